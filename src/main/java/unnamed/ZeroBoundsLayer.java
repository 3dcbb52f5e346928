package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class ZeroBoundsLayer extends BaseLayer {

    public ZeroBoundsLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    /**
     * Draws nothing.
     */
    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {

    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The base computation still runs, then its result is replaced with an empty rectangle.
        super.computeBounds(outBounds, parentMatrix, applyParents);
        outBounds.set(0, 0, 0, 0);
    }
}
