/*
 * Holds typed references to the views with ids in the layout
 * activity_device_info_dishwasher_a6_v2, so screen code can reach them without repeated lookups.
 * Each inflate overload builds the view tree from that layout and hands the root to bind. bind
 * finds each expected child by id, checks it and passes all of them to the private constructor.
 * The constructor is reached only after every lookup succeeds, so an instance never holds a null
 * view, and a layout missing any id makes bind throw instead. Apart from these references the
 * class keeps no state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA6ViewV2;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The class and all its fields are final, so the set of views is fixed once the instance is built;
 * to bind a different tree, call bind again and use the new instance rather than changing this
 * one.
 */
public final class ActivityDeviceInfoDishwasherA6V2Binding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached through getRoot; bind also stores the same
     * object in the public field llMain.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below refers to the descendant whose id matches the field name. Each is
     * assigned once by the constructor and is non-null because bind checks it first.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final CardView cdWork;

    @NonNull
    public final LinearLayout clBottomLeft;

    @NonNull
    public final LinearLayout clBottomRight;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clWarning;

    @NonNull
    public final ConstraintLayout clWorking;

    @NonNull
    public final ConstraintLayout clWorkingFinish;

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final CardView cvCleanProgram;

    @NonNull
    public final CardView cvCost;

    @NonNull
    public final CardView cvDryStatusHint;

    @NonNull
    public final CardView cvFinishCountDown;

    @NonNull
    public final CardView cvOrder;

    /**
     * Declared with the app's own DishWasherA6ViewV2 type, so code using this field can call that
     * class's methods without casting, and the layout must place a view of that class under this
     * id.
     */
    @NonNull
    public final DishWasherA6ViewV2 dishWasherView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivArrowRightClean;

    @NonNull
    public final ImageView ivArrowRightOrder;

    @NonNull
    public final ImageView ivBottomLeft;

    @NonNull
    public final ImageView ivBottomRight;

    @NonNull
    public final ImageView ivCancelOrdering;

    @NonNull
    public final ImageView ivCleanProgram;

    @NonNull
    public final ImageView ivCloseWarning;

    @NonNull
    public final ImageView ivDeviceInfoH5;

    /**
     * Typed as the app's CircleImageView rather than a plain ImageView, so the view under ivGif in
     * the layout must be of that class.
     */
    @NonNull
    public final CircleImageView ivGif;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final LinearLayout llIv;

    /**
     * Not a separate child: bind stores rootView here, so llMain and getRoot() are the same object
     * and a change through either one affects the same layout.
     */
    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final LinearLayout llOrdering;

    @NonNull
    public final LinearLayout llPower;

    @NonNull
    public final LinearLayout llTv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ShapeView spvIsOnline;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBottomHint;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvCancelOrdering;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvCleanProgram;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvDrtStatusHint;

    @NonNull
    public final TextView tvDryStatusCloseHint;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvKwCost;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWaterCost;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewTop;

    /**
     * The binding only stores these views and sets no adapters, indicators or listeners on
     * VerticalViewPager, Banner or MagicIndicator; that wiring is left to the code that uses the
     * binding.
     */
    @NonNull
    public final VerticalViewPager viewpager;

    /**
     * Stores each argument in the field of the same name without checking it. It relies on bind
     * having already rejected nulls, which is why it is private and why bind is its only caller.
     */
    private ActivityDeviceInfoDishwasherA6V2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2, @NonNull CardView cdWork,
            @NonNull LinearLayout clBottomLeft, @NonNull LinearLayout clBottomRight, @NonNull ConstraintLayout clTop,
            @NonNull ConstraintLayout clWarning, @NonNull ConstraintLayout clWorking,
            @NonNull ConstraintLayout clWorkingFinish, @NonNull CardView cvBottom, @NonNull CardView cvCleanProgram,
            @NonNull CardView cvCost, @NonNull CardView cvDryStatusHint, @NonNull CardView cvFinishCountDown,
            @NonNull CardView cvOrder, @NonNull DishWasherA6ViewV2 dishWasherView, @NonNull Guideline guideline1,
            @NonNull ImageView imageView2, @NonNull ImageView ivArrowRightClean, @NonNull ImageView ivArrowRightOrder,
            @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight, @NonNull ImageView ivCancelOrdering,
            @NonNull ImageView ivCleanProgram, @NonNull ImageView ivCloseWarning, @NonNull ImageView ivDeviceInfoH5,
            @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder, @NonNull LinearLayout llIv,
            @NonNull ConstraintLayout llMain, @NonNull LinearLayout llOrdering, @NonNull LinearLayout llPower,
            @NonNull LinearLayout llTv, @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
            @NonNull TextView tvBack, @NonNull TextView tvBottomHint, @NonNull TextView tvBottomLeft,
            @NonNull TextView tvBottomRight, @NonNull TextView tvCancelOrdering, @NonNull TextView tvClean,
            @NonNull TextView tvCleanProgram, @NonNull TextView tvCountDown, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvDrtStatusHint, @NonNull TextView tvDryStatusCloseHint, @NonNull TextView tvErrorHint,
            @NonNull TextView tvItem, @NonNull TextView tvKwCost, @NonNull TextView tvRight, @NonNull TextView tvRight1,
            @NonNull TextView tvTest, @NonNull TextView tvTitle, @NonNull TextView tvWaterCost,
            @NonNull View viewBottomLine, @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
        // The call in bind passes arguments by position. Many parameters share a type, with dozens
        // of TextViews, so a swapped pair would still compile but would bind the wrong view to a
        // field. Any new view must be added at the same position in the parameter list and in that
        // call.
        this.rootView = rootView;
        this.banner = banner;
        this.bg = bg;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.cdWork = cdWork;
        this.clBottomLeft = clBottomLeft;
        this.clBottomRight = clBottomRight;
        this.clTop = clTop;
        this.clWarning = clWarning;
        this.clWorking = clWorking;
        this.clWorkingFinish = clWorkingFinish;
        this.cvBottom = cvBottom;
        this.cvCleanProgram = cvCleanProgram;
        this.cvCost = cvCost;
        this.cvDryStatusHint = cvDryStatusHint;
        this.cvFinishCountDown = cvFinishCountDown;
        this.cvOrder = cvOrder;
        this.dishWasherView = dishWasherView;
        this.guideline1 = guideline1;
        this.imageView2 = imageView2;
        this.ivArrowRightClean = ivArrowRightClean;
        this.ivArrowRightOrder = ivArrowRightOrder;
        this.ivBottomLeft = ivBottomLeft;
        this.ivBottomRight = ivBottomRight;
        this.ivCancelOrdering = ivCancelOrdering;
        this.ivCleanProgram = ivCleanProgram;
        this.ivCloseWarning = ivCloseWarning;
        this.ivDeviceInfoH5 = ivDeviceInfoH5;
        this.ivGif = ivGif;
        this.ivOrder = ivOrder;
        this.llIv = llIv;
        this.llMain = llMain;
        this.llOrdering = llOrdering;
        this.llPower = llPower;
        this.llTv = llTv;
        this.magicIndicator = magicIndicator;
        this.spvIsOnline = spvIsOnline;
        this.tvBack = tvBack;
        this.tvBottomHint = tvBottomHint;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvCancelOrdering = tvCancelOrdering;
        this.tvClean = tvClean;
        this.tvCleanProgram = tvCleanProgram;
        this.tvCountDown = tvCountDown;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDrtStatusHint = tvDrtStatusHint;
        this.tvDryStatusCloseHint = tvDryStatusCloseHint;
        this.tvErrorHint = tvErrorHint;
        this.tvItem = tvItem;
        this.tvKwCost = tvKwCost;
        this.tvRight = tvRight;
        this.tvRight1 = tvRight1;
        this.tvTest = tvTest;
        this.tvTitle = tvTitle;
        this.tvWaterCost = tvWaterCost;
        this.viewBottomLine = viewBottomLine;
        this.viewTop = viewTop;
        this.viewpager = viewpager;
    }

    /**
     * Satisfies ViewBinding by returning the root captured at construction, which is the view
     * given to bind or the one created by inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent: the root is inflated without layout parameters from any container
     * and stays detached, so the caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static ActivityDeviceInfoDishwasherA6V2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, LayoutInflater builds the root's layout parameters from it even
     * though the tree is inflated detached. attachToParent then decides whether the root is added.
     * Precondition: parent must not be null when attachToParent is true, since parent.addView is
     * called on it directly.
     */
    @NonNull
    public static ActivityDeviceInfoDishwasherA6V2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here instead of attachToParent so that the return value stays the
        // inflated root. When asked to attach, LayoutInflater returns the parent instead, while
        // bind needs the layout's own root to cast and to search.
        View root = inflater.inflate(R.layout.activity_device_info_dishwasher_a6_v2, parent, false);
        if (attachToParent) {
            // The root is added after inflation, using the layout parameters already built from
            // parent, which gives the same result as attaching during inflation.
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing any required id surfaces as the exception
        // thrown by bind.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it came from this layout. rootView must
     * be a ConstraintLayout because it is cast when llMain is taken and again at construction. Any
     * other type fails with ClassCastException there, unless an earlier lookup has already failed.
     */
    @NonNull
    public static ActivityDeviceInfoDishwasherA6V2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block works as a forward jump. Each failed check breaks to the code after
        // the block and skips all later lookups and the constructor call. The only ways out are
        // returning a complete binding or reaching the throw.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches. The result is assigned to the declared type without a check, so a view
            // of another class under this id throws ClassCastException here rather than reporting
            // a missing id.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in field order, so when several ids are absent the error names only the
            // first one in this sequence. For example, if both banner and viewpager are missing,
            // the message cites banner and viewpager is never searched.
            if (banner == null) {
                break missingId;
            }

            id = R.id.bg;
            ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg1;
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.cdWork;
            CardView cdWork = ViewBindings.findChildViewById(rootView, id);
            if (cdWork == null) {
                break missingId;
            }

            id = R.id.clBottomLeft;
            LinearLayout clBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLeft == null) {
                break missingId;
            }

            id = R.id.clBottomRight;
            LinearLayout clBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (clBottomRight == null) {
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

            id = R.id.clWorking;
            ConstraintLayout clWorking = ViewBindings.findChildViewById(rootView, id);
            if (clWorking == null) {
                break missingId;
            }

            id = R.id.clWorkingFinish;
            ConstraintLayout clWorkingFinish = ViewBindings.findChildViewById(rootView, id);
            if (clWorkingFinish == null) {
                break missingId;
            }

            id = R.id.cvBottom;
            CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
            if (cvBottom == null) {
                break missingId;
            }

            id = R.id.cvCleanProgram;
            CardView cvCleanProgram = ViewBindings.findChildViewById(rootView, id);
            if (cvCleanProgram == null) {
                break missingId;
            }

            id = R.id.cvCost;
            CardView cvCost = ViewBindings.findChildViewById(rootView, id);
            if (cvCost == null) {
                break missingId;
            }

            id = R.id.cvDryStatusHint;
            CardView cvDryStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (cvDryStatusHint == null) {
                break missingId;
            }

            id = R.id.cvFinishCountDown;
            CardView cvFinishCountDown = ViewBindings.findChildViewById(rootView, id);
            if (cvFinishCountDown == null) {
                break missingId;
            }

            id = R.id.cvOrder;
            CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
            if (cvOrder == null) {
                break missingId;
            }

            // Same rule as every lookup: the id must exist, and the view under it must be a
            // DishWasherA6ViewV2, not merely some View.
            id = R.id.dishWasherView;
            DishWasherA6ViewV2 dishWasherView = ViewBindings.findChildViewById(rootView, id);
            if (dishWasherView == null) {
                break missingId;
            }

            // A Guideline is a View inside ConstraintLayout, so it is found and checked like the
            // rest. Removing it from the layout breaks binding even if nothing else refers to it.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivArrowRightClean;
            ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightClean == null) {
                break missingId;
            }

            id = R.id.ivArrowRightOrder;
            ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightOrder == null) {
                break missingId;
            }

            id = R.id.ivBottomLeft;
            ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLeft == null) {
                break missingId;
            }

            id = R.id.ivBottomRight;
            ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomRight == null) {
                break missingId;
            }

            id = R.id.ivCancelOrdering;
            ImageView ivCancelOrdering = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelOrdering == null) {
                break missingId;
            }

            id = R.id.ivCleanProgram;
            ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanProgram == null) {
                break missingId;
            }

            id = R.id.ivCloseWarning;
            ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWarning == null) {
                break missingId;
            }

            id = R.id.ivDeviceInfoH5;
            ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfoH5 == null) {
                break missingId;
            }

            // Requires the app's CircleImageView at this id; a plain ImageView here would fail at
            // the assignment.
            id = R.id.ivGif;
            CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.llIv;
            LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
            if (llIv == null) {
                break missingId;
            }

            // llMain is not searched for. It is rootView itself, so it cannot be missing and needs
            // no null check. The cast is the first point where a root of the wrong type fails.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

            id = R.id.llOrdering;
            LinearLayout llOrdering = ViewBindings.findChildViewById(rootView, id);
            if (llOrdering == null) {
                break missingId;
            }

            id = R.id.llPower;
            LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
            if (llPower == null) {
                break missingId;
            }

            id = R.id.llTv;
            LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
            if (llTv == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // ShapeView comes from an outside library; it is bound like the plain views, with the
            // same null check and the same type requirement at the assignment.
            id = R.id.spvIsOnline;
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvBottomHint;
            TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHint == null) {
                break missingId;
            }

            id = R.id.tvBottomLeft;
            TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tvBottomRight;
            TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.tvCancelOrdering;
            TextView tvCancelOrdering = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrdering == null) {
                break missingId;
            }

            id = R.id.tvClean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tvCleanProgram;
            TextView tvCleanProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanProgram == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tvDeviceStatus;
            TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tvDrtStatusHint;
            TextView tvDrtStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDrtStatusHint == null) {
                break missingId;
            }

            id = R.id.tvDryStatusCloseHint;
            TextView tvDryStatusCloseHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDryStatusCloseHint == null) {
                break missingId;
            }

            id = R.id.tvErrorHint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tvItem;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tvKwCost;
            TextView tvKwCost = ViewBindings.findChildViewById(rootView, id);
            if (tvKwCost == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvRight1;
            TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight1 == null) {
                break missingId;
            }

            id = R.id.tvTest;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWaterCost;
            TextView tvWaterCost = ViewBindings.findChildViewById(rootView, id);
            if (tvWaterCost == null) {
                break missingId;
            }

            id = R.id.viewBottomLine;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // This is the last required view; passing this check means every local view is
            // non-null and the constructor can be called.
            id = R.id.viewpager;
            VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is cast again here and was also assigned to llMain, so the root fills two
            // constructor slots. The rest of the arguments must follow the constructor's parameter
            // order exactly.
            return new ActivityDeviceInfoDishwasherA6V2Binding((ConstraintLayout) rootView, banner, bg, bg1, bg2,
                    cdWork, clBottomLeft, clBottomRight, clTop, clWarning, clWorking, clWorkingFinish, cvBottom,
                    cvCleanProgram, cvCost, cvDryStatusHint, cvFinishCountDown, cvOrder, dishWasherView, guideline1,
                    imageView2, ivArrowRightClean, ivArrowRightOrder, ivBottomLeft, ivBottomRight, ivCancelOrdering,
                    ivCleanProgram, ivCloseWarning, ivDeviceInfoH5, ivGif, ivOrder, llIv, llMain, llOrdering, llPower,
                    llTv, magicIndicator, spvIsOnline, tvBack, tvBottomHint, tvBottomLeft, tvBottomRight,
                    tvCancelOrdering, tvClean, tvCleanProgram, tvCountDown, tvDeviceStatus, tvDrtStatusHint,
                    tvDryStatusCloseHint, tvErrorHint, tvItem, tvKwCost, tvRight, tvRight1, tvTest, tvTitle,
                    tvWaterCost, viewBottomLine, viewTop, viewpager);
        }
        // Reached only through a break. getResourceName turns the numeric id of the first absent
        // view into its resource name in package:type/entry form, so the message names the view in
        // readable form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException. Callers that want to
        // handle an incomplete layout must catch it around bind or inflate, because no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
