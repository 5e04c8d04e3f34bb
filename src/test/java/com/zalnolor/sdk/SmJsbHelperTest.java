/*
 * Robolectric tests of the script-to-native calls that SmJsbHelper serves, each run on a fresh
 * AppActivity built as the fields initialise. script() sends calls with empty data and returns how
 * many views the FrameLayout then holds. Full-screen ads are counted on the content view instead,
 * where they are added beside the FrameLayout.
 */
package com.zalnolor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.cocos.game.AppActivity;
import com.cocos.lib.JsbBridge;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmJsbHelperTest {
  private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
  private final ViewGroup content = activity.findViewById(android.R.id.content);

  private int script(String... calls) {
    for (String call : calls) {
      JsbBridge.sendToNative(call, "");
    }
    return activity.getFrameLayout().getChildCount();
  }

  @Test
  public void passPrivacyKeepsConsentAndLogsInOnce() {
    // Set to false so that the real-name check following login fails.
    VivoUnionSDK.realName = false;
    assertEquals(1, script("onGameStarted", "passPrivacy")); // the banner: ad SDK initialised
    assertTrue(SmJsbHelper.isPassPrivacy(activity));
    assertTrue(SmJsbHelper.isLogin(activity));
    // Exactly one VivoUnionSDK log line, and only reportRoleInfo writes one, so exactly one role
    // was reported.
    assertEquals(1, ShadowLog.getLogsForTag("VivoUnionSDK").size());
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    // The first JsbBridge line must be the failed age check, evaluated as script rather than sent
    // as an event.
    assertEquals("eval: smapk.bridge.onAgeVerifyFailed();", ShadowLog.getLogsForTag("JsbBridge").get(0).msg);
    VivoUnionSDK.realName = true;
    // With realName now true, the same check succeeds and shows its toast.
    SmJsbHelper.VivoRealName();
    assertTrue(ShadowToast.showedToast("已实名"));
    // A second login attempt must be refused with a toast instead of logging in again.
    SmJsbHelper.loginVivoAccount();
    assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void loginBeforeConsentIsCancelledAndTheGameExits() {
    script("onGameStarted");
    // Without consent the union SDK cancels the login, and that cancellation must finish the
    // activity.
    SmJsbHelper.loginVivoAccount();
    assertFalse(SmJsbHelper.isLogin(activity));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void vibrateRunsTheVibrator() {
    Vibrator vibrator = activity.getSystemService(Vibrator.class);
    script("vibrateShort");
    // Short and long vibrations are expected to last 15 ms and 400 ms.
    assertEquals(15, shadowOf(vibrator).getMilliseconds());
    script("vibrateLong");
    assertEquals(400, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void bannerAndNativeAdsShowAndHide() {
    // After consent, the banner and native views both sit in the FrameLayout, so the count is 2.
    assertEquals(2, script("passPrivacy", "showBannerAd", "showNativeAd"));
    assertEquals(0, script("hideBannerAd", "hideNativeAd"));
    assertEquals(1, script("showNativeAd"));
  }

  @Test
  public void interstitialShowsOnEachCall() {
    script("passPrivacy", "showInterstitialAd");
    // The interstitial cover is the second child of the content view; clicking it closes the ad,
    // and closing starts the next load.
    content.getChildAt(1).performClick();
    assertEquals(1, content.getChildCount());
    script("showInterstitialAd");
    // Because the load started on close has completed, this second request shows at once.
    assertEquals(2, content.getChildCount());
  }

  @Test
  public void rewardVideoTellsTheScriptOnceWatched() {
    script("passPrivacy", "rewardVideoAd");
    // The cover of the reward video is added beside the FrameLayout in the content view.
    assertEquals(2, content.getChildCount());
    // Six seconds pass the 5 s play time, so the cover is removed and the reward is sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(1, content.getChildCount());
    assertEquals("to script: rewardVideoAdSuccess", ShadowLog.getLogsForTag("JsbBridge").get(0).msg);
  }
}
