/*
 * Shows a finished cooking record as a shareable card and saves the visible card as a PNG image.
 * initView builds three alternative card layouts (clContent1..3), each with a recipe grid and a
 * nutrition grid, and initData asks KitchenShareCookCookViewModel to load the record. refreshData
 * then fills all three cards from the view model's detail bean and calls doChange. The curPosition
 * field picks which card and which set of change, finish and share controls is visible, and
 * doChange also tunes margins by the number of recipes. Sharing checks storage access first, then
 * snapshots the visible card, writes it on a background thread and adds it to the album.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuShareRecipeCookBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.BitmapUtils;
import cn.aldevia.vatti.utils.PathUtis;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.ViewToBitmapUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.gyf.immersionbar.ImmersionBar;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KitchenShareRecipeCookActivity extends BaseDatabindActivity<KitchenActivityVmenuShareRecipeCookBinding> {

    /**
     * Created in initView, so initData and refreshData depend on initView running first. Its
     * detail bean is the single source for every text and list on all three cards.
     */
    private KitchenShareCookCookViewModel viewModel;
    /**
     * One recipe adapter per card; the second constructor argument is 0, 1 or 2, matching
     * clContent1, clContent2 and clContent3.
     */
    private KitchenShareRecipeCookItemAdapter mAdapter1;
    private KitchenShareRecipeCookItemAdapter mAdapter2;
    private KitchenShareRecipeCookItemAdapter mAdapter3;
    private KitchenVMenuRecipeNutritionAdapter nutAdapter1;
    private KitchenVMenuRecipeNutritionAdapter nutAdapter2;
    private KitchenVMenuRecipeNutritionAdapter nutAdapter3;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    /**
     * Guards viewModel.setCookEnd so it runs on the first share tap only, while later taps just
     * save the image again.
     */
    private boolean isFirstShare = true;
    /**
     * Index of the visible card: 0 for clContent1, 1 for clContent2, 2 for clContent3. onClick
     * cycles it, and doChange and savePicture read it.
     */
    private int curPosition = 0;

    @Override
    public void initData() {
        // Starts loading the cooking record; the lists and texts stay empty until refreshData has
        // read the result.
        viewModel.getCookingRecordDetail();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons on the background color, with fitsSystemWindows so content is laid
        // out below the status bar instead of under it.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground)
                .init();
    }

    @Override
    public void initView() {
        // The view model receives this activity and is created before any adapter or click handler
        // can reach it.
        viewModel = new KitchenShareCookCookViewModel(this);

        // Every grid starts with three columns; refreshData switches the recipe grids to four
        // columns when there are more than six recipes.
        mAdapter1 = new KitchenShareRecipeCookItemAdapter(this, 0);
        mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList1.setAdapter(mAdapter1);

        mViewDataBinding.rvNutrition1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter1 = new KitchenVMenuRecipeNutritionAdapter(getContext());
        nutAdapter1.setMinSize(3);
        mViewDataBinding.rvNutrition1.setAdapter(nutAdapter1);

        mAdapter2 = new KitchenShareRecipeCookItemAdapter(this, 1);
        mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList2.setAdapter(mAdapter2);

        mViewDataBinding.rvNutrition2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter2 = new KitchenVMenuRecipeNutritionAdapter(getContext());
        nutAdapter2.setMinSize(3);
        mViewDataBinding.rvNutrition2.setAdapter(nutAdapter2);

        mAdapter3 = new KitchenShareRecipeCookItemAdapter(this, 2);
        mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvList3.setAdapter(mAdapter3);

        mViewDataBinding.rvNutrition3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        nutAdapter3 = new KitchenVMenuRecipeNutritionAdapter(getContext());
        nutAdapter3.setMinSize(3);
        mViewDataBinding.rvNutrition3.setAdapter(nutAdapter3);

        // The title bar is bound from the same root view, so its ids must be part of this
        // activity's layout. The back button is hidden but still gets the click listener, and
        // onClick treats it like finish.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvTitle.setText(R.string.vmenu_recipe_menu_title);
        titleBarBinding.tvBack.setVisibility(View.GONE);
        titleBarBinding.ivRight.setVisibility(View.GONE);
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(this);

        // Each card has its own change, finish and share controls. All nine use this activity as
        // listener, and doChange shows only the three that belong to the current card.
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

    @Override
    public void onClick(View v) {
        // Share calls setCookEnd before the first save only. Change steps curPosition 0 → 1 → 2 →
        // 0 and redraws through doChange.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_finish:
            case R.id.iv_finish_2:
            case R.id.iv_finish_3:
                finish();
                break;
            case R.id.tv_share:
            case R.id.iv_share_2:
            case R.id.iv_share_3:
                if (isFirstShare) {
                    isFirstShare = false;
                    viewModel.setCookEnd();
                }
                doShare();
                break;
            case R.id.tv_change:
            case R.id.iv_change_2:
            case R.id.iv_change_3:
                // Wraps after the third card: from 2 the increment gives 3, which resets to 0.
                curPosition++;
                if (curPosition > 2) {
                    curPosition = 0;
                }
                doChange();
                break;
        }
    }

    /**
     * Hides the two inactive cards and their controls. It then adjusts top margins (and, for the
     * third card, the background height) in three bands by recipe count: up to 3, 4 to 6, and more
     * than 6.
     */
    private void doChange() {
        // Recipe count, treated as 0 when the detail bean or its list is not loaded yet, so the
        // first band applies before data arrives.
        int length = (viewModel.getDetailBean() == null || viewModel.getDetailBean().getRecipeList() == null)
                ? 0 : viewModel.getDetailBean().getRecipeList().size();
        switch (curPosition) {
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

                // Example: with 5 recipes the middle band applies, so rvNutritionBg2 gets dp_15,
                // tvContent2 gets dp_15 and rvList2 gets dp_52. Each params object is
                // null-checked, and a view without layout params is left unchanged.
                ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutritionBg2.getLayoutParams();
                if (bgParams != null) {
                    if (length <= 3) {
                        bgParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_66);
                    } else if (length > 3 && length <= 6) {
                        bgParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    } else {
                        bgParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_9);
                    }
                    // setLayoutParams is needed after editing the margin so the view requests a
                    // new layout pass that uses it.
                    mViewDataBinding.rvNutritionBg2.setLayoutParams(bgParams);
                }

                ConstraintLayout.LayoutParams tvContent2Param = (ConstraintLayout.LayoutParams) mViewDataBinding.tvContent2.getLayoutParams();
                if (tvContent2Param != null) {
                    if (length <= 3) {
                        tvContent2Param.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_29);
                    } else if (length > 3 && length <= 6) {
                        tvContent2Param.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    } else {
                        tvContent2Param.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
                    }
                    mViewDataBinding.tvContent2.setLayoutParams(tvContent2Param);
                }

                ConstraintLayout.LayoutParams rvList2Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvList2.getLayoutParams();
                if (rvList2Params != null) {
                    if (length <= 3) {
                        rvList2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_58);
                    } else if (length > 3 && length <= 6) {
                        rvList2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_52);
                    } else {
                        rvList2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_46);
                    }
                    mViewDataBinding.rvList2.setLayoutParams(rvList2Params);
                }

                ConstraintLayout.LayoutParams ivTop2Params = (ConstraintLayout.LayoutParams) mViewDataBinding.ivTop2.getLayoutParams();
                if (ivTop2Params != null) {
                    if (length <= 3) {
                        ivTop2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    } else if (length > 3 && length <= 6) {
                        ivTop2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    } else {
                        ivTop2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_70);
                    }
                    mViewDataBinding.ivTop2.setLayoutParams(ivTop2Params);
                }

                ConstraintLayout.LayoutParams ivBg2Params = (ConstraintLayout.LayoutParams) mViewDataBinding.ivBg2.getLayoutParams();
                if (ivBg2Params != null) {
                    if (length <= 3) {
                        ivBg2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    } else if (length > 3 && length <= 6) {
                        ivBg2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    } else {
                        ivBg2Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }
                    mViewDataBinding.ivBg2.setLayoutParams(ivBg2Params);
                }
                break;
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

                // On the third card, 2 recipes give rvNutritionBg3 dp_69 and rvList3 dp_82, while
                // 8 recipes give dp_9 and dp_44.
                ConstraintLayout.LayoutParams pkContent3Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutritionBg3.getLayoutParams();
                if (pkContent3Params != null) {
                    if (length <= 3) {
                        pkContent3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_69);
                    } else if (length > 3 && length <= 6) {
                        pkContent3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_16);
                    } else {
                        pkContent3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_9);
                    }
                    mViewDataBinding.rvNutritionBg3.setLayoutParams(pkContent3Params);
                }

                ConstraintLayout.LayoutParams rvList3Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvList3.getLayoutParams();
                if (rvList3Params != null) {
                    if (length <= 3) {
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_82);
                    } else if (length > 3 && length <= 6) {
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_54);
                    } else {
                        rvList3Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_44);
                    }
                    mViewDataBinding.rvList3.setLayoutParams(rvList3Params);
                }

                // On this card the background image height changes instead of its margin: dp_400
                // up to 3 recipes, dp_440 above that.
                ConstraintLayout.LayoutParams ivBgContent3Params = (ConstraintLayout.LayoutParams) mViewDataBinding.ivBgContent3.getLayoutParams();
                if (ivBgContent3Params != null) {
                    if (length <= 3) {
                        ivBgContent3Params.height = getResources().getDimensionPixelSize(R.dimen.dp_400);
                    } else if (length > 3 && length <= 6) {
                        ivBgContent3Params.height = getResources().getDimensionPixelSize(R.dimen.dp_440);
                    } else {
                        ivBgContent3Params.height = getResources().getDimensionPixelSize(R.dimen.dp_440);
                    }
                    mViewDataBinding.ivBgContent3.setLayoutParams(ivBgContent3Params);
                }
                break;
            // curPosition 0, and any value other than 1 or 2, shows the first card. This branch
            // also runs from refreshData on the first load.
            default:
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

                // With 7 or more recipes, rvNutrition1 moves up to dp_22 and ivTop1 to dp_63; with
                // 4 to 6, rvNutrition1 gets dp_31 and ivTop1 stays at dp_72.
                ConstraintLayout.LayoutParams rvNutrition1Params = (ConstraintLayout.LayoutParams) mViewDataBinding.rvNutrition1.getLayoutParams();
                if (rvNutrition1Params != null) {
                    if (length <= 3) {
                        rvNutrition1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_69);
                    } else if (length > 3 && length <= 6) {
                        rvNutrition1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_31);
                    } else {
                        rvNutrition1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
                    }
                    mViewDataBinding.rvNutrition1.setLayoutParams(rvNutrition1Params);
                }
                ConstraintLayout.LayoutParams ivTop1Params = (ConstraintLayout.LayoutParams) mViewDataBinding.ivTop1.getLayoutParams();
                if (ivTop1Params != null) {
                    if (length <= 3) {
                        ivTop1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_72);
                    } else if (length > 3 && length <= 6) {
                        ivTop1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_72);
                    } else {
                        ivTop1Params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_63);
                    }
                    mViewDataBinding.ivTop1.setLayoutParams(ivTop1Params);
                }
                break;
        }
    }

    /**
     * Checks storage access before saving. On Android 13 (TIRAMISU) and later it checks all-files
     * access through PermissionGroups and either saves at once or asks for that access instead of
     * saving. Earlier versions request the runtime storage permissions through PermissionUtils and
     * save from its grant callback.
     */
    private void doShare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionGroups.hasAllFilesAccess()) {
                savePicture();
            } else {
                PermissionGroups.requestAllFilesAccess(this);
            }
        } else {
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
                            savePictureFromActivity(KitchenShareRecipeCookActivity.this);
                        }

                        // A dialog appears only when some permission is denied for good. A plain
                        // denial ends with no message, and each later share tap requests the
                        // permissions again.
                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                                // The second action opens this app's system settings page, where a
                                // permanently denied permission can be granted again; the first
                                // action only closes the dialog.
                                DialogUtil.alert(mContext,
                                        R.string.remind,
                                        R.string.str_share_recipe_cook_alert_2,
                                        R.string.delete,
                                        R.string.str_share_recipe_cook_alert,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog handle) {
                                                handle.dismiss();
                                            }
                                        },
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog handle) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                ).show();
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Formats a duration in seconds as two-digit parts, each followed by its unit string. Example:
     * 3725 gives hour 1, minute 2 and second 5, so "01", "02" and "05" followed by
     * str_menu_detail_5, _6 and _7. Under an hour the hour part is left out (125 gives "02" and
     * "05"), and zero or negative input gives an empty string.
     */
    private String getTimeStr(long cookingTime) {
        String timeStr = "";
        if (cookingTime > 0) {
            long hour = cookingTime / 3600;
            long minute = (cookingTime % 3600) / 60;
            long second = (cookingTime % 3600) % 60;

            // Hours are not capped, so 100 hours or more (360000 seconds) yields three or more
            // digits, such as "100".
            if (hour > 0) {
                String hourStr = "00";
                if (hour == 0) {
                    hourStr = "00";
                } else if (hour < 10) {
                    hourStr = "0" + hour;
                } else {
                    hourStr = String.valueOf(hour);
                }
                timeStr += hourStr + getString(R.string.str_menu_detail_5);
            }

            // Minutes and seconds can't be negative once the input is positive, so these two parts
            // are always present in a non-empty result.
            if (minute >= 0) {
                String minuteStr = "00";
                if (minute == 0) {
                    minuteStr = "00";
                } else if (minute < 10) {
                    minuteStr = "0" + minute;
                } else {
                    minuteStr = String.valueOf(minute);
                }
                timeStr += minuteStr + getString(R.string.str_menu_detail_6);
            }

            if (second >= 0) {
                String secondStr = "00";
                if (second == 0) {
                    secondStr = "00";
                } else if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = String.valueOf(second);
                }
                timeStr += secondStr + getString(R.string.str_menu_detail_7);
            }
        }

        return timeStr;
    }

    /**
     * Snapshots whichever card curPosition shows, using the same mapping as doChange. The loading
     * indicator stays visible from here until the file is written, or until a failed snapshot ends
     * it early.
     */
    private void savePicture() {
        showLoading();

        View curItem = null;
        switch (curPosition) {
            case 1:
                curItem = mViewDataBinding.clContent2;
                break;
            case 2:
                curItem = mViewDataBinding.clContent3;
                break;
            default:
                curItem = mViewDataBinding.clContent1;
                break;
        }

        curItem.setDrawingCacheEnabled(true);  // 开启图片缓存
        curItem.buildDrawingCache(); // 缓存图片
        Bitmap cache = curItem.getDrawingCache();
        // The drawing cache is copied into a new bitmap because the view owns the cached one. A
        // null cache, as for a view with zero width or height, shows the toast, hides loading and
        // stops.
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache); // 创建图片
        if (bitmap == null) {
            showCustomCenterToast(R.string.str_share_recipe_cook_custom_center_toast);
            hideLoading();
            return;
        }
        // The path is read once, before the background task starts, so the write, the log line and
        // the album scan all use the same file.
        final String path = PathUtis.getShareImagePath();
        // Writing the PNG runs on ThreadPool.BACKGROUND to keep disk work off the main thread. The
        // scan and hideLoading are posted back through the root view so they run on the main
        // thread.
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                ViewToBitmapUtils.saveBitmapToPNGSdCard(KitchenShareRecipeCookActivity.this, bitmap, path, new ViewToBitmapUtils.SaveCallBack() {
                    @Override
                    public void save() {
                        Log.i("PosterCreateActivity", "bitmap = " + bitmap  + ", path = " + path);
                        mViewDataBinding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                File file = new File(path);
                                BitmapUtils.scanFileToAlbum(file, KitchenShareRecipeCookActivity.this);
                                // This runnable already runs on the main thread through post, so
                                // runOnUiThread calls hideLoading right away.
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

    /**
     * Copies the loaded detail bean into all three cards, then calls doChange to apply the layout
     * for the current card. It reads getDetailBean and getNutrition without null checks, so it
     * needs the record to be loaded.
     */
    public void refreshData() {
        NutritionBean nutrition = null;
        List<NutritionBean> moreNutrition = new ArrayList<>();
        int index = 0;
        // The first nutrition entry feeds the headline value on each card, and every later entry
        // goes to the nutrition grids. Example: four entries give one headline and three grid
        // items.
        for (NutritionBean item : viewModel.getDetailBean().getNutrition()) {
            if (index == 0) {
                nutrition = item;
                if (index == 3) {
                    break;
                }
            } else {
                moreNutrition.add(item);
            }
            index++;
        }

        int padding1 = 0;
        int padding2 = 0;
        int padding3 = 0;
        // More than six recipes switch the recipe grids to four columns. The padding passed to
        // each adapter is that list's measured width divided by the column count, e.g. 900 px over
        // 4 columns gives 225. Before the first measure pass the width is 0, so the padding is 0.
        if (viewModel.getDetailBean().getRecipeList() != null && viewModel.getDetailBean().getRecipeList().size() > 6) {
            padding1 = mViewDataBinding.rvList1.getMeasuredWidth() / 4;
            padding2 = mViewDataBinding.rvList2.getMeasuredWidth() / 4;
            padding3 = mViewDataBinding.rvList3.getMeasuredWidth() / 4;

            mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        } else {
            padding1 = mViewDataBinding.rvList1.getMeasuredWidth() / 3;
            padding2 = mViewDataBinding.rvList2.getMeasuredWidth() / 3;
            padding3 = mViewDataBinding.rvList3.getMeasuredWidth() / 3;

            mViewDataBinding.rvList1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mViewDataBinding.rvList3.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }

        // The same recipe list and remaining nutrition list go to all three cards, so switching
        // cards never needs a reload.
        mAdapter1.setmItems(viewModel.getDetailBean().getRecipeList(), padding1);
        nutAdapter1.setmItems(moreNutrition);
        mAdapter2.setmItems(viewModel.getDetailBean().getRecipeList(), padding2);
        nutAdapter2.setmItems(moreNutrition);
        mAdapter3.setmItems(viewModel.getDetailBean().getRecipeList(), padding3);
        nutAdapter3.setmItems(moreNutrition);

        // The first line holds the dish and soup counts. The second line uses
        // str_share_recipe_cook_line2 when this cook saved time, filled with this cook's count,
        // duration and saving plus the overall count and saving. Otherwise it uses
        // str_share_recipe_cook_line2_2, which has no saving values.
        String contentStr = String.format(getString(R.string.str_share_recipe_cook_line1),
                String.valueOf(viewModel.getDetailBean().getDishesNum()),
                String.valueOf(viewModel.getDetailBean().getSoupNum()));
        String cookNum = String.valueOf(viewModel.getDetailBean().getCurrentCookingNum());
        String timeStr = getTimeStr(viewModel.getDetailBean().getCookingTime());
        String tipStr = "";
        if (viewModel.getDetailBean().getCurrentSavingTime() > 0) {
            tipStr = String.format(getString(R.string.str_share_recipe_cook_line2),
                    cookNum,
                    timeStr,
                    getTimeStr(viewModel.getDetailBean().getCurrentSavingTime()),
                    String.valueOf(viewModel.getDetailBean().getCookingNum()),
                    getTimeStr(viewModel.getDetailBean().getAllSavingTime()));
        } else {
            tipStr = String.format(getString(R.string.str_share_recipe_cook_line2_2),
                    cookNum,
                    timeStr,
                    String.valueOf(viewModel.getDetailBean().getCookingNum()));
        }
        // Each highlight covers the first occurrence of the count text and of the duration text in
        // the finished line. Both must appear in it, since indexOf returns -1 otherwise and
        // setSpan rejects a negative start.
        int startIndex = tipStr.indexOf(cookNum);
        int endIndex = tipStr.indexOf(timeStr);
        SpannableString spannableString = new SpannableString(tipStr);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_DC9D5D)), startIndex, startIndex + cookNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_DC9D5D)), endIndex, endIndex + timeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String valueStr = null;
        // The headline value shows one decimal, e.g. "12.34" becomes "12.3", and falls back to "0"
        // when there is no first entry or its content is empty. Non-empty content must parse as a
        // float. The caption reads label/unit, or is empty without an entry.
        if (nutrition == null || TextUtils.isEmpty(nutrition.getContent())) {
            valueStr = "0";
        } else {
            valueStr = String.format("%.1f", Float.parseFloat(nutrition.getContent()));
        }
        String titleStr = nutrition == null ? "" : nutrition.getLabel() + "/" + nutrition.getUnit();

        mViewDataBinding.tvContent1.setText(contentStr);
        mViewDataBinding.tvTimeTip1.setText(spannableString);
        // LinkMovementMethod makes the view handle touches on clickable spans; the spans set here
        // only change color.
        mViewDataBinding.tvTimeTip1.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot1.setText(valueStr);
        mViewDataBinding.tvHotTip1.setText(titleStr);
        mViewDataBinding.tvContent2.setText(contentStr);
        mViewDataBinding.tvTimeTip2.setText(spannableString);
        mViewDataBinding.tvTimeTip2.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot2.setText(valueStr);
        mViewDataBinding.tvHotTip2.setText(titleStr);
        mViewDataBinding.tvContent3.setText(contentStr);
        mViewDataBinding.tvTimeTip3.setText(spannableString);
        mViewDataBinding.tvTimeTip3.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvHot3.setText(valueStr);
        mViewDataBinding.tvHotTip3.setText(titleStr);

        // Applies the margins for the current card now that the recipe count is known. This is the
        // first doChange call unless a change control was tapped before the data arrived.
        doChange();
    }

    /**
     * The intent carries no extras; the record to show comes from the view model's own request in
     * initData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, KitchenShareRecipeCookActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static entry used by the pre-Android 13 grant callback. It runs savePicture on the given
     * activity, so that activity's views must still be bound.
     */
    public static void savePictureFromActivity(KitchenShareRecipeCookActivity activity) {
        activity.savePicture();
    }
}
