/*
 * A one-button dialog that puts the message in the layout's tv_tip and closes on bt_sure. The
 * public constructor uses the withdrawal-result layout, and subclasses pass their own layout
 * through the package-private constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;

/**
 * Shows a message from the server, such as the outcome of a withdrawal, under a fixed title; 我知道了
 * closes it.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(@NonNull Context context, String message) {
        this(context, R.layout.dialog_withdraw_result, message);
    }

    /**
     * The layout gives the title; it holds tv_tip for the message and bt_sure.
     */
    MessageDialog(@NonNull Context context, int layoutId, String message) {
        super(context, R.style.Theme_Dialog);
        setContentView(layoutId);
        // A touch outside does not close it; only bt_sure does.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_tip)).setText(message);
        findViewById(R.id.bt_sure).setOnClickListener(v -> dismiss());
    }
}
