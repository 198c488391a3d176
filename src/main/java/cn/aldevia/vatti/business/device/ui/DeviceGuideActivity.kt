/*
 * A product-selection screen that shows one list in three modes, chosen by the nullable
 * isSearching flag: null shows bound products, false shows search history, and true shows search
 * results. onCreate registers listeners and LiveData observers, then asks the ViewModel for bound
 * products and history. Each observer copies its result into one of three backing lists and calls
 * refreshList, which hands the list for the current mode to the adapter. Focus, clearing the text,
 * the keyboard search action and back presses move between modes. Tapping an item opens the
 * product page in a web view.
 */
package cn.aldevia.vatti.business.device.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.prohibitBlank
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.ui.adapter.DeviceListAdapter
import cn.aldevia.vatti.business.device.viewmodel.ProductViewModel
import cn.aldevia.vatti.business.web.WebJumpHelper
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.databinding.DeviceGuideActivityBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

/**
 * 设备引导-选型页
 */

class DeviceGuideActivity : BaseActivity() {

    /**
     * Uses no synchronisation, so it relies on the binding being touched only from the main
     * thread; viewBinding() hands this same instance to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DeviceGuideActivityBinding.inflate(layoutInflater) }

    private val vmProduct by viewModels<ProductViewModel>()

    //展示模式：true搜索模式，false历史模式，null初始模式
    private var isSearching: Boolean? = null
    /**
     * In search mode the adapter's keyword holds the typed text; it is reset to null whenever the
     * screen returns to history mode.
     */
    private val deviceAdapter = DeviceListAdapter(R.layout.app_item_device)
    /**
     * The three backing lists, one per mode, are refilled in place by the observers with clear
     * plus addAll, and are never replaced.
     */
    private val bindArray = ArrayList<ProductModelDTO>()
    private val historyArray = ArrayList<ProductModelDTO>()
    private val searchArray = ArrayList<ProductModelDTO>()

    override fun viewBinding(): ViewBinding = binding

    override fun styleBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            transparentBar()
            statusBarView(binding.vStatus)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        subscribe()

        vmProduct.listBindProduct()
        vmProduct.listSearchHistory()
    }

    /**
     * 初始化控件
     */
    private fun initUI() {
        binding.ivBack.setOnClickListener { finish() }

        binding.etProduct.apply {
            prohibitBlank()

            // Only the first focus from the initial mode switches to history. Once isSearching is
            // non-null, later focus changes do nothing.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && isSearching == null) {
                    isSearching = false
                    deviceAdapter.keyword = null
                    refreshList()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Emptying the field in search or history mode falls back to history mode, not the
                // initial mode. In the initial mode an empty field changes nothing.
                override fun afterTextChanged(s: Editable?) {
                    val keyword = s.toString()
                    if (keyword.isEmpty() && isSearching != null) {
                        isSearching = false
                        deviceAdapter.keyword = null
                        refreshList()
                    }
                }
            })

            // The keyboard search action reuses the search button's click path, so the empty-text
            // check and loading happen in one place. Returning true consumes the action.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this)
                    binding.tvSearch.performClick()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        binding.tvSearch.setOnClickListener {
            val keyword = binding.etProduct.text.toString()
            // With empty text, a hint toast is shown and the current mode stays unchanged.
            if (keyword.isEmpty()) {
                showToast(R.string.app_product_search_hint)
                return@setOnClickListener
            }

            // The old results are cleared and search mode is shown before the request, so the list
            // is empty rather than stale while loading. The loading indicator is hidden later by
            // the searchProducts, netError or introduceUrl observer.
            showLoading()
            searchArray.clear()
            isSearching = true
            refreshList()

            deviceAdapter.keyword = keyword
            vmProduct.searchProduct(keyword, introduce = true)
        }

        /**
         * 三种模式的控制
         */
        onBackPressedDispatcher.addCallback {
            // In search or history mode, back returns to the initial mode instead of closing the
            // screen.
            if (isSearching != null) {
                KeyboardUtils.hideSoftInput(this@DeviceGuideActivity)
                // setText("") fires the text watcher first, which sets isSearching to false and
                // draws history. The lines after it then set null and redraw the bound list.
                binding.etProduct.setText("")
                binding.etProduct.clearFocus()
                isSearching = null
                refreshList()
            } else
                finish()
        }

        binding.rvProduct.apply {
            layoutManager = LinearLayoutManager(this@DeviceGuideActivity)
            adapter = deviceAdapter
        }
        deviceAdapter.apply {
            isUseEmpty = true
            setEmptyView(R.layout.app_layout_empty)
            setOnItemClickListener { _, _, position -> selectProduct(deviceAdapter.getItem(position)) }
            // The long-press product info is only registered for develop builds or developer
            // phones.
            if (APP.isDevelop() || APP.isVcooDeveloperPhone())
                setOnItemLongClickListener { _, _, position ->
                    ProductTools.showProductInfo(
                        this@DeviceGuideActivity,
                        deviceAdapter.getItem(position)
                    )
                    return@setOnItemLongClickListener true
                }
        }
        binding.ivDelete.apply {
            addClickScale()
            setOnClickListener { vmProduct.clearHistory() }
        }

    }

    /**
     * 三种模式切换控制
     */
    private fun refreshList() {
        // Exactly one of these three flags is true, because isSearching is true, false or null.
        val isSearchMode = isSearching == true
        val isHistoryMode = isSearching == false
        val isEmptyMode = isSearching == null

        if (isSearchMode) {
            binding.tvSubtitle.text = getString(R.string.app_product_search_result)
            binding.tvSubtitle.visibility = View.GONE
            binding.ivDelete.visibility = View.INVISIBLE
            binding.rvProduct.visibility = View.VISIBLE
            deviceAdapter.setList(searchArray)
        } else if (isHistoryMode) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = getString(R.string.app_product_history)
            binding.ivDelete.visibility = View.VISIBLE
            // With an empty history the RecyclerView is INVISIBLE, so the adapter's empty view is
            // not seen; the subtitle and delete icon remain shown.
            binding.rvProduct.visibility = if (historyArray.isEmpty()) View.INVISIBLE else View.VISIBLE
            deviceAdapter.setList(historyArray)
        } else if (isEmptyMode) {
            binding.tvSubtitle.visibility = View.VISIBLE
            // With no bound products the subtitle is blanked and the list is hidden.
            binding.tvSubtitle.text = if (bindArray.isEmpty()) "" else getString(R.string.app_product_introduction)
            binding.rvProduct.visibility = if (bindArray.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.ivDelete.visibility = View.INVISIBLE
            deviceAdapter.setList(bindArray)
        }
    }

    /**
     * 选择产品，添加历史，并跳转商品信息
     */
    private fun selectProduct(dto: ProductModelDTO) {
        // Only picks from search results are added to history. Picks from the history or bound
        // list are not re-added.
        if (isSearching == true)
            vmProduct.addHistory(dto)

        WebViewActivity.start(
            this,
            WebJumpHelper.getProductUrl(dto),
            getString(R.string.app_introduction),
            toolbarColor = getColor(R.color.background)
        )
    }

    /**
     * 观察相关数据
     */
    private fun subscribe() {
        vmProduct.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }

        vmProduct.bindProducts.observe(this) {
            bindArray.clear()
            // The !! throws if the ViewModel posts a null list.
            bindArray.addAll(it!!)
            refreshList()
        }

        vmProduct.historyProducts.observe(this) {
            historyArray.clear()
            historyArray.addAll(it!!)

            // History changes redraw only in history mode. For example, addHistory during a search
            // updates historyArray silently, and the new list is shown on the next switch to
            // history.
            if (isSearching == false)
                refreshList()
        }

        vmProduct.searchProducts.observe(this) {
            hideLoading()
            searchArray.clear()
            searchArray.addAll(it!!)
            refreshList()
        }

        vmProduct.introduceUrl.observe(this) {
            hideLoading()
            // A null or blank URL shows a failure toast. Otherwise the web view opens without the
            // custom toolbar colour that selectProduct passes.
            if (it.isNullOrBlank()) {
                showToast(R.string.app_selection_jump_failed)
                return@observe
            }
            WebViewActivity.start(this, it, getString(R.string.app_introduction))
        }
    }
}
