package com.evteren.hwsdk;

/**
 * Int resource ids for this library's four styles, one static, non-final field each.
 */
public final class R$style {
  public static int ActionSheetAnim = 2132082688;

  public static int ActionSheetTheme = 2132082689;

  public static int ChargeDialogTheme = 2132083002;

  public static int divide_horizontal = 2132084222;

  private R$style() {
  }
}
