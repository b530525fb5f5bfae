/*
 * Holds integer IDs that link views, navigation destinations and navigation actions declared in
 * XML to Java code, for use with findViewById and NavController.navigate. An ID holds no view by
 * itself. The same ID can be declared in many layouts, and findViewById returns the first match
 * under the view it is called on, so a search must start from the right root. Every value begins
 * with 0x7f0a, which keeps these apart from the R$navigation and R$layout values that reuse some
 * of the same names. Within this class the values rise with the spelling of the names, so IDs that
 * are neighbors in value are neighbors in spelling, not on screen.
 */
package com.sysano.dakgg;

/**
 * Each field is a constant expression, so Java copies its value into every class that reads it
 * when that class is built, and a caller built against other values keeps using them until it is
 * rebuilt. Because they are constants, these IDs can also serve as case labels in a switch over a
 * clicked view's ID.
 */
public final class R$id {
  public static final int NotificationFragment = 0x7f0a0007;

  public static final int al_leagues_layer = 0x7f0a004d;

  /**
   * alarmActivity pairs by name with toAlarmActivity (0x7f0a047f). NavController.navigate(int)
   * first looks the ID up as an action of the current destination and otherwise treats it as a
   * destination, so passing the destination ID skips any options the action would apply.
   */
  public static final int alarmActivity = 0x7f0a004e;

  public static final int appbar = 0x7f0a0061;

  /**
   * The four av_ banner IDs sit at consecutive values 0x7f0a0083 to 0x7f0a0086 in spelling order
   * (bottom, large, main, medium), which says nothing about their order on screen.
   */
  public static final int av_bottom_banner = 0x7f0a0083;

  public static final int av_large_banner = 0x7f0a0084;

  public static final int av_main_banner = 0x7f0a0085;

  public static final int av_medium_banner = 0x7f0a0086;

  public static final int bn_main = 0x7f0a0096;

  /**
   * Buttons use both the bt_ prefix (bt_logout) and the btn_ prefix (btn_clear, btn_valo_logout),
   * so a search for one prefix misses the other. bt_logout and bt_logout_not_open are distinct
   * IDs, 0x7f0a00a6 and 0x7f0a00a7, so a listener set on one does not reach the other.
   */
  public static final int bt_ad_call_to_action = 0x7f0a00a3;

  public static final int bt_empty = 0x7f0a00a4;

  public static final int bt_landing_start = 0x7f0a00a5;

  public static final int bt_logout = 0x7f0a00a6;

  public static final int bt_logout_not_open = 0x7f0a00a7;

  public static final int bt_move = 0x7f0a00a8;

  public static final int bt_move_ranking = 0x7f0a00a9;

  public static final int bt_re_try = 0x7f0a00aa;

  public static final int bt_riot_login = 0x7f0a00ab;

  public static final int bt_top_scroll = 0x7f0a00ac;

  public static final int btn_clear = 0x7f0a00b3;

  public static final int btn_valo_logout = 0x7f0a00b4;

  /**
   * The chroma and level pairs here, cg_chroma_layer with chip_chroma and cg_level_layer with
   * chip_level, match the chroma and level chip layouts in R$layout and the custom_weapon colors
   * in R$color by name only.
   */
  public static final int cg_chroma_layer = 0x7f0a00c4;

  public static final int cg_level_layer = 0x7f0a00c5;

  public static final int chip_chroma = 0x7f0a00ed;

  public static final int chip_level = 0x7f0a00ef;

  /**
   * The 111 cl_ IDs run without a gap from 0x7f0a00f2 to 0x7f0a0160. Look-alike names are separate
   * IDs, for example cl_root 0x7f0a0144 and cl_root_layer 0x7f0a0145, so a view declared with one
   * cannot be found through the other.
   */
  public static final int cl_accessory_layer = 0x7f0a00f2;

  public static final int cl_ad_body_layer = 0x7f0a00f3;

  public static final int cl_ad_icon_layer = 0x7f0a00f4;

  public static final int cl_ad_layer = 0x7f0a00f5;

  public static final int cl_ad_text_layer = 0x7f0a00f6;

  public static final int cl_agent_layer = 0x7f0a00f7;

  public static final int cl_alarm_layer = 0x7f0a00f8;

  public static final int cl_aram_layer = 0x7f0a00f9;

  public static final int cl_back_layer = 0x7f0a00fa;

  public static final int cl_batch_toggle_layer = 0x7f0a00fb;

  public static final int cl_bookmark_layer = 0x7f0a00fc;

  public static final int cl_bottom_navigation = 0x7f0a00fd;

  public static final int cl_bundle_theme_layer = 0x7f0a00fe;

  public static final int cl_bundle_title_layer = 0x7f0a00ff;

  public static final int cl_bundle_weapon_layer = 0x7f0a0100;

  public static final int cl_choice_order_root = 0x7f0a0101;

  public static final int cl_content_layer = 0x7f0a0102;

  public static final int cl_daily_skin_list_download_layer = 0x7f0a0103;

  public static final int cl_daily_weapon_layer = 0x7f0a0104;

  public static final int cl_dakgg_logo_layer = 0x7f0a0105;

  public static final int cl_deck_detail_layer = 0x7f0a0106;

  public static final int cl_deck_layer = 0x7f0a0107;

  public static final int cl_deck_title_layer = 0x7f0a0108;

  public static final int cl_desc_label_layer = 0x7f0a0109;

  public static final int cl_divider_layer = 0x7f0a010a;

  public static final int cl_error_layer = 0x7f0a010b;

  public static final int cl_esports_layer = 0x7f0a010c;

  public static final int cl_faq_icon_layer = 0x7f0a010d;

  public static final int cl_faq_layer = 0x7f0a010e;

  public static final int cl_favorite_layer = 0x7f0a010f;

  public static final int cl_filter_root = 0x7f0a0110;

  /**
   * The eight cl_game_choice IDs are consecutive from 0x7f0a0111 to 0x7f0a0118, in the order er,
   * esports, lol, lor, maple, pubg, tft, val. iv_game_choice and iv_game_choice_check follow the
   * same order.
   */
  public static final int cl_game_choice_er = 0x7f0a0111;

  public static final int cl_game_choice_esports = 0x7f0a0112;

  public static final int cl_game_choice_lol = 0x7f0a0113;

  public static final int cl_game_choice_lor = 0x7f0a0114;

  public static final int cl_game_choice_maple = 0x7f0a0115;

  public static final int cl_game_choice_pubg = 0x7f0a0116;

  public static final int cl_game_choice_tft = 0x7f0a0117;

  public static final int cl_game_choice_val = 0x7f0a0118;

  public static final int cl_gnb_game_choice = 0x7f0a0119;

  public static final int cl_gnb_my_page = 0x7f0a011a;

  public static final int cl_gnb_noti = 0x7f0a011b;

  public static final int cl_icon_layer = 0x7f0a011c;

  public static final int cl_info_layer = 0x7f0a011d;

  public static final int cl_input_layer = 0x7f0a011e;

  public static final int cl_input_search_layer = 0x7f0a011f;

  public static final int cl_inventory_weapon_layer = 0x7f0a0120;

  public static final int cl_landing_main = 0x7f0a0121;

  /**
   * Each of the three language rows, en, ja and ko, has a cl_language container, an iv_language
   * check and a tv_language label. The three IDs of one row sit in three separate blocks, so code
   * must list them per language instead of deriving one from another.
   */
  public static final int cl_language_en = 0x7f0a0122;

  public static final int cl_language_ja = 0x7f0a0123;

  public static final int cl_language_ko = 0x7f0a0124;

  public static final int cl_language_layer = 0x7f0a0125;

  /**
   * The year filter uses four cl_ containers, left and right iv_ images and
   * tv_league_filter_year_title. The month filter uses a single tl_ ID, tl_league_filter_month.
   */
  public static final int cl_league_filter_year = 0x7f0a0126;

  public static final int cl_league_filter_year_layer = 0x7f0a0127;

  public static final int cl_league_filter_year_left_layer = 0x7f0a0128;

  public static final int cl_league_filter_year_right_layer = 0x7f0a0129;

  public static final int cl_league_item_layer = 0x7f0a012a;

  public static final int cl_league_layer = 0x7f0a012b;

  public static final int cl_league_title_layer = 0x7f0a012c;

  public static final int cl_legend_layer = 0x7f0a012d;

  public static final int cl_legend_root = 0x7f0a012e;

  public static final int cl_level_and_chroma_layer = 0x7f0a012f;

  public static final int cl_login_layer = 0x7f0a0130;

  public static final int cl_logout_layer = 0x7f0a0131;

  public static final int cl_lol_layer = 0x7f0a0132;

  public static final int cl_main_layer = 0x7f0a0133;

  public static final int cl_main_schedule_layer = 0x7f0a0134;

  public static final int cl_match_status_layer = 0x7f0a0135;

  public static final int cl_meta_layer = 0x7f0a0136;

  public static final int cl_meta_widget_layer = 0x7f0a0137;

  public static final int cl_new_layer = 0x7f0a0138;

  public static final int cl_night_skin_list_download_layer = 0x7f0a0139;

  public static final int cl_night_weapon_layer = 0x7f0a013a;

  public static final int cl_noti_layer = 0x7f0a013b;

  public static final int cl_patch_layer = 0x7f0a013c;

  public static final int cl_patch_note_layer = 0x7f0a013d;

  public static final int cl_push_layer = 0x7f0a013e;

  public static final int cl_ranking_layer = 0x7f0a013f;

  public static final int cl_ranking_order_layer = 0x7f0a0140;

  public static final int cl_record_choice_order = 0x7f0a0141;

  public static final int cl_record_layer = 0x7f0a0142;

  public static final int cl_rift_layer = 0x7f0a0143;

  public static final int cl_root = 0x7f0a0144;

  public static final int cl_root_layer = 0x7f0a0145;

  public static final int cl_rp_layer = 0x7f0a0146;

  public static final int cl_schedule_layer = 0x7f0a0147;

  public static final int cl_score_layer = 0x7f0a0148;

  public static final int cl_search_layer = 0x7f0a0149;

  public static final int cl_set_report_layer = 0x7f0a014a;

  public static final int cl_setting_layer = 0x7f0a014b;

  public static final int cl_shop_layer = 0x7f0a014c;

  public static final int cl_split_choice_layer = 0x7f0a014d;

  public static final int cl_split_layer = 0x7f0a014e;

  public static final int cl_tab_root = 0x7f0a014f;

  public static final int cl_tft_layer = 0x7f0a0150;

  public static final int cl_title_layer = 0x7f0a0151;

  public static final int cl_top_layer = 0x7f0a0152;

  public static final int cl_top_scroll_layer = 0x7f0a0153;

  public static final int cl_valo_layer = 0x7f0a0154;

  public static final int cl_valo_server_choice_layer = 0x7f0a0155;

  public static final int cl_version_layer = 0x7f0a0156;

  public static final int cl_vp_layer = 0x7f0a0157;

  public static final int cl_weapon_layer = 0x7f0a0158;

  public static final int cl_weapon_root = 0x7f0a0159;

  public static final int cl_weapon_video_layer = 0x7f0a015a;

  public static final int cl_webview_layer = 0x7f0a015b;

  public static final int cl_week_root = 0x7f0a015c;

  public static final int cl_widget_guide_layer = 0x7f0a015d;

  public static final int cl_widget_layer = 0x7f0a015e;

  public static final int cl_widget_main_layer = 0x7f0a015f;

  public static final int cl_wishlist_weapon_layer = 0x7f0a0160;

  public static final int ctl_league_layer = 0x7f0a0181;

  /**
   * Ad-related IDs span several prefixes: cv_ad_icon and cv_ad_medium_main, the cl_ad layers,
   * iv_ad_app_image and iv_ad_image, the tv_ad texts and bt_ad_call_to_action. Filling an ad view
   * means finding each piece by its own constant.
   */
  public static final int cv_ad_icon = 0x7f0a018c;

  public static final int cv_ad_medium_main = 0x7f0a018d;

  public static final int cv_champ_layer = 0x7f0a018e;

  public static final int cv_landing_guide = 0x7f0a018f;

  /**
   * esportsLOLLeagueDetailActivity and esportsLOLMatchDetailActivity use upper-case LOL, as do the
   * toEsportsLOL IDs and toNavLOL, while nav_lol and lolMainFragment use lower case. Each spelling
   * is a different identifier.
   */
  public static final int esportsLOLLeagueDetailActivity = 0x7f0a01e0;

  public static final int esportsLOLMatchDetailActivity = 0x7f0a01e1;

  public static final int esportsMainFragment = 0x7f0a01e2;

  /**
   * The et_ IDs name text inputs. et_id_input here and et_tft_id_input in R$dimen are different
   * names of different resource types, and the shared prefix links nothing.
   */
  public static final int et_id_input = 0x7f0a01e3;

  public static final int et_minute = 0x7f0a01e4;

  public static final int et_timeout = 0x7f0a01e5;

  public static final int et_weapon_input = 0x7f0a01e6;

  /**
   * fc_nav_host and intro_nav_host are two separate host IDs.
   * Navigation.findNavController(activity, id) must get the one present in that activity's layout;
   * given the other, it throws an exception instead of returning a controller.
   */
  public static final int fc_nav_host = 0x7f0a021c;

  public static final int fc_search_fragment = 0x7f0a021d;

  public static final int fl_ad_frame = 0x7f0a022d;

  public static final int fl_badge_layer = 0x7f0a022e;

  /**
   * Back controls use several IDs: ib_back, iv_back and its four suffixed forms, iv_nav_back and
   * nav_back. A click handler bound to one of them does nothing for a view declared with another.
   */
  public static final int ib_back = 0x7f0a027e;

  public static final int ib_select_service = 0x7f0a027f;

  public static final int ib_toggle_champ_name = 0x7f0a0280;

  public static final int intro_nav_host = 0x7f0a028d;

  /**
   * The 100 iv_ IDs run without a gap from 0x7f0a0295 to 0x7f0a02f8. Some differ only by a suffix,
   * such as iv_favorite (0x7f0a02b1) and iv_favorite_icon (0x7f0a02b2), and findViewById treats
   * them as separate views.
   */
  public static final int iv_ad_app_image = 0x7f0a0295;

  public static final int iv_ad_image = 0x7f0a0296;

  public static final int iv_agent_icon = 0x7f0a0297;

  public static final int iv_arrow_white = 0x7f0a0298;

  public static final int iv_away_team_icon = 0x7f0a0299;

  public static final int iv_back = 0x7f0a029a;

  public static final int iv_back_language = 0x7f0a029b;

  public static final int iv_back_league_detail = 0x7f0a029c;

  public static final int iv_back_match_detail = 0x7f0a029d;

  public static final int iv_back_terms = 0x7f0a029e;

  public static final int iv_banner_background = 0x7f0a029f;

  public static final int iv_banner_icon = 0x7f0a02a0;

  public static final int iv_batch_arrow = 0x7f0a02a1;

  public static final int iv_bookmark_icon = 0x7f0a02a2;

  public static final int iv_bundle_theme_image = 0x7f0a02a3;

  public static final int iv_bundle_theme_total_price_icon = 0x7f0a02a4;

  public static final int iv_bundle_update_time_icon = 0x7f0a02a5;

  public static final int iv_champ_icon = 0x7f0a02a6;

  public static final int iv_close_circle = 0x7f0a02a7;

  public static final int iv_custom_toast_check = 0x7f0a02a8;

  public static final int iv_daily_update_time_icon = 0x7f0a02a9;

  public static final int iv_daily_weapon_image = 0x7f0a02aa;

  public static final int iv_dakgg_logo = 0x7f0a02ab;

  public static final int iv_delete = 0x7f0a02ac;

  public static final int iv_display_icon = 0x7f0a02ad;

  public static final int iv_download_icon = 0x7f0a02ae;

  public static final int iv_empty = 0x7f0a02af;

  public static final int iv_error_image = 0x7f0a02b0;

  public static final int iv_favorite = 0x7f0a02b1;

  public static final int iv_favorite_icon = 0x7f0a02b2;

  public static final int iv_fcm_game_logo = 0x7f0a02b3;

  /**
   * The eight check IDs (0x7f0a02b4 to 0x7f0a02bb) and the eight icon IDs (0x7f0a02bc to
   * 0x7f0a02c3) are each contiguous in service order, so each icon ID is its check ID plus 8; for
   * er that is 0x7f0a02b4 and 0x7f0a02bc. Using that offset in code ties it to the current
   * spelling of every name.
   */
  public static final int iv_game_choice_check_er = 0x7f0a02b4;

  public static final int iv_game_choice_check_esports = 0x7f0a02b5;

  public static final int iv_game_choice_check_lol = 0x7f0a02b6;

  public static final int iv_game_choice_check_lor = 0x7f0a02b7;

  public static final int iv_game_choice_check_maple = 0x7f0a02b8;

  public static final int iv_game_choice_check_pubg = 0x7f0a02b9;

  public static final int iv_game_choice_check_tft = 0x7f0a02ba;

  public static final int iv_game_choice_check_val = 0x7f0a02bb;

  public static final int iv_game_choice_er = 0x7f0a02bc;

  public static final int iv_game_choice_esports = 0x7f0a02bd;

  public static final int iv_game_choice_lol = 0x7f0a02be;

  public static final int iv_game_choice_lor = 0x7f0a02bf;

  public static final int iv_game_choice_maple = 0x7f0a02c0;

  public static final int iv_game_choice_pubg = 0x7f0a02c1;

  public static final int iv_game_choice_tft = 0x7f0a02c2;

  public static final int iv_game_choice_val = 0x7f0a02c3;

  public static final int iv_game_service_check = 0x7f0a02c4;

  public static final int iv_game_service_icon = 0x7f0a02c5;

  /**
   * iv_gnb_game_choice and iv_gnb_game_choice_for_home_exit are separate IDs. Together with
   * cl_gnb_game_choice and ll_gnb_game_choice, they make four IDs that share one stem.
   */
  public static final int iv_gnb_game_choice = 0x7f0a02c6;

  public static final int iv_gnb_game_choice_for_home_exit = 0x7f0a02c7;

  public static final int iv_gnb_my_page = 0x7f0a02c8;

  public static final int iv_gnb_noti = 0x7f0a02c9;

  public static final int iv_history_delete = 0x7f0a02ca;

  public static final int iv_home_team_icon = 0x7f0a02cb;

  public static final int iv_ic = 0x7f0a02cc;

  public static final int iv_ic_close = 0x7f0a02cd;

  public static final int iv_input_logo = 0x7f0a02ce;

  /**
   * iv_item_1 to iv_item_3 are three slots at 0x7f0a02cf to 0x7f0a02d1, so code that fills slots
   * from a longer list has only these three IDs to use.
   */
  public static final int iv_item_1 = 0x7f0a02cf;

  public static final int iv_item_2 = 0x7f0a02d0;

  public static final int iv_item_3 = 0x7f0a02d1;

  public static final int iv_kc_icon = 0x7f0a02d2;

  public static final int iv_landing_guide_bottom = 0x7f0a02d3;

  public static final int iv_language_en_check = 0x7f0a02d4;

  public static final int iv_language_ja_check = 0x7f0a02d5;

  public static final int iv_language_ko_check = 0x7f0a02d6;

  public static final int iv_league_filter_year_left = 0x7f0a02d7;

  public static final int iv_league_filter_year_right = 0x7f0a02d8;

  public static final int iv_league_icon = 0x7f0a02d9;

  public static final int iv_legend_color = 0x7f0a02da;

  public static final int iv_main_logo = 0x7f0a02db;

  public static final int iv_meta_icon = 0x7f0a02dc;

  public static final int iv_meta_stat_icon = 0x7f0a02dd;

  public static final int iv_nav_back = 0x7f0a02de;

  public static final int iv_new_circle = 0x7f0a02df;

  public static final int iv_night_update_time_icon = 0x7f0a02e0;

  public static final int iv_order_icon = 0x7f0a02e1;

  public static final int iv_patch_note_icon = 0x7f0a02e2;

  public static final int iv_ranking_icon = 0x7f0a02e3;

  /**
   * iv_ranking_icon, iv_ranking_icon_one and iv_ranking_icon_two are three distinct IDs.
   * iv_set_report_icon_one and iv_set_report_icon_two use the same _one/_two suffixes as the set
   * report drawables in R$drawable.
   */
  public static final int iv_ranking_icon_one = 0x7f0a02e4;

  public static final int iv_ranking_icon_two = 0x7f0a02e5;

  public static final int iv_search = 0x7f0a02e6;

  public static final int iv_search_and_delete = 0x7f0a02e7;

  public static final int iv_server_select_icon = 0x7f0a02e8;

  public static final int iv_server_select_text = 0x7f0a02e9;

  public static final int iv_set_patch_icon = 0x7f0a02ea;

  public static final int iv_set_report_icon_one = 0x7f0a02eb;

  public static final int iv_set_report_icon_two = 0x7f0a02ec;

  public static final int iv_shop_icon = 0x7f0a02ed;

  public static final int iv_skin_prev_icon = 0x7f0a02ee;

  public static final int iv_split_close = 0x7f0a02ef;

  public static final int iv_split_icon = 0x7f0a02f0;

  public static final int iv_support_close = 0x7f0a02f1;

  public static final int iv_team_icon = 0x7f0a02f2;

  public static final int iv_top_scroll = 0x7f0a02f3;

  public static final int iv_trait = 0x7f0a02f4;

  public static final int iv_trait_bg = 0x7f0a02f5;

  public static final int iv_valo_server_close = 0x7f0a02f6;

  public static final int iv_vp_one = 0x7f0a02f7;

  public static final int iv_wishlist_weapon_image = 0x7f0a02f8;

  public static final int la_spinner = 0x7f0a02fb;

  public static final int layout_choice_main = 0x7f0a0301;

  public static final int layout_choice_order = 0x7f0a0302;

  /**
   * The 14 ll_ IDs run from 0x7f0a030e to 0x7f0a031b. ll_chroma_layer and ll_level_layer repeat
   * the chroma and level split seen in the cg_ and chip_ IDs.
   */
  public static final int ll_chroma_layer = 0x7f0a030e;

  public static final int ll_discount_price_layer = 0x7f0a030f;

  public static final int ll_gnb_game_choice = 0x7f0a0310;

  public static final int ll_input_support_layer = 0x7f0a0311;

  public static final int ll_items_layer = 0x7f0a0312;

  public static final int ll_level_layer = 0x7f0a0313;

  public static final int ll_prev_layer = 0x7f0a0314;

  public static final int ll_price_layer = 0x7f0a0315;

  public static final int ll_ranking_header_layer = 0x7f0a0316;

  public static final int ll_region_layer = 0x7f0a0317;

  public static final int ll_server_select_layer = 0x7f0a0318;

  public static final int ll_spinner_layer = 0x7f0a0319;

  public static final int ll_tier_layer = 0x7f0a031a;

  public static final int ll_widget_toolbar_layer = 0x7f0a031b;

  /**
   * Camel-case names such as lolMainFragment and mainActivity share one numeric space with the
   * view IDs. A name maps to a single value, so a view and a destination declared with the same
   * name would get the same ID.
   */
  public static final int lolMainFragment = 0x7f0a031f;

  public static final int mainActivity = 0x7f0a0322;

  public static final int mc_login_layer = 0x7f0a033a;

  public static final int mc_split = 0x7f0a033b;

  public static final int na_root = 0x7f0a0372;

  /**
   * This class holds eleven nav_ IDs, and R$navigation holds ten graphs whose names match all of
   * them except nav_back. The same name has different numbers in the two classes: nav_lol is
   * 0x7f0a0378 here and 0x7f100002 there, so the class qualifier decides which kind of resource is
   * meant.
   */
  public static final int nav_back = 0x7f0a0373;

  public static final int nav_esports = 0x7f0a0375;

  public static final int nav_intro = 0x7f0a0377;

  public static final int nav_lol = 0x7f0a0378;

  public static final int nav_main = 0x7f0a0379;

  public static final int nav_noti = 0x7f0a037a;

  public static final int nav_record = 0x7f0a037b;

  public static final int nav_service = 0x7f0a037c;

  public static final int nav_setting = 0x7f0a037d;

  public static final int nav_tft = 0x7f0a037e;

  public static final int nav_valo = 0x7f0a037f;

  public static final int nsv_home = 0x7f0a0395;

  public static final int onBoardingFragment = 0x7f0a0399;

  public static final int prog_wv = 0x7f0a03b4;

  /**
   * rc_champs and rc_traits use the rc_ prefix, while the 22 list IDs from rv_accessory to rv_wish
   * use rv_, so a search for rv_ misses the first two.
   */
  public static final int rc_champs = 0x7f0a03c9;

  public static final int rc_traits = 0x7f0a03ca;

  public static final int recordMainFragment = 0x7f0a03cb;

  public static final int recordSearchActivity = 0x7f0a03cc;

  public static final int rv_accessory = 0x7f0a03de;

  public static final int rv_bundle = 0x7f0a03df;

  public static final int rv_daily = 0x7f0a03e0;

  public static final int rv_deck = 0x7f0a03e1;

  public static final int rv_esports_league = 0x7f0a03e2;

  public static final int rv_fcm = 0x7f0a03e3;

  public static final int rv_filter = 0x7f0a03e4;

  public static final int rv_game_choice_main = 0x7f0a03e5;

  public static final int rv_game_choice_order = 0x7f0a03e6;

  public static final int rv_history = 0x7f0a03e7;

  public static final int rv_inventory = 0x7f0a03e8;

  public static final int rv_match_info = 0x7f0a03e9;

  public static final int rv_night = 0x7f0a03ea;

  public static final int rv_ranking = 0x7f0a03eb;

  public static final int rv_split = 0x7f0a03ec;

  public static final int rv_split_legend = 0x7f0a03ed;

  public static final int rv_support = 0x7f0a03ee;

  public static final int rv_valo_server = 0x7f0a03ef;

  public static final int rv_weapon = 0x7f0a03f0;

  public static final int rv_weapon_detail = 0x7f0a03f1;

  public static final int rv_week = 0x7f0a03f2;

  public static final int rv_wish = 0x7f0a03f3;

  /**
   * The eight sc_alarm IDs, 0x7f0a03f8 to 0x7f0a03ff, include sc_alarm_all next to seven
   * individual ones. Any link between the all switch and the others must be kept in code, since
   * these values carry none.
   */
  public static final int sc_alarm_all = 0x7f0a03f8;

  public static final int sc_alarm_before = 0x7f0a03f9;

  public static final int sc_alarm_bundle_end = 0x7f0a03fa;

  public static final int sc_alarm_bundle_update = 0x7f0a03fb;

  public static final int sc_alarm_daily_end = 0x7f0a03fc;

  public static final int sc_alarm_daily_update = 0x7f0a03fd;

  public static final int sc_alarm_night_end = 0x7f0a03fe;

  public static final int sc_alarm_now = 0x7f0a03ff;

  public static final int selectLanguageActivity = 0x7f0a0411;

  public static final int settingFragment = 0x7f0a0415;

  public static final int splashFragment = 0x7f0a0431;

  /**
   * sv_widget (0x7f0a044d) and sw_widget (0x7f0a044e) differ by one letter and are adjacent in
   * value. Using one in place of the other finds a different view or none.
   */
  public static final int sv_detail = 0x7f0a044b;

  public static final int sv_setting = 0x7f0a044c;

  public static final int sv_widget = 0x7f0a044d;

  public static final int sw_widget = 0x7f0a044e;

  public static final int termsActivity = 0x7f0a045d;

  public static final int tftMainFragment = 0x7f0a0474;

  /**
   * The four tl_ IDs are consecutive from 0x7f0a047b to 0x7f0a047e. tl_lnb and tl_snb share their
   * stems with the lnb_border_background and snb_border_background drawables, but the values are
   * unrelated.
   */
  public static final int tl_esports = 0x7f0a047b;

  public static final int tl_league_filter_month = 0x7f0a047c;

  public static final int tl_lnb = 0x7f0a047d;

  public static final int tl_snb = 0x7f0a047e;

  /**
   * The 14 to-prefixed IDs run from 0x7f0a047f to 0x7f0a048c. toNavEsports, toNavLOL, toNavRecord,
   * toNavTFT and toNavVALO share stems with nav_esports, nav_lol, nav_record, nav_tft and
   * nav_valo, but the case differs (toNavLOL against nav_lol), so XML must spell each one exactly.
   */
  public static final int toAlarmActivity = 0x7f0a047f;

  public static final int toEsportsLOLLeagueDetailActivity = 0x7f0a0480;

  public static final int toEsportsLOLMatchDetailActivity = 0x7f0a0481;

  public static final int toMainActivity = 0x7f0a0482;

  public static final int toNavEsports = 0x7f0a0483;

  public static final int toNavLOL = 0x7f0a0484;

  public static final int toNavRecord = 0x7f0a0485;

  public static final int toNavTFT = 0x7f0a0486;

  public static final int toNavVALO = 0x7f0a0487;

  public static final int toOnBoardingFragment = 0x7f0a0488;

  public static final int toRecordSearchActivity = 0x7f0a0489;

  public static final int toSelectLanguageActivity = 0x7f0a048a;

  public static final int toTermsActivity = 0x7f0a048b;

  public static final int toValoWeaponDetailActivity = 0x7f0a048c;

  /**
   * The 240 tv_ IDs run without a gap from 0x7f0a04b1 to 0x7f0a05a0. tv_Wishlist_title
   * (0x7f0a04b1) and tv_wishlist_title (0x7f0a059d) differ only in the case of one letter and are
   * separate IDs, so findViewById with one finds nothing for a view declared with the other. The
   * upper-case W is also why this ID sorts ahead of every other tv_ name.
   */
  public static final int tv_Wishlist_title = 0x7f0a04b1;

  public static final int tv_accessory_image = 0x7f0a04b2;

  public static final int tv_accessory_name = 0x7f0a04b3;

  public static final int tv_accessory_price = 0x7f0a04b4;

  public static final int tv_ad_app_desc = 0x7f0a04b5;

  public static final int tv_ad_app_title = 0x7f0a04b6;

  public static final int tv_ad_body = 0x7f0a04b7;

  public static final int tv_ad_headline = 0x7f0a04b8;

  /**
   * Many card labels come as four IDs: a base, _desc, _hot and _new, for example tv_agent
   * 0x7f0a04b9 to tv_agent_new 0x7f0a04bc. tv_ranking breaks the pattern because
   * tv_ranking_group_title sits between _desc and _hot, so tv_ranking plus 2 is the group title
   * (0x7f0a0563), not tv_ranking_hot (0x7f0a0564).
   */
  public static final int tv_agent = 0x7f0a04b9;

  public static final int tv_agent_desc = 0x7f0a04ba;

  public static final int tv_agent_hot = 0x7f0a04bb;

  public static final int tv_agent_new = 0x7f0a04bc;

  public static final int tv_alarm = 0x7f0a04bd;

  public static final int tv_alarm_desc = 0x7f0a04be;

  public static final int tv_alarm_trigger = 0x7f0a04bf;

  public static final int tv_aram_stat = 0x7f0a04c0;

  public static final int tv_aram_stat_desc = 0x7f0a04c1;

  public static final int tv_aram_stat_hot = 0x7f0a04c2;

  public static final int tv_aram_stat_new = 0x7f0a04c3;

  public static final int tv_away_score = 0x7f0a04c4;

  public static final int tv_away_team_name = 0x7f0a04c5;

  public static final int tv_back_to_list = 0x7f0a04c6;

  public static final int tv_batch = 0x7f0a04c7;

  /**
   * tv_bookmark_hot and tv_bookmark_new stand alone, without the base and _desc IDs that stems
   * such as tv_agent and tv_shop have.
   */
  public static final int tv_bookmark_hot = 0x7f0a04c8;

  public static final int tv_bookmark_new = 0x7f0a04c9;

  public static final int tv_bundle_theme_price_desc = 0x7f0a04ca;

  public static final int tv_bundle_theme_title = 0x7f0a04cb;

  public static final int tv_bundle_theme_total_price = 0x7f0a04cc;

  public static final int tv_bundle_title = 0x7f0a04cd;

  public static final int tv_bundle_update_time = 0x7f0a04ce;

  /**
   * The bundle, daily and inventory stems each have image, name, price and tier text IDs. The
   * wishlist stem has name, price and tier, and the night stem has image, name and tier.
   */
  public static final int tv_bundle_weapon_image = 0x7f0a04cf;

  public static final int tv_bundle_weapon_name = 0x7f0a04d0;

  public static final int tv_bundle_weapon_price = 0x7f0a04d1;

  public static final int tv_bundle_weapon_tier = 0x7f0a04d2;

  public static final int tv_chroma_title = 0x7f0a04d3;

  public static final int tv_close = 0x7f0a04d4;

  public static final int tv_close_title = 0x7f0a04d5;

  public static final int tv_cost = 0x7f0a04d6;

  public static final int tv_custom_toast_event = 0x7f0a04d7;

  public static final int tv_custom_toast_title = 0x7f0a04d8;

  public static final int tv_daily_title = 0x7f0a04d9;

  public static final int tv_daily_update_time = 0x7f0a04da;

  public static final int tv_daily_weapon_image = 0x7f0a04db;

  public static final int tv_daily_weapon_name = 0x7f0a04dc;

  public static final int tv_daily_weapon_price = 0x7f0a04dd;

  public static final int tv_daily_weapon_tier = 0x7f0a04de;

  public static final int tv_date = 0x7f0a04df;

  public static final int tv_deck = 0x7f0a04e0;

  public static final int tv_deck_desc = 0x7f0a04e1;

  public static final int tv_deck_hot = 0x7f0a04e2;

  public static final int tv_deck_name = 0x7f0a04e3;

  public static final int tv_deck_new = 0x7f0a04e4;

  public static final int tv_desc_label_title = 0x7f0a04e5;

  public static final int tv_dialog_body = 0x7f0a04e6;

  public static final int tv_dialog_cancel = 0x7f0a04e7;

  public static final int tv_dialog_confirm = 0x7f0a04e8;

  public static final int tv_dialog_description = 0x7f0a04e9;

  public static final int tv_dialog_ok = 0x7f0a04ea;

  public static final int tv_dialog_title = 0x7f0a04eb;

  /**
   * tv_discount_percent (0x7f0a04ec) and tv_weapon_discount_percent (0x7f0a0592) are different
   * IDs, so a view declared with one cannot be reached through the other.
   */
  public static final int tv_discount_percent = 0x7f0a04ec;

  public static final int tv_download_title = 0x7f0a04ed;

  public static final int tv_drag_to_close = 0x7f0a04ee;

  public static final int tv_empty_title = 0x7f0a04ef;

  public static final int tv_error_text = 0x7f0a04f0;

  public static final int tv_faq = 0x7f0a04f1;

  public static final int tv_faq_sub_title = 0x7f0a04f2;

  public static final int tv_faq_title = 0x7f0a04f3;

  public static final int tv_favorite = 0x7f0a04f4;

  public static final int tv_favorite_desc = 0x7f0a04f5;

  public static final int tv_favorite_hot = 0x7f0a04f6;

  public static final int tv_favorite_new = 0x7f0a04f7;

  public static final int tv_fcm_after_time = 0x7f0a04f8;

  public static final int tv_fcm_body = 0x7f0a04f9;

  public static final int tv_fcm_last_guide = 0x7f0a04fa;

  public static final int tv_fcm_title = 0x7f0a04fb;

  public static final int tv_filter_name = 0x7f0a04fc;

  /**
   * The tv_game_choice name IDs are not contiguous, because tv_game_choice_label and three order
   * IDs are interleaved with them. With er at 0x7f0a04fd, adding a service index of 2 lands on
   * tv_game_choice_label (0x7f0a04ff) rather than tv_game_choice_lol_name (0x7f0a0500), so these
   * must be listed one by one.
   */
  public static final int tv_game_choice_er_name = 0x7f0a04fd;

  public static final int tv_game_choice_esports_name = 0x7f0a04fe;

  public static final int tv_game_choice_label = 0x7f0a04ff;

  public static final int tv_game_choice_lol_name = 0x7f0a0500;

  public static final int tv_game_choice_lor_name = 0x7f0a0501;

  public static final int tv_game_choice_maple_name = 0x7f0a0502;

  public static final int tv_game_choice_order_change = 0x7f0a0503;

  public static final int tv_game_choice_order_help = 0x7f0a0504;

  public static final int tv_game_choice_order_label = 0x7f0a0505;

  public static final int tv_game_choice_pubg_name = 0x7f0a0506;

  public static final int tv_game_choice_tft_name = 0x7f0a0507;

  public static final int tv_game_choice_val_name = 0x7f0a0508;

  public static final int tv_game_service_change_label = 0x7f0a0509;

  public static final int tv_game_service_title = 0x7f0a050a;

  public static final int tv_gnb_my_page = 0x7f0a050b;

  public static final int tv_gnb_noti = 0x7f0a050c;

  /**
   * Guides 1 and 5 have two body IDs each, and guides 2 to 4 have one. This matches the two images
   * per step that tft_widget_guide has in R$drawable for steps 1 and 5.
   */
  public static final int tv_guide_1 = 0x7f0a050d;

  public static final int tv_guide_1_body_1 = 0x7f0a050e;

  public static final int tv_guide_1_body_2 = 0x7f0a050f;

  public static final int tv_guide_1_title = 0x7f0a0510;

  public static final int tv_guide_2 = 0x7f0a0511;

  public static final int tv_guide_2_body_1 = 0x7f0a0512;

  public static final int tv_guide_2_title = 0x7f0a0513;

  public static final int tv_guide_3 = 0x7f0a0514;

  public static final int tv_guide_3_body_1 = 0x7f0a0515;

  public static final int tv_guide_3_title = 0x7f0a0516;

  public static final int tv_guide_4 = 0x7f0a0517;

  public static final int tv_guide_4_body_1 = 0x7f0a0518;

  public static final int tv_guide_4_title = 0x7f0a0519;

  public static final int tv_guide_5 = 0x7f0a051a;

  public static final int tv_guide_5_body_1 = 0x7f0a051b;

  public static final int tv_guide_5_body_2 = 0x7f0a051c;

  public static final int tv_guide_5_title = 0x7f0a051d;

  public static final int tv_history_all_delete = 0x7f0a051e;

  public static final int tv_history_empty = 0x7f0a051f;

  public static final int tv_history_nickname = 0x7f0a0520;

  public static final int tv_history_recent = 0x7f0a0521;

  public static final int tv_home_score = 0x7f0a0522;

  public static final int tv_home_team_name = 0x7f0a0523;

  public static final int tv_id_input = 0x7f0a0524;

  public static final int tv_inventory_title = 0x7f0a0525;

  public static final int tv_inventory_weapon_image = 0x7f0a0526;

  public static final int tv_inventory_weapon_name = 0x7f0a0527;

  public static final int tv_inventory_weapon_price = 0x7f0a0528;

  public static final int tv_inventory_weapon_tier = 0x7f0a0529;

  public static final int tv_landing_guide = 0x7f0a052a;

  public static final int tv_landing_main_guide = 0x7f0a052b;

  public static final int tv_landing_sub_guide = 0x7f0a052c;

  public static final int tv_language_body = 0x7f0a052d;

  public static final int tv_language_en = 0x7f0a052e;

  public static final int tv_language_ja = 0x7f0a052f;

  public static final int tv_language_ko = 0x7f0a0530;

  public static final int tv_language_title = 0x7f0a0531;

  public static final int tv_last_title = 0x7f0a0532;

  public static final int tv_league_detail_title = 0x7f0a0533;

  public static final int tv_league_filter_year_title = 0x7f0a0534;

  public static final int tv_league_name_short = 0x7f0a0535;

  public static final int tv_league_title = 0x7f0a0536;

  public static final int tv_legend_title = 0x7f0a0537;

  public static final int tv_line_banner_one = 0x7f0a0538;

  public static final int tv_line_banner_two = 0x7f0a0539;

  public static final int tv_login_desc = 0x7f0a053a;

  public static final int tv_login_sns_desc = 0x7f0a053b;

  public static final int tv_login_title = 0x7f0a053c;

  public static final int tv_logout = 0x7f0a053d;

  public static final int tv_match_detail_title = 0x7f0a053e;

  public static final int tv_match_status = 0x7f0a053f;

  public static final int tv_match_time = 0x7f0a0540;

  public static final int tv_meta = 0x7f0a0541;

  public static final int tv_meta_desc = 0x7f0a0542;

  public static final int tv_meta_hot = 0x7f0a0543;

  public static final int tv_meta_new = 0x7f0a0544;

  public static final int tv_meta_widget = 0x7f0a0545;

  public static final int tv_month = 0x7f0a0546;

  public static final int tv_new_circle = 0x7f0a0547;

  public static final int tv_nickname = 0x7f0a0548;

  public static final int tv_night_title = 0x7f0a0549;

  public static final int tv_night_update_time = 0x7f0a054a;

  public static final int tv_night_weapon_image = 0x7f0a054b;

  public static final int tv_night_weapon_name = 0x7f0a054c;

  public static final int tv_night_weapon_tier = 0x7f0a054d;

  public static final int tv_no_search_title = 0x7f0a054e;

  public static final int tv_noti_empty_title = 0x7f0a054f;

  public static final int tv_noti_title = 0x7f0a0550;

  public static final int tv_order = 0x7f0a0551;

  public static final int tv_original_price = 0x7f0a0552;

  public static final int tv_patch = 0x7f0a0553;

  public static final int tv_patch_desc = 0x7f0a0554;

  public static final int tv_patch_hot = 0x7f0a0555;

  public static final int tv_patch_new = 0x7f0a0556;

  public static final int tv_patch_note = 0x7f0a0557;

  public static final int tv_patch_note_desc = 0x7f0a0558;

  public static final int tv_patch_note_hot = 0x7f0a0559;

  public static final int tv_patch_note_new = 0x7f0a055a;

  public static final int tv_permission_desc = 0x7f0a055b;

  public static final int tv_permission_name = 0x7f0a055c;

  public static final int tv_privacy_policy = 0x7f0a055d;

  public static final int tv_push_title = 0x7f0a055e;

  public static final int tv_radianite_point = 0x7f0a055f;

  public static final int tv_radianite_point_title = 0x7f0a0560;

  public static final int tv_ranking = 0x7f0a0561;

  public static final int tv_ranking_desc = 0x7f0a0562;

  public static final int tv_ranking_group_title = 0x7f0a0563;

  public static final int tv_ranking_hot = 0x7f0a0564;

  public static final int tv_ranking_new = 0x7f0a0565;

  public static final int tv_ranking_preparing = 0x7f0a0566;

  /**
   * tv_recent_match_1 to tv_recent_match_5 give five slots, from 0x7f0a0567 to 0x7f0a056b, so a
   * list of recent matches can fill at most five views.
   */
  public static final int tv_recent_match_1 = 0x7f0a0567;

  public static final int tv_recent_match_2 = 0x7f0a0568;

  public static final int tv_recent_match_3 = 0x7f0a0569;

  public static final int tv_recent_match_4 = 0x7f0a056a;

  public static final int tv_recent_match_5 = 0x7f0a056b;

  public static final int tv_rift = 0x7f0a056c;

  public static final int tv_rift_desc = 0x7f0a056d;

  public static final int tv_rift_hot = 0x7f0a056e;

  public static final int tv_rift_new = 0x7f0a056f;

  public static final int tv_rounds = 0x7f0a0570;

  public static final int tv_scheduled = 0x7f0a0571;

  public static final int tv_server = 0x7f0a0572;

  public static final int tv_set_report = 0x7f0a0573;

  public static final int tv_set_report_desc = 0x7f0a0574;

  public static final int tv_set_report_hot = 0x7f0a0575;

  public static final int tv_set_report_new = 0x7f0a0576;

  public static final int tv_setting_title = 0x7f0a0577;

  public static final int tv_shop = 0x7f0a0578;

  public static final int tv_shop_desc = 0x7f0a0579;

  public static final int tv_shop_hot = 0x7f0a057a;

  public static final int tv_shop_new = 0x7f0a057b;

  public static final int tv_skin_prev_order = 0x7f0a057c;

  public static final int tv_spinner_title = 0x7f0a057d;

  public static final int tv_split = 0x7f0a057e;

  public static final int tv_split_label = 0x7f0a057f;

  public static final int tv_split_legend = 0x7f0a0580;

  public static final int tv_split_title = 0x7f0a0581;

  public static final int tv_support = 0x7f0a0582;

  public static final int tv_support_choice_label = 0x7f0a0583;

  public static final int tv_terms_of_service = 0x7f0a0584;

  public static final int tv_terms_title = 0x7f0a0585;

  public static final int tv_tft_widget_title = 0x7f0a0586;

  public static final int tv_title = 0x7f0a0587;

  public static final int tv_today = 0x7f0a0588;

  public static final int tv_valo_login_title = 0x7f0a0589;

  public static final int tv_valo_server = 0x7f0a058a;

  public static final int tv_valo_server_label = 0x7f0a058b;

  public static final int tv_valorant_point = 0x7f0a058c;

  public static final int tv_valorant_point_title = 0x7f0a058d;

  public static final int tv_version_desc = 0x7f0a058e;

  public static final int tv_version_title = 0x7f0a058f;

  public static final int tv_versus = 0x7f0a0590;

  public static final int tv_video_title = 0x7f0a0591;

  public static final int tv_weapon_discount_percent = 0x7f0a0592;

  public static final int tv_weapon_discount_price = 0x7f0a0593;

  public static final int tv_weapon_name = 0x7f0a0594;

  public static final int tv_weapon_price = 0x7f0a0595;

  public static final int tv_weapon_tier_icon = 0x7f0a0596;

  public static final int tv_weapon_tier_name = 0x7f0a0597;

  public static final int tv_weapon_update_date = 0x7f0a0598;

  public static final int tv_week = 0x7f0a0599;

  public static final int tv_week_period = 0x7f0a059a;

  public static final int tv_widget_guide_title = 0x7f0a059b;

  public static final int tv_widget_new = 0x7f0a059c;

  public static final int tv_wishlist_title = 0x7f0a059d;

  public static final int tv_wishlist_weapon_name = 0x7f0a059e;

  public static final int tv_wishlist_weapon_price = 0x7f0a059f;

  public static final int tv_wishlist_weapon_tier = 0x7f0a05a0;

  /**
   * The v_ divider IDs also sort by spelling: v_four_divider (0x7f0a05a9) comes before
   * v_one_divider (0x7f0a05ab), v_three_divider and v_two_divider, so the values do not follow the
   * count in the name.
   */
  public static final int v_bg_cost = 0x7f0a05a7;

  public static final int v_divider = 0x7f0a05a8;

  public static final int v_four_divider = 0x7f0a05a9;

  public static final int v_input_layer_divider = 0x7f0a05aa;

  public static final int v_one_divider = 0x7f0a05ab;

  public static final int v_three_divider = 0x7f0a05ac;

  public static final int v_toolbar_border = 0x7f0a05ad;

  public static final int v_two_divider = 0x7f0a05ae;

  /**
   * valoWeaponDetailActivity pairs by name with toValoWeaponDetailActivity (0x7f0a048c), as
   * alarmActivity does with toAlarmActivity.
   */
  public static final int valoMainFragment = 0x7f0a05af;

  public static final int valoWeaponDetailActivity = 0x7f0a05b0;

  public static final int view_empty = 0x7f0a05b3;

  public static final int view_loading = 0x7f0a05b4;

  /**
   * vp_ appears both as a prefix (vp_icon, vp_lol, vp_tab, vp_tft, vp_valo) and inside names such
   * as cl_vp_layer and iv_vp_one, so a prefix search for vp_ finds only the first five.
   */
  public static final int vp_icon = 0x7f0a05bd;

  public static final int vp_lol = 0x7f0a05be;

  public static final int vp_tab = 0x7f0a05bf;

  public static final int vp_tft = 0x7f0a05c0;

  public static final int vp_valo = 0x7f0a05c1;

  public static final int vv_weapon_video = 0x7f0a05c2;

  /**
   * The seven wv_ IDs, 0x7f0a05cc to 0x7f0a05d2, each name a separate view. prog_wv ends with wv
   * rather than starting with it, so a wv_ search does not find it.
   */
  public static final int wv_league_detail = 0x7f0a05cc;

  public static final int wv_lol = 0x7f0a05cd;

  public static final int wv_match_detail = 0x7f0a05ce;

  public static final int wv_record = 0x7f0a05cf;

  public static final int wv_tft = 0x7f0a05d0;

  public static final int wv_valo = 0x7f0a05d1;

  public static final int wv_valo_login = 0x7f0a05d2;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$id() {}
}
