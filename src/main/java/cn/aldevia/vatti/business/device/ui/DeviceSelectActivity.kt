/*
 * Lets the user pick a product to add, by browsing categories, by keyword search, by QR scan, or
 * by tapping a nearby Bluetooth device. onCreate wires the listeners in initUI and the LiveData
 * observers in subscribe. It then shows a synchronously loaded category list before asking for a
 * fresh one. Scan results are copied into scanArray and shown three at a time until "more" is
 * tapped. Scanning starts in onStart and again after a product is chosen, and it stops in
 * onDestroy. scrollRefresh and selectCategory use the same scan-area offset to pin the product
 * header and to size the two side-by-side lists.
 */
package cn.aldevia.vatti.business.device.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.bindClearView
import cn.aldevia.vatti.base.ui.widget.prohibitBlank
import cn.aldevia.vatti.base.utils.BleTools
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.BluetoothEvent
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.ui.adapter.DeviceCategoryAdapter
import cn.aldevia.vatti.business.device.ui.adapter.DeviceListAdapter
import cn.aldevia.vatti.business.device.ui.adapter.DeviceScanAdapter
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.device.viewmodel.ProductViewModel
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.DeviceScanEmptyBinding
import cn.aldevia.vatti.databinding.DeviceSelectActivityBinding
import cn.aldevia.vatti.utils.SensorsUtil
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.max
import kotlin.math.min

class DeviceSelectActivity: BasePermissionActivity() {

    companion object {
        private const val KEY_DEVICE = "key_device"

        /**
         * The list is attached only when it has items, so for a null or empty list selectProduct
         * later reads no extra and passes null on.
         */
        fun start(context: Context, list: List<ProductModelDTO>?) {
            val intent = Intent(context, DeviceSelectActivity::class.java)
            if (!list.isNullOrEmpty()) {
                intent.putParcelableArrayListExtra(KEY_DEVICE, ArrayList(list))
            }
            context.startActivity(intent)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceSelectActivityBinding.inflate(layoutInflater)
    }

    /**
     * Its root becomes scanAdapter's empty view, and initUI wires its tvTips button.
     */
    private val scanEmptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceScanEmptyBinding.inflate(layoutInflater)
    }

    private val vmProduct: ProductViewModel by viewModels()
    private val vmDevice: DeviceViewModel by viewModels()

    private val categoryAdapter = DeviceCategoryAdapter()
    /**
     * deviceAdapter shows the products of the selected category, while searchAdapter, of the same
     * type, holds only keyword search results.
     */
    private val deviceAdapter: DeviceListAdapter = DeviceListAdapter()
    private val searchAdapter = DeviceListAdapter()
    private val scanAdapter = DeviceScanAdapter()

    /**
     * Holds the full last scan result, while scanAdapter may be given only its first three
     * entries.
     */
    private val scanArray = ArrayList<VcooBleDevice>()
    private var bleListener: VcooBleScan.VcooBleScanListener? = null

    // 轻触更多
    private var isShowMore: Boolean = false
    private val scrollMargin = ScreenUtils.dp2px(16f)
    /**
     * Assumed per-row pixel heights, which selectCategory multiplies by item counts to estimate
     * column heights.
     */
    private val categoryItemHeight = ScreenUtils.dp2px(54f)
    private val productItemHeight = ScreenUtils.dp2px(78f)
    

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. A null parsed result is ignored.
     */
    private val resultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val productModel = QrcodeScanActivity.parseResult(it.data)
        productModel?.let { pModel ->
            selectProduct(pModel)
        }
    }

    /**
     * Only mutates the existing params without relayout, so callers such as scrollRefresh must
     * call requestLayout afterwards. The cast throws if the parent is not a ConstraintLayout.
     */
    private fun changeMargin(view: View, topMargin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).also {
            it.statusBarDarkFont(true) // 深色字体
            it.transparentBar() // 透明状态栏
            it.statusBarView(binding.vStatus) // 顶部占位
            it.init()
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun hideScanView() {
        binding.scanBg.visibility = View.GONE
        binding.tipsSearch.visibility = View.GONE
        binding.rvScan.visibility = View.GONE
        binding.tvMore.visibility = View.GONE
        binding.spSearch.visibility = View.GONE
    }

    private fun initUI() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvHelp.setOnClickListener {
            SensorsUtil.setNetworkHelp(binding.tvHelp)
            WebViewActivity.start(
                this, Const.URL.BASE_NFC_URL + "/app/vcoo-web-tutorial",
                getString(R.string.device_help_config), toolbarColor = getColor(R.color.gray_dot))
        }
        if (AppHolder.isEngineer) {
            hideScanView()
        }

        binding.etProduct.let {
            it.bindClearView(binding.ivClear)
            it.prohibitBlank()
            // Focus switches search mode. Gaining it shows rvSearch. Losing it empties the
            // results, turns off the empty view so no stale "no result" view shows, and clears the
            // keyword.
            it.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.rvSearch.visibility = View.VISIBLE
                    binding.tvToolbarTitle.setText(R.string.search)

                    SensorsUtil.setInSearch(binding.etProduct)

                } else {
                    searchAdapter.setList(arrayListOf())
                    searchAdapter.isUseEmpty = false
                    binding.rvSearch.visibility = View.GONE
                    binding.tvToolbarTitle.setText(R.string.config_add_device)
                    searchAdapter.keyword = null
                }
            }
            // The IME search key is routed through tvSearch's click, so the empty check and the
            // loading indicator live in one place.
            it.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(it)
                    binding.tvSearch.performClick()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }


        binding.tvSearch.setOnClickListener {
            val key = binding.etProduct.text.toString()
            if (key.isEmpty()) {
                showToast(R.string.please_input_product_code)
                return@setOnClickListener
            }
            showLoading()
            // The keyword is stored before the request, and the searchProducts observer later
            // hides the loading indicator and fills the list.
            searchAdapter.keyword = key
            vmProduct.searchProduct(key)
        }

        binding.tvScan.setOnClickListener {
            SensorsUtil.setScanCode(binding.tvScan)
            resultLaunch.launch(
                Intent(
                    this, QrcodeScanActivity::class.java
                )
            )
        }

        // In search mode, clearing the text and focus leaves search through the focus listener
        // instead of finishing. ivBack goes through the same dispatcher, so it follows this rule
        // too.
        onBackPressedDispatcher.addCallback {
            if (binding.rvSearch.visibility == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(this@DeviceSelectActivity)
                binding.etProduct.setText("")
                binding.etProduct.clearFocus()
            } else {
                finish()
            }
        }

        // Vertical scrolling is disabled so that the outer scrollView does all scrolling.
        // selectCategory sets this list's height to fit its rows.
        binding.rvCategory.layoutManager =
            object : LinearLayoutManager(this@DeviceSelectActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, view, position ->
            selectCategory(position, false)
        }

        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = deviceAdapter
        deviceAdapter.setOnItemClickListener { _, view, position ->
            val model = deviceAdapter.getItem(position)
            selectProduct(model)
        }

        // Long-press product info is registered only on develop builds or developer phones, and
        // returning true consumes the press.
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            deviceAdapter.setOnItemLongClickListener { _, view, position ->
                val model = deviceAdapter.getItem(position)
                ProductTools.showProductInfo(this, model)
                true
            }
        }

        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val model = searchAdapter.getItem(position)
            selectProduct(model)
        }

        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            searchAdapter.setOnItemLongClickListener { adapter, view, position ->
                val model = searchAdapter.getItem(position)
                ProductTools.showProductInfo(this, model)
                true
            }
        }

        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            scrollRefresh(scrollY, oldScrollY)
        })
        binding.tvMore.addClickScale()
        // isShowMore stays true until refreshScanEmpty resets it when Bluetooth becomes
        // unavailable.
        binding.tvMore.setOnClickListener {
            isShowMore = true
            refreshScanArray()
        }

        binding.rvScan.layoutManager = GridLayoutManager(this, 3)
        binding.rvScan.adapter = scanAdapter
        scanAdapter.isUseEmpty = true
        scanAdapter.setEmptyView(scanEmptyBinding.root)

        // tvTips is visible only when permission or Bluetooth is missing. Tapping it runs the
        // Bluetooth check, then re-evaluates the empty view.
        scanEmptyBinding.tvTips.setOnClickListener {
            startScanBle()
            refreshScanEmpty()
        }
        scanAdapter.setOnItemClickListener { adapter, view, position ->
            val model = scanAdapter.getItem(position)
            // A false result from pariWifi is reported as a connection timeout toast.
            val result = ProductTools.pariWifi(this, model)
            if (!result) {
                showToast(R.string.main_ble_connect_timeout)
            }
        }

        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            scanAdapter.setOnItemLongClickListener { adapter, view, position ->
                val model = scanAdapter.getItem(position)
                ProductTools.showDeviceInfo(this@DeviceSelectActivity, model)
                true
            }
        }
    }

    /**
     * With 5 devices and isShowMore false, tvMore shows and only the first 3 are listed. With 3
     * devices, or after "more", all are listed and tvMore is hidden.
     */
    private fun refreshScanArray() {
        if (scanArray.size > 3 && !isShowMore) {
            binding.tvMore.visibility = View.VISIBLE
            scanAdapter.setList(scanArray.subList(0, 3))
        } else {
            binding.tvMore.visibility = View.GONE
            scanAdapter.setList(scanArray)
        }
    }

    private fun refreshScanEmpty() {
        // Both the permission and an enabled adapter are needed. Otherwise the search hint is
        // hidden, the tip is shown, and the old results are dropped.
        val isEnable = BleTools.hasBluetoothPermission(this) && BleTools.isEnable()
        scanEmptyBinding.tvSearch.setVisibility(if (isEnable) View.VISIBLE else View.INVISIBLE)
        scanEmptyBinding.tvTips.setVisibility(if (!isEnable) View.VISIBLE else View.INVISIBLE)
        if (!isEnable) {
            isShowMore = false
            scanArray.clear()
            refreshScanArray()
        }
    }

    /**
     * An empty list leaves deviceAdapter unchanged. Otherwise the previous selection is clamped
     * and reapplied with force so the product list refreshes. For example, selectPos 5 with 3
     * categories gives min(5, 2) = 2.
     */
    private fun refreshUI(data: List<ProductCategoryDTO>) {
        categoryAdapter.setList(data)
        if (data.isEmpty()) {
            return
        }
        val position = min(categoryAdapter.selectPos, data.size - 1)
        selectCategory(position = max(position, 0), force = true)
    }

    /**
     * scrollHeight is a running sum of scroll deltas since creation, not a read of scrollY.
     * isFirstScroll allows the snap below to happen once.
     */
    private var scrollHeight = 0
    private var isFirstScroll = true
    private fun scrollRefresh(scrollY: Int, oldScrollY: Int) {
        // dp2px(16f) and scrollMargin are equal, so this threshold works out to scanBg.height, the
        // offset at which the scan area has scrolled out of view.
        val bgHeight = binding.scanBg.height - ScreenUtils.dp2px(16f) + scrollMargin
        scrollHeight += scrollY - oldScrollY
        if (scrollHeight >= bgHeight) {
            // The first time the threshold is crossed while the first category is selected, the
            // view snaps exactly to it and stops. That scroll fires this listener again with the
            // new delta.
            if (categoryAdapter.selectPos == 0 && isFirstScroll) {
                binding.scrollView.scrollY = bgHeight
                isFirstScroll = false
                return
            }
            isFirstScroll = false

            // Past the threshold, the header's top margin grows with the extra scroll, so it stays
            // pinned at the top with a white background. The 1dp is subtracted from that margin.
            val diffHeight = scrollHeight - bgHeight
            changeMargin(binding.tipsProduct, diffHeight
                    - ScreenUtils.dp2px(1f) + scrollMargin)
            binding.tipsProduct.setBackgroundColor(Color.WHITE)


            // The category column is pushed down only as far as the viewport allows. With a
            // viewport of 1000 and orgHeight 1200, diff 300 gives 300 - 200 = 100, while diff 100
            // gives 0. With orgHeight 800, diff 100 gives 0 and diff 300 gives 300.
            val orgHeight = binding.tipsProduct.height + binding.rvCategory.height
            val temp = if (orgHeight > binding.scrollView.height) {
                if (orgHeight <= binding.scrollView.height + diffHeight) {
                    diffHeight - (orgHeight - binding.scrollView.height)
                } else {
                    0
                }
            } else {
                if (orgHeight + diffHeight < binding.scrollView.height) {
                    0
                } else {
                    diffHeight
                }
            }

            changeMargin(binding.rvCategory, temp)

        } else {
            // Below the threshold, the header and the category list go back to their resting
            // margins.
            changeMargin(binding.tipsProduct, scrollMargin)
            binding.tipsProduct.setBackgroundColor(Color.TRANSPARENT)
            changeMargin(binding.rvCategory, 0)
        }
        binding.tipsProduct.requestLayout()
        binding.rvCategory.requestLayout()
    }

    /**
     * Reselecting the current position is ignored unless force is set, as refreshUI does after new
     * data.
     */
    private fun selectCategory(position: Int, force: Boolean) {
        if (categoryAdapter.selectPos == position && !force) {
            return
        }
        if (!categoryAdapter.data.isNullOrEmpty()) {
            val oldPos = categoryAdapter.selectPos
            categoryAdapter.selectPos = position
            // Both the old row and the new row are redrawn so the highlight moves.
            categoryAdapter.notifyItemChanged(oldPos)
            categoryAdapter.notifyItemChanged(position)

            deviceAdapter.setList(categoryAdapter.getItem(position).productModels)
        }
        // 左侧区域高度
        val cateHeight = categoryAdapter.data.size * categoryItemHeight
        // 右侧实际内容高度
        val proHeight = deviceAdapter.data.size * productItemHeight
        // 可用高度
        val viewHeight = binding.scrollView.height

        // 右側最大可用内容高度
        val tempHeight = binding.scrollView.height - binding.tipsProduct.height
        // proMaxHeight is the viewport height left under the header once the scan area has
        // scrolled away.
        val proMaxHeight = tempHeight - (binding.scanBg.height - ScreenUtils.dp2px(16f)) - scrollMargin

        // With 3 categories (162dp) and 5 products (390dp) in a 500dp viewport below the header,
        // the result is max(162, min(390, 500)) = 390dp. When the categories are taller, the
        // column is at least proMaxHeight.
        val rvHeight = if (cateHeight < proHeight) {
            max(cateHeight, min(proHeight, viewHeight - binding.tipsProduct.height))
        } else {
            max(cateHeight, proMaxHeight)
        }
        binding.rvCategory.layoutParams.height = rvHeight
        // The product list is at least as tall as the category column, its own rows and
        // proMaxHeight, so the header can stay pinned on any category.
        binding.rvProduct.layoutParams.height = max(max(rvHeight, proHeight), proMaxHeight)

        // When the view is already scrolled past the scan area, it is clamped back to that point
        // so a new category starts at the top of its list.
        if (binding.scrollView.scrollY > binding.scanBg.height - ScreenUtils.dp2px(16f)
            + scrollMargin
        ) {
            binding.scrollView.scrollTo(
                binding.scrollView.scrollX,
                binding.scanBg.height - ScreenUtils.dp2px(16f) + scrollMargin
            )
        }
    }

    private fun selectProduct(productModel: ProductModelDTO) {
        // The product list from start() is read here, and it is null when none was passed.
        val list: List<ProductModelDTO>? = intent.getParcelableArrayListExtra<ProductModelDTO>(KEY_DEVICE)
        vmDevice.clearScanCache()
        // Clears cached scan results before the product flow, whose callback restarts the
        // Bluetooth scan.
        ProductTools.selectProduct(this, productModel, list) {
            startScanBle()
        }
    }

    private fun startScanBle() {
        // Scanning starts only when the check reports true.
        checkBluetooth {
            if (it) {
                vmDevice.startScan(this)
            }
        }
    }

    private fun subscribe() {
        vmProduct.allProducts.observe(this) {
            refreshUI(it ?: emptyList())
        }

        vmProduct.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }

        vmProduct.searchProducts.observe(this) {
            hideLoading()
            searchAdapter.isUseEmpty = true
            // The empty view is turned on only once results arrive, so no "empty" message shows
            // before the first search.
            searchAdapter.setEmptyView(R.layout.list_empty)
            searchAdapter.setList(it)
        }

        vmDevice.scanResult.observe(this) {
            // Each emission replaces the whole list instead of appending to it.
            scanArray.clear()
            scanArray.addAll(it)
            refreshScanArray()
        }

        // Any Bluetooth event re-evaluates the permission and adapter state for the empty view.
        LiveBus.observe(BluetoothEvent::class.java).observe(this) {
            refreshScanEmpty()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()

        // The synchronous list shows categories at once. listProduct then refreshes them through
        // the allProducts observer.
        refreshUI(vmProduct.listProductSync())
        vmProduct.listProduct()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan that onStart and selectProduct may have started.
        vmDevice.stopScan()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, after which the empty view reflects the current
        // Bluetooth state.
        startScanBle()
        refreshScanEmpty()
    }
}
