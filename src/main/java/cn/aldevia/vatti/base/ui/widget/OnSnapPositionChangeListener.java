package cn.aldevia.vatti.base.ui.widget;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface OnSnapPositionChangeListener {

  /**
   * Snap position has changed.
   * @param position The current snap position.
   */
  void onSnapPositionChange(int position);

}
