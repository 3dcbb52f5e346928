/*
 * Builds the whole dialog in its constructor. It inflates the layout, fills both texts and makes a
 * tap anywhere on the root layout close it, so the caller only has to show it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogFailBinding;
import com.mb.bestanswer.utils.ToolUtils;

/**
 * Says that a rewarded video failed to load and, when waitSeconds is positive, how long to wait
 * before trying again.
 */
public class AdErrorDialog extends Dialog {
    public DialogFailBinding binding;

    public AdErrorDialog(@NonNull Context context, int waitSeconds) {
        super(context, R.style.Theme_Dialog);
        binding = DialogFailBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A positive wait is turned into text by ToolUtils.formatDuration and placed in the
        // message; zero or a negative value gives a message with no time in it.
        binding.secondText.setText(waitSeconds > 0
                ? "视频加载失败，请" + ToolUtils.formatDuration(waitSeconds) + "后再试"
                : "视频加载失败，请稍后再试");
        binding.firstText.setText("我知道了");
        binding.layout.setOnClickListener(v -> dismiss());
    }
}
