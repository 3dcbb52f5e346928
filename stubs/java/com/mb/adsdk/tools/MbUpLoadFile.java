// Stand-in for the ad SDK com.mb.adsdk's file upload (never fetched): nothing is uploaded; it
// answers, on the main thread, with a file: URL of the given file, which the app can load, or
// fail when the file does not exist.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mb.adsdk.interfaces.MbUploadListener;

import java.io.File;

public class MbUpLoadFile {

    private final File file;
    private final MbUploadListener listener;

    public MbUpLoadFile(Activity activity, String dir, String path, MbUploadListener listener) {
        this.file = new File(path);
        this.listener = listener;
    }

    public void uploadFile() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file.isFile()) {
                listener.success(Uri.fromFile(file).toString());
            } else {
                listener.fail(404, "file not found: " + file);
            }
        });
    }
}
