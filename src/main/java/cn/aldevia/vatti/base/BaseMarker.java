/*
 * Empty abstract class with no members; it declares only its own type.
 */
package cn.aldevia.vatti.base;

public abstract class BaseMarker {
}
