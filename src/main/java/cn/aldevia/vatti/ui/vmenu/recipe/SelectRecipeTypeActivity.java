/*
 * Shows a two-pane recipe category picker, with a left list of categories and a right list of
 * their contents. Both lists are backed by the same list, which the view model owns and fills.
 * initView reads the selection passed in, builds the view model and adapters and wires the taps;
 * initData then asks the view model to load categories, and an event-bus signal redraws both
 * lists. Tapping a category scrolls the content list to it, while scrolling the content list moves
 * the category highlight to the first visible row. Taps on content, on the last category row or on
 * search forward the incoming extras plus the current selection to the next screen.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.databinding.ActivitySelectRecipeTypeBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectRecipeTypeActivity extends BaseDatabindActivity<ActivitySelectRecipeTypeBinding> {

    /**
     * Extra key for the SelRecipeBean carried between the picker screens; it is read in initView
     * and written back into every outgoing bundle.
     */
    public static final String SEL_DATA = "SEL_DATA";
    /**
     * Extra key for the list of id strings, passed along unchanged with each forward.
     */
    public static final String SEL_IDS = "SEL_IDS";

    private LayoutSimpleTitleBarBinding titleBarBinding;
    private SelectRecipeTypeViewModel viewModel;
    private ArrayList<String> ids;
    private SelectRecipeTypeAdapter typeAdapter;
    private SelectRecipeContentAdapter contentAdapter;
    /**
     * Set by a category tap just before the programmatic scroll, so the next onScrolled call is
     * skipped instead of overwriting the tapped highlight with the first visible row.
     */
    private boolean isClickType = false;
    private SelRecipeBean selRecipeBean;

    private void initEventBus() {
        // A true value redraws both adapters; they hold the view model's list itself, so no data
        // needs to be handed to them.
        LiveEventBus.get("VMENU_GET_RECIPE_TYPE_LIST", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    typeAdapter.notifyDataSetChanged();
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });

        // Any value closes this screen, because the payload is never checked.
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Needs initView to have run first, since viewModel is created there.
        viewModel.getCategoryList();
    }

    @Override
    public void initView() {
        // Expects the launching bundle to carry SEL_IDS and SEL_DATA, because both are read
        // without checks.
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);
        viewModel = new SelectRecipeTypeViewModel(this);
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        titleBarBinding.tvTitle.setText(R.string.vmenu_recipe_title);

        // Both adapters get the same list instance, so a position in one refers to the same
        // category in the other.
        typeAdapter = new SelectRecipeTypeAdapter(this, viewModel.getRecipeTagBeanList());
        typeAdapter.setOnItemClickListener(new SelectRecipeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The last row is a fixed entry rather than a category, so it opens the detail
                // screen with DATA_TYPE 1 and no DATA_BEAN.
                if (position == typeAdapter.getItemCount() - 1) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SelectRecipeTypeActivity.SEL_DATA, selRecipeBean);
                    bundle.putSerializable(SelectRecipeTypeActivity.SEL_IDS, ids);
                    bundle.putInt("DATA_TYPE", 1);
                    SelectRecipeTypeDetailActivity.startActivity((Activity) mContext, bundle);
                } else {
                    // Jumps the content list so the tapped group sits at the top, then after 50 ms
                    // checks whether the list hit bottom before getting there.
                    isClickType = true;
                    ((LinearLayoutManager) mViewDataBinding.rvContent.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    mViewDataBinding.rvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollContentBottom(position);
                        }
                    }, 50);
                }
                // The adapter's own tap handler only changes select flags, so this redraw is what
                // shows the new highlight.
                typeAdapter.notifyDataSetChanged();
            }
        });
        mViewDataBinding.rvType.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvType.setAdapter(typeAdapter);
        contentAdapter = new SelectRecipeContentAdapter(this, viewModel.getRecipeTagBeanList());
        mViewDataBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvContent.setAdapter(contentAdapter);
        mViewDataBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Consumes the flag once after a programmatic scroll; scrolls after that resume
                // syncing the highlight.
                if (isClickType) {
                    isClickType = false;
                } else {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // 通过LinearLayoutManager获取第一个可见的item索引
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Because both lists share one data list, the first visible content row
                        // maps straight to a category position.
                        typeAdapter.setSelItem(firstVisibleItemPosition);
                    }
                }
            }
        });

        contentAdapter.setOnItemClickListener(new SelectRecipeContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // DATA_BEAN is the tag at groupPosition and childPosition in the shared list, and
                // DATA_TYPE 0 marks a single-tag pick.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putSerializable(SelectRecipeTypeActivity.SEL_DATA, selRecipeBean);
                bundle.putSerializable(SelectRecipeTypeActivity.SEL_IDS, ids);
                bundle.putSerializable("DATA_BEAN", (Serializable) viewModel.getRecipeTagBeanList().get(groupPosition).getTagList().get(childPosition));
                bundle.putInt("DATA_TYPE", 0);
                SelectRecipeTypeDetailActivity.startActivity((Activity) mContext, bundle);
            }
        });

        // Search forwards the same extras but sets neither DATA_TYPE nor DATA_BEAN.
        mViewDataBinding.clSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putSerializable(SelectRecipeTypeActivity.SEL_DATA, selRecipeBean);
                bundle.putSerializable(SelectRecipeTypeActivity.SEL_IDS, ids);
                SelectRecipeActivity.startActivity(SelectRecipeTypeActivity.this, bundle);
            }
        });

        initEventBus();
    }

    /**
     * Lets groups near the end still reach the top of the list. If the list cannot scroll further
     * down and getHeightSpace() is still 0, the last item's spacer is set to the list height minus
     * the height of the item at itemCount-2, and the scroll is tried again. For example, a 1600 px
     * list and a 400 px item give a 1200 px spacer.
     */
    private void scrollContentBottom(int position) {
        // Any exception is dropped and the list stays as it is; one example is a null view when
        // that position has not been laid out.
        try {
            if (!mViewDataBinding.rvContent.canScrollVertically(1) && contentAdapter.getHeightSpace() == 0) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) mViewDataBinding.rvContent.getLayoutManager());
                View view = layoutManager.findViewByPosition(contentAdapter.getItemCount() - 2);
                int viewH = view.getMeasuredHeight();
                int realContentLength = mViewDataBinding.rvContent.getMeasuredHeight() - viewH;
                LogUtil.i("heightSpace====" + realContentLength);
                contentAdapter.setLastItemSpace(realContentLength);
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Callers must put SEL_IDS and SEL_DATA in the bundle, since initView reads them unguarded.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectRecipeTypeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only reports the click to the analytics helper and takes no screen action.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
