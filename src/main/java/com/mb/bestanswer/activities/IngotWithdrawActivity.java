/*
 * Runs the piggy bank withdrawal screen. It loads the piggy bank config, meaning the tiers, the
 * rate and a description, and then loads the user, whose balance is shown as ingots divided by the
 * rate. The user picks a tier in a two-column grid and withdraws it, or watches a rewarded ad to
 * earn more. A withdrawal needs a WeChat openid; without one, the screen sends a WeChat auth
 * request and resumes when the bind event arrives on EventBus. An ad error that gives a wait time
 * stores its end under the "Ingot" preference, and a countdown keeps the earn button disabled
 * until then, even across visits. The asynchronous callbacks fill piggyBank, piggyBankList,
 * selectedIndex and user, and they also read them.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mb.adsdk.antienums.AntiLoginEnum;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.tools.MbInspire;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.IngotAdapter;
import com.mb.bestanswer.databinding.ActivityIngotWithdrawBinding;
import com.mb.bestanswer.network.response.EventWxBindResponse;
import com.mb.bestanswer.network.response.PiggyBankResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;
import com.mb.bestanswer.view.SpaceItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConstants;
import unnamed.AdErrorDialog;
import unnamed.IngotDialog;
import unnamed.ItemClickListener;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.WithdrawErrorDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IngotWithdrawActivity extends BaseActivity implements View.OnTouchListener {
    public ActivityIngotWithdrawBinding binding;
    /**
     * Holds the latest config from loadPiggyBank. It is null until the first response, and
     * withdraw, watchAd and the item listener read its rate, ingot count, code and isToday flag.
     */
    public PiggyBankResponse piggyBank;
    /**
     * The adapter was given this final list, so loadPiggyBank refills it in place instead of
     * replacing it.
     */
    public final List<PiggyBankResponse.PiggyBankListDTO> piggyBankList = new ArrayList<>();
    /**
     * Index of the chosen tier in piggyBankList; it resets to 0 after a successful withdrawal.
     */
    public int selectedIndex = 0;
    public IngotAdapter adapter;
    /**
     * Set by loadUserInfo or after a WeChat bind, and null until the first user response.
     */
    public UserResponse user;
    /**
     * Kept in a field so the ad callbacks can show and release the ad they belong to.
     */
    public MbInspire inspire;
    /**
     * Set only while a stored wait is still running, and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public View getContentView() {
        binding = ActivityIngotWithdrawBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Registers for the "Ingot" tab string and for WeChat bind events; the check avoids
        // EventBus's error on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        immersionBar.statusBarView(R.id.statusBarView).init();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Two-column grid with 5dp gaps between tiers.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(2, ToolUtils.dpToPx(5.0F), false));
        // The adapter gets the shared list, still empty here, and is refreshed once loadPiggyBank
        // answers.
        adapter = new IngotAdapter(this, piggyBankList, selectedIndex, itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        // loadPiggyBank chains into loadUserInfo, so the balance appears only after the config has
        // loaded.
        loadPiggyBank();
        // Restores an ad wait that is still pending from an earlier visit.
        startCountdown();
        TypefaceUtils.applyTextViewFont(binding.totalAmount);
    }

    @Override
    public void initData() {
        binding.withdrawBtn.setOnTouchListener(this);
        binding.earnBtn.setOnTouchListener(this);
        // ingotRecord and back use clicks, while withdrawBtn and earnBtn use the scaling touch
        // handler.
        binding.ingotRecord.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ingotRecord:
                startActivity(new Intent(this, IngotRecordActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer's ticks write to the binding, so the timer is stopped together with the
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 当按钮被按下时，缩小视图
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                // 当按钮被释放时，恢复视图
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                if (v.getId() == R.id.withdrawBtn) {
                    // Until loadUserInfo answers there is no user to withdraw for.
                    if (user == null) {
                        break;
                    }
                    // With no openid, the user must bind WeChat first; the result comes back as an
                    // EventWxBindResponse in wxLogin, which then withdraws.
                    if (TextUtils.isEmpty(user.getWeixinOpenid())) {
                        if (ToolUtils.isWeChatInstalled(this)) {
                            SendAuth.Req wechatReq = new SendAuth.Req();
                            wechatReq.scope = "snsapi_userinfo";
                            wechatReq.state = "bind";
                            // The request goes out through the application's shared WeChat API
                            // with the fixed scope and the state "bind".
                            AnswerApplication.wxApi.sendReq(wechatReq);
                        } else {
                            ToastUtils.showCustomToast("您未安装微信");
                        }
                    } else {
                        withdraw();
                    }
                } else if (piggyBank != null) {
                    // earnBtn is the only other view given this listener, so any other release
                    // here means watching an ad, once the piggy bank config has loaded.
                    watchAd();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 当手势被取消时，恢复视图
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        // Consuming every event keeps the up and cancel events coming for a press, and it means
        // these buttons never fire onClick.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTab(String tabName) {
        // Only the "Ingot" string triggers a balance refresh; any other posted string is ignored.
        if (tabName.equals("Ingot")) {
            loadUserInfo();
        }
    }

    /**
     * 提现
     */
    public final void withdraw() {
        // A tier whose txNumber is 0 is refused with a prompt to choose an amount.
        if (piggyBankList.get(selectedIndex).getTxNumber() == 0) {
            ToastUtils.showCustomToast("请选择提现金额");
            return;
        }
        // When isToday is 1, a tier cannot be withdrawn while the tier before it still has a
        // nonzero txNumber.
        if (piggyBank.getPiggyBankExt().getIsToday() == 1) {
            if (selectedIndex != 0 && piggyBankList.get(selectedIndex - 1).getTxNumber() != 0) {
                ToastUtils.showCustomToast("请先提现上一档次额度");
                return;
            }
        }
        // The balance in money is ingots divided by the rate, cut down to 2 decimals; e.g. 1234
        // ingots at rate 100 give 12.34, so a 12.35 tier is refused.
        if (piggyBankList.get(selectedIndex).getAmount() >  Double.parseDouble(new BigDecimal(user.getUserTotal().getIngot().intValue()).divide(BigDecimal.valueOf(piggyBank.getPiggyBankExt().getRate()), 2, RoundingMode.DOWN).toString())) {
            ToastUtils.showCustomToast("余额不足");
            return;
        }
        // The amount is sent in cents, rounded up; e.g. 0.3 becomes "30". Building the BigDecimal
        // from String.valueOf keeps the double's short decimal form rather than its exact binary
        // value.
        String amount = new BigDecimal(String.valueOf(piggyBankList.get(selectedIndex).getAmount())).multiply(new BigDecimal(100)).setScale(0, RoundingMode.UP).toString();
        // MbVolcano runs a device check for a WeChat login, using the openid and the cent amount,
        // before the server is asked for anything.
        MbVolcano.getInstance().withdrawDevice(this, AntiLoginEnum.Wechat.getCode(), user.getWeixinOpenid(), amount, new MbWatchManListener() {
            @Override
            public void result(Boolean result) {
                // A refused device check ends the withdrawal here.
                if (!result) {
                    return;
                }
                showLoadingDialog();
                // Submits the selected tier's optionId with type 1, reading selectedIndex when the
                // check answers rather than when withdraw began.
                RequestHelper.submitOptionType(String.valueOf(piggyBankList.get(selectedIndex).getOptionId()), 1, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result, String resultMessage) {
                        dismissLoadingDialog();
                        // On success, the selection goes back to the first tier before the reload,
                        // and the server's message is shown in a WithdrawErrorDialog.
                        selectedIndex = 0;
                        WithdrawErrorDialog dialog = new WithdrawErrorDialog(IngotWithdrawActivity.this, resultMessage);
                        dialog.show();
                        loadPiggyBank();
                    }

                    @Override
                    public void onFailure(String result, String resultMessage, int resultCode) {
                        ToastUtils.showCustomToast(resultMessage);
                        // Both outcomes reload the config, so the tier counts match the server.
                        loadPiggyBank();
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    public final void startCountdown() {
        // onAdError writes this value as seconds, a dash and a compact time; the part after the
        // dash is when the wait ends.
        String showAtString = SpfUtils.getString("Ingot");
        if (!TextUtils.isEmpty(showAtString)) {
            String[] parts = showAtString.split("-");
            Date showAt = ToolUtils.parseCompactDateTime(parts[1]);
            long diff = showAt.getTime() - (new Date()).getTime();
            // A wait that has already ended is cleared, and the earn button is left as it is.
            if (diff < 0) {
                SpfUtils.putString("Ingot", "");
                return;
            }
            binding.earnHint.setVisibility(View.GONE);
            binding.earnBtn.setEnabled(false);
            // Ticks once a second over the remaining diff; e.g. 90000 ms gives about 90 label
            // updates before onFinish re-enables the button.
            countDownTimer = new WithdrawCountdown(diff, 1000);
            countDownTimer.start();
        }
    }

    /**
     * 小猪配置项点击监听
     */
    public ItemClickListener itemClickListener = new ItemClickListener<PiggyBankResponse.PiggyBankListDTO>() {
        @Override
        public void onItemClick(int position, PiggyBankResponse.PiggyBankListDTO item) {

            // While isToday is 1, a tier whose txNumber is 0 cannot be selected.
            if (piggyBank.getPiggyBankExt().getIsToday() == 1) {
                if (item.getTxNumber() == 0) {
                    return; //不响应
                }
            }

            selectedIndex = position;
            // The adapter redraws with the new selection and the current isToday flag.
            adapter.setData(piggyBankList, position, piggyBank.getPiggyBankExt().getIsToday());
        }
    };

    /**
     * 获取用户信息
     */
    public final void loadUserInfo() {
        RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse result, String resultMessage) {
                user = result;
                // Shows the balance to 4 decimals, rounded down, using the rate from piggyBank,
                // which loadPiggyBank sets before it calls this method; e.g. 12345 ingots at rate
                // 100 show 123.4500.
                String allIngot = new BigDecimal(result.getUserTotal().getIngot().intValue()).divide(BigDecimal.valueOf(piggyBank.getPiggyBankExt().getRate()), 4, RoundingMode.DOWN)
                        .toString();
                binding.totalAmount.setText(allIngot); // 更新红包总资产
            }

            @Override
            public void onFailure(UserResponse result, String resultMessage, int resultCode) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(EventWxBindResponse response) {
        // Sends the WeChat auth result to the server to link it to the user; a failure only shows
        // the server's message.
        RequestHelper.bindWx(response, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String resultMessage) {
                // A successful bind reloads the user, whose new openid the withdrawal sends, then
                // resumes the withdrawal the user started.
                RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse data, String msg) {
                        user = data;
                        withdraw();
                    }

                    @Override
                    public void onFailure(UserResponse data, String msg, int code) {
                        ToastUtils.showCustomToast(msg);
                    }
                });
            }

            @Override
            public void onFailure(String result, String resultMessage, int resultCode) {
                ToastUtils.showCustomToast(resultMessage);
            }
        });
    }

    /**
     * 获取存钱罐配置
     */
    public final void loadPiggyBank() {
        RequestHelper.getPiggyBank(new ResponseCallback<PiggyBankResponse>() {
            @Override
            public void onSuccess(PiggyBankResponse result, String resultMessage) {
                piggyBank = result; // 更新存钱罐配置
                // Cleared and refilled in place so the list reference held by the adapter stays
                // the same.
                piggyBankList.clear();
                piggyBankList.addAll(result.getPiggyBankList());
                // Keeps the current selectedIndex, which a successful withdrawal has already reset
                // to 0.
                adapter.setData(piggyBankList, selectedIndex, result.getPiggyBankExt().getIsToday());
                // The description arrives with literal backslash-n pairs, which are turned into
                // real line breaks here.
                binding.desc.setText(result.getDesc().replace("\\n", "\n"));
                loadUserInfo();
            }

            @Override
            public void onFailure(PiggyBankResponse result, String resultMessage, int resultCode) {
                ToastUtils.showCustomToast(resultMessage);
            }
        });
    }

    /**
     * 观看广告
     */
    public final void watchAd() {
        String userId = SpfUtils.getString("USER_ID");

        // Extra data passed with the rewarded ad: a fixed code, channel and ingot version, the
        // piggy bank's ingot reward and the app version.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("code", "piggyBankEarnIngot");
        dataMap.put("ingotVersion", "2");
        dataMap.put("ingotNum", String.valueOf(piggyBank.getIngot()));
        dataMap.put("version", ToolUtils.getVersion(false));
        dataMap.put("channelId", "7");

        // The loading dialog stays up until the ad shows or fails.
        showLoadingDialog();
        inspire = new MbInspire(this, AdConstants.INSPIRE_ID, userId, dataMap, "", piggyBank.getCode(), new MbInspireListener() {
            @Override
            public void onAdCache() {
                // The ad is shown as soon as it has cached.
                inspire.showInspire();
            }

            @Override
            public void onAdShow() {
                dismissLoadingDialog();
            }

            @Override
            public void onAdDismiss() {
                inspire.isDestroy();
            }

            @Override
            public void onAdError(int code, String message, int waitSeconds) {
                dismissLoadingDialog();
                // A positive wait is stored as the seconds, a dash and the formatted end time, and
                // the countdown starts from it; e.g. 300 gives "300-" plus the time five minutes
                // ahead. The error dialog shows either way.
                if (waitSeconds > 0) {
                    Date showAt = new Date(new Date().getTime() + (waitSeconds * 1000));
                    String showAtString = waitSeconds + "-" + ToolUtils.formatCompactDateTime(showAt);
                    SpfUtils.putString("Ingot", showAtString);
                    startCountdown();
                }
                AdErrorDialog dialog = new AdErrorDialog(IngotWithdrawActivity.this, waitSeconds);
                dialog.show();
            }

            @Override
            public void onAdReward(String transId, int ingot) {
                // The toast amount is ingots over the rate at 4 decimals with trailing zeros
                // stripped; e.g. 50 ingots at rate 100 show "0.5".
                ToastUtils.showRedPacketToast(new BigDecimal(ingot).divide(BigDecimal.valueOf(piggyBank.getPiggyBankExt().getRate()).setScale(4, RoundingMode.DOWN), 4, RoundingMode.DOWN).stripTrailingZeros().toPlainString());

                // After 2 seconds, the ingot dialog appears and the balance reloads.
                binding.earnBtn.postDelayed(() -> {
                    IngotDialog allIngotDialog = new IngotDialog(IngotWithdrawActivity.this, 0, ingot);
                    allIngotDialog.show();
                    loadUserInfo(); // 从系统读取用户总元宝
                }, 2000);
            }
        });
    }

    /**
     * 内部类：CountDownTimer 实现
     */
    public class WithdrawCountdown extends CountDownTimer {

        /**
         * Takes the remaining milliseconds and the tick interval in milliseconds.
         */
        public WithdrawCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 总时间和间隔时间
        }

        /**
         * Shows the remaining whole seconds through ToolUtils.formatDuration; e.g. 125500 ms left
         * passes 125.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // 当计时器滴答时的处理
            binding.earnBtnText.setText("加载超时 " + ToolUtils.formatDuration((int) (millisUntilFinished / 1000)) + " 后再试");
        }

        /**
         * Restores the hint, the button and its label; the stored "Ingot" value stays until
         * startCountdown finds it expired on a later visit.
         */
        @Override
        public void onFinish() {
            // 当计时结束时的处理
            binding.earnHint.setVisibility(View.VISIBLE);
            binding.earnBtn.setEnabled(true);
            binding.earnBtnText.setText("直接赚现金");
        }
    }
}
