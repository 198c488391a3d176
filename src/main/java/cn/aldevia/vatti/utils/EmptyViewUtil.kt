/*
 * Fills a shared empty-state layout with an icon and message chosen by an integer type code. For
 * the data-failure case it also shows a refresh button wired to the caller's listener. Callers
 * pass one of the TYPE_EMPTY constants. The view must contain the icon, message and refresh ids
 * for those parts to change.
 */
package cn.aldevia.vatti.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.aldevia.vatti.R

object EmptyViewUtil {

    //设备不在线
    const val TYPE_EMPTY_DIS_CONNECT = 0

    //获取数据失败
    const val TYPE_EMPTY_GET_DATA_FAIL = 1

    //暂无消息
    const val TYPE_EMPTY_NO_MESSAGE = 2

    //无查询的数据
    const val TYPE_EMPTY_NO_SEARCH_DATA = 3

    //采集食谱无收藏
    const val TYPE_EMPTY_NO_COLL_RECIPE = 4

    //暂无数据
    const val TYPE_EMPTY_NO_DATA = 5

    /**
     * Same as the three-argument form with no listener, so a data-failure view shows a refresh
     * button whose clicks are not handled.
     */
    fun setEmptyView(emptyView: View, type: Int) {
        setEmptyView(emptyView, type, null)
    }

    fun setEmptyView(emptyView: View, type: Int, listener: SingleClickListener?) {
        try {
            // Each lookup yields null when the layout lacks that id, and the ?. calls then skip
            // that part rather than throwing.
            val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty_icon)
            val tvEmptyMsg = emptyView.findViewById<TextView>(R.id.tv_empty_msg)
            val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_refresh)
            // A type outside 0 to 5 matches no branch and leaves the view as it was. Only the
            // failure branch touches the refresh button; the others leave its visibility
            // unchanged.
            when (type) {
                TYPE_EMPTY_DIS_CONNECT -> {
                    ivEmpty?.setImageResource(R.drawable.empty_view_dis_connect)
                    tvEmptyMsg?.setText(R.string.empty_no_message)
                }
                TYPE_EMPTY_GET_DATA_FAIL -> {
                    ivEmpty?.setImageResource(R.drawable.empty_view_dis_net)
                    tvEmptyMsg?.setText(R.string.empty_get_data_fail)
                    tvRefresh?.visibility = View.VISIBLE
                    tvRefresh?.setOnClickListener(listener)
                }
                TYPE_EMPTY_NO_MESSAGE -> {
                    ivEmpty?.setImageResource(R.drawable.empty_image_no_message)
                    tvEmptyMsg?.setText(R.string.empty_no_message)
                }
                TYPE_EMPTY_NO_SEARCH_DATA -> {
                    ivEmpty?.setImageResource(R.drawable.empty_view_no_search_data)
                    tvEmptyMsg?.setText(R.string.empty_no_search_data)
                }
                TYPE_EMPTY_NO_COLL_RECIPE -> {
                    ivEmpty?.setImageResource(R.drawable.empty_view_no_coll_recipe)
                    tvEmptyMsg?.setText(R.string.empty_no_coll_recipe)
                }
                TYPE_EMPTY_NO_DATA -> {
                    ivEmpty?.setImageResource(R.drawable.empty_view_no_data)
                    tvEmptyMsg?.setText(R.string.empty_no_data)
                }

            }
        } catch (_: Exception) {}
    }
}
