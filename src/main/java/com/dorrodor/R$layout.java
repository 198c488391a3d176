/*
 * Holds layout resource identifiers as compile-time int constants that are passed to inflation
 * calls to build the matching view trees.
 */
package com.dorrodor;

public final class R$layout {
  public static final int activity_permission_fail = 2131558588;

  public static final int dialog_base_input = 2131558733;

  public static final int dialog_base_loading = 2131558734;

  public static final int dialog_choose_photo_default = 2131558735;

  public static final int layout_http_error = 2131558951;

  public static final int layout_http_error_network = 2131558952;

  public static final int layout_http_nothing = 2131558953;

  public static final int layout_rv_empty = 2131558961;

  public static final int layout_simple_title_bar = 2131558964;

  /**
   * R$color also has a field named line with a different number, and the enclosing class keeps the
   * two apart.
   */
  public static final int line = 2131558985;

  private R$layout() {}
}
