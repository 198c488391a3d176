/*
 * Wraps the view tree of the activity_device_info_j659ah layout, holding each required child view
 * in a public final field and the ConstraintLayout root behind getRoot. A caller either hands a
 * LayoutInflater to inflate, which builds the tree and passes it on to bind, or hands an already
 * inflated tree straight to bind. bind looks up every child by id in a fixed order. It then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. An instance keeps only these view references, and none of them can be reassigned.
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
import cn.aldevia.vatti.widget.hood.HoodViewGreen;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Matches ActivityDeviceInfoJ659ahDefaultBinding field for field, except that hoodView is a
 * HoodViewGreen here and that it adds tvLight, so code that picks between the two layouts must
 * handle both shapes.
 */
public final class ActivityDeviceInfoJ659ahBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is how the ViewBinding interface
     * exposes the top of the tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * The element with id hoodView in the layout must be a HoodViewGreen or a subclass, because
     * the generic lookup in bind casts the found view to this type when it assigns it.
     */
    @NonNull
    public final HoodViewGreen hoodView;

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
    public final TextView tvLight;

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

    private ActivityDeviceInfoJ659ahBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull HoodViewGreen hoodView,
            @NonNull ImageView ivConstantWisdom, @NonNull ImageView ivDeviceInfoH5,
            @NonNull ShapedImageView ivGif, @NonNull ImageView ivLight, @NonNull ImageView ivPower,
            @NonNull ImageView ivShutdown, @NonNull ImageView ivVentilation,
            @NonNull ImageView ivWash, @NonNull LinearLayout llConstantWisdom,
            @NonNull LinearLayout llLight, @NonNull LinearLayout llShutdown,
            @NonNull LinearLayout llVentilation, @NonNull LinearLayout llWash,
            @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
            @NonNull TextView tvBack, @NonNull TextView tvConstantWisdom,
            @NonNull TextView tvLight, @NonNull TextView tvRight, @NonNull TextView tvShutdown,
            @NonNull TextView tvTitle, @NonNull TextView tvVentilation,
            @NonNull TextView tvWash) {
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
        this.tvLight = tvLight;
        this.tvRight = tvRight;
        this.tvShutdown = tvShutdown;
        this.tvTitle = tvTitle;
        this.tvVentilation = tvVentilation;
        this.tvWash = tvWash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view object that was passed to bind, on every call.
        return rootView;
    }

    @NonNull
    public static ActivityDeviceInfoJ659ahBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root, so the layout_ attributes on the layout's top element are not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceInfoJ659ahBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is left off, so the inflater can use the parent only
        // to build layout params for the root; adding the view is done separately below.
        View root = inflater.inflate(R.layout.activity_device_info_j659ah, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and it needs a non-null parent; the root
            // is then added with the layout params built during inflation.
            parent.addView(root);
        }
        // Runs whether or not the root was attached, because the lookups in bind search only below
        // the root and do not depend on the parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated by other code, as long as its top view is a ConstraintLayout
     * holding every id looked up below.
     */
    @NonNull
    public static ActivityDeviceInfoJ659ahBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // The lookup order decides which id is reported: if both iv_gif and tv_wash are absent,
        // the five lookups before iv_gif succeed, the break happens at iv_gif, and tv_wash is
        // never checked.
        missingId: {
            id = R.id.cl_top;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null when no view has the id; rootView itself is not matched.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.hoodView;
            HoodViewGreen hoodView = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_light;
            TextView tvLight = ViewBindings.findChildViewById(rootView, id);
            if (tvLight == null) {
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

            // The root is cast here, so a tree whose top view is not a ConstraintLayout fails with
            // ClassCastException, but only after every child has been found.
            return new ActivityDeviceInfoJ659ahBinding((ConstraintLayout) rootView, clTop, hoodView,
                    ivConstantWisdom, ivDeviceInfoH5, ivGif, ivLight, ivPower, ivShutdown,
                    ivVentilation, ivWash, llConstantWisdom, llLight, llShutdown, llVentilation,
                    llWash, seekbar, spvIsOnline, tvBack, tvConstantWisdom, tvLight, tvRight,
                    tvShutdown, tvTitle, tvVentilation, tvWash);
        }
        // getResourceName gives the full name in the form package:type/entry, such as one ending
        // in id/iv_gif, and it throws Resources.NotFoundException for an id the resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the resource name, so
        // callers that catch it see which id the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
