/*
 * Binds each UserInfoValue into an item_user_info row whose title comes from the item's type.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.mine.ui.model.UserInfoType
import cn.aldevia.vatti.business.mine.ui.model.UserInfoValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserInfoAdapter : BaseQuickAdapter<UserInfoValue, BaseViewHolder>(R.layout.item_user_info) {

    override fun convert(holder: BaseViewHolder, item: UserInfoValue) {
        holder.setText(R.id.tv_title, item.type.titleRes)

        // Exactly one of iv_avatar and tv_value stays visible: Avatar rows hide the text and all
        // other types hide the image, so a recycled row never shows both.
        holder.setGone(R.id.iv_avatar, item.type != UserInfoType.Avatar)
        holder.setGone(R.id.tv_value, item.type == UserInfoType.Avatar)
        if (item.type == UserInfoType.Avatar) {
            GlideHelper.loadAvatar(context, item.value, holder.getView(R.id.iv_avatar))
        } else {
            holder.setText(R.id.tv_value, item.value)
        }
    }
}
