// Stand-in for vivo's ad SDK: an ad request's settings, unused by its placeholder ads.
package com.vivo.mobilead.unified.base;

public class AdParams {
  public static class Builder {
    public Builder(String positionId) {
    }

    public Builder setFetchTimeout(int fetchTimeout) {
      return this;
    }

    public Builder setSplashOrientation(int splashOrientation) {
      return this;
    }

    public AdParams build() {
      return new AdParams();
    }
  }
}
