/*
 * Lets the user pick a cooking mode, temperature and time for one cavity of a device and sends
 * them as a start command. The isRight intent extra picks the cavity: true uses the steam-oven
 * mode group and the "_r" data point keys, false uses the oven group and the "_l" keys. initView
 * reads the intent extras and initData builds two mode grids that share one selection. Each grid
 * tap refills the temperature and time pickers through setInfoData. The tv_new button runs
 * onViewClicked, which may confirm through a dialog and then calls sendCookData, which sends the
 * command and closes the screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import org.greenrobot.eventbus.Subscribe;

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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.bean.entity.smb.Py55Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

//烤箱模式
public class CookbookMode_PYD65Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    RecyclerView rvCookMode;
    RecyclerView rvCookHelper;
    TextView tvSteamModeGearTitle;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    TextView tvNew;
    TextView tvTime;

    /**
     * Wraps the selected group's childMode array, so it shares the ChildMode objects of the static
     * mode list; the isSelect flags live on those shared objects, and exactly one of them should
     * be true.
     */
    private List<Py55Mode.ChildMode> childModes;

    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterTop;
    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterBottom;


    private List<String> mTemperatureList;
    private List<String> mGearList;
    private List<String> mTimeList;

    public DeviceListBean.ListBean deviceListBean;
    private boolean isRight;


    /**
     * Index 0 of this list is the right-cavity (steam-oven) group and index 1 the left-cavity
     * (oven) group; see initData.
     */
    private final ArrayList<Py55Mode> modeList = Py55Mode.pyd65ModeList;

    /**
     * Device state parsed from the intent; its devMode_L/_R, cMode_L and isCooking_L fields decide
     * which dialogs appear and which modes are dimmed.
     */
    private DevicePointsPy55Entity mDevicePointsPy55Entity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Shows a switch-confirmation dialog and returns true when the chosen cavity's devMode is "2",
     * "3" or "4", so the caller stops there; the dialog's left button sends the command instead.
     * Returns false without showing anything for any other mode.
     */
    private boolean isCookingV2(int id) {

        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
        popUp.setOrange();//设置色系
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.tvTitle.setText("温馨提示");
        popUp.tvLeft.setText("切换");
        popUp.tvRight.setText("取消");
        popUp.setContent("设备已在工作中，是否切换工作模式？");
        popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                sendCookData();

                popUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the devMode of the cavity this screen controls is checked; the other cavity's state
        // is ignored here.
        if (isRight) {
            if (mDevicePointsPy55Entity.devMode_R.equals("2") || mDevicePointsPy55Entity.devMode_R.equals("3")) {
                popUp.showPopupWindow();
                return true;
            } else if (mDevicePointsPy55Entity.devMode_R.equals("4")) {
                popUp.showPopupWindow();
                return true;
            }
        } else {
            if (mDevicePointsPy55Entity.devMode_L.equals("2") || mDevicePointsPy55Entity.devMode_L.equals("3")) {
                popUp.showPopupWindow();
                return true;
            } else if (mDevicePointsPy55Entity.devMode_L.equals("4")) {
                popUp.showPopupWindow();
                return true;
            }
        }
        return false;
    }


    /**
     * Collects the selected mode and picker values into an ordered key map, sends it with the
     * isControlable flag, then finishes the activity. With no mode selected it only shows a toast.
     */
    private void sendCookData() {

        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        Py55Mode.ChildMode select = null;
        // The loop does not break, so the last selected entry wins; initData and the click
        // handlers keep a single one selected.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                select = childModes.get(i);
            }
        }
        if (select == null) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择模式");
            return;
        }
        String temperatureStr = (String) pvPackerTemperature.getData().get(pvPackerTemperature.getValueIndex());
        // Picker labels carry a unit suffix, so "180°C" becomes "180" before it is sent.
        String temperature = temperatureStr.replaceAll("°C", "");

        String timeStr = (String) pvPackerTime.getData().get(pvPackerTime.getValueIndex());
        // Both suffixes are stripped because setInfoData labels time in hours or in minutes,
        // depending on the mode.
        String time = timeStr.replaceAll("分钟", "").replaceAll("小时", "");

        // Looked up again by subMode so that isHour agrees with the unit the pickers were built
        // with in setInfoData.
        DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(select.subMode, deviceListBean.productKey);

        if (isRight) {
            linkedHashMap.put("devMode_r", select.mode);
            linkedHashMap.put("cMode_r", select.subMode);
            linkedHashMap.put("cUTemp_r", temperature);
            linkedHashMap.put("cDTemp_r", temperature);
            // Hour values are sent as minutes: "02小时" gives "02", Integer.valueOf gives 2, and 2 *
            // 60 sends "120". Minute values are sent as the stripped string, leading zero kept
            // ("05").
            if (itemInfo.isHour)
                linkedHashMap.put("cTime_r", "" + Integer.valueOf(time) * 60);
            else
                linkedHashMap.put("cTime_r", "" + time);
            linkedHashMap.put("runStat_r", "1");
        } else {
            linkedHashMap.put("devMode_l", select.mode);
            linkedHashMap.put("cMode_l", select.subMode);
            linkedHashMap.put("cUTemp_l", temperature);
            linkedHashMap.put("cDTemp_l", temperature);
            if (itemInfo.isHour)
                linkedHashMap.put("cTime_l", "" + Integer.valueOf(time) * 60);
            else
                linkedHashMap.put("cTime_l", "" + time);
            linkedHashMap.put("runStat_l", "1");
        }

        // The screen closes right after sending, so it does not wait for the device's reply.
        sendDataIsControlable(deviceListBean.deviceId, BLJSON.toJSONString(linkedHashMap), "checkIsRunning", mDevicePointsPy55Entity.isControlable);
        finish();

    }

    /**
     * Rebuilds the temperature and time picker lists for the given subMode from its ItemInfo
     * ranges. The lists are reused and cleared, so the pickers always show the latest mode only.
     */
    private void setInfoData(String cMode) {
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
        // Runs the body only when some entry is selected; cMode, not the found entry, decides
        // which ranges are used.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                Py55Mode.ChildMode bean = childModes.get(i);





                DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(cMode, deviceListBean.productKey);

                // Both bounds are inclusive; "%02d" pads to two digits, so a range 5..10 gives
                // "05°C" through "10°C".
                for (int ii = itemInfo.upTempMin; ii < itemInfo.upTempMax + 1; ii++) {
                    mTemperatureList.add(String.format("%02d", ii) + "°C");
                }

                for (int ii = itemInfo.timeMin; ii < itemInfo.timeMax + 1; ii++) {
                    if (itemInfo.isHour)
                        mTimeList.add(String.format("%02d", ii) + "小时");
                    else
                        mTimeList.add(String.format("%02d", ii) + "分钟");
                }

                // The start index is the offset of the default from the minimum: with min 30 and
                // default 180 the picker opens at index 150, the "180°C" entry.
                pvPackerTemperature.setData(mTemperatureList,
                        itemInfo.upTempDefault - itemInfo.upTempMin);
                pvPackerTime.setData(mTimeList,
                        itemInfo.timeDefault - itemInfo.timeMin);

                pvPackerTemperature.setLoop(false);
                pvPackerTime.setLoop(false);
                // Stops after the first selected entry so the pickers are filled only once.
                break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_py_d65;
    }

    @Override
    public BasePersenter createPersenter() {

        return null;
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
        // The start button is routed to onViewClicked, which holds the confirmation logic.
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);

        // The device state comes in as JSON; isCookingV2, the adapters and sendCookData read it
        // without a null check, so this extra is expected on launch.
        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsPy55Entity.class);

        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");

        // Defaults to the left cavity (oven mode) when the extra is absent.
        isRight = getIntent().getBooleanExtra("isRight", false);

        // deviceListBean stays null when the device info extra is empty.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        if (isRight) {
            setTitle("蒸烤箱模式");
        } else {
            setTitle("烤箱模式");
        }

    }

    @Override
    public void initData() {


        // Picks the mode group for the cavity; see the modeList field.
        if (isRight) {
            childModes = Arrays.asList(modeList.get(0).childMode);

        } else {
            childModes = Arrays.asList(modeList.get(1).childMode);
        }

        // Clears selection left over from an earlier visit, since the ChildMode objects are shared
        // static data.
        for (Py55Mode.ChildMode info : childModes) {
            info.isSelect = false;
        }

        childModes.get(0).isSelect = true;
        List<Py55Mode.ChildMode> childModesFirst1 = new ArrayList<>();
        List<Py55Mode.ChildMode> childModesFirst2 = new ArrayList<>();

        // Level-1 modes go to the top grid and level-2 modes to the bottom grid; both lists hold
        // the same objects as childModes.
        for (Py55Mode.ChildMode info : childModes) {
            if (info.level == 1) {
                childModesFirst1.add(info);
            }
        }

        for (Py55Mode.ChildMode info : childModes) {
            if (info.level == 2) {
                childModesFirst2.add(info);
            }
        }

        // Top grid: selected items are white text on the selected background. Modes "10" and "11"
        // are dimmed and cannot be picked while the left cavity is cooking or its cMode_L is not
        // "0".
        mModeAdapterTop = new BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder>(R.layout.sbm_pyd65_item_cook_mode, childModesFirst1) {

            @Override
            public void convert(BaseViewHolder helper, Py55Mode.ChildMode item) {
                TextView viewById = helper.getView(R.id.itemName);
                viewById.setText(item.modeName);
                viewById.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.color_3F3F3F));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.selector_btn_cook_mode_select : R.drawable.selector_btn_cook_mode_default);

                helper.itemView.setClickable(true);

                helper.itemView.setAlpha(1f);

                // Alpha is reset to 1 first because recycled item views may still carry the 0.3
                // dim from an earlier bind.
                if (mDevicePointsPy55Entity.isCooking_L || !"0".equals(mDevicePointsPy55Entity.cMode_L)) {
                    if ("10".equals(item.subMode) || "11".equals(item.subMode)) {
                        helper.itemView.setAlpha(0.3f);
                    }
                }


                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {


                        // Same test as the dimming above, so a dimmed item only records the click
                        // and changes nothing.
                        if (mDevicePointsPy55Entity.isCooking_L || !"0".equals(mDevicePointsPy55Entity.cMode_L)) {
                            if ("10".equals(item.subMode) || "11".equals(item.subMode)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                        }

                        // Clearing every entry in childModes, not just this grid's list, keeps the
                        // selection single across both grids.
                        for (int i = 0; i < childModes.size(); i++) {
                            childModes.get(i).isSelect = false;
                        }
                        // getAdapterPosition indexes this grid's own level-1 list, which is what
                        // the adapter was built from.
                        childModesFirst1.get(helper.getAdapterPosition()).isSelect = true;
                        setInfoData(item.subMode);
                        notifyDataSetChanged();

                        // The other grid is redrawn too so its formerly selected item loses the
                        // highlight.
                        if (mModeAdapterBottom != null)
                            mModeAdapterBottom.notifyDataSetChanged();

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        };
        rvCookMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookMode.setAdapter(mModeAdapterTop);


        // Bottom grid for level-2 modes; same selection handling as the top grid but without the
        // "10"/"11" lockout.
        mModeAdapterBottom = new BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder>(R.layout.sbm_pyd65_item_cook_mode, childModesFirst2) {

            @Override
            public void convert(BaseViewHolder helper, Py55Mode.ChildMode item) {
                TextView viewById = helper.getView(R.id.itemName);
                viewById.setText(item.modeName);
                viewById.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.color_3F3F3F));
                helper.itemView.setBackgroundResource(item.isSelect ? R.drawable.selector_btn_cook_mode_select : R.drawable.selector_btn_cook_mode_default);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        for (int i = 0; i < childModes.size(); i++) {
                            childModes.get(i).isSelect = false;
                        }
                        childModesFirst2.get(helper.getAdapterPosition()).isSelect = true;
                        setInfoData(item.subMode);
                        notifyDataSetChanged();

                        if (mModeAdapterTop != null)
                            mModeAdapterTop.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        };
        rvCookHelper.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookHelper.setAdapter(mModeAdapterBottom);

        setInfoData(childModes.get(0).subMode);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Refreshes the device state from the latest data point list held by the base class.
        mDevicePointsPy55Entity.setData(dataPointList);

        boolean isCooking = mDevicePointsPy55Entity.isCooking_L;

    }



    /**
     * 接收推送的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // Any exception, such as a failed cast of the event data, is printed and swallowed so a
        // bad event does not crash the screen.
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events need a non-empty deviceId that matches this device before
                    // anything is done.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId))
                        return;
                    if (!eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    String deviceId = ((AliPushDeviceStatus) eventBusEntity.data).deviceId;
                    if (deviceId.equals(deviceListBean.deviceId)) {
                        // A status change for this device triggers a fresh fetch of its data type
                        // from the base class.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }

                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // Data point pushes are applied only when they belong to the device shown
                    // here.
                    String deviceId = ((AliPushDeviceDataPoint) eventBusEntity.data).deviceId;
                    if (deviceId.equals(deviceListBean.deviceId)) {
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
        // Order of checks: a running cavity first gets the switch dialog; otherwise modes "10" and
        // "11" get a full-power warning; any other mode is sent directly.
        if (view.getId() == R.id.tv_new) {

            // When the switch dialog is shown, its button sends the data, so this path returns
            // without sending.
            if (isCookingV2(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            Py55Mode.ChildMode select = null;
            for (int i = 0; i < childModes.size(); i++) {
                if (childModes.get(i).isSelect) {
                    select = childModes.get(i);
                }
            }

            // A null selection still goes to sendCookData, which shows the "select a mode" toast.
            if (select == null || (!"10".equals(select.subMode) && !"11".equals(select.subMode))) {
                sendCookData();
            } else {
                // Modes "10" and "11" run at full power and cannot run alongside an oven mode, so
                // the user must confirm first.
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("速蒸与蒸汽烤为全功率运作模式，开启后将无法与烤箱任一模式同时工作");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("开始烹饪");
                // Only the right button ("start cooking") has a listener here; it sends the
                // command, which also finishes the activity.
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        sendCookData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setOrange();
                dialog.showPopupWindow();
            }

        }
        // Records the tap for analytics on every path that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
