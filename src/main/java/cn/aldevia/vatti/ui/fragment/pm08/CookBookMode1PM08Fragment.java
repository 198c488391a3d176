/*
 * Shows two picker wheels for choosing the upper temperature and the cooking time of a cooking
 * mode. A constructor chooses between the product's Pm08 and Py08 child mode lists, and can also
 * take a saved recipe item that supplies default values. initView binds the pickers and initData
 * then calls setInfoData, so the pickers must be bound before setInfoData runs. setInfoData uses
 * the product id to look up the first child mode's ranges, fills the wheel labels and preselects a
 * position. The pick listeners write the chosen values back into the public string fields.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePM08Info;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Pm08Mode;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.ui.BaseFragment;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CookBookMode1PM08Fragment extends BaseFragment {
    public String mode = "1";
    /**
     * The four-argument constructor replaces this with the saved item's child mode.
     */
    public String childMode = "1";
    private int minutePosition = 0;
    private int hourPosition = 0;
    private int maxTime = 120; //最大可选时间 分钟
    private int minTime = 5; //最小可选时间 5分钟
    private int minuteStr = 60;
    private boolean isMore = false;

    LinearLayout llView1;
    public PickerView pvPackerTemperature;
    public PickerView pvPackerTime;
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    /**
     * These hold chosen values as decimal strings, for example "180". They are set only by the
     * four-argument constructor or by the pick listeners.
     */
    public String tempUp;
    public String tempDown;
    public String time;
    public String gear;
    private List<String> mMinuteList;
    private List<String> mHourList;

    /**
     * Only one of these two lists is filled, depending on which constructor ran.
     */
    public List<Py08Mode.ChildMode> childModesPy08;
    public List<Pm08Mode.ChildMode> childModesPm08;
    private final DevicePointsPM08Entity mDevicePointsPm08Entity;
    private DevicePM08Info.ItemInfo bean;

    private Pm08Mode.ChildMode childModeDataPm08;
    private Py08Mode.ChildMode childModeDataPy08;
    private Py08Mode py08Mode;
    private Pm08Mode pm08Mode;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    /**
     * Wraps the child mode array as a fixed-size list view and sets no preset values.
     */
    public CookBookMode1PM08Fragment(Pm08Mode pm08Mode, DevicePointsPM08Entity devicePointsPM08, VcooDeviceTypeList.ProductEntity productEntity) {
        this.pm08Mode = pm08Mode;
        this.childModesPm08 = Arrays.asList(pm08Mode.childMode);
        this.mDevicePointsPm08Entity = devicePointsPM08;
        this.mProductEntity = productEntity;
    }

    /**
     * Copies the saved item's defaults into the string fields, so an upTempDefault of 180 becomes
     * "180" even before any pick.
     */
    public CookBookMode1PM08Fragment(Pm08Mode pm08Mode, DevicePointsPM08Entity devicePointsPM08, DevicePM08Info.ItemInfo bean, VcooDeviceTypeList.ProductEntity productEntity) {
        this.pm08Mode = pm08Mode;
        this.childModesPm08 = Arrays.asList(pm08Mode.childMode);
        this.mDevicePointsPm08Entity = devicePointsPM08;
        this.mProductEntity = productEntity;
        this.bean = bean;
        this.tempUp = bean.upTempDefault + "";
        this.tempDown = bean.downTempDefault + "";
        this.time = bean.timeDefault + "";
        this.gear = bean.gearDefault + "";
        this.childMode = bean.childMode;
    }

    /**
     * The Py08 variant has no saved item, so the value fields stay unset until a pick.
     */
    public CookBookMode1PM08Fragment(Py08Mode py08Mode, DevicePointsPM08Entity devicePointsPM08, VcooDeviceTypeList.ProductEntity productEntity) {
        this.py08Mode = py08Mode;
        this.childModesPy08 = Arrays.asList(py08Mode.childMode);
        this.mDevicePointsPm08Entity = devicePointsPM08;
        this.mProductEntity = productEntity;
    }

    @SuppressLint("DefaultLocale")
    private void setInfoData(boolean isInit) {
        // Lists are reused and cleared, so calling this again rebuilds the entries instead of
        // appending duplicates.
        if (mTemperatureList == null) {
            mTemperatureList = new ArrayList<>();
        } else {
            mTemperatureList.clear();
        }
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        } else {
            mTimeList.clear();
        }
        if (mGearList == null) {
            mGearList = new ArrayList<>();
        } else {
            mGearList.clear();
        }
        // Only the first child mode's ranges are used, whichever list applies.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            childModeDataPm08 = childModesPm08.get(0);
            cookModelInfo = DevicePM08Info.getCookModelInfo(DevicePM08Info.getMode(childModeDataPm08.subMode), childModeDataPm08.subMode, mProductEntity);
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            childModeDataPy08 = childModesPy08.get(0);
            cookModelInfo = DevicePM08Info.getCookModelInfo(DevicePM08Info.getMode(childModeDataPy08.subMode), childModeDataPy08.subMode, mProductEntity);
        }

        int tempupmin = cookModelInfo.upTempMin;
        // The bounds are inclusive. With upTempMin 100 and upTempMax 230 the wheel gets 131
        // entries from "100°C" to "230°C". %02d pads single digits, so 5 shows as "05".
        for (int i = tempupmin; i < cookModelInfo.upTempMax + 1; i++) {
            mTemperatureList.add(String.format("%02d", i) + "°C");
        }

        int timemin = cookModelInfo.timeMin;
        // With timeMin 5 and timeMax 120 this gives 116 entries from "05分钟" to "120分钟".
        for (int i = timemin; i < cookModelInfo.timeMax + 1; i++) {
            mTimeList.add(String.format("%02d", i) + "分钟");
        }

        // Preselect the saved recipe values when the bean belongs to the current sub mode
        if (bean != null && bean.childMode.equals(childModeDataPm08.subMode)) {
            // The wheel position is the value minus the range minimum. A saved 180 with a minimum
            // of 100 selects position 80.
            pvPackerTemperature.setData(mTemperatureList, bean.upTempDefault - cookModelInfo.upTempMin);
            pvPackerTime.setData(mTimeList, bean.timeDefault - cookModelInfo.timeMin);
        } else {
            pvPackerTemperature.setData(mTemperatureList, cookModelInfo.upTempDefault - cookModelInfo.upTempMin);
            pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
        }

        pvPackerTemperature.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pv, int position, int disPosition) {
                // disPosition is the offset from the first entry. The lower temperature uses the
                // same offset from downTempMin, so it moves in step with the upper one. An offset
                // of 80 with downTempMin 90 gives "170".
                tempUp = cookModelInfo.upTempMin + disPosition + "";
                tempDown = cookModelInfo.downTempMin + disPosition + "";
            }
        });

        pvPackerTime.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView pv, int position, int disPosition) {
                // Offset 10 with timeMin 5 stores "15".
                time = cookModelInfo.timeMin + disPosition + "";
            }
        });
    }

    /**
     * Set by setInfoData and read by the pick listeners at pick time, so the listeners see
     * whichever mode was loaded last.
     */
    private DevicePM08Info.ItemInfo cookModelInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode1_p_m08;
    }

    @Override
    public void initData() {
        // The false argument is not read inside setInfoData.
        setInfoData(false);
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    public void initView(View view) {
        // These views must be bound here before initData, because setInfoData calls setData on
        // both pickers.
        pvPackerTemperature = view.findViewById(R.id.pv_packer_temperature);
        pvPackerTime = view.findViewById(R.id.pv_packer_time);
        llView1 = view.findViewById(R.id.ll_view1);
    }

}
