/*
 * Shows a screen where the user picks one of five cooking modes from a three-column grid, sets a
 * temperature and a duration on two pickers, and sends the choice to a device as a command. Device
 * and data-point state arrive as JSON intent extras in initView, and initData then builds the mode
 * list from them, so initView must run first. EventBus handlers keep the data points and the state
 * entity current. That entity decides whether a send is first held back by a dialog offering to
 * stop the running program.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CookHelper_QX01Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    TextView tvCookHelper;
    RecyclerView rv;
    TextView tv1;
    PickerView pv1;
    PickerView pv2;
    LinearLayout linearLayout1;
    TextView tvStart;
    /**
     * Device state parsed from the intent and refreshed by updateUI; its isPower, cProg_r and
     * isControlable fields gate and shape every send.
     */
    private DevicePointsQX01Entity mDevicePointsPy55Entity;
    private DeviceListBean.ListBean deviceListBean;

    private BaseQuickAdapter<Devicei23019Info.ItemInfo, BaseViewHolder> mAdapter;
    /**
     * Adapter position of the selected mode, written on each row click.
     */
    private int selectIndex;
    /**
     * Currently selected mode; at send time its isHour flag decides whether the time picker value
     * is converted from hours to minutes.
     */
    private Devicei23019Info.ItemInfo selectData;
    private final ArrayList<Devicei23019Info.ItemInfo> mData = new ArrayList<>();
    /**
     * Mode code sent as cMode_r; starts as "108" so it matches the first entry, which initData
     * marks as selected.
     */
    private String sendIndex = "108";

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_helper_qx01;
    }

    @Override
    public void initData() {
        // Reads deviceListBean and fills mAdapter, both set in initView, so this must run after
        // it. The order of these calls is the grid order.
        mData.add(Devicei23019Info.getCookHelperInfo("108", deviceListBean.productKey));
        mData.add(Devicei23019Info.getCookHelperInfo("102", deviceListBean.productKey));
        mData.add(Devicei23019Info.getCookHelperInfo("103", deviceListBean.productKey));
        mData.add(Devicei23019Info.getCookHelperInfo("104", deviceListBean.productKey));
        mData.add(Devicei23019Info.getCookHelperInfo("109", deviceListBean.productKey));
        // The first mode starts selected, so its first bind fills the pickers before the user taps
        // anything.
        mData.get(0).isSelect = true;
        selectData = mData.get(0);
        selectIndex = 0;
        mAdapter.setNewInstance(mData);
    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMore = (TextView) findViewById(R.id.tvMore);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        tvCookHelper = (TextView) findViewById(R.id.tvCookHelper);
        rv = (RecyclerView) findViewById(R.id.rv);
        tv1 = (TextView) findViewById(R.id.tv1);
        pv1 = (PickerView) findViewById(R.id.pv1);
        pv2 = (PickerView) findViewById(R.id.pv2);
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        tvStart = (TextView) findViewById(R.id.tvStart);
        findViewById(R.id.tvStart).setOnClickListener(this::onViewClicked);
        // The device bean, state entity and data-point list all come from JSON intent extras sent
        // by the opening screen.
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsQX01Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // The selected row still writes its name and description here on every bind, but the view
        // stays hidden.
        tvCookHelper.setVisibility(View.GONE);
        mAdapter = new BaseQuickAdapter<Devicei23019Info.ItemInfo, BaseViewHolder>(R.layout.layout_cook_helper_qx01_adapter) {
            @Override
            public void convert(final BaseViewHolder helper, final Devicei23019Info.ItemInfo bean) {
                TextView title = helper.itemView.findViewById(R.id.tv_name);
                ImageView icon = helper.itemView.findViewById(R.id.iv);
                title.setText(bean.modelName);
                if (bean.isSelect) {
                    helper.itemView.setBackgroundResource(R.drawable.ic_cook_book_mode1i23019_item_view);
                    title.setTextColor(CookHelper_QX01Activity.this.mContext.getResources().getColor(R.color.white));
                    tvCookHelper.setText(bean.modelName + ":" + bean.modelDesc);
                    icon.setImageResource(bean.selectIcon);

                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> list2 = new ArrayList<>();
                    // Both bounds are inclusive, so a range of 30 to 100 yields 71 entries from
                    // "30℃" to "100℃".
                    for (int i = bean.upTempMin; i <= bean.upTempMax; i++) {
                        list.add(i + "℃");
                    }
                    // The duration unit follows the mode: hour labels when isHour is set, minute
                    // labels otherwise. onViewClicked strips the same suffix again.
                    if (bean.isHour) {
                        for (int i = bean.timeMin; i <= bean.timeMax; i++) {
                            list2.add(i + "小时");
                        }
                    } else {
                        for (int i = bean.timeMin; i <= bean.timeMax; i++) {
                            list2.add(i + "分钟");
                        }
                    }

                    // Picker positions are offsets from the minimum. For example, with upTempMin
                    // 30 and upTempDefault 60, index 30 points at "60℃".
                    pv1.setData(list, bean.upTempDefault - bean.upTempMin);
                    pv2.setData(list2, bean.timeDefault - bean.timeMin);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.ic_cook_book_mode1i23019_item_view_2);
                    title.setTextColor(CookHelper_QX01Activity.this.mContext.getResources().getColor(R.color.Black70));
                    icon.setImageResource(bean.unSelectIcon);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every tile's flag before setting this one, so only one mode is
                        // marked selected. The rebind below then redraws the tiles and refills the
                        // pickers from the new mode.
                        for (Object item : getAdapter(CookHelper_QX01Activity.this).getData()) {
                            ((Devicei23019Info.ItemInfo) item).isSelect = false;
                        }
                        bean.isSelect = true;
                        selectData = bean;
                        notifyDataSetChanged();
                        selectIndex = helper.getPosition();
                        sendIndex = bean.mode;
                    }
                });
            }

        };
        // Three columns place the five modes in a row of three and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (!entity.tag.equals("Event_Vcoo_Device_Status_Change")
                    && !entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }

            if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                // The event's own deviceId is checked before the payload is cast, so events for
                // other devices return early.
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    getDeviceDataType(deviceListBean.deviceId, false);
                }

            } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStart:
                // If the device is already running a program, a dialog is shown and this send
                // stops here. The dialog's switch button may click this button again later.
                if (isCookingV2(view.getId())) {
                    return;
                }
                // The listener is set before sending, so a confirmed send closes the screen.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean result) {
                        //完成之后关闭界面
                        finish();
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean result) {
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean result) {
                    }
                });
                Map s1 = new LinkedHashMap<>();
                Map s2 = new LinkedHashMap<>();
                Map s3 = new LinkedHashMap<>();
                // The list keeps a reference to s2, so the puts made after it is added still end
                // up in the command. When the device is off, a power-on map goes first, ahead of
                // the settings.
                ArrayList<Map> list = new ArrayList<>();
                if (!mDevicePointsPy55Entity.isPower) {
                    s3.put("powerStat", "1");
                    list.add(s3);
                }
                list.add(s2);
                // Modes "108" and "109" send gear "3", and every other mode sends "1".
                if ("108".equals(sendIndex) || "109".equals(sendIndex)) {
                    s2.put("cGear_r", "3");
                } else {
                    s2.put("cGear_r", "1");
                }
                // The same temperature picker value fills both the lower and upper temperature
                // fields, with the "℃" suffix removed, for example "60℃" becomes "60".
                s2.put("cTempDown_r", pv1.getData().get(pv1.getValueIndex()).toString().replaceAll("℃", ""));
                s2.put("cTempUp_r", pv1.getData().get(pv1.getValueIndex()).toString().replaceAll("℃", ""));
                s2.put("cState_r", "16");
                s2.put("cMode_r", sendIndex);
                if (selectData.isHour) {
                    // Hour modes are sent in minutes: a pick of "2小时" becomes "2", then 2 * 60 =
                    // "120". Minute modes send the number as shown.
                    s2.put("cTime_r", Integer.valueOf(pv2.getData().get(pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60 + "");
                } else {
                    s2.put("cTime_r", pv2.getData().get(pv2.getValueIndex()).toString().replaceAll("分钟", ""));
                }
                s2.put("devMode_r", "5");

                sendDataIsControlable(deviceListBean.deviceId, list, "ya05-厨房帮手", mDevicePointsPy55Entity.isControlable);
                // For a virtual device the screen closes at once instead of waiting for the send
                // callback.
                if (isVirtual) {
                    finish();
                }
                break;
        }
    }

    /**
     * Returns true, after showing a switch-or-cancel dialog, when the device is powered and
     * cProg_r is "1" through "5". Otherwise it returns false and shows nothing. The decision reads
     * the cached entity, so it only sees state that updateUI has already applied.
     */
    private boolean isCookingV2(int vid) {
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.tvTitle.setText("温馨提示");
        dialog.tvLeft.setText("切换");
        dialog.tvRight.setText("取消");
        dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch button sends devMode_r "1" and cState_r "0" as a JSON string through
                // the special-send path, tagged "checkIsRunning".
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode_r", "1");
                map.put("cState_r", "0");
                sendDataForSpecial(getDeviceListBean(CookHelper_QX01Activity.this).deviceId, getDeviceListBean(CookHelper_QX01Activity.this).model, BLJSON.toJSONString(map), "checkIsRunning");
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean result) {
                        // After a successful stop, the start button is clicked again one second
                        // later. That click re-enters onViewClicked, which checks isCookingV2
                        // again against the cached state.
                        if (result) {
                            findViewById(vid).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(vid).performClick();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean result) {
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean result) {
                    }
                });
                dialog.dismiss();
            }
        });
        if (mDevicePointsPy55Entity.isPower
                && (mDevicePointsPy55Entity.cProg_r.equals("1")
                || mDevicePointsPy55Entity.cProg_r.equals("2")
                || mDevicePointsPy55Entity.cProg_r.equals("3")
                || mDevicePointsPy55Entity.cProg_r.equals("4")
                || mDevicePointsPy55Entity.cProg_r.equals("5"))) {
            dialog.setOrange();
            dialog.showPopupWindow();
            dialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    /**
     * Lets the anonymous dialog listener reach the device bean through the activity.
     */
    public static DeviceListBean.ListBean getDeviceListBean(CookHelper_QX01Activity activity) {
        return activity.deviceListBean;
    }

    //调整点数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {

        // Handles only point-refresh events for this device, and only when isTempRefresh is set.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)
                || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) return;

        if (event.isTempRefresh) {
            // When the event carries the same list object, there is nothing to copy. Otherwise the
            // existing list is cleared and refilled from a shallow clone, so any holder of this
            // list reference sees the new points.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Pushes the refreshed data points into the state entity, so the next start click and
        // running check use current values.
        mDevicePointsPy55Entity.setData(dataPointList);
    }

    /**
     * Used by the row click listener to reach the adapter's data and clear every tile's selection.
     */
    public static BaseQuickAdapter getAdapter(CookHelper_QX01Activity activity) {
        return activity.mAdapter;
    }

    /**
     * Static setters that write the selection fields of the given activity from outside an
     * instance method.
     */
    public static void setSelectData(CookHelper_QX01Activity activity, Devicei23019Info.ItemInfo selectData) {
        activity.selectData = selectData;
    }

    public static void setSelectIndex(CookHelper_QX01Activity activity, int selectIndex) {
        activity.selectIndex = selectIndex;
    }

    public static void setSendIndex(CookHelper_QX01Activity activity, String index) {
        activity.sendIndex = index;
    }

}
