/*
 * Bridges the Cocos script layer to Android and the vivo union SDK. sdkInit installs a single
 * JsbBridge callback that looks up the incoming method name in jsbCallbackMap and runs the
 * matching static method for ads, privacy, vibration, game start or stats. Privacy consent, login
 * state and daily launch counts are saved in SharedPreferences. onGameStarted lets network events
 * reach the script and registers the account callback. On login, that callback saves the login
 * flag, reports role info and starts the real-name check. On cancel or logout, it finishes the
 * activity.
 */
package com.zalnolor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.lib.JsbBridge;
import com.cocos.lib.JsbBridgeWrapper;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SmJsbHelper {
  private static final String TAG = "SmJsbHelper";
  /**
   * Keyed by script method name; a second put under the same name replaces the first. It is filled
   * only in sdkInit, so until then every script call is logged as unregistered.
   */
  private static final Map<String, IJsbCallback> jsbCallbackMap = new HashMap<>();
  private static JsbBridgeWrapper jbw = JsbBridgeWrapper.getInstance();
  /**
   * Set to the openId from a successful login.
   */
  private static String uid;
  /**
   * Becomes true only after a successful real-name check. It lives only in memory, so a new
   * process checks again.
   */
  private static boolean isRealName = false;

   /**
    * Returns at once after a successful check. Both the failure callback and a not-real result
    * make the script call smapk.bridge.onAgeVerifyFailed on the game thread.
    */
   public static void VivoRealName() {
        if (isRealName){
          return;
        }
        VivoUnionSDK.getRealNameInfo(AppActivity.instance(),new VivoRealNameInfoCallback( ){
            @Override
            public void onGetRealNameInfoFailed() {  
                CocosHelper.runOnGameThread(() -> {
                    CocosJavascriptJavaBridge.evalString("smapk.bridge.onAgeVerifyFailed();");
                });  
            } 
            @Override
            public void onGetRealNameInfoSucc(boolean isReal, int realNameType) {
                if (!isReal) {
                    // A result that is not real goes through the failure path, so the script gets
                    // the same notification either way.
                    onGetRealNameInfoFailed();
                    return;
                }
                Toast.makeText(AppActivity.instance(), "已实名", Toast.LENGTH_SHORT).show();
                isRealName = isReal;
            }
            

        });
            
        }

  /**
   * Set only by onGameStarted. Until then, both network notifications below are dropped without
   * any retry.
   */
  private static boolean gameStarted = false;

  public static void connNetworkSuccess() {
      if (!gameStarted) {
          return;
      }
      // Messages to the script are posted to the game thread rather than sent from the calling
      // thread.
      CocosHelper.runOnGameThread(() -> {
          JsbBridge.sendToScript("connNetworkSuccess");
      });
  }

  public static void lossNetworkConn() {
      if (!gameStarted) {
          return;
      }
      CocosHelper.runOnGameThread(() -> {
          Log.i("om-network","成功调用js代码:" + "smapk.bridge.lossNetworkConn();");
          JsbBridge.sendToScript("lossNetworkConn");
      });
  }


  /**
   * Returns false when no value has been stored, as on a fresh install; the value is written only
   * by passPrivacy.
   */
  public static boolean isPassPrivacy (Activity activity) {
      SharedPreferences sharedPreferences = activity.getSharedPreferences("passPrivacy", Context.MODE_PRIVATE);
      return sharedPreferences.getBoolean("isPassPrivacy", false);
  }

  /**
   * The flag is written true in onVivoAccountLogin, and nothing in this class sets it back to
   * false. Once set, later logins only show the "already logged in" toast.
   */
  public static boolean isLogin(Activity context) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
      return sharedPreferences.getBoolean("isLogin", false);
  }
  public static void loginVivoAccount () {
      Log.i(TAG, "loginVivoAccount: " + isLogin(AppActivity.instance()));
      if (isLogin(AppActivity.instance())) {
          Toast.makeText(AppActivity.instance(), "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
      } else {
          VivoUnionSDK.login(AppActivity.instance());
      }
  }

  public static void sdkInit() {
    Log.d(TAG, "sdkInit!!!!!!!!!!!!!!!!!!!!");
    // The lambda reads the map each time it is called, so the registrations made after this line
    // still take effect.
    JsbBridge.setCallback((method, data) -> {
      Log.d(TAG, "调用 安卓sdk接口: " + method + " data:" + data);
      IJsbCallback jbc = jsbCallbackMap.get(method);
      // An unknown method name is logged and its data discarded.
      if (jbc == null) {
        Log.e(TAG, "安卓sdk层未注册调用接口: " + method);
      } else {
        jbc.callback(data);
      }
    });

    addJsbCallback("showBannerAd", (data) -> {
      showBannerAd();
    });

    addJsbCallback("hideNativeAd", (data) -> {
      hideNativeAd();
    });

    addJsbCallback("showNativeAd", (data) -> {
      showNativeAd();
    });

    addJsbCallback("rewardVideoAd", (data) -> {
      rewardVideoAd();
    });

    addJsbCallback("hideBannerAd", (data) -> {
      hideBannerAd();
    });

    addJsbCallback("showInterstitialAd", (data) -> {
      showInterstitialAd();
    });

    addJsbCallback("passPrivacy", (data) -> {
      passPrivacy();
    });

    addJsbCallback("vibrateShort", (data) -> {
      vibrateShort();
    });

    addJsbCallback("vibrateLong", (data) -> {
      vibrateLong();
    });

    addJsbCallback("onGameStarted", (data) -> {
      onGameStarted();
    });

    // stat is the only handler that passes the script's data on; all the others ignore it.
    addJsbCallback("stat", (data) -> {
      stat(data);
    });
  }

  public interface IJsbCallback {
    public void callback(String data);
  }

  private static void addJsbCallback(String method, IJsbCallback callback) {
    jsbCallbackMap.put(method, callback);
  }

  /**
   * Vibrator.vibrate takes a duration in milliseconds, so the short pulse is 15 ms and the long
   * one is 400 ms.
   */
  private static void vibrate(int duration) {
    AppActivity.instance().getSystemService(Vibrator.class).vibrate(duration);
  }

  public static void vibrateShort() {
    vibrate(15);
  }

  public static void vibrateLong() {
    vibrate(400);
  }

  public static void exitGame() {
    AppActivity.instance().finish();
  }

  /**
   * Every call registers a new account callback. Login itself is started by loginVivoAccount,
   * which passPrivacy calls.
   */
  public static void onGameStarted() {
    Log.i(TAG, "######### onGameStarted - 调用");
    gameStarted = true;

      VivoUnionSDK.registerAccountCallback(AppActivity.instance(), new VivoAccountCallback() {

          // 登录成功后返回UID和用户名等接口，开发者使用UID进行CP自身账号体系的登录，无需再跳转到自己的登录界面。
          @Override
          public void onVivoAccountLogin(String userName, String openId, String authToken) {
              // 登录成功处理CP自身逻辑
              uid = openId;
              Log.i(TAG, "### login success, userName:" + userName);
              // This persisted flag is what isLogin reads on later launches.
              AppActivity.instance().getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).apply();
              // 游戏CP可在此处上传SDK所需游戏角色数据
              VivoRoleInfo roleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
              VivoUnionSDK.reportRoleInfo(roleInfo);
              Toast.makeText(AppActivity.instance(), "登录成功", Toast.LENGTH_SHORT).show();
              // The real-name check runs only after a successful login; VivoRealName skips it if
              // it has already passed in this process.
              VivoRealName(); // 登录成功后进行实名认证
          }

          // 登录失败或者取消时退出游戏
          @Override
          public void onVivoAccountLoginCancel() {
              Log.i(TAG, "### login onVivoAccountLoginCancel");
              Toast.makeText(AppActivity.instance(), "登录失败", Toast.LENGTH_SHORT).show();
              // Cancelling login ends the game by finishing the activity.
              exitGame();
          }

          // 该方法用于登录过程中强制退出，当对登录场景终端用户无法感知，交由游戏CP处理。
          @Override
          public void onVivoAccountLogout(int errorCode) {
              Log.i(TAG, "### login onVivoAccountLogout");
             Toast.makeText(AppActivity.instance(), "登录失败", Toast.LENGTH_SHORT).show();
             exitGame();
          }
      });
  };

  public static void hideBannerAd() {
    Log.i(TAG, "hideBannerAd - 调用");
    AdBannerHelper.hideAd();
  }

  public static void hideNativeAd() {
    Log.i(TAG, "hideNativeAd - 调用");
    AdNativeHelper.hideAd();
  }

  public static void rewardVideoAd() {
    Log.i(TAG, "rewardVideoAd - 调用");
    AdRewardVideoHelper.showRewardAd();
  }

  /**
   * Consent is saved before anything else, so isPassPrivacy reads true even if a later step fails.
   * Login is started next, then the ad SDK and the ad helpers are initialised.
   */
  public static void passPrivacy() {
    
    Log.i(TAG, "passPrivacy - 调用");
    AppActivity.instance().getSharedPreferences("passPrivacy", Context.MODE_PRIVATE).edit().putBoolean("isPassPrivacy", true).apply();
    VivoUnionSDK.onPrivacyAgreed(AppActivity.instance());
    loginVivoAccount();
    SmApp.initAdsSdk();
    AdBannerHelper.init();
    AdInterstitialHelper.init();
    AdNativeHelper.init();
  }

  /**
   * A banner is shown by calling AdBannerHelper.init, the same call that passPrivacy makes.
   */
  public static void showBannerAd() {
    Log.i(TAG, "showBannerAd - 调用");
    AdBannerHelper.init();
  }

  public static void showInterstitialAd() {
    Log.i(TAG, "showInterstitialAd - 调用");
    AdInterstitialHelper.showInterstitialAd();
  }

  public static void showNativeAd() {
    Log.i(TAG, "showNativeAd - 调用");
    AdNativeHelper.showAd();
  }

  public static void test(String key, String a, String b) {
    Log.d("test", "event: " + key + " param: " + a + " value: " + b);
  }
  
  public static void stat(String data) {
        Log.d("apk-stat", "stat: " + data);
  }

  /**
   * Counts app opens per day. The preferences file name ends with today's date, so each day starts
   * a new file with the count at 0. The first call of a day stores 1 and returns false; the second
   * stores 2 and returns true. The todayLaunch key is written here but never read in this class.
   */
  public static boolean checkOpenSplash(Activity activity) {
      DateFormat sDF = SimpleDateFormat.getDateInstance();

      // The default date format depends on the locale, and any slash is replaced because a slash
      // cannot appear in a preferences file name.
      String todayStr = sDF.format(new Date()).replace("/", "-");
      SharedPreferences sp =
              activity.getSharedPreferences(
                      "c049409a04664d45b9196022a7f4aa0f" + todayStr, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sp.edit();
      int openAppTimes = sp.getInt("openAppTimes", 0) + 1;
      editor.putInt("openAppTimes", openAppTimes);
      editor.putString("todayLaunch" + todayStr, "true");
      // apply writes to disk asynchronously, but the in-memory value changes at once, so a second
      // call in the same process sees the new count.
      editor.apply();
      return openAppTimes > 1;
  }
}
