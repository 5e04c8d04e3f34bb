// Stand-in for vivo's ad SDK: an interstitial ad, a full-screen placeholder that a click closes.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

public class UnifiedVivoInterstitialAd extends PlaceholderAd<UnifiedVivoInterstitialAdListener> {
  public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
    super(activity, listener);
  }

  public void loadAd() {
    if (ready(listener::onAdFailed)) {
      listener.onAdReady();
    }
  }

  public void showAd() {
    cover(Color.rgb(150, 30, 30)).setOnClickListener(view -> {
      uncover(view);
      listener.onAdClose();
    });
  }
}
