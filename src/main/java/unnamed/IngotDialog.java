/*
 * Shows a reward dialog with a coin amount and an ingot amount. Tapping the main layout requests a
 * rewarded ad through MbInspire. On a reward, the dialog shows a toast, posts "Ingot" on EventBus,
 * opens a new dialog for the reward and closes itself. On an ad error with a retry delay, it
 * stores "retry-endTime" under the "Ingot" key in SpfUtils and runs a countdown that keeps the
 * layout disabled. Each new dialog restores that countdown from the stored string in its
 * constructor, so the wait carries over between dialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.tools.MbInspire;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.DialogIngotBinding;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IngotDialog extends Dialog {
    public Context context;
    public DialogIngotBinding binding;

    public MbInspire inspire;
    /**
     * A coin or ingot amount of zero or less hides its row instead of showing "+0".
     */
    public int coinCount;
    public int ingotValue;

    public float rate;
    /**
     * At most one timer runs at a time: it is cancelled before it is replaced and again in onStop.
     */
    public CountDownTimer countdownTimer;

    /**
     * The context must be a BaseActivity, because loadInspire casts it both to Activity and to
     * BaseActivity.
     */
    public IngotDialog(@NonNull Context context, int coinCount, int ingotValue) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.ingotValue = ingotValue;
        this.coinCount = coinCount;
        setupViews();
    }

    // 恢复倒计时
    public final void resumeCountdown() {
        // The stored value has the form "<retry>-<compact date time>", as written by onAdError, so
        // index 1 is the end time.
        String text = SpfUtils.getString("Ingot");
        if (!TextUtils.isEmpty(text)) {
            Date time = ToolUtils.parseCompactDateTime(text.split("-")[1]);
            long diff = time.getTime() - System.currentTimeMillis();
            // Once the end time has passed, the key is cleared so later dialogs skip the parse,
            // and the layout stays enabled.
            if (diff < 0)
                SpfUtils.putString("Ingot", "");
            else {
                binding.imageOne.setVisibility(View.GONE);
                // While the layout is disabled, Android does not call its touch listener, so no ad
                // can be requested.
                binding.layout.setEnabled(false);
                if (countdownTimer != null) countdownTimer.cancel();
                // For example, a remaining time of 30000 ms ticks about once a second until it
                // reaches zero.
                countdownTimer = new RetryTimer(diff, 1000);
                countdownTimer.start();
            }
        }
    }

    // 设置视图
    public final void setupViews() {
        binding = DialogIngotBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // Rate must be read before the ingot text below, which divides by it.
        rate = SpfUtils.getFloat("Rate");
        binding.imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Shows ingotValue divided by the stored "Rate", which must be non-zero or divide throws
        // ArithmeticException, cut to 4 places. For example, 500 at rate 100 shows "+5".
        if (ingotValue > 0)
            binding.secondText.setText("+" + new BigDecimal(ingotValue).divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        else
            binding.compactTwo.setVisibility(View.GONE);
        // For example, coinCount 20 shows "+20".
        if (coinCount > 0)
            binding.firstText.setText("+" + coinCount);
        else
            binding.compactOne.setVisibility(View.GONE);
        // Returning true consumes every event, so the layout's own click handling never runs. The
        // ad loads on ACTION_UP only when isFastClick returns false.
        binding.layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        if (!ButtonUtils.isFastClick())
                            loadInspire();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }
                return true;
            }
        });
        // This runs after the listener is attached, so a pending countdown disables the layout
        // straight away.
        resumeCountdown();
    }

    // 加载激励
    public final void loadInspire() {
        String userId = SpfUtils.getString("USER_ID");
        Map<String, String> option = new HashMap<>();
        option.put("code", "piggyBankEarnIngot");
        option.put("ingotVersion", "2");
        option.put("version", ToolUtils.getVersion(false));
        option.put("channelId", "7");
        ((BaseActivity) context).showLoadingDialog();
        inspire = new MbInspire((Activity) context, AdConstants.INSPIRE_ID, userId, option, "", "piggyBankEarnIngot", new MbInspireListener() {
            @Override
            public void onAdCache() {
                inspire.showInspire();
            }

            @Override
            public void onAdShow() {
                ((BaseActivity) context).dismissLoadingDialog();
            }

            @Override
            public void onAdError(int errorCode, String errorMessage, int retry) {
                ((BaseActivity) context).dismissLoadingDialog();
                if (retry > 0) {
                    // For example, retry 30 sets the end time to now plus 30000 ms, stored as
                    // "30-" followed by the formatted time.
                    long time = System.currentTimeMillis() + (retry * 1000);
                    SpfUtils.putString("Ingot", retry + "-" + ToolUtils.formatCompactDateTime(new Date(time)));
                    resumeCountdown();
                }
                // The error dialog appears whether or not a retry delay was given.
                new AdErrorDialog(context, retry).show();
            }

            @Override
            public void onAdReward(String uuid, int value) {
                // After a 2000 ms delay, the follow-up dialog gets coinCount 0, so only the ingot
                // row shows. For example, value 250 at rate 100 displays "+2.5".
                binding.layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showRedPacketToast(new BigDecimal(value).divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        EventBus.getDefault().post("Ingot");
                        new IngotDialog(context, 0, value).show();
                        dismiss();
                    }
                }, 2000);
            }

            @Override
            public void onAdDismiss() {
                inspire.isDestroy();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown ends with the dialog.
        if (countdownTimer != null) countdownTimer.cancel();
    }

    public class RetryTimer extends CountDownTimer {

        public RetryTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 29500 ms remaining shows as 29 seconds.
            binding.fourthText.setText("加载超时 " + ToolUtils.formatDuration((int) (millisUntilFinished / 1000)) + " 后再试");
        }

        @Override
        public void onFinish() {
            // The "Ingot" key is not cleared here; the next resumeCountdown clears it once the
            // time has passed.
            binding.imageOne.setVisibility(View.VISIBLE);
            binding.layout.setEnabled(true);
            binding.fourthText.setText("继续领红包");
        }

    }
}
