/*
 * Fills a version dialog from a VersionResponse and uses forceUpdate to decide whether the user
 * may dismiss it. A forced update hides the later button and ignores the back key and outside
 * taps. It also stays open after the market is opened, so the user cannot get past it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.VersionResponse;
import com.mb.bestanswer.utils.ToolUtils;

/**
 * Tells of a new version and its notes; "update" opens the app's page in the app market. A forced
 * update (forceUpdate == 1) can't be put off or closed.
 */
public class UpdateDialog extends Dialog {
    public Activity activity;
    public VersionResponse response;

    public UpdateDialog(@NonNull Activity activity, VersionResponse response) {
        super(activity, R.style.Theme_Dialog);
        this.activity = activity;
        this.response = response;
        initView();
    }

    public final void initView() {
        setContentView(R.layout.dialog_version);
        setCanceledOnTouchOutside(false);
        // Comparing through Integer.valueOf(1).equals treats every value other than 1 as not
        // forced, null included.
        boolean force = Integer.valueOf(1).equals(response.getForceUpdate());
        // When force is true the back key no longer closes the dialog; outside taps are already
        // blocked on the line above.
        setCancelable(!force);

        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 V" + response.getVersion());
        // The notes may carry "\n" as two characters; shown as line breaks.
        ((TextView) findViewById(R.id.tv_content)).setText(response.getRemark().replace("\\n", "\n"));

        View later = findViewById(R.id.bt_cancel);
        // Without the later button, a forced dialog offers no way out except the update button.
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        // 去应用市场更新；强制更新时弹窗保留
        findViewById(R.id.bt_sure).setOnClickListener(v -> {
            ToolUtils.openAppMarket(activity.getPackageName());
            if (!force) {
                dismiss();
            }
        });
    }
}
