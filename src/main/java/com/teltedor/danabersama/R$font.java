/*
 * Holds the int ids of four font resources, with type byte 0x09 and entries zero through three.
 */
package com.teltedor.danabersama;

public final class R$font {
  public static final int common_font = 0x7f090000;

  public static final int num_font = 0x7f090001;

  public static final int roboto_medium = 0x7f090002;

  public static final int roboto_regular = 0x7f090003;

  private R$font() {}
}
