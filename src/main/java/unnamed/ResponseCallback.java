/*
 * Hands one RequestHelper result back to the caller: onSuccess gets the data and message, and
 * onFailure also gets a code.
 */
package unnamed;

/**
 * The answer to one RequestHelper call, delivered on the main thread: data and msg are the
 * server's; code is the server's code, or -1 when the server could not be reached.
 */
public interface ResponseCallback<T> {
    void onSuccess(T data, String msg);

    void onFailure(T data, String msg, int code);
}
