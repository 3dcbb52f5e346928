/*
 * Explains why a permission is needed, using the message it is given. 去授权 closes the dialog and
 * then calls the listener; the close icon only closes it. A touch outside is ignored, so the user
 * has to choose one of the two.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogPermissionBinding;

/**
 * Tells the user why a permission is needed before it is asked for. 去授权 closes the dialog and
 * calls the PrivacyConfirmListener; the close icon only closes it.
 */
public class PrivacyDialog extends Dialog {
    public Context context;
    public DialogPermissionBinding binding;
    public PrivacyConfirmListener listener;

    public PrivacyDialog(@NonNull Context context, String message) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        binding.messageText.setText(message);
        binding.confirmText.setText("去授权");
        binding.icon.setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so it is already closing when the
            // listener starts the next step.
            dismiss();
            // The listener must be set before 去授权 is tapped.
            listener.onConfirm();
        });
    }

    public void setOnConfirmListener(PrivacyConfirmListener listener) {
        this.listener = listener;
    }

    public interface PrivacyConfirmListener {
        void onConfirm();
    }
}
