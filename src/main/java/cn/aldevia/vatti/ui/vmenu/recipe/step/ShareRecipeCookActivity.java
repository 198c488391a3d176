/*
 * Shows a finished cooking record as three alternative poster layouts and saves the chosen one as
 * a PNG image. initView builds one recipe grid and one nutrition grid per layout, and initData
 * asks the view model for the record. refreshData fills all three layouts from the view model's
 * detail bean, then calls doChange to reveal the layout picked by curPosition. Clicks cycle
 * curPosition, close the screen, or start a share that marks the cooking end once, checks storage
 * access and calls savePicture. savePicture captures the visible layout, writes it on a background
 * thread and returns to the main thread to add the file to the album.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.ActivityVmenuShareRecipeCookBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.utils.BitmapUtils;
import cn.aldevia.vatti.utils.PathUtis;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.ViewToBitmapUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * All three layouts live in one binding and are filled with the same data; only visibility and
 * spacing differ between them, so switching layouts never reloads anything.
 */
public class ShareRecipeCookActivity extends BaseDatabindActivity<ActivityVmenuShareRecipeCookBinding> {

    /**
     * Bound from the activity's root view, so the title bar views must be part of this screen's
     * own layout.
     */
    private LayoutSimpleTitleBarBinding titleBarBinding;
    /**
     * Assigned only in initView, so it is null until initView has run; every other method reads
     * the record through it.
     */
    private ShareCookCookViewModel viewModel;
    /**
     * One recipe adapter per poster layout; the second constructor argument (0, 1, 2) matches the
     * layout index used by curPosition.
     */
    private ShareRecipeCookItemAdapter mAdapter1;
    private ShareRecipeCookItemAdapter mAdapter2;
    private ShareRecipeCookItemAdapter mAdapter3;
    /**
     * One nutrition adapter per poster layout; refreshData gives each of them the nutrition
     * entries after the first one.
     */
    private VMenuRecipeNutritionAdapter nutAdapter1;
    private VMenuRecipeNutritionAdapter nutAdapter2;
    private VMenuRecipeNutritionAdapter nutAdapter3;
    /**
     * Makes sure setCookEnd is sent at most once per activity instance, however many times share
     * is tapped.
     */
    private boolean isFirstShare = true;
    /**
     * Index 0 to 2 of the visible poster layout; onClick keeps it in that range, and doChange and
     * savePicture treat any other value as 0 through their default branch.
     */
    private int curPosition = 0;

    /**
     * The intent carries no extras, so everything shown comes from the view model's own lookup in
     * initData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShareRecipeCookActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Uses the view model created in initView, so initView must run before this call or it
        // throws a NullPointerException.
        viewModel.getCookingRecordDetail();
    }


    @Override
    public void initView() {
        viewModel = new ShareCookCookViewModel(this);
        mAdapter1 = new ShareRecipeCookItemAdapter(this, 0);
        // Every list starts with three columns; refreshData swaps in four-column managers when the
        // record has more than six steps.
        mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList1.setAdapter(mAdapter1);
        mViewDataBinding.rvNutrition1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter1 = new VMenuRecipeNutritionAdapter(getContext());
        nutAdapter1.setMinSize(3);
        mViewDataBinding.rvNutrition1.setAdapter(nutAdapter1);

        mAdapter2 = new ShareRecipeCookItemAdapter(this, 1);
        mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList2.setAdapter(mAdapter2);
        mViewDataBinding.rvNutrition2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter2 = new VMenuRecipeNutritionAdapter(getContext());
        nutAdapter2.setMinSize(3);
        mViewDataBinding.rvNutrition2.setAdapter(nutAdapter2);

        mAdapter3 = new ShareRecipeCookItemAdapter(this, 2);
        mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList3.setAdapter(mAdapter3);
        mViewDataBinding.rvNutrition3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter3 = new VMenuRecipeNutritionAdapter(getContext());
        nutAdapter3.setMinSize(3);
        mViewDataBinding.rvNutrition3.setAdapter(nutAdapter3);

        // The back button is hidden and its text cleared, and both right-hand items are hidden, so
        // only the title text shows; the back listener stays attached and is handled in onClick.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvTitle.setText(R.string.vmenu_recipe_menu_title);
        titleBarBinding.tvBack.setVisibility(View.GONE);
        titleBarBinding.ivRight.setVisibility(View.GONE);
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(this);

        // All nine buttons share this activity as listener, and onClick groups them by action
        // rather than by layout, so each layout's change, finish and share buttons behave the
        // same.
        mViewDataBinding.tvChange.setOnClickListener(this);
        mViewDataBinding.ivChange2.setOnClickListener(this);
        mViewDataBinding.ivChange3.setOnClickListener(this);
        mViewDataBinding.tvFinish.setOnClickListener(this);
        mViewDataBinding.ivFinish2.setOnClickListener(this);
        mViewDataBinding.ivFinish3.setOnClickListener(this);
        mViewDataBinding.tvShare.setOnClickListener(this);
        mViewDataBinding.ivShare2.setOnClickListener(this);
        mViewDataBinding.ivShare3.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change3:
            case R.id.iv_change2:
            case R.id.tv_change:
                // Cycles through the layouts: 0 becomes 1, 1 becomes 2, and 2 becomes 3, which
                // wraps back to 0.
                curPosition += 1;
                if (curPosition > 2) {
                    curPosition = 0;
                }
                doChange();
                break;
            case R.id.iv_share3:
            case R.id.iv_share2:
            case R.id.tv_share:
                // Runs before any permission check, so the cooking end is marked even if storage
                // access is refused afterwards.
                if (isFirstShare) {
                    isFirstShare = false;
                    viewModel.setCookEnd();
                }
                // Saving depends on storage access, so doShare decides whether savePicture runs
                // now or after a permission request.
                doShare();
                break;
            case R.id.iv_finish3:
            case R.id.iv_finish2:
            case R.id.tv_finish:
            case R.id.tv_back:
                finish();
                break;
        }
        // Runs after every branch, including the finish branches, so each click on these views is
        // reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 保存分享
     */
    private void doShare() {
        // From API 33 (TIRAMISU) storage is checked through all-files access instead of the
        // runtime storage permissions used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionGroups.hasAllFilesAccess()) {
                savePicture();
            } else {
                // No save is started on this path; savePicture here runs only when access is
                // already held at the time of the tap.
                PermissionGroups.requestAllFilesAccess(this);
            }
        } else {
            // Below API 33 the storage permissions listed by PermissionGroups are requested
            // through the utility, and savePicture runs from onGranted.
            PermissionUtils.permission(PermissionGroups.getStoragePermissions())
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            // When a rationale is due, the request continues through shouldRequest,
                            // so the result arrives in the utility's callback below.
                            shouldRequest.again(true);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            savePicture();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // Only a permanent denial shows the dialog; a plain denial ends
                            // silently, and the next share tap asks again.
                            if (!permissionsDeniedForever.isEmpty()) {
                                DialogUtil.alert(mContext, R.string.remind, R.string.str_share_recipe_cook_alert_2, R.string.delete, R.string.str_share_recipe_cook_alert, new CocoaDialogAction.OnClickListener() {

                                    @Override
                                    public void onClick(CocoaDialog button) {
                                        // The first action only closes the dialog, leaving the
                                        // permission denied.
                                        button.dismiss();
                                    }
                                }, new CocoaDialogAction.OnClickListener() {

                                    @Override
                                    public void onClick(CocoaDialog button) {
                                        // The second action opens this app's system settings page,
                                        // where the user can grant the permission by hand.
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                }).show();
                            }
                        }
                    }).request();
        }
    }

    /**
     * Shows only the layout and buttons at curPosition and tunes that layout's spacing to the step
     * count. It is called from onClick and at the end of refreshData, so the spacing follows the
     * latest record.
     */
    private void doChange() {
        // Step count selects one of three layout bands: up to 3, 4 to 6, and more than 6. The last
        // band matches the four-column grid chosen in refreshData. A missing detail bean or recipe
        // list counts as zero steps.
        int stepSize = (viewModel.getDetailBean() == null || viewModel.getDetailBean().getRecipeList() == null)
                ? 0 : viewModel.getDetailBean().getRecipeList().size();
        switch (curPosition) {
            // Placing default above case 0 makes any out-of-range position fall through to the
            // first layout.
            default:
            case 0:
                mViewDataBinding.tvChange.setVisibility(View.VISIBLE);
                mViewDataBinding.ivChange2.setVisibility(View.GONE);
                mViewDataBinding.ivChange3.setVisibility(View.GONE);
                mViewDataBinding.tvFinish.setVisibility(View.VISIBLE);
                mViewDataBinding.ivFinish2.setVisibility(View.GONE);
                mViewDataBinding.ivFinish3.setVisibility(View.GONE);
                mViewDataBinding.tvShare.setVisibility(View.VISIBLE);
                mViewDataBinding.ivShare2.setVisibility(View.GONE);
                mViewDataBinding.ivShare3.setVisibility(View.GONE);
                mViewDataBinding.clContent1.setVisibility(View.VISIBLE);
                mViewDataBinding.clContent2.setVisibility(View.GONE);
                mViewDataBinding.clContent3.setVisibility(View.GONE);
                // Example: a record with 5 steps falls in the middle band, so rvNutrition1 gets
                // dp_31 and ivTop1 gets dp_72.
                ConstraintLayout.LayoutParams nutritionLParam = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutrition1.getLayoutParams();
                if (nutritionLParam != null){
                    if (stepSize <= 3){
                        nutritionLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_69);
                    }else if (stepSize > 3 && stepSize <= 6){
                        nutritionLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_31);
                    }else {
                        nutritionLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
                    }
                    // Changing fields on the params object alone does not relayout the view;
                    // setLayoutParams applies them and requests a new layout.
                    mViewDataBinding.rvNutrition1.setLayoutParams(nutritionLParam);
                }
                // ivTop1 keeps dp_72 for up to six steps and moves up to dp_63 only when there are
                // more than six.
                ConstraintLayout.LayoutParams topLParam = (ConstraintLayout.LayoutParams) mViewDataBinding.ivTop1.getLayoutParams();
                if (topLParam != null){
                    if (stepSize <= 3){
                        topLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_72);
                    }else if (stepSize > 3 && stepSize <= 6){
                        topLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_72);
                    }else {
                        topLParam.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_63);
                    }
                    mViewDataBinding.ivTop1.setLayoutParams(topLParam);
                }
                break;
            // The second layout adjusts five views, including the nutrition background, content
            // text and recipe list, each with its own margin per band.
            case 1:
                mViewDataBinding.tvChange.setVisibility(View.GONE);
                mViewDataBinding.ivChange2.setVisibility(View.VISIBLE);
                mViewDataBinding.ivChange3.setVisibility(View.GONE);
                mViewDataBinding.tvFinish.setVisibility(View.GONE);
                mViewDataBinding.ivFinish2.setVisibility(View.VISIBLE);
                mViewDataBinding.ivFinish3.setVisibility(View.GONE);
                mViewDataBinding.tvShare.setVisibility(View.GONE);
                mViewDataBinding.ivShare2.setVisibility(View.VISIBLE);
                mViewDataBinding.ivShare3.setVisibility(View.GONE);
                mViewDataBinding.clContent1.setVisibility(View.GONE);
                mViewDataBinding.clContent2.setVisibility(View.VISIBLE);
                mViewDataBinding.clContent3.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams nutritionLParam2 = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutritionBg2.getLayoutParams();
                if (nutritionLParam2 != null){
                    if (stepSize <= 3){
                        nutritionLParam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_66);
                    }else if (stepSize > 3 && stepSize <= 6){
                        nutritionLParam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    }else {
                        nutritionLParam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_9);
                    }
                    mViewDataBinding.rvNutritionBg2.setLayoutParams(nutritionLParam2);
                }
                ConstraintLayout.LayoutParams tv2 = (ConstraintLayout.LayoutParams) mViewDataBinding.tvContent2.getLayoutParams();
                if (tv2 != null){
                    if (stepSize <= 3){
                        tv2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_29);
                    }else if (stepSize > 3 && stepSize <= 6){
                        tv2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    }else {
                        tv2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
                    }
                    mViewDataBinding.tvContent2.setLayoutParams(tv2);
                }
                ConstraintLayout.LayoutParams rvList2 = (ConstraintLayout.LayoutParams) mViewDataBinding.rvList2.getLayoutParams();
                if (rvList2 != null){
                    if (stepSize <= 3){
                        rvList2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_58);
                    }else if (stepSize > 3 && stepSize <= 6){
                        rvList2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_52);
                    }else {
                        rvList2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_46);
                    }
                    mViewDataBinding.rvList2.setLayoutParams(rvList2);
                }
                // ivTop2 and ivBg2 get the same dimension in every band, so changing one band
                // means editing only that branch.
                ConstraintLayout.LayoutParams topparam2 = (ConstraintLayout.LayoutParams) mViewDataBinding.ivTop2.getLayoutParams();
                if (topparam2 != null){
                    if (stepSize <= 3){
                        topparam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    }else if (stepSize > 3 && stepSize <= 6){
                        topparam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    }else {
                        topparam2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    }
                    mViewDataBinding.ivTop2.setLayoutParams(topparam2);
                }
                ConstraintLayout.LayoutParams bg2 = (ConstraintLayout.LayoutParams) mViewDataBinding.ivBg2.getLayoutParams();
                if (bg2 != null){
                    if (stepSize <= 3){
                        bg2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }else if (stepSize > 3 && stepSize <= 6){
                        bg2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }else {
                        bg2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }
                    mViewDataBinding.ivBg2.setLayoutParams(bg2);
                }
                break;
            // The third layout also changes the height of its content background: dp_400 for up to
            // three steps and dp_440 above that.
            case 2:
                mViewDataBinding.tvChange.setVisibility(View.GONE);
                mViewDataBinding.ivChange2.setVisibility(View.GONE);
                mViewDataBinding.ivChange3.setVisibility(View.VISIBLE);
                mViewDataBinding.tvFinish.setVisibility(View.GONE);
                mViewDataBinding.ivFinish2.setVisibility(View.GONE);
                mViewDataBinding.ivFinish3.setVisibility(View.VISIBLE);
                mViewDataBinding.tvShare.setVisibility(View.GONE);
                mViewDataBinding.ivShare2.setVisibility(View.GONE);
                mViewDataBinding.ivShare3.setVisibility(View.VISIBLE);
                mViewDataBinding.clContent1.setVisibility(View.GONE);
                mViewDataBinding.clContent2.setVisibility(View.GONE);
                mViewDataBinding.clContent3.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams modulePic3Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutritionBg3.getLayoutParams();
                if (modulePic3Params != null) {
                    if (stepSize <= 3){
                        modulePic3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_69);
                    }else if (stepSize > 3 && stepSize <= 6){
                        modulePic3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_16);
                    }else {
                        modulePic3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                    mViewDataBinding.rvNutritionBg3.setLayoutParams(modulePic3Params);
                }
                ConstraintLayout.LayoutParams rvList3Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvList3.getLayoutParams();
                if (rvList3Params != null) {
                    if (stepSize <= 3){
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_82);
                    }else if (stepSize > 3 && stepSize <= 6){
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_54);
                    }else {
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }
                    mViewDataBinding.rvList3.setLayoutParams(rvList3Params);
                }
                ConstraintLayout.LayoutParams textView33 = (ConstraintLayout.LayoutParams) mViewDataBinding.ivBgContent3.getLayoutParams();
                if (textView33 != null) {
                    if (stepSize <= 3){
                        textView33.height = getResources().getDimensionPixelSize(R.dimen.dp_400);
                    }else if (stepSize > 3 && stepSize <= 6){
                        textView33.height = getResources().getDimensionPixelSize(R.dimen.dp_440);
                    }else {
                        textView33.height = getResources().getDimensionPixelSize(R.dimen.dp_440);
                    }
                    mViewDataBinding.ivBgContent3.setLayoutParams(textView33);
                }
                break;
        }
    }

    /**
     * Needs a non-null detail bean and a non-null nutrition list, which is iterated without a
     * check; a null recipe list is tolerated and counts as three columns.
     */
    public void refreshData() {
        List<NutritionBean> nutritionBeans = new ArrayList<>();
        NutritionBean nutritionBeanHot = null;

        // Splits off the first nutrition entry as the headline value: the first pass sees 0, takes
        // the bean and moves nutPosition to 4, so it is never 0 again. Example: entries A, B, C
        // give nutritionBeanHot A and list B, C.
        int nutPosition = 0;
        for (NutritionBean bean : viewModel.getDetailBean().getNutrition()) {
            if (nutPosition == 0) {
                nutritionBeanHot = bean;
                nutPosition = 3;
            } else {
                nutritionBeans.add(bean);
            }
            nutPosition = nutPosition + 1;
        }
        int width1 = 0;
        int width2 = 0;
        int width3 = 0;
        // More than six steps switches all three grids to four columns; six or fewer keep three.
        if (viewModel.getDetailBean().getRecipeList() != null && viewModel.getDetailBean().getRecipeList().size() > 6) {
            // Item width is the list's measured width divided by the column count, for example 900
            // px over 4 columns gives 225. Before the views are measured this is 0.
            width1 = mViewDataBinding.rvList1.getMeasuredWidth() / 4;
            width2 = mViewDataBinding.rvList2.getMeasuredWidth() / 4;
            width3 = mViewDataBinding.rvList3.getMeasuredWidth() / 4;
            mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        } else {
            width1 = mViewDataBinding.rvList1.getMeasuredWidth() / 3;
            width2 = mViewDataBinding.rvList2.getMeasuredWidth() / 3;
            width3 = mViewDataBinding.rvList3.getMeasuredWidth() / 3;
            mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }

        // The same recipe list goes to all three adapters, and the same nutritionBeans list object
        // goes to all three nutrition adapters.
        mAdapter1.setmItems(viewModel.getDetailBean().getRecipeList(), width1);
        nutAdapter1.setmItems(nutritionBeans);
        mAdapter2.setmItems(viewModel.getDetailBean().getRecipeList(), width2);
        nutAdapter2.setmItems(nutritionBeans);
        mAdapter3.setmItems(viewModel.getDetailBean().getRecipeList(), width3);
        nutAdapter3.setmItems(nutritionBeans);

        // The first line fills the string template with the dish count and the soup count.
        String line1 = String.format(getString(R.string.str_share_recipe_cook_line1), String.valueOf(viewModel.getDetailBean().getDishesNum()),
                String.valueOf(viewModel.getDetailBean().getSoupNum()));
        String cookingNumStr = String.valueOf(viewModel.getDetailBean().getCurrentCookingNum());
        String timeStr = getTimeStr(viewModel.getDetailBean().getCookingTime());
        String line2 = null;
        // With a positive current saving time the longer template also gets that saving time, the
        // total cooking count and the total saving time; otherwise the shorter template gets only
        // the cooking count, time and total count.
        if (viewModel.getDetailBean().getCurrentSavingTime() > 0) {
            line2 = String.format(getString(R.string.str_share_recipe_cook_line2), cookingNumStr, timeStr,
                    getTimeStr(viewModel.getDetailBean().getCurrentSavingTime()),
                    String.valueOf(viewModel.getDetailBean().getCookingNum()),
                    getTimeStr(viewModel.getDetailBean().getAllSavingTime()));
        } else {
            line2 = String.format(getString(R.string.str_share_recipe_cook_line2_2), cookingNumStr, timeStr,
                    String.valueOf(viewModel.getDetailBean().getCookingNum()));
        }

        // indexOf finds the first occurrence, so if the cooking number's digits appear earlier in
        // the text, that earlier spot is coloured. An empty timeStr, from a zero cooking time,
        // gives index 0 and a zero-length span.
        int timeIndex1 = line2.indexOf(cookingNumStr);
        int timeIndex2 = line2.indexOf(timeStr);
        SpannableString tipsSpan = new SpannableString(line2);
        // Each highlight gets its own span instance, because one span object can mark only one
        // range in a text.
        tipsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_DC9D5D)), timeIndex1, timeIndex1 + cookingNumStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_DC9D5D)), timeIndex2, timeIndex2 + timeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String hotString = null;
        // nutritionBeanHot stays null when the nutrition list is empty; it is then shown as "0"
        // with an empty label.
        if (nutritionBeanHot == null || TextUtils.isEmpty(nutritionBeanHot.getContent())) {
            hotString = "0";
        } else {
            // Content must parse as a float, otherwise parseFloat throws NumberFormatException; it
            // is rounded to one decimal in the default locale, so 123.456 shows as 123.5.
            hotString = String.format("%.1f", Float.parseFloat(nutritionBeanHot.getContent()));
        }
        // Label and unit are joined with a slash, for example label x and unit kcal give x/kcal;
        // with no headline entry the tip is empty.
        String hotStringTips = nutritionBeanHot == null ? "" : nutritionBeanHot.getLabel() + "/" + nutritionBeanHot.getUnit();

        // The same strings and span go to all three layouts, so switching layouts shows identical
        // figures.
        mViewDataBinding.tvContent1.setText(line1);
        mViewDataBinding.tvTimeTip1.setText(tipsSpan);
        mViewDataBinding.tvTimeTip1.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot1.setText(hotString);
        mViewDataBinding.tvHotTip1.setText(hotStringTips);
        mViewDataBinding.tvContent2.setText(line1);
        mViewDataBinding.tvTimeTip2.setText(tipsSpan);
        mViewDataBinding.tvTimeTip2.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot2.setText(hotString);
        mViewDataBinding.tvHotTip2.setText(hotStringTips);
        mViewDataBinding.tvContent3.setText(line1);
        mViewDataBinding.tvTimeTip3.setText(tipsSpan);
        mViewDataBinding.tvTimeTip3.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot3.setText(hotString);
        mViewDataBinding.tvHotTip3.setText(hotStringTips);
        // Reapplies the visible layout's spacing, because the step count that chooses the margins
        // may have changed with this record.
        doChange();
    }

    /**
     * Turns a second count into a padded hours, minutes and seconds text. For example 3725 gives
     * hour 1, minute 2, second 5, shown as 01, 02 and 05, each followed by its unit string. Zero
     * or negative input gives an empty string.
     */
    private String getTimeStr(long allTime) {
        String str = "";
        if (allTime > 0) {
            long hour = allTime / 3600;
            long minute = (allTime % 3600) / 60;
            long second = (allTime % 3600) % 60;
            // The hour part appears only when there is at least one full hour; 125 seconds shows
            // only minutes 02 and seconds 05. Hours of 10 or more are printed as they are, for
            // example 10.
            if (hour > 0) {
                str += ((hour == 0) ? "00" : ((hour < 10) ? "0" + hour : hour)) + getString(R.string.str_menu_detail_5);
            }
            // minute and second are never negative here, so both parts are always appended for
            // positive input, shown as 00 when zero.
            if (minute >= 0) {
                str += ((minute == 0) ? "00" : ((minute < 10) ? "0" + minute : minute)) + getString(R.string.str_menu_detail_6);
            }
            if (second >= 0) {
                str += ((second == 0) ? "00" : ((second < 10) ? "0" + second : second)) + getString(R.string.str_menu_detail_7);
            }
        }
        return str;
    }

    /**
     * 保存图片。
     */
    private void savePicture() {
        // Every exit hides the loading indicator again: the empty-bitmap branch at once, the save
        // path after the album scan.
        showLoading();
        View shareView = mViewDataBinding.clContent1;
        // Chooses the layout the same way doChange does, so the image matches what is on screen.
        switch (curPosition) {
            default:
            case 0:
                shareView = mViewDataBinding.clContent1;
                break;
            case 1:
                shareView = mViewDataBinding.clContent2;
                break;
            case 2:
                shareView = mViewDataBinding.clContent3;
                break;
        }
        // Captures the layout doChange made visible; hidden layouts are GONE and have no drawn
        // size.
        shareView.setDrawingCacheEnabled(true);
        shareView.buildDrawingCache();
        Bitmap cache = shareView.getDrawingCache();
        // getDrawingCache can return null, for example for a zero-sized view, and that case ends
        // with a toast instead of a save.
        final Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        if (bitmap == null) {
            //海报为空
            showCustomCenterToast(R.string.str_share_recipe_cook_custom_center_toast);
            hideLoading();
            return;
        }
        // The path is read once on the main thread, and the same value is written, logged and
        // scanned.
        final String path = PathUtis.getShareImagePath();
        // PNG encoding and file writing run on the background pool so the main thread stays
        // responsive.
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                ViewToBitmapUtils.saveBitmapToPNGSdCard(ShareRecipeCookActivity.this, bitmap, path, new ViewToBitmapUtils.SaveCallBack() {
                    @Override
                    public void save() {
                        Log.i("PosterCreateActivity", "bitmap = " + bitmap + ", path = " + path);
                        // The save callback may arrive on the background thread, so the album scan
                        // is posted to the main thread through the root view.
                        mViewDataBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                //扫描文件到相册
                                BitmapUtils.scanFileToAlbum(new File(path), ShareRecipeCookActivity.this);
                                // This already runs on the main thread, where runOnUiThread runs
                                // the action at once, after the scan call returns.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });

                            }
                        });

                    }
                });

            }
        });
    }
}
