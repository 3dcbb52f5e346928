/*
 * A bottom sheet built as a PopupWindow, with a title, two items and a cancel row. Tapping an item
 * calls the listener and then dismiss. dismiss plays the slide-out and closes the window only
 * after the animation's duration, then restores the dim. setBackgroundAlpha remembers the
 * activity, and that is what lets dismiss undo the dim later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mb.bestanswer.R;

/**
 * A two-choice sheet under a title that slides in from the bottom with SlideAnimations' animations
 * and out again. Choosing an item calls the GenderConfirmListener and closes; 取消 or a touch outside
 * only closes. The host window dimmed by setBackgroundAlpha turns opaque again once it is closed.
 */
public class GenderDialog extends PopupWindow {
    /**
     * The inflated layout, kept so dismiss can animate it and post the delayed close on it.
     */
    public final View content;
    public GenderConfirmListener listener;
    /**
     * Set by setBackgroundAlpha; while it is null, dismiss restores no alpha.
     */
    public Activity activity;

    public GenderDialog(Context context, String title, String first, String second) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.pop_base, null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, so a touch outside or
        // Back ends in this class's dismiss().
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) content.findViewById(R.id.tv_pop_title)).setText(title);
        TextView firstItem = content.findViewById(R.id.tv_pop_item1);
        firstItem.setText(first);
        firstItem.setOnClickListener(v -> {
            // The listener must be set before an item is tapped.
            listener.onFirstSelected();
            dismiss();
        });
        TextView secondItem = content.findViewById(R.id.tv_pop_item2);
        secondItem.setText(second);
        secondItem.setOnClickListener(v -> {
            listener.onSecondSelected();
            dismiss();
        });
        content.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> dismiss());
        // Starts with the first frame drawn, that is once the popup shows.
        content.startAnimation(AnimationUtils.loadAnimation(context, SlideAnimations.slideAnimation(Gravity.BOTTOM, true)));
    }

    public void setOnConfirmListener(GenderConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Dims (alpha below 1) or restores the activity's window behind the popup.
     */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        this.activity = activity;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha of 1 is fully opaque; 0.5f half-dims the activity behind the popup.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Already closed, so there is nothing to animate.
        if (!isShowing()) return;
        Animation out = AnimationUtils.loadAnimation(content.getContext(), SlideAnimations.slideAnimation(Gravity.BOTTOM, false));
        content.startAnimation(out);
        // The real close waits for the animation's length: a 300 ms slide-out closes the window
        // 300 ms later.
        content.postDelayed(() -> {
            super.dismiss();
            if (activity != null) setBackgroundAlpha(activity, 1f);
        }, out.getDuration());
    }

    public interface GenderConfirmListener {
        void onFirstSelected();

        void onSecondSelected();
    }
}
