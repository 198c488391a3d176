/*
 * Callback receiving a clicked view, its position and an attached object.
 */
package cn.belreren.base.recyclerview;

import android.view.View;

public interface OnClickListener {
    void onClick(View view, int position, Object object);
}
