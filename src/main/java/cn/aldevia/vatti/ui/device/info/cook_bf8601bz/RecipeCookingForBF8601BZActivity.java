/*
 * Shows a recipe's cooking steps as swipeable pages for one device and keeps that device's state
 * current from pushed events. initData reads the recipe, device info and data-point list from the
 * launching Intent as JSON, attaches the step adapter to the pager, and hands the list to a points
 * entity. The adapter reads the recipe's step list directly, so the recipe has to be parsed before
 * the pager asks for pages. Event-bus subscribers act only on events for the matching device id,
 * and onResume queries status and points again each time the screen returns. A text-to-speech
 * engine is set up at start and released in onDestroy.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.ShapeView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

public class RecipeCookingForBF8601BZActivity extends BaseActivity {

    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.spv_is_online)
    ShapeView spvIsOnline;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_recipe_name)
    TextView tvRecipeName;
    @BindView(R.id.tv_recipe_remind_time)
    TextView tvRecipeRemindTime;
    @BindView(R.id.cl_recipe_title)
    ConstraintLayout clRecipeTitle;
    @BindView(R.id.tv_recipe_hint)
    TextView tvRecipeHint;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Built in initData. Its page count follows recipe.cookingSteps, so it has no pages until
     * recipe is set.
     */
    private RecipeStepAdapter adapter;
    /**
     * Parsed from the recipeJson extra. Both showRecipeInfo and the adapter read its step list.
     */
    private SmartRecipesDetailBean recipe;
    /**
     * Parsed from the Key_Vcoo_Device_Info extra. It stays null when that extra is empty, and
     * onResume then skips its queries.
     */
    private DeviceListBean.ListBean deviceInfo;
    /**
     * Typed view of the raw data-point list. The list is passed to setData in initData and again
     * in every refreshData. The speech listener compares its mNotifyMessage with finished
     * utterance ids.
     */
    private DevicePointsBF8601BZEntity devicePoints;
    private String logTag = "RecipeCookBF8601BZ";
    /**
     * Obtained when the activity is constructed. initSpeech configures it, and onDestroy releases
     * it and sets it to null, so it cannot be used after destruction.
     */
    private SpeechSynthesizer speechSynthesizer = SpeechSynthesizer.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_cooking_vcoo;
    }

    /**
     * Sets the context and credentials, picks speaker 0 and speed 4, and then starts the engine in
     * online mode. The initTts return code is only logged. The listener is attached after init and
     * mostly logs each stage by utterance id.
     */
    private void initSpeech() {
        speechSynthesizer.setContext(this);
        // 设置app id, app key和 secret key
        speechSynthesizer.setAppId("YOUR_APP_ID");
        speechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        speechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "4");
        int result = speechSynthesizer.initTts(TtsMode.ONLINE);
        Log.e("mSpeechSynthesizer", "init:" + result);
        speechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {
                Log.e("mSpeechSynthesizer", "onSynthesizeStart:" + utteranceId);
            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
                Log.e("mSpeechSynthesizer", "onSynthesizeFinish:" + utteranceId);
            }

            @Override
            public void onSpeechStart(String utteranceId) {
                Log.e("mSpeechSynthesizer", "onSpeechStart:" + utteranceId);
            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {
                Log.e("mSpeechSynthesizer", "onSpeechProgressChanged:" + utteranceId);
            }

            @Override
            public void onSpeechFinish(String utteranceId) {
                // An utterance whose id equals the current notify message, compared as a string,
                // is treated as the tip speech. For it, only an extra log line is written here.
                if (TextUtils.equals(utteranceId, "" + devicePoints.mNotifyMessage)) {
                    Log.i("mSpeechSynthesizer", "onSpeechFinish:hid tip view");
                }
                Log.e("mSpeechSynthesizer", "onSpeechFinish:" + utteranceId);
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                Log.e("mSpeechSynthesizer", "onError:" + utteranceId + error.toString());
                // The toast shows the utterance id, not the error text.
                ToastUtils.showShort(utteranceId);
            }
        });
    }

    @Override
    protected DevicePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        initSpeech();
        tvRight.setText("退出");
        tvRight.setTextColor(mContext.getResources().getColor(R.color.blue_2481fe));
        String recipeJson = getIntent().getStringExtra("recipeJson");
        // getCount treats a null recipe as zero steps.
        recipe = GsonUtils.fromJson(recipeJson, SmartRecipesDetailBean.class);


        adapter = new RecipeStepAdapter();

        vp.setAdapter(adapter);

        devicePoints = new DevicePointsBF8601BZEntity();
        String deviceInfo_str = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo_str)) {
            deviceInfo = GsonUtils.fromJson(deviceInfo_str, DeviceListBean.ListBean.class);
        }

        String mVcooDataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The TypeToken keeps the generic element type, so Gson builds VcooDeviceDataPoint objects
        // rather than generic maps.
        dataPoints = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(mVcooDataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        devicePoints.setData(dataPoints);

        // Prefers the user nickname and falls back to the product nickname when it is empty. With
        // no device info the title is left as it is.
        if (deviceInfo != null && TextUtils.isEmpty(deviceInfo.nickname)) {
            setTitle(deviceInfo.productNickName);
        } else if (deviceInfo != null) {
            setTitle(deviceInfo.nickname);
        }
    }

    @Override
    protected void showRecipeInfo() {
        tvFinish.setEnabled(false);
        tvRecipeName.setText(recipe.name);
        tvRecipeRemindTime.setText(recipe.time + "");
        tvRecipeHint.setText(recipe.cookingSteps.get(0).desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_right, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 数据点刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity bean) {
        if ("Vcoo_Event_Points_Refresh".equals(bean.tag)) {
            if (TextUtils.isEmpty(bean.deviceId) || bean.deviceId.equals(deviceInfo.deviceId + "")) {
                if (bean.isTempRefresh) {
                    // The identity check is needed. If both names refer to the same list, clear
                    // would empty it before the copy. Otherwise the contents are replaced in
                    // place, so the list object held here keeps its identity.
                    if (dataPoints == bean.data) {
                        dataPoints = bean.data;
                    } else {
                        dataPoints.clear();
                        dataPoints.addAll((Collection<VcooDeviceDataPoint>) bean.data.clone());
                    }
                    dismissLoadDialog();
                    refreshData();
                }
            }
        }
    }


    @Override
    public void refreshData() {
        super.refreshData();
        // Nothing below runs unless ActivityUtils.isActivityAlive(mContext) returns true.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        // Online when the device is virtual or its status code is 1. For example, a real device
        // with status 0 is offline.
        isOnline = isVirtualDevice || deviceStatus.status == 1;
        devicePoints.setData(dataPoints);
        // A null or empty list stops here, before mStat is read.
        if (dataPoints == null || dataPoints.size() == 0) return;
        int stat = devicePoints.mStat;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity bean) {
        try {
            if (bean.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    bean.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (bean.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) bean.data;
                    if (status.deviceId.equals(deviceInfo.deviceId)) {
                        queryDeviceStatus(deviceInfo.deviceId, false);
                    }
                } else if (bean.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint point = (AliPushDeviceDataPoint) bean.data;
                    if (point.deviceId.equals(deviceInfo.deviceId)) {
                        onPushDataPoint(((AliPushDeviceDataPoint) bean.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The field is set to null after release, so a later call skips the release.
        super.onDestroy();
        if (speechSynthesizer != null) {
            speechSynthesizer.release();
            speechSynthesizer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Marked inactive while in the background. onResume marks the page active again.
        setPageActive(false);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so device state that changed while paused is
        // queried again.
        super.onResume();

        setPageActive(true);
        if (deviceInfo != null) {
            queryDeviceStatus(deviceInfo.deviceId, true);
            queryDataPoints(deviceInfo.deviceId, true);
        }
    }

    /**
     * Builds one page per cooking step on demand from the recipe's step list.
     */
    private class RecipeStepAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int step = 0;
            if (recipe != null) {
                step = recipe.cookingSteps.size();
            }
            return step;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is keyed by its own root view, which is what instantiateItem returns.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, so the root is attached only by the addView call below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_step_recipe, null, false);
            ImageView iv = view.findViewById(R.id.iv_recipe_step);
            TextView tv_recipe_step = view.findViewById(R.id.tv_recipe_step);
            TextView tv_step_index = view.findViewById(R.id.tv_step_index);
            TextView tv_step_count = view.findViewById(R.id.tv_step_count);
            tv_step_index.setText((position + 1) + "");
            tv_step_count.setText(getCount() + "");
            ImageLoader.loadImage(getContext(), recipe.cookingSteps.get(position).image, iv);
            tv_recipe_step.setText(recipe.cookingSteps.get(position).desc);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changed
            // step content is redrawn.
            return PagerAdapter.POSITION_NONE;
        }
    }


}
