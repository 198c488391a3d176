/*
 * Shows one recipe's portion groups and cooking steps for a connected appliance, and turns the
 * chosen group into device commands for an immediate, scheduled or weigh-first start. initView
 * reads the recipe, device and data-point extras and requests the weight detail. That response
 * builds the portion chips, fills the step pager through showData and sets the isCanCook gate
 * through checkCookBeanIsGoodForYa05. onViewClicked checks that gate and the busy prompt of
 * isCookingV2 before startCook or startAutoWeight builds the command maps. Event-bus handlers
 * refresh mDevicePointsYa05Entity and drive the weighing popup, and isClickStartWeight and
 * isClickGoYa05 decide when a run-state push opens the device screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.dialog.vcoo.AutoWeightPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.fragment.ya05.SmartCookItemYA05Fragment;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Most screen state lives in fields and is shared between the network callback, the click handlers
 * and the event-bus handlers. Everything that builds commands reads deviceListBean,
 * smartRecipesDetailWeightBean and mMainChoose, so those must be set before any button can act.
 * Helpers such as sendDataForSpecial, readyGo, dataPointList and isVirtual come from BaseActivity.
 */
public class IntelligentCookingYA05Activity extends BaseActivity {

    /**
     * Parsed device state. The code here reads devMode, runStat, weigStat, isPower, isProbeInsert
     * and doage from it. It is filled through setData from dataPointList in initData and updateUI,
     * so it holds whatever the most recent data-point list contained.
     */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Set only when the "Key_Vcoo_Device_Info" extra is non-empty. The recipe request, the event
     * filters and every command path read its deviceId, productId, productKey and model directly,
     * so callers are expected to always pass this extra.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Adapter for the portion chips in rv. It is created inside the weight-detail response, so it
     * stays null until that response arrives with at least one group.
     */
    private BaseQuickAdapter mCustomizeCookbookAdapter;
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList<>();
    /**
     * Index into smartRecipesDetailWeightBean.cookNums of the selected portion group. The chip
     * adapter compares it with each position to draw the highlight, checkCookBeanIsGoodForYa05
     * validates that group, and startCook builds its commands from it.
     */
    private int mMainChoose = 0;
    private SmartRecipesService smartRecipesService;
    /**
     * Recipe parsed from the "recipesJson" extra. Its id goes into the detail request and into
     * every command map, and its name appears as the first pager line and in the auto-weight
     * special case.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Weight detail from the server: cookNums is a list of portion groups, each holding a cookNum
     * list of steps with mode, submode, gear, time, upTemp, downTemp, dosage and unit as strings.
     * Its steps are edited in place: blank gears become "0", and gear becomes "1" for submode "1"
     * when shown on YA05/YA06.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;
    /**
     * Result of checkCookBeanIsGoodForYa05 for the selected group, read by onViewClicked to block
     * every button. It starts true, so clicks pass before the detail response has validated
     * anything.
     */
    private boolean isCanCook=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_ya05;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Views bound in initView. Several are only used through findViewById again, while the fields
     * are used by the pager, chips and performClick.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    LinearLayout linearLayout;
    TextView tvReservation;
    TextView tvStart;
    LinearLayout linearLayout2;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvAutoWeight;

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvRight = (TextView) findViewById(R.id.tvRight);
        clTitlebar = (ConstraintLayout) findViewById(R.id.clTitlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        tvReservation = (TextView) findViewById(R.id.tvReservation);
        tvStart = (TextView) findViewById(R.id.tvStart);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvAutoWeight = (TextView) findViewById(R.id.tv_auto_weight);
        // All three buttons share onViewClicked, which dispatches on view id. isCookingV2 later
        // re-fires tvStart and tvReservation through performClick, which only works because these
        // listeners stay attached.
        findViewById(R.id.tvReservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvStart).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_auto_weight).setOnClickListener(this::onViewClicked);

        // Title text meaning "Smart cooking".
        setTitle("智能烹饪");
        // Gson needs the TypeToken to keep the generic element type of the list. If the extra is
        // absent or empty, dataPointList ends up without entries and initData falls back to
        // fetching data from the device.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The entity is created once and reused. Later updates call setData on this same instance
        // rather than replacing it.
        if (mDevicePointsYa05Entity == null) {
            mDevicePointsYa05Entity = new DevicePointsYa05Entity();
        }
        // Must run before getSmartRecipesDetailWeight, which reads smartRecipesDetailBean.id.
        smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
            // For the ProductKey_i23019, ProductKey_i23020 and ProductKey_F20 product keys the
            // reservation button is hidden, so only immediate and weigh-first starts are offered
            // there.
            if (Const.Vatti.Vcoo.ProductKey_i23019.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i23020.equals(deviceListBean.productKey)|| Const.Vatti.Vcoo.ProductKey_F20.equals(deviceListBean.productKey)) {
                tvReservation.setVisibility(View.GONE);
            }
        }

        // The service is created after both beans are parsed, because the request built next reads
        // smartRecipesDetailBean and deviceListBean.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        getSmartRecipesDetailWeight();
    }

    /**
     * Validates every step of the selected group and leaves the verdict in isCanCook, stopping at
     * the first failing step. Accepted rules: mode 1 to 4; for mode 1 the submode must be 1, 3 or
     * 23; for mode 2 the submode must be 4 to 14; a non-empty gear must be 0 to 3. For example,
     * steps (mode 2, submode 5, gear "2") and (mode 3, any numeric submode) pass, while (mode 1,
     * submode 7) fails. An empty step list leaves isCanCook at its previous value.
     */
    private void checkCookBeanIsGoodForYa05() {
        for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
            // Integer.valueOf throws NumberFormatException for a non-numeric or null-parsing mode,
            // and nothing here catches it.
            int mode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
            if (mode<=4 && mode>=1){
                isCanCook=true;
            }else{
                isCanCook=false;
                break;
            }
            // The submode is parsed even for modes 3 and 4, where no range is checked, so it still
            // has to be numeric for those modes.
            int submode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
            if (mode==1){
                if (submode!=3 && submode!=1 && submode!=23){
                    isCanCook=false;
                    break;
                }
            }
            if (mode==2){
                if (submode<=14 && submode>=4){
                    isCanCook=true;
                }else{
                    isCanCook=false;
                    break;
                }
            }
            // A missing gear is allowed and skips the gear range check. Command builders later
            // fill blank gears with "0".
            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)){
                int gear = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                if (gear<=3 && gear>=0){
                    isCanCook=true;
                }else{
                    isCanCook=false;
                    break;
                }
            }
        }
    }

    /**
     * Maps the gear codes "1", "2" and "3" to the characters for low, medium and high. Any other
     * value, including "0", falls back to low. Callers reach it only when the gear is non-empty,
     * because the submode-"1" case is handled before it.
     */
    private String getGearStr(String gear) {
        String gearStr = "低";
        switch (gear) {
            case "1":
                gearStr = "低";
                break;
            case "2":
                gearStr = "中";
                break;
            case "3":
                gearStr = "高";
                break;
        }
        return gearStr;
    }

    /**
     * 方法描述：获取菜谱详情
     */
    private void getSmartRecipesDetailWeight() {
        // TreeMap keeps the parameters in key order, which is the order getMD5Sign iterates them
        // in. The sign is put last, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("recipeId", smartRecipesDetailBean.id);
        map.put("productId", deviceListBean.productId);
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        // dialogLoad is handed to both doOnSubscribe and the subscriber, so the same loading
        // dialog is tied to the start and end of the request. Subscription and delivery both
        // happen on the main thread, so onNext can touch views directly.
        smartRecipesService.getVmenuRecipeDetailWeight(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<SmartRecipesDetailWeightBean> msg) {
                        super.onNext(msg);
                        // Only a code 200 with non-null data builds the screen. Any other response
                        // leaves the chips and pager empty while isCanCook stays true.
                        if (msg.code == 200) {
                            if (null != msg.data) {
                                smartRecipesDetailWeightBean = msg.data;

                                List<TestModel> list = new ArrayList<>();

                                // No portion groups means the recipe cannot be cooked on this
                                // device. A dialog that cannot be dismissed by tapping outside or
                                // pressing back says so ("this recipe is not yet supported on this
                                // device"), and dismissing it with its single button finishes the
                                // activity.
                                if (smartRecipesDetailWeightBean.cookNums == null || smartRecipesDetailWeightBean.cookNums.size() == 0) {
                                    final NormalMsgDialog dialog = new NormalMsgDialog(IntelligentCookingYA05Activity.this.mContext);
                                    dialog.tvLeft.setVisibility(View.GONE);
                                    dialog.tvRight.setText("好的");
                                    dialog.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    dialog.tvTitle.setText("温馨提示");
                                    dialog.setOutSideDismiss(false);
                                    dialog.setBackPressEnable(false);
                                    dialog.showPopupWindow();
                                    dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            finish();
                                        }
                                    });
                                    return;
                                }
                                // 默认先选中第一个配料，下面展示出来对应的菜谱
                                for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                    if (i == 0) {
                                        mMainChoose = 0;
                                        String text = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                        list.add(new TestModel(text));
                                        // 重量单位才支持自动称重
                                        if ("g".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)
                                                || "kg".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)
                                                || "克".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)
                                                || "千克".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)
                                                || "斤".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)
                                                || "公斤".equals(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit)) {
                                            tvAutoWeight.setVisibility(View.VISIBLE);

                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                                tvAutoWeight.setVisibility(View.GONE);
                                            }
                                        } else {
                                            tvAutoWeight.setVisibility(View.GONE);
                                        }
                                    } else {
                                        String text = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                        list.add(new TestModel(text));
                                    }
                                }

                                // This overrides the unit check above: a recipe named "crispy
                                // roast chicken" (脆皮烧鸡), or one with a single portion group, never
                                // shows the auto-weigh button.
                                if ("脆皮烧鸡".equals(smartRecipesDetailBean.name) || smartRecipesDetailWeightBean.cookNums.size() <= 1) {
                                    tvAutoWeight.setVisibility(View.GONE);
                                }

                                // Each bind compares mMainChoose with the holder position to pick
                                // white text on the main background or grey text on the light
                                // background. A click first updates mMainChoose, then revalidates
                                // the group, then rebuilds the pager, and then rebinds every chip
                                // so the old highlight clears. Validation must follow the index
                                // update, because it reads mMainChoose.
                                mCustomizeCookbookAdapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.item_custom_cookbook_separation, list) {
                                    @Override
                                    public void convert(BaseViewHolder helper, TestModel item) {
                                        TextView tv = helper.getView(R.id.tv_title);
                                        tv.setText(item.text);
                                        tv.setTextColor(mMainChoose == helper.getAdapterPosition() ? Color.WHITE : IntelligentCookingYA05Activity.this.mContext.getResources().getColor(R.color.color_FF727676));
                                        helper.itemView.setBackgroundResource(mMainChoose == helper.getAdapterPosition() ? R.drawable.shape_bg_main_white5 : R.drawable.shape_bg_cccccc_white5);
                                        BaseQuickAdapter adapter = this;
                                        helper.itemView.setOnClickListener(view -> {
                                            mMainChoose = helper.getAdapterPosition();
                                            checkCookBeanIsGoodForYa05();
                                            showData(helper.getAdapterPosition());
                                            adapter.notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        });
                                    }
                                };
                                // Three chips per row. This matches the line count of 3 given to
                                // SpaceItemDecoration below.
                                GridLayoutManager manager = new GridLayoutManager(IntelligentCookingYA05Activity.this.mContext, 3);
                                rv.setLayoutManager(manager);
                                rv.setAdapter(mCustomizeCookbookAdapter);

                                // Gaps of 15 pixels between chips. The decoration is added each
                                // time this callback runs, which happens once per activity.
                                rv.addItemDecoration(new SpaceItemDecoration(15, 3));
                                // The first group is shown and validated here because mMainChoose
                                // was reset to 0 in the label loop above.
                                showData(0);
                                checkCookBeanIsGoodForYa05();
                            }
                        }
                    }
                });
    }

    /**
     * Creates one dot per step of the current group, in black. Clicking a dot moves the pager, and
     * ViewPagerHelper.bind makes swipes move the dot highlight. Each showData call replaces the
     * navigator, so the dot count always follows the group on screen.
     */
    private void initMagicIndicator(int num) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(num);
        circleNavigator.setCircleColor(Color.BLACK);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // An empty id or an id for another device ends the handling here, before any cast
                // of event.data.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                        AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) event.data;
                        if (dataPoint != null && null != dataPoint.items) {
                            // The items are round-tripped through fastjson into a HashMap only to
                            // get the names of the changed points. The values are then read from
                            // mDevicePointsYa05Entity, not from this map.
                            HashMap<String, Object> maps = JSON.parseObject(JSON.toJSONString(dataPoint.items), HashMap.class);
                            for (Object map : maps.keySet()) {
                                if (map.equals("runStat") && "1".equals(mDevicePointsYa05Entity.runStat)) {
                                    // Navigation needs weighing to have been started here
                                    // (isClickStartWeight) and the start-cook button not yet
                                    // pressed (isClickGoYa05). This prevents a second readyGo
                                    // after the button has already opened the device screen.
                                    if (isClickStartWeight && !isClickGoYa05) {
                                        readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), getIntent().getExtras());
                                    }
                                }

                                if (map.equals("weigStat") && 0 == mDevicePointsYa05Entity.weigStat) {
                                    if (null != autoWeightPopUp && autoWeightPopUp.isShowing()) {
                                        autoWeightPopUp.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        if (dataPointList != null && dataPointList.size() != 0) {
            mDevicePointsYa05Entity.setData(dataPointList);
        } else {
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    //是否正在工作中
    private boolean isCooking() {
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {//正在使用中
            final NormalMsgDialog dialog = new NormalMsgDialog(mContext);
            dialog.setOutSideDismiss(false);
            dialog.setBackPressEnable(false);

            dialog.tvTitle.setText("温馨提示");
            dialog.tvContent.setText("设备已在工作中");
            dialog.tvLeft.setVisibility(View.GONE);
            dialog.tvRight.setText("好的");

            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();

                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);

                    readyGo(productEntity.getInfoClass(), getIntent().getExtras());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * Decides whether a button press must first stop the device. devMode "2" to "5" shows a prompt
     * meaning "device is cooking, change the cooking mode?" with a "Change" button; "6" shows
     * "device is cleaning, enter cooking mode?" with an "Enter" button. In both cases it returns
     * true so the caller stops. Any other devMode returns false and the prompt is never shown.
     * type is the id of the pressed button.
     */
    private boolean isCookingV2(int type) {

        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.setOrange();
        popUp.tvTitle.setText("温馨提示");
        popUp.tvLeft.setText("取消");

        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirming sends devMode TYPE_STANDBY with runStat "0", then registers a
                // listener. On a successful send, the listener re-clicks the original button
                // through performClick, which runs onViewClicked again and hence isCookingV2
                // against whatever devMode holds at that moment.
                Map<String, String> params2 = new LinkedHashMap<>();
                params2.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                params2.put("runStat", "0");
                sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(params2), "checkIsRunning");

                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean success) {
                        if (success) {
                            // Only tvStart and tvReservation are re-clicked. For tv_auto_weight
                            // the device is stopped, but the weighing popup is not reopened.
                            switch (type) {
                                case R.id.tvStart:
                                    //马上开始
                                    tvStart.performClick();
                                    break;
                                case R.id.tvReservation:
                                    //预约时间
                                    tvReservation.performClick();
                                    break;
                                default:
                            }

                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean success) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean success) {

                    }
                });

                popUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (mDevicePointsYa05Entity.devMode.equals("2") || mDevicePointsYa05Entity.devMode.equals("3") || mDevicePointsYa05Entity.devMode.equals("4") || mDevicePointsYa05Entity.devMode.equals("5")) {
            // The right button text and content are set after the popup is shown. The two busy
            // cases differ only in these two texts.
            popUp.showPopupWindow();
            popUp.tvRight.setText("更换");
            popUp.setContent("设备正在烹饪，确定要更换烹饪模式吗？");
            return true;
        } else if (mDevicePointsYa05Entity.devMode.equals("6")){
            popUp.showPopupWindow();
            popUp.tvRight.setText("进入");
            popUp.setContent("设备正在清洁中，确定要进入烹饪模式吗？");
            return true;
        }
        return false;
    }

    /**
     * Turns a target clock time into minutes from now and starts a scheduled cook. hour may exceed
     * 23 when the caller rolled the target into the next day. For example, now 22:30 and target
     * 01:15 arrive as 25:15: 1515 - 1350 = 165, so startCook(165) runs. An identical time gives
     * the toast "reservation must be at least 1 minute".
     */
    private void setReservationTime(int hour, int minute, int currentHour, int currentMinute) {
        if (hour == currentHour && minute == currentMinute) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        }
        int setTime = (hour * 60 + minute) - (currentHour * 60 + currentMinute);
        // More than 480 minutes only shows the "at most 8 hours" toast. For example, now 08:00 and
        // target 17:00 gives 540 and does not start.
        if ((setTime) > (8 * 60)) {
            showShortToast("最多支持8小时内预约");
        } else {
            startCook(setTime);
        }
    }

    /**
     * Rebuilds the pager for portion group pos with one fragment per cooking step and shows the
     * step details. Each call replaces the previous page listeners; the listener keeps the pos it
     * was created with.
     */
    private void showData(int pos) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(pos);
        // Old listeners are removed first. Otherwise listeners from earlier groups, each holding
        // its own pos, would also fire and index the wrong group.
        viewPager.clearOnPageChangeListeners();
        // The adapter constructor clears and refills the shared fragments list with new fragment
        // instances, one per step. The list has to be rebuilt before anything below reads
        // fragments.get.
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumsBean.cookNum.size());
        viewPager.setAdapter(itemPagerAdapter);
        initMagicIndicator(cookNumsBean.cookNum.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The fragment is taken from the shared list at the current page. Its title lines
                // are rebuilt on every selection.
                SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> titles = new ArrayList<>();
                titles.add("菜谱名称：" + smartRecipesDetailBean.name);
                // Example: selecting page 1 of group 0 shows the mode name of
                // cookNums[0].cookNum[1].submode, through SteamingMachineView.getChildModeName.
                titles.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).submode));
                // The steam-gear line exists only on the YA05 and YA06 product keys, and only when
                // the step has a gear or submode "1". Submode "1" always shows low and writes gear
                // "1" back into the step, so later commands send gear 1 for it.
                if ((Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey))) {
                    if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).submode)) {
                        // 只要有蒸气档位就显示档位
                        if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).submode)) {
                            titles.add("蒸汽档位：低档");
                            smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).gear = "1";
                        } else {
                            titles.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).gear) + "档");
                        }
                    }
                }
                // Integer.valueOf drops leading zeros, so time "030" is shown as "30min". A
                // non-numeric time throws here.
                titles.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(position).time) + "min");
                // Submode "12" shows both temperatures, e.g. upTemp "180" and downTemp "160" give
                // "180/160℃". Every other submode shows only upTemp, e.g. "100℃".
                titles.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
                fragment.setData(titles);

                // 动态添加
                ViewGroup myLayout = fragment.getMyLayout();
                if (myLayout != null) {
                    myLayout.removeAllViews();
                    for (String item : titles) {
                        TextView tv = new TextView(mContext);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        linearParams.topMargin = SizeUtils.dp2px(8);
                        linearParams.bottomMargin = SizeUtils.dp2px(8);
                        linearParams.leftMargin = SizeUtils.dp2px(10);
                        tv.setLayoutParams(linearParams);
                        SpannableString strBuilder = new SpannableString(item);
                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF3A3A3A));
                        // Every line starts with a five-character label (four characters plus a
                        // full-width colon), so the span starts at index 5 and colours the value.
                        // It stops before the last character: "烹饪时长：30min" has length 10, so
                        // indices 5 to 8 ("30mi") are coloured.
                        strBuilder.setSpan(span, 5, item.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(strBuilder);
                        myLayout.addView(tv);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Setting a new adapter does not call onPageSelected for the page already showing, so the
        // current page's lines are built here once. This block checks the step fields before the
        // product key, which gives the same result as the listener.
        SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("菜谱名称：" + smartRecipesDetailBean.name);
        titles.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).submode));
        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).submode)) {
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).submode)) {
                    titles.add("蒸汽档位：低档");
                    smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).gear = "1";
                } else {
                    titles.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
                }
            }
        }
        titles.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        titles.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(pos).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
        fragment.setData(titles);
    }

    /**
     * Opens the weighing popup unless the food probe is in use, in which case it shows the toast
     * "food probe running, cannot start other functions". Pressing start marks isClickStartWeight
     * and sends the dosages of up to three groups plus up to three encoded steps per group, with
     * weigStat "1" and devMode "2". A powered-off device receives a two-map list with power-on
     * first; a powered-on device receives one JSON object. Cancel stops a non-idle device and
     * closes the popup.
     */
    private void startAutoWeight() {
        if (mDevicePointsYa05Entity.isProbeInsert) {
            showCustomToast("食物探针运行中，无法启动其它功能");
            return;
        }
        autoWeightPopUp = new AutoWeightPopUp(mContext);
        autoWeightPopUp.tvStartWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                isClickStartWeight = true;
                autoWeightPopUp.tvStartWeight.setVisibility(View.GONE);
                autoWeightPopUp.tvStatus.setVisibility(View.GONE);
                autoWeightPopUp.tvStatus.setText("请耐心等待设备返回重量信息...");
                autoWeightPopUp.ivWeight.setImageResource(R.drawable.iv_weight_getting);
                Map<String, String> params = new LinkedHashMap<>();
                Map<String, String> params2 = new LinkedHashMap<>();
                List<Map<String, String>> list = new ArrayList<>();
                // The two branches build identical recipe data and differ only in prepending the
                // power-on map and in how the data is handed to sendDataForSpecial.
                if (!mDevicePointsYa05Entity.isPower) {
                    //开机
                    params.put("powerStat", "1");
                    params.put("devMode", "1");
                    if (smartRecipesDetailWeightBean.cookNums.size() == 1) {
                        // %04d pads each dosage to four digits and unused group slots become
                        // "0000", giving a 12-character field. For example, one group of 500 gives
                        // "050000000000", and 12345 formats to five characters and is replaced by
                        // "9999".
                        String doage = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        params2.put("recCalDoage", (doage.length() > 4 ? "9999" : doage) + "00000000");
                    } else if (smartRecipesDetailWeightBean.cookNums.size() == 2) {
                        String doage1 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        doage1 = doage1.length() > 4 ? "9999" : doage1;
                        String doage2 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                        doage2 = doage2.length() > 4 ? "9999" : doage2;
                        params2.put("recCalDoage", doage1 + doage2 + "0000");
                    } else if (smartRecipesDetailWeightBean.cookNums.size() == 3){
                        String doage1 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        doage1 = doage1.length() > 4 ? "9999" : doage1;
                        String doage2 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                        doage2 = doage2.length() > 4 ? "9999" : doage2;
                        String doage3 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(2).cookNum.get(0).dosage));
                        doage3 = doage3.length() > 4 ? "9999" : doage3;
                        params2.put("recCalDoage", doage1 + doage2 + doage3);
                    }
                    // recCalDoage is set only for one to three groups, so any other count leaves
                    // params2 empty and returns without sending anything.
                    if(params2.size()==0){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Blank gears are set to "0" in the shared bean, so the change persists for
                    // later pager views and for startCook.
                    for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                        for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : smartRecipesDetailWeightBean.cookNums.get(i).cookNum) {
                            if (TextUtils.isEmpty(cookNumBean.gear)) {
                                // 没有设置档位的给0档
                                cookNumBean.gear = "0";
                            }
                        }

                        if (i == 0) {
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(0).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    // Step encoding is gear (one character), submode (2 digits),
                                    // time (3), upTemp (3) and downTemp (3). For example, gear
                                    // "2", submode "5", time "30", upTemp "100" and downTemp "0"
                                    // give "205030100000". Keys follow doageD{group}Sub{step}a, so
                                    // steps past the third in a group, and groups past the third,
                                    // are not sent.
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub3a", doage);
                                }
                            }
                        } else if (i == 1){
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(1).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub3a", doage);
                                }
                            }
                        } else if (i==2){
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(2).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub3a", doage);
                                }
                            }
                        }
                    }
                    // These go into the same map as the step fields, after them, so the device
                    // receives weighing start, recipe id and devMode "2" together with the recipe
                    // data.
                    params2.put("weigStat", "1");
                    params2.put("id", smartRecipesDetailBean.id);
                    params2.put("devMode", "2");
                    // The power-on map is the first list entry, ahead of the recipe map, in the
                    // list passed to sendDataForSpecial.
                    list.add(params);
                    list.add(params2);

                    // 下发指令
                    sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, list, "ya05开始称重");
                } else {
                    // Same dosage packing as the powered-off branch: for example, dosages 500 and
                    // 1200 give "050012000000".
                    if (smartRecipesDetailWeightBean.cookNums.size() == 1) {
                        String doage = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        params2.put("recCalDoage", (doage.length() > 4 ? "9999" : doage) + "00000000");
                    } else if (smartRecipesDetailWeightBean.cookNums.size() == 2) {
                        String doage1 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        doage1 = doage1.length() > 4 ? "9999" : doage1;
                        String doage2 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                        doage2 = doage2.length() > 4 ? "9999" : doage2;
                        params2.put("recCalDoage", doage1 + doage2 + "0000");
                    } else if (smartRecipesDetailWeightBean.cookNums.size() == 3){
                        String doage1 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                        doage1 = doage1.length() > 4 ? "9999" : doage1;
                        String doage2 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                        doage2 = doage2.length() > 4 ? "9999" : doage2;
                        String doage3 = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(2).cookNum.get(0).dosage));
                        doage3 = doage3.length() > 4 ? "9999" : doage3;
                        params2.put("recCalDoage", doage1 + doage2 + doage3);
                    }
                    if(params2.size()==0){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                        for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : smartRecipesDetailWeightBean.cookNums.get(i).cookNum) {
                            if (TextUtils.isEmpty(cookNumBean.gear)) {
                                // 没有设置档位的给0档
                                cookNumBean.gear = "0";
                            }
                        }
                        if (i == 0) {
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(0).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD1Sub3a", doage);
                                }
                            }
                        } else if (i == 1){
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(1).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD2Sub3a", doage);
                                }
                            }
                        } else if (i==2){
                            for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(2).cookNum.size(); j++) {
                                SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                                if (j == 0) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub1a", doage);
                                } else if (j == 1) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub2a", doage);
                                } else if (j == 2) {
                                    String doage = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                    params2.put("doageD3Sub3a", doage);
                                }
                            }
                        }
                    }

                    params2.put("weigStat", "1");
                    params2.put("id", smartRecipesDetailBean.id);
                    params2.put("devMode", "2");
                    // A powered device gets a single fastjson string instead of a list of maps.
                    sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, JSON.toJSONString(params2), "ya05开始称重");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        autoWeightPopUp.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The stop command is sent only when devMode is not "1", the value the code treats
                // as idle elsewhere. The popup closes in both cases.
                if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
                    //关闭称重
                    Map<String, String> params2 = new LinkedHashMap<>();
                    params2.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                    params2.put("runStat", "0");
                    params2.put("weigStat", "0");
                    sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(params2), "checkIsRunning");
                }
                autoWeightPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The popup cannot be closed by an outside touch or the back key. It closes through its
        // own buttons, a weigStat push of 0, or navigation away.
        autoWeightPopUp.setOutSideTouchable(false);
        autoWeightPopUp.setOutSideDismiss(false);
        autoWeightPopUp.setBackPressEnable(false);
        autoWeightPopUp.showPopupWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (!isCanCook){
            ToastUtils.INSTANCE.showToast(getContext(),"当前菜谱不支持");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tvReservation:
                //预约时间
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        setOrderTimePopup.dismiss();
                        // The id of the outer reservation button is passed, so confirming the busy
                        // prompt re-clicks tvReservation and opens the time picker again instead
                        // of reusing the time chosen here.
                        if (isCookingV2(view.getId())){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        int hour = setOrderTimePopup.pv1.getValueIndex(); // 小时
                        int minute = setOrderTimePopup.pv2.getValueIndex(); // 分钟

                        // The picker's value indices are taken directly as the hour and minute.
                        int selectHour = setOrderTimePopup.pv1.getValueIndex(); // 小时
                        int selectMinute = setOrderTimePopup.pv2.getValueIndex(); // 分钟
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int currentHour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                        int currentMinute = calendar.get(Calendar.MINUTE); // 分钟
                        int currentTimeMinute = currentHour * 60 + currentMinute;
                        int selectTimeMinute = selectHour * 60 + selectMinute;
                        // A time earlier than now is treated as tomorrow by adding 24 hours. An
                        // equal time reaches setReservationTime unchanged and is rejected there.
                        if (currentTimeMinute <= selectTimeMinute) {
                            setReservationTime(selectHour, selectMinute, currentHour, currentMinute);
                        } else {
                            selectHour = selectHour + 24;
                            setReservationTime(selectHour, selectMinute, currentHour, currentMinute);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.tvStart:
                //马上开始
                if (isCookingV2(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 0 means start now: startCook adds the reservation fields only for a positive
                // time.
                startCook(0);
                break;
            case R.id.tv_auto_weight:
                if (isCookingV2(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                startAutoWeight();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity event) {
        // Only refresh events with a non-empty id matching this device pass.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) && !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            // Only temperature-refresh events replace dataPointList and redraw. Other refresh
            // events for this device are ignored.
            if (event.isTempRefresh) {
                dataPointList = event.data;
                Log.e("updateUI", "refreshTempResult");

                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();

        mDevicePointsYa05Entity.setData(dataPointList);
        if (null != autoWeightPopUp && autoWeightPopUp.isShowing()) {
            if (2 == mDevicePointsYa05Entity.weigStat) {
                autoWeightPopUp.ivWeight.setImageResource(R.drawable.iv_weight_fail);
                autoWeightPopUp.tvStatus.setVisibility(View.GONE);
                autoWeightPopUp.tvStatus.setText("餐盘称重完成，餐盘重量：" + mDevicePointsYa05Entity.doage + "克");
                autoWeightPopUp.tvStartCook.setEnabled(true);
                autoWeightPopUp.tvStartCook.setTextColor(mContext.getResources().getColor(R.color.white));
                autoWeightPopUp.tvStartCook.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF727676));
                autoWeightPopUp.tvStartCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Setting isClickGoYa05 stops onDataOrStatusChange from opening the device
                        // screen a second time when the runStat push arrives. Like
                        // isClickStartWeight, it stays true for the rest of the activity.
                        isClickGoYa05 = true;
                        Bundle bundle = getIntent().getExtras();
                        // The latest data points are written into the intent extras so the next
                        // screen can open with current device state. Then the recipe id and
                        // runStat "2" are sent.
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        Map<String, String> params2 = new LinkedHashMap<>();
                        params2.put("id", smartRecipesDetailBean.id);
                        params2.put("runStat", "2");
                        sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, JSON.toJSONString(params2), "自动称重开始烹饪");

                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                        readyGo(productEntity.getInfoClass(), bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Pager adapter over the activity's shared fragments list. getCount and getItem read that list
     * rather than a copy, so a newer adapter's constructor also changes what an older adapter
     * returns.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        public ItemPagerAdapter(FragmentManager fm, int size) {
            super(fm);
            // Clearing and refilling the shared list means each showData call gets fresh
            // fragments, one per step of the new group.
            fragments.clear();
            for (int i = 0; i < size; i++) {
                fragments.add(new SmartCookItemYA05Fragment());
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    private final String TAG = IntelligentCookingYA05Activity.class.getSimpleName();
    /**
     * The current weighing popup. It is null until startAutoWeight first runs, which is why
     * onDataOrStatusChange and updateUI test it for null before use.
     */
    private AutoWeightPopUp autoWeightPopUp;
    private boolean isClickGoYa05=false;
    private boolean isClickStartWeight=false;
    /**
     * Fragments for the pager's current group. The adapter fills it and showData reads it by page
     * index.
     */
    private final List<SmartCookItemYA05Fragment> fragments = new ArrayList<>();

    /**
     * Spaces the grid chips: top and bottom get space / 1.5, and the horizontal insets depend on
     * the column. With space 15 and 3 columns: positions 0 and 3 get no right inset, positions 2
     * and 5 get no left inset, and positions 1 and 4 get 7 pixels on each side, with 10 pixels
     * above and below.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int line;

        public SpaceItemDecoration(int space, int line) {
            this.space = space;
            this.line = line;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = (int) (space / 1.5);
            outRect.bottom = (int) (space / 1.5);
            if (parent.getChildPosition(view) % line == 0) {
                outRect.right = 0;
            } else if (parent.getChildPosition(view) % line == line - 1) {
                outRect.left = 0;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }
        }
    }

    /**
     * Label holder for one portion chip, filled with dosage plus unit.
     */
    public class TestModel {
        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }

    /**
     * 方法描述：开始烹饪
     */
    private void startCook(int setTime) {
        // The food probe blocks cooking just as it blocks weighing.
        if (mDevicePointsYa05Entity.isProbeInsert) {
            showCustomToast("食物探针运行中，无法启动其它功能");
            return;
        }
        // Builds the command maps for the selected group. One step: a powered-off device gets
        // [power-on with id, step]; a powered-on device gets one map. Two or three steps:
        // powered-off gets [power-on, first step with cTNum and secSwitch, later steps...];
        // powered-on gets [first step, later steps...]. The recipe id and runStat "1" go on the
        // last map. A group of more than three steps builds nothing, yet the empty list is still
        // sent.
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(mMainChoose);
        // An empty step list shows the toast "please set at least 1 cooking segment".
        if (cookNumsBean.cookNum.size() >= 1) {
            Map<String, String> params1 = new LinkedHashMap<>();
            Map<String, String> params2 = new LinkedHashMap<>();
            Map<String, String> params3 = new LinkedHashMap<>();
            Map<String, String> params4 = new LinkedHashMap<>();
            for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : cookNumsBean.cookNum) {
                if (TextUtils.isEmpty(cookNumBean.gear)) {
                    // 没有设置档位的给0档
                    cookNumBean.gear = "0";
                }
            }
            List<Map<String, String>> list = new ArrayList<>();
            if (cookNumsBean.cookNum.size() == 1) {
                // 一段烹饪
                if (!mDevicePointsYa05Entity.isPower) {
                    // 需要开机
                    params1.put("powerStat", "1");
                    params1.put("devMode", "1");
                    params1.put("id", smartRecipesDetailBean.id);

                    params2.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params2.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params2.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params2.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params2.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params2.put("cGear1a", cookNumsBean.cookNum.get(0).gear);
                    params2.put("cTNum", "1");
                    params2.put("devMode", "2");
                    params2.put("runStat", "1");

                    // aTime carries the minutes computed by setReservationTime, e.g. "165". With a
                    // powered-off device and one step, it rides on the step map.
                    if (setTime > 0) {
                        //预约时间
                        params2.put("aSwitch", "1");
                        params2.put("aTime", setTime + "");
                    }
                    list.add(params1);
                    list.add(params2);
                } else {
                    // 不需要开机
                    params1.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params1.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params1.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params1.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params1.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params1.put("cGear1a", cookNumsBean.cookNum.get(0).gear);
                    params1.put("cTNum", "1");
                    params1.put("devMode", "2");
                    params1.put("runStat", "1");
                    params1.put("id", smartRecipesDetailBean.id);
                    if (setTime > 0) {
                        params1.put("aSwitch", "1");
                        params1.put("aTime", setTime + "");
                    }

                    list.add(params1);
                }

            } else if (cookNumsBean.cookNum.size() == 2) {
                //两段烹饪
                if (!mDevicePointsYa05Entity.isPower) {
                    // 需要开机
                    params2.put("powerStat", "1");
                    params2.put("devMode", "1");
                    params3.put("devMode", "2");
                    params3.put("cTNum", "2");
                    params3.put("secSwitch", "1");
                    params3.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params3.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params3.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params3.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params3.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params3.put("cGear1a", cookNumsBean.cookNum.get(0).gear);

                    params1.put("cMode2a", cookNumsBean.cookNum.get(1).mode);
                    params1.put("cSubMode2a", cookNumsBean.cookNum.get(1).submode);
                    params1.put("cUTemp2a", cookNumsBean.cookNum.get(1).upTemp);
                    params1.put("cDTemp2a", cookNumsBean.cookNum.get(1).downTemp);
                    params1.put("cTime2a", cookNumsBean.cookNum.get(1).time);
                    params1.put("cGear2a", cookNumsBean.cookNum.get(1).gear);
                    params1.put("runStat", "1");
                    params1.put("id", smartRecipesDetailBean.id);

                    // In the powered-off multi-step cases, the reservation fields go on the last
                    // map, next to the id. In the powered-on cases, they go on the first step map.
                    if (setTime > 0) {
                        params1.put("aSwitch", "1");
                        params1.put("aTime", setTime + "");
                    }
                    // Order sent: power-on, first step with the segment count, then the second
                    // step.
                    list.add(params2);
                    list.add(params3);
                    list.add(params1);

                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                        // The loop adds runStat "1" to the first-step map once, since the list
                        // holds three entries. The map was already added to the list, and the list
                        // holds the same reference, so the change is sent as well.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 1) {
                                // 烹饪模式的runStat直接=1
                                params3.put("runStat", "1");
                            }
                        }
                    }
                } else {
                    // 不需要开机
                    params2.put("devMode", "2");
                    params2.put("cTNum", "2");
                    params2.put("secSwitch", "1");

                    params2.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params2.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params2.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params2.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params2.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params2.put("cGear1a", cookNumsBean.cookNum.get(0).gear);

                    params3.put("cMode2a", cookNumsBean.cookNum.get(1).mode);
                    params3.put("cSubMode2a", cookNumsBean.cookNum.get(1).submode);
                    params3.put("cUTemp2a", cookNumsBean.cookNum.get(1).upTemp);
                    params3.put("cDTemp2a", cookNumsBean.cookNum.get(1).downTemp);
                    params3.put("cTime2a", cookNumsBean.cookNum.get(1).time);
                    params3.put("cGear2a", cookNumsBean.cookNum.get(1).gear);
                    params3.put("runStat", "1");
                    params3.put("id", smartRecipesDetailBean.id);
                    if (setTime > 0) {
                        params2.put("aSwitch", "1");
                        params2.put("aTime", setTime + "");
                    }

                    list.add(params2);
                    list.add(params3);
                    // For YA05 and YA06 the first map also gets runStat "1", so both maps in the
                    // list carry it.
                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                // 烹饪模式的runStat直接=1
                                params2.put("runStat", "1");
                            }
                        }
                    }
                }
            } else if (cookNumsBean.cookNum.size() == 3) {
                // 三段烹饪
                if (!mDevicePointsYa05Entity.isPower) {
                    // 需要开机
                    params2.put("powerStat", "1");
                    params2.put("devMode", "1");
                    params3.put("devMode", "2");
                    params3.put("cTNum", "3");
                    params3.put("secSwitch", "1");
                    params3.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params3.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params3.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params3.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params3.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params3.put("cGear1a", cookNumsBean.cookNum.get(0).gear);

                    params1.put("cMode2a", cookNumsBean.cookNum.get(1).mode);
                    params1.put("cSubMode2a", cookNumsBean.cookNum.get(1).submode);
                    params1.put("cUTemp2a", cookNumsBean.cookNum.get(1).upTemp);
                    params1.put("cDTemp2a", cookNumsBean.cookNum.get(1).downTemp);
                    params1.put("cTime2a", cookNumsBean.cookNum.get(1).time);
                    params1.put("cGear2a", cookNumsBean.cookNum.get(1).gear);

                    params4.put("cMode3a", cookNumsBean.cookNum.get(2).mode);
                    params4.put("cSubMode3a", cookNumsBean.cookNum.get(2).submode);
                    params4.put("cUTemp3a", cookNumsBean.cookNum.get(2).upTemp);
                    params4.put("cDTemp3a", cookNumsBean.cookNum.get(2).downTemp);
                    params4.put("cTime3a", cookNumsBean.cookNum.get(2).time);
                    params4.put("cGear3a", cookNumsBean.cookNum.get(2).gear);
                    params4.put("runStat", "1");
                    params4.put("id", smartRecipesDetailBean.id);

                    if (setTime > 0) {
                        params4.put("aSwitch", "1");
                        params4.put("aTime", setTime + "");
                    }

                    // Order sent: power-on, first step with cTNum "3", second step, then third
                    // step with the id and the reservation fields.
                    list.add(params2);
                    list.add(params3);
                    list.add(params1);
                    list.add(params4);

                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 1) {
                                // 烹饪模式的runStat直接=1
                                params3.put("runStat", "1");
                            }
                        }
                    }
                } else {
                    // 不需要开机
                    params2.put("devMode", "2");
                    params2.put("cTNum", "3");
                    params2.put("secSwitch", "1");

                    params2.put("cMode1a", cookNumsBean.cookNum.get(0).mode);
                    params2.put("cSubMode1a", cookNumsBean.cookNum.get(0).submode);
                    params2.put("cUTemp1a", cookNumsBean.cookNum.get(0).upTemp);
                    params2.put("cDTemp1a", cookNumsBean.cookNum.get(0).downTemp);
                    params2.put("cTime1a", cookNumsBean.cookNum.get(0).time);
                    params2.put("cGear1a", cookNumsBean.cookNum.get(0).gear);

                    params3.put("cMode2a", cookNumsBean.cookNum.get(1).mode);
                    params3.put("cSubMode2a", cookNumsBean.cookNum.get(1).submode);
                    params3.put("cUTemp2a", cookNumsBean.cookNum.get(1).upTemp);
                    params3.put("cDTemp2a", cookNumsBean.cookNum.get(1).downTemp);
                    params3.put("cTime2a", cookNumsBean.cookNum.get(1).time);
                    params3.put("cGear2a", cookNumsBean.cookNum.get(1).gear);

                    params4.put("cMode3a", cookNumsBean.cookNum.get(2).mode);
                    params4.put("cSubMode3a", cookNumsBean.cookNum.get(2).submode);
                    params4.put("cUTemp3a", cookNumsBean.cookNum.get(2).upTemp);
                    params4.put("cDTemp3a", cookNumsBean.cookNum.get(2).downTemp);
                    params4.put("cTime3a", cookNumsBean.cookNum.get(2).time);
                    params4.put("cGear3a", cookNumsBean.cookNum.get(2).gear);
                    params4.put("runStat", "1");
                    params4.put("id", smartRecipesDetailBean.id);

                    if (setTime > 0) {
                        params2.put("aSwitch", "1");
                        params2.put("aTime", setTime + "");
                    }
                    list.add(params2);
                    list.add(params3);
                    list.add(params4);

                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                // 烹饪模式的runStat直接=1
                                params2.put("runStat", "1");
                            }
                        }
                    }
                }
            }
            // 下发指令
            sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, list, "多段烹饪");

            // A virtual device opens the device screen immediately. A real one waits for
            // isSendDataSuccess(true) and stays on this screen if the send fails.
            if (isVirtual) {
                Bundle bundle = getIntent().getExtras();
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                readyGo(productEntity.getInfoClass(), bundle);
            } else {
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean success) {
                        if (success) {
                            // The current data points go into the intent extras so the device
                            // screen starts from the latest state.
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                            VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                            readyGo(productEntity.getInfoClass(), bundle);
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean success) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean success) {

                    }
                });
            }
        } else {
            ToastUtils.INSTANCE.showToast(getContext(),"请至少设置1段烹饪模式");
        }
    }
}
