/*
 * Passes the context and message straight to MessageDialog and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shows the server's message after a piggy-bank withdrawal, as MessageDialog does after a cash one.
 */
public class WithdrawErrorDialog extends MessageDialog {

    public WithdrawErrorDialog(@NonNull Context context, String message) {
        super(context, message);
    }
}
