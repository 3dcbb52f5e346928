/*
 * Shows a turntable reward built from a TurntablePointResponse, and lets the user claim the base
 * reward or watch a rewarded video ad to claim a possibly multiplied one. Tapping the main layout
 * loads the ad when isAd is 1 and otherwise submits the claim directly. The plain button, direct
 * claims and ad rewards all go through submitReward, which toasts the result and closes the dialog
 * on success. An ad error with a positive wait is saved under the "Bean" preference key, and
 * restoreCountdown turns that into a TimeoutTimer that blocks claiming until it expires; onStop
 * cancels the timer.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.tools.MbInspire;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.DialogBeanBinding;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.SystemOutClass;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BeanRewardDialog extends Dialog {

    /**
     * Cast to BaseActivity and to Activity when the ad loads, so the dialog must be created with
     * an activity of that type.
     */
    public Context hostContext;
    public DialogBeanBinding binding;
    /**
     * Holds the claim label so TimeoutTimer.onFinish can put it back after onTick has overwritten
     * thirdText.
     */
    public String  rewardText = "";
    /**
     * Divisor for the red-packet value in submitReward; a rate below 0.0001 truncates to zero
     * there, and the BigDecimal division would throw ArithmeticException.
     */
    public float rate;
    /**
     * At most one timer is kept, because restoreCountdown cancels the old one before replacing it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept in a field so the listener's callbacks can show and release the same instance.
     */
    public MbInspire adInspire;
    public TurntablePointResponse response;

    public BeanRewardDialog(@NonNull Context context, TurntablePointResponse response) {
        super(context, R.style.Theme_Dialog);
        hostContext = context;
        this.response = response;
        // Runs after response is assigned, because initView reads it.
        initView();
    }

    // 广告冷却中时恢复倒计时，存储格式为 "秒数-到期时间"
    public final void restoreCountdown() {
        String oldTimeStamp = SpfUtils.getString("Bean");
        if (!TextUtils.isEmpty(oldTimeStamp)) {
            // Index 1 after the split is the expiry time; for an expiry 20 seconds ahead, leftTime
            // is about 20000 ms.
            long leftTime = ToolUtils.parseCompactDateTime(oldTimeStamp.split("-")[1]).getTime() - new Date().getTime();
            if (leftTime < 0) {
                // An expired entry is cleared so later dialogs skip the countdown.
                SpfUtils.putString("Bean", "");
                return;
            }
            binding.imageOne.setVisibility(View.GONE);
            // A disabled view does not deliver events to its OnTouchListener, so the layout cannot
            // claim while cooling down.
            binding.layout.setEnabled(false);
            if (countDownTimer != null) countDownTimer.cancel();
            // A 1000 ms interval gives one onTick per second.
            countDownTimer = new TimeoutTimer(leftTime, 1000);
            countDownTimer.start();
        }
    }

    public final void initView() {
        binding = DialogBeanBinding.inflate(LayoutInflater.from(hostContext));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        rate = SpfUtils.getFloat("Rate");

        binding.fourthText.setText(response.getTitle());
        binding.secondText.setText(response.getSubTitle());
        // A bean value of 50 shows as "+50".
        binding.firstText.setText("+" + response.getBean());
        binding.imageOne.setVisibility(response.getIsAd() == 1 ? View.VISIBLE : View.GONE);

        // 是否开启翻倍
        if (response.getIsDouble() == 1) {
            // A multiplier above 1 is written into the label; 1 or less gets the plain doubling
            // label.
            if (response.getAdMutileNum() > 1) {
                rewardText = "翻" + response.getAdMutileNum() + "倍领取";
                binding.thirdText.setText("翻" + response.getAdMutileNum() + "倍领取");
            } else {
                rewardText = "翻倍领取";
                binding.thirdText.setText("翻倍领取");
            }
            binding.button.setVisibility(View.VISIBLE);
            // This is the only call at open time, so a saved cooldown resumes only when doubling
            // is on; it runs after thirdText is set because the timer replaces that text.
            restoreCountdown();
        } else {
            rewardText = "领取";
            binding.button.setVisibility(View.GONE);
            binding.thirdText.setText(rewardText);
        }

        if (response.getIsAd() == 1) {
            binding.imageOne.setVisibility(View.VISIBLE);
            // With an ad but no doubling, the button is shown again as the base-amount option,
            // overriding the GONE set above.
            if (response.getIsDouble() != 1) {
                binding.button.setVisibility(View.VISIBLE);
                binding.button.setText("只要" + response.getBean() + "金币");
            }
            binding.imageFour.setVisibility(View.VISIBLE);
        } else {
            binding.imageOne.setVisibility(View.GONE);
            binding.imageFour.setVisibility(View.GONE);
        }

        // 不看广告，直接领取基础奖励
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 claims the base reward, and amount 0 skips the red-packet step.
                submitReward(0, 0, false);
            }
        });

        // 关闭弹窗
        binding.imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 领取奖励
        binding.layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        // Only a finger lift claims, and isFastClick filters repeated taps.
                        if (!ButtonUtils.isFastClick()) {
                            if (response.getIsAd() == 1) {
                                loadInspireAd();
                            } else {
                                submitReward(response.getIsDouble() == 1 ? 1 : 0 , 0, false);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning true consumes every event, so no click listener on the layout would
                // run.
                return true;
            }
        });
    }

    // 激励视频
    public final void loadInspireAd() {
        String userID = SpfUtils.getString("USER_ID");
        ((BaseActivity) hostContext).showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", "turntable");
        map.put("version", ToolUtils.getVersion(false));
        map.put("channelId", "7");
        adInspire = new MbInspire((Activity) hostContext, AdConstants.inspirePlaceId, userID, map, "", "", new MbInspireListener() {
            @Override
            public void onAdCache() {
                // The ad is shown as soon as it is cached.
                adInspire.showInspire();
            }

            @Override
            public void onAdError(int code, String msg, int waitSeconds) {
                SystemOutClass.printLog("激励视频错误", code + "," + msg);
                ((BaseActivity) hostContext).dismissLoadingDialog();
                // A positive waitSeconds is a cooldown. For example, 30 stores "30-" plus the
                // time 30000 ms from now, then starts the countdown.
                if (waitSeconds > 0) {
                    Date freshDate = new Date(new Date().getTime() + waitSeconds * 1000);
                    SpfUtils.putString("Bean", waitSeconds + "-" + ToolUtils.formatCompactDateTime(freshDate));
                    restoreCountdown();
                }
                // The error dialog appears for every ad error, with or without a cooldown.
                AdErrorDialog adErrorDialog = new AdErrorDialog(hostContext, waitSeconds);
                adErrorDialog.show();
            }

            @Override
            public void onAdShow() {
                ((BaseActivity) hostContext).dismissLoadingDialog();
            }

            @Override
            public void onAdReward(String transId, int amount) {
                // isAd true suppresses the "Bean" event, and the ad's amount drives the red-packet
                // step.
                submitReward(response.getIsDouble() == 1 ? 1 : 0, amount, true);
            }

            @Override
            public void onAdDismiss() {
                if (adInspire != null) {
                    adInspire.isDestroy();
                }
                // Closing the ad also closes this dialog.
                dismiss();
            }
        });
    }

    public final void submitReward(int status, int amount, boolean isAd) {
        // Ids and status are sent as strings.
        RequestHelper.submitTurntableOption(String.valueOf(response.getId()), String.valueOf(response.getOptionId()), String.valueOf(status), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (!isAd){
                    EventBus.getDefault().post("Bean");
                }
                // msg must parse as an integer, or this throws.
                ToastUtils.showIncrementToast(Integer.parseInt(msg));
                // Only an ad reward with a positive amount reaches this branch.
                if (amount > 0) {
                    Handler handler = new Handler();
                    // The red-packet toast and IngotDialog appear 2000 ms after the increment
                    // toast, and this dialog closes only then.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Divides amount by rate truncated to 4 decimals, and truncates the
                            // quotient to 4 too. For example, a rate of 0.1f gives 0.1000, and an
                            // amount of 3 gives 30.
                            ToastUtils.showRedPacketToast(new BigDecimal(amount).divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                            EventBus.getDefault().post("Ingot");
                            // IngotDialog receives the same parsed msg value that the increment
                            // toast used.
                            new IngotDialog(hostContext, Integer.parseInt(msg), amount).show();
                            dismiss();
                        }
                    }, 2000);
                } else {
                    dismiss();
                }
            }

            // A failure shows the server's message and the dialog stays open.
            @Override
            public void onFailure(String data, String msg, int code) {
                ToastUtils.showCustomToast(msg);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown ends with the dialog.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Inner class, so it writes to the outer dialog's binding and reads rewardText.
     */
    public class TimeoutTimer extends CountDownTimer {
        public TimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are truncated to whole seconds; 65500 ms passes 65, and the last 999 ms
            // pass 0.
            binding.thirdText.setText("加载超时 " + ToolUtils.formatDuration((int) (millisUntilFinished / 1000)) + " 后再试");
        }

        @Override
        public void onFinish() {
            // The saved "Bean" entry is left as it is; the next restoreCountdown finds it expired
            // and clears it.
            binding.imageOne.setVisibility(View.VISIBLE);
            binding.layout.setEnabled(true);
            binding.thirdText.setText(rewardText);
        }
    }
}
