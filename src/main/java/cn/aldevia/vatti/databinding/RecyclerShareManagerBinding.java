/*
 * Binds the views of the recycler_share_manager layout to final typed fields, so a list row can
 * reach them without repeated id searches. Either inflate overload inflates the layout and passes
 * its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * searches for six child ids in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws an exception naming the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class RecyclerShareManagerBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot. bind casts the given view to EasySwipeMenuLayout only
     * after all six lookups succeed, so a root of another type fails with ClassCastException
     * rather than with the missing-view exception.
     */
    @NonNull
    private final EasySwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvState;

    private RecyclerShareManagerBinding(@NonNull EasySwipeMenuLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
            @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvRight,
            @NonNull TextView tvState) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvRight = tvRight;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerShareManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed to false and passes parent only for layout params. Attaching
        // is left to addView below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recycler_share_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerShareManagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Because id is set before each search, a break leaves it on the first view not found. If
        // tv_message is absent, cl_content and iv_icon succeed, id becomes R.id.tv_message, and
        // the exception reports that name.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new RecyclerShareManagerBinding((EasySwipeMenuLayout) rootView, clContent,
                    ivIcon, tvMessage, tvName, tvRight, tvState);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
