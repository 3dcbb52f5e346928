/*
 * Outlines the text by drawing it twice each frame. First onDraw strokes the current layout with
 * the view's own paint. Then it restores that paint and lets AppCompatTextView draw the normal
 * text on top. The outline colour and width come from XML in the constructor and stay in public
 * fields. A width of zero, the default, skips the extra pass entirely.
 */
package com.mb.bestanswer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mb.bestanswer.R;

/**
 * A text view that draws its text outlined: first the text's outline in stroke_color,
 * stroke_width wide, then the text itself in text_color over it.
 */
public class MyStrokeTextView extends AppCompatTextView {
    public int strokeColor;
    public float strokeWidth;

    public MyStrokeTextView(Context context) {
        this(context, null);
    }

    public MyStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_stroke_width, 0);
        // text_color replaces the text colour only when the XML sets it; otherwise the colour from
        // the usual textColor attribute stays.
        if (a.hasValue(R.styleable.StrokeTextView_text_color)) {
            setTextColor(a.getColor(R.styleable.StrokeTextView_text_color, getCurrentTextColor()));
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            // The outline is the same text layout drawn with a stroking paint at the place where
            // the text view draws its text; the text view then fills the text over it.
            TextPaint paint = getPaint();
            // Saved because the stroke pass borrows the same paint the super call draws with.
            // Without restoring its style and colour below, the text itself would also come out as
            // an outline.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is centred on the glyph edges, so its inner half is covered by the fill
            // and the visible outline is about half this width.
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Moves the origin to where the text view places its text, past the padding and any
            // compound drawables.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
