/*
 * Holds IDs of raw files, which Resources.openRawResource opens as streams.
 */
package com.sysano.dakgg;

public final class R$raw {
  public static final int dakgg_spinner = 0x7f120000;

  public static final int esports_spinner = 0x7f120001;

  public static final int valorant_spinner = 0x7f120006;

  private R$raw() {}
}
