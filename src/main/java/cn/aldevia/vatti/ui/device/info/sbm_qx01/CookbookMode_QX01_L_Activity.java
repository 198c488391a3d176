/*
 * Lets the user pick a steam-oven cooking sub-mode from a three-column grid, set temperature, time
 * and gear on three pickers, and send that program to one device. initView reads the device
 * entity, data-point list and device info from Intent extras. initData then builds the grid and
 * fills the pickers through setInfoData. Tapping tvNew goes through isCookingV2: it either sends
 * at once through sendCookData or first asks to stop the running program. Main-thread push events
 * for the same device refresh its status or data points, and updateUI copies those points into the
 * entity that the running check reads.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.bean.entity.smb.Py55Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CookbookMode_QX01_L_Activity extends BaseActivity {
    ConstraintLayout clTop;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    TextView tvBack;
    TextView tvMore;
    TextView tvNew;
    TextView tvTitle;
    TextView tvSteamModeGearTitle;
    TextView tvTemperature;
    TextView tvTime;

    /**
     * Parsed from the "Key_Vcoo_Device_Info" extra and left null when that extra is empty;
     * setInfoData, the event handler and both send paths read its deviceId, productKey or model,
     * so the activity needs this extra.
     */
    public DeviceListBean.ListBean deviceListBean;
    /**
     * Supplies the version flag for range lookups, plus the power state, current program and
     * controllable flag used when sending; updateUI refreshes it from dataPointList.
     */
    private DevicePointsQX01Entity mDevicePointsPy55Entity;
    /**
     * These three label lists are created once and cleared on later setInfoData calls, so the
     * pickers are handed the same list instances each time.
     */
    private List<String> mTemperatureList;
    private List<String> mTimeList;
    private List<String> mGearList;
    /**
     * Arrays.asList wraps the first group's childMode array of the shared Py55Mode.qx01ModeList
     * without copying, so isSelect flags written here land on those shared objects.
     */
    private List<Py55Mode.ChildMode> childModes;
    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterTop;
    private final ArrayList<Py55Mode> modeList = Py55Mode.qx01ModeList;
    RecyclerView rvCookMode;

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvMore = findViewById(R.id.tvMore);
        clTop = findViewById(R.id.clTop);
        rvCookMode = findViewById(R.id.rvCookMode);
        tvSteamModeGearTitle = findViewById(R.id.tvSteamModeGearTitle);
        pvPackerTemperature = findViewById(R.id.pvPackerTemperature);
        pvPackerTime = findViewById(R.id.pvPackerTime);
        pvPackerGear = findViewById(R.id.pvPackerGear);
        tvNew = findViewById(R.id.tvNew);
        tvTime = findViewById(R.id.tvTime);
        tvTemperature = findViewById(R.id.tvTemperature);

        findViewById(R.id.tvNew).setOnClickListener(this::onViewClicked);

        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsQX01Entity.class);

        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String device = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(device)) {
            deviceListBean = GsonUtils.fromJson(device, DeviceListBean.ListBean.class);
        }

        setTitle("蒸箱模式");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_qx01_l;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Because the ChildMode objects are shared, flags left from an earlier screen are cleared
        // before the first entry is marked selected; an empty childMode array would make get(0)
        // throw.
        childModes = Arrays.asList(modeList.get(0).childMode);
        for (Py55Mode.ChildMode childMode : childModes) {
            childMode.isSelect = false;
        }
        childModes.get(0).isSelect = true;
        // Only level-1 entries go into the grid adapter; childModes still holds every entry, and
        // the selection loops run over all of them.
        List<Py55Mode.ChildMode> topChildModes = new ArrayList<>();
        List<Py55Mode.ChildMode> isHourList = new ArrayList<>();
        for (Py55Mode.ChildMode childMode : childModes) {
            if (childMode.level == 1) {
                topChildModes.add(childMode);
            }
            if (childMode.level == 2) {
                isHourList.add(childMode);
            }
        }
        mModeAdapterTop = new BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder>(R.layout.item_qx01_top, topChildModes) {
            @Override
            public void convert(BaseViewHolder holder, Py55Mode.ChildMode modeBean) {
                TextView tv = holder.getView(R.id.tvName);
                tv.setText(modeBean.modeName);
                // Text colour, background and icon variant all follow isSelect; the icon view is
                // hidden when modeIcon is 0.
                tv.setTextColor(modeBean.isSelect ? Color.WHITE : getResources().getColor(R.color.color_broadlink_black));
                holder.itemView.setBackgroundResource(modeBean.isSelect ? R.drawable.bg_orange_qx01 : R.drawable.bg_gray_qx01);
                if (modeBean.modeIcon != 0) {
                    holder.getView(R.id.imgModeTopIcon).setVisibility(View.VISIBLE);
                    if (modeBean.isSelect) {
                        GlideUtils.loadUrl(getContext(), modeBean.modeIconSelect, (ImageView) holder.getView(R.id.imgModeTopIcon));
                    } else {
                        GlideUtils.loadUrl(getContext(), modeBean.modeIcon, (ImageView) holder.getView(R.id.imgModeTopIcon));
                    }
                } else {
                    holder.getView(R.id.imgModeTopIcon).setVisibility(View.GONE);
                }
                // A tap clears the flag on every entry in childModes, not just the grid, then
                // marks the tapped row, so exactly one mode is selected; the pickers are refilled
                // before notifyDataSetChanged redraws the highlight.
                holder.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < childModes.size(); i++) {
                        childModes.get(i).isSelect = false;
                    }
                    topChildModes.get(holder.getAdapterPosition()).isSelect = true;
                    setInfoData(modeBean.subMode);
                    notifyDataSetChanged();
                });
            }
        };
        rvCookMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookMode.setAdapter(mModeAdapterTop);
        // Fills the pickers for the default first entry so the screen opens with valid ranges.
        setInfoData(childModes.get(0).subMode);
    }

    /**
     * Takes its ranges from the passed subMode, but fills the pickers only if some entry is
     * selected; if none is, the lists stay cleared and the pickers are not updated.
     */
    private void setInfoData(String subMode) {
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

        tvTemperature.setVisibility(View.VISIBLE);
        pvPackerTemperature.setVisibility(View.VISIBLE);

        // Only the first selected mode fills the pickers
        for (int i = 0; i < childModes.size(); i++) {
            if (!childModes.get(i).isSelect) {
                continue;
            }
            Py55Mode.ChildMode childMode = childModes.get(i);
            DeviceQX01Info.ItemInfo itemInfo = DeviceQX01Info.getCookModelInfo(subMode, deviceListBean.productKey, mDevicePointsPy55Entity.isNewVersion());
            // Example: upTempMin 50 and upTempMax 100 give 51 labels, "50°C" through "100°C"; %02d
            // pads single digits, so 5 becomes "05°C".
            for (int j = itemInfo.upTempMin; j < itemInfo.upTempMax + 1; j++) {
                mTemperatureList.add(String.format("%02d", j) + "°C");
            }
            // The unit suffix depends on isHour; sendCookData strips it and converts hours to
            // minutes.
            for (int j = itemInfo.timeMin; j < itemInfo.timeMax + 1; j++) {
                if (itemInfo.isHour) {
                    mTimeList.add(j + "小时");
                } else {
                    mTimeList.add(j + "分钟");
                }
            }
            // Only gear values 1, 2 and 3 get a label, so a range outside those yields a shorter
            // list than gearMax - gearMin + 1.
            for (int j = itemInfo.gearMin; j < itemInfo.gearMax + 1; j++) {
                if (j == 1) {
                    mGearList.add("低档");
                } else if (j == 2) {
                    mGearList.add("中档");
                } else if (j == 3) {
                    mGearList.add("高档");
                }
            }
            // The start index is the default's offset from the minimum, e.g. default 100 with
            // minimum 50 selects index 50, the "100°C" label.
            pvPackerTemperature.setData(mTemperatureList, itemInfo.upTempDefault - itemInfo.upTempMin);
            pvPackerTime.setData(mTimeList, itemInfo.timeDefault - itemInfo.timeMin);
            // The gear index is clamped into the list: a negative offset becomes 0, and an offset
            // at or past the end becomes the last index, e.g. gearMin 1, gearDefault 3 with two
            // labels gives index 1.
            pvPackerGear.setData(mGearList, (itemInfo.gearDefault - itemInfo.gearMin) < 0 ? 0 :
                    (mGearList.size() <= itemInfo.gearDefault - itemInfo.gearMin ?
                            mGearList.size() - 1 : itemInfo.gearDefault - itemInfo.gearMin));
            // Looping is turned off, so each picker stops at its first and last label instead of
            // wrapping.
            pvPackerTemperature.setLoop(false);
            pvPackerTime.setLoop(false);
            pvPackerGear.setLoop(false);
            // Stops after the first selected entry.
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The status event's deviceId must match before its payload is cast, and the
                    // payload's deviceId is checked again.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Keeps isPower and cProg_l in step with the latest points, which isCookingV2 reads on the
        // next tap.
        mDevicePointsPy55Entity.setData(dataPointList);

        boolean isCooking = mDevicePointsPy55Entity.isCooking_L;
    }

    /**
     * Only tvNew is handled; when a program is running, the confirmation dialog takes over and
     * nothing is sent here.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvNew) {
            if (isCookingV2(view.getId())) {
                return;
            }
            sendCookData();
        }
    }

    /**
     * If the device is already running a program, asks whether to switch modes.
     */
    private boolean isCookingV2(int id) {
        boolean isCooking = false;
        // A program counts as running only while powered with cProg_l equal to "1" through "5".
        // The dialog's left button is wired below, and this method leaves the right one without a
        // listener.
        if (mDevicePointsPy55Entity.isPower && (mDevicePointsPy55Entity.cProg_l.equals("2") || mDevicePointsPy55Entity.cProg_l.equals("1") ||
                mDevicePointsPy55Entity.cProg_l.equals("3") || mDevicePointsPy55Entity.cProg_l.equals("4") ||
                mDevicePointsPy55Entity.cProg_l.equals("5"))) {
            isCooking = true;
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.setPopupGravity(Gravity.CENTER);
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("切换");
            popUp.tvRight.setText("取消");
            popUp.setContent("设备已在工作中，是否切换工作模式？");
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The left button first sends devMode_l "1" with cState_l "0", then registers
                    // the HTTP listener that waits for that send to succeed.
                    Map<String, Object> mapData = new LinkedHashMap<>();
                    mapData.put("devMode_l", "1");
                    mapData.put("cState_l", "0");
                    sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(mapData), "checkIsRunning", mDevicePointsPy55Entity.isControlable);
                    setOnHttpListenerListener(new OnHttpListener() {
                        @Override
                        public void isSendDataSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                // On success, the new program is posted 500 ms later on the view
                                // with the clicked id, leaving a gap between the stop command and
                                // the new program. Exceptions from that delayed send are
                                // swallowed.
                                findViewById(id).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            sendCookData();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }, 500);
                            }
                        }

                        @Override
                        public void isGetDeviceDataSuccess(boolean isSuccess) {
                        }

                        @Override
                        public void isGetDeviceStatusSuccess(boolean isSuccess) {
                        }
                    });
                    popUp.dismiss();
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            popUp.setContent("设备已在工作中，是否切换工作模式？");
        }
        return isCooking;
    }

    private void sendCookData() {
        Map<String, Object> mapData = new LinkedHashMap<>();
        Py55Mode.ChildMode selectChildMode = null;
        // The loop does not break, so the last selected entry wins; after a tap only one entry is
        // selected.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                selectChildMode = childModes.get(i);
            }
        }
        if (selectChildMode == null) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择模式");
            return;
        }
        DeviceQX01Info.ItemInfo itemInfo = DeviceQX01Info.getCookModelInfo(selectChildMode.subMode, deviceListBean.productKey, mDevicePointsPy55Entity.isNewVersion());
        // Picker labels lose their unit suffixes, e.g. "80°C" becomes "80" and "2小时" becomes "2".
        String temperature = pvPackerTemperature.getData().get(pvPackerTemperature.getValueIndex()).replaceAll("°C", "");
        String time = pvPackerTime.getData().get(pvPackerTime.getValueIndex()).replaceAll("分钟", "")
                .replaceAll("小时", "");
        String gear = pvPackerGear.getData().get(pvPackerGear.getValueIndex());

        // The gear label maps to a code by its character: 高 gives "3", 中 gives "2", 低 gives "1",
        // and anything else gives "0".
        String gearStr = gear.contains("高")?"3":(gear.contains("中")?"2":(gear.contains("低")?"1":"0"));

        mapData.put("devMode_l", selectChildMode.mode);
        mapData.put("cMode_l", selectChildMode.subMode);
        // The same temperature is sent for both cTempUp_l and cTempDown_l.
        mapData.put("cTempUp_l", temperature);
        mapData.put("cTempDown_l", temperature);
        mapData.put("cState_l", "16");
        mapData.put("cGear_l", String.valueOf(gearStr));
        // Hour-based modes send minutes, e.g. a "2" from the time picker is sent as "120".
        if (itemInfo.isHour) {
            mapData.put("cTime_l", "" + Integer.valueOf(time) * 60);
        } else {
            mapData.put("cTime_l", time);
        }
        // The activity finishes right after handing off the command, without waiting for the send
        // result.
        sendDataIsControlable(deviceListBean.deviceId, BLJSON.toJSONString(mapData), "checkIsRunning", mDevicePointsPy55Entity.isControlable);
        finish();
    }
}
