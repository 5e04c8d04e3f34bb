/*
 * Loads a vivo splash ad and keeps its view on screen only until the ad ends. init builds the
 * request and starts loading, and the shared splashAdListener handles every result. When the ad is
 * ready, its view is added to the activity's frame layout, centred horizontally, and saved in
 * adSplashView. When the ad times out or the user skips it, the view is hidden, removed and the
 * field cleared. A failure is only logged, so nothing is added. init needs AppActivity.instance()
 * to be available.
 */
package com.zalnolor.sdk;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class AdSplashHelper {
    /**
     * Held in a static field so the ad object stays referenced after init returns.
     */
    private static UnifiedVivoSplashAd vivoSplashAd;
    public static String TAG = "AdSplashHelper";
    /**
     * Non-null only between onAdReady and the first time-over or skip, which lets either callback
     * remove the view exactly once.
     */
    private static View adSplashView;

    private static UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(AdSplashHelper.TAG, "onAdFailed   " + vivoAdError.getMsg());
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(AdSplashHelper.TAG, "onAdReady");
            if (view != null) {
                adSplashView = view;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL);
                AppActivity.instance().getFrameLayout().addView(view, layoutParams);
            }
        }

        @Override
        public void onAdShow() {
            Log.d(AdSplashHelper.TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.d(AdSplashHelper.TAG, "onAdClick");
        }

        @Override
        public void onAdTimeOver() {
            Log.d(AdSplashHelper.TAG, "onAdTimeOver");
            // If both time-over and skip arrive, the second one finds null here and does nothing.
            if (adSplashView != null) {
                adSplashView.setVisibility(View.GONE);
                AppActivity.instance().getFrameLayout().removeView(adSplashView);
                adSplashView = null;
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(AdSplashHelper.TAG, "onAdSkip");
            if (adSplashView != null) {
                adSplashView.setVisibility(View.GONE);
                AppActivity.instance().getFrameLayout().removeView(adSplashView);
                adSplashView = null;
            }
        }
    };


    public static void init() {
        // The fetch timeout below is in milliseconds, so 3000 gives the request 3 seconds.
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        //设置开屏请求广告素材的超时时长 单位毫秒
        builder.setFetchTimeout(3000);
        //设置开屏拉取广告的方向，横屏或者竖屏必选其中之一
        builder.setSplashOrientation(1);
        vivoSplashAd = new UnifiedVivoSplashAd(AppActivity.instance(), splashAdListener, builder.build());

        // Loading is asynchronous; the outcome arrives only through splashAdListener.
        vivoSplashAd.loadAd();
    }

}
