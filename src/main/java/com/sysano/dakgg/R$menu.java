/*
 * Holds the one menu resource ID, which MenuInflater.inflate expands into a Menu.
 */
package com.sysano.dakgg;

public final class R$menu {
  public static final int menu_main = 0x7f0e0002;

  private R$menu() {}
}
