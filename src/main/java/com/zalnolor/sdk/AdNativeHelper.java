/*
 * Loads a vivo native express ad whose view the script can show and hide at the bottom centre of
 * the activity's FrameLayout. init starts a load. onAdReady detaches any previous view and stores
 * the new one without attaching it, so nothing appears until showAd.
 */
package com.zalnolor.sdk;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

public class AdNativeHelper {
  private static UnifiedVivoNativeExpressAd nativeExpressAd;
  public static String TAG = "AdNativeHelper";
  // Kept once loaded, so that hideAd and showAd take it away and bring it back.
  private static View adNativeView;

  private static UnifiedVivoNativeExpressAdListener nativeAdListener = new UnifiedVivoNativeExpressAdListener() {
    @Override
    public void onAdReady(View view) {
      Log.d(AdNativeHelper.TAG, "onAdReady");
      if (view != null) {
        // Detaches the old view while the field still refers to it.
        hideAd();
        adNativeView = view;
      }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
      Log.d(AdNativeHelper.TAG, "onAdFailed   " + vivoAdError.getMsg());
    }
  };

  public static void init() {
    AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID");
    nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.instance(), builder.build(), nativeAdListener);
    nativeExpressAd.loadAd();
  }

  public static void showAd() {
    // The parent check makes repeated calls harmless, because addView on a view that already has a
    // parent throws IllegalStateException.
    if (adNativeView != null && adNativeView.getParent() == null) {
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      AppActivity.instance().getFrameLayout().addView(adNativeView, layoutParams);
    }
  }

  public static void hideAd() {
    if (adNativeView != null) {
      // The field stays set, so a later showAd reattaches the same view; removeView of a view that
      // is not in the layout changes nothing.
      AppActivity.instance().getFrameLayout().removeView(adNativeView);
    }
  }
}
