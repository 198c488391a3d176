/*
 * Gives typed, non-null references to the views of the
 * activity_device_info_all_wall_hanging_furnace layout, so callers use fields instead of looking
 * each view up. Both inflate overloads end in bind. bind searches the inflated tree for each
 * required ID in a fixed order, throws a NullPointerException naming the first ID it cannot find,
 * and calls the private constructor only when every lookup succeeds. The fields are final and set
 * once, so a binding keeps pointing at the tree it was built from. llMain and the root are the
 * same ConstraintLayout object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code that works with the interface can call getRoot. The class is
 * final and its constructor private, so instances come only from bind or from the inflate methods
 * that call it.
 */
public final class ActivityDeviceInfoAllWallHangingFurnaceBinding implements ViewBinding {
    /**
     * Held privately for getRoot. It is the view passed to bind, cast to ConstraintLayout, so bind
     * requires a ConstraintLayout root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clComfortableBath;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clWarning;

    /**
     * Typed LinearLayout, so the view the layout declares under this ID must be a LinearLayout or
     * a subclass of it, or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final LinearLayout clWorking;

    /**
     * The CardView fields, like every field here, are plain references. This class sets no
     * listeners or state on any view, so all behavior comes from the code that holds the binding.
     */
    @NonNull
    public final CardView cvAiHeat;

    @NonNull
    public final CardView cvElderMode;

    @NonNull
    public final CardView cvEnergySaveOut;

    @NonNull
    public final CardView cvEnergySaveSleep;

    @NonNull
    public final CardView cvFallWaterShower;

    @NonNull
    public final CardView cvNoColdWater;

    @NonNull
    public final CardView cvOrder;

    @NonNull
    public final CardView cvOrderBath;

    @NonNull
    public final CardView cvSeekBar;

    @NonNull
    public final CardView cvWarmNow;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAiHeat;

    @NonNull
    public final ImageView ivArrowRightOrder;

    @NonNull
    public final ImageView ivArrowRightOrderBath;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCloseWarning;

    @NonNull
    public final ImageView ivComfortableBath;

    @NonNull
    public final ImageView ivDeviceInfoH5;

    @NonNull
    public final ImageView ivElderMode;

    @NonNull
    public final ImageView ivEnergySaveOut;

    @NonNull
    public final ImageView ivEnergySaveSleep;

    @NonNull
    public final ImageView ivFallWaterShower;

    @NonNull
    public final ImageView ivFireSignal;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivNoColdWater;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivOrderBath;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivShape;

    @NonNull
    public final ImageView ivTransport;

    @NonNull
    public final ImageView ivWarmNow;

    @NonNull
    public final ImageView ivWaterPumpSignal;

    @NonNull
    public final ImageView ivWaterSignal;

    @NonNull
    public final ImageView ivWindFanSignal;

    @NonNull
    public final LinearLayout llEnergySaveOut;

    /**
     * Never looked up by ID. bind assigns the root itself here, so llMain and getRoot() return the
     * same object, and layout changes made through either one apply to the root.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final LinearLayout llPower;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llSignal;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final IndicatorSeekBar seekbar;

    @NonNull
    public final ShapeView spvIsOnline;

    /**
     * The SwitchView fields use the project's own widget class. Changing that widget's type or
     * package means updating these declarations, the constructor parameters and bind's locals
     * together.
     */
    @NonNull
    public final SwitchView svAiHeat;

    @NonNull
    public final SwitchView svComfortableBath;

    @NonNull
    public final SwitchView svElderMode;

    @NonNull
    public final SwitchView svEnergySaveOut;

    @NonNull
    public final SwitchView svEnergySaveSleep;

    @NonNull
    public final SwitchView svFallWaterShower;

    @NonNull
    public final SwitchView svNoColdWater;

    @NonNull
    public final SwitchView svWarmNow;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvComfortableBath;

    @NonNull
    public final TextView tvDeviceBottomText;

    @NonNull
    public final TextView tvDeviceCenterText;

    @NonNull
    public final TextView tvDeviceTaskStatus;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final TextView tvElderMode;

    @NonNull
    public final TextView tvEnergySaveOutTemp;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvFallWaterShower;

    @NonNull
    public final TextView tvItemAiHeat;

    @NonNull
    public final TextView tvItemEnergySaveOut;

    @NonNull
    public final TextView tvItemEnergySaveSleep;

    @NonNull
    public final TextView tvItemWarm;

    @NonNull
    public final TextView tvLeftSelect;

    @NonNull
    public final TextView tvNoColdWater;

    @NonNull
    public final TextView tvOrderBathHint;

    @NonNull
    public final TextView tvOrderBathItem;

    @NonNull
    public final TextView tvOrderHint;

    @NonNull
    public final TextView tvOrderItem;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRightSelect;

    @NonNull
    public final TextView tvTitle;

    /**
     * The only field typed as plain View, so any view class carrying this ID satisfies it.
     */
    @NonNull
    public final View viewTop;

    @NonNull
    public final VerticalViewPager viewpager;

    /**
     * Private and called only from bind, which passes every view by position. Adding or removing a
     * view means changing the field, this parameter list, the assignments and bind's constructor
     * call in matching positions. Two neighbouring parameters of the same type could be swapped
     * with no compile error, and the fields would then point at the wrong views.
     */
    private ActivityDeviceInfoAllWallHangingFurnaceBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clComfortableBath, @NonNull ConstraintLayout clTop,
            @NonNull ConstraintLayout clWarning, @NonNull LinearLayout clWorking, @NonNull CardView cvAiHeat,
            @NonNull CardView cvElderMode, @NonNull CardView cvEnergySaveOut, @NonNull CardView cvEnergySaveSleep,
            @NonNull CardView cvFallWaterShower, @NonNull CardView cvNoColdWater, @NonNull CardView cvOrder,
            @NonNull CardView cvOrderBath, @NonNull CardView cvSeekBar, @NonNull CardView cvWarmNow,
            @NonNull ImageView imageView2, @NonNull ImageView ivAdd, @NonNull ImageView ivAiHeat,
            @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivArrowRightOrderBath, @NonNull ImageView ivBg,
            @NonNull ImageView ivCloseWarning, @NonNull ImageView ivComfortableBath, @NonNull ImageView ivDeviceInfoH5,
            @NonNull ImageView ivElderMode, @NonNull ImageView ivEnergySaveOut, @NonNull ImageView ivEnergySaveSleep,
            @NonNull ImageView ivFallWaterShower, @NonNull ImageView ivFireSignal, @NonNull ImageView ivGif,
            @NonNull ImageView ivNoColdWater, @NonNull ImageView ivOrder, @NonNull ImageView ivOrderBath,
            @NonNull ImageView ivPower, @NonNull ImageView ivReduce, @NonNull ImageView ivShape,
            @NonNull ImageView ivTransport, @NonNull ImageView ivWarmNow, @NonNull ImageView ivWaterPumpSignal,
            @NonNull ImageView ivWaterSignal, @NonNull ImageView ivWindFanSignal, @NonNull LinearLayout llEnergySaveOut,
            @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower, @NonNull LinearLayout llSelect,
            @NonNull LinearLayout llSignal, @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nsv,
            @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline, @NonNull SwitchView svAiHeat,
            @NonNull SwitchView svComfortableBath, @NonNull SwitchView svElderMode, @NonNull SwitchView svEnergySaveOut,
            @NonNull SwitchView svEnergySaveSleep, @NonNull SwitchView svFallWaterShower,
            @NonNull SwitchView svNoColdWater, @NonNull SwitchView svWarmNow, @NonNull TextView tvBack,
            @NonNull TextView tvComfortableBath, @NonNull TextView tvDeviceBottomText,
            @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceTaskStatus, @NonNull TextView tvDeviceTitle,
            @NonNull TextView tvElderMode, @NonNull TextView tvEnergySaveOutTemp, @NonNull TextView tvErrorHint,
            @NonNull TextView tvFallWaterShower, @NonNull TextView tvItemAiHeat, @NonNull TextView tvItemEnergySaveOut,
            @NonNull TextView tvItemEnergySaveSleep, @NonNull TextView tvItemWarm, @NonNull TextView tvLeftSelect,
            @NonNull TextView tvNoColdWater, @NonNull TextView tvOrderBathHint, @NonNull TextView tvOrderBathItem,
            @NonNull TextView tvOrderHint, @NonNull TextView tvOrderItem, @NonNull TextView tvPower,
            @NonNull TextView tvRight, @NonNull TextView tvRightSelect, @NonNull TextView tvTitle,
            @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
        // Stores the root for getRoot. llMain below receives the same object, because bind passes
        // the cast root for both parameters.
        this.rootView = rootView;
        this.banner = banner;
        this.clComfortableBath = clComfortableBath;
        this.clTop = clTop;
        this.clWarning = clWarning;
        this.clWorking = clWorking;
        this.cvAiHeat = cvAiHeat;
        this.cvElderMode = cvElderMode;
        this.cvEnergySaveOut = cvEnergySaveOut;
        this.cvEnergySaveSleep = cvEnergySaveSleep;
        this.cvFallWaterShower = cvFallWaterShower;
        this.cvNoColdWater = cvNoColdWater;
        this.cvOrder = cvOrder;
        this.cvOrderBath = cvOrderBath;
        this.cvSeekBar = cvSeekBar;
        this.cvWarmNow = cvWarmNow;
        this.imageView2 = imageView2;
        this.ivAdd = ivAdd;
        this.ivAiHeat = ivAiHeat;
        this.ivArrowRightOrder = ivArrowRightOrder;
        this.ivArrowRightOrderBath = ivArrowRightOrderBath;
        this.ivBg = ivBg;
        this.ivCloseWarning = ivCloseWarning;
        this.ivComfortableBath = ivComfortableBath;
        this.ivDeviceInfoH5 = ivDeviceInfoH5;
        this.ivElderMode = ivElderMode;
        this.ivEnergySaveOut = ivEnergySaveOut;
        this.ivEnergySaveSleep = ivEnergySaveSleep;
        this.ivFallWaterShower = ivFallWaterShower;
        this.ivFireSignal = ivFireSignal;
        this.ivGif = ivGif;
        this.ivNoColdWater = ivNoColdWater;
        this.ivOrder = ivOrder;
        this.ivOrderBath = ivOrderBath;
        this.ivPower = ivPower;
        this.ivReduce = ivReduce;
        this.ivShape = ivShape;
        this.ivTransport = ivTransport;
        this.ivWarmNow = ivWarmNow;
        this.ivWaterPumpSignal = ivWaterPumpSignal;
        this.ivWaterSignal = ivWaterSignal;
        this.ivWindFanSignal = ivWindFanSignal;
        this.llEnergySaveOut = llEnergySaveOut;
        // Same reference as rootView, so no separate lookup result exists for this field.
        this.llMain = llMain;
        this.llPower = llPower;
        this.llSelect = llSelect;
        this.llSignal = llSignal;
        this.magicIndicator = magicIndicator;
        this.nsv = nsv;
        this.seekbar = seekbar;
        this.spvIsOnline = spvIsOnline;
        this.svAiHeat = svAiHeat;
        this.svComfortableBath = svComfortableBath;
        this.svElderMode = svElderMode;
        this.svEnergySaveOut = svEnergySaveOut;
        this.svEnergySaveSleep = svEnergySaveSleep;
        this.svFallWaterShower = svFallWaterShower;
        this.svNoColdWater = svNoColdWater;
        this.svWarmNow = svWarmNow;
        this.tvBack = tvBack;
        this.tvComfortableBath = tvComfortableBath;
        this.tvDeviceBottomText = tvDeviceBottomText;
        this.tvDeviceCenterText = tvDeviceCenterText;
        this.tvDeviceTaskStatus = tvDeviceTaskStatus;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvElderMode = tvElderMode;
        this.tvEnergySaveOutTemp = tvEnergySaveOutTemp;
        this.tvErrorHint = tvErrorHint;
        this.tvFallWaterShower = tvFallWaterShower;
        this.tvItemAiHeat = tvItemAiHeat;
        this.tvItemEnergySaveOut = tvItemEnergySaveOut;
        this.tvItemEnergySaveSleep = tvItemEnergySaveSleep;
        this.tvItemWarm = tvItemWarm;
        this.tvLeftSelect = tvLeftSelect;
        this.tvNoColdWater = tvNoColdWater;
        this.tvOrderBathHint = tvOrderBathHint;
        this.tvOrderBathItem = tvOrderBathItem;
        this.tvOrderHint = tvOrderHint;
        this.tvOrderItem = tvOrderItem;
        this.tvPower = tvPower;
        this.tvRight = tvRight;
        this.tvRightSelect = tvRightSelect;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
        // Every field is set once the constructor finishes. There are no setters, so a binding
        // never switches to another view afterwards.
        this.viewpager = viewpager;
    }

    /**
     * Returns the cast root that bind received. For bindings made by inflate this is the view
     * built from the layout, not the parent passed in, so a caller that did not attach it must
     * place it in a parent itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment. With a null parent, LayoutInflater cannot turn
     * the layout root's layout_ attributes into layout params, so whoever places the root supplies
     * them.
     */
    @NonNull
    public static ActivityDeviceInfoAllWallHangingFurnaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView. A non-null parent that is not attached still lets the inflater build layout
     * params for the root suited to that parent's type.
     */
    @NonNull
    public static ActivityDeviceInfoAllWallHangingFurnaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand. With true,
        // LayoutInflater.inflate would return the parent instead of the new root, and bind needs
        // the inflated ConstraintLayout itself.
        View root = inflater.inflate(R.layout.activity_device_info_all_wall_hanging_furnace, parent, false);
        // Attaching happens before bind, so if bind throws for a missing view, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All validation happens in bind; neither inflate path adds checks of its own.
        return bind(root);
    }

    /**
     * Works on any view tree that carries the required IDs, not only on views from these inflate
     * methods. rootView is cast to ConstraintLayout without a check, both for llMain and for the
     * constructor call, so another root type fails with ClassCastException instead of the
     * missing-ID error.
     */
    @NonNull
    public static ActivityDeviceInfoAllWallHangingFurnaceBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view was not found; id holds the one that was missing.
        int id;
        // The labelled block stands in for a chain of nested ifs. Every failed lookup breaks out
        // to the shared error code after the block, and the only normal exit is the return at its
        // end.
        missingId: {
            // id is assigned before each lookup so it always holds the view being sought, and the
            // error names the first missing ID in this order. If banner and clTop are both absent,
            // the message names banner and clTop is never searched.
            id = R.id.banner;
            // findChildViewById searches only below rootView and returns null when rootView is not
            // a ViewGroup or when no descendant has the ID. The generic result takes its type from
            // this local, so a view of another class under this ID throws ClassCastException here.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.clComfortableBath;
            ConstraintLayout clComfortableBath = ViewBindings.findChildViewById(rootView, id);
            if (clComfortableBath == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.clWarning;
            ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
            if (clWarning == null) {
                break missingId;
            }

            // The view found here must be a LinearLayout or a subclass of it for this assignment
            // to succeed.
            id = R.id.clWorking;
            LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
            if (clWorking == null) {
                break missingId;
            }

            // The CardView lookups follow the same pattern. If any one is missing, bind stops
            // before the later image, switch and text lookups are tried.
            id = R.id.cvAiHeat;
            CardView cvAiHeat = ViewBindings.findChildViewById(rootView, id);
            if (cvAiHeat == null) {
                break missingId;
            }

            id = R.id.cvElderMode;
            CardView cvElderMode = ViewBindings.findChildViewById(rootView, id);
            if (cvElderMode == null) {
                break missingId;
            }

            id = R.id.cvEnergySaveOut;
            CardView cvEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
            if (cvEnergySaveOut == null) {
                break missingId;
            }

            id = R.id.cvEnergySaveSleep;
            CardView cvEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
            if (cvEnergySaveSleep == null) {
                break missingId;
            }

            id = R.id.cvFallWaterShower;
            CardView cvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
            if (cvFallWaterShower == null) {
                break missingId;
            }

            id = R.id.cvNoColdWater;
            CardView cvNoColdWater = ViewBindings.findChildViewById(rootView, id);
            if (cvNoColdWater == null) {
                break missingId;
            }

            id = R.id.cvOrder;
            CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
            if (cvOrder == null) {
                break missingId;
            }

            id = R.id.cvOrderBath;
            CardView cvOrderBath = ViewBindings.findChildViewById(rootView, id);
            if (cvOrderBath == null) {
                break missingId;
            }

            id = R.id.cvSeekBar;
            CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (cvSeekBar == null) {
                break missingId;
            }

            id = R.id.cvWarmNow;
            CardView cvWarmNow = ViewBindings.findChildViewById(rootView, id);
            if (cvWarmNow == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name. That order decides which ID the
            // error reports when several views are missing.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivAiHeat;
            ImageView ivAiHeat = ViewBindings.findChildViewById(rootView, id);
            if (ivAiHeat == null) {
                break missingId;
            }

            id = R.id.ivArrowRightOrder;
            ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightOrder == null) {
                break missingId;
            }

            id = R.id.ivArrowRightOrderBath;
            ImageView ivArrowRightOrderBath = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightOrderBath == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCloseWarning;
            ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWarning == null) {
                break missingId;
            }

            id = R.id.ivComfortableBath;
            ImageView ivComfortableBath = ViewBindings.findChildViewById(rootView, id);
            if (ivComfortableBath == null) {
                break missingId;
            }

            id = R.id.ivDeviceInfoH5;
            ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfoH5 == null) {
                break missingId;
            }

            id = R.id.ivElderMode;
            ImageView ivElderMode = ViewBindings.findChildViewById(rootView, id);
            if (ivElderMode == null) {
                break missingId;
            }

            id = R.id.ivEnergySaveOut;
            ImageView ivEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergySaveOut == null) {
                break missingId;
            }

            id = R.id.ivEnergySaveSleep;
            ImageView ivEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergySaveSleep == null) {
                break missingId;
            }

            id = R.id.ivFallWaterShower;
            ImageView ivFallWaterShower = ViewBindings.findChildViewById(rootView, id);
            if (ivFallWaterShower == null) {
                break missingId;
            }

            id = R.id.ivFireSignal;
            ImageView ivFireSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivFireSignal == null) {
                break missingId;
            }

            id = R.id.ivGif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ivNoColdWater;
            ImageView ivNoColdWater = ViewBindings.findChildViewById(rootView, id);
            if (ivNoColdWater == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.ivOrderBath;
            ImageView ivOrderBath = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderBath == null) {
                break missingId;
            }

            id = R.id.ivPower;
            ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.ivReduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.ivShape;
            ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
            if (ivShape == null) {
                break missingId;
            }

            id = R.id.ivTransport;
            ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
            if (ivTransport == null) {
                break missingId;
            }

            id = R.id.ivWarmNow;
            ImageView ivWarmNow = ViewBindings.findChildViewById(rootView, id);
            if (ivWarmNow == null) {
                break missingId;
            }

            id = R.id.ivWaterPumpSignal;
            ImageView ivWaterPumpSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterPumpSignal == null) {
                break missingId;
            }

            id = R.id.ivWaterSignal;
            ImageView ivWaterSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterSignal == null) {
                break missingId;
            }

            id = R.id.ivWindFanSignal;
            ImageView ivWindFanSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivWindFanSignal == null) {
                break missingId;
            }

            // Last lookup before llMain. id keeps R.id.llEnergySaveOut through the llMain step,
            // which does no harm because that step cannot break out of the block.
            id = R.id.llEnergySaveOut;
            LinearLayout llEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
            if (llEnergySaveOut == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for, because findChildViewById
            // looks only at descendants and could never return rootView. This is why llMain and
            // getRoot() share one object.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

            // id is reassigned here, so any later error again reports the resource actually being
            // sought.
            id = R.id.llPower;
            LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
            if (llPower == null) {
                break missingId;
            }

            id = R.id.llSelect;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.llSignal;
            LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
            if (llSignal == null) {
                break missingId;
            }

            // Banner, MagicIndicator, IndicatorSeekBar and ShapeView come from imported libraries.
            // The layout must declare these IDs with those classes or their subclasses, just as
            // with the platform widgets.
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.seekbar;
            IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.spvIsOnline;
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            // The SwitchView lookups use the project's widget class imported from its widget
            // package. A missing switch fails the bind like any other view.
            id = R.id.svAiHeat;
            SwitchView svAiHeat = ViewBindings.findChildViewById(rootView, id);
            if (svAiHeat == null) {
                break missingId;
            }

            id = R.id.svComfortableBath;
            SwitchView svComfortableBath = ViewBindings.findChildViewById(rootView, id);
            if (svComfortableBath == null) {
                break missingId;
            }

            id = R.id.svElderMode;
            SwitchView svElderMode = ViewBindings.findChildViewById(rootView, id);
            if (svElderMode == null) {
                break missingId;
            }

            id = R.id.svEnergySaveOut;
            SwitchView svEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
            if (svEnergySaveOut == null) {
                break missingId;
            }

            id = R.id.svEnergySaveSleep;
            SwitchView svEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
            if (svEnergySaveSleep == null) {
                break missingId;
            }

            id = R.id.svFallWaterShower;
            SwitchView svFallWaterShower = ViewBindings.findChildViewById(rootView, id);
            if (svFallWaterShower == null) {
                break missingId;
            }

            id = R.id.svNoColdWater;
            SwitchView svNoColdWater = ViewBindings.findChildViewById(rootView, id);
            if (svNoColdWater == null) {
                break missingId;
            }

            id = R.id.svWarmNow;
            SwitchView svWarmNow = ViewBindings.findChildViewById(rootView, id);
            if (svWarmNow == null) {
                break missingId;
            }

            // The TextView lookups also accept subclasses such as Button or EditText, since the
            // assignment only requires the found view to be a TextView.
            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvComfortableBath;
            TextView tvComfortableBath = ViewBindings.findChildViewById(rootView, id);
            if (tvComfortableBath == null) {
                break missingId;
            }

            id = R.id.tvDeviceBottomText;
            TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceBottomText == null) {
                break missingId;
            }

            id = R.id.tvDeviceCenterText;
            TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCenterText == null) {
                break missingId;
            }

            id = R.id.tvDeviceTaskStatus;
            TextView tvDeviceTaskStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTaskStatus == null) {
                break missingId;
            }

            id = R.id.tvDeviceTitle;
            TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tvElderMode;
            TextView tvElderMode = ViewBindings.findChildViewById(rootView, id);
            if (tvElderMode == null) {
                break missingId;
            }

            id = R.id.tvEnergySaveOutTemp;
            TextView tvEnergySaveOutTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergySaveOutTemp == null) {
                break missingId;
            }

            id = R.id.tvErrorHint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tvFallWaterShower;
            TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
            if (tvFallWaterShower == null) {
                break missingId;
            }

            id = R.id.tvItemAiHeat;
            TextView tvItemAiHeat = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAiHeat == null) {
                break missingId;
            }

            id = R.id.tvItemEnergySaveOut;
            TextView tvItemEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEnergySaveOut == null) {
                break missingId;
            }

            id = R.id.tvItemEnergySaveSleep;
            TextView tvItemEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEnergySaveSleep == null) {
                break missingId;
            }

            id = R.id.tvItemWarm;
            TextView tvItemWarm = ViewBindings.findChildViewById(rootView, id);
            if (tvItemWarm == null) {
                break missingId;
            }

            id = R.id.tvLeftSelect;
            TextView tvLeftSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSelect == null) {
                break missingId;
            }

            id = R.id.tvNoColdWater;
            TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
            if (tvNoColdWater == null) {
                break missingId;
            }

            id = R.id.tvOrderBathHint;
            TextView tvOrderBathHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderBathHint == null) {
                break missingId;
            }

            id = R.id.tvOrderBathItem;
            TextView tvOrderBathItem = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderBathItem == null) {
                break missingId;
            }

            id = R.id.tvOrderHint;
            TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderHint == null) {
                break missingId;
            }

            id = R.id.tvOrderItem;
            TextView tvOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderItem == null) {
                break missingId;
            }

            id = R.id.tvPower;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvRightSelect;
            TextView tvRightSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSelect == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Typed as plain View, so this lookup can fail only when the view is absent, never on
            // a class mismatch.
            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Final lookup. Getting past it means every required view exists with a compatible
            // type.
            id = R.id.viewpager;
            VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments are matched by position and must line up with the constructor's parameter
            // order. The root reaches the constructor twice, once as rootView and once as llMain.
            return new ActivityDeviceInfoAllWallHangingFurnaceBinding((ConstraintLayout) rootView, banner,
                    clComfortableBath, clTop, clWarning, clWorking, cvAiHeat, cvElderMode, cvEnergySaveOut,
                    cvEnergySaveSleep, cvFallWaterShower, cvNoColdWater, cvOrder, cvOrderBath, cvSeekBar, cvWarmNow,
                    imageView2, ivAdd, ivAiHeat, ivArrowRightOrder, ivArrowRightOrderBath, ivBg, ivCloseWarning,
                    ivComfortableBath, ivDeviceInfoH5, ivElderMode, ivEnergySaveOut, ivEnergySaveSleep,
                    ivFallWaterShower, ivFireSignal, ivGif, ivNoColdWater, ivOrder, ivOrderBath, ivPower, ivReduce,
                    ivShape, ivTransport, ivWarmNow, ivWaterPumpSignal, ivWaterSignal, ivWindFanSignal,
                    llEnergySaveOut, llMain, llPower, llSelect, llSignal, magicIndicator, nsv, seekbar, spvIsOnline,
                    svAiHeat, svComfortableBath, svElderMode, svEnergySaveOut, svEnergySaveSleep, svFallWaterShower,
                    svNoColdWater, svWarmNow, tvBack, tvComfortableBath, tvDeviceBottomText, tvDeviceCenterText,
                    tvDeviceTaskStatus, tvDeviceTitle, tvElderMode, tvEnergySaveOutTemp, tvErrorHint,
                    tvFallWaterShower, tvItemAiHeat, tvItemEnergySaveOut, tvItemEnergySaveSleep, tvItemWarm,
                    tvLeftSelect, tvNoColdWater, tvOrderBathHint, tvOrderBathItem, tvOrderHint, tvOrderItem, tvPower,
                    tvRight, tvRightSelect, tvTitle, viewTop, viewpager);
        }
        // Reached only through a break. getResourceName turns the integer ID into its
        // package:type/entry name, so a missing banner gives a name ending in id/banner and the
        // message says which view was absent. An ID that is not a valid resource makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that bind a tree lacking any of these IDs get this exception, never a binding
        // with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
