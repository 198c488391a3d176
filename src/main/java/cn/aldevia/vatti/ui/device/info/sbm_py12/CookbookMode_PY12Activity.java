/*
 * Lets the user pick a cooking mode or an auxiliary function, set a temperature and a time on two
 * pickers, and send the choice to the device as one JSON command. initView reads the device state,
 * data points, device info and the isHelp flag from the intent. initData then builds either a
 * category row with a mode grid, or a single function grid for help mode. Selection lives in the
 * isSelect flags of shared Py55Mode and ChildMode objects, which childModes and both grid lists
 * point at, so every click clears those flags and refreshes the other lists. setInfoData fills the
 * pickers from DevicePy12Info limits, sendCookData builds the command (after a confirm dialog if
 * the device is already working), and event bus callbacks keep the device data current.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py12;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePy12Info;
import cn.aldevia.vatti.bean.entity.smb.Py55Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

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

/**
 * 烹饪模式
 */
public class CookbookMode_PY12Activity extends BaseActivity {

    /**
     * These view references are looked up in initView, and initData and setInfoData use them, so
     * initView has to run before either of those.
     */
    TextView tvTime;
    TextView tvSteamModeGearTitle;
    PickerView pvPackerTemperature;
    PickerView pvPackerTime;
    PickerView pvPackerGear;
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    RecyclerView rvTitle;
    RecyclerView rvCookMode;
    RecyclerView rvCookHelper;
    NestedScrollView nsvHelp;
    TextView tvNew;

    /**
     * Its productKey selects the limits in DevicePy12Info, and its deviceId addresses commands and
     * filters events. It is set only when the intent carries Key_Vcoo_Device_Info, yet setInfoData
     * and sendCookData dereference it.
     */
    public DeviceListBean.ListBean deviceListBean;
    /**
     * Device state from the intent. devMode_L decides whether the confirm dialog appears,
     * isControlable goes with each command, and updateUI refreshes it.
     */
    private DevicePointsPy55Entity mDevicePointsPy55Entity;
    /**
     * These lists are the ones held by Py55Mode, so isSelect flags set here stay on those objects
     * after this screen closes.
     */
    private final ArrayList<Py55Mode> modeList = Py55Mode.py12ModeList;
    private final ArrayList<Py55Mode> helpList = Py55Mode.py12HelpList;
    /**
     * Built with Arrays.asList over a childMode array, so it is fixed size and its elements are
     * the same objects the grid lists hold.
     */
    private List<Py55Mode.ChildMode> childModes;
    //蒸汽模式档位
    private List<String> mGearList;
    //运行时间
    private List<String> mTimeList;
    //上腔 高温温度区间
    private List<String> mTemperatureList;
    /**
     * Title lists categories, Top lists the selected category's modes, and Bottom lists the help
     * functions. Only one of Top and Bottom is visible at a time.
     */
    private BaseQuickAdapter<Py55Mode, BaseViewHolder> mModeAdapterTitle;
    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterTop;
    private BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder> mModeAdapterBottom;
    /**
     * When true, the help layout replaces the category layout.
     */
    private boolean isHelp;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_model_py12;
    }

    @Override
    public void initData() {
        // Marks the first category if none is selected yet, for example when every flag is still
        // false on first use.
        boolean flag = false;
        for (int i = 0; i < modeList.size(); i++) {
            if (modeList.get(i).isSelect) {
                flag = true;
            }
        }
        if (!flag) {
            modeList.get(0).isSelect = true;
        }

        // Help layout: there is no category row, and the function grid shows the children of the
        // first help entry.
        if (isHelp) {
            setTitle("辅助功能");
            rvTitle.setVisibility(View.GONE);
            childModes = Arrays.asList(helpList.get(0).childMode);
            rvCookMode.setVisibility(View.GONE);
            rvCookHelper.setVisibility(View.VISIBLE);
        } else {
            setTitle("烹饪模式");
            // The category layout always restarts on the first category, discarding any selection
            // an earlier screen left on the shared list.
            for (int i = 0; i < modeList.size(); i++) {
                modeList.get(i).isSelect = false;
            }
            modeList.get(0).isSelect = true;

            for (int i = 0; i < modeList.size(); i++) {
                if (modeList.get(i).isSelect) {
                    childModes = Arrays.asList(modeList.get(i).childMode);
                }
            }
            rvTitle.setVisibility(View.VISIBLE);
            rvCookMode.setVisibility(View.VISIBLE);
            rvCookHelper.setVisibility(View.GONE);
        }

        // Starts with the first child selected. An empty childMode array would make get(0) throw,
        // so every entry needs at least one child.
        for (int i = 0; i < childModes.size(); i++) {
            childModes.get(i).isSelect = false;
        }
        childModes.get(0).isSelect = true;

        // The two grids get separate lists that hold the same ChildMode objects. Only
        // topChildModes is refilled on a category change, because the help grid has no category
        // row.
        final List<Py55Mode.ChildMode> topChildModes = new ArrayList<>();
        final List<Py55Mode.ChildMode> bottomChildModes = new ArrayList<>();
        topChildModes.addAll(childModes);
        bottomChildModes.addAll(childModes);
        mModeAdapterTitle = new BaseQuickAdapter<Py55Mode, BaseViewHolder>(R.layout.item_py55_mode_text, modeList) {
            @Override
            public void convert(final BaseViewHolder holder, Py55Mode item) {
                TextView tvItemModeText = holder.getView(R.id.tv_item_mode_text);
                View vUnderline = holder.getView(R.id.v_underline);
                if (item.isSelect) {
                    vUnderline.setVisibility(View.VISIBLE);
                } else {
                    vUnderline.setVisibility(View.INVISIBLE);
                }
                tvItemModeText.setText(item.modeName);
                tvItemModeText.setTextColor(item.isSelect ? getResources().getColor(R.color.service_phone_color) : getResources().getColor(R.color.black_323232));
                // Switching category swaps childModes, refills the grid, selects its first child
                // and leaves only the tapped category selected. The rebind then calls setInfoData
                // for that child, so the pickers follow without a direct call here.
                holder.itemView.setOnClickListener(view -> {
                    childModes = Arrays.asList(modeList.get(holder.getAdapterPosition()).childMode);
                    topChildModes.clear();
                    for (Py55Mode.ChildMode childMode : childModes) {
                        topChildModes.add(childMode);
                    }
                    for (Py55Mode.ChildMode topChildMode : topChildModes) {
                        topChildMode.isSelect = false;
                    }
                    topChildModes.get(0).isSelect = true;
                    for (Py55Mode py55Mode : modeList) {
                        py55Mode.isSelect = false;
                    }
                    item.isSelect = true;
                    mModeAdapterTop.setNewInstance(topChildModes);
                    mModeAdapterTop.notifyDataSetChanged();
                    mModeAdapterTitle.notifyDataSetChanged();
                });
            }
        };
        rvTitle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTitle.setAdapter(mModeAdapterTitle);
        mModeAdapterTop = new BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder>(R.layout.item_py55_mode_text_card, topChildModes) {
            @Override
            public void convert(final BaseViewHolder holder, Py55Mode.ChildMode item) {
                TextView tvItemModeText = holder.getView(R.id.tv_item_mode_text);
                tvItemModeText.setText(item.modeName);
                tvItemModeText.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.black_323232));

                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.py55_bg_corner_blue : R.drawable.py55_bg_corner_white);
                // Binding a selected card reloads the pickers, so any rebind of this grid
                // refreshes them for the current choice.
                if (item.isSelect) {
                    setInfoData(item.subMode);
                }
                holder.itemView.setOnClickListener(view -> {
                    // Flags are cleared through childModes but set through topChildModes. Both
                    // hold the same objects, so the tapped child ends up as the only one selected,
                    // and the bottom grid is refreshed because it shares them.
                    for (int i = 0; i < childModes.size(); i++) {
                        childModes.get(i).isSelect = false;
                    }
                    topChildModes.get(holder.getAdapterPosition()).isSelect = true;
                    setInfoData(item.subMode);
                    notifyDataSetChanged();
                    if (mModeAdapterBottom != null) {
                        mModeAdapterBottom.notifyDataSetChanged();
                    }
                });
            }
        };
        rvCookMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookMode.setAdapter(mModeAdapterTop);
        mModeAdapterBottom = new BaseQuickAdapter<Py55Mode.ChildMode, BaseViewHolder>(R.layout.item_py55_mode_text_card, bottomChildModes) {
            @Override
            public void convert(final BaseViewHolder holder, Py55Mode.ChildMode item) {
                TextView tvItemModeText = holder.getView(R.id.tv_item_mode_text);
                tvItemModeText.setText(item.modeName);
                tvItemModeText.setTextColor(item.isSelect ? Color.WHITE : getResources().getColor(R.color.black_323232));

                holder.itemView.setBackgroundResource(item.isSelect ? R.drawable.py55_bg_corner_blue : R.drawable.py55_bg_corner_white);
                // Same selection rule as the mode grid, but binding here never loads the pickers.
                // They are filled by this click and by the call at the end of initData.
                holder.itemView.setOnClickListener(view -> {
                    for (int i = 0; i < childModes.size(); i++) {
                        childModes.get(i).isSelect = false;
                    }
                    bottomChildModes.get(holder.getAdapterPosition()).isSelect = true;
                    setInfoData(item.subMode);
                    notifyDataSetChanged();
                    if (mModeAdapterTop != null) {
                        mModeAdapterTop.notifyDataSetChanged();
                    }
                });
            }
        };
        rvCookHelper.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCookHelper.setAdapter(mModeAdapterBottom);
        // Loads the pickers for the first child selected above. The help grid depends on this
        // call, since its binding never calls setInfoData.
        setInfoData(childModes.get(0).subMode);
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMore = (TextView) findViewById(R.id.tv_more);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        rvTitle = (RecyclerView) findViewById(R.id.rv_title);
        rvCookMode = (RecyclerView) findViewById(R.id.rv_cookMode);
        rvCookHelper = (RecyclerView) findViewById(R.id.rv_cookHelper);
        tvTime = (TextView) findViewById(R.id.tv_Time);
        tvSteamModeGearTitle = (TextView) findViewById(R.id.tv_steamModeGearTitle);
        pvPackerTemperature = (PickerView) findViewById(R.id.pv_packer_Temperature);
        pvPackerTime = (PickerView) findViewById(R.id.pv_packer_time);
        pvPackerGear = (PickerView) findViewById(R.id.pv_packer_gear);
        nsvHelp = (NestedScrollView) findViewById(R.id.nsv_help);
        tvNew = (TextView) findViewById(R.id.tv_new);
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);
        // The JSON extras are parsed as they arrive. Their results feed isCookingV2, sendCookData
        // and updateUI.
        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsPy55Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // Defaults to the help layout when the extra is missing.
        isHelp = getIntent().getBooleanExtra("isHelp", true);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_new) {
            // If the device is already working, the dialog takes over and sends only on
            // confirmation. Otherwise the command goes out at once.
            if (isCookingV2(view.getId())) {
                return;
            }
            sendCookData();
        }
    }

    /**
     * 烹饪中：设备工作中时弹出切换确认框，返回是否已弹出
     */
    private boolean isCookingV2(int id) {
        // The dialog is built on every call but shown only for devMode_L values 2, 3 and 4. Its 切换
        // button sends the command and closes the dialog.
        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
        popUp.setOrange();
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.tvTitle.setText("温馨提示");
        popUp.tvLeft.setText("切换");
        popUp.tvRight.setText("取消");
        popUp.setContent("设备已在工作中，是否切换工作模式？");
        popUp.tvLeft.setOnClickListener(v -> {
            sendCookData();
            popUp.dismiss();
        });
        if (mDevicePointsPy55Entity.devMode_L.equals("2") || mDevicePointsPy55Entity.devMode_L.equals("3")) {
            popUp.showPopupWindow();
            return true;
        } else if (mDevicePointsPy55Entity.devMode_L.equals("4")) {
            popUp.showPopupWindow();
            return true;
        }
        return false;
    }

    private void sendCookData() {
        // LinkedHashMap keeps the keys in insertion order in the JSON string.
        Map<String, Object> map = new LinkedHashMap<>();
        Py55Mode.ChildMode selChildMode = null;
        // Takes the last child in childModes whose flag is set.
        for (int i = 0; i < childModes.size(); i++) {
            if (childModes.get(i).isSelect) {
                selChildMode = childModes.get(i);
            }
        }
        if (selChildMode == null) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择模式");
            return;
        }
        // Picker entries are the strings setInfoData built, so removing the unit leaves an
        // integer. For example, 180°C gives 180 and 2小时 gives 2.
        String upTemp = (String) pvPackerTemperature.getData().get(pvPackerTemperature.getValueIndex());
        String time = ((String) pvPackerTime.getData().get(pvPackerTime.getValueIndex())).replaceAll("分钟", "").replaceAll("小时", "");
        // Uses the same sub mode and product key as setInfoData, so isHour matches the unit the
        // time picker shows.
        DevicePy12Info.ItemInfo deviceInfo = DevicePy12Info.getCookModelInfo(selChildMode.subMode, deviceListBean.productKey);

        map.put("devMode_l", selChildMode.mode);
        map.put("cMode_l", selChildMode.subMode);
        // The single picked temperature is sent as both cUTemp_l and cDTemp_l.
        map.put("cUTemp_l", upTemp.replaceAll("°C", ""));
        map.put("cDTemp_l", upTemp.replaceAll("°C", ""));
        if (deviceInfo.isHour) {
            // Hour values are sent in minutes: 2小时 becomes 2 * 60 = 120, sent as the string 120.
            map.put("cTime_l", Integer.valueOf(time) * 60 + "");
        } else {
            map.put("cTime_l", time);
        }
        map.put("runStat_l", "1");
        // The activity closes right after handing the command to sendDataIsControlable.
        sendDataIsControlable(deviceListBean.deviceId, BLJSON.toJSONString(map), "checkIsRunning", mDevicePointsPy55Entity.isControlable, false);
        finish();
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Pushes dataPointList into the entity so devMode_L and isControlable reflect the latest
        // device data.
        mDevicePointsPy55Entity.setData(dataPointList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // Any exception, such as a payload of another type or a null field, is caught and printed
        // so a bad event does not escape the subscriber.
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status event must name this device both in the event and in its payload
                    // before the device data is fetched again.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // A data point event carries the changed points, which changeDataPointList
                    // applies without a fetch.
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(((AliPushDeviceDataPoint) eventBusEntity.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInfoData(String cModel) {
        // The lists are reused across calls and emptied first, so the pickers show only the
        // current mode's range.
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
        // Pickers are filled only if some child is selected. The limits come from cModel, which
        // callers pass as the selected child's sub mode.
        for (int i = 0; i < childModes.size(); i++) {
            if (!childModes.get(i).isSelect) {
                continue;
            }
            Py55Mode.ChildMode childMode = childModes.get(i);
            DevicePy12Info.ItemInfo deviceInfo = DevicePy12Info.getCookModelInfo(cModel, deviceListBean.productKey);
            // Ranges are inclusive: with upTempMin 30 and upTempMax 40, the list holds 11 entries
            // from 30°C to 40°C.
            for (int j = deviceInfo.upTempMin; j < deviceInfo.upTempMax + 1; j++) {
                mTemperatureList.add(j + "°C");
            }
            for (int j = deviceInfo.timeMin; j < deviceInfo.timeMax + 1; j++) {
                if (deviceInfo.isHour) {
                    mTimeList.add(j + "小时");
                } else {
                    mTimeList.add(j + "分钟");
                }
            }
            // The start index is default minus min. With upTempDefault 35 and upTempMin 30, the
            // picker opens at index 5, which is 35°C.
            pvPackerTemperature.setData(mTemperatureList, deviceInfo.upTempDefault - deviceInfo.upTempMin);
            pvPackerTime.setData(mTimeList, deviceInfo.timeDefault - deviceInfo.timeMin);
            // Looping is off, so scrolling stops at the ends of the range.
            pvPackerTemperature.setLoop(false);
            pvPackerTime.setLoop(false);
            // Only the first selected child is used.
            break;
        }
    }

}
