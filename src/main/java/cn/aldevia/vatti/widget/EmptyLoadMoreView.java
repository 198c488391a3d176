/*
 * Load-more footer that inflates one layout and returns the same view for loading, complete, end
 * and fail, so every state looks alike.
 */
package cn.aldevia.vatti.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.aldevia.vatti.R;

public class EmptyLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the adapter attaches the footer view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each state getter below returns this same view.
        return holder.findView(R.id.view_empty);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.view_empty);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.view_empty);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.view_empty);
    }
}
