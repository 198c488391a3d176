/*
 * Shows a bottom-anchored dialog that lists every ThirdShareType in a three-column grid. Tapping
 * an entry builds a share of this dialog's title, link and picture for that type, launches it from
 * the given activity and closes the dialog. The cancel button and touches outside the dialog also
 * dismiss it.
 */
package cn.aldevia.vatti.business.common

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.databinding.ShareDialogBinding
import cn.aldevia.vatti.third.ThirdShareBuilder
import cn.aldevia.vatti.third.ThirdShareType

class ShareDialog(
    private val activity: Activity,
    private val title: String?,
    private val link: String?,
    private val picture: String?,
) : BaseDialog(activity, gravity = Gravity.BOTTOM) {
    /**
     * Inflated once, on first access, and then reused, so createView and onCreate work on the same
     * view tree; mode NONE adds no locking.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ShareDialogBinding.inflate(layoutInflater)
    }

    private val adapter = ShareItemAdapter()

    private fun actionShare(type: ThirdShareType) {
        ThirdShareBuilder
            .buildShare(type)
            .title(title)
            .link(link)
            .imgUrl(picture)
            .share(activity)
        dismiss()
    }

    override fun createView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initUI(view: View) {
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.rvList.run {
            layoutManager = GridLayoutManager(this@ShareDialog.context, 3)
            adapter = this@ShareDialog.adapter
        }
        // The grid follows the enum's declaration order, and the click position indexes back into
        // this same list.
        adapter.setList(ThirdShareType.entries.toList())
        adapter.setOnItemClickListener { _, _, position ->
            actionShare(adapter.getItem(position))
        }
    }
}
