/*
 * Holds IDs of theme attributes for the app's color tokens. An attribute ID names a slot rather
 * than a color, so code resolves it against the current theme, for example with
 * Theme.resolveAttribute, and gets the value that theme assigns. Passing one of these to getColor
 * does not yield the themed value. The same token resolves to different colors under different
 * themes, with no change to callers.
 */
package com.sysano.dakgg;

public final class R$attr {
  /**
   * background_01 (0x7f040057) and background_02 (0x7f040058) are adjacent only because of their
   * spelling. The numeric suffix means nothing to the resource system, so code must name each
   * constant rather than add 1 to reach the next token.
   */
  public static final int background_01 = 0x7f040057;

  public static final int background_02 = 0x7f040058;

  /**
   * The blue group holds six IDs, and blue_300_alpha_10 (0x7f04007c) sits between blue_300 and
   * blue_400. A loop from 0x7f040079 to 0x7f04007d therefore visits five slots, the alpha variant
   * among them, and never reaches blue_500 at 0x7f04007e.
   */
  public static final int blue_100 = 0x7f040079;

  public static final int blue_200 = 0x7f04007a;

  public static final int blue_300 = 0x7f04007b;

  public static final int blue_300_alpha_10 = 0x7f04007c;

  public static final int blue_400 = 0x7f04007d;

  public static final int blue_500 = 0x7f04007e;

  public static final int border_01 = 0x7f040082;

  public static final int border_02 = 0x7f040083;

  public static final int border_03 = 0x7f040084;

  /**
   * colorPrimary and colorPrimaryDark are attribute names that AppCompat and Material components
   * read from a theme. Their low bits are 0x117 and 0x119, so these two are not consecutive
   * either.
   */
  public static final int colorPrimary = 0x7f040117;

  public static final int colorPrimaryDark = 0x7f040119;

  public static final int coral_100 = 0x7f040143;

  public static final int coral_200 = 0x7f040144;

  public static final int coral_300 = 0x7f040145;

  public static final int coral_400 = 0x7f040146;

  public static final int coral_400_alpha_15 = 0x7f040147;

  public static final int coral_500 = 0x7f040148;

  public static final int green_100 = 0x7f040203;

  public static final int green_200 = 0x7f040204;

  public static final int green_300 = 0x7f040205;

  public static final int green_300_alpha_10 = 0x7f040206;

  public static final int green_400 = 0x7f040207;

  public static final int green_500 = 0x7f040208;

  /**
   * The greyscale group runs without a gap from 0x7f040209 to 0x7f040224, 28 IDs.
   * greyscale_white_alpha_5 gets the highest value because it follows greyscale_white_alpha_30 in
   * spelling, so the number in a name does not predict the ID's position.
   */
  public static final int greyscale_100 = 0x7f040209;

  public static final int greyscale_150 = 0x7f04020a;

  public static final int greyscale_200 = 0x7f04020b;

  public static final int greyscale_250 = 0x7f04020c;

  public static final int greyscale_250_alpha_40 = 0x7f04020d;

  public static final int greyscale_300 = 0x7f04020e;

  public static final int greyscale_400 = 0x7f04020f;

  public static final int greyscale_400_alpha_25 = 0x7f040210;

  public static final int greyscale_500 = 0x7f040211;

  public static final int greyscale_550 = 0x7f040212;

  public static final int greyscale_600 = 0x7f040213;

  public static final int greyscale_650 = 0x7f040214;

  public static final int greyscale_700 = 0x7f040215;

  public static final int greyscale_750 = 0x7f040216;

  public static final int greyscale_800 = 0x7f040217;

  public static final int greyscale_850 = 0x7f040218;

  public static final int greyscale_850_alpha_80 = 0x7f040219;

  public static final int greyscale_900 = 0x7f04021a;

  public static final int greyscale_950 = 0x7f04021b;

  public static final int greyscale_950_alpha_80 = 0x7f04021c;

  public static final int greyscale_black = 0x7f04021d;

  public static final int greyscale_black_alpha_40 = 0x7f04021e;

  public static final int greyscale_white = 0x7f04021f;

  public static final int greyscale_white_alpha_10 = 0x7f040220;

  public static final int greyscale_white_alpha_15 = 0x7f040221;

  public static final int greyscale_white_alpha_20 = 0x7f040222;

  public static final int greyscale_white_alpha_30 = 0x7f040223;

  public static final int greyscale_white_alpha_5 = 0x7f040224;

  public static final int icon_01 = 0x7f040252;

  public static final int icon_02 = 0x7f040253;

  public static final int lime_300 = 0x7f0402de;

  public static final int lime_400 = 0x7f0402df;

  public static final int lime_450 = 0x7f0402e0;

  public static final int outline_01 = 0x7f04037f;

  public static final int outline_02 = 0x7f040380;

  public static final int pink_200 = 0x7f04039a;

  public static final int pink_400 = 0x7f04039b;

  public static final int placeholder_01 = 0x7f0403a1;

  public static final int placeholder_02 = 0x7f0403a2;

  public static final int primary_01 = 0x7f0403b7;

  public static final int primary_01_alpha_40 = 0x7f0403b8;

  public static final int primary_02 = 0x7f0403b9;

  public static final int primary_03 = 0x7f0403ba;

  public static final int primary_esports_01 = 0x7f0403bb;

  public static final int red_100 = 0x7f0403ce;

  public static final int red_200 = 0x7f0403cf;

  public static final int red_300 = 0x7f0403d0;

  public static final int red_400 = 0x7f0403d1;

  public static final int red_500 = 0x7f0403d2;

  public static final int secondary_01 = 0x7f0403f0;

  public static final int secondary_02 = 0x7f0403f1;

  /**
   * The seven shop_ranking bands also follow spelling: shop_ranking_101_to_200 is 0x7f0403fd and
   * shop_ranking_1_to_100 is 0x7f0403fe. Code that maps a rank to a band must test the ranges
   * explicitly, for example sending rank 150 to shop_ranking_101_to_200. R$drawable has parallel
   * shop_ranking_star IDs in the same order.
   */
  public static final int shop_ranking_101_to_200 = 0x7f0403fd;

  public static final int shop_ranking_1_to_100 = 0x7f0403fe;

  public static final int shop_ranking_201_to_300 = 0x7f0403ff;

  public static final int shop_ranking_301_to_400 = 0x7f040400;

  public static final int shop_ranking_401_to_500 = 0x7f040401;

  public static final int shop_ranking_501_to_600 = 0x7f040402;

  public static final int shop_ranking_601_under = 0x7f040403;

  public static final int surface_01 = 0x7f040453;

  public static final int surface_02 = 0x7f040454;

  public static final int surface_02_alpha_40 = 0x7f040455;

  public static final int surface_03 = 0x7f040456;

  public static final int surface_04 = 0x7f040457;

  public static final int surface_pressed = 0x7f040458;

  /**
   * The six text IDs and the two text_strong IDs span nine values, 0x7f0404bf to 0x7f0404c7,
   * because text_02_alpha_40 sits right after text_02.
   */
  public static final int text_01 = 0x7f0404bf;

  public static final int text_02 = 0x7f0404c0;

  public static final int text_02_alpha_40 = 0x7f0404c1;

  public static final int text_03 = 0x7f0404c2;

  public static final int text_04 = 0x7f0404c3;

  public static final int text_05 = 0x7f0404c4;

  public static final int text_06 = 0x7f0404c5;

  public static final int text_strong_01 = 0x7f0404c6;

  public static final int text_strong_02 = 0x7f0404c7;

  public static final int yellow_100 = 0x7f040534;

  public static final int yellow_200 = 0x7f040535;

  public static final int yellow_300 = 0x7f040536;

  public static final int yellow_300_alpha_40 = 0x7f040537;

  public static final int yellow_400 = 0x7f040538;

  public static final int yellow_500 = 0x7f040539;

  /**
   * The private constructor stops instantiation, so the class serves only as a holder for
   * constants.
   */
  private R$attr() {}
}
