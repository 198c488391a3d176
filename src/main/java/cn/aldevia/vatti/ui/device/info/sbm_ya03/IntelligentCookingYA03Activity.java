/*
 * Shows a cloud recipe's weight options and cooking segments for a steaming device and sends the
 * chosen option to the device. initView reads the recipe, device and data-point extras, then
 * requests the weight detail. The response fills a three-column option grid and, through showData,
 * a pager with one page per segment. mMainChoose, the selected option index, is shared by
 * validation (checkCookBeanIsGoodForYa03), the reservation hand-off and startCook. Event-bus
 * callbacks keep dataPointList and mDevicePointsYa03Entity current, and checkIsRunning reads that
 * state before any command is sent. startCook pushes segments one at a time, each waiting for the
 * send result, then sends a final run command.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialogOldStyle;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ya03.SmartCookItemYA03Fragment;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

public class IntelligentCookingYA03Activity extends BaseActivity {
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
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList<>();
    /**
     * Built only after the weight detail arrives; its click handler changes mMainChoose and
     * rebuilds the pager.
     */
    private BaseQuickAdapter mCustomizeCookbookAdapter;
    /**
     * Parsed from the "recipesJson" extra; supplies the recipe id for the detail request and the
     * final run command, and the name shown on each page.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Server reply holding cookNums (weight options), each with a cookNum list (segments); null
     * until getSmartRecipesDetailWeight succeeds, so clicks before then dereference null.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;
    /**
     * Kept in step with dataPointList by updateUI; its type field decides whether checkIsRunning
     * shows a dialog.
     */
    private DevicePointsYa03Entity mDevicePointsYa03Entity;//点位
    private VcooDeviceTypeList.ProductEntity productEntity;//产品实体
    /**
     * Only set when the "Key_Vcoo_Device_Info" extra is non-empty; almost every method reads
     * deviceId, model or productKey from it.
     */
    private DeviceListBean.ListBean deviceListBean;//设备实体
    private SmartRecipesService smartRecipesService;
    /**
     * Index into cookNums of the selected weight option; 0 after the detail loads, updated by grid
     * clicks.
     */
    private int mMainChoose = 0;
    /**
     * Result of the last checkCookBeanIsGoodForYa03 run; when false, onViewClicked stops with a
     * toast before anything is sent.
     */
    private boolean isCanCook = true;


    private final String TAG = "IntelligentCookingYA03Activity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        // Data points from the intent count as a starting state; a device fetch runs only when
        // none were passed or the list is empty.
        if (dataPointList == null || dataPointList.size() == 0) {
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Three gates in order: recipe validity, then the running check (which may show a dialog and
     * consume the click), then the reservation or start action for the tapped button.
     */
    public void onViewClicked(View view) {
        if (!isCanCook) {
            // Toast text says the current recipe is not supported.
            ToastUtils.INSTANCE.showToast(getContext(), "当前菜谱不支持");
            return;
        }

        if (checkIsRunning(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reservation:
                goToReservation();
                break;
            case R.id.tv_start:
                startCook();
                break;
        }
    }

    /**
     * Validates every segment of the selected option: mode must be 1 or 2; with mode 1 the submode
     * must be 1, 2, 3 or 23; with mode 2 it must be 4 to 14; a non-empty gear must be 0 to 3. The
     * first failing segment sets isCanCook false and returns; if all pass the last assignment
     * leaves it true. Example: mode "2", submode "15" gives false. The checks run only when the
     * device's productKey differs from the ProductKey_SteamedMachine_YA03 constant; otherwise, or
     * with an empty segment list, isCanCook keeps its previous value.
     */
    private void checkCookBeanIsGoodForYa03() {
        if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03.equals(deviceListBean.productKey)) {
            try {
                for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {

                    int cMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
                    if (cMode > 2 || cMode < 1) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                    int cSubMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
                    if (cMode == 1) {
                        if (cSubMode != 3 && cSubMode != 2 && cSubMode != 1 && cSubMode != 23) {
                            isCanCook = false;
                            return;
                        } else {
                            isCanCook = true;
                        }
                    } else if (cMode == 2) {
                        if (cSubMode > 14 || cSubMode < 4) {
                            isCanCook = false;
                            return;
                        } else {
                            isCanCook = true;
                        }
                    }

                    if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                        int cGear = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                        if (cGear > 3 || cGear < 0) {
                            isCanCook = false;
                            return;
                        } else {
                            isCanCook = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isCanCook = false;
            }

        }
    }

    /**
     * Writes the same keys for each segment in turn, so mode, submode, temperature and gear
     * entries end up holding the values of the last segment that has them.
     */
    private void checkData(LinkedHashMap<String, Object> headMap) {
        for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
            headMap.put("cMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
            headMap.put("cSubMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);

            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).upTemp)) {
                headMap.put("cUTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).upTemp);
            }

            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).downTemp)) {
                headMap.put("cDTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).downTemp);
            }

            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).time)) {
                headMap.put("cTime", "" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).time));
            }

            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                headMap.put("cGear", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity messageEvent) {

        // Returns only when the tag is not the refresh tag and the device id is empty or another
        // device's; events with the refresh tag pass whatever their device id.
        if (!"Vcoo_Event_Points_Refresh".equals(messageEvent.tag) && (TextUtils.isEmpty(messageEvent.deviceId) || !messageEvent.deviceId.equals(deviceListBean.deviceId)))
            return;

        // Only temperature-refresh events replace the whole data-point list and re-apply it to the
        // entity.
        if (messageEvent.isTempRefresh) {
            dataPointList = messageEvent.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The payload's own deviceId is checked again after the event's deviceId, so
                    // both must name this device.
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change") && ((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                    changeDataPointList((AliPushDeviceDataPoint) event.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****
     * 判断是否在运行
     */
    private boolean checkIsRunning(int id) {
        // Builds the confirmation dialog first, then decides from mDevicePointsYa03Entity.type
        // whether to show it. Returning true tells onViewClicked to stop; if no dialog is needed,
        // or an exception occurs (for example a null type), it returns false and the click goes
        // ahead.
        try {
            NormalMsgDialogOldStyle popUp = new NormalMsgDialogOldStyle(mContext);
            popUp.setPopupGravity(Gravity.CENTER);
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("取消");
            /** 弹窗按钮事件 */
            popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming sends a standby command with runStat "0"; on a successful send
                    // the same button is clicked again, which runs onViewClicked and this check
                    // once more against whatever type the entity holds by then.
                    LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
                    headMap.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                    headMap.put("runStat", "0");
                    sendData(deviceListBean.deviceId, BLJSON.toJSONString(headMap), "checkIsRunning");
                    setOnHttpListenerListener(new OnHttpListener() {
                        @Override
                        public void isSendDataSuccess(boolean result) {
                            if (result) {
                                switch (id) {
                                    case R.id.tv_reservation:
                                        tvReservation.performClick();
                                        break;
                                    case R.id.tv_start:
                                        tvStart.performClick();
                                        break;

                                }
                            }
                        }

                        @Override
                        public void isGetDeviceDataSuccess(boolean result) {

                        }

                        @Override
                        public void isGetDeviceStatusSuccess(boolean result) {

                        }
                    });
                    popUp.dismiss();
                }
            });
            //烹饪中
            if (mDevicePointsYa03Entity.type.equals("2") || mDevicePointsYa03Entity.type.equals("3") || mDevicePointsYa03Entity.type.equals("4") || mDevicePointsYa03Entity.type.equals("5")) {
                popUp.showPopupWindow();
                popUp.tvRight.setText("更换");
                popUp.setContent("设备正在烹饪，确定要更换烹饪模式吗？");
                return true;
            } else if (mDevicePointsYa03Entity.type.equals("6")) {
                popUp.showPopupWindow();
                popUp.tvRight.setText("进入");
                popUp.setContent("设备正在清洁中，确定要进入烹饪模式吗？");
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //档位
    private String getGearStr(String gear) {
        // Maps "1", "2" and "3" to the low, medium and high labels; any other value, including
        // "0", falls back to low. A null gear would throw in the switch, so callers pass only
        // non-empty gears.
        String ieGear = "低";
        switch (gear) {
            case "1":
                ieGear = "低";
                break;
            case "2":
                ieGear = "中";
                break;
            case "3":
                ieGear = "高";
                break;
        }
        return ieGear;
    }

    private void getSmartRecipesDetailWeight() {
        // TreeMap keeps the keys sorted for the MD5 sign; the sign is computed from the five
        // entries put before it and then added under "sign".
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("recipeId", smartRecipesDetailBean.id);
        map.put("productId", deviceListBean.productId);
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        smartRecipesService
                .getVmenuRecipeDetailWeight(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<SmartRecipesDetailWeightBean> val) {
                        super.onNext(val);
                        // A non-200 code or null data leaves the screen without options and
                        // smartRecipesDetailWeightBean unchanged.
                        if (val.code == 200) {
                            if (val.data != null) {
                                smartRecipesDetailWeightBean = val.data;
                                List<TestModel> list = new ArrayList<>();
                                // No weight options means the recipe cannot run on this device: a
                                // non-cancellable dialog is shown and dismissing it finishes the
                                // activity.
                                if (smartRecipesDetailWeightBean.cookNums == null || smartRecipesDetailWeightBean.cookNums.size() == 0) {
                                    /**弹窗提示该菜谱不支持在该设备烹饪 */
                                    NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                                    popUp.tvLeft.setVisibility(View.GONE);
                                    popUp.tvRight.setText("好的");
                                    popUp.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    popUp.tvTitle.setText("温馨提示");
                                    popUp.setOutSideDismiss(false);
                                    popUp.setBackPressEnable(false);
                                    popUp.showPopupWindow();
                                    popUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            finish();
                                        }
                                    });
                                    return;
                                }
                                // Each option is labelled by its first segment's dosage and unit,
                                // e.g. dosage "500" with unit "g" gives "500g". Both branches
                                // build the label the same way; the first also resets the
                                // selection to option 0. An option with an empty cookNum list
                                // throws here.
                                for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                    if (i == 0) {
                                        mMainChoose = 0;
                                        String weight = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                        list.add(new TestModel(weight));
                                    } else {
                                        String weight = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                        list.add(new TestModel(weight));
                                    }
                                }
                                mCustomizeCookbookAdapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.item_smart_cook, list) {

                                    @Override
                                    public void convert(BaseViewHolder helper, TestModel item) {
                                        TextView tv_item_smartcook = helper.getView(R.id.tv_item_smartcook);
                                        tv_item_smartcook.setText(item.text);
                                        // The selected cell gets white text on the highlighted
                                        // background, the others dark text on white;
                                        // notifyDataSetChanged in the click handler redraws all
                                        // cells so the highlight moves.
                                        tv_item_smartcook.setTextColor(mMainChoose == helper.getAdapterPosition() ? Color.WHITE : mContext.getResources().getColor(R.color.color_333));
                                        helper.itemView.setBackgroundResource(mMainChoose == helper.getAdapterPosition() ? R.drawable.shape_48d2c0 : R.drawable.shape_white_30dp);
                                        //设置点击事件
                                        helper.itemView.setOnClickListener(v -> {
                                            // Selection is updated before validation and showData
                                            // because both read mMainChoose or the clicked
                                            // position.
                                            mMainChoose = helper.getAdapterPosition();
                                            checkCookBeanIsGoodForYa03();//食谱是否有效
                                            showData(helper.getAdapterPosition());
                                            notifyDataSetChanged();
                                        });

                                    }
                                };
                                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                rv.setAdapter(mCustomizeCookbookAdapter);
                                // 15 px spacing for a 3-column grid; see SpaceItemDecoration for
                                // the split.
                                rv.addItemDecoration(new SpaceItemDecoration(15, 3));
                                // The first option is shown and validated straight away, matching
                                // mMainChoose reset to 0 above.
                                showData(0);
                                checkCookBeanIsGoodForYa03();//食谱是否有效
                            }
                        }
                    }
                });
    }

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
     * Holds one option label for the grid adapter.
     */
    public class TestModel {
        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }


    @Override
    public void updateUI() {
        super.updateUI();
        // Copies the latest data points into the entity so the running check sees the current
        // device type.
        mDevicePointsYa03Entity.setData(dataPointList);
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        linearLayout = findViewById(R.id.linearLayout);
        tvReservation = findViewById(R.id.tv_reservation);
        tvStart = findViewById(R.id.tv_start);
        linearLayout2 = findViewById(R.id.linearLayout2);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start).setOnClickListener(this::onViewClicked);
        setTitle("智能烹饪");
        // Device state, data points and product come from intent extras; the entity falls back to
        // an empty one so later field reads do not hit a null entity.
        mDevicePointsYa03Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa03Entity"), DevicePointsYa03Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        if (mDevicePointsYa03Entity == null) {
            mDevicePointsYa03Entity = new DevicePointsYa03Entity();
        }

        smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

        // The detail request is started last, after the views, recipe bean, device bean and
        // service exist, because its response handler uses all of them.
        getSmartRecipesDetailWeight();
    }


    private void goToReservation() {
        // Reuses the activity's own extras and adds the reservation inputs: cloud-cookbook devMode
        // as JSON, the full weight detail, the device entity and the selected option index, so the
        // next screen can pick the same segments.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isSegmentation", false);

        LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
        headMap.put("devMode", SteamedMachineYA03Activity.TYPE_CLOUD_COOKBOOK);
        bundle.putString("json", JSON.toJSONString(headMap));
        bundle.putString("recipesWeightJson", JSON.toJSONString(smartRecipesDetailWeightBean));
        bundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
        bundle.putBoolean("isSmartCook", true);
        bundle.putInt("mMainChoose", mMainChoose);
        readyGo(ReservationYA03Activity.class, bundle);
    }

    /*
     *
     * 菜谱详情列表
     * */

    private final List<SmartCookItemYA03Fragment> fragments = new ArrayList<>();

    /**
     * One dot per segment; tapping a dot switches the page, and bind keeps the dots in step with
     * swipes.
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

    /**
     * The constructor clears the shared fragments list and refills it with one new page per
     * segment, so the list always matches the most recently built adapter.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        public ItemPagerAdapter(@NonNull FragmentManager fm, int size) {
            super(fm);
            fragments.clear();
            for (int i = 0; i < size; i++) {
                SmartCookItemYA03Fragment fragment = new SmartCookItemYA03Fragment();
                fragments.add(fragment);
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * Rebuilds the segment pages for a weight option and fills the first page directly. Later page
     * changes refill the page in the listener. Each call clears the previous listeners before
     * adding its own, so only the current option's listener remains.
     */
    private void showData(int currentItem) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(currentItem);
        ItemPagerAdapter fragmentPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumsBean.cookNum.size());
        // Old listeners from a previous option are removed before the new adapter is set, so only
        // this call's currentItem is captured by the page listener.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(fragmentPagerAdapter);
        initMagicIndicator(cookNumsBean.cookNum.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position1) {
                // The page is looked up by the pager's current item; the listener reads the option
                // from the captured currentItem, not from mMainChoose.
                SmartCookItemYA03Fragment mFragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> data = new ArrayList<>();
                data.add("菜谱名称：" + smartRecipesDetailBean.name);
                data.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).submode));
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).gear)) {
                    // Submode "1" always shows the low gear and forces the segment's gear to "1"
                    // in the shared bean, so startCook later sends gear "1" for it.
                    if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).submode)) {
                        data.add("蒸汽档位：低档");
                        smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).gear = "1";
                    } else {
                        data.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).gear) + "档");
                    }
                }
                // Integer.valueOf normalises the time, e.g. "05" shows as 5min; a non-numeric or
                // empty time throws here.
                data.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(position1).time) + "min");
                // Submode "12" shows upper and lower temperature, e.g. "200/180℃"; any other
                // submode shows only the upper value, e.g. "200℃".
                data.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
                mFragment.setData(data);
                ViewGroup myLayout = mFragment.getMyLayout();
                // Rows are rebuilt by hand only when the page's layout already exists; otherwise
                // the data is just handed over through setData.
                if (myLayout != null) {
                    myLayout.removeAllViews();
                    for (int i = 0; i < data.size(); i++) {
                        TextView mTextView = new TextView(mContext);
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams orderParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        orderParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        orderParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        orderParams.topMargin = SizeUtils.dp2px(15f);
                        orderParams.bottomMargin = SizeUtils.dp2px(15f);
                        orderParams.leftMargin = SizeUtils.dp2px(10f);
                        mTextView.setLayoutParams(orderParams);
                        String text = data.get(i);
                        SpannableString stringBuilder = new SpannableString(text);
                        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_48D2C0));
                        // The colour starts at index 5, after the five-character label with its
                        // colon, and stops before the last character, e.g. the ℃ or 档 ending a
                        // line.
                        stringBuilder.setSpan(yellowSpan, 5, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTextView.setText(stringBuilder);
                        myLayout.addView(mTextView);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // The initial page is filled through setData only, without drawing rows into its layout.
        SmartCookItemYA03Fragment mFragment = fragments.get(viewPager.getCurrentItem());
        ArrayList<String> data = new ArrayList<>();
        data.add("菜谱名称：" + smartRecipesDetailBean.name);
        data.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).submode));
        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).gear)) {
            // Same gear rule as in the listener: submode "1" forces gear "1" in the bean.
            if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).submode)) {
                data.add("蒸汽档位：低档");
                smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).gear = "1";
            } else {
                data.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
            }
        }
        data.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        data.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(currentItem).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
        mFragment.setData(data);
    }


    /******
     * 开始烹饪
     ******/

    int curposition = 0;

    /**
     * Sends the selected option to the device one segment at a time: onNext sends the segment at
     * curposition and calls itself for the next one, each send waiting for its result unless
     * isVirtual is set. onComplete then sends the run command built from headMap, which carries
     * the cloud-cookbook devMode plus id and runStat "1". With no segments the Observable
     * completes at once and only the run command is sent.
     */
    private void startCook() {
        LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
        headMap.put("devMode", SteamedMachineYA03Activity.TYPE_CLOUD_COOKBOOK);
        // Each start begins again from the first segment.
        curposition = 0;
        Observable.<SmartRecipesDetailBean>create(emitter -> {
            if (smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size() > 0) {
                emitter.onNext(smartRecipesDetailBean);
            } else {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<SmartRecipesDetailBean>() {
                    @Override
                    public void onNext(SmartRecipesDetailBean data) {
                        // Each command carries the segment count and a 1-based index: with three
                        // segments cTNum is "3" and cTIndex runs "1", "2", "3". Optional fields
                        // are added only when non-empty.
                        if (curposition < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                            LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
                            headMap.put("cTNum", "" + smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size());
                            headMap.put("cTIndex", "" + (curposition + 1));
                            headMap.put("cMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).mode);
                            headMap.put("cSubMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).submode);
                            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).upTemp)) {
                                headMap.put("cUTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).upTemp);
                            }

                            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).downTemp)) {
                                headMap.put("cDTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).downTemp);
                            }

                            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).time)) {
                                headMap.put("cTime", "" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).time));
                            }

                            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).gear)) {
                                headMap.put("cGear", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).gear);
                            }
                            sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(headMap), "startCook -onNext");
                        }

                        // When isVirtual is set the chain advances without waiting for any send
                        // result.
                        if (isVirtual) {
                            Log.e(TAG, "发送成功段数:" + curposition);
                            if (curposition + 1 == smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                                onComplete();
                            } else {
                                curposition++;
                                onNext(data);
                            }
                            retryTime = 1;
                        } else {
                            setOnHttpListenerListener(new OnHttpListener() {
                                @Override
                                public void isSendDataSuccess(boolean result) {

                                    if (result) {
                                        Log.e(TAG, "发送成功段数:" + curposition);
                                        // After the last segment (curposition + 1 equals the
                                        // count) the observer's own onComplete runs; otherwise the
                                        // index advances and the next segment is sent from this
                                        // callback.
                                        if (curposition + 1 == smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                                            onComplete();
                                        } else {
                                            curposition++;
                                            onNext(data);
                                        }
                                        retryTime = 1;
                                    } else {
                                        Log.e(TAG, "发送错误的--段数:" + curposition);
                                        // retryTime is incremented before the comparison: with
                                        // retryTime starting at 1 and retryCount 3, the first two
                                        // failures resend the same segment and the third calls
                                        // onError. A successful segment resets retryTime to 1.
                                        if (++retryTime <= retryCount) {
                                            onNext(data);
                                        } else {
                                            onError(null);
                                        }
                                    }

                                }

                                @Override
                                public void isGetDeviceDataSuccess(boolean s) {

                                }

                                @Override
                                public void isGetDeviceStatusSuccess(boolean s) {

                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the device is put back to standby with runStat "0".
                        LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
                        headMap.put("runStat", "0");
                        headMap.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                        sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(headMap), "startCook -onError");
                        Log.e(TAG, "发送菜谱失败");
                    }

                    @Override
                    public void onComplete() {
                        // headMap here is the outer map from startCook, so the run command is
                        // devMode, id and runStat "1" without segment fields.
                        headMap.put("id", smartRecipesDetailBean.id);
                        headMap.put("runStat", "1");
                        if (isVirtual) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putBoolean("isSuccess", true);
                            readyGo(SteamedMachineYA03Activity.class, bundle, -1);
                            finish();
                        }
                        sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(headMap), "startCook -onComplete");
                        setOnHttpListenerListener(new OnHttpListener() {
                            @Override
                            public void isSendDataSuccess(boolean result) {
                                // A successful run command opens the device screen with isSuccess
                                // set and finishes this one; a failed one sends standby with
                                // runStat "0" and stays on this screen.
                                if (result) {
                                    Bundle bundle = getIntent().getExtras();
                                    bundle.putBoolean("isSuccess", true);
                                    readyGo(SteamedMachineYA03Activity.class, bundle, -1);
                                    finish();
                                } else {
                                    LinkedHashMap<String, Object> headMap = new LinkedHashMap<>();
                                    headMap.put("runStat", "0");
                                    headMap.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                                    sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(headMap), "startCook -onError");
                                    Log.e(TAG, "发送菜谱失败");
                                }
                            }

                            @Override
                            public void isGetDeviceDataSuccess(boolean result) {

                            }

                            @Override
                            public void isGetDeviceStatusSuccess(boolean result) {

                            }
                        });
                    }

                });
    }

    /**
     * Send attempts made for the current segment, starting at 1; compared against retryCount after
     * each failed send.
     */
    int retryTime = 1;
    int retryCount = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_ya03;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter; this activity calls the services directly.
        return null;
    }

}
