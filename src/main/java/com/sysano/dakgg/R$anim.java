/*
 * Holds IDs of animation resources that callers pass to Android animation APIs such as
 * AnimationUtils.loadAnimation.
 */
package com.sysano.dakgg;

public final class R$anim {
  public static final int fade_in = 0x7f01001c;

  public static final int fade_out = 0x7f01001d;

  public static final int rotate = 0x7f010033;

  public static final int slide_down = 0x7f010034;

  public static final int slide_up = 0x7f010035;

  private R$anim() {}
}
