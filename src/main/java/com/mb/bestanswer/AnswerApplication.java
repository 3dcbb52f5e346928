/*
 * Sets up the app process: the application records itself as a static singleton and, only when a
 * stored "Splash" flag is true, starts the third-party SDKs. SDK startup reads or fetches a device
 * OAID, then starts the ad SDK only in the main process. The ad SDK then gets the stored AID and
 * OAID, and on success starts a second ad component before the static adInitFlag is set. Push
 * setup runs on a background thread, and the WeChat API is created and registered.
 */
package com.mb.bestanswer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.utils.PushHelper;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.SystemOutClass;
import com.mb.bestanswer.utils.ToolUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.List;

import unnamed.AppConfig;

public class AnswerApplication extends Application {


    /**
     * Assigned in onCreate before initSdks runs, because the ad SDK callbacks reach the
     * application through getInstance(); it is null before onCreate.
     */
    public static AnswerApplication instance;
    /**
     * Becomes true either when ad init fails or when the second-stage result arrives, so it marks
     * that the attempt ended, not that it succeeded; it stays false in non-main processes.
     */
    public static Boolean adInitFlag = false;

    public static AnswerApplication getInstance() {
        return instance;
    }

    public static AnswerApplication getAppInstance() {
        return instance;
    }

    /**
     * 获取当前进程名
     */
    public final String getProcessNameByPid(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Null here, or a pid missing from the list below, makes initAdSdk treat the process as
        // not the main one and skip ad setup.
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public void initSdks(){
        UMConfigure.setLogEnabled(false);
        // With no cached OAID, ad init waits for the async callback so the ad SDK gets the fetched
        // id. An empty result is not stored, so the next launch fetches again, but init still
        // continues.
        if(TextUtils.isEmpty(SpfUtils.getString("OAID"))){
            UMConfigure.getOaid(this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    if(!TextUtils.isEmpty(oaid)){
                        SpfUtils.putString("OAID", oaid);
                    }
                    AnswerApplication.continueInit(AnswerApplication.this);
                }
            });
        }else{
            continueInit(AnswerApplication.this);
        }
        // Push setup is limited to the main process and kept off the calling thread.
        if (UMUtils.isMainProgress(this)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConfig.WX_APP_ID, true);
        // 将该APP注册到微信
        wxApi.registerApp(AppConfig.WX_APP_ID);

    }

    public static void continueInit(AnswerApplication application) {
        application.initAdSdk();
    }

    public final void initAdSdk(){
        // 仅在主进程中初始化广告SDK
        String processName = getProcessNameByPid(this, Process.myPid());
        // The main process is the one named exactly like the package, for example
        // "com.mb.bestanswer"; any ":"-suffixed process returns here.
        if(processName == null || !processName.equals(this.getPackageName())){
            return;
        }
        // AID is empty until a first successful init stores the id returned in success().
        String aid = SpfUtils.getString("AID");
        String oaid = SpfUtils.getString("OAID");
        MbAdSdk.MbInit(AnswerApplication.getInstance(), "YOUR_MB_APP_ID", ToolUtils.getVersion(false), "YOUR_MB_ID",aid, oaid, false,false,new MbInitListener() {
            @Override
            public void fail(int code, String msg) {
                adInitFlag = true;
                SystemOutClass.printLog("初始化广告","失败" + msg);
            }

            @Override
            public void success(String aid) {
                SpfUtils.putString("AID", aid);
                // Started only after the main ad SDK reports success.
                new MbVolcano(AnswerApplication.getInstance(),"YOUR_VOLCANO_APP_ID", "KP3EvoRIQU84WqNqdbjvApb7rrv1QDQ0/CFV1j93kEEOGS73z+b7Jnabw+IDiNuFmuTQYNpu4SyWTZIlzt7riV6DFXAW4mCvzFXyLuc8OkTE4lxJbpWeiaHon0Yh29kALWFTzUfXmk0lEy5ltwkHBNuMAs6k9eBk6Obm37pX/mxA4d73J6hmbtqZGHEyNMoZWKAOeaWqT6+S5O275zEFVqhRFLxHs0eEmjxVqcQwi+Jo+Iq3kCo+lqHwghoWdjJSGKjx0AFjFnP1gBjbXgljkbzScAwaZsP4HIi/IH17wx6GQjyv", new MbWatchManListener() {
                    @Override
                    public void result(Boolean isSuccess) {
                        SystemOutClass.printLog("初始化广告","成功2");
                        adInitFlag = true;
                    }
                });
                SystemOutClass.printLog("初始化广告","成功");
            }
        });
    }


    public static IWXAPI wxApi;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMConfigure.setLogEnabled(false);
        PushHelper.preInit(this);
        // When this stored flag is false, nothing beyond push pre-init starts here.
        Boolean splash = SpfUtils.getBoolean("Splash");
        if(splash){
            initSdks();
        }
    }
}
