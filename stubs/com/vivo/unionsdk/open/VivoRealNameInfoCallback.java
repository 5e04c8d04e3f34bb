// Stand-in for vivo's union SDK: the real-name lookup callback.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
  void onGetRealNameInfoFailed();
  void onGetRealNameInfoSucc(boolean isReal, int realNameType);
}
