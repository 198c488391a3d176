/*
 * Lets the user pick a cooking mode and sub-mode on a tabbed pager and start cooking on one
 * connected steam-oven device. Device identity, the current data points and a points entity arrive
 * as JSON intent extras in initView, and the pager's fragments are built from them. Pressing the
 * start button runs a gate. If the device is working, a dialog offers to put it in standby and
 * re-press. If it is off, a power-on command goes first. Otherwise sendCookData reads the current
 * page's fragment and sends one command per selected sub-mode, then closes the screen. EventBus
 * events keep dataPointList and mDevicePointsYa05Entity current, and that entity object is shared
 * with every fragment.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.DeviceInfoSteamedMachine_YA05Activity;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode1i23019Fragment;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode2i23019Fragment;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode3i23019Fragment;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode4i23019Fragment;
import cn.aldevia.vatti.ui.fragment.i23019.CookBookMode5i23019Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Has no presenter (createPersenter returns null) and an empty initData, so all setup happens in
 * initView.
 */
public class CookbookMode_i23025Activity extends BaseActivity {

    /**
     * Parsed from the "Key_Vcoo_Device_Info" extra in initView. Its deviceId filters incoming
     * events and addresses every command, and its productKey selects the mode list and per-product
     * fields.
     */
    public DeviceListBean.ListBean deviceListBean;

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    ImageView ivMoreMode;
    /**
     * Page index here is the key sendCookData uses to choose which fragment's selection to send.
     */
    ControllableViewPager vpMode;
    View view2;
    TextView tvNew;

    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CookbookModePagerAdapter mCookbookModePagerAdapter;
    /**
     * Starts as the static default list on I23019Mode and is swapped for the FA01 list in
     * initView. The mode objects sit behind static fields, so the isSelect flags reset in initView
     * live on objects that outlive this activity.
     */
    private ArrayList<I23019Mode> i23025ModeList = I23019Mode.i23025ModeList;
    /**
     * The five fragment fields are created lazily in setFragment and read directly by
     * sendCookData. Page 0 maps to fragment 1, page 1 to fragment 2, and so on up to page 4.
     */
    private CookBookMode1i23019Fragment cookBookMode1i23019Fragment;
    private CookBookMode2i23019Fragment cookBookMode2i23019Fragment;
    private CookBookMode3i23019Fragment cookBookMode3i23019Fragment;
    private CookBookMode4i23019Fragment cookBookMode4i23019Fragment;
    private CookBookMode5i23019Fragment cookBookMode5i23019Fragment;

    /**
     * Parsed from an intent extra and passed by reference to every fragment constructor, so
     * updateUI's setData changes what all fragments see. Its isPower, devMode and isControlable
     * fields drive the start gate.
     */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbookmodei23025;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    /**
     * Returns a raw ArrayList, so callers such as getTitleView must cast each element to
     * I23019Mode.
     */
    public static ArrayList getModeList(CookbookMode_i23025Activity activity) {
        return activity.i23025ModeList;
    }

    /**
     * Static accessor used from the dialog listener in isCookingV2 to read isControlable off the
     * activity's shared entity.
     */
    public static DevicePointsYa05Entity getDevicePointsEntity(CookbookMode_i23025Activity activity) {
        return activity.mDevicePointsYa05Entity;
    }

    /**
     * Order matters here. The extras must be parsed before the pager adapter is built, because the
     * adapter's constructor calls setFragment, which reads deviceListBean and
     * mDevicePointsYa05Entity.
     */
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        ivMoreMode = findViewById(R.id.iv_more_mode);
        vpMode = findViewById(R.id.vp_mode);
        view2 = findViewById(R.id.view2);
        tvNew = findViewById(R.id.tv_new);

        // The start button is the only click target wired here; onViewClicked ignores any other
        // id.
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);

        mDevicePointsYa05Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        // Fills the inherited dataPointList, which refreshResult later overwrites in place and
        // updateUI pushes into the entity.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);

        // Only the FA01 product swaps in its own mode list; every other product keeps the default
        // one.
        if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
            i23025ModeList = I23019Mode.FA01ModeList;
        }

        //重置标识位
        for (I23019Mode i23019Mode : i23025ModeList) {
            // The reset loop tolerates a mode with no childMode array, but the loop below indexes
            // childMode[0] unguarded, so every mode must have at least one child mode.
            if (i23019Mode.childMode != null) {
                for (I23019Mode.ChildMode childMode : i23019Mode.childMode) {
                    childMode.isSelect = false;
                }
            }
        }
        // After the reset, exactly the first sub-mode of each mode is marked selected. Each page
        // therefore opens with its first option chosen, and sendCookData finds one selected entry
        // per page.
        for (I23019Mode i23019Mode : i23025ModeList) {
            i23019Mode.childMode[0].isSelect = true;
        }

        // Adjust mode makes the tab titles share the bar's width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs; otherwise there is one tab per mode entry, in list
                // order.
                return getModeList(CookbookMode_i23025Activity.this) == null ? 0 : getModeList(CookbookMode_i23025Activity.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own title layout and keeps a final reference to the text
                // view, which the listener callbacks below rescale and recolour.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_indicator_cookbook);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.title_text);
                titleText.setText(((I23019Mode) getModeList(CookbookMode_i23025Activity.this).get(index)).modeName);
                titleText.setTextSize(15);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The entering title grows with the swipe progress, up to 1.4 times its
                        // size when fully entered. Once fully entered, it also moves the pager to
                        // that page.
                        float scale = (float) 1.4 * enterPercent;
                        titleText.setScaleX(scale);
                        titleText.setScaleY(scale);
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The scale is set straight from leavePercent, so at leavePercent 0.5 the
                        // leaving title is drawn at half size.
                        titleText.setScaleX(leavePercent);
                        titleText.setScaleY(leavePercent);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs turn orange and deselected ones revert to grey, so colour
                        // alone marks the current page.
                        titleText.setTextColor(getResources().getColor(R.color.app_orange_ff7802));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.app_text_666666));
                    }
                });
                // Tapping a tab moves the pager, and ViewPagerHelper then drives the indicator
                // from the pager's scroll.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpMode.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_orange_ff7802));
                // MODE_EXACTLY draws the underline at the indicator's own fixed line width instead
                // of stretching it across the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

        };

        // The adapter builds its fragment list inside its constructor, so the fragment fields are
        // non-null from this point on.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);

        // With a limit of 4, a five-page pager keeps every page alive. This matters because
        // sendCookData reads the views and fields of whichever fragment backs the current page.
        vpMode.setOffscreenPageLimit(4);

        commonNavigator.setAdapter(commonNavigatorAdapter);
        miTab.setNavigator(commonNavigator);
        // Binding routes the pager's scroll and selection events into the indicator, which drives
        // the onEnter and onLeave scaling above.
        ViewPagerHelper.bind(miTab, vpMode);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread. Any exception, including a null tag, a null deviceListBean or a
     * payload of another class, is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status event is acted on only when both the event's deviceId and the
                    // payload's deviceId match this device; a match triggers a fresh data fetch.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                        return;
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // Data-point events are matched only by the payload's deviceId and are handed
                    // to changeDataPointList.
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The gate runs in this order: a working device first gets the switch dialog; an off device is
     * powered on before cooking; an on, idle device sends cooking data at once with no appointment
     * (selectTime 0).
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_new) {
            // isCookingV2 returns true while its dialog is showing, and this click then stops. If
            // the user confirms, the dialog's listener re-presses this button later.
            if (isCookingV2(view.getId())) {
                return;
            }
            if (!mDevicePointsYa05Entity.isPower) {
                // This listener starts cooking after the power-on send reports back, whether the
                // flag is true or false, so the cook command always follows the power-on attempt.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean b) {
                        sendCookData(0);
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean b) {
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean b) {
                    }
                });
                // The power-on command uses a LinkedHashMap, so fastjson writes the keys in the
                // order they are put.
                Map<Object, Object> codeMap1 = new LinkedHashMap<>();
                codeMap1.put("devMode", "1");
                codeMap1.put("powerStat", "1");
                codeMap1.put("runStat", "0");
                codeMap1.put("secSwitch", "0");

                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(codeMap1),
                        "powerSwitch-ya05",
                        mDevicePointsYa05Entity.isControlable);
            } else {
                // The device is already on and idle, so the cook command goes out directly.
                sendCookData(0);
            }
        }
    }

    /**
     * 开始制作食谱
     */
    private void sendCookData(int selectTime) {
        // Only the fragment behind the current page is read. One command is sent per sub-mode
        // whose isSelect is true, and every send carries the fragment's current mode fields, not
        // fields from that sub-mode entry. An index above 4 sends nothing but still reaches the
        // finish step below.
        int selectIndex = vpMode.getCurrentItem();
        if (selectIndex == 0) {
            for (int i = 0; i < cookBookMode1i23019Fragment.childModes.size(); i++) {
                if (cookBookMode1i23019Fragment.childModes.get(i).isSelect) {
                    // Sub-mode "15" is the multi-dish steam case. Its stage times come from the
                    // fragment's time rows; every other sub-mode on this page goes through the
                    // single-stage branch.
                    if ("15".equals(cookBookMode1i23019Fragment.childModes.get(i).subMode)) {
                        HashMap<Object, Object> codeMap = new HashMap();
                        // The first time row must be visible. If it is not, the method shows a
                        // toast and returns before the finish step, so the screen stays open.
                        if (cookBookMode1i23019Fragment.tvTipTime1.getVisibility() != View.VISIBLE) {
                            ToastUtils.INSTANCE.showToast(getContext(),"请至少设置1段多菜蒸菜式");
                            return;
                        }
                        // Time values are sent as the raw text of the fragment's time views, and
                        // stages 2 and 3 are included only when their tip rows are visible.
                        codeMap.put("steamTime1a", cookBookMode1i23019Fragment.tvTime1.getText().toString());
                        if (cookBookMode1i23019Fragment.tvTipTime2.getVisibility() == View.VISIBLE)
                            codeMap.put("steamTime2a", cookBookMode1i23019Fragment.tvTime2.getText().toString());
                        if (cookBookMode1i23019Fragment.tvTipTime3.getVisibility() == View.VISIBLE)
                            codeMap.put("steamTime3a", cookBookMode1i23019Fragment.tvTime3.getText().toString());


                        codeMap.put("cMode1a", cookBookMode1i23019Fragment.mode);
                        codeMap.put("cSubMode1a", cookBookMode1i23019Fragment.childMode);
                        codeMap.put("devMode", "3");
                        codeMap.put("runStat", "1");
                        // The appointment keys appear only for a positive delay. onViewClicked
                        // always passes 0, so only setReservationTime can add them.
                        if (selectTime > 0) {
                            codeMap.put("aSwitch", "1");
                            codeMap.put("aTime",selectTime+"");
                        }

                        // The stage count equals the number of visible tip rows. For example, rows
                        // 1 and 3 visible and row 2 hidden gives cTNum "2", with steamTime1a and
                        // steamTime3a in the map.
                        int cTNum = cookBookMode1i23019Fragment.tvTipTime1.getVisibility() == View.VISIBLE ? 1 : 0;
                        cTNum += cookBookMode1i23019Fragment.tvTipTime2.getVisibility() == View.VISIBLE ? 1 : 0;
                        cTNum += cookBookMode1i23019Fragment.tvTipTime3.getVisibility() == View.VISIBLE ? 1 : 0;
                        codeMap.put("cTNum", cTNum + "");
                        // Gear and upper temperature are fixed values for multi-dish steam rather
                        // than read from the fragment.
                        codeMap.put("cGear1a", "2");
                        codeMap.put("cUTemp1a", "100");
                        sendDataIsControlable(deviceListBean.deviceId,
                                GsonUtils.toJson(codeMap),
                                "多菜蒸",
                                mDevicePointsYa05Entity.isControlable);
                        //下发多菜蒸
                    } else {
                        HashMap<Object, Object> codeMap = new HashMap();
                        codeMap.put("cTNum", "1");
                        codeMap.put("cMode1a", cookBookMode1i23019Fragment.mode);
                        codeMap.put("cSubMode1a", cookBookMode1i23019Fragment.childMode);
                        // A value of "0" means the setting is absent for this sub-mode, so the key
                        // is left out of the command. The same applies to the lower temperature
                        // and gear below.
                        if (!"0".equals(cookBookMode1i23019Fragment.tempUp))
                            codeMap.put("cUTemp1a", cookBookMode1i23019Fragment.tempUp);
                        if (!"0".equals(cookBookMode1i23019Fragment.tempDown))
                            codeMap.put("cDTemp1a", cookBookMode1i23019Fragment.tempDown);
                        codeMap.put("cTime1a", cookBookMode1i23019Fragment.time);
                        if (!"0".equals(cookBookMode1i23019Fragment.gear))
                            codeMap.put("cGear1a", cookBookMode1i23019Fragment.gear);
                        codeMap.put("devMode", "3");
                        codeMap.put("runStat", "1");
                        if (selectTime > 0) {
                            codeMap.put("aSwitch", "1");
                            codeMap.put("aTime", "" + selectTime);
                        }

                        //下发数据
                        sendDataIsControlable(deviceListBean.deviceId,
                                GsonUtils.toJson(codeMap),
                                "单段烹饪",
                                mDevicePointsYa05Entity.isControlable);
                    }
                }
            }
        } else if (selectIndex == 1) {

            for (int i = 0; i < cookBookMode2i23019Fragment.childModes.size(); i++) {
                if (cookBookMode2i23019Fragment.childModes.get(i).isSelect) {
                    HashMap<Object, Object> codeMap = new HashMap();
                    codeMap.put("cMode1a", cookBookMode2i23019Fragment.mode);
                    codeMap.put("cSubMode1a", cookBookMode2i23019Fragment.subdMode);
                    codeMap.put("cUTemp1a", cookBookMode2i23019Fragment.tempUp);
                    // Lower temperature is sent only for sub-mode "12"; on this page the upper
                    // temperature is always sent.
                    if ("12".equals(cookBookMode2i23019Fragment.subdMode))
                        codeMap.put("cDTemp1a", cookBookMode2i23019Fragment.tempDown);
                    codeMap.put("cTime1a", cookBookMode2i23019Fragment.time);
                    if (!TextUtils.isEmpty(cookBookMode2i23019Fragment.gear))
                        codeMap.put("cGear1a", cookBookMode2i23019Fragment.gear);
                    // For FA01 a gear key is always present: when the fragment gave none, it
                    // defaults to "0".
                    if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)
                            && codeMap.get("cGear1a") == null) {
                        codeMap.put("cGear1a", "0");
                    }
                    codeMap.put("devMode", "3");
                    codeMap.put("cTNum", "1");
                    codeMap.put("runStat", "1");
                    if (selectTime > 0) {
                        codeMap.put("aSwitch", "1");
                        codeMap.put("aTime", "" + selectTime);
                    }
                    //下发数据
                    sendDataIsControlable(deviceListBean.deviceId,
                            GsonUtils.toJson(codeMap),
                            "单段烹饪",
                            mDevicePointsYa05Entity.isControlable);
                }
            }
        } else if (selectIndex == 2) {
            for (int i = 0; i < cookBookMode3i23019Fragment.childModes.size(); i++) {
                if (cookBookMode3i23019Fragment.childModes.get(i).isSelect) {
                    HashMap<Object, Object> codeMap = new HashMap();
                    codeMap.put("cTNum", "1");
                    codeMap.put("cMode1a", cookBookMode3i23019Fragment.mode);
                    codeMap.put("cSubMode1a", cookBookMode3i23019Fragment.subdMode);
                    codeMap.put("cTime1a", cookBookMode3i23019Fragment.time);
                    // Both temperature fields target cUTemp1a. temp is written first and tempUp
                    // second, so a non-"0" tempUp replaces temp; with temp "180" and tempUp "200"
                    // the command carries "200".
                    if (!TextUtils.isEmpty(cookBookMode3i23019Fragment.temp))
                        codeMap.put("cUTemp1a", cookBookMode3i23019Fragment.temp);
                    if (!"0".equals(cookBookMode3i23019Fragment.tempUp))
                        codeMap.put("cUTemp1a", cookBookMode3i23019Fragment.tempUp);
                    if (!"0".equals(cookBookMode3i23019Fragment.tempDown))
                        codeMap.put("cDTemp1a", cookBookMode3i23019Fragment.tempDown);
                    codeMap.put("devMode", "3");
                    codeMap.put("runStat", "1");
                    if (selectTime > 0) {
                        codeMap.put("aSwitch", "1");
                        codeMap.put("aTime", "" + selectTime);
                    }
                    //下发 预约功能
                    //下发数据
                    sendDataIsControlable(deviceListBean.deviceId,
                            GsonUtils.toJson(codeMap),
                            "单段烹饪",
                            mDevicePointsYa05Entity.isControlable);
                }
            }
        } else if (selectIndex == 3) {
            for (int i = 0; i < cookBookMode4i23019Fragment.childModes.size(); i++) {
                if (cookBookMode4i23019Fragment.childModes.get(i).isSelect) {
                    HashMap<Object, Object> codeMap = new HashMap();
                    codeMap.put("cTNum", "1");
                    // This page always sends mode "1" regardless of the fragment's own mode.
                    codeMap.put("cMode1a", "1");
                    codeMap.put("cSubMode1a", cookBookMode4i23019Fragment.subdMode);
                    codeMap.put("cTime1a", cookBookMode4i23019Fragment.time);
                    // For i23021 the temperature key is written even when temp is empty.
                    if (Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey))
                        codeMap.put("cUTemp1a", cookBookMode4i23019Fragment.temp);
                    // Otherwise the temperature is included only when it parses as a positive
                    // integer. A non-numeric temp throws NumberFormatException here, which
                    // propagates out of sendCookData.
                    if (!TextUtils.isEmpty(cookBookMode4i23019Fragment.temp)
                            && Integer.valueOf(cookBookMode4i23019Fragment.temp) > 0)
                        codeMap.put("cUTemp1a", cookBookMode4i23019Fragment.temp);
                    // Nothing on this page sets cGear1a beforehand, so FA01 commands from this
                    // page always carry gear "0".
                    if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)
                            && codeMap.get("cGear1a") == null) {
                        codeMap.put("cGear1a", "0");
                    }
                    codeMap.put("devMode", "3");
                    codeMap.put("runStat", "1");
                    if (selectTime > 0) {
                        codeMap.put("aSwitch", "1");
                        codeMap.put("aTime", "" + selectTime);
                    }
                    //下发 预约功能
                    //下发数据
                    sendDataIsControlable(deviceListBean.deviceId,
                            GsonUtils.toJson(codeMap),
                            "单段烹饪",
                            mDevicePointsYa05Entity.isControlable);
                }
            }
        } else if (selectIndex == 4) {
            for (int i = 0; i < cookBookMode5i23019Fragment.childModes.size(); i++) {
                if (cookBookMode5i23019Fragment.childModes.get(i).isSelect) {
                    HashMap<Object, Object> codeMap = new HashMap();
                    codeMap.put("cTNum", "1");
                    codeMap.put("cMode1a", "1");
                    // The sub-mode comes from the fragment's childMode field, and the upper
                    // temperature is sent only for i23021.
                    codeMap.put("cSubMode1a", cookBookMode5i23019Fragment.childMode);
                    codeMap.put("cTime1a", cookBookMode5i23019Fragment.time);
                    if (Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey))
                        codeMap.put("cUTemp1a", cookBookMode5i23019Fragment.tempUp);
                    codeMap.put("devMode", "3");
                    codeMap.put("runStat", "1");
                    if (selectTime > 0) {
                        codeMap.put("aSwitch", "1");
                        codeMap.put("aTime", "" + selectTime);
                    }
                    //下发 预约功能
                    //下发数据
                    sendDataIsControlable(deviceListBean.deviceId,
                            GsonUtils.toJson(codeMap),
                            "单段烹饪",
                            mDevicePointsYa05Entity.isControlable);
                }
            }
        }

        // Virtual devices close immediately. Real ones install a listener that closes the screen
        // only on a true send report, so a failed send leaves the user on this page.
        if (isVirtual){
            finish();
        }else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {
                }

                @Override
                public void isGetDeviceStatusSuccess(boolean b) {
                }
            });
        }

    }

    /**
     * Runs on the main thread. Only data carrying isTempRefresh is applied; anything else is
     * ignored once it passes the device filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Events for another device are ignored. Events without a deviceId pass only when they
        // carry the refresh tag.
        if (TextUtils.isEmpty(entity.deviceId) ? !"Vcoo_Event_Points_Refresh".equals(entity.tag)
                : !entity.deviceId.equals(deviceListBean.deviceId))
            return;
        if (entity.isTempRefresh) {
            // When the event carries the very list already held, the data is already in place.
            // Otherwise the held list is cleared and refilled from a clone of the event's data, so
            // its object identity is kept and it stays a separate object from the event's list.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) entity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Pushes the refreshed points into the entity shared with every fragment, which updates
        // isPower, devMode and related fields used by the start gate.
        mDevicePointsYa05Entity.setData(dataPointList);
    }


    /**
     * 温馨提示
     * 切换模式
     */
    private boolean isCookingV2(int id) {
        // The dialog is always built and its confirm action wired, but it is shown only when the
        // device is on and devMode is "2" to "6". A null devMode while powered would throw at the
        // first comparison.
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.setPopupGravity(Gravity.CENTER);
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvLeft.setText("切换");
        normalMsgDialog.tvRight.setText("取消");
        normalMsgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends a standby command (standby mode, runStat "0") through the
                // special send path, which also carries the device model.
                Map<Object, Object> codeMap1 = new LinkedHashMap<>();
                codeMap1.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                codeMap1.put("runStat", "0");
                sendDataForSpecialIsControlable(deviceListBean.deviceId,
                        deviceListBean.model,
                        BLJSON.toJSONString(codeMap1),
                        "checkIsRunning",
                        getDevicePointsEntity(CookbookMode_i23025Activity.this).isControlable);
                // After a true send report, the original button is clicked again one second later.
                // That re-runs onViewClicked, and therefore this check, against whatever
                // mDevicePointsYa05Entity holds by then.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean b) {
                        if (b) {
                            findViewById(id).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(id).performClick();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean b) {
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean b) {
                    }
                });
                normalMsgDialog.dismiss();
            }
        });
        //设备开机且处于 '2','3','4','5','6' 模式时弹出切换提示
        if (mDevicePointsYa05Entity.isPower) {
            if (mDevicePointsYa05Entity.devMode.equals("2") ||
                    mDevicePointsYa05Entity.devMode.equals("3") ||
                    mDevicePointsYa05Entity.devMode.equals("4") ||
                    mDevicePointsYa05Entity.devMode.equals("6") ||
                    mDevicePointsYa05Entity.devMode.equals("5")) {
                normalMsgDialog.setOrange();
                normalMsgDialog.showPopupWindow();
                normalMsgDialog.setContent("设备已在工作中，是否切换工作模式？");
                // Returning true tells onViewClicked to stop, leaving the next step to the dialog.
                return true;
            }
        }
        return false;
    }

    /**
     * 模式不为 1 时提示设备已在工作中
     */
    private boolean isCooking() {
        // Any devMode other than "1", including null, counts as working and shows the dialog. The
        // method then returns true.
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
            // The dialog cannot be closed by tapping outside or pressing back, so the only way out
            // is its single button.
            normalMsgDialog.setOutSideDismiss(false);
            normalMsgDialog.setBackPressEnable(false);
            normalMsgDialog.tvTitle.setText("温馨提示");
            normalMsgDialog.tvContent.setText("设备已在工作中");
            normalMsgDialog.tvLeft.setVisibility(View.GONE);
            normalMsgDialog.tvRight.setText("好的");
            normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    normalMsgDialog.dismiss();
                    // The button opens the YA05 device screen with this activity's own extras and
                    // then finishes this one, so the user lands on the device screen instead.
                    readyGo(DeviceInfoSteamedMachine_YA05Activity.class, getIntent().getExtras());
                    finish();
                }
            });
            normalMsgDialog.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * The delay is the difference in minutes between the two clock times. For example, hour 20,
     * minute 30 and select 18:00 gives 1230 - 1080 = 150, which is sent as aTime 150.
     */
    private void setReservationTime(int hour, int minute, int selectHour, int selectMinute) {

        // Identical times give a zero delay and are rejected with a toast.
        if (hour == selectHour && minute == selectMinute) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        }

        int dHour = hour * 60 + minute;
        int dSelect = selectHour * 60 + selectMinute;
        int cost = dHour - dSelect;
        // Differences above 480 minutes (8 hours) are rejected. A negative difference passes this
        // check, and sendCookData then adds no appointment keys because selectTime is not
        // positive.
        if (cost > 8 * 60) {
            showShortToast("最多支持8小时内预约");
        } else {
            sendCookData(cost);
        }

    }

    /**
     * Walks the mode list in order and adds a fragment for each recognised mode code, so page
     * order follows list order. Each fragment is created once and reused if this runs again.
     */
    private void setFragment(List<Fragment> list) {
        if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
            for (int i = 0; i < i23025ModeList.size(); i++) {
                // Each fragment is given the mode at a fixed list position (0 to 4), not the entry
                // at index i, so the list's order must match these positions.
                if ("1".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode1i23019Fragment == null)
                        cookBookMode1i23019Fragment = new CookBookMode1i23019Fragment(i23025ModeList.get(0), mDevicePointsYa05Entity);
                    list.add(cookBookMode1i23019Fragment);
                } else if ("2".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode2i23019Fragment == null)
                        cookBookMode2i23019Fragment = new CookBookMode2i23019Fragment(i23025ModeList.get(1), mDevicePointsYa05Entity);
                    list.add(cookBookMode2i23019Fragment);
                } else if ("3".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode3i23019Fragment == null)
                        cookBookMode3i23019Fragment = new CookBookMode3i23019Fragment(i23025ModeList.get(2), mDevicePointsYa05Entity);
                    list.add(cookBookMode3i23019Fragment);
                } else if ("4".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode4i23019Fragment == null)
                        cookBookMode4i23019Fragment = new CookBookMode4i23019Fragment(i23025ModeList.get(3), mDevicePointsYa05Entity);
                    list.add(cookBookMode4i23019Fragment);
                } else if ("5".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode5i23019Fragment == null)
                        cookBookMode5i23019Fragment = new CookBookMode5i23019Fragment(i23025ModeList.get(4), mDevicePointsYa05Entity);
                    list.add(cookBookMode5i23019Fragment);
                }
            }
        } else {
            // The non-FA01 mapping has no case for mode "3". Mode "4" feeds the third fragment and
            // mode "5" the fourth, and the fifth fragment is never created.
            for (int i = 0; i < i23025ModeList.size(); i++) {
                if ("1".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode1i23019Fragment == null)
                        cookBookMode1i23019Fragment = new CookBookMode1i23019Fragment(i23025ModeList.get(0), mDevicePointsYa05Entity);
                    list.add(cookBookMode1i23019Fragment);
                } else if ("2".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode2i23019Fragment == null)
                        cookBookMode2i23019Fragment = new CookBookMode2i23019Fragment(i23025ModeList.get(1), mDevicePointsYa05Entity);
                    list.add(cookBookMode2i23019Fragment);
                } else if ("4".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode3i23019Fragment == null)
                        cookBookMode3i23019Fragment = new CookBookMode3i23019Fragment(i23025ModeList.get(2), mDevicePointsYa05Entity);
                    list.add(cookBookMode3i23019Fragment);
                } else if ("5".equals(i23025ModeList.get(i).mode)) {
                    if (cookBookMode4i23019Fragment == null)
                        cookBookMode4i23019Fragment = new CookBookMode4i23019Fragment(i23025ModeList.get(3), mDevicePointsYa05Entity);
                    list.add(cookBookMode4i23019Fragment);
                }
            }
        }
    }

    /**
     * Serves the fragments prebuilt by setFragment, the same instances held in the activity's
     * fields. sendCookData therefore reads the fragment the user sees on each page.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
            // setFragment runs on the outer activity's state, so the adapter must be constructed
            // after initView has parsed the device extras.
            setFragment(fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // getItem returns the stored instance rather than creating one, so every page keeps
            // the fragment object that was prebuilt for it.
            return fragments.get(i);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Delegates to the base adapter, which restores or adds the fragment for this
            // position, and returns its result unchanged.
            Object object = super.instantiateItem(container, position);
            return object;
        }
    }

}
