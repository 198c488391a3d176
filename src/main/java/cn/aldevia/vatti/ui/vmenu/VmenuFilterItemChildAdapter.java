/*
 * Shows user tags as selectable rows, in single-select (type 0) or multi-select mode, and keeps
 * the selection in a map from row position to tag. setDataList seeds that map from each tag's
 * shows flag and sets the mode. A row click then adds or removes map entries, refreshes every row
 * and reports the position to the listener. Callers read the selection through getMap. The tags'
 * shows flags are read here but never written.
 */
package cn.aldevia.vatti.ui.vmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.ItemDialogRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmenuFilterItemChildAdapter extends RecyclerView.Adapter<VmenuFilterItemChildAdapter.VideoHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private List<UserTagBean> mItems = new ArrayList<>();
    private int selectType = 0; //0- 单选 1- 多选
    /**
     * Selected tags keyed by row position; the selected look drawn in onBindViewHolder comes only
     * from this map.
     */
    private Map<Integer,UserTagBean> map =new HashMap<>();
    /***
     * 单选时 记录上次点击的position
     */
    private int selPos = -1;

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public VmenuFilterItemChildAdapter(Context context) {
        mContext = context;

    }

    /**
     * Returns the adapter's own map, not a copy, so the caller sees later clicks, and any change
     * the caller makes alters which rows draw as selected.
     */
    public Map<Integer,UserTagBean> getMap(){
        return map;
    }

    /**
     * Unlike setDataList, this constructor leaves map empty, so no row is drawn selected until
     * setDataList runs or a row is clicked.
     */
    public VmenuFilterItemChildAdapter(Context context, List<UserTagBean> user, int type) {
        mContext = context;
        mItems = user;
        selectType = type;
        notifyDataSetChanged();
    }


    public void setDataList(List<UserTagBean> usertags, int type) {
        mItems = usertags;
        map.clear();
        // Positions count every tag, selected or not, so tags A (shows 0), B (1) and C (1) give
        // the map {1: B, 2: C}.
        if(mItems!=null && mItems.size()>0){
            int pos = 0;
            for (UserTagBean usertag : mItems){
                if (usertag.getShows() == 1){
                    map.put(pos,usertag);
                }
                pos++;
            }
        }
        selectType =type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        final UserTagBean item = mItems.get(position);
        holder.mViewBinding.tvName.setText(item.getName());
        UserTagBean userTagBean = map.get(position);
        // In single-select mode, binding a selected row records its position in selPos, so a later
        // click knows which entry to drop.
        if (selectType == 0){
            if (userTagBean != null){
               selPos = position;
            }
        }
        holder.mViewBinding.tvName.setSelected(userTagBean != null);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                /***
                 * 单选
                 */
                if (selectType == 0){
                    // Because the previous selection is dropped first, a click on the selected row
                    // removes it here and adds it back below. So in single-select mode a selection
                    // cannot be cleared by clicking it, while in multi-select mode the click
                    // simply toggles that row.
                    if (selPos > -1){
                        map.remove(selPos);
                    }
                }

                UserTagBean tagBean = map.get(position);
                if (tagBean == null){
                   selPos = position;
                   map.put(selPos,item);
                }else {
                    map.remove(position);
                    selPos = -1;
                }
                // Every row is refreshed because in single-select mode the previously selected
                // row, wherever it is, must lose its selected look.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogRecFilterChildLayoutBinding mViewBinding = ItemDialogRecFilterChildLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemDialogRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(ItemDialogRecFilterChildLayoutBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
