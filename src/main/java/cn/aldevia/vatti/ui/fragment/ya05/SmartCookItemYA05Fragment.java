/*
 * Renders a list of strings as a column of 14sp TextViews inside llAdd, colouring each string from
 * its sixth character onward in common_red. setData can run before or after the view exists. It
 * always stores the list, but it rebuilds the rows at once only when llAdd is already bound;
 * otherwise initView builds them when the view is created.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
public class SmartCookItemYA05Fragment extends BaseFragment {

    /**
     * Starts empty, so initView draws no rows until setData supplies strings.
     */
    ArrayList<String> mStrList = new ArrayList<>();
    LinearLayout llAdd;

    /**
     * Returns null until initView has run.
     */
    public LinearLayout getMyLayout() {
        return llAdd;
    }

    @SuppressLint("ValidFragment")
    public SmartCookItemYA05Fragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ya05_smart_cook_item;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        llAdd = view.findViewById(R.id.llAdd);
        // The layout is cleared first because setData reruns initView on the same layout, and
        // without this the rows would repeat.
        llAdd.removeAllViews();
        for (String str : mStrList) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(ViewGroup.
                    LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tempParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tempParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Margins go through SizeUtils.dp2px with the numbers 8 and 10.
            tempParams.topMargin = SizeUtils.dp2px(8);
            tempParams.bottomMargin = SizeUtils.dp2px(8);
            tempParams.leftMargin = SizeUtils.dp2px(10);
            tv.setLayoutParams(tempParams);
            // Characters 0 to 4 keep the default colour. Each string needs at least five
            // characters, because a span starting beyond the string's length is rejected.
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_red)),
                    5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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

    public void setData(ArrayList<String> strList) {
        mStrList = strList;
        // llAdd is assigned only in initView, so a non-null value means the view exists and the
        // rows can be rebuilt in rootView.
        if (llAdd != null)
            initView(rootView);
    }
}
