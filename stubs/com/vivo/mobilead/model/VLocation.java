// Stand-in for vivo's ad SDK: a user location.
package com.vivo.mobilead.model;

public class VLocation {
}
