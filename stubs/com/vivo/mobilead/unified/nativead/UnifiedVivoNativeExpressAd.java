// Stand-in for vivo's ad SDK: a native express ad, a placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

public class UnifiedVivoNativeExpressAd extends PlaceholderAd<UnifiedVivoNativeExpressAdListener> {
  public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
    super(activity, listener);
  }

  /**
   * Answers at once, whereas vivo's SDK loads asynchronously.
   */
  public void loadAd() {
    if (ready(listener::onAdFailed)) {
      listener.onAdReady(view(Color.rgb(110, 40, 130), 640, 360));
    }
  }
}
