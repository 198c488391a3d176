/*
 * Shows and manages the currently selected family: its name, weather, environment devices, members
 * and device count, with actions to create, rename, switch, delete or leave a family and to set
 * its city. Click handlers open dialogs or a city picker that call FamilyViewModel. The LiveData
 * and LiveBus observers registered in subscribe() store the results in fields such as familyInfo
 * and weatherInfo and then redraw the views. The selected family arrives either through the view
 * model's familySelect or through a FamilySelectEvent, and both paths reload the members and the
 * device count. The three dialog fields are non-null only while their dialog is open, and
 * modifyResult reads them to choose between reloading in place and finishing the screen.
 */
package cn.aldevia.vatti.business.family.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.ui.PickerHelper
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceUnbindEvent
import cn.aldevia.vatti.bus.event.FamilyEnvRefreshEvent
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent
import cn.aldevia.vatti.bus.event.FamilySelectEvent
import cn.aldevia.vatti.bus.event.LocationUpdateEvent
import cn.aldevia.vatti.business.device.ui.DeviceListActivity
import cn.aldevia.vatti.business.device.ui.InvFamilyActivity
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import cn.aldevia.vatti.business.family.ui.adapter.FamilyEnvAdapter
import cn.aldevia.vatti.business.family.ui.adapter.FamilyMemberAdapter
import cn.aldevia.vatti.business.family.ui.dialog.FamilyCreateDialog
import cn.aldevia.vatti.business.family.ui.dialog.FamilyInfoPop
import cn.aldevia.vatti.business.family.ui.dialog.MemberInfoDialog
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.databinding.FamilyManageActivityBinding
import cn.aldevia.vatti.receiver.ALiMessageReceiver
import cn.aldevia.vatti.utils.SensorsUtil
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.model.LocateState
import kotlin.LazyThreadSafetyMode

class FamilyManageActivity : BasePermissionActivity() {

    /**
     * No synchronization is needed because the binding is only reached from lifecycle callbacks,
     * click listeners, LiveData observers and a Runnable posted to a view, all of which run on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FamilyManageActivityBinding.inflate(layoutInflater) }

    private val vmFamily: FamilyViewModel by viewModels()
    private val vmDevice: DeviceViewModel by viewModels()

    private val envAdapter = FamilyEnvAdapter()
    private val memberAdapter = FamilyMemberAdapter()

    /**
     * A local copy of the view model's family list, refilled in place by its observer;
     * FamilyInfoPop receives this same instance, and deleteOrExit counts admin families in it.
     */
    private var familyArray: MutableList<FamilyResultDTO> = mutableListOf()
    private var familyInfo: FamilyResultDTO? = null// 当前家庭
    private var weatherInfo: FamilyWeatherDTO? = null
    private var cityPicker: CityPicker? = null
    /**
     * Set when a city is picked, so that the next modifyResult keeps the screen open instead of
     * finishing it.
     */
    private var isModifyArea = false
    /**
     * A pending location timeout posted on the root view; it is removed when a city result
     * arrives, when a new lookup starts, or on destroy.
     */
    private var locateTimeout: Runnable? = null
    /**
     * Each dialog field is cleared by its dismiss listener, so a non-null value means that dialog
     * is still open.
     */
    private var createDialog: FamilyCreateDialog? = null
    private var renameDialog: FamilyCreateDialog? = null
    private var deleteDialog: TipsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the refresh calls below start loading data.
        subscribe()
        // If building the views throws, the stack trace is printed and the data loading below
        // still runs.
        try {
            initUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null id is passed when start() was called without one, because the extra is then
        // absent.
        vmFamily.refreshFamilyInfo(intent.getStringExtra(KEY_ID))
        vmFamily.refreshHotCity()

        // Location updates start only after permission is granted; each update arrives later as a
        // LocationUpdateEvent.
        checkLocationPermission { granted ->
            if (granted) LocationHelper.requestUpdates()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending location timeout so it cannot run after the activity is gone.
        removeLocateTimeout()
    }

    override fun viewBinding(): ViewBinding = binding

    private fun initUI() {
        setToolbarTitle(R.string.family_manage)

        // The add button is not part of the binding, so it is looked up by id and made visible
        // here.
        findViewById<View>(R.id.item_add).run {
            visibility = View.VISIBLE
            addClickScale()
            setOnClickListener {
                SensorsUtil.setNewFamily(findViewById(R.id.item_add))
                createFamily()
            }
        }

        binding.tvChangeFamily.setOnClickListener {
            showFamilyInfoPop()
        }

        binding.tvDelete.apply {
            addClickScale()
            setOnClickListener { deleteOrExit() }
        }

        binding.tvF.setOnClickListener {
            modifyFamilyName()
        }

        binding.tvDev.setOnClickListener {
            goDevice()
        }

        binding.tvLocation.setOnClickListener {
            showCityPicker()
        }

        // Environment cells sit four to a row with vertical dividers between them, and members sit
        // five to a row with 16dp spacing.
        binding.rvEnv.layoutManager = GridLayoutManager(this, 4)
        binding.rvEnv.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .margin(ScreenUtils.dp2px(this, 27f), ScreenUtils.dp2px(41f))
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .size(ScreenUtils.dp2px(this, 1f))
                .build()
        )
        binding.rvEnv.adapter = envAdapter

        binding.rvMember.layoutManager = GridLayoutManager(this, 5)
        binding.rvMember.addItemDecoration(
            GridSpaceItemDecoration(ScreenUtils.dp2px(16f))
                .setNoShowSpace(0, 0)
        )
        binding.rvMember.adapter = memberAdapter
        // A null item is the trailing invite slot that the memberArray observer appends for
        // admins; tapping it opens the invite screen, and any other item opens the member's
        // details.
        memberAdapter.setOnItemClickListener { _, _, position ->
            val member = memberAdapter.getItem(position)
            if (member == null) inviteFamily()
            else MemberInfoDialog(this, member).show()
        }

        memberAdapter.setOnItemLongClickListener { _, _, position -> // 管理员才有权限
            isAdmin() && memberAdapter.getItem(position)?.let {
                deleteMember(it)
                true
            } ?: false
        }

        envAdapter.isFamily = true
        envAdapter.setOnItemClickListener { _, _, position ->
            FamilyEnvDevListActivity.start(this, envAdapter.getItem(position), familyInfo?.isAdmin == true)
        }
    }

    private fun subscribe() {
        vmFamily.netError.observe(this) {
            hideLoading()
            // A MemberNotExist error still hides the loading indicator but shows no error.
            if (it.codeEnum != NetResultCode.MemberNotExist) showNetError(it)
        }

        vmFamily.familyArray.observe(this) {
            familyArray.clear()
            familyArray.addAll(it)
        }

        vmFamily.envArray.observe(this) {
            envAdapter.setList(it)
        }

        vmFamily.memberArray.observe(this) {
            val list = mutableListOf<FamilyMemberDTO?>()
            list.addAll(it)
            // The null entry becomes the invite cell, so an admin with three members sees four
            // cells; the admin check reads familyInfo at the moment the list arrives.
            if (isAdmin()) list.add(null)
            memberAdapter.setList(list)
        }

        vmFamily.modifyResult.observe(this) {
            hideLoading()
            it?.let { stringId ->
                showToast(stringId)
                // With no dialog open, the result comes from deleting the family, leaving it or
                // saving the area. Other screens are told to refresh; after a delete or an exit
                // the screen finishes, while after an area save the flag is reset and the screen
                // stays open.
                if (createDialog == null && renameDialog == null && deleteDialog == null) {
                    LiveBus.post(FamilyRefreshEvent())
                    if (!isModifyArea) finish()
                    else isModifyArea = false
                } else {
                    // A result that arrives while a dialog is open is handled in place: the dialog
                    // is closed and the family data reloads from the server, past the cached list
                    // that lacks a new family, so the stored (new) family stays selected.
                    renameDialog?.dismiss()
                    createDialog?.dismiss()
                    deleteDialog?.dismiss()
                    vmFamily.refreshFamilyInfo(useCache = false)
                }
            }
        }

        // Both this observer and the FamilySelectEvent observer below set the current family and
        // reload its members and device count.
        vmFamily.familySelect.observe(this) {
            familyInfo = it
            refreshFamilyInfo()
            refreshDevices(familyInfo?.familyId)
        }

        vmFamily.weather.observe(this) {
            weatherInfo = it
            refreshWeather()
        }

        // A located city completes the picker's locate request and cancels the pending failure
        // timeout.
        vmFamily.cityResult.observe(this) {
            removeLocateTimeout()
            cityPicker?.locateComplete(it, LocateState.SUCCESS)
        }

        vmDevice.deviceCount.observe(this) {
            binding.tvDeviceCount.text = it.toString()
        }

        LiveBus.observe(FamilyRefreshEvent::class.java)?.observe(this) { vmFamily.refreshFamilyInfo() }
        LiveBus.observe(FamilySelectEvent::class.java)?.observe(this) {
            hideLoading()
            familyInfo = it.family
            refreshFamilyInfo()
            refreshDevices(familyInfo?.familyId)
        }
        LiveBus.observe(LocationUpdateEvent::class.java)?.observe(this) {
            // Weather is requested only while none is stored, so it loads once per family;
            // switching families clears weatherInfo. The area lookup runs only while the city
            // picker is open.
            if (weatherInfo == null && familyInfo != null) vmFamily.refreshWeather(familyInfo!!)
            if (cityPicker != null) vmFamily.findArea(it.longitude, it.latitude)
        }

        LiveBus.observe(DeviceUnbindEvent::class.java)?.observe(this) {
            // After a device is unbound, both the device count and the environment list of the
            // current family are reloaded.
            refreshDevices(familyInfo?.familyId)
            familyInfo?.let { vmFamily.refreshEnv(it.familyId!!) }
        }

        LiveBus.observe(FamilyEnvRefreshEvent::class.java)?.observe(this) {
            familyInfo?.apply { vmFamily.refreshEnv(familyId!!) }
        }
        // This observer is bound to the activity lifecycle, and it reloads the whole family on
        // each event beside the env-only reload above.
        LiveBus.observe(FamilyEnvRefreshEvent::class.java)?.observe(this) {
            vmFamily.refreshFamilyInfo(familyInfo?.familyId)
        }
    }

    private fun isAdmin(): Boolean {
        return familyInfo?.isAdmin == true
    }

    private fun createFamily() {
        // The confirm callback receives the entered name. The loading indicator stays up until
        // modifyResult or netError hides it.
        createDialog?.dismiss()
        if (createDialog == null) {
            createDialog = FamilyCreateDialog(this, true) {
                showLoading()
                vmFamily.createFamily(it)
            }
        }
        // Clearing the field on dismiss is what lets modifyResult tell a result from this dialog
        // apart from the others.
        createDialog?.setOnDismissListener { createDialog = null }
        createDialog?.show()
    }

    private fun inviteFamily() {
        startActivity(Intent(this, InvFamilyActivity::class.java))
    }

    private fun showFamilyInfoPop() {
        FamilyInfoPop(this, familyArray, {
            // Picking the family that is already shown does nothing. Another family clears
            // weatherInfo, so the next location update reloads the weather for it.
            if (it.familyId != familyInfo?.familyId) {
                showLoading()
                weatherInfo = null
                vmFamily.changeFamily(it, familyArray)
            }
        }, null, false).showPopupWindow(binding.tvFamily)
    }

    private fun modifyFamilyName() {// 非管理员点击不可拉起修改框
        if (!isAdmin()) {
            TipsDialog.Builder(this)
                .content(R.string.modify_no_admin)
                .single(true)
                .rightText(R.string.confirm)
                .create()
                .show()
            return
        }

        renameDialog?.dismiss()
        if (renameDialog == null) {
            // The second constructor argument is false here and true in createFamily; the callback
            // renames the current family with the entered text.
            renameDialog = FamilyCreateDialog(this, false) {
                showLoading()
                vmFamily.modifyName(familyInfo!!.familyId!!, it)
            }
        }
        renameDialog?.setOnDismissListener { renameDialog = null }
        renameDialog?.show()
    }

    private fun deleteMember(familyMemberDTO: FamilyMemberDTO) {
        // Users cannot remove themselves, so only a tip is shown for their own entry.
        if (familyMemberDTO.userId == AppStoreRepository.userId()) {
            TipsDialog.Builder(this)
                .content(R.string.not_delete_self)
                .single(true)
                .create()
                .show()
            return
        }
        deleteDialog?.dismiss()
        deleteDialog = TipsDialog.Builder(this)
            .title(R.string.remove_member)
            .content(getString(R.string.confirm_remove, familyMemberDTO.nickName))
            .rightText(R.string.delete, false)
            .rightClick {
                showLoading()
                vmFamily.deleteMember(familyInfo!!.familyId!!, familyMemberDTO.userId!!, true)
            }
            .create()
        // While this dialog is open, the deleteMember result is handled in place by modifyResult:
        // the dialog closes and the family reloads.
        deleteDialog?.setOnDismissListener { deleteDialog = null }
        deleteDialog?.show()
    }

    private fun deleteOrExit() {
        if (isAdmin()) {
            // An admin who is admin of only one family in familyArray may not delete it. With a
            // single admin family the tip is shown; with two or more the confirmation follows.
            val adminList = familyArray.filter { it.isAdmin }
            if (adminList.size == 1) {
                TipsDialog.Builder(this).content(R.string.admin_left_one).single(true).create().show()
                return
            }

            TipsDialog.Builder(this)
                .title(R.string.delete_family)
                .content(R.string.delete_family_confirm)
                .rightText(R.string.common_confirm)
                .rightClick {
                    showLoading()
                    // The id of the family being deleted is stored on ALiMessageReceiver before
                    // the request is sent.
                    ALiMessageReceiver.deleteFamilyId = familyInfo!!.familyId
                    vmFamily.deleteFamily(familyInfo!!.familyId!!)
                }
                .create()
                .show()
        } else TipsDialog.Builder(this)
            .title(R.string.exit_family)
            .content(R.string.exit_family_confirm)
            .colorInversion(true)
            .rightText(R.string.mine_logout)
            .rightClick {
                showLoading()
                // A non-admin leaves the family by removing their own user id from it.
                vmFamily.deleteMember(familyInfo!!.familyId!!, AppStoreRepository.userId(), false)
            }
            .create()
            .show()
    }

    private fun goDevice() {
        DeviceListActivity.start(this, familyInfo!!.familyId!!, AppStoreRepository.userId(), isAdmin())
    }

    private fun refreshFamilyInfo() {
        // Members are requested even when no family is set, with a null id, but the views only
        // update for a non-null family.
        vmFamily.refreshMember(familyInfo?.familyId)
        if (familyInfo == null) return
        binding.tvFamily.text = familyInfo!!.name
        binding.tvFamilyName.text = familyInfo!!.name
        binding.tvDelete.setText(if (isAdmin()) R.string.delete_family else R.string.exit_family)
        binding.tvDeleteTips.visibility = if (isAdmin()) View.VISIBLE else View.GONE
        refreshWeather()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshWeather() {
        // Missing weather shows "--". The temperature is written to tvWeather too, but that text
        // is replaced below by either the area with the weather text on a second line, or only the
        // weather text when the area is blank.
        val temp = weatherInfo?.temp ?: "--"
        binding.tvTemperature.text = getString(R.string.format_celsius_degree, temp)
        binding.tvWeather.text = getString(R.string.format_celsius_degree, temp)

        val area = weatherInfo?.areaName // 刷新空气温度天气
        val weather = weatherInfo?.text ?: "--"
        if (!area.isNullOrBlank()) binding.tvWeather.text = area + "\n" + weather
        else binding.tvWeather.text = weather
    }

    private fun refreshDevices(familyId: String?) {
        vmDevice.refreshDeviceCount(familyId)
    }

    private fun removeLocateTimeout() {
        // Only the callback is removed; the field keeps its Runnable until a new lookup replaces
        // it or the timeout itself clears it.
        locateTimeout?.let { binding.root.removeCallbacks(it) }
    }

    private fun showCityPicker() {
        // The cityPicker field is non-null only while the picker is open, and LocationUpdateEvent
        // checks it to decide whether to look up an area. A pick closes the picker, saves the area
        // code and sets isModifyArea so the screen stays open afterwards.
        cityPicker = PickerHelper.showCityPicker(
            this, null,
            vmFamily.listHostCities(),
            onPick = { cityPicker = null
                showLoading()
                isModifyArea = true
                vmFamily.saveFamilyArea(familyInfo!!.familyId!!, it.code!!) },
            onLocate = {
                removeLocateTimeout()
                val cityPicker = this
                // Report a failed location if no result arrives within 10 seconds
                locateTimeout = Runnable {
                    // The captured value lets the Runnable read the picker field when it fires, so
                    // nothing is reported if the picker has already closed, and it clears its own
                    // reference afterwards.
                    cityPicker.cityPicker?.locateComplete(null, LocateState.FAILURE)
                    cityPicker.locateTimeout = null
                }
                LocationHelper.requestUpdates()
                binding.root.postDelayed(locateTimeout, 10000L)
            },
            onCancel = {
                cityPicker = null
            }
        )
    }

    companion object {
        private const val KEY_ID = "key_family_id"

        /**
         * The extra is only added for a non-null id, so onCreate then reads null for it.
         */
        fun start(context: Context, id: String? = null) {
            context.startActivity(Intent(context, FamilyManageActivity::class.java).apply {
                id?.let { putExtra(KEY_ID, it) }
            })
        }
    }
}
