/*
 * Empty abstract class in the utils package, with no members.
 */
package cn.aldevia.vatti.base.ui.utils;

public abstract class UtilsMarker {
}
