/*
 * Holds IDs of navigation graph resources for NavController or NavHostFragment to inflate; R$id
 * reuses these names with other values, so nav_main is 0x7f100003 here but 0x7f0a0379 there.
 */
package com.sysano.dakgg;

public final class R$navigation {
  public static final int nav_esports = 0x7f100000;

  public static final int nav_intro = 0x7f100001;

  public static final int nav_lol = 0x7f100002;

  public static final int nav_main = 0x7f100003;

  public static final int nav_noti = 0x7f100004;

  public static final int nav_record = 0x7f100005;

  public static final int nav_service = 0x7f100006;

  public static final int nav_setting = 0x7f100007;

  public static final int nav_tft = 0x7f100008;

  public static final int nav_valo = 0x7f100009;

  private R$navigation() {}
}
