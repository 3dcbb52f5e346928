/*
 * Reuses MessageDialog's message and button wiring with the dialog_tip layout, showing the remark
 * as the message.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;

/**
 * Shows why a withdrawal failed: the record's remark.
 */
public class RemarkDialog extends MessageDialog {

    public RemarkDialog(@NonNull Context context, String remark) {
        super(context, R.layout.dialog_tip, remark);
    }
}
