/*
 * Hosts the app's main screen after login: a four-tab pager for devices, kitchen, lives and mine,
 * plus the dialogs that pop up over it. onCreate sends logged-out users to login; otherwise it
 * builds the tabs, subscribes to view-model, bus and EventBus sources, may start a Bluetooth scan,
 * and defers other startup requests by 100 ms. Scan results feed a Bluetooth device dialog, family
 * invitations wait in a queue and are shown one dialog at a time, and app-update events open an
 * upgrade dialog that suppresses the scan dialog. Push-notification intents add invitations or
 * open a device detail.
 */
package cn.aldevia.vatti.business.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.app.ForegroundCheck
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.utils.BleTools
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.AppUpdateEvent
import cn.aldevia.vatti.bus.event.FamilySelectEvent
import cn.aldevia.vatti.business.device.ui.DeviceOverviewFragment
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.device.ui.dialog.BleScanDialog
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.business.home.adapter.HomePagerAdapter
import cn.aldevia.vatti.business.home.adapter.MainNavigatorAdapter
import cn.aldevia.vatti.business.home.adapter.TabContain
import cn.aldevia.vatti.business.home.adapter.ViewPagerHelper
import cn.aldevia.vatti.business.kitchen.KitchenFragment
import cn.aldevia.vatti.business.lives.ui.LivesFragment
import cn.aldevia.vatti.business.login.ui.LoginActivity
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO
import cn.aldevia.vatti.business.mine.ui.MineFragment
import cn.aldevia.vatti.business.mine.ui.dialog.AppUpgradeDialog
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.business.nfc.BaseNFCActivity
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import cn.aldevia.vatti.databinding.HomeActivityBinding
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.http.download.DownloadUtils
import cn.aldevia.vatti.third.UmengHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseNFCActivity() {
    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity instead of stacking a new
         * one. When the caller is itself an Activity, it is finished, so back does not return to
         * it.
         */
        fun start(context: Context) {
            val starter = Intent(context, HomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            context.startActivity(starter)
            if (context is Activity) {
                context.finish()
            }
        }
    }


    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        HomeActivityBinding.inflate(layoutInflater)
    }


    private lateinit var magicIndicator: MagicIndicator

    private lateinit var pagerAdapter: HomePagerAdapter


    /**
     * The order of this list fixes the page indexes: 0 is devices, 1 is kitchen, 2 is lives and 3
     * is mine. switchPages and the scan dialog check rely on these indexes.
     */
    private lateinit var tabContains: List<TabContain>


    private val vmUser by viewModels<UserViewModel>()
    private val vmDevice by viewModels<DeviceViewModel>()
    private val vmFamily by viewModels<FamilyViewModel>()

    /**
     * The pager adapter is given this same list before it is filled, so the fragments added later
     * in initUI are the adapter's pages.
     */
    private val mFragments: ArrayList<Fragment> = arrayListOf()

    /**
     * 蓝牙扫描弹窗
     */
    private var bleDialog: BleScanDialog? = null


    /**
     * isFirstScan becomes false once the startup Bluetooth check has run or been skipped; until
     * then onResumeDelayed starts no scan. isCloseScan is set by the scan dialog's close action,
     * and nothing in this class clears it again.
     */
    private var isFirstScan = true
    private var isCloseScan = false

    /**
     * 是否正在扫描
     */
    private var isScanning = false

    /**
     * 邀请成员列表
     */
    private val inviteList = arrayListOf<AliPushInviteMessage>()
    /**
     * Non-null while an invitation dialog exists; its dismiss listener clears it and shows the
     * next queued invitation.
     */
    private var inviteDialog: Dialog? = null

    /**
     * Non-null while the upgrade dialog exists; showScanDevice checks it so the scan dialog never
     * opens over it.
     */
    private var updateDialog: AppUpgradeDialog? = null


    /**
     * Holds the last info received from an AppUpdateEvent, exposed through getAppUpdateInfo.
     */
    private var appUpdateInfo: AppVersionInfoDTO? = null

    fun getAppUpdateInfo(): AppVersionInfoDTO? {
        return appUpdateInfo
    }


    /**
     * 检测APP是否需要更新
     */
    private fun checkAppUpdate(appUpdateInfo: AppVersionInfoDTO) {
        // 华为渠道不检测更新
        if ("vivo" == "\u534e\u4e3a") {
            return
        }

        // 判断当前版本号如果有新包,弹窗提示
        if (AppUpgradeDialog.canShowDialog(appUpdateInfo)) {
            bleDialog?.dismiss()
            if (updateDialog == null) {
                updateDialog = AppUpgradeDialog(this, appUpdateInfo).apply {
                    setOnDismissListener {
                        updateDialog = null
                    }
                }
            }
            updateDialog?.show()
        }
    }

    /**
     * Each RN_DOWNLOAD_START event builds a new one-item download queue for the plug-in.
     */
    private fun initEventBus() {
        LiveEventBus.get("RN_DOWNLOAD_START", PlugInfoEntity::class.java)
            .observe(
                this,
                Observer {
                    val downloadTask = FileDownloadQueueSet(DownloadUtils.createFileDownloadListener())
                    val item = FileDownloader.getImpl().create(it.androidUrl)
                        .setTag(it).setPath("${DownloadUtils.plugPath}${if (it.isVirtual) "/virtual" else ""}${File.separator}${it.fileName}")
                    downloadTask.downloadTogether(item)

                    // Progress callbacks are turned off, and a failed download is retried up to 3
                    // times before the listener gets the error.
                    downloadTask.disableCallbackProgressTimes()
                    downloadTask.setAutoRetryTimes(3)
                    downloadTask.start()
                }
            )
    }


    private fun initUI() {
        // Back sends the whole task to the background instead of finishing the home screen.
        onBackPressedDispatcher.addCallback {
            moveTaskToBack(true)
        }
        pagerAdapter = HomePagerAdapter(this, mFragments)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through the tab navigator or switchPages.
        binding.viewPager.isUserInputEnabled = false
        // The !! throws during startup if the layout lacks this view.
        magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)!!
        tabContains = listOf(
            TabContain(
                DeviceOverviewFragment(),
                R.drawable.ic_main_show_tab_device_normal,
                R.drawable.ic_main_show_tab_device_highlight,
                getString(R.string.main_index_tab_device)
            ),
            TabContain(
                KitchenFragment(),
                R.drawable.ic_main_show_tab_kitchen_normal,
                R.drawable.ic_main_show_tab_kitchen_highlight,
                getString(R.string.main_index_tab_kitchen)
            ),
            TabContain(
                LivesFragment(),
                R.drawable.ic_main_show_tab_lives_normal,
                R.drawable.ic_main_show_tab_lives_highlight,
                getString(R.string.main_index_tab_lives)
            ),
            TabContain(
                MineFragment(),
                R.drawable.ic_main_show_tab_mine_normal,
                R.drawable.ic_main_show_tab_mine_highlight,
                getString(R.string.main_index_tab_mine)
            )
        )

        tabContains.forEach {
            mFragments.add(it.fragment)
        }

        // After 3 s all four pages are kept alive offscreen. onChanged does the same earlier if
        // the user switches tabs first.
        binding.viewPager.postDelayed({ initUIDelayed() }, 3000)

        //CommonNavigator CommonPagerTitleView 是从上往下的抽象层次,用户可以自定义indicator和CommonPagerTitleView
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true //自适应模式
        val mainNavigatorAdapter = MainNavigatorAdapter(tabContains)
        mainNavigatorAdapter.pageChangeListener = (object : MainNavigatorAdapter.OnPageChangeListener {
            override fun onChanged(index: Int) {
                // 缓存全部页面
                if (binding.viewPager.offscreenPageLimit != tabContains.size) {
                    binding.viewPager.offscreenPageLimit = tabContains.size
                }
                switchPages(index)
            }
        })

        commonNavigator.adapter = mainNavigatorAdapter
        magicIndicator.navigator = commonNavigator

        //ViewPager Indicator 交互绑定
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    private fun initUIDelayed() {
        // 缓存全部页面
        binding.viewPager.offscreenPageLimit = tabContains.size
    }

    /**
     * Runs 100 ms after onCreate. It starts analytics, marks the Bluetooth tip as shown, refreshes
     * the user, checks for an app update and fetches pending invitations, whose result arrives
     * through inviteArray.
     */
    private fun onCreateDelayed() {
        UmengHelper.init()
        AppStoreRepository.updateBluetoothTips(show = true)
        vmUser.refreshUserInfo()
        vmUser.checkAppUpdate()
        vmFamily.getInvFamilyList()
    }

    /**
     * A scan is restarted on resume only when the startup check is done, the user has not closed
     * the scan dialog, no scan is running and Bluetooth permission is held. sendMapping(false)
     * runs on every resume either way.
     */
    private fun onResumeDelayed() {
        if (!isFirstScan && !isCloseScan && !isScanning
            && BleTools.hasBluetoothPermission(this)
        ) {
            vmDevice.startScan(this)
            isScanning = true
        }
        //发送映射
        vmDevice.sendMapping(false)
    }

    /**
     * The queue is handled first in, first out. The display name falls back from a non-blank
     * nickname to the phone and then to an empty string. For example, a nickname of " " with phone
     * null shows "".
     */
    private fun showInviteDialog() {
        if (inviteList.isNotEmpty()) {
            val userMessage = inviteList.removeAt(0)
            val nickname = (userMessage.shareNickname?.takeIf { it.isNotBlank() }
                ?: userMessage.shareUserPhone
                ?: "")
            val familyName = (userMessage.familyName?.takeIf { it.isNotBlank() }
                ?: getString(R.string.family_name))
            // inviteMember calls this from an EventBus background thread, so the dialog is built
            // on the UI thread.
            runOnUiThread { showInviteDialogOnUi(nickname, familyName, userMessage) }
        }
    }

    /**
     * The dialog attaches to whichever activity is in the foreground. If there is none, nothing is
     * shown, and the message already removed from the queue is not put back.
     */
    private fun showInviteDialogOnUi(nickname: String, familyName: String, data: AliPushInviteMessage) {
        val context = ForegroundCheck.currentActivity ?: return

        inviteDialog = TipsDialog.Builder(context)
            .title(R.string.family_invite_title)
            .content(getString(R.string.family_invite_content, nickname, familyName))
            .rightText(R.string.accept, false)
            .leftText(R.string.refuse)
            .center(false)
            .rightClick {
                showLoading(context)
                // The last argument is true only when the home screen is in the foreground. The
                // accept result then arrives through acceptResult.
                vmFamily.handleInvite(data.familyId, true, ForegroundCheck.currentActivity is HomeActivity)
            }
            .leftClick {
                vmFamily.handleInvite(data.familyId, false, false)
            }
            .create()
        // Dismissing shows the next queued invitation, so several invitations appear one after
        // another.
        inviteDialog?.setOnDismissListener {
            inviteDialog = null
            showInviteDialog()
        }
        inviteDialog?.show()

    }

    private fun showScanDevice(list: List<VcooBleDevice>) {
        // The scan dialog appears only on the devices tab, only if the user has not closed it, and
        // only while no upgrade dialog exists.
        if (binding.viewPager.currentItem == 0 && !isCloseScan && updateDialog == null) {
            if (list.isEmpty()) {
                // Dismissing on an empty list also stops the scan, through the dismiss listener
                // set below.
                bleDialog?.dismiss()
            } else {
                if (bleDialog == null) {
                    bleDialog = BleScanDialog(this) {
                        // If pariWifi returns true, the dialog closes; otherwise a toast explains
                        // how to enter pairing mode.
                        if (ProductTools.pariWifi(this, it)) {
                            bleDialog?.dismiss()
                            return@BleScanDialog
                        }
                        showToast(R.string.pairing_device_mode)
                    }
                    // Clearing the reference lets the next non-empty result build a fresh dialog.
                    // Stopping the scan here keeps isScanning accurate for onResumeDelayed.
                    bleDialog?.setOnDismissListener {
                        bleDialog = null
                        vmDevice.stopScan()
                        isScanning = false
                    }
                    bleDialog?.onClose = {
                        isCloseScan = true
                    }
                }

                // Showing a dialog on a finishing or destroyed activity is skipped, but the device
                // list is still refreshed.
                if (!isFinishing && !isDestroyed) {
                    bleDialog?.show()
                }

                bleDialog?.refreshDevice(list)
            }
        }
    }

    private fun subscribe() {
        vmDevice.scanResult.observe(this) {
            showScanDevice(it)
        }

        // Answers the device detail request from a type "2" push intent. A null detail means the
        // device type is unknown.
        vmDevice.deviceDetail.observe(this) {
            hideLoading()
            if (it != null) {
                ProductTools.selectDevice(this, it, isMsg = true)
            } else {
                showCustomCenterToast(R.string.device_type_not_exist_tips)
            }
        }

        vmFamily.netError.observe(this) { resp ->
            showNetError(resp)
        }

        // A successful accept dismisses the invitation dialog, which also opens the next one. When
        // home is in the foreground, it returns to the devices tab.
        vmFamily.acceptResult.observe(this) {
            hideLoading()
            if (it) {
                showCustomCenterToast(R.string.accept_success)
                inviteDialog?.dismiss()
                // 当前在首页时切回第一个Tab
                if (ForegroundCheck.currentActivity is HomeActivity) {
                    if (binding.viewPager.currentItem != 0) {
                        switchPages(0)
                    }
                }
            }
        }

        vmFamily.inviteArray.observe(this) {
            if (it.isNotEmpty()) {
                inviteList.addAll(it)
                // New invitations are queued; they are shown now only when no dialog is visible,
                // otherwise the dismiss chain reaches them.
                if (inviteDialog == null || !inviteDialog!!.isShowing) {
                    showInviteDialog()
                }
            }
        }

        // LiveBus.observe can return null, and then no observer is registered.
        LiveBus.observe(AppUpdateEvent::class.java)?.observe(this) {
            appUpdateInfo = it.info
            // 检测App是否需要更新
            checkAppUpdate(it.info)
        }
        LiveBus.observe(FamilySelectEvent::class.java)?.observe(this) {
            vmFamily.getInvFamilyList()
        }
    }

    /**
     * Only the "Event_Vcoo_Invite_Member" tag is handled. The cast throws if the data is not an
     * AliPushInviteMessage.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun inviteMember(entity: EventBusEntity<*>) {
        when (entity.tag) {
            "Event_Vcoo_Invite_Member" -> {
                val userMessage = entity.data as AliPushInviteMessage
                inviteList.add(userMessage)
                if (inviteDialog != null && inviteDialog!!.isShowing) {
                    return
                }
                showInviteDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged-out users leave before initUI, so the lateinit fields stay unset for this
        // instance.
        if (!AppStoreRepository.hasLogin()) {
            LoginActivity.start(this)
            finish()
            return
        }

        initUI()
        // 默认在第一个Tab
        switchPages(0)
        subscribe()
        initEventBus()

        // 是否已经提示过蓝牙，没有提示过则检查蓝牙
        if (!AppStoreRepository.hasTipsBluetooth()) {
            // The first scan starts only if Bluetooth turns out to be on; otherwise isFirstScan
            // stays true and resume never starts one.
            checkBluetooth { isOpen ->
                if (isOpen) {
                    LocationHelper.requestUpdates()
                    vmDevice.startScan(this)
                    isScanning = true
                    isFirstScan = false
                }
            }
        } else {
            isFirstScan = false
        }

        // 延迟部分请求
        binding.root.postDelayed({ onCreateDelayed() }, 100)
    }

    override fun onResume() {
        super.onResume()
        // Scanning and mapping are delayed 100 ms after each resume, as in onCreate.
        binding.root.postDelayed({ onResumeDelayed() }, 100)
    }

    /**
     * 点击推送消息进入
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val content = intent.extras
        // Type "1" queues an invitation and needs both familyId and shareUserPhone. Type "2"
        // requests a device detail and needs a deviceId.
        if ((null != content)) {
            // 邀请成员消息
            if ("1" == content.getString("type")) {
                val familyId: String? = content.getString("familyId")
                val shareUserPhone: String? = content.getString("shareUserPhone")
                if (!TextUtils.isEmpty(familyId) && !TextUtils.isEmpty(shareUserPhone)) {
                    val userMessage = AliPushInviteMessage()
                    userMessage.familyId = familyId
                    userMessage.shareUserPhone = shareUserPhone
                    inviteList.add(userMessage)
                    showInviteDialog()
                }
            }
            // 点击消息进入设备详情
            if ("2" == content.getString("type")) {
                val deviceId = content.getString("deviceId")
                if (!TextUtils.isEmpty(deviceId)) {
                    // The isEmpty check has already ruled out null, so the !! does not throw here.
                    vmDevice.getDeviceDetail(deviceId!!)
                }
            }
        }
    }

    /**
     * Switches without animation. The kitchen tab (index 1) gets a white background; every other
     * tab uses the window background color.
     */
    private fun switchPages(index: Int) {
        binding.viewPager.setCurrentItem(index, false)

        if (index == 1) {
            binding.parent.setBackgroundColor(Color.WHITE)
        } else {
            binding.parent.setBackgroundColor(getColor(R.color.window_background))
        }
    }

    /**
     * Hands the lazily inflated binding to the base activity, which sets it as the content view.
     */
    override fun viewBinding(): ViewBinding? {
        return binding
    }

    /**
     * Dark status-bar icons on a white navigation bar.
     */
    override fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }
}
