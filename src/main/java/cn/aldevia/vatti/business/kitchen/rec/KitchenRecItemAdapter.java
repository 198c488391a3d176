/*
 * Renders a mixed recommendation list in which each row's own type value chooses the provider that
 * draws it. The constructor registers six providers. Each provider gets a small listener that
 * forwards its clicks to this adapter's single outer listener. Because that field is read only
 * when a click happens, a later setOnItemClickListener call redirects clicks from every provider
 * at once, with no need to register the providers again.
 */
package cn.aldevia.vatti.business.kitchen.rec;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;
import cn.aldevia.vatti.business.kitchen.rec.day.KitchenRecDayProvider;
import cn.aldevia.vatti.business.kitchen.rec.newrecipe.KitchenRecNewProvider;
import cn.aldevia.vatti.business.kitchen.rec.season.KitchenRecSeasonProvider;
import cn.aldevia.vatti.business.kitchen.rec.spe.KitchenRecSpeProvider;
import cn.aldevia.vatti.business.kitchen.rec.type.KitchenRecTypeProvider;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.KitchenRecVmenuProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Multi-type list adapter: each row's item type picks one of the registered providers. Load-more
 * handling comes from LoadMoreModule's default.
 */
public class KitchenRecItemAdapter extends BaseProviderMultiAdapter<KitchenMultiItemEntity> implements LoadMoreModule {
    /**
     * Read by every forwarding callback at click time, not captured when the providers are made;
     * it may be null, and then clicks are dropped.
     */
    private OnItemClickListener onItemClickListener;


    @Override
    public int getItemType(@NonNull List<? extends KitchenMultiItemEntity> data, int position) {
        // The adapter does no mapping of its own: the int stored on the entity at this position is
        // handed straight back, so each entity must carry a type that one registered provider
        // handles.
        return data.get(position).getItemType();
    }

    /**
     * The list passed in is handed to the base adapter as its data. The listener is stored before
     * any provider is registered.
     */
    public KitchenRecItemAdapter(List<KitchenMultiItemEntity> data, OnItemClickListener listener) {
        super(data);
        this.onItemClickListener = listener;
        // Registration runs in this order: type, vmenu, day, season, new and spe. Every callback
        // below checks for null so a missing outer listener just ignores the click.
        addItemProvider(new KitchenRecTypeProvider(new KitchenRecTypeProvider.OnItemClickListener() {
            @Override
            public void onItemClick(KitchenRecTypeBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoRecType(bean);
                }
            }
        }));
        addItemProvider(new KitchenRecVmenuProvider(new KitchenRecVmenuProvider.OnItemClickListener() {
            @Override
            public void gotoVmenu() {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoVmenu();
                }
            }
        }));
        // The day, season and new providers share the same pair of callbacks, "more" and recipe
        // detail, and all three route them to the same two outer methods.
        addItemProvider(new KitchenRecDayProvider(new KitchenRecDayProvider.OnItemClickListener() {

            @Override
            public void gotoMore(KitchenMultiItemEntity bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoMore(bean);
                }
            }

            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoRecipeDetail(bean);
                }
            }
        }));
        addItemProvider(new KitchenRecSeasonProvider(new KitchenRecSeasonProvider.OnItemClickListener() {

            @Override
            public void gotoMore(KitchenMultiItemEntity bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoMore(bean);
                }
            }

            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoRecipeDetail(bean);
                }
            }
        }));
        addItemProvider(new KitchenRecNewProvider(new KitchenRecNewProvider.OnItemClickListener() {

            @Override
            public void gotoMore(KitchenMultiItemEntity bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoMore(bean);
                }
            }

            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoRecipeDetail(bean);
                }
            }
        }));
        // Only this provider also forwards collItem, so the outer collItem is reached only from
        // rows that this provider draws.
        addItemProvider(new KitchenRecSpeProvider(new KitchenRecSpeProvider.OnItemClickListener() {
            @Override
            public void collItem(RecipeDetailBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.collItem(bean);
                }
            }

            @Override
            public void gotoMore(KitchenMultiItemEntity bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoMore(bean);
                }
            }

            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if(onItemClickListener!=null){
                    onItemClickListener.gotoRecipeDetail(bean);
                }
            }

        }));
    }

    // The position serves as the stable item id.
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates to the interface's default implementation and adds nothing of its own.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces the target for all six providers at once, since their callbacks look the field
        // up on each click.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One callback per navigation or collect action. Implementers receive the entity or bean of
     * the row that was clicked.
     */
    public interface OnItemClickListener {
        void gotoRecType(KitchenRecTypeBean bean);
        void gotoVmenu();
        void gotoMore(KitchenMultiItemEntity bean);
        void gotoRecipeDetail(RecipeDetailBean bean);
        void collItem(RecipeDetailBean bean);
    }
}
