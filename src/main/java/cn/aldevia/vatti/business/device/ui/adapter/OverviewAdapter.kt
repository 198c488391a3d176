/*
 * Shows the device overview as one RecyclerView list of titles, device cards, scenes, recommended
 * scenes and placeholder items, keyed by OverviewType. convert dispatches on the item type: it
 * hands device and scene binding to three wrappers and wires the simple clicks itself. The
 * wrappers are lateinit and built only in onAttachedToRecyclerView, so binding must not run before
 * the adapter is attached. Wrapper events go out through the public nullable callbacks. The device
 * resize callback rebuilds the list with all device items grouped together and sorted.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.ui.model.OverviewModel
import cn.aldevia.vatti.business.device.ui.model.OverviewType
import cn.aldevia.vatti.business.device.ui.wrapper.DeviceWrapper
import cn.aldevia.vatti.business.device.ui.wrapper.ScenesRecommendWrapper
import cn.aldevia.vatti.business.device.ui.wrapper.ScenesWrapper
import cn.aldevia.vatti.utils.SensorsUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OverviewAdapter :
    BaseMultiItemQuickAdapter<OverviewModel, BaseViewHolder>() {

    /**
     * Callbacks supplied by the host; each is called with ?.invoke, so one left null silently
     * drops its event.
     */
    var clickDevice: ((DeviceDetailDTO) -> Unit)? = null
    var clickVirtualDevice: (() -> Unit)? = null
    /**
     * isRecommend is false for a normal scene card, and true for a recommended card or a
     * non-add-device click passed up from the recommend wrapper.
     */
    var onScenesClick: ((isRecommend: Boolean, ScenesDetailDTO) -> Unit)? = null
    var onScenesModify: ((ScenesDetailDTO) -> Unit)? = null
    var longClickDevice: ((dto: DeviceDetailDTO, view: View) -> Unit)? = null
    var onScenesCreate: ((ScenesDetailDTO) -> Unit)? = null
    var onAddDeviceClick: (() -> Unit)? = null
    var clickAddDevice: (() -> Unit)? = null


    /**
     * Reset to null on every setList; the resize logic below uses its own local variable of the
     * same name.
     */
    private var firstSmallPos: Int? = null

    private lateinit var deviceWrapper: DeviceWrapper
    private lateinit var scenesWrapper: ScenesWrapper
    private lateinit var recommendWrapper: ScenesRecommendWrapper

    init {
        OverviewType.entries.forEach {
            // The enum ordinal is the view type, so an OverviewModel must report that same ordinal
            // as its item type for the matching layout to be inflated.
            addItemType(it.ordinal, it.layoutRes)
        }
    }

    override fun setList(list: Collection<OverviewModel>?) {
        firstSmallPos = null
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: OverviewModel) {
        when (item.type) {
            OverviewType.DeviceSmall -> deviceWrapper.convertSmall(holder, item.data as DeviceDetailDTO)
            OverviewType.DeviceLarge -> deviceWrapper.convertLarge(holder, item.data as DeviceDetailDTO)
            OverviewType.Scenes -> {
                scenesWrapper.convert(holder, item.data as ScenesDetailDTO)
                holder.itemView.setOnClickListener {
                    // item.data is already smart-cast by the as cast above, so it passes as a
                    // ScenesDetailDTO.
                    onScenesClick?.invoke(false, item.data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            OverviewType.RecommendScenes -> {
                recommendWrapper.convert(holder, item.data as ScenesDetailDTO)
                holder.itemView.setOnClickListener {
                    onScenesClick?.invoke(true, item.data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            OverviewType.TitleStart, OverviewType.TitleFirst -> {
                holder.setText(R.id.text1, item.data.toString())
            }
            OverviewType.DeviceEmpty -> {
                holder.itemView.setOnClickListener {
                    SensorsUtil.setAddSmartDevice(holder.itemView)
                    clickAddDevice?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            OverviewType.DeviceVirtual -> {
                holder.itemView.setOnClickListener {
                    clickVirtualDevice?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            }
            else -> {}
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        deviceWrapper = DeviceWrapper(context)
        scenesWrapper = ScenesWrapper(context)
        recommendWrapper = ScenesRecommendWrapper(context)
        deviceWrapper.clickItem = {
            clickDevice?.invoke(it)
        }
        deviceWrapper.clickLongItem = { dto, view -> longClickDevice?.invoke(dto, view) }
        deviceWrapper.resizeCard = {
            // Pull all device items out, then reinsert them sorted at the position of the first one
            var firstSmallPos: Int? = null
            val dtoList = mutableListOf<DeviceDetailDTO>()
            var i = 0
            while (i < data.size) {
                if (data[i].data is DeviceDetailDTO) {
                    if (firstSmallPos == null) {
                        firstSmallPos = i
                    }
                    dtoList.add(data[i].data as DeviceDetailDTO)
                    // firstSmallPos is taken before any removal, and only items at or after it are
                    // removed, so it stays a valid insertion index in the shrunken list.
                    this@OverviewAdapter.data.removeAt(i)
                    // the next item has moved into index i
                    continue
                }
                i++
            }
            if (dtoList.isNotEmpty()) {
                // sort needs DeviceDetailDTO to be Comparable; its compareTo decides the order of
                // the cards.
                dtoList.sort()
                val newList = mutableListOf<OverviewModel>()
                val oldNewList = data.toMutableList()
                dtoList.forEach {
                    newList.add(
                        OverviewModel(it)
                    )
                }
                // Example: [Title, D2, Scenes, D1] gives firstSmallPos 1 and dtoList [D2, D1],
                // leaving [Title, Scenes]. If sorting gives [D1, D2], the result is [Title, D1,
                // D2, Scenes], so scattered devices end up next to each other.
                oldNewList.addAll(firstSmallPos!!, newList)
                // setList replaces the data, refreshes the whole list and also clears the
                // firstSmallPos field.
                setList(oldNewList)
            }
        }
        scenesWrapper.onChange = {
            onScenesModify?.invoke(it)
        }
        recommendWrapper.apply {
            onCreate = {
                onScenesCreate?.invoke(it)
            }
            onAddDeviceClick = { isRecommend, item ->
                if (isRecommend) {
                    // Inside apply, the unqualified onAddDeviceClick above is the wrapper's
                    // property, so the qualified name is needed to reach the adapter's own
                    // callback.
                    this@OverviewAdapter.onAddDeviceClick?.invoke()
                } else {
                    onScenesClick?.invoke(true, item)
                }
            }
        }
    }

}
