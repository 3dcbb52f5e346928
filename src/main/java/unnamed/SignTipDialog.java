/*
 * Builds a dialog from a SignResponse that compares today's beans with the amount needed to sign
 * in, and offers a way to go answer questions. initViews fills every view inside the constructor,
 * so the dialog shows the response as it was when the dialog was built.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogSignFailBinding;
import com.mb.bestanswer.network.response.SignResponse;

/**
 * Explains that today's beans do not reach the sign-in target yet: the server's failText and a bar
 * of todayBean out of receiveBean. 去答题 calls the confirm listener.
 */
public class SignTipDialog extends Dialog {
    public Context context;
    public SignResponse response;
    public DialogSignFailBinding binding;
    public OnConfirmListener listener;

    public SignTipDialog(@NonNull Context context, SignResponse response) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.response = response;
        initViews();
    }

    public final void initViews() {
        binding = DialogSignFailBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        binding.textTwo.setText(response.getFailText());
        // Max is set before progress so that a todayBean above the default max of 100 is not
        // clamped to 100. For example, todayBean 300 with receiveBean 1000 fills 30% and reads
        // "今日金币 300/1000".
        binding.progressBar.setMax(response.getReceiveBean());
        binding.progressBar.setProgress(response.getTodayBean());
        binding.textOne.setText("今日金币 " + response.getTodayBean() + "/" + response.getReceiveBean());
        binding.textThree.setText("去答题");

        binding.button.setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> {
            // The dialog closes before the listener runs. The listener must already be set,
            // because it is not checked for null.
            dismiss();
            listener.onConfirm();
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
