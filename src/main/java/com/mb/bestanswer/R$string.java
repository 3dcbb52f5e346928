/*
 * Maps string resource names to int IDs under 0x7f10. The text is resolved from the ID at run
 * time, so showing the int itself would print a number instead of the string.
 */
package com.mb.bestanswer;

public final class R$string {
  public static final int action_sign_in = 0x7f10001b;

  public static final int action_sign_in_short = 0x7f10001c;

  public static final int app_name = 0x7f10009c;

  public static final int hello_blank_fragment = 0x7f1000bf;

  public static final int invalid_password = 0x7f1000c2;

  public static final int invalid_username = 0x7f1000c3;

  public static final int login_failed = 0x7f1000f0;

  public static final int prompt_email = 0x7f100137;

  public static final int prompt_password = 0x7f100138;

  /**
   * protocol_btn through protocol_title4 take the consecutive IDs 0x7f100139 to 0x7f10013d.
   */
  public static final int protocol_btn = 0x7f100139;

  public static final int protocol_btn2 = 0x7f10013a;

  public static final int protocol_title = 0x7f10013b;

  public static final int protocol_title2 = 0x7f10013c;

  public static final int protocol_title4 = 0x7f10013d;

  public static final int title_activity_login = 0x7f100151;

  public static final int welcome = 0x7f100185;
}
