// Stand-in for vivo's ad SDK: the splash ad callbacks.
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
  void onAdFailed(VivoAdError error);
  void onAdReady(View view);
  void onAdShow();
  void onAdClick();
  void onAdTimeOver();
  void onAdSkip();
}
