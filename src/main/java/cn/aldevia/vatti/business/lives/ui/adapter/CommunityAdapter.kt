/*
 * Renders community posts as list rows with author, time, like state, HTML text that folds to
 * three lines, and zero, one or several pictures. convert fills each row; the fold toggle and like
 * button change the item and then call notifyDataSetChanged, so every state change reaches the
 * screen by rebinding. Rows with two or more pictures get a nested GridPictureAdapter, and picture
 * taps go out through onPictureClick.
 */
package cn.aldevia.vatti.business.lives.ui.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.isHideText
import cn.aldevia.vatti.base.ui.widget.styleLink
import cn.aldevia.vatti.base.ui.widget.TextViewTouchListener
import cn.aldevia.vatti.base.ui.widget.divider.GridSpaceItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.business.lives.api.model.CommunityDTO
import cn.aldevia.vatti.business.lives.ui.LiveUITools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.joda.time.DateTime

import com.chad.library.adapter.base.module.LoadMoreModule

class CommunityAdapter : BaseQuickAdapter<CommunityDTO, BaseViewHolder>(R.layout.item_lives_community), LoadMoreModule {

    /**
     * Called after a like tap, once the item has changed and the list has been rebound.
     */
    var onItemChange: ((CommunityDTO) -> Unit)? = null
    /**
     * Gets the post, the tapped picture's URL and the ImageView that shows it.
     */
    var onPictureClick: ((CommunityDTO, String, ImageView) -> Unit)? = null

    /**
     * Null or blank content gives an empty Spanned. Other content has the heading and span tags
     * removed and is then parsed as HTML: on API 24 and up in compact mode, below that with the
     * single-argument parser.
     */
    private fun convertText(content: String?): Spanned {
        if (content.isNullOrBlank())
            return SpannedString.valueOf("")
        else {
            // Strip heading and span tags before rendering the HTML
            val contentText = Regex("</?(h[1-6]|span)[^>]*>").replace(content, "")
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(
                            contentText,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    else
                        Html.fromHtml(contentText)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CommunityDTO) {
        GlideHelper.loadAvatar(context, item.creatorIcon, holder.getView(R.id.ivLivesCommunityAvatar))
        holder.setText(R.id.tvLivesCommunityName, item.creatorName)
        // createDatetime is formatted as year-month-day and 24-hour hours and minutes.
        holder.setText(
            R.id.tvLivesCommunityTime, DateTime(item.createDatetime).toString("yyyy-MM-dd HH:mm")
        )
        holder.setText(R.id.tvLivesCommunityLikeCount, LiveUITools.num2Text(item.likeCount))
        holder.getView<CheckBox>(R.id.cbLivesCommunityLike).isChecked = item.isLiked
        val tvLivesCommunityContent = holder.getView<TextView>(R.id.tvLivesCommunityContent)
        val tvLivesCommunityMore = holder.getView<TextView>(R.id.tvLivesCommunityMore)
        // The label shows which action a tap will do: the "more" string while the text is folded,
        // the "pick up" string while it is open.
        tvLivesCommunityMore.setText(if (item.isHideLine) R.string.lives_community_more else R.string.lives_community_pick_up)
        tvLivesCommunityMore.setOnClickListener {
            // The flag lives on the item, not the view, so each post keeps its fold state when
            // views are recycled. A full rebind then applies the new maxLines and label.
            item.isHideLine = !item.isHideLine
            notifyDataSetChanged()
        }
        // A folded post shows at most showLine lines, for example 3; an open one has no line
        // limit.
        tvLivesCommunityContent.maxLines = if (item.isHideLine) showLine else Int.MAX_VALUE
        tvLivesCommunityContent.text = convertText(item.content)
        tvLivesCommunityContent.setOnTouchListener(TextViewTouchListener())
        tvLivesCommunityContent.styleLink()
        // lineCount is only known after layout, so the toggle's visibility is decided here. It is
        // hidden only when the text fits in 3 lines and nothing is cut off. The listener reads only
        // the reused views, so it is added once per view, on its first bind.
        if (tvLivesCommunityContent.getTag(R.id.tvLivesCommunityContent) == null) {
            tvLivesCommunityContent.setTag(R.id.tvLivesCommunityContent, true)
            tvLivesCommunityContent.viewTreeObserver.addOnGlobalLayoutListener {
                tvLivesCommunityMore.visibility =
                    if (tvLivesCommunityContent.lineCount <= showLine && !tvLivesCommunityContent.isHideText()) View.GONE else View.VISIBLE
            }
        }
        holder.getView<View>(R.id.llLivesCommunityLike).setOnClickListener {
            // Rebinding comes before the callback so the checkbox and count already show the new
            // state when onItemChange runs.
            item.likeInversion()
            notifyDataSetChanged()
            onItemChange?.invoke(item)
        }
        val picList = item.picList
        val ivCommunityPic = holder.getView<ImageView>(R.id.ivCommunityPic)
        val rvCommunityPics = holder.getView<RecyclerView>(R.id.rvCommunityPics)
        // A null or empty list hides both picture views, so a recycled row never keeps another
        // post's images.
        if (!picList.isNullOrEmpty()) {
            if (picList.size == 1) {
                ivCommunityPic.visibility = View.VISIBLE
                rvCommunityPics.visibility = View.GONE
                // A single picture uses the one large ImageView and skips the grid.
                GlideHelper.loadAvatar(context, picList.first(), ivCommunityPic)
                ivCommunityPic.setOnClickListener {
                    onPictureClick?.invoke(item, picList.first(), ivCommunityPic)
                }
            } else {
                ivCommunityPic.visibility = View.GONE
                rvCommunityPics.visibility = View.VISIBLE
                // Two or more pictures go into a 3-column grid, so five pictures give one row of
                // three and one row of two. A new layout manager and adapter are made on every
                // bind.
                rvCommunityPics.layoutManager = GridLayoutManager(context, 3)
                val pictureAdapter = GridPictureAdapter()
                rvCommunityPics.adapter = pictureAdapter
                // gridDecoration is one shared instance. Removing it before adding keeps a
                // recycled grid from getting the spacing twice.
                rvCommunityPics.removeItemDecoration(gridDecoration)
                rvCommunityPics.addItemDecoration(gridDecoration)
                pictureAdapter.setList(picList)
                // The position is turned back into its URL through the nested adapter. The cast
                // holds only if each grid cell's root view is an ImageView.
                pictureAdapter.setOnItemClickListener { _, view, position ->
                    onPictureClick?.invoke(item, pictureAdapter.getItem(position), view as ImageView)
                }
            }
        } else {
            ivCommunityPic.visibility = View.GONE
            rvCommunityPics.visibility = View.GONE
        }
    }

    /**
     * This one value sets both the folded maxLines and the limit the layout listener checks, so
     * the two stay in sync.
     */
    private val showLine = 3
    /**
     * Created on first use and shared by every picture grid, with 12dp spacing.
     */
    private val gridDecoration by lazy {
        GridSpaceItemDecoration(ScreenUtils.dp2px(12f), false).apply {
            setStartFrom(0)
            setEndFromSize(0)
        }
    }
}
