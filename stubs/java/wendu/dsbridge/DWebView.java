// Stand-in for DSBridge's DWebView (wendu.dsbridge, not served). The page reaches the objects
// added with addJavascriptObject through one JavaScript interface, "_dsbridge":
// call("namespace.method", "{\"data\":arg,\"_dscbstub\":\"cb\"}") runs that @JavascriptInterface
// method of the object added under the namespace (none: null) with data, and a method that also
// takes a CompletionHandler hands its value to the page's function cb. callHandler runs the
// page's window._handleMessageFromNative({"method":…,"data":[args]}).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> javascriptObjects = new HashMap<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String name, String args) throws Exception {
                return DWebView.this.call(name, args);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Runs at once and cannot get the page's return value; DSBridge's callHandler also takes an
     * OnReturnValue and holds calls until the page's bridge is ready.
     */
    public void callHandler(String method, Object[] args) {
        try {
            JSONObject message = new JSONObject().put("method", method).put("data", new JSONArray(args));
            evaluateJavascript("window._handleMessageFromNative(" + message + ")", null);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String call(String name, String args) throws Exception {
        int dot = name.lastIndexOf('.');
        Object target = javascriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
        JSONObject json = new JSONObject(args);
        Object data = json.opt("data");
        String callback = json.optString("_dscbstub");
        // DSBridge's own _dsb methods, such as hasNativeMethod, are not here, so such calls answer
        // code -1.
        for (Method method : target == null ? new Method[0] : target.getClass().getMethods()) {
            if (!method.getName().equals(name.substring(dot + 1)) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            if (method.getParameterTypes().length == 2) {
                CompletionHandler<Object> handler = value -> post(() ->
                        evaluateJavascript(callback + "(" + JSONObject.quote(String.valueOf(value)) + ")", null));
                method.invoke(target, data, handler);
                return new JSONObject().put("code", 0).toString();
            }
            return new JSONObject().put("code", 0).put("data", method.invoke(target, data)).toString();
        }
        return new JSONObject().put("code", -1).put("data", "no method " + name).toString();
    }
}
