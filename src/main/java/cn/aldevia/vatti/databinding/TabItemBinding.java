/*
 * Binds the tab_item layout to typed fields. The inflate methods build the view tree and pass its
 * root to bind, which finds the icon and title children by id and keeps them, with the root, in an
 * immutable holder. If any child is absent, binding stops with a NullPointerException that names
 * the missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CookingTabView;

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CookingTabView itemIcon;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params from a container and is
        // not attached to one.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view. Attachment happens separately below and only when attachToParent is
        // set, so that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a child is absent the break leaves
        // that id behind. For example, if item_icon is found and item_title is not, the message
        // names item_title.
        missingId:
        {
            id = R.id.item_icon;
            CookingTabView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon != null) {
                id = R.id.item_title;
                TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
                if (itemTitle != null) {
                    // The cast requires the passed view to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new TabItemBinding((ConstraintLayout) rootView, itemIcon, itemTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private TabItemBinding(@NonNull ConstraintLayout rootView,
                           @NonNull CookingTabView itemIcon,
                           @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
