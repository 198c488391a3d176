/*
 * Binds the mine_other_item layout, whose root is a LinearLayout, to two images and two texts. The
 * root is exposed both by getRoot and as llItem. bind runs four id lookups in field order and
 * throws a NullPointerException naming the first view that is missing. Both inflate overloads pass
 * their result to bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class MineOtherItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivNew;

    /**
     * Not found by id. It is the root itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    private MineOtherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivNew, @NonNull LinearLayout llItem, @NonNull TextView tvName,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivNew = ivNew;
        this.llItem = llItem;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineOtherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineOtherItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            // This cast runs between the image lookups and the text lookups. A root that is not a
            // LinearLayout fails here only after iv_icon and iv_new were both found.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            return new MineOtherItemBinding((LinearLayout) rootView, ivIcon, ivNew, llItem, tvName,
                    tvRemark);
        }
        // For example, if tv_name and tv_remark were both absent, id holds tv_name, which is the
        // only view named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
