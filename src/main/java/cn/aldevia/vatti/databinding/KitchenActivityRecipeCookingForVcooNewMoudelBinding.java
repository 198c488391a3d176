/*
 * Binds the recipe cooking screen layout: content and background containers, next and previous
 * arrows, step hint, step position, temperature and time texts, a ViewPager and a nested title bar
 * binding. inflate creates the view from
 * R.layout.kitchen_activity_recipe_cooking_for_vcoo_new_moudel and bind resolves the ten children
 * by id in a fixed order. The title bar view is wrapped in its own LayoutSimpleTitleBarBinding, so
 * its inner views are reached through vTopBar rather than through this holder's fields. Any
 * missing child stops bind with a NullPointerException naming that child's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.R;

public final class KitchenActivityRecipeCookingForVcooNewMoudelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final TextView tvStepHint;

    @NonNull
    public final TextView tvStepPosition;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds a binding, not a View; its views come from LayoutSimpleTitleBarBinding.bind on the
     * view found with id v_top_bar.
     */
    @NonNull
    public final LayoutSimpleTitleBarBinding vTopBar;

    @NonNull
    public final ConstraintLayout viewBg;

    @NonNull
    public final ViewPager vp;

    private KitchenActivityRecipeCookingForVcooNewMoudelBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivNext,
            @NonNull ImageView ivPrevious, @NonNull TextView tvStepHint,
            @NonNull TextView tvStepPosition, @NonNull TextView tvTemp, @NonNull TextView tvTime,
            @NonNull LayoutSimpleTitleBarBinding vTopBar, @NonNull ConstraintLayout viewBg,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvStepHint = tvStepHint;
        this.tvStepPosition = tvStepPosition;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.vTopBar = vTopBar;
        this.viewBg = viewBg;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenActivityRecipeCookingForVcooNewMoudelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KitchenActivityRecipeCookingForVcooNewMoudelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root must be a LinearLayout, since bind casts it to that type when building the
        // holder.
        View root = inflater.inflate(R.layout.kitchen_activity_recipe_cooking_for_vcoo_new_moudel, parent, false);
        // A null parent with attachToParent true fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenActivityRecipeCookingForVcooNewMoudelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so the throw below reports the exact view that was
        // absent.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_previous;
            ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.tv_step_hint;
            TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStepHint == null) {
                break missingId;
            }

            id = R.id.tv_step_position;
            TextView tvStepPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvStepPosition == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_top_bar;
            // Found as a plain View first so the null check can run before the nested bind is
            // attempted.
            View vTopBar = ViewBindings.findChildViewById(rootView, id);
            if (vTopBar == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind surfaces directly to the caller, outside the
            // missing-view message built below.
            LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

            id = R.id.view_bg;
            ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.vp;
            // The pager is only found here; its adapter and pages are not set by this holder.
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every field, including the nested
            // title bar binding, is set.
            return new KitchenActivityRecipeCookingForVcooNewMoudelBinding((LinearLayout) rootView,
                    clContent, ivNext, ivPrevious, tvStepHint, tvStepPosition, tvTemp, tvTime,
                    binding_vTopBar, viewBg, vp);
        }
        // Converts the id left by the failed lookup, e.g. R.id.tv_temp, into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
