/*
 * Shows a list of strings as clickable rows and passes the tapped string to one listener. setItems
 * copies the given strings into the adapter's own list and rebinds every row. Each bind sets a new
 * click handler on the row that captures that row's string.
 */
package cn.aldevia.vatti.ui.vmenu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.databinding.RecyclerSearchHistory3Binding;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.VideoHolder> {
    /**
     * Only one listener is kept; while it is null, taps do nothing.
     */
    private OnSearchItemClickListener listener;
    /**
     * Never null: setItems clears and refills this same list instead of replacing it.
     */
    private List<String> items = new ArrayList<>();
    private Context context;

    public SearchItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final String category = items.get(position);
        holder.binding.tvName.setText(category);

        // A fresh handler is set on each bind, so a reused row reports the string it was last
        // bound to.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(category);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerSearchHistory3Binding binding = RecyclerSearchHistory3Binding.inflate(LayoutInflater.from(context), parent, false);
        VideoHolder holder = new VideoHolder(binding);
        return holder;

    }

    public void setItems(List<String> items) {
        // Copying means later changes to the caller's list do not affect the rows; null or empty
        // input leaves no rows.
        this.items.clear();
        if(items != null && items.size() > 0){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is only reused for the same
        // position.
        return position;
    }

    public void setOnItemClickListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSearchItemClickListener {
        void onItemClick(String item);
    }

    /**
     * Holds the inflated binding so binds reach the row's views without lookups.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        RecyclerSearchHistory3Binding binding;

        VideoHolder(RecyclerSearchHistory3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
