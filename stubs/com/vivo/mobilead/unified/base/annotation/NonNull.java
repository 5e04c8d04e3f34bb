// Stand-in for vivo's ad SDK: its NonNull marker.
package com.vivo.mobilead.unified.base.annotation;

public @interface NonNull {
}
