/*
 * Runs a step-by-step cooking screen for one connected cooker: a ViewPager shows each recipe
 * step's image and description, and EventBus pushes from the device update a
 * DevicePointsBF8601BZEntity that updateUI uses to move the pager, read steps and tips aloud
 * through VoiceUtils, and show start, finish and exit dialogs. Commands go back to the device as
 * small JSON maps through sendData, for skipping a step or ending the cook. lastPosition is the
 * shared anchor: it holds the device's zero-based step, TimerRunnable returns the pager to it five
 * seconds after a manual swipe, and the skip buttons act only while the pager shows it. initView
 * has to run before updateUI, because it reads the recipe and device from the intent and builds
 * the adapter and the entity that updateUI reads.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

import org.greenrobot.eventbus.Subscribe;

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
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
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
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.VoiceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecipeCookingForBF8601BZActivityV2 extends BaseActivity {
    private static final String TAG = "RecipeCookingActivity";
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private VoiceUtils voiceUtils;
    private DevicePointsBF8601BZEntity mCookerEntity;
    ViewPager mVp;
    View mViewBg;
    ImageView mIvPrevious;
    ImageView mIvNext;
    TextView mTvStepPosition;
    TextView mTvTime;
    TextView mTvTemp;
    TextView tvTest;
    private RecipeDetailBean mRecipeBean;
    private VpAdapter mVpAdapter;
    private int recipeType;
    private SmartRecipesService smartRecipesService;

    private DeviceListBean.ListBean deviceListBean;
    /**
     * Read from the "isSmartCooking" intent extra, default false; while false, updateUI returns
     * right after super.updateUI, so the pager never follows the device and no dialogs or speech
     * start from device data.
     */
    private boolean isSmartCooking;
    private CocoaDialog mStartDialog, mEndDialog;
    /**
     * Set once the user confirms the start dialog; after that, the state-4 branches of updateUI
     * and the next button no longer reopen that dialog.
     */
    private boolean isClickSureDownLoadFinsh;
    private boolean isOnline;
    /**
     * Zero-based index of the step the device is on (mCurStepNum - 1), or -1 before the first
     * device data arrives; a value of -1 keeps TimerRunnable from moving the pager.
     */
    private int lastPosition = -1;

    /**
     * Built without an explicit Looper while the activity is constructed on the main thread, so
     * TimerRunnable runs on the UI thread and may touch mVp directly.
     */
    private final Handler mHandler = new Handler();
    private final TimerRunnable mTimerRunnable = new TimerRunnable();
    // 页面被手动滑走后，回到当前烹饪步骤的等待时间
    private final long TIME_OUT_NO_MOVING = 5000;

    /**
     * Posted from onPageSelected when the user swipes away from the device's step; if the pager is
     * still elsewhere when it fires, it jumps back to lastPosition, which fires onPageSelected
     * again and refreshes the arrows and counter.
     */
    public class TimerRunnable implements Runnable {
        private TimerRunnable() {
        }

        public void run() {
            if (mVp == null) {
                return;
            }
            final int currentItem = mVp.getCurrentItem();
            if (lastPosition >= 0 && lastPosition != currentItem) {
                mVp.setCurrentItem(lastPosition);
                Log.i(TAG, "back current device cooking step!");
            }
        }
    }

    /**
     * Cleared when the user confirms a skip, so further taps send nothing until the cancel button
     * or the next temperature refresh in refreshResult sets it back to true.
     */
    private boolean isSkipStepEnabled = true;//是否允许点击跳步

    /**
     * Sent as the "mStep" value: 1 asks the device for the previous step, 2 for the next;
     * finishCooking puts 5 under the same key.
     */
    private static final byte SKIP_PREVIOUS_STEP_INDEX = 0x01;
    private static final byte SKIP_NEXT_STEP_INDEX = 0x02;

    public RecipeCookingForBF8601BZActivityV2() {
        // Set in the constructor so the flag is already in place when the base class sets up the
        // window in onCreate.
        mTranslucentStatus = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipe_bf8601_bz_cooking_v2;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
    /**
     * Builds the speech token off the UI thread. The token is "key,expirySeconds"; it is stored in
     * APP for later screens, and only its first part goes to VoiceUtils. updateUI is then posted
     * to the UI thread so the current step can be spoken once speech is available. An empty token
     * leaves voiceUtils null, and every speech call in this class checks for that.
     */
    private void createToken() {
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                String token = CreateToken.main();//获取token
                APP.setVoiceToken(token);
                if (!TextUtils.isEmpty(token)) {
                    String[] token_array = token.split(",");
                    voiceUtils = new VoiceUtils(mContext, token_array[0]);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateUI();

                        }
                    });
                }
            }
        });
    }
    //结束烹饪
    private void finishCooking() {
        // Sends "mStep" = "5" and "lBStat" = "0", both as strings, in one command; deviceListBean
        // must already be set, because its deviceId addresses the command.
        Map map = new HashMap();
        map.put("mStep", String.valueOf(0x05));
        map.put("lBStat", String.valueOf(0));
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "finishCooking");
    }
    /**
     * 获取食谱步骤的烹饪提示
     */
    @Deprecated
    private String getCookingTipByRecipeStep(int cookingStep) {
        // Returns null for a negative step without scanning; if several tips share a step, the
        // loop keeps the last one.
        if (cookingStep < 0) {
            Log.i(TAG,"not to search by step:(" +cookingStep + ")");
            return null;
        }
        String tips = null;
        if (mRecipeBean.getCookingTips() != null) {
            for (RecipeDetailCookingTipsBean tipsBean : mRecipeBean.getCookingTips()) {
                if (cookingStep == tipsBean.step) {
                    tips = tipsBean.tips;
                }
            }
        }
        Log.i(TAG,"cooking tip of the cooking step:" +tips + "(" +cookingStep + ")");
        return tips;
    }
    /**
     * True only while the current data-point push carries "mNotifyMessage"; updateUI shows and
     * speaks a tip only when this is set, so a tip is not repeated on pushes that don't change it.
     */
    private boolean hasRecipeTipIdUpdated;
    /**
     * 获取食谱步骤的烹饪提示
     */
    private String getCookingTipByRecipeTipsId() {
        // The tip id comes from the entity's mNotifyMessage; -1 stays when there is no entity, and
        // any negative id returns null.
        int recipeTipsId = -1;
        if (mCookerEntity != null) {
            recipeTipsId = mCookerEntity.mNotifyMessage;
            Log.i(TAG,"not to find recipe tips id:(" +recipeTipsId + ")");
        }
        if (recipeTipsId < 0) {
            Log.i(TAG,"not to search by recipe tips id:(" +recipeTipsId + ")");
            return null;
        }
        String tips = null;
        // Each tip's id string is parsed as an int and compared; the last match wins. A tip whose
        // id is not numeric throws NumberFormatException to the caller.
        if (mRecipeBean.getCookingTips() != null) {
            for (RecipeDetailCookingTipsBean tipsBean : mRecipeBean.getCookingTips()) {
                if (recipeTipsId == Integer.parseInt(tipsBean.id)) {
                    tips = tipsBean.tips;
                }
            }
        }
        Log.i(TAG,"cooking tip of the recipe tips id:" + tips + "(" + recipeTipsId + ")");
        return tips;
    }
    private CocoaDialog stepSwitchDialog;

    /**
     * Asks the user to confirm a skip. Cancel dismisses the dialog and re-enables skipping;
     * confirm blocks further skips and sends stepIndex to the device. setCancelable(false) keeps
     * the back key from closing the dialog without a choice.
     */
    private void showStepSwitchDialog(final byte stepIndex, final int messageResId) {
        stepSwitchDialog = DialogUtil.alert(getContext()
                , R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2
                , messageResId
                , R.string.common_btn_cancel
                , R.string.common_btn_confirm
                , new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialogHandle) {
                            isSkipStepEnabled = true;
                            stepSwitchDialog.dismiss();
                            stepSwitchDialog = null;
                        }
                    }
                , new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialogHandle) {
                            isSkipStepEnabled = false;
                            if (mCookerEntity != null) {
                                skipToOtherRecipeStep(stepIndex);
                                Log.i(TAG, "---->stepSwitchDialog:stepIndex:" + stepIndex);
                            }
                        }
                    });
        if (!stepSwitchDialog.isShowing()) {
            stepSwitchDialog.show();
            stepSwitchDialog.setCancelable(false);
            Log.i(TAG, "--->stepSwitchDialog:show:stepIndex:" + stepIndex);
        }
    }

    //切换到上一步或者下一步
    private void skipToOtherRecipeStep(byte stepIndex) {
        // The command carries only "mStep", with 1 for previous or 2 for next; the device answers
        // with new data points, which then move the pager through updateUI.
        Map map = new HashMap();
        map.put("mStep", String.valueOf(stepIndex));
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "skipToOtherRecipeStep");
    }

    /**
     * Builds one page per cooking step of mRecipeBean. Since getItemPosition returns
     * POSITION_NONE, every notifyDataSetChanged destroys and re-inflates all pages, which is what
     * lets a recipe swapped in from the server show its new steps.
     */
    public class VpAdapter extends PagerAdapter {

        private VpAdapter() {
        }

        @Override
        public int getCount() {
            // A missing recipe or step list gives zero pages instead of a NullPointerException.
            return mRecipeBean == null || mRecipeBean.getCookingStepsList() == null ? 0 : mRecipeBean.getCookingStepsList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Log.i(TAG, "--yang-instantiateItem:mIconPosition>" + position);
            // Each page shows the step image loaded through Glide and the step text; tapping the
            // text cancels any speech in progress and reads that text aloud.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recipe_cooking_step, null, false);

            ImageView imageView = view.findViewById(R.id.iv_step);
            final TextView mStepTextView = (TextView) view.findViewById(R.id.tv_current_step_text);

            final String url = mRecipeBean.getCookingStepsList().get(position).getImage();
            String desc = mRecipeBean.getCookingStepsList().get(position).getDescription();

            GlideUtils.loadRecipeUrl(getContext(), url, imageView);
            mStepTextView.setText(desc);

            mStepTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        voiceUtils.nui_tts_instance.startTts("1", "", mStepTextView.getText().toString());
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The page the ViewPager last reported as current; setTipsViewVisibility looks up its
         * views here, so the tip lands on the visible page.
         */
        private Object primaryItemObject;

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            primaryItemObject = object;
            Log.i(TAG, "--yang-setPrimaryItem:mIconPosition>" + position);
        }

        public Object getPrimaryItem() {
            return primaryItemObject;
        }

        public View getChildViewFromPrimaryPage(int resId) {
            Object primaryPage = getPrimaryItem();
            // Null until the pager has reported a primary page, or if the page does not contain
            // resId.
            return primaryPage instanceof View ? ((View) primaryPage).findViewById(resId) : null;
        }
        /**
         * Puts the tip text on the primary page. The probe icon is ic_probe_separate_new when the
         * device's step (mCurStepNum - 1) equals the page being shown, otherwise
         * ic_probe_together_new; for example, mCurStepNum 3 on page index 2 gives the separate
         * icon. Visibility is set only when it differs from the current value.
         */
        public void setTipsViewVisibility(int visibility, String tipsText) {
            if (mVpAdapter == null) {
                return;
            }
            View viewTaste = mVpAdapter.getChildViewFromPrimaryPage(R.id.ic_taste_tip_layout);
            ImageView imageView=(ImageView) mVpAdapter.getChildViewFromPrimaryPage(R.id.iv_probe);
            TextView tips_tv=(TextView) mVpAdapter.getChildViewFromPrimaryPage(R.id.tips_tv);
            if (tips_tv != null) {
                tips_tv.setText(tipsText);
            }
            if (imageView != null) {
                imageView.setImageResource(mCookerEntity!=null&&mCookerEntity.mCurStepNum-1==mVp.getCurrentItem()?R.mipmap.ic_probe_separate_new:R.mipmap.ic_probe_together_new);
            }
            if (viewTaste != null && viewTaste.getVisibility() != visibility) {
                viewTaste.setVisibility(visibility);
            }
            Log.i(TAG, "setTipsViewVisibility:(" + visibility + "){" + tipsText + "}");
        }
    }

    @Override
    public void initView() {
        // Views are bound first, because the speech, adapter and updatePosition steps below rely
        // on them.
        mVp = findViewById(R.id.vp);
        mViewBg = findViewById(R.id.viw_back);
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

        // Used later by onDataOrStatusChange to fetch a recipe when the device reports a different
        // recipe id.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        if (!TextUtils.isEmpty(APP.getVoiceToken())) {
            // The stored token is "key,expirySeconds"; the expiry is compared with the current
            // epoch seconds, and once it is past, a new token is fetched in the background;
            // otherwise the saved key is used at once.
            Integer expireTime = Integer.valueOf(APP.getVoiceToken().split(",")[1]);
            if (System.currentTimeMillis() / 1000 > expireTime) {//token已过期，重新获取
                createToken();
            } else {//token还没过期
                LogUtil.e("token：" + APP.getVoiceToken().split(",")[0]);
                voiceUtils = new VoiceUtils(mContext, APP.getVoiceToken().split(",")[0]);

            }
        } else {
            createToken();
        }
        // The "Key_Bean" extra must hold the recipe; without it, getRecipeType throws and the
        // screen cannot start.
        mRecipeBean = (RecipeDetailBean) getIntent().getSerializableExtra("Key_Bean");
        recipeType = mRecipeBean.getRecipeType();
        isSmartCooking = getIntent().getBooleanExtra("isSmartCooking", false);
        mVpAdapter = new VpAdapter();
        mVp.setAdapter(mVpAdapter);

        // Created empty before any device data arrives so later null checks pass; setData below
        // fills it from dataPointList.
        mCookerEntity = new DevicePointsBF8601BZEntity();

        String deviceListBeanStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Without the "Key_Vcoo_Device_Info" extra, deviceListBean stays null and no device data
        // is requested in onResume.
        if (!TextUtils.isEmpty(deviceListBeanStr)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanStr, DeviceListBean.ListBean.class);
        }

        mCookerEntity.setData(dataPointList);
        updatePosition();
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // When the selected page differs from the device's step, the five-second return timer
            // is restarted, so each further swipe pushes the return back. When the page comes back
            // to lastPosition, the arrows and step counter are refreshed.
            @Override
            public void onPageSelected(int position) {
                if (lastPosition != mVp.getCurrentItem()) {
                    mHandler.removeCallbacks(mTimerRunnable);
                    mHandler.postDelayed(mTimerRunnable, TIME_OUT_NO_MOVING);
                } else {
                    updatePosition();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Skip buttons act only when the pager shows the device's step and skipping is enabled. In
     * state 4, next shows the start dialog instead of skipping, and only while the device is not
     * powered and the user has not yet confirmed it. Previous also requires lastPosition to be
     * below the last page index. The time label has no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                if (mCookerEntity != null) {
                    if (lastPosition == (mCookerEntity.mCurStepNum - 1) && isSkipStepEnabled) {
                        if (mCookerEntity.mStat == 4) {
                            if (mStartDialog == null)
                                mStartDialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.str_recipe_cooking_for_bf8601_bz_start_dialog,
                                        R.string.str_recipe_cook_step_tv, (dialogHandle) -> {
                                            isClickSureDownLoadFinsh = true;
                                            dialogHandle.dismiss();
                                        });
                            if (!mCookerEntity.isPower && !mStartDialog.isShowing()) {
                                if (!isClickSureDownLoadFinsh) {
                                    mStartDialog.show();
                                }
                            }
                        } else {
                            showStepSwitchDialog(SKIP_NEXT_STEP_INDEX,R.string.toast_cooking_step_skip_next);
                        }
                    }
                }
                break;
            case R.id.iv_previous:
                if (mCookerEntity != null) {
                    if (lastPosition < (mVpAdapter.getCount() - 1) && lastPosition == (mCookerEntity.mCurStepNum - 1) && isSkipStepEnabled) {
                        showStepSwitchDialog(SKIP_PREVIOUS_STEP_INDEX,R.string.toast_cooking_step_skip_before);
                    }
                }
                break;

            case R.id.tv_time:
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // "继续烹饪" only closes the dialog. "结束" sends finishCooking when the device state is 1, 2 or
        // 4, then closes this screen in every case.
        DialogUtil.alert(this, "提示", "是否结束此次烹饪", "继续烹饪", "结束", new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialogHandle) {
                dialogHandle.dismiss();
            }
        }, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialogHandle) {
                if (mCookerEntity != null) {
                    if (mCookerEntity.mStat == 0x01 || mCookerEntity.mStat == 0x02 || mCookerEntity.mStat == 0x04) {
                        finishCooking();
                    }
                }
                dialogHandle.dismiss();
                finish();
            }
        }).show();

    }

    private void updateCurrentItem() {
        // Because the adapter returns POSITION_NONE, this re-creates every page, which also clears
        // any tip shown earlier.
        mVpAdapter.notifyDataSetChanged();
    }

    /**
     * Hides previous on the first page and next on the last. The counter shows the one-based page
     * number at 23 sp followed by "/count"; for example, page index 2 of 6 shows "3/6".
     */
    private void updatePosition() {
        mIvPrevious.setVisibility(mVp.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
        mIvNext.setVisibility(mVp.getCurrentItem() == (mVpAdapter.getCount() - 1) ? View.INVISIBLE : View.VISIBLE);
        mTvStepPosition.setText(new SpanUtils().append("" + (mVp.getCurrentItem() + 1)).setFontSize(23, true).append("/" + mVpAdapter.getCount()).create());
    }

    private void updateTemp() {
        // Shows the entity's rTemp followed by ℃, and the entity's remaining time for the current
        // step; both labels become empty when there is no entity.
        mTvTemp.setText(mCookerEntity == null ? "" : new SpanUtils().append("当前温度 ").append(mCookerEntity.rTemp).setFontSize(15, true).append("℃").create());
        mTvTime.setText(mCookerEntity == null ? "" : "距离下一步时间" + mCookerEntity.getStepRemainingTime());

    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (!((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId))
                        return;
                    try {
                        HashMap<String, Object> map = GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                        // A push whose only key is "clock" is dropped before any other handling,
                        // so clock ticks do not redraw the screen or replay speech.
                        if (map.size() == 1) {
                            if (map.get("clock") != null) {//不处理时间的变化
                                return;
                            }
                        }
                        // Reset on every push so a tip is treated as new only while the push that
                        // set it is being handled.
                        hasRecipeTipIdUpdated = false;
                        String itemsStr = GsonUtils.toJson(((AliPushDeviceDataPoint) entity.data).items);
                        if (!TextUtils.isEmpty(itemsStr)) {
                            try {
                                HashMap<String, Object> map2 = GsonUtils.fromJson(itemsStr, HashMap.class);
                                if (map2.get("mNotifyMessage") != null) {
                                    String mNotifyMessage = (String) map2.get("mNotifyMessage");
                                    hasRecipeTipIdUpdated = true;
                                }

                                if (map2.get("cook_stat") != null) {
                                    String cook_stat = (String) map2.get("cook_stat");
                                    // Both this cook_stat "1" case and the nMsg "7" case below
                                    // show a dialog that can't be dismissed by back or by touching
                                    // outside; confirming closes the recipe detail and
                                    // recommendation screens and this one, then opens
                                    // DeviceInfoCookerBF8601BZActivity with the same extras.
                                    if ("1".equals(cook_stat)) {
                                        Dialog dialog = null;
                                        dialog = DialogUtil.alert(getContext(), R.string.remind, R.string.menu_recipe_bf8601bz_start_cook_reason,
                                                R.string.str_recipe_cook_step_tv, new CocoaDialogAction.OnClickListener() {
                                                    public void onClick(CocoaDialog dialogHandle) {
                                                        dialogHandle.dismiss();
                                                        ActivityUtils.finishActivity(RecipeDetailActivity.class);
                                                        ActivityUtils.finishActivity(KitchenRecRecipeActivity.class);
                                                        finish();
                                                        readyGo(DeviceInfoCookerBF8601BZActivity.class, getIntent().getExtras());
                                                    }
                                                }
                                        );
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }
                                }
                                if (map2.get("nMsg") != null) {
                                    String nMsg = (String) map2.get("nMsg");
                                    if ("7".equals(nMsg)) {
                                        Dialog dialog = null;
                                        dialog = DialogUtil.alert(getContext(), R.string.remind, R.string.menu_recipe_bf8601bz_start_cook_reason,
                                                R.string.str_recipe_cook_step_tv, new CocoaDialogAction.OnClickListener() {
                                                    public void onClick(CocoaDialog dialogHandle) {
                                                        dialogHandle.dismiss();
                                                        ActivityUtils.finishActivity(RecipeDetailActivity.class);
                                                        ActivityUtils.finishActivity(KitchenRecRecipeActivity.class);
                                                        finish();
                                                        readyGo(DeviceInfoCookerBF8601BZActivity.class, getIntent().getExtras());
                                                    }
                                                }
                                        );
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }
                                }


                                if (map2.get("powerStat") != null) {
                                    String powerStat = (String) map2.get("powerStat");
                                    // powerStat "0" shows a toast and closes the screen at once,
                                    // without the end-cooking command that onBackPressed sends.
                                    if ("0".equals(powerStat)) {
                                        ToastUtils.INSTANCE.showToast(getContext(), "已关机，即将退出烹饪");
                                        finish();
                                    }
                                }
                                if (map2.get("sStat") != null) {
                                    String stat = (String) map2.get("sStat");
                                    // sStat "1" opens the start dialog only when the end dialog
                                    // exists and is not showing, and only while the device is
                                    // powered; sStat "0" closes the start dialog if it is open.
                                    if ("1".equals(stat)) {// 如果已关机，下载完成不弹窗提示
                                        if (mEndDialog != null && !mEndDialog.isShowing()) {
                                            if (mStartDialog == null)
                                                mStartDialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.str_recipe_cooking_for_bf8601_bz_start_dialog,
                                                        R.string.str_recipe_cook_step_tv, (dialogHandle) -> {
                                                            isClickSureDownLoadFinsh = true;
                                                            dialogHandle.dismiss();
                                                        });
                                            if (mCookerEntity.isPower)
                                                mStartDialog.show();
                                        }
                                    }
                                    if ("0".equals(stat)) {
                                        if (mStartDialog != null && mStartDialog.isShowing()) {
                                            mStartDialog.dismiss();
                                        }
                                    }
                                }
                                if (map2.get("id") != null) {
                                    String id = (String) map2.get("id");
                                    // An empty id returns at once, so changeDataPointList is not
                                    // reached for this push.
                                    if (TextUtils.isEmpty(id)) {
                                        return;
                                    }
                                    // When the device reports a recipe other than the one on
                                    // screen, its detail is fetched with source 0 while dialogLoad
                                    // is shown. A response with no data or an empty id is ignored;
                                    // otherwise the recipe is replaced and the pages and counter
                                    // are rebuilt, while lastPosition keeps its index.
                                    if (!id.equals(mRecipeBean.getId())) {
                                        Map<String, Object> map3 = new TreeMap<>();
                                        map3.put("recipeId", id);
                                        map3.put("source", 0);

                                        smartRecipesService.getRecipeDetail(map3).doOnSubscribe(dialogLoad)
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipeDetailBean>>(mContext, dialogLoad) {
                                                    @Override
                                                    public void onNext(RespMsg<RecipeDetailBean> data) {
                                                        super.onNext(data);
                                                        if (data.data == null) {
                                                            return;
                                                        } else {
                                                            if (TextUtils.isEmpty(data.data.getId())) {
                                                                return;
                                                            }
                                                        }
                                                        mRecipeBean = data.data;
                                                        mVpAdapter.notifyDataSetChanged();
                                                        updatePosition();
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
                    // Runs after the key checks so the merged data points are available to
                    // whatever updates the screen next.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceUtils != null) {
            voiceUtils.nui_tts_instance.cancelTts("");
            voiceUtils.nui_tts_instance.tts_release();
            voiceUtils.stopPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen stays on only while this page is in the foreground.
        keepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground asks for the device's data types and data again, so the
        // pager catches up with steps the device took meanwhile.
        keepScreenOn(true);
        if (deviceListBean != null) {
            getDeviceDataType(deviceListBean.deviceId, true);
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag)) {
            if (!(TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId)))
                return;
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                dismissLoadDialog();
                isSkipStepEnabled = true;
                updateUI();
            }
        }
    }
    @Override
    public void updateUI() {
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if(!isSmartCooking){
            return;
        }
        LogUtil.e("当前菜谱步骤："+mCookerEntity.mCurStepNum+"  当前菜谱总步骤："+mCookerEntity.mStepCount+"  当前剩余时间："+mCookerEntity.mCurLeftTime+"  当前烹饪状态:"+mCookerEntity.mStat+"  isFirstGetData"+isFirstGetData);
        tvTest.setText("当前菜谱步骤："+mCookerEntity.mCurStepNum+"  当前菜谱总步骤："+mCookerEntity.mStepCount+"  当前剩余时间："+mCookerEntity.mCurLeftTime+"  当前烹饪状态:"+mCookerEntity.mStat);
        // Online comes from the live status when one has arrived, else from the device list entry;
        // a virtual device always counts as online.
        isOnline = isVirtual ? true : (deviceStatus == null ? (deviceListBean.status == 0x01) : (deviceStatus.status == 0x01));
        mCookerEntity.setData(dataPointList);
        Log.e(TAG,deviceListBean.deviceId+"是否为智能模式："+mCookerEntity.isLeftPower );
        if(dataPointList == null || dataPointList.size() == 0){
            return;
        }
        if (isFirstGetData) {

            // For example, mCurStepNum 3 gives lastPosition 2, the third page. A step number of 0
            // gives -1, so no step is spoken.
            lastPosition =mCookerEntity.mCurStepNum-1;
            if(mVp.getCurrentItem() != lastPosition){
                mVp.setCurrentItem(lastPosition);
            }
            if (lastPosition >= 0 && voiceUtils != null) {
                voiceUtils.nui_tts_instance.cancelTts("");
                voiceUtils.nui_tts_instance.startTts("1", "", mRecipeBean.getCookingStepsList().get(lastPosition).getDescription());
            }
            if(mCookerEntity.mStat == 0x01 || mCookerEntity.mStat == 0x02 || mCookerEntity.mStat == 0x04){
                if (mStartDialog == null)
                    mStartDialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.str_recipe_cooking_for_bf8601_bz_start_dialog,
                            R.string.str_recipe_cook_step_tv, (dialogHandle) -> {
                                isClickSureDownLoadFinsh = true;
                                dialogHandle.dismiss();
                            });
                // The start dialog is shown on first data only when isPower is set and isLeftPower
                // is not, and this first pass returns before the state-3 and tip handling below.
                if (mCookerEntity.isPower&&!mCookerEntity.isLeftPower)
                    mStartDialog.show();
                updateCurrentItem();
                updateTemp();
                return;
            }
            // With isLeftPower set on first data, a dialog that confirms into closing the screen
            // is shown instead of syncing the pages.
            if(mCookerEntity.isLeftPower){
                Dialog dialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.bf8601bz_dialog_msg,
                        R.string.str_recipe_cook_step_tv, new CocoaDialogAction.OnClickListener(){
                            public void onClick(CocoaDialog dialogHandle) {
                                dialogHandle.dismiss();
                                finish();
                            }
                        });
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
        }

        // State 4 shows the "downloaded" toast only once, when the start dialog is first created.
        // While the device is not powered, the dialog is reopened until the user confirms it;
        // after confirmation this returns before the pages and temperature are refreshed.
        if(mCookerEntity.mStat == 0x04){
            if(mStartDialog ==null){
                ToastUtils.INSTANCE.showToast(getContext(),"智能菜谱已下载完成");
                mStartDialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.str_recipe_cooking_for_bf8601_bz_start_dialog,
                        R.string.str_recipe_cook_step_tv, (dialogHandle) -> {
                            isClickSureDownLoadFinsh = true;
                            dialogHandle.dismiss();
                        });
            }
            if (!mCookerEntity.isPower&&!mStartDialog.isShowing()){
                if(isClickSureDownLoadFinsh){
                    return;
                }
                mStartDialog.show();
            }
        }else {
            // In any other state, the start dialog is closed once isLeftPower is reported.
            if(mStartDialog!=null&&mCookerEntity.isLeftPower){
                mStartDialog.dismiss();
            }
        }
        if(mCookerEntity.mStat == 0x03){
            // The end dialog is created once and can't be cancelled; its only button closes the
            // screen, and it is shown again on every update in state 3.
            if (mEndDialog == null){
                mEndDialog = DialogUtil.alert(getContext(), R.string.str_recipe_cooking_for_bf8601_bz_start_dialog_2, R.string.toast_smart_cooking_finish,
                        R.string.str_recipe_cook_step_tv, new CocoaDialogAction.OnClickListener(){
                            public void onClick(CocoaDialog dialogHandle) {
                                dialogHandle.dismiss();
                                finish();
                            }
                        });
                mEndDialog.setCancelable(false);
            }
            mEndDialog.show();
        }
        updateCurrentItem();
        updateTemp();
        if(mCookerEntity.isLeftPower){
            if(mCookerEntity.mStat == 0x01){
                LogUtil.e("speak,lastPosition:"+lastPosition+",mCurStepNum:"+(mCookerEntity.mCurStepNum-1));
                // A new device step moves the anchor and the pager and speaks the step text. If a
                // tip came with this push, it is then shown and spoken, and its cancelTts cuts the
                // step text off. Without a step change, only a newly pushed tip is shown and
                // spoken.
                if(lastPosition != mCookerEntity.mCurStepNum-1){
                    lastPosition =mCookerEntity.mCurStepNum-1;
                    if(mVp.getCurrentItem() != lastPosition){
                        mVp.setCurrentItem(lastPosition);
                    }
                    if (voiceUtils != null) {
                        voiceUtils.nui_tts_instance.cancelTts("");
                        voiceUtils.nui_tts_instance.startTts("1", "", mRecipeBean.getCookingStepsList().get(lastPosition).getDescription());
                    }
                    String text_ = getCookingTipByRecipeTipsId();
                    if (!TextUtils.isEmpty(text_) && hasRecipeTipIdUpdated) {
                        mVpAdapter.setTipsViewVisibility(View.VISIBLE, text_);
                        if (voiceUtils != null) {
                            voiceUtils.nui_tts_instance.cancelTts("");
                            voiceUtils.nui_tts_instance.startTts("1", "", text_);
                        }
                        Log.i(TAG,"speak tip text after step text:"+ text_);
                    }
                }else {
                    String text_ = getCookingTipByRecipeTipsId();
                    if (!TextUtils.isEmpty(text_) && hasRecipeTipIdUpdated) {
                        mVpAdapter.setTipsViewVisibility(View.VISIBLE, text_);
                        if (voiceUtils != null) {
                            voiceUtils.nui_tts_instance.cancelTts("");
                            voiceUtils.nui_tts_instance.startTts("1", "", text_);
                        }
                        Log.i(TAG,"only speak tip text:"+ text_);
                    }
                }
            }
        }
    }
}
