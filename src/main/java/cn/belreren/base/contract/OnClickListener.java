/*
 * Callback for a click that passes the clicked view, its position and an attached data object.
 */
package cn.belreren.base.contract;

import android.view.View;

/**
 * Click event callback
 */
public interface OnClickListener {
    void onClick(View view, int position, Object data);
}
