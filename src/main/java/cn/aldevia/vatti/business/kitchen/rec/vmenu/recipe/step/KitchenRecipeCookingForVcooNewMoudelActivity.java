/*
 * Drives a cooking screen that follows a connected cooker as it runs a recipe, with one pager page
 * for each of the recipe's cooking steps. Device data points arrive through the two EventBus
 * handlers and are loaded into mCookerEntity. updateUI then turns that state into dialogs, the
 * shown page, the temperature and time text, and spoken step or tip text. User actions (back,
 * previous, next) travel the other way as small JSON commands passed to sendData. lastPosition
 * holds the page index of the device's current step, and TimerRunnable pulls the pager back to it
 * after the user has browsed another page for five seconds.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import android.app.Dialog;
import android.os.Bundle;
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

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ali.CreateToken;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailCookingTipsBean;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.RecipeHasOldCookingDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.VoiceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * 烹饪中
 */
public class KitchenRecipeCookingForVcooNewMoudelActivity extends BaseActivity<DevicePersenter> {

    private static final String TAG = "RecipeCookingActivity";
    /**
     * Values sent as "mStep" by skipToOtherRecipeStep; per that method's Javadoc, 1 asks the
     * device for the previous step and 2 for the next one.
     */
    private static final byte SKIP_PREVIOUS_STEP_INDEX = 1;
    private static final byte SKIP_NEXT_STEP_INDEX = 2;
    private boolean isOnline;
    /**
     * Stays null until a voice token is available, so every speech call below checks it first;
     * createToken may assign it from a background thread.
     */
    private VoiceUtils voiceUtils;
    ViewPager mVp;
    View mViewBg;
    ImageView mIvPrevious;
    ImageView mIvNext;
    TextView mTvStepPosition;
    TextView mTvTime;
    TextView mTvTemp;

    /**
     * 判断是否为智能菜谱
     */
    private boolean isSmartCooking;

    /**
     * 主要用于判断是否触发两次初始化操作
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Built lazily and then reused, so repeated updateUI passes show or dismiss the same dialog
     * instead of stacking new ones.
     */
    private CocoaDialog mStartDialog, mEndDialog;
    /**
     * Bound to the looper of the thread that constructs the activity; it only posts and cancels
     * mTimerRunnable.
     */
    private final Handler mHandler = new Handler();
    /**
     * A single instance, so removeCallbacks can cancel the pending snap-back before a new one is
     * posted.
     */
    private final TimerRunnable mTimerRunnable = new TimerRunnable();
    private VpAdapter mVpAdapter;
    /**
     * Parsed view of dataPointList. updateUI refills it with setData on every pass, so its fields
     * always reflect the latest list contents.
     */
    private DevicePoints8351bzEntity mCookerEntity;
    private RecipeDetailBean mRecipeBean;
    //菜谱类型
    private int recipeType;


    /**
     * Set once the user taps the button on mStartDialog and never cleared, which stops that dialog
     * from reappearing for the rest of this screen.
     */
    private boolean isClickSureDownLoadFinsh;

    /**
     * Parsed from the device-info extra and left null when that extra is empty; the command and
     * event paths all dereference its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;


    /**
     * 5 * 1000 = 5000 ms before TimerRunnable returns the pager to the device's step.
     */
    private final long TIME_OUT_NO_MOVING = 5 * 1000;
    /**
     * Zero-based page index of the step the device last reported; -1 until the first step is seen,
     * which TimerRunnable treats as "nothing to return to".
     */
    private int lastPosition = -1;
    private RecipeHasOldCookingDialog mStartErrorDialog;

    /**
     * Replaced on every showStepSwitchDialog call and cleared only by its cancel button.
     */
    private CocoaDialog stepSwitchDialog;
    /**
     * Cleared when the user confirms a step switch, so further arrow taps are ignored until
     * refreshResult handles a temperature refresh and sets it back to true.
     */
    private boolean isSkipStepEnabled = true;

    /**
     * 标示：是否有更新当前菜谱的菜谱步骤提示子步骤id
     */
    private boolean hasRecipeTipIdUpdated;

    public KitchenRecipeCookingForVcooNewMoudelActivity() {
        // Set in the constructor so it is already in place before onCreate runs.
        mTranslucentStatus = true;//透明状态栏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_cooking_for_vcoo;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Fetches a voice token off the main thread and stores it in APP. The result is a
     * comma-separated string whose first part is the token. When it is empty, voiceUtils stays
     * null and the screen stays silent.
     */
    private void createToken() {
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                // CreateToken.main blocks, which is why it runs on ThreadPool.BACKGROUND.
                String result = CreateToken.main();
                APP.setVoiceToken(result);
                if (!TextUtils.isEmpty(result)) {
                    String[] split = result.split(",");
                    voiceUtils = new VoiceUtils(mContext, split[0]);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // View work has to run on the main thread, so the refresh that can now
                            // use speech is posted back with runOnUiThread.
                            updateUI();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mVp = findViewById(R.id.vp);
        mViewBg = findViewById(R.id.view_bg);
        mIvPrevious = findViewById(R.id.iv_previous);
        mIvNext = findViewById(R.id.iv_next);
        mTvStepPosition = findViewById(R.id.tv_step_position);
        mTvTime = findViewById(R.id.tv_time);
        mTvTemp = findViewById(R.id.tv_temp);
        // tvTest shows raw cooker values as text; updateUI rewrites it on every smart-cooking
        // pass.
        tvTest = findViewById(R.id.tv_test);
        findViewById(R.id.iv_previous).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_next).setOnClickListener(this::onViewClicked);
        // Each of the three views routes its taps to onViewClicked, which tells them apart by view
        // id.
        findViewById(R.id.tv_time).setOnClickListener(this::onViewClicked);


        //初始化标题
        setTitle(R.string.title_recipe_cooking);
        if (!TextUtils.isEmpty(APP.getVoiceToken())) {
            // The stored token has the form "token,expirySeconds"; index 1 is the expiry time in
            // epoch seconds.
            String expire_time = APP.getVoiceToken().split(",")[1];

            // Milliseconds are divided by 1000 so the value is in the same seconds unit as the
            // expiry. For example, an expiry of 1000 and a current time of 1001 s means the token
            // is stale and a new one is requested.
            long timeStamp = System.currentTimeMillis() / 1000;
            // Integer.valueOf throws NumberFormatException if the expiry part is not a whole
            // number.
            Integer result = Integer.valueOf(expire_time);
            if (timeStamp > result) {
                createToken();
            } else {
                LogUtil.e("token：" + APP.getVoiceToken().split(",")[0]);
                voiceUtils = new VoiceUtils(mContext, APP.getVoiceToken().split(",")[0]);
            }
        } else {
            createToken();
        }
        //获取菜谱实体
        mRecipeBean = (RecipeDetailBean) getIntent().getSerializableExtra("Key_Bean");
        recipeType = mRecipeBean.getRecipeType();
        // Defaults to false, in which case updateUI returns early and the device state never
        // reaches the screen.
        isSmartCooking = getIntent().getBooleanExtra("isSmartCooking", false);
        // The adapter must be attached before updatePosition, which reads getCount.
        mVpAdapter = new VpAdapter();
        mVp.setAdapter(mVpAdapter);
        mTvTime.setVisibility(View.VISIBLE);
        mCookerEntity = new DevicePoints8351bzEntity();

        String deviceData = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceData)) {
            deviceListBean = GsonUtils.fromJson(deviceData, DeviceListBean.ListBean.class);
        }

        // Loads whatever dataPointList holds at this point, so the first updateUI has a populated
        // entity to work with.
        mCookerEntity.setData(dataPointList);

        // Sets the arrows and the "n/total" counter for page 0 before any device data arrives.
        updatePosition();
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // When the user lands on a page other than the device's step, any earlier timer is
                // cancelled and a new 5 s snap-back is scheduled. Only when the page matches
                // lastPosition are the arrows and the counter refreshed.
                if (lastPosition != mVp.getCurrentItem()) {
                    mHandler.removeCallbacks(mTimerRunnable);
                    mHandler.postDelayed(mTimerRunnable, TIME_OUT_NO_MOVING);
                } else {
                    updatePosition();
                }
                Log.i(TAG, "current page is " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first button only closes the prompt and cooking continues. The second may stop the
        // device and then always closes the screen.
        DialogUtil.alert(this, "提示", "是否结束此次烹饪", "继续烹饪", "结束", new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                dialog.dismiss();
            }
        }, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                // The stop command is sent only while mStat is 1, 2 or 4; for any other state the
                // screen just closes.
                if (mCookerEntity != null && (mCookerEntity.mStat == 1 || mCookerEntity.mStat == 2 || mCookerEntity.mStat == 4)) {
                    finishCooking();
                }
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * Sends {"mStep":"5"} to the device. deviceListBean must be non-null, or this throws.
     */
    private void finishCooking() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The byte cast does not change the value; String.valueOf((byte) 5) is "5".
        paramsMap.put("mStep", String.valueOf((byte) 5));
        String jsonString = GsonUtils.toJson(paramsMap);
        sendData(deviceListBean.deviceId, jsonString, "finishCooking");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    //设备状态改变 初始化需不需要更新
                    AliPushDeviceStatus status = (AliPushDeviceStatus) event.data;
                    // A status change for this device only asks for a refresh with
                    // getDeviceDataType(id, false); no UI is touched here.
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) event.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            //设备状态改变 相应改变ui
                            HashMap<String, Object> hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) event.data).items.toString(), HashMap.class);
                            //钟表闹钟的数据点就是一个
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                            //判断是否有菜谱步骤子步骤的id更新，若更新播报当前步骤和子步骤的文字描述
                            hasRecipeTipIdUpdated = false;
                            String s = GsonUtils.toJson(((AliPushDeviceDataPoint) event.data).items);
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    // Gson places numbers into an Object map as Double, which is
                                    // why nMsg and sMessage are read through Number.intValue.
                                    HashMap<String, Object> errorHashMap = GsonUtils.fromJson(s, HashMap.class);
                                    if (errorHashMap.get("mNotifyMessage") != null) {
                                        String mNotifyMessage = (String) errorHashMap.get("mNotifyMessage");
                                        // 菜谱子步骤变化
                                        hasRecipeTipIdUpdated = true;
                                    }
                                    if (errorHashMap.get("nMsg") != null) {
                                        int nMsg = ((Number) errorHashMap.get("nMsg")).intValue();
                                        //当nmsg大于0 就显示提示
                                        if (nMsg > 0) {

                                            switch (nMsg) {
                                                case 1:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg01);
                                                    break;
                                                case 2:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg02);
                                                    break;
                                                case 3:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg03);
                                                    break;
                                                case 4:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg04);
                                                    break;
                                                case 5:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg05);
                                                    break;
                                                case 6:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg06);
                                                    break;
                                                case 7:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg07);
                                                    break;
                                                case 8:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg08);
                                                    break;
                                                case 9:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg09);
                                                    break;
                                                case 10:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg0a);
                                                    break;
                                                case 11:
                                                    ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg0b);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    if (errorHashMap.get("sMessage") != null) {
                                        // These sMessage toasts appear only when APP.isDevelop()
                                        // is true; otherwise the value is not even read.
                                        if (APP.isDevelop()) {
                                            int sMessage = ((Number) errorHashMap.get("sMessage")).intValue();
                                            if (sMessage > 0) {
                                                switch (sMessage) {
                                                    case 1:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.ts_01);
                                                        break;
                                                    case 2:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.ts_02);
                                                        break;
                                                    case 11:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg11);
                                                        break;
                                                    case 12:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg12);
                                                        break;
                                                    case 13:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg13);
                                                        break;
                                                    case 14:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg14);
                                                        break;
                                                    case 15:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg15);
                                                        break;
                                                    case 16:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg16);
                                                        break;
                                                    case 17:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg17);
                                                        break;
                                                    case 18:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg18);
                                                        break;
                                                    case 30:
                                                        ToastUtils.INSTANCE.showToast(this, R.string.string_vcoo_nmsg1e);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even after a parse failure above, so the data point list is still
                        // updated with the raw push.
                        changeDataPointList(((AliPushDeviceDataPoint) event.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Speech is cancelled, released and stopped only if voiceUtils was ever created.
        super.onDestroy();
        //销毁语音准备的资源
        if (voiceUtils != null) {
            voiceUtils.nui_tts_instance.cancelTts("");
            voiceUtils.nui_tts_instance.tts_release();
            voiceUtils.stopPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is kept awake only while the activity is in the foreground.
        keepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return to the foreground, both the data type and the device data are requested
        // again (passing true), so the screen catches up with changes made while it was hidden.
        keepScreenOn(true);
        //重新开始更新
        if (deviceListBean != null) {
            //智能产品 切换到页面 请求一次接口 更新 状态
            getDeviceDataType(deviceListBean.deviceId, true);
            //请求一次网络设备 状态 再请求 接口数据 更新界面
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && (TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId))) {
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    // The contents are swapped rather than the reference, so dataPointList stays
                    // the same list instance; clone gives a shallow copy of entity.data.
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList) entity.data.clone());
                }
                dismissLoadDialog();
                // Refresh data has arrived, so a previously confirmed step switch is treated as
                // done and the arrows work again.
                isSkipStepEnabled = true;
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // createToken can call this after the screen has been closed, so a dead activity returns
        // here.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        //判断是否为智能菜谱
        if (!isSmartCooking) {
            return;
        }
        tvTest.setText("当前菜谱步骤：" + mCookerEntity.mCurStepNum + "  " + "当前菜谱总步骤：" + mCookerEntity.mStepCount + "  " + "当前剩余时间：" + mCookerEntity.mCurLeftTime + "  " + "当前烹饪状态:" + mCookerEntity.mStat);
        isOnline = isVirtual || deviceStatus.status == 1;

        mCookerEntity.setData(dataPointList);
        // With no data points there is nothing to show; this also keeps the one-time start check
        // below from being used up on an empty list.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }


        // compareAndSet lets this block run once per activity, on the first pass that has data.
        // When mStat is 1 or 2, the user is offered to resume or restart. When isPower is set, an
        // error dialog closes the screen. In every other case the recipe is started. The first two
        // branches return, which skips the rest of this pass.
        if (initialized.compareAndSet(false, true)) {
            if (mCookerEntity.mStat == 1 || mCookerEntity.mStat == 2) {
                mStartErrorDialog = new RecipeHasOldCookingDialog();
                mStartErrorDialog.setListener(new RecipeHasOldCookingDialog.OnClickListener() {

                    @Override
                    public void onCooking() {
                        if (mCookerEntity.mStat == 4) {
                            if (mStartDialog == null) {
                                mStartDialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, R.string.recipe_cooking_finish_btn, R.string.known, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        isClickSureDownLoadFinsh = true;
                                        dialog.dismiss();
                                    }
                                });
                            }
                            if (!mCookerEntity.isPower && !mStartDialog.isShowing()) {
                                if (isClickSureDownLoadFinsh) {
                                    return;
                                }
                                mStartDialog.show();
                            }
                        } else {
                            if (mStartDialog != null) {
                                mStartDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onRestart() {
                        // Stops the device's current run and closes the screen.
                        finishCooking();
                        finish();
                    }
                });
                mStartErrorDialog.show(this);
                return;
            } else if (mCookerEntity.isPower) {
                Dialog dialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, R.string.recipe_cooking_device_error, R.string.known, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
                // Not cancelable, so the only way out is the button, and that also finishes the
                // activity.
                dialog.setCancelable(false);
                dialog.show();
                return;
            } else {
                // Integer.parseInt throws NumberFormatException if the recipe id is not numeric;
                // after a successful start, the rest of the update continues.
                startCooking(Integer.parseInt(mRecipeBean.getId()));
            }
        }

        // When mStat is 4 and isPower is false, the finish dialog is shown unless it is already
        // visible or the user has already tapped its button. In that last case the return also
        // skips the page, temperature and voice updates below. Any other state dismisses the
        // dialog.
        if (mCookerEntity.mStat == 4) {
            if (mStartDialog == null) {
                mStartDialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, R.string.recipe_cooking_finish_btn, R.string.known, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        isClickSureDownLoadFinsh = true;
                        dialog.dismiss();
                    }
                });
            }
            if (!mCookerEntity.isPower && !mStartDialog.isShowing()) {
                if (isClickSureDownLoadFinsh) {
                    return;
                }
                mStartDialog.show();
            }
        } else {
            if (mStartDialog != null) mStartDialog.dismiss();
        }
        // When mStat is 3, the end dialog shows only while isPower is set; it is dismissed
        // otherwise. Its button closes the screen.
        if (mCookerEntity.mStat == 3) {
            if (mEndDialog == null) {
                mEndDialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, R.string.recipe_cooking_end, R.string.known, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
                mEndDialog.setCancelable(false);
            }
            if (mCookerEntity.isPower) {
                if (!mEndDialog.isShowing()) {
                    mEndDialog.show();
                }
            } else {
                mEndDialog.dismiss();
            }

        } else {
            if (mEndDialog != null) mEndDialog.dismiss();

        }

        // Because getItemPosition returns POSITION_NONE, this rebuilds every page rather than only
        // rebinding it.
        updateCurrentItem();
        updateTemp();

        //只针对智能烹饪状态发生步骤变化才需要去提示烹饪步骤及提示
        if (mCookerEntity.isSmartStat && mCookerEntity.mStat == 1) {

            Log.i(TAG, "lastPosition:" + lastPosition + ",mCurStepNum:" + (mCookerEntity.mCurStepNum - 1));
            // mCurStepNum counts from 1 and pages count from 0. For example, a device step of 3
            // gives lastPosition 2. The pager moves there and that step's description is spoken.
            // get throws if the device reports a step beyond the recipe's step list.
            if (lastPosition != mCookerEntity.mCurStepNum - 1) {
                lastPosition = mCookerEntity.mCurStepNum - 1;
                if (mVp.getCurrentItem() != lastPosition) {
                    mVp.setCurrentItem(lastPosition);
                }
                String stepVoiceText = mRecipeBean.getCookingStepsList().get(lastPosition).getDescription();
                Log.i(TAG, "speak step text :" + stepVoiceText);

                if (voiceUtils != null) {
                    // cancelTts runs before each startTts, so the new text takes the place of
                    // whatever was being spoken.
                    voiceUtils.nui_tts_instance.cancelTts("");
                    String text = "1";
                    voiceUtils.nui_tts_instance.startTts(text, "", stepVoiceText);
                }

                //子步骤变化报文出现时且文字内容不为空才显示提示
                String currentRecipeTipText = getCookingTipByRecipeTipsId();
                // The tip is shown and spoken only if it has text and the latest data point
                // message carried mNotifyMessage. It is started right after the step text, with
                // another cancelTts in between.
                if (!TextUtils.isEmpty(currentRecipeTipText) && hasRecipeTipIdUpdated) {
                    mVpAdapter.setTipsViewVisibility(View.VISIBLE, currentRecipeTipText);
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        String text = "1";
                        voiceUtils.nui_tts_instance.startTts(text, "", currentRecipeTipText);
                    }
                    Log.i(TAG, "speak tip text after step text:" + currentRecipeTipText);
                }
            } else {
                //若步骤没变化，更新提示文本
                String currentRecipeTipText = getCookingTipByRecipeTipsId();
                if (!TextUtils.isEmpty(currentRecipeTipText) && hasRecipeTipIdUpdated) {
                    mVpAdapter.setTipsViewVisibility(View.VISIBLE, currentRecipeTipText);
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        String text = "1";
                        voiceUtils.nui_tts_instance.startTts(text, "", currentRecipeTipText);
                    }
                    Log.i(TAG, "only speak tip text:" + currentRecipeTipText);
                }
            }
        }
    }

    /**
     * 显示切换步骤的确认弹窗
     *
     * @param stepIndex 要发送给设备的步骤切换值
     * @param message   弹窗提示文字
     */
    private void showStepSwitchDialog(final byte stepIndex, int message) {

        stepSwitchDialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, message, R.string.btn_cancel, R.string.btn_yes, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                isSkipStepEnabled = true;
                stepSwitchDialog.dismiss();
                stepSwitchDialog = null;
            }
        }, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                isSkipStepEnabled = false;
                // When mCookerEntity is null the command is not sent, and the arrows stay
                // disabled.
                if (mCookerEntity == null) return;
                skipToOtherRecipeStep(stepIndex);
                Log.i(TAG, "---->stepSwitchDialog:stepIndex:" + stepIndex);
            }
        });

        // The dialog was created just above; setCancelable(false) means only its two buttons can
        // close it.
        if (!stepSwitchDialog.isShowing()) {
            stepSwitchDialog.show();
            stepSwitchDialog.setCancelable(false);
            Log.i(TAG, "--->stepSwitchDialog:show:stepIndex:" + stepIndex);
        }
    }

    /**
     * 切换向另一个菜谱步骤(上一步/下一步)
     *
     * @param stepIndex 1为上一步，2为下一步
     */
    private void skipToOtherRecipeStep(byte stepIndex) {
        // Sends {"mStep":"1"} for the previous step or {"mStep":"2"} for the next one.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mStep", String.valueOf(stepIndex));
        String jsonString = GsonUtils.toJson(paramsMap);
        sendData(deviceListBean.deviceId, jsonString, "skipToOtherRecipeStep");
    }

    /**
     * 获取菜谱智能烹饪步骤对应的提示
     */
    @Deprecated
    private String getCookingTipByRecipeStep(int currentRecipeStep) {
        String recipeTipText = null;
        if (currentRecipeStep < 0) {
            Log.i(TAG, "not to search by step:(" + currentRecipeStep + ")");
            return null;
        }
        if (mRecipeBean.getCookingTips() != null) {
            for (RecipeDetailCookingTipsBean tips : mRecipeBean.getCookingTips()
            ) {
                if (currentRecipeStep == tips.step) {
                    recipeTipText = tips.tips;
                }
            }
        }
        Log.i(TAG, "cooking tip of the cooking step:" + recipeTipText + "(" + currentRecipeStep + ")");
        return recipeTipText;
    }

    /**
     * 根据RecipeDetailCookingTipsBean.id获取菜谱智能烹饪步骤对应的提示
     */
    private String getCookingTipByRecipeTipsId() {
        String recipeTipText = null;
        int currentRecipeTipId = -1;
        if (mCookerEntity != null) {
            currentRecipeTipId = mCookerEntity.mNotifyMessage;
            Log.i(TAG, "not to find recipe tips id:(" + currentRecipeTipId + ")");
        }
        if (currentRecipeTipId < 0) {
            Log.i(TAG, "not to search by recipe tips id:(" + currentRecipeTipId + ")");
            return null;
        }
        if (mRecipeBean.getCookingTips() != null) {
            for (RecipeDetailCookingTipsBean tips : mRecipeBean.getCookingTips()
            ) {
                if (currentRecipeTipId == Integer.parseInt(tips.id)) {
                    recipeTipText = tips.tips;
                }
            }
        }
        Log.i(TAG, "cooking tip of the recipe tips id:" + recipeTipText + "(" + currentRecipeTipId + ")");
        return recipeTipText;
    }

    /**
     * Shows a "sending" toast, then sends {"id":"<recipeId>"} to the device.
     */
    private void startCooking(int recipeId) {
        ToastUtils.INSTANCE.showToast(this, R.string.send_command);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", String.valueOf(recipeId));
        String jsonString = GsonUtils.toJson(paramsMap);
        sendData(deviceListBean.deviceId, jsonString, "skipToOtherRecipeStep");
    }

    private void updateCurrentItem() {
        // Every page is re-created because getItemPosition returns POSITION_NONE.
        mVpAdapter.notifyDataSetChanged();
    }

    private void updatePosition() {
        // Hides the previous arrow on the first page and the next arrow on the last page. For
        // example, with 4 steps on page 3, next is hidden and the counter reads "4/4".
        mIvPrevious.setVisibility(mVp.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
        mIvNext.setVisibility(mVp.getCurrentItem() == mVpAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        mTvStepPosition.setText((mVp.getCurrentItem() + 1) + "/" + mVpAdapter.getCount());
    }

    private void updateTemp() {
        // The temperature number is drawn at font size 15 (sp, since the second argument is true),
        // between the label and "℃".
        mTvTemp.setText(mCookerEntity == null ? "" : new SpanUtils()
                .append("当前温度 ")
                .append(mCookerEntity.rTemp)
                .setFontSize(15, true)
                .append("℃")
                .create());
        mTvTime.setText(mCookerEntity != null ? "距离下一步时间" + mCookerEntity.getStepRemainingTime() : "");
    }

    TextView tvTest;

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_previous) {
            if (mCookerEntity != null && lastPosition < mVpAdapter.getCount() - 1 && lastPosition == mCookerEntity.mCurStepNum - 1 && isSkipStepEnabled) {
                showStepSwitchDialog(SKIP_PREVIOUS_STEP_INDEX, R.string.recipe_cooking_operation2);
            }
        } else if (i == R.id.iv_next) {
            if (mCookerEntity != null && lastPosition == mCookerEntity.mCurStepNum - 1 && isSkipStepEnabled) {
                if (mCookerEntity.mStat == 4) {
                    if (mStartDialog == null) {
                        mStartDialog = DialogUtil.alert(getContext(), R.string.dab_cooking_hint, R.string.recipe_cooking_finish_btn, R.string.known, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                isClickSureDownLoadFinsh = true;
                                dialog.dismiss();
                            }
                        });
                    }
                    if (!mCookerEntity.isPower && !mStartDialog.isShowing()) {
                        if (isClickSureDownLoadFinsh) {
                            // Tracked before returning, because the call at the end of the method
                            // is skipped on this path.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        mStartDialog.show();
                    }
                } else {
                    showStepSwitchDialog(SKIP_NEXT_STEP_INDEX, R.string.recipe_cooking_operation1);
                }
            }
        } else if (i == R.id.iv_left) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds one page per cooking step and remembers the primary page so the tip views can be
     * found on it.
     */
    public class VpAdapter extends PagerAdapter {
        private Object primaryItemObject;

        @Override
        public int getCount() {
            // Zero pages when there is no recipe or it has no step list.
            return mRecipeBean == null ? 0 : mRecipeBean.getCookingStepsList() == null ? 0 : mRecipeBean.getCookingStepsList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Log.i(TAG, "--yang-instantiateItem:mIconPosition>" + position);
            // Inflated without a parent; the view is added to the container only after binding,
            // further down.
            View stepView = LayoutInflater.from(getContext()).inflate(R.layout.pager_recipe_step_vcoo, null, false);

            ImageView mIv = stepView.findViewById(R.id.cooking_step_icon);

            TextView mStepTextView = stepView.findViewById(R.id.tv_step);


            //设置图片
            String iconUrl = mRecipeBean.getCookingStepsList().get(position).getImage();
            //设置文字
            String stepText = mRecipeBean.getCookingStepsList().get(position).getDescription();
            GlideUtils.loadRecipeUrl(getContext(), iconUrl, mIv);
            mStepTextView.setText(stepText);

            // Tapping a step's text speaks it again, if speech is ready.
            mStepTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        String text = "1";
                        voiceUtils.nui_tts_instance.startTts(text, "", mStepTextView.getText().toString());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(stepView);
            return stepView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the exact view returned by instantiateItem, which isViewFromObject relies
            // on.
            container.removeView((View) object);
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and re-create each page.
            return POSITION_NONE;
        }


        /**
         * Finds the view with the given id inside the current primary page.
         * Returns null if the primary item is not a View.
         *
         * @param index the id of the child view
         * @return the child view, or null
         */
        public View getChildViewFromPrimaryPage(int index) {
            // Returns null until setPrimaryItem has recorded a page, or if the primary item is not
            // a View.
            Object primaryItem = getPrimaryItem();
            if (primaryItem instanceof View) {
                return ((View) primaryItem).findViewById(index);
            }
            return null;
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);

            // Recorded so setTipsViewVisibility can find the tip views on the page the user is
            // looking at.
            this.primaryItemObject = object;

            Log.i(TAG, "--yang-setPrimaryItem:mIconPosition>" + position);
        }

        /**
         * @return primary item
         */
        public Object getPrimaryItem() {


            return primaryItemObject;
        }

        /**
         * Show or hide the recipe tip on the current primary page.
         */
        public void setTipsViewVisibility(int visibility, String tips) {
            // Works on the current primary page, and does nothing for a child view that page does
            // not contain.
            if (mVpAdapter == null) {
                return;
            }
            View tipsLayout = mVpAdapter.getChildViewFromPrimaryPage(R.id.preview_layout);
            ImageView mPreviewFoldIv = (ImageView) mVpAdapter.getChildViewFromPrimaryPage(R.id.iv_preview_fold);
            TextView mPreviewContentTv = (TextView) mVpAdapter.getChildViewFromPrimaryPage(R.id.recipe_preview_content_tv);

            if (mPreviewContentTv != null) {
                mPreviewContentTv.setText(tips);
            }

            if (mPreviewFoldIv != null) {
                // The arrow points up only when the visible page is the device's current step. For
                // example, with mCurStepNum 3 and page 2 it points up; on any other page it points
                // down.
                mPreviewFoldIv.setImageResource(mCookerEntity == null || mCookerEntity.mCurStepNum - 1 != mVp.getCurrentItem() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
            }

            // The visibility is changed only when it differs from the current value.
            if (tipsLayout != null && tipsLayout.getVisibility() != visibility) {
                tipsLayout.setVisibility(visibility);
            }
            Log.i(TAG, "setTipsViewVisibility:(" + visibility + "){" + tips + "}");
        }
    }

    /**
     * Posted 5 s after the user swipes to another page, it returns the pager to the step the
     * device is running.
     */
    public class TimerRunnable implements Runnable {
        @Override
        public void run() {
            if (mVp == null) return;

            int index = mVp.getCurrentItem();
            // Nothing happens while lastPosition is -1 or the pager already shows that page.
            if (lastPosition >= 0 && lastPosition != index) {

                mVp.setCurrentItem(lastPosition);
                Log.i(TAG, "back current device cooking step!");
            }
        }
    }


}
