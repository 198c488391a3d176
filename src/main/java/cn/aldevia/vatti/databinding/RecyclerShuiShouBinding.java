/*
 * Binds the views of the recycler_shui_shou layout, whose root is an androidx CardView, to final
 * typed fields. Both inflate overloads inflate that layout and hand the root to bind. bind checks
 * seven child ids in order and builds the binding only if every one is present, and the first
 * missing id ends the search with an exception. The root card can be reached two ways: through
 * getRoot and through the public root field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerShuiShouBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout ll1;

    /**
     * This is not a looked-up child. bind fills it by casting rootView, so it is the same object
     * getRoot returns and can never be reported missing.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvGetType;

    @NonNull
    public final TextView tvTime;

    private RecyclerShuiShouBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clContent, @NonNull LinearLayout ll1, @NonNull CardView root,
            @NonNull TextView tv, @NonNull TextView tvCost, @NonNull TextView tvGet,
            @NonNull TextView tvGetType, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ll1 = ll1;
        this.root = root;
        this.tv = tv;
        this.tvCost = tvCost;
        this.tvGet = tvGet;
        this.tvGetType = tvGetType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerShuiShouBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root stays detached and gets no
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerShuiShouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call, and parent is used only to build layout params. The
        // addView below throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.recycler_shui_shou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerShuiShouBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order cl_content, ll1, tv, tv_cost, tv_get, tv_get_type, tv_time. If
        // ll1 and tv_time are both absent, the block exits at ll1 and only that id is named.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a CardView throws
            // ClassCastException after cl_content and ll1 are found and before tv is searched.
            CardView root = (CardView) rootView;

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_get_type;
            TextView tvGetType = ViewBindings.findChildViewById(rootView, id);
            if (tvGetType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new RecyclerShuiShouBinding((CardView) rootView, clContent, ll1, root, tv, tvCost,
                    tvGet, tvGetType, tvTime);
        }
        // Reached only through a break, so id always holds the failed lookup's id. getResourceName
        // converts that int into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
