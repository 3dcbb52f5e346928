/*
 * Shows a task's bean reward in a dialog and lets the user claim it directly or after a rewarded
 * video ad. The confirm button either loads the ad or claims at once, and the ad's reward callback
 * claims with the amount it reports. An ad error with a wait time stores a deadline under the
 * "Task" preference, which startCountdown turns into a disabled button with a live countdown. On a
 * successful claim the listener is told and the dialog closes, after a 2-second delay and an ingot
 * display when an ad amount was reported.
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
import com.mb.bestanswer.databinding.DialogTaskBinding;
import com.mb.bestanswer.network.response.TaskResponse;
import com.mb.bestanswer.network.response.TaskRewardResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.SystemOutClass;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskRewardDialog extends Dialog {
    public Context context;
    public TaskResponse task;
    /**
     * Decides whether markView is shown.
     */
    public Boolean showMark;
    public DialogTaskBinding binding;
    public OnConfirmListener listener;
    /**
     * Set in initViews for double-reward tasks and reused by TaskCountDown.onFinish to restore the
     * button text.
     */
    public String doubleLabel = "";
    /**
     * Read from the "Rate" preference and used as the divisor that turns an ad reward amount into
     * the money shown in the red-packet toast.
     */
    public float rate;
    /**
     * At most one countdown runs from this dialog: startCountdown cancels the old one before
     * starting another, and onStop cancels it.
     */
    public CountDownTimer timer;

    /**
     * Kept in a field so the cache callback can show it and onAdDismiss can release it.
     */
    public MbInspire inspire;

    /**
     * The views are built right away, so task must be non-null, and loadAd casts context to
     * BaseActivity and Activity.
     */
    public TaskRewardDialog(@NonNull Context context, TaskResponse task, Boolean showMark) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.task = task;
        this.showMark = showMark;

        initViews();
    }

    /**
     * Resumes a stored retry wait. The "Task" value holds the seconds, a dash, then a compact end
     * time, and only the piece after the first dash is parsed. An end time 12 s ahead gives a
     * 12000 ms duration, counted down in 1-second ticks.
     */
    public final void startCountdown() {
        String saveEndTime = SpfUtils.getString("Task");
        if (!TextUtils.isEmpty(saveEndTime)) {
            String[] split = saveEndTime.split("-");
            long endTime = ToolUtils.parseCompactDateTime(split[1]).getTime();
            long currentTime = new Date().getTime();
            long duration = endTime - currentTime;
            // An expired deadline is cleared so later dialogs skip it, and the button keeps the
            // state initViews gave it.
            if (duration < 0) {
                SpfUtils.putString("Task", "");
                return;
            }

            // Both changes are undone by TaskCountDown.onFinish.
            binding.adIcon.setVisibility(View.GONE);
            binding.confirmButton.setEnabled(false);

            if (timer != null) timer.cancel();
            this.timer = new TaskCountDown(duration, 1000);
            timer.start();
        }
    }

    public final void initViews() {
        binding = DialogTaskBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Outside touches do not close the dialog; only closeButton, the ad closing or a finished
        // claim does.
        setCanceledOnTouchOutside(false);

        TypefaceUtils.applyTextViewFont(binding.beanText);

        rate = SpfUtils.getFloat("Rate");
        binding.beanText.setText("+" + task.getBean());

        if (task.getIsAd() == 1) {
            binding.adIcon.setVisibility(View.VISIBLE);
        } else {
            binding.adIcon.setVisibility(View.GONE);
        }

        // A multiplier above 1 goes into the label, so getAdMutileNum 3 puts 3 into it. Only
        // double tasks show normalClaim and resume a stored countdown.
        if (task.getIsDouble() == 1) {
            if (task.getAdMutileNum() > 1) doubleLabel = "翻" + task.getAdMutileNum() + "倍领取";
            else doubleLabel = "翻倍领取";
            binding.confirmText.setText(doubleLabel);
            binding.normalClaim.setVisibility(View.VISIBLE);

            // Runs after the label is set, so the countdown can overwrite it and onFinish can
            // restore it.
            startCountdown();
        } else {
            binding.normalClaim.setVisibility(View.GONE);
            binding.confirmText.setText("领取");
        }

        binding.markView.setVisibility(showMark ? View.VISIBLE : View.GONE);

        // Plain claim with no ad, so amount 0 skips the delayed ingot step.
        binding.normalClaim.setOnClickListener(v -> {
            // 不是看视频领的情况
            claimReward(0, 0);
        });

        binding.closeButton.setOnClickListener(v -> dismiss());

        // A touch listener is used to scale the button on press. The action fires only on
        // ACTION_UP, and returning true consumes every event.
        binding.confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        // A press that ButtonUtils.isFastClick reports as too quick does nothing.
                        if (!ButtonUtils.isFastClick()) {
                            if (task.getIsAd() == 1) {
                                loadAd();
                            } else {
                                // Without an ad, amount 0 skips the delayed ingot step, and
                                // isDouble is the task's own flag.
                                claimReward(task.getIsDouble(), 0);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }

                return true;
            }
        });
    }

    public final void loadAd() {
        String userId = SpfUtils.getString("USER_ID");
        ((BaseActivity) context).showLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("code", task.getCode());
        map.put("version", ToolUtils.getVersion(false));
        map.put("channelId", "7");

        inspire = new MbInspire((Activity) context, AdConstants.placementId, userId, map, task.getId() + "", task.getCode(), new MbInspireListener() {
            @Override
            public void onAdCache() {
                SystemOutClass.printLog("激励视频", "成功");

                // The ad is shown as soon as it has cached.
                inspire.showInspire();
            }

            @Override
            public void onAdShow() {
                ((BaseActivity) context).dismissLoadingDialog();
            }

            @Override
            public void onAdReward(String callBackExtraData, int amount) {
                // Only a reported reward leads to a claim. amount above 0 adds the ingot toast and
                // dialog after the claim succeeds.
                claimReward(task.getIsDouble(), amount);
            }

            @Override
            public void onAdDismiss() {
                // Closing the ad also closes this dialog, then calls isDestroy on the ad object.
                dismiss();
                if (inspire != null) inspire.isDestroy();
            }

            @Override
            public void onAdError(int code, String message, int time) {
                SystemOutClass.printLog("激励视频错误", code + "," + message);

                ((BaseActivity) context).dismissLoadingDialog();

                // A positive time is a wait in seconds. For time 30, the stored value is "30-"
                // followed by the end time 30000 ms from now, and startCountdown then disables the
                // button.
                if (time > 0) {
                    long endTime = new Date().getTime() + time * 1000;
                    SpfUtils.putString("Task", time + "-" + ToolUtils.formatCompactDateTime(new Date(endTime)));
                    startCountdown();
                }

                // The error dialog appears whether or not a wait was stored.
                new AdErrorDialog(context, time).show();
            }
        });
    }

    /**
     * The "newgift" code goes to receiveTaskReward without the option id, and every other code
     * goes to submitTask.
     */
    public final void claimReward(int isDouble, int amount) {
        if (task.getCode().equals("newgift")) {
            claimNewGift(isDouble, amount);
        } else {
            claimTask(isDouble, amount);
        }
    }

    /**
     * isDouble and amount are forwarded from the caller. Both are 0 for a plain claim.
     */
    public final void claimTask(int isDouble, int amount) {
        RequestHelper.submitTask(task.getId() + "", task.getOptionId() + "", task.getCode(), isDouble + "", new ResponseCallback<TaskRewardResponse>() {
            @Override
            public void onSuccess(TaskRewardResponse response, String msg) {
                // 弹出土司
                ToastUtils.showIncrementToast(response.getBean());

                // Only an ad reward brings amount above 0. In that case the toast, event, dialog,
                // listener call and dismiss run 2000 ms later, and otherwise the listener and
                // dismiss run at once.
                if (amount > 0) {
                    // 延迟处理逻辑
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 弹红包土司
                            BigDecimal ingot = new BigDecimal(amount);
                            // Converts amount ingots to money by dividing by the stored "Rate",
                            // truncated to 4 decimal places first, and cuts the money to 4 too.
                            BigDecimal money = ingot.divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros();
                            // With amount 500 and rate 10000, the quotient is 0.0500 and the toast
                            // shows "0.05". A rate of 0 makes divide throw ArithmeticException,
                            // and toPlainString avoids exponent form.
                            ToastUtils.showRedPacketToast(money.toPlainString());

                            // Sends the string "Ingot" to String subscribers on the default
                            // EventBus.
                            EventBus.getDefault().post("Ingot");

                            // 弹弹窗
                            IngotDialog dialog = new IngotDialog(context, response.getBean(), amount);
                            dialog.show();

                            // The listener is called before dismiss in both branches.
                            listener.onConfirm();

                            dismiss();
                        }
                    }, 2000);
                }else {
                    listener.onConfirm();

                    dismiss();
                }
            }

            @Override
            public void onFailure(TaskRewardResponse response, String msg, int code) {
                // On failure only the message is shown; the dialog stays open and the listener is
                // not called.
                ToastUtils.showCustomToast(msg);
            }
        });
    }

    /**
     * Same success flow as claimTask, but sends only the task id and the double flag.
     */
    public final void claimNewGift(int isDouble, int amount) {
        RequestHelper.receiveTaskReward(task.getId() + "", isDouble + "", new ResponseCallback<TaskRewardResponse>() {
            @Override
            public void onSuccess(TaskRewardResponse response, String msg) {
                // 弹出土司
                ToastUtils.showIncrementToast(response.getBean());

                if (amount > 0) {
                    // 延迟处理逻辑
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 弹红包土司
                            BigDecimal ingot = new BigDecimal(amount);
                            // Same truncation as in claimTask: the rate and the quotient are each
                            // cut to 4 decimal places.
                            BigDecimal money = ingot.divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros();
                            ToastUtils.showRedPacketToast(money.toPlainString());

                            EventBus.getDefault().post("Ingot");

                            // 弹弹窗
                            IngotDialog dialog = new IngotDialog(context, response.getBean(), amount);
                            dialog.show();

                            listener.onConfirm();

                            dismiss();
                        }
                    }, 2000);
                } else {
                    listener.onConfirm();

                    dismiss();
                }
            }

            @Override
            public void onFailure(TaskRewardResponse response, String msg, int code) {
                ToastUtils.showCustomToast(msg);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown ends with the dialog.
        if (timer != null) timer.cancel();
    }

    /**
     * An inner class so it can reach binding, task and doubleLabel; only startCountdown creates
     * it.
     */
    public class TaskCountDown extends CountDownTimer {

        public TaskCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, so 12500 ms remaining passes 12 to formatDuration.
            binding.confirmText.setText("视频加载超时 " + ToolUtils.formatDuration((int) (millisUntilFinished / 1000)) + " 后再试");
        }

        @Override
        public void onFinish() {
            // Undoes what startCountdown hid and disabled, with the label the task opened with.
            binding.adIcon.setVisibility(View.VISIBLE);
            binding.confirmButton.setEnabled(true);
            binding.confirmText.setText(task.getIsDouble() == 1 ? doubleLabel : "领取");
        }
    }

    /**
     * Must be called before a claim succeeds, since both success paths call listener.onConfirm.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
