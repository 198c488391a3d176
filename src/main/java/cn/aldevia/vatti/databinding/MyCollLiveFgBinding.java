/*
 * Binds the my_coll_live_fg layout, a LinearLayout root containing a project-specific recycler
 * view and a SwipeRefreshLayout. Both inflate overloads delegate to bind. bind resolves rv_list
 * first and sw_refresh second, and builds the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.BetterGesturesRecyclerView;

public final class MyCollLiveFgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as BetterGesturesRecyclerView, so the view with id rv_list must be that class or a
     * subclass. Otherwise bind throws ClassCastException.
     */
    @NonNull
    public final BetterGesturesRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swRefresh;

    private MyCollLiveFgBinding(@NonNull LinearLayout rootView,
            @NonNull BetterGesturesRecyclerView rvList, @NonNull SwipeRefreshLayout swRefresh) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.swRefresh = swRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCollLiveFgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the result is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCollLiveFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.my_coll_live_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCollLiveFgBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.rv_list;
            // The search covers views below the root. If rv_list were inside sw_refresh, it would
            // still be found here.
            BetterGesturesRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sw_refresh;
            SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a non-LinearLayout root throws
            // ClassCastException only when neither view is missing.
            return new MyCollLiveFgBinding((LinearLayout) rootView, rvList, swRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
