// Stand-in for vivo's union SDK: a local account, made on login once privacy is agreed.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
  private static boolean privacyAgreed;
  private static VivoAccountCallback accountCallback;
  private static String openId;
  public static boolean realName = true;

  // Starts afresh, as in a new process.
  public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
    privacyAgreed = info.passPrivacy;
    accountCallback = null;
    openId = null;
  }

  public static void onPrivacyAgreed(Context context) {
    privacyAgreed = true;
  }

  public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
    accountCallback = callback;
  }

  public static void login(Activity activity) {
    if (accountCallback == null) {
      return;
    }
    if (!privacyAgreed) {
      accountCallback.onVivoAccountLoginCancel();
      return;
    }
    // Makes random ids on each login, whereas vivo's SDK signs in a real account.
    openId = UUID.randomUUID().toString();
    accountCallback.onVivoAccountLogin("player", openId, UUID.randomUUID().toString());
  }

  public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
    if (openId == null) {
      callback.onGetRealNameInfoFailed();
    } else {
      // The type is fixed at 0 and the answer comes from realName, whereas vivo's SDK asks its
      // server.
      callback.onGetRealNameInfoSucc(realName, 0);
    }
  }

  public static void reportRoleInfo(VivoRoleInfo roleInfo) {
    Log.i("VivoUnionSDK", "role reported: " + roleInfo);
  }
}
