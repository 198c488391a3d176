/*
 * Fills a recommended-scene row from a ScenesDetailDTO. When canEnable() holds, the row shows a
 * switch that calls onCreate once the user turns it on. Otherwise it shows a tvStart button whose
 * label and Boolean flag depend on the scene type and on which device picture URLs are present,
 * and a tap passes them to onAddDeviceClick. The if/then texts go through ScenesWrapper.setContent
 * after layout. The icons load a picture or a default drawable.
 */
package cn.aldevia.vatti.business.device.ui.wrapper

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.api.model.enums.SceneType

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScenesRecommendWrapper(private val context: Context) {
    var onCreate: ((ScenesDetailDTO) -> Unit)? = null
    /**
     * Gets the clickType chosen in convert from tvStart, or false from an icon or if/then text
     * tap.
     */
    var onAddDeviceClick: ((Boolean, ScenesDetailDTO) -> Unit)? = null

    private fun clickItem(item: ScenesDetailDTO) {
        onAddDeviceClick?.invoke(false, item)
    }

    /**
     * A null or blank url shows the bundled default drawable with 17dp padding. Otherwise
     * GlideHelper loads it with 10dp padding.
     */
    private fun loadPic(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            resizeImageView(imageView, false)
            imageView.setImageResource(R.drawable.scene_ic_default_device)
        } else {
            resizeImageView(imageView, true)
            GlideHelper.loadPic(context, url, imageView, false)
        }
    }

    private fun resizeImageView(imageView: ImageView, loaded: Boolean) {
        val padding: Int
        if (loaded) {
            padding = ScreenUtils.dp2px(context, 10f)
        } else {
            padding = ScreenUtils.dp2px(context, 17f)
        }
        imageView.setPadding(padding, padding, padding, padding)
    }

    fun convert(holder: BaseViewHolder, item: ScenesDetailDTO) {
        holder.setText(R.id.tvSceneName, item.vcooScene?.sceneName)
        val tvIfStatus = holder.getView<TextView>(R.id.tvIfStatus)
        // Hidden by default and shown only on the canEnable path and the NFC-with-action-URL path,
        // so recycled rows never keep an old hint.
        tvIfStatus.visibility = View.INVISIBLE
        // The blank checks below use these URLs before a null is swapped for the scene's default
        // thumbnail.
        var conditionDeviceThumbUrl: String? = item.conditionDevice?.picUrl
        var actionDeviceThumbUrl: String? = item.executionDevice?.picUrl

        val switchOpen = holder.getView<SwitchCompat>(R.id.dataBarSwitch)
        if (item.canEnable()) {
            tvIfStatus.visibility = View.VISIBLE
            tvIfStatus.setText(R.string.TR_authorization_required)

            switchOpen.visibility = View.VISIBLE
            // Resetting the switch can fire the listener left from an earlier bind. The isPressed
            // check below ignores such changes.
            switchOpen.isChecked = false
            holder.setVisible(R.id.tvStart, false)
            switchOpen.setOnCheckedChangeListener { button, isChecked ->
                // Only react to user toggles, not programmatic changes
                if (button.isPressed && isChecked) {
                    onCreate?.invoke(item)
                }
            }
        } else {
            switchOpen.visibility = View.INVISIBLE
            holder.setVisible(R.id.tvStart, true)
            val clickType: Boolean
            val textStatus: String?
            if (item.vcooScene?.sceneType == SceneType.NFC) {
                if (actionDeviceThumbUrl.isNullOrBlank()) {
                    textStatus = context.getString(R.string.TR_device_is_bound)
                    clickType = true
                } else {
                    tvIfStatus.visibility = View.VISIBLE
                    tvIfStatus.setText(R.string.TR_add_new_device)
                    textStatus = context.getString(R.string.TR_add_automation)
                    clickType = false
                }
            } else if (item.vcooScene?.sceneType == SceneType.Condition) {
                // Condition scenes pass true in every case. Both URLs blank gives
                // TR_device_is_bound_t. Only the condition URL blank gives
                // TR_add_condition_device. A condition URL present gives TR_device_is_bound.
                if (actionDeviceThumbUrl.isNullOrBlank() && conditionDeviceThumbUrl.isNullOrBlank()) {
                    textStatus = context.getString(R.string.TR_device_is_bound_t)
                    clickType = true
                } else {
                    if (conditionDeviceThumbUrl.isNullOrBlank()) {
                        textStatus = context.getString(R.string.TR_add_condition_device)
                        clickType = true
                    } else {
                        textStatus = context.getString(R.string.TR_device_is_bound)
                        clickType = true
                    }
                }
            } else {
                textStatus = context.getString(R.string.TR_device_is_bound)
                clickType = true
            }
            holder.setText(R.id.tvStart, textStatus)
            holder.getView<View>(R.id.tvStart).setOnClickListener {
                onAddDeviceClick?.invoke(clickType, item)
            }
        }

        val tvWhen = holder.getView<TextView>(R.id.tvWhen)
        if (item.vcooScene?.sceneType == SceneType.Condition) {
            tvWhen.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The name falls back from a non-blank showName to defaultConditionDeviceName,
                    // then to empty. The last argument is true when no picture URL exists.
                    ScenesWrapper.setContent(context, tvWhen, context.getString(R.string.TR_if),
                            item.conditionDevice?.showName?.takeIf { it.isNotBlank() }
                                    ?: item.vcooScene?.defaultConditionDeviceName
                                    ?: "",
                            item.vcooScene?.whenTextContent ?: "",
                            item.conditionDevice?.picUrl.isNullOrBlank()
                    )
                    // Removing the listener inside the callback runs setContent once per bind, not
                    // on every later layout pass.
                    tvWhen.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        } else {
            val whenContent = item.vcooScene?.whenTextContent ?: ""
            tvWhen.text = whenContent
        }

        val tvCondition = holder.getView<TextView>(R.id.tvCondition)
        // The then-part is added for every scene type and uses the execution device with the same
        // fallback order.
        tvCondition.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ScenesWrapper.setContent(context, tvCondition, context.getString(R.string.TR_then),
                        item.executionDevice?.showName?.takeIf { it.isNotBlank() }
                                ?: item.vcooScene?.defaultActionDeviceName
                                ?: "",
                        item.vcooScene?.thenExecuteContent ?: "",
                        item.executionDevice?.picUrl.isNullOrBlank()
                )
                tvCondition.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val ivConditionIcon = holder.getView<ImageView>(R.id.ivConditionIcon)
        val ivResultIcon = holder.getView<ImageView>(R.id.ivResultIcon)
        // Only null takes the default thumbnail. A blank picUrl is kept, so loadPic shows the
        // bundled drawable at 17dp.
        if (conditionDeviceThumbUrl == null) {
            conditionDeviceThumbUrl = item.vcooScene?.defaultConditionDeviceThumbUrl
        }
        loadPic(ivConditionIcon, conditionDeviceThumbUrl)
        if (actionDeviceThumbUrl == null) {
            actionDeviceThumbUrl = item.vcooScene?.defaultActionDeviceThumbUrl
        }
        loadPic(ivResultIcon, actionDeviceThumbUrl)

        // All four areas go to clickItem, which reports false.
        holder.getView<View>(R.id.ivConditionIcon).setOnClickListener { clickItem(item) }
        holder.getView<View>(R.id.ivResultIcon).setOnClickListener { clickItem(item) }
        holder.getView<View>(R.id.tvWhen).setOnClickListener { clickItem(item) }
        holder.getView<View>(R.id.tvCondition).setOnClickListener { clickItem(item) }
    }
}
