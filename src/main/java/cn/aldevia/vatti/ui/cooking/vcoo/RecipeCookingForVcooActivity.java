/*
 * Runs a step-by-step cooking screen for a recipe passed in the intent, with one ViewPager page
 * per step. A plain recipe can only be browsed; a smart recipe also gets a
 * DevicePointsCookerEntity that is fed the device's data points. Each call to
 * onDeviceDataRefreshed then picks which dialog to show, moves the pager to the device's step and
 * speaks the step text and any matching tip. onDataOrStatusChange asks for fresh status or data
 * points for the bound device, and refreshResult copies new points in and runs
 * onDeviceDataRefreshed again. Paging away from the device's step schedules RestoreStepTask to
 * page back, and allowStepSwitch controls when a step switch can be asked for.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.DevicePointsCookerEntity;
import cn.aldevia.vatti.dialog.RecipeHasOldCookingDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.entity.RecipeDetailAllEntity;
import cn.aldevia.vatti.http.entity.SmartRecipeDetailEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.h_2;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import widget.CommonDialog;
import widget.DialogFactory;

/**
 * dataPoints, deviceOnline and deviceStatus are not declared here; they are inherited from
 * BaseActivity and read on every refresh.
 */
public class RecipeCookingForVcooActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.iv_previous)
    ImageView mIvPrevious;
    @BindView(R.id.tv_step_position)
    TextView mTvStepPosition;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * At most one of these two is set, from the Key_Bean extra in initListeners; which one is set
     * decides browse-only mode or device mode for the whole screen.
     */
    private RecipeDetailAllEntity.DataBean recipeDetail;
    private SmartRecipeDetailEntity.DataBean smartRecipeDetail;
    private StepPagerAdapter stepAdapter;
    private int deviceId;
    private XDevice xDevice;

    /**
     * Created only for a smart recipe, so it stays null in browse mode and every device path
     * checks it first.
     */
    private DevicePointsCookerEntity cookerEntity;
    private CommonDialog finishedDialog;
    private CommonDialog statusDialog;
    private CommonDialog stepSwitchDialog;
    private RecipeHasOldCookingDialog oldCookingDialog;

    @BindView(R.id.view_bg)
    View mViewBg;
    /**
     * Set up in createPresenter and released and nulled in onDestroy; utterance ids passed to
     * speak let onSpeechFinish tell tip speech from step speech.
     */
    private SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.getInstance();
    /**
     * Flips to true once, on the first refresh that carries data points, so the start-or-resume
     * decision runs only once per activity.
     */
    private AtomicBoolean cookingStarted = new AtomicBoolean(false);
    /**
     * The device step that was last announced; -1 until the device first reports status 1, which
     * also keeps RestoreStepTask from paging before then.
     */
    private int lastStepPosition = -1;

    private List<SmartRecipeDetailEntity.DataBean.CookingTipsBean> cookingTips;
    private DeviceListBean.ListBean vcooDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_cooking_for_vcoo;
    }

    /**
     * Finds the tip whose id equals the cooker's mRecipeTipsId. It returns null when there is no
     * cooker, when the id is negative or when no tip matches. The loop does not stop at a match,
     * so when tips share an id the last one wins. For example, id 2 with tips [1, 2] returns the
     * desc of tip 2.
     */
    private String getRecipeTipText() {
        // -1 stands for no tip, so a missing cooker falls into the negative-id return below.
        byte tipsId = -1;
        if (cookerEntity != null) {
            tipsId = cookerEntity.mRecipeTipsId;
            Log.i("RecipeCookingActivity", "not to find recipe tips id:(" + tipsId + ")");
        }
        if (tipsId < 0) {
            Log.i("RecipeCookingActivity", "not to search by recipe tips id:(" + tipsId + ")");
            return null;
        }

        String cookingTipsString = null;
        if (cookingTips != null) {
            for (SmartRecipeDetailEntity.DataBean.CookingTipsBean cookingTip : cookingTips) {
                if (tipsId == cookingTip.id) {
                    cookingTipsString = cookingTip.desc;
                }
            }
        }

        Log.i("RecipeCookingActivity", "cooking tip of the recipe tips id:" + cookingTipsString + "(" + tipsId + ")");
        return cookingTipsString;
    }

    /**
     * Computed on each refresh and passed to the cooker entity along with the data points.
     */
    private boolean deviceRunning;

    public RecipeCookingForVcooActivity() {
        // Set in the constructor so it is in place before any lifecycle callback; the two
        // @Subscribe handlers below depend on event delivery.
        useEventBus = true;
    }

    @Override
    public void onDeviceDataRefreshed() {
        super.onDeviceDataRefreshed();
        deviceRunning = deviceOnline ||
                deviceStatus.status == 1;

        // In browse mode there is no cooker, so device refreshes change nothing on screen.
        if (cookerEntity == null) {
            return;
        }
        // The cooker gets the latest points even when the list is empty, before the early return
        // below.
        cookerEntity.setVcooDatas(dataPoints, deviceRunning, vcooDevice);
        // Returning here leaves cookingStarted untouched, so the start decision waits for a
        // refresh that actually has data.
        if (dataPoints == null || dataPoints.size() == 0) {
            return;
        }

        // Only the first refresh with data gets here. Later refreshes skip straight to the status
        // handling.
        if (cookingStarted.compareAndSet(false, true)) {
            // A non-zero status on first contact leads to this dialog. Confirm finishes that
            // cooking and closes the screen. Cancel does nothing, but cookingStarted is already
            // true, so later refreshes carry on with status handling and never call startCooking.
            if (cookerEntity.mRecipeStatus != 0) {

                /**
                 * 有旧菜谱未完成
                 */
                oldCookingDialog = new RecipeHasOldCookingDialog();
                oldCookingDialog.setListener(new RecipeHasOldCookingDialog.OnActionListener() {
                    @Override
                    public void onConfirm() {
                        cookerEntity.finishCooking();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                oldCookingDialog.showDialog(this);
                return;
            } else {
                // With the device open, a dialog that cannot be cancelled is shown and the screen
                // closes on its button instead of starting cooking.
                if (cookerEntity.isDeviceOpen) {
                    Dialog dialog = DialogHelper.createNoticeDialog(getContext(), R.string.str_recipe_cooking_dialog,
                            R.string.str_recipe_cooking_5,
                            R.string.determine, new DialogFactory.DialogButtonListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                } else {
                    // Sends the smart recipe's id to the device and tells the user to wait while
                    // the device downloads the recipe.
                    cookerEntity.startCooking(smartRecipeDetail.id);
                    ToastUtils.showShort("设备正在下载菜谱，请稍等。。");
                }
            }
        }

        // For status 4 the notice dialog is built once and reused. It is shown only while the
        // device is not open, and any other status dismisses it.
        if (cookerEntity.mRecipeStatus == 4) {
            if (statusDialog == null) {
                statusDialog = DialogHelper.createNoticeDialog(getContext(), R.string.str_recipe_cooking_dialog,
                        R.string.str_recipe_cooking_4, R.string.determine,
                        new DialogFactory.DialogButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        });
            }

            if (!cookerEntity.isDeviceOpen && !statusDialog.isShowing()) {
                statusDialog.show();
            }
        } else if (statusDialog != null) {
            statusDialog.dismiss();
        }

        // For status 3 the finished dialog is shown while the device is open and dismissed
        // otherwise; its button also closes the screen.
        if (cookerEntity.mRecipeStatus == 3) {
            if (finishedDialog == null) {
                finishedDialog = DialogHelper.createNoticeDialog(getContext(), R.string.str_recipe_cooking_dialog,
                        R.string.str_recipe_cooking, R.string.determine,
                        new DialogFactory.DialogButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                finishedDialog.setCancelable(false);
            }
            if (cookerEntity.isDeviceOpen) {
                if (!finishedDialog.isShowing()) {
                    finishedDialog.show();
                }
            } else {
                finishedDialog.dismiss();
            }
        } else if (finishedDialog != null) {
            finishedDialog.dismiss();
        }

        // Rebuilds every page on each refresh, because getItemPosition returns POSITION_NONE, so
        // each page's step marker follows the current device step.
        notifyStepPagerChanged();
        updateTempAndTime();

        // Speech is produced only while the status is 1.
        if (cookerEntity.mRecipeStatus == 1) {
            Log.i("RecipeCookingActivity", "lastPosition:" + lastStepPosition + ",mRecipeStepPosition:" + cookerEntity.mRecipeStepPosition);
            // On a new device step: move the pager there, cut off any speech, speak the step, then
            // queue the tip. mRecipeStepPosition must be a valid index into cookingSteps, or the
            // get call throws.
            if (lastStepPosition != cookerEntity.mRecipeStepPosition) {
                lastStepPosition = cookerEntity.mRecipeStepPosition;
                if (mVp.getCurrentItem() != lastStepPosition) {
                    mVp.setCurrentItem(lastStepPosition);
                }
                speechSynthesizer.stop();
                speechSynthesizer.speak(smartRecipeDetail.cookingSteps.get(lastStepPosition).desc);
                Log.i("RecipeCookingActivity", "speak step text :" + smartRecipeDetail.cookingSteps.get(lastStepPosition).desc);

                String cookingTips = getRecipeTipText();
                if (!TextUtils.isEmpty(cookingTips) && cookerEntity.isRecipeTipIdUpdated()) {
                    stepAdapter.setTipsVisibility(View.VISIBLE, cookingTips);
                    // The tip id is used as the utterance id; onSpeechFinish compares against it
                    // to hide the tip view when this utterance ends.
                    speechSynthesizer.speak(cookingTips, "" + cookerEntity.mRecipeTipsId);
                    Log.i("RecipeCookingActivity", "speak tip text after step text:" + cookingTips);
                }
            } else {
                // On the same step, only a freshly updated tip is spoken, and it cuts off whatever
                // is playing.
                String cookingTips = getRecipeTipText();
                if (!TextUtils.isEmpty(cookingTips) && cookerEntity.isRecipeTipIdUpdated()) {
                    stepAdapter.setTipsVisibility(View.VISIBLE, cookingTips);
                    speechSynthesizer.stop();
                    speechSynthesizer.speak(cookingTips, "" + cookerEntity.mRecipeTipsId);
                    Log.i("RecipeCookingActivity", "only speak tip text:" + cookingTips);
                }
            }
        }
    }

    /**
     * Builds a new confirm dialog on every call. Both buttons clear allowStepSwitch, so neither
     * arrow can open another dialog until refreshResult sets it back. Confirm also sends the step
     * switch with the given code and shows a load dialog, which refreshResult dismisses.
     */
    private void showStepSwitchDialog(final byte stepIndex, int msgResId) {
        stepSwitchDialog = DialogHelper.createConfirmDialog(getContext(), R.string.str_recipe_cooking_dialog,
                msgResId, R.string.cancel, R.string.str_setting_create_dialog_2,
                new DialogFactory.DialogButtonListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        allowStepSwitch = false;
                        stepSwitchDialog.dismiss();
                        stepSwitchDialog = null;
                    }
                }, new DialogFactory.DialogButtonListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        allowStepSwitch = false;
                        dialog.dismiss();
                        if (cookerEntity != null) {
                            cookerEntity.skipToOtherRecipeStep(stepIndex);
                            showLoadDialog();
                            Log.i("RecipeCookingActivity", "---->stepSwitchDialog:stepIndex:" + stepIndex);
                        }
                    }
                });

        // The dialog was just created, so this check normally passes; it is made non-cancellable
        // only after it is shown.
        if (!stepSwitchDialog.isShowing()) {
            stepSwitchDialog.show();
            stepSwitchDialog.setCancelable(false);
            Log.i("RecipeCookingActivity", "--->stepSwitchDialog:show:stepIndex:" + stepIndex);
        }
    }

    /**
     * Used after each device refresh; see getItemPosition for why every page is rebuilt.
     */
    private void notifyStepPagerChanged() {
        stepAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        h_2.m0(this)
                .g0(R.id.toolbar)
                .c0(0)
                .E();
    }

    @Override
    protected void initListeners() {
        // Most callbacks only log. onSpeechFinish is the one that changes the screen.
        speechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {
                Log.e("mSpeechSynthesizer", "onSynthesizeStart:" + s);
            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
            }

            @Override
            public void onSynthesizeFinish(String s) {
                Log.e("mSpeechSynthesizer", "onSynthesizeFinish:" + s);
            }

            @Override
            public void onSpeechStart(String s) {
                Log.e("mSpeechSynthesizer", "onSpeechStart:" + s);
            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {
                Log.e("mSpeechSynthesizer", "onSpeechProgressChanged:" + s);
            }

            @Override
            public void onSpeechFinish(String s) {
                // Step text is spoken without an explicit utterance id, so only a finished tip,
                // whose id matches the current mRecipeTipsId, hides the tip view.
                if (TextUtils.equals(s, "" + cookerEntity.mRecipeTipsId)) {
                    stepAdapter.setTipsVisibility(View.GONE, null);
                    Log.i("mSpeechSynthesizer", "onSpeechFinish:hid tip view");
                }
                Log.e("mSpeechSynthesizer", "onSpeechFinish:" + s);
            }

            @Override
            public void onError(String s, SpeechError speechError) {
                Log.e("mSpeechSynthesizer", "onError:" + s + speechError.toString());
            }
        });

        // The type of this extra picks the mode: either detail bean type is accepted, and anything
        // else leaves both null, so the pager has zero pages.
        Serializable serializableExtra = getIntent().getSerializableExtra("Key_Bean");
        if (serializableExtra instanceof RecipeDetailAllEntity.DataBean) {
            recipeDetail = (RecipeDetailAllEntity.DataBean) serializableExtra;
        } else if (serializableExtra instanceof SmartRecipeDetailEntity.DataBean) {
            smartRecipeDetail = (SmartRecipeDetailEntity.DataBean) serializableExtra;
        }

        // The adapter is set before updateStepIndicator runs, because the indicator reads its
        // count.
        stepAdapter = new StepPagerAdapter();
        mVp.setAdapter(stepAdapter);

        if (recipeDetail != null) {
            mViewBg.setBackgroundColor(Color.WHITE);
        } else if (smartRecipeDetail != null) {
            // Device mode: the time line is shown, the device is resolved from Key_DeviceId
            // (default 0), and the cooker is created before any refresh can arrive.
            mTvTime.setVisibility(View.VISIBLE);
            mViewBg.setBackgroundColor(0xfff8f8f8);
            deviceId = getIntent().getIntExtra("Key_DeviceId", 0);
            xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(deviceId);
            cookerEntity = new DevicePointsCookerEntity();
            cookerEntity.setActivity(this);

            // The device info comes as JSON. If it is missing, vcooDevice stays null and onResume
            // asks for no refreshes.
            String deviceValue = getIntent().getStringExtra("Key_Vcoo_Device_Info");
            if (!TextUtils.isEmpty(deviceValue)) {
                vcooDevice = GsonUtils.fromJson(deviceValue, DeviceListBean.ListBean.class);
            }
            // Seeds the cooker with the current points and passes true for the running flag,
            // before the first real refresh.
            cookerEntity.setVcooDatas(dataPoints, true, vcooDevice);
            cookingTips = smartRecipeDetail.cookingTips;
        }

        // Shows the first page's position, for example "1/6" for a six-step recipe.
        updateStepIndicator();

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // In device mode, moving to a page other than the device's step leaves the indicator
            // as it is and schedules a return to that step. removeCallbacks makes the 5 second
            // delay count from the latest page change only.
            @Override
            public void onPageSelected(int position) {
                if (smartRecipeDetail != null) {
                    // 翻到非当前烹饪步骤时，延时后自动跳回当前步骤
                    if (lastStepPosition != mVp.getCurrentItem()) {
                        handler.removeCallbacks(restoreStepTask);
                        handler.postDelayed(restoreStepTask, restoreDelayMillis);
                    } else {
                        updateStepIndicator();
                    }
                } else {
                    updateStepIndicator();
                }
                Log.i("RecipeCookingActivity", "current page is " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides the previous arrow on the first page and the next arrow on the last page; the label is
     * the 1-based page over the count, so index 2 of 5 shows "3/5".
     */
    private void updateStepIndicator() {
        mIvPrevious.setVisibility(mVp.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
        mIvNext.setVisibility(mVp.getCurrentItem() == stepAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        mTvStepPosition.setText(new SpanUtils()
                .a((mVp.getCurrentItem() + 1) + "")
                .l(23, true)
                .a("/" + stepAdapter.getCount())
                .h());
    }

    /**
     * Shows the pan temperature and the time left in the step, or empty text in browse mode.
     */
    private void updateTempAndTime() {
        mTvTemp.setText(cookerEntity == null ? "" : new SpanUtils()
                .a("当前温度 ")
                .a(cookerEntity.mTempPanReal + "")
                .l(15, true)
                .a("℃")
                .h());
        mTvTime.setText(cookerEntity == null ? "" : "距离下一步时间" + cookerEntity.getStepRemainingTime());
    }

    @OnClick({R.id.ll_back, R.id.iv_previous, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                onBackPressed();
                break;
            }
            case R.id.iv_previous: {
                // In browse mode the arrows just page, and ViewPager clamps an index outside
                // 0..count-1.
                if (smartRecipeDetail == null) {
                    mVp.setCurrentItem(mVp.getCurrentItem() - 1);
                } else {
                    if (cookerEntity != null) {
                        // In device mode, previous opens the switch dialog only when the device's
                        // step is not the last page, matches the announced step and switching is
                        // allowed; it passes code 1 and the previous-step message.
                        if (lastStepPosition < stepAdapter.getCount() - 1 &&
                                lastStepPosition == cookerEntity.mRecipeStepPosition &&
                                allowStepSwitch) {
                            showStepSwitchDialog((byte) 1, R.string.str_recipe_cooking_3);
                        }
                    }
                }
                break;
            }
            case R.id.iv_next: {
                if (smartRecipeDetail == null) {
                    mVp.setCurrentItem(mVp.getCurrentItem() + 1);
                } else {
                    if (cookerEntity != null) {
                        // Next asks for no last-page check, only a matching step and permission,
                        // and passes code 2.
                        if (lastStepPosition == cookerEntity.mRecipeStepPosition &&
                                allowStepSwitch) {
                            showStepSwitchDialog((byte) 2, R.string.str_recipe_cooking_2);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * In device mode, back asks before leaving; the end button finishes cooking only for status 1,
     * 2 or 4, so status 0 or 3 just closes.
     */
    @Override
    public void onBackPressed() {
        if (smartRecipeDetail != null) {
            DialogHelper.createTextConfirmDialog(this, "提示", "是否结束此次烹饪", "继续烹饪", "结束", new DialogFactory.DialogButtonListener() {
                @Override
                public void onClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogFactory.DialogButtonListener() {
                @Override
                public void onClick(CommonDialog dialog) {
                    if (cookerEntity != null &&
                            (cookerEntity.mRecipeStatus == 1 ||
                                    cookerEntity.mRecipeStatus == 2
                                    || cookerEntity.mRecipeStatus == 4)) {
                        /**
                         * 如果是运行中的状态，则取消（删除）菜谱
                         */
                        cookerEntity.finishCooking();
                    }
                    dialog.dismiss();
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    /**
     * Acts only on events for the bound device. A status change asks for fresh status. A data
     * point change asks for fresh points unless clock is the only item that changed. The outer
     * catch swallows any cast failure or null vcooDevice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(vcooDevice.deviceId)) {
                        refreshDeviceStatus(vcooDevice.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) (eventBusEntity.data)).deviceId.equals(vcooDevice.deviceId)) {
                        try {
                            // The items are turned into a string and parsed back into a map only
                            // to count keys. For example, {"clock": ...} alone has size 1 and is
                            // ignored, while any second key forces a refresh. A parse failure
                            // falls through to the refresh.
                            HashMap<String, String> validMap = GsonUtils.fromJson(
                                    ((AliPushDeviceDataPoint) (eventBusEntity.data)).items.toString(),
                                    HashMap.class);
                            /**
                             * 只有 clock 变化时不刷新数据点
                             */
                            if (validMap.size() == 1 && validMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refreshDataPoints(vcooDevice.deviceId, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The synthesizer is nulled after release, so the null check stops a second release.
        super.onDestroy();
        if (speechSynthesizer != null) {
            speechSynthesizer.release();
            speechSynthesizer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with setPageActive(true) in onResume.
        setPageActive(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds the device again and asks for status and points with the true flag each time the
        // screen comes back, so the dialogs and step reflect changes made while it was hidden.
        DeviceCommandSender.bindDevice(xDevice);
        setPageActive(true);
        if (vcooDevice != null) {
            refreshDeviceStatus(vcooDevice.deviceId, true);
            refreshDataPoints(vcooDevice.deviceId, true);
        }
    }

    /**
     * One page per step of whichever recipe is loaded. It keeps the primary page so tip views can
     * be updated on the page the user is looking at.
     */
    private class StepPagerAdapter extends PagerAdapter {
        /**
         * Set in setPrimaryItem; null until the pager picks its first primary page.
         */
        private Object currentView;

        public Object getCurrentView() {
            return currentView;
        }

        /**
         * Returns null when there is no primary page yet, so callers must allow for a missing
         * view.
         */
        public View findViewInCurrentPage(int resId) {
            Object currentView = getCurrentView();
            if (currentView instanceof View) {
                return ((View) currentView).findViewById(resId);
            }
            return null;
        }

        /**
         * Touches only the primary page. The text is set as given, and null clears it. The icon
         * depends on whether that page is the device's step. Visibility is changed only when it
         * differs.
         */
        public void setTipsVisibility(int visibility, String recipeTipsStr) {
            if (stepAdapter == null) {
                return;
            }

            View tipBgView = stepAdapter.findViewInCurrentPage(R.id.include_tips);
            ImageView tipIcon = (ImageView) stepAdapter.findViewInCurrentPage(R.id.cooking_tip_icon);
            TextView tipTextView = (TextView) stepAdapter.findViewInCurrentPage(R.id.cooking_tip_text);

            if (tipTextView != null) {
                tipTextView.setText(recipeTipsStr);
            }
            if (tipIcon != null) {
                tipIcon.setImageResource((cookerEntity != null
                        && cookerEntity.mRecipeStepPosition ==
                        mVp.getCurrentItem()) ? R.mipmap.ic_recipe_cooking_2 : R.mipmap.ic_recipe_cooking);
            }
            if (tipBgView != null) {
                if (tipBgView.getVisibility() != visibility) {
                    tipBgView.setVisibility(visibility);
                }
            }

            Log.i("RecipeCookingActivity", "setTipsViewVisibility:(" + visibility + "){" + recipeTipsStr + "}");
        }

        /**
         * Browse mode counts stepInfo and device mode counts cookingSteps; with no recipe the
         * pager is empty.
         */
        @Override
        public int getCount() {
            if (recipeDetail != null) {
                return recipeDetail.stepInfo.size();
            } else if (smartRecipeDetail != null) {
                return smartRecipeDetail.cookingSteps.size();
            }
            return 0;
        }

        /**
         * Each page is inflated fresh and filled from whichever recipe is loaded. The circle icon
         * marks the page that matches the device's current step.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Log.i("RecipeCookingActivity", "--yang-instantiateItem:mIconPosition>" + position);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recipe_cooking_view, null, false);
            ImageView mIvImg = view.findViewById(R.id.iv_img);
            ImageView mIvCircle = view.findViewById(R.id.iv_circle);
            TextView mTvDesc = view.findViewById(R.id.tv_desc);

            String img = "", desc = "";
            if (recipeDetail != null) {
                img = recipeDetail.stepInfo.get(position).dishes_step_image;
                desc = recipeDetail.stepInfo.get(position).dishes_step_desc;
            } else if (smartRecipeDetail != null) {
                img = smartRecipeDetail.cookingSteps.get(position).getImage();
                desc = smartRecipeDetail.cookingSteps.get(position).desc;
            }
            ImageLoader.loadImage(getContext(), img, mIvImg);
            mTvDesc.setText(desc);
            mIvCircle.setImageResource((cookerEntity != null && cookerEntity.mRecipeStepPosition == position) ? R.mipmap.ic_recipe_cooking_4 : R.mipmap.ic_recipe_cooking_3);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live
         * pages, which refreshes the step markers.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * Stores the page the pager treats as current, for findViewInCurrentPage.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentView = object;
            Log.i("RecipeCookingActivity", "--yang-setPrimaryItem:mIconPosition>" + position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Handles only temp-refresh results for the bound device, or results with no device id. It
     * replaces the contents of the existing dataPoints list instead of swapping the list object,
     * then dismisses the load dialog, allows step switching again and runs a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusEntity) {
        if ("Vcoo_Event_Points_Refresh".equals(eventBusEntity.tag)) {
            // vcooDevice.deviceId is compared as a string, so an empty id in the event matches any
            // device.
            if (TextUtils.isEmpty(eventBusEntity.deviceId) || eventBusEntity.deviceId.equals(vcooDevice.deviceId + "")) {
                if (eventBusEntity.isTempRefresh) {
                    // When the event carries this same list, its contents are kept as they are,
                    // because clearing it first would empty the source too.
                    if (dataPoints == eventBusEntity.data) {
                        dataPoints = eventBusEntity.data;
                    } else {
                        dataPoints.clear();
                        dataPoints.addAll((ArrayList<VcooDeviceDataPoint>) eventBusEntity.data.clone());
                    }

                    dismissLoadDialog();
                    allowStepSwitch = true;
                    onDeviceDataRefreshed();
                }
            }
        }
    }

    @Override
    protected DevicePersenter createPresenter() {
        // Configures the shared synthesizer: context, app credentials, speaker 0 and speed 4, then
        // starts it in online mode and logs the init result.
        speechSynthesizer.setContext(this);
        speechSynthesizer.setAppId("YOUR_APP_ID");
        speechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "4");
        Log.e("mSpeechSynthesizer", "init:" + speechSynthesizer.initTts(TtsMode.ONLINE));
        return new DevicePersenter(this);
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of the thread that
     * built it.
     */
    private Handler handler = new Handler();
    private RestoreStepTask restoreStepTask = new RestoreStepTask();
    /**
     * Cleared by either button of the step switch dialog and set again only by refreshResult.
     */
    private boolean allowStepSwitch = true;
    /**
     * 5000 ms, so the pager returns to the device's step 5 seconds after the last page change away
     * from it.
     */
    private long restoreDelayMillis = 5000;

    /**
     * Moves the pager back to the last announced device step, but only once a step is known (0 or
     * more) and the pager is somewhere else.
     */
    private class RestoreStepTask implements Runnable {

        @Override
        public void run() {
            int curPosition = mVp.getCurrentItem();
            if (lastStepPosition >= 0) {
                if (lastStepPosition != curPosition) {
                    mVp.setCurrentItem(lastStepPosition);
                    Log.i("RecipeCookingActivity", "back current device cooking step!");
                }
            }
        }
    }
}
