/*
 * Shows a welcome red-packet dialog and loads the task list in the background to find the new-user
 * gift. Releasing a touch on the container claims the gift through a TaskRewardDialog. The gift
 * field starts null and is filled only when the task request succeeds, so a tap's effect depends
 * on whether that response has arrived. With no gift the tap just closes the dialog, an already
 * claimed gift shows a toast, and a waiting gift opens the reward dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogRedbagBinding;
import com.mb.bestanswer.network.response.TaskResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The welcome red packet: shows the new-user gift (the "newgift" task) and hands its claim to
 * TaskRewardDialog, which claims it plainly or doubled by a rewarded video.
 */
public class WelcomeDialog extends Dialog {
    public Context context;
    public DialogRedbagBinding binding;
    public TaskResponse gift;

    public WelcomeDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        initView();
    }

    public final void initView() {
        binding = DialogRedbagBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.textFour.setText("新人礼包");
        binding.textTwo.setText("欢迎加入，新用户专享金币红包");
        binding.textThree.setText("立即领取");
        binding.imageOne.setVisibility(View.GONE);
        binding.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes the whole gesture, so the container
                // needs no click listener. A press shrinks it to 90%, and release or cancel
                // restores it over 50 ms.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        // Only ACTION_UP claims, so a gesture the system cancels never claims, and
                        // isFastClick drops repeated taps.
                        if (!ButtonUtils.isFastClick()) {
                            claim();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return true;
            }
        });
        loadGift();
    }

    // 新人礼包任务
    public final void loadGift() {
        RequestHelper.getTasks(new ResponseCallback<List<TaskResponse>>() {
            @Override
            public void onSuccess(List<TaskResponse> tasks, String msg) {
                for (TaskResponse task : tasks) {
                    // Every task coded "newgift" overwrites gift, so when there are duplicates the
                    // last one in the list is kept.
                    if (task.getCode().equals("newgift")) {
                        gift = task;
                        binding.textOne.setText("+" + task.getBean());
                    }
                }
            }

            @Override
            public void onFailure(List<TaskResponse> tasks, String msg, int code) {

            }
        });
    }

    // Status 3 is a reward waiting; a gift not loaded yet only closes the dialog.
    public final void claim() {
        dismiss();
        if (gift == null) {
            return;
        }
        if (gift.getStatus() != 3) {
            ToastUtils.showToast("新人礼包已领取");
            return;
        }
        TaskRewardDialog dialog = new TaskRewardDialog(context, gift, false);
        // After the reward dialog confirms, the string "Bean" is posted on the default EventBus
        // for its subscribers.
        dialog.setOnConfirmListener(() -> EventBus.getDefault().post("Bean"));
        dialog.show();
    }
}
