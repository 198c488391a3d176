/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package cn.aldevia.vatti.base.utils;

public abstract class UtilsBase {

}
