// Stand-in for the Cocos engine's event wrapper around JsbBridge.
package com.cocos.lib;

public class JsbBridgeWrapper {
  private static final JsbBridgeWrapper INSTANCE = new JsbBridgeWrapper();

  public static JsbBridgeWrapper getInstance() {
    return INSTANCE;
  }
}
