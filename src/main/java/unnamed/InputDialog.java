/*
 * A one-line text dialog that starts from the current value with the caret at the end. 确定 trims
 * the input; an empty result shows a toast and leaves the dialog open, and any other result goes
 * to the listener before the dialog closes. Cancel closes it without calling the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogNickBinding;
import com.mb.bestanswer.utils.ToastUtils;

/**
 * Edits one line of text, starting from the current value. 确定 hands the trimmed text to the
 * InputConfirmListener and closes; an empty text is refused with a toast.
 */
public class InputDialog extends Dialog {
    public Context context;
    public DialogNickBinding binding;
    public InputConfirmListener listener;

    public InputDialog(@NonNull Context context, String current) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        binding = DialogNickBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.nickInput.setText(current);
        // Puts the caret after the last character, so typing adds to the end of the current value.
        binding.nickInput.setSelection(binding.nickInput.getText().length());

        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            // Because of the trim, input made only of spaces counts as empty and is refused.
            String text = binding.nickInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showCustomToast("请输入昵称");
                return;
            }
            // The listener must be set before 确定 is tapped.
            listener.onConfirm(text);
            dismiss();
        });
    }

    public void setOnConfirmListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    public interface InputConfirmListener {
        void onConfirm(String text);
    }
}
