/*
 * Holds IDs of color resources, whose values are fixed per configuration rather than per theme as
 * the R$attr tokens are. ContextCompat.getColor reads a plain color, while an entry defined as a
 * state list needs getColorStateList to keep its per-state colors.
 */
package com.sysano.dakgg;

public final class R$color {
  public static final int black = 0x7f060021;

  /**
   * The four custom_weapon IDs pair a background color with a text color for chroma and for level,
   * at consecutive values 0x7f06003e to 0x7f060041.
   */
  public static final int custom_weapon_chroma_background_selector_color = 0x7f06003e;

  public static final int custom_weapon_chroma_text_selector_color = 0x7f06003f;

  public static final int custom_weapon_level_background_selector_color = 0x7f060040;

  public static final int custom_weapon_level_text_selector_color = 0x7f060041;

  public static final int esports_lol_main_tab_color = 0x7f06006e;

  public static final int esports_lol_schedule_tab_color = 0x7f06006f;

  public static final int main_menu_selector_color = 0x7f060250;

  public static final int onboarding_game_select_text = 0x7f0602ef;

  public static final int purple_200 = 0x7f0602f8;

  public static final int purple_500 = 0x7f0602f9;

  public static final int purple_700 = 0x7f0602fa;

  public static final int teal_200 = 0x7f060308;

  public static final int teal_700 = 0x7f060309;

  public static final int white = 0x7f060311;

  private R$color() {}
}
