/*
 * Collects the int IDs for views and other items declared with an id. Every value starts with
 * 0x7f09, and view lookups match on these exact numbers. Each is a compile-time constant, so javac
 * copies the literal into any class that reads it, and changing a value here reaches only classes
 * that are recompiled.
 */
package com.mb.bestanswer;

public final class R$id {
  /**
   * bottom_to_top, left_to_right, right_to_left and top_to_bottom, like center, horizontal,
   * vertical, left and right, belong to this same id type, so their values share the 0x7f09 space
   * with the view IDs and must not collide with them.
   */
  public static final int bottom_to_top = 0x7f090197;

  /**
   * The bt_ IDs are not all adjacent: bt_answer_2 is 0x7f09019b and bt_cancel is 0x7f09019d,
   * skipping 0x7f09019c, so an ID can't be found by adding one to another.
   */
  public static final int bt_agree = 0x7f090199;

  public static final int bt_answer_1 = 0x7f09019a;

  public static final int bt_answer_2 = 0x7f09019b;

  public static final int bt_cancel = 0x7f09019d;

  public static final int bt_day = 0x7f09019e;

  public static final int bt_login = 0x7f09019f;

  public static final int bt_logout = 0x7f0901a0;

  public static final int bt_next = 0x7f0901a1;

  public static final int bt_other = 0x7f0901a2;

  public static final int bt_pre = 0x7f0901a3;

  public static final int bt_sign = 0x7f0901a4;

  public static final int bt_sure = 0x7f0901a5;

  public static final int bt_turntable = 0x7f0901a6;

  public static final int bt_wx = 0x7f0901a7;

  /**
   * btn_cancel (0x7f0901ab) and bt_cancel (0x7f09019d) are distinct IDs; a lookup with one will
   * not find a view declared with the other.
   */
  public static final int btn_cancel = 0x7f0901ab;

  public static final int btn_ok = 0x7f0901ac;

  public static final int cb_ad = 0x7f0901b4;

  public static final int cb_music = 0x7f0901b5;

  public static final int cb_protocol = 0x7f0901b6;

  public static final int center = 0x7f0901b7;

  public static final int container = 0x7f0901cd;

  public static final int et_code = 0x7f09020a;

  public static final int et_dialog_nick = 0x7f09020d;

  public static final int et_phone = 0x7f09020e;

  public static final int fl_ad = 0x7f090219;

  public static final int horizontal = 0x7f09022e;

  public static final int indication = 0x7f090239;

  public static final int iv_ad = 0x7f090240;

  public static final int iv_addiction = 0x7f090241;

  /**
   * Mixed-case names such as iv_backBlackBase, promptTV, refreshLayout and shapeLoadingView must
   * be spelled with exactly this casing wherever they are referenced, because Java field names are
   * case-sensitive.
   */
  public static final int iv_backBlackBase = 0x7f090243;

  public static final int iv_baseTopTitleRight = 0x7f090244;

  public static final int iv_bean = 0x7f090245;

  public static final int iv_bg = 0x7f090246;

  public static final int iv_btn = 0x7f090247;

  public static final int iv_close = 0x7f090248;

  public static final int iv_draw = 0x7f09024a;

  public static final int iv_icon = 0x7f09024b;

  public static final int iv_ingot = 0x7f09024c;

  public static final int iv_loading = 0x7f09024d;

  public static final int iv_open = 0x7f09024e;

  public static final int iv_record_icon = 0x7f090250;

  public static final int iv_red = 0x7f090251;

  public static final int iv_rule = 0x7f090252;

  public static final int iv_tip = 0x7f090253;

  public static final int la_bean = 0x7f09049b;

  public static final int la_turntable = 0x7f09049c;

  public static final int left = 0x7f09049f;

  public static final int left_to_right = 0x7f0904a2;

  public static final int line = 0x7f0904a3;

  public static final int ll_ad = 0x7f0904a9;

  public static final int ll_bean = 0x7f0904aa;

  public static final int ll_bg = 0x7f0904ab;

  public static final int ll_context = 0x7f0904ac;

  public static final int ll_head = 0x7f0904ae;

  public static final int ll_info = 0x7f0904af;

  public static final int ll_ingot = 0x7f0904b0;

  public static final int ll_money = 0x7f0904b1;

  public static final int ll_protocol = 0x7f0904b2;

  public static final int ll_red = 0x7f0904b3;

  public static final int ll_redbag = 0x7f0904b4;

  public static final int ll_sign = 0x7f0904b5;

  public static final int ll_sure = 0x7f0904b6;

  public static final int ll_withdraw = 0x7f0904b7;

  public static final int ll_wx = 0x7f0904b8;

  public static final int marquee_view = 0x7f0904ba;

  /**
   * progress is a view ID, while R$drawable.home_progress is a drawable ID; both are plain ints,
   * so the compiler does not stop one being passed where the other is expected.
   */
  public static final int pb_count = 0x7f090520;

  public static final int progress = 0x7f090528;

  public static final int promptTV = 0x7f09052c;

  public static final int recycler = 0x7f090530;

  public static final int recycler_sign = 0x7f090531;

  public static final int recycler_task = 0x7f090532;

  public static final int recycler_withdraw = 0x7f090533;

  public static final int refreshLayout = 0x7f090534;

  public static final int right = 0x7f090539;

  public static final int right_to_left = 0x7f09053d;

  public static final int rl_about = 0x7f09053e;

  public static final int rl_ad = 0x7f09053f;

  public static final int rl_address = 0x7f090540;

  public static final int rl_baseTopTitle = 0x7f090541;

  public static final int rl_bg = 0x7f090542;

  public static final int rl_birthday = 0x7f090543;

  public static final int rl_code = 0x7f090544;

  public static final int rl_logout = 0x7f090545;

  public static final int rl_mall = 0x7f090546;

  public static final int rl_money = 0x7f090547;

  public static final int rl_name = 0x7f090548;

  public static final int rl_private = 0x7f090549;

  public static final int rl_sex = 0x7f09054a;

  public static final int rl_turntable = 0x7f09054b;

  public static final int rl_user = 0x7f09054c;

  public static final int rl_version = 0x7f09054d;

  /**
   * Values in this class ascend in declaration order, from bt_agree onward at 0x7f090199, though
   * with gaps such as the jump from iv_tip (0x7f090253) to la_bean (0x7f09049b).
   */
  public static final int rv_avater = 0x7f090552;

  public static final int shapeLoadingView = 0x7f09056c;

  public static final int st_number = 0x7f09058c;

  public static final int tab_main = 0x7f09059a;

  public static final int top_to_bottom = 0x7f0905c5;

  public static final int tv_addiction = 0x7f0905e4;

  public static final int tv_address = 0x7f0905e5;

  public static final int tv_balance = 0x7f0905eb;

  public static final int tv_baseTopTitleMiddle = 0x7f0905ec;

  public static final int tv_bean = 0x7f0905ed;

  public static final int tv_bean_money = 0x7f0905ee;

  public static final int tv_bean_tip = 0x7f0905ef;

  public static final int tv_birthday = 0x7f0905f0;

  public static final int tv_bring = 0x7f0905f1;

  public static final int tv_code = 0x7f0905f2;

  public static final int tv_day = 0x7f0905f3;

  public static final int tv_day_right = 0x7f0905f4;

  public static final int tv_empty = 0x7f0905f5;

  public static final int tv_error = 0x7f0905f6;

  public static final int tv_history_right = 0x7f0905f8;

  public static final int tv_id = 0x7f0905f9;

  public static final int tv_info = 0x7f0905fa;

  public static final int tv_left = 0x7f0905fb;

  public static final int tv_money = 0x7f0905fc;

  public static final int tv_name = 0x7f0905fd;

  public static final int tv_number = 0x7f0905fe;

  public static final int tv_option = 0x7f0905ff;

  public static final int tv_percentage = 0x7f090600;

  public static final int tv_pop_cancel = 0x7f090603;

  public static final int tv_pop_item1 = 0x7f090604;

  public static final int tv_pop_item2 = 0x7f090605;

  public static final int tv_pop_title = 0x7f090606;

  public static final int tv_protocol = 0x7f090607;

  public static final int tv_record = 0x7f090608;

  public static final int tv_record_money = 0x7f090609;

  public static final int tv_record_name = 0x7f09060a;

  public static final int tv_record_time = 0x7f09060b;

  public static final int tv_red = 0x7f09060c;

  public static final int tv_right = 0x7f09060d;

  public static final int tv_right_number = 0x7f09060e;

  public static final int tv_sex = 0x7f09060f;

  public static final int tv_sign = 0x7f090610;

  public static final int tv_subtitle = 0x7f090611;

  public static final int tv_sure = 0x7f090612;

  public static final int tv_tab = 0x7f090613;

  public static final int tv_tip = 0x7f090614;

  public static final int tv_title = 0x7f090615;

  public static final int tv_toast = 0x7f090616;

  public static final int tv_turntable = 0x7f090617;

  public static final int tv_version = 0x7f090618;

  public static final int vertical = 0x7f09061e;

  public static final int view_top = 0x7f090624;

  /**
   * viewpager (0x7f090628) and viewpager_main (0x7f090629) are adjacent but separate IDs; code
   * must use the one the inflated layout actually declares, or the lookup finds nothing.
   */
  public static final int viewpager = 0x7f090628;

  public static final int viewpager_main = 0x7f090629;

  /**
   * Highest value in this class, 0x7f09062c.
   */
  public static final int webview = 0x7f09062c;
}
