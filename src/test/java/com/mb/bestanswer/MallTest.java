/*
 * Checks the mall web page's link to the app. The Mine tab's mall row opens MallActivity at the
 * server's mall URL, and pageCalls acts as the page by calling the bridge object the activity
 * registered on the WebView, passing a method name and a JSON argument with a callback stub. The
 * test then reads what the app evaluates back in the page. It also checks how the WebViewClient
 * handles links, and that the bridge's back call finishes the activity.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.mb.bestanswer.activities.MallActivity;
import com.mb.bestanswer.network.response.LoginResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import quizserver.QuizServer;

/** N1: the mall from the Mine tab's mall row; the page's bridge calls are made as the page makes them. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    @After
    public void close() {
        AppHost.closeAll();
    }

    /** The page calls an app method through DSBridge's _dsbridge interface. */
    static void pageCalls(MallActivity mall, String method, String data, String callback) throws Exception {
        Object bridge = shadowOf(mall.binding.webView).getJavascriptInterface("_dsbridge");
        // The call method is looked up by reflection, so only its name and signature are needed;
        // setAccessible lets it be invoked even when its declaring class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // For example, getAccountAsyn with {} and dscb0 sends {"data":{},"_dscbstub":"dscb0"}.
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}");
        // Settling lets any server call the bridge method starts answer before the caller reads
        // the page.
        AppHost.settle();
    }

    @Test
    public void theMallPageGetsTheAccountAndAPaymentComesBackUnpaid() throws Exception {
        LoginResponse user = AppHost.login("13400000401");
        touch(UserSteps.mine(UserSteps.home("13400000401")).binding.relativeLayout2);
        MallActivity mall = (MallActivity) AppHost.follow();
        ShadowWebView page = shadowOf(mall.binding.webView);
        assertEquals(System.getProperty(QuizServer.MALL_URL_KEY), page.getLastLoadedUrl());

        pageCalls(mall, "getAccountAsyn", "{}", "dscb0");
        // The reply applies the callback name to a JSON-quoted string that holds the user's id and
        // a bean count of 0 for this new user.
        assertEquals("dscb0(\"{\\\"userId\\\":" + user.getUserInfo().getId() + ",\\\"bean\\\":0}\")", page.getLastEvaluatedJavascript());

        AppHost.installWeChat();
        pageCalls(mall, "doPayfor", "{\"code\":\"G1\",\"goodsName\":\"会员月卡\",\"bean\":6000,\"price\":6,\"payType\":0}", "");
        // Following the activity the payment started leads the page to receive a reloadTask
        // message that carries pay and -1.
        AppHost.follow();
        assertEquals("window._handleMessageFromNative({\"method\":\"reloadTask\",\"data\":[\"pay\",\"-1\"]})",
                page.getLastEvaluatedJavascript());

        // A link to another site opens in the browser, away from the bridge; the mall's own links stay in the page.
        WebViewClient client = page.getWebViewClient();
        client.shouldOverrideUrlLoading(mall.binding.webView, "https://other.example/");
        // The other site's URL goes out as an ACTION_VIEW intent, and the WebView does not load
        // it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(mall).getNextStartedActivity().getAction());
        assertNotEquals("https://other.example/", page.getLastLoadedUrl());
        client.shouldOverrideUrlLoading(mall.binding.webView, System.getProperty(QuizServer.MALL_URL_KEY) + "?goods=G1");
        // The mall's own URL with a query stays in the WebView.
        assertEquals(System.getProperty(QuizServer.MALL_URL_KEY) + "?goods=G1", page.getLastLoadedUrl());

        // The bridge's back method finishes the activity; it is not unwound here, and close
        // destroys it.
        pageCalls(mall, "back", "{}", "");
        assertTrue(mall.isFinishing());
    }
}
