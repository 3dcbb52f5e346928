/*
 * Declares the int IDs of custom attributes. The same values reappear, in the same order, as
 * elements of the attribute arrays in R$styleable, and that match is what ties a layout attribute
 * to the index a view reads it by.
 */
package com.mb.bestanswer;

public final class R$attr {
  public static final int delay = 0x7f04010d;

  public static final int dividerColor = 0x7f040116;

  /**
   * The six gpb_ IDs are consecutive, 0x7f040182 through 0x7f040187, and make up
   * R$styleable.GaProgressBar in this same order.
   */
  public static final int gpb_border_color = 0x7f040182;

  public static final int gpb_border_width = 0x7f040183;

  public static final int gpb_orientation = 0x7f040184;

  public static final int gpb_progress_back = 0x7f040185;

  public static final int gpb_progress_color = 0x7f040186;

  public static final int gpb_progress_padding = 0x7f040187;

  public static final int gravitys = 0x7f040188;

  public static final int loadingText = 0x7f040290;

  public static final int loadingTextAppearance = 0x7f040291;

  /**
   * mvAnimDuration through mvTextSize (0x7f0402ef to 0x7f0402f6) likewise appear in order as the
   * eight elements of R$styleable.MarqueeViewStyle.
   */
  public static final int mvAnimDuration = 0x7f0402ef;

  public static final int mvDirection = 0x7f0402f0;

  public static final int mvFont = 0x7f0402f1;

  public static final int mvGravity = 0x7f0402f2;

  public static final int mvInterval = 0x7f0402f3;

  public static final int mvSingleLine = 0x7f0402f4;

  public static final int mvTextColor = 0x7f0402f5;

  public static final int mvTextSize = 0x7f0402f6;

  public static final int stroke_color = 0x7f0403d2;

  public static final int stroke_width = 0x7f0403d3;

  public static final int textColorCenter = 0x7f04041a;

  public static final int textColorOut = 0x7f04041b;

  public static final int text_color = 0x7f040422;
}
