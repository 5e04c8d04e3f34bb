// Stand-in for vivo's ad SDK: a banner ad, a placeholder view.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

public class UnifiedVivoBannerAd extends PlaceholderAd<UnifiedVivoBannerAdListener> {
  public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
    super(activity, listener);
  }

  /**
   * Answers at once, whereas vivo's SDK loads asynchronously.
   */
  public void loadAd() {
    if (ready(listener::onAdFailed)) {
      listener.onAdReady(view(Color.rgb(20, 110, 50), 640, 100));
    }
  }
}
