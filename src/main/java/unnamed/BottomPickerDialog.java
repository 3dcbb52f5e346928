/*
 * A subclass supplies onConfirm and adds its picker views to content below the bar. The
 * constructor builds the bar, sets content as the dialog's view and pins the window full width to
 * the bottom of the screen. Callers open the dialog through showPicker, which plays the slide-in
 * after show. Every close goes through dismiss, whether it comes from 取消, from 确定 or from
 * cancelling the dialog. dismiss plays the slide-out first and only then really dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mb.bestanswer.R;

/**
 * What the two pickers share: a full-width panel that slides in from the bottom and out again with
 * SlideAnimations' animations, under a bar of 取消, the title and 确定. 确定 calls onConfirm, then
 * closes.
 */
abstract class BottomPickerDialog extends Dialog {

    /**
     * Subclasses add their picker views here, and the slide animations move this view rather than
     * the window.
     */
    public final LinearLayout content;
    public final TextView titleView;

    BottomPickerDialog(Context context) {
        super(context, R.style.Theme_Dialog);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(barButton("取消", v -> dismiss()));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        // Zero width with weight 1 lets the title take all the room between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(barButton("确定", v -> {
            onConfirm();
            dismiss();
        }));
        content.addView(bar);
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        // 16 dp converted to pixels with the screen density, e.g. 48 px at density 3.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(Color.rgb(0xFF, 0x62, 0x00));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Runs before the panel starts sliding out, while the picker views still show the user's
     * choice.
     */
    abstract void onConfirm();

    /**
     * Overridden so the title goes into the bar's own text view instead of the window's title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void showPicker() {
        show();
        content.startAnimation(AnimationUtils.loadAnimation(getContext(), SlideAnimations.slideAnimation(Gravity.BOTTOM, true)));
    }

    @Override
    public void dismiss() {
        // Does nothing when the dialog is not showing, so no slide-out plays on a hidden panel.
        if (!isShowing()) return;
        Animation out = AnimationUtils.loadAnimation(getContext(), SlideAnimations.slideAnimation(Gravity.BOTTOM, false));
        content.startAnimation(out);
        // The real dismiss is posted on content and delayed by the animation's duration, so it
        // runs on the UI thread once the slide-out has played.
        content.postDelayed(super::dismiss, out.getDuration());
    }
}
