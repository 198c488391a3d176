/*
 * Wraps the view tree of the activity_device_info_j659ah_default layout, holding each required
 * child view in a public final field and the ConstraintLayout root behind getRoot. Callers build
 * the tree through inflate, which passes the result to bind, or wrap a tree they already have by
 * calling bind directly. bind resolves every child by id in a fixed order and throws, naming the
 * first id that is absent, rather than return a partly filled object. Each instance holds only the
 * view references, and none can be reassigned.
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

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.hood.HoodView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Has the same fields as ActivityDeviceInfoJ659ahBinding except that hoodView is a plain HoodView
 * and there is no tvLight, even though llLight and ivLight are still required.
 */
public final class ActivityDeviceInfoJ659ahDefaultBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * The layout's element with id hoodView must be a HoodView or a subclass, since bind casts the
     * found view to this type when assigning it.
     */
    @NonNull
    public final HoodView hoodView;

    @NonNull
    public final ImageView ivConstantWisdom;

    @NonNull
    public final ImageView ivDeviceInfoH5;

    @NonNull
    public final ShapedImageView ivGif;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivShutdown;

    @NonNull
    public final ImageView ivVentilation;

    @NonNull
    public final ImageView ivWash;

    @NonNull
    public final LinearLayout llConstantWisdom;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final LinearLayout llShutdown;

    @NonNull
    public final LinearLayout llVentilation;

    @NonNull
    public final LinearLayout llWash;

    @NonNull
    public final IndicatorSeekBar seekbar;

    @NonNull
    public final ShapeView spvIsOnline;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvConstantWisdom;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvShutdown;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVentilation;

    @NonNull
    public final TextView tvWash;

    /**
     * Only bind calls this, and only once all 24 child lookups have succeeded, so every field is
     * set to a found view.
     */
    private ActivityDeviceInfoJ659ahDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull HoodView hoodView,
            @NonNull ImageView ivConstantWisdom, @NonNull ImageView ivDeviceInfoH5,
            @NonNull ShapedImageView ivGif, @NonNull ImageView ivLight, @NonNull ImageView ivPower,
            @NonNull ImageView ivShutdown, @NonNull ImageView ivVentilation,
            @NonNull ImageView ivWash, @NonNull LinearLayout llConstantWisdom,
            @NonNull LinearLayout llLight, @NonNull LinearLayout llShutdown,
            @NonNull LinearLayout llVentilation, @NonNull LinearLayout llWash,
            @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
            @NonNull TextView tvBack, @NonNull TextView tvConstantWisdom,
            @NonNull TextView tvRight, @NonNull TextView tvShutdown, @NonNull TextView tvTitle,
            @NonNull TextView tvVentilation, @NonNull TextView tvWash) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.hoodView = hoodView;
        this.ivConstantWisdom = ivConstantWisdom;
        this.ivDeviceInfoH5 = ivDeviceInfoH5;
        this.ivGif = ivGif;
        this.ivLight = ivLight;
        this.ivPower = ivPower;
        this.ivShutdown = ivShutdown;
        this.ivVentilation = ivVentilation;
        this.ivWash = ivWash;
        this.llConstantWisdom = llConstantWisdom;
        this.llLight = llLight;
        this.llShutdown = llShutdown;
        this.llVentilation = llVentilation;
        this.llWash = llWash;
        this.seekbar = seekbar;
        this.spvIsOnline = spvIsOnline;
        this.tvBack = tvBack;
        this.tvConstantWisdom = tvConstantWisdom;
        this.tvRight = tvRight;
        this.tvShutdown = tvShutdown;
        this.tvTitle = tvTitle;
        this.tvVentilation = tvVentilation;
        this.tvWash = tvWash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, unchanged, on every call.
        return rootView;
    }

    @NonNull
    public static ActivityDeviceInfoJ659ahDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceInfoJ659ahDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attaching off lets the inflater build the root's layout params
        // from that parent without adding the view yet.
        View root = inflater.inflate(R.layout.activity_device_info_j659ah_default, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since the view is added
            // to it directly.
            parent.addView(root);
        }
        // Binding happens after any attaching, but the result is the same either way because bind
        // only searches below the root.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, provided its top view is a ConstraintLayout and
     * every id below is present somewhere under it.
     */
    @NonNull
    public static ActivityDeviceInfoJ659ahDefaultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // With no tv_light lookup, the text views are checked in the order tv_back,
        // tv_constant_wisdom, tv_right; if tv_right were the only missing id, id would hold
        // R.id.tv_right at the break.
        missingId: {
            id = R.id.cl_top;
            // Returns null rather than throwing when nothing below rootView has the id, which is
            // why each result is checked before the next lookup.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.hoodView;
            HoodView hoodView = ViewBindings.findChildViewById(rootView, id);
            if (hoodView == null) {
                break missingId;
            }

            id = R.id.iv_constant_wisdom;
            ImageView ivConstantWisdom = ViewBindings.findChildViewById(rootView, id);
            if (ivConstantWisdom == null) {
                break missingId;
            }

            id = R.id.iv_deviceInfoH5;
            ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfoH5 == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ShapedImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_power;
            ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.iv_shutdown;
            ImageView ivShutdown = ViewBindings.findChildViewById(rootView, id);
            if (ivShutdown == null) {
                break missingId;
            }

            id = R.id.iv_ventilation;
            ImageView ivVentilation = ViewBindings.findChildViewById(rootView, id);
            if (ivVentilation == null) {
                break missingId;
            }

            id = R.id.iv_wash;
            ImageView ivWash = ViewBindings.findChildViewById(rootView, id);
            if (ivWash == null) {
                break missingId;
            }

            id = R.id.ll_constant_wisdom;
            LinearLayout llConstantWisdom = ViewBindings.findChildViewById(rootView, id);
            if (llConstantWisdom == null) {
                break missingId;
            }

            id = R.id.ll_light;
            LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
            if (llLight == null) {
                break missingId;
            }

            id = R.id.ll_shutdown;
            LinearLayout llShutdown = ViewBindings.findChildViewById(rootView, id);
            if (llShutdown == null) {
                break missingId;
            }

            id = R.id.ll_ventilation;
            LinearLayout llVentilation = ViewBindings.findChildViewById(rootView, id);
            if (llVentilation == null) {
                break missingId;
            }

            id = R.id.ll_wash;
            LinearLayout llWash = ViewBindings.findChildViewById(rootView, id);
            if (llWash == null) {
                break missingId;
            }

            id = R.id.seekbar;
            IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.spv_is_online;
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_constant_wisdom;
            TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
            if (tvConstantWisdom == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_shutdown;
            TextView tvShutdown = ViewBindings.findChildViewById(rootView, id);
            if (tvShutdown == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ventilation;
            TextView tvVentilation = ViewBindings.findChildViewById(rootView, id);
            if (tvVentilation == null) {
                break missingId;
            }

            id = R.id.tv_wash;
            TextView tvWash = ViewBindings.findChildViewById(rootView, id);
            if (tvWash == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all children were found.
            return new ActivityDeviceInfoJ659ahDefaultBinding((ConstraintLayout) rootView, clTop,
                    hoodView, ivConstantWisdom, ivDeviceInfoH5, ivGif, ivLight, ivPower, ivShutdown,
                    ivVentilation, ivWash, llConstantWisdom, llLight, llShutdown, llVentilation,
                    llWash, seekbar, spvIsOnline, tvBack, tvConstantWisdom, tvRight, tvShutdown,
                    tvTitle, tvVentilation, tvWash);
        }
        // Turns the numeric id into its package:type/entry name for the message; an id unknown to
        // the resources makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message ends with that resource name, so the
        // absent view can be identified from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
