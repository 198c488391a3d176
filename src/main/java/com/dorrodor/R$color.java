/*
 * Holds color resource identifiers as compile-time int constants. Callers pass these handles to
 * resource lookups instead of using them as color values directly, and javac inlines each one into
 * any class that reads it.
 */
package com.dorrodor;

public final class R$color {
  public static final int Bg = 2131099648;

  public static final int Black = 2131099649;

  public static final int Black10 = 2131099650;

  public static final int Black30 = 2131099651;

  public static final int Black50 = 2131099652;

  public static final int Black70 = 2131099654;

  public static final int Black90 = 2131099655;

  public static final int Blue = 2131099656;

  public static final int Blue2 = 2131099657;

  /**
   * Names such as EEE and F5F5F5 are only identifiers; the real color comes from the resource this
   * number points to, not from the name.
   */
  public static final int EEE = 2131099660;

  public static final int F5F5F5 = 2131099661;

  public static final int Hint = 2131099662;

  public static final int Line = 2131099663;

  public static final int Orange = 2131099664;

  public static final int Red = 2131099665;

  public static final int Text = 2131099666;

  public static final int TextDark = 2131099667;

  public static final int TextDarkAlpha = 2131099668;

  public static final int TextDarkV2 = 2131099669;

  public static final int TextLight = 2131099670;

  public static final int Transparent = 2131099673;

  public static final int White = 2131099674;

  public static final int background = 2131099705;

  public static final int colorAccent = 2131099818;

  public static final int colorAppTheme = 2131099819;

  public static final int colorButton = 2131099824;

  public static final int colorDarkGray = 2131099837;

  public static final int colorOrange = 2131099883;

  public static final int colorPrimary = 2131099884;

  public static final int colorPrimaryDark = 2131099886;

  public static final int colorQing = 2131099887;

  public static final int colorTheme = 2131099900;

  public static final int f7f7f7 = 2131100021;

  /**
   * Differs from Line above only by letter case, and Java treats them as two separate fields with
   * different values.
   */
  public static final int line = 2131100035;

  /**
   * Likewise separate from Transparent, with its own number.
   */
  public static final int transparent = 2131100827;

  private R$color() {}
}
