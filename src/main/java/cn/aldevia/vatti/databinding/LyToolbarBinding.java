/*
 * Holds typed references to the views of the ly_toolbar layout, whose root is a Toolbar. Both
 * inflate overloads end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up four child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root view is exposed twice: once through
 * getRoot and once as tlCustom.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LyToolbarBinding implements ViewBinding {
    /**
     * The same object as tlCustom. It is kept private and handed out only by getRoot.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView ivBack;

    /**
     * This view is not found by id. bind fills it with the root view cast to Toolbar, so it is the
     * object getRoot returns.
     */
    @NonNull
    public final Toolbar tlCustom;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvToolbarTitle;

    private LyToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView iconRight,
                             @NonNull ImageView ivBack, @NonNull Toolbar tlCustom, @NonNull TextView tvRight,
                             @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.iconRight = iconRight;
        this.ivBack = ivBack;
        this.tlCustom = tlCustom;
        this.tvRight = tvRight;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is attached to nothing and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for
        // that parent, and attachment happens below. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ly_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LyToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.icon_right;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root is cast rather than looked up. If the root is not a Toolbar, this line
            // throws ClassCastException after both image lookups have already succeeded.
            Toolbar tlCustom = (Toolbar) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new LyToolbarBinding((Toolbar) rootView, iconRight, ivBack, tlCustom, tvRight,
                    tvToolbarTitle);
        }
        // getResourceName returns the package:type/entry form. For example, if only tv_right were
        // absent, the message would end in ":id/tv_right".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
