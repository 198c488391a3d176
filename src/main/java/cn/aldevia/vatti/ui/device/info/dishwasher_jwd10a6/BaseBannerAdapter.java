/*
 * Banner adapter over a list of any element type. It keeps BaseBannerAdapterV2's behaviour but
 * ignores page selection. The list is cast unchecked to List<Object>.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 循环轮播的提示条适配器：与 BaseBannerAdapterV2 相同的循环与自动播放，页面切换时不回调调用方
 */
public abstract class BaseBannerAdapter extends BaseBannerAdapterV2<Object> {

    public BaseBannerAdapter(Context context, List<?> dataList, ViewPager viewPager) {
        super(context, (List<Object>) dataList, viewPager);
    }

    @Override
    public void onMyPageSelected(int position) {
    }
}
