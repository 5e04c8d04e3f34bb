// Stand-in for vivo's ad SDK: the native express ad callbacks.
package com.vivo.mobilead.unified.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
  void onAdReady(View view);
  void onAdFailed(VivoAdError error);
}
