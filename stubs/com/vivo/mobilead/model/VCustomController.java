// Stand-in for vivo's ad SDK: the app's privacy choices.
package com.vivo.mobilead.model;

public interface VCustomController {
  boolean isCanUseWifiState();
  VLocation getLocation();
  String getImei();
  boolean isCanUsePhoneState();
  boolean isCanUseWriteExternal();
  boolean isCanUseLocation();
  boolean isCanUseImsi();
  boolean isCanPersonalRecommend();
  boolean isCanUseApplist();
}
