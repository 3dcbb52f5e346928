/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. Size, recycling and
 * initialization are passed on to the wrapped bitmap resource, and each get() builds a drawable
 * from that bitmap using the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource that wraps a Bitmap resource in a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> delegate;

    /**
     * A null bitmap resource gives null rather than a wrapper, so callers must check the result.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }

        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> delegate) {
        this.resources = Preconditions.checkNotNull(resources);
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public void initialize() {
        // Initialization is passed on only when the delegate supports it; otherwise this does
        // nothing.
        if (delegate instanceof Initializable) {
            ((Initializable) delegate).initialize();
        }
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable, but every one of them wraps the same Bitmap from the
        // delegate.
        return new BitmapDrawable(resources, delegate.get());
    }

    @Override
    public void recycle() {
        // Only the delegate is released, since this wrapper holds nothing else that needs freeing.
        delegate.recycle();
    }
}
