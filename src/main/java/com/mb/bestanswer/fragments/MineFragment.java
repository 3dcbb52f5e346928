/*
 * Fills a profile screen with user stats, hosts a feed ad, and routes taps to other screens,
 * sending logged-out users to login. Each onResume calls loadUserInfo, which either writes fixed
 * placeholders when no Token is stored or chains two requests (piggy bank, then user info). It
 * also calls loadAd, which uses the times recorded by onPause and the ad callbacks to skip
 * reloading. Taps come through onClick for plain views and onTouch for views that shrink while
 * pressed.
 */
package com.mb.bestanswer.fragments;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.tools.MbFlow;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.AboutActivity;
import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MallActivity;
import com.mb.bestanswer.activities.PersonalActivity;
import com.mb.bestanswer.activities.SignActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.databinding.FragmentMineBinding;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.PiggyBankResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.math.BigDecimal;

import unnamed.AdConstants;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

public class MineFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    public FragmentMineBinding binding;
    /**
     * Set only by onAdDismiss; once true, loadAd returns early, so the dismissed ad is not
     * refilled.
     */
    public boolean adDismissed = false;
    /**
     * Time of the last ad load, show or error callback; 0 means no ad event has happened yet,
     * which lets the first loadAd through.
     */
    public Long lastAdTime = 0L;
    /**
     * Recorded in onPause so loadAd can compare it with lastAdTime on the next resume.
     */
    public Long pauseTime = 0L;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Applies the custom font to the numeric and label text views that loadUserInfo fills.
        TypefaceUtils.applyTextViewFont(binding.textView2);
        TypefaceUtils.applyTextViewFont(binding.textView1);
        TypefaceUtils.applyTextViewFont(binding.textView8);
        TypefaceUtils.applyTextViewFont(binding.textView9);
        TypefaceUtils.applyTextViewFont(binding.textView12);
        TypefaceUtils.applyTextViewFont(binding.textView4);
        TypefaceUtils.applyTextViewFont(binding.textView6);
        TypefaceUtils.applyTextViewFont(binding.textView3);
        TypefaceUtils.applyTextViewFont(binding.textView5);
        TypefaceUtils.applyTextViewFont(binding.textView10);
        TypefaceUtils.applyTextViewFont(binding.textView13);
        TypefaceUtils.applyTextViewFont(binding.textView11);

        // With the default of 1, a missing Sign value also hides the sign-in row.
        if (SpfUtils.getIntOrDefault("Sign", 1) == 1) {
            binding.linearLayout4.setVisibility(View.GONE);
        }
        // With the default of 1, a missing Hide_Withdraw value hides this block; onClick reads the
        // same key to route the bean entry.
        if (SpfUtils.getIntOrDefault("Hide_Withdraw", 1) == 1) {
            binding.relativeLayout3.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        binding.avatarImage.setOnClickListener(this);
        // These views get touch listeners rather than click listeners so onTouch can scale them
        // while pressed.
        binding.relativeLayout2.setOnTouchListener(this);
        binding.relativeLayout1.setOnTouchListener(this);
        binding.linearLayout4.setOnTouchListener(this);
        binding.linearLayout3.setOnClickListener(this);
        binding.linearLayout1.setOnClickListener(this);
        binding.linearLayout2.setOnClickListener(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs on every resume, so the screen reflects the current login state and server totals each
     * time the fragment returns.
     */
    public final void loadUserInfo() {
        // An empty Token means no one is logged in: fixed placeholder values are shown and no
        // request is made.
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            binding.textView9.setText("我答题特牛");
            binding.textView7.setText("ID:" + 0);
            binding.textView1.setText("0.00");
            binding.textView2.setText("0");
            binding.textView8.setText("≈" + "0.00" + "元");
            binding.textView4.setText("0");
            binding.textView12.setText("0");
            binding.textView6.setText("0");
            binding.textView5.setText("0");
            binding.textView11.setText("0");
            binding.textView10.setText("100" + "%");
            binding.textView3.setText("0");
            binding.avatarImage.setImageResource(R.mipmap.logo);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            String completed = "已连续签到 " + 0 + "天";
            builder.append(completed);
            // Colours the first five characters of the placeholder sign-in text red without an
            // underline, matching the logged-in version below.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.remark_red));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View v) {

                }
            }, 0, 5, 0);
            binding.textView13.setText(builder);
            return;
        }
        // User info is requested only after the piggy bank succeeds because the ingot figure needs
        // that response's rate. If either request fails, the views keep what they showed before.
        RequestHelper.getPiggyBank(new ResponseCallback<PiggyBankResponse>() {
            @Override
            public void onSuccess(PiggyBankResponse piggyBankResponse, String message) {
                // Caches the rate under Rate for use elsewhere; parsing its toString assumes the
                // rate is a plain number.
                SpfUtils.putFloat("Rate", Float.parseFloat(piggyBankResponse.getPiggyBankExt().getRate().toString()));
                RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response, String message) {
                        binding.textView9.setText(response.getNickname());
                        binding.textView7.setText("ID:" + response.getId());
                        if (!TextUtils.isEmpty(response.getAvatar())) {
                            ImageLoader.loadImage(response.getAvatar(), binding.avatarImage);
                        }
                        binding.textView12.setText(String.valueOf(response.getUserTotal().getTotalRightNum()));
                        binding.textView5.setText(String.valueOf(response.getUserTotal().getTotalWrongNum()));
                        // The ratio is scaled to a percent and truncated by the int cast, e.g.
                        // 0.876 becomes 87%.
                        binding.textView10.setText(((int) (response.getUserTotal().getRightFate().doubleValue() * 100.0)) + "%");
                        binding.textView4.setText(String.valueOf(response.getUserTotal().getTodayComboNum()));
                        binding.textView6.setText(String.valueOf(response.getUserTotal().getMaxComboNum()));
                        binding.textView3.setText(String.valueOf(response.getUserTotal().getTodayResurgeNum()));
                        binding.textView8.setText("≈" + response.getUserTotal().getIntegralAmount() + "元");
                        binding.textView1.setText(String.valueOf(response.getUserTotal().getBalance()));
                        binding.textView2.setText(String.valueOf(response.getUserTotal().getBean()));
                        // Ingots divided by the piggy bank rate, kept to 4 decimals and rounded
                        // down, e.g. 5 ingots at rate 3 gives 1.6666. A zero rate makes the
                        // division throw ArithmeticException.
                        binding.textView11.setText("" + new BigDecimal(response.getUserTotal().getIngot().intValue()).divide(BigDecimal.valueOf(piggyBankResponse.getPiggyBankExt().getRate()), 4, BigDecimal.ROUND_DOWN).setScale(4, BigDecimal.ROUND_DOWN));

                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String completed = "已连续签到 " + response.getUserTotal().getSignTimes() + "天";
                        builder.append(completed);
                        // Same styling as the logged-out branch: only "已连续签到" (characters 0 to 4)
                        // is red, and the day count keeps the default colour.
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.remark_red));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View v) {

                            }
                        }, 0, 5, 0);
                        binding.textView13.setText(builder);
                    }

                    @Override
                    public void onFailure(UserResponse response, String message, int code) {

                    }
                });
            }

            @Override
            public void onFailure(PiggyBankResponse response, String message, int code) {

            }
        });
    }

    public final void loadAd() {
        // An IS_AD value of 2 turns the ad off entirely.
        if (SpfUtils.getInt("IS_AD") == 2) return;
        if (adDismissed) return;
        // Skip reloading if the last ad event came less than 5 seconds before the last pause
        long interval = pauseTime - lastAdTime;
        // For example, an ad event at 10,000 ms and a pause at 13,000 ms give 3,000 ms, so the
        // current ad is kept. Because pauseTime is compared with lastAdTime rather than the
        // current time, a long pause after a recent ad still skips the reload.
        if (lastAdTime != 0 && interval < 5000) return;
        String userId = SpfUtils.getString("USER_ID");
        // The ad is requested 80 px narrower than the width ToolUtils reports.
        int width = ToolUtils.getScreenWidth(true) - 80;
        new MbFlow(getActivity(), AdConstants.mineFlowPosId, userId, width, new MbFlowListener() {
            @Override
            public void onAdLoad(View view) {
                lastAdTime = System.currentTimeMillis();
                // Clears any earlier ad before adding the new one so that ads do not pile up in
                // the container.
                binding.frameLayout.removeAllViews();
                binding.frameLayout.addView(view);
                binding.frameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                lastAdTime = System.currentTimeMillis();
            }

            @Override
            public void onAdDismiss(View view) {
                // Hides the container and blocks later loadAd calls through adDismissed.
                adDismissed = true;
                binding.frameLayout.removeAllViews();
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdError(int code, String message) {
                // Errors also update lastAdTime, so a failed load waits out the same 5-second
                // window before another attempt.
                lastAdTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every clickable view here requires login; without a token all of them open
        // LoginActivity.
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.rv_avater:
                startActivity(new Intent(getActivity(), PersonalActivity.class));
                break;
            case R.id.ll_redbag:
                startActivity(new Intent(getActivity(), WithdrawActivity.class));
                break;
            case R.id.ll_money:
                startActivity(new Intent(getActivity(), IngotWithdrawActivity.class));
                break;
            case R.id.ll_bean:
                // Opens withdraw only when Hide_Withdraw is 2. Any other value, including the
                // default 1, opens the mall.
                startActivity(new Intent(getActivity(), SpfUtils.getIntOrDefault("Hide_Withdraw", 1) == 2 ? WithdrawActivity.class : MallActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadAd depends on pauseTime, set in onPause, to decide whether to reload.
        loadUserInfo();
        loadAd();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String token = SpfUtils.getString("Token");
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1).scaleY(1).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1).scaleY(1).setDuration(50).start();
                // The about entry is the only touch target that works without login.
                if (v == binding.relativeLayout1) {
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                } else {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // Logged in: linearLayout4 opens sign-in, and the remaining touch target,
                        // relativeLayout2, opens the mall.
                        if (v == binding.linearLayout4) {
                            startActivity(new Intent(getActivity(), SignActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MallActivity.class));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
        }
        return true;
    }
}
