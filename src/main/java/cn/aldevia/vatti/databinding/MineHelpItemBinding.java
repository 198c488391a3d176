/*
 * Wraps the mine_help_item layout, which is one TextView with no children. bind checks for a null
 * root and then exposes that TextView twice: as the root and as tvName. Both inflate overloads end
 * in bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class MineHelpItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private MineHelpItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_help_item, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHelpItemBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView" before the cast, even though the parameter
        // is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is made. tvName is the root itself, and a root that is not a TextView
        // throws ClassCastException here.
        TextView tvName = (TextView) rootView;

        return new MineHelpItemBinding((TextView) rootView, tvName);
    }
}
