/*
 * Binds the mine_fg layout, whose root is a DampingReboundNestedScrollView, to twenty-three typed
 * child references. The two inflate overloads funnel into bind, which resolves every reference by
 * id before any object is built. A binding therefore either holds all twenty-three views or is
 * never returned. The lookups run in the same order as the fields, and each one overwrites id
 * before it runs. As a result, the exception thrown on a gap names only the earliest missing view,
 * even if several are missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.DampingReboundNestedScrollView;

import com.lihang.ShadowLayout;

public final class MineFgBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete scroll view type, so callers need no cast to reach
     * that widget's own methods.
     */
    @NonNull
    private final DampingReboundNestedScrollView rootView;

    /**
     * An ImageFilterView rather than a plain ImageView. Its layout entry must declare that class
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivFamily;

    @NonNull
    public final ImageView ivHealth;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ShadowLayout lyBottom;

    /**
     * Declared as ImageView even though the other ly_ fields here are ShadowLayouts. Callers
     * receive only ImageView methods, and the layout entry must be an ImageView or a subclass of
     * it.
     */
    @NonNull
    public final ImageView lyCollect;

    @NonNull
    public final ImageView lyFamily;

    @NonNull
    public final ImageView lyHealth;

    /**
     * A ShadowLayout from the com.lihang library. Its lookup runs tenth, after lyHealth and before
     * the three lists.
     */
    @NonNull
    public final ShadowLayout lyService;

    /**
     * One of three RecyclerView references. Adapters and layout managers for rvHelp, rvOther and
     * rvService are not set here and must be supplied by whoever holds the binding.
     */
    @NonNull
    public final RecyclerView rvHelp;

    @NonNull
    public final RecyclerView rvOther;

    @NonNull
    public final RecyclerView rvService;

    /**
     * A Space, which draws nothing and only takes room. It must still be present in the layout
     * because bind requires it like any other view.
     */
    @NonNull
    public final Space spBottom;

    @NonNull
    public final TextView titleHelp;

    @NonNull
    public final TextView titleHome;

    @NonNull
    public final TextView titleService;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvHealth;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvPhone;

    /**
     * Looked up last. Its absence is reported only when all twenty-two earlier lookups succeeded.
     */
    @NonNull
    public final Space vStatus;

    private MineFgBinding(@NonNull DampingReboundNestedScrollView rootView,
            @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivCollect,
            @NonNull ImageView ivFamily, @NonNull ImageView ivHealth, @NonNull ImageView ivTop,
            @NonNull ShadowLayout lyBottom, @NonNull ImageView lyCollect,
            @NonNull ImageView lyFamily, @NonNull ImageView lyHealth,
            @NonNull ShadowLayout lyService, @NonNull RecyclerView rvHelp,
            @NonNull RecyclerView rvOther, @NonNull RecyclerView rvService, @NonNull Space spBottom,
            @NonNull TextView titleHelp, @NonNull TextView titleHome,
            @NonNull TextView titleService, @NonNull TextView tvCollect, @NonNull TextView tvFamily,
            @NonNull TextView tvHealth, @NonNull TextView tvMore, @NonNull TextView tvPhone,
            @NonNull Space vStatus) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCollect = ivCollect;
        this.ivFamily = ivFamily;
        this.ivHealth = ivHealth;
        this.ivTop = ivTop;
        this.lyBottom = lyBottom;
        this.lyCollect = lyCollect;
        this.lyFamily = lyFamily;
        this.lyHealth = lyHealth;
        this.lyService = lyService;
        this.rvHelp = rvHelp;
        this.rvOther = rvOther;
        this.rvService = rvService;
        this.spBottom = spBottom;
        this.titleHelp = titleHelp;
        this.titleHome = titleHome;
        this.titleService = titleService;
        this.tvCollect = tvCollect;
        this.tvFamily = tvFamily;
        this.tvHealth = tvHealth;
        this.tvMore = tvMore;
        this.tvPhone = tvPhone;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public DampingReboundNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The view receives no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attachment is done by hand below. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFgBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById has a generic return type, so a view with this id but an
            // incompatible class throws ClassCastException at this assignment, not a null result.
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_family;
            ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFamily == null) {
                break missingId;
            }

            id = R.id.iv_health;
            ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
            if (ivHealth == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // ly_bottom must resolve to a ShadowLayout. A different view class with the same id
            // fails here by cast, not by the missing-view path.
            id = R.id.ly_bottom;
            ShadowLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
            if (lyBottom == null) {
                break missingId;
            }

            id = R.id.ly_collect;
            ImageView lyCollect = ViewBindings.findChildViewById(rootView, id);
            if (lyCollect == null) {
                break missingId;
            }

            id = R.id.ly_family;
            ImageView lyFamily = ViewBindings.findChildViewById(rootView, id);
            if (lyFamily == null) {
                break missingId;
            }

            id = R.id.ly_health;
            ImageView lyHealth = ViewBindings.findChildViewById(rootView, id);
            if (lyHealth == null) {
                break missingId;
            }

            id = R.id.ly_service;
            ShadowLayout lyService = ViewBindings.findChildViewById(rootView, id);
            if (lyService == null) {
                break missingId;
            }

            id = R.id.rv_help;
            RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
            if (rvHelp == null) {
                break missingId;
            }

            id = R.id.rv_other;
            RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
            if (rvOther == null) {
                break missingId;
            }

            id = R.id.rv_service;
            RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            // From here the order moves on to the Space and TextView ids. A failure past this
            // point means all six image, three list and two shadow lookups passed.
            id = R.id.sp_bottom;
            Space spBottom = ViewBindings.findChildViewById(rootView, id);
            if (spBottom == null) {
                break missingId;
            }

            id = R.id.title_help;
            TextView titleHelp = ViewBindings.findChildViewById(rootView, id);
            if (titleHelp == null) {
                break missingId;
            }

            id = R.id.title_home;
            TextView titleHome = ViewBindings.findChildViewById(rootView, id);
            if (titleHome == null) {
                break missingId;
            }

            id = R.id.title_service;
            TextView titleService = ViewBindings.findChildViewById(rootView, id);
            if (titleService == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_family;
            TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tv_health;
            TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
            if (tvHealth == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.v_status;
            Space vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root of the wrong type
            // therefore shows up as ClassCastException only when no child is missing.
            return new MineFgBinding((DampingReboundNestedScrollView) rootView, ivAvatar, ivCollect,
                    ivFamily, ivHealth, ivTop, lyBottom, lyCollect, lyFamily, lyHealth, lyService,
                    rvHelp, rvOther, rvService, spBottom, titleHelp, titleHome, titleService,
                    tvCollect, tvFamily, tvHealth, tvMore, tvPhone, vStatus);
        }
        // For example, if iv_top and tv_more were both absent, id still holds iv_top when the
        // block breaks, so the message names iv_top alone. The error is a NullPointerException, so
        // code catching a layout mismatch must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
