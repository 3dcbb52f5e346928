/*
 * Lists the int IDs of mipmap image resources under 0x7f0d. Unlike the other resource classes
 * here, these run in one unbroken sequence from 0x7f0d0000 to 0x7f0d0060 in declaration order,
 * with each constant one more than the one before. Code should still refer to each image by name
 * rather than by offset.
 */
package com.mb.bestanswer;

public final class R$mipmap {
  /**
   * ad_open_normal and ad_open_select are separate images; R$drawable.ad_open is another resource
   * with its own ID, in the 0x7f08 range.
   */
  public static final int ad_open_normal = 0x7f0d0000;

  public static final int ad_open_select = 0x7f0d0001;

  public static final int ad_video = 0x7f0d0002;

  public static final int addiction = 0x7f0d0003;

  public static final int addiction_bg = 0x7f0d0004;

  public static final int addiction_icon = 0x7f0d0005;

  public static final int answer_error = 0x7f0d0006;

  public static final int answer_error_bg = 0x7f0d0007;

  public static final int answer_number_bg = 0x7f0d0008;

  public static final int answer_right = 0x7f0d0009;

  public static final int answer_right_bg = 0x7f0d000a;

  public static final int black_back = 0x7f0d000b;

  public static final int btn = 0x7f0d000c;

  public static final int close = 0x7f0d000d;

  public static final int find_head_bg = 0x7f0d000e;

  public static final int find_head_btn = 0x7f0d000f;

  public static final int find_head_btn_white = 0x7f0d0010;

  public static final int home_bean = 0x7f0d0011;

  public static final int home_bg = 0x7f0d0012;

  /**
   * This home_btn (0x7f0d0013) and R$drawable.home_btn (0x7f080140) share a name but not an ID or
   * type.
   */
  public static final int home_btn = 0x7f0d0013;

  public static final int home_btn_press = 0x7f0d0014;

  public static final int home_cartoon = 0x7f0d0015;

  public static final int home_couplet_bg = 0x7f0d0016;

  public static final int home_couplet_bg2 = 0x7f0d0017;

  public static final int home_ingot = 0x7f0d0018;

  public static final int home_music_close = 0x7f0d0019;

  public static final int home_music_open = 0x7f0d001a;

  public static final int home_red = 0x7f0d001b;

  /**
   * ic_launcher and ic_launcher_round are two separate IDs, while R$drawable holds
   * ic_launcher_background and ic_launcher_foreground under different names.
   */
  public static final int ic_launcher = 0x7f0d001c;

  public static final int ic_launcher_round = 0x7f0d001d;

  public static final int ic_start_lottery = 0x7f0d001e;

  public static final int icon = 0x7f0d001f;

  public static final int ingot_ad = 0x7f0d0020;

  /**
   * Same name as R$layout.loading (0x7f0c0164), but a different type and ID, so the two cannot be
   * swapped.
   */
  public static final int loading = 0x7f0d0021;

  public static final int loading_bg = 0x7f0d0022;

  public static final int login_btn = 0x7f0d0023;

  public static final int login_close = 0x7f0d0024;

  public static final int login_open = 0x7f0d0025;

  public static final int login_wx = 0x7f0d0026;

  public static final int main_tab_bg = 0x7f0d0027;

  public static final int mine_avater = 0x7f0d0028;

  public static final int mine_avater_edit = 0x7f0d0029;

  /**
   * mine_bg_1 to mine_bg_4 take the consecutive IDs 0x7f0d002a to 0x7f0d002d, so mine_bg_3 equals
   * mine_bg_1 + 2 in this build; naming each one directly keeps code correct if the values change.
   */
  public static final int mine_bg_1 = 0x7f0d002a;

  public static final int mine_bg_2 = 0x7f0d002b;

  public static final int mine_bg_3 = 0x7f0d002c;

  public static final int mine_bg_4 = 0x7f0d002d;

  public static final int mine_enter = 0x7f0d002e;

  public static final int mine_icon_1 = 0x7f0d002f;

  public static final int mine_icon_2 = 0x7f0d0030;

  public static final int mine_into = 0x7f0d0031;

  public static final int mine_redbag = 0x7f0d0032;

  public static final int mine_sign = 0x7f0d0033;

  public static final int new_bg = 0x7f0d0034;

  public static final int new_draw = 0x7f0d0035;

  public static final int new_icon = 0x7f0d0036;

  public static final int news_close = 0x7f0d0037;

  public static final int personal_bg = 0x7f0d0038;

  public static final int protocol_bg = 0x7f0d0039;

  public static final int redbag_icon = 0x7f0d003a;

  public static final int rule_icon = 0x7f0d003b;

  public static final int rule_info = 0x7f0d003c;

  public static final int sign_bg = 0x7f0d003d;

  public static final int sign_btn = 0x7f0d003e;

  public static final int sign_btn2 = 0x7f0d003f;

  public static final int sign_day_bean_no = 0x7f0d0040;

  public static final int sign_day_icon = 0x7f0d0041;

  public static final int sign_day_no = 0x7f0d0042;

  public static final int sign_day_yes = 0x7f0d0043;

  public static final int sign_next = 0x7f0d0044;

  public static final int sign_pre = 0x7f0d0045;

  public static final int sign_withdraw_tip = 0x7f0d0046;

  public static final int splash_icon = 0x7f0d0047;

  public static final int task_bean = 0x7f0d0048;

  public static final int task_bean2 = 0x7f0d0049;

  public static final int task_close = 0x7f0d004a;

  public static final int task_ingot = 0x7f0d004b;

  public static final int task_inspire_tip = 0x7f0d004c;

  public static final int task_red = 0x7f0d004d;

  public static final int task_red_icon = 0x7f0d004e;

  /**
   * task_status_1 to task_status_3 sit at 0x7f0d004f, 0x7f0d0050 and 0x7f0d0051.
   */
  public static final int task_status_1 = 0x7f0d004f;

  public static final int task_status_2 = 0x7f0d0050;

  public static final int task_status_3 = 0x7f0d0051;

  /**
   * R$drawable.turntable_bg is a different resource at 0x7f08026a; this one is the mipmap entry.
   */
  public static final int turntable_bg = 0x7f0d0052;

  public static final int turntable_icon = 0x7f0d0053;

  public static final int version_icon = 0x7f0d0054;

  public static final int withdraw_close = 0x7f0d0055;

  public static final int withdraw_fail = 0x7f0d0056;

  public static final int withdraw_fail2 = 0x7f0d0057;

  public static final int withdraw_icon = 0x7f0d0058;

  public static final int withdraw_loading = 0x7f0d0059;

  public static final int withdraw_no = 0x7f0d005a;

  public static final int withdraw_open = 0x7f0d005b;

  public static final int withdraw_success = 0x7f0d005c;

  public static final int withdraw_tab_bg = 0x7f0d005d;

  public static final int withdraw_wx = 0x7f0d005e;

  public static final int withdraw_yes = 0x7f0d005f;

  /**
   * Last and highest entry, 0x7f0d0060; R$drawable.yellow_cell is a separate resource at
   * 0x7f080270.
   */
  public static final int yellow_cell = 0x7f0d0060;
}
