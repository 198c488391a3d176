/*
 * Supplies the row for list entries of item type 1, showing that entry's recipes in a horizontal
 * nested list with edge bounce. Each bind builds a fresh nested adapter whose taps are relayed to
 * the listener held in the field at tap time, so a listener set later through the setter also
 * reaches rows that are already bound.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenHotRecListBinding;
import cn.aldevia.vatti.widget.BounceViewExtKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//热门食谱
public class KitchenHotRecProvider extends BaseItemProvider {

    private OnItemClickListener itemClickListener;

    /**
     * Both callbacks get the tapped recipe, relayed unchanged from the nested adapter's own
     * callbacks.
     */
    public interface  OnItemClickListener{
        void onItemClick(RecipeDetailBean recipeDetailBean);
        void collItem(RecipeDetailBean recipeDetailBean);
    }
    public KitchenHotRecProvider(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    @Override
    public int getItemViewType() {
        // Must match the item type 1 that the view model gives to the entity filled by the page-1
        // top recipe request.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_hot_rec_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object obj) {
        // The base class passes a plain Object, so any entry that is not a KitchenMultiItemEntity
        // throws ClassCastException here.
        KitchenMultiItemEntity item = (KitchenMultiItemEntity) obj;
        convert(helper,item);
    }

    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        ItemKitchenHotRecListBinding itemBinding = ItemKitchenHotRecListBinding.bind(helper.itemView);
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous entity's adapter.
        KitchenHotRecItemAdapter adapter = new KitchenHotRecItemAdapter(item.getList());
        adapter.setOnItemClickListener(new KitchenHotRecItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean recipeDetailBean) {
                // The listener may be null if null was passed to the constructor, in which case
                // taps are dropped.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(recipeDetailBean);
                }
            }

            @Override
            public void collItem(RecipeDetailBean recipeDetailBean) {
                if(itemClickListener!=null){
                    itemClickListener.collItem(recipeDetailBean);
                }
            }
        });
        itemBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Has to come before setAdapter, because RecyclerView registers an observer there and
        // changing stable ids after that throws IllegalStateException.
        adapter.setHasStableIds(true);
        itemBinding.rvList.setAdapter(adapter);
        BounceViewExtKt.setBounceEdgeEffect(itemBinding.rvList);
    }
}
