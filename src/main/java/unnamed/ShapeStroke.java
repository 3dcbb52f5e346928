package unnamed;

import android.graphics.Paint;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Holds a stroke's settings in final fields. toContent builds a new StrokeContent on every call.
 */
public class ShapeStroke implements ContentModel {
    public final LineCapType capType;
    public final List<AnimatedFloat> dashPattern;
    public final String name;
    /**
     * May be null; passed unchanged into the stroke content.
     */
    @Nullable
    public final AnimatedFloat color;
    /**
     * StrokeContent builds its paint color animation from this field, not an alpha value.
     */
    public final IntegerKeyframeAnimation opacity;
    public final AnimatedNumber width;
    public final AnimatedFloat offset;
    public final LineJoinType joinType;
    /**
     * A plain float, fixed for the stroke's lifetime, while width and offset are animated.
     */
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, @Nullable AnimatedFloat color, List<AnimatedFloat> dashPattern, IntegerKeyframeAnimation opacity, AnimatedNumber width, AnimatedFloat offset, LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.width = width;
        this.offset = offset;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new StrokeContent(lottieDrawable, layer, this);
    }

    public LineCapType getCapType() {
        return capType;
    }

    public IntegerKeyframeAnimation getOpacity() {
        return opacity;
    }

    @Nullable
    public AnimatedFloat getColor() {
        return color;
    }

    public LineJoinType getJoinType() {
        return joinType;
    }

    public List<AnimatedFloat> getDashPattern() {
        return dashPattern;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public String getName() {
        return name;
    }

    public AnimatedNumber getWidth() {
        return width;
    }

    public AnimatedFloat getOffset() {
        return offset;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * UNKNOWN, and any constant other than BUTT or ROUND, maps to a square cap.
     */
    public enum LineCapType {
        BUTT, ROUND, UNKNOWN;

        LineCapType() {
        }

        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoinType {
        MITER, ROUND, BEVEL;

        LineJoinType() {
        }

        /**
         * All three constants are mapped. The trailing null is there only because the compiler
         * requires a return after the switch.
         */
        public Paint.Join toPaintJoin() {
            switch (this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
            }
            return null;
        }
    }
}
