/*
 * Shows and edits the signed-in user's profile: nickname, gender, birthday, region and avatar.
 * loadUserInfo fills the rows from the server at start. Each editor builds a PersonalRequest with
 * a single field set and passes it to submitProfile. On success, submitProfile updates just that
 * row, or reloads everything when the field has no row. Changing the avatar is a chain:
 * permission, pick an image (request 2), crop it into imagePath (request 3), upload, then submit
 * the returned URL. imagePath is shared by those steps and must be set before cropping starts.
 */
package com.mb.bestanswer.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.mb.adsdk.interfaces.MbUploadListener;
import com.mb.adsdk.tools.MbUpLoadFile;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityPersonalBinding;
import com.mb.bestanswer.network.request.PersonalRequest;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import rx.functions.Action1;

import unnamed.OnCitySelectListener;
import unnamed.PermissionRequest;
import unnamed.GenderDialog;
import unnamed.TimePickerDialog;
import unnamed.InputDialog;
import unnamed.CityPickerDialog;
import unnamed.ResponseCallback;
import unnamed.PrivacyDialog;
import unnamed.RequestHelper;

public class PersonalActivity extends BaseActivity {

    public ActivityPersonalBinding binding;
    /**
     * The picker is built once in initViews and reused. Opening the birthday row only moves its
     * preset date before showing it.
     */
    public TimePickerDialog datePicker;
    /**
     * This is the crop destination, set when a permission grant creates the file. It is read by
     * cropImage and again by onActivityResult after cropping.
     */
    public String imagePath;

    @Override
    public View getContentView() {
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        loadUserInfo();
        datePicker = new TimePickerDialog(this, TimePickerDialog.PickerType.YEAR_MONTH_DAY);
// Calendar：只用于设置时间选择器可选时间范围。年份范围，这里设置的是1949年-当前年
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to setRange unchanged, so the range runs from
        // 1949 up to today.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
// 设置可选范围：1949年至今天
        datePicker.setRange(1949, year, month, day);
        datePicker.setTitle("出生日期");
// 设置默认选中日期
        datePicker.setDate(ToolUtils.parseDate("1990-10-10"));
        datePicker.setOnTimeSelectListener(new TimePickerDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date is formatted by ToolUtils.formatDate and sent as the only field,
                // so submitProfile's birthday branch updates the row.
                String birthday = ToolUtils.formatDate(date);
                final PersonalRequest personalRequest = new PersonalRequest();
                personalRequest.setBirthday(birthday);
                submitProfile(personalRequest);
            }
        });
    }

    @Override
    public void initData() {
        binding.avatarImage.setOnClickListener(this);
        binding.firstSection.setOnClickListener(this);
        binding.secondSection.setOnClickListener(this);
        binding.thirdSection.setOnClickListener(this);
        binding.fourthSection.setOnClickListener(this);
        binding.fifthSection.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }


    //获取信息
    public final void loadUserInfo() {
        RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
            @Override
            public void onSuccess(final UserResponse member, final String msg) {
                binding.firstText.setText(member.getNickname());
                if (!TextUtils.isEmpty(member.getAvatar())) {
                    ImageLoader.loadImage(member.getAvatar(), binding.avatarImage);
                }
                // Gender 0 leaves the row's existing text in place. 1 shows 男, and any other value
                // shows 女.
                if (member.getGender() != 0) {
                    binding.secondText.setText(member.getGender() == 1 ? "男" : "女");
                }
                if (!TextUtils.isEmpty(member.getBirthday())) {
                    binding.thirdText.setText(member.getBirthday());
                }
                if (!TextUtils.isEmpty(member.getProvince())) {
                    // The region shows as "province/city" only when a province is present; the
                    // city is appended even if it is empty.
                    binding.fourthText.setText(member.getProvince() + "/" + member.getCity());
                }

            }

            @Override
            public void onFailure(final UserResponse data, final String message, final int code) {
            }
        });
    }

    public final void logout() {
        RequestHelper.logout(new ResponseCallback<String>() {
            @Override
            public void onSuccess(final String data, final String msg) {
                // The stored "Token" is overwritten with an empty string before the page closes.
                // On failure nothing happens and the page stays open.
                SpfUtils.putString("Token", "");
                finish();
            }

            @Override
            public void onFailure(final String data, final String message, final int code) {
            }
        });
    }

    public final void cropImage(Uri uri) {
        // The cropped image is written into the file at imagePath, so this needs the permission
        // flow to have set it first. A null imagePath would fail here.
        Uri destUri = Uri.fromFile(new File(imagePath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // On Android 7.0 and later, the flag lets the crop app read the picked image's URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0 以后
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        /**
         * 将照片裁剪为1:1，输出600×600
         */
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);// 去黑边
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destUri);
        // Request code 3 sends the result to the crop branch of onActivityResult.
        startActivityForResult(intent, 3);
    }

    public final void submitProfile(final PersonalRequest request) {
        RequestHelper.updatePersonalInfo(request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(final String data, final String msg) {
                // Each request carries exactly one field, so the first non-empty one decides which
                // row to update, in the order nickname, gender, birthday, city. An avatar-only
                // request matches none of them and falls through to a full reload, which is how
                // the new picture appears.
                if (!TextUtils.isEmpty(request.getNickname())) {
                    binding.firstText.setText(request.getNickname());
                } else if (!TextUtils.isEmpty(request.getGender())) {
                    // "1" means 男 and anything else means 女, matching what the gender dialog
                    // sends.
                    binding.secondText.setText(request.getGender().equals("1") ? "男" : "女");
                } else if (!TextUtils.isEmpty(request.getBirthday())) {
                    binding.thirdText.setText(request.getBirthday());
                } else if (!TextUtils.isEmpty(request.getCity())) {
                    binding.fourthText.setText(request.getProvince() + "/" + request.getCity());
                } else {//重新获取
                    loadUserInfo();
                }
            }

            @Override
            public void onFailure(final String data, final String message, final int code) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2: //完成相册选择
                // A cancelled pick returns no data or URI, and then no crop is started.
                if (data != null && data.getData() != null) {
                    cropImage(data.getData());
                }
                break;
            case 3: //完成裁切
                // Only a confirmed crop uploads the file; a cancelled crop leaves the old avatar
                // in place.
                if (resultCode == RESULT_OK) {
                    uploadAvatar(imagePath);
                }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button:
                logout();
                break;
            case R.id.firstSection:
                // The dialog opens with the current nickname, and the confirmed text is sent as
                // the new nickname.
                String nickname = binding.firstText.getText().toString().trim();
                InputDialog inputDialog = new InputDialog(this, nickname);
                inputDialog.setOnConfirmListener(new InputDialog.InputConfirmListener() {
                    @Override
                    public void onConfirm(final String text) {
                        PersonalRequest personalRequest = new PersonalRequest();
                        personalRequest.setNickname(text);
                        submitProfile(personalRequest);
                    }
                });
                inputDialog.show();
                break;
            case R.id.session_button:
                // Confirming the dialog asks for camera and storage permissions. Only a full grant
                // leads on to the image picker.
                PrivacyDialog privacyDialog = new PrivacyDialog(this, "是否允许访问您的设备上的照片,以便于修改您的头像信息?");
                privacyDialog.setOnConfirmListener(new PrivacyDialog.PrivacyConfirmListener() {
                    @Override
                    public void onConfirm() {
                        final PermissionRequest storagePermission = new PermissionRequest(PersonalActivity.this);
                        storagePermission
                                .requestPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) {
                                            File file;
                                            // Below Android 11 the file goes in the app's own
                                            // external Pictures directory; from Android 11 on it
                                            // goes in the shared public Pictures directory. Either
                                            // way the name is dt_head_dst.jpg.
                                            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dt_head_dst.jpg");
                                            } else {
                                                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dt_head_dst.jpg");
                                            }
                                            imagePath = file.getAbsolutePath();
                                            try {
                                                // Deleting and recreating the file gives the crop
                                                // step a fresh, empty file. A failure here is only
                                                // printed, and the picker still opens.
                                                if (file.exists()) {
                                                    file.delete();
                                                }
                                                file.createNewFile();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                                            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                            // Request code 2 sends the picked image to the crop
                                            // step in onActivityResult.
                                            PersonalActivity.this.startActivityForResult(pickIntent, 2);
                                        } else {
                                            ToastUtils.showCustomToast("请开启存储权限");
                                        }
                                    }
                                });
                    }
                });
                privacyDialog.show();
                break;
            case R.id.secondSection:
                GenderDialog genderDialog = new GenderDialog(this, "选择性别", "男", "女");
                genderDialog.setOnConfirmListener(new GenderDialog.GenderConfirmListener() {
                    @Override
                    public void onSecondSelected() {
                        PersonalRequest personalRequest = new PersonalRequest();
                        // The second choice (女) is sent as "2" and the first (男) as "1", the same
                        // codes that loadUserInfo and submitProfile map back.
                        personalRequest.setGender("2");
                        submitProfile(personalRequest);
                    }

                    @Override
                    public void onFirstSelected() {
                        PersonalRequest personalRequest = new PersonalRequest();
                        personalRequest.setGender("1");
                        submitProfile(personalRequest);
                    }
                });
                genderDialog.setBackgroundAlpha(this, 0.5f);
                genderDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.thirdSection:
                String birthday = binding.thirdText.getText().toString().trim();
                // A saved birthday presets the picker unless the row shows the 未填写 marker.
                // Otherwise the picker keeps its last date, which starts at 1990-10-10.
                if (!TextUtils.isEmpty(birthday) && !birthday.contains("未填写")) {
                    Date date = ToolUtils.parseDate(birthday);
                    datePicker.setDate(date);
                }
                datePicker.showPicker();
                break;
            case R.id.fourthSection:
                CityPickerDialog dialog = new CityPickerDialog(PersonalActivity.this);
                dialog.setOnCitySelectListener(new OnCitySelectListener() {
                    @Override
                    public void onCitySelected(String cityProvince, String cityName, String cityDistrict) {
                        // Only the province and city are sent; the district the picker returns is
                        // dropped.
                        final PersonalRequest personalRequest = new PersonalRequest();
                        personalRequest.setProvince(cityProvince);
                        personalRequest.setCity(cityName);
                        submitProfile(personalRequest);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        System.out.println(errorMsg);
                    }
                });
                dialog.showPicker();
                break;
            case R.id.fifthSection:
                // The activity is registered with FinishActivityManager before LogoutActivity
                // opens, so that manager holds it while the logout page is shown.
                FinishActivityManager.getInstance().addActivity(this);
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            default:
                break;
        }
    }

    //上传图片
    public final void uploadAvatar(String path) {
        // The path is the cropped file. On success the returned URL is submitted as the avatar,
        // which then triggers the full reload in submitProfile; a failure does nothing.
        MbUpLoadFile upLoadFile = new MbUpLoadFile(this,"", path, new MbUploadListener() {
            @Override
            public void success(final String url) {
                PersonalRequest personalRequest = new PersonalRequest();
                personalRequest.setAvatar(url);
                submitProfile(personalRequest);
            }

            @Override
            public void fail(final int code, final String message) {

            }
        });
        upLoadFile.uploadFile();
    }
}
