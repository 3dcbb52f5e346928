package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

/**
 * Draws a solid-color stroke. It sets the paint color and an optional filter, then leaves path
 * drawing to BaseStrokeContent.
 */
public class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final KeyframeAnimation<Integer, Integer> colorAnimation;
    @Nullable
    public KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getWidth(), stroke.getOffset(), stroke.getDashPattern(), stroke.getColor());
        this.layer = layer;
        name = stroke.getName();
        hidden = stroke.isHidden();

        // The color animation is built from the stroke's opacity keyframes and held by the layer
        // with its other animations.
        colorAnimation = stroke.getOpacity().createKeyframeValue();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // The base class sees every property first. COLOR swaps the color animation's callback.
        // COLOR_FILTER removes any earlier filter animation, and a null callback leaves none.
        super.addValueCallback(property, callback);
        if (property == AnimationProperty.COLOR) {
            colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden strokes skip everything, including the base class draw.
        if (hidden) {
            return;
        }

        // This cast holds because IntegerKeyframeAnimation always creates a ColorValueAnimation.
        paint.setColor(((ColorValueAnimation) colorAnimation).getIntValue());

        // With no filter animation, the paint keeps whatever filter it already had.
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
