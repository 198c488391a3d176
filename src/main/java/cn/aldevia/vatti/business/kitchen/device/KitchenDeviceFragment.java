/*
 * Shows the user's kitchen devices and the recipes for the chosen device, driven by
 * KtichenDevViewModel. initView creates the view model and the multi-type adapter, and routes the
 * adapter callbacks to it: device pick, tab type and favourite toggle. Recipe taps open
 * RecipeDetailActivity. Pull-to-refresh loads the first page and load-more loads the next, and the
 * view model answers through updateView and refreshSwLayout. Event listeners reload the device
 * list after family changes or an added device, and copy favourite flags posted by the recipe
 * detail screen into the loaded rows.
 */
package cn.aldevia.vatti.business.kitchen.device;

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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bus.LiveBus;
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent;
import cn.aldevia.vatti.bus.event.FamilySelectEvent;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.databinding.KitchenFragmentKitchenMainBinding;
import cn.aldevia.vatti.ui.BaseDatabindFragment;

import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class KitchenDeviceFragment extends BaseDatabindFragment<KitchenFragmentKitchenMainBinding> {

    private KitchenDevItemAdapter mAdapter;
    private KtichenDevViewModel viewModel;

    /**
     * Data is requested only when a family id is stored; with none, the list stays as initView
     * left it. viewModel is created in initView.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(AppStoreRepository.INSTANCE.getFamilyId())) {
            viewModel.getFirstPageData();
        }
    }


    @Override
    public void initView(View v) {
        viewModel = new KtichenDevViewModel(this);

        // The adapter starts with an empty list; its rows arrive through updateView.
        mAdapter = new KitchenDevItemAdapter(new ArrayList<KitchenMultiItemEntity>(), new KitchenDevItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean bean) {
                Bundle bd = new Bundle();
                bd.putString("DATA_TITLE", bean.getName());
                bd.putString("DATA_RECIPE_ID", bean.getId());
                bd.putInt("DATA_TYPE", bean.getRecipeType());
                // The device entries go into the bundle only when a device is selected: the
                // product entity is looked up by productKey and the device itself is sent as JSON.
                if (viewModel.getDevBean() != null) {
                    bd.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(viewModel.getDevBean().productKey));
                    bd.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(viewModel.getDevBean()));
                }
                RecipeDetailActivity.startActivity(getActivity(), bd);
            }

            @Override
            public void selDev(DeviceListBean.ListBean bean) {
                viewModel.setProduct(bean);
            }

            @Override
            public void selType(int type) {
                viewModel.setSelectType(type);
            }

            @Override
            public void collItem(RecipeDetailBean bean) {
                // A favourite value of 1 is cancelled; any other value is saved as a favourite.
                if (bean.isFavorite() == 1) {
                    viewModel.cancelRecipeFavorite(bean);
                } else {
                    viewModel.saveRecipeFavorite(bean);
                }
            }
        });

        mViewDataBinding.swLayout.setEnableRefresh(true);
        mViewDataBinding.swLayout.setEnableLoadMore(true);
        // The adapter's own load-more is switched off, so paging is triggered only by the refresh
        // layout's load-more listener.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.rvList.setAdapter(mAdapter);


        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                viewModel.getNextPageData();
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.getFirstPageData();
                // A refresh also posts true on "UPDATE_REFRESH" for any other observers of that
                // key.
                LiveEventBus.get("UPDATE_REFRESH").post(true);
            }
        });
        initEventBus();
    }


    @NonNull
    @Override
    public KitchenFragmentKitchenMainBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return KitchenFragmentKitchenMainBinding.inflate(inflater, container, false);
    }

    /**
     * Both indicators are finished whichever one started, so one method serves first-page and
     * next-page results.
     */
    public void refreshSwLayout() {
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }


    /**
     * With no selected device the list is emptied, load-more is disabled and the empty view is
     * set; otherwise the view model's rows are shown and load-more is turned back on. isPage true
     * then notifies row 0 and false notifies row 1.
     */
    public void updateView(boolean isPage) {
        if (viewModel.getDevBean() == null) {
            mAdapter.setNewInstance(new ArrayList<>());
            mViewDataBinding.swLayout.setEnableLoadMore(false);
            mAdapter.setEmptyView(R.layout.widget_empty_view);
        } else {
            mAdapter.setNewInstance(viewModel.getDatas());
            mViewDataBinding.swLayout.setEnableLoadMore(true);
        }
        mAdapter.notifyItemChanged(isPage ? 0 : 1);
    }


    private void initEventBus() {
        // The family refresh, family select and "ADD_DEVICE" handlers do the same two steps:
        // reload the device list with true, then clear the selected product with null.
        LiveBus.INSTANCE.observe(FamilyRefreshEvent.class).observe(this, new Observer<FamilyRefreshEvent>() {
            @Override
            public void onChanged(FamilyRefreshEvent familyRefreshEvent) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });
        LiveBus.INSTANCE.observe(FamilySelectEvent.class).observe(this, new Observer<FamilySelectEvent>() {
            @Override
            public void onChanged(FamilySelectEvent familySelectEvent) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });
        // This observer is tied to the activity's lifecycle, while the other observers use the
        // fragment's.
        LiveEventBus.get("ADD_DEVICE", Boolean.class).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });

        // Walks every type-2 row and compares recipe ids; a match whose favourite flag differs is
        // updated and the whole list is redrawn. The break leaves only the inner loop, so matches
        // in later rows are still updated.
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean recipeDetailBean) {
                for (int i = 0; i < viewModel.getDatas().size(); i++) {
                    if (viewModel.getDatas().get(i).getItemType() == 2) {
                        for (int j = 0; j < viewModel.getDatas().get(i).getList().size(); j++) {
                            if (viewModel.getDatas().get(i).getList().get(j).getId().equals(recipeDetailBean.getId())) {
                                if (viewModel.getDatas().get(i).getList().get(j).isFavorite() != recipeDetailBean.isFavorite()) {
                                    viewModel.getDatas().get(i).getList().get(j).setFavorite(recipeDetailBean.isFavorite());
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
