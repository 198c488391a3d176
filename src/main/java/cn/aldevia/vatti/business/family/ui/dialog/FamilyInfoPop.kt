/*
 * Popup listing families for selection, placed at bottom-start. Tapping a row records the click
 * with SensorsUtil, passes that family to onFamilySelect and closes the popup. The manage entry
 * records its click, calls onManage if one is given and also closes. The list is set only once, in
 * init. Passing showManage as false hides the manage entry and its divider.
 */
package cn.aldevia.vatti.business.family.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.dialog.VCOOPopWindow
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.ui.adapter.FamilyPopAdapter
import cn.aldevia.vatti.databinding.FamilyInfoDialogBinding
import cn.aldevia.vatti.utils.SensorsUtil

class FamilyInfoPop(context: Context, familyArray: List<FamilyResultDTO>,
                    private val onFamilySelect: (family: FamilyResultDTO) -> Unit,
                    private val onManage: (() -> Unit)? = null,
                    showManage:Boolean=true, )
    : VCOOPopWindow(context) {

    private val adapter = FamilyPopAdapter()
    /**
     * Inflated from the popup layout on first access in init, then attached by setContentView at
     * the end of init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FamilyInfoDialogBinding.bind(createPopupById(R.layout.family_info_dialog)) }

    init {
        popupGravity=Gravity.BOTTOM or Gravity.START
        binding.tvFamilyManage.setOnClickListener {
            SensorsUtil.setInFamilyManag(binding.tvFamilyManage)
            onManage?.invoke()
            dismiss()
        }
        binding.rvFamily.layoutManager = LinearLayoutManager(context)
        binding.rvFamily.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .size(ScreenUtils.dp2px(context, 1f)).drawable(R.drawable.line_divide_orange).build()
        )
        binding.rvFamily.adapter = adapter
        adapter.setList(familyArray)
        adapter.setOnItemClickListener { _, view, position ->
            SensorsUtil.setInFamily(view)
            // getItem reads the adapter's current list at the tapped position, so it matches the
            // row that was shown.
            onFamilySelect(adapter.getItem(position))
            dismiss()
        }
        if (!showManage) {
            binding.vDivider.visibility = View.GONE
            binding.tvFamilyManage.visibility = View.GONE
        }
        setContentView(binding.root)
    }
}
