/*
 * Maps Android layout resources to the data-binding classes that wrap them. A layout resource id
 * is first turned into a dense internal id from 1 to 122 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of three switch helpers by (id − 1) / 50, and that helper checks
 * the root view's tag string before building the matching binding. getLayoutId runs the other way,
 * from a tag string to a layout id, and convertBrIdToString turns a numeric binding variable id
 * into its name. All tables are filled in static initializers and only read by the methods here.
 */
package com.sysano.dakgg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdBannerBinding;
import app.databinding.AdBannerBinding2;
import app.databinding.AdLayoutBinding;
import app.databinding.AdNativeLandscapeMediumBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActivitySettingAlarmBinding;
import app.databinding.ActivityValoDailyWeaponDetailBinding;
import app.databinding.AccessoryTitleBinding;
import app.databinding.BottomFragmentSelectServiceOrderBinding;
import app.databinding.BundleTitleBinding2;
import app.databinding.ButtonBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardWithImageBinding;
import app.databinding.ChipBinding;
import app.databinding.ChipBinding3;
import app.databinding.ChipGroupBinding3;
import app.databinding.ChipScrollBinding;
import app.databinding.CountryFlagBinding;
import app.databinding.DailyListItemBinding;
import app.databinding.DailyShopBinding;
import app.databinding.DailyTitleBinding;
import app.databinding.DescriptionBinding;
import app.databinding.LandaLorDetailBinding;
import app.databinding.LandaLorItemBinding;
import app.databinding.EsportsLolMatchDetailBinding2;
import app.databinding.EsportsMainBindingImpl;
import app.databinding.FragmentEsportsLolScheduleBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.FragmentLolMainBinding;
import app.databinding.FragmentPolicyInfoBinding;
import app.databinding.FragmentRecordSearchWebViewBinding;
import app.databinding.FragmentTftMainBinding;
import app.databinding.FragmentValoMainBinding;
import app.databinding.FragmentValoWishlistBinding;
import app.databinding.GameBackgroundBinding;
import app.databinding.GameServiceBinding;
import app.databinding.GameServiceItemBinding;
import app.databinding.GuideWidgetBinding;
import app.databinding.ImageBinding;
import app.databinding.ItemEsportsLolRankingContentBinding;
import app.databinding.ItemImagesBinding;
import app.databinding.ItemShopBundleWeaponBinding;
import app.databinding.ItemShopNightNotOpenBinding;
import app.databinding.ItemWeaponDetailDividerItemBinding;
import app.databinding.LogoutButtonBinding;
import app.databinding.LoginButtonBinding;
import app.databinding.ListBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.LolMainBinding;
import app.databinding.LottieBinding;
import app.databinding.MainBinding;
import app.databinding.MatchCardBinding;
import app.databinding.MatchItemBinding;
import app.databinding.MatchScheduleHeaderBinding2;
import app.databinding.MatchScheduleItemBinding;
import app.databinding.MatchScheduleItemBinding2;
import app.databinding.MatchWeekBinding2;
import app.databinding.MenuBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBinding3;
import app.databinding.NativeAdBinding4;
import app.databinding.NightMarketBinding;
import app.databinding.NightTitleBinding2;
import app.databinding.NotificationBinding;
import app.databinding.NotificationBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.OnBoardingBindingImpl;
import app.databinding.OnBoardingGamesBinding;
import app.databinding.RankingBindingImpl;
import app.databinding.RankingHeaderBinding2;
import app.databinding.RecordHistoryItemBinding;
import app.databinding.RecordMainBinding2;
import app.databinding.RecordSearchChoiceBottomBindingImpl;
import app.databinding.RecordSearchFragmentBinding;
import app.databinding.RecordSearchHistoryBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerViewBinding;
import app.databinding.ScrollListBinding;
import app.databinding.SelectServiceBinding;
import app.databinding.SelectServiceBottomBinding2;
import app.databinding.SettingBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.ShopButtonBinding;
import app.databinding.ShopButtonBinding2;
import app.databinding.ShopFavoriteBinding;
import app.databinding.ShopHeaderBinding;
import app.databinding.ShopListBinding;
import app.databinding.ShopNightBinding;
import app.databinding.ShopTitleBinding;
import app.databinding.SplashBinding2;
import app.databinding.StandingsBindingImpl;
import app.databinding.StatTextBinding;
import app.databinding.StatsLabelsBinding;
import app.databinding.TextButtonBinding;
import app.databinding.TftMainBinding;
import app.databinding.TitleBinding4;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.TitleTextBinding3;
import app.databinding.ToggleTextBinding;
import app.databinding.ValoAccessoryPresentBinding;
import app.databinding.ValoBundleItemBinding;
import app.databinding.ValoInventoryBinding;
import app.databinding.ValoInventoryItemBinding;
import app.databinding.ValoLoginBinding2;
import app.databinding.ValoLogoutBinding;
import app.databinding.ValoMainBinding;
import app.databinding.ValoSkinRankingBinding;
import app.databinding.ValoWeaponSkinBinding;
import app.databinding.ValoWishlistItemBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WebBinding2;
import app.databinding.WebContentBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPanelBinding;
import app.databinding.WeaponDetailImageBinding;
import app.databinding.WeaponSkinDetailBinding;
import app.databinding.WeaponSkinDetailBinding2;
import app.databinding.WeaponSkinRankingBinding;
import app.databinding.WidgetCardBinding;
import app.databinding.WishlistTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the androidx data binding library by overriding DataBinderMapper's lookup methods;
 * each public method answers one kind of query. The class has no instance fields, so every
 * instance answers identically and only the static tables are shared between calls. The internal
 * ids are private, so code outside the class deals only in R.layout values, tag strings and
 * variable ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder reads any value above 0 as a hit. An id of 0 would therefore look the same as an
   * unknown layout. The ids run without gaps from 1 to 122, in the alphabetical order of the
   * layout file names.
   */
  private static final int LAYOUT_ACTIVITYESPORTSLOLLEAGUEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYESPORTSLOLSCHEDULEMATCHDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINTRO = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYSETTINGALARM = 7;

  private static final int LAYOUT_ACTIVITYTERMS = 8;

  private static final int LAYOUT_ACTIVITYVALODAILYWEAPONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYVALOLOGINWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYVALOTEST = 11;

  /**
   * Ids 12 to 14 are the three native ad layouts. In internalGetViewDataBinding0 each has its own
   * case and its own binding class: AdNativeLandscapeMediumBinding, NativeAdBinding4 and
   * NativeAdBinding, in that order.
   */
  private static final int LAYOUT_ADNATIVELANDSCAPEMEDIUM = 12;

  private static final int LAYOUT_ADNATIVELANDSCAPESMALLA = 13;

  private static final int LAYOUT_ADNATIVELANDSCAPESMALLB = 14;

  private static final int LAYOUT_BADGENOTIFICATIONNEW = 15;

  private static final int LAYOUT_BOTTOMFRAGMENTMAINLANDING = 16;

  private static final int LAYOUT_BOTTOMFRAGMENTPERMISSIONREQUESTDOCK = 17;

  private static final int LAYOUT_BOTTOMFRAGMENTRANKINGSPLITDOCK = 18;

  private static final int LAYOUT_BOTTOMFRAGMENTRECORDSEARCHCHOICE = 19;

  private static final int LAYOUT_BOTTOMFRAGMENTSELECTSERVICE = 20;

  private static final int LAYOUT_BOTTOMFRAGMENTSELECTSERVICEMAIN = 21;

  private static final int LAYOUT_BOTTOMFRAGMENTSELECTSERVICEORDER = 22;

  private static final int LAYOUT_BOTTOMFRAGMENTVALOSERVERDOCK = 23;

  private static final int LAYOUT_CUSTOMSNACKBAR = 24;

  private static final int LAYOUT_CUSTOMSNACKBARTEXTEVENT = 25;

  private static final int LAYOUT_CUSTOMWEAPONDETAILCHROMACHIP = 26;

  private static final int LAYOUT_CUSTOMWEAPONDETAILLEVELCHIP = 27;

  private static final int LAYOUT_DARKCUSTOMDIALOG = 28;

  private static final int LAYOUT_DIALOGCUSTOMCOMMON = 29;

  private static final int LAYOUT_DIALOGFRAGMENTDIMMEDSPINNER = 30;

  private static final int LAYOUT_FRAGMENTESPORTSLOLMAIN = 31;

  private static final int LAYOUT_FRAGMENTESPORTSLOLRANKING = 32;

  private static final int LAYOUT_FRAGMENTESPORTSLOLSCHEDULE = 33;

  private static final int LAYOUT_FRAGMENTLOLHOME = 34;

  private static final int LAYOUT_FRAGMENTLOLMAIN = 35;

  private static final int LAYOUT_FRAGMENTLOLWEBVIEW = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 37;

  /**
   * Id 38 is the only layout with two accepted tags, one from the plain layout folder and one from
   * the layout-h720dp folder. Both tags lead back to this single id, and the case for 38 chooses
   * the binding class by the tag the root view carries.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 38;

  private static final int LAYOUT_FRAGMENTPOLICYINFO = 39;

  private static final int LAYOUT_FRAGMENTRECORDMAIN = 40;

  private static final int LAYOUT_FRAGMENTRECORDSEARCHHISTORY = 41;

  private static final int LAYOUT_FRAGMENTRECORDSEARCHWEBVIEW = 42;

  private static final int LAYOUT_FRAGMENTSETTING = 43;

  private static final int LAYOUT_FRAGMENTSPLASH = 44;

  private static final int LAYOUT_FRAGMENTTFTHOME = 45;

  private static final int LAYOUT_FRAGMENTTFTMAIN = 46;

  private static final int LAYOUT_FRAGMENTTFTWEBVIEW = 47;

  private static final int LAYOUT_FRAGMENTTFTWIDGET = 48;

  private static final int LAYOUT_FRAGMENTVALOACCESSORY = 49;

  /**
   * Id 50 is the last id of the first block: (50 − 1) / 50 = 0 in integer division, so
   * internalGetViewDataBinding0 still serves it. Inserting a layout earlier in the order shifts
   * every later id and can push a layout across a block boundary. The constants, the lookup table
   * and the helper switches must then be renumbered together.
   */
  private static final int LAYOUT_FRAGMENTVALOBUNDLE = 50;

  /**
   * Id 51 opens the second block: (51 − 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTVALODAILYSHOP = 51;

  private static final int LAYOUT_FRAGMENTVALOHOME = 52;

  private static final int LAYOUT_FRAGMENTVALOINVENTORY = 53;

  private static final int LAYOUT_FRAGMENTVALOLOGIN = 54;

  private static final int LAYOUT_FRAGMENTVALOMAIN = 55;

  private static final int LAYOUT_FRAGMENTVALONIGHTMARKET = 56;

  private static final int LAYOUT_FRAGMENTVALOSKINRANKING = 57;

  private static final int LAYOUT_FRAGMENTVALOWEBVIEW = 58;

  private static final int LAYOUT_FRAGMENTVALOWISHLIST = 59;

  private static final int LAYOUT_ITEMACCESSORYITEM = 60;

  private static final int LAYOUT_ITEMACCESSORYLOGOUT = 61;

  private static final int LAYOUT_ITEMACCESSORYTITLE = 62;

  private static final int LAYOUT_ITEMESPORTSLOLFILTERWEEK = 63;

  private static final int LAYOUT_ITEMESPORTSLOLLEAGUE = 64;

  private static final int LAYOUT_ITEMESPORTSLOLMATCHINFOCONTENTS = 65;

  private static final int LAYOUT_ITEMESPORTSLOLMATCHINFOHEADER = 66;

  private static final int LAYOUT_ITEMESPORTSLOLMATCHWEEK = 67;

  private static final int LAYOUT_ITEMESPORTSLOLRANKINGCONTENT = 68;

  private static final int LAYOUT_ITEMESPORTSLOLRANKINGGROUP = 69;

  private static final int LAYOUT_ITEMESPORTSLOLRANKINGHEADER = 70;

  private static final int LAYOUT_ITEMESPORTSLOLRANKINGLEGEND = 71;

  private static final int LAYOUT_ITEMNOTIFICATIONFCM = 72;

  private static final int LAYOUT_ITEMNOTIFICATIONGUIDE = 73;

  private static final int LAYOUT_ITEMRECORDCHOICEMAIN = 74;

  private static final int LAYOUT_ITEMRECORDCHOICEORDER = 75;

  private static final int LAYOUT_ITEMRECORDSEARCHCHOICE = 76;

  private static final int LAYOUT_ITEMRECORDSEARCHHISTORY = 77;

  private static final int LAYOUT_ITEMSHOPBUNDLELOGOUT = 78;

  private static final int LAYOUT_ITEMSHOPBUNDLETHEMEHEADER = 79;

  private static final int LAYOUT_ITEMSHOPBUNDLETITLE = 80;

  private static final int LAYOUT_ITEMSHOPBUNDLEWEAPON = 81;

  private static final int LAYOUT_ITEMSHOPDAILYHEADER = 82;

  private static final int LAYOUT_ITEMSHOPDAILYLOGOUT = 83;

  private static final int LAYOUT_ITEMSHOPDAILYSKINLISTDOWNLOAD = 84;

  private static final int LAYOUT_ITEMSHOPDAILYTITLE = 85;

  private static final int LAYOUT_ITEMSHOPDAILYWEAPON = 86;

  private static final int LAYOUT_ITEMSHOPINVENTORYEMPTY = 87;

  private static final int LAYOUT_ITEMSHOPINVENTORYLOGOUT = 88;

  private static final int LAYOUT_ITEMSHOPINVENTORYSKINFILTER = 89;

  private static final int LAYOUT_ITEMSHOPINVENTORYWEAPON = 90;

  private static final int LAYOUT_ITEMSHOPLARGEBANNERAD = 91;

  private static final int LAYOUT_ITEMSHOPMEDIUMBANNERAD = 92;

  private static final int LAYOUT_ITEMSHOPNIGHTLOGOUT = 93;

  private static final int LAYOUT_ITEMSHOPNIGHTNOTOPEN = 94;

  private static final int LAYOUT_ITEMSHOPNIGHTSKINLISTDOWNLOAD = 95;

  private static final int LAYOUT_ITEMSHOPNIGHTTITLE = 96;

  private static final int LAYOUT_ITEMSHOPNIGHTWEAPON = 97;

  private static final int LAYOUT_ITEMSHOPSKINFILTER = 98;

  private static final int LAYOUT_ITEMSHOPSKINRANKINGADNATIVE = 99;

  /**
   * Id 100 closes the second block, since (100 − 1) / 50 = 1. One more, 101, already gives 100 /
   * 50 = 2.
   */
  private static final int LAYOUT_ITEMSHOPSKINRANKINGWEAPON = 100;

  /**
   * Ids 101 to 122 form the third, partly used block handled by internalGetViewDataBinding2. This
   * block can take ids up to 150, because (150 − 1) / 50 = 2. Id 151 would give 3, which
   * getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_ITEMSHOPWISHLISTEMPTY = 101;

  private static final int LAYOUT_ITEMSHOPWISHLISTTITLE = 102;

  private static final int LAYOUT_ITEMSHOPWISHLISTWEAPON = 103;

  private static final int LAYOUT_ITEMSPLITCHOICE = 104;

  private static final int LAYOUT_ITEMTFTDECK = 105;

  private static final int LAYOUT_ITEMTFTSLOT = 106;

  private static final int LAYOUT_ITEMTFTTRAIT = 107;

  private static final int LAYOUT_ITEMVALOSERVERCHOICE = 108;

  private static final int LAYOUT_ITEMWEAPONDETAILBANNERAD = 109;

  private static final int LAYOUT_ITEMWEAPONDETAILCHROMA = 110;

  private static final int LAYOUT_ITEMWEAPONDETAILDESCLABEL = 111;

  private static final int LAYOUT_ITEMWEAPONDETAILDIVIDERITEM = 112;

  private static final int LAYOUT_ITEMWEAPONDETAILEMPTYBLOCK = 113;

  private static final int LAYOUT_ITEMWEAPONDETAILHEADER = 114;

  private static final int LAYOUT_ITEMWEAPONDETAILLEVEL = 115;

  private static final int LAYOUT_ITEMWEAPONDETAILWEAPONIMAGE = 116;

  private static final int LAYOUT_ITEMWEAPONDETAILWEAPONVIDEO = 117;

  private static final int LAYOUT_TABITEMESPORTSLOLSCHEDULEMONTH = 118;

  private static final int LAYOUT_WIDGETTFTDECKDETAIL = 119;

  private static final int LAYOUT_WIDGETTFTDECKLIST = 120;

  private static final int LAYOUT_WIDGETTFTICON = 121;

  /**
   * 122 is both the highest id and the number of distinct layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP is sized 122. A new layout needs a constant, a lookup entry, a
   * helper case and an InnerLayoutIdLookup entry. Without all four, getDataBinder and getLayoutId
   * disagree about it.
   */
  private static final int LAYOUT_WIDGETTFTMAIN = 122;

  /**
   * Keyed by the R.layout value and holding the internal id, sized for its 122 entries. In this
   * class it is written only inside the static block below, once, when the class is initialized. A
   * layout id not in it reads back as 0, which getDataBinder treats as "not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Each put pairs one layout resource with its internal id. SparseIntArray keeps its keys
    // sorted by value for binary search whatever the put order, so this order does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esports_lol_league_detail, LAYOUT_ACTIVITYESPORTSLOLLEAGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esports_lol_schedule_match_detail, LAYOUT_ACTIVITYESPORTSLOLSCHEDULEMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_alarm, LAYOUT_ACTIVITYSETTINGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valo_daily_weapon_detail, LAYOUT_ACTIVITYVALODAILYWEAPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valo_login_web_view, LAYOUT_ACTIVITYVALOLOGINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valo_test, LAYOUT_ACTIVITYVALOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_landscape_medium, LAYOUT_ADNATIVELANDSCAPEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_landscape_small_a, LAYOUT_ADNATIVELANDSCAPESMALLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_landscape_small_b, LAYOUT_ADNATIVELANDSCAPESMALLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_notification_new, LAYOUT_BADGENOTIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_main_landing, LAYOUT_BOTTOMFRAGMENTMAINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_permission_request_dock, LAYOUT_BOTTOMFRAGMENTPERMISSIONREQUESTDOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_ranking_split_dock, LAYOUT_BOTTOMFRAGMENTRANKINGSPLITDOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_record_search_choice, LAYOUT_BOTTOMFRAGMENTRECORDSEARCHCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_select_service, LAYOUT_BOTTOMFRAGMENTSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_select_service_main, LAYOUT_BOTTOMFRAGMENTSELECTSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_select_service_order, LAYOUT_BOTTOMFRAGMENTSELECTSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fragment_valo_server_dock, LAYOUT_BOTTOMFRAGMENTVALOSERVERDOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar, LAYOUT_CUSTOMSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar_text_event, LAYOUT_CUSTOMSNACKBARTEXTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_weapon_detail_chroma_chip, LAYOUT_CUSTOMWEAPONDETAILCHROMACHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_weapon_detail_level_chip, LAYOUT_CUSTOMWEAPONDETAILLEVELCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dark_custom_dialog, LAYOUT_DARKCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_common, LAYOUT_DIALOGCUSTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_dimmed_spinner, LAYOUT_DIALOGFRAGMENTDIMMEDSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esports_lol_main, LAYOUT_FRAGMENTESPORTSLOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esports_lol_ranking, LAYOUT_FRAGMENTESPORTSLOLRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esports_lol_schedule, LAYOUT_FRAGMENTESPORTSLOLSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lol_home, LAYOUT_FRAGMENTLOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lol_main, LAYOUT_FRAGMENTLOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lol_web_view, LAYOUT_FRAGMENTLOLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    // fragment_onboarding has only one entry here even though it has two tag variants, because
    // both variants share one resource id. The variant is told apart later by the tag, not by the
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_info, LAYOUT_FRAGMENTPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_main, LAYOUT_FRAGMENTRECORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_search_history, LAYOUT_FRAGMENTRECORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_search_web_view, LAYOUT_FRAGMENTRECORDSEARCHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tft_home, LAYOUT_FRAGMENTTFTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tft_main, LAYOUT_FRAGMENTTFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tft_web_view, LAYOUT_FRAGMENTTFTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tft_widget, LAYOUT_FRAGMENTTFTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_accessory, LAYOUT_FRAGMENTVALOACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_bundle, LAYOUT_FRAGMENTVALOBUNDLE);
    // From this entry on the ids fall into the second block. The division in getDataBinder, not
    // anything in this table, decides which helper handles an id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_daily_shop, LAYOUT_FRAGMENTVALODAILYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_home, LAYOUT_FRAGMENTVALOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_inventory, LAYOUT_FRAGMENTVALOINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_login, LAYOUT_FRAGMENTVALOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_main, LAYOUT_FRAGMENTVALOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_night_market, LAYOUT_FRAGMENTVALONIGHTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_skin_ranking, LAYOUT_FRAGMENTVALOSKINRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_web_view, LAYOUT_FRAGMENTVALOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valo_wishlist, LAYOUT_FRAGMENTVALOWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_item, LAYOUT_ITEMACCESSORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_logout, LAYOUT_ITEMACCESSORYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_title, LAYOUT_ITEMACCESSORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_filter_week, LAYOUT_ITEMESPORTSLOLFILTERWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_league, LAYOUT_ITEMESPORTSLOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_match_info_contents, LAYOUT_ITEMESPORTSLOLMATCHINFOCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_match_info_header, LAYOUT_ITEMESPORTSLOLMATCHINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_match_week, LAYOUT_ITEMESPORTSLOLMATCHWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_ranking_content, LAYOUT_ITEMESPORTSLOLRANKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_ranking_group, LAYOUT_ITEMESPORTSLOLRANKINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_ranking_header, LAYOUT_ITEMESPORTSLOLRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esports_lol_ranking_legend, LAYOUT_ITEMESPORTSLOLRANKINGLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_fcm, LAYOUT_ITEMNOTIFICATIONFCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_guide, LAYOUT_ITEMNOTIFICATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_choice_main, LAYOUT_ITEMRECORDCHOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_choice_order, LAYOUT_ITEMRECORDCHOICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_search_choice, LAYOUT_ITEMRECORDSEARCHCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_search_history, LAYOUT_ITEMRECORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_bundle_logout, LAYOUT_ITEMSHOPBUNDLELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_bundle_theme_header, LAYOUT_ITEMSHOPBUNDLETHEMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_bundle_title, LAYOUT_ITEMSHOPBUNDLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_bundle_weapon, LAYOUT_ITEMSHOPBUNDLEWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_daily_header, LAYOUT_ITEMSHOPDAILYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_daily_logout, LAYOUT_ITEMSHOPDAILYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_daily_skin_list_download, LAYOUT_ITEMSHOPDAILYSKINLISTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_daily_title, LAYOUT_ITEMSHOPDAILYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_daily_weapon, LAYOUT_ITEMSHOPDAILYWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_inventory_empty, LAYOUT_ITEMSHOPINVENTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_inventory_logout, LAYOUT_ITEMSHOPINVENTORYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_inventory_skin_filter, LAYOUT_ITEMSHOPINVENTORYSKINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_inventory_weapon, LAYOUT_ITEMSHOPINVENTORYWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_large_banner_ad, LAYOUT_ITEMSHOPLARGEBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_medium_banner_ad, LAYOUT_ITEMSHOPMEDIUMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_night_logout, LAYOUT_ITEMSHOPNIGHTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_night_not_open, LAYOUT_ITEMSHOPNIGHTNOTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_night_skin_list_download, LAYOUT_ITEMSHOPNIGHTSKINLISTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_night_title, LAYOUT_ITEMSHOPNIGHTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_night_weapon, LAYOUT_ITEMSHOPNIGHTWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_skin_filter, LAYOUT_ITEMSHOPSKINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_skin_ranking_ad_native, LAYOUT_ITEMSHOPSKINRANKINGADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_skin_ranking_weapon, LAYOUT_ITEMSHOPSKINRANKINGWEAPON);
    // Entries from id 101 on are dispatched to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_wishlist_empty, LAYOUT_ITEMSHOPWISHLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_wishlist_title, LAYOUT_ITEMSHOPWISHLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_wishlist_weapon, LAYOUT_ITEMSHOPWISHLISTWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_choice, LAYOUT_ITEMSPLITCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tft_deck, LAYOUT_ITEMTFTDECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tft_slot, LAYOUT_ITEMTFTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tft_trait, LAYOUT_ITEMTFTTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valo_server_choice, LAYOUT_ITEMVALOSERVERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_banner_ad, LAYOUT_ITEMWEAPONDETAILBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_chroma, LAYOUT_ITEMWEAPONDETAILCHROMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_desc_label, LAYOUT_ITEMWEAPONDETAILDESCLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_divider_item, LAYOUT_ITEMWEAPONDETAILDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_empty_block, LAYOUT_ITEMWEAPONDETAILEMPTYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_header, LAYOUT_ITEMWEAPONDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_level, LAYOUT_ITEMWEAPONDETAILLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_weapon_image, LAYOUT_ITEMWEAPONDETAILWEAPONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon_detail_weapon_video, LAYOUT_ITEMWEAPONDETAILWEAPONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabitem_esports_lol_schedule_month, LAYOUT_TABITEMESPORTSLOLSCHEDULEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tft_deck_detail, LAYOUT_WIDGETTFTDECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tft_deck_list, LAYOUT_WIDGETTFTDECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tft_icon, LAYOUT_WIDGETTFTICON);
    // Last of the 122 puts, matching the capacity given to the table's constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tft_main, LAYOUT_WIDGETTFTMAIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, or two
   * for id 38, and constructs the binding class paired with that layout from the given view and
   * component. Any other tag for a known id throws IllegalArgumentException naming the layout and
   * the tag received. The only caller has already rejected a null tag, so the message always shows
   * a real tag value.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // Id 1: (1 − 1) / 50 = 0 routes it here. The tag test checks that the view tree came from
      // this layout file before a binding for its views is built. A tag naming another layout is
      // rejected rather than bound with the wrong class.
      case  LAYOUT_ACTIVITYESPORTSLOLLEAGUEDETAIL: {
        // equals is called on the string literal, not on the tag. A tag of another type, such as
        // an Integer, therefore just fails the comparison and reaches the throw below.
        if ("layout/activity_esports_lol_league_detail_0".equals(tag)) {
          return new LandaLorDetailBinding(view, component);
        }
        // The received tag is joined into the message, so the exception shows which tag, for
        // example another layout's root tag, was really on the view.
        throw new IllegalArgumentException("The tag for activity_esports_lol_league_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESPORTSLOLSCHEDULEMATCHDETAIL: {
        if ("layout/activity_esports_lol_schedule_match_detail_0".equals(tag)) {
          return new EsportsLolMatchDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_esports_lol_schedule_match_detail is invalid. Received: " + tag);
      }
      // Id 3: activity_intro is bound by FragmentHostBinding. Layout names and binding class names
      // do not line up throughout these switches, so each pairing has to be read from its case,
      // not inferred from the names.
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new FragmentHostBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new RecordSearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new CountryFlagBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGALARM: {
        if ("layout/activity_setting_alarm_0".equals(tag)) {
          return new ActivitySettingAlarmBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new WebPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALODAILYWEAPONDETAIL: {
        if ("layout/activity_valo_daily_weapon_detail_0".equals(tag)) {
          return new ActivityValoDailyWeaponDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_valo_daily_weapon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALOLOGINWEBVIEW: {
        if ("layout/activity_valo_login_web_view_0".equals(tag)) {
          return new LoginButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_valo_login_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALOTEST: {
        if ("layout/activity_valo_test_0".equals(tag)) {
          return new SettingsFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_valo_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ADNATIVELANDSCAPEMEDIUM: {
        if ("layout/ad_native_landscape_medium_0".equals(tag)) {
          return new AdNativeLandscapeMediumBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for ad_native_landscape_medium is invalid. Received: " + tag);
      }
      // Ids 13 and 14 are two small native ad layouts with separate binding classes,
      // NativeAdBinding4 here and NativeAdBinding in the next case. Swapping their tag strings
      // would build each binding against the other layout's views.
      case  LAYOUT_ADNATIVELANDSCAPESMALLA: {
        if ("layout/ad_native_landscape_small_a_0".equals(tag)) {
          return new NativeAdBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for ad_native_landscape_small_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ADNATIVELANDSCAPESMALLB: {
        if ("layout/ad_native_landscape_small_b_0".equals(tag)) {
          return new NativeAdBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for ad_native_landscape_small_b is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGENOTIFICATIONNEW: {
        if ("layout/badge_notification_new_0".equals(tag)) {
          return new ShapeImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for badge_notification_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTMAINLANDING: {
        if ("layout/bottom_fragment_main_landing_0".equals(tag)) {
          return new GameBackgroundBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_main_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTPERMISSIONREQUESTDOCK: {
        if ("layout/bottom_fragment_permission_request_dock_0".equals(tag)) {
          return new ActionButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_permission_request_dock is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTRANKINGSPLITDOCK: {
        if ("layout/bottom_fragment_ranking_split_dock_0".equals(tag)) {
          return new StandingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_ranking_split_dock is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTRECORDSEARCHCHOICE: {
        if ("layout/bottom_fragment_record_search_choice_0".equals(tag)) {
          return new RecordSearchChoiceBottomBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_record_search_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTSELECTSERVICE: {
        if ("layout/bottom_fragment_select_service_0".equals(tag)) {
          return new SelectServiceBottomBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_select_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTSELECTSERVICEMAIN: {
        if ("layout/bottom_fragment_select_service_main_0".equals(tag)) {
          return new SelectServiceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_select_service_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTSELECTSERVICEORDER: {
        if ("layout/bottom_fragment_select_service_order_0".equals(tag)) {
          return new BottomFragmentSelectServiceOrderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_select_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTVALOSERVERDOCK: {
        if ("layout/bottom_fragment_valo_server_dock_0".equals(tag)) {
          return new ShopListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_valo_server_dock is invalid. Received: " + tag);
      }
      // Ids 24 and 25, the two snackbar layouts, use CardItemBinding and CardWithImageBinding
      // respectively.
      case  LAYOUT_CUSTOMSNACKBAR: {
        if ("layout/custom_snackbar_0".equals(tag)) {
          return new CardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSNACKBARTEXTEVENT: {
        if ("layout/custom_snackbar_text_event_0".equals(tag)) {
          return new CardWithImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar_text_event is invalid. Received: " + tag);
      }
      // Ids 26 and 27 are the single chip layouts. ChipBinding3 serves the chroma chip and
      // ChipBinding the level chip; their containers, ids 110 and 115, are in
      // internalGetViewDataBinding2.
      case  LAYOUT_CUSTOMWEAPONDETAILCHROMACHIP: {
        if ("layout/custom_weapon_detail_chroma_chip_0".equals(tag)) {
          return new ChipBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for custom_weapon_detail_chroma_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWEAPONDETAILLEVELCHIP: {
        if ("layout/custom_weapon_detail_level_chip_0".equals(tag)) {
          return new ChipBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for custom_weapon_detail_level_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_DARKCUSTOMDIALOG: {
        if ("layout/dark_custom_dialog_0".equals(tag)) {
          return new StatTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dark_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMCOMMON: {
        if ("layout/dialog_custom_common_0".equals(tag)) {
          return new StatsLabelsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDIMMEDSPINNER: {
        if ("layout/dialog_fragment_dimmed_spinner_0".equals(tag)) {
          return new LottieBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_dimmed_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESPORTSLOLMAIN: {
        if ("layout/fragment_esports_lol_main_0".equals(tag)) {
          return new EsportsMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_esports_lol_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESPORTSLOLRANKING: {
        if ("layout/fragment_esports_lol_ranking_0".equals(tag)) {
          return new RankingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_esports_lol_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESPORTSLOLSCHEDULE: {
        if ("layout/fragment_esports_lol_schedule_0".equals(tag)) {
          return new FragmentEsportsLolScheduleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_esports_lol_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOLHOME: {
        if ("layout/fragment_lol_home_0".equals(tag)) {
          return new LolMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_lol_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOLMAIN: {
        if ("layout/fragment_lol_main_0".equals(tag)) {
          return new FragmentLolMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_lol_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOLWEBVIEW: {
        if ("layout/fragment_lol_web_view_0".equals(tag)) {
          return new WebPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_lol_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 38 has two tags and therefore two bindings. A root tagged from the layout-h720dp folder
      // gets OnBoardingBindingImpl, and one from the plain layout folder gets
      // OnBoardingGamesBinding. Android picks the folder from the device configuration, so the
      // same R.layout value can yield either class.
      case  LAYOUT_FRAGMENTONBOARDING: {
        // The two tests are exact string matches and can never both succeed, so their order does
        // not change which class is returned.
        if ("layout-h720dp/fragment_onboarding_0".equals(tag)) {
          return new OnBoardingBindingImpl(view, component);
        }
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new OnBoardingGamesBinding(view, component);
        }
        // A tag from any other folder variant lands here even though layout id 38 itself is known.
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYINFO: {
        if ("layout/fragment_policy_info_0".equals(tag)) {
          return new FragmentPolicyInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDMAIN: {
        if ("layout/fragment_record_main_0".equals(tag)) {
          return new RecordMainBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_record_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDSEARCHHISTORY: {
        if ("layout/fragment_record_search_history_0".equals(tag)) {
          return new RecordSearchHistoryBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_record_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDSEARCHWEBVIEW: {
        if ("layout/fragment_record_search_web_view_0".equals(tag)) {
          return new FragmentRecordSearchWebViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_record_search_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Ids 45 and 46: fragment_tft_home maps to TftMainBinding, while fragment_tft_main maps to
      // FragmentTftMainBinding.
      case  LAYOUT_FRAGMENTTFTHOME: {
        if ("layout/fragment_tft_home_0".equals(tag)) {
          return new TftMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFTMAIN: {
        if ("layout/fragment_tft_main_0".equals(tag)) {
          return new FragmentTftMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFTWEBVIEW: {
        if ("layout/fragment_tft_web_view_0".equals(tag)) {
          return new WebBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTFTWIDGET: {
        if ("layout/fragment_tft_widget_0".equals(tag)) {
          return new GuideWidgetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tft_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOACCESSORY: {
        if ("layout/fragment_valo_accessory_0".equals(tag)) {
          return new RecyclerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_accessory is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. Id 51 (fragment_valo_daily_shop) is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTVALOBUNDLE: {
        if ("layout/fragment_valo_bundle_0".equals(tag)) {
          return new RecyclerViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_bundle is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. The sole caller passes only ids whose (id − 1) /
    // 50 is 0, and every id from 1 to 50 has a case, so getDataBinder never gets null from this
    // line.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 with the same rule as internalGetViewDataBinding0:
   * the exact tag or an IllegalArgumentException. Every layout in this range has exactly one
   * accepted tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 − 1) / 50 = 1 routes fragment_valo_daily_shop here rather than to the first
      // helper.
      case  LAYOUT_FRAGMENTVALODAILYSHOP: {
        if ("layout/fragment_valo_daily_shop_0".equals(tag)) {
          return new RecyclerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_daily_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOHOME: {
        if ("layout/fragment_valo_home_0".equals(tag)) {
          return new ValoMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOINVENTORY: {
        if ("layout/fragment_valo_inventory_0".equals(tag)) {
          return new ValoInventoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOLOGIN: {
        if ("layout/fragment_valo_login_0".equals(tag)) {
          return new ValoLoginBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOMAIN: {
        if ("layout/fragment_valo_main_0".equals(tag)) {
          return new FragmentValoMainBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALONIGHTMARKET: {
        if ("layout/fragment_valo_night_market_0".equals(tag)) {
          return new NightMarketBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_night_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOSKINRANKING: {
        if ("layout/fragment_valo_skin_ranking_0".equals(tag)) {
          return new ValoSkinRankingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_skin_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOWEBVIEW: {
        if ("layout/fragment_valo_web_view_0".equals(tag)) {
          return new WebContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALOWISHLIST: {
        if ("layout/fragment_valo_wishlist_0".equals(tag)) {
          return new FragmentValoWishlistBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_valo_wishlist is invalid. Received: " + tag);
      }
      // Ids 60 to 62 are the accessory list items. The item, logout and title rows use
      // ValoAccessoryPresentBinding, ButtonBinding2 and AccessoryTitleBinding.
      case  LAYOUT_ITEMACCESSORYITEM: {
        if ("layout/item_accessory_item_0".equals(tag)) {
          return new ValoAccessoryPresentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_accessory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYLOGOUT: {
        if ("layout/item_accessory_logout_0".equals(tag)) {
          return new ButtonBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_accessory_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYTITLE: {
        if ("layout/item_accessory_title_0".equals(tag)) {
          return new AccessoryTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_accessory_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLFILTERWEEK: {
        if ("layout/item_esports_lol_filter_week_0".equals(tag)) {
          return new MatchScheduleItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_filter_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLLEAGUE: {
        if ("layout/item_esports_lol_league_0".equals(tag)) {
          return new LandaLorItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_league is invalid. Received: " + tag);
      }
      // Two similarly named classes serve different layouts. MatchScheduleItemBinding binds the
      // match-info contents (id 65), and MatchScheduleItemBinding2 binds the week filter (id 63).
      // Swapping them would build a binding against the wrong view tree.
      case  LAYOUT_ITEMESPORTSLOLMATCHINFOCONTENTS: {
        if ("layout/item_esports_lol_match_info_contents_0".equals(tag)) {
          return new MatchScheduleItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_match_info_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLMATCHINFOHEADER: {
        if ("layout/item_esports_lol_match_info_header_0".equals(tag)) {
          return new MatchScheduleHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_match_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLMATCHWEEK: {
        if ("layout/item_esports_lol_match_week_0".equals(tag)) {
          return new MatchWeekBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_match_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLRANKINGCONTENT: {
        if ("layout/item_esports_lol_ranking_content_0".equals(tag)) {
          return new ItemEsportsLolRankingContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_ranking_content is invalid. Received: " + tag);
      }
      // Ids 69 and 71, the ranking group and legend rows, are bound by ShopTitleBinding and
      // ShopHeaderBinding. Go by these cases, not by the class names, when tracing which layout a
      // binding belongs to.
      case  LAYOUT_ITEMESPORTSLOLRANKINGGROUP: {
        if ("layout/item_esports_lol_ranking_group_0".equals(tag)) {
          return new ShopTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_ranking_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLRANKINGHEADER: {
        if ("layout/item_esports_lol_ranking_header_0".equals(tag)) {
          return new RankingHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_ranking_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPORTSLOLRANKINGLEGEND: {
        if ("layout/item_esports_lol_ranking_legend_0".equals(tag)) {
          return new ShopHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_esports_lol_ranking_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONFCM: {
        if ("layout/item_notification_fcm_0".equals(tag)) {
          return new NotificationItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_notification_fcm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONGUIDE: {
        if ("layout/item_notification_guide_0".equals(tag)) {
          return new NotificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_notification_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDCHOICEMAIN: {
        if ("layout/item_record_choice_main_0".equals(tag)) {
          return new GameServiceItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_record_choice_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDCHOICEORDER: {
        if ("layout/item_record_choice_order_0".equals(tag)) {
          return new GameServiceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_record_choice_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSEARCHCHOICE: {
        // Three choice-row layouts use three TitleTextBinding variants: TitleTextBinding3 here (id
        // 76), TitleTextBinding for item_split_choice (id 104) and TitleTextBinding2 for
        // item_valo_server_choice (id 108).
        if ("layout/item_record_search_choice_0".equals(tag)) {
          return new TitleTextBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_record_search_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSEARCHHISTORY: {
        if ("layout/item_record_search_history_0".equals(tag)) {
          return new RecordHistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_record_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUNDLELOGOUT: {
        if ("layout/item_shop_bundle_logout_0".equals(tag)) {
          return new LogoutButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_bundle_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUNDLETHEMEHEADER: {
        if ("layout/item_shop_bundle_theme_header_0".equals(tag)) {
          return new ValoBundleItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_bundle_theme_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUNDLETITLE: {
        if ("layout/item_shop_bundle_title_0".equals(tag)) {
          return new BundleTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_bundle_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUNDLEWEAPON: {
        if ("layout/item_shop_bundle_weapon_0".equals(tag)) {
          return new ItemShopBundleWeaponBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_bundle_weapon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDAILYHEADER: {
        if ("layout/item_shop_daily_header_0".equals(tag)) {
          return new DailyListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_daily_header is invalid. Received: " + tag);
      }
      // The logout rows of the daily shop, inventory and night lists (ids 83, 88 and 93) each have
      // their own class: ShopButtonBinding here, ShopButtonBinding2 and ValoLogoutBinding. Bundle
      // and accessory logout rows, ids 78 and 61, use yet others.
      case  LAYOUT_ITEMSHOPDAILYLOGOUT: {
        if ("layout/item_shop_daily_logout_0".equals(tag)) {
          return new ShopButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_daily_logout is invalid. Received: " + tag);
      }
      // The skin-list download rows of the daily and night lists, ids 84 and 95, use
      // DailyShopBinding and ShopNightBinding respectively.
      case  LAYOUT_ITEMSHOPDAILYSKINLISTDOWNLOAD: {
        if ("layout/item_shop_daily_skin_list_download_0".equals(tag)) {
          return new DailyShopBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_daily_skin_list_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDAILYTITLE: {
        if ("layout/item_shop_daily_title_0".equals(tag)) {
          return new DailyTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_daily_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDAILYWEAPON: {
        if ("layout/item_shop_daily_weapon_0".equals(tag)) {
          return new ValoWeaponSkinBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_daily_weapon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPINVENTORYEMPTY: {
        if ("layout/item_shop_inventory_empty_0".equals(tag)) {
          return new TextButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_inventory_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPINVENTORYLOGOUT: {
        if ("layout/item_shop_inventory_logout_0".equals(tag)) {
          return new ShopButtonBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_inventory_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPINVENTORYSKINFILTER: {
        if ("layout/item_shop_inventory_skin_filter_0".equals(tag)) {
          return new CardItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_inventory_skin_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPINVENTORYWEAPON: {
        if ("layout/item_shop_inventory_weapon_0".equals(tag)) {
          return new ValoInventoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_inventory_weapon is invalid. Received: " + tag);
      }
      // The two shop banner ad rows differ: the large one (id 91) uses AdBannerBinding and the
      // medium one (id 92) uses AdLayoutBinding. The weapon-detail banner (id 109) uses
      // AdBannerBinding2 in the third helper.
      case  LAYOUT_ITEMSHOPLARGEBANNERAD: {
        if ("layout/item_shop_large_banner_ad_0".equals(tag)) {
          return new AdBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_large_banner_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPMEDIUMBANNERAD: {
        if ("layout/item_shop_medium_banner_ad_0".equals(tag)) {
          return new AdLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_medium_banner_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNIGHTLOGOUT: {
        if ("layout/item_shop_night_logout_0".equals(tag)) {
          return new ValoLogoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_night_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNIGHTNOTOPEN: {
        if ("layout/item_shop_night_not_open_0".equals(tag)) {
          return new ItemShopNightNotOpenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_night_not_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNIGHTSKINLISTDOWNLOAD: {
        if ("layout/item_shop_night_skin_list_download_0".equals(tag)) {
          return new ShopNightBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_night_skin_list_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNIGHTTITLE: {
        if ("layout/item_shop_night_title_0".equals(tag)) {
          return new NightTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_night_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPNIGHTWEAPON: {
        if ("layout/item_shop_night_weapon_0".equals(tag)) {
          return new WeaponSkinDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_night_weapon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSKINFILTER: {
        if ("layout/item_shop_skin_filter_0".equals(tag)) {
          return new TitleBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_skin_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSKINRANKINGADNATIVE: {
        if ("layout/item_shop_skin_ranking_ad_native_0".equals(tag)) {
          return new NativeAdBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_skin_ranking_ad_native is invalid. Received: " + tag);
      }
      // Id 100, the last case here. item_shop_wishlist_empty (id 101) moves to
      // internalGetViewDataBinding2 because (101 − 1) / 50 = 2.
      case  LAYOUT_ITEMSHOPSKINRANKINGWEAPON: {
        if ("layout/item_shop_skin_ranking_weapon_0".equals(tag)) {
          return new WeaponSkinRankingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_skin_ranking_weapon is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, getDataBinder never reaches this line, because every id
    // from 51 to 100 has a case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 122 with the same tag rule as the other helpers.
   * Unlike them it is public and static, so it can be called without an instance and with any id.
   * An id with no case here, such as 5 or 123, returns null instead of throwing.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 − 1) / 50 = 2.
      case  LAYOUT_ITEMSHOPWISHLISTEMPTY: {
        if ("layout/item_shop_wishlist_empty_0".equals(tag)) {
          return new ShopFavoriteBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_wishlist_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPWISHLISTTITLE: {
        if ("layout/item_shop_wishlist_title_0".equals(tag)) {
          return new WishlistTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_wishlist_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPWISHLISTWEAPON: {
        if ("layout/item_shop_wishlist_weapon_0".equals(tag)) {
          return new ValoWishlistItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop_wishlist_weapon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPLITCHOICE: {
        if ("layout/item_split_choice_0".equals(tag)) {
          return new TitleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_split_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFTDECK: {
        if ("layout/item_tft_deck_0".equals(tag)) {
          return new MatchItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tft_deck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFTSLOT: {
        if ("layout/item_tft_slot_0".equals(tag)) {
          return new MatchCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tft_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTFTTRAIT: {
        if ("layout/item_tft_trait_0".equals(tag)) {
          return new ItemImagesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tft_trait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVALOSERVERCHOICE: {
        if ("layout/item_valo_server_choice_0".equals(tag)) {
          return new TitleTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_valo_server_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILBANNERAD: {
        if ("layout/item_weapon_detail_banner_ad_0".equals(tag)) {
          return new AdBannerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_banner_ad is invalid. Received: " + tag);
      }
      // The chroma row (id 110) is bound by ChipScrollBinding and the level row (id 115) by
      // ChipGroupBinding3. Their single-chip layouts are ids 26 and 27 in the first helper.
      case  LAYOUT_ITEMWEAPONDETAILCHROMA: {
        if ("layout/item_weapon_detail_chroma_0".equals(tag)) {
          return new ChipScrollBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_chroma is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILDESCLABEL: {
        if ("layout/item_weapon_detail_desc_label_0".equals(tag)) {
          return new DescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_desc_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILDIVIDERITEM: {
        if ("layout/item_weapon_detail_divider_item_0".equals(tag)) {
          return new ItemWeaponDetailDividerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILEMPTYBLOCK: {
        if ("layout/item_weapon_detail_empty_block_0".equals(tag)) {
          return new MenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_empty_block is invalid. Received: " + tag);
      }
      // The weapon-detail header (id 114) uses WeaponSkinDetailBinding2, and the night-list weapon
      // row (id 97) uses WeaponSkinDetailBinding. The two classes belong to different layouts.
      case  LAYOUT_ITEMWEAPONDETAILHEADER: {
        if ("layout/item_weapon_detail_header_0".equals(tag)) {
          return new WeaponSkinDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILLEVEL: {
        if ("layout/item_weapon_detail_level_0".equals(tag)) {
          return new ChipGroupBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILWEAPONIMAGE: {
        if ("layout/item_weapon_detail_weapon_image_0".equals(tag)) {
          return new WeaponDetailImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_weapon_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEAPONDETAILWEAPONVIDEO: {
        if ("layout/item_weapon_detail_weapon_video_0".equals(tag)) {
          return new VideoPlayerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_weapon_detail_weapon_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMESPORTSLOLSCHEDULEMONTH: {
        if ("layout/tabitem_esports_lol_schedule_month_0".equals(tag)) {
          return new ToggleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tabitem_esports_lol_schedule_month is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTFTDECKDETAIL: {
        if ("layout/widget_tft_deck_detail_0".equals(tag)) {
          return new ScrollListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_tft_deck_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTFTDECKLIST: {
        if ("layout/widget_tft_deck_list_0".equals(tag)) {
          return new ListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_tft_deck_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTFTICON: {
        if ("layout/widget_tft_icon_0".equals(tag)) {
          return new ImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_tft_icon is invalid. Received: " + tag);
      }
      // Id 122, the highest internal id and the final case across all three helpers.
      case  LAYOUT_WIDGETTFTMAIN: {
        if ("layout/widget_tft_main_0".equals(tag)) {
          return new WidgetCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_tft_main is invalid. Received: " + tag);
      }
    }
    // Returned for any id without a case. getDataBinder never arrives here, because the lookup
    // holds no id above 122, but a direct call with an id from another block does.
    return null;
  }

  /**
   * Answers a request for the binding of one root view: it translates the layout resource id,
   * requires a tag, and dispatches to the helper for the id's block. When layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP it returns null, leaving the layout to other mappers. It throws when
   * the view has no tag, or the wrong tag for a known layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_splash gives 44, and any resource id never stored gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 122, so only a hit passes. A 0 skips straight to
    // returning null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the helper compares and reports this same object.
      final Object tag = view.getTag();
      // A missing tag is caught here, before dispatch. So a view with no tag fails with
      // RuntimeException, while a wrong tag fails later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50, one helper per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: id 44 gives 43 / 50 = 0, id 75 gives 74 / 50 = 1, and id 122 gives 121 / 50 = 2.
      // Because ids stop at 122, these three cases cover every value the division can produce.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for a layout id not in the table; each dispatched case returns the helper's
    // result directly.
    return null;
  }

  /**
   * Array form of the lookup, called with several root views for one layout. It returns null for a
   * null or empty array, and also after its tag check, so this method never builds a binding. It
   * can still throw, when a mapped layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects views[0] below. Without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null one NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form. An unmapped layout skips the tag check entirely
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id through InnerLayoutIdLookup.
   * Both onboarding tags give the same R.layout.fragment_onboarding value. A null tag or any
   * unlisted string gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, so the result would be 0 either way.
    // Checking first means a null tag returns without touching InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block, so the
    // 123-entry map is built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed, and a miss becomes 0, the same "not found" value getDataBinder relies on.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Ids 0 to 92 have
   * names; any other id yields null, since SparseArray.get returns null for a missing key.
   * Example: 10 gives "clickListener" and 85 gives "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the nested lookup class and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters. Layout ids and variable ids this class does not
   * know are left to mappers such as that one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized 1 for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name of each binding variable id for convertBrIdToString. The keys run from 0 to 92
   * with no gaps and no repeats.
   */
  public static final class InnerBrLookup {
    /**
     * Sized 93 for the keys 0 through 92.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      // Key 0 is "_all", the id the data binding library uses to mean every property, rather than
      // one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "ad");
      sKeys.put(3, "agent");
      sKeys.put(4, "agentComps");
      sKeys.put(5, "aram");
      sKeys.put(6, "bundleThemeHeader");
      sKeys.put(7, "bundleTitle");
      sKeys.put(8, "bundleWeapon");
      sKeys.put(9, "champions");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "currentTab");
      sKeys.put(12, "dailyHeader");
      sKeys.put(13, "dailyTitle");
      sKeys.put(14, "dailyWeapon");
      sKeys.put(15, "deck");
      sKeys.put(16, "deckTrait");
      sKeys.put(17, "decks");
      sKeys.put(18, "esportsLOLLeagueDetailViewModel");
      sKeys.put(19, "esportsLOLMatchDetailViewModel");
      sKeys.put(20, "eventTitle");
      sKeys.put(21, "favorite");
      sKeys.put(22, "filter");
      sKeys.put(23, "filterName");
      sKeys.put(24, "firebase");
      sKeys.put(25, "firstLineBanner");
      sKeys.put(26, "fragment");
      sKeys.put(27, "game");
      sKeys.put(28, "gameService");
      sKeys.put(29, "i18n");
      sKeys.put(30, "i18nCountry");
      sKeys.put(31, "inventoryViewModel");
      sKeys.put(32, "isFcmListEmpty");
      sKeys.put(33, "isHistoryListEmpty");
      sKeys.put(34, "isLike");
      sKeys.put(35, "isLikeVisible");
      sKeys.put(36, "isNewVersion");
      sKeys.put(37, "isNightMarketOpen");
      sKeys.put(38, "isTabEnabled");
      sKeys.put(39, "isVisible");
      sKeys.put(40, "leaderboard");
      sKeys.put(41, "league");
      sKeys.put(42, "lolMainViewModel");
      sKeys.put(43, "mainGuideText");
      sKeys.put(44, "mainView");
      sKeys.put(45, "mainViewModel");
      sKeys.put(46, "matchDetailClickListener");
      sKeys.put(47, "meta");
      sKeys.put(48, "model");
      sKeys.put(49, "nativeAd");
      sKeys.put(50, "nightTitle");
      sKeys.put(51, "nightWeapon");
      sKeys.put(52, "notificationViewModel");
      sKeys.put(53, "patch");
      sKeys.put(54, "patchNote");
      sKeys.put(55, "ranking");
      sKeys.put(56, "rankingHeader");
      sKeys.put(57, "recordFcm");
      sKeys.put(58, "recordGuide");
      sKeys.put(59, "recordHistory");
      sKeys.put(60, "recordNotificationViewModel");
      sKeys.put(61, "recordSearchChoiceBottomViewModel");
      sKeys.put(62, "recordSearchHistoryViewModel");
      sKeys.put(63, "recordSearchViewModel");
      sKeys.put(64, "scheduleViewModel");
      sKeys.put(65, "secondLineBanner");
      sKeys.put(66, "setReport");
      sKeys.put(67, "shop");
      sKeys.put(68, "skinRanking");
      sKeys.put(69, "slot");
      sKeys.put(70, "splashViewModel");
      sKeys.put(71, "splitItem");
      sKeys.put(72, "supportItem");
      sKeys.put(73, "tftMainViewModel");
      sKeys.put(74, "prilaZaProperties");
      sKeys.put(75, "timeAgoString");
      sKeys.put(76, "title");
      sKeys.put(77, "valAlarm");
      sKeys.put(78, "valoMainViewModel");
      sKeys.put(79, "valoNightMarketViewModel");
      sKeys.put(80, "valoServer");
      sKeys.put(81, "valoServerItem");
      sKeys.put(82, "calbeVikProp");
      sKeys.put(83, "calbeVikProperties");
      sKeys.put(84, "valoSkinRankingViewModel");
      sKeys.put(85, "viewModel");
      sKeys.put(86, "weapon");
      sKeys.put(87, "weaponHeader");
      sKeys.put(88, "weaponImage");
      sKeys.put(89, "weaponPresent");
      sKeys.put(90, "widget");
      sKeys.put(91, "wishlistTitle");
      sKeys.put(92, "wishlistWeapon");
    }
  }

  /**
   * Maps each accepted root tag string to its layout resource id for getLayoutId. Each key is the
   * folder name, a slash, the layout file name and "_0", the same strings the three helpers
   * compare. Keeping this table and those switches in step means a tag getLayoutId accepts also
   * binds in getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 123 = 122 layouts plus the second fragment_onboarding tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // The puts follow the internal-id order, but HashMap keeps no order, so the order has no
      // effect on lookups.
      sKeys.put("layout/activity_esports_lol_league_detail_0", R.layout.activity_esports_lol_league_detail);
      sKeys.put("layout/activity_esports_lol_schedule_match_detail_0", R.layout.activity_esports_lol_schedule_match_detail);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_setting_alarm_0", R.layout.activity_setting_alarm);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_valo_daily_weapon_detail_0", R.layout.activity_valo_daily_weapon_detail);
      sKeys.put("layout/activity_valo_login_web_view_0", R.layout.activity_valo_login_web_view);
      sKeys.put("layout/activity_valo_test_0", R.layout.activity_valo_test);
      sKeys.put("layout/ad_native_landscape_medium_0", R.layout.ad_native_landscape_medium);
      sKeys.put("layout/ad_native_landscape_small_a_0", R.layout.ad_native_landscape_small_a);
      sKeys.put("layout/ad_native_landscape_small_b_0", R.layout.ad_native_landscape_small_b);
      sKeys.put("layout/badge_notification_new_0", R.layout.badge_notification_new);
      sKeys.put("layout/bottom_fragment_main_landing_0", R.layout.bottom_fragment_main_landing);
      sKeys.put("layout/bottom_fragment_permission_request_dock_0", R.layout.bottom_fragment_permission_request_dock);
      sKeys.put("layout/bottom_fragment_ranking_split_dock_0", R.layout.bottom_fragment_ranking_split_dock);
      sKeys.put("layout/bottom_fragment_record_search_choice_0", R.layout.bottom_fragment_record_search_choice);
      sKeys.put("layout/bottom_fragment_select_service_0", R.layout.bottom_fragment_select_service);
      sKeys.put("layout/bottom_fragment_select_service_main_0", R.layout.bottom_fragment_select_service_main);
      sKeys.put("layout/bottom_fragment_select_service_order_0", R.layout.bottom_fragment_select_service_order);
      sKeys.put("layout/bottom_fragment_valo_server_dock_0", R.layout.bottom_fragment_valo_server_dock);
      sKeys.put("layout/custom_snackbar_0", R.layout.custom_snackbar);
      sKeys.put("layout/custom_snackbar_text_event_0", R.layout.custom_snackbar_text_event);
      sKeys.put("layout/custom_weapon_detail_chroma_chip_0", R.layout.custom_weapon_detail_chroma_chip);
      sKeys.put("layout/custom_weapon_detail_level_chip_0", R.layout.custom_weapon_detail_level_chip);
      sKeys.put("layout/dark_custom_dialog_0", R.layout.dark_custom_dialog);
      sKeys.put("layout/dialog_custom_common_0", R.layout.dialog_custom_common);
      sKeys.put("layout/dialog_fragment_dimmed_spinner_0", R.layout.dialog_fragment_dimmed_spinner);
      sKeys.put("layout/fragment_esports_lol_main_0", R.layout.fragment_esports_lol_main);
      sKeys.put("layout/fragment_esports_lol_ranking_0", R.layout.fragment_esports_lol_ranking);
      sKeys.put("layout/fragment_esports_lol_schedule_0", R.layout.fragment_esports_lol_schedule);
      sKeys.put("layout/fragment_lol_home_0", R.layout.fragment_lol_home);
      sKeys.put("layout/fragment_lol_main_0", R.layout.fragment_lol_main);
      sKeys.put("layout/fragment_lol_web_view_0", R.layout.fragment_lol_web_view);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      // These two keys share one value: the layout-h720dp and plain variants both give
      // R.layout.fragment_onboarding. getLayoutId therefore cannot tell them apart; only
      // getDataBinder's case for id 38 does.
      sKeys.put("layout-h720dp/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_policy_info_0", R.layout.fragment_policy_info);
      sKeys.put("layout/fragment_record_main_0", R.layout.fragment_record_main);
      sKeys.put("layout/fragment_record_search_history_0", R.layout.fragment_record_search_history);
      sKeys.put("layout/fragment_record_search_web_view_0", R.layout.fragment_record_search_web_view);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_tft_home_0", R.layout.fragment_tft_home);
      sKeys.put("layout/fragment_tft_main_0", R.layout.fragment_tft_main);
      sKeys.put("layout/fragment_tft_web_view_0", R.layout.fragment_tft_web_view);
      sKeys.put("layout/fragment_tft_widget_0", R.layout.fragment_tft_widget);
      sKeys.put("layout/fragment_valo_accessory_0", R.layout.fragment_valo_accessory);
      sKeys.put("layout/fragment_valo_bundle_0", R.layout.fragment_valo_bundle);
      sKeys.put("layout/fragment_valo_daily_shop_0", R.layout.fragment_valo_daily_shop);
      sKeys.put("layout/fragment_valo_home_0", R.layout.fragment_valo_home);
      sKeys.put("layout/fragment_valo_inventory_0", R.layout.fragment_valo_inventory);
      sKeys.put("layout/fragment_valo_login_0", R.layout.fragment_valo_login);
      sKeys.put("layout/fragment_valo_main_0", R.layout.fragment_valo_main);
      sKeys.put("layout/fragment_valo_night_market_0", R.layout.fragment_valo_night_market);
      sKeys.put("layout/fragment_valo_skin_ranking_0", R.layout.fragment_valo_skin_ranking);
      sKeys.put("layout/fragment_valo_web_view_0", R.layout.fragment_valo_web_view);
      sKeys.put("layout/fragment_valo_wishlist_0", R.layout.fragment_valo_wishlist);
      sKeys.put("layout/item_accessory_item_0", R.layout.item_accessory_item);
      sKeys.put("layout/item_accessory_logout_0", R.layout.item_accessory_logout);
      sKeys.put("layout/item_accessory_title_0", R.layout.item_accessory_title);
      sKeys.put("layout/item_esports_lol_filter_week_0", R.layout.item_esports_lol_filter_week);
      sKeys.put("layout/item_esports_lol_league_0", R.layout.item_esports_lol_league);
      sKeys.put("layout/item_esports_lol_match_info_contents_0", R.layout.item_esports_lol_match_info_contents);
      sKeys.put("layout/item_esports_lol_match_info_header_0", R.layout.item_esports_lol_match_info_header);
      sKeys.put("layout/item_esports_lol_match_week_0", R.layout.item_esports_lol_match_week);
      sKeys.put("layout/item_esports_lol_ranking_content_0", R.layout.item_esports_lol_ranking_content);
      sKeys.put("layout/item_esports_lol_ranking_group_0", R.layout.item_esports_lol_ranking_group);
      sKeys.put("layout/item_esports_lol_ranking_header_0", R.layout.item_esports_lol_ranking_header);
      sKeys.put("layout/item_esports_lol_ranking_legend_0", R.layout.item_esports_lol_ranking_legend);
      sKeys.put("layout/item_notification_fcm_0", R.layout.item_notification_fcm);
      sKeys.put("layout/item_notification_guide_0", R.layout.item_notification_guide);
      sKeys.put("layout/item_record_choice_main_0", R.layout.item_record_choice_main);
      sKeys.put("layout/item_record_choice_order_0", R.layout.item_record_choice_order);
      sKeys.put("layout/item_record_search_choice_0", R.layout.item_record_search_choice);
      sKeys.put("layout/item_record_search_history_0", R.layout.item_record_search_history);
      sKeys.put("layout/item_shop_bundle_logout_0", R.layout.item_shop_bundle_logout);
      sKeys.put("layout/item_shop_bundle_theme_header_0", R.layout.item_shop_bundle_theme_header);
      sKeys.put("layout/item_shop_bundle_title_0", R.layout.item_shop_bundle_title);
      sKeys.put("layout/item_shop_bundle_weapon_0", R.layout.item_shop_bundle_weapon);
      sKeys.put("layout/item_shop_daily_header_0", R.layout.item_shop_daily_header);
      sKeys.put("layout/item_shop_daily_logout_0", R.layout.item_shop_daily_logout);
      sKeys.put("layout/item_shop_daily_skin_list_download_0", R.layout.item_shop_daily_skin_list_download);
      sKeys.put("layout/item_shop_daily_title_0", R.layout.item_shop_daily_title);
      sKeys.put("layout/item_shop_daily_weapon_0", R.layout.item_shop_daily_weapon);
      sKeys.put("layout/item_shop_inventory_empty_0", R.layout.item_shop_inventory_empty);
      sKeys.put("layout/item_shop_inventory_logout_0", R.layout.item_shop_inventory_logout);
      sKeys.put("layout/item_shop_inventory_skin_filter_0", R.layout.item_shop_inventory_skin_filter);
      sKeys.put("layout/item_shop_inventory_weapon_0", R.layout.item_shop_inventory_weapon);
      sKeys.put("layout/item_shop_large_banner_ad_0", R.layout.item_shop_large_banner_ad);
      sKeys.put("layout/item_shop_medium_banner_ad_0", R.layout.item_shop_medium_banner_ad);
      sKeys.put("layout/item_shop_night_logout_0", R.layout.item_shop_night_logout);
      sKeys.put("layout/item_shop_night_not_open_0", R.layout.item_shop_night_not_open);
      sKeys.put("layout/item_shop_night_skin_list_download_0", R.layout.item_shop_night_skin_list_download);
      sKeys.put("layout/item_shop_night_title_0", R.layout.item_shop_night_title);
      sKeys.put("layout/item_shop_night_weapon_0", R.layout.item_shop_night_weapon);
      sKeys.put("layout/item_shop_skin_filter_0", R.layout.item_shop_skin_filter);
      sKeys.put("layout/item_shop_skin_ranking_ad_native_0", R.layout.item_shop_skin_ranking_ad_native);
      sKeys.put("layout/item_shop_skin_ranking_weapon_0", R.layout.item_shop_skin_ranking_weapon);
      sKeys.put("layout/item_shop_wishlist_empty_0", R.layout.item_shop_wishlist_empty);
      sKeys.put("layout/item_shop_wishlist_title_0", R.layout.item_shop_wishlist_title);
      sKeys.put("layout/item_shop_wishlist_weapon_0", R.layout.item_shop_wishlist_weapon);
      sKeys.put("layout/item_split_choice_0", R.layout.item_split_choice);
      sKeys.put("layout/item_tft_deck_0", R.layout.item_tft_deck);
      sKeys.put("layout/item_tft_slot_0", R.layout.item_tft_slot);
      sKeys.put("layout/item_tft_trait_0", R.layout.item_tft_trait);
      sKeys.put("layout/item_valo_server_choice_0", R.layout.item_valo_server_choice);
      sKeys.put("layout/item_weapon_detail_banner_ad_0", R.layout.item_weapon_detail_banner_ad);
      sKeys.put("layout/item_weapon_detail_chroma_0", R.layout.item_weapon_detail_chroma);
      sKeys.put("layout/item_weapon_detail_desc_label_0", R.layout.item_weapon_detail_desc_label);
      sKeys.put("layout/item_weapon_detail_divider_item_0", R.layout.item_weapon_detail_divider_item);
      sKeys.put("layout/item_weapon_detail_empty_block_0", R.layout.item_weapon_detail_empty_block);
      sKeys.put("layout/item_weapon_detail_header_0", R.layout.item_weapon_detail_header);
      sKeys.put("layout/item_weapon_detail_level_0", R.layout.item_weapon_detail_level);
      sKeys.put("layout/item_weapon_detail_weapon_image_0", R.layout.item_weapon_detail_weapon_image);
      sKeys.put("layout/item_weapon_detail_weapon_video_0", R.layout.item_weapon_detail_weapon_video);
      sKeys.put("layout/tabitem_esports_lol_schedule_month_0", R.layout.tabitem_esports_lol_schedule_month);
      sKeys.put("layout/widget_tft_deck_detail_0", R.layout.widget_tft_deck_detail);
      sKeys.put("layout/widget_tft_deck_list_0", R.layout.widget_tft_deck_list);
      sKeys.put("layout/widget_tft_icon_0", R.layout.widget_tft_icon);
      // Last entry: 123 puts in all, one for each tag accepted by the three helpers.
      sKeys.put("layout/widget_tft_main_0", R.layout.widget_tft_main);
    }
  }
}
