/*
 * A pair of view predicates, one for accepting and one for rejecting.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);

    boolean rejects(View view);
}
