/*
 * A modal spinner using loadingStyle and the loading layout; a touch outside does not close it, so
 * it stays up until the code that showed it dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;

/**
 * The spinner BaseActivity shows while a request or an ad is loading.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loadingStyle);
        setContentView(R.layout.loading);
        setCanceledOnTouchOutside(false);
    }
}
