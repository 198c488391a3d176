/*
 * Shows a recipe category screen with a type list next to a content list of tag groups, and both
 * adapters read the same list from the view model. The categories are requested in initData. They
 * are shown when the event "VMENU_GET_RECIPE_TYPE_LIST" brings true, which makes both adapters
 * refresh. Tapping a type scrolls the content to that group. Scrolling the content by hand moves
 * the type highlight to the first group on screen, and the isClickType flag stops the first scroll
 * event after a tap from doing this. Taps on a tag, on the last type in cook mode, or on search
 * open other screens with the incoming extras plus the mode's data.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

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
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.databinding.KitchenActivitySelectRecipeTypeBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class KitchenSelectRecipeTypeActivity extends BaseDatabindActivity<KitchenActivitySelectRecipeTypeBinding> {
    /**
     * Intent extra keys for the mode flag, the selected IDs and the selected recipe data, which
     * are read in initView and passed on to the next screens.
     */
    public final static String IS_COOK = "IS_COOK";
    public final static String SEL_IDS = "SEL_IDS";
    public final static String SEL_DATA = "SEL_DATA";
    private LayoutSimpleTitleBarBinding titleBarBinding;
    private boolean isCook = true;
    private KitchenSelectRecipeTypeViewModel viewModel;
    private KitchenSelectRecipeTypeAdapter typeAdapter;
    private KitchenSelectRecipeContentAdapter contentAdapter;
    private ArrayList<String> ids;
    private SelRecipeBean selRecipeBean;
    /**
     * Set by a type tap so the content list's next onScrolled call is used up instead of changing
     * the selected type.
     */
    private boolean isClickType = false;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenSelectRecipeTypeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Uses the viewModel created in initView.
        viewModel.getCategoryList();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_FAFAFA)
                .statusBarColor(R.color.color_FAFAFA)
                .init();
    }

    @Override
    public void initView() {
        // The screen runs in cook mode when the IS_COOK extra is missing.
        isCook = getIntent().getExtras().getBoolean(IS_COOK,true);
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);
        // The view model owns the tag group list that both adapters below share by reference.
        viewModel = new KitchenSelectRecipeTypeViewModel(this,isCook);
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        titleBarBinding.tvTitle.setText(R.string.vmenu_select_recipe_text);
        typeAdapter = new KitchenSelectRecipeTypeAdapter(this, viewModel.getRecipeTagBeanList(), isCook);
        typeAdapter.setOnItemClickListener(new KitchenSelectRecipeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // In cook mode the last type entry opens the favorites detail screen instead of
                // scrolling, which matches the content adapter hiding its last row.
                if (isCook && pos == typeAdapter.getItemCount() - 1){
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity",productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info",GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SEL_DATA,selRecipeBean);
                    bundle.putSerializable(SEL_IDS,ids);
                    bundle.putInt("DATA_TYPE",KitchenSelectRecipeTypeDetailActivity.DATA_TYPE_FAV);
                    KitchenSelectRecipeTypeDetailActivity.startActivity((Activity) mContext,bundle);
                } else {
                    isClickType = true;
                    // Puts the chosen group at the top of the content list. The 50 ms delay gives
                    // that scroll time to lay out before scrollContentBottom checks whether extra
                    // bottom space is needed.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvContent.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(pos,0);
                    mViewDataBinding.rvContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollContentBottom(pos);
                        }
                    },50);
                }
                // Rebinds the type list so its highlight reflects the tap.
                typeAdapter.notifyDataSetChanged();
            }
        });
        mViewDataBinding.rvType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mViewDataBinding.rvType.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvType.setAdapter(typeAdapter);
        contentAdapter = new KitchenSelectRecipeContentAdapter(this, viewModel.getRecipeTagBeanList(),isCook);
        mViewDataBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvContent.setAdapter(contentAdapter);
        mViewDataBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Using up one scroll event after a type tap keeps the tapped type highlighted
                // rather than whichever group ended up first on screen.
                if (isClickType) {
                    isClickType = false;
                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The group at the top of the content list becomes the selected type; for
                    // example, if group 3 is the first visible group, type 3 is highlighted.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    typeAdapter.setSelItem(firstVisibleItemPosition);
                }
            }
        });
        contentAdapter.setOnItemClickListener(new KitchenSelectRecipeContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPos, int pos) {
                // Cook mode opens the detail screen for the tapped tag along with device and
                // selection data, while other modes open the recommended recipe list filtered by
                // that tag with its name as the title.
                if (isCook) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity",productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info",GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SEL_DATA,selRecipeBean);
                    bundle.putSerializable(SEL_IDS,ids);
                    bundle.putSerializable("DATA_BEAN",viewModel.getRecipeTagBeanList().get(groupPos).getTagList().get(pos));
                    bundle.putInt("DATA_TYPE",KitchenSelectRecipeTypeDetailActivity.DATA_TYPE_NORMAL);
                    KitchenSelectRecipeTypeDetailActivity.startActivity((Activity) mContext,bundle);
                } else {
                    Bundle bundle = getIntent().getExtras();
                    // The tag is found through the same shared list the content adapter binds,
                    // using the group position and tag position from the tap.
                    TagBean bean = viewModel.getRecipeTagBeanList().get(groupPos).getTagList().get(pos);
                    bundle.putSerializable("DATA_BEAN",bean);
                    bundle.putString("DATA_TITLE",bean.getName());
                    bundle.putInt("DATA_TYPE",RecipeTypeBean.DATA_TYPE_SEL_TYPE);
                    KitchenRecRecipeActivity.startActivity(KitchenSelectRecipeTypeActivity.this,bundle);
                }
            }
        });
        mViewDataBinding.clSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity",productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info",GsonUtils.toJson(deviceListBean));
                bundle.putSerializable(SEL_DATA,selRecipeBean);
                bundle.putSerializable(SEL_IDS,ids);
                // The search screen is told where it was opened from, depending on the mode.
                if (isCook) {
                    bundle.putInt("DATA_FROM", KitchenSelectRecipeActivity.DATA_FROM_TYPE);
                } else {
                    bundle.putInt("DATA_FROM", KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_SEARCH);
                }
                KitchenSelectRecipeActivity.startActivity(KitchenSelectRecipeTypeActivity.this,bundle);
            }
        });
        initEventBus();
    }

    private void initEventBus() {
        LiveEventBus.get("VMENU_GET_RECIPE_TYPE_LIST", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Only true refreshes the two adapters; any other value is ignored.
                if (data) {
                    typeAdapter.notifyDataSetChanged();
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
              // Any value of this event closes the screen.
              finish();
            }
        });
    }

    /**
     * Once the list can no longer scroll down and no spacer is set, the last item's height is
     * taken from the list's height, and the difference becomes the bottom space so the chosen
     * group can reach the top. For example, with a 1200 px list and a 400 px last item, the space
     * is 800 px. An exception, such as no view at the last position, ends the method with no space
     * added.
     */
    private void scrollContentBottom(int pos) {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvContent.getLayoutManager();
            // The check on getHeightSpace() == 0 means the space is worked out once and not
            // stacked on later taps.
            if (!mViewDataBinding.rvContent.canScrollVertically(1) && contentAdapter.getHeightSpace() == 0) {
                View lastView = layoutManager.findViewByPosition(contentAdapter.getItemCount() - 1);
                int lastViewHeight = lastView.getMeasuredHeight();
                int heightSpace = mViewDataBinding.rvContent.getMeasuredHeight() - lastViewHeight;
                LogUtil.i("heightSpace====" + heightSpace);
                contentAdapter.setLastItemSpace((heightSpace));
                // Scrolls again because the added space changes the layout that the first scroll
                // used.
                layoutManager.scrollToPositionWithOffset(pos,0);
            }
        } catch (Exception e) {
        }
    }

}
