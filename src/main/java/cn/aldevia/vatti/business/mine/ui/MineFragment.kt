/*
 * Builds the "mine" tab: a header with avatar and name, shortcut tiles, and three lists (a service
 * grid, a horizontal help list and a vertical list of other options) whose clicks open activities,
 * web pages, WeChat, the dialer or the camera. initView wires the lists and fills them from enum
 * entries, pruning the other-options list by build environment and each entry's isShow flag.
 * loadData asks UserViewModel for user and AI helper info, and the results come back through the
 * observers that subscribe registers, alongside two LiveBus events. The mutable otherArray is
 * shared by initView, the aiHelper observer and otherAdapter, so each hands the adapter the same
 * list after changing it.
 */
package cn.aldevia.vatti.business.mine.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.belreren.base.util.SysUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BasePermissionFragment
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.setTextLimit
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.AppUpdateEvent
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.device.ui.DeviceGuideActivity
import cn.aldevia.vatti.business.family.ui.FamilyManageActivity
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.business.mine.collect.MyCollectActivity
import cn.aldevia.vatti.business.mine.collect.model.MyCollMore
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore
import cn.aldevia.vatti.business.mine.ui.adapter.MineHelperAdapter
import cn.aldevia.vatti.business.mine.ui.adapter.MineOtherAdapter
import cn.aldevia.vatti.business.mine.ui.adapter.MineServiceAdapter
import cn.aldevia.vatti.business.mine.ui.dialog.VcooShareDialog
import cn.aldevia.vatti.business.mine.ui.enums.MineHelpType
import cn.aldevia.vatti.business.mine.ui.enums.MineServiceItem
import cn.aldevia.vatti.business.mine.ui.model.MineOther
import cn.aldevia.vatti.business.mine.ui.model.MineOtherItem
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.business.web.WebJumpHelper
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.MineFgBinding
import cn.aldevia.vatti.third.WechatHelper
import cn.aldevia.vatti.utils.SensorsUtil
import com.blankj.utilcode.util.BarUtils
import kotlin.LazyThreadSafetyMode
import com.gyf.immersionbar.ImmersionBar

/**
 * 我的
 */
class MineFragment: BasePermissionFragment() {

    /**
     * Inflated on first access and then reused for the life of this fragment instance, so
     * viewBinding() always returns the same binding. NONE skips locking, so the first access has
     * to happen on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { MineFgBinding.inflate(layoutInflater) }
    /**
     * Both view models are scoped to this fragment, so they survive view recreation along with
     * their LiveData values.
     */
    private val vmUser by viewModels<UserViewModel>()
    private val vmMine by viewModels<MineViewModel>()

    private val serviceAdapter = MineServiceAdapter()
    private val helpAdapter = MineHelperAdapter()
    private val otherAdapter = MineOtherAdapter()
    /**
     * Working copy of the other-options rows. initView rebuilds it and the aiHelper observer
     * mutates it in place, so it must be passed to otherAdapter again after each change.
     */
    private val otherArray = ArrayList<MineOtherItem>()

    /**
     * Filled by the userInfo observer and read by refreshUserUI and by the Suggestion click, which
     * passes the phone to feedback.
     */
    private var userInfo: UserInfoDTO? = null
    /**
     * Taken from HomeActivity in initView or from an AppUpdateEvent. It stays null if neither
     * supplied it, and About then receives null.
     */
    private var appUpdateInfo: AppVersionInfoDTO? = null

    override fun initView(view: View) {
        // 是否显示更新
        if (obtainActivity() is HomeActivity) {
            // Only a HomeActivity host can supply update info, so other hosts skip this.
            appUpdateInfo = (obtainActivity() as HomeActivity).getAppUpdateInfo()
            refreshAppUpdate()
        }
        // 用户信息
        binding.titleHome.setOnClickListener { UserInfoActivity.start(requireContext(), UserInfoFragment::class.java) }
        // 我的家庭
        binding.lyFamily.addClickScale()
        binding.lyFamily.setOnClickListener {
            // Tracks the click on the tapped view before navigating.
            SensorsUtil.setOwnFamilyManage(binding.lyFamily)
            FamilyManageActivity.start(requireContext())
        }
        // 我的收藏
        binding.lyCollect.addClickScale()
        binding.lyCollect.setOnClickListener {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.let { it1 -> MyCollectActivity.start(it1, MyCollMore.RECIPE, MyRecipeMore.ALL) }
        }
        // 我的健康
        binding.lyHealth.addClickScale()
        binding.lyHealth.setOnClickListener {
            UserInfoActivity.start(requireContext(), UserHealthFragment::class.java)
        }
        // 帮助中心
        binding.tvMore.setOnClickListener { HelpCenterActivity.start(requireContext(), MineHelpType.Device) }
        // Four columns, so the eight service entries lay out as two rows.
        binding.rvService.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvService.addItemDecoration(GridSpaceItemDecoration(ScreenUtils.dp2px(10f)).setNoShowSpace(0,0))
        binding.rvService.adapter = serviceAdapter
        // The clicked view is forwarded so jumpService can attach it to the tracking call.
        serviceAdapter.setOnItemClickListener { _, view, position ->
            jumpService(view, serviceAdapter.getItem(position))
        }
        binding.rvHelp.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvHelp.adapter = helpAdapter
        binding.rvHelp.addItemDecoration(VerticalDividerItemDecoration.Builder(requireContext()).size(ScreenUtils.dp2px(requireContext(), 10f)).color(Color.TRANSPARENT).build())
        helpAdapter.setOnItemClickListener { _, _, position ->
            HelpCenterActivity.start(this@MineFragment.requireContext(), helpAdapter.getItem(position))
        }
        // 其他
        binding.rvOther.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOther.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).size(1).colorResId(R.color.Line).build())
        binding.rvOther.adapter = otherAdapter
        otherAdapter.setOnItemClickListener { _, view, position ->
            jumpOther(view, otherAdapter.getItem(position))
        }

        // 添加数据
        serviceAdapter.setList(MineServiceItem.entries.toList())
        helpAdapter.setList(MineHelpType.entries.toList())
        // Clearing first keeps rows from doubling if initView runs again on the same fragment.
        otherArray.clear()
        MineOther.entries.forEach {
            otherArray.add(MineOtherItem(it))
            if (it == MineOther.About) {
                // Only the About row gets a remark, a fixed string set here rather than read from
                // the build.
                otherArray.last().remark = "V5.2.1"
            }
        }
        // Walks from the end so that removing an entry only shifts entries already visited. A
        // forward loop over indices would skip the entry after each removal.
        for (index in (otherArray.size - 1) downTo 0) {
            val item = otherArray[index]
            if(!APP.isDevelop()){
                // Outside develop builds, Ai, AITOKEN, FOOD, VOICE and RECIPE rows are dropped
                // when their isShow flag is false. All other rows always stay.
                if ((item.type == MineOther.Ai || item.type == MineOther.AITOKEN || item.type == MineOther.FOOD || item.type == MineOther.VOICE|| item.type == MineOther.RECIPE) && !item.type.isShow){
                    otherArray.remove(item)
                }
            }else{
                if (item.type == MineOther.VOICE){
                    // isShow lives on the enum constant, so this change is seen by every user of
                    // MineOther.VOICE for the rest of the process. In develop builds VOICE is
                    // therefore always kept.
                    item.type.isShow = true
                }
                if ((item.type == MineOther.Ai || item.type == MineOther.AITOKEN || item.type == MineOther.FOOD || item.type == MineOther.RECIPE) && !item.type.isShow){
                    otherArray.remove(item)
                }
            }
        }
        otherAdapter.setList(otherArray)
    }

    /**
     * Fires requests only. The user and AI helper results arrive through the observers registered
     * in subscribe.
     */
    override fun loadData() {
        super.loadData()
        vmUser.refreshUserInfo()
        vmUser.getAiHelperInfo()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        obtainActivity()?.run {
            // Sizes the spacer view to the status bar height so the header starts below it. This
            // is skipped when there is no activity.
            binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        subscribe()
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    /**
     * Routes an other-options row by its type. Types not listed here do nothing on tap.
     */
    private fun jumpOther(view: View, item: MineOtherItem) {
        when (item.type) {
            // Passes the stored update info, which may be null.
            MineOther.About -> AboutActivity.start(requireContext(), appUpdateInfo)
            MineOther.Share -> VcooShareDialog(requireContext()).show()
            // FOOD and RECIPE both open the camera; FOOD passes the food key the camera reads,
            // RECIPE its title resource id as the dataType value.
            MineOther.FOOD -> takePhotoCompress(R.string.str_food_help)
            MineOther.RECIPE -> takePhotoCompress(item.type.titleRes)
            MineOther.Ai -> {
                // 判断是环境
                if(APP.isDevelop()){
                    // topBarHeight is BarUtils.getStatusBarHeight() scaled to a 375-wide layout; for example 72 on a
                    // 1080-wide screen gives 72 * 375 / 1080 = 25 with integer division.
                    val  test ="https://test-server.example/statistics/aiAnswers?hasHear=1&topBarHeight=${BarUtils.getStatusBarHeight() * 375 / SysUtils.getScreenWidth()}"
                    WebViewActivity.start(
                        requireContext(),
                        test,
                        getString(item.type.titleRes),
                        false,
                        false,
                        null,
                        true
                    )
                }else{
                   // A missing helper or jumpUrl becomes an empty string.
                   val jumpUrl = item.aiHelper?.jumpUrl ?: ""
                   // Query parameters are appended only to a non-empty URL, using the same
                   // topBarHeight formula as the develop branch. An empty URL is passed through
                   // unchanged.
                   val realJumpUrl = if(!TextUtils.isEmpty(jumpUrl)){
                       "$jumpUrl?hasHear=1&topBarHeight=${BarUtils.getStatusBarHeight() * 375 / SysUtils.getScreenWidth()}"
                   }else{
                       jumpUrl
                   }
                   WebViewActivity.start(
                       requireContext(),
                       realJumpUrl,
                       item.aiHelper?.showName,
                       false,
                       false,
                       null,
                       true
                   )
                }
            }
            MineOther.AITOKEN ->{
                // The URL is built on each tap from the current token and familyId in
                // AppStoreRepository, plus the scaled status-bar height.
                val  aiTokenReqUrl ="${Const.URL.BASE_NFC_URL}/aiTabView?token=${AppStoreRepository.token}&in=android&familyId=${AppStoreRepository.familyId}&topBarHeight=${BarUtils.getStatusBarHeight() * 375 / SysUtils.getScreenWidth()}"
                WebViewActivity.start(
                    requireContext(),
                    aiTokenReqUrl ,
                    getString(item.type.titleRes),
                    false,
                    false,
                    null,
                    true
                )
            }
            MineOther.Suggestion -> {
                SensorsUtil.setSuggesFeed(view) //吐槽意见
                // Passes null as the phone if user info has not loaded yet.
                FeedbackActivity.start(requireContext(), userInfo?.phone)
            }
            MineOther.Setting -> startActivity(Intent(requireContext(), UserSettingActivity::class.java))
            // Does nothing when the fragment has no context.
            MineOther.VOICE -> context?.let { VoiceIdeActivity.start(it) }
            else -> {}
        }
    }

    /**
     * Each service first reports its fixed index from 1 to 8 to SensorsUtil and then opens its
     * target.
     */
    private fun jumpService(view: View, item: MineServiceItem) {
        when (item) {
            MineServiceItem.Installation -> {
                SensorsUtil.setServiceCenter(view,1) //服务 1
                jumpWeb(item.titleRes, WebJumpHelper.getInstallUrl())
            }
            MineServiceItem.Repair -> {
                SensorsUtil.setServiceCenter(view,2) //服务 2
                jumpWeb(item.titleRes, WebJumpHelper.getRepairUrl())
            }
            MineServiceItem.ProgressQuery -> {
                SensorsUtil.setServiceCenter(view,3) //服务 3
                jumpWeb(item.titleRes, WebJumpHelper.getProcessUrl())
            }
            MineServiceItem.Manual -> {
                SensorsUtil.setServiceCenter(view,4) //服务 4
                jumpWeb(item.titleRes, WebJumpHelper.getManualUrl())
            }
            MineServiceItem.ProductGuide -> {
                SensorsUtil.setServiceCenter(view,5) //服务 5
                startActivity(Intent(requireContext(), DeviceGuideActivity::class.java))
            }
            MineServiceItem.WarrantyCard -> {
                SensorsUtil.setServiceCenter(view,6) //服务 6
                // WarrantyCard and Charges both go to the same WeChat service entry, and only when
                // checkInstall returns true. Otherwise only the tracking call happens.
                if (WechatHelper.checkInstall(requireContext()))
                    WechatHelper.jumpService()
            }
            MineServiceItem.Charges -> {
                SensorsUtil.setServiceCenter(view,7) //服务 7
                if (WechatHelper.checkInstall(requireContext()))
                    WechatHelper.jumpService()
            }
            MineServiceItem.ContactService -> {
                SensorsUtil.setServiceCenter(view,8) //服务 8
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")))
            }
        }
    }

    /**
     * Resolves the title from a string resource and sets only the toolbar colour, leaving the
     * other WebViewActivity options at their defaults.
     */
    private fun jumpWeb(@StringRes title: Int, url: String) {
        WebViewActivity.start(requireContext(), url, getString(title), toolbarColor = requireContext().getColor(R.color.colorBackground))
    }

    private fun refreshAppUpdate() {
    }

    private fun refreshUserUI() {
        // The context check stops requireContext from throwing if this runs while the fragment
        // is detached.
        if (context == null) return

        GlideHelper.loadAvatar(
            requireContext(),
            userInfo?.picUrl,
            binding.ivAvatar
        )
        // 昵称为空时显示隐藏后的手机号
        binding.tvPhone.setTextLimit(if (userInfo?.fuzzyNickName.isNullOrBlank()) StringUtils.secretMobile(userInfo!!.phone!!) else (userInfo!!.fuzzyNickName ?: ""), 15)

    }

    private fun subscribe() {
        // These registrations are tied to the view lifecycle and are added each time
        // onViewCreated runs.
        vmUser.netError.observe(viewLifecycleOwner) { showNetError(it!!) }
        vmUser.userInfo.observe(viewLifecycleOwner) {
            userInfo = it
            refreshUserUI()
        }
        // Null helper values are ignored and leave the list as it is.
        vmUser.aiHelper.observe(viewLifecycleOwner) {
            if (it != null){
                var isExist =false
                // Every AITOKEN and Ai item gets the helper attached, and isExist records whether
                // any AITOKEN item was found.
                for (other in otherArray) {
                    if (other.type == MineOther.AITOKEN){
                       other.aiHelper = it
                       isExist = true
                    }
                    if (other.type == MineOther.Ai){
                       other.aiHelper = it
                    }
                }
                // Logs the list size before a possible insertion, and the log at 320 logs it
                // after, so a difference of one shows that an AITOKEN row was added.
                LogUtils.e("aiHelper isExist=$isExist isShowAi=${it.isShowAi == 1} "+otherArray.size)
                // An AITOKEN row is inserted at the top only when the helper's isShowAi equals 1
                // and no AITOKEN row survived pruning. A later emission then finds that row, so it
                // is not added twice.
                if (!isExist&&it.isShowAi == 1){
                    otherArray.add(0, MineOtherItem(MineOther.AITOKEN))
                }
                LogUtils.e("aiHelper isExist=$isExist isShowAi=${it.isShowAi == 1} "+otherArray.size)
                otherAdapter.setList(otherArray)
            }
        }

        // If LiveBus.observe returns null, no observer is registered. A user-modify event reloads
        // user info using the event's userCache.
        LiveBus.observe(UserModifyEvent::class.java)?.observe(viewLifecycleOwner) { vmUser.refreshUserInfo(it.userCache) }
        LiveBus.observe(AppUpdateEvent::class.java)?.observe(viewLifecycleOwner) {
            appUpdateInfo = it.info
            refreshAppUpdate()
        }
    }

    /**
     * Wraps the single int in a Bundle under the "dataType" key, which is the only extra handed to
     * CustomCameraActivity.start.
     */
    private fun takePhotoCompress(dataType:Int){
        val customDatum = Bundle()
        customDatum.putInt("dataType", dataType)
        CustomCameraActivity.start(requireContext(), customDatum)
    }
}
