// Stand-in for vivo's ad SDK: its start-up settings.
package com.vivo.mobilead.model;

public class VAdConfig {
  public final String mediaId;

  private VAdConfig(String mediaId) {
    this.mediaId = mediaId;
  }

  public static class Builder {
    private String mediaId;

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    /**
     * Ignores the controller, which vivo's real builder keeps.
     */
    public Builder setCustomController(VCustomController customController) {
      return this;
    }

    public VAdConfig build() {
      return new VAdConfig(mediaId);
    }
  }
}
