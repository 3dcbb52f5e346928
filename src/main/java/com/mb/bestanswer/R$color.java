/*
 * Maps each named color resource to its int ID under the 0x7f06 prefix; the actual color value is
 * resolved from the resource at run time, not stored here.
 */
package com.mb.bestanswer;

public final class R$color {
  public static final int black = 0x7f060053;

  public static final int circle = 0x7f060061;

  /**
   * The color_ names spell hex digits, but the int beside them is a resource ID, not an ARGB
   * value, so passing it straight to a paint or view as a color gives the wrong result.
   */
  public static final int color_1c1c1c = 0x7f060065;

  public static final int color_666666 = 0x7f060066;

  public static final int color_999999 = 0x7f060067;

  public static final int color_D6D6D6 = 0x7f060068;

  public static final int color_E68831 = 0x7f060069;

  public static final int color_E80047 = 0x7f06006a;

  public static final int color_ED124D = 0x7f06006b;

  public static final int color_F7CE48 = 0x7f06006c;

  public static final int color_FF0000 = 0x7f06006d;

  public static final int color_eeeeee = 0x7f06006e;

  public static final int color_feda2a = 0x7f06006f;

  public static final int color_ff3c0d = 0x7f060070;

  public static final int color_transparent = 0x7f060071;

  /**
   * colorMisc (0x7f0600a0) is declared before dialog_bg (0x7f060098), so declaration order here
   * does not follow ID order; the order of these constants has no effect.
   */
  public static final int colorMisc = 0x7f0600a0;

  public static final int dialog_bg = 0x7f060098;

  public static final int halftransparent = 0x7f0600a3;

  public static final int pickerview_wheelview_textcolor_center = 0x7f060122;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f060123;

  public static final int pickerview_wheelview_textcolor_out = 0x7f060124;

  public static final int purple_200 = 0x7f06012d;

  public static final int purple_500 = 0x7f06012e;

  public static final int purple_700 = 0x7f06012f;

  public static final int rect = 0x7f060131;

  /**
   * R$drawable also has a shadow, with its own ID; resource names are unique only within one type.
   */
  public static final int shadow = 0x7f060138;

  public static final int teal_200 = 0x7f06013f;

  public static final int teal_700 = 0x7f060140;

  public static final int triangle = 0x7f060145;

  public static final int view_bg = 0x7f060150;

  public static final int white = 0x7f060151;
}
