/*
 * Runs a step-by-step cooking screen for a recipe that is sent to a connected cooker. A ViewPager
 * shows one page per cooking step. Device data points arrive through EventBus and are folded into
 * a DevicePointsBF8601BZEntity, whose step number, mStat, isPower and isLeftPower values steer the
 * pager, the prompt dialogs and text-to-speech. initView reads the recipe bean and device JSON
 * from the intent and prepares the voice engine, and onResume asks for fresh device data.
 * refreshResult and onDataOrStatusChange then react to pushed updates and call updateUI. Back,
 * previous and next clicks become JSON commands passed to sendData, and TimerRunnable returns the
 * pager to the device's step after five idle seconds.
 */
package cn.aldevia.vatti.ui.device.info.cook_test;

import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.graphics.Color;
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

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ali.CreateToken;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailCookingTipsBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.cook_bf8601bz.DeviceInfoCookerBF8601BZActivity;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.TimeUtils;
import cn.aldevia.vatti.utils.ViewUtils;
import cn.aldevia.vatti.utils.VoiceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecipeCookingFoTestActivity extends BaseActivity {
    private static final String TAG = "RecipeCookingActivity";

    /**
     * Parsed from the optional "Key_Vcoo_Device_Info" JSON extra and left null when that extra is
     * empty. Its deviceId filters incoming events and is the target of every command this screen
     * sends.
     */
    private DeviceListBean.ListBean deviceListBean;

    ViewPager mVp;
    View mViewBg;
    ImageView mIvPrevious;
    ImageView mIvNext;
    TextView mTvStepPosition;
    TextView mTvTime;
    TextView mTvTemp;
    TextView tvTest;
    /**
     * Rebuilt on each showStepSwitchDialog call; its cancel button clears this reference to null
     * again.
     */
    private CocoaDialog stepSwitchDialog;

    /**
     * Created once, the first time updateUI sees mStat 3. onDataOrStatusChange also reads it: the
     * start prompt for sStat "1" is considered only while this dialog exists and is not showing.
     */
    private CocoaDialog mEndDialog;

    /**
     * Supplies the pages. onDataOrStatusChange replaces it when the device reports a recipe id
     * that differs from getId().
     */
    private RecipeDetailBean mRecipeBean;
    private VpAdapter mVpAdapter;
    /**
     * Parsed view of the inherited dataPointList; setData refreshes it in initView and at each
     * updateUI.
     */
    private DevicePointsBF8601BZEntity mCookerEntity;
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private VoiceUtils voiceUtils;

    /**
     * Created during activity construction, so it posts TimerRunnable on the main thread that
     * builds activities.
     */
    private final Handler mHandler = new Handler();
    private final TimerRunnable mTimerRunnable = new TimerRunnable();

    /**
     * Zero-based index of the step the device is on (mCurStepNum - 1), or -1 before the first data
     * arrive. It gates the previous and next buttons and is the page TimerRunnable returns to.
     */
    private int lastPosition = -1;
    private int recipeType;
    /**
     * Read from the "isSmartCooking" extra; when false, updateUI returns before any device data
     * can drive the screen.
     */
    private boolean isSmartCooking;
    private boolean isOnline;

    /** 是否启用“切换步骤”功能 */
    private boolean isSkipStepEnabled = true;

    /**
     * Delay in milliseconds between selecting a page away from lastPosition and TimerRunnable
     * moving the pager back.
     */
    private final long TIME_OUT_NO_MOVING = 5000;

    private SmartRecipesService smartRecipesService;

    /**
     * Reset on each data-point push that is not clock-only, and set when that push carries
     * "mNotifyMessage"; updateUI shows and speaks a cooking tip only while it is true.
     */
    private boolean hasRecipeTipIdUpdated;

    public RecipeCookingFoTestActivity() {
        // Turns on the inherited mTranslucentStatus flag at construction, before onCreate runs.
        mTranslucentStatus = true;
    }

    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent with dark icons and a white navigation bar, with the
        // title bar layout padded below the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar_layout)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_cooking_test;
    }

    @Override
    public void initView() {
        // Pushes the pager and the back button below the status bar, which is transparent and
        // drawn over.
        ViewUtils.setMarginStatusBar(findViewById(R.id.vp_main));
        ViewUtils.setMarginStatusBar(findViewById(R.id.iv_back));
        // Used only to fetch a new recipe detail when the device switches to another recipe.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mVp = findViewById(R.id.vp_main);
        mViewBg = findViewById(R.id.view_bg);
        mIvPrevious = findViewById(R.id.iv_previous);
        mIvNext = findViewById(R.id.iv_next);
        mTvStepPosition = findViewById(R.id.tv_step_position);
        mTvTime = findViewById(R.id.tv_time);
        mTvTemp = findViewById(R.id.tv_temp);
        tvTest = findViewById(R.id.tv_test);
        findViewById(R.id.iv_previous).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_next).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_time).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        // The stored voice token has the form "token,expirySeconds". If the second field is below
        // the current epoch second, a new token is created in the background; otherwise the first
        // field seeds VoiceUtils at once.
        if (!TextUtils.isEmpty(APP.getVoiceToken())) {
            // 令牌格式：token,过期时间（秒）
            Integer tokenTime = Integer.valueOf(APP.getVoiceToken().split(",")[1]);
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (currentTimeMillis > tokenTime) {
                createToken();
            } else {
                //语音合成创建
                LogUtil.e("token：" + APP.getVoiceToken().split(",")[0]);
                voiceUtils = new VoiceUtils(mContext, APP.getVoiceToken().split(",")[0]);
            }

        } else {
            //创建token
            createToken();
        }
        // The "Key_Bean" extra is required: getRecipeType is called on it immediately.
        mRecipeBean = (RecipeDetailBean) getIntent().getSerializableExtra("Key_Bean");
        recipeType = mRecipeBean.getRecipeType();
        isSmartCooking = getIntent().getBooleanExtra("isSmartCooking", false);
        mVpAdapter = new VpAdapter();
        mVp.setAdapter(mVpAdapter);
        mCookerEntity = new DevicePointsBF8601BZEntity();
        String entityStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(entityStr)) {
            deviceListBean = GsonUtils.fromJson(entityStr, DeviceListBean.ListBean.class);
        }
        // Parses whatever the inherited dataPointList holds before any device data arrive, so
        // later code can read mCookerEntity fields without a null check.
        mCookerEntity.setData(dataPointList);
        // Sets the arrows and the "1/N" counter for the first page before any data are known.
        updatePosition();
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Landing on a page other than the device's step restarts the five-second timer,
                // so repeated swipes keep pushing the snap-back later. Landing on lastPosition
                // only refreshes the arrows and counter. As a result, the counter changes only
                // while the pager sits on the device's step.
                if (lastPosition != mVp.getCurrentItem()) {
                    mHandler.removeCallbacks(mTimerRunnable);
                    mHandler.postDelayed(mTimerRunnable, TIME_OUT_NO_MOVING);
                } else {
                    updatePosition();
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_previous: // 上一步
                // Offers the switch only when the device step index equals lastPosition and is not
                // the last page, and skipping has not been disabled by an earlier confirm.
                // Example: with 5 steps and mCurStepNum 3, lastPosition 2 is below 4 and equals 2,
                // so the dialog opens; on step 5, lastPosition 4 is not below 4, so nothing
                // happens.
                if (mCookerEntity != null && lastPosition < mVpAdapter.getCount() - 1
                        && lastPosition == mCookerEntity.mCurStepNum -1
                        && isSkipStepEnabled) {
                    showStepSwitchDialog(SKIP_PREVIOUS_STEP_INDEX, R.string.switch_to_curr_step_content);
                }
                break;
            case R.id.iv_next: // 下一步
                // Needs the same alignment of lastPosition with the device step. When mStat is 4,
                // no step command is sent; instead the start prompt is shown if the device is not
                // powered and the user has not confirmed it before.
                if (mCookerEntity != null && lastPosition == (mCookerEntity.mCurStepNum -1) && isSkipStepEnabled) {
                    if (mCookerEntity.mStat == 4) {
                        // The start dialog is shared and created lazily by whichever path needs it
                        // first. Its confirm sets isClickSureDownLoadFinsh, which stops this path
                        // and updateUI's mStat 4 branch from showing it again.
                        if (mStartDialog == null) {
                            mStartDialog = DialogUtil.alert(getContext(), R.string.tips___,R.string.recipe_start_cooking, R.string.sure, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog button) {
                                    isClickSureDownLoadFinsh=true;
                                    button.dismiss();
                                }
                            });
                        }
                                if (!mCookerEntity.isPower && !mStartDialog.isShowing()) {
                                    if (!isClickSureDownLoadFinsh) {
                                        mStartDialog.show();
                                    }
                                }

                    } else {
                        showStepSwitchDialog(SKIP_NEXT_STEP_INDEX, R.string.switch_to_next_step_content);
                    }
                }
                break;

        }
        // Called after the switch, so every click is tracked, including ones that trigger no
        // action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        {
            // The first button only dismisses the dialog. The second sends finishCooking when
            // mStat is 1, 2 or 4, then closes the screen whatever the state is.
            DialogUtil.alert(this, "提示", "是否结束此次烹饪", "继续烹饪", "结束", new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog button) {
                    button.dismiss();
                }
            }, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog button) {
                    if (mCookerEntity != null && (mCookerEntity.mStat == 1 || mCookerEntity.mStat == 2 || mCookerEntity.mStat == 4)) {
                        finishCooking();
                    }
                    button.dismiss();
                    finish();
                }
            }).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            LogUtil.e("onDataOrStatusChange===" + GsonUtils.toJson(entity));
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) (entity.data)).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change only re-requests the device data type. The false flag
                        // differs from the true that onResume passes.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            //跳过时间更新的数据
                            HashMap hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                            hasRecipeTipIdUpdated = false;
                            String json = GsonUtils.toJson(((AliPushDeviceDataPoint) entity.data).items);
                            if (!TextUtils.isEmpty(json)) {
                                try {
                                    HashMap map = GsonUtils.fromJson(json, HashMap.class);
                                    // Only the presence of "mNotifyMessage" matters here: it marks
                                    // this push as carrying a fresh tip id for updateUI.
                                    if (map.get("mNotifyMessage") != null) {
                                        String mNotifyMessage = (String) map.get("mNotifyMessage");
                                        hasRecipeTipIdUpdated = true;
                                    }

                                    // The casts expect string values. If a value is not a string,
                                    // the cast throws, the inner catch skips the remaining checks
                                    // for this push, and changeDataPointList still runs
                                    // afterwards.
                                    if (map.get("cook_stat") != null && "1".equals((String) map.get("cook_stat"))) {

                                        // This dialog cannot be cancelled. Its confirm closes the
                                        // recipe detail and recommendation screens and this
                                        // activity, then opens the cooker info screen with the
                                        // same extras.
                                        Dialog dialog = DialogUtil.alert(getContext(), R.string.tips__, R.string.recipe_msg_cooking_finish, R.string.sure, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog button) {
                                                button.dismiss();
                                                ActivityUtils.finishActivity(RecipeDetailActivity.class);
                                                ActivityUtils.finishActivity(KitchenRecRecipeActivity.class);
                                                finish();
                                                readyGo(DeviceInfoCookerBF8601BZActivity.class, getIntent().getExtras());
                                            }
                                        });
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }
                                    // Handled the same way as cook_stat "1". If one push carries
                                    // both values, two identical dialogs are stacked.
                                    if (map.get("nMsg") != null && "7".equals((String) map.get("nMsg"))) {
                                        Dialog dialog = DialogUtil.alert(getContext(), R.string.tips__, R.string.recipe_msg_cooking_finish, R.string.sure, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog button) {
                                                button.dismiss();
                                                ActivityUtils.finishActivity(RecipeDetailActivity.class);
                                                ActivityUtils.finishActivity(KitchenRecRecipeActivity.class);
                                                finish();
                                                readyGo(DeviceInfoCookerBF8601BZActivity.class, getIntent().getExtras());

                                            }
                                        });
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }
                                    // A powerStat of "0" closes the screen at once, with only a
                                    // toast and no confirmation.
                                    if (map.get("powerStat") != null && "0".equals((String) map.get("powerStat"))) {
                                        ToastUtils.INSTANCE.showToast(getContext(), "已关机，即将退出烹饪");
                                        finish();
                                    }
                                    if (map.get("sStat") != null) {
                                        String sStat = (String) map.get("sStat");
                                        // Unlike updateUI, this path ignores
                                        // isClickSureDownLoadFinsh and shows the start prompt
                                        // whenever the device is powered.
                                        if ("1".equals(sStat) && mEndDialog != null && !mEndDialog.isShowing()) {
                                            if (mStartDialog == null) {
                                                mStartDialog = DialogUtil.alert(getContext(), R.string.tips___, R.string.recipe_start_cooking, R.string.sure, new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog button) {
                                                        isClickSureDownLoadFinsh=true;
                                                        button.dismiss();
                                                    }
                                                });
                                            }
                                            if (mCookerEntity.isPower) {
                                                mStartDialog.show();
                                            }
                                        }
                                        // An sStat of "0" takes the start prompt down if it is
                                        // showing.
                                        if ("0".equals(sStat) && mStartDialog != null && mStartDialog.isShowing()) {
                                            mStartDialog.dismiss();
                                        }
                                    }
                                    if (map.get("id") != null) {//菜谱号变化
                                        String id = (String) map.get("id");
                                        // An empty id returns from the whole handler, so
                                        // changeDataPointList is skipped for this push.
                                        if (TextUtils.isEmpty(id)) return;
                                        if (!id.equals(mRecipeBean.getId())) {
                                            final Map<String, Object> params = new TreeMap<String, Object>();
                                            params.put("recipeId", id);
                                            params.put("source", 0);
                                            // Fetches the new recipe with recipeId and source 0;
                                            // dialogLoad is shown on subscribe and handed to the
                                            // subscriber.
                                            smartRecipesService.getRecipeDetail(params)
                                                    .doOnSubscribe(dialogLoad)
                                                    .subscribeOn(AndroidSchedulers.mainThread())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeWith(new CustomDisposableForJava<RespMsg<RecipeDetailBean>>(mContext, dialogLoad) {
                                                        @Override
                                                        public void onNext(RespMsg<RecipeDetailBean> respMsg) {
                                                            super.onNext(respMsg);
                                                            if (respMsg.data != null) {
                                                                // A response without an id keeps the current recipe.
                                                                if (TextUtils.isEmpty(respMsg.data.getId())) {
                                                                    return;
                                                                }
                                                                mRecipeBean = respMsg.data;
                                                                // Because getItemPosition always returns
                                                                // POSITION_NONE, every page is rebuilt from the new
                                                                // recipe before the counter is refreshed.
                                                                mVpAdapter.notifyDataSetChanged();
                                                                updatePosition();
                                                            }
                                                        }
                                                    });
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after all the parsing above, even if that parsing threw, so every
                        // non-clock push for this device reaches the data-point list.
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen stays awake while visible; onPause turns this off again.
        keepScreenOn(true);
      if (deviceListBean != null) {
            // Re-reads the device type and data points each time the screen returns, so updates
            // missed while paused are picked up.
            getDeviceDataType(deviceListBean.deviceId,true);
            getDeviceData(deviceListBean.deviceId,true);
        }
    }
    /**
     * Set only by the start prompt's confirm and never reset in this class. It suppresses
     * re-showing the prompt from the next button and from updateUI's mStat 4 branch.
     */
    private boolean isClickSureDownLoadFinsh;//点击确认数据下载完成

    /**
     * Shared across four creation sites that each build the same alert; whichever runs first
     * creates it, and later sites reuse it.
     */
    private CocoaDialog mStartDialog;
    @Override
    public void onPause() {
        super.onPause();
        keepScreenOn(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any speech in progress, then releases the engine and stops playback, because a
        // token may have created the engine even if no speech ever started.
        if (voiceUtils != null) {
            voiceUtils.nui_tts_instance.cancelTts("");
            voiceUtils.nui_tts_instance.tts_release();
            voiceUtils.stopPlay();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Accepts events with no deviceId as well as those for this device, and only acts on
        // temperature refreshes.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag)) {
            if (TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId)) {
                if (entity.isTempRefresh) {
                    if (dataPointList == entity.data) {
                        dataPointList = entity.data;
                    } else {
                        // A different list is copied into the existing dataPointList instance
                        // instead of replacing the reference, so code already holding that list
                        // sees the new contents.
                        dataPointList.clear();
                        dataPointList.addAll((ArrayList) entity.data.clone());
                    }
                    dismissLoadDialog();
                    // Re-enables step switching, which the confirm in showStepSwitchDialog turned
                    // off, once fresh data arrive.
                    isSkipStepEnabled = true;
                    updateUI();
                }
            }
        }

    }
    /**
     * 找到指定步骤的美味小技巧
     *
     * @param step 烹饪步骤
     */
    @Deprecated
    private String getCookingTipByRecipeStep(int step) {
        // Scans all tips and returns the last one whose step matches; a negative step or no tips
        // gives null.
        String tip = null;
        if (step < 0) {
            Log.i(TAG, "not to search by step:(" + step + ")");
            return tip;
        }

        List<RecipeDetailCookingTipsBean> cookingTips = mRecipeBean.getCookingTips();
        if (cookingTips != null) {
            for (RecipeDetailCookingTipsBean tipsBean : cookingTips) {
                if (step == tipsBean.step) {
                    tip = tipsBean.tips;
                }
            }
        }

        Log.i(TAG, "cooking tip of the cooking step:" + tip + "(" + step + ")");

        return tip;
    }

    /**
     * 找到指定 recipe tips id 的美味小技巧
     */
    private String getCookingTipByRecipeTipsId() {
        String tip = null;

        // The tip id comes from mCookerEntity.mNotifyMessage; without an entity it stays -1 and no
        // search is made.
        int tipId = -1;
        if (mCookerEntity != null) {
            tipId = mCookerEntity.mNotifyMessage;
            Log.i(TAG, "not to find recipe tips id:(" + tipId + ")");
        }

        if (tipId < 0) {
            Log.i(TAG, "not to search by recipe tips id:(" + tipId + ")");
            return tip;
        }

        // The string id of each tip is parsed as an int and compared, and the last match wins.
        // Example: with mNotifyMessage 3 and tips with ids "1" and "3", the text of "3" is
        // returned.
        List<RecipeDetailCookingTipsBean> cookingTips = mRecipeBean.getCookingTips();
        if (cookingTips != null) {
            for (RecipeDetailCookingTipsBean tipsBean : cookingTips) {
                if (tipId == Integer.parseInt(tipsBean.id)) {
                    tip = tipsBean.tips;
                }
            }
        }

        Log.i(TAG, "cooking tip of the recipe tips id:" + tip + "(" + tipId + ")");

        return tip;
    }

    /**
     * 创建 tts 合成器设置相关参数
     */
    private void createToken() {
        // Runs the token request off the main thread. The result is stored even when empty, so an
        // empty result makes the next initView request a new token.
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                String result = CreateToken.main();
                APP.setVoiceToken(result);
                if (!TextUtils.isEmpty(result)) {
                    String split[] = result.split(",");
                    // Only the part before the first comma is the token; the expiry part is read
                    // in initView.
                    voiceUtils = new VoiceUtils(mContext, split[0]);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs updateUI on the UI thread so the step name can be spoken now
                            // that a voice engine exists.
                            updateUI();
                        }
                    });

                }
            }
        });
    }


    /**
     * 显示切换步骤弹窗
     *
     * @param stepIndex 步骤索引
     * @param msgCode   消息内容
     */
    private void showStepSwitchDialog(final byte stepIndex, int msgCode) {
        // A new alert is built on each call. Cancel re-enables skipping and drops the reference.
        // Confirm disables skipping until refreshResult brings new data, which blocks repeated
        // commands, and sends the step command.
        stepSwitchDialog = DialogUtil.alert(getContext(), R.string.tips___, msgCode, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog button) {
                isSkipStepEnabled = true;
                stepSwitchDialog.dismiss();
                stepSwitchDialog = null;
            }
        }, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog button) {
                isSkipStepEnabled = false;
                if (mCookerEntity != null) {
                    skipToOtherRecipeStep(stepIndex);
                    Log.i(TAG, "---->stepSwitchDialog:stepIndex:" + stepIndex);
                }

            }
        });

        if (!stepSwitchDialog.isShowing()) {
            stepSwitchDialog.show();
            // Made non-cancelable after showing, so only its two buttons can close it.
            stepSwitchDialog.setCancelable(false);
            Log.i(TAG, "--->stepSwitchDialog:show:stepIndex:" + stepIndex);
        }
    }

    /**
     * 向云端发送切换到其它菜谱步骤的命令
     *
     * @param stepIndex 步骤索引
     */
    private void skipToOtherRecipeStep(byte stepIndex) {
        // Sends {"mStep":"1"} for previous or {"mStep":"2"} for next; the byte is sent as its
        // decimal string.
        HashMap<String, String> map = new HashMap<>();
        map.put("mStep", String.valueOf(stepIndex));
        sendData(deviceListBean.deviceId,GsonUtils.toJson(map), "skipToOtherRecipeStep");
    }

    /**
     * 向云端发送停止烹饪命令
     */
    private void finishCooking() {
        // Sends mStep "5" with lBStat "0" as string values in one JSON object; a HashMap does not
        // fix the key order.
        HashMap<String, String> map = new HashMap<>();
        map.put("mStep", String.valueOf(5));
        map.put("lBStat", String.valueOf(0));
        sendData(deviceListBean.deviceId,GsonUtils.toJson(map), "finishCooking");
    }

    /**
     * 执行烹饪步骤定时器任务实现类（当用户滑动浏览烹饪步骤过程中在指定时间内未进行任何操作并且滑动停止在不可执行烹饪步骤位置时执行）
     */
    public class TimerRunnable implements Runnable {

        /**
         * Posted by the page-change listener and removed before each repost, so only the latest
         * selection arms it.
         */
        private TimerRunnable() {
        }

        @Override
        public void run() {
            // update ui.
            if (mVp == null) {
                return;
            }

            int current = mVp.getCurrentItem();
            // Does nothing before the first data set lastPosition (-1) or when the user is already
            // on the device's step.
            if (lastPosition >= 0 && lastPosition != current) {
                mVp.setCurrentItem(lastPosition);
                Log.i(TAG, "back current device cooking step!");
            }
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * 更新ui
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Returns if the activity has died; this matters because createToken can post updateUI
        // after the screen closes.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        if (!isSmartCooking) return;
        LogUtil.e("当前菜谱步骤："+mCookerEntity.mCurStepNum+"  当前菜谱总步骤："+mCookerEntity.mStepCount+"  当前剩余时间："+mCookerEntity.mCurLeftTime+"  当前烹饪状态:"+mCookerEntity.mStat+"  isFirstGetData"+isFirstGetData);
        tvTest.setText("当前菜谱步骤："+mCookerEntity.mCurStepNum+"  当前菜谱总步骤："+mCookerEntity.mStepCount+"  当前剩余时间："+mCookerEntity.mCurLeftTime+"  当前烹饪状态:"+mCookerEntity.mStat);
        // Virtual devices always count as online; otherwise the pushed deviceStatus is used when
        // present, falling back to the list bean's status.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        mCookerEntity.setData(dataPointList);
        Log.e(TAG, deviceListBean.deviceId + "是否为智能模式：" + mCookerEntity.isLeftPower);
        // With no data points, only the debug text and the entity are refreshed.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // On the first data: align lastPosition and the pager to the device step, and speak that
        // step's name. Setting lastPosition first means the resulting onPageSelected sees a match
        // and refreshes the counter instead of arming the timer.
        if (isFirstGetData) {
            lastPosition = mCookerEntity.mCurStepNum -1;
            if (mVp.getCurrentItem() != lastPosition) {
                mVp.setCurrentItem(lastPosition);
            }
            // The guard skips speech when mCurStepNum is 0. Example: mCurStepNum 3 gives
            // lastPosition 2, the pager moves to the third page, and the name of step index 2 is
            // spoken.
            if (lastPosition >= 0 && voiceUtils != null) {
                voiceUtils.nui_tts_instance.cancelTts("");
                voiceUtils.nui_tts_instance.startTts("1", "", mRecipeBean.getCookingStepsList().get(lastPosition).getSnm());
            }
            // For mStat 1, 2 or 4, the start prompt shows only when isPower is true and
            // isLeftPower is false, and this first pass ends after refreshing pages and
            // temperature.
            if (mCookerEntity.mStat == 1 || mCookerEntity.mStat == 2 || mCookerEntity.mStat == 4) {

                if (mStartDialog == null) {
                    mStartDialog = DialogUtil.alert(getContext(), R.string.tips___, R.string.recipe_start_cooking, R.string.sure, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog button) {
                            isClickSureDownLoadFinsh=true;
                            button.dismiss();
                        }
                    });
                }
                if (mCookerEntity.isPower && !mCookerEntity.isLeftPower) {
                    mStartDialog.show();
                }
                updateCurrentItem();
                updateTemp();
                return;

            }

            // In any other state with isLeftPower set, a non-cancelable alert closes the screen
            // when confirmed.
            if (mCookerEntity.isLeftPower) {
                Dialog dialog = DialogUtil.alert(getContext(), R.string.tips___, R.string.recipe_cooking_break_robot, R.string.sure, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog button) {
                        button.dismiss();
                        finish();
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
        }
        // When mStat is 4, a toast is shown once when the shared dialog is first created here. The
        // prompt then shows only if the device is unpowered, the dialog is not already showing and
        // the user has never confirmed it.
        if (mCookerEntity.mStat == 4) {
            if (mStartDialog == null) {
                ToastUtils.INSTANCE.showToast(getContext(), "智能菜谱已下载完成");
                mStartDialog = DialogUtil.alert(getContext(), R.string.tips___, R.string.recipe_start_cooking, R.string.sure, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog button) {
                        isClickSureDownLoadFinsh=true;
                        button.dismiss();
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
            // In every other state, an existing start prompt is dismissed once isLeftPower is set.
            if (mStartDialog != null && mCookerEntity.isLeftPower) {
                mStartDialog.dismiss();
            }
        }
        if (mCookerEntity.mStat == 3) {
            // Created once and non-cancelable; confirming closes the screen. show() is called
            // again on each update while mStat stays 3.
            if (mEndDialog == null) {
                mEndDialog = DialogUtil.alert(getContext(), R.string.tips___, R.string.recipe_msg_cooking_end, R.string.sure, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog button) {
                        button.dismiss();
                        finish();

                    }
                });
                mEndDialog.setCancelable(false);
            }
            mEndDialog.show();
        }

        updateCurrentItem();
        updateTemp();
        // Follows the device only while isLeftPower is set and mStat is 1; other states do not
        // move the pager after the first data.
        if (mCookerEntity.isLeftPower && mCookerEntity.mStat == 1) {
            LogUtil.e("speak,lastPosition:" + lastPosition + ",mCurStepNum:" + (mCookerEntity.mCurStepNum - 1));
            if (lastPosition != mCookerEntity.mCurStepNum - 1) {
                // Example: lastPosition 1 and mCurStepNum 3 set lastPosition to 2. The pager moves
                // to the third page and speaks that step's name. If this push carried a tip id
                // that matches, the tip is then shown and spoken, cancelling the step speech.
                lastPosition = mCookerEntity.mCurStepNum - 1;
                if (mVp.getCurrentItem() != lastPosition) {
                    mVp.setCurrentItem(lastPosition);
                }
                if (voiceUtils != null) {
                    voiceUtils.nui_tts_instance.cancelTts("");
                    voiceUtils.nui_tts_instance.startTts("1", "", mRecipeBean.getCookingStepsList().get(lastPosition).getSnm());
                }
                String tipText = getCookingTipByRecipeTipsId();

                if (!TextUtils.isEmpty(tipText) && hasRecipeTipIdUpdated) {
                    mVpAdapter.setTipsViewVisibility(View.VISIBLE, tipText);
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        voiceUtils.nui_tts_instance.startTts("1", "", tipText);
                    }
                    Log.i(TAG, "speak tip text after step text:" + tipText);
                }
            } else {
                // When the step has not changed, only a fresh tip is shown and spoken.
                String tipText = getCookingTipByRecipeTipsId();
                if (!TextUtils.isEmpty(tipText) && hasRecipeTipIdUpdated) {
                    mVpAdapter.setTipsViewVisibility(View.VISIBLE, tipText);
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        voiceUtils.nui_tts_instance.startTts("1", "", tipText);
                    }
                    Log.i(TAG, "only speak tip text:" + tipText);
                }
            }
        }


    }

    private void updateCurrentItem() {
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page rather than only
        // changed ones.
        mVpAdapter.notifyDataSetChanged();
    }

    private void updatePosition() {
        // Hides previous on the first page and next on the last. The counter shows the one-based
        // page in 23dp text, then "/total"; for example, item 2 of 5 reads "3/5".
        mIvPrevious.setVisibility(mVp.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
        mIvNext.setVisibility(mVp.getCurrentItem() == mVpAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        mTvStepPosition.setText(new SpanUtils().append("" + (mVp.getCurrentItem() + 1)).setFontSize(23, true).append("/" + mVpAdapter.getCount()).create());
    }

    private void updateTemp() {
        // Shows the label, then rTemp at 15dp, then the degree sign, and the remaining time for
        // the current step from the entity.
        mTvTemp.setText(mCookerEntity == null ? "" : new SpanUtils().append("当前温度 ").append(mCookerEntity.rTemp).setFontSize(15, true).append("℃").create());
        mTvTime.setText(mCookerEntity != null ? "距离下一步时间" + mCookerEntity.getStepRemainingTime() : "");
    }

    /**
     * Values sent as mStep by skipToOtherRecipeStep for the previous and next step.
     */
    private static final byte SKIP_PREVIOUS_STEP_INDEX = 0X01;
    private static final byte SKIP_NEXT_STEP_INDEX = 0X02;

    /**
     * Builds one page per CookingStepBean in mRecipeBean and tracks the primary page so tip views
     * can be found on it.
     */
    public class VpAdapter extends PagerAdapter {
        private Object primaryItemObject;

        private VpAdapter() {
        }

        @Override
        public int getCount() {
            // Zero pages when there is no recipe or no step list.
            return mRecipeBean == null || mRecipeBean.getCookingStepsList() == null ? 0 : mRecipeBean.getCookingStepsList().size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {//返回POSITION_NONE会刷新
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates a step page and fills it from the step bean and the recipe name, step total
            // and total time. Tapping the step name reads it aloud.
            CookingStepBean bean = mRecipeBean.getCookingStepsList().get(position);
            Log.i(TAG, "--yang-instantiateItem:mIconPosition>" + position);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recipe_cooking_step, null, false);
            TextView tvRecipeId = view.findViewById(R.id.tv_recipe_id);

            TextView tvTitle = view.findViewById(R.id.tv_title);//标题
            TextView tvStepSize = view.findViewById(R.id.tv_step_size);//步骤总数

            TextView tvTime = view.findViewById(R.id.tv_total_time);
            TextView tvStepNum = view.findViewById(R.id.tv_step_num);// 烹饪步骤
            TextView tvSnm = view.findViewById(R.id.tv_snm);//烹饪名字

            TextView tvTb = view.findViewById(R.id.tv_tb);
            TextView tvT0 = view.findViewById(R.id.tv_t0);
            TextView tvTn = view.findViewById(R.id.tv_tn);
            TextView tvRp = view.findViewById(R.id.tv_rp);

            tvRecipeId.setText(String.valueOf(bean.getRecipeId()));
            tvTitle.setText(mRecipeBean.getName());
            tvStepSize.setText(String.valueOf(mRecipeBean.getCookingStepsList().size()));

            tvTime.setText(TimeUtils.getTimeStrSec(getContext(), mRecipeBean.getTime()));
            tvStepNum.setText(String.valueOf(bean.getSn()));

            tvSnm.setText(bean.getSnm());
            tvStepNum.setText(String.valueOf(bean.getSn()));

            tvTb.setText(TimeUtils.getTimeStrSec(getContext(), bean.getTb()));
            tvT0.setText(String.valueOf(bean.getT0()));
            tvTn.setText(bean.getTn());

            tvRp.setText(String.valueOf(bean.getRp()));
            tvSnm.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        voiceUtils.nui_tts_instance.startTts("1", "", tvSnm.getText().toString());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            });

            // The inflated view itself is the page key, which is why isViewFromObject compares by
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Keeps the current page so getChildViewFromPrimaryPage can find its tip views.
            primaryItemObject = object;
            Log.i(TAG, "--yang-setPrimaryItem:mIconPosition>" + position);
        }

        public Object getPrimaryItem() {
            return primaryItemObject;
        }

        /**
         * 根据控件ID，获取页面上的子View
         */
        public View getChildViewFromPrimaryPage(final int viewResId) {

            // Returns null until the pager has set a primary page.
            Object frontItem = getPrimaryItem();
            if (frontItem instanceof View) {

                final View layout = (View) frontItem;
                return layout.findViewById(viewResId);
            }
            return null;
        }

        public void setTipsViewVisibility(final int visibility, @NonNull String tip) {
            if (mVpAdapter == null) {
                return;
            }
            // Looks up the tip views on the primary page; any view the layout lacks comes back
            // null and is skipped.
            final View tipLayout = mVpAdapter.getChildViewFromPrimaryPage(R.id.iclTipView_layout);
            ImageView imageView = (ImageView) mVpAdapter.getChildViewFromPrimaryPage(R.id.iclTipView_icon);
            TextView tvTipText = (TextView) mVpAdapter.getChildViewFromPrimaryPage(R.id.tipsView_textView);
            if (tvTipText != null) {
                tvTipText.setText(tip);
            }
            if (imageView != null) {
                // Shows the checked icon only when the viewed page is the device's current step.
                // For example, mCurStepNum 3 with current item 2 gives ic_check_small.
                imageView.setImageResource(mCookerEntity != null && mCookerEntity.mCurStepNum - 1 == mVp.getCurrentItem() ? R.drawable.ic_check_small : R.drawable.ic_check_none_small);
            }

            // Changes visibility only when it differs from the current value.
            if (tipLayout != null && tipLayout.getVisibility() != visibility) {
                tipLayout.setVisibility(visibility);
            }
            Log.i(TAG, "setTipsViewVisibility:(" + visibility + "){" + tip + "}");
        }
    }

}
