// Stand-in for vivo's ad SDK: the banner ad callbacks.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
  void onAdReady(View view);
  void onAdFailed(VivoAdError error);
}
