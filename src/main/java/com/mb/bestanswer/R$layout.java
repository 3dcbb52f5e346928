/*
 * Provides the int IDs of layout resources, all under 0x7f0c. Callers hand these IDs to inflation
 * calls to build their views. The names fall into activity_, adapter_, dialog_, fragment_, pop_,
 * tab_, toast_ and load groups, and within a group the IDs mostly ascend by name.
 */
package com.mb.bestanswer;

public final class R$layout {
  public static final int activity_about = 0x7f0c001c;

  public static final int activity_ad = 0x7f0c001d;

  public static final int activity_ingot_record = 0x7f0c001e;

  public static final int activity_ingot_withdraw = 0x7f0c001f;

  public static final int activity_login = 0x7f0c0020;

  public static final int activity_login_phone = 0x7f0c0021;

  public static final int activity_logout = 0x7f0c0022;

  public static final int activity_main = 0x7f0c0023;

  public static final int activity_mall = 0x7f0c0024;

  public static final int activity_personal = 0x7f0c0025;

  public static final int activity_protocol = 0x7f0c0026;

  public static final int activity_sign = 0x7f0c0027;

  public static final int activity_splash = 0x7f0c0028;

  public static final int activity_withdraw = 0x7f0c0029;

  public static final int activity_withdraw_record = 0x7f0c002a;

  /**
   * The adapter_ entries run contiguously from 0x7f0c002b to 0x7f0c0035, directly after the
   * activity_ entries, which end at 0x7f0c002a.
   */
  public static final int adapter_bean_record = 0x7f0c002b;

  public static final int adapter_ingot = 0x7f0c002c;

  public static final int adapter_ingot_record = 0x7f0c002d;

  public static final int adapter_record = 0x7f0c002e;

  public static final int adapter_sign = 0x7f0c002f;

  public static final int adapter_sign2 = 0x7f0c0030;

  public static final int adapter_sign_withdraw = 0x7f0c0031;

  public static final int adapter_task = 0x7f0c0032;

  public static final int adapter_turntable = 0x7f0c0033;

  public static final int adapter_turntable2 = 0x7f0c0034;

  public static final int adapter_withdraw = 0x7f0c0035;

  /**
   * basetoptitle jumps to 0x7f0c00a0 from 0x7f0c0035, so the layout IDs do not form one unbroken
   * run.
   */
  public static final int basetoptitle = 0x7f0c00a0;

  /**
   * The dialog_ IDs, from 0x7f0c00b1 to 0x7f0c00c6, are not all consecutive: after
   * dialog_addiction, the next is dialog_bean at 0x7f0c00b4.
   */
  public static final int dialog_addiction = 0x7f0c00b1;

  public static final int dialog_bean = 0x7f0c00b4;

  public static final int dialog_box = 0x7f0c00b5;

  public static final int dialog_fail = 0x7f0c00b6;

  public static final int dialog_ingot = 0x7f0c00b7;

  public static final int dialog_inspire = 0x7f0c00b8;

  public static final int dialog_news = 0x7f0c00b9;

  public static final int dialog_nick = 0x7f0c00ba;

  public static final int dialog_permission = 0x7f0c00bb;

  public static final int dialog_protocol = 0x7f0c00bc;

  public static final int dialog_question_result = 0x7f0c00bd;

  public static final int dialog_redbag = 0x7f0c00be;

  public static final int dialog_rule = 0x7f0c00bf;

  public static final int dialog_sign_fail = 0x7f0c00c0;

  public static final int dialog_sign_success = 0x7f0c00c1;

  public static final int dialog_task = 0x7f0c00c2;

  public static final int dialog_tip = 0x7f0c00c3;

  public static final int dialog_turntable = 0x7f0c00c4;

  public static final int dialog_version = 0x7f0c00c5;

  public static final int dialog_withdraw_result = 0x7f0c00c6;

  public static final int fragment_answer = 0x7f0c00c8;

  public static final int fragment_find = 0x7f0c00c9;

  public static final int fragment_ingot_record = 0x7f0c00ca;

  public static final int fragment_mine = 0x7f0c00cb;

  /**
   * load_view and loading are separate layouts with adjacent IDs, 0x7f0c0163 and 0x7f0c0164;
   * R$mipmap.loading is another resource that only shares the second name.
   */
  public static final int load_view = 0x7f0c0163;

  public static final int loading = 0x7f0c0164;

  public static final int pop_base = 0x7f0c01a3;

  public static final int tab_item = 0x7f0c01aa;

  /**
   * Layout arguments must come from this class: an ID from R$id or R$drawable is also an int and
   * compiles just as well, but it does not name a layout.
   */
  public static final int toast_bean = 0x7f0c01ba;

  public static final int toast_custom = 0x7f0c01bb;
}
