package cn.aldevia.vatti.ui.device.more.vcoo;

import eventbus.EventBusHelper;
import eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import messagebus.MessageBus;
import functions.ZeroArgFunction;
import units.UnitValue;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreForVcooActivity extends BaseActivity {
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private BaseQuickAdapter<OptionListEntity, BaseViewHolder> mAdapter;
    private String changeName;

    private TipsDialog otaUpdateTipDialog;

    TextView tvTitle;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the intent with an empty one after the back press has been handled, then
        // finishes explicitly.
        setIntent(new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");
        // Only devices with wifiModule 1 are refreshed on resume, and the call is delayed 600 ms
        // through the title view's handler.
        if (mProductEntity.wifiModule == 1) {
            // Refresh the device's data shortly after the screen comes back
            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callGetAllDevice(DeviceMoreForVcooActivity.this);
                }
            }, 600);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
        // Clears every sticky event on the default bus, not only those this screen used.
        EventBusHelper.getDefault().removeAllStickyEvents();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete_device:
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                normalMsgDialog.isShowBottom = true;
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要删除设备吗？");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.tvRight.setText("确定");
                normalMsgDialog.showPopupWindow();
                // The unbind request is sent only from the confirm button, after the dialog is
                // dismissed.
                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        normalMsgDialog.dismiss();
                        callUnbindBatchDeviceSend(DeviceMoreForVcooActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
        // Every click through this handler is tracked, including ids with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_for_vcoo;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The new name is kept both in changeName and on the bean, so list rows pick it up on
            // redraw.
            changeName = (String) entity.data;
            deviceListBean.nickname = (String) entity.data;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {

        // Casts of entity.data to the push types can fail; any exception here is logged and the
        // event is dropped.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    // Pushes for other devices are ignored; a status change for this one reloads
                    // its data types.
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceStatus = ((AliPushDeviceDataPoint) entity.data);
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // Items are parsed only to detect a clock-only push. If parsing fails,
                            // the exception is logged and the data point is still applied below.
                            HashMap hashMap = (HashMap) GsonUtils.fromJson(((AliPushDeviceDataPoint) entity.data).items.toString(), HashMap.class);
                            // A push carrying only the clock is ignored
                            if (hashMap.size() == 1 && hashMap.get("clock") != null)
                                return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs for every data point push of this device except one whose items
                        // hold nothing but "clock".
                        changeDataPointListV2(((AliPushDeviceDataPoint) entity.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag)) {
            // An event with an empty deviceId is treated as addressed to this device.
            if (TextUtils.isEmpty(entity.deviceId)
                    || entity.deviceId.equals("" + deviceListBean.deviceId)) {
                // Only temporary refreshes replace the shown data points; other refresh events are
                // ignored here.
                if (entity.isTempRefresh) {
                    // When the event carries this same list, it is kept as is, because clearing it
                    // first would empty the source and leave nothing to add back.
                    if (dataPointList == entity.data) {
                        this.dataPointList = entity.data;
                    } else {
                        this.dataPointList.clear();
                        this.dataPointList.addAll(entity.data);
                    }
                    DevicePointsDishWashA6EntityV2 pointsDishWashA6Entity = new DevicePointsDishWashA6EntityV2();
                    pointsDishWashA6Entity.setData(dataPointList);
                    updateUI();
                }
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // List rows are redrawn from the current bean and data points after the base update.
        mAdapter.notifyDataSetChanged();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity entity) {
        if ("Event_Vcoo_Ota_Upgrading_Other".equals(entity.tag)) {
            AliPushOtaOtherUpdateMessage aliPushDeviceStatus = (AliPushOtaOtherUpdateMessage) entity.data;

            if (!TextUtils.isEmpty(aliPushDeviceStatus.deviceId)
                    && aliPushDeviceStatus.deviceId.equals("" + deviceListBean.deviceId)) {

                // Upgrade started by another user of the device
                if (!AppStoreRepository.INSTANCE.getUserPhone().equals(aliPushDeviceStatus.items.userPhone)) {
                    if (deviceListBean.devicesBean != null) {
                        // The pushed status is stored on the device even when it is not "1", so
                        // later screens see the current upgrade state.
                        deviceListBean.devicesBean.status = aliPushDeviceStatus.items.status;
                    }


                    // Status "1" raises the blocking tip. Any other status only updates the stored
                    // value.
                    if ("1".equals(aliPushDeviceStatus.items.status)) {
                        // A new tip is built only when none is showing, so repeated pushes do not
                        // stack dialogs.
                        if (otaUpdateTipDialog == null || !otaUpdateTipDialog.isShowing()) {
                            otaUpdateTipDialog = DialogUtils.showOtaUpdateTip(DeviceMoreForVcooActivity.this);
                            otaUpdateTipDialog.getBuilder().rightClick(new ZeroArgFunction() {
                                @Override
                                public UnitValue invoke() {
                                    // Tells listeners on "RN_OTA_CLOSE" to close before this
                                    // screen finishes.
                                    MessageBus.get("RN_OTA_CLOSE").post(true);
                                    finish();
                                    return null;
                                }
                            });
                            otaUpdateTipDialog.show();
                        }
                    }

                }
            }
        }
    }

}
