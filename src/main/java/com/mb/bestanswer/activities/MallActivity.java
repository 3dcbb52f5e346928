/*
 * Hosts a shop web page in a WebView and lets that page call back into the app. initViews sets up
 * the WebView, adds the status bar height to the user agent, registers JsBridge and loads the mall
 * page. The page calls getAccountAsyn first, which caches the current user in JsBridge. doPayfor
 * later reads that cached user to build a signed order, sends it to the server, and passes the
 * server's reply to the WeChat SDK. Payment results come back through EventBus to refreshUser,
 * which calls a JavaScript handler on the page.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityMallBinding;
import com.mb.bestanswer.network.request.EventBusRequest;
import com.mb.bestanswer.network.request.PayRequest;
import com.mb.bestanswer.network.response.GoodsNameResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import wendu.dsbridge.CompletionHandler;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.SignUtils;
import unnamed.ResponseCallback;
import unnamed.AppConfig;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RequestHelper;

public class MallActivity extends BaseActivity {

    public ActivityMallBinding binding;
    /**
     * One Gson instance does three jobs: it parses the page's goods JSON, flattens the serialized
     * pay request into a map, and reads the pay response.
     */
    public final Gson gson = new Gson();

    @Override
    public View getContentView() {
        binding = ActivityMallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so this guard makes a repeated
        // initViews harmless. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WebSettings webSettings = binding.webView.getSettings();
        //启用DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置网页内容适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        String webUserAgent = webSettings.getUserAgentString();
        // The page reads the status bar height from the user agent. A reported height of 0 becomes
        // 48; any other height is converted with pxToDp. For example, a height of 24 appends
        // "/statusHeight/24" to the stock agent string.
        int statusBarHeight = ToolUtils.getStatusBarHeight(this);
        if (statusBarHeight == 0) {
            statusBarHeight = 48;
        } else {
            statusBarHeight = ToolUtils.pxToDp(ToolUtils.getStatusBarHeight(this));
        }
        webUserAgent = webUserAgent + "/statusHeight/" + statusBarHeight;
        //设置UA
        webSettings.setUserAgentString(webUserAgent);
        // A null namespace exposes JsBridge's @JavascriptInterface methods to the page under their
        // plain names. The bridge has to be registered before loadUrl so the first page can
        // already call it.
        binding.webView.addJavascriptObject(new JsBridge(), null);
        // The mall address comes from the system property bestanswer.mallUrl, with the built-in
        // URL as a fallback. Its host also decides which links stay inside this WebView.
        String mallUrl = System.getProperty("bestanswer.mallUrl", "https://mall.example/answermall/#/home");
        //商城的链接在当前WebView内打开，其他网站交给浏览器，拿不到JsBridge
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only hosts are compared, so any path or fragment on the mall host loads here.
                // Both branches return true, so the WebView never follows a link on its own.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mallUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });
        binding.webView.loadUrl(mallUrl);
    }

    @Override
    public void initData() {
    }

    /**
     * The page calls these methods. back closes the activity, getAccountAsyn loads and caches the
     * user, and doPayfor turns a goods JSON into a signed pay order.
     */
    public class JsBridge {

        /**
         * getAccountAsyn writes this field and doPayfor reads it. It stays null until an account
         * call succeeds, and each later success replaces it.
         */
        public UserResponse user;

        @JavascriptInterface
        public void back(Object o) {
            finish();
        }

        @JavascriptInterface
        public void getAccountAsyn(Object o, final CompletionHandler<String> callback) {
            RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
                @Override
                public void onSuccess(final UserResponse data, final String message) {
                    user = data;
                    // The reply JSON is built by hand; for example, id 42 and bean 300 give
                    // {"userId":42,"bean":300}. On failure only a toast is shown, and the page's
                    // callback is never completed.
                    final String value = "{\"userId\":" + data.getId() + ",\"bean\":" + data.getUserTotal().getBean() + "}";
                    callback.complete(value);
                }

                @Override
                public void onFailure(final UserResponse data, final String message, final int code) {
                    ToastUtils.showCustomToast(message);
                }
            });
        }

        @JavascriptInterface
        public void doPayfor(Object o) {
            if (!ToolUtils.isWeChatInstalled(MallActivity.this)) {
                ToastUtils.showCustomToast("您未安装微信");
                return;
            }
            // The payer is the account getAccountAsyn loaded; without it nothing is paid.
            if (user == null) {
                return;
            }
            final PayRequest payRequest = new PayRequest();
            // The page passes the goods as JSON text. The code, price, payType, bean and goodsName
            // fields are read from it.
            GoodsNameResponse response = gson.fromJson(o.toString(), GoodsNameResponse.class);
            // The attach fields are joined with "|" in this order: appCode, 7, the app version,
            // the user id and the goods' bean count.
            String attach = AppConfig.appCode + "|" + 7 + "|" + ToolUtils.getVersion(false) + "|" + user.getId() + "|" + response.getBean();
            // The first 10 digits of the 13-digit millisecond clock are the time in seconds; for
            // example, 1234567890123 becomes "1234567890".
            String timestamp = String.valueOf(System.currentTimeMillis()).substring(0,10);
            payRequest.setTenantId("YOUR_TENANT_ID");
            payRequest.setAppId("YOUR_APP_ID");
            payRequest.setTimestamp(timestamp);
            payRequest.setVersion("1.0.0");
            payRequest.setChannelId("YOUR_CHANNEL_ID");
            payRequest.setOrderNo(response.getCode());
            payRequest.setClientUid(String.valueOf(user.getId()));
            // The page's payType is sent shifted up by one, so 0 is sent as "1".
            payRequest.setType(String.valueOf(response.getPayType() + 1));
            payRequest.setPayType("APP");
            // The price is multiplied by 100 and any fraction is rounded up to a whole number. For
            // example, 9.99 gives 999, and 0.015 gives 1.500, which becomes 2.
            BigDecimal price = new BigDecimal(response.getPrice());
            BigDecimal amount = price.multiply(new BigDecimal("100"));
            payRequest.setAmount(amount.setScale(0, BigDecimal.ROUND_UP).toString());
            payRequest.setSubject(response.getGoodsName());
            payRequest.setBody(response.getGoodsName());
            payRequest.setAttach(attach);
            payRequest.setNotify("https://api.example/dev-api/adcenter/v1/changeOrder");
            // The request is serialized before setSign runs, so the sign field is never part of
            // its own input. The serialized fields are then read back as a flat map.
            String json = SignUtils.toJson(payRequest);
            Map<String, String> map = gson.fromJson(json, HashMap.class);
            // 将key按照字典序列排序
            Map<Object, String> sortedMap = new LinkedHashMap<>();
            // Sorting the keys fixes the order (amount, appId, attach and so on), and the
            // LinkedHashMap keeps that order for the join below.
            Object[] objArray = map.keySet().toArray();
            Arrays.sort(objArray);
            for (Object key : objArray) {
                sortedMap.put(key, map.get(key));
            }
            // 转成string
            String param = "";
            // The join produces "a=1&b=2" with no leading "&", because the first pair is
            // recognised by param still being empty. The key pair is appended last, just before
            // the digest.
            for (Map.Entry<Object, String> entry : sortedMap.entrySet()) {
                String key = (String) entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(param)) {
                    param = key + "=" + value;
                } else {
                    param += "&" + key + "=" + value;
                }
            }
            param += "&key=YOUR_SIGN_KEY";
            // The digest of the joined string becomes the sign. Changing any field, its value or
            // the order changes the result.
            String sign = SignUtils.digest(param);
            payRequest.setSign(sign);
            RequestHelper.pay(payRequest, new ResponseCallback<String>() {
                @Override
                public void onSuccess(final String data, final String msg) {
                    System.out.println("==================");
                    // The reply is parsed into a map, and its appid, noncestr, partnerid, package,
                    // prepayid, sign and timestamp entries fill the PayReq handed to wxApi.
                    // Nothing here waits for the outcome.
                    Map<String, Object> wxMap = gson.fromJson(data, Map.class);
                    PayReq req = new PayReq();
                    req.appId = wxMap.get("appid").toString(); // 微信开发平台申请的appId
                    req.nonceStr = wxMap.get("noncestr").toString();
                    req.partnerId =  wxMap.get("partnerid").toString();
                    req.packageValue = wxMap.get("package").toString();
                    req.prepayId = wxMap.get("prepayid").toString();
                    req.sign = wxMap.get("sign").toString();
                    req.timeStamp = wxMap.get("timestamp").toString();
                    AnswerApplication.wxApi.sendReq(req);
                }

                @Override
                public void onFailure(final String data, final String message, final int code) {
                    // A failure is only printed, and the page receives no reply.
                    System.out.println("==================111111111");
                }
            });
        }

    }

    @Override
    public void onClick(View v) {

    }

    //微信支付回调后通知网页刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(EventBusRequest eventBusRequest) {
        // This runs on the main thread because it touches the WebView. Only events named WX_PAY
        // are forwarded, as a call to the page handler reloadTask with "pay" and the event's
        // context.
        if (eventBusRequest.getName().equals("WX_PAY")) {
            binding.webView.callHandler("reloadTask", new Object[]{"pay", eventBusRequest.getContext()});
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the guarded registration in initViews, so the destroyed
        // activity receives no further events.
        EventBus.getDefault().unregister(this);
    }
}
