/*
 * Draws itself in one pass in onDraw, using public fields read from XML attributes in the
 * constructor. setMax and setProgress store the value and invalidate, so the next frame repaints.
 * The fill reuses the track's rectangle and paint, first shrunk and then cut to the progress
 * ratio, so drawing allocates nothing. Corner radius is always half the shorter side, which gives
 * pill-shaped ends for both the track and the fill.
 */
package com.mb.bestanswer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mb.bestanswer.R;

/**
 * A rounded progress bar: the back colour fills the track, the progress colour fills progress/max
 * of it (from the left, or from the bottom when gpb_orientation is vertical), inset by the
 * padding, and an optional border goes round the track.
 */
public class GaProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int borderColor, progressBack, progressColor;
    public float borderWidth, progressPadding;
    public boolean vertical;
    /**
     * Defaults to 100, so progress reads as a percentage until setMax changes it.
     */
    public int max = 100;
    public int progress;

    public GaProgressBar(Context context) {
        this(context, null);
    }

    public GaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GaProgressBar);
        borderColor = a.getColor(R.styleable.GaProgressBar_gpb_border_color, Color.TRANSPARENT);
        borderWidth = a.getDimension(R.styleable.GaProgressBar_gpb_border_width, 0);
        // Any orientation value other than 1 draws horizontally.
        vertical = a.getInt(R.styleable.GaProgressBar_gpb_orientation, 0) == 1;
        progressBack = a.getColor(R.styleable.GaProgressBar_gpb_progress_back, Color.LTGRAY);
        progressColor = a.getColor(R.styleable.GaProgressBar_gpb_progress_color, Color.rgb(0xFF, 0x62, 0x00));
        progressPadding = a.getDimension(R.styleable.GaProgressBar_gpb_progress_padding, 0);
        a.recycle();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is stroked centred on rect's edge, so moving each side in by half its width
        // keeps the whole stroke inside the view.
        float half = borderWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(rect.width(), rect.height()) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressBack);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // A max of 0 or less, or a negative progress, draws an empty bar; more than max draws a full one.
        float ratio = max <= 0 ? 0 : Math.max(0, Math.min(1, (float) progress / max));
        if (ratio == 0) {
            return;
        }
        // Shrinks by the rest of the border plus the padding, so the fill starts inside the
        // stroke. For example, with width 200, height 20, border 2 and padding 2, the track 1..199
        // by 1..19 becomes 4..196 across and 4..16 down.
        rect.inset(borderWidth / 2 + progressPadding, borderWidth / 2 + progressPadding);
        if (vertical) {
            // Keeps the bottom edge and raises the top, so a vertical bar fills upward.
            rect.top = rect.bottom - rect.height() * ratio;
        } else {
            // With progress 30 of 100 in that example, right becomes 4 + 192 × 0.3 = 61.6.
            rect.right = rect.left + rect.width() * ratio;
        }
        // Taken again from the cut rectangle, so a short fill stays rounded: 57.6 by 12 gives a
        // radius of 6.
        radius = Math.min(rect.width(), rect.height()) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
