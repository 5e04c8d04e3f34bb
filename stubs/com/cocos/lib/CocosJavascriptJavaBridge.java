// Stand-in for the Cocos engine's script evaluator: logs the script it would evaluate.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
  public static void evalString(String script) {
    Log.i("JsbBridge", "eval: " + script);
  }
}
