/*
 * Runs the device overview home screen: one RecyclerView (scrollView) whose adapter shows header
 * views (top image, banner, hw guide) followed by device and scene cards, under a family, weather
 * and environment header that fades out as the list scrolls. Data comes from four view models
 * observed in subscribe(), from LiveBus and LiveEventBus events, and from EventBus pushes handled
 * in onDeviceChange. Most of these paths end in loadData(refreshType), whose result arrives
 * through overviewArray and is drawn by updateView. Several paths read and write familyInfo,
 * weatherInfo, isShowBanner, isShowHwGuide and the measured header sizes, and a family change
 * resets the guide flag and reloads everything. The bindings are lazy fields of the fragment, so
 * they survive view recreation; EventBus registration is paired between onViewCreated and
 * onDestroyView.
 */
package cn.aldevia.vatti.business.device.ui

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.nfc.NfcManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceCtrEvent
import cn.aldevia.vatti.bus.event.DeviceListRefreshEvent
import cn.aldevia.vatti.bus.event.DeviceModifyEvent
import cn.aldevia.vatti.bus.event.DeviceRefreshEvent
import cn.aldevia.vatti.bus.event.DeviceSendDataEvent
import cn.aldevia.vatti.bus.event.DeviceUnbindEvent
import cn.aldevia.vatti.bus.event.FamilyEnvRefreshEvent
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent
import cn.aldevia.vatti.bus.event.FamilySelectEvent
import cn.aldevia.vatti.bus.event.LocationUpdateEvent
import cn.aldevia.vatti.business.device.api.model.BannerPropertyDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DevicePluginPushDTO
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailDTO
import cn.aldevia.vatti.business.device.api.model.enums.SceneType
import cn.aldevia.vatti.business.device.ui.adapter.ImageAdapter
import cn.aldevia.vatti.business.device.ui.adapter.OverviewAdapter
import cn.aldevia.vatti.business.device.ui.dialog.DeviceDeleteDialog
import cn.aldevia.vatti.business.device.ui.dialog.OverviewMenuPop
import cn.aldevia.vatti.business.device.ui.model.OverviewModel
import cn.aldevia.vatti.business.device.ui.model.OverviewType
import cn.aldevia.vatti.business.device.ui.scene.SceneCreateActivity
import cn.aldevia.vatti.business.device.ui.scene.SceneTypeActivity
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.device.viewmodel.OverviewViewModel
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvType
import cn.aldevia.vatti.business.family.ui.FamilyManageActivity
import cn.aldevia.vatti.business.family.ui.adapter.FamilyEnvAdapter
import cn.aldevia.vatti.business.family.ui.dialog.FamilyInfoPop
import cn.aldevia.vatti.business.family.viewmodel.FamilyViewModel
import cn.aldevia.vatti.business.mine.message.MessageActivity
import cn.aldevia.vatti.business.mine.message.viewmodel.MessageViewModel
import cn.aldevia.vatti.business.web.ThirdJumper
import cn.aldevia.vatti.business.web.WebJumpHelper
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.DeviceItemBannerBinding
import cn.aldevia.vatti.databinding.DeviceItemHwGuideBinding
import cn.aldevia.vatti.databinding.DeviceItemTopBinding
import cn.aldevia.vatti.databinding.DeviceOverviewFgBinding
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.ui.device.factorymode.TslActivity
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.SensorsUtil
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.CircleIndicator
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

class DeviceOverviewFragment : BaseFragment() {

  /**
   * Inflated on first access and kept for the fragment's lifetime; viewBinding() hands this same
   * tree back each time the view is created.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    DeviceOverviewFgBinding.inflate(layoutInflater)
  }

  /**
   * Top header holding ivTop; refreshHeadSize sizes it from the measured vTop, and refreshTopImage
   * swaps its picture based on environment warnings.
   */
  private val headerTop by lazy(LazyThreadSafetyMode.NONE) {
    DeviceItemTopBinding.inflate(layoutInflater)
  }

  /**
   * Banner header; it is hidden with GONE rather than removed when the list is empty or the user
   * closes it.
   */
  private val headerBanner by lazy(LazyThreadSafetyMode.NONE) { DeviceItemBannerBinding.inflate(layoutInflater) }

  /**
   * Guide header; updateGuide attaches it to the adapter only while shouldShowHwGuide holds, and
   * hideHwGuide detaches it again.
   */
  private val headerHwGuide by lazy(LazyThreadSafetyMode.NONE) {
    DeviceItemHwGuideBinding.inflate(layoutInflater)
  }

  private val vmFamily by viewModels<FamilyViewModel>()
  internal val vmDevice by viewModels<DeviceViewModel>()
  internal val vmOverview by viewModels<OverviewViewModel>()
  private val vmMessage by viewModels<MessageViewModel>()

  /**
   * Measured height of vTop; 0 means not measured yet, and refreshHeadView returns early while it
   * stays 0.
   */
  private var topHeight = 0
  /**
   * Height of tvTemperature, used as the scroll distance over which the header fades completely.
   */
  private var tempHeight = 0
  /**
   * Last fade fraction applied, in 0..1; starting at -1 ensures the first computed value, even 0,
   * differs by at least 0.01 and is applied.
   */
  private var scrollPercent = -1f

  // 强制重新计算头部尺寸
  private var isForceChange: Boolean = false

  /**
   * Its itemWidth is set in refreshHeadSize to a quarter of the usable rvEnv width.
   */
  private val envAdapter = FamilyEnvAdapter()
  private val overviewAdapter = OverviewAdapter()

  /**
   * Null means no weather is loaded for the current family; LocationUpdateEvent requests weather
   * only in that case, and picking another family in FamilyInfoPop clears it.
   */
  private var weatherInfo: FamilyWeatherDTO? = null
  private var familyInfo: FamilyResultDTO? = null
  /**
   * Local copy of the family list, cleared and refilled on each vmFamily emission and passed to
   * FamilyInfoPop and changeFamily.
   */
  private var familyArray: MutableList<FamilyResultDTO> = arrayListOf()
  /**
   * Last quick-control event; it is kept so showNetError can resend the same device and attr with
   * extra flags after a HotTempLock or AutoAdj error.
   */
  private var cacheCtrlEvent: DeviceCtrEvent? = null
  /**
   * At most one delete dialog exists; its dismiss listener clears this field, so the next long
   * click builds a new one from the current device list.
   */
  private var deleteDialog: DeviceDeleteDialog? = null

  // 显示标志位
  private var isShowBanner = true
  /**
   * In-memory guide flag, set false after a tap on know or hide, and set true again whenever the
   * selected family id changes; the persisted preferences are checked separately.
   */
  private var isShowHwGuide = true

  // Listeners and decorations on the reused bindings are added only once
  private var isViewListenerAdded = false

  /**
   * Registered in a field initializer, as the Activity Result API requires registration before the
   * fragment is created. A non-null product parsed from the scan result goes to
   * ProductTools.selectProduct; a null result does nothing.
   */
  private val resultLaunch = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    val product = QrcodeScanActivity.parseResult(it.data)
    if (product != null) {
      ProductTools.selectProduct(requireActivity() as BasePermissionActivity, product, null) { }
    }
  }

  /**
   * Created on the first non-empty banner list and reused afterwards, with only its data replaced.
   */
  private var bannerAdapter: ImageAdapter? = null

  /**
   * The family id may still be null before any family is known; it is passed on unchanged.
   */
  private fun loadData(refreshType: List<OverviewViewModel.RefreshType>) {
    vmOverview.refreshData(familyInfo?.familyId, refreshType)
  }

  /**
   * Shows the cached banner and overview list at once, before network results arrive, and asks for
   * fresh unread message counts.
   */
  private fun loadCache() {
    refreshBanner(vmOverview.cacheBanner())
    val data = vmOverview.cacheData()
    updateView(data)
    vmMessage.postMessageIndex()
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun refreshBanner(data: List<BannerPropertyDTO>) {
    // An empty list or a closed banner hides the header; otherwise the first call builds the
    // adapter and its click handler, and later calls only swap the data.
    if (data.isEmpty() || !isShowBanner) {
      headerBanner.root.visibility = View.GONE
    } else {
      headerBanner.root.visibility = View.VISIBLE
      if (bannerAdapter == null) {
        bannerAdapter = ImageAdapter(data)
        headerBanner.vpBanner.adapter = bannerAdapter
        bannerAdapter?.setOnBannerListener { bannerPropertyDTO: BannerPropertyDTO, position: Int ->
          ThirdJumper.jumpBanner(requireContext(), bannerAdapter?.getData(position)!!)
        }
      } else {
        bannerAdapter?.setDatas(data.toList())
      }
    }
  }

  /**
   * Once the banner is closed, only devices and scenes are reloaded, so the banner is not fetched
   * again.
   */
  private fun refreshData() {
    //判断是否显示Banner
    if (isShowBanner) {
      loadData(OverviewViewModel.RefreshType.entries.toMutableList())
    } else {
      loadData(listOf(OverviewViewModel.RefreshType.Device, OverviewViewModel.RefreshType.Scene))
    }
    vmMessage.postMessageIndex()
  }

  @SuppressLint("SetTextI18n")
  private fun refreshFamilyUI() {
    familyInfo?.let {
      binding.tvFamily.text = it.name
    }

    // Missing weather falls back to "--"; tvWeather ends up as "area\ntext" when an area name
    // exists, otherwise text alone (for example "--" when both are null).
    val temp = weatherInfo?.temp ?: "--"
    binding.tvTemperature.text = getString(R.string.device_temp_c, temp)
    binding.tvWeather.text = getString(R.string.device_temp_c, temp)

    val areaName = weatherInfo?.areaName
    val text = weatherInfo?.text ?: "--"
    if (!areaName.isNullOrBlank()) {
      binding.tvWeather.text = "$areaName\n$text"
    } else {
      binding.tvWeather.text = text
    }
  }

  /**
   * Measures only once, while topHeight is 0, unless isForceChange asks for a remeasure; the
   * isAdded and view checks matter because layout listeners and observers can call this when no
   * view is attached.
   */
  private fun refreshHeadSize() {
    if (isAdded && context != null && view != null) {
      if (topHeight == 0 || isForceChange) {
        isForceChange = false

        tempHeight = binding.tvTemperature.height
        topHeight = binding.vTop.height

        val layoutParams = headerTop.ivTop.layoutParams
        // The top image is made 20dp taller than vTop so it extends below the bar.
        layoutParams.height = topHeight + ScreenUtils.dp2px(requireContext(), 20F)
        headerTop.ivTop.layoutParams = layoutParams

        // 43dp is taken off for padding and dividers, then the width is split over the 4 grid
        // columns; for example a 343dp wide list gives 75dp items.
        val width = binding.rvEnv.width - ScreenUtils.dp2px(requireContext(), 43F)
        envAdapter.itemWidth = width / 4
      }
    }
  }

  /**
   * Turns scroll offset into a fade fraction. With tempHeight 80 and offset 20 the percent is
   * 0.25: vTop alpha becomes 0.25, the image and texts 0.75, and tvTemperature's top margin -20.
   * An offset of 80 or more gives 1, which hides them fully at margin -80.
   */
  private fun refreshHeadView() {
    if (isAdded && context != null && view != null) {
      try {
        // The first attempt to measure happens here; if layout has not run yet, the sizes are
        // still 0 and the method waits for the global layout listener.
        if (topHeight == 0) {
          refreshHeadSize()
        }
        if (topHeight == 0) {
          return
        }

        val offset = binding.scrollView.computeVerticalScrollOffset()
        val percent = when {
          offset == 0 -> {
            0F
          }

          offset < tempHeight -> {
            offset * 1F / tempHeight
          }

          else -> {
            1F
          }
        }
        // Changes under 0.01 are skipped to avoid a relayout on every scroll pixel.
        if (abs(scrollPercent - percent) < 0.01F) {
          return
        }

        scrollPercent = percent
        binding.vTop.alpha = scrollPercent
        headerTop.ivTop.alpha = 1 - scrollPercent
        binding.tvWeather.alpha = 1 - scrollPercent
        binding.tvTemperature.alpha = 1 - scrollPercent
        (binding.tvTemperature.layoutParams as ConstraintLayout.LayoutParams).topMargin =
          -(scrollPercent * tempHeight).roundToInt()
        binding.tvTemperature.requestLayout()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun initView(view: View) {
    // Without an activity the status spacer keeps its layout height.
    obtainActivity()?.let {
      val barHeight = ImmersionBar.getStatusBarHeight(it)
      binding.vStatus.layoutParams.height = barHeight
    }

    headerBanner.ivCloseBanner.apply {
      addClickScale()
      setOnClickListener {
        closeBanner()
      }
    }

    headerBanner.vpBanner
      .addBannerLifecycleObserver(this) // 添加生命周期观察者
      .setIndicator(CircleIndicator(requireContext())) // 设置指示器
      // 设置指示器的样式，例如颜色
      .setIndicatorNormalColor(Color.LTGRAY)
      .setIndicatorSelectedColor(Color.WHITE)

    headerHwGuide.tvKnow.setOnClickListener {
      updateHwGuideClickCount()
    }

    headerHwGuide.tvHide.setOnClickListener {
      setHwGuideNotShow()
    }

    headerHwGuide.tvGuide.setOnClickListener {
      WebViewActivity.start(
        requireContext(), WebJumpHelper.getGuideUrl(), getString(R.string.web_user_guide),
        toolbarColor = requireContext().getColor(
          R.color.commonBackground
        )
      )
    }

    // The listener fires on every layout pass. The condition groups as (height > 0 and topHeight
    // == 0) or isForceChange, so it measures once after the first real layout and again whenever
    // the env observer sets isForceChange.
    if (!isViewListenerAdded) binding.vTop.viewTreeObserver.addOnGlobalLayoutListener {
      if (binding.vTop.height > 0 && topHeight == 0 || isForceChange) {
        refreshHeadSize()
        refreshHeadView()
      }
    }

    // Each scroll step recomputes the header fade.
    if (!isViewListenerAdded) binding.scrollView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        refreshHeadView()
      }
    })

    binding.swRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.mainBrandColor))
    // Pull-to-refresh reloads family info and overview data; the overviewArray observer turns the
    // spinner off.
    binding.swRefresh.setOnRefreshListener {
      binding.swRefresh.isRefreshing = true
      vmFamily.refreshFamilyInfo()
      refreshData()
    }

    binding.ivAdd.addClickScale()
    binding.ivAdd.setOnClickListener {
      showMenuPop()
    }

    binding.ivTips.setOnClickListener {
      startActivity(Intent(requireContext(), MessageActivity::class.java))
    }

    binding.tvFamily.setOnClickListener {
      showFamilyInfoPop()
    }

    // Four columns, matching the itemWidth split in refreshHeadSize.
    binding.rvEnv.layoutManager = GridLayoutManager(requireContext(), 4)
    if (!isViewListenerAdded) binding.rvEnv.addItemDecoration(
      VerticalDividerItemDecoration.Builder(requireContext())
        .margin(ScreenUtils.dp2px(requireContext(), 15F))
        .color(ContextCompat.getColor(requireContext(), R.color.commonLine))
        .size(ScreenUtils.dp2px(requireContext(), 1F))
        .build()
    )
    binding.rvEnv.adapter = envAdapter
    envAdapter.setOnItemClickListener { adapter, view, position ->
      FamilyManageActivity.start(requireContext())
    }
    binding.ivArrow.setOnClickListener {
      FamilyManageActivity.start(requireContext())
    }

    val layoutManager = GridLayoutManager(requireContext(), 2)
    // Two-column grid: header positions take both spans, small, virtual and empty device cards
    // take one, and all other cards take two. For example, with 2 headers, position 3 looks up
    // item 1 of the data.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        if (position < overviewAdapter.headerLayoutCount) {
          return 2
        }

        val data = overviewAdapter.getItem(position - overviewAdapter.headerLayoutCount)
        return when (data.type) {
          OverviewType.DeviceSmall, OverviewType.DeviceVirtual, OverviewType.DeviceEmpty -> 1
          else -> 2
        }
      }
    }
    val gridSpaceItemDecoration = GridSpaceItemDecoration(-ScreenUtils.dp2px(21f), false)
    gridSpaceItemDecoration.setStartFrom(1)
    gridSpaceItemDecoration.setEndFromSize(0)
    if (!isViewListenerAdded) binding.scrollView.addItemDecoration(gridSpaceItemDecoration)
    // Set after every guarded addition, so later initView calls on the same bindings skip the
    // listeners and decorations while the unguarded setup still runs again.
    isViewListenerAdded = true

    binding.scrollView.layoutManager = layoutManager
    binding.scrollView.adapter = overviewAdapter

    // A header is attached only while it has no parent, so reusing the bindings does not add it
    // twice.
    if (headerTop.root.parent == null) {
      overviewAdapter.addHeaderView(headerTop.root)
    }

    if (headerBanner.root.parent == null) {
      overviewAdapter.addHeaderView(headerBanner.root)
    }

    overviewAdapter.apply {
      clickVirtualDevice = {
        startActivity(Intent(requireContext(), VirtualDeviceListActivity2::class.java))
      }

      clickAddDevice = {
        addDevice()
      }

      clickDevice = {
        ProductTools.selectDevice(requireActivity() as BaseActivity, it)
      }

      // Only admins get the delete dialog from a long press; for other users the long press does
      // nothing.
      longClickDevice = { device, view ->
        if (familyInfo?.isAdmin == true) {
          SensorsUtil.setBatchDelete()
          showDeleteDialog(device)
        }
      }

      onAddDeviceClick = {
        addDevice()
      }

      // A new NFC scene with an execution device picture goes through the NFC availability check
      // first, and other new scenes open the editor directly. Editing an existing scene needs both
      // id and sceneId to be non-null.
      onScenesClick = { isCreate, data ->
        if (isCreate) {
          if (data.vcooScene?.sceneType == SceneType.NFC && !data.executionDevice?.picUrl.isNullOrBlank()) {
            createNFCScene(data)
          } else {
            SceneCreateActivity.startActivity(requireContext(), data, false)
          }
        } else {
          SceneCreateActivity.startActivity(requireContext(), data.id!!, data.sceneId!!, true)
        }
      }

      // 设备场景修改
      onScenesModify = {
        showLoading()
        vmOverview.saveUserDevScene(SaveDevSceneRequestDTO(it))
      }

      // 创建 自定义场景
      onScenesCreate = {
        showLoading()
        vmOverview.createScene(it)
      }
    }

    // Developer phones and develop builds get a long press on the device name that opens
    // TslActivity with the product entity and the device as JSON. Non-device items return false,
    // so the long press is not consumed.
    if (APP.isVcooDeveloperPhone() || APP.isDevelop()) {
      overviewAdapter.apply {
        addChildLongClickViewIds(R.id.tvDeviceName)
        setOnItemChildLongClickListener { adapter, view, position ->
          val data = overviewAdapter.getItem(position)
          if (data.data !is DeviceDetailDTO) {
            return@setOnItemChildLongClickListener false
          }

          val bean = data.data.bean!!
          val device = VcooDeviceTypeList.getDeviceEntity(bean.productKey)
          val bundle = Bundle()
          bundle.putSerializable("Key_Vcoo_Product_Entity", device)
          bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean))

          val intent = Intent(requireContext(), TslActivity::class.java)
          intent.putExtras(bundle)
          startActivity(intent)

          true
        }
      }
    }
  }

  /**
   * 关闭首页顶部Banner
   */
  private fun closeBanner() {
    // The flag lives only in memory; later refreshData and hideHwGuide calls respect it and keep
    // the banner hidden.
    isShowBanner = false
    headerBanner.root.visibility = View.GONE
  }

  private fun createNFCScene(data: ScenesDetailDTO) {
    // Cast to nullable because the NFC service can be missing. There are three outcomes: adapter
    // enabled opens the scene editor, no adapter shows the not-supported dialog, and adapter
    // disabled shows the turn-on tip.
    val nfcManager = requireContext().getSystemService(Context.NFC_SERVICE) as NfcManager?
    val nfcAdapter =  nfcManager?.defaultAdapter
    if (nfcAdapter != null && nfcAdapter.isEnabled) {
      SceneCreateActivity.startActivity(requireContext(), data, false)
    }
    else if(nfcAdapter == null){
      DialogUtils.showNotSupNfc(requireContext()).show()
    }
    else if (nfcAdapter.isEnabled.not()) {
      DialogUtils.showNfcCloseTip(requireContext()).show()
    }
  }

  private fun addDevice() {
    startActivity(Intent(requireContext(), DeviceSelectActivity::class.java))
  }

  private fun crateScenes() {
    SceneTypeActivity.startActivity(requireContext())
  }

  private fun scanQrcode() {
    resultLaunch.launch(Intent(requireContext(), QrcodeScanActivity::class.java))
  }

  private fun inviteFamily() {
    startActivity(Intent(requireContext(), InvFamilyActivity::class.java))
  }

  /**
   * Every observer is bound to viewLifecycleOwner, so it is dropped with the view and added again
   * by the next onViewCreated.
   */
  private fun subscribe() {
    vmFamily.apply {
      netError.observe(viewLifecycleOwner) {
        hideLoading()
        // A MemberNotExist error only hides loading; every other family error goes to
        // showNetError.
        if (it.codeEnum == NetResultCode.MemberNotExist) {
        } else {
          showNetError(it)
        }
      }

      familyArray.observe(viewLifecycleOwner) {
        this@DeviceOverviewFragment.familyArray.clear()
        this@DeviceOverviewFragment.familyArray.addAll(it)
      }

      envArray.observe(viewLifecycleOwner) {
        // Entries with a blank value are dropped. An empty result shrinks rvEnv to 5dp and hides
        // the arrow; otherwise the row is 65dp. isForceChange makes the next global layout
        // remeasure the header.
        val data = it.filter { env -> !env.attrValue.isNullOrBlank() }.toMutableList()

        refreshTopImage(data)
        envAdapter.setList(data)

        if (envAdapter.data.isEmpty()) {
          binding.rvEnv.visibility = View.INVISIBLE
          binding.ivArrow.visibility = View.GONE

          binding.rvEnv.layoutParams.height = ScreenUtils.dp2px(requireContext(), 5F)
        } else {
          binding.rvEnv.visibility = View.VISIBLE
          binding.ivArrow.visibility = View.VISIBLE

          binding.rvEnv.layoutParams.height = ScreenUtils.dp2px(requireContext(), 65F)
        }

        isForceChange = true
        binding.rvEnv.requestLayout()
        refreshHeadView()
      }

      weather.observe(viewLifecycleOwner) {
        weatherInfo = it
        refreshFamilyUI()
      }

      familySelect.observe(viewLifecycleOwner) {
        // Only a real id change resets the guide flag and reloads everything, but familyInfo is
        // always replaced so fields such as isAdmin stay current. A null emission while a family
        // is set counts as a change.
        val isChange = familyInfo?.familyId != it?.familyId
        if (isChange) {
          familyInfo = it
          isShowHwGuide = true
          loadData(OverviewViewModel.RefreshType.entries.toMutableList())
        }

        familyInfo = it
        refreshFamilyUI()
      }
    }

    vmOverview.apply {
      netError.observe(viewLifecycleOwner) {
        hideLoading()
        showNetError(it)
      }

      bannerArray.observe(viewLifecycleOwner) {
        refreshBanner(it)
      }

      overviewArray.observe(viewLifecycleOwner) {
        // This ends both the pull-to-refresh spinner and any loading dialog started by refresh
        // actions.
        binding.swRefresh.isRefreshing = false
        updateView(it)
        hideLoading()
      }

      saveResult.observe(viewLifecycleOwner) {
        hideLoading()
      }
    }

    vmDevice.apply {
      netError.observe(viewLifecycleOwner) {
        hideLoading()
        showNetError(it)
      }

      deviceNotify.observe(viewLifecycleOwner) {
        refreshSingleDevice(it)
      }

      rpcResult.observe(viewLifecycleOwner) {
        hideLoading()
        if (!it) {
          showToast(R.string.device_rpc_fail)
        }
      }

      // A successful unbind closes the delete dialog, whose dismiss listener then clears
      // deleteDialog.
      unbindResult.observe(viewLifecycleOwner) {
        hideLoading()
        if (it) {
          deleteDialog?.dismiss()
          showToast(R.string.device_unbind_success)
        }
      }

      // Copies the fresh firmware versions into the first matching card in place and redraws that
      // row; return@observe stops the scan after the first match.
      vmDevice.deviceDetail.observe(viewLifecycleOwner) { detail ->
        overviewAdapter.data.forEachIndexed { index, overviewModel ->
          overviewModel.data.let { data ->
            if (data is DeviceDetailDTO && data.deviceId == detail.deviceId) {
              data.mcuVer = detail.mcuVer
              data.wifiVer = detail.wifiVer

              overviewAdapter.notifyItemChanged(index)
              return@observe
            }
          }
        }
      }
    }

    vmMessage.apply {
      messageIndex.observe(viewLifecycleOwner) {
        it?.let {
          // The badge shows the sum of both unread counts, capped as "99+" (for example 60 + 50
          // shows "99+"), and is hidden when both are 0 or below.
          if (it.sysMessageNoReadNum <= 0 && it.familyLogNoReadNum <= 0) {
            binding.tvTipsCount.visibility = View.GONE
          } else {
            binding.tvTipsCount.visibility = View.VISIBLE
            val count = it.sysMessageNoReadNum + it.familyLogNoReadNum
            binding.tvTipsCount.text = if (count > 99) {
              "99+"
            } else {
              count.toString()
            }
          }
        }
      }
    }

    LiveBus.observe(FamilyRefreshEvent::class.java)?.observe(viewLifecycleOwner) {
      // 家庭列表变化刷新
      vmFamily.refreshFamilyInfo()
    }

    // The guide flag is reset only when the id differs; then the cached list, the header and a
    // full refresh follow in that order.
    LiveBus.observe(FamilySelectEvent::class.java)?.observe(viewLifecycleOwner) {
      if (familyInfo?.familyId != it?.family?.familyId) {
        isShowHwGuide = true
      }
      familyInfo = it.family

      loadCache()
      refreshFamilyUI()
      refreshData()
    }

    LiveBus.observe(DeviceListRefreshEvent::class.java)?.observe(viewLifecycleOwner) {
      loadCache()
      refreshFamilyUI()
      refreshData()
    }

    LiveBus.observe(LocationUpdateEvent::class.java)?.observe(viewLifecycleOwner) {
      // Weather is fetched here only when none is loaded and a family is known.
      if (weatherInfo == null && familyInfo != null) {
        vmFamily.refreshWeather(familyInfo!!)
      }
    }

    LiveBus.observe(DeviceSendDataEvent::class.java)?.observe(viewLifecycleOwner) {
      // When isRCTRL returns true for this device, the payload is not sent from here.
      if (!vmDevice.isRCTRL(requireContext(), it.device, true)) {
        sendData(it.device, it.content)
      }
    }

    LiveBus.observe(DeviceCtrEvent::class.java)?.observe(viewLifecycleOwner) {
      // Cached before the isRCTRL check, so a later error dialog can resend this exact command.
      cacheCtrlEvent = it
      if (!vmDevice.isRCTRL(requireContext(), it.device, false)) {
        showLoading()
        vmDevice.postQuickCardRrpc(it.device, it.attr)
      }
    }
    LiveBus.observe(DeviceModifyEvent::class.java)?.observe(viewLifecycleOwner) {
      vmOverview.modifyDevice(vmOverview.getDeviceArray(), it.dto)
    }
    LiveBus.observe(DeviceUnbindEvent::class.java)?.observe(viewLifecycleOwner) {
      loadData(listOf(OverviewViewModel.RefreshType.Device))
    }

    // Each string-keyed event below reloads only its own part: scenes, unread counts or devices.
    LiveEventBus.get("UPDATE_SENCE", Boolean::class.java)?.observe(viewLifecycleOwner) {
      loadData(listOf(OverviewViewModel.RefreshType.Scene))
    }

    LiveEventBus.get("UPDATE_MESSAGE", Boolean::class.java)?.observe(viewLifecycleOwner) {
      vmMessage.postMessageIndex()
    }

    LiveEventBus.get("ADD_DEVICE", Boolean::class.java)?.observe(viewLifecycleOwner) {
      loadData(listOf(OverviewViewModel.RefreshType.Device))
    }

    // Device refresh events are observed for the lifetime of the view.
    LiveBus.observe(DeviceRefreshEvent::class.java)?.observe(viewLifecycleOwner) {
      loadData(listOf(OverviewViewModel.RefreshType.Device))
    }

    // 添加环境数据变更事件观察者
    LiveBus.observe(FamilyEnvRefreshEvent::class.java)?.observe(viewLifecycleOwner) {
      // Does nothing without a selected family; familyId is then required to be non-null.
      familyInfo?.let { familyInfo ->
        vmFamily.refreshEnv(familyInfo.familyId!!)
      }
    }

    LiveEventBus.get("REF_DEVICE", String::class.java)?.observe(viewLifecycleOwner) {
      loadData(listOf(OverviewViewModel.RefreshType.Device))
    }

    LiveEventBus.get("GWH_STOP_CLEAN", Boolean::class.java)?.observe(viewLifecycleOwner) {
      DialogUtils.showGWHCloseClean(requireContext()).show()
    }
  }

  private fun showDeleteDialog(deviceInfo: DeviceDetailDTO) {
    // The dialog gets every device card currently in the adapter, starting at the pressed device
    // (-1 if it is no longer listed). Its callback asks for confirmation and then unbinds that
    // device through vmDevice.
    if (deleteDialog == null) {
      val deviceInfoArray = overviewAdapter.data.filter { it.data is DeviceDetailDTO }
        .map { it.data as DeviceDetailDTO }
        .toMutableList()

      deleteDialog = DeviceDeleteDialog(
        requireContext(),
        deviceInfoArray.indexOfFirst { it.deviceId == deviceInfo.deviceId },
        deviceInfoArray
      ) {
        TipsDialog.Builder(requireContext())
          .title(R.string.device_unbind_dialog)
          .content(R.string.device_unbind_dialog_content)
          .rightText(R.string.base_confirm)
          .rightClick {
            showLoading()
            vmDevice.deleteDevice(vmOverview.getDeviceArray(), it)
          }
          .create().show()
      }.also {
        it.setOnDismissListener { deleteDialog = null }
      }
    }

    // An existing dialog is shown again as-is instead of being rebuilt.
    deleteDialog?.show()
  }

  private fun showFamilyInfoPop() {
    FamilyInfoPop(requireContext(), familyArray, {
      // Choosing the current family does nothing. Choosing another one clears the old weather,
      // resets the guide, redraws the header and reloads all data before telling vmFamily about
      // the change.
      if (it.familyId != familyInfo?.familyId) {
        weatherInfo = null
        familyInfo = it
        isShowHwGuide = true

        refreshFamilyUI()
        loadData(OverviewViewModel.RefreshType.entries.toMutableList())
        vmFamily.changeFamily(it, familyArray)
      }
    }, {
      startActivity(Intent(requireContext(), FamilyManageActivity::class.java))
    }).showPopupWindow(binding.tvFamily)
  }

  private fun showMenuPop() {
    // The boolean tells the menu whether the user is an admin; the four callbacks add a device,
    // create a scene, scan a QR code and invite family.
    OverviewMenuPop(
      requireContext(),
      familyInfo?.isAdmin == true,
      { addDevice() },
      { crateScenes() },
      { scanQrcode() }
    ) {
      inviteFamily()
    }.showPopupWindow(binding.ivAdd)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun refreshSingleDevice(info: DeviceDetailDTO) {
    overviewAdapter.notifyDataSetChanged()
  }

  private fun refreshTopImage(env: List<FamilyEnvDTO>) {
    // The last warning entry wins: PM25 then TDS warnings gives mineback3, TDS then PM25 gives
    // mineback2, and no warnings keeps the default image.
    var bgImage = R.drawable.ic_mineback
    try {
      env.forEach {
        if (it.envName == FamilyEnvType.PM25 && it.isWaring) {
          bgImage = R.drawable.ic_mineback2
        } else if (it.envName == FamilyEnvType.TDS && it.isWaring) {
          bgImage = R.drawable.ic_mineback3
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    headerTop.ivTop.setImageResource(bgImage)
  }

  private fun sendData(device: DeviceDetailDTO, data: String?) {
    // Blank or "{}" payloads are dropped. Developer builds toast the payload, and a blank or "0"
    // device id stops before the loading dialog is shown.
    if (data.isNullOrBlank() || data == "{}") {
      return
    }

    if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
      showToast(data)
    }
    val deviceId = device.deviceId
    if (deviceId.isNullOrBlank() || "0" == device.deviceId) {
      return
    }

    showLoading()
    vmDevice.postDeviceRrpc(device, data)
  }

  /**
   * The list is set first because updateGuide and shouldShowHwGuide read the adapter data; the
   * fade is recomputed last since headers may have changed.
   */
  private fun updateView(data: List<OverviewModel>) {
    overviewAdapter.setList(data)
    updateGuide()
    refreshHeadView()
  }

  /**
   * Builds the guide text from the first three devices whose cloudConnect is "1", joining
   * categoryName and model per device with spaces. For example ("Hood","X1") and ("Stove",null)
   * give "HoodX1 Stove". Showing the guide hides the banner, so the two are not visible together.
   */
  private fun updateGuide() {
    val isShowGuide = shouldShowHwGuide()
    if (isShowGuide) {
      var deviceSubName = ""
      var deviceSubCount = 0
      repeat(overviewAdapter.data.size) { index ->
        val data = overviewAdapter.data[index]
        if (data.data is DeviceDetailDTO && deviceSubCount < 3) {
          if (data.data.cloudConnect == "1") {
            if (deviceSubName.isNotEmpty()) {
              deviceSubName += " "
            }

            if (!data.data.categoryName.isNullOrEmpty()) {
              deviceSubName += data.data.categoryName
            }
            if (!data.data.model.isNullOrEmpty()) {
              deviceSubName += data.data.model
            }

            deviceSubCount++
          }
        }
      }

      if (headerHwGuide.root.parent == null) {
        overviewAdapter.addHeaderView(headerHwGuide.root)
      }

      headerHwGuide.root.visibility = View.VISIBLE

      headerHwGuide.tvName.setText(deviceSubName)
      // 开始跑马灯滚动
      headerHwGuide.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
      headerHwGuide.tvName.marqueeRepeatLimit = -1
      headerHwGuide.tvName.isFocusable = true
      headerHwGuide.tvName.isFocusableInTouchMode = true
      headerHwGuide.tvName.isSingleLine = true
      headerHwGuide.tvName.isSelected = true

      headerBanner.root.visibility = View.GONE
    } else {
      hideHwGuide()
    }
  }

  /**
   * All guide keys carry the AppStoreRepository.familyId suffix, so counts and the hide flag are
   * kept per family.
   */
  private fun getHwGuideSharedPref(): SharedPreferences {
    val sharedPref =
      requireContext().getSharedPreferences("hw_guide_cache", Context.MODE_PRIVATE)
    return sharedPref
  }

  /**
   * 点击计数，存储到 SharedPreferences
   */
  private fun updateHwGuideClickCount() {
    // Reads and increments the stored count; once it reaches 3, shouldShowHwGuide returns false
    // for that family.
    val sharedPref = getHwGuideSharedPref()
    val clickCount = sharedPref.getInt("hw_guide_click_count${AppStoreRepository.familyId}", 0)
    sharedPref.edit().putInt("hw_guide_click_count${AppStoreRepository.familyId}", clickCount + 1).apply()
    hideHwGuide()
    // 更新标志位
    isShowHwGuide = false

  }

  /**
   * 设置首页永远不显示华为指引
   */
  private fun setHwGuideNotShow() {
    // Writes a permanent per-family hide flag that shouldShowHwGuide checks first.
    val sharedPref = getHwGuideSharedPref()
    // 使用专门的key来标记是否永远不显示
    sharedPref.edit().putBoolean("hw_guide_not_show${AppStoreRepository.familyId}", true).apply()
    hideHwGuide()
    // 更新标志位
    isShowHwGuide = false
  }

  /**
   * 根据点击计数等条件，判断是否需要显示华为指引
   */
  private fun shouldShowHwGuide(): Boolean {
    // Every condition must hold: not hidden for good, the in-memory flag set, fewer than 3 taps,
    // at least one device with cloudConnect "1", and a user without thirdPartyId or granteeId.
    val sharedPref = getHwGuideSharedPref()
    val notShow = sharedPref.getBoolean("hw_guide_not_show${AppStoreRepository.familyId}", false)
    val clickCount = sharedPref.getInt("hw_guide_click_count${AppStoreRepository.familyId}", 0)

    // 判断是否满足显示华为指引的前置条件
    val userInfo = AppStoreRepository.getUserInfo()
    val deviceList = overviewAdapter.data.filter { it.data is DeviceDetailDTO }
      .map { it.data as DeviceDetailDTO }

    val hasHwDevice = deviceList.any { it.cloudConnect == "1" }
    return !notShow && isShowHwGuide && hasHwDevice && // 存在 cloudConnect 为 1 的设备
        userInfo?.thirdPartyId.isNullOrEmpty() && // 第三方账号ID为空
        userInfo?.granteeId.isNullOrEmpty() && // granteeId也为空
        clickCount < 3 // 点击次数小于3次
  }

  /**
   * 隐藏华为指引
   */
  fun hideHwGuide() {
    // After the guide is detached, the cached banners are reapplied; refreshBanner still keeps the
    // banner hidden if it was closed.
    if (headerHwGuide.root.parent != null) {
      overviewAdapter.removeHeaderView(headerHwGuide.root)
    }
    headerHwGuide.root.visibility = View.GONE
    refreshBanner(vmOverview.cacheBanner())
  }

  override fun viewBinding(): ViewBinding = binding

  override fun loadData() {
    super.loadData()

    // The cache is drawn immediately, and the network refresh of family info and all devices
    // follows 200ms later on the root view's queue.
    binding.root.postDelayed({
      vmFamily.refreshFamilyInfo()
      vmDevice.refreshAllDevice()
    }, 200)

    loadCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered before subscribe and unregistered in onDestroyView, keeping a single EventBus
    // registration per view; greenrobot EventBus throws if the same subscriber registers twice.
    EventBus.getDefault().register(this)

    subscribe()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  /**
   * Runs on the main thread, where adapter data is read and view model methods are called.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDeviceChange(obj: EventBusEntity<*>) {
    // The tag decides how deviceId is read from the payload. A list push from Ali reloads
    // everything and returns, and unknown tags give null and are ignored.
    var deviceId: String? = when (obj.tag) {
      "Event_Vcoo_Device_Status_Change" -> {
        (obj.data as AliPushDeviceStatus?)?.deviceId
      }

      "Event_Vcoo_Device_DataPoint_Change" -> {
        (obj.data as AliPushDeviceDataPoint?)?.deviceId
      }

      // ota升级状态更新
      "Event_Vcoo_Ota_Upgrading_Other" -> {
        (obj.data as AliPushOtaOtherUpdateMessage?)?.deviceId
      }

      "Event_Vcoo_Device_Plugin_Change" -> {
        (obj.data as DevicePluginPushDTO?)?.deviceId
      }

      "Event_Vcoo_Device_List_From_Ali" -> {
        loadData(OverviewViewModel.RefreshType.entries.toMutableList())
        return
      }

      else -> null
    }
    if (deviceId.isNullOrBlank()) {
      return
    }

    var deviceInfo: DeviceDetailDTO? = null
    // Pushes for devices not shown in the current list are dropped.
    for (index in 0 until overviewAdapter.data.size) {
      val data = overviewAdapter.data[index]
      if (data.data is DeviceDetailDTO && data.data.deviceId == deviceId) {
        deviceInfo = data.data
        break
      }
    }

    if (deviceInfo == null) {
      return
    }

    // Data points and plugin pushes update the card through vmDevice, and an OTA message fetches
    // the device detail that the deviceDetail observer merges in. Anything else, such as a status
    // change, reloads the device list.
    val eventData = obj.data
    if (eventData is AliPushDeviceDataPoint) {
      vmDevice.changePoints(deviceInfo, eventData)
    } else if (eventData is DevicePluginPushDTO) {
      vmDevice.changeShadowAttr(deviceInfo, eventData)
    } else if (eventData is AliPushOtaOtherUpdateMessage) {
      vmDevice.getDeviceDetail(deviceId)
    } else {
      loadData(listOf(OverviewViewModel.RefreshType.Device))
    }
  }

  /**
   * HotTempLock and AutoAdj errors from a cached control event show a dialog that resends that
   * command with extra flags, unless isRCTRL returns true. NOPERMISSION applies only when useRCTRL
   * is on: agreeing sends {"rctrl_flag":"2"} to the request's device, and reqData is treated as a
   * DeviceDetailDTO. All other errors go to the base handler.
   */
  override fun showNetError(res: NetResultData<*>) {
    if (res.codeEnum == NetResultCode.HotTempLock && cacheCtrlEvent != null) {
      hideLoading()
      if (vmDevice.isRCTRL(requireContext(), cacheCtrlEvent!!.device, false)) {
        return
      }

      TipsDialog.Builder(requireContext())
        .content(R.string.device_not_adjust_hot_water)
        .rightText(R.string.base_click_to_adjust_hot_water)
        .rightClick {
          showLoading()
          vmDevice.postQuickCardRrpc(cacheCtrlEvent!!.device, cacheCtrlEvent!!.attr, true)
        }
        .create()
        .show()
    } else if (res.codeEnum == NetResultCode.AutoAdj && cacheCtrlEvent != null) {
      hideLoading()
      if (vmDevice.isRCTRL(requireContext(), cacheCtrlEvent!!.device, false)) {
        return
      }

      TipsDialog.Builder(requireContext())
        .content(R.string.device_adjust_auto_adj_tips)
        .rightText(R.string.base_exit)
        .rightClick {
          showLoading()
          vmDevice.postQuickCardRrpc(cacheCtrlEvent!!.device, cacheCtrlEvent!!.attr, true, true)
        }
        .create()
        .show()
    } else if (res.codeEnum == NetResultCode.NOPERMISSION) {
      if (!APP.useRCTRL) {
        return
      }
      DialogUtils.showRCTRLDialog(
        requireContext(),
        (res.reqData as DeviceDetailDTO).deviceId,
        object : DialogUtils.AgreeRCTRLCallBack {
          override fun agree() {
            val map = LinkedHashMap<String, String>()
            map["rctrl_flag"] = "2"
            val data = GsonUtils.toJson(map)
            vmDevice.postDeviceRrpc(res.reqData as DeviceDetailDTO, data)
          }
        }
      )
        .show()
    } else {
      super.showNetError(res)
    }
  }

  /**
   * Measures after layout through post and returns when the text fits its parent. Otherwise
   * translationX is minus the animated value modulo the overflow: a 300px text in a 200px parent
   * moves left up to 100px, then snaps back to 0. The duration is durationSec × 100 ms.
   */
  fun startMarqueeSmooth(textView: TextView, durationSec: Long) {
    textView.post {
      val textWidth = textView.width
      val containerWidth = (textView.parent as View).width

      if (textWidth <= containerWidth) return@post

      val moveDistance = (textWidth - containerWidth).toFloat()
      val animator = ValueAnimator.ofFloat(0f, Float.MAX_VALUE)
      animator.duration = durationSec * 100
      animator.interpolator = LinearInterpolator()
      animator.repeatCount = ValueAnimator.INFINITE

      animator.addUpdateListener { anim ->
        val value = anim.animatedValue as Float
        textView.translationX = -(value % moveDistance)
      }

      animator.start()
    }
  }
}
