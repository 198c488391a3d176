/*
 * Lets the user pick a cooking program for a steamer device on tabbed pages and send it, to start
 * now or after a delay of up to eight hours. initView rebuilds state from intent extras, picks the
 * mode list for the product key and binds a MagicIndicator tab strip to a ViewPager of
 * CookBookMode fragments. Both bottom buttons end in sendCookData, which reads the current page's
 * fragment fields and views, builds a map or an ordered list of maps and sends it. isCookingV2
 * checks devMode in the shared DevicePointsYa05Entity first, and EventBus pushes for this device
 * refresh the data that updateUI copies back into it.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode1YA05Fragment;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode2YA05Fragment;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode3YA05Fragment;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode4YA05Fragment;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode5YA05Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are looked up by id in initView, so every view field stays null until initView has run,
 * and the pager adapter is built there too.
 */
public class CookbookMode_YA05Activity extends BaseActivity {
    /**
     * View references bound in initView; only tvNew and tvReservation get click handlers here,
     * both routed to onViewClicked.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    ImageView ivMoreMode;
    ControllableViewPager vpMode;
    View view2;
    TextView tvReservation;
    TextView tvNew;
    LinearLayout llBottom;
    /**
     * Built once in initView; its constructor fills the page list from ya05ModeList through
     * setFragment.
     */
    private CookbookModePagerAdapter mCookbookModePagerAdapter;
    //表所有烹饪模式
    private ArrayList<Ya05Mode> ya05ModeList = Ya05Mode.ya05ModeList;
    //电器数据点
    private DevicePointsYa05Entity mDevicePointsYa05Entity;
    /**
     * Parsed from the device-info extra; its productKey selects the mode list, tab layout and
     * payload shapes, and its deviceId filters incoming events and addresses every command.
     */
    public DeviceListBean.ListBean deviceListBean;
    /**
     * Created and attached only in initView; it reads ya05ModeList on each call, so tab count and
     * titles follow whichever list was chosen for the product.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * The five page fragments are created lazily in setFragment, each only when its mode value
     * appears in ya05ModeList; sendCookData reads their public fields and views directly by page
     * index, and a fragment whose mode is absent stays null.
     */
    private CookBookMode1YA05Fragment cookBookMode1YA05Fragment;
    private CookBookMode2YA05Fragment cookBookMode2YA05Fragment;
    private CookBookMode3YA05Fragment cookBookMode3YA05Fragment;
    private CookBookMode4YA05Fragment cookBookMode4YA05Fragment;
    private CookBookMode5YA05Fragment cookBookMode5YA05Fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter: device traffic goes through inherited helpers such as sendData,
        // sendDataForSpecial and getDeviceDataType.
        return null;
    }

    @Override
    public void initView() {
        // All views are bound first because the tab adapter, pager setup and click handlers below
        // dereference them.
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        ivMoreMode = findViewById(R.id.iv_more_mode);
        vpMode = findViewById(R.id.vp_mode);
        view2 = findViewById(R.id.view2);
        tvReservation = findViewById(R.id.tv_reservation);
        tvNew = findViewById(R.id.tv_new);
        llBottom = findViewById(R.id.ll_bottom);

        // Both buttons share onViewClicked, which switches on the clicked view's id.
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);

        // The device-point snapshot arrives as JSON; this one instance is passed to fragments 1, 2
        // and 5 and refreshed in updateUI, so its devMode is what isCookingV2 tests.
        mDevicePointsYa05Entity = (DevicePointsYa05Entity) GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);

        // Fills the inherited dataPointList from JSON; updateUI later copies this list into
        // mDevicePointsYa05Entity.
        dataPointList = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point")
                , new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());

        // The product-key checks just below read deviceListBean, so they rely on this extra being
        // present.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // I23016 and YA06 use their own static mode lists; every other product key keeps
        // Ya05Mode.ya05ModeList. Tab order, page order and which page sendCookData treats as which
        // all follow the chosen list.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
            ya05ModeList = Ya05Mode.i23016ModeList;
        } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            ya05ModeList = Ya05Mode.ya06ModeList;
        }

        // The lists are static fields on Ya05Mode, so isSelect flags stay on the shared ChildMode
        // objects between uses; clearing them all here leaves the defaults set next as the only
        // selected entries.
        for (Ya05Mode mode : ya05ModeList) {
            if (mode.childMode != null) {
                for (Ya05Mode.ChildMode childMode : mode.childMode) {
                    childMode.isSelect = false;
                }
            }
        }
        //模式默认是第一个
        ya05ModeList.get(0).childMode[0].isSelect = true;
        // With the line above, this needs at least two modes whose childMode arrays are non-empty;
        // the first two pages then open with their first child selected, which is the flag
        // sendCookData searches for.
        ya05ModeList.get(1).childMode[0].isSelect = true;
        // Navigator for the tab strip; the adapter below supplies one title view per mode plus the
        // underline indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the library share the strip width evenly among tabs instead of using
        // natural widths in a scrolling row; only the I23016 and YA06 lists get it.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return ya05ModeList == null ? 0 : ya05ModeList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY keeps the underline at the indicator's own fixed width rather than
                // stretching it to the title or the tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color6FAD6C));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates layout_tab and shows the modeName at the same index, so tab i
                // lines up with page i as long as every mode in the list produced a page in
                // setFragment.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_tab);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_name);
                titleText.setText(ya05ModeList.get(index).modeName);
                titleText.setTextSize(15);

                // Selection swaps the title between the green and grey colours; during scrolling
                // the entering tab scales with enterPercent times 1.4, so a fully entered tab ends
                // at 1.4 times size, while a leaving tab's scale follows leavePercent directly.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color6FAD6C));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color666666));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        titleText.setScaleX(leavePercent);
                        titleText.setScaleY(leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleText.setScaleX(enterPercent * 1.4f);
                        titleText.setScaleY(enterPercent * 1.4f);
                        // A fully entered tab also moves the pager. Together with
                        // MagicIndicatorBinder, this keeps tab and page in step from either side.
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });

                // Tapping a tab moves the pager; ViewPagerHelper.bind then reports the page change
                // back to the indicator.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        vpMode.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        // The adapter constructor calls setFragment, so ya05ModeList and mDevicePointsYa05Entity
        // must already be set, as they are above.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);
        // With five pages at most, four offscreen pages on each side keep every fragment and its
        // views alive, which sendCookData needs because it reads views such as tvTipTime1 on pages
        // that may not be showing.
        vpMode.setOffscreenPageLimit(4);

        // The navigator is attached before binding so the indicator receives scroll and selection
        // events from vpMode from the start.
        miTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(miTab, vpMode);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread for EventBus pushes. A status change for this device triggers a
     * fresh read of its data points; a data-point change for this device is handed to
     * changeDataPointList. Events for other devices are ignored, and any exception, such as a null
     * tag or a payload of another type failing its cast, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status event is acted on only when both the event's deviceId and the
                    // AliPushDeviceStatus payload's deviceId match this device; an empty or
                    // foreign event deviceId returns early.
                    if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                        if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                            // The push payload itself is not used; the device's data is fetched
                            // again instead.
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else {
                        return;
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // Data-point events are matched only on the payload's deviceId, not on the
                    // event's own deviceId field.
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reservation: //预约
                // A new popup is created and shown on each click, and its confirm listener is
                // attached after it is shown.
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The picker closes before the busy check; when the device is busy the
                        // chosen time is dropped, and after a successful stop isCookingV2 clicks
                        // tv_reservation again, which opens a fresh picker.
                        setOrderTimePopup.dismiss();
                        if (isCookingV2(view.getId())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Picker indexes are used directly as hour and minute: pv1 index 7 with
                        // pv2 index 30 becomes 07:30. item1Index and item2Index hold the same
                        // values as choiceHour and choiceMinute.
                        int item1Index = setOrderTimePopup.pv1.getValueIndex();
                        int item2Index = setOrderTimePopup.pv2.getValueIndex();
                        int choiceHour = setOrderTimePopup.pv1.getValueIndex();
                        int choiceMinute = setOrderTimePopup.pv2.getValueIndex();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());//系统当前时间
                        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                        int currentMinute = calendar.get(Calendar.MINUTE);
                        // Both times become minutes since midnight, for example 07:30 is 450 and
                        // 22:10 is 1330.
                        int choiceTime = choiceHour * 60 + choiceMinute;
                        int currentTime = currentHour * 60 + currentMinute;
                        // A chosen time earlier than now is taken as tomorrow: at 22:30 (1350)
                        // choosing 06:15 (375) adds 24 to the hour, so setReservationTime receives
                        // 30:15 and computes 1815 - 1350 = 465 minutes. Choosing the current
                        // minute stays on this branch and is rejected there.
                        if (currentTime <= choiceTime) {
                            setReservationTime(item1Index, item2Index, currentHour, currentMinute);
                        } else {//第二天
                            choiceHour += 24;
                            setReservationTime(choiceHour, choiceMinute, currentHour, currentMinute);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            // Immediate start: an appointmentTime of 0 keeps aSwitch and aTime out of every
            // payload.
            case R.id.tv_new:
                //判断当前电器是否在烹饪，如果是烹饪中，则提示是否退出烹饪操作
                if (isCookingV2(view.getId())) {
                    // A busy device shows isCookingV2's dialog instead; the program is sent only
                    // after a later click passes the check.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    sendCookData(0);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //电器是否在工作中，
    private boolean isCooking() {
        // Any devMode other than "1", including null, counts as working: a dialog that ignores
        // outside taps and back presses offers one button, which opens
        // DeviceInfoSteamedMachine_YA05Activity with this page's extras and closes this page.
        // Returns true after showing it, false when devMode is "1".
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
            NormalMsgDialog dialog = new NormalMsgDialog(mContext);
            dialog.setOutSideDismiss(false);
            dialog.setBackPressEnable(false);
            dialog.tvTitle.setText("温馨提示");
            dialog.tvContent.setText("设备已在工作中");
            dialog.tvLeft.setVisibility(View.GONE);
            dialog.tvRight.setText("好的");
            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    readyGo(DeviceInfoSteamedMachine_YA05Activity.class, getIntent().getExtras());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.showPopupWindow();
            return true;
        } else {
            return false;
        }
    }

    //电器是否在工作中，
    private boolean isCookingV2(int resId) {
        // The dialog is built on every call but shown only for the busy devMode values. Confirming
        // sends devMode TYPE_STANDBY and runStat "0" to stop the device and then, once the send is
        // reported successful, clicks the view with resId again so the original action restarts
        // from the top.
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.setPopupGravity(Gravity.CENTER);
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvLeft.setText("取消");
        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // The stop value comes from the YA03 activity, so both screens send the same
                // standby mode.
                params.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);//停止烹饪
                params.put("runStat", "0");//0待机
                sendDataForSpecial(deviceListBean.deviceId,
                        deviceListBean.model, BLJSON.toJSONString(params), "checkIsRunning");
                // The listener is registered after sendDataForSpecial is called; only a successful
                // result triggers the re-click, and a failure leaves the dialog closed with
                // nothing retried.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSendDataSuccess) {
                        if (isSendDataSuccess) {
                            // performClick goes through onViewClicked again, so isCookingV2 runs a
                            // second time against whatever devMode the entity holds at that
                            // moment.
                            findViewById(resId).performClick();
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                    }
                });
                normalMsgDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // devMode "2" to "5" show the change-program prompt and "6" the cleaning prompt; the
        // method returns true for these so callers abort, and false for any other value, which
        // lets the send proceed.
        if (mDevicePointsYa05Entity.devMode.equals("2")
                || mDevicePointsYa05Entity.devMode.equals("3")
                || mDevicePointsYa05Entity.devMode.equals("4")
                || mDevicePointsYa05Entity.devMode.equals("5")) {
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.tvRight.setText("更换");
            normalMsgDialog.setContent("设备正在烹饪，确定要更换烹饪模式吗？");
            return true;
        } else if (mDevicePointsYa05Entity.devMode.equals("6")) {
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.tvRight.setText("进入");
            normalMsgDialog.setContent("设备正在清洁中，确定要进入烹饪模式吗？");
            return true;
        } else {
            return false;
        }
    }

    //蒸烤发
    private void sendCookData(int appointmentTime) {
        // The page index picks the payload: 0 uses fragment 1, 1 uses fragment 2, 2 uses fragment
        // 5 on YA06 and fragment 3 otherwise, 3 uses fragment 4 and 4 uses fragment 5.
        // appointmentTime is a delay in minutes, and only a positive value adds aSwitch "1" and
        // aTime. Single maps are serialized to JSON before sending; I23016 reservations and
        // multi-stage programs go as an ordered list of maps.
        int item = vpMode.getCurrentItem();
        if (item == 0) {
            // Only child modes flagged isSelect produce a payload; when none is flagged nothing is
            // sent, but the method still reaches the finish handling at the end.
            for (int i = 0; i < cookBookMode1YA05Fragment.childModes.size(); i++) {
                Ya05Mode.ChildMode childMode = cookBookMode1YA05Fragment.childModes.get(i);
                if (childMode.isSelect) {
                    if ("15".equals(childMode.subMode)) {//多菜蒸
                        // Here the payload shape depends on product and delay: I23016 with a delay
                        // sends two maps, the reservation switch first and the cooking fields
                        // second; I23016 without a delay and every other product send one flat
                        // map.
                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                            if (appointmentTime > 0) {
                                // LinkedHashMap keeps each entry's keys in insertion order.
                                LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
                                LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
                                ArrayList<LinkedHashMap<String, String>> list = new ArrayList<>();
                                params1.put("aSwitch", "1");//预约开关
                                params1.put("aTime", appointmentTime + "");//预约时间  单位分
                                list.add(params1);
                                // The first two dish rows must both be visible; otherwise a toast
                                // is shown and the method returns before the finish handling, so
                                // the page stays open.
                                if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() != View.VISIBLE
                                        || cookBookMode1YA05Fragment.tvTipTime2.getVisibility() != View.VISIBLE) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "请至少设置2段多菜蒸菜式");
                                    return;
                                }
                                params2.put("steamTime1a", cookBookMode1YA05Fragment.tvTime1.getText().toString() + "");
                                params2.put("steamTime2a", cookBookMode1YA05Fragment.tvTime2.getText().toString() + "");
                                // The third dish time is sent only when its row is visible.
                                if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                    params2.put("steamTime3a", cookBookMode1YA05Fragment.tvTime3.getText().toString() + "");
                                }
                                params2.put("cMode1a", cookBookMode1YA05Fragment.mode);
                                params2.put("cSubMode1a", cookBookMode1YA05Fragment.childMode);
                                params2.put("devMode", "3");//烹饪中
                                params2.put("runStat", "1");//1运行
                                // cTNum counts visible dish rows, for example rows 1 and 2 shown
                                // and row 3 hidden give "2"; the check above guarantees at least
                                // 2.
                                int tNum = 0;
                                if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                if (cookBookMode1YA05Fragment.tvTipTime2.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                params2.put("cTNum", tNum + "");
                                list.add(params2);
                                // The list overload receives the reservation map and the cooking
                                // map as separate entries in this order.
                                sendData(deviceListBean.deviceId, list, "多段烹饪");
                            } else {
                                HashMap<String, String> params = new HashMap<>();
                                if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() != View.VISIBLE
                                        || cookBookMode1YA05Fragment.tvTipTime2.getVisibility() != View.VISIBLE) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "请至少设置2段多菜蒸菜式");
                                    return;
                                }
                                params.put("steamTime1a", cookBookMode1YA05Fragment.tvTime1.getText().toString() + "");
                                params.put("steamTime2a", cookBookMode1YA05Fragment.tvTime2.getText().toString() + "");
                                if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                    params.put("steamTime3a", cookBookMode1YA05Fragment.tvTime3.getText().toString() + "");
                                }
                                params.put("cMode1a", cookBookMode1YA05Fragment.mode);
                                params.put("cSubMode1a", cookBookMode1YA05Fragment.childMode);
                                params.put("devMode", "3");//烹饪中
                                params.put("runStat", "1");//1运行
                                params.put("cTNum", "1");
                                int tNum = 0;
                                if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                if (cookBookMode1YA05Fragment.tvTipTime2.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                    tNum++;
                                }
                                params.put("cTNum", tNum + "");
                                // The flat map is serialized with GsonUtils here, while list
                                // payloads go to sendData as collections.
                                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "多菜蒸");
                            }
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() != View.VISIBLE
                                    || cookBookMode1YA05Fragment.tvTipTime2.getVisibility() != View.VISIBLE) {
                                ToastUtils.INSTANCE.showToast(getContext(), "请至少设置2段多菜蒸菜式");
                                return;
                            }
                            params.put("steamTime1a", cookBookMode1YA05Fragment.tvTime1.getText().toString() + "");
                            params.put("steamTime2a", cookBookMode1YA05Fragment.tvTime2.getText().toString() + "");
                            if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                params.put("steamTime3a", cookBookMode1YA05Fragment.tvTime3.getText().toString() + "");
                            }
                            params.put("cMode1a", cookBookMode1YA05Fragment.mode);
                            params.put("cSubMode1a", cookBookMode1YA05Fragment.childMode);
                            params.put("devMode", "3");//烹饪中
                            params.put("runStat", "1");//1运行
                            // Other products carry the reservation inside the same map as the
                            // cooking fields.
                            if (appointmentTime > 0) {
                                params.put("aSwitch", "1");
                                params.put("aTime", appointmentTime + "");
                            }
                            int tNum = 0;
                            if (cookBookMode1YA05Fragment.tvTipTime1.getVisibility() == View.VISIBLE) {
                                tNum++;
                            }
                            if (cookBookMode1YA05Fragment.tvTipTime2.getVisibility() == View.VISIBLE) {
                                tNum++;
                            }
                            if (cookBookMode1YA05Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                tNum++;
                            }
                            params.put("cTNum", tNum + "");
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "多菜蒸");
                        }
                    } else {
                        // Any other sub-mode on this page is a single stage built from fragment
                        // 1's mode, childMode, tempUp, tempDown, time and gear, with cTNum fixed
                        // at "1".
                        HashMap<String, String> params = new HashMap<>();
                        params.put("cTNum", "1");
                        params.put("cMode1a", cookBookMode1YA05Fragment.mode);
                        params.put("cSubMode1a", cookBookMode1YA05Fragment.childMode);
                        params.put("cUTemp1a", cookBookMode1YA05Fragment.tempUp);
                        params.put("cDTemp1a", cookBookMode1YA05Fragment.tempDown);
                        params.put("cTime1a", cookBookMode1YA05Fragment.time);
                        params.put("cGear1a", cookBookMode1YA05Fragment.gear);
                        params.put("devMode", "3");//烹饪中
                        params.put("runStat", "1");//1运行
                        if (appointmentTime > 0) {
                            params.put("aSwitch", "1");
                            params.put("aTime", appointmentTime + "");
                        }
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "单段烹饪");
                    }
                }
            }
        } else if (item == 1) {
            // Same selection rule as page 0: each flagged child mode produces one send.
            for (int i = 0; i < cookBookMode2YA05Fragment.childModes.size(); i++) {
                Ya05Mode.ChildMode childMode = cookBookMode2YA05Fragment.childModes.get(i);
                if (childMode.isSelect) {
                    // Same split as page 0: I23016 with a delay sends a two-entry list, every
                    // other case one map.
                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                        if (appointmentTime > 0) {
                            LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
                            LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
                            ArrayList<LinkedHashMap<String, String>> list = new ArrayList<>();
                            params1.put("aSwitch", "1");//预约开关
                            params1.put("aTime", appointmentTime + "");//预约时间  单位分
                            list.add(params1);
                            params2.put("cMode1a", cookBookMode2YA05Fragment.mode);
                            params2.put("cSubMode1a", cookBookMode2YA05Fragment.subdMode);
                            params2.put("cUTemp1a", cookBookMode2YA05Fragment.tempUp);
                            params2.put("cDTemp1a", cookBookMode2YA05Fragment.tempDown);
                            params2.put("cTime1a", cookBookMode2YA05Fragment.time);
                            // cGear1a is left out when the fragment's gear is null or empty, since
                            // TextUtils.isEmpty treats both alike.
                            if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.gear))
                                params2.put("cGear1a", cookBookMode2YA05Fragment.gear + "");
                            params2.put("devMode", "3");//烹饪中
                            params2.put("cTNum", "1");//单段
                            params2.put("runStat", "1");//1运行
                            list.add(params2);
                            sendData(deviceListBean.deviceId, list, "多段烹饪");
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("cMode1a", cookBookMode2YA05Fragment.mode);
                            params.put("cSubMode1a", cookBookMode2YA05Fragment.subdMode);
                            params.put("cUTemp1a", cookBookMode2YA05Fragment.tempUp);
                            params.put("cDTemp1a", cookBookMode2YA05Fragment.tempDown);
                            params.put("cTime1a", cookBookMode2YA05Fragment.time);
                            if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.gear))
                                params.put("cGear1a", cookBookMode2YA05Fragment.gear + "");
                            params.put("devMode", "3");//烹饪中
                            params.put("cTNum", "1");//单段
                            params.put("runStat", "1");//1运行
                            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "单段烹饪");
                        }
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("cMode1a", cookBookMode2YA05Fragment.mode);
                        params.put("cSubMode1a", cookBookMode2YA05Fragment.subdMode);
                        params.put("cUTemp1a", cookBookMode2YA05Fragment.tempUp);
                        params.put("cDTemp1a", cookBookMode2YA05Fragment.tempDown);
                        params.put("cTime1a", cookBookMode2YA05Fragment.time);
                        if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.gear))
                            params.put("cGear1a", cookBookMode2YA05Fragment.gear + "");
                        params.put("devMode", "3");//烹饪中
                        params.put("cTNum", "1");//单段
                        params.put("runStat", "1");//1运行
                        if (appointmentTime > 0) {
                            params.put("aSwitch", "1");
                            params.put("aTime", appointmentTime + "");
                        }
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "单段烹饪");
                    }
                }
            }
        } else if (item == 2) {
            // On YA06 the third page is the multi-stage page built from fragment 5's rows with the
            // same rules as page 4; other products use it for a fixed single-stage program timed
            // by fragment 3.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                // An empty stage list shows a toast and returns before the finish handling, so the
                // page stays open.
                if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() < 1) {
                    ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
                    return;
                }
                LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
                LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
                LinkedHashMap<String, String> params3 = new LinkedHashMap<>();
                ArrayList<LinkedHashMap<String, String>> list = new ArrayList<>();
                // One row gives a single map shaped like the single-stage pages, with values taken
                // from the row's default fields.
                if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 1) {
                    // Rows are cast to DeviceYa05Info.ItemInfo, and the numeric defaults become
                    // strings by concatenation.
                    params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                    params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                    params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                    params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                    params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                    params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");
                    params1.put("devMode", "3");//烹饪中
                    params1.put("cTNum", "1");//段
                    params1.put("runStat", "1");//1运行
                    if (appointmentTime > 0) {
                        params1.put("aSwitch", "1");
                        params1.put("aTime", appointmentTime + "");
                    }
                    list.add(params1);
                } else if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 2) {
                    // With two or three rows, the first map opens with secSwitch and devMode and
                    // holds stage 1 plus any reservation; stage n goes in map n under keys ending
                    // in "na"; the last map carries cTNum equal to the row count and runStat.
                    // Three rows give cMode1a, cMode2a and cMode3a in maps one to three, with
                    // cTNum "3" in the third.
                    params1.put("secSwitch", "1");//分段开关
                    params1.put("devMode", "3");//烹饪中
                    params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                    params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                    params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                    params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                    params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                    params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");

                    params2.put("cMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).mode);
                    params2.put("cSubMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).childMode);
                    params2.put("cUTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).upTempDefault + "");
                    params2.put("cDTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).downTempDefault + "");
                    params2.put("cTime2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).timeDefault + "");
                    params2.put("cGear2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).gearDefault + "");
                    params2.put("cTNum", "2");//段
                    params2.put("runStat", "1");//1运行

                    if (appointmentTime > 0) {
                        params1.put("aSwitch", "1");
                        params1.put("aTime", appointmentTime + "");
                    }

                    list.add(params1);
                    list.add(params2);

                } else if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 3) {
                    params1.put("secSwitch", "1");//分段开关
                    params1.put("devMode", "3");//烹饪中
                    params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                    params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                    params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                    params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                    params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                    params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");

                    params2.put("cMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).mode);
                    params2.put("cSubMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).childMode);
                    params2.put("cUTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).upTempDefault + "");
                    params2.put("cDTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).downTempDefault + "");
                    params2.put("cTime2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).timeDefault + "");
                    params2.put("cGear2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).gearDefault + "");

                    params3.put("cMode3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).mode);
                    params3.put("cSubMode3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).childMode);
                    params3.put("cUTemp3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).upTempDefault + "");
                    params3.put("cDTemp3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).downTempDefault + "");
                    params3.put("cTime3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).timeDefault + "");
                    params3.put("cGear3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).gearDefault + "");
                    params3.put("cTNum", "3");//段
                    params3.put("runStat", "1");//1运行

                    if (appointmentTime > 0) {
                        params1.put("aSwitch", "1");
                        params1.put("aTime", appointmentTime + "");
                    }

                    list.add(params1);
                    list.add(params2);
                    list.add(params3);
                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                params1.put("runStat", "1");
                            }
                        }
                    }
                }
                sendData(deviceListBean.deviceId, list, "多段烹饪");
            } else {
                HashMap<String, String> params = new HashMap<>();
                // Fixed mode and sub-mode values; only fragment 3's time varies, and no
                // temperatures are sent.
                params.put("cMode1a", "3");
                params.put("cSubMode1a", "16");
                params.put("cTime1a", cookBookMode3YA05Fragment.time + "");
                params.put("devMode", "3");//烹饪中
                params.put("cTNum", "1");//单段
                params.put("runStat", "1");//1运行
                if (appointmentTime > 0) {
                    params.put("aSwitch", "1");
                    params.put("aTime", appointmentTime + "");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "单段烹饪");
            }
        } else if (item == 3) {
            HashMap<String, String> params = new HashMap<>();
            // Fragment 4's page: fixed mode and sub-mode, time from the fragment, both
            // temperatures sent as "0", and no cTNum key.
            params.put("cMode1a", "4");
            params.put("cSubMode1a", "17");
            params.put("cTime1a", cookBookMode4YA05Fragment.time + "");
            params.put("devMode", "3");//烹饪中
            params.put("cUTemp1a", "0");//不需要上下温
            params.put("cDTemp1a", "0");//不需要上下温
            params.put("runStat", "1");//1运行
            if (appointmentTime > 0) {
                params.put("aSwitch", "1");
                params.put("aTime", appointmentTime + "");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "单段烹饪");
        } else if (item == 4) {
            // Page 4 follows the same stage rules as the YA06 branch above, for every product.
            if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() < 1) {
                ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
                return;
            }
            LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
            LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
            LinkedHashMap<String, String> params3 = new LinkedHashMap<>();
            ArrayList<LinkedHashMap<String, String>> list = new ArrayList<>();
            if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 1) {
                params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");
                params1.put("devMode", "3");//烹饪中
                params1.put("cTNum", "1");//段
                params1.put("runStat", "1");//1运行
                if (appointmentTime > 0) {
                    params1.put("aSwitch", "1");
                    params1.put("aTime", appointmentTime + "");
                }
                list.add(params1);
            } else if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 2) {
                params1.put("secSwitch", "1");//分段开关
                params1.put("devMode", "3");//烹饪中
                params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");

                params2.put("cMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).mode);
                params2.put("cSubMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).childMode);
                params2.put("cUTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).upTempDefault + "");
                params2.put("cDTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).downTempDefault + "");
                params2.put("cTime2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).timeDefault + "");
                params2.put("cGear2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).gearDefault + "");
                params2.put("cTNum", "2");//段
                params2.put("runStat", "1");//1运行

                if (appointmentTime > 0) {
                    params1.put("aSwitch", "1");
                    params1.put("aTime", appointmentTime + "");
                }

                list.add(params1);
                list.add(params2);

            } else if (cookBookMode5YA05Fragment.mModeAdapter.getData().size() == 3) {
                params1.put("secSwitch", "1");//分段开关
                params1.put("devMode", "3");//烹饪中
                params1.put("cMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).mode);
                params1.put("cSubMode1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).childMode);
                params1.put("cUTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).upTempDefault + "");
                params1.put("cDTemp1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).downTempDefault + "");
                params1.put("cTime1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).timeDefault + "");
                params1.put("cGear1a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(0)).gearDefault + "");

                params2.put("cMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).mode);
                params2.put("cSubMode2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).childMode);
                params2.put("cUTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).upTempDefault + "");
                params2.put("cDTemp2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).downTempDefault + "");
                params2.put("cTime2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).timeDefault + "");
                params2.put("cGear2a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(1)).gearDefault + "");

                params3.put("cMode3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).mode);
                params3.put("cSubMode3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).childMode);
                params3.put("cUTemp3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).upTempDefault + "");
                params3.put("cDTemp3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).downTempDefault + "");
                params3.put("cTime3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).timeDefault + "");
                params3.put("cGear3a", ((DeviceYa05Info.ItemInfo) cookBookMode5YA05Fragment.mModeAdapter.getData().get(2)).gearDefault + "");
                params3.put("cTNum", "3");//段
                params3.put("runStat", "1");//1运行

                if (appointmentTime > 0) {
                    params1.put("aSwitch", "1");
                    params1.put("aTime", appointmentTime + "");
                }

                list.add(params1);
                list.add(params2);
                list.add(params3);
            }
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        params1.put("runStat", "1");
                    }
                }
            }
            sendData(deviceListBean.deviceId, list, "多段烹饪");
        }
        // Reached after any page unless a validation step returned earlier. In virtual mode the
        // page closes at once; otherwise it closes only when the send reports success and stays
        // open on failure.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSendDataSuccess) {
                    if (isSendDataSuccess) {
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                }
            });
        }
    }

    /**
     * Builds pages in ya05ModeList order, one per mode value "1" to "5"; any other value gets no
     * page. Fragments are created once and reused on later calls. Fragments 1 and 2 always take
     * list entries 0 and 1 and fragment 5 the last entry, whatever position their mode holds.
     */
    private void setFragment(List<Fragment> fragments) {
        for (int i = 0; i < ya05ModeList.size(); i++) {
            if ("1".equals(ya05ModeList.get(i).mode)) {
                if (cookBookMode1YA05Fragment == null)
                    cookBookMode1YA05Fragment = new CookBookMode1YA05Fragment(ya05ModeList.get(0), mDevicePointsYa05Entity);
                fragments.add(cookBookMode1YA05Fragment);
            } else if ("2".equals(ya05ModeList.get(i).mode)) {
                if (cookBookMode2YA05Fragment == null)
                    cookBookMode2YA05Fragment = new CookBookMode2YA05Fragment(ya05ModeList.get(1), mDevicePointsYa05Entity);
                fragments.add(cookBookMode2YA05Fragment);
            } else if ("3".equals(ya05ModeList.get(i).mode)) {
                if (cookBookMode3YA05Fragment == null)
                    cookBookMode3YA05Fragment = new CookBookMode3YA05Fragment();
                fragments.add(cookBookMode3YA05Fragment);
            } else if ("4".equals(ya05ModeList.get(i).mode)) {
                if (cookBookMode4YA05Fragment == null)
                    cookBookMode4YA05Fragment = new CookBookMode4YA05Fragment();
                fragments.add(cookBookMode4YA05Fragment);
            } else if ("5".equals(ya05ModeList.get(i).mode)) {
                if (cookBookMode5YA05Fragment == null)
                    cookBookMode5YA05Fragment = new CookBookMode5YA05Fragment(ya05ModeList.get(ya05ModeList.size() - 1), mDevicePointsYa05Entity);
                fragments.add(cookBookMode5YA05Fragment);
            }
        }
    }

    /**
     * Positions map one to one onto the list setFragment fills once in the constructor, so a page
     * index in sendCookData equals that mode's position in ya05ModeList whenever every mode
     * produced a page.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager manager) {
            super(manager);
            setFragment(fragments);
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
            // Plain delegation; getItem always returns the instances held in fragments.
            return super.instantiateItem(container, position);
        }
    }

    /**
     * 预约
     */
    private void setReservationTime(int choiceHour, int choiceMinute, int currentHour, int currentMinute) {
        // choiceHour can be 24 or more for next-day times. Equal hour and minute mean a zero delay
        // and are rejected. Otherwise the delay is the minute difference, capped at 480: at 08:00,
        // choosing 16:00 gives 480 and is sent, while 16:01 gives 481 and only shows a toast.
        if (choiceHour == currentHour && choiceMinute == currentMinute) {
            showShortToast("预约时间需要在1分钟以上");
        } else {
            int choiceTime = choiceHour * 60 + choiceMinute;
            int currentTime = currentHour * 60 + currentMinute;
            int appointmentTime = choiceTime - currentTime;
            if (appointmentTime > 8 * 60) {//8小时
                showShortToast("最多支持8小时内预约");
            } else {
                sendCookData(appointmentTime);
            }
        }
    }

    @Override
    public void updateUI() {
        // After the base updateUI, the current dataPointList is copied into
        // mDevicePointsYa05Entity, the instance shared with fragments 1, 2 and 5 and read by
        // isCookingV2, so its devMode follows the latest device data.
        super.updateUI();
        mDevicePointsYa05Entity.setData(dataPointList);
    }
}
