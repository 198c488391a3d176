/*
 * Final step of adding a device: the user names the new device and can opt into a suggested scene
 * that links it with another device. initView reads the intent extras, fills the name field
 * through refreshProductName, asks vmScene for the device's scene and registers the observers in
 * subscribe. initData requests the device detail, and each detail that arrives runs the naming
 * again. Submit sends the rename and, when the scene switch is on, a scene save. The rename result
 * posts EventBus and LiveEventBus events, closes every activity except HomeActivity and
 * WebViewActivity, and finishes this screen.
 */
package cn.aldevia.vatti.business.device.ui.add

import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.device.viewmodel.SceneViewModel
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.ActivityAddDeviceSuccessBinding
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.ui.BaseDatabindActivity
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.SensorsUtil
import cn.aldevia.vatti.utils.VcooInputFilter
import cn.aldevia.vatti.utils.ViewUtils

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar

/*
* 通讯成功页面
* */
class AddDeviceSuccessActivity : BaseDatabindActivity<ActivityAddDeviceSuccessBinding>() {
    /**
     * Read from the "deviceId" extra and used for the detail request, the scene binding, the
     * rename and the ADD_DEVICE_ID post; submit asserts it is non-null.
     */
    private var deviceId: String? = null
    /**
     * Parcelable "json" extra; when present its picture is shown at once and no key search is
     * made.
     */
    private var productModel: ProductModelDTO? = null
    private var deviceDetail: DeviceDetailDTO? = null

    /**
     * Only used to request a product search when productModel is absent.
     */
    private var pKey: String? = null
    /**
     * From the "niceName" extra; when non-blank it becomes the suggested name as is, with no
     * duplicate check.
     */
    private var nickName: String? = null
    /**
     * Set just before the rename call so the modifyResult observer can post the name that was
     * sent.
     */
    private var deviceName: String? = null
    private val vmScene by viewModels<SceneViewModel>()
    private val vmDevice by viewModels<DeviceViewModel>()

    /**
     * Suggested default name, written back into the field when the default checkbox is turned on.
     */
    private var mProductName: String? = ""
    /**
     * Latest scene detail; submit needs its sceneId and both device ids.
     */
    private var detailBean: ScenesDetailResponseDTO? = null

    //    是否默认
    private var isOpen: Boolean = true

    /**
     * Gives the label a cached device is shown under: a non-blank nickname, else productNickName
     * with the model text cut out, e.g. "Hood X1" with model "X1" gives "Hood " (not trimmed). A
     * null detail gives an empty string.
     */
    private fun convertDeviceName(detail: DeviceDetailDTO?): String {
        return if (detail == null) {
            ""
        } else if (detail.nickname.isNullOrBlank()) {
            if (detail.model.isNullOrBlank()) {
                detail.productNickName!!
            } else {
                detail.productNickName!!.replace(detail.model!!, "")
            }
        } else {
            detail.nickname!!
        }
    }

    /**
     * Builds a name unique within the current family's cached devices, not counting this device by
     * id. Uses the product nickname, or productName when that is blank. Example: "Hood" with
     * "Hood" and "Hood2" taken becomes "Hood3". A non-blank nickName extra wins outright.
     */
    private fun refreshProductName() {
        if (nickName.isNullOrBlank()) {
            // Without a nickName or a detail yet, the field is left untouched until the detail
            // arrives.
            if (deviceDetail == null) return
            var mName = deviceDetail!!.product?.productNickName
            if (mName.isNullOrBlank()) {
                mName = deviceDetail!!.product?.productName
            }
            val hashSet = HashSet<String>()
            DeviceStoreRepository.findCacheDevice(AppStoreRepository.getFamilyId()).forEach {
                if (it.id != deviceDetail?.id) hashSet.add(convertDeviceName(it))
            }
            var newName = mName
            var i = 1
            while (hashSet.contains(newName)) {
                // i is raised before use, so the first suffix tried is 2 and "Hood1" is never
                // produced.
                newName = "$mName${++i}"
            }
            mName = newName
            mProductName = mName
        } else {
            mProductName = nickName
        }
        // setText fires the TextWatcher, so the suggestion is also trimmed, capped and filtered.
        mViewDataBinding.etDeviceName.setText(mProductName)
    }


    /**
     * A null or empty key makes no request.
     */
    private fun searchProduct(pKey: String?) {
        if (TextUtils.isEmpty(pKey)) return
        vmDevice.getSearchKey(pKey!!)
    }

    //    修改设备名称
    private fun setDeviceNickName(nickName: String) {
        deviceName = nickName
        vmDevice.modifyDevName(deviceId!!, nickName)
    }


    /**
     * Fills the scene card from the detail. Id 202 shows both devices with presence texts. Id 203
     * is a timed task: it hides the start icon and puts the regular-time text in tvStartTip. Any
     * other id uses leaving-home and automatic-reservation texts. Names and pictures change only
     * for devices that are present.
     */
    private fun setSceneData(bean: ScenesDetailResponseDTO?) {
        if (bean != null) {
            if (bean.vcooScene != null) {
                mViewDataBinding.tvScenesTitle.text = bean.vcooScene?.sceneName
            }


            if (bean.sceneId?.toInt() == 202) {
                //有条件
                mViewDataBinding.apply {
                    //presence
                    ivStart.visibility = View.VISIBLE
                    ivEnd.visibility = View.VISIBLE
                    tvStartTip.visibility = View.VISIBLE
                    tvStartTip2.setText(cn.aldevia.vatti.device.R.string.is_presence)
                    tvEndTip.visibility = View.VISIBLE
                    tvEndTip2.visibility = View.VISIBLE
                    tvEndTip2.setText(cn.aldevia.vatti.device.R.string.will_enable)

                    if (bean.conditionDevice != null) {
                        tvStartName.text = bean.conditionDevice?.getShowName()
                        GlideUtils.loadUrl(
                            mContext,
                            bean.conditionDevice?.picUrl,
                            ivStart
                        )
                    }

                    if (bean.executionDevice != null) {
                        tvEndName.text = bean.executionDevice?.getShowName()
                        GlideUtils.loadUrl(
                            mContext,
                            bean.executionDevice?.picUrl,
                            ivEnd
                        )
                    }
                }

            } else if (bean.sceneId?.toInt() == 203) {
                // Timed branch: no condition device is shown, only the execution device.
                mViewDataBinding.apply {
                    //timed task
                    ivStart.visibility = View.GONE
                    ivEnd.visibility = View.VISIBLE
                    tvStartTip.visibility = View.VISIBLE
                    tvStartTip.setText(cn.aldevia.vatti.device.R.string.regular_time)
                    tvStartTip2.visibility = View.GONE
                    tvEndTip.visibility = View.VISIBLE
                    tvEndTip2.visibility = View.VISIBLE
                    tvEndTip2.setText(cn.aldevia.vatti.device.R.string.will_enter_into)

                    if (bean.executionDevice != null) {
                        tvEndName.text = bean.executionDevice?.getShowName()
                        GlideUtils.loadUrl(
                            mContext,
                            bean.executionDevice?.picUrl,
                            ivEnd
                        )
                    }
                }


            } else {

                // Default branch for any sceneId other than 202 or 203.
                mViewDataBinding.apply {
                    ivStart.visibility = View.VISIBLE
                    ivEnd.visibility = View.VISIBLE
                    tvStartTip.visibility = View.VISIBLE
                    tvStartTip2.setText(cn.aldevia.vatti.device.R.string.when_leaving_home)
                    tvEndTip.visibility = View.VISIBLE
                    tvEndTip2.visibility = View.VISIBLE
                    tvEndTip2.setText(cn.aldevia.vatti.device.R.string.automatic_reservation)


                    if (bean.conditionDevice != null) {
                        tvStartName.text = bean.conditionDevice?.getShowName()
                        GlideUtils.loadUrl(
                            mContext,
                            bean.conditionDevice?.picUrl,
                            ivStart
                        )
                    }

                    if (bean.executionDevice != null) {
                        tvEndName.text = bean.executionDevice?.getShowName()
                        GlideUtils.loadUrl(
                            mContext,
                            bean.executionDevice?.picUrl,
                            ivEnd
                        )
                    }
                }

            }

        }
    }

    private fun subscribe() {
        // An error hides the loading indicator; the error value is asserted non-null.
        vmScene.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }

        vmScene.sceneDetail.observe(this) {
            detailBean = it
            // A null detail or an empty sceneId counts as no scene and hides the card, its title
            // and the divider.
            if (it == null || TextUtils.isEmpty(it.sceneId)) {
                mViewDataBinding.clScene.visibility = View.GONE
                mViewDataBinding.tvScenes.visibility = View.GONE
                mViewDataBinding.vLineSpace.visibility = View.GONE
            } else {
                setSceneData(it)
                mViewDataBinding.clScene.visibility = View.VISIBLE
                mViewDataBinding.tvScenes.visibility = View.VISIBLE
                mViewDataBinding.vLineSpace.visibility = View.VISIBLE
            }
        }

        vmDevice.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }
        // Every detail reruns refreshProductName, so a late arrival can overwrite text the user
        // already typed.
        vmDevice.deviceDetail.observe(this) {
            deviceDetail = it
            refreshProductName()
            GlideUtils.loadUrl(this, it.picUrl, mViewDataBinding.ivHead)
        }
        // Any emitted value ends the flow. Events are posted before the other activities and this
        // one are closed.
        vmDevice.modifyResult.observe(this) {
            EventBus.getDefault()
                .post(EventBusEntity("Event_Vcoo_Device_Name_Change", deviceName, deviceId))
            EventBus.getDefault()
                .post(
                    EventBusEntity(
                        "Event_Vcoo_Scenes_Status_Change", "", ""
                    )
                )
            // Same two posts as in onBackPressed.
            LiveEventBus.get("ADD_DEVICE", Boolean::class.java).post(true)
            LiveEventBus.get("ADD_DEVICE_ID", String::class.java).post(deviceId)

            finishOtherActivities()
            finish()
        }

    }

    /**
     * 关闭除首页和网页外的所有activity
     */
    fun finishOtherActivities() {
        // Closes every tracked activity whose exact class is not HomeActivity or WebViewActivity,
        // including this one.
        val activityList: MutableList<Activity> = ActivityUtils.getActivityList()
        activityList.forEach {
            if (it.javaClass != HomeActivity::class.java
                && it.javaClass != WebViewActivity::class.java
            ) {
                ActivityUtils.finishActivity(it, false)
            }
        }
    }

    /**
     * With no deviceId, no detail is requested and the name waits on nickName alone.
     */
    override fun initData() {
        deviceId?.let {
            vmDevice.getDeviceDetail(it)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(cn.aldevia.vatti.base.R.color.white)
            .init()
    }

    override fun initView() {
        deviceId = intent.getStringExtra("deviceId")
        productModel = intent.getParcelableExtra("json")
        pKey = intent.getStringExtra("pKey")
        nickName = intent.getStringExtra("niceName")

        ViewUtils.setMarginStatusBar(mViewDataBinding.vTopBar.root)
        mViewDataBinding.textView19.setOnClickListener(this)
        mViewDataBinding.tvSubmit.setOnClickListener(this)

        // The back arrow is hidden, so its listener only matters if it is shown again.
        mViewDataBinding.vTopBar.tvTitle.setText(cn.aldevia.vatti.application.R.string.add_complete_1)
        mViewDataBinding.vTopBar.tvBack.visibility = View.GONE
        mViewDataBinding.vTopBar.tvBack.setOnClickListener {
            finish()
        }

        productModel?.apply {
            GlideUtils.loadUrl(this@AddDeviceSuccessActivity, this.picUrl, mViewDataBinding.ivHead)
        }

        // The key search runs only when no model came in the intent.
        if (productModel == null) {
            searchProduct(pKey)
        }
        // Fills the field from nickName at once; the detail-based name comes later from the
        // observer.
        refreshProductName()
        var familyName = AppStoreRepository.currentFamily()?.name
        // A blank family name falls back to the home page string.
        if (familyName.isNullOrBlank()) {
            familyName = getString(cn.aldevia.vatti.business.home.R.string.home_page)
        }
        mViewDataBinding.tvFamilyName.text = familyName

        mViewDataBinding.etDeviceName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit. For example, a 35-character input shows a toast, is cut to 30
            // and puts the cursor at the end. Each setText here fires this watcher again with the
            // new text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The lambda strips control characters and spaces from both ends.
                val trim = mViewDataBinding.etDeviceName.text.toString().trim { it <= ' ' }
                val maxLength = 30
                if (trim.length > maxLength) {
                    ToastUtils.showToast(this@AddDeviceSuccessActivity, "最大长度为30！")
                    mViewDataBinding.etDeviceName.setText(trim.substring(0, maxLength))
                    mViewDataBinding.etDeviceName.setSelection(maxLength)
                }
                // Submit stays disabled while the name is empty or only spaces.
                if (trim.isEmpty()) {
                    mViewDataBinding.tvSubmit.isEnabled = false
                } else {
                    mViewDataBinding.tvSubmit.isEnabled = true
                }

                // 过滤输入内容
                val rex: String = VcooInputFilter.checkText(trim, maxLength)
                // If the filtered text differs from what is now shown, it replaces it and the
                // cursor moves to its end.
                val currentText = mViewDataBinding!!.etDeviceName.text.toString().trim { it <= ' ' }
                if (currentText != rex) {
                    mViewDataBinding.etDeviceName.setText(rex)
                    mViewDataBinding.etDeviceName.setSelection(rex.length)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
        mViewDataBinding.checkBox.setOpened(isOpen)
        mViewDataBinding.checkBox.setOnClickListener {
            // isOpen is toggled here and the icon is set to match.
            isOpen = !isOpen
            mViewDataBinding.checkBox.setImageResource(
                if (isOpen) cn.aldevia.vatti.base.R.drawable.cb_all_check_selector
                else cn.aldevia.vatti.base.R.drawable.cb_all_check_no
            )
            // The name is reset only when the view itself reports open, not from isOpen.
            if (mViewDataBinding.checkBox.isOpened) {
                mViewDataBinding.etDeviceName.setText(mProductName)
            }
            // Analytics value 1 means default on, 2 means off.
            SensorsUtil.setUseDefault(mViewDataBinding.checkBox, if (isOpen) 1 else 2)
        }

        deviceId?.let {
            // The scene result arrives through the sceneDetail observer in subscribe.
            vmScene.bindUserDevScene(it)
        }

        // Only sends analytics and swaps the icon: 1 if a scene is loaded, else 2, along with the
        // switch state.
        mViewDataBinding.svScenes.setOnClickListener {
            if (detailBean != null && !TextUtils.isEmpty(detailBean?.sceneId)) {
                SensorsUtil.setLinkRecommend(mViewDataBinding.clScene, 1, if (mViewDataBinding.svScenes.isOpened) 2 else 1)
            } else {
                SensorsUtil.setLinkRecommend(mViewDataBinding.clScene, 2, if (mViewDataBinding.svScenes.isOpened) 2 else 1)
            }
            SensorsUtil.setLinkStart(mViewDataBinding.svScenes, if (!mViewDataBinding.svScenes.isOpened) 1 else 2)
            mViewDataBinding.svScenes.setImageResource(
                if (mViewDataBinding.svScenes.isOpened) cn.aldevia.vatti.base.R.drawable.cb_all_check_selector
                else cn.aldevia.vatti.base.R.drawable.cb_all_check_no
            )
        }

        subscribe()
    }


    /**
     * Posts the same completion events as a successful rename, but sends no rename.
     */
    override fun onBackPressed() {
        LiveEventBus.get("ADD_DEVICE", Boolean::class.java).post(true)
        LiveEventBus.get("ADD_DEVICE_ID", String::class.java).post(deviceId)

        finishOtherActivities()
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        // The rename is always sent. The scene is saved only when the switch is open and a detail
        // exists, so sceneStatus there is always 1. Finishing waits for modifyResult.
        if (view.id == R.id.tv_submit) {
            SensorsUtil.setFinishOwn(mViewDataBinding.tvSubmit)
            // This local nickName hides the field of the same name.
            val nickName = mViewDataBinding.etDeviceName.text.toString().trim { it <= ' ' }
            setDeviceNickName(nickName)
            if (mViewDataBinding.svScenes.isOpened) {
                detailBean?.let {
                    vmScene.saveUserDevScene(
                        SaveDevSceneRequestDTO(
                            familyId = AppStoreRepository.getFamilyId(),
                            sceneId = it.sceneId,
                            conditionDeviceId = it.conditionDeviceId,
                            executionDeviceId = it.executionDeviceId,
                            sceneStatus = if (mViewDataBinding.svScenes.isOpened) 1 else 0,
                        )
                    )
                }
            }
        }
    }

}
