/*
 * Pairs each attribute array with index constants. Each array lists R$attr IDs in ascending order,
 * and each Name_attr constant is that attribute's position in its array, used to read the value
 * from a TypedArray obtained with that array. For example, GaProgressBar_gpb_orientation is 2, and
 * GaProgressBar[2] is 0x7f040184, which equals R$attr.gpb_orientation. Reordering an array without
 * renumbering its indexes makes reads return the wrong attribute.
 */
package com.mb.bestanswer;

public final class R$styleable {
  public static final int[] GaProgressBar = {
    0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187
  };

  public static final int GaProgressBar_gpb_border_color = 0x00000000;

  public static final int GaProgressBar_gpb_border_width = 0x00000001;

  public static final int GaProgressBar_gpb_orientation = 0x00000002;

  public static final int GaProgressBar_gpb_progress_back = 0x00000003;

  public static final int GaProgressBar_gpb_progress_color = 0x00000004;

  public static final int GaProgressBar_gpb_progress_padding = 0x00000005;

  /**
   * LoadingView_delay is 0, pointing at 0x7f04010d, the same value as R$attr.delay.
   */
  public static final int[] LoadingView = {
    0x7f04010d, 0x7f040290, 0x7f040291
  };

  public static final int LoadingView_delay = 0x00000000;

  public static final int LoadingView_loadingText = 0x00000001;

  public static final int LoadingView_loadingTextAppearance = 0x00000002;

  /**
   * Eight entries, so the valid indexes are 0 to 7; MarqueeViewStyle_mvTextSize = 7 reads
   * 0x7f0402f6.
   */
  public static final int[] MarqueeViewStyle = {
    0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4,
    0x7f0402f5, 0x7f0402f6
  };

  public static final int MarqueeViewStyle_mvAnimDuration = 0x00000000;

  public static final int MarqueeViewStyle_mvDirection = 0x00000001;

  public static final int MarqueeViewStyle_mvFont = 0x00000002;

  public static final int MarqueeViewStyle_mvGravity = 0x00000003;

  public static final int MarqueeViewStyle_mvInterval = 0x00000004;

  public static final int MarqueeViewStyle_mvSingleLine = 0x00000005;

  public static final int MarqueeViewStyle_mvTextColor = 0x00000006;

  public static final int MarqueeViewStyle_mvTextSize = 0x00000007;

  public static final int[] StrokeTextView = {
    0x7f0403d2, 0x7f0403d3, 0x7f040422
  };

  public static final int StrokeTextView_stroke_color = 0x00000000;

  public static final int StrokeTextView_stroke_width = 0x00000001;

  public static final int StrokeTextView_text_color = 0x00000002;

  /**
   * Not a consecutive run, but still ascending: wheelview_gravitys = 1 selects 0x7f040188, which
   * is R$attr.gravitys.
   */
  public static final int[] wheelview = {
    0x7f040116, 0x7f040188, 0x7f04041a, 0x7f04041b
  };

  public static final int wheelview_dividerColor = 0x00000000;

  public static final int wheelview_gravitys = 0x00000001;

  public static final int wheelview_textColorCenter = 0x00000002;

  public static final int wheelview_textColorOut = 0x00000003;
}
