/*
 * Declares an empty abstract class with no fields or methods.
 */
package cn.aldevia.vatti.widget;

public abstract class WidgetBase {

}
