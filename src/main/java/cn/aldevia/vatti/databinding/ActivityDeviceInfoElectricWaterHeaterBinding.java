/*
 * Binds the views of the activity_device_info_electric_water_heater layout to typed final fields,
 * so callers reach them without their own findViewById calls. Callers get an instance through one
 * of the inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a root inflated elsewhere. bind looks up each required child id in a fixed sequence
 * and stops at the first one that is absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, which stores the views. The instance
 * holds no other state, and getRoot returns the same root view that bind was given.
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

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so an instance stays tied to the single view tree it was bound
 * to.
 */
public final class ActivityDeviceInfoElectricWaterHeaterBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to ConstraintLayout, so a root of another type fails with ClassCastException before
     * any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clWarning;

    /**
     * Declared as LinearLayout although its id starts with cl. The field type must match what bind
     * assigns from the cl_working lookup, and a layout that puts another view class under that id
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout clWorking;

    @NonNull
    public final CardView cvAiStudy;

    @NonNull
    public final CardView cvBacteriostat;

    @NonNull
    public final CardView cvCutPower;

    @NonNull
    public final CardView cvOrder;

    @NonNull
    public final CardView cvProgram;

    @NonNull
    public final CardView cvSeekBar;

    /**
     * Bound from the id imageView2. Like every ImageView field here it is required, so a layout
     * without that id makes bind throw instead of leaving the field null.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAiStudy;

    @NonNull
    public final ImageView ivArrowRightClean;

    @NonNull
    public final ImageView ivArrowRightOrder;

    @NonNull
    public final ImageView ivBacteriostat;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCleanProgram;

    @NonNull
    public final ImageView ivCloseWarning;

    @NonNull
    public final ImageView ivCutPower;

    @NonNull
    public final ImageView ivDeviceInfoH5;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivShape;

    @NonNull
    public final ImageView ivTransport;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llHotWater;

    /**
     * Not looked up by id: bind assigns the root itself here, so llMain and getRoot refer to the
     * same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final LinearLayout llPower;

    @NonNull
    public final LinearLayout llWaterQuality;

    @NonNull
    public final ConstraintLayout llWorkData;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NestedScrollView nsv;

    /**
     * Typed as the third-party IndicatorSeekBar. The seekbar lookup is only cast when its result
     * is assigned, so the layout must use that class or a subclass under this id.
     */
    @NonNull
    public final IndicatorSeekBar seekbar;

    @NonNull
    public final ShapeView spvIsOnline;

    /**
     * The three SwitchView fields come from the app's own widget package and are required like the
     * rest. Every lookup in bind is null-checked and llMain is the root itself, so no field holds
     * null after construction.
     */
    @NonNull
    public final SwitchView svAiStudy;

    @NonNull
    public final SwitchView svBacteriostat;

    @NonNull
    public final SwitchView svCutPower;

    @NonNull
    public final TextView tvAiStudy;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBacteriostat;

    @NonNull
    public final TextView tvCutPower;

    @NonNull
    public final TextView tvDeviceBottomHintText;

    @NonNull
    public final TextView tvDeviceCenterText;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvOrderHint;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWork;

    @NonNull
    public final TextView tvWorkLeft;

    @NonNull
    public final TextView tvWorkProgram;

    @NonNull
    public final TextView tvWorkRight;

    /**
     * Typed as plain View, so any view class under view_line or view_top passes bind without a
     * cast failure.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     * The parameter order matches the argument list in bind. Many adjacent parameters share a
     * type, so swapping two of them in either place would compile and quietly bind the wrong
     * views.
     */
    private ActivityDeviceInfoElectricWaterHeaterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner banner, @NonNull ConstraintLayout clTop,
            @NonNull ConstraintLayout clWarning, @NonNull LinearLayout clWorking,
            @NonNull CardView cvAiStudy, @NonNull CardView cvBacteriostat,
            @NonNull CardView cvCutPower, @NonNull CardView cvOrder, @NonNull CardView cvProgram,
            @NonNull CardView cvSeekBar, @NonNull ImageView imageView2, @NonNull ImageView ivAdd,
            @NonNull ImageView ivAiStudy, @NonNull ImageView ivArrowRightClean,
            @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivBacteriostat,
            @NonNull ImageView ivBg, @NonNull ImageView ivCleanProgram,
            @NonNull ImageView ivCloseWarning, @NonNull ImageView ivCutPower,
            @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivGif, @NonNull ImageView ivOrder,
            @NonNull ImageView ivPower, @NonNull ImageView ivReduce, @NonNull ImageView ivShape,
            @NonNull ImageView ivTransport, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llHotWater, @NonNull ConstraintLayout llMain,
            @NonNull LinearLayout llPower, @NonNull LinearLayout llWaterQuality,
            @NonNull ConstraintLayout llWorkData, @NonNull MagicIndicator magicIndicator,
            @NonNull NestedScrollView nsv, @NonNull IndicatorSeekBar seekbar,
            @NonNull ShapeView spvIsOnline, @NonNull SwitchView svAiStudy,
            @NonNull SwitchView svBacteriostat, @NonNull SwitchView svCutPower,
            @NonNull TextView tvAiStudy, @NonNull TextView tvBack,
            @NonNull TextView tvBacteriostat, @NonNull TextView tvCutPower,
            @NonNull TextView tvDeviceBottomHintText, @NonNull TextView tvDeviceCenterText,
            @NonNull TextView tvDeviceTitle, @NonNull TextView tvErrorHint,
            @NonNull TextView tvItem, @NonNull TextView tvLog, @NonNull TextView tvOrderHint,
            @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
            @NonNull TextView tvWork, @NonNull TextView tvWorkLeft, @NonNull TextView tvWorkProgram,
            @NonNull TextView tvWorkRight, @NonNull View viewLine, @NonNull View viewTop) {
        this.rootView = rootView;
        this.banner = banner;
        this.clTop = clTop;
        this.clWarning = clWarning;
        this.clWorking = clWorking;
        this.cvAiStudy = cvAiStudy;
        this.cvBacteriostat = cvBacteriostat;
        this.cvCutPower = cvCutPower;
        this.cvOrder = cvOrder;
        this.cvProgram = cvProgram;
        this.cvSeekBar = cvSeekBar;
        this.imageView2 = imageView2;
        this.ivAdd = ivAdd;
        this.ivAiStudy = ivAiStudy;
        this.ivArrowRightClean = ivArrowRightClean;
        this.ivArrowRightOrder = ivArrowRightOrder;
        this.ivBacteriostat = ivBacteriostat;
        this.ivBg = ivBg;
        this.ivCleanProgram = ivCleanProgram;
        this.ivCloseWarning = ivCloseWarning;
        this.ivCutPower = ivCutPower;
        this.ivDeviceInfoH5 = ivDeviceInfoH5;
        this.ivGif = ivGif;
        this.ivOrder = ivOrder;
        this.ivPower = ivPower;
        this.ivReduce = ivReduce;
        this.ivShape = ivShape;
        this.ivTransport = ivTransport;
        this.llBottom = llBottom;
        this.llHotWater = llHotWater;
        this.llMain = llMain;
        this.llPower = llPower;
        this.llWaterQuality = llWaterQuality;
        this.llWorkData = llWorkData;
        this.magicIndicator = magicIndicator;
        this.nsv = nsv;
        this.seekbar = seekbar;
        this.spvIsOnline = spvIsOnline;
        this.svAiStudy = svAiStudy;
        this.svBacteriostat = svBacteriostat;
        this.svCutPower = svCutPower;
        this.tvAiStudy = tvAiStudy;
        this.tvBack = tvBack;
        this.tvBacteriostat = tvBacteriostat;
        this.tvCutPower = tvCutPower;
        this.tvDeviceBottomHintText = tvDeviceBottomHintText;
        this.tvDeviceCenterText = tvDeviceCenterText;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvErrorHint = tvErrorHint;
        this.tvItem = tvItem;
        this.tvLog = tvLog;
        this.tvOrderHint = tvOrderHint;
        this.tvPower = tvPower;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvWork = tvWork;
        this.tvWorkLeft = tvWorkLeft;
        this.tvWorkProgram = tvWorkProgram;
        this.tvWorkRight = tvWorkRight;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    /**
     * Returns the stored root, which is the view passed to bind. With the inflate overloads this
     * is the newly inflated layout root, whether or not it was attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The root gets no layout
     * params from a parent, and the caller must add it to a container itself.
     */
    @NonNull
    public static ActivityDeviceInfoElectricWaterHeaterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because with attachToParent true the
     * addView call dereferences it.
     */
    @NonNull
    public static ActivityDeviceInfoElectricWaterHeaterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToRoot false. The root then gets layout params
        // generated by parent, while inflate still returns the layout root itself. With
        // attachToRoot true, LayoutInflater would return parent instead, and bind would search the
        // wrong tree.
        View root = inflater.inflate(R.layout.activity_device_info_electric_water_heater, parent, false);
        // Attaching here rather than inside inflate keeps root as the value handed to bind. For
        // example, inflate(inflater, container, true) adds the new ConstraintLayout as the last
        // child of container and still binds against that ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception
        // therefore surfaces with the root already attached to parent.
        return bind(root);
    }

    /**
     * Can be called directly on a root inflated elsewhere. The root must be a ConstraintLayout
     * whose descendants carry every id looked up below, otherwise bind throws and returns nothing.
     */
    @NonNull
    public static ActivityDeviceInfoElectricWaterHeaterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so the
        // throw after the block can report which id failed.
        int id;
        // Each failed lookup leaves this labeled block with break and skips the constructor call.
        // Control then reaches the throw with id still set to the failing lookup's id, so one exit
        // path serves every check instead of one throw per check.
        missingId: {
            // Lookups run in this fixed order and the first null ends the block. When several ids
            // are missing, only the earliest is reported (banner, if it is among them); restoring
            // that view and binding again reports the next one.
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id. The assignment casts the result to Banner, so a
            // view of another class under banner throws ClassCastException instead of taking the
            // missing-id path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.cl_warning;
            ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
            if (clWarning == null) {
                break missingId;
            }

            id = R.id.cl_working;
            LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
            if (clWorking == null) {
                break missingId;
            }

            id = R.id.cv_ai_study;
            CardView cvAiStudy = ViewBindings.findChildViewById(rootView, id);
            if (cvAiStudy == null) {
                break missingId;
            }

            id = R.id.cv_bacteriostat;
            CardView cvBacteriostat = ViewBindings.findChildViewById(rootView, id);
            if (cvBacteriostat == null) {
                break missingId;
            }

            id = R.id.cv_cut_power;
            CardView cvCutPower = ViewBindings.findChildViewById(rootView, id);
            if (cvCutPower == null) {
                break missingId;
            }

            id = R.id.cv_order;
            CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
            if (cvOrder == null) {
                break missingId;
            }

            id = R.id.cv_program;
            CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
            if (cvProgram == null) {
                break missingId;
            }

            id = R.id.cv_seek_bar;
            CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (cvSeekBar == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_ai_study;
            ImageView ivAiStudy = ViewBindings.findChildViewById(rootView, id);
            if (ivAiStudy == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right_clean;
            ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightClean == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right_order;
            ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightOrder == null) {
                break missingId;
            }

            id = R.id.iv_bacteriostat;
            ImageView ivBacteriostat = ViewBindings.findChildViewById(rootView, id);
            if (ivBacteriostat == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_clean_program;
            ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanProgram == null) {
                break missingId;
            }

            id = R.id.iv_close_warning;
            ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWarning == null) {
                break missingId;
            }

            id = R.id.iv_cut_power;
            ImageView ivCutPower = ViewBindings.findChildViewById(rootView, id);
            if (ivCutPower == null) {
                break missingId;
            }

            id = R.id.iv_device_info_h5;
            ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfoH5 == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_power;
            ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_shape;
            ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
            if (ivShape == null) {
                break missingId;
            }

            id = R.id.iv_transport;
            ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
            if (ivTransport == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_hot_water;
            LinearLayout llHotWater = ViewBindings.findChildViewById(rootView, id);
            if (llHotWater == null) {
                break missingId;
            }

            // Taken from rootView directly, with no id lookup or null check, since
            // findChildViewById does not examine the root itself. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, before the remaining
            // lookups run.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

            id = R.id.ll_power;
            LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
            if (llPower == null) {
                break missingId;
            }

            id = R.id.ll_water_quality;
            LinearLayout llWaterQuality = ViewBindings.findChildViewById(rootView, id);
            if (llWaterQuality == null) {
                break missingId;
            }

            id = R.id.ll_work_data;
            ConstraintLayout llWorkData = ViewBindings.findChildViewById(rootView, id);
            if (llWorkData == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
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

            id = R.id.spv_is_online;
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            // The sv_ lookups resolve to the app's SwitchView. Each one still goes through its own
            // null check, so a switch missing from the layout is reported under its own id, for
            // example sv_cut_power.
            id = R.id.sv_ai_study;
            SwitchView svAiStudy = ViewBindings.findChildViewById(rootView, id);
            if (svAiStudy == null) {
                break missingId;
            }

            id = R.id.sv_bacteriostat;
            SwitchView svBacteriostat = ViewBindings.findChildViewById(rootView, id);
            if (svBacteriostat == null) {
                break missingId;
            }

            id = R.id.sv_cut_power;
            SwitchView svCutPower = ViewBindings.findChildViewById(rootView, id);
            if (svCutPower == null) {
                break missingId;
            }

            id = R.id.tv_ai_study;
            TextView tvAiStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvAiStudy == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_bacteriostat;
            TextView tvBacteriostat = ViewBindings.findChildViewById(rootView, id);
            if (tvBacteriostat == null) {
                break missingId;
            }

            id = R.id.tv_cut_power;
            TextView tvCutPower = ViewBindings.findChildViewById(rootView, id);
            if (tvCutPower == null) {
                break missingId;
            }

            id = R.id.tv_device_bottom_hint_text;
            TextView tvDeviceBottomHintText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceBottomHintText == null) {
                break missingId;
            }

            id = R.id.tv_device_center_text;
            TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCenterText == null) {
                break missingId;
            }

            id = R.id.tv_device_title;
            TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_hint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            id = R.id.tv_order_hint;
            TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderHint == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_work;
            TextView tvWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            id = R.id.tv_work_left;
            TextView tvWorkLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLeft == null) {
                break missingId;
            }

            id = R.id.tv_work_program;
            TextView tvWorkProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkProgram == null) {
                break missingId;
            }

            id = R.id.tv_work_right;
            TextView tvWorkRight = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkRight == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Last lookup. Getting past its check means every required id resolved, so every local
            // passed to the constructor below is non-null.
            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Casts rootView a second time for the private root field. The same cast already
            // succeeded for llMain, so this one cannot fail here.
            return new ActivityDeviceInfoElectricWaterHeaterBinding((ConstraintLayout) rootView,
                    banner, clTop, clWarning, clWorking, cvAiStudy, cvBacteriostat, cvCutPower,
                    cvOrder, cvProgram, cvSeekBar, imageView2, ivAdd, ivAiStudy,
                    ivArrowRightClean, ivArrowRightOrder, ivBacteriostat, ivBg, ivCleanProgram,
                    ivCloseWarning, ivCutPower, ivDeviceInfoH5, ivGif, ivOrder, ivPower, ivReduce,
                    ivShape, ivTransport, llBottom, llHotWater, llMain, llPower, llWaterQuality,
                    llWorkData, magicIndicator, nsv, seekbar, spvIsOnline, svAiStudy, svBacteriostat,
                    svCutPower, tvAiStudy, tvBack, tvBacteriostat, tvCutPower, tvDeviceBottomHintText,
                    tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvItem, tvLog, tvOrderHint,
                    tvPower, tvRight, tvTitle, tvWork, tvWorkLeft, tvWorkProgram, tvWorkRight,
                    viewLine, viewTop);
        }
        // Reached only through a break from the block. getResourceName turns the numeric id into a
        // name of the form package:id/entry, so a layout lacking tv_log gives a message ending in
        // id/tv_log rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
