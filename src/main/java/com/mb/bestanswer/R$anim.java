/*
 * Holds the int resource IDs of the app's animation resources as public static final constants,
 * all sharing the 0x7f01 prefix.
 */
package com.mb.bestanswer;

public final class R$anim {
  public static final int anim_bottom_in = 0x7f01000c;

  public static final int anim_bottom_out = 0x7f01000d;

  public static final int anim_left_in = 0x7f01000e;

  public static final int anim_left_out = 0x7f01000f;

  public static final int anim_right_in = 0x7f010010;

  public static final int anim_right_out = 0x7f010011;

  public static final int anim_top_in = 0x7f010012;

  public static final int anim_top_out = 0x7f010013;

  /**
   * rotate_anim jumps from the 0x7f0100xx run above to 0x7f01004b, so these IDs are not contiguous
   * and none can be derived from another.
   */
  public static final int rotate_anim = 0x7f01004b;

  public static final int slide_in_bottom = 0x7f01004e;

  public static final int slide_out_bottom = 0x7f01004f;
}
