/*
 * Holds up to three feedback picture paths plus one trailing null entry that acts as the
 * add-picture slot. Tapping a null or blank row fires onChoosePicture; addImg inserts before that
 * slot and refreshPicture then trims the list or restores the slot, and allPicture returns only
 * the real paths.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.ScreenUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedbackImgAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_feedback_pic) {

    private val columCount = 3
    private val maxCount = 3
    var onChoosePicture: (() -> Unit)? = null

    init {
        // Seeds the add-picture slot so an empty list still offers one tappable cell.
        addData(null)
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.isNullOrBlank()){
                this@FeedbackImgAdapter.onChoosePicture?.invoke()
            }
        }
    }

    private fun delete(position:Int){
        removeAt(position)
        refreshPicture()
    }

    private fun refreshPicture(){
        val itemSize = data.size
        // Example: [a, b, null] plus c becomes [a, b, c, null], size 4 exceeds 3, so index 3, the
        // slot, is removed. Deleting b from [a, b, c] leaves a path last, so a slot is appended.
        if (itemSize > maxCount){
            //当图片数大于指定值时，强制限制数量
            removeAt(maxCount)
        }else if (data.lastOrNull().isNullOrEmpty()){
            //当最后一个为空时也忽略
        }else{
            addData(null)
        }
    }

    fun addImg(path:String){
        // Inserts just before the last entry, which is normally the add slot.
        addData(data.size -1,path)
        refreshPicture()
        //图片比较大 以防出现大片空白的情况 因为是线性列表 所以当到达数量后刷新列表
        if (data.size <= maxCount){
            // Rebinds every row so convert recomputes column constraints for positions that
            // shifted.
            repeat(data.size){
                notifyItemChanged(it)
            }
        }
    }

    fun allPicture():List<String>{
        return data.filterNotNull().filter{!it.isBlank()}.toList()
    }

    override fun convert(holder: BaseViewHolder, item: String?) {
        val tvName = holder.getView<TextView>(R.id.tv_add)
        val imgDel = holder.getView<View>(R.id.vImgDel)
        val imgAdd = holder.getView<ImageView>(R.id.imagePicture)
        if (item.isNullOrBlank()){
            tvName.visibility = View.VISIBLE
            imgDel.visibility = View.INVISIBLE
            imgAdd.setImageDrawable(null)
        }else{
            tvName.visibility = View.INVISIBLE
            imgDel.visibility = View.VISIBLE
            GlideHelper.loadPic(context,item,imgAdd)
        }
        val layoutParams = imgAdd.layoutParams
        //使用约束布局需要这么处理才可以按照固定边距显示
        val p = (layoutParams as ConstraintLayout.LayoutParams)
        // Positions 0 and 3 pin to the start, 2 and 5 pin to the end with a 3dp margin, and the
        // rest are centred between both edges.
        when(holder.layoutPosition % columCount){
            0 ->{
                p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                p.endToEnd = ConstraintLayout.LayoutParams.UNSET
                p.marginEnd = 0
            }
            2 ->{
                p.startToStart = ConstraintLayout.LayoutParams.UNSET
                p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                p.marginEnd = ScreenUtils.dp2px(3f)
            }
            else ->{
                p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                p.marginEnd = 0
            }
        }
        imgAdd.layoutParams = p
        imgDel.addClickScale()
        imgDel.setOnClickListener{
            // Reads the position at tap time rather than bind time, so earlier removals are
            // accounted for.
            delete(holder.layoutPosition)
        }
    }
}
