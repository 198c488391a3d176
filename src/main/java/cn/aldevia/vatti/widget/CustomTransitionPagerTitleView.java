/*
 * Pager title whose text size changes between two dimensions on selection and deselection. Its
 * colour blends between the normal and selected colours while the pager is swiped.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;

import cn.aldevia.vatti.R;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CustomTransitionPagerTitleView extends SimplePagerTitleView {

    public CustomTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getPaint().setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.sp_16));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        getPaint().setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.tv_size12));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 gives the selected colour and 1 the normal colour, so a leaving title
        // fades out.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The mirror of onLeave: enterPercent 0 gives the normal colour and 1 the selected colour.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));

    }
}
