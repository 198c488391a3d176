/*
 * Empty abstract class in the widget package, with no members.
 */
package cn.aldevia.vatti.base.ui.widget;

public abstract class WidgetMarker {
}
