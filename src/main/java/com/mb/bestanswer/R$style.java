/*
 * Holds the int IDs of four style resources, three with Theme_ names, all under 0x7f11.
 */
package com.mb.bestanswer;

public final class R$style {
  public static final int Theme_BestAnswer = 0x7f1101b7;

  public static final int Theme_Dialog = 0x7f1101be;

  public static final int Theme_Splash = 0x7f1101f0;

  public static final int loadingStyle = 0x7f11030c;
}
