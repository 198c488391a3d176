/*
 * Shows and edits the user's health profile: age, height, weight, a BMI gauge with a band label,
 * and grouped health tags. onViewCreated subscribes to the view model's LiveData before asking it
 * to refresh the user info and tags. The pickers send single-field changes through modifyUser, and
 * the tag dialog sends its selection through saveTag. Each result comes back through an observer
 * that hides the loading indicator and redraws the view. userInfo, srcTag and editDialog are the
 * state these paths share.
 */
package cn.aldevia.vatti.business.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.PickerHelper
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.dialog.BottomTipsDialog
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.DateTimeUtils
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.business.mine.api.model.UserModifyDTO
import cn.aldevia.vatti.business.mine.api.model.UserTagItemDTO
import cn.aldevia.vatti.business.mine.ui.adapter.HealthTagAdapter
import cn.aldevia.vatti.business.mine.ui.dialog.UserHealthDialog
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.databinding.UserHealthFgBinding
import com.gyf.immersionbar.ImmersionBar
import org.joda.time.DateTime

/**
 * 个人健康
 */
class UserHealthFragment : BaseFragment() {

    /**
     * Inflated on first access with no locking, which is enough because it is only touched on the
     * main thread; the same binding is then reused for the fragment's lifetime.
     */
    private val binding: UserHealthFgBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserHealthFgBinding.inflate(layoutInflater)
    }

    private val vmUser by viewModels<UserViewModel>()

    override fun viewBinding(): ViewBinding = binding

    /**
     * Starts from the cached repository value, so the screen and the picker defaults have data
     * before the network refresh arrives; the userInfo observer replaces it.
     */
    private var userInfo: UserInfoDTO? = AppStoreRepository.userInfo
    private val tagAdapter = HealthTagAdapter()
    /**
     * One parsed colour per BMI band, filled in initView; refreshUI indexes it by band and clamps
     * the index to its size.
     */
    private val bmiColors = ArrayList<Int>()
    private var bmiLabels = listOf<String>()
    /**
     * The last tag groups passed to refreshTag, kept so the edit dialog can be seeded with them.
     */
    private var srcTag: List<UserHealthTagDTO>? = null
    /**
     * Holds the open dialog so repeated taps reuse it; it is cleared on dismiss so the next open
     * is built from the current srcTag.
     */
    private var editDialog: UserHealthDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        vmUser.refreshUserInfo()
        vmUser.loadTag()
    }

    override fun initView(view: View) {
        binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        setToolbarTitle(R.string.vatti_mine_personal_health)
        bmiColors += resources.getStringArray(R.array.vatti_user_bmi_colors).map { Color.parseColor(it) }
        bmiLabels = resources.getStringArray(R.array.vatti_user_bmi_tips).toList()
        binding.vAge.setOnClickListener {
            showBirthdayPicker()
        }
        binding.vHeight.setOnClickListener {
            showHeightPicker()
        }
        binding.vWeight.setOnClickListener {
            showWeightPicker()
        }
        binding.tvEdit.setOnClickListener {
            showEditDialog()
        }
        binding.ivHelp.apply {
            addClickScale()
            setOnClickListener {
                showBmiDialog()
            }
        }

        //tag select
        val layoutManager = GridLayoutManager(requireContext(), 4)
        // Group title rows span all 4 columns, and each tag item takes one column. Every adapter
        // item is cast to UserTagItemDTO.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if ((tagAdapter.getItem(position) as UserTagItemDTO).isTitle) {
                    return 4
                }
                return 1
            }
        }
        binding.rvTag.layoutManager = layoutManager
        val decoration = GridSpaceItemDecoration(ScreenUtils.dp2px(10f), false)
        decoration.setStartFrom(0)
        decoration.setEndFromSize(0)
        binding.rvTag.addItemDecoration(decoration)
        binding.rvTag.adapter = tagAdapter
        // Fills the grid at once from the synchronous load; the tagInfo observer later replaces it
        // with the asynchronous result.
        refreshTag(vmUser.loadTagSync())

        //others
        refreshUI()
    }

    /**
     * bmi 介绍
     */
    private fun showBmiDialog() {
        BottomTipsDialog(requireContext(), TipsDialog.Builder(requireContext())
            .title(R.string.vatti_bmi_desc)
            .content(R.string.vatti_bmi_desc_detail)
            .enableTouchDismiss(true)
            .center(false)
            .single(true)
            .rightText(R.string.vatti_dialog_tips_ok)
        ).show()
    }

    private fun showEditDialog() {
        if (editDialog == null) {
            // Passes a mutable copy of the loaded groups, or an empty list if none have loaded
            // yet.
            editDialog = UserHealthDialog(requireContext(), srcTag?.toMutableList() ?: arrayListOf()).apply {
                setOnDismissListener { editDialog = null }
                // The dialog is not closed here; the tagInfo observer dismisses it when the saved
                // tags come back.
                onSave = { selected ->
                    showLoading()
                    vmUser.saveTag(selected)
                }
            }
        }
        editDialog?.show()
    }

    /**
     * 选择身高
     */
    private fun showHeightPicker() {
        // Falls back to 160 when no height is known; the request carries only the height field.
        PickerHelper.showHeightPicker(requireActivity(), userInfo?.height ?: 160) { height ->
            showLoading()
            vmUser.modifyUser(UserModifyDTO(height = height))
        }
    }

    /**
     * 选择体重
     */
    private fun showWeightPicker() {
        PickerHelper.showWeightPicker(requireActivity(), userInfo?.weight ?: 50) { weight ->
            showLoading()
            vmUser.modifyUser(UserModifyDTO(weight = weight))
        }
    }

    /**
     * 选择生日
     */
    private fun showBirthdayPicker() {
        // With no stored birthday, the picker opens at the date 20 years before now.
        PickerHelper.showBirthPicker(requireActivity(), dateMillis = userInfo?.birthday
            ?: DateTime().plusYears(-20).millis) { time ->
            showLoading()
            vmUser.modifyUser(UserModifyDTO(birthday = time))
        }
    }

    /**
     * 观察修改结果
     */
    private fun subscribe() {
        // Network failures only show an error here; any loading indicator still showing is left as
        // it is.
        vmUser.netError.observe(viewLifecycleOwner) {
            showNetError(it)
        }
        vmUser.userInfo.observe(viewLifecycleOwner) {
            hideLoading()
            userInfo = it
            refreshUI()
        }
        // A tag load or save result both redraws the grid and closes an open edit dialog.
        vmUser.tagInfo.observe(viewLifecycleOwner) {
            hideLoading()
            refreshTag(it)
            editDialog?.dismiss()
        }
        // A user change announced elsewhere on the bus triggers a refresh using the event's cached
        // user.
        LiveBus.observe(UserModifyEvent::class.java)?.observe(viewLifecycleOwner) {
            vmUser.refreshUserInfo(it.userCache)
        }
    }


    /**
     * 刷新UI
     */
    private fun refreshUI() {
        binding.tvAge.text = if (userInfo?.birthday == null) "--" else DateTimeUtils.INSTANCE.getAge(userInfo!!.birthday!!).toString()
        binding.tvHeight.text = userInfo?.height?.toString() ?: "--"
        binding.tvWeight.text = userInfo?.weight?.toString() ?: "--"

        // Band limits for the gauge: each of the 4 bands fills 25% of the 100-point gauge,
        // interpolated linearly inside the band. For example, a BMI of 21 first satisfies bmi <=
        // 23.9 at i=2, so index=1 and percent = (21-18.4)*25/(23.9-18.4) + 25 ≈ 36.8.
        val arr = arrayOf(0f, 18.4f, 23.9f, 27.9f, 60f)
        val total = 100f
        val segs = total / 4
        // A missing BMI becomes 0, which matches at i=0 and gives index 0 and an empty gauge.
        val bmi = userInfo?.bmi ?: 0f
        var percent = 0f
        var index = 0
        for (i in arr.indices) {
            if (bmi <= arr[i]) {
                index = i
                if (i == 0) {
                    index = 0
                    percent = 0f
                } else {
                    index = i - 1
                    percent = bmi - arr[index]
                    percent *= segs
                    percent /= arr[i] - arr[index]
                    percent += index * segs
                }
                break
            }
            // Fallback for a BMI above every limit (over 60): last band and a full gauge. A later
            // band that matches overwrites it.
            index = 4
            percent = 100f
        }
        //这里如果没有 bmiColors ，index 数组越界
        index = (bmiColors.size - 1).coerceAtMost(index)

        if (userInfo?.bmi == null) {
            binding.lyBmiLabel.visibility = View.INVISIBLE
        } else {
            // The lowest band (BMI up to 18.4) uses fixed colours instead of its bmiColors entry.
            val color = if (index == 0) {
                Color.parseColor("#7B7786A3")
            } else {
                bmiColors[index]
            }
            val bg = if (index == 0) {
                Color.parseColor("#EFEFEF")
            } else {
                // The label background is the band colour at alpha 41 of 255.
                Color.argb(41, Color.red(color), Color.green(color), Color.blue(color))
            }
            binding.lyBmiLabel.visibility = View.VISIBLE
            val bm = userInfo?.bmi
            if (bm != null) {
                // A BMI below 0.1 is treated as no value, so the label is hidden.
                if (bm < 0.1f) {
                    binding.tvBmi.text = "--"
                    binding.lyBmiLabel.visibility = View.INVISIBLE
                } else {
                    binding.tvBmi.text = (userInfo?.bmi?.toString() ?: "--")
                    binding.tvBmiLabel.text = bmiLabels[index]
                    binding.tvBmiLabel.setTextColor(color)
                    binding.lyBmiLabel.visibility = View.VISIBLE
                    binding.lyBmiLabel.setSolidColor(bg)
                }
            } else {
                binding.tvBmi.text = "--"
                binding.lyBmiLabel.visibility = View.INVISIBLE

            }
        }
        // The gauge is updated on every path, including when the label is hidden.
        binding.cpBmi.setProgress(percent)
    }

    /**
     * 刷新tag
     */
    private fun refreshTag(srcTag: List<UserHealthTagDTO>) {
        this.srcTag = srcTag
        // Flattens each group into a title row followed by its shown tags. A group with no shown
        // tags gets one empty UserTagItemDTO instead, so it still has a row under its title.
        val data = srcTag.flatMap { it ->
            val title = UserTagItemDTO(subTitle = it.nickName ?: "", isTitle = true)
            arrayListOf(title).also { select ->
                val list = it.userTagList?.filterTo(arrayListOf()) { e -> e.isShow }
                if (list.isNullOrEmpty()) {
                    select.add(UserTagItemDTO())
                } else {
                    select.addAll(list)
                }
            }
        }
        tagAdapter.setList(data)
    }
}
