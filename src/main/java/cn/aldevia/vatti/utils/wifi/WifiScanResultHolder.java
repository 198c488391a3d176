/*
 * Declares an empty abstract class; it stores nothing and defines no members.
 */
package cn.aldevia.vatti.utils.wifi;

public abstract class WifiScanResultHolder {
}
