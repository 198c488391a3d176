/*
 * Holds view identifiers as int constants that are used to look up views by id inside inflated
 * layouts, and every field here holds a different value.
 */
package com.dorrodor;

public final class R$id {
  public static final int cl_titlebar = 2131362196;

  public static final int edit_input = 2131362416;

  public static final int iv_right = 2131362906;

  public static final int tv_back = 2131364078;

  public static final int tv_cancel = 2131364100;

  public static final int tv_message = 2131364407;

  public static final int tv_pw_cancel = 2131364498;

  public static final int tv_pw_confirm = 2131364499;

  public static final int tv_pw_title = 2131364500;

  public static final int tv_right = 2131364523;

  public static final int tv_search_title = 2131364548;

  public static final int tv_submit = 2131364611;

  public static final int tv_title = 2131364673;

  /**
   * Private, so no instance can be made outside the class.
   */
  private R$id() {}
}
