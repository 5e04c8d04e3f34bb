// Stand-in for vivo's ad SDK: a reward video, a full-screen placeholder that plays 5 s.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

public class UnifiedVivoRewardVideoAd extends PlaceholderAd<UnifiedVivoRewardVideoAdListener> {
  public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
    super(activity, listener);
  }

  public void loadAd() {
    if (ready(listener::onAdFailed)) {
      listener.onAdReady();
    }
  }

  /**
   * Ignores this activity and covers the constructor's one instead; vivo's SDK shows the ad in the
   * activity given.
   */
  public void showAd(Activity activity) {
    View view = cover(Color.rgb(160, 90, 0));
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      listener.onRewardVerify();
      uncover(view);
      listener.onAdClose();
    }, 5000);
  }
}
