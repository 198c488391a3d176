/*
 * Shows a food photo whose path arrives in the launching intent, asks MineViewModel to identify
 * it, and pages the results through FoodIdeItemAdapter in a pager. onCreate reads the path before
 * initUI and subscribe, because the click handlers and the delayed request both use it. The
 * foodIdeArray observer fills the pager and sets the bottom button's label. That label then
 * decides whether a click retries identification or opens a recipe search for the current page's
 * name.
 */
package cn.aldevia.vatti.business.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenSearchBean
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO
import cn.aldevia.vatti.business.mine.ui.adapter.FoodIdeItemAdapter
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.databinding.FoodIdeActivityBinding
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.ZoomOutPageTransformer
import kotlin.LazyThreadSafetyMode

class FoodIdeActivity : BasePermissionActivity() {
    /**
     * Assigned once in onCreate from the intent extra, falling back to an empty string when the
     * extra is absent.
     */
    private lateinit var path: String

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FoodIdeActivityBinding.inflate(layoutInflater)
    }

    private val vmMine: MineViewModel by viewModels()
    private val adapter = FoodIdeItemAdapter()

    companion object {
        private const val KEY_DATA = "key_data"

        fun start(context: Context, path: String) {
            val intent = Intent(context, FoodIdeActivity::class.java)
            intent.putExtra(KEY_DATA, path)
            context.startActivity(intent)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initUI() {
        setToolbarTitle(R.string.mi_food_ide)
        GlideUtils.loadNotCompress(this, path, binding.ivFood)
        // Side padding with clipToPadding and clipChildren off lets neighbouring pages show at the
        // edges, and the offscreen limit keeps three pages on each side laid out for the zoom
        // transformer.
        binding.vpFood.offscreenPageLimit = 3
        binding.vpFood.setPageTransformer(ZoomOutPageTransformer())
        binding.vpFood.adapter = adapter
        val dp27 = resources.getDimensionPixelSize(R.dimen.xlk_dp_27)
        binding.vpFood.setPadding(dp27, 0, dp27, 0)
        binding.vpFood.clipToPadding = false
        binding.vpFood.clipChildren = false

        // The pager's first child is only changed when it is a RecyclerView; otherwise overscroll
        // is left as it is.
        val rv = binding.vpFood.getChildAt(0)
        if (rv is RecyclerView) {
            rv.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.tvBtn.addClickScale()
        binding.tvBtn.setOnClickListener {
            // The label doubles as state: the add-tag text is set only after an empty result, so a
            // click then reruns identification.
            if (binding.tvBtn.text == getString(R.string.mi_add_tag)){
                vmMine.foodIdentification(path)
            }else{
                gotoKitchenRecRecipeActivity()
            }
        }

        binding.ivLeft.addClickScale()
        binding.ivLeft.setOnClickListener {
            val previousItem = binding.vpFood.currentItem - 1
            // At page 0 the click does nothing; the right arrow likewise stops at itemCount - 1.
            if (previousItem >= 0) {
                binding.vpFood.currentItem = previousItem
            }
        }

        binding.ivRight.addClickScale()
        binding.ivRight.setOnClickListener {
            val nextItem = binding.vpFood.currentItem + 1
            if (nextItem < adapter.itemCount) {
                binding.vpFood.currentItem = nextItem
            }
        }

    }
    private fun gotoKitchenRecRecipeActivity() {
        val bundle = Bundle()
        val searchBean = KitchenSearchBean()
        // Reached only while the button reads view details, which subscribe sets just for a
        // non-empty list, so the current item holds a real result.
        searchBean.searchContent = adapter.getItem(binding.vpFood.currentItem).name
        bundle.putSerializable("DATA_SEARCH", searchBean)
        bundle.putBoolean("DATA_SHOW_BOTTOM", false)
        bundle.putInt("DATA_TYPE", 9)
        KitchenRecRecipeActivity.startActivity(this, bundle)

    }
    private fun subscribe() {
        vmMine.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }
        vmMine.foodIdeArray.observe(this){
            hideLoading()
            // A null or empty result becomes one placeholder item flagged isEmpty, so the pager
            // still shows a single page.
            if (it.isNullOrEmpty()) {
                val list = ArrayList<FoodIdeDTO>()
                list.add(FoodIdeDTO(isEmpty = true))
                adapter.setList(list)
                binding.tvBtn.text = getString(R.string.mi_add_tag)
            }else{
                binding.tvBtn.text = getString(R.string.mi_view_details)
                adapter.setList(it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = intent?.getStringExtra(KEY_DATA) ?: ""
        initUI()
        subscribe()
        // The request runs 500 ms after onCreate, on the main thread via the pager's handler, with
        // the loading indicator shown first.
        binding.vpFood.postDelayed({
            showLoading()
            vmMine.foodIdentification(path)
        },500)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }
}
