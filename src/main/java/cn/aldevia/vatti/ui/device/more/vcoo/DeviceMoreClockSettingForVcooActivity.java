/*
 * Lets the user set a device's clock using an hour-minute-second wheel picker shown inside
 * mFrameLayout. initView reads the device, product and data points from intent extras, then builds
 * and shows pvTime, whose change listener copies each wheel move into selectedDate. initData then,
 * for the J659AH hood only, moves selectedDate and the picker to the device's stored hour and
 * mins. The title's right button sends the hour and minute of selectedDate through the inherited
 * sendData. initData depends on selectedDate and pvTime already being built by initView.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorrodor.mvp.BasePersenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

public class DeviceMoreClockSettingForVcooActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    FrameLayout mFrameLayout;
    private Calendar selectedDate;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private TimePickerView pvTime;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_clock_setting_for_vcoo;
    }

    @Override
    public BasePersenter createPersenter() {
        // This screen has no presenter, and it needs none for the calls shown.
        return null;
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        mFrameLayout = (FrameLayout) findViewById(R.id.mFrameLayout);
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreClockSettingForVcooActivity.this.onViewClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setTitle("时钟设置");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_clock_setting_commit_icon,0);
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dp = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(dp, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        //时间选择器
        Calendar startDate=Calendar.getInstance();
        // The earliest selectable time is 100 years back, pinned to the first of its month below.
        startDate.add(Calendar.YEAR,-100);
        Calendar endDate=Calendar.getInstance();

        selectedDate= Calendar.getInstance();//系统当前时间
        startDate.set(Calendar.DAY_OF_MONTH,1);
        // This value is overwritten at once with today's date, the 12-hour Calendar.HOUR field
        // (0–11), minute 1 and the current second. So at 15:40:20 the picker opens at 3:01:20
        // before initData runs.
        selectedDate.set(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),1);


        //时间选择器-时
        selectedDate.set(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),endDate.get(Calendar.DAY_OF_MONTH),
                endDate.get(Calendar.HOUR),1,endDate.get(Calendar.SECOND));

        // onTimeSelect is empty because selectedDate is kept current by the change listener
        // instead. Only the hour, minute and second wheels are shown, they wrap, and the range
        // runs from startDate up to the initial selectedDate.
        pvTime=new TimePickerBuilder(mContext,new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }
        ).setLayoutRes( R.layout.layout_clock_setting, new CustomListener() {
            // customLayout is left empty, so the views of layout_clock_setting get no listeners
            // here.
            @Override
            public void customLayout(View v) {

            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("","","","时","分","秒")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
                .isCyclic(true)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .setRangeDate(startDate,selectedDate)
                .setDecorView(mFrameLayout)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                       // Each wheel move updates selectedDate and shows the full timestamp as a
                       // toast, formatted by getTime.
                       @Override
                       public void onTimeSelectChanged(Date date) {
                           selectedDate.setTime(date);
                           ToastUtils.INSTANCE.showToast(getContext(),getTime(date));
                       }
                   }
                ).build();
        // With both the back key and outside taps set not to cancel, the picker stays up for as
        // long as the screen is open.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    @Override
    public void initData() {
        // Only the J659AH hood preloads its stored time. Other products keep the time the picker
        // opened with.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J659AH)) {
            String hour = BaseVcooPointCode.getData(dataPointList, "hour");
            String mins = BaseVcooPointCode.getData(dataPointList, "mins");
            try {

                // Integer.valueOf throws on a missing or non-numeric value, and the catch then
                // leaves the picker unchanged. For example, hour "8" and mins "30" give 08:30 on
                // selectedDate's day, keeping its seconds.
                selectedDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH),Integer.valueOf(hour),Integer.valueOf(mins));
            // Sits inside the try, so the picker moves only when both values parsed.
            pvTime.setDate(selectedDate);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }



    /**
     * Calendar.HOUR_OF_DAY is the 24-hour field, 0–23, so a chosen 15:30 is sent as hour 15 with mins 30.
     * Seconds are never sent.
     */
    public void onViewClicked() {
        Map<String, String> parames = new HashMap<>();
        parames.put("hour", String.valueOf(selectedDate.get(Calendar.HOUR_OF_DAY)));
        parames.put("mins", String.valueOf(selectedDate.get(Calendar.MINUTE)));
        // The payload is a JSON object of two string values, for example
        // {"hour":"15","mins":"30"}. It is sent for this device's id, with the class-name string
        // as the last argument.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(parames),"DeviceMoreClockSettingForVcooActivity.class");

    }

    /**
     * A new formatter is created on every call, which avoids sharing a SimpleDateFormat across
     * calls. It uses the 24-hour HH pattern, like the value that is sent.
     */
    private  String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }



}
