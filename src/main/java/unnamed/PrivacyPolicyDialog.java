/*
 * Builds the consent text with two tappable protocol names, each opening ProtocolActivity with its
 * ProtocolType code, and offers decline and agree buttons. The dialog cannot be cancelled, so one
 * of the two buttons always ends it. Decline finishes the host activity; agree calls the listener,
 * which must be set before it is tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.ProtocolActivity;
import com.mb.bestanswer.databinding.DialogProtocolBinding;

/**
 * First-run privacy consent. Agreeing calls the confirm listener; declining closes the activity,
 * so the app is left without consent.
 */
public class PrivacyPolicyDialog extends Dialog {
    public Activity activity;
    public DialogProtocolBinding binding;
    public OnConfirmListener listener;

    public PrivacyPolicyDialog(@NonNull Activity activity) {
        super(activity, R.style.Theme_Dialog);
        this.activity = activity;
        initView();
    }

    public final void initView() {
        binding = DialogProtocolBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Only the two buttons close it: no Back, no touch outside.
        setCancelable(false);

        // The text is built in order, and each appendProtocol call spans the name it has just
        // appended.
        SpannableStringBuilder ssb = new SpannableStringBuilder("欢迎使用答题App！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        appendProtocol(ssb, "《用户协议》", ProtocolType.User);
        ssb.append("和");
        appendProtocol(ssb, "《隐私政策》", ProtocolType.Private);
        ssb.append("。我们仅收集提供服务所必需的信息，点击“同意”即表示您已阅读并同意上述协议。");
        binding.contentText.setText(ssb);
        // A transparent highlight hides the tint that would otherwise be drawn over a tapped link.
        binding.contentText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the names would
        // be plain text.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // 不同意：退出应用
        binding.firstButton.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        // 同意
        binding.secondButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    // 协议名可点击，打开对应的协议页
    public final void appendProtocol(SpannableStringBuilder ssb, String name, ProtocolType type) {
        ssb.append(name);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 《用户协议》 passes code 1 and 《隐私政策》 passes code 2, taken from the ProtocolType
                // values.
                activity.startActivity(new Intent(activity, ProtocolActivity.class).putExtra("code", type.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the primary colour without an underline.
                ds.setColor(activity.getResources().getColor(R.color.primary));
                ds.setUnderlineText(false);
            }
        }, ssb.length() - name.length(), ssb.length(), 0);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
