/*
 * Forwards a font-loading result from TextAppearanceFontCallback to a TypefaceCallback until
 * cancel is called. A successful load forwards the retrieved typeface. A failed load forwards the
 * fallback typeface given to the constructor, so a non-cancelled receiver gets a typeface in both
 * cases.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import com.google.android.material.resources.TextAppearanceFontCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontResultCallback extends TextAppearanceFontCallback {
    public final TypefaceCallback callback;

    public final Typeface typeface;

    /**
     * Set by cancel, and while true dispatchResult drops every result.
     */
    public boolean cancelled;

    public FontResultCallback(TypefaceCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // The failure reason is ignored, and the constructor's fallback typeface goes out instead.
        dispatchResult(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        dispatchResult(typeface);
    }

    public final void dispatchResult(Typeface typeface) {
        if (!cancelled) {
            callback.onResult(typeface);
        }
    }

    /** Receives the loaded typeface, or the fallback one when loading fails. */
    public interface TypefaceCallback {

        void onResult(Typeface typeface);
    }
}
