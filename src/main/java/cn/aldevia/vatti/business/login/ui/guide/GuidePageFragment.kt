/*
 * Renders one guide page from the index passed to newInstance, choosing its title, subtitle and
 * image by that index. Any index outside an array's range falls back to that array's first entry.
 * Only the last page, index 3 of the four images, shows the try button; the others show skip
 * instead. Both buttons call finishGuide. finishGuide opens login when the stored token is null or
 * blank, and home otherwise.
 */
package cn.aldevia.vatti.business.login.ui.guide

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.belreren.base.util.SharedPreferencesUtils
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.login.ui.LoginActivity
import cn.aldevia.vatti.databinding.GuidePageFragmentBinding

/**
 *  @FileName:      GuidePageFragment
 *
 *  @Description:    引导页
 */
class GuidePageFragment : BaseFragment() {

    companion object {
        private const val KEY_INDEX = "key_index";

        /**
         * The index goes into the arguments bundle, which the fragment keeps across recreation,
         * rather than into a field.
         */
        fun newInstance(index: Int): GuidePageFragment {
            val fragment = GuidePageFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var index = 0

    private val picArray = listOf(
        R.mipmap.icon_guide_1,
        R.mipmap.icon_guide_2,
        R.mipmap.icon_guide_3,
        R.mipmap.icon_guide_4,
    )

    private val binding by lazy(LazyThreadSafetyMode.NONE){ GuidePageFragmentBinding.inflate(layoutInflater) }

    private fun finishGuide() {
        // Reads "token" from the "login" preferences. An empty or whitespace-only value counts as
        // logged out.
        val token = SharedPreferencesUtils.getString("login", "token")
        if (token.isNullOrBlank()){
            LoginActivity.start(requireContext())
        }else{
            HomeActivity.start(requireContext())
        }
    }

    override fun initView(view: View) {
        binding.tvSkip.addClickScale()
        binding.tvSkip.setOnClickListener {
            finishGuide()
        }

        binding.btnTry.addClickScale()
        binding.btnTry.setOnClickListener {
            finishGuide()
        }

        // Missing arguments give 0, as does a bundle without the key.
        index = arguments?.getInt(KEY_INDEX) ?: 0
        // Based on the image count: with four images, only index 3 is last.
        val isLast = index == picArray.size - 1

        // INVISIBLE rather than GONE keeps each button's space in the layout, so pages line up.
        binding.btnTry.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
        binding.tvSkip.visibility = if (isLast) View.INVISIBLE else View.VISIBLE

        val titleArray = resources.getStringArray(R.array.guide_title_array)
        val subTitleArray = resources.getStringArray(R.array.guide_sub_title_array)

        // Guards against out-of-range indexes, e.g. index 5 shows titleArray[0]. This requires
        // each array to have at least one entry.
        if (index < 0 || index >= titleArray.size) {
            binding.tvTitle.text = titleArray[0]
        } else {
            binding.tvTitle.text = titleArray[index]
        }

        if (index < 0 || index >= subTitleArray.size) {
            binding.tvSubTitle.text = subTitleArray[0]
        } else {
            binding.tvSubTitle.text = subTitleArray[index]
        }

        if (index < 0 || index >= picArray.size) {
            binding.ivGuide.setImageResource(picArray[0])
        } else {
            binding.ivGuide.setImageResource(picArray[index])
        }
    }

    override fun viewBinding(): ViewBinding = binding
}
