// Stand-in for the ad SDK com.mb.adsdk (never fetched): a rewarded video with no video in it.
// onAdCache comes on the main thread; showInspire() then answers onAdShow, onAdReward, onAdDismiss.
// As the SDK's servers do, the watched video is first reported to the app server's reward callback,
// the setting "mbadsdk.rewardUrl" (the server registers it): a GET with userId, transId, taskId and
// the caller's extra map. Its answer {code, msg, data: {ingot, waitSeconds}} gives the reward, or
// onAdError(code, msg, waitSeconds) when refused. Without the setting the reward is the extra map's
// "ingotNum" (0 without one). The transaction id is new each time.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mb.adsdk.interfaces.MbInspireListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MbInspire {

    private final MbInspireListener listener;
    private final Map<String, String> report = new HashMap<>();
    private boolean destroyed;

    public MbInspire(Activity activity, String posId, String userId, Map<String, String> extra, String taskId,
                     String code, MbInspireListener listener) {
        this.listener = listener;
        if (extra != null) report.putAll(extra);
        report.put("userId", userId);
        report.put("taskId", taskId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onAdCache();
        });
    }

    public void showInspire() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            String transId = UUID.randomUUID().toString();
            JSONObject answer = report(transId);
            JSONObject data = answer.optJSONObject("data");
            int amount = data == null ? 0 : data.optInt("ingot"), wait = data == null ? 0 : data.optInt("waitSeconds");
            if (answer.optInt("code") != 200 || wait > 0) {
                listener.onAdError(answer.optInt("code"), answer.optString("msg"), wait);
                return;
            }
            listener.onAdShow();
            listener.onAdReward(transId, amount);
            listener.onAdDismiss();
        });
    }

    public void isDestroy() {
        destroyed = true;
    }

    private JSONObject report(String transId) {
        String url = System.getProperty("mbadsdk.rewardUrl");
        try {
            if (url == null) {
                String ingotNum = report.get("ingotNum");
                return new JSONObject().put("code", 200).put("data", new JSONObject().put("ingot", ingotNum == null ? 0 : Integer.parseInt(ingotNum)));
            }
            Uri.Builder query = Uri.parse(url).buildUpon().appendQueryParameter("transId", transId);
            for (Map.Entry<String, String> e : report.entrySet()) query.appendQueryParameter(e.getKey(), e.getValue());
            HttpURLConnection connection = (HttpURLConnection) new URL(query.build().toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return new JSONObject(Map.of("code", -1, "msg", String.valueOf(e.getMessage())));
        }
    }
}
