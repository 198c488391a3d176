/*
 * Shows the after-sale settings for one KR001 water heater and sends changed values to it as JSON
 * commands. initView reads the product, the data point list and the device from the Intent extras,
 * then builds an adapter whose rows are either an enable/disable pair or a seek bar. initData
 * turns the shared dataPointList into AfterSaleBean rows, and EventBus handlers for this device's
 * id refresh that list and redraw through updateUI. Each row control and the factory reset dialog
 * send a single key/value map through sendData to deviceListBean.deviceId.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.AfterSaleBean;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class SettingAfterSaleKR001Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    ConstraintLayout clReset;

    /**
     * Binds each AfterSaleBean to item_wha_kr001_after_sale; the row type is chosen per bean by
     * isBooleanView.
     */
    private BaseQuickAdapter<AfterSaleBean, BaseViewHolder> adapter;

    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * The row list; the adapter is built on this list, and initData refills it from the data
     * points.
     */
    private ArrayList<AfterSaleBean> afterSaleKR001Data;
    /**
     * Device parsed from the Key_Vcoo_Device_Info extra; it stays null when that extra is empty,
     * and every device id check and command reads deviceId from it.
     */
    private DeviceListBean.ListBean deviceListBean;

    private DevicePointsWaterHeaterAirKR001Entity mEntity;

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        clReset = (ConstraintLayout) findViewById(R.id.cl_reset);
        rv = (RecyclerView) findViewById(R.id.rv);
        // The reset row opens the factory reset confirmation dialog.
        findViewById(R.id.cl_reset).setOnClickListener(view -> onViewClicked());

        setTitle(R.string.device_setting_after_sale);
        afterSaleKR001Data = new ArrayList<>();
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // The data points arrive as a JSON array string and are parsed into the dataPointList
        // field from BaseActivity, which initData and refreshResult later read and update.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }

        // The KR001 entity is filled from the same parsed data point list.
        mEntity = new DevicePointsWaterHeaterAirKR001Entity();
        mEntity.setData(dataPointList);

        adapter = new BaseQuickAdapter<AfterSaleBean, BaseViewHolder>(R.layout.item_wha_kr001_after_sale, afterSaleKR001Data) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder helper, AfterSaleBean bean) {
                // A row uses either the check pair or the seek bar; the other block is hidden
                // because row views are reused and may still show the previous row's type.
                if (bean.isBooleanView) {
                    helper.findView(R.id.cl_seekBar).setVisibility(View.GONE);
                    helper.findView(R.id.cl_check).setVisibility(View.VISIBLE);
                    {
                        TextView textView = (TextView) helper.findView(R.id.tv_enable_name);
                        RoundCheckBox cbEnable = (RoundCheckBox) helper.findView(R.id.cb_enable);
                        RoundCheckBox cbDisable = (RoundCheckBox) helper.findView(R.id.cb_disable);
                        // The two RoundCheckBoxes act as a radio pair: exactly one is checked,
                        // matching bean.isOpen.
                        if (bean.isOpen) {
                            cbEnable.setChecked(true);
                            cbDisable.setChecked(false);
                        } else {
                            cbEnable.setChecked(false);
                            cbDisable.setChecked(true);
                        }
                        textView.setText(bean.name);
                        //启用
                        helper.findView(R.id.cl_on).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The boxes change on screen right away, before the device
                                // replies; the command is sent even if this option was already
                                // checked.
                                if (!cbEnable.isChecked()) {
                                    cbEnable.setChecked(true);
                                    cbDisable.setChecked(false);
                                }
                                //发送指令
                                Map<String, String> map = new HashMap<>();
                                // Enable writes "1" to the row's data point, and disable below
                                // writes "0"; each command is a one-entry map such as {"key":"1"}
                                // sent as JSON.
                                map.put(bean.dataPointStr, "1");
                                sendData(getDeviceListBean(SettingAfterSaleKR001Activity.this).deviceId, GsonUtils.toJson(map), "onSeeking");
                            }
                        });
                        //禁用
                        helper.findView(R.id.cl_off).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!cbDisable.isChecked()) {
                                    cbEnable.setChecked(false);
                                    cbDisable.setChecked(true);
                                }
                                //发送指令
                                Map<String, String> map = new HashMap<>();
                                map.put(bean.dataPointStr, "0");

                                sendData(getDeviceListBean(SettingAfterSaleKR001Activity.this).deviceId, GsonUtils.toJson(map), "onSeeking");
                            }
                        });


                    }
                } else {
                    helper.findView(R.id.cl_check).setVisibility(View.GONE);
                    helper.findView(R.id.cl_seekBar).setVisibility(View.VISIBLE);
                    {
                        IndicatorSeekBar seekBar = (IndicatorSeekBar) helper.findView(R.id.seekBar2);//这是滑块
                        TextView textView = (TextView) helper.findView(R.id.tv_name);
                        TextView tvValue = (TextView) helper.findView(R.id.tv_value);
                        textView.setText(bean.name);

                        // The label shows the value from the bean, not the live slider position;
                        // it changes only when the rows are rebuilt.
                        tvValue.setText("当前值：" + bean.curValue);

                        seekBar.setRange(bean.min, bean.max);
                        seekBar.setMinShowText(bean.min);
                        seekBar.indicatorUnit = bean.unit;
                        // One tick per integer in the range, so min 35 and max 75 give 75 - 35 + 1
                        // = 41 ticks.
                        seekBar.setTickCount(bean.max - bean.min + 1);
                        // Progress is set after the range, so curValue is placed inside the new
                        // min and max.
                        seekBar.setProgress(bean.curValue);

                        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                            @Override
                            public void onSeeking(SeekParams seekParams) {

                            }

                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                // Only releasing the slider sends a value, so a drag makes one
                                // command instead of one per step; progress is sent as its decimal
                                // string.
                                Map<String, String> map = new HashMap<>();
                                map.put(bean.dataPointStr, seekBar.getProgress() + "");
                                sendData(getDeviceListBean(SettingAfterSaleKR001Activity.this).deviceId, GsonUtils.toJson(map), "onSeeking");
                            }
                        });
                    }
                }
            }
        };
        // mContext is provided by BaseActivity.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Rebuilds the rows from the latest dataPointList, reusing the list passed in.
        afterSaleKR001Data = AfterSaleBean.getAfterSaleKR001Data(afterSaleKR001Data, dataPointList);

        // The first fill hands the list to the adapter; after that only a redraw is requested, so
        // this branch depends on the rows staying in the list the adapter already holds.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            adapter.setNewInstance(afterSaleKR001Data);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {//这里是处理多个设备时，一次只显示一个设备的数据
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // An event with no device id is ignored as well.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh read of this device's data points
                        // instead of a partial update.
                        getDeviceDataType(deviceListBean.deviceId, false);
                        return;
                    } else {
                        return;
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // A data point push is merged into the current list by changeDataPointList.
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;

                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        AliPushDeviceDataPoint alipushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                        changeDataPointList(alipushDeviceDataPoint);
                        return;
                    } else {
                        return;
                    }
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


    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_after_sale_ky1002;
    }

    /**
     * Asks for confirmation first; the reset command is only sent from the dialog's right button.
     */
    public void onViewClicked() {
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvContent.setText("是否恢复出厂设置");
        normalMsgDialog.tvLeft.setText("取消");
        normalMsgDialog.tvRight.setText("恢复出厂设置");
        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalMsgDialog.dismiss();

                // The listener is set before sendData so that the send result triggers the toast.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        ToastUtils.INSTANCE.showToast(getContext(), "恢复出厂设置成功");
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
                Map<String, String> map = new HashMap<>();
                // Factory reset is sent as {"restore_factory":"1"}, with a label for sendData as
                // the third argument instead of "onSeeking".
                map.put("restore_factory", "1");

                sendData(getDeviceListBean(SettingAfterSaleKR001Activity.this).deviceId, GsonUtils.toJson(map), "恢复出厂设置");
            }
        });
        normalMsgDialog.showPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // Acts only on Vcoo_Event_Points_Refresh events that carry this screen's device id.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) || TextUtils.isEmpty(vcooEventDataPointEntity.deviceId) || !vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }

        // Only temporary refreshes are handled here; other refresh events change nothing on this
        // screen.
        if (vcooEventDataPointEntity.isTempRefresh) {
            //不生成新的List,只更新就可以
            if (dataPointList == vcooEventDataPointEntity.data) {
                dataPointList = vcooEventDataPointEntity.data;
            } else {
                // Otherwise the contents are copied into the existing list, so the list object
                // this screen already uses stays the same; the copy comes from a clone, so later
                // changes to the event's list do not show up here.
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Redrawing the rows goes through initData, which rebuilds them from dataPointList.
        initData();
    }

    /**
     * Static accessor the row and dialog listeners use to get the device id from this activity.
     */
    public static DeviceListBean.ListBean getDeviceListBean(SettingAfterSaleKR001Activity activity) {
        return activity.deviceListBean;
    }
}
