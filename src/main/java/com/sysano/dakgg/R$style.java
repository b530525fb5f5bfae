/*
 * Holds IDs of style and theme resources. A theme ID goes to setTheme before an activity inflates
 * its views, because views read theme attributes such as the R$attr tokens when they are created.
 * A text style such as body_1 goes to setTextAppearance.
 */
package com.sysano.dakgg;

public final class R$style {
  public static final int DakggDarkTheme = 0x7f140110;

  public static final int DakggLightTheme = 0x7f140111;

  public static final int DialogAnimation = 0x7f140112;

  /**
   * ShapeAppearanceOverlayRoundedBottom_8 is 0x7f1401a0, yet it is declared before
   * ShapeAppearanceOverlay_App_Circle at 0x7f140188. Declaration order here does not follow
   * numeric order, so these IDs should be compared only for equality.
   */
  public static final int ShapeAppearanceOverlayRoundedBottom_8 = 0x7f1401a0;

  public static final int ShapeAppearanceOverlayRoundedTop_8 = 0x7f1401a1;

  public static final int ShapeAppearanceOverlay_App_Circle = 0x7f140188;

  public static final int ShapeAppearanceOverlay_App_CornerSize16 = 0x7f140189;

  public static final int ShapeAppearanceOverlay_App_CornerSize4dp = 0x7f14018a;

  public static final int ShapeAppearanceOverlay_App_CornerSize8dp = 0x7f14018b;

  public static final int SplashTheme = 0x7f1401a2;

  public static final int Theme_Dakgg = 0x7f140241;

  public static final int TransparentBottomSheetDialogFragment = 0x7f1402f7;

  public static final int TransparentBottomSheetDialogFragmentChild = 0x7f1402f8;

  public static final int body_1 = 0x7f140455;

  public static final int body_2 = 0x7f140456;

  public static final int body_3 = 0x7f140457;

  public static final int body_4 = 0x7f140458;

  public static final int caption_1 = 0x7f140459;

  public static final int caption_2 = 0x7f14045a;

  public static final int caption_3 = 0x7f14045b;

  public static final int header_1 = 0x7f14045c;

  public static final int header_2 = 0x7f14045d;

  public static final int header_3 = 0x7f14045e;

  public static final int header_4 = 0x7f14045f;

  public static final int subtitle_1 = 0x7f1404d7;

  public static final int subtitle_2 = 0x7f1404d8;

  public static final int subtitle_3 = 0x7f1404d9;

  public static final int subtitle_4 = 0x7f1404da;

  private R$style() {}
}
