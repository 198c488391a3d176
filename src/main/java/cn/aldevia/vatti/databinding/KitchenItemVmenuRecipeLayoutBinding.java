/*
 * Binds the kitchen_item_vmenu_recipe_layout layout: seventeen required child views, among them an
 * HIndicator, two RecyclerViews, nine TextViews and a plain View, plus the ConstraintLayout root.
 * Callers get an instance only through inflate or bind. inflate creates the tree and forwards its
 * root to bind. bind checks every child id in declaration order and either throws on the first gap
 * or passes all of them to the private constructor. All fields are final, so none can be
 * reassigned after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.widget.HIndicator;

public final class KitchenItemVmenuRecipeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed with the project's HIndicator class. bind's assignment casts the found view, so the
     * element with id h_indicator must be that class or a subclass, or binding fails with
     * ClassCastException.
     */
    @NonNull
    public final HIndicator hIndicator;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ConstraintLayout rlInfo;

    /**
     * Both RecyclerView fields come straight from the layout. This class sets no adapter or layout
     * manager on them, so that setup is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvNutrition;

    @NonNull
    public final TextView tvCook;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvEdit;

    /**
     * The three tvTime value fields each have a matching Unit field. The binding keeps no link
     * between the two, so callers update each view separately.
     */
    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeHourUnit;

    @NonNull
    public final TextView tvTimeMin;

    @NonNull
    public final TextView tvTimeMinUnit;

    @NonNull
    public final TextView tvTimeSec;

    @NonNull
    public final TextView tvTimeSecUnit;

    @NonNull
    public final TextView tvTimeTip;

    /**
     * Required like the others: if v_space is removed from the layout, bind throws even though the
     * field is only a plain View.
     */
    @NonNull
    public final View vSpace;

    private KitchenItemVmenuRecipeLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull HIndicator hIndicator, @NonNull LinearLayout llBtn,
                                                @NonNull LinearLayout llTime, @NonNull ConstraintLayout rlInfo,
                                                @NonNull RecyclerView rvList, @NonNull RecyclerView rvNutrition,
                                                @NonNull TextView tvCook, @NonNull TextView tvDetail,
                                                @NonNull TextView tvEdit, @NonNull TextView tvTimeHour,
                                                @NonNull TextView tvTimeHourUnit, @NonNull TextView tvTimeMin,
                                                @NonNull TextView tvTimeMinUnit, @NonNull TextView tvTimeSec,
                                                @NonNull TextView tvTimeSecUnit, @NonNull TextView tvTimeTip,
                                                @NonNull View vSpace) {
        this.rootView = rootView;
        this.hIndicator = hIndicator;
        this.llBtn = llBtn;
        this.llTime = llTime;
        this.rlInfo = rlInfo;
        this.rvList = rvList;
        this.rvNutrition = rvNutrition;
        this.tvCook = tvCook;
        this.tvDetail = tvDetail;
        this.tvEdit = tvEdit;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeHourUnit = tvTimeHourUnit;
        this.tvTimeMin = tvTimeMin;
        this.tvTimeMinUnit = tvTimeMinUnit;
        this.tvTimeSec = tvTimeSec;
        this.tvTimeSecUnit = tvTimeSecUnit;
        this.tvTimeTip = tvTimeTip;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenItemVmenuRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the returned root, not the parent, reaches bind. When
     * attachToParent is true, the root is added to parent with addView before binding.
     */
    @NonNull
    public static KitchenItemVmenuRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first writes its id into id, so a null result breaks out of this block with
        // id still naming the missing view. Seventeen checks run in a fixed order. Example: if
        // rv_list and tv_cook are both absent, the break happens at rv_list, and tv_cook and every
        // later id are never searched.
        missingId: {
            id = R.id.h_indicator;
            HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
            if (hIndicator == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rl_info;
            ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_nutrition;
            RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
            if (rvNutrition == null) {
                break missingId;
            }

            id = R.id.tv_cook;
            TextView tvCook = ViewBindings.findChildViewById(rootView, id);
            if (tvCook == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_time_hour;
            TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_time_hour_unit;
            TextView tvTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_time_min;
            TextView tvTimeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMin == null) {
                break missingId;
            }

            id = R.id.tv_time_min_unit;
            TextView tvTimeMinUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMinUnit == null) {
                break missingId;
            }

            id = R.id.tv_time_sec;
            TextView tvTimeSec = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSec == null) {
                break missingId;
            }

            id = R.id.tv_time_sec_unit;
            TextView tvTimeSecUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSecUnit == null) {
                break missingId;
            }

            id = R.id.tv_time_tip;
            TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTip == null) {
                break missingId;
            }

            // v_space is the last check, so a layout missing only this view still runs all sixteen
            // earlier lookups before failing.
            id = R.id.v_space;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast, not the
            // NullPointerException below.
            return new KitchenItemVmenuRecipeLayoutBinding((ConstraintLayout) rootView, hIndicator,
                    llBtn, llTime, rlInfo, rvList, rvNutrition, tvCook, tvDetail, tvEdit, tvTimeHour, tvTimeHourUnit,
                    tvTimeMin, tvTimeMinUnit, tvTimeSec, tvTimeSecUnit, tvTimeTip, vSpace);
        }
        // Converts the id left by the failed lookup into its resource name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
