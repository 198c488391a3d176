/*
 * Binds family members as avatar and nickname cells, with a null entry standing for an
 * add-new-member slot. Real members load their avatar through GlideHelper. The null slot clears
 * the avatar, shows an add icon, replaces the nickname with an add label and registers the cell
 * with SensorsUtil.
 */
package cn.aldevia.vatti.business.family.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO
import cn.aldevia.vatti.utils.SensorsUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyMemberAdapter : BaseQuickAdapter<FamilyMemberDTO?, BaseViewHolder>(R.layout.family_inner_member_item) {

    // Shortens phone numbers and long names with an ellipsis in the middle
    private fun styleName(name:String?):String{
        if (name.isNullOrBlank()) return ""
        // A name accepted by isLegalMobile keeps its first three and last three characters. Other
        // names longer than four characters keep two at each end, so "Alexandra" becomes "Al…ra".
        if (StringUtils.isLegalMobile(name)) return "${name.substring(0,3)}…${name.substring(name.length-3,name.length)}"
        if (name.length<=4) return name
        return "${name.substring(0,2)}…${name.substring(name.length-2,name.length)}"
    }

    override fun convert(holder: BaseViewHolder, dto: FamilyMemberDTO?) {
        // Only the item at layout position 0 shows tvReAdd, whatever its data.
        holder.setVisible(R.id.tvReAdd,holder.layoutPosition==0)
        holder.setText(R.id.tvNickName,styleName(dto?.nickName))
            if (dto!=null){
                holder.setVisible(R.id.ivHead,false)
                GlideHelper.loadAvatar(context,dto.picUrl,holder.getView(R.id.ivAvatar))
            }else{
                // Clearing the avatar matters because recycled views may still hold a member's
                // image. The nickname set above is overwritten with the add-new label.
                holder.setImageDrawable(R.id.ivAvatar, null)
                    .setVisible(R.id.ivHead,true)
                    .setImageResource(R.id.ivHead, R.drawable.icon_add)
                    .setText(R.id.tvNickName, R.string.family_add_new)
                SensorsUtil.setInviteFamily(holder.itemView)
            }
    }
}
