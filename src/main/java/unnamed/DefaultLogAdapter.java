/*
 * Sends each LogFacade level to the logcat priority of the same name under one tag; warn and error
 * also pass the throwable, so its stack trace is logged.
 */
package unnamed;

import android.util.Log;

/**
 * LogFacade's adapter until another is set: writes to logcat.
 */
public class DefaultLogAdapter implements LogAdapter {

    public static final String TAG = "LogFacade";

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    @Override
    public void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
