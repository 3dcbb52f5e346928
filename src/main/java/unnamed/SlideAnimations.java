package unnamed;

import android.view.Gravity;

import com.airsaid.pickerviewlibrary.R;

public class SlideAnimations {
    /**
     * Returns the slide-in or slide-out animation for Gravity.BOTTOM, and -1 for any other
     * gravity.
     */
    public static int slideAnimation(int gravity, boolean in) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return in ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            default:
                return -1;
        }
    }
}
