// Stand-in for vivo's ad SDK: init checks the config and marks the SDK ready in this application.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
  private static final VivoAdManager INSTANCE = new VivoAdManager();

  public static VivoAdManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context, VAdConfig config, VInitCallback callback) {
    if (config.mediaId == null || config.mediaId.isEmpty()) {
      callback.failed(new VivoAdError("no media id"));
      return;
    }
    PlaceholderAd.sdkApp = context.getApplicationContext();
    callback.suceess();
  }
}
