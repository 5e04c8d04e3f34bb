// Stand-in for vivo's ad SDK: the interstitial ad callbacks.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
  void onAdReady();
  void onAdFailed(VivoAdError error);
  void onAdClose();
}
