/*
 * Collects typed references to the twenty-six required child views of the activity_order_edit_zh7i
 * layout under a ConstraintLayout root. They are three nested ConstraintLayouts plus cl1, a title
 * bar held as a LayoutSimpleTitleBarBinding, two ImageViews, four PickerViews, an
 * IndicatorSeekBar, thirteen TextViews and one plain View. inflate creates the view tree and hands
 * its root to bind. bind finds each id in turn, stops at the first one that is absent and reports
 * it, and otherwise passes them all to the private constructor. Because construction happens only
 * after every lookup succeeds, no public field of a live instance is null.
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

import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityOrderEditZh7iBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as ConstraintLayout, the same type bind casts
     * rootView to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * A nested binding rather than a view: bind wraps the cl_titlebar view through
     * LayoutSimpleTitleBarBinding.bind, and views inside the title bar are reached through it.
     */
    @NonNull
    public final LayoutSimpleTitleBarBinding clTitlebar;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final PickerView pvPackerEndHour;

    @NonNull
    public final PickerView pvPackerEndMin;

    @NonNull
    public final PickerView pvPackerStartHour;

    @NonNull
    public final PickerView pvPackerStartMin;

    /**
     * IndicatorSeekBar comes from a third-party widget library; bind casts the view with
     * R.id.seekbar to this type, so the layout must declare that class or a subclass for the id.
     */
    @NonNull
    public final IndicatorSeekBar seekbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvSave;

    /**
     * tvWeek1 to tvWeek7 are seven separate required TextViews, each checked on its own in bind,
     * so removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek3;

    @NonNull
    public final TextView tvWeek4;

    @NonNull
    public final TextView tvWeek5;

    @NonNull
    public final TextView tvWeek6;

    @NonNull
    public final TextView tvWeek7;

    /**
     * Declared as plain View, so bind stores whatever view carries R.id.view2 without a cast; it
     * only has to exist.
     */
    @NonNull
    public final View view2;

    /**
     * Private; bind is the only caller and passes arguments already null-checked, in exactly this
     * parameter order.
     */
    private ActivityOrderEditZh7iBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
                                         @NonNull LayoutSimpleTitleBarBinding clTitlebar,
                                         @NonNull ConstraintLayout constraintLayout7,
                                         @NonNull ConstraintLayout constraintLayout8,
                                         @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView ivAdd,
                                         @NonNull ImageView ivReduce, @NonNull PickerView pvPackerEndHour,
                                         @NonNull PickerView pvPackerEndMin, @NonNull PickerView pvPackerStartHour,
                                         @NonNull PickerView pvPackerStartMin, @NonNull IndicatorSeekBar seekbar,
                                         @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
                                         @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvSave,
                                         @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
                                         @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
                                         @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
                                         @NonNull View view2) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.clTitlebar = clTitlebar;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.pvPackerEndHour = pvPackerEndHour;
        this.pvPackerEndMin = pvPackerEndMin;
        this.pvPackerStartHour = pvPackerStartHour;
        this.pvPackerStartMin = pvPackerStartMin;
        this.seekbar = seekbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvSave = tvSave;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEditZh7iBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent layout params; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEditZh7iBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, LayoutInflater returns the parent, but bind
        // must receive the layout's own root. Passing parent still gives the root layout params
        // suited to it.
        View root = inflater.inflate(R.layout.activity_order_edit_zh7i, parent, false);
        // parent has to be non-null when attachToParent is true, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs rootView to be the ConstraintLayout root of this layout, or at least a view whose
     * descendants carry all twenty-six ids; a missing id produces a NullPointerException that
     * names it.
     */
    @NonNull
    public static ActivityOrderEditZh7iBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Falling out of this labelled block is the only route to the error path; the single
        // success path returns from inside it.
        missingId: {
            id = R.id.cl1;
            // findChildViewById gives null when no view under rootView has this id, and the cast
            // lets null through, so the null test below is what catches an absent view.
            ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_titlebar;
            // Fetched untyped because only the binding built from it is kept, not the view.
            View clTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (clTitlebar == null) {
                break missingId;
            }
            // Built immediately after the null check and before the later lookups, so anything
            // LayoutSimpleTitleBarBinding.bind throws escapes before any id after cl_titlebar is
            // examined.
            LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.iv_add;
            // ImageView casts rely on iv_add and iv_reduce being ImageViews or subclasses in the
            // layout; a view of another type fails with ClassCastException rather than reaching
            // the missing-id path.
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.pv_packerEndHour;
            PickerView pvPackerEndHour = (PickerView) ViewBindings.findChildViewById(rootView, id);
            if (pvPackerEndHour == null) {
                break missingId;
            }

            id = R.id.pv_packerEndMin;
            PickerView pvPackerEndMin = (PickerView) ViewBindings.findChildViewById(rootView, id);
            if (pvPackerEndMin == null) {
                break missingId;
            }

            id = R.id.pv_packerStartHour;
            PickerView pvPackerStartHour = (PickerView) ViewBindings.findChildViewById(rootView, id);
            if (pvPackerStartHour == null) {
                break missingId;
            }

            id = R.id.pv_packerStartMin;
            PickerView pvPackerStartMin = (PickerView) ViewBindings.findChildViewById(rootView, id);
            if (pvPackerStartMin == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // A view that exists under this id but is not an IndicatorSeekBar fails at this cast,
            // not through the missing-id message.
            IndicatorSeekBar seekbar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The week views are checked from one to seven; if several are missing, only the
            // lowest-numbered one is reported.
            id = R.id.tv_week1;
            TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tv_week2;
            TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tv_week3;
            TextView tvWeek3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tv_week4;
            TextView tvWeek4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tv_week5;
            TextView tvWeek5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = R.id.tv_week6;
            TextView tvWeek6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }

            id = R.id.tv_week7;
            TextView tvWeek7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek7 == null) {
                break missingId;
            }

            id = R.id.view2;
            // No cast here, so any view type is accepted for view2; only its absence stops bind.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type (five ConstraintLayouts including the root, four PickerViews, thirteen
            // TextViews), so a swap would still compile but bind fields to the wrong views.
            return new ActivityOrderEditZh7iBinding((ConstraintLayout) rootView, cl1, binding_clTitlebar,
                    constraintLayout7, constraintLayout8, constraintLayout9, ivAdd, ivReduce, pvPackerEndHour,
                    pvPackerEndMin, pvPackerStartHour, pvPackerStartMin, seekbar, tv1, tv2, tv3, tv4, tv5, tvSave,
                    tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, view2);
        }
        // Example: if every view up to tv_week3 is present but tv_week4 is absent, control breaks
        // out with id equal to R.id.tv_week4, and the message is the fixed prefix followed by that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown on the first miss only; later ids are never looked up, so restoring one missing
        // view can expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
