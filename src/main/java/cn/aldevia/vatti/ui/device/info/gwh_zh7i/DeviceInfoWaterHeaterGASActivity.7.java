package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgImgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.ArrayList;
import java.util.HashMap;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsZH7iEntity mEntity;
    private NormalMsgDialog errorPopup;
    private CountDownTimer sendDataCountDown;

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Restarts a countdown of sendDataTime seconds and sends the temperature only when it ends, so
     * rapid seek bar moves send just the last value.
     */
    private void startCountDownSendSeekBarData(String sendData, int sendDataTime) {
        // Cancelling first keeps only one pending send, so an earlier value is never sent after a
        // newer one.
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            sendDataCountDown = new CountDownTimer(sendDataTime * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("heater_temp", sendData);
                    // Clears the pending temperature flag on the entity before the command goes
                    // out.
                    getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(0);
                    String value = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    // sendData must parse as an integer or this throws. Above 50 sets bit 2 of
                    // func_switch, below 50 clears it, and exactly 50 leaves the value as read.
                    if (Integer.valueOf(sendData) > 50) {
                        DataPointUtil.updateByteBit(value, true, 2);
                    } else if (Integer.valueOf(sendData) < 50) {
                        DataPointUtil.updateByteBit(value, false, 2);
                    }
                    // func_switch goes with heater_temp in the same command, so both reach the
                    // device together.
                    map.put("func_switch", value);
                    // Runs the special mode check on the map before it is sent.
                    invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity.this, map, sendData);
                    // Sent under the "onSeeking" tag, gated by the entity's isControlable flag.
                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map),
                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                }
            };

            // Show the chosen temperature right away; it is sent when the countdown ends
            HashMap<String, Object> map = new HashMap<>();
            map.put("heater_temp", sendData);
            // Uses the same JSON shape as the delayed send, so the UI shows exactly what will be
            // sent.
            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
            sendDataCountDown.start();
        }
    }

    private NormalMsgImgDialog freezeDialog;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * Returns true while the entity reports an error, so the caller can treat the device as
     * faulted. Otherwise it dismisses any error popups and returns false.
     */
    private boolean treatError() {
        if (mEntity.isError) {
            // Both warning popups get the bottom area shown whenever an error is active.
            mWarningOtherPopUp_green.isShowBottom = true;
            mWarningOtherMultiPopUp_green.isShowBottom = true;
            // The freeze dialog yields to the fault popups so the two are never shown together.
            if (freezeDialog != null && freezeDialog.isShowing()) {
                freezeDialog.dismiss();
            }
            // Popup text is rebuilt only when the error code changed. With an unchanged code, an
            // open popup keeps its text and nothing is reshown.
            if (mEntity.isChangeErrorCode) {
                ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    // One error uses the single popup, and popUpMsg overrides the title text when
                    // it is non-empty. Two or more use the multi popup.
                    if (deviceErrorMessages.size() == 1) {
                        mWarningOtherPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                        if (!TextUtils.isEmpty(deviceErrorMessages.get(0).popUpMsg)) {
                            mWarningOtherPopUp_green.tvMessage.setText(deviceErrorMessages.get(0).popUpMsg);
                        }
                        mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                        mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                mWarningOtherPopUp_green.dismiss();
                                // "查看详情" reopens this screen only when another activity is on top,
                                // so no duplicate copy is pushed.
                                if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGASActivity)) {
                                    readyGo(DeviceInfoWaterHeaterGASActivity.class);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        if (!mWarningOtherPopUp_green.isShowing()) {
                            // Only the single popup path sets isShowErrorDialog. Any non-error
                            // pass resets it below.
                            isShowErrorDialog = true;
                            // 17 is Gravity.CENTER.
                            mWarningOtherPopUp_green.setPopupGravity(17);
                            // In the background, the popup is attached to the top activity's
                            // content view so it still appears over the current screen.
                            if (SysUtils.isForeground(DeviceInfoWaterHeaterGASActivity.this)) {
                                mWarningOtherPopUp_green.showPopupWindow();
                            } else {
                                mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            }
                        }
                    } else {
                        // Titles name at most the first two errors. With three or more, "等多个故障。"
                        // is appended.
                        if (deviceErrorMessages.size() > 2) {
                            mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                    deviceErrorMessages.get(1).title.replaceAll("\n", ":") + "等多个故障。");
                        } else {
                            mWarningOtherMultiPopUp_green.tvMessage.setText("热水器出现" + deviceErrorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                    deviceErrorMessages.get(1).title.replaceAll("\n", ":"));
                        }
                        mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                        mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                mWarningOtherMultiPopUp_green.dismiss();
                                if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoWaterHeaterGASActivity)) {
                                    readyGo(DeviceInfoWaterHeaterGASActivity.class);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        mWarningOtherMultiPopUp_green.setPopupGravity(17);
                        if (!mWarningOtherMultiPopUp_green.isShowing()) {
                            if (SysUtils.isForeground(DeviceInfoWaterHeaterGASActivity.this)) {
                                mWarningOtherMultiPopUp_green.showPopupWindow();
                            } else {
                                mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            }
                        }
                    }
                }
            }
            return true;
        } else {
            // Error code 23 with the health bath reminder flag shows errorPopup even though
            // isError is false. errorPopup must already exist here.
            if (23 == mEntity.errorCode && mEntity.isHealthBathSafetyReminder && !errorPopup.isShowing()) {
                errorPopup.showPopupWindow();
            }
        }
        // Reached only when no error is active, so any stale fault popups are closed.
        isShowErrorDialog = false;
        if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
            mWarningOtherPopUp_green.dismiss();
        }
        if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
            mWarningOtherMultiPopUp_green.dismiss();
        }
        return false;
    }
}
