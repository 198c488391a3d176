/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package cn.aldevia.vatti.business.lives.ui.adapter;

public abstract class LiveAdapterBase {
}
