/*
 * Binds view type 2 rows: a title bar shown only when the row has devices, a hot/new tab pair, and
 * a two-column staggered grid of recipes built from the row's list. The tab choice lives in the
 * provider field selectHot, so every row bound by this provider shares it. A tab tap sets it,
 * redraws the indicators and reports the value through selType. Recipe taps and favourite toggles
 * from the inner grid are forwarded to the same listener.
 */
package cn.aldevia.vatti.business.kitchen.device;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMoreItemAdapter;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenDevMoreListBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class KitchenDevMoreProvider extends BaseItemProvider<KitchenMultiItemEntity> {

    private OnItemClickListener onItemClickListener;
    private List<DeviceListBean.ListBean> devList;

    /**
     * 0 selects the hot tab and 1 the new tab; refreshHotView treats any value other than 1 as
     * hot.
     */
    private int selectHot = 0;

    public KitchenDevMoreProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_dev_more_list;
    }

    /**
     * Everything is rebuilt on each bind: a fresh binding, fresh tab listeners and a fresh inner
     * adapter, so nothing carries over from the row's previous contents.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        ItemKitchenDevMoreListBinding binding = ItemKitchenDevMoreListBinding.bind(helper.itemView);
        // getDevList() must return a non-null list; when it is empty the title bar with the tabs
        // is hidden.
        boolean isVisible = !(item.getDevList().isEmpty());
        binding.clTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The listener captures this bind's binding, so the redraw targets the view as it was
        // bound here.
        binding.tvHot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectHot = 0;
                refreshHotView(binding);
                if (onItemClickListener != null) {
                    onItemClickListener.selType(selectHot);
                }

            }
        });
        binding.tvNew.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectHot = 1;
                refreshHotView(binding);
                if (onItemClickListener != null) {
                    onItemClickListener.selType(selectHot);
                }
            }
        });
        // Drawing the tabs on every bind lets a recycled row show the current shared selectHot
        // value rather than the value it had when it was last bound.
        refreshHotView(binding);
        KitchenMoreItemAdapter adapter = new KitchenMoreItemAdapter(item.getList());
        adapter.setOnItemClickListener(new KitchenMoreItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(bean);
            }

            @Override
            public void collItem(RecipeDetailBean bean) {
                if (onItemClickListener != null)
                    onItemClickListener.collItem(bean);
            }
        });
        // Two columns, scrolling vertically.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // RecyclerView rejects a stable-id change once an adapter has observers, so this must come
        // before setAdapter.
        adapter.setHasStableIds(true);
        binding.rvList.setAdapter(adapter);
    }


    /**
     * Exactly one underline and one selected tab at a time: selectHot 1 shows vNew and selects
     * tvNew, any other value shows vHot and selects tvHot.
     */
    private void refreshHotView(ItemKitchenDevMoreListBinding binding) {
        if (selectHot != 1) {
            binding.vHot.setVisibility(View.VISIBLE);
            binding.vNew.setVisibility(View.GONE);
            binding.tvHot.setSelected(true);
            binding.tvNew.setSelected(false);
        } else {
            binding.vHot.setVisibility(View.GONE);
            binding.vNew.setVisibility(View.VISIBLE);
            binding.tvHot.setSelected(false);
            binding.tvNew.setSelected(true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(RecipeDetailBean bean);

        void selType(int type);

        void collItem(RecipeDetailBean bean);
    }
}
