/*
 * Holds IDs of drawable resources for icons, backgrounds, logos and guide images, read with
 * ContextCompat.getDrawable or applied with setImageResource and setBackgroundResource. Many names
 * come in state pairs, such as enable and disable or a base name and a _new variant. Nothing in
 * the values links the members of a pair, so the code that shows them picks the constant for the
 * current state itself. Parallel sets for the eight services er, esports, lol, lor, maple, pubg,
 * tft and val appear under game_choice, gnb_game, main_choice and noti_game.
 */
package com.sysano.dakgg;

public final class R$drawable {
  /**
   * Arrows in each color and direction are separate images. Both the spellings gray
   * (arrow_down_gray) and grey (arrow_right_grey, ic_arrow_left_grey) occur, so a name search must
   * try both.
   */
  public static final int app_icon = 0x7f080089;

  public static final int arrow_down_gray = 0x7f08008a;

  public static final int arrow_down_white = 0x7f08008b;

  public static final int arrow_left_icon = 0x7f08008c;

  public static final int arrow_right_grey = 0x7f08008d;

  public static final int arrow_right_icon = 0x7f08008e;

  public static final int arrow_right_two = 0x7f08008f;

  public static final int arrow_right_white = 0x7f080090;

  public static final int arrow_up_white = 0x7f080091;

  public static final int back_icon = 0x7f080094;

  /**
   * The four bg_esports_ranking_recent IDs give a win background and a lose background, each with
   * an _end variant, at 0x7f080095 to 0x7f080098.
   */
  public static final int bg_esports_ranking_recent_lose = 0x7f080095;

  public static final int bg_esports_ranking_recent_lose_end = 0x7f080096;

  public static final int bg_esports_ranking_recent_win = 0x7f080097;

  public static final int bg_esports_ranking_recent_win_end = 0x7f080098;

  /**
   * Each bg_round name carries a corner size and a color token. ripple_bg_round_4_surface_4 and
   * ripple_bg_round_8_surface_2, further down, match two of these by name, but their values are
   * unrelated.
   */
  public static final int bg_round_4_greyscale_400_alpha_25 = 0x7f080099;

  public static final int bg_round_4_surface_4 = 0x7f08009a;

  public static final int bg_round_8_surface_2 = 0x7f08009b;

  public static final int bg_tft_widget_icon = 0x7f08009c;

  public static final int check_primary_icon = 0x7f0800a5;

  public static final int close_grey_white_icon = 0x7f0800a6;

  public static final int close_icon_01_icon = 0x7f0800a7;

  public static final int close_icon_02_icon = 0x7f0800a8;

  public static final int custom_toast_check = 0x7f0800bc;

  public static final int dakgg_logo = 0x7f0800bd;

  public static final int dakgg_symbol_icon = 0x7f0800be;

  public static final int dakgg_symbol_icon_grey = 0x7f0800bf;

  public static final int delete_icon = 0x7f0800c0;

  public static final int download_icon = 0x7f0800c6;

  public static final int drag_drop_icon = 0x7f0800c7;

  public static final int er_logo = 0x7f0800c8;

  public static final int error_icon = 0x7f0800c9;

  /**
   * The three weekly match status backgrounds follow spelling, not match order: pre is 0x7f0800cc,
   * after end at 0x7f0800ca and ongoing at 0x7f0800cb.
   */
  public static final int esports_bg_weekly_match_status_end = 0x7f0800ca;

  public static final int esports_bg_weekly_match_status_ongoing = 0x7f0800cb;

  public static final int esports_bg_weekly_match_status_pre = 0x7f0800cc;

  public static final int esports_bg_weekly_match_year_picker = 0x7f0800cd;

  public static final int esports_logo = 0x7f0800ce;

  public static final int esports_lol_bg_border_bottom = 0x7f0800cf;

  public static final int esports_lol_ranking_legend_bottom = 0x7f0800d0;

  public static final int esports_main_league_choice_disable = 0x7f0800d1;

  public static final int esports_main_league_choice_enable = 0x7f0800d2;

  public static final int esports_main_league_live = 0x7f0800d3;

  public static final int esports_tab_indicator = 0x7f0800d4;

  public static final int esports_transparent_rectangle = 0x7f0800d5;

  /**
   * The left-bar drawables split into contents and header, each with a disable and an enable form:
   * four IDs from 0x7f0800d6 to 0x7f0800d9.
   */
  public static final int esports_weekly_item_left_bar_contents_disable = 0x7f0800d6;

  public static final int esports_weekly_item_left_bar_contents_enable = 0x7f0800d7;

  public static final int esports_weekly_item_left_bar_header_disable = 0x7f0800d8;

  public static final int esports_weekly_item_left_bar_header_enable = 0x7f0800d9;

  /**
   * favorite_icon (0x7f080129) and un_favorite_icon (0x7f08026e) lie far apart because of their
   * spelling, so a toggle must reference both names directly.
   */
  public static final int favorite_icon = 0x7f080129;

  /**
   * The game_choice IDs are a check mark, one icon per service and game_choice_rounded_shape. The
   * shape sorts between the pubg and tft icons, at 0x7f080131.
   */
  public static final int game_choice_check_enable = 0x7f08012a;

  public static final int game_choice_er_icon = 0x7f08012b;

  public static final int game_choice_esports_icon = 0x7f08012c;

  public static final int game_choice_lol_icon = 0x7f08012d;

  public static final int game_choice_lor_icon = 0x7f08012e;

  public static final int game_choice_maple_icon = 0x7f08012f;

  public static final int game_choice_pubg_icon = 0x7f080130;

  public static final int game_choice_rounded_shape = 0x7f080131;

  public static final int game_choice_tft_icon = 0x7f080132;

  public static final int game_choice_val_icon = 0x7f080133;

  /**
   * Each gnb_game service has disable, disable_icon, enable and enable_icon. home_load_enable
   * exists for seven services, all but esports, so a per-service table needs a separate case for
   * esports. For example, er spans five IDs from 0x7f080135 to 0x7f080139, while esports spans
   * four from 0x7f08013a to 0x7f08013d.
   */
  public static final int gnb_close_enable = 0x7f080134;

  public static final int gnb_game_er_disable = 0x7f080135;

  public static final int gnb_game_er_disable_icon = 0x7f080136;

  public static final int gnb_game_er_enable = 0x7f080137;

  public static final int gnb_game_er_enable_icon = 0x7f080138;

  public static final int gnb_game_er_home_load_enable = 0x7f080139;

  public static final int gnb_game_esports_disable = 0x7f08013a;

  public static final int gnb_game_esports_disable_icon = 0x7f08013b;

  public static final int gnb_game_esports_enable = 0x7f08013c;

  public static final int gnb_game_esports_enable_icon = 0x7f08013d;

  public static final int gnb_game_lol_disable = 0x7f08013e;

  public static final int gnb_game_lol_disable_icon = 0x7f08013f;

  public static final int gnb_game_lol_enable = 0x7f080140;

  public static final int gnb_game_lol_enable_icon = 0x7f080141;

  public static final int gnb_game_lol_home_load_enable = 0x7f080142;

  public static final int gnb_game_lor_disable = 0x7f080143;

  public static final int gnb_game_lor_disable_icon = 0x7f080144;

  public static final int gnb_game_lor_enable = 0x7f080145;

  public static final int gnb_game_lor_enable_icon = 0x7f080146;

  public static final int gnb_game_lor_home_load_enable = 0x7f080147;

  public static final int gnb_game_maple_disable = 0x7f080148;

  public static final int gnb_game_maple_disable_icon = 0x7f080149;

  public static final int gnb_game_maple_enable = 0x7f08014a;

  public static final int gnb_game_maple_enable_icon = 0x7f08014b;

  public static final int gnb_game_maple_home_load_enable = 0x7f08014c;

  public static final int gnb_game_pubg_disable = 0x7f08014d;

  public static final int gnb_game_pubg_disable_icon = 0x7f08014e;

  public static final int gnb_game_pubg_enable = 0x7f08014f;

  public static final int gnb_game_pubg_enable_icon = 0x7f080150;

  public static final int gnb_game_pubg_home_load_enable = 0x7f080151;

  public static final int gnb_game_tft_disable = 0x7f080152;

  public static final int gnb_game_tft_disable_icon = 0x7f080153;

  public static final int gnb_game_tft_enable = 0x7f080154;

  public static final int gnb_game_tft_enable_icon = 0x7f080155;

  public static final int gnb_game_tft_home_load_enable = 0x7f080156;

  public static final int gnb_game_val_disable = 0x7f080157;

  public static final int gnb_game_val_disable_icon = 0x7f080158;

  public static final int gnb_game_val_enable = 0x7f080159;

  public static final int gnb_game_val_enable_icon = 0x7f08015a;

  public static final int gnb_game_val_home_load_enable = 0x7f08015b;

  /**
   * gnb_noti_icon and gnb_setting_icon follow the per-service entries and each has a single form,
   * with no enable or disable variant.
   */
  public static final int gnb_noti_icon = 0x7f08015c;

  public static final int gnb_setting_icon = 0x7f08015d;

  public static final int grey_600_radius_background = 0x7f080160;

  public static final int greyscale_750_bg_radius_30_selected = 0x7f080161;

  public static final int ic_arrow_left_grey = 0x7f0801c2;

  /**
   * ic_launcher_background and ic_launcher_foreground are two separate drawables. R$mipmap holds
   * its own ic_launcher and ic_launcher_round IDs, whose values differ from these.
   */
  public static final int ic_launcher_background = 0x7f0801c5;

  public static final int ic_launcher_foreground = 0x7f0801c6;

  public static final int ic_link = 0x7f0801c7;

  public static final int ic_main_background = 0x7f0801cb;

  public static final int ic_nav_back = 0x7f0801d0;

  public static final int ic_search = 0x7f0801d1;

  public static final int ic_tft_widget = 0x7f0801d2;

  public static final int landing_guide_bottom = 0x7f0801d3;

  public static final int lnb_border_background = 0x7f0801d4;

  /**
   * The lol_main set report icons come as _one and _two at 0x7f0801db and 0x7f0801dc, and tft_main
   * has the same pair at 0x7f08024d and 0x7f08024e.
   */
  public static final int lol_logo = 0x7f0801d5;

  public static final int lol_main_aram_stat_icon = 0x7f0801d6;

  public static final int lol_main_banner_background = 0x7f0801d7;

  public static final int lol_main_favorite_icon = 0x7f0801d8;

  public static final int lol_main_patch_note_icon = 0x7f0801d9;

  public static final int lol_main_rift_stat_icon = 0x7f0801da;

  public static final int lol_main_set_report_icon_one = 0x7f0801db;

  public static final int lol_main_set_report_icon_two = 0x7f0801dc;

  public static final int lor_logo = 0x7f0801dd;

  /**
   * main_choice holds main_choice_check_enable, then a disable and an enable image for each
   * service: 17 IDs without a gap from 0x7f0801e6 to 0x7f0801f6. Within each service, disable
   * comes before enable.
   */
  public static final int main_choice_check_enable = 0x7f0801e6;

  public static final int main_choice_er_disable = 0x7f0801e7;

  public static final int main_choice_er_enable = 0x7f0801e8;

  public static final int main_choice_esports_disable = 0x7f0801e9;

  public static final int main_choice_esports_enable = 0x7f0801ea;

  public static final int main_choice_lol_disable = 0x7f0801eb;

  public static final int main_choice_lol_enable = 0x7f0801ec;

  public static final int main_choice_lor_disable = 0x7f0801ed;

  public static final int main_choice_lor_enable = 0x7f0801ee;

  public static final int main_choice_maple_disable = 0x7f0801ef;

  public static final int main_choice_maple_enable = 0x7f0801f0;

  public static final int main_choice_pubg_disable = 0x7f0801f1;

  public static final int main_choice_pubg_enable = 0x7f0801f2;

  public static final int main_choice_tft_disable = 0x7f0801f3;

  public static final int main_choice_tft_enable = 0x7f0801f4;

  public static final int main_choice_val_disable = 0x7f0801f5;

  public static final int main_choice_val_enable = 0x7f0801f6;

  public static final int maple_logo = 0x7f0801f7;

  /**
   * noti_game has an all entry plus one per service, each with a _new variant: 18 IDs from
   * 0x7f08020d to 0x7f08021e. The plain ID and the _new ID of one entry differ by exactly one, for
   * example noti_game_tft 0x7f08021b and noti_game_tft_new 0x7f08021c.
   */
  public static final int noti_game_all = 0x7f08020d;

  public static final int noti_game_all_new = 0x7f08020e;

  public static final int noti_game_er = 0x7f08020f;

  public static final int noti_game_er_new = 0x7f080210;

  public static final int noti_game_esports = 0x7f080211;

  public static final int noti_game_esports_new = 0x7f080212;

  public static final int noti_game_lol = 0x7f080213;

  public static final int noti_game_lol_new = 0x7f080214;

  public static final int noti_game_lor = 0x7f080215;

  public static final int noti_game_lor_new = 0x7f080216;

  public static final int noti_game_maple = 0x7f080217;

  public static final int noti_game_maple_new = 0x7f080218;

  public static final int noti_game_pubg = 0x7f080219;

  public static final int noti_game_pubg_new = 0x7f08021a;

  public static final int noti_game_tft = 0x7f08021b;

  public static final int noti_game_tft_new = 0x7f08021c;

  public static final int noti_game_val = 0x7f08021d;

  public static final int noti_game_val_new = 0x7f08021e;

  public static final int onboarding_start_btn = 0x7f08022b;

  public static final int permission_dock_fragment_rounded_shape = 0x7f08022c;

  public static final int pubg_logo = 0x7f08022d;

  public static final int record_bg_choice_order = 0x7f08022e;

  /**
   * The ripple backgrounds come plain (ripple_bg) or with a corner size and a surface token: five
   * IDs from 0x7f08022f to 0x7f080233.
   */
  public static final int ripple_bg = 0x7f08022f;

  public static final int ripple_bg_round_4_surface_4 = 0x7f080230;

  public static final int ripple_bg_round_8_surface_1 = 0x7f080231;

  public static final int ripple_bg_round_8_surface_2 = 0x7f080232;

  public static final int ripple_bg_surface_1 = 0x7f080233;

  public static final int search_down_icon = 0x7f080234;

  /**
   * setting_push_thumb_selector and setting_push_track_selector are separate drawables, so a
   * switch that takes a thumb and a track must have each set on its own.
   */
  public static final int setting_push_thumb_selector = 0x7f080235;

  public static final int setting_push_track_selector = 0x7f080236;

  /**
   * The seven star bands match the R$attr shop_ranking names and their order: 101_to_200
   * (0x7f080237) comes before 1_to_100 (0x7f080238), and 601_under is last at 0x7f08023d.
   */
  public static final int shop_ranking_star_101_to_200 = 0x7f080237;

  public static final int shop_ranking_star_1_to_100 = 0x7f080238;

  public static final int shop_ranking_star_201_to_300 = 0x7f080239;

  public static final int shop_ranking_star_301_to_400 = 0x7f08023a;

  public static final int shop_ranking_star_401_to_500 = 0x7f08023b;

  public static final int shop_ranking_star_501_to_600 = 0x7f08023c;

  public static final int shop_ranking_star_601_under = 0x7f08023d;

  public static final int snb_border_background = 0x7f08023e;

  public static final int splash_background = 0x7f08023f;

  public static final int splash_icon = 0x7f080240;

  public static final int surface_01_bg_border_02_radius_30_unselected = 0x7f080241;

  public static final int tft_logo = 0x7f080244;

  public static final int tft_main_banner_background = 0x7f080245;

  public static final int tft_main_banner_penguin_icon = 0x7f080246;

  public static final int tft_main_bookmark_icon = 0x7f080247;

  public static final int tft_main_lolchessgg_text_logo = 0x7f080248;

  public static final int tft_main_meta_icon = 0x7f080249;

  public static final int tft_main_meta_stat_icon = 0x7f08024a;

  public static final int tft_main_meta_widget_icon = 0x7f08024b;

  public static final int tft_main_patch_note_icon = 0x7f08024c;

  public static final int tft_main_set_report_icon_one = 0x7f08024d;

  public static final int tft_main_set_report_icon_two = 0x7f08024e;

  public static final int tft_main_widget_icon = 0x7f08024f;

  public static final int tft_tab_indicator = 0x7f080250;

  public static final int tft_widget_batch_arrow_white_down = 0x7f080251;

  public static final int tft_widget_champ_name_ic_off = 0x7f080252;

  public static final int tft_widget_champ_name_ic_on = 0x7f080253;

  public static final int tft_widget_deck_item_bg = 0x7f080254;

  /**
   * Each guide step has an _en and a _ko image: 14 IDs for the seven steps 1_1, 1_2, 2_1, 3_1,
   * 4_1, 5_1 and 5_2. These two suffixes are the only language forms here, so choosing an image
   * means mapping the locale to one of them. Steps 1 and 5 have two images each, matching the two
   * body text IDs that tv_guide_1 and tv_guide_5 have in R$id.
   */
  public static final int tft_widget_guide_1_1_en = 0x7f080255;

  public static final int tft_widget_guide_1_1_ko = 0x7f080256;

  public static final int tft_widget_guide_1_2_en = 0x7f080257;

  public static final int tft_widget_guide_1_2_ko = 0x7f080258;

  public static final int tft_widget_guide_2_1_en = 0x7f080259;

  public static final int tft_widget_guide_2_1_ko = 0x7f08025a;

  public static final int tft_widget_guide_3_1_en = 0x7f08025b;

  public static final int tft_widget_guide_3_1_ko = 0x7f08025c;

  public static final int tft_widget_guide_4_1_en = 0x7f08025d;

  public static final int tft_widget_guide_4_1_ko = 0x7f08025e;

  public static final int tft_widget_guide_5_1_en = 0x7f08025f;

  public static final int tft_widget_guide_5_1_ko = 0x7f080260;

  public static final int tft_widget_guide_5_2_en = 0x7f080261;

  public static final int tft_widget_guide_5_2_ko = 0x7f080262;

  public static final int tft_widget_guide_cross_icon = 0x7f080263;

  public static final int tft_widget_guide_left_icon = 0x7f080264;

  public static final int tft_widget_icon_bg = 0x7f080265;

  public static final int tft_widget_meta_gold_icon = 0x7f080266;

  /**
   * The trash widget drawables are a background, a close icon and two close backgrounds, one plain
   * and one _hover, at 0x7f080267 to 0x7f08026a.
   */
  public static final int tft_widget_trash_bg = 0x7f080267;

  public static final int tft_widget_trash_ic_close = 0x7f080268;

  public static final int tft_widget_trash_ic_close_bg = 0x7f080269;

  public static final int tft_widget_trash_ic_close_bg_hover = 0x7f08026a;

  public static final int top_scroll_icon = 0x7f08026d;

  public static final int un_favorite_icon = 0x7f08026e;

  public static final int val_logo = 0x7f08026f;

  public static final int valo_accessory_title_background = 0x7f080270;

  public static final int valo_bg_skin_ranking_filter = 0x7f080271;

  /**
   * The chroma icons are valo_chroma_default_icon plus numbered icons 1 to 4, so a chroma index
   * above 4 has no numbered image to map to.
   */
  public static final int valo_chroma_default_icon = 0x7f080272;

  public static final int valo_chroma_icon_1 = 0x7f080273;

  public static final int valo_chroma_icon_2 = 0x7f080274;

  public static final int valo_chroma_icon_3 = 0x7f080275;

  public static final int valo_chroma_icon_4 = 0x7f080276;

  public static final int valo_kc_icon = 0x7f080277;

  public static final int valo_main_banner_background = 0x7f080278;

  public static final int valo_main_cypher_icon = 0x7f080279;

  public static final int valo_main_favorite_icon = 0x7f08027a;

  public static final int valo_main_meta_icon = 0x7f08027b;

  public static final int valo_main_patch_icon = 0x7f08027c;

  public static final int valo_main_ranking_icon = 0x7f08027d;

  public static final int valo_main_shop_icon = 0x7f08027e;

  public static final int valo_main_valorant_text_logo = 0x7f08027f;

  public static final int valo_night_market_empty_icon = 0x7f080280;

  public static final int valo_rp_icon = 0x7f080281;

  /**
   * valo_skin_ranking has three images, default, down and up. The five valo_tire IDs, from
   * 0x7f080287 to 0x7f08028b, run deluxe, exclusive, premium, select and ultra in spelling order.
   */
  public static final int valo_skin_ranking_default = 0x7f080282;

  public static final int valo_skin_ranking_down = 0x7f080283;

  public static final int valo_skin_ranking_up = 0x7f080284;

  public static final int valo_theme_sample = 0x7f080285;

  public static final int valo_timer_icon = 0x7f080286;

  public static final int valo_tire_deluxe = 0x7f080287;

  public static final int valo_tire_exclusive = 0x7f080288;

  public static final int valo_tire_premium = 0x7f080289;

  public static final int valo_tire_select = 0x7f08028a;

  public static final int valo_tire_ultra = 0x7f08028b;

  public static final int valo_vp_icon = 0x7f08028c;

  public static final int valo_weapon_bundle_theme_gradient = 0x7f08028d;

  public static final int valo_weapon_sample = 0x7f08028e;

  public static final int valo_weapon_video_bg = 0x7f08028f;

  /**
   * The alpha seekbar has separate line, progress, thumb and track drawables: four IDs from
   * 0x7f080290 to 0x7f080293.
   */
  public static final int widget_alpha_seekbar_line = 0x7f080290;

  public static final int widget_alpha_seekbar_progress = 0x7f080291;

  public static final int widget_alpha_seekbar_thumb = 0x7f080292;

  public static final int widget_alpha_seekbar_track = 0x7f080293;

  public static final int widget_btn_hovered_bg = 0x7f080294;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$drawable() {}
}
