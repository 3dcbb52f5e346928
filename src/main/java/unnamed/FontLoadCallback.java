package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font load: the typeface, or the reason it failed.
 */
public abstract class FontLoadCallback {

    public abstract void onFontLoaded(Typeface typeface, boolean isFallback);

    public abstract void onFontLoadFailed(int reason);
}
