/*
 * Holds IDs of mipmap images; mipmap resources keep every density variant, which suits launcher
 * icons drawn larger than the screen density.
 */
package com.sysano.dakgg;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0f0000;

  public static final int ic_launcher_round = 0x7f0f0001;

  public static final int ic_main = 0x7f0f0002;

  public static final int ic_main_foreground = 0x7f0f0003;

  public static final int ic_main_round = 0x7f0f0004;

  public static final int search_icon = 0x7f0f0005;

  private R$mipmap() {}
}
