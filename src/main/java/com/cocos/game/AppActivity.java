/*
 * Hosts the game in one Activity whose FrameLayout is the whole content view, and the static
 * instance() hands the activity and that layout to the ad helpers. onCreate calls
 * SmJsbHelper.sdkInit and starts the ad SDK only when consent is already stored. It also passes
 * gains and losses of the default network on to SmJsbHelper.
 */
package com.cocos.game;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.zalnolor.sdk.AdSplashHelper;
import com.zalnolor.sdk.SmApp;
import com.zalnolor.sdk.SmJsbHelper;

public class AppActivity extends Activity {
  /**
   * Assigned only in onCreate, so it is null before the first launch and holds the newest activity
   * after each one.
   */
  private static AppActivity _instance = null;
  private FrameLayout frameLayout;

  public static AppActivity instance() {
    return _instance;
  }

  public FrameLayout getFrameLayout() {
    return frameLayout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _instance = this;
    frameLayout = new FrameLayout(this);
    setContentView(frameLayout);
    SmJsbHelper.sdkInit();
    // Every launch counts; with consent given earlier, ads start, the splash from the day's second.
    boolean openSplash = SmJsbHelper.checkOpenSplash(this);
    if (SmJsbHelper.isPassPrivacy(this)) {
      SmApp.initAdsSdk();
      if (openSplash) {
        AdSplashHelper.init();
      }
    }
    getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(Network network) {
        SmJsbHelper.connNetworkSuccess();
      }

      @Override
      public void onLost(Network network) {
        SmJsbHelper.lossNetworkConn();
      }
    });
  }
}
