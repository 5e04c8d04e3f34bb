/*
 * Keeps one vivo interstitial loaded ahead and shows it on request. onAdReady sets adReady,
 * showInterstitialAd clears it before showing, and closing the ad calls init so the next one
 * starts loading. A request with nothing ready only starts a load and shows nothing.
 */
package com.zalnolor.sdk;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class AdInterstitialHelper {
  private static UnifiedVivoInterstitialAd interstitialAd;
  public static String TAG = "AdInterstitialHelper";
  /**
   * A failed load only logs, so this stays false until a later load succeeds.
   */
  private static boolean adReady = false;

  private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
    @Override
    public void onAdReady() {
      Log.d(AdInterstitialHelper.TAG, "onAdReady");
      adReady = true;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
      Log.d(AdInterstitialHelper.TAG, "onAdFailed   " + vivoAdError.getMsg());
    }

    @Override
    public void onAdClose() {
      Log.d(AdInterstitialHelper.TAG, "onAdClose");
      init();
    }
  };

  public static void init() {
    AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
    interstitialAd = new UnifiedVivoInterstitialAd(AppActivity.instance(), builder.build(), interstitialAdListener);
    interstitialAd.loadAd();
  }

  public static void showInterstitialAd() {
    if (!adReady) {
      Log.d(TAG, "no interstitial loaded, loading one");
      init();
      return;
    }
    // Cleared first, so a request made while this ad is up starts a fresh load instead of showing
    // the same ad twice.
    adReady = false;
    interstitialAd.showAd();
  }
}
