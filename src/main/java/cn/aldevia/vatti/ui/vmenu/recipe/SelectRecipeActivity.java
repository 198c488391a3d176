/*
 * Recipe search screen. initView reads the selected ids, a source flag and a SelRecipeBean from
 * the launch extras. When a search is submitted, it either posts the query back on
 * "VMENU_RECIPE_SEL_CONTENT" (opened from detail) or opens SelectRecipeTypeDetailActivity with the
 * extras plus device data and the query. In both cases the screen then finishes, and hiding the
 * search view also finishes it.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.databinding.ActivitySelectRecipeBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.vmenu.widget.VmenuSearchView;

import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 选择菜谱
 */
public class SelectRecipeActivity extends BaseDatabindActivity<ActivitySelectRecipeBinding> {

    /**
     * Extra keys: SEL_IDS holds a string list, DATA_FROM a boolean (true means opened from
     * detail), and SEL_DATA a serializable SelRecipeBean.
     */
    public static final String SEL_IDS = "SEL_IDS";
    public static final String DATA_FROM = "DATA_FROM";
    public static final String SEL_DATA = "SEL_DATA";


    private boolean isFromDetail = false;
    private ArrayList<String> ids;
    private SelRecipeBean selRecipeBean;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectRecipeActivity.class);
        // Because the bundle is always attached, initView can call getExtras without a null check
        // when the screen is launched through this method.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        // A missing SEL_IDS or SEL_DATA yields null, and a missing DATA_FROM yields false, which
        // selects the detail-page branch.
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        isFromDetail = getIntent().getExtras().getBoolean(DATA_FROM);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);
        mViewDataBinding.searchView.setSearchText("");
        mViewDataBinding.searchView.setOnSearchListener(new VmenuSearchView.OnSearchListener() {
            @Override
            public void onSearch(String content) {
                if (isFromDetail) {
                    LiveEventBus.get("VMENU_RECIPE_SEL_CONTENT").post(content);
                } else {
                    // getExtras returns a copy, so these puts build a new bundle for the next
                    // screen without changing this activity's intent.
                    Bundle bundle = getIntent().getExtras();
                    // productEntity, dataPointList and deviceListBean are forwarded under the
                    // Key_Vcoo keys; the last two are serialized to JSON strings.
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SEL_DATA, selRecipeBean);
                    bundle.putString("DATA_SEARCH", content);
                    bundle.putSerializable(SEL_IDS, ids);
                    bundle.putInt("DATA_TYPE", 0);  //0搜索跳转过来
                    SelectRecipeTypeDetailActivity.startActivity((Activity) mContext, bundle);
                }
                // Runs after either branch, so the search screen never stays behind the result.
                finish();
            }
        });

        mViewDataBinding.searchView.setOnVisibilityListener(new VmenuSearchView.OnVisibilityListener() {
            @Override
            public void onVisibility(boolean visibility) {
                // Hiding the search view counts as cancelling and closes the screen.
                if (!visibility) {
                    finish();
                }
            }
        });
    }



}
