/*
 * Plays one vivo reward video per request and reports the outcome to the game script. showRewardAd
 * builds a new ad and loads it, and onAdReady shows it at once. A failed load sends
 * rewardVideoAdFailed, and a verified reward sends rewardVideoAdSuccess.
 */
package com.zalnolor.sdk;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.JsbBridge;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class AdRewardVideoHelper {
  /**
   * Rebuilt on each request; the listener shows whichever ad was built last.
   */
  private static UnifiedVivoRewardVideoAd rewardVideoAd;
  public static String TAG = "AdRewardVideoHelper";

  private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
    @Override
    public void onAdReady() {
      Log.d(AdRewardVideoHelper.TAG, "onAdReady");
      rewardVideoAd.showAd(AppActivity.instance());
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
      Log.d(AdRewardVideoHelper.TAG, "onAdFailed   " + vivoAdError.getMsg());
      sendToScript("rewardVideoAdFailed");
    }

    @Override
    public void onRewardVerify() {
      Log.d(AdRewardVideoHelper.TAG, "onRewardVerify");
      sendToScript("rewardVideoAdSuccess");
    }

    @Override
    public void onAdClose() {
      // Closing sends nothing, so the script hears only of a failure or a verified reward.
      Log.d(AdRewardVideoHelper.TAG, "onAdClose");
    }
  };

  private static void sendToScript(String event) {
    // Hands the send to CocosHelper.runOnGameThread, so JsbBridge is called on the game thread and
    // not inside the SDK callback itself.
    CocosHelper.runOnGameThread(() -> JsbBridge.sendToScript(event));
  }

  public static void showRewardAd() {
    AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_POSITION_ID");
    rewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.instance(), builder.build(), rewardVideoAdListener);
    rewardVideoAd.loadAd();
  }
}
