package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgImgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;

import com.alibaba.fastjson.JSON;
import java.util.HashMap;

import eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsZH7iEntity mEntity;
    private String changeName;
    TextView tvDeviceCenterText, tvTempModeHint;

    private NormalMsgDialog zh7iCleanDialog;//不使用热水7天提醒清洁
    private NormalMsgDialog zh7iCleanDialogV2;// 不使用提示
    private NormalMsgDialog comfortableBathOverWaterDialog;//舒适沐浴超用水量弹框
    private NormalMsgImgDialog freezeDialog;
    private NormalMsgDialog lowWaterPressureDialog;//低水压弹框
    private NormalMsgDialog uvKillNotUse30DayDialog;//有电30天未使用引导紫外线提示
    private CountDownTimer cleanFinishTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clean finish timer may never have been created, so it is cancelled only when present
        // to stop callbacks after the screen is gone.
        if (cleanFinishTimer != null) {
            cleanFinishTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The user-set show name wins over the product's default device name; productEntity must
        // be set when deviceListBean is null.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        // A name changed in this session overrides both titles and is copied into the nickname,
        // which assumes deviceListBean is present.
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // A status other than 1 triggers a fresh status query; status 1 refreshes the UI from
            // current data directly.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
            getTempModeData(false);
        }
    }

    /**
     * 阿里推送
     *
     * @param xlinkEventBusEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity xlinkEventBusEntity) {
        // Any failure in a push, such as a null deviceListBean, a missing dialog or a data object
        // of an unexpected type, is only printed so the event subscriber keeps running.
        try {

            if (xlinkEventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || xlinkEventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (xlinkEventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (!TextUtils.isEmpty(xlinkEventBusEntity.deviceId)) {
                        // Pushes for other devices are ignored; the status payload's own deviceId
                        // is checked again before refreshing.
                        if (xlinkEventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                            /**  =========在线 and 离线  =*/
                            AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) xlinkEventBusEntity.data;
                            if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                                // false here differs from onResume, which passes true for the same
                                // refresh.
                                getDeviceDataType(deviceListBean.deviceId, false);
                            }
                            /**  =========在线 and 离线  =*/
                        }
                    }
                }

                if (xlinkEventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) xlinkEventBusEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // 数据点push
                        changeDataPointList((AliPushDeviceDataPoint) xlinkEventBusEntity.data);
                        AliPushDeviceDataPoint entity = (AliPushDeviceDataPoint) xlinkEventBusEntity.data;
                        if (entity != null && entity.items != null) {
                            // Round-tripping items through JSON gives a plain map whose keys name
                            // the changed data points; several keys in one push each run their own
                            // branch.
                            HashMap items = JSON.parseObject(JSON.toJSONString(entity.items), HashMap.class);
                            for (Object key : items.keySet()) {
                                if (key.equals("master_err")) {
                                    treatError();
                                    // Error code 19 additionally raises the freeze dialog after
                                    // the general error handling.
                                    if (mEntity.errorCode == 19) {
                                        freezeDialog.showPopupWindow();
                                    }
                                }
                                if (key.equals("heater_temp")) {//随着加热水温度变化
                                    // Each handled key reloads mEntity from dataPointList first,
                                    // so the fields read below reflect the pushed values merged by
                                    // changeDataPointList.
                                    mEntity.setData(dataPointList);
                                    // Only rewrite the center text when it already shows a
                                    // temperature; any other state text there is left alone.
                                    if (tvDeviceCenterText.getText().toString().contains("℃")) {
                                        String temp = mEntity.setTemp + "℃";
                                        SpannableString spannableString = new SpannableString(temp);
                                        // The number is sized at three times the unit symbol: for
                                        // setTemp 45 the text "45℃" gets size 144 on the first two
                                        // characters and 48 on "℃".
                                        spannableString.setSpan(new AbsoluteSizeSpan(48 * 3), 0, ("" + mEntity.setTemp).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                        spannableString.setSpan(new AbsoluteSizeSpan(48), ("" + mEntity.setTemp).length(), temp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                        tvDeviceCenterText.setText(spannableString);
                                    }
                                    checkSeekBarProgress();
                                    // While isBlock is set, the full UI refresh is skipped so the
                                    // temperature update does not overwrite other on-screen state.
                                    if (!isBlock) {
                                        updateUI();
                                    }
                                }
                                if (key.equals("dev_state")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                    //自清洁完成后显示弹框
                                    if (mEntity.isCleanFinish) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                        normalMsgDialog.isShowBottom = true;
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("自清洁任务已完成，可打开任一水龙头进行清洁排水，请注意排水温度，以防烫伤。");
                                        normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                        normalMsgDialog.setCountDownDissmiss(true, "好的", 60);
                                        normalMsgDialog.showPopupWindow();
                                    }
                                }
                                if (key.equals("warn_state")) {// 部分机型需要在这里判断清洁提醒
                                    // Only these product keys check the clean reminders here; ZH7i
                                    // qualifies only when uiVersion is 1, because && binds tighter
                                    // than the || chain.
                                    if (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1
                                            || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                                            || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)) {
                                        // Each reminder is requested only when the device has no
                                        // error and its dialog exists and is not already showing,
                                        // so repeated pushes do not stack dialogs.
                                        if (mEntity.isNotUse7Day && !mEntity.isError && zh7iCleanDialog != null && !zh7iCleanDialog.isShowing()) {
                                            checkZH7iCleanRemind("warn_state");
                                        }
                                        if (mEntity.isNotUse1Year && !mEntity.isError && zh7iCleanDialogV2 != null && !zh7iCleanDialogV2.isShowing()) {
                                            checkZH7iCleanRemind("warn_state");
                                        }
                                    }
                                    // The reminder checks above read mEntity before this reload,
                                    // so they see the state from the previous update; the checks
                                    // below see the new one.
                                    mEntity.setData(dataPointList);
                                    if (mEntity.isLowWaterPressure && !lowWaterPressureDialog.isShowing()) {//低水压
                                        lowWaterPressureDialog.showPopupWindow();
                                    }
                                    // The over-water dialog is limited to the i120707175S product
                                    // key even when the flag is set.
                                    if (mEntity.isComfortableBathOverWater && !comfortableBathOverWaterDialog.isShowing()
                                            && Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)) {//AI沐浴超用水量
                                        comfortableBathOverWaterDialog.showPopupWindow();
                                    }
                                    // The UV reminder needs power on, 30 days unused and the
                                    // remind flag all true at once.
                                    if (mEntity.isPower && mEntity.isUvKillNotUse30Day && mEntity.isUvKillRemind) {
                                        if (uvKillNotUse30DayDialog != null && !uvKillNotUse30DayDialog.isShowing()) {
                                            uvKillNotUse30DayDialog.showPopupWindow();
                                        }
                                    }
                                }
                                if (key.equals("tempMode")) {
                                    mEntity.setData(dataPointList);
                                    // A tempMode of 0 shows the not-set hint at once; other values
                                    // are reflected through getTempModeData.
                                    if (mEntity.tempMode == 0) {
                                        tvTempModeHint.setText("未设定");
                                    }
                                    getTempModeData(false);
                                }
                                if (key.equals("bathMode")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity xlinkEventBusEntity) {
        if (xlinkEventBusEntity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            // Once this event arrives, the online dialog is suppressed for the rest of this
            // screen's life.
            canShowOnlineDialog = false;
        }
    }
}
