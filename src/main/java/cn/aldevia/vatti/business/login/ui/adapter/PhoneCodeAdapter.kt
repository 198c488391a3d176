/*
 * Binds each PhoneCode to a list row that shows its localized name and code, and checks the row's
 * checkbox only when the row's layout position equals selectPos.
 */
package cn.aldevia.vatti.business.login.ui.adapter

import android.widget.CheckBox

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.login.api.enums.PhoneCode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhoneCodeAdapter:BaseQuickAdapter<PhoneCode,BaseViewHolder>(R.layout.phone_code_dialog_item_layout) {

    var selectPos = 0

    override fun convert(holder: BaseViewHolder, item: PhoneCode) {
        // Every '0' character is removed from codeValue before it is shown.
        holder.setText(R.id.tvName,"${context.getString(item.nameRes)} - ${item.codeValue.replace("0","")}")
        holder.getView<CheckBox>(R.id.cbCheck).isChecked = selectPos == holder.layoutPosition
    }

}
