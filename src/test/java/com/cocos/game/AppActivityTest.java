/*
 * Robolectric tests that launch AppActivity and check how script calls, network callbacks, the
 * launch-counted splash and the state before consent behave. Each test builds a fresh activity
 * with launch(). Messages to the script are read back from ShadowLog lines under the JsbBridge
 * tag, and the effects on the layout from view counts.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.cocos.lib.JsbBridge;
import com.zalnolor.sdk.SmApp;
import com.zalnolor.sdk.SmJsbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
  /**
   * setup() drives create, start and resume, so the SDK and consent logic in onCreate has already
   * run when this returns.
   */
  private static AppActivity launch() {
    return Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  /**
   * Needs an exact message match under one tag; any earlier line in the same test counts too.
   */
  private static boolean logged(String tag, String msg) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
  }

  @Test
  public void startsTheAppAndRoutesScriptCalls() {
    AppActivity activity = launch();
    assertTrue(RuntimeEnvironment.getApplication() instanceof SmApp);
    // The FrameLayout must be the first child of the content view, where setContentView put it.
    assertEquals(activity.getFrameLayout(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    JsbBridge.sendToNative("stat", "level1");
    assertTrue(logged("apk-stat", "stat: level1"));
    JsbBridge.sendToNative("noSuchCall", "");
    assertTrue(logged("SmJsbHelper", "安卓sdk层未注册调用接口: noSuchCall"));
  }

  @Test
  public void networkEventsReachTheScriptOnlyAfterGameStarted() {
    ConnectivityManager manager = launch().getSystemService(ConnectivityManager.class);
    ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
    callback.onAvailable(ShadowNetwork.newInstance(1));
    // Before onGameStarted, a network callback must send nothing to the script.
    assertTrue(ShadowLog.getLogsForTag("JsbBridge").isEmpty());
    // Only after this call are later network events expected to reach the script.
    JsbBridge.sendToNative("onGameStarted", "");
    callback.onAvailable(ShadowNetwork.newInstance(1));
    callback.onLost(ShadowNetwork.newInstance(1));
    assertTrue(logged("JsbBridge", "to script: connNetworkSuccess"));
    assertTrue(logged("JsbBridge", "to script: lossNetworkConn"));
  }

  @Test
  public void splashShowsFromTheDaysSecondLaunchOfAConsentedUser() {
    // Stores consent in the passPrivacy preferences before launch, as if it had been agreed on an
    // earlier run.
    RuntimeEnvironment.getApplication().getSharedPreferences("passPrivacy", Context.MODE_PRIVATE)
        .edit().putBoolean("isPassPrivacy", true).apply();
    // The first launch of the day adds no splash view, even with consent.
    assertEquals(0, launch().getFrameLayout().getChildCount());
    AppActivity second = launch();
    // The second launch adds one view, expected to be the splash.
    assertEquals(1, second.getFrameLayout().getChildCount());
    // Six seconds pass the 5 s splash timer, after which the layout must be empty again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(0, second.getFrameLayout().getChildCount());
  }

  @Test
  public void beforeConsentAndLoginAdsAndTheRealNameCheckFail() {
    AppActivity activity = launch();
    // Before consent, none of these requests may add a view, and the reward request must report
    // its failure to the script.
    for (String call : new String[] {"showBannerAd", "showNativeAd", "showInterstitialAd", "rewardVideoAd"}) {
      JsbBridge.sendToNative(call, "");
    }
    assertEquals(0, activity.getFrameLayout().getChildCount());
    // The FrameLayout is the only child of the content view, so no full-screen cover was added
    // either.
    assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    assertTrue(logged("JsbBridge", "to script: rewardVideoAdFailed"));
    // Without a login, the real-name check must fail, and this reaches the script as an evaluated
    // onAgeVerifyFailed call.
    SmJsbHelper.VivoRealName();
    assertTrue(logged("JsbBridge", "eval: smapk.bridge.onAgeVerifyFailed();"));
  }
}
