/*
 * Relays a click on a child view to the whole row by calling performClick on the holder's
 * itemView, so the row's own click handling runs instead.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class ItemViewClickForwarder implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final BaseViewHolder holder;

    ItemViewClickForwarder(DeviceListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
