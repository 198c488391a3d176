/*
 * A RecyclerView that also reports it can scroll up while its first attached child is pushed
 * partly above the top edge, even when the default check says it cannot.
 */
package cn.belreren.base.wedget.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  第一个子项顶部被遮住时仍可向上滚动的RecyclerView
 */

public class FixedRecyclerView extends RecyclerView {
 
    public FixedRecyclerView(Context context) {
        super(context);
    }
 
    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    @Override
    public boolean canScrollVertically(int direction) {
        // check if scrolling up
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // For example, a first child whose top is -12 makes this return true. An empty list
            // gives the default answer, and a direction of 0 is handled as upward.
            return original || (getChildAt(0) != null && getChildAt(0).getTop() < 0);
        }
        return super.canScrollVertically(direction);
    }
}
