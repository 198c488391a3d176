/*
 * Holds typed references to the views of the activity_order_edit_kr001 layout: a ConstraintLayout
 * root, two nested ConstraintLayouts, a title bar wrapped in its own LayoutSimpleTitleBarBinding,
 * four PickerView widgets and three TextViews. An instance comes either from inflate, which
 * inflates the layout and then calls bind, or from bind on a root that is already inflated. bind
 * looks up each required id under the root in a fixed order. It either returns an instance with
 * every field set, or throws and names the first id it could not find.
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

import com.dorrodor.widget.PickerView;

public final class ActivityOrderEditKr001Binding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reached only through getRoot, which narrows
     * the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * Holds a binding rather than a raw View: bind passes the view found at cl_titlebar to
     * LayoutSimpleTitleBarBinding.bind and stores the result, so the title bar's own children are
     * reached through this field.
     */
    @NonNull
    public final LayoutSimpleTitleBarBinding clTitlebar;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final PickerView pvPackerEndHour;

    @NonNull
    public final PickerView pvPackerEndMin;

    @NonNull
    public final PickerView pvPackerStartHour;

    @NonNull
    public final PickerView pvPackerStartMin;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvReset;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument
     * before calling this.
     */
    private ActivityOrderEditKr001Binding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout cl1, @NonNull LayoutSimpleTitleBarBinding clTitlebar,
                                          @NonNull ConstraintLayout constraintLayout7, @NonNull PickerView pvPackerEndHour,
                                          @NonNull PickerView pvPackerEndMin, @NonNull PickerView pvPackerStartHour,
                                          @NonNull PickerView pvPackerStartMin, @NonNull TextView tv1, @NonNull TextView tv2,
                                          @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.clTitlebar = clTitlebar;
        this.constraintLayout7 = constraintLayout7;
        this.pvPackerEndHour = pvPackerEndHour;
        this.pvPackerEndMin = pvPackerEndMin;
        this.pvPackerStartHour = pvPackerStartHour;
        this.pvPackerStartMin = pvPackerStartMin;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEditKr001Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere; the caller has to place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEditKr001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false even when the caller wants attachment, because LayoutInflater
        // would otherwise return the parent instead of the layout's own root, and bind needs that
        // root. Passing parent still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.activity_order_edit_kr001, parent, false);
        // Attachment is done by hand after inflation; parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns null: a missing required child ends in a NullPointerException. rootView must
     * also be a ConstraintLayout for the cast at construction to succeed.
     */
    @NonNull
    public static ActivityOrderEditKr001Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.cl1;
            // findChildViewById returns null when no view under rootView carries the id; casting
            // null passes it through unchanged, so the check below catches it.
            ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_titlebar;
            // Looked up as a plain View because this class stores only the included layout's
            // binding, not the view itself.
            View clTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (clTitlebar == null) {
                break missingId;
            }
            LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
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

            id = R.id.tv_reset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ActivityOrderEditKr001Binding((ConstraintLayout) rootView, cl1, binding_clTitlebar,
                    constraintLayout7, pvPackerEndHour, pvPackerEndMin, pvPackerStartHour, pvPackerStartMin, tv1,
                    tv2, tvReset);
        }
        // Example: if cl1 and cl_titlebar are found but constraintLayout7 is not, id is
        // R.id.constraintLayout7 here, and the message ends with that id's full resource name in
        // package:type/entry form rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
