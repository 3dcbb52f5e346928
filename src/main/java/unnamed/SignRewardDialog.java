/*
 * Builds a dialog from a SignResponse that shows today's bean reward and, when its container is
 * tapped, asks RequestHelper to sign the user in. The constructor inflates the binding and wires
 * the views at once, so response must already be set when initViews runs. A successful sign-in
 * shows a bean toast, calls the confirm listener and then dismisses. A failure shows the message
 * and dismisses without calling the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogSignSuccessBinding;
import com.mb.bestanswer.network.response.SignResponse;
import com.mb.bestanswer.network.response.TaskRewardResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.ToastUtils;

/**
 * Offers today's sign-in once today's beans reach the target. 立即签到 signs in on the server, shows
 * the beans added and calls the confirm listener; a refusal shows the server's message.
 */
public class SignRewardDialog extends Dialog {
    public Context context;
    public SignResponse response;
    public DialogSignSuccessBinding binding;
    public OnConfirmListener listener;

    public SignRewardDialog(@NonNull Context context, SignResponse response) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.response = response;
        initViews();
    }

    public final void initViews() {
        binding = DialogSignSuccessBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        // Today's item is the one labelled "今日", as on the sign-in page.
        for (SignResponse.SiginItemsDTO item : response.getSiginItems()) {
            // Only an item whose currentDay is exactly "今日" sets the text. With no such item the
            // message keeps its layout text, and with several the last one wins.
            if (item.getCurrentDay().equals("今日")) {
                binding.messageText.setText("+" + item.getCurrentBean());
            }
        }
        binding.confirmText.setText("立即签到");

        binding.button.setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> {
            // isFastClick drops repeated taps, so a burst of taps sends a single sign-in request.
            if (!ButtonUtils.isFastClick()) {
                signIn();
            }
        });
    }

    // 签到
    public final void signIn() {
        RequestHelper.userSignin(new ResponseCallback<TaskRewardResponse>() {
            @Override
            public void onSuccess(TaskRewardResponse data, String msg) {
                ToastUtils.showIncrementToast(data.getBean());
                // The listener must be set through setOnConfirmListener before a sign-in succeeds,
                // because this call does not check it for null.
                listener.onConfirm();
                dismiss();
            }

            @Override
            public void onFailure(TaskRewardResponse data, String msg, int code) {
                ToastUtils.showCustomToast(msg);
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
