/*
 * Binds the views of layout activity_customize_edit_cookbook_ya03 to typed, final fields. The
 * layout has a header ConstraintLayout, four ImageViews, one LinearLayout, four RelativeLayouts, a
 * RecyclerView, nine TextViews and four plain Views. The inflate overloads create the view tree
 * and pass it to bind. bind resolves all twenty-four views by ID in a fixed order and either
 * builds the binding or throws at the first one it cannot find. No view in this binding is
 * optional, so a layout variant that drops any of them cannot be bound by this class.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * {@link androidx.viewbinding.ViewBinding} for
 * {@code layout/activity_customize_edit_cookbook_ya03.xml}.
 */
public final class ActivityCustomizeEditCookbookYa03Binding implements ViewBinding {

    /**
     * Private root, returned by getRoot typed as ConstraintLayout. The constructor takes it first,
     * ahead of the child views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconCooker;

    @NonNull
    public final ImageView ivIconHood;

    @NonNull
    public final ImageView ivRemark;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as RelativeLayout, and bind looks it up under that type. Changing the element type in
     * the layout means changing this declaration and the matching local in bind together.
     */
    @NonNull
    public final RelativeLayout llIcon;

    @NonNull
    public final RelativeLayout rlIcon;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlRemark;

    /**
     * The only RecyclerView here. The binding just holds the reference; setting its adapter and
     * layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView rvStep;

    @NonNull
    public final TextView tvAddStep;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCookbook;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvReservation;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * view1 to view4 are typed as plain View, so any element type in the layout satisfies them.
     * Only members of View are reachable through these fields without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument order
     * of the constructor call in bind, because many neighbouring parameters share a type and a
     * swap would still compile.
     */
    private ActivityCustomizeEditCookbookYa03Binding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon,
                                                     @NonNull ImageView ivIconCooker, @NonNull ImageView ivIconHood, @NonNull ImageView ivRemark,
                                                     @NonNull LinearLayout llBottom, @NonNull RelativeLayout llIcon,
                                                     @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlName,
                                                     @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rvStep, @NonNull TextView tvAddStep,
                                                     @NonNull TextView tvBack, @NonNull TextView tvCookbook, @NonNull TextView tvName,
                                                     @NonNull TextView tvRemark, @NonNull TextView tvReservation, @NonNull TextView tvSave,
                                                     @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2,
                                                     @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.ivIconCooker = ivIconCooker;
        this.ivIconHood = ivIconHood;
        this.ivRemark = ivRemark;
        this.llBottom = llBottom;
        this.llIcon = llIcon;
        this.rlIcon = rlIcon;
        this.rlName = rlName;
        this.rlRemark = rlRemark;
        this.rvStep = rvStep;
        this.tvAddStep = tvAddStep;
        this.tvBack = tvBack;
        this.tvCookbook = tvCookbook;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvReservation = tvReservation;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeEditCookbookYa03Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeEditCookbookYa03Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent itself afterward. attachToParent
        // true therefore requires a non-null parent, and the view is added before bind runs, so a
        // bind failure still leaves it in parent.
        View root = inflater.inflate(R.layout.activity_customize_edit_cookbook_ya03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeEditCookbookYa03Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break from this labeled block jumps past the return to the error path below. Each step
        // assigns id before its lookup, which is what lets the error name the exact view that
        // failed.
        missingId: {
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // The lookups follow the order of the fields: ImageViews, then layouts, then the
            // RecyclerView, the TextViews and finally the plain Views. Only the first missing ID
            // in this sequence is reported, even if later ones are absent too.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIconCooker;
            ImageView ivIconCooker = ViewBindings.findChildViewById(rootView, id);
            if (ivIconCooker == null) {
                break missingId;
            }

            id = R.id.ivIconHood;
            ImageView ivIconHood = ViewBindings.findChildViewById(rootView, id);
            if (ivIconHood == null) {
                break missingId;
            }

            id = R.id.ivRemark;
            ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
            if (ivRemark == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // findChildViewById returns the found view as the declared local type. An element with
            // this ID but an incompatible class fails at this assignment with ClassCastException
            // rather than through the missing-view path.
            id = R.id.llIcon;
            RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.rlIcon;
            RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlIcon == null) {
                break missingId;
            }

            id = R.id.rlName;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rlRemark;
            RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.rvStep;
            RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
            if (rvStep == null) {
                break missingId;
            }

            id = R.id.tvAddStep;
            TextView tvAddStep = ViewBindings.findChildViewById(rootView, id);
            if (tvAddStep == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCookbook;
            TextView tvCookbook = ViewBindings.findChildViewById(rootView, id);
            if (tvCookbook == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvReservation;
            TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvReservation == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // These four checks only need some view with each ID to exist, since the locals are
            // plain View.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // All twenty-four lookups succeeded at this point. The cast needs the layout's root
            // element to be a ConstraintLayout, otherwise ClassCastException is thrown here.
            return new ActivityCustomizeEditCookbookYa03Binding((ConstraintLayout) rootView, clTop,
                    ivIcon, ivIconCooker, ivIconHood, ivRemark, llBottom, llIcon, rlIcon, rlName,
                    rlRemark, rvStep, tvAddStep, tvBack, tvCookbook, tvName, tvRemark, tvReservation,
                    tvSave, tvTips, tvTitle, view1, view2, view3, view4);
        }
        // Reached only through a break, with id left at the failing lookup. If tvSave were
        // missing, the message would be "Missing required view with ID: " followed by the
        // package:id/tvSave name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
