/*
 * Shows the withdrawal screen. It loads the option list and the user's totals, lets the user pick
 * one option in a two-column grid, and starts a withdrawal for that option when the withdraw
 * button is released. loadData fills withdrawResponse and userResponse from two independent
 * requests. The item listener and onTouch read the option at selectedIndex from them, and onTouch
 * does nothing until both have arrived. When the user has no WeChat openid, an authorization
 * request is sent instead; the EventBus subscriber wxLogin then binds the account, refreshes the
 * user and calls withdraw. Every answer to a submitted withdrawal reloads the screen through
 * loadData.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mb.adsdk.antienums.AntiLoginEnum;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.WithdrawAdapter;
import com.mb.bestanswer.databinding.ActivityWithdrawBinding;
import com.mb.bestanswer.network.response.EventWxBindResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.network.response.WithdrawResponse;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;
import com.mb.bestanswer.view.SpaceItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ItemClickListener;
import unnamed.MessageDialog;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WithdrawActivity extends BaseActivity implements View.OnTouchListener {
    public ActivityWithdrawBinding binding;
    public WithdrawAdapter withdrawAdapter;
    /**
     * Position in the withdrawal option list; it is kept when loadData reloads the list, so the
     * same option stays selected while the list still reaches it.
     */
    public int selectedIndex = 0;
    /**
     * The last option list from the server. It is null until the first getWithdraw success, and
     * onTouch treats null as not ready.
     */
    public WithdrawResponse withdrawResponse;
    /**
     * The latest user totals and openid. They are replaced by loadData, and by wxLogin just before
     * it calls withdraw.
     */
    public UserResponse userResponse;
    @Override
    public View getContentView() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // unregisters it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        immersionBar.statusBarView(R.id.status_bar_view).init();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(binding.ninthText.getText());
        // Colors the text from character offset 9 to its end with the primary color and no
        // underline. The click handler is empty, so the span only changes how that part looks.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文本颜色为主色
                ds.setColor(getResources().getColor(R.color.color_primary));
                ds.setUnderlineText(false);
            }
        }, 9, ssb.length(), 0);
        binding.ninthText.setText(ssb, TextView.BufferType.SPANNABLE);
        // 设置高亮颜色透明，不出现背景色
        binding.ninthText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is what delivers touches to the ClickableSpan. Without it the span
        // would be drawn but never receive touches.
        binding.ninthText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid has two columns, and the same column count is given to SpaceItemDecoration with
        // a 5 dp spacing.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(2,
                ToolUtils.dpToPx(5.0F), false);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        // The adapter starts with an empty list. loadData later supplies the options and the
        // selected position.
        withdrawAdapter =new WithdrawAdapter(this,new ArrayList<>(), itemSelectListener);
        binding.recyclerView.setAdapter(withdrawAdapter);
        TypefaceUtils.applyTextViewFont(binding.fifthText);
        TypefaceUtils.applyTextViewFont(binding.firstText);
        TypefaceUtils.applyTextViewFont(binding.secondText);
        loadData();


    }



    @Override
    public void initData() {
        // The withdraw button gets a touch listener instead of a click listener. This lets onTouch
        // shrink it while pressed and act only on release.
        binding.secondButton.setOnTouchListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.seventhText.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.imageView){
            finish();
        }else if (v.getId()==R.id.firstButton){
            FinishActivityManager.getInstance().addActivity(this);
            startActivity(new Intent(this,SignActivity.class));
        }else if (v.getId()==R.id.textView_seventh){
            startActivity(new Intent(this,WithdrawRecordActivity.class));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sends the option request and the user request at once and does not wait for either. The
     * loading dialog shown here is dismissed by the user request's success or by either failure.
     * The option callback refreshes the grid with the kept selection, the description text and the
     * sign-in note for the selected option. The user callback fills the balance, bean and integral
     * texts.
     */
    public final void loadData() {
        showLoadingDialog();
        RequestHelper.getWithdraw(new ResponseCallback<WithdrawResponse>() {
            @Override
            public void onSuccess(WithdrawResponse response, String msg) {
                withdrawResponse =response;
                // A reloaded list shorter than the kept position starts again at the first option.
                if (selectedIndex >= response.getWithdrawConfList().size()) {
                    selectedIndex = 0;
                }
                withdrawAdapter.setData(withdrawResponse.getWithdrawConfList(),selectedIndex);
                // Turns each literal backslash-n pair in the server text into a real line break.
                // For example, the text a\nb becomes "a" and "b" on two lines.
                String newStr = response.getWithdrawDesc().replaceAll("\\\\n", "\\\n");
                binding.sixthText.setText(newStr);
                // An empty list hides linearLayout and skips the sign-in check, since there is no
                // option to read.
                if (withdrawResponse.getWithdrawConfList().isEmpty()){
                    binding.linearLayout.setVisibility(View.GONE);
                }else {
                    WithdrawResponse.WithdrawListDTO item =  withdrawResponse.getWithdrawConfList().get(selectedIndex);
                    // A signDay of 0 hides the note and firstButton. Example: signDay 7 and
                    // currentSignDay 3 show the note ending in 3/7 together with firstButton,
                    // which opens SignActivity; currentSignDay 7 hides both.
                    if (item.getSignDay() !=0){
                        if (item.getCurrentSignDay()>=item.getSignDay()){
                            binding.thirdText.setVisibility(View.GONE);
                            binding.firstButton.setVisibility(View.GONE);
                        }else {
                            binding.thirdText.setText("注：提现需连续签到"+item.getSignDay()+"天，已连续签到"+item.getCurrentSignDay()+"/"+item.getSignDay());
                            binding.thirdText.setVisibility(View.VISIBLE);
                            binding.firstButton.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.thirdText.setVisibility(View.GONE);
                        binding.firstButton.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(WithdrawResponse data, String message, int failStatus) {
                dismissLoadingDialog();
            }
        });
        RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response, String msg) {
                dismissLoadingDialog();
                userResponse =response;
                binding.fifthText.setText(String.valueOf(response.getUserTotal().getBalance()));
                binding.firstText.setText(String.valueOf(response.getUserTotal().getBean()));
                binding.secondText.setText("≈"+ response.getUserTotal().getIntegralAmount()+"元");
            }

            @Override
            public void onFailure(UserResponse data, String message, int failStatus) {
                dismissLoadingDialog();
            }
        });

    }
    /**
     * Stores the tapped position and redraws the grid with it. It then applies the same sign-in
     * rule as loadData to the new option, so the note and firstButton follow the current
     * selection.
     */
    public ItemClickListener itemSelectListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position, Object bean) {
            selectedIndex = position;
            withdrawAdapter.setData(withdrawResponse.getWithdrawConfList(),selectedIndex);
            WithdrawResponse.WithdrawListDTO item =  withdrawResponse.getWithdrawConfList().get(selectedIndex);
            if (item.getSignDay() !=0){
                if (item.getCurrentSignDay()>=item.getSignDay()){
                    binding.thirdText.setVisibility(View.GONE);
                    binding.firstButton.setVisibility(View.GONE);
                }else {
                    binding.thirdText.setText("注：提现需连续签到"+item.getSignDay()+"天，已连续签到"+item.getCurrentSignDay()+"/"+item.getSignDay());
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.firstButton.setVisibility(View.VISIBLE);
                }
            }else {
                binding.thirdText.setVisibility(View.GONE);
                binding.firstButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Receives EventWxBindResponse on the main thread. onTouch sends a WeChat authorization with
     * state "bind" when the user has no openid. The account is bound first, then the user is
     * reloaded into userResponse, and only then is withdraw called. A failure at either step only
     * shows the server message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(EventWxBindResponse response) {
        RequestHelper.bindWx(response, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response, String msg) {
                        dismissLoadingDialog();
                        userResponse =response;
                        withdraw();
                    }

                    @Override
                    public void onFailure(UserResponse data, String message, int failStatus) {
                        ToastUtils.showToast(message);
                    }
                });

            }

            @Override
            public void onFailure(String data, String message, int failStatus) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch is not consumed until both responses exist and the list is non-empty. It is
        // also not consumed when the selected option's TxConfNumber is non-zero and its TxNumber
        // is zero. Returning false on ACTION_DOWN means the rest of that gesture is not delivered
        // here, so the button neither shrinks nor withdraws.
        if (userResponse!=null&&withdrawResponse!=null&&withdrawResponse.getWithdrawConfList().size()!=0){
            if (withdrawResponse.getWithdrawConfList().get(selectedIndex).getTxConfNumber()==0){

            }else {
                if (withdrawResponse.getWithdrawConfList().get(selectedIndex).getTxNumber()==0){
                    return false;
                }
            }
        }else {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按钮被按下时的逻辑
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                WithdrawResponse.WithdrawListDTO item = withdrawResponse.getWithdrawConfList().get(selectedIndex);
                // The balance is checked only on release. Example: a balance of 0.5 against an
                // option amount of 1 restores the button size, shows a toast and stops before any
                // request.
                if(userResponse.getUserTotal().getBalance() < item.getAmount()){
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                    ToastUtils.showToast("余额不足");
                    return false;
                }
                // 按钮被释放时的逻辑
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                // With a stored openid the withdrawal starts at once. Otherwise a WeChat request
                // with scope snsapi_userinfo and state "bind" is sent, and wxLogin is the
                // subscriber that later calls withdraw.
                if (!TextUtils.isEmpty(userResponse.getWeixinOpenid())){
                    withdraw();
                }else {
                    if (ToolUtils.isWeChatInstalled(this)){
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "bind";
                        AnswerApplication.wxApi.sendReq(req);
                    }else {
                        ToastUtils.showCustomToast("您未安装微信");
                    }
                }


                break;
            case MotionEvent.ACTION_CANCEL:
                // 按钮被取消时的逻辑
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                break;
        }
        return true;
    }

    /**
     * Converts the selected option's amount to hundredths and passes it, with the WeChat login
     * code and the openid, to MbVolcano's withdrawDevice. Only a true result submits the option's
     * id through selectOption.
     */
    public final void withdraw() {
        WithdrawResponse.WithdrawListDTO item = withdrawResponse.getWithdrawConfList().get(selectedIndex);
        BigDecimal originalValue = new BigDecimal(String.valueOf(item.getAmount()));
        // 设置缩放因子和舍入模式
        BigDecimal cents = originalValue.multiply(new BigDecimal(100)).setScale(0, RoundingMode.UP);
        // 将结果转换为字符串
        String amount = cents.toString();
        MbVolcano.getInstance()
                .withdrawDevice(this, AntiLoginEnum.Wechat.getCode(),
                        userResponse.getWeixinOpenid(), amount, new MbWatchManListener() {
                            @Override
                            public void result(Boolean result) {
                                // A refused device check ends the withdrawal here. On success
                                // the server message is shown and the screen reloads.
                                if (!result) {
                                    return;
                                }
                                // item was taken before the asynchronous call, so the id sent is
                                // that of the option selected when withdraw began, even if
                                // selectedIndex changes in the meantime.
                                RequestHelper.selectOption(String.valueOf(item.getOptionId()), new ResponseCallback<String>() {
                                    @Override
                                    public void onSuccess(String data, String msg) {
                                        new MessageDialog(WithdrawActivity.this,msg).show();
                                        // Both success and failure reload the screen, so the
                                        // balance and sign-in state reflect the server after each
                                        // attempt.
                                        loadData();
                                    }

                                    @Override
                                    public void onFailure(String data, String message, int failStatus) {
                                        ToastUtils.showToast(message);
                                        loadData();
                                    }
                                });
                            }
                        });
    }
}
