/*
 * Holds IDs of layout resources that LayoutInflater.inflate or setContentView turn into view
 * trees. The names group by prefix: activity_, fragment_, bottom_fragment_, dialog_, item_,
 * widget_tft_ and ad_native_. Code that inflates a layout still finds its views through R$id
 * constants, and findViewById returns null for an ID that the inflated layout does not declare.
 */
package com.sysano.dakgg;

public final class R$layout {
  /**
   * The eleven activity_ layouts run from 0x7f0d001c to 0x7f0d0026. An activity must call
   * setContentView with one of them before any findViewById, because the views exist only after
   * inflation.
   */
  public static final int activity_esports_lol_league_detail = 0x7f0d001c;

  public static final int activity_esports_lol_schedule_match_detail = 0x7f0d001d;

  public static final int activity_intro = 0x7f0d001e;

  public static final int activity_main = 0x7f0d001f;

  public static final int activity_search = 0x7f0d0020;

  public static final int activity_select_language = 0x7f0d0021;

  public static final int activity_setting_alarm = 0x7f0d0022;

  public static final int activity_terms = 0x7f0d0023;

  public static final int activity_valo_daily_weapon_detail = 0x7f0d0024;

  public static final int activity_valo_login_web_view = 0x7f0d0025;

  public static final int activity_valo_test = 0x7f0d0026;

  /**
   * The three native ad layouts, one medium and small variants a and b, sit at 0x7f0d0027 to
   * 0x7f0d0029.
   */
  public static final int ad_native_landscape_medium = 0x7f0d0027;

  public static final int ad_native_landscape_small_a = 0x7f0d0028;

  public static final int ad_native_landscape_small_b = 0x7f0d0029;

  public static final int badge_notification_new = 0x7f0d002b;

  /**
   * The eight bottom_fragment_ layouts run from 0x7f0d002c to 0x7f0d0033. Three of them share the
   * select_service stem (the base, _main and _order), and R$id has layout_choice_main and
   * layout_choice_order IDs with matching endings.
   */
  public static final int bottom_fragment_main_landing = 0x7f0d002c;

  public static final int bottom_fragment_permission_request_dock = 0x7f0d002d;

  public static final int bottom_fragment_ranking_split_dock = 0x7f0d002e;

  public static final int bottom_fragment_record_search_choice = 0x7f0d002f;

  public static final int bottom_fragment_select_service = 0x7f0d0030;

  public static final int bottom_fragment_select_service_main = 0x7f0d0031;

  public static final int bottom_fragment_select_service_order = 0x7f0d0032;

  public static final int bottom_fragment_valo_server_dock = 0x7f0d0033;

  public static final int custom_snackbar = 0x7f0d0037;

  public static final int custom_snackbar_text_event = 0x7f0d0038;

  /**
   * The chroma and level chip layouts match, by name only, the cg_ and chip_ view IDs in R$id and
   * the custom_weapon colors in R$color.
   */
  public static final int custom_weapon_detail_chroma_chip = 0x7f0d0039;

  public static final int custom_weapon_detail_level_chip = 0x7f0d003a;

  /**
   * dark_custom_dialog and dialog_custom_common put the same words in a different order, so they
   * sit apart at 0x7f0d003b and 0x7f0d004b; dialog_fragment_dimmed_spinner follows at 0x7f0d004c.
   */
  public static final int dark_custom_dialog = 0x7f0d003b;

  public static final int dialog_custom_common = 0x7f0d004b;

  public static final int dialog_fragment_dimmed_spinner = 0x7f0d004c;

  /**
   * The fragment_ layouts span 29 values from 0x7f0d0058 to 0x7f0d0074, and the eleven
   * fragment_valo layouts, 0x7f0d006a to 0x7f0d0074, close the range.
   */
  public static final int fragment_esports_lol_main = 0x7f0d0058;

  public static final int fragment_esports_lol_ranking = 0x7f0d0059;

  public static final int fragment_esports_lol_schedule = 0x7f0d005a;

  public static final int fragment_lol_home = 0x7f0d005b;

  public static final int fragment_lol_main = 0x7f0d005c;

  public static final int fragment_lol_web_view = 0x7f0d005d;

  public static final int fragment_notification = 0x7f0d005e;

  public static final int fragment_onboarding = 0x7f0d005f;

  public static final int fragment_policy_info = 0x7f0d0060;

  public static final int fragment_record_main = 0x7f0d0061;

  public static final int fragment_record_search_history = 0x7f0d0062;

  public static final int fragment_record_search_web_view = 0x7f0d0063;

  public static final int fragment_setting = 0x7f0d0064;

  public static final int fragment_splash = 0x7f0d0065;

  public static final int fragment_tft_home = 0x7f0d0066;

  public static final int fragment_tft_main = 0x7f0d0067;

  public static final int fragment_tft_web_view = 0x7f0d0068;

  public static final int fragment_tft_widget = 0x7f0d0069;

  public static final int fragment_valo_accessory = 0x7f0d006a;

  public static final int fragment_valo_bundle = 0x7f0d006b;

  public static final int fragment_valo_daily_shop = 0x7f0d006c;

  public static final int fragment_valo_home = 0x7f0d006d;

  public static final int fragment_valo_inventory = 0x7f0d006e;

  public static final int fragment_valo_login = 0x7f0d006f;

  public static final int fragment_valo_main = 0x7f0d0070;

  public static final int fragment_valo_night_market = 0x7f0d0071;

  public static final int fragment_valo_skin_ranking = 0x7f0d0072;

  public static final int fragment_valo_web_view = 0x7f0d0073;

  public static final int fragment_valo_wishlist = 0x7f0d0074;

  /**
   * The item_ layouts run without a gap from 0x7f0d00a7 to 0x7f0d00e0, 58 IDs. Five of them are
   * _logout variants (accessory, shop_bundle, shop_daily, shop_inventory and shop_night), each a
   * separate layout from the regular rows on the same stem.
   */
  public static final int item_accessory_item = 0x7f0d00a7;

  public static final int item_accessory_logout = 0x7f0d00a8;

  public static final int item_accessory_title = 0x7f0d00a9;

  public static final int item_esports_lol_filter_week = 0x7f0d00aa;

  public static final int item_esports_lol_league = 0x7f0d00ab;

  public static final int item_esports_lol_match_info_contents = 0x7f0d00ac;

  public static final int item_esports_lol_match_info_header = 0x7f0d00ad;

  public static final int item_esports_lol_match_week = 0x7f0d00ae;

  public static final int item_esports_lol_ranking_content = 0x7f0d00af;

  public static final int item_esports_lol_ranking_group = 0x7f0d00b0;

  public static final int item_esports_lol_ranking_header = 0x7f0d00b1;

  public static final int item_esports_lol_ranking_legend = 0x7f0d00b2;

  public static final int item_notification_fcm = 0x7f0d00b3;

  public static final int item_notification_guide = 0x7f0d00b4;

  public static final int item_record_choice_main = 0x7f0d00b5;

  public static final int item_record_choice_order = 0x7f0d00b6;

  public static final int item_record_search_choice = 0x7f0d00b7;

  public static final int item_record_search_history = 0x7f0d00b8;

  public static final int item_shop_bundle_logout = 0x7f0d00b9;

  public static final int item_shop_bundle_theme_header = 0x7f0d00ba;

  public static final int item_shop_bundle_title = 0x7f0d00bb;

  public static final int item_shop_bundle_weapon = 0x7f0d00bc;

  public static final int item_shop_daily_header = 0x7f0d00bd;

  public static final int item_shop_daily_logout = 0x7f0d00be;

  public static final int item_shop_daily_skin_list_download = 0x7f0d00bf;

  public static final int item_shop_daily_title = 0x7f0d00c0;

  public static final int item_shop_daily_weapon = 0x7f0d00c1;

  public static final int item_shop_inventory_empty = 0x7f0d00c2;

  public static final int item_shop_inventory_logout = 0x7f0d00c3;

  public static final int item_shop_inventory_skin_filter = 0x7f0d00c4;

  public static final int item_shop_inventory_weapon = 0x7f0d00c5;

  public static final int item_shop_large_banner_ad = 0x7f0d00c6;

  public static final int item_shop_medium_banner_ad = 0x7f0d00c7;

  public static final int item_shop_night_logout = 0x7f0d00c8;

  public static final int item_shop_night_not_open = 0x7f0d00c9;

  public static final int item_shop_night_skin_list_download = 0x7f0d00ca;

  public static final int item_shop_night_title = 0x7f0d00cb;

  public static final int item_shop_night_weapon = 0x7f0d00cc;

  /**
   * item_shop_skin_filter (0x7f0d00cd) and item_shop_inventory_skin_filter (0x7f0d00c4) are
   * distinct layouts, even though their names differ only by the inventory stem.
   */
  public static final int item_shop_skin_filter = 0x7f0d00cd;

  public static final int item_shop_skin_ranking_ad_native = 0x7f0d00ce;

  public static final int item_shop_skin_ranking_weapon = 0x7f0d00cf;

  public static final int item_shop_wishlist_empty = 0x7f0d00d0;

  public static final int item_shop_wishlist_title = 0x7f0d00d1;

  public static final int item_shop_wishlist_weapon = 0x7f0d00d2;

  public static final int item_split_choice = 0x7f0d00d3;

  public static final int item_tft_deck = 0x7f0d00d4;

  public static final int item_tft_slot = 0x7f0d00d5;

  public static final int item_tft_trait = 0x7f0d00d6;

  public static final int item_valo_server_choice = 0x7f0d00d7;

  /**
   * The nine item_weapon_detail layouts, 0x7f0d00d8 to 0x7f0d00e0, cover banner ad, chroma, desc
   * label, divider, empty block, header, level, image and video rows, each inflated from its own
   * ID.
   */
  public static final int item_weapon_detail_banner_ad = 0x7f0d00d8;

  public static final int item_weapon_detail_chroma = 0x7f0d00d9;

  public static final int item_weapon_detail_desc_label = 0x7f0d00da;

  public static final int item_weapon_detail_divider_item = 0x7f0d00db;

  public static final int item_weapon_detail_empty_block = 0x7f0d00dc;

  public static final int item_weapon_detail_header = 0x7f0d00dd;

  public static final int item_weapon_detail_level = 0x7f0d00de;

  public static final int item_weapon_detail_weapon_image = 0x7f0d00df;

  public static final int item_weapon_detail_weapon_video = 0x7f0d00e0;

  /**
   * tabitem_esports_lol_schedule_month is the only layout with the tabitem_ prefix.
   */
  public static final int tabitem_esports_lol_schedule_month = 0x7f0d0124;

  /**
   * The five widget_tft layouts sit at 0x7f0d0135 to 0x7f0d0139. deck_detail and deck_list share
   * names with the tft_widget_deck_detail_scroll_height and tft_widget_deck_list_height dimensions
   * in R$dimen.
   */
  public static final int widget_tft_deck_detail = 0x7f0d0135;

  public static final int widget_tft_deck_list = 0x7f0d0136;

  public static final int widget_tft_icon = 0x7f0d0137;

  public static final int widget_tft_main = 0x7f0d0138;

  public static final int widget_tft_trash = 0x7f0d0139;

  private R$layout() {}
}
