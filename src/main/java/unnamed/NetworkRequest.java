/*
 * Holds the settings of a network request: a tag, a target file path and name, and a URI, body,
 * headers, params, response transformer, callback and progress listener that are read through
 * getters. The constructors set only the tag, file path and file name. The other fields stay null
 * until they are assigned directly, which is possible because they are public.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public class NetworkRequest extends BaseRequest {

    public String tag;
    public Uri uri;
    public byte[] body;
    public ResponseTransformer transformer;
    public Map<String, String> headers;
    public Map<String, String> params;
    public ProgressListener listener;
    public String filePath;
    public String fileName;
    public Callback<NetworkRequest> callback;

    /**
     * Same as the four-argument constructor with a null listener.
     */
    public NetworkRequest(String tag, String filePath, String fileName) {
        this(tag, filePath, fileName, null);
    }

    /**
     * The listener is passed to setListener, which keeps nothing, so getListener still returns
     * null.
     */
    public NetworkRequest(String tag, String filePath, String fileName, ProgressListener listener) {
        setTag(tag);
        setFilePath(filePath);
        setFileName(fileName);
        setListener(listener);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // Does not store the listener.
    public void setListener(ProgressListener listener) {
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTag() {
        return tag;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getFilePath() {
        return filePath;
    }

    public Callback<NetworkRequest> getCallback() {
        return callback;
    }

    public ResponseTransformer getTransformer() {
        return transformer;
    }

    public byte[] getBody() {
        return body;
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getUri() {
        return uri;
    }

}
