/*
 * Shows scene entries as a single-choice list: each row binds its title, description, thumbnail
 * and selection icon, and a tap toggles that row while clearing any other selected row. The
 * selected index lives in curPosition, which the click handler writes and getSelItem reads, and
 * every tap is reported to the registered OnItemClickListener.
 */
package cn.aldevia.vatti.business.device.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO;
import cn.aldevia.vatti.databinding.ItemSceneTypeBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class SceneTypeItemAdapter extends BaseViewBindingAdapter<ScenesSystemResponseDTO, BaseViewBindingHolder<ItemSceneTypeBinding>> implements LoadMoreModule {
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the selected row, or -1 when none is selected.
     */
    private int curPosition = -1;

    public SceneTypeItemAdapter(List<ScenesSystemResponseDTO> list) {
        super(R.layout.item_scene_type, list);
    }


    /**
     * Returns null while nothing is selected, otherwise the item at the stored index.
     */
    public ScenesSystemResponseDTO getSelItem() {
        if (curPosition == -1) {
            return null;
        }
        return getItem(curPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(@NonNull final BaseViewBindingHolder<ItemSceneTypeBinding> dataBindingHolder, ScenesSystemResponseDTO bean) {
        // Looked up once at bind time and captured by the click handler below.
        int position = getItemPosition(bean);
        dataBindingHolder.getViewBind().tvTitle.setText(bean.getSceneName());
        dataBindingHolder.getViewBind().tvContent.setText(bean.getSceneDesc());
        dataBindingHolder.getViewBind().ivSel.setSelected(bean.isSelect());
        GlideUtils.loadUrl(getContext(), bean.getThumbUrl(), dataBindingHolder.getViewBind().ivImage);
        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Deselect the previously selected item when another one is tapped
                if (curPosition > -1 && curPosition != position) {
                    // Clears and redraws the old row; tapping the already selected row skips this
                    // and only toggles below.
                    getItem(curPosition).setSelect(false);
                    notifyItemChanged(curPosition);
                }
                bean.setSelect(!bean.isSelect());
                // Example: with row 2 selected, tapping row 5 unselects 2 and stores 5; tapping
                // row 5 again flips it off and stores -1.
                curPosition = bean.isSelect() ? position : -1;
                dataBindingHolder.getViewBind().ivSel.setSelected(bean.isSelect());
                if (onItemClickListener != null) {
                    // The listener gets the new index, or -1 after a deselect, plus the tapped
                    // row's root view.
                    onItemClickListener.selectItemPosition(curPosition, dataBindingHolder.getViewBind().getRoot());
                }
            }
        });
    }

    @Override
    public BaseViewBindingHolder<ItemSceneTypeBinding> getViewBinding(int position, LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewBindingHolder<>(ItemSceneTypeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Each position doubles as its item id.
        return position;
    }

    public interface OnItemClickListener {
        void selectItemPosition(int position, View showView);
    }
}
