/*
 * Abstract fragment base for life-tab pages; each subclass reports a maximum height and whether it
 * can scroll vertically.
 */
package cn.aldevia.vatti.business.lives.ui;

import cn.aldevia.vatti.base.ui.base.BaseFragment;

abstract public class BaseLiveFragment extends BaseFragment {
	public abstract int maxHeight();

	public abstract boolean canScrollVertically(boolean inInt);
}
