// Stand-in for the Cocos engine's JS bridge: the script side is the caller of sendToNative.
package com.cocos.lib;

import android.util.Log;

public class JsbBridge {
  public interface ICallback {
    void onScript(String method, String data);
  }

  private static ICallback callback;

  public static void setCallback(ICallback cb) {
    callback = cb;
  }

  public static void sendToNative(String method, String data) {
    if (callback != null) {
      callback.onScript(method, data);
    }
  }

  public static void sendToScript(String event) {
    Log.i("JsbBridge", "to script: " + event);
  }
}
