package cn.aldevia.vatti.business.kitchen.device;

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

import com.blankj.utilcode.util.p_2;

import e4.a_2;

import java.util.ArrayList;

import s5.f_2;

import u5.e;

/**
 * Device tab of the kitchen page: pick a device, then page through recipes for it with
 * pull-to-refresh and load-more.
 */
public class KitchenDeviceFragment extends BaseDatabindFragment<KitchenFragmentKitchenMainBinding> {

    private KitchenDevItemAdapter mAdapter;
    private KtichenDevViewModel viewModel;

    @Override
    public void initData() {
        // No request is made until a family id is set; the family events below reload later.
        if (!TextUtils.isEmpty(AppStoreRepository.INSTANCE.getFamilyId())) {
            viewModel.getFirstPageData();
        }
    }


    @Override
    public void initView(View v) {
        // The view model must exist before the adapter's listeners and initData use it.
        viewModel = new KtichenDevViewModel(this);

        mAdapter = new KitchenDevItemAdapter(new ArrayList<KitchenMultiItemEntity>(), new KitchenDevItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean bean) {
                Bundle bd = new Bundle();
                bd.putString("DATA_TITLE", bean.getName());
                bd.putString("DATA_RECIPE_ID", bean.getId());
                bd.putInt("DATA_TYPE", bean.getRecipeType());
                // Device extras are added only when a device is picked; otherwise the detail
                // screen opens with the recipe alone.
                if (viewModel.getDevBean() != null) {
                    bd.putSerializable("Key_Vcoo_Product_Entity", Const.Vatti.getDeviceEntity(viewModel.getDevBean().productKey));
                    bd.putString("Key_Vcoo_Device_Info", p_2.i(viewModel.getDevBean()));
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
                // isFavorite is an int flag, 1 meaning already a favourite, so a tap toggles it.
                if (bean.isFavorite() == 1) {
                    viewModel.cancelRecipeFavorite(bean);
                } else {
                    viewModel.saveRecipeFavorite(bean);
                }
            }
        });

        mViewDataBinding.swLayout.J(true);
        mViewDataBinding.swLayout.G(true);
        mAdapter.getLoadMoreModule().x(false);
        mAdapter.getLoadMoreModule().y(false);
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.rvList.setAdapter(mAdapter);


        mViewDataBinding.swLayout.h(new e() {
            @Override
            public void onLoadMore(@NonNull f_2 refreshlayout) {
                viewModel.getNextPageData();
            }
        });
        mViewDataBinding.swLayout.a(new u5.f_2() {
            @Override
            public void onRefresh(@NonNull f_2 refreshlayout) {
                viewModel.getFirstPageData();
                // A manual refresh also posts UPDATE_REFRESH so other listeners reload.
                a_2.b("UPDATE_REFRESH").c(true);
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
     * Ends both the refresh and load-more animations, whichever one was running.
     */
    public void refreshSwLayout() {
        mViewDataBinding.swLayout.f();
        mViewDataBinding.swLayout.b();
    }


    /**
     * With no device the list is emptied and load-more turned off; isPage picks whether row 0 or
     * row 1 is redrawn.
     */
    public void updateView(boolean isPage) {
        if (viewModel.getDevBean() == null) {
            mAdapter.setNewInstance(new ArrayList<>());
            mViewDataBinding.swLayout.G(false);
            mAdapter.setEmptyView(R.layout.widget_empty_view);
        } else {
            mAdapter.setNewInstance(viewModel.getDatas());
            mViewDataBinding.swLayout.G(true);
        }
        mAdapter.notifyItemChanged(isPage ? 0 : 1);
    }


    private void initEventBus() {
        // Family change, family pick and device add all reload the device list and clear the
        // picked device.
        LiveBus.INSTANCE.observe(FamilyRefreshEvent.class).e(this, new Observer<FamilyRefreshEvent>() {
            @Override
            public void onChanged(FamilyRefreshEvent familyRefreshEvent) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });
        LiveBus.INSTANCE.observe(FamilySelectEvent.class).e(this, new Observer<FamilySelectEvent>() {
            @Override
            public void onChanged(FamilySelectEvent familySelectEvent) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });
        // Scoped to the activity's lifecycle, unlike the other observers, which use this fragment.
        a_2.c("ADD_DEVICE", Boolean.class).e(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getKitchenUserDevList(true);
                viewModel.setProduct(null);
            }
        });

        // Mirrors a favourite change made elsewhere into the loaded recipes; only rows of type 2
        // carry recipes.
        a_2.c("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).e(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean recipeDetailBean) {
                for (int i = 0; i < viewModel.getDatas().size(); i++) {
                    if (viewModel.getDatas().get(i).getItemType() == 2) {
                        for (int j = 0; j < viewModel.getDatas().get(i).getList().size(); j++) {
                            if (viewModel.getDatas().get(i).getList().get(j).getId().equals(recipeDetailBean.getId())) {
                                if (viewModel.getDatas().get(i).getList().get(j).isFavorite() != recipeDetailBean.isFavorite()) {
                                    viewModel.getDatas().get(i).getList().get(j).setFavorite(recipeDetailBean.isFavorite());
                                    mAdapter.notifyDataSetChanged();
                                    // This break leaves only the inner loop; later type-2 rows are
                                    // still scanned.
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
