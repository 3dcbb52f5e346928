/*
 * Holds the int IDs of four raw resources; question_error skips 0x7f0f0002, so these IDs are not
 * contiguous.
 */
package com.mb.bestanswer;

public final class R$raw {
  public static final int background = 0x7f0f0000;

  public static final int bean = 0x7f0f0001;

  public static final int question_error = 0x7f0f0003;

  public static final int question_right = 0x7f0f0004;
}
