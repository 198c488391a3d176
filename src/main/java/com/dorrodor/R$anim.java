/*
 * Two constant animation resource identifiers, inlined wherever other code references them.
 */
package com.dorrodor;

public final class R$anim {
  public static final int anim_activity_close = 2130771982;

  public static final int anim_activity_open = 2130771983;

  private R$anim() {}
}
