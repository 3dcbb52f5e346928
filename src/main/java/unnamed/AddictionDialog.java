/*
 * Shows a fixed notice built entirely in the constructor. The text is set in code, not taken from
 * the server or from resources. The only action is the button, which dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogAddictionBinding;

/**
 * The anti-addiction notice AnswerFragment opens from its addiction icon.
 */
public class AddictionDialog extends Dialog {
    public DialogAddictionBinding binding;

    public AddictionDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        binding = DialogAddictionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.textView.setText("健康答题提醒\n\n您今日答题已较多，后续答题获得的金币将减少。请合理安排时间，注意休息，明天再来吧！");
        binding.button.setOnClickListener(v -> dismiss());
    }
}
