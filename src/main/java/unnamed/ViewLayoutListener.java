/*
 * A layout callback that receives a view and four int values, restricted to the library group.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ViewLayoutListener {
    void onLayout(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
