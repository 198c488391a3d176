/*
 * Adds, edits or deletes one heating reservation of a device: the user picks a start and end hour
 * and minute on four pickers, can toggle weekdays, and can pick a heating temperature. initView
 * reads the product, data points, device and, in edit mode, the existing order from intent extras,
 * and loads them into a DevicePointsBC1iEntity; initData then fills the pickers from that state,
 * so it has to run after initView. The save button goes through finishSetting, which validates the
 * range and hands off to addTime or modifyTime. These pack the time into a data-point map and
 * either send it to the device or, when isFwTempWarm is false, first add, modify or delete a cloud
 * timer task through TimerService. Deletion runs deleteTemp and then deleteTimer, while two
 * event-bus subscribers keep dataPointList and mEntity current.
 */
package cn.aldevia.vatti.ui.device.info.whf_i16302;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.warkiz.widget.IndicatorSeekBar;
import android.widget.ImageView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.Const.Vatti.Vcoo;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PickViewPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeWarmActivity extends BaseActivity {
    /**
     * Label lists for 0–23 and 0–59 with unit suffixes. A picker's value index therefore equals
     * the hour or minute it shows, and every method here relies on that when it treats
     * getValueIndex as a time value.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    ConstraintLayout clTitlebar;
    PickerView pvPackerStartMin;
    PickerView pvPackerStartHour;
    PickerView pvPackerEndHour;
    View view1;
    ConstraintLayout constraintLayout7;
    TextView tvWeek1;
    ConstraintLayout constraintLayout9;
    ConstraintLayout constraintLayout8;
    PickerView pvPackerEndMin;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    TextView tvBack;
    TextView tvRight;
    TextView tv6;
    TextView tvSave;
    TextView tvTitle;
    TextView tvTimeHint;
    TextView tv1;
    ConstraintLayout cl1;
    TextView tv2;
    TextView tvSet;
    TextView tv3;
    TextView tv4;
    /**
     * Gates finishSetting; initView sets it to true before the save button is wired.
     */
    private boolean canClick;
    /**
     * Parsed view of the device data points, rebuilt by updateUI. It supplies the used and free
     * order slots, the temperature limits and the isFwTempWarm, isReservation and isControlable
     * flags.
     */
    private DevicePointsBC1iEntity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * The order being edited, parsed from the "json" extra only in edit mode; in add mode it stays
     * null, which the duplicate check in finishSetting allows for.
     */
    private DevicePointsBC1iEntity.OrderTimeHeat orderBean;
    private boolean isEdit = false;
    /**
     * Zero means no temperature was picked. A positive value adds the set-temperature key on
     * FwTempWarm devices and sends other devices through setOrderTemp.
     */
    private int selTemp = 0;
    /**
     * Cloud timer task attached to the edited order. When it is non-null, setOrderTemp modifies
     * instead of adding, and deletes call the cloud API before touching the device.
     */
    private AirGetBean ventilationBean;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    /**
     * Retrofit client for the cloud timer add, modify and delete calls.
     */
    private final TimerService timerService = (TimerService)(new RetrofitManager()).getDefaultClient(TimerService.class);
    /**
     * Backs the temperature picker; it is rebuilt each time the dialog opens, and the confirm
     * handler maps the picker index back to a value through it.
     */
    private ArrayList<String> mTempList = new ArrayList();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_reservation_change_warm;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // With selTemp still 0 the field shows a prompt string; otherwise it shows the
        // temperature, for example "45℃".
        this.tvSet.setText(this.selTemp == 0 ? this.getString(R.string.str_device_more_reservation_change_warm_tv_set) : this.selTemp + "℃");

        int i;
        // Builds "00时" to "23时", so index 7 is hour 7.
        for(i = 0; i < 24; ++i) {
            this.mHourList.add(String.format("%02d", i) + "时");
        }

        for(i = 0; i < 60; ++i) {
            this.mMinuteList.add(String.format("%02d", i) + "分");
        }

        // Edit mode starts the pickers at the stored order. If orderBean cannot be read, the
        // exception is caught and the pickers fall back to 00:00.
        if (this.isEdit) {
            int startHour = 0;
            int startMin = 0;
            int endHour = 0;
            int endMin = 0;

            try {
                startHour = this.orderBean.mStartHour;
                startMin = this.orderBean.mStartMin;
                endHour = this.orderBean.mEndHour;
                endMin = this.orderBean.mEndMin;
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.pvPackerStartHour.setData(this.mHourList, startHour);
            this.pvPackerStartMin.setData(this.mMinuteList, startMin);
            this.pvPackerEndHour.setData(this.mHourList, endHour);
            this.pvPackerEndMin.setData(this.mMinuteList, endMin);
            // Only for the LC1i product key in a develop build, an end earlier than the start is
            // shown as a next-day time in tvTimeHint. For example, 22:00 to 06:30 gives
            // "次日06时30分".
            if (Vcoo.ProductKey_LC1i.equals(this.deviceListBean.productKey) && APP.isDevelop()) {
                if (this.orderBean.mEndHour < this.orderBean.mStartHour || this.orderBean.mEndHour == this.orderBean.mStartHour && this.orderBean.mEndMin < this.orderBean.mStartMin) {
                    this.tvTimeHint.setText("次日" + String.format("%02d", this.orderBean.mEndHour) + "时" + String.format("%02d", this.orderBean.mEndMin) + "分");
                } else {
                    this.tvTimeHint.setText("");
                }
            }
        } else {
            // Add mode starts both start and end at the current time. Saving without moving a
            // picker therefore hits the equal-time check in finishSetting.
            Calendar ca = Calendar.getInstance();
            int h = ca.get(Calendar.HOUR_OF_DAY);
            int m = ca.get(Calendar.MINUTE);
            this.pvPackerStartHour.setData(this.mHourList, h);
            this.pvPackerStartMin.setData(this.mMinuteList, m);
            this.pvPackerEndHour.setData(this.mHourList, h);
            this.pvPackerEndMin.setData(this.mMinuteList, m);
        }

        // Each of the four listeners reads all four picker indices and recomputes the same
        // next-day hint, so moving any picker keeps the hint in step. The comparison is hour
        // first, then minute on equal hours: 22:00 to 22:10 clears the hint, while 22:10 to 22:00
        // sets it.
        this.pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            public void onPick(PickerView view, int position, int value) {
                int starthour = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartHour.getValueIndex();
                int startmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartMin.getValueIndex();
                int endhour = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndHour.getValueIndex();
                int endmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndMin.getValueIndex();
                if (Vcoo.ProductKey_LC1i.equals(DeviceMoreReservationChangeWarmActivity.this.deviceListBean.productKey) && APP.isDevelop()) {
                    if (endhour < starthour || endhour == starthour && endmin < startmin) {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("次日" + String.format("%02d", endhour) + "时" + String.format("%02d", endmin) + "分");
                    } else {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("");
                    }
                }

            }
        });
        this.pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            public void onPick(PickerView view, int position, int value) {
                int starthour = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartHour.getValueIndex();
                int startmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartMin.getValueIndex();
                int endhour = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndHour.getValueIndex();
                int endmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndMin.getValueIndex();
                if (Vcoo.ProductKey_LC1i.equals(DeviceMoreReservationChangeWarmActivity.this.deviceListBean.productKey) && APP.isDevelop()) {
                    if (endhour < starthour || endhour == starthour && endmin < startmin) {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("次日" + String.format("%02d", endhour) + "时" + String.format("%02d", endmin) + "分");
                    } else {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("");
                    }
                }

            }
        });
        this.pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            public void onPick(PickerView view, int position, int value) {
                int starthour = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartHour.getValueIndex();
                int startmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartMin.getValueIndex();
                int endhour = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndHour.getValueIndex();
                int endmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndMin.getValueIndex();
                if (Vcoo.ProductKey_LC1i.equals(DeviceMoreReservationChangeWarmActivity.this.deviceListBean.productKey) && APP.isDevelop()) {
                    if (endhour < starthour || endhour == starthour && endmin < startmin) {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("次日" + String.format("%02d", endhour) + "时" + String.format("%02d", endmin) + "分");
                    } else {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("");
                    }
                }

            }
        });
        this.pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            public void onPick(PickerView view, int position, int value) {
                int starthour = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartHour.getValueIndex();
                int startmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerStartMin.getValueIndex();
                int endhour = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndHour.getValueIndex();
                int endmin = DeviceMoreReservationChangeWarmActivity.this.pvPackerEndMin.getValueIndex();
                if (Vcoo.ProductKey_LC1i.equals(DeviceMoreReservationChangeWarmActivity.this.deviceListBean.productKey) && APP.isDevelop()) {
                    if (endhour < starthour || endhour == starthour && endmin < startmin) {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("次日" + String.format("%02d", endhour) + "时" + String.format("%02d", endmin) + "分");
                    } else {
                        DeviceMoreReservationChangeWarmActivity.this.tvTimeHint.setText("");
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        // Binds the layout views by id; initData and the click handlers dereference these, so this
        // lookup must come first.
        this.tvBack = (TextView)this.findViewById(R.id.tv_back);
        this.tvTitle = (TextView)this.findViewById(R.id.tv_title);
        this.tvRight = (TextView)this.findViewById(R.id.tv_right);
        this.clTitlebar = (ConstraintLayout)this.findViewById(R.id.cl_titlebar);
        this.tv1 = (TextView)this.findViewById(R.id.tv1);
        this.pvPackerStartHour = (PickerView)this.findViewById(R.id.pv_packer_start_hour);
        this.pvPackerStartMin = (PickerView)this.findViewById(R.id.pv_packer_start_min);
        this.cl1 = (ConstraintLayout)this.findViewById(R.id.cl1);
        this.tv2 = (TextView)this.findViewById(R.id.tv2);
        this.pvPackerEndHour = (PickerView)this.findViewById(R.id.pv_packer_end_hour);
        this.pvPackerEndMin = (PickerView)this.findViewById(R.id.pv_packer_end_min);
        this.constraintLayout7 = (ConstraintLayout)this.findViewById(R.id.constraintLayout7);
        this.tv3 = (TextView)this.findViewById(R.id.tv3);
        this.tv4 = (TextView)this.findViewById(R.id.tv4);
        this.view1 = this.findViewById(R.id.view1);
        this.tvWeek1 = (TextView)this.findViewById(R.id.tv_week_1);
        this.tvWeek2 = (TextView)this.findViewById(R.id.tv_week_2);
        this.tvWeek3 = (TextView)this.findViewById(R.id.tv_week_3);
        this.tvWeek4 = (TextView)this.findViewById(R.id.tv_week_4);
        this.tvWeek5 = (TextView)this.findViewById(R.id.tv_week_5);
        this.tvWeek6 = (TextView)this.findViewById(R.id.tv_week_6);
        this.tvWeek7 = (TextView)this.findViewById(R.id.tv_week_7);
        this.constraintLayout8 = (ConstraintLayout)this.findViewById(R.id.constraintLayout8);
        this.tvSet = (TextView)this.findViewById(R.id.tv_set);
        this.constraintLayout9 = (ConstraintLayout)this.findViewById(R.id.constraintLayout9);
        this.tvSave = (TextView)this.findViewById(R.id.tv_save);
        this.tv6 = (TextView)this.findViewById(R.id.tv6);
        this.tvTimeHint = (TextView)this.findViewById(R.id.tv_time_hint);
        // The title-bar right button, the seven weekday labels and the temperature field all route
        // to onViewClicked.
        this.findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_1).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_2).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_3).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_4).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_5).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_6).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_week_7).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_set).setOnClickListener(this::onViewClicked);
        // The right title button becomes a delete icon with no text; add mode hides it again
        // further down.
        this.tvRight.setText("");
        this.tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_green2, 0, 0, 0);
        this.canClick = true;
        this.tvRight.setTextColor(this.mContext.getResources().getColor(R.color.colorAppTheme));
        // The data-point extra is a JSON array parsed with Gson into VcooDeviceDataPoint items,
        // which mEntity.setData then interprets for this product key.
        this.mProductEntity = (VcooDeviceTypeList.ProductEntity)this.getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        this.dataPointList = (ArrayList)GsonUtils.fromJson(this.getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), (new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }).getType());
        String deviceStr = this.getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            this.deviceListBean = (DeviceListBean.ListBean)GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }

        this.mEntity = new DevicePointsBC1iEntity();
        // deviceListBean is read here without a null check, so the Key_Vcoo_Device_Info extra must
        // be present and non-empty.
        this.mEntity.setData(this.dataPointList, this.deviceListBean.productKey);
        // isEdit decides which extras are read, which texts are shown and whether a save later
        // goes to modifyTime or addTime.
        this.isEdit = this.getIntent().getBooleanExtra("isEdit", false);
        if (this.isEdit) {
            this.orderBean = (DevicePointsBC1iEntity.OrderTimeHeat)GsonUtils.fromJson(this.getIntent().getStringExtra("json"), DevicePointsBC1iEntity.OrderTimeHeat.class);
            this.tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save);
            this.setTitle(R.string.str_device_more_reservation_change_warm_title);
            // On FwTempWarm devices the stored temperature comes from the order's own mSetTemp
            // field. Otherwise it comes from the "heat_temp_set" property in the actions of the
            // cloud timer task attached to the order.
            if (this.mEntity.isFwTempWarm()) {
                String temp = this.orderBean.mSetTemp;
                if (!TextUtils.isEmpty(temp)) {
                    this.selTemp = Integer.parseInt(temp);
                }
            } else {
                this.ventilationBean = this.orderBean.tempBean;
                if (this.ventilationBean != null && this.ventilationBean.params != null && this.ventilationBean.params.actionList != null) {
                    // Actions with a null property map are skipped by the inner do-while; the
                    // outer loop ends only when the iterator runs out.
                    Iterator iterator = this.ventilationBean.params.actionList.iterator();

                    // The last action carrying a heat temperature wins
                    actionLoop:
                    while(true) {
                        HashMap property;
                        do {
                            if (!iterator.hasNext()) {
                                break actionLoop;
                            }

                            AirBean.ActionListBean actionListBean = (AirBean.ActionListBean)iterator.next();
                            property = actionListBean.property;
                        } while(property == null);

                        String temp = (String)property.get("heat_temp_set");
                        if (!TextUtils.isEmpty(temp)) {
                            this.selTemp = Integer.parseInt(temp);
                        }
                    }
                }
            }
        } else {
            // Add mode has nothing to delete, so the delete button is hidden.
            this.tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save_2);
            this.tvRight.setVisibility(View.GONE);
            this.setTitle("添加供暖预约");
        }

        // throttleFirst with one second passes the first tap and drops any further taps within
        // that second, which keeps a double tap from saving twice.
        RxView.clicks(this.tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe((aLong) -> {
            this.finishSetting();
        });
    }

    @SuppressLint({"DefaultLocale"})
    private void finishSetting() {
        if (this.canClick) {
            // Weekday numbers 1 to 7 are taken from the activated state of tvWeek1 to tvWeek7 as
            // toggled by onViewClicked.
            ArrayList<Integer> weekList = new ArrayList();
            if (this.tvWeek1.isActivated()) {
                weekList.add(1);
            }

            if (this.tvWeek2.isActivated()) {
                weekList.add(2);
            }

            if (this.tvWeek3.isActivated()) {
                weekList.add(3);
            }

            if (this.tvWeek4.isActivated()) {
                weekList.add(4);
            }

            if (this.tvWeek5.isActivated()) {
                weekList.add(5);
            }

            if (this.tvWeek6.isActivated()) {
                weekList.add(6);
            }

            if (this.tvWeek7.isActivated()) {
                weekList.add(7);
            }

            // Seconds since midnight; for example, 08:30 gives 8*3600+30*60 = 30600.
            int startSeconds = this.pvPackerStartHour.getValueIndex() * 3600 + this.pvPackerStartMin.getValueIndex() * 60;
            int endSeconds = this.pvPackerEndHour.getValueIndex() * 3600 + this.pvPackerEndMin.getValueIndex() * 60;
            int time = endSeconds - startSeconds;
            // Equal start and end times are always rejected, whatever the product.
            if (time == 0) {
                ToastUtils.INSTANCE.showToast(this.getContext(), "开始时间和结束时间一致，请重设");
            } else if (!Vcoo.ProductKey_i16302.equals(this.deviceListBean.productKey) && !Vcoo.ProductKey_i16202.equals(this.deviceListBean.productKey) && !Vcoo.ProductKey_t5.equals(this.deviceListBean.productKey) && !Vcoo.ProductKey_BC2i.equals(this.deviceListBean.productKey) && time < 0) {
                ToastUtils.INSTANCE.showToast(this.getContext(), "开始时间大于结束时间，请重设");
            } else {
                // Compares minutes of the day, so 08:30 is 510. An exact match of both start and
                // end with another configured order blocks the save. The edited order itself is
                // skipped by matching index, and overlapping but unequal ranges pass.
                if (this.mEntity.setHeatOrderTimes != null && this.mEntity.setHeatOrderTimes.size() > 0) {
                    // Reject a range that another order already uses
                    for (DevicePointsBC1iEntity.OrderTimeHeat otb : this.mEntity.setHeatOrderTimes) {
                        if (this.orderBean != null && otb.index == this.orderBean.index) {
                            continue;
                        }

                        int otbStart = otb.mStartMin + otb.mStartHour * 60;
                        int otbEnd = otb.mEndMin + otb.mEndHour * 60;
                        int pickedStart = this.pvPackerStartMin.getValueIndex() + this.pvPackerStartHour.getValueIndex() * 60;
                        int pickedEnd = this.pvPackerEndMin.getValueIndex() + this.pvPackerEndHour.getValueIndex() * 60;
                        if (otbStart == pickedStart && otbEnd == pickedEnd) {
                            ToastUtils.INSTANCE.showToast(this.getContext(), "已有预约时间范围值重复");
                            return;
                        }
                    }
                }

                // Adding needs a free slot in unSetHeatOrderTimes; when none is left, a dialog is
                // shown and nothing is sent.
                if (!this.isEdit) {
                    if (this.mEntity.unSetHeatOrderTimes.size() == 0) {
                        NormalMsgDialog dialog = new NormalMsgDialog(this.mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.tvContent.setText("预约任务数量最多不能超过12条");
                        dialog.tvLeft.setText("好的");
                        dialog.tvRight.setVisibility(View.GONE);
                        dialog.showPopupWindow();
                        return;
                    }

                    this.addTime(weekList);
                } else {
                    this.modifyTime(weekList);
                }
            }
        }
    }

    /**
     * Weekday labels toggle their activated state, which is the only place finishSetting reads the
     * selection from.
     */
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.tv_week_1:
                this.setSelectWeek(this.tvWeek1, !this.tvWeek1.isActivated());
                break;
            case R.id.tv_week_2:
                this.setSelectWeek(this.tvWeek2, !this.tvWeek2.isActivated());
                break;
            case R.id.tv_week_3:
                this.setSelectWeek(this.tvWeek3, !this.tvWeek3.isActivated());
                break;
            case R.id.tv_week_4:
                this.setSelectWeek(this.tvWeek4, !this.tvWeek4.isActivated());
                break;
            case R.id.tv_week_5:
                this.setSelectWeek(this.tvWeek5, !this.tvWeek5.isActivated());
                break;
            case R.id.tv_week_6:
                this.setSelectWeek(this.tvWeek6, !this.tvWeek6.isActivated());
                break;
            case R.id.tv_week_7:
                this.setSelectWeek(this.tvWeek7, !this.tvWeek7.isActivated());
                break;
            case R.id.tv_set:
                this.showSelTimeDialog();
                break;
            // Delete asks for confirmation first. The confirm button goes straight to deleteTimer
            // on FwTempWarm devices; otherwise deleteTemp removes the cloud task first.
            case R.id.tv_right:
                NormalMsgDialog dialog = new NormalMsgDialog(this.mContext);
                dialog.isShowBottom = true;
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该任务吗？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除");
                dialog.tvRight.setOnClickListener(v -> {
                    if (this.mEntity.isFwTempWarm()) {
                        this.deleteTimer();
                    } else {
                        this.deleteTemp();
                    }

                });
                dialog.showPopupWindow();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshResult(VcooEventDataPointEntity entity) {
        // The event is handled when its tag is the refresh tag, or when its deviceId is non-empty
        // and matches this device.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(this.deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the very same list object, nothing is copied. Otherwise
                // the list is refilled from a clone, so the activity keeps its own list instance.
                if (this.dataPointList == entity.data) {
                    this.dataPointList = entity.data;
                } else {
                    this.dataPointList.clear();
                    this.dataPointList.addAll((ArrayList)entity.data.clone());
                }

                this.updateUI();
            }

        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-parses dataPointList so that the used and free order slots and the flags read by
        // finishSetting and addTime reflect the latest device data.
        this.mEntity.setData(this.dataPointList, this.deviceListBean.productKey);
    }

    private void setSelectWeek( TextView textView, boolean select) {
        textView.setActivated(select);
    }

    private void addTime( ArrayList<Integer> weekList) {
        // Takes the first free slot; finishSetting has already checked that the list is not empty.
        DevicePointsBC1iEntity.OrderTimeHeat otb = this.mEntity.unSetHeatOrderTimes.get(0);
        otb.mStartHour = this.pvPackerStartHour.getValueIndex();
        otb.mStartMin = this.pvPackerStartMin.getValueIndex();
        otb.mEndHour = this.pvPackerEndHour.getValueIndex();
        otb.mEndMin = this.pvPackerEndMin.getValueIndex();
        otb.isOpen = true;
        // One byte each: start hour, start minute, end hour, end minute
        long timeValue = (long)(otb.mStartHour & 255) << 24 | (otb.mStartMin & 255) << 16 | (otb.mEndHour & 255) << 8 | otb.mEndMin & 255;
        HashMap<String, String> map = new HashMap();
        map.put(otb.mOrderTimeDataPointStr, timeValue + "");
        // The enable value comes from updateByteBit on the slot's enable byte with the mask 1 <<
        // index, and the update key carries the same mask; for index 3 the update value is "8".
        map.put(otb.mEnableDataPointStr, DataPointUtil.updateByteBit(otb.mEnableValueByte, true, 1 << otb.index) + "");
        map.put(otb.mUpdateDataPointStr, (1 << otb.index) + "");
        // The "timer" key is sent as "1" only when mEntity reports isReservation as false.
        if (!this.mEntity.isReservation) {
            map.put("timer", "1");
        }

        // FwTempWarm devices get the temperature as a data point and the map goes straight to the
        // device. Otherwise, a picked temperature first goes to a cloud timer task through
        // setOrderTemp; with none picked but a cloud task present, that task is deleted first; in
        // the remaining case the map is sent directly.
        if (this.mEntity.isFwTempWarm()) {
            if (this.selTemp > 0) {
                map.put(otb.mSetTempDataPointStr, this.selTemp + "");
            }

            this.sendDataIsControlable(GsonUtils.toJson(map));
        } else if (this.selTemp > 0) {
            this.setOrderTemp(GsonUtils.toJson(map), otb.mOrderTimeDataPointStr, timeValue + "");
        } else if (this.ventilationBean != null) {
            this.deleteTemp(GsonUtils.toJson(map));
        } else {
            this.sendDataIsControlable(GsonUtils.toJson(map));
        }

    }

    private void modifyTime( ArrayList<Integer> weekList) {
        // Writes the picked times into orderBean in place. Unlike addTime, it sends only the time
        // and update keys, not the enable or "timer" keys.
        DevicePointsBC1iEntity.OrderTimeHeat otb = this.orderBean;
        otb.mStartHour = this.pvPackerStartHour.getValueIndex();
        otb.mStartMin = this.pvPackerStartMin.getValueIndex();
        otb.mEndHour = this.pvPackerEndHour.getValueIndex();
        otb.mEndMin = this.pvPackerEndMin.getValueIndex();
        // Same one-byte-per-field packing as addTime; with hours below 24 and minutes below 60 the
        // int never reaches the sign bit before the cast.
        long timeValue = (long)((otb.mStartHour & 255) << 24 | (otb.mStartMin & 255) << 16 | (otb.mEndHour & 255) << 8 | otb.mEndMin & 255);
        HashMap<String, String> map = new HashMap();
        map.put(otb.mOrderTimeDataPointStr, timeValue + "");
        map.put(otb.mUpdateDataPointStr, (1 << otb.index) + "");
        if (this.mEntity.isFwTempWarm()) {
            if (this.selTemp > 0) {
                map.put(otb.mSetTempDataPointStr, this.selTemp + "");
            }

            this.sendDataIsControlable(GsonUtils.toJson(map));
        } else if (this.selTemp > 0) {
            this.setOrderTemp(GsonUtils.toJson(map), otb.mOrderTimeDataPointStr, timeValue + "");
        } else if (this.ventilationBean != null) {
            this.deleteTemp(GsonUtils.toJson(map));
        } else {
            this.sendDataIsControlable(GsonUtils.toJson(map));
        }

    }

    /**
     * Sends the JSON map through the inherited four-argument overload with the "ZH7iaddTime" tag
     * and the entity's isControlable flag.
     */
    private void sendDataIsControlable( String controlData) {
        this.sendDataIsControlable(this.deviceListBean.deviceId, controlData, "ZH7iaddTime", this.mEntity.isControlable);
        // A virtual device closes the screen at once. A real one registers a listener that shows
        // an edit or add success toast and closes only when the send reports success.
        if (this.isVirtual) {
            this.finish();
        } else {
            this.setOnHttpListenerListener(new OnHttpListener() {
                public void isSendDataSuccess(boolean isSend) {
                    if (isSend) {
                        DeviceMoreReservationChangeWarmActivity.this.showCustomToast(DeviceMoreReservationChangeWarmActivity.this.isEdit ? "修改成功" : "添加成功", true);
                        DeviceMoreReservationChangeWarmActivity.this.finish();
                    }
                }

                public void isGetDeviceStatusSuccess(boolean isGetStatus) {
                }

                public void isGetDeviceDataSuccess(boolean isReadData) {
                }
            });
        }
    }

    private void deleteTimer() {
        // Marks the order closed and sends its time as "0", its enable value from updateByteBit
        // with false and its index mask, and the update mask.
        DevicePointsBC1iEntity.OrderTimeHeat otb = this.orderBean;
        otb.isOpen = false;
        HashMap<String, String> map = new HashMap();
        map.put(otb.mOrderTimeDataPointStr, "0");
        map.put(otb.mEnableDataPointStr, DataPointUtil.updateByteBit(otb.mEnableValueByte, false, 1 << otb.index) + "");
        map.put(otb.mUpdateDataPointStr, (1 << otb.index) + "");
        // The first other order that is still open sends the map as it is and returns, leaving the
        // heating timer keys untouched.
        Iterator iterator = this.mEntity.setHeatOrderTimes.iterator();

        while(iterator.hasNext()) {
            DevicePointsBC1iEntity.OrderTimeHeat item = (DevicePointsBC1iEntity.OrderTimeHeat)iterator.next();
            if (item.index != otb.index && item.isOpen) {
                this.sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7ideleteTimer", this.mEntity.isControlable);
                if (this.isVirtual) {
                    this.finish();
                } else {
                    this.setOnHttpListenerListener(new OnHttpListener() {
                        public void isSendDataSuccess(boolean isSend) {
                            if (isSend) {
                                DeviceMoreReservationChangeWarmActivity.this.showCustomToast("删除成功", true);
                                DeviceMoreReservationChangeWarmActivity.this.finish();
                            }

                        }

                        public void isGetDeviceStatusSuccess(boolean isGetStatus) {
                        }

                        public void isGetDeviceDataSuccess(boolean isReadData) {
                        }
                    });
                }

                return;
            }
        }

        // No other order is still open, so switch the heating timer off as well
        map.put("alldayheat", "0");
        map.put("timer", "0");
        this.sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7ideleteTimer", this.mEntity.isControlable);
        if (this.isVirtual) {
            this.finish();
        } else {
            this.setOnHttpListenerListener(new OnHttpListener() {
                public void isSendDataSuccess(boolean isSend) {
                    if (isSend) {
                        DeviceMoreReservationChangeWarmActivity.this.showCustomToast("删除成功", true);
                        DeviceMoreReservationChangeWarmActivity.this.finish();
                    }

                }

                public void isGetDeviceStatusSuccess(boolean isGetStatus) {
                }

                public void isGetDeviceDataSuccess(boolean isReadData) {
                }
            });
        }
    }

    private void showSelTimeDialog() {
        PickViewPopUp pickViewPopUp = new PickViewPopUp(this.mContext);
        pickViewPopUp.tvTitle.setText("预约供暖温度设置");
        this.mTempList.clear();
        pickViewPopUp.pv.setLabel("℃");
        int index = 0;
        int checkValue = 0;

        // Lists every whole degree from minHeatTemp to maxHeatTemp, both ends included. The
        // preselected index is that of selTemp if one was picked, else that of the device's
        // current setHeatTemp, else 0. For example, with a range of 30 to 75 and selTemp 45, index
        // 15 is preselected.
        for(int i = this.mEntity.minHeatTemp; i <= this.mEntity.maxHeatTemp; ++i) {
            this.mTempList.add(String.valueOf(i));
            if (this.selTemp != 0) {
                if (i == this.selTemp) {
                    checkValue = index;
                }
            } else if (i == this.mEntity.setHeatTemp) {
                checkValue = index;
            }

            ++index;
        }

        pickViewPopUp.pv.setData(this.mTempList, checkValue);
        pickViewPopUp.showPopupWindow();
        // Confirm maps the picker index back through mTempList, stores it in selTemp and shows it
        // in tvSet; dismissing without confirm leaves selTemp unchanged.
        pickViewPopUp.tvSure.setOnClickListener((View v) -> {
            this.selTemp = Integer.parseInt((String)this.mTempList.get(pickViewPopUp.pv.getValueIndex()));
            this.tvSet.setText(this.selTemp + "℃");
            pickViewPopUp.dismiss();
        });
    }

    private void setOrderTemp(String tempData, String orderTimeStr, String orderTimeValue) {
        AirBean airBean = new AirBean();
        // Times are formatted as "HH:mm:00", for example "08:30:00".
        airBean.startTime = String.format("%02d", this.pvPackerStartHour.getValueIndex()) + ":" + String.format("%02d", this.pvPackerStartMin.getValueIndex()) + ":00";
        airBean.endTime = String.format("%02d", this.pvPackerEndHour.getValueIndex()) + ":" + String.format("%02d", this.pvPackerEndMin.getValueIndex()) + ":00";
        // The cloud task always repeats on all seven weekdays; the weekdays selected on screen are
        // not sent here.
        airBean.week = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // Duration in seconds is end minus start, each counted as minutes of the day times 60;
        // 08:30 to 22:15 gives (1335-510)*60 = 49500.
        airBean.duration = (60 * this.pvPackerEndHour.getValueIndex() + this.pvPackerEndMin.getValueIndex()) * 60 - (60 * this.pvPackerStartHour.getValueIndex() + this.pvPackerStartMin.getValueIndex()) * 60;
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        String todayDate = sdf.format(System.currentTimeMillis());
        // Current time of day in minutes from an "HHmm" string; "1405" gives 14*60+5 = 845.
        int todayStartTime = Integer.parseInt(todayDate.substring(0, 2)) * 60 + Integer.parseInt(todayDate.substring(2, 4));
        int reserveEndTime = this.pvPackerStartHour.getValueIndex() * 60 + this.pvPackerStartMin.getValueIndex();
        // A start time already passed today begins tomorrow
        if (todayStartTime > reserveEndTime) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            airBean.startDate = sdf.format(System.currentTimeMillis() + 86400000L);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            airBean.startDate = sdf.format(System.currentTimeMillis());
        }

        // Modifying keeps the existing task id and status; a new task starts with status 1.
        if (this.ventilationBean != null) {
            airBean.id = this.ventilationBean.id;
            airBean.status = this.ventilationBean.status;
        } else {
            airBean.status = 1;
        }

        // A single action, starting at the start time, carries the temperature and the packed
        // order time under its data-point key.
        airBean.actionList = new ArrayList();
        AirBean.ActionListBean actionListBean = new AirBean.ActionListBean();
        actionListBean.startTime = airBean.startTime;
        actionListBean.property = new HashMap();
        actionListBean.property.put("heat_temp_set", String.valueOf(this.selTemp));
        actionListBean.property.put(orderTimeStr, orderTimeValue);
        airBean.actionList.add(actionListBean);
        Type type = (new TypeToken<SortedMap<String, Object>>() {
        }).getType();
        // The bean is turned into a sorted map so that the sign below is computed over keys in a
        // stable order.
        SortedMap<String, Object> taskParams = (SortedMap)BLJSON.parseObject(BLJSON.toJSONString(airBean), type);
        taskParams.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        taskParams.put("timestamp", SysUtils.getTime());
        taskParams.put("accessKeyId", Const.ACCESS_KEY_ID);
        // Fixed mission type and period values for this kind of timer task.
        taskParams.put("missionType", "17");
        taskParams.put("period", "2");
        // In a develop build on a virtual device a fixed device id is sent, and in a develop build
        // with an empty device name a fixed name is sent; otherwise the values of deviceListBean
        // are used.
        if (APP.isDevelop() && this.isVirtual) {
            taskParams.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            taskParams.put("deviceId", this.deviceListBean.deviceId);
        }

        if (APP.isDevelop() && TextUtils.isEmpty(this.deviceListBean.deviceName)) {
            taskParams.put("deviceName", "1tuZwRG0yWOSiSgkSvRa");
        } else {
            taskParams.put("deviceName", this.deviceListBean.deviceName);
        }

        // The sign is computed from the entries present at this point, so it is added last and
        // every other parameter is put in before it.
        taskParams.put("sign", SysUtils.getMD5Sign(taskParams, Const.APP_ACCESS_KEY_SECRET));
        if (this.ventilationBean == null) {
            this.addTemp(taskParams, tempData);
        } else {
            this.modifyTemp(taskParams, tempData);
        }

    }

    private void addTemp(SortedMap<String, Object> taskParams, String returnData) {
        // Only onNext goes on to send the device data; errors are left to CustomDisposableForJava,
        // so on failure the device is not updated and the screen stays open.
        this.timerService.postTimerAddV2(taskParams).doOnSubscribe(this.dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
            public void onNext(RespMsg<Object> o) {
                super.onNext(o);
                DeviceMoreReservationChangeWarmActivity.this.sendDataIsControlable(returnData);
            }

            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void modifyTemp(SortedMap<String, Object> taskParams, String returnData) {
        // Same flow as addTemp but calls the modify endpoint; setOrderTemp chooses it when a cloud
        // task is already attached.
        this.timerService.postTimerModifyV2(taskParams).doOnSubscribe(this.dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
            public void onNext(RespMsg<Object> o) {
                super.onNext(o);
                DeviceMoreReservationChangeWarmActivity.this.sendDataIsControlable(returnData);
            }

            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Deletes the attached cloud task by id before sending the device map. With no task or no id,
     * the map is sent straight away.
     */
    private void deleteTemp(String returnData) {
        if (this.ventilationBean != null && this.ventilationBean.id != null) {
            TreeMap<String, Object> taskParams = new TreeMap();
            taskParams.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            taskParams.put("timestamp", SysUtils.getTime());
            taskParams.put("accessKeyId", Const.ACCESS_KEY_ID);
            taskParams.put("id", this.ventilationBean.id);
            taskParams.put("sign", SysUtils.getMD5Sign(taskParams, Const.APP_ACCESS_KEY_SECRET));
            this.timerService.postTimerDeleteV2(taskParams).doOnSubscribe(this.dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
                public void onNext(RespMsg<Object> o) {
                    try {
                        super.onNext(o);
                        // The device is updated only when the response code is 200; exceptions
                        // thrown in this handler are caught and printed.
                        if (o.code == 200) {
                            DeviceMoreReservationChangeWarmActivity.this.sendDataIsControlable(returnData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            this.sendDataIsControlable(returnData);
        }
    }

    /**
     * Deletes the attached cloud task and then clears the order on the device through deleteTimer.
     * Any code other than 200 stops there, while having no task or id goes straight to
     * deleteTimer.
     */
    private void deleteTemp() {
        if (this.ventilationBean != null && this.ventilationBean.id != null) {
            TreeMap<String, Object> taskParams = new TreeMap();
            taskParams.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            taskParams.put("timestamp", SysUtils.getTime());
            taskParams.put("accessKeyId", Const.ACCESS_KEY_ID);
            taskParams.put("id", this.ventilationBean.id);
            taskParams.put("sign", SysUtils.getMD5Sign(taskParams, Const.APP_ACCESS_KEY_SECRET));
            this.timerService.postTimerDeleteV2(taskParams).doOnSubscribe(this.dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(this.mContext, this.dialogLoad) {
                public void onNext(RespMsg<Object> o) {
                    try {
                        super.onNext(o);
                        if (o.code == 200) {
                            DeviceMoreReservationChangeWarmActivity.this.deleteTimer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            this.deleteTimer();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onDataOrStatusChange(EventBusEntity event) {
        // Exceptions, such as a null tag or an unexpected payload type, are caught and printed
        // rather than reaching the event bus.
        try {
            String deviceStatus;
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices, or without a deviceId, are ignored.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(this.deviceListBean.deviceId)) {
                    return;
                }

                // A status change triggers a fresh read of the device data.
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus)event.data;
                    deviceStatus = status.deviceId;
                    if (deviceStatus.equals(this.deviceListBean.deviceId)) {
                        this.getDeviceDataType(this.deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change") && ((AliPushDeviceDataPoint)event.data).deviceId.equals(this.deviceListBean.deviceId)) {
                    this.changeDataPointList((AliPushDeviceDataPoint)event.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
