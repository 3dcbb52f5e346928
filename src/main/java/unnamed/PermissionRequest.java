/*
 * Checks a set of runtime permissions and returns an Observable of the outcome. If every
 * permission is already held, it returns an immediate true. Otherwise it adds a ResultFragment
 * with no view to the activity, has that fragment ask the system, and returns the fragment's
 * subject. The subject emits once and completes when the answer arrives, and the fragment then
 * removes itself.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions, RxPermissions-style: the Observable gives true once every one is
 * granted, at once when they already are, else after the system's dialog; false when any is
 * refused.
 */
public class PermissionRequest {

    public final FragmentActivity activity;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> requestPermissions(String... permissions) {
        // A single missing permission makes the whole check false, for example camera granted and
        // storage not.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) return Observable.just(true);
        ResultFragment fragment = new ResultFragment();
        // commitNow attaches the fragment synchronously, so the next line can ask for the
        // permissions through it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequest").commitNow();
        fragment.requestPermissions(permissions, 1);
        // A PublishSubject delivers only to subscribers present when it emits, so the caller must
        // subscribe before the system's answer arrives.
        return fragment.result;
    }

    /**
     * Receives the system's answer for the activity and leaves it again.
     */
    public static class ResultFragment extends Fragment {

        public final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty grantResults counts as refused.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onCompleted();
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
