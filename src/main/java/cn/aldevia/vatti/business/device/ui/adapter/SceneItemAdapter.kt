/*
 * Lists system scene suggestions, one ScenesSystemResponseDTO per row. Each row uses a
 * view-binding holder for item_add_device_success_scene, and the adapter includes the load-more
 * module.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO
import cn.aldevia.vatti.business.device.api.model.VirtualDeviceBean
import cn.aldevia.vatti.databinding.ItemAddDeviceSuccessSceneBinding
import cn.aldevia.vatti.ui.BaseViewBindingAdapter
import cn.aldevia.vatti.ui.BaseViewBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class SceneItemAdapter(
    private val mContext: Context,
    list: MutableList<ScenesSystemResponseDTO>
) : BaseViewBindingAdapter<ScenesSystemResponseDTO, BaseViewBindingHolder<ItemAddDeviceSuccessSceneBinding>>(
    R.layout.item_add_device_success_scene, list
), LoadMoreModule {
    /**
     * Stored by setOnItemClickListener; passing null clears it.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(
        dataBindingHolder: BaseViewBindingHolder<ItemAddDeviceSuccessSceneBinding>,
        bean: ScenesSystemResponseDTO
    ) {
        // getItemPosition looks the bean up in the current data, so when beans are equal the index
        // of the first match is returned.
        val position = getItemPosition(bean)
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): BaseViewBindingHolder<ItemAddDeviceSuccessSceneBinding> {
        // Inflates with the adapter's context rather than mContext. Parent is passed with attach
        // set to false so the RecyclerView adds the view itself.
        return BaseViewBindingHolder(
            ItemAddDeviceSuccessSceneBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Ids equal positions, so an item's id changes whenever the item moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        /**
         * Reports a child click with the virtual device, the row position and the child position.
         */
        fun onItemChildClick(device: VirtualDeviceBean, position: Int, childPosition: Int)
    }
}
