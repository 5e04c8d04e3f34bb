// Stand-in for vivo's ad SDK: a splash ad, a placeholder shown 5 s; a click skips it.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

public class UnifiedVivoSplashAd extends PlaceholderAd<UnifiedVivoSplashAdListener> {
  public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
    super(activity, listener);
  }

  /**
   * Calls onAdReady and onAdShow at once, whereas vivo's SDK first loads asynchronously.
   */
  public void loadAd() {
    if (!ready(listener::onAdFailed)) {
      return;
    }
    View view = view(Color.rgb(20, 60, 140), 600, 900);
    view.setOnClickListener(v -> listener.onAdSkip());
    listener.onAdReady(view);
    listener.onAdShow();
    new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, 5000);
  }
}
