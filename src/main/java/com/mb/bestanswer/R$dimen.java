/*
 * Holds the int IDs of two dimension resources named for activity margins.
 */
package com.mb.bestanswer;

public final class R$dimen {
  public static final int activity_horizontal_margin = 0x7f070052;

  public static final int activity_vertical_margin = 0x7f070053;
}
