/*
 * Shows a photo picker grid: one cell per PhotoItem, plus one extra "add" cell while fewer than
 * maxCount items are present, whose click opens ChoosePhotoDialog. With the default item layout,
 * the adapter loads each image through Glide, from the File for local items and from the URI
 * string otherwise, and wires a delete view that removes the item. Other layouts are bound through
 * the two protected hooks, which by default do nothing.
 */
package com.dorrodor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.R;
import com.dorrodor.dialog.ChoosePhotoDialog;

import java.io.File;
import java.util.List;

/**
 * @decs: 图片选择器
 * @package: com.dorrodor.adapter
 */
public class PictureSelcterAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Caps the number of photo cells: with maxCount 3, two items give three cells with the last
     * one an add cell, while three items give three photo cells and no add cell.
     */
    public int maxCount;
    private List<PhotoItem> items;
    private int layoutRes;
    /**
     * Zero means none was set; onCreateViewHolder fills in the default delete id for the default
     * layout.
     */
    private int deleteViewId;
    private FragmentActivity activity;

    private ChoosePhotoDialog dialog;

    protected void onBindItemHolder(BaseViewHolder holder, PictureSelcterAdapter.PhotoItem item) {
    }

    protected void onBindAddHolder(BaseViewHolder holder) {
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // The full refresh after the removal notice rebinds the remaining cells, so the positions
        // captured by their delete listeners match the shortened list again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        View deleteView = holder.getView(deleteViewId);

        //显示添加按钮
        if (holder.getAdapterPosition() >= items.size() && items.size() != maxCount) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show(activity);
                }
            });
            if (deleteView != null) {
                deleteView.setVisibility(View.GONE);
            }
            if (layoutRes == R.layout.item_photo_sel_default) {
                holder.setImageResource(R.id.iv_photo_default, R.mipmap.ic_choose_photo_add);
            }

            onBindAddHolder(holder);

        } else {
            // A no-op listener replaces any add-cell click listener left on a recycled holder, so
            // a photo cell does not open the dialog.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            PictureSelcterAdapter.PhotoItem item = items.get(position);
            if (deleteView != null) {
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this cell was bound.
                        removeItem(position);
                    }
                });
            }
            if (layoutRes == R.layout.item_photo_sel_default) {
                Glide.with(activity).load(item.isLocal() ? item.getFile() : item.getUri()).into((ImageView) holder.getView(R.id.iv_photo_default));
            }

            onBindItemHolder(holder, item);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default delete id is filled in lazily, only for the default layout and only if none
        // was supplied.
        if (layoutRes == R.layout.item_photo_sel_default && deleteViewId == 0) {
            deleteViewId = R.id.iv_photo_delete_default;
        }

        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }


    /**
     * When local is true, the image loads from the file; otherwise it loads from the uri string.
     */
    public static class PhotoItem {
        private File file;
        private boolean local;
        private String uri;

        public File getFile() {
            return file;
        }

        public String getUri() {
            return uri;
        }

        public boolean isLocal() {
            return local;
        }
    }
}
