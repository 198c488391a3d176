/*
 * Holds string resource identifiers, and each int is a handle to resolve through resources, not
 * the text itself.
 */
package com.dorrodor;

public final class R$string {
  public static final int app_name = 2131951781;

  public static final int click2ExitToast = 2131951958;

  public static final int http_error = 2131952452;

  public static final int http_error_network = 2131952453;

  public static final int http_nothing = 2131952454;

  private R$string() {}
}
