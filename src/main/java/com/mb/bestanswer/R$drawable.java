/*
 * Lists the int IDs of drawable resources, all under 0x7f08. Callers pass these IDs to resource
 * lookups; no image data is held here.
 */
package com.mb.bestanswer;

public final class R$drawable {
  public static final int ad_open = 0x7f080056;

  public static final int answer_turntable_bg = 0x7f080057;

  public static final int anwer_bean_bg = 0x7f080059;

  /**
   * home_bean_bg jumps from 0x7f080059 to 0x7f08013f, so gaps in this sequence are normal, and no
   * ID should be computed from a neighbour.
   */
  public static final int home_bean_bg = 0x7f08013f;

  /**
   * home_btn, turntable_bg, withdraw_tab_bg and yellow_cell also exist in R$mipmap under other
   * IDs, so the class a caller reads decides which resource the name reaches.
   */
  public static final int home_btn = 0x7f080140;

  public static final int home_dot = 0x7f080141;

  public static final int home_music = 0x7f080142;

  public static final int home_progress = 0x7f080143;

  public static final int home_progress_bg = 0x7f080144;

  public static final int home_subject_bg = 0x7f080145;

  public static final int ic_launcher_background = 0x7f08014a;

  public static final int ic_launcher_foreground = 0x7f08014b;

  public static final int ingot_number_bg = 0x7f080151;

  public static final int layer_flash = 0x7f08021e;

  public static final int login_edit_bg = 0x7f08021f;

  public static final int login_protocol = 0x7f080220;

  public static final int mine_bean_tip = 0x7f08022b;

  public static final int mine_sign_bg = 0x7f08022c;

  /**
   * Same name as R$color.shadow (0x7f060138), but a separate resource with a different ID.
   */
  public static final int shadow = 0x7f080244;

  public static final int shape_popbase = 0x7f080249;

  public static final int shape_solid000_16dp = 0x7f08024a;

  public static final int shape_solid000_22dp = 0x7f08024b;

  public static final int shape_solid000_6dp = 0x7f08024c;

  public static final int shape_solidfff_4dp = 0x7f08024d;

  public static final int sign_withdraw_no = 0x7f08024e;

  public static final int sign_withdraw_yes = 0x7f08024f;

  public static final int task_bean_bg = 0x7f080250;

  public static final int task_list_bg = 0x7f080251;

  public static final int turntable_bg = 0x7f08026a;

  public static final int turntable_bg2 = 0x7f08026b;

  public static final int withdraw_sign = 0x7f08026c;

  public static final int withdraw_tab = 0x7f08026d;

  public static final int withdraw_tab_bg = 0x7f08026e;

  public static final int withdraw_top = 0x7f08026f;

  public static final int yellow_cell = 0x7f080270;
}
