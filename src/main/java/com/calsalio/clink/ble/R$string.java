/*
 * Integer resource identifiers for two string resources; the private constructor blocks
 * instantiation.
 */
package com.calsalio.clink.ble;

public final class R$string {
    public static final int app_name = 2131951781;
    public static final int common_deny_gps_permission = 2131951967;

    private R$string() {
    }
}
