/*
 * Gives each of five font resources an int ID, 0x7f090000 through 0x7f090004, for code that loads
 * typefaces by resource.
 */
package net.belteto.mobiliz;

public final class R$font {
  public static final int graphik = 0x7f090000;

  public static final int medium = 0x7f090001;

  public static final int playfair_italic = 0x7f090002;

  public static final int regular = 0x7f090003;

  public static final int roboto_medium_numbers = 0x7f090004;

  private R$font() {
  }
}
