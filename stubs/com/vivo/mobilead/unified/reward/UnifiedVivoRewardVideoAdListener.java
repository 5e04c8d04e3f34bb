// Stand-in for vivo's ad SDK: the reward video ad callbacks.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
  void onAdReady();
  void onAdFailed(VivoAdError error);
  void onRewardVerify();
  void onAdClose();
}
