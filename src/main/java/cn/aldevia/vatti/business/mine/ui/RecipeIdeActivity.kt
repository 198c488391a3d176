/*
 * Shows recipe recommendations for the image at a path passed in the launching intent. On creation
 * it loads that image, sets up a paged recipe carousel, then after a short delay asks the view
 * model for recommendations; the button sends the same request again. Three observed streams drive
 * the screen: errors, the recipe list for the carousel, and the streamed text. Each of them hides
 * the loading indicator.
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
import cn.aldevia.vatti.business.mine.ui.adapter.RecipeIdeItemAdapter
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.databinding.RecipeIdeActivityBinding
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.ZoomOutPageTransformer

class RecipeIdeActivity : BasePermissionActivity() {
    companion object {
        private const val KEY_DATA = "key_data"
        /**
         * The image path travels under KEY_DATA and is read back in onCreate.
         */
        fun start(context: Context, path: String) {
            val intent = Intent(context, RecipeIdeActivity::class.java)
            intent.putExtra(KEY_DATA, path)
            context.startActivity(intent)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecipeIdeActivityBinding.inflate(layoutInflater) }
    override fun viewBinding(): ViewBinding = binding
    private val vmMine: MineViewModel by viewModels()
    private val adapter = RecipeIdeItemAdapter()
    /**
     * Set in onCreate before initUI runs, because initUI's image load and click handlers read it;
     * a missing extra leaves it empty.
     */
    private lateinit var path: String

    @SuppressLint("NotifyDataSetChanged")
    private fun initUI() {
        setToolbarTitle(R.string.recipe_ide_recommend)

        GlideUtils.loadNotCompress(this, path, binding.ivFood)

        binding.vpFood.apply {
            offscreenPageLimit = 3
            setPageTransformer(ZoomOutPageTransformer())
            adapter = this@RecipeIdeActivity.adapter
            // Equal padding of no75 on both sides, with clipping turned off, lets the neighbouring
            // pages show beside the current one; the first child, when it is a RecyclerView, also
            // loses its overscroll effect.
            getChildAt(0).let {
                val padding = resources.getDimensionPixelSize(R.dimen.no75)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
                clipChildren = false
                if (it is RecyclerView) {
                    it.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }

        binding.tvBtn.addClickScale()
        binding.tvBtn.setOnClickListener {
            // The old card and text are cleared before the new request, so stale results don't
            // stay on screen while loading.
            showLoading()
            binding.clFood.visibility = View.INVISIBLE
            binding.tvContent.text = ""
            vmMine.foodRecipeRec(path)
        }

        binding.ivLeft.addClickScale()
        binding.ivLeft.setOnClickListener {
            binding.vpFood.apply {
                // Both arrow guards keep the index within 0 to itemCount minus 1; with 3 items,
                // the right arrow stops at index 2 and the left one at 0.
                if (currentItem > 0) {
                    currentItem -= 1
                }
            }
        }

        binding.ivRight.addClickScale()
        binding.ivRight.setOnClickListener {
            binding.vpFood.apply {
                if (currentItem + 1 < this@RecipeIdeActivity.adapter.itemCount) {
                    currentItem += 1
                }
            }
        }
    }

    private fun subscribe() {
        vmMine.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }

        vmMine.cameraRecipeResult.observe(this) {
            hideLoading()
            // A null or empty result clears the list and hides the card, leaving only the text
            // area.
            if (it.isNullOrEmpty()) {
                adapter.setList(arrayListOf())
                binding.clFood.visibility = View.INVISIBLE
                return@observe
            }
            binding.clFood.visibility = View.VISIBLE
            adapter.setList(it)
        }

        vmMine.recipeStreamingContent.observe(this) {
            hideLoading()
            // Each emission carries the whole text streamed so far, so it replaces what is shown.
            binding.tvContent.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        path = intent?.getStringExtra(KEY_DATA) ?: ""

        initUI()

        // Stays hidden until cameraRecipeResult delivers a non-empty list.
        binding.clFood.visibility = View.INVISIBLE

        subscribe()

        // The first request runs 50 ms later, after subscribe has already registered the
        // observers.
        binding.root.postDelayed({
            showLoading()
            vmMine.foodRecipeRec(path)
        }, 50)
    }
}
