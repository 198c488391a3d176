/*
 * Shows the user's collected recipes in a two-column staggered list, filtered by a horizontal
 * strip of recipe categories. initView connects the category strip, pull-to-refresh, paging and
 * favorite toggles to RecipeCollViewModel, and subscribe writes the view model's results back into
 * the list adapter. onViewCreated empties the adapter, which is kept across views, then subscribes
 * and calls loadMore for the first page. Favorite changes made on the detail page arrive through
 * LiveEventBus and are applied to the list directly.
 */
package cn.aldevia.vatti.business.mine.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager
import cn.aldevia.vatti.business.lives.ui.BaseLiveFragment
import cn.aldevia.vatti.business.mine.collect.adapter.MyCollRecipeItemAdapter
import cn.aldevia.vatti.business.mine.collect.adapter.RecipeTypeAdapter
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore
import cn.aldevia.vatti.business.mine.collect.viewmodel.RecipeCollViewModel
import cn.aldevia.vatti.databinding.CollRecipeFgBinding

import com.jeremyliao.liveeventbus.LiveEventBus

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class MyCollRecipeFragment : BaseLiveFragment() {
    /**
     * Inflated on first access and reused after that; LazyThreadSafetyMode.NONE adds no locking,
     * so it must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CollRecipeFgBinding.inflate(layoutInflater) }
    private val vm: RecipeCollViewModel by viewModels()
    /**
     * Both adapters are fields, so their data outlives the fragment's view.
     */
    private val caseAdapter = MyCollRecipeItemAdapter()
    private val typeAdapter = RecipeTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        binding.swRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.swRefresh.setOnRefreshListener {
            refreshAll()
        }
        binding.rvCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCategory.adapter = typeAdapter
        // Tapping the category that is already selected does nothing. Any other tap redraws every
        // chip so the old highlight clears, then reloads the list for the new category.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            if (typeAdapter.selectType != typeAdapter.getItem(position)) {
                typeAdapter.selectType = typeAdapter.getItem(position)
                typeAdapter.notifyDataSetChanged()
                vm.refresh(typeAdapter.selectType)
            }
        }
        // The strip lists every MyRecipeMore entry in declaration order.
        typeAdapter.setList(MyRecipeMore.entries.toMutableList())

        binding.rvList.layoutManager = CatchStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )

        caseAdapter.setHasStableIds(true)
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With the animator removed, inserts and removals from favorite changes show up at once,
        // without animation.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = caseAdapter
        caseAdapter.setEmptyView(R.layout.vatti_data_empty_view)
        caseAdapter.headerWithEmptyEnable = true
        caseAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        caseAdapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadMore()
        }
        // The adapter calls vm.loadMore by itself when the user scrolls near the end of the list.
        caseAdapter.loadMoreModule.isAutoLoadMore = true
        caseAdapter.setOnItemClickListener(object : MyCollRecipeItemAdapter.OnItemClickListener {
            override fun addItem(position: Int) {
                // The loading indicator stays up until the netError, cancelColl or addColl
                // observer hides it.
                showLoading()
                val t = caseAdapter.getItem(position)
                // An isFavorite value of 1 means the recipe is collected. The local flag is
                // flipped so the item shows its new state before the view model answers.
                if (t.isFavorite == 1) {
                    t.isFavorite = 0
                    vm.cancelRecipeFavorite(t)
                } else {
                    vm.saveRecipeFavorite(t)
                    t.isFavorite = 1
                }
            }

            override fun selItem(position: Int) {

            }

            // Opens the recipe detail page with the title, id and type under the keys that page
            // reads.
            override fun onItemClick(position: Int) {
                val b = Bundle()
                val t = caseAdapter.getItem(position)
                b.putString("DATA_TITLE", t.name)
                b.putString("DATA_RECIPE_ID", t.id)
                b.putInt("DATA_TYPE", t.recipeType)
                RecipeDetailActivity.startActivity(context, b)
            }

        })
    }

    override fun viewBinding(): ViewBinding = binding

    /**
     * A positive direction asks whether more content lies below, a negative one whether content
     * lies above.
     */
    override fun canScrollVertically(downward: Boolean): Boolean =
        if (downward) binding.rvList.canScrollVertically(1) else binding.rvList.canScrollVertically(
            -1
        )


    private fun subscribe() {
        vm.netError.observe(viewLifecycleOwner) {
            hideLoading()
            binding.swRefresh.isRefreshing = false
            showNetError(it)
            // Marks the page load as failed so the footer can offer a retry.
            caseAdapter.loadMoreModule.loadMoreFail()
        }
        vm.newData.observe(viewLifecycleOwner) {
            binding.swRefresh.isRefreshing = false
            // A reload (refresh or category change) replaces the list; any other result appends
            // the page.
            if (it.isReload)
                caseAdapter.setList(it.array)
            else
                caseAdapter.addData(it.array)
            caseAdapter.loadMoreModule.loadMoreComplete()
        }
        vm.isEndTips().observe(viewLifecycleOwner) {
            // Passing true hides the end-of-list footer instead of showing it.
            caseAdapter.loadMoreModule.loadMoreEnd(true)
        }
        vm.cancelColl.observe(viewLifecycleOwner) {
            hideLoading()
            // Both favorite results remove the entry the view model emits and clear the loading
            // indicator.
            caseAdapter.remove(it)
        }
        vm.addColl.observe(viewLifecycleOwner) {
            hideLoading()
            caseAdapter.remove(it)
        }
        // This observer is bound to the view rather than the fragment, so it receives
        // detail-page changes only while the view exists and edits the retained adapter directly.
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean::class.java)
            .observe(viewLifecycleOwner, Observer<RecipeDetailBean> { bean ->
                if (bean.isFavorite == 1) {
                    // A newly favorited recipe goes to the top. An unfavorited one is matched by
                    // id; if it isn't shown, indexOfFirst returns -1 and nothing is removed.
                    caseAdapter.addData(0, bean)
                } else {
                    val index = caseAdapter.data.indexOfFirst { it.id == bean.id }
                    if (index >= 0) {
                        caseAdapter.remove(index)
                    }
                }
            })
    }

    private fun refreshAll() {
        binding.swRefresh.isRefreshing = true
        // Passes null rather than typeAdapter.selectType, so the chip highlight stays while the
        // list reloads.
        vm.refresh(null)
    }

    override fun maxHeight(): Int {
        // Uses the list's full scroll height plus 10dp converted to pixels.
        return binding.rvList.computeVerticalScrollRange() + ScreenUtils.dp2px(
            requireContext(),
            10f
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empties the data the adapter still holds from an earlier view, so the first page isn't
        // added twice.
        caseAdapter.data.clear()
        subscribe()
        vm.loadMore()
    }
}
