/*
 * Holds IDs for nine weights of the pretendard font, contiguous from 0x7f090000 to 0x7f090008;
 * ResourcesCompat.getFont turns an ID into a Typeface, and XML refers to these through fontFamily.
 */
package com.sysano.dakgg;

public final class R$font {
  public static final int pretendard_black = 0x7f090000;

  public static final int pretendard_bold = 0x7f090001;

  public static final int pretendard_extra_bold = 0x7f090002;

  public static final int pretendard_extra_light = 0x7f090003;

  public static final int pretendard_light = 0x7f090004;

  public static final int pretendard_medium = 0x7f090005;

  public static final int pretendard_regular = 0x7f090006;

  public static final int pretendard_semi_bold = 0x7f090007;

  public static final int pretendard_thin = 0x7f090008;

  private R$font() {}
}
