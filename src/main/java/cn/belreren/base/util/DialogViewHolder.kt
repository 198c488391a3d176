/*
 * Wraps a dialog's root view and sets text, colour, click listeners and backgrounds on its
 * children by id. Each child is found once and cached in a SparseArray, so repeated calls for the
 * same id skip findViewById.
 */
package cn.belreren.base.util

import android.util.SparseArray
import android.view.View
import android.widget.TextView

/**
 * @feature 小窗口控制器
 */
class DialogViewHolder(convertView: View) {

    private val views: SparseArray<View> = SparseArray()

    var convertView: View = convertView
        private set

    /**
     * The cast is unchecked, so T must match the real view type. A missing id caches null, and
     * SparseArray.get returns null for it, so it is searched again on the next call.
     */
    private fun <T : View> getView(viewId: Int): T {
        var view: View? = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }


    /**
     * text is a string resource id, not literal text.
     */
    fun setText(viewId: Int, text: Int) {
        getView<TextView>(viewId).setText(text)
    }

    fun setTextColor(viewId: Int, color: Int) {
        getView<TextView>(viewId).setTextColor(color)
    }

    fun setOnClickListener(viewId: Int, clickListener: View.OnClickListener) {
        getView<View>(viewId).setOnClickListener(clickListener)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        getView<View>(viewId).setBackgroundResource(resId)
    }

    companion object {
        //创建对象
        fun create(view: View): DialogViewHolder {
            return DialogViewHolder(view)
        }
    }
}
