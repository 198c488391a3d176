/*
 * Lists mode names one per row and turns on long-press dragging on the given SwipeRecyclerView.
 * The adapter only reads the list it was given, so the order a page swaps into that list is what
 * the rows show after a rebind.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 烹饪模式顺序列表：每行显示一个模式名，长按拖动调整顺序（顺序由页面的 OnItemMoveListener 交换 list）
 */
public class DragTouchAdapter extends RecyclerView.Adapter<DragTouchAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;

    /**
     * The recyclerView is used only to enable dragging; the list is held as passed, without a
     * copy.
     */
    public DragTouchAdapter(Context context, SwipeRecyclerView recyclerView, List<String> list) {
        this.mContext = context;
        this.mList = list;
        recyclerView.setLongPressDragEnabled(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(android.R.id.text1);
        }
    }
}
