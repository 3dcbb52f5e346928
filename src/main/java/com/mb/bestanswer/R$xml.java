/*
 * Holds the int IDs of four XML resources under 0x7f13; only file_paths and gdt_file_path are
 * adjacent.
 */
package com.mb.bestanswer;

public final class R$xml {
  public static final int file_paths = 0x7f130004;

  public static final int gdt_file_path = 0x7f130005;

  public static final int network_security_config = 0x7f130007;

  public static final int ylh_file_path = 0x7f13000e;
}
