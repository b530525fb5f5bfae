/*
 * Holds IDs of integer resources; Resources.getInteger reads each value, so the values can vary by
 * configuration without touching callers.
 */
package com.sysano.dakgg;

public final class R$integer {
  public static final int debounce_milli_second = 0x7f0b0007;

  public static final int fragment_fade_duration = 0x7f0b000c;

  public static final int fragment_rotate_duration = 0x7f0b000d;

  public static final int fragment_scale_duration = 0x7f0b000e;

  private R$integer() {}
}
