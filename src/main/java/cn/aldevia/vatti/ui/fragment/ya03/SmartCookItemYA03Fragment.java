/*
 * Fills ll_add with one 14sp TextView per string in mStrList, coloring everything from the sixth
 * character on with blue_done. The data can arrive before or after the view exists. setData stores
 * the list and rebuilds at once only when llAdd is already set. Otherwise the stored list is used
 * when initView runs.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class SmartCookItemYA03Fragment extends BaseFragment {

    LinearLayout llAdd;

    ArrayList<String> mStrList = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public SmartCookItemYA03Fragment() {

    }

    /**
     * Returns null until initView has run.
     */
    public LinearLayout getMyLayout() {
        return llAdd;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_smart_cook_item;

    }

    @Override
    public void initView(View rootView) {
        llAdd = rootView.findViewById(R.id.ll_add);
        // Clearing first lets setData call initView again without duplicating lines.
        llAdd.removeAllViews();
        for (String text :
                mStrList) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each line gets 15dp above and below and 10dp on the left, converted to pixels.
            params.topMargin = SizeUtils.dp2px(15);
            params.bottomMargin = SizeUtils.dp2px(15);
            params.leftMargin = SizeUtils.dp2px(10);

            tv.setLayoutParams(params);

            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_done));
            // Characters 0 to 4 keep the default color and the rest are colored; a 10-character
            // string colors indices 5 to 9. Each string needs at least five characters, since
            // setSpan rejects a start past the text length.
            spannableString.setSpan(colorSpan, 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(spannableString);
            llAdd.addView(tv);


        }


    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setData(ArrayList<String> mStrList) {

        this.mStrList = mStrList;
        // A non-null llAdd means initView already ran, so the lines are rebuilt at once from the
        // new list.
        if (llAdd != null)
            initView(rootView);


    }
}
