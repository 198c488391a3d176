/*
 * Lets the user create, edit or delete a scene that pairs a condition (start) device with an
 * execution (end) device, or, for scene id 204, write such a pairing to an NFC tag. Either static
 * launcher packs ids, an optional parcelled ScenesDetailDTO and an edit flag into the intent.
 * initView reads these into a SceneCreateViewModel, restores devices from the bean and sets NFC
 * mode; initData relies on those flags, so it must run after initView. refreshData and refreshName
 * redraw tips, names, images and the submit button's enabled state from the view model. Device
 * picks go through SelectDevicePopup, whose callbacks write the chosen bean back into the view
 * model and then call refreshName.
 */
package cn.aldevia.vatti.business.device.ui.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.business.device.api.model.OrderKeyResponseDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.ui.DeviceSelectActivity
import cn.aldevia.vatti.business.device.ui.dialog.SelectDevicePopup
import cn.aldevia.vatti.databinding.ActivitySceneCreateBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.ListUtils
import cn.aldevia.vatti.utils.NFCUtils
import cn.aldevia.vatti.utils.SensorsUtil
import cn.aldevia.vatti.utils.ViewUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar

class SceneCreateActivity : BaseDatabindActivity2() {
    companion object {
        /**
         * Intent-extra keys shared by both startActivity overloads and read back in initView.
         */
        const val SEL_DATA : String = "SEL_DATA"
        const val SEL_SCENE_ID : String = "SEL_SCENE_ID"
        const val SEL_ID : String = "SEL_ID"
        const val IS_EDIT : String = "IS_EDIT"

        /**
         * @param id 系统场景id
         * @param sceneId 当前页面的场景id
         * @param isEdit 是否是编辑模式
         */
        @JvmStatic
        fun startActivity(context: Context, id: String?, sceneId: String?, isEdit: Boolean) {
            // No detail object travels with this launch, so initData has to fetch the scene detail
            // through the view model.
            val intent = Intent(context, SceneCreateActivity::class.java)
            val bundle = Bundle()
            bundle.putString(SEL_SCENE_ID, sceneId)
            bundle.putString(SEL_ID, id)
            bundle.putBoolean(IS_EDIT, isEdit)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * @param bean 用户场景详情的bean对象
         * @param isEdit 是否是编辑模式
         */
        fun startActivity(context: Context, bean: ScenesDetailDTO, isEdit: Boolean) {
            // SEL_ID is not put here; initView takes the id from the parcelled bean instead, and
            // restores the devices from it.
            val intent = Intent(context, SceneCreateActivity::class.java)
            val bundle = Bundle()
            bundle.putString(SEL_SCENE_ID, bean.sceneId)
            bundle.putParcelable(SEL_DATA, bean)
            bundle.putBoolean(IS_EDIT, isEdit)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initView and null before that, which is why every use goes through a safe call.
     */
    var viewModel : SceneCreateViewModel? = null
    private var isEdit : Boolean = false
    /**
     * True only when the resolved sceneId is 204; it turns submit into an NFC write, hides delete
     * and forwards onResume/onPause to NFCUtils.
     */
    internal var isNFC : Boolean = false
    private var selBean : ScenesDetailDTO? = null

    /**
     * Inflated on first access; NONE does no locking, so that first access must come from a single
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySceneCreateBinding.inflate(layoutInflater)
    }

    override fun styleBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun viewBinding(): ActivitySceneCreateBinding {
        return binding
    }

    override fun initData() {
        // A parcelled bean or edit mode outside NFC loads the user-scene detail, passing true only
        // when a bean was supplied; every other case loads the system-scene detail. Example: a
        // bean whose vcooScene id is 204 makes isNFC true, so getSceneDetail(false) runs although
        // selBean is set.
        if (!isNFC && (isEdit || selBean != null)) {
            viewModel?.getUserSceneDetail(selBean != null)
        } else {
            viewModel?.getSceneDetail(false)
        }
    }

    override fun initView() {
        ViewUtils.setMarginStatusBar(viewBinding().vTopBar.root)
        viewModel = SceneCreateViewModel(this)
        // The intent extras are read before the bean so that a bean, when present, can overwrite
        // id and sceneId.
        isEdit = intent.getBooleanExtra(IS_EDIT, false)
        viewModel?.sceneId = intent.getStringExtra(SEL_SCENE_ID)
        viewModel?.id = intent.getStringExtra(SEL_ID)
        // sceneId is parsed as a number: "204" gives true, "202" gives false, and a missing
        // sceneId compares null with 204 and gives false.
        isNFC = (viewModel?.sceneId?.toInt() == 204)
        selBean = intent.getParcelableExtra(SEL_DATA)
        selBean?.let {
            viewModel?.id = it.id
            // In the system-scene branch the device ids sit on the bean itself, so they are copied
            // onto the converted device beans by hand.
            if (TextUtils.isEmpty(it.id)) { // 系统场景
                it.vcooScene?.let { vcooScene ->
                    viewModel?.sceneId = vcooScene.id
                    // Recomputed because the vcooScene id has just replaced the intent's sceneId.
                    isNFC = (viewModel?.sceneId?.toInt() == 204)
                }
                viewModel?.conditionDevicesBean = it.conditionDevice?.convertBean()
                viewModel?.conditionDevicesBean?.deviceId = it.conditionDeviceId
                // In NFC mode the execution device is not restored; it is chosen again after the
                // condition device.
                if (!isNFC) {
                    viewModel?.executionDevices = it.executionDevice?.convertBean()
                    viewModel?.executionDevices?.deviceId = it.executionDeviceId
                }
            } else {
                // 用户场景
                viewModel?.conditionDevicesBean = it.conditionDevice?.convertBean()
                viewModel?.executionDevices = it.executionDevice?.convertBean()
            }
            // Only non-NFC system scenes show the default thumbnails here; refreshName can later
            // replace them with device pictures.
            if (TextUtils.isEmpty(it.id) && !isNFC) {
                GlideUtils.loadUrl(context, it.vcooScene?.defaultConditionDeviceThumbUrl, viewBinding().ivStart)
                GlideUtils.loadUrl(context, it.vcooScene?.defaultActionDeviceThumbUrl, viewBinding().ivEnd)
            }
        }
        // refreshData later replaces this label with the write label when the sceneId is 204.
        viewBinding().tvSubmit.setText(if (isEdit || selBean != null) R.string.txt_save else R.string.txt_add_scene)
        // Delete is offered only when editing outside NFC mode.
        viewBinding().tvDel.visibility = if (isEdit && !isNFC) View.VISIBLE else View.GONE

        viewBinding().tvSubmit.setOnClickListener(this)
        viewBinding().tvDel.setOnClickListener(this)
        viewBinding().vTopBar.tvBack.setOnClickListener(this)
        // Submit starts disabled; only refreshName turns it on, once the lists and device choices
        // allow it.
        viewBinding().tvSubmit.isEnabled = false
        viewBinding().clStartName.setOnClickListener(this)
        viewBinding().clEndName.setOnClickListener(this)
        SensorsUtil.setNewSceneSuccess(viewBinding().tvSubmit)
        if (isNFC) {
            // NFC setup happens only for NFC scenes, matching the guarded calls in onPause and
            // onResume.
            NFCUtils.initNFC(this)
            viewBinding().tvEndName.maxWidth = resources.getDimensionPixelOffset(R.dimen.dp_105)
        }
    }

    /**
     * Clicks arrive here because initView registered this activity as the listener on each
     * clickable view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.cl_start_name -> {
                showSelectDeviceDialog(true)
            }
            R.id.cl_end_name -> {
                showSelectDeviceDialog(false)
            }
            R.id.tv_submit -> {
                if (!isNFC) {
                    viewModel?.saveScene(isEdit)
                } else {
                    // Instead of saving, NFC mode builds a command from the chosen execution
                    // device and hands it to NFCUtils.writeNfc with a fixed prefix and this app's
                    // package name; an execution device is expected to be set.
                    val str = getNFCCommand(viewModel?.executionDevices!!)
                    NFCUtils.writeNfc(this, "nfc.example/scene?", str, packageName)

                }
            }
            R.id.tv_del -> {
                // deleteSystemScene runs only from the dialog's right-hand button; dismissing it
                // does nothing.
                val dialog = DialogUtils.showDelSceneDialog(context)
                dialog.builder.rightClick {
                    viewModel?.deleteSystemScene()
                }
                dialog.show()
            }
        }
    }

    /**
     * Builds an &-separated string: the literal "04", then productId, sn and deviceName, each
     * written after an & and left empty when null or empty, then one orderKey=value field.
     * Example: productId P1, empty sn, name Oven and a "range" key K with selValue 5 give
     * 04&P1&&Oven&K=005.
     */
    fun getNFCCommand(vcooChosenDevice: DeviceListBean.ListBean) : String {
        val builder = StringBuffer()
        builder.append("04")
        if (vcooChosenDevice.productId.isNullOrEmpty()) {
            builder.append("&")
        } else {
            builder.append("&").append(vcooChosenDevice.productId)
        }
        if (vcooChosenDevice.sn.isNullOrEmpty()) {
            builder.append("&")
        } else {
            builder.append("&").append(vcooChosenDevice.sn)
        }
        if (vcooChosenDevice.deviceName.isNullOrEmpty()) {
            builder.append("&")
        } else {
            builder.append("&").append(vcooChosenDevice.deviceName)
        }
        try {
            // If key is null, not an OrderKeyResponseDTO, or has no controllPact, the exception is
            // swallowed and the string ends after the device name.
            val keyDTO = vcooChosenDevice.key as OrderKeyResponseDTO
            if (keyDTO.controllPact!!.pact == "range") {
                builder.append("&").append(keyDTO.orderKey).append("=").append("00").append(keyDTO.selValue)
            } else {
                // Any pact other than "range" writes the fixed value 0000 instead of the selected
                // value.
                builder.append("&").append(keyDTO.orderKey).append("=").append("0000")
            }
        } catch (e : Exception) { }
        return builder.toString()
    }

    /**
     * Only NFC scenes initialised NFCUtils, so only they are paused and resumed with the activity.
     */
    override fun onPause() {
        super.onPause()
        if (isNFC) {
            NFCUtils.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNFC) {
            NFCUtils.onResume(this)
        }
    }

    /**
     * 刷新页面数据
     */
    fun refreshData() {
        // Each of the ids 202–205 sets its own mix of visible tips and texts; any other or missing
        // id leaves the layout as it is and falls through to the shared title, count and name
        // updates below.
        when(viewModel?.sceneId?.toInt()) {
            202 -> { // 无人在家
                viewBinding().ivStart.visibility = View.VISIBLE
                viewBinding().ivEnd.visibility = View.VISIBLE
                viewBinding().tvStartTip.visibility = View.GONE
                viewBinding().tvStartTip2.text = viewModel?.detailBean?.whenTextContent
                viewBinding().tvEndTip.visibility = View.GONE
                viewBinding().tvEndTip2.visibility = View.VISIBLE
                viewBinding().tvEndTip2.text = viewModel?.detailBean?.thenExecuteContent
                viewBinding().tvBottomTip.visibility = View.GONE
            }
            205 -> { // 夜晚归家
                viewBinding().ivStart.visibility = View.VISIBLE
                viewBinding().ivEnd.visibility = View.VISIBLE
                viewBinding().tvStartTip.visibility = View.GONE
                viewBinding().tvStartTip2.setText(R.string.txt_one_time_of_night)
                viewBinding().tvEndTip.visibility = View.GONE
                viewBinding().tvEndTip2.visibility = View.VISIBLE
                viewBinding().tvEndTip2.text = viewModel?.detailBean?.thenExecuteContent
                viewBinding().tvBottomTip.visibility = View.GONE
            }
            203 -> { // 即来即开
                viewBinding().ivStart.visibility = View.GONE
                viewBinding().ivEnd.visibility = View.VISIBLE
                viewBinding().tvStartTip.visibility = View.VISIBLE
                viewBinding().tvStartTip.text = viewModel?.detailBean?.whenTextContent
                viewBinding().clStartName.visibility = View.GONE
                viewBinding().tvStartTip2.visibility = View.GONE
                viewBinding().tvStartContent.text = viewModel?.detailBean?.whenTipContent
                viewBinding().tvStartContent.visibility = View.VISIBLE
                viewBinding().tvEndTip.visibility = View.GONE
                viewBinding().tvEndTip2.visibility = View.VISIBLE
                viewBinding().tvEndTip2.text = viewModel?.detailBean?.thenExecuteContent
                viewBinding().ivStartStatus.visibility = View.GONE
                viewBinding().tvStartCount.visibility = View.GONE
                viewBinding().tvBottomTip.visibility = View.GONE
            }
            // This branch hides both images and both device counts and relabels submit as a write
            // action.
            204 -> {
                viewBinding().ivStart.visibility = View.GONE
                viewBinding().ivEnd.visibility = View.GONE
                viewBinding().tvStartTip.visibility = View.VISIBLE
                viewBinding().tvStartTip2.setText(R.string.txt_nfc_tip)
                viewBinding().tvStartContent.text = viewModel?.detailBean?.whenTipContent
                viewBinding().tvStartContent.visibility = View.VISIBLE
                viewBinding().ivStartStatus.visibility = View.GONE
                viewBinding().tvStartCount.visibility = View.GONE
                viewBinding().ivEndStatus.visibility = View.GONE
                viewBinding().tvEndCount.visibility = View.GONE
                viewBinding().tvEndTip.visibility = View.VISIBLE
                viewBinding().tvEndTip2.visibility = View.GONE
                viewBinding().tvSubmit.setText(R.string.common_write)
                viewBinding().tvBottomTip.visibility = View.VISIBLE
            }
        }
        // NFC takes priority: the edit title shows only outside NFC mode, when editing or when a
        // bean was passed in.
        viewBinding().vTopBar.tvTitle.setText(if (isNFC) R.string.txt_nfc_write else if (isEdit || selBean != null) R.string.txt_edit_scene else R.string.txt_add_scene_title)
        val startSize = viewModel?.startList?.size
        val endSize = viewModel?.endList?.size
        viewBinding().tvStartCount.text = String.format(getString(R.string.txt_count), startSize)
        viewBinding().tvEndCount.text = String.format(getString(R.string.txt_count), endSize)

        viewBinding().tvName.text = viewModel?.detailBean?.sceneName
        viewBinding().tvContent.text = viewModel?.detailBean?.sceneDesc

        // Runs last so the device names and the submit state match the detail just drawn.
        refreshName()
    }

    fun refreshName() {
        // Returns early when the activity is finishing or destroyed, so late calls do not touch
        // views that are gone.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return
        }
        try {
            val startDevice = viewModel?.conditionDevicesBean
            val startSize = viewModel?.startList?.size
            val endSize = viewModel?.endList?.size
            // Submit is enabled when either device list is non-empty, e.g. start size 0 and end
            // size 3 gives true; a fallback branch below for a handled scene id forces it back to
            // false.
            var flag = ((startSize != null && startSize != 0) || (endSize != null && endSize != 0))
            if (startDevice != null) {
                viewBinding().tvStartName.text = startDevice.getShowName2()
                GlideUtils.loadUrl(this, viewModel?.conditionDevicesBean?.picUrl, viewBinding().ivStart)
            } else {
                // With no condition device chosen, the scene's default name is shown and, for the
                // listed ids, a fixed picture.
                viewBinding().tvStartName.text = viewModel?.detailBean?.defaultConditionDeviceName
                when(viewModel?.sceneId?.toInt()) {
                    205 -> {
                        viewBinding().ivStart.setImageResource(R.drawable.ic_scene_home_order)
                        flag = false
                    }
                    202 -> {
                        viewBinding().ivStart.setImageResource(R.drawable.ic_scene_non_home)
                        flag = false
                    }
                    204 -> {
                        flag = false
                    }
                }
            }
            val endDevice = viewModel?.executionDevices
            if (endDevice != null) {
                if (isNFC) {
                    var name = endDevice.getShowName2()
                    if (endDevice.key != null) {
                        if (endDevice.key as OrderKeyResponseDTO != null && (endDevice.key as OrderKeyResponseDTO).controllPact != null) {
                            // For a range key the chosen value and its unit are appended straight
                            // after the name, e.g. Heater, 40 and °C show Heater40°C.
                            if ((endDevice.key as OrderKeyResponseDTO).controllPact!!.pact == "range") {
                                name += (endDevice.key as OrderKeyResponseDTO).selValue
                                name += (endDevice.key as OrderKeyResponseDTO).controllPact!!.rangeUnit
                            }
                        }
                    }
                    viewBinding().tvEndName.text = name
                } else {
                    viewBinding().tvEndName.text = endDevice.getShowName2()
                }
                GlideUtils.loadUrl(this, endDevice.picUrl, viewBinding().ivEnd)
            } else {
                viewBinding().tvEndName.text = viewModel?.detailBean?.defaultActionDeviceName
                when(viewModel?.sceneId?.toInt()) {
                    205 -> {
                        viewBinding().ivEnd.setImageResource(R.drawable.ic_scene_night)
                        flag = false
                    }
                    202 -> {
                        viewBinding().ivEnd.setImageResource(R.drawable.ic_scene_night)
                        flag = false
                    }
                    203 -> {
                        viewBinding().ivEnd.setImageResource(R.drawable.ic_scene_come_home)
                        flag = false
                    }
                    204 -> {
                        // With no execution device yet, scene 204 shows a prompt in place of the
                        // default action name.
                        viewBinding().tvEndName.text = getString(R.string.nfc_add_tip)
                        flag = false
                    }
                }
            }
            // The flag computed above is applied in one place, after both sides have been checked.
            viewBinding().tvSubmit.isEnabled = flag
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun showSelectDeviceDialog(isStart: Boolean) {
        // In NFC mode the end device can be picked only after the start list exists, is non-empty
        // and a condition device is chosen; each failure shows its own toast and no popup opens.
        if (!isStart && isNFC) {
            if (viewModel?.startList == null) {
                showCustomCenterToast(R.string.txt_nfc_tip2)
                return
            }
            if (viewModel?.startList!!.isEmpty()) {
                showCustomCenterToast(R.string.txt_nfc_tip2)
                return
            }
            if (viewModel?.conditionDevicesBean == null) {
                showCustomCenterToast(R.string.txt_nfc_tip3)
                return
            }
        }
        var list = if (isStart) viewModel?.startList else viewModel?.endList
        if (isNFC && isStart) {
            // The NFC start list is deep-copied so that selection marks made inside the popup do
            // not reach the view model's list; submit marks the real list afterwards.
            list = ListUtils.deepCopy(list) as ArrayList<DeviceListBean.ListBean>?
        }
        // 弹窗按钮文字随起点/终点及NFC模式变化
        val tvSubmitText = if (isStart) {
            // The popup button label depends on start or end side and on NFC mode.
            if (!isNFC) R.string.str_scene_create_3 else R.string.str_scene_create_2
        } else if (isNFC) {
            R.string.str_scene_create
        } else {
            R.string.str_scene_create_2
        }
        val popup = SelectDevicePopup(mContext, tvSubmitText, isStart, isNFC, false, true, list!!)
        popup.popupGravity = Gravity.BOTTOM
        popup.showPopupWindow()
        // The soft keyboard is hidden so it does not cover the popup at the bottom.
        KeyboardUtils.hideSoftInput(this)
        popup.setCallBack(object : SelectDevicePopup.CallBack{
            override fun submit(bean: DeviceListBean.ListBean) {
                try {
                    // Only submit copies the selection onto the view model's start list: entries
                    // whose deviceId matches are selected and all others cleared.
                    if (isNFC && isStart) {
                        for (listBean in viewModel?.startList!!) {
                            if (listBean?.deviceId == bean.deviceId) {
                                listBean?.isSelect = true
                            } else {
                                listBean?.isSelect = false
                            }
                        }
                    }
                    if (isStart) {
                        viewModel?.conditionDevicesBean = bean
                        if (isNFC) {
                            // Choosing an NFC condition device asks the view model for that
                            // device's order keys.
                            viewModel?.getNFCDevOrderKeys(bean)
                        }
                    } else {
                        viewModel?.executionDevices = bean
                    }
                    refreshName()
                    popup.dismiss()
                } catch (e : Exception) { }
            }

            // Unlike submit, an NFC start pick here also clears the execution device, so an action
            // chosen for the previous condition device is not kept; it does not touch the isSelect
            // marks.
            override fun selItem(bean: DeviceListBean.ListBean) {
                try {
                    if (isStart) {
                        viewModel?.conditionDevicesBean = bean
                        if (isNFC) {
                            viewModel?.executionDevices = null
                            viewModel?.getNFCDevOrderKeys(bean)
                        }
                    } else {
                        viewModel?.executionDevices = bean
                    }
                    refreshName()
                    popup.dismiss()
                } catch (e : Exception) { }
            }

            override fun addDevice() {
                try {
                    // Going to add a device dismisses the popup and finishes this screen rather
                    // than keeping it underneath.
                    readyGo(DeviceSelectActivity::class.java)
                    popup.dismiss()
                    finish()
                } catch (e : Exception) { }
            }
        })
    }
}
