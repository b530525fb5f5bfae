/*
 * Holds IDs of dimension resources. Resources.getDimension returns a float in pixels for the
 * current display, and getDimensionPixelSize rounds that to an int, so one ID gives different
 * pixel counts on screens of different density.
 */
package com.sysano.dakgg;

public final class R$dimen {
  public static final int et_tft_id_input = 0x7f070094;

  public static final int et_tft_id_input_margin_bottom = 0x7f070095;

  public static final int et_tft_id_input_margin_left = 0x7f070096;

  public static final int et_tft_id_input_margin_top = 0x7f070097;

  public static final int iv_tft_logo_margin_left = 0x7f07019b;

  public static final int iv_tft_widget_champ_size = 0x7f07019c;

  public static final int iv_tft_widget_item_size = 0x7f07019d;

  /**
   * The trait background and the trait icon each have their own height and width IDs
   * (0x7f07019e/0x7f07019f and 0x7f0701a0/0x7f0701a1), so sizing either one takes both lookups.
   */
  public static final int iv_tft_widget_traits_bg_height = 0x7f07019e;

  public static final int iv_tft_widget_traits_bg_width = 0x7f07019f;

  public static final int iv_tft_widget_traits_icon_height = 0x7f0701a0;

  public static final int iv_tft_widget_traits_icon_width = 0x7f0701a1;

  public static final int rv_common_divider_height = 0x7f07033a;

  public static final int rv_game_choice_main_icon_border = 0x7f07033b;

  public static final int rv_league_ranking_divider_height = 0x7f07033c;

  public static final int rv_support_divider_height = 0x7f07033d;

  public static final int rv_support_divider_padding = 0x7f07033e;

  public static final int tft_widget_deck_detail_scroll_height = 0x7f07034d;

  public static final int tft_widget_deck_list_height = 0x7f07034e;

  public static final int tft_widget_toolbar_height = 0x7f07034f;

  private R$dimen() {}
}
