/*
 * Shows a bottom dialog where the user toggles tags grouped under titled headings, then hands the
 * groups back through onSave. initUI wires the cancel and confirm buttons, sets up a four-column
 * grid where headings span a full row, and calls refreshTag to flatten the groups into one adapter
 * list. The adapter holds the same tag objects that sit in the groups. So a tap that flips a tag's
 * shows value is already part of list when confirm passes it to onSave.
 */
package cn.aldevia.vatti.business.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO
import cn.aldevia.vatti.business.mine.api.model.UserTagItemDTO
import cn.aldevia.vatti.business.mine.ui.adapter.HealthTagAdapter
import cn.aldevia.vatti.databinding.UserHealthDialogBinding

class UserHealthDialog(
    context: Context,
    val list: MutableList<UserHealthTagDTO>
)  : BaseDialog(context,
    gravity = Gravity.BOTTOM
) {

    private val binding by lazy { UserHealthDialogBinding.inflate(layoutInflater) }

    private val tagAdapter = HealthTagAdapter(true)

    /**
     * Receives list, with any toggles already applied, when confirm is tapped.
     */
    var onSave: ((List<UserHealthTagDTO>)-> Unit)? = null


    override fun createView(inflater: LayoutInflater): View = binding.root

    override fun initUI(view: View) {
        binding.tvCancel.apply {
            addClickScale()
            setOnClickListener {
                dismiss()
            }
        }

        binding.tvConfirm.apply {
            addClickScale()
            setOnClickListener {
                onSave?.invoke(list)
            }
        }

        val manager = GridLayoutManager(context, 4)
        // Headings take all 4 spans and tags take 1, so each heading fills its own row and tags
        // sit four to a row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = tagAdapter.getItem(position)
                return if (item.isTitle) 4 else 1
            }
        }
        binding.rvTag.layoutManager = manager
        binding.rvTag.addItemDecoration(
            GridSpaceItemDecoration(ScreenUtils.dp2px(10f),  false).apply {
                setStartFrom(0)
                setEndFromSize(0)
            }
        )
        binding.rvTag.adapter = tagAdapter
        // Taps on headings are ignored. A tapped tag flips shows between 0 and 1, and only that
        // row is redrawn.
        tagAdapter.setOnItemClickListener { _, _, position->
            val item = tagAdapter.getItem(position)
            if (item.isTitle) return@setOnItemClickListener
            item.shows = if (item.isShow) 0 else 1
            tagAdapter.notifyItemChanged(position)
        }
        refreshTag(list)
    }


    private fun refreshTag(data: List<UserHealthTagDTO>) {
        val list = mutableListOf<UserTagItemDTO>()
        data.forEach {
            list.add(
                UserTagItemDTO(name = it.nickName, isTitle = true).apply {
                    subTitle = context.getString(R.string.text_choice_health_tips)
                    // Every heading gets the health hint, unless its name contains the fixed
                    // substring, in which case the food hint replaces it. A null name keeps the
                    // health hint.
                    if (name?.contains("菜系") == true) subTitle = context.getString(R.string.text_choice_food_tips)
                }
            )
            // A group whose userTagList is null contributes only its heading row.
            it.userTagList?.let { tagList->
                list.addAll(tagList)
            }
        }
        tagAdapter.setList(list)
    }

}
