/*
 * Holds IDs of string resources. getString returns the text for the current locale, and
 * getString(id, args) fills a format string such as format_winLose. The ad unit IDs, URLs and keys
 * named here are resource values that code reads at runtime through these IDs.
 */
package com.sysano.dakgg;

public final class R$string {
  public static final int LOL_BOTTOM_BANNER_AD_ID = 0x7f130000;

  public static final int LOL_MAIN_BANNER_AD_ID = 0x7f130001;

  public static final int TFT_BOTTOM_BANNER_AD_ID = 0x7f130002;

  public static final int TFT_HOME_DECKS_URL = 0x7f130003;

  public static final int TFT_HOME_FAVORITE_URL = 0x7f130004;

  public static final int TFT_HOME_META_URL = 0x7f130005;

  public static final int TFT_HOME_PATCH_NOTES_URL = 0x7f130006;

  public static final int TFT_HOME_SET_REPORT_URL = 0x7f130007;

  public static final int TFT_MAIN_BANNER_AD_ID = 0x7f130008;

  public static final int VALO_BOTTOM_BANNER_AD_ID = 0x7f130009;

  public static final int VALO_LARGE_BANNER_AD_ID = 0x7f13000a;

  public static final int VALO_MAIN_BANNER_AD_ID = 0x7f13000b;

  public static final int VALO_MEDIUM_BANNER_AD_ID = 0x7f13000c;

  public static final int app_name = 0x7f130029;

  public static final int app_name_debug = 0x7f13002a;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130035;

  public static final int default_channel_name = 0x7f130049;

  public static final int default_web_client_id = 0x7f13004c;

  public static final int format_winLose = 0x7f130089;

  /**
   * gcm_defaultSenderId, google_api_key, google_app_id, google_storage_bucket and project_id are
   * the names that FirebaseOptions.fromResource looks up, so renaming those resources stops
   * Firebase from reading its setup.
   */
  public static final int gcm_defaultSenderId = 0x7f13008a;

  public static final int google_api_key = 0x7f13008b;

  public static final int google_app_id = 0x7f13008c;

  public static final int google_crash_reporting_api_key = 0x7f13008d;

  public static final int google_storage_bucket = 0x7f13008e;

  public static final int project_id = 0x7f13019e;

  private R$string() {}
}
