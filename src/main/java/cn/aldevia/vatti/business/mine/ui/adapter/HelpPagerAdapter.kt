/*
 * Binds one help-center section per item, building an inner vertical RecyclerView of
 * HelpItemAdapter rows separated by 1dp dividers. Taps on an inner question are forwarded through
 * onItemClick with that question's HelpCenterItemDTO.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO
import cn.aldevia.vatti.business.mine.api.model.HelpCenterItemDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HelpPagerAdapter : BaseQuickAdapter<HelpCenterDTO, BaseViewHolder>(R.layout.item_help_center) {

    /**
     * Read at tap time, so it may be set after binding; when null, question taps are ignored.
     */
    var onItemClick: ((HelpCenterItemDTO) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: HelpCenterDTO) {
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val adapter = HelpItemAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.tv_grey_999)
                .size(ScreenUtils.dp2px(context, 1f)).build()
        )
        rvList.adapter = adapter
        // A null list becomes an empty one so the inner adapter always gets a list.
        adapter.setList(item.list ?: arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick?.invoke(adapter.getItem(position))
        }
    }
}
