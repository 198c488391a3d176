/*
 * Lets the user pick a cooking sub-mode, temperature and time for one cavity of a connected
 * appliance, then sends that setting to the device and closes. initView must run before initData:
 * it reads the device bean, the data-point snapshot and the left/right cavity flag from the
 * intent, and picks the mode table. initData then builds two grids from that cavity's sub-modes,
 * which share their isSelect flags, and fills the pickers. The tv_new click goes through a
 * confirmation check and a remote-control check before sendCookData posts the JSON command.
 * Event-bus pushes keep the data-point list current, and updateUI copies it into
 * mDevicePointsPy55Entity.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py55;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info.ItemInfo;
import cn.aldevia.vatti.bean.entity.smb.Py55Mode;
import cn.aldevia.vatti.bean.entity.smb.Py55Mode.ChildMode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DialogUtils;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CookbookMode_PY55Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;

    RecyclerView rvCookMode;
    RecyclerView rvCookHelper;

    TextView tvSteamModeGearTitle;
    //温度 ℃
    PickerView pvPackerTemperature;
    // 时间
    PickerView pvPackerTime;

    // 档位
    PickerView pvPackerGear;
    TextView tvNew;
    TextView tvTime;

    /**
     * Mode table read from a static field on Py55Mode; initView swaps it for the PYD16 table when
     * the device's product key matches.
     */
    private ArrayList<Py55Mode> modeList = Py55Mode.py55ModeList; //py55
    /**
     * Sub-modes of the chosen cavity; their isSelect flags are the only record of which mode is
     * picked, and both grid adapters read and write them.
     */
    private List<Py55Mode.ChildMode> childModes;

    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterTop;
    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterBottom;

    private List<String> mTimeList;
    private List<String> mTemperatureList;
    private List<String> mGearList;


    /**
     * Latest device state, first parsed from the intent and then refreshed by updateUI; its
     * devMode_L/devMode_R, isControlable and isRCTRL values gate sending.
     */
    private DevicePointsPy55Entity mDevicePointsPy55Entity;
    public DeviceListBean.ListBean deviceListBean;

    private boolean isRight;//默认左腔 Cavity  true：右耦

    /**
     * Returns true, and shows a confirmation dialog, when the selected cavity's devMode is "2",
     * "3" or "4"; the dialog's left button then calls sendCookData, so the send happens only on
     * confirmation. Any other value returns false and the caller sends at once.
     */
    private boolean isCookingV2(int id) {
        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
        popUp.setOrange();
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.tvTitle.setText("温馨提示");
        popUp.tvLeft.setText("切换");
        popUp.tvRight.setText("取消");
        popUp.setContent("设备已在工作中，是否切换工作模式？");
        popUp.tvLeft.setOnClickListener(v ->{sendCookData();popUp.dismiss();});

        // The right cavity is judged by devMode_R and the left by devMode_L, so a busy other
        // cavity never triggers the dialog.
        if (isRight) {
            if (mDevicePointsPy55Entity.devMode_R.equals("2") || mDevicePointsPy55Entity.devMode_R.equals("3")) {
                popUp.showPopupWindow();
                return true;
            }else if(mDevicePointsPy55Entity.devMode_R.equals("4")){
                popUp.showPopupWindow();
                return true;
            }
        } else {
            if (mDevicePointsPy55Entity.devMode_L.equals("2") || mDevicePointsPy55Entity.devMode_L.equals("3")) {
                popUp.showPopupWindow();
                return true;
            }else if(mDevicePointsPy55Entity.devMode_L.equals("4")){
                popUp.showPopupWindow();
                return true;
            }
        }
        return false;
    }

    /**
     * False only for the PYD16 product key; passed as the last argument to sendDataIsControlable.
     */
    private boolean isShowTip(){
        return !Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey);
    };

    /**
     * Builds the command for the selected cavity from the selected sub-mode and the two pickers,
     * then sends it and closes the screen; with nothing selected it only shows a toast.
     */
    private void sendCookData() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ChildMode selectChildMode = null;
        // The loop does not stop at the first match, so if several flags were set the last one
        // would win; the click handlers clear all flags first, so normally one is set.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                selectChildMode = childModes.get(i);
            }
        }
        if (null == selectChildMode) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择模式");
            return;
        }
        String temperature = "";
        String time = "";
        // Picker labels carry a unit suffix, so it is stripped to get the number, e.g. "100°C"
        // becomes "100"; the same value is sent as both the upper and lower temperature.
        temperature = pvPackerTemperature.getData().get(pvPackerTemperature.getValueIndex()).replaceAll("°C", "");
        // Both time suffixes are removed because the label's unit depends on the mode's isHour
        // flag, e.g. "30分钟" becomes "30" and "02小时" becomes "02".
        time = pvPackerTime.getData().get(pvPackerTime.getValueIndex()).replaceAll("分钟", "").replaceAll("小时", "");
        ItemInfo cookModelInfo = DevicePy55Info.getCookModelInfo(selectChildMode.subMode,deviceListBean.productKey);

        if (isRight) {
            linkedHashMap.put("devMode_r", selectChildMode.mode);
            linkedHashMap.put("cMode_r", selectChildMode.subMode);
            linkedHashMap.put("cUTemp_r", temperature);
            linkedHashMap.put("cDTemp_r", temperature);
            // Hour-based modes send the value times 60, so "02" becomes "120"; other modes send
            // the picker number unchanged.
            if (cookModelInfo.isHour){
                linkedHashMap.put("cTime_r", 60*Integer.valueOf(time) + "");
            }else {
                linkedHashMap.put("cTime_r", time);
            }
            linkedHashMap.put("runStat_r", "1");
        } else {
            linkedHashMap.put("devMode_l", selectChildMode.mode);
            linkedHashMap.put("cMode_l", selectChildMode.subMode);
            linkedHashMap.put("cUTemp_l", temperature);
            linkedHashMap.put("cDTemp_l", temperature);
            if (cookModelInfo.isHour){
                linkedHashMap.put("cTime_l", 60*Integer.valueOf(time) + "");
            }else {
                linkedHashMap.put("cTime_l", time);
            }

            linkedHashMap.put("runStat_l", "1");
        }
        // The map is built first, but on a PYD16 without remote control enabled nothing is sent
        // and the screen stays open; the user is asked to enable it instead.
        if (isRCTRL())return;
        // The command is serialized with insertion order kept, so keys reach the device in the
        // order they were put; finish runs right after the call without waiting for a result.
        sendDataIsControlable(deviceListBean.deviceId, BLJSON.toJSONString(linkedHashMap),"checkIsRunning", mDevicePointsPy55Entity.isControlable,isShowTip());
        finish();
    }

    /**
     * Rebuilds the temperature and time picker lists for a sub-mode; the lists are reused and
     * cleared, not replaced, on each call.
     */
    private void setInfoData(String value) {
        if (mTemperatureList == null) mTemperatureList = new ArrayList<>();
        else mTemperatureList.clear();
        if (mTimeList == null) mTimeList = new ArrayList<>();
        else mTimeList.clear();
        if (mGearList == null) mGearList = new ArrayList<>();
        else mGearList.clear();

        // Only the first selected entry is processed; if none is selected, the lists stay empty
        // and the pickers are left untouched.
        for (int i = 0; i < childModes.size(); i++) {
            if (!childModes.get(i).isSelect) continue;
            ChildMode selectChildMode = childModes.get(i);
            // Limits are looked up with the sub-mode passed in as value together with the device's
            // product key.
            ItemInfo cookModelInfo = DevicePy55Info.getCookModelInfo(value,deviceListBean.productKey);

            int temperatureMin =  cookModelInfo.upTempMin;
            int temperatureMax = cookModelInfo.upTempMax;
            int temperatureDefault = cookModelInfo.upTempDefault;
            int temperatureUnit = 1;

            // Steps of one degree from min to max inclusive, zero-padded to two digits, e.g. min
            // 30 and max 32 give "30°C", "31°C", "32°C".
            for (int j = temperatureMin; j < temperatureMax + 1; j += temperatureUnit) {
                mTemperatureList.add(String.format("%02d", j) + "°C");
            }
            for (int j = cookModelInfo.timeMin; j < cookModelInfo.timeMax + 1; j++) {
                if (cookModelInfo.isHour){
                    mTimeList.add(String.format("%02d", j) + "小时");
                }else {
                    mTimeList.add(String.format("%02d", j) +"分钟");
                }

            }
            // The start index is the default's offset from the minimum, e.g. default 100 with
            // minimum 30 selects index 70, which is the "100°C" entry.
            pvPackerTemperature.setData(mTemperatureList, temperatureDefault - temperatureMin);
            pvPackerTime.setData(mTimeList, cookModelInfo.timeDefault - cookModelInfo.timeMin);
            //设置不循环滚动
            pvPackerTemperature.setLoop(false);
            pvPackerTime.setLoop(false);
            break;
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Copies the refreshed data-point list into the entity, so later isCookingV2 and isRCTRL
        // checks see the current device state.
        mDevicePointsPy55Entity.setData(dataPointList,deviceListBean.productKey);
    }


    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        rvCookMode = findViewById(R.id.rv_cook_mode);
        rvCookHelper = findViewById(R.id.rv_cook_helper);
        tvSteamModeGearTitle = findViewById(R.id.tv_steam_mode_gear_title);
        pvPackerTemperature = findViewById(R.id.pv_packer_temperature);
        pvPackerTime = findViewById(R.id.pv_packer_time);
        pvPackerGear = findViewById(R.id.pv_packer_gear);
        tvNew = findViewById(R.id.tv_new);
        tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);
        // The entity and the data-point list arrive as JSON strings in the intent and are parsed
        // with Gson.
        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsPy55Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");

        // Defaults to the left cavity when the extra is absent; this flag picks the title, the
        // mode group in initData and the key suffix in sendCookData.
        isRight = getIntent().getBooleanExtra("isRight", false);
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        if (isRight) setTitle("蒸箱模式");
        else setTitle("烤箱模式");

        // deviceListBean is dereferenced here, so the device-info extra must be present for this
        // to run.
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
            modeList = Py55Mode.pyd16ModeList;
        }

    }


    /**
     * Returns true, and shows a dialog asking the user to allow remote control, only for a PYD16
     * device whose isRCTRL flag is false; if the user agrees, the agreement is sent for this
     * device.
     */
    public boolean isRCTRL() {
        if (!Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey))return false;
        if (mDevicePointsPy55Entity.isRCTRL)return false;
        DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
            @Override
            public void agree() {
                sendDataAgreeRCTRL(deviceListBean.deviceId);
            }
        }).show();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Handles device pushes on the main thread; any exception, such as a wrong data type in the
     * event, is caught and printed so the screen keeps running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events with no device id or for another device are ignored; a match
                    // triggers a fresh data-type request instead of using the pushed payload.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                        return;
                    AliPushDeviceStatus aliPushDeviceStatus = ((AliPushDeviceStatus) eventBusEntity.data);
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }

                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = ((AliPushDeviceDataPoint) eventBusEntity.data);
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // Data-point pushes for this device are merged into the current list,
                        // which updateUI later copies into the entity.
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initData() {
        // Index 0 of the mode table is used for the right cavity and index 1 for the left.
        if (isRight) {
            childModes = Arrays.asList(modeList.get(0).childMode);
        } else {
            childModes = Arrays.asList(modeList.get(1).childMode);
        }

        // The ChildMode objects come from a static table and keep their flags between screens, so
        // all are cleared before the first one is selected.
        for (ChildMode childMode : childModes) {
            childMode.isSelect = false;
        }

        childModes.get(0).isSelect = true;

        List<ChildMode> topChildModes = new ArrayList<>();
        List<ChildMode> bottomChildModes = new ArrayList<>();

        // Entries with level 1 go to the top grid and level 2 to the bottom grid; an entry with
        // any other level appears in neither.
        for (ChildMode childMode : childModes) {
            if (childMode.level == 1) {
                topChildModes.add(childMode);
            }
            if (childMode.level == 2) {
                bottomChildModes.add(childMode);
            }

        }

        mModeAdapterTop = new BaseQuickAdapter<ChildMode, BaseViewHolder>(R.layout.rv_item_py55_cooking_mode, topChildModes) {
            @Override
            public void convert(BaseViewHolder helper, ChildMode item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                tvName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.text3));

                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.bg_red_btn : R.drawable.bg_red_btn_white);
                // The clear loop runs over childModes, which holds the same objects as both grids,
                // so the selection in the other grid is cleared too.
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < childModes.size(); i++) {
                        childModes.get(i).isSelect = false;
                    }
                    // The position is read when the click happens rather than when the view was
                    // bound, so it matches the row's current place in the list.
                    topChildModes.get(helper.getAdapterPosition()).isSelect = true;
                    setInfoData(item.subMode);
                    notifyDataSetChanged();
                    // Both grids are redrawn so the highlight moves even when the new choice is in
                    // the other grid; the null check covers a click before the bottom adapter
                    // exists.
                    if (mModeAdapterBottom != null) {
                        mModeAdapterBottom.notifyDataSetChanged();
                    }
                });
            }
        };
        // Both grids use three columns.
        rvCookMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookMode.setAdapter(mModeAdapterTop);


        mModeAdapterBottom = new BaseQuickAdapter<ChildMode, BaseViewHolder>(R.layout.rv_item_py55_cooking_mode, bottomChildModes) {
            @Override
            public void convert(BaseViewHolder helper, ChildMode item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.modeName);
                tvName.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.text3));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.bg_red_btn : R.drawable.bg_red_btn_white);
                helper.itemView.setOnClickListener(v -> {
                    for (int i = 0; i < childModes.size(); i++) {
                        childModes.get(i).isSelect = false;
                    }
                    // Same steps as the top grid, but the position indexes bottomChildModes.
                    bottomChildModes.get(helper.getAdapterPosition()).isSelect = true;
                    setInfoData(item.subMode);
                    notifyDataSetChanged();
                    // The top adapter is redrawn so a highlight left there is removed.
                    if (mModeAdapterTop != null) {
                        mModeAdapterTop.notifyDataSetChanged();
                    }
                });
            }
        };
        rvCookHelper.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookHelper.setAdapter(mModeAdapterBottom);


        // Fills the pickers for the first sub-mode, which was marked selected above, so the screen
        // opens with valid values.
        setInfoData(childModes.get(0).subMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_py55_cooking_mode;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                // If the cavity is busy, sending waits for the dialog's confirm button; otherwise
                // it happens immediately.
                if(isCookingV2(view.getId()))return;
                sendCookData();
                break;
        }
    }
}
