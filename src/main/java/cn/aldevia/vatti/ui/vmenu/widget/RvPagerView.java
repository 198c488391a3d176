/*
 * Turns a RecyclerView into a horizontal pager: a LinearLayoutManager lays items out side by side
 * and a PagerSnapHelper settles scrolling on one item at a time. The shorter constructors chain to
 * the three-argument one, so all of them get the same setup. setCurrentPosition scrolls to a page
 * and, when an indicator has been assigned, marks that page as selected on it.
 */
package cn.aldevia.vatti.ui.vmenu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * RecyclerView + PagerSnapHelper实现的分页
 */
public class RvPagerView extends RecyclerView {

    /**
     * Taken from the full screen width once, at construction, not from this view's measured width.
     */
    private int pageWidth;
    /**
     * Package-private and null unless code in this package assigns it; setCurrentPosition skips it
     * while null.
     */
    MagicIndicator indicator;
    public RvPagerView(@NonNull Context context) {
        this(context, null);
    }


    public RvPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Attaching the snap helper makes each fling or drag end aligned on a single item, which
        // is what gives page behaviour.
        pagerSnapHelper.attachToRecyclerView(this);

        initPageWidth();
    }

    /**
     * 初始化pageWidth
     */
    private void initPageWidth(){
        pageWidth = ScreenUtils.getScreenWidth();
    }

    public void setPageScollListener(OnPageScrollListener pageScollListener) {

    }

    /**
     * 设置当前位置
     *
     * @param currentPosition 默认从0开始
     */
    public void setCurrentPosition(int currentPosition) {
        // The scroll animates, but the indicator is told right away, before the scroll ends.
        smoothScrollToPosition(currentPosition);
        if (indicator != null) {
            indicator.onPageSelected(currentPosition);
        }
    }


    public interface OnPageScrollListener {

    }


}
