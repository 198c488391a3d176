/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package cn.aldevia.vatti.app;

public abstract class AbstractAppMarkerE {
}
