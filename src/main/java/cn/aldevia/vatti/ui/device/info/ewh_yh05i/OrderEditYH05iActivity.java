/*
 * Lets the user create, change or delete one scheduled heating slot on a water heater, then sends
 * the slot to the device as data-point commands. initData reads the product, the data-point list,
 * the device info and the edit flag from the intent and builds pointsEntity. initView then fills
 * the hour and minute pickers and the temperature bar and, when editing, preselects the weekday
 * toggles, so it depends on fields that initData sets. A throttled save tap runs saveOrder, which
 * hands off to addOrder or modifyOrder; both pack the time, the weekday bitmask and this slot's
 * enable bit into a JSON map for sendCommand. EventBus handlers keep dataPoints and pointsEntity
 * in step with pushes for the same device.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.R2;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeYH05i;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity.OrderTime;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.eventbus.Subscribe;

import http.Logger;

import api.DeviceApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import utils.PointBitUtils;

import network.ServiceFactory;

import org.greenrobot.eventbus.ThreadMode;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * 添加预约
 */
@Deprecated
public class OrderEditYH05iActivity extends BaseActivity {
    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.pvPackerStartHour)
    PickerView pvPackerStartHour;
    @BindView(R.id.pvPackerStartMin)
    PickerView pvPackerStartMin;
    @BindView(R.id.constraintLayout9)
    ConstraintLayout constraintLayout9;
    @BindView(R.id.tvWeek1)
    TextView tvWeek1;
    @BindView(R.id.tvWeek2)
    TextView tvWeek2;
    @BindView(R.id.tvWeek3)
    TextView tvWeek3;
    @BindView(R.id.tvWeek4)
    TextView tvWeek4;
    @BindView(R.id.tvWeek5)
    TextView tvWeek5;
    @BindView(R.id.tvWeek6)
    TextView tvWeek6;
    @BindView(R.id.tvWeek7)
    TextView tvWeek7;
    @BindView(R.id.constraintLayout8)
    ConstraintLayout constraintLayout8;
    @BindView(R.id.seekbar)
    IndicatorSeekBar seekbar;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceInfo;
    /**
     * Labels run from "00时" to "23时", so a picker index equals the hour it shows; addOrder and
     * modifyOrder rely on this when they read getValueIndex as the value.
     */
    public List<String> hourList = new ArrayList<>();
    /**
     * Same scheme as hourList: index 0 to 59 equals the minute shown.
     */
    public List<String> minuteList = new ArrayList<>();
    /**
     * Set from the "isEdit" intent extra in initData; it picks the initial picker values in
     * initView and the add or modify path in saveOrder.
     */
    private boolean isEdit = false;
    private DeviceApi api = new ServiceFactory().create(DeviceApi.class);

    /**
     * Parsed view of dataPoints that supplies the current set temperature and the unused slots
     * (unSetOrderTimes); refreshData rebuilds it whenever the list changes.
     */
    private DevicePointsEletricWaterHeaterYH05iEntity pointsEntity;
    /**
     * The slot being edited, parsed from the "json" extra and only set in edit mode; modifyOrder
     * and deleteOrder write into this object directly.
     */
    private DevicePointsEletricWaterHeaterYH05iEntity.OrderTime orderTime;
    /**
     * Becomes true at the end of initData's setup, so saveOrder does nothing if it runs before the
     * intent data is loaded.
     */
    private boolean initialized;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_edit_order_yh05i;
    }

    /**
     * Re-parses dataPoints after the base class refresh, so later saves read the latest
     * order_switch and slot state.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        pointsEntity.setData(dataPoints);
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initView() {
        // A 30 to 75 range with 46 ticks gives one tick per degree (75 - 30 + 1 = 46).
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax((float) 75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";
        seekbar.setTickCount(46);

        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i) + "分");
        }


        // A new slot starts at the current clock time and at the device's current set temperature.
        if (!isEdit) {
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            pvPackerStartHour.setData(hourList, hour);
            pvPackerStartMin.setData(minuteList, minute);
            seekbar.setProgress(pointsEntity.setTemp);
        } else {
            // If the hour fails to parse it stays 0, and the minute falls back to 0 too; if only
            // the minute fails, the parsed hour is kept and the minute becomes 0.
            int startHour = 0;
            int startMinute;
            try {
                startHour = Integer.valueOf(orderTime.startHour);
                startMinute = Integer.valueOf(orderTime.startMin);
            } catch (Exception exception) {
                exception.printStackTrace();
                startMinute = 0;
            }
            pvPackerStartHour.setData(hourList, startHour);
            pvPackerStartMin.setData(minuteList, startMinute);
            try {
                // Each character is checked for a digit from 1 to 7, and each digit activates the
                // matching toggle. For "[1,3,5]", tvWeek1, tvWeek3 and tvWeek5 are activated,
                // while brackets and commas match nothing.
                for (int i = 0; i < orderTime.week.length(); i++) {
                    if (("" + orderTime.week.charAt(i)).contains("1")) {
                        setWeekSelected(tvWeek1, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("2")) {
                        setWeekSelected(tvWeek2, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("3")) {
                        setWeekSelected(tvWeek3, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("4")) {
                        setWeekSelected(tvWeek4, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("5")) {
                        setWeekSelected(tvWeek5, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("6")) {
                        setWeekSelected(tvWeek6, true);
                    } else if (("" + orderTime.week.charAt(i)).contains("7")) {
                        setWeekSelected(tvWeek7, true);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    @Override
    protected void initData() {
        // tvRight becomes an icon-only delete button handled in onViewClicked; it is hidden below
        // when adding a new slot.
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_bin, 0, 0, 0);
        initialized = true;
        tvRight.setTextColor(context.getResources().getColor(R.color.color_FF8326));

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // A TypeToken keeps the generic element type that Gson needs to build VcooDeviceDataPoint
        // items instead of plain maps.
        Type type = new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType();
        dataPoints = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), type);
        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            deviceInfo = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
        }

        // Built here because initView reads setTemp from it and addOrder takes a free slot from
        // it.
        pointsEntity = new DevicePointsEletricWaterHeaterYH05iEntity();
        pointsEntity.setData(dataPoints);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            orderTime = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsEletricWaterHeaterYH05iEntity.OrderTime.class);
            tvSave.setText(R.string.ewh_order_modify);
            setTitle(R.string.ewh_order_time);
        } else {
            tvSave.setText(R.string.ewh_order_add);
            tvRight.setVisibility(View.GONE);
            setTitle(R.string.str_order_edit_yh05i_title);
        }


        // throttleFirst lets only the first tap in each one-second window reach onSaveClicked, so
        // a double tap does not send the command twice.
        RxView.clicks(tvSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onSaveClicked(o));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only status or data-point events whose deviceId string matches this device get through; a
     * status change triggers refreshStatus and a data-point change goes to handleDataPointChange.
     * Any exception is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals("" + deviceInfo.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceInfo.deviceId)) {
                        refreshStatus(deviceInfo.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceInfo.deviceId)) {
                        handleDataPointChange((AliPushDeviceDataPoint) entity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The plus and minus buttons move the target temperature by one tick, which is one degree. The
     * weekday views toggle their activated state, which saveOrder later reads as the selection.
     */
    @OnClick({R.id.iv_add, R.id.iv_reduce, R.id.tvWeek1, R.id.tvWeek2, R.id.tvWeek3, R.id.tvWeek4, R.id.tvWeek5, R.id.tvWeek6, R.id.tvWeek7, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                seekbar.setProgress(seekbar.getProgress() + 1);
                break;
            case R.id.iv_reduce:
                seekbar.setProgress(seekbar.getProgress() - 1);
                break;
            // The delete command is sent only after the user confirms in the dialog.
            case R.id.tvRight:
                final NormalMsgDialog dialog = new NormalMsgDialog(context);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该预约吗？");
                dialog.tvCancel.setText("取消");
                dialog.tvConfirm.setText("删除预约");
                dialog.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder();
                    }
                });
                dialog.showPopupWindow();
                break;
            case R.id.tvWeek1:
                setWeekSelected(tvWeek1, !tvWeek1.isActivated());
                break;
            case R.id.tvWeek2:
                setWeekSelected(tvWeek2, !tvWeek2.isActivated());
                break;
            case R.id.tvWeek3:
                setWeekSelected(tvWeek3, !tvWeek3.isActivated());
                break;
            case R.id.tvWeek4:
                setWeekSelected(tvWeek4, !tvWeek4.isActivated());
                break;
            case R.id.tvWeek5:
                setWeekSelected(tvWeek5, !tvWeek5.isActivated());
                break;
            case R.id.tvWeek6:
                setWeekSelected(tvWeek6, !tvWeek6.isActivated());
                break;
            case R.id.tvWeek7:
                setWeekSelected(tvWeek7, !tvWeek7.isActivated());
                break;
        }

    }

    /**
     * The activated state is the only record of which weekdays are selected.
     */
    private void setWeekSelected(TextView view, boolean b) {
        view.setActivated(b);
    }

    /**
     * Handles only "Vcoo_Event_Points_Refresh" events for this device that carry a temperature
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals("" + deviceInfo.deviceId))) {
            if (entity.isTempRefresh) {
                // When the event carries this same list, clear() would empty it before clone()
                // copied it, so copying is skipped. Otherwise the contents are replaced in place,
                // which keeps the same list object.
                if (dataPoints == entity.data) {
                    dataPoints = entity.data;
                } else {
                    dataPoints.clear();
                    dataPoints.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                refreshData();
            }
        }
    }

    /**
     * The throws clause matches the RxJava consumer that the click subscription calls.
     */
    private void onSaveClicked(Object o) throws Exception {
        saveOrder();
    }

    /**
     * A new schedule takes the first unused slot from pointsEntity and fills it in.
     */
    private void addOrder(ArrayList<Integer> weeks) {
        OrderTime orderTime = pointsEntity.unSetOrderTimes.get(0);

        orderTime.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderTime.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        orderTime.isOpen = true;
        // The weekdays become a compact string, e.g. [1, 3, 5] -> "[1, 3, 5]" -> "[1,3,5]".
        orderTime.week = Arrays.toString(weeks.toArray(new Integer[weeks.size()])).replaceAll(" ", "");
        //周数转二级制
        int week = 0;
        // Day d adds bit 1 << (d - 1), so "[1,3,5]" becomes 1 + 4 + 16 = 21, which is then stored
        // in week as a decimal string.
        for (int i = 0; i < orderTime.week.length(); i++) {
            if (("" + orderTime.week.charAt(i)).contains("1")) {
                week += 1;
            } else if (("" + orderTime.week.charAt(i)).contains("2")) {
                week += 2;
            } else if (("" + orderTime.week.charAt(i)).contains("3")) {
                week += 4;
            } else if (("" + orderTime.week.charAt(i)).contains("4")) {
                week += 1 << 3;
            } else if (("" + orderTime.week.charAt(i)).contains("5")) {
                week += 1 << 4;
            } else if (("" + orderTime.week.charAt(i)).contains("6")) {
                week += 1 << 5;
            } else if (("" + orderTime.week.charAt(i)).contains("7")) {
                week += 1 << 6;
            }
        }
        orderTime.week = "" + week;

        Map<String, String> params = new HashMap<>();
        // The hour sits in bits 24 to 31 and the minute in bits 16 to 23, with the low 16 bits
        // zero; 07:30 gives 7 << 24 | 30 << 16 = 117440512 + 1966080 = 119406592.
        int time = ((Integer.valueOf(orderTime.startHour) & 0xff) << 24) | ((Integer.valueOf(orderTime.startMin) & 0xff) << 16);
        params.put(orderTime.startTimeDataPointStr, "" + time);
        params.put(orderTime.weekDataPointStr, orderTime.week);
        // Subtraction binds tighter than the shift, so the mask is 1 << (index - 1): slot 1 uses
        // mask 1 and slot 3 uses mask 4. The mask, the current order_switch value and isOpen go to
        // PointBitUtils.setBit.
        String orderSwitchData = PointBitUtils.setBit(VcooPointCodeYH05i.getData(dataPoints, "order_switch"), orderTime.isOpen, 1 << orderTime.index - 1);
        params.put(orderTime.enableDataPointStr, orderSwitchData);
        // Start time, weekday bitmask and switch value go out as one JSON object, so the device
        // gets them in a single command.
        String jsonData = GsonUtils.toJson(params);
        sendCommand(deviceInfo.deviceId, jsonData, "Y9addTime");
        // With finishDirectly set, the screen closes right after sending. Otherwise the listener
        // shows a toast and closes only when the result is successful; on failure the screen stays
        // open.
        if (finishDirectly) {
            finish();
        } else {
            setOnHttpListenerListener(new Logger() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        showToast("添加成功", true);
                        finish();
                    }
                }

                @Override
                public void onLoading(boolean b2) {

                }

                @Override
                public void onFailure(boolean b) {

                }
            });
        }
    }

    /**
     * The lint suppression covers String.format calls that use the default locale.
     */
    @SuppressLint("DefaultLocale")
    private void saveOrder() {
        if (!initialized) {
            return;
        }

        // Days are collected in order from 1 to 7, so the list is always ascending and free of
        // duplicates.
        ArrayList<Integer> list = new ArrayList<>();
        boolean canPost = false;
        if (tvWeek1.isActivated()) {
            canPost = true;
            list.add(1);
        }
        if (tvWeek2.isActivated()) {
            canPost = true;
            list.add(2);
        }
        if (tvWeek3.isActivated()) {
            canPost = true;
            list.add(3);
        }
        if (tvWeek4.isActivated()) {
            canPost = true;
            list.add(4);
        }
        if (tvWeek5.isActivated()) {
            canPost = true;
            list.add(5);
        }
        if (tvWeek6.isActivated()) {
            canPost = true;
            list.add(6);
        }
        if (tvWeek7.isActivated()) {
            list.add(7);
        } else {
            if (!canPost) {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
            }
        }

        // The edit flag from initData picks between filling a free slot and rewriting the loaded
        // one.
        if (!isEdit) {
            addOrder(list);
        } else {
            modifyOrder(list);
        }
    }

    /**
     * Same encoding as addOrder, but it rewrites the loaded slot and keeps its current isOpen
     * instead of forcing it on.
     */
    private void modifyOrder(ArrayList<Integer> weeks) {
        OrderTime orderTime = this.orderTime;

        orderTime.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderTime.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        orderTime.week = Arrays.toString(weeks.toArray(new Integer[weeks.size()])).replaceAll(" ", "");

//周数转二级制
        int week = 0;
        for (int i = 0; i < orderTime.week.length(); i++) {
            if (("" + orderTime.week.charAt(i)).contains("1")) {
                week += 1;
            } else if (("" + orderTime.week.charAt(i)).contains("2")) {
                week += 2;
            } else if (("" + orderTime.week.charAt(i)).contains("3")) {
                week += 4;
            } else if (("" + orderTime.week.charAt(i)).contains("4")) {
                week += 1 << 3;
            } else if (("" + orderTime.week.charAt(i)).contains("5")) {
                week += 1 << 4;
            } else if (("" + orderTime.week.charAt(i)).contains("6")) {
                week += 1 << 5;
            } else if (("" + orderTime.week.charAt(i)).contains("7")) {
                week += 1 << 6;
            }
        }
        orderTime.week = "" + week;
        Map<String, String> params = new HashMap<>();
        // Same packing as in addOrder: the hour goes in the top byte and the minute in the next
        // byte.
        int time = ((Integer.valueOf(orderTime.startHour) & 0xff) << 24)
                | ((Integer.valueOf(orderTime.startMin) & 0xff) << 16);
        params.put(orderTime.startTimeDataPointStr, "" + time);
        params.put(orderTime.weekDataPointStr, orderTime.week);
        // With the slot's existing isOpen, a disabled slot stays disabled after its time or days
        // change.
        String orderSwitchData = PointBitUtils.setBit(VcooPointCodeYH05i.getData(dataPoints, "order_switch"), orderTime.isOpen, 1 << orderTime.index - 1);
        params.put(orderTime.enableDataPointStr, orderSwitchData);
        String jsonData = GsonUtils.toJson(params);
        // Sent with the "Y9modifyTime" tag; completion is handled the same way as in addOrder.
        sendCommand(deviceInfo.deviceId, jsonData, "Y9modifyTime");

        if (finishDirectly) {
            finish();
        } else {
            setOnHttpListenerListener(new Logger() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        showToast("修改成功", true);
                        finish();
                    }
                }

                @Override
                public void onLoading(boolean b2) {

                }

                @Override
                public void onFailure(boolean b) {

                }
            });
        }
    }

    /**
     * Deleting clears the slot rather than removing it: time 0, weekdays 0, and its enable bit
     * cleared in order_switch.
     */
    private void deleteOrder() {
        OrderTime orderTime = this.orderTime;

        orderTime.startHour = "0";
        orderTime.startMin = "0";
        orderTime.isOpen = false;
        orderTime.week = "0";

        Map<String, String> params = new HashMap<>();
        // A time of zero matches the packed form of 00:00.
        params.put(orderTime.startTimeDataPointStr, "" + 0);
        params.put(orderTime.weekDataPointStr, orderTime.week);
        String orderSwitchData = PointBitUtils.setBit(VcooPointCodeYH05i.getData(dataPoints, "order_switch"), orderTime.isOpen, 1 << orderTime.index - 1);
        params.put(orderTime.enableDataPointStr, orderSwitchData);

        List<OrderTime> orderTimes = pointsEntity.unSetOrderTimes;
        if (pointsEntity.isOrdering) {
            for (OrderTime unit : orderTimes) {
                if (unit.isOpen && unit.index != orderTime.index) {
                    break;
                }
            }
        }

        String jsonData = GsonUtils.toJson(params);
        // Sent with the "Y9deleteTimer" tag; on a successful result the toast is shown and the
        // screen closes, unless finishDirectly closes it straight away.
        sendCommand(deviceInfo.deviceId, jsonData, "Y9deleteTimer");

        if (finishDirectly) {
            finish();
        } else {
            setOnHttpListenerListener(new Logger() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        showToast("删除成功", true);
                        finish();
                    }
                }

                @Override
                public void onLoading(boolean b2) {

                }

                @Override
                public void onFailure(boolean b) {

                }
            });
        }
    }
}
