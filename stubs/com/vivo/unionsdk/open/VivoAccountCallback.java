// Stand-in for vivo's union SDK: the account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
  void onVivoAccountLogin(String userName, String openId, String authToken);
  void onVivoAccountLoginCancel();
  void onVivoAccountLogout(int errorCode);
}
