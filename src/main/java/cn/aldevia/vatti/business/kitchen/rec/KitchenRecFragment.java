/*
 * Shows a single-column list of mixed kitchen sections held by KtichenRecViewModel, and the
 * adapter reads those sections from getDatas. The first page is requested only when a family id is
 * stored, and again on pull-to-refresh or whenever a family refresh or family switch event
 * arrives. Adding a device reloads the device list used by the V-menu entry. Adapter callbacks
 * turn taps into a Bundle of extras and open the matching screen. Favorite changes posted on
 * "VMENU_UPDATE_RECIPE_COLL" are copied onto matching recipes inside recipe-list sections, and
 * onDestroy clears the view model.
 */
package cn.aldevia.vatti.business.kitchen.rec;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bus.LiveBus;
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent;
import cn.aldevia.vatti.bus.event.FamilySelectEvent;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.business.mine.collect.MyCollectActivity;
import cn.aldevia.vatti.business.mine.collect.model.MyCollMore;
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore;
import cn.aldevia.vatti.databinding.KitchenFragmentKitchenMainBinding;
import cn.aldevia.vatti.ui.BaseDatabindFragment;


import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class KitchenRecFragment extends BaseDatabindFragment<KitchenFragmentKitchenMainBinding> {

    private KitchenRecItemAdapter mAdapter;
    private KtichenRecViewModel viewModel;

    @NonNull
    @Override
    public KitchenFragmentKitchenMainBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return KitchenFragmentKitchenMainBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // With no family id stored, no request is made, and the first load waits for a refresh or
        // a family event.
        if (!TextUtils.isEmpty(AppStoreRepository.INSTANCE.getFamilyId()))
            viewModel.getFirstPageData();
    }

    @Override
    public void initView(View view) {
        viewModel = new KtichenRecViewModel(this);
        // The view model's list is passed directly, so its changes appear after
        // notifyDataSetChanged.
        mAdapter = new KitchenRecItemAdapter(viewModel.getDatas(), new KitchenRecItemAdapter.OnItemClickListener() {

            @Override
            public void collItem(RecipeDetailBean item) {
                if (item.isFavorite() == 1)
                    viewModel.cancelRecipeFavorite(item);
                else
                    viewModel.saveRecipeFavorite(item);
            }

            @Override
            public void gotoMore(KitchenMultiItemEntity item) {
                // Maps the section's item type to the DATA_TYPE expected by
                // KitchenRecRecipeActivity: 1 becomes 4, 2 becomes 5, 3 becomes 7, and any other
                // type keeps the default 4.
                int type = 4;
                switch (item.getItemType()) {
                    case 1:
                        type = 4;
                        break;
                    case 2:
                        type = 5;
                        break;
                    case 3:
                        type = 7;
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("DATA_TYPE", type);
                // The id and title are added only when the section carries a bean; otherwise the
                // screen receives just the type.
                if (item.getItemBean() != null) {
                    bundle.putString("DATA_ID", item.getItemBean().getId());
                    bundle.putString("DATA_TITLE", item.getItemBean().getSubjectName());
                }
                KitchenRecRecipeActivity.startActivity(getActivity(), bundle);
            }

            @Override
            public void gotoRecType(KitchenRecTypeBean item) {
                // Maps the entry type: 1 stays 1, 2 becomes 0, 3 becomes 3, and anything else is
                // left at -1, meaning no mapping.
                int type = -1;
                switch (item.getType()) {
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 0;
                        break;
                    case 3:
                        type = 3;
                        break;
                }
                Bundle bundle = new Bundle();
                // Unmapped types open the recipe type picker with IS_COOK false. Type 3 opens the
                // collection screen on the recipe tab with all recipes, and 1 or 0 open the recipe
                // list titled with the entry's string resource.
                if (type == -1) {
                    bundle.putBoolean("IS_COOK", false);
                    KitchenSelectRecipeTypeActivity.startActivity(getContext(), bundle);
                } else if (type == 3) {
                    MyCollectActivity.Companion.start(getActivity(), MyCollMore.RECIPE, MyRecipeMore.ALL);
                } else {
                    bundle.putInt("DATA_TYPE", type);
                    bundle.putString("DATA_TITLE", getString(item.getName()));
                    KitchenRecRecipeActivity.startActivity(getActivity(), bundle);
                }
            }

            @Override
            public void gotoRecipeDetail(RecipeDetailBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("DATA_TITLE", item.getName());
                bundle.putString("DATA_RECIPE_ID", item.getId());
                bundle.putInt("DATA_TYPE", item.getRecipeType());
                RecipeDetailActivity.startActivity(getActivity(), bundle);
            }

            @Override
            public void gotoVmenu() {
                //有设备时进入第一台设备的V菜单，否则进入V菜单首页
                if (viewModel.getDevList() != null && viewModel.getDevList() != null &&
                        viewModel.getDevList().size() > 0) {
                    Bundle bundle = new Bundle();
                    // This branch runs only for a non-empty device list, and it uses only the
                    // first device. Its product key picks the product entity, and the whole bean
                    // is passed as JSON.
                    DeviceListBean.ListBean listBean = viewModel.getDevList().get(0);
                    bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(listBean.productKey));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listBean));
                    KitchenVMenuActivity.startActivity(getActivity(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_COOK", false);
                    KitchenVMenuActivity.startActivity(getActivity(), bundle);
                }
            }

        });

        mViewDataBinding.swLayout.setEnableRefresh(true);
        // Load-more starts disabled on the refresh layout, so the listener registered below fires
        // only after something enables it.
        mViewDataBinding.swLayout.setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setHasStableIds(true);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with a
        // scrolling parent.
        mViewDataBinding.rvList.setNestedScrollingEnabled(false);
        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getNextPageData();
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFirstPageData();
                //通知刷新
                LiveEventBus.get("UPDATE_REFRESH").post(true);
            }
        });

        initEventBus();

    }

    /**
     * 是否显示空布局
     */
    public void refreshData() {
        if (viewModel.getDatas().isEmpty())
            mAdapter.setEmptyView(R.layout.layout_empty_item_48);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 结束刷新和加载更多
     */
    public void refreshSwLayout() {
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }

    private void initEventBus() {
        //监听家庭刷新 重新获取数据
        LiveBus.INSTANCE.observe(FamilyRefreshEvent.class).observe(this, new Observer<FamilyRefreshEvent>() {
            @Override
            public void onChanged(FamilyRefreshEvent familyRefreshEvent) {
                // Both family events restart from the first page, replacing the current sections.
                KitchenRecFragment.this.viewModel.getFirstPageData();
            }
        });
        //切换家庭
        LiveBus.INSTANCE.observe(FamilySelectEvent.class).observe(this, new Observer<FamilySelectEvent>() {
            @Override
            public void onChanged(FamilySelectEvent familySelectEvent) {
                KitchenRecFragment.this.viewModel.getFirstPageData();
            }
        });

        //监听设备添加成功
        LiveEventBus.get("ADD_DEVICE", Boolean.class).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAdd) {
                viewModel.getVmenuSupperCookDevList();
            }
        });

        //监听食谱收藏状态
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean data) {
                //收藏的推荐食谱  替换对应推荐食谱下的状态
                for (KitchenMultiItemEntity bean : viewModel.getDatas()) {
                    // Only type 7 sections are searched for recipes. Any exception thrown while
                    // reading their bean or lists is logged, and the scan moves on to the next
                    // section.
                    if (bean.getItemType() == 7) {
                        try {
                            List<RecipeDetailBean> recipeBeanList = bean.getItemBean().getRecipeList().getList();
                            for (int i = 0; i < recipeBeanList.size(); i++) {
                                if (recipeBeanList.get(i).getId().equals(data.getId())) {
                                    if (recipeBeanList.get(i).isFavorite() != data.isFavorite()) {
                                        recipeBeanList.get(i).setFavorite(data.isFavorite());
                                        mAdapter.notifyDataSetChanged();
                                        // break ends only this section's scan, so other type 7
                                        // sections holding the same recipe are still updated.
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the view model's requests, so their callbacks don't reach a destroyed fragment.
        if (viewModel != null) viewModel.onCleared();
    }

}
