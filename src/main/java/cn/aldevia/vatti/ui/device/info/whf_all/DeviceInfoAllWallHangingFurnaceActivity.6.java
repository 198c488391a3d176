package cn.aldevia.vatti.ui.device.info.whf_all;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.HashMap;

public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {

    TextView tvPower;
    TextView tvItemAiHeat;

    ImageView ivNoColdWater;
    ImageView ivElderMode;
    TextView tvNoColdWater;
    TextView tvElderMode;
    IndicatorSeekBar seekbar;

    TextView tvRight;
    TextView tvTitle;

    private String changeName;

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Click handler for every control on this screen. Extras carry the product entity, data points
     * and device info as JSON, so every screen opened from here gets the same snapshot. Nothing
     * happens while the device is offline, not even opening the settings screen.
     */
    public void onViewClicked(View view) {
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        if (!isOnline) {
            return;
        }
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            return;
        }

        // While the entity reports an error, only the power button keeps its normal action. Every
        // other control goes to error handling, so mode, temperature and reservation actions are
        // blocked until the error clears.
        if (mEntity.isError) {
            if (view.getId() == R.id.tv_power) powerSwitch();
            else treatError();

            return;
        }

        switch (view.getId()) {
            case R.id.tv_bath:
                // Switching between bath and heating only changes the local mode flag. The screen
                // is redrawn and the seek bar is matched to the new mode's setpoint, and nothing
                // is sent to the device.
                mEntity.isBathModel = true;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tv_warm:
                mEntity.isBathModel = false;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tv_cut_down:
                // The step change runs through ClickUtils with a 1000 ms interval, so rapid taps
                // do not each change the setpoint. The listener reads the entity through getEntity
                // on every access, so each tap works on the entity current at that moment.
                ClickUtils.b(view, 1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isBathModel) {
                            // The lower bound is checked before anything changes. At the minimum
                            // the tap does nothing, no dialog appears, and the seek bar check at
                            // the end is skipped.
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp <= getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).minBathTemp) return;

                            // Changing the bath setpoint by hand ends comfortable bath, so the
                            // user must confirm first. The setpoint only changes if they confirm;
                            // cancel leaves it as it was.
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isComfortableBath) {
                                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                dialog.tvTitle.setText("温馨提示");
                                dialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                                dialog.tvLeft.setText("取消");
                                dialog.tvRight.setText("关闭舒适浴");

                                dialog.showPopupWindow();
                                dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The local setpoint is lowered first and then copied into
                                        // the send value, so the value in the countdown matches
                                        // what the screen shows. For example, 45 becomes 44 and
                                        // "44" is queued.
                                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp--;
                                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp);
                                        callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getBathTempSend() + "", 0);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp--;
                                getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp);
                                callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getBathTempSend() + "", 0);
                            }
                        } else {
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp <= getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).minHeatTemp) return;
                            // While immediate heating runs with sleep or away energy saving on, a
                            // manual heating change has to turn energy saving off. The change goes
                            // out in one command with ene_mode 0, and not through the delayed
                            // send.
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isImmediatelyHeat && (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isEnergySaveSleep || getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isEnergySaveOut)) {
                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).showPopupWindow();
                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("ene_mode", 0 + "");
                                        // The pre-decrement lowers the stored setpoint before it
                                        // is written into the map. The value sent is the new one,
                                        // for example 50 is sent as "49".
                                        stringStringHashMap.put("heat_temp_set", --getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp + "");
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, GsonUtils.toJson(stringStringHashMap), "closeEnergySavePopUp", getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                                        getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).dismiss();
                                    }
                                });
                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // On cancel the seek bar is reset to the unchanged heating
                                        // setpoint, since energy saving stays on and no change was
                                        // sent.
                                        seekbar.setProgress(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp);
                                        getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).dismiss();
                                    }
                                });
                                // Returning here skips the direct decrement and the seek bar check
                                // below. Any change happens only inside the popup's confirm
                                // handler.
                                return;
                            }

                            getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp--;
                            getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp);
                            callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getHeatTempSend() + "", 0);
                        }
                        // Brings the seek bar back in line with the setpoint. This runs right
                        // after a direct change, or right after the comfortable bath dialog is
                        // shown, before the user chooses.
                        callCheckSeekBarProgress(DeviceInfoAllWallHangingFurnaceActivity.this);
                    }
                });
                break;
            case R.id.tv_add:
                ClickUtils.b(view, 1000, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isBathModel) {
                            // At the maximum the tap does nothing and no dialog appears.
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp >= getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).maxBathTemp) return;

                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isComfortableBath) {
                                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                dialog.tvTitle.setText("温馨提示");
                                dialog.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                                dialog.tvLeft.setText("取消");
                                dialog.tvRight.setText("关闭舒适浴");

                                dialog.showPopupWindow();
                                dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Any pending delayed send is cancelled and cleared before
                                        // the new value is queued, so an older value does not
                                        // reach the device after this one.
                                        if (getSendDataCountDown(DeviceInfoAllWallHangingFurnaceActivity.this) != null) {
                                            getSendDataCountDown(DeviceInfoAllWallHangingFurnaceActivity.this).cancel();
                                            setSendDataCountDown(DeviceInfoAllWallHangingFurnaceActivity.this, null);
                                        }
                                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp++;
                                        getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp);
                                        callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getBathTempSend() + "", 0);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp++;
                                getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setBathTemp);
                                callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getBathTempSend() + "", 0);
                            }
                        } else {
                            // The upper bound is checked first, so energy saving is never turned
                            // off for a change that would go past the maximum.
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp >= getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).maxHeatTemp) return;
                            if (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isImmediatelyHeat && (getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isEnergySaveSleep || getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isEnergySaveOut)) {
                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).showPopupWindow();

                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("ene_mode", 0 + "");
                                        // The pre-increment raises the stored setpoint before it
                                        // goes into the map, so the new value is sent. For
                                        // example, 60 is sent as "61".
                                        stringStringHashMap.put("heat_temp_set", ++getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp + "");
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoAllWallHangingFurnaceActivity.this).deviceId, GsonUtils.toJson(stringStringHashMap), "closeEnergySavePopUp", getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).isControlable);
                                        getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).dismiss();
                                    }
                                });
                                getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seekbar.setProgress(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp);
                                        getCloseEnergySavePopUp(DeviceInfoAllWallHangingFurnaceActivity.this).dismiss();
                                    }
                                });
                                return;
                            }

                            getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp++;
                            getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTempSend(getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).setHeatTemp);
                            callStartCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this, getEntity(DeviceInfoAllWallHangingFurnaceActivity.this).getHeatTempSend() + "", 0);
                        }
                        callCheckSeekBarProgress(DeviceInfoAllWallHangingFurnaceActivity.this);
                    }
                });
                break;
            case R.id.tv_power:
                // The power button has a second job. Outside bath mode, when its label says close
                // all reservations, it clears the reservations and does not toggle power. In all
                // other cases it toggles power.
                if (mEntity.isBathModel || !"关闭所有预约".equals(tvPower.getText().toString())) powerSwitch();
                else {
                    //关闭所有预约
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    // The timer, heating enable and immediate heating are all cleared in one
                    // command.
                    stringStringHashMap.put("timer", "0");
                    stringStringHashMap.put("heat_en", "0");
                    stringStringHashMap.put("heat_imm", "0");

                    HashMap<String, String> powerValueStringHashMap = new HashMap<>();
                    // The screen is shown as heating off right away, before the device answers,
                    // through a local heat_stat of 0.
                    powerValueStringHashMap.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(powerValueStringHashMap));
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(stringStringHashMap), "powerStat", mEntity.isControlable);
                }
                break;
            case R.id.tv_bath_reservation:
                readyGo(DeviceMoreReservationForBathActivity.class, extras);
                break;
            case R.id.tv_warm_reservation:
                readyGo(DeviceMoreReservationForWarmActivity.class, extras);
                break;
            case R.id.tv_item_ai_heat:
                // The AI heating description only opens while immediate heating is on. Otherwise
                // the tap is ignored.
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_1 = new FunctionDescPopUpV2(mContext);
                popUpV2_1.ivIcon.setImageResource(R.mipmap.ic_vcoo_adapter_item_ai);
                popUpV2_1.tvTitle.setText(tvItemAiHeat.getText().toString());
                popUpV2_1.tvDesc.setText("开启" + tvItemAiHeat.getText().toString() + "后，系统将结合设备所在地区气温自动调节供暖温度，并根据您日常使用记录持续优化AI供暖算法，达到最佳供暖效果\n" + "注：可在点击设备页右上角“...”设置设备地区信息");
                popUpV2_1.showPopupWindow();
                break;

            case R.id.tv_elder_mode:
                FunctionDescPopUpV2 popUpV2_2 = new FunctionDescPopUpV2(mContext);
                popUpV2_2.ivIcon.setImageDrawable(ivElderMode.getDrawable());
                popUpV2_2.tvTitle.setText(tvElderMode.getText().toString());
                popUpV2_2.tvDesc.setText("开启" + tvElderMode.getText().toString() + "功能后，设备端除电源开关、温度调节外，其他按键功能都不可用，关机、断电后仍保持关爱锁功能开启状态。app端所有功能不受影响");
                popUpV2_2.showPopupWindow();
                break;
            case R.id.tv_energy_save:
                // Like AI heating, the energy saving descriptions only open while immediate
                // heating is on.
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_7 = new FunctionDescPopUpV2(mContext);
                popUpV2_7.ivIcon.setImageResource(2131755334);
                popUpV2_7.tvTitle.setText("睡眠节能");
                popUpV2_7.tvDesc.setText("开启睡眠节能后，供暖温度将按照供暖温度值乘以百分比执行");
                popUpV2_7.showPopupWindow();
                break;
            case R.id.tv_energy_outgoing:
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_8 = new FunctionDescPopUpV2(mContext);
                popUpV2_8.ivIcon.setImageResource(2131755333);
                popUpV2_8.tvTitle.setText("外出节能");
                popUpV2_8.tvDesc.setText("开启外出节能后，供暖温度将按照您设定的温度执行");
                popUpV2_8.showPopupWindow();
                break;

            case R.id.tv_no_cold_water:
                // The description only opens when the label has a right-side compound drawable. If
                // that drawable slot is empty, the tap does nothing.
                if (tvNoColdWater.getCompoundDrawables()[2] != null) {
                    FunctionDescPopUpV2 popUpV2_5 = new FunctionDescPopUpV2(mContext);
                    popUpV2_5.ivIcon.setImageDrawable(ivNoColdWater.getDrawable());
                    popUpV2_5.tvTitle.setText(tvNoColdWater.getText().toString());
                    popUpV2_5.tvCancel.setText("知道了");
                    popUpV2_5.tvDesc.setText("指热水器对管道内的冷水提前循环预热，实现全屋热水即开即用。");
                    popUpV2_5.showPopupWindow();
                }
                break;
        }
    }
}
