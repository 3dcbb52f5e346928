// Stand-in for com.sunfusheng MarqueeView (not served): a ViewFlipper that shows one line per
// item of the list given to startWithList and flips to the next every three seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /**
     * Lines change without the slide animation that the library's MarqueeView applies on each
     * flip.
     */
    public void startWithList(List<? extends IMarqueeItem> messages) {
        stopFlipping();
        removeAllViews();
        for (IMarqueeItem message : messages) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setText(message.marqueeMessage());
            addView(line);
        }
        if (messages.size() > 1) startFlipping();
    }
}
