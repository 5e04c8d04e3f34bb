/*
 * Provides the app-wide Application instance and sets up the vivo SDKs in two stages. onCreate
 * stores the instance statically and starts the union SDK with privacy not yet passed. initAdsSdk,
 * which SmJsbHelper.passPrivacy calls after the user agrees, builds the ad configuration. It then
 * starts the ad manager with a callback that only logs the result. Because initAdsSdk reads
 * instance(), it only works after onCreate has run.
 */
package com.zalnolor.sdk;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SmApp extends Application {

    /**
     * Assigned once in onCreate; static so that static helpers can reach the application context
     * without being passed a Context.
     */
    private static Application _instance = null;
    private static final String TAG = "SmApp";

    /**
     * Nothing here waits for the init callback, so callers carry on immediately, and in
     * passPrivacy the ad helpers are initialised right after this returns.
     */
    public static void initAdsSdk() {
        VAdConfig config = new VAdConfig.Builder( )
                .setMediaId("YOUR_MEDIA_ID")
                // 设置隐私策略相关内容
                .setCustomController(new VCustomController() { // 可选
                    @Override
                    public boolean isCanUseWifiState() {
                        return true; // 是否允许获取wifi状态
                    }
                    @Override
                    public VLocation getLocation() {
                        return null; // 用于精准推荐，请传入真实的自己app获取到的用户地理位置，适配新的广告法
                    }
                    @Override
                    public String getImei() {
                        return null; // 用于精准推荐，请传入真实的自己app获取到的用户imei，适配新的广告法
                    }
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true; // 是否允许获取手机状态
                    }
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true; // 是否允许获取sd卡写权限
                    }
                    @Override
                    public boolean isCanUseLocation() {
                        return true; // 是否允许获取位置信息
                    }
                    @Override
                    public boolean isCanUseImsi() {
                        return true; // 是否允许获取imsi
                    }
                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true; // 是否允许个性化推荐
                    }
                    @Override
                    public boolean isCanUseApplist() {
                        return true; // 是否允许获取applist
                    }
                }).build();
        // Success or failure is only logged; no flag records it, so a failed init is visible only
        // in the log.
        VivoAdManager.getInstance().init(SmApp.instance(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "###### VivoAdManagerSDKInit suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e(TAG, "###### VivoAdManagerSDKInit failed: " + vivoAdError.toString());
            }
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Application instance() {
        return _instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        SmApp._instance = this;
        Log.d(TAG, "#### smapp onCreate()");
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // Startup passes privacy as false; consent is reported later through
        // VivoUnionSDK.onPrivacyAgreed in SmJsbHelper.passPrivacy.
        vivoConfigInfo.setPassPrivacy(false);
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false, vivoConfigInfo);
    }
}
