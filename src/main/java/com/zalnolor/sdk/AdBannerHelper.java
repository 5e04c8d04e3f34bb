/*
 * Puts a vivo banner ad at the bottom centre of the activity's FrameLayout. init builds the ad and
 * starts a load. The listener takes each non-null view it gets, removes any banner shown before
 * and adds the new one, while a failed load only logs its message. hideAd removes the current
 * banner and forgets it.
 */
package com.zalnolor.sdk;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class AdBannerHelper {
  private static UnifiedVivoBannerAd vivoBannerAd;
  public static String TAG = "AdBannerHelper";
  /**
   * The banner now in the layout, or null when there is none; onAdReady and hideAd keep it equal
   * to what is attached.
   */
  private static View adBannerView;

  private static UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
    @Override
    public void onAdReady(View view) {
      Log.d(AdBannerHelper.TAG, "onAdReady");
      if (view != null) {
        // A new banner replaces the shown one, so hideAd always leaves none.
        hideAd();
        adBannerView = view;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        AppActivity.instance().getFrameLayout().addView(view, layoutParams);
      }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
      Log.d(AdBannerHelper.TAG, "onAdFailed   " + vivoAdError.getMsg());
    }
  };

  public static void init() {
    AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
    vivoBannerAd = new UnifiedVivoBannerAd(AppActivity.instance(), builder.build(), bannerAdListener);
    vivoBannerAd.loadAd();
  }

  public static void hideAd() {
    if (adBannerView != null) {
      adBannerView.setVisibility(View.GONE);
      AppActivity.instance().getFrameLayout().removeView(adBannerView);
      // Cleared so that a repeated hideAd finds nothing and returns at once.
      adBannerView = null;
    }
  }
}
