/*
 * Builds the tab views for a MagicIndicator CommonNavigator from a list of TabContain. Each tab
 * inflates an icon-and-label layout. The navigator's onSelected and onDeselected callbacks swap
 * the tab between its selected and unselected drawable and text color. A tap only reports the tab
 * index to pageChangeListener. No indicator is drawn, and the fragment in each TabContain is not
 * used here.
 */
package cn.aldevia.vatti.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.aldevia.vatti.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainNavigatorAdapter(private val tabContains: List<TabContain>) : CommonNavigatorAdapter() {

    /**
     * May be null, in which case tab taps do nothing. Set it before the tabs can be tapped.
     */
    var pageChangeListener: OnPageChangeListener? = null

    ///首页导航元素信息列表

    override fun getCount() = tabContains.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // applied until setContentView attaches it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_main_navigator_lay, null)
        val titleImg = inflate.findViewById<View>(R.id.item_img) as ImageView
        val titleText = inflate.findViewById<View>(R.id.item_text) as TextView

        val tabContain = tabContains[index]
        val selectDrawableId = tabContain.selectDrawableId
        val unSelectDrawableId = tabContain.unSelectDrawableId
        // Every tab starts with its selected icon while the text keeps the layout's color. A tab
        // switches to the unselected look only when onDeselected fires for it.
        titleImg.setImageResource(selectDrawableId)
        val title = tabContain.title

        titleText.text = title
        titleView.setContentView(inflate)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {

            override fun onSelected(index: Int, totalCount: Int) {
                titleImg.setImageResource(selectDrawableId)
                titleText.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleImg.setImageResource(unSelectDrawableId)
                titleText.setTextColor(ContextCompat.getColor(context, R.color.tab_text_un_color))
            }

            // onLeave and onEnter are empty, so the icon and color switch all at once on selection
            // rather than blending during a swipe.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        }
        titleView.setOnClickListener {
            // The tap does not change the page itself; the listener receives this tab's index and
            // must move the pager.
            pageChangeListener?.onChanged(index)
        }
        return titleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Returning null means no indicator is drawn under the tabs.
        return null
    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be assigned to pageChangeListener.
     */
    fun interface OnPageChangeListener {
        fun onChanged(position: Int)
    }

}
