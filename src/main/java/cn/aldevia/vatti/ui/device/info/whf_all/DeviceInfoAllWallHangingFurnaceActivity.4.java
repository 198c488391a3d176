package cn.aldevia.vatti.ui.device.info.whf_all;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.BindView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;

public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_signal)
    LinearLayout llSignal;
    @BindView(R.id.seekbar)
    IndicatorSeekBar seekbar;
    @BindView(R.id.sv_warm_now)
    SwitchView svWarmNow;
    @BindView(R.id.cv_order)
    CardView cvOrder;
    @BindView(R.id.cv_order_bath)
    CardView cvOrderBath;
    @BindView(R.id.cv_seekBar)
    CardView cvSeekBar;
    @BindView(R.id.cv_warm_now)
    CardView cvWarmNow;
    @BindView(R.id.cv_energy_save_sleep)
    CardView cvEnergySaveSleep;
    @BindView(R.id.sv_energy_save_sleep)
    SwitchView svEnergySaveSleep;
    @BindView(R.id.cv_energy_save_out)
    CardView cvEnergySaveOut;
    @BindView(R.id.sv_energy_save_out)
    SwitchView svEnergySaveOut;
    @BindView(R.id.sv_comfortable_bath)
    SwitchView svComfortableBath;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.cl_comfortable_bath)
    ConstraintLayout clComfortableBath;
    @BindView(R.id.cv_AI_heat)
    CardView cvAiHeat;
    @BindView(R.id.sv_AI_heat)
    SwitchView svAiHeat;
    @BindView(R.id.cv_elder_mode)
    CardView cvElderMode;
    @BindView(R.id.sv_elder_mode)
    SwitchView svElderMode;
    @BindView(R.id.cv_fall_water_shower)
    CardView cvFallWaterShower;
    @BindView(R.id.sv_fall_water_shower)
    SwitchView svFallWaterShower;
    @BindView(R.id.cv_no_cold_water)
    CardView cvNoColdWater;
    @BindView(R.id.sv_no_cold_water)
    SwitchView svNoColdWater;
    @BindView(R.id.tv_elder_mode)
    TextView tvElderMode;

    @Override
    public void initData() {


        if (isVirtual) {
            updateUI();
        }

        tvPower.setText("开机");

        cvOrder.setVisibility(View.GONE);
        cvOrderBath.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);

        llSignal.setVisibility(View.GONE);

        cvEnergySaveOut.setVisibility(View.GONE);
        cvEnergySaveSleep.setVisibility(View.GONE);
        cvWarmNow.setVisibility(View.GONE);
        clComfortableBath.setVisibility(View.GONE);
        cvAiHeat.setVisibility(View.GONE);
        cvElderMode.setVisibility(View.GONE);

        cvNoColdWater.setVisibility(View.GONE);
        cvFallWaterShower.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_dark, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_edit_btn_dark, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack_343434));

        seekbar.setMinShowText(30);
        seekbar.R_3 = "℃";
        seekbar.S = "设置温度：";
        checkSeekBarProgress();
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                // Bath mode drives the bath setpoint from this bar; otherwise it drives the
                // heating setpoint. The progress is captured as a string once, on release, so the
                // dialog callbacks below send the value the user let go at, even if the bar moves
                // later.
                if (entity.isBathModel) {
                    HashMap<String, Object> map = new HashMap<>();
                    String setTemp = "" + seekBar.getProgress();
                    // With comfortable bath on, nothing is sent until the user confirms. The
                    // confirm path turns comfortable bath off ("comf_bath" = 0) in the same
                    // message as the new setpoint.
                    if (entity.isComfortableBath) {
                        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                        popUp.setOutSideDismiss(false);
                        popUp.tvTitle.setText("温馨提示");
                        popUp.tvContent.setText("手动调节洗浴温度将关闭舒适浴功能\n确认关闭吗？");
                        popUp.tvLeft.setText("取消");
                        popUp.tvRight.setText("关闭舒适浴");
                        popUp.showPopupWindow();
                        popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling moves the bar back to the device's current bath
                                // setpoint, so the UI does not show a value that was never sent.
                                seekBar.setProgress(entity.setBathTemp);
                                popUp.dismiss();
                            }
                        });
                        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A release on the value the device already holds sends nothing;
                                // the dialog just closes.
                                if (Integer.valueOf(setTemp) != entity.setBathTemp) {
                                    // Any pending delayed send is cancelled and cleared before
                                    // this immediate send, so an older queued value cannot arrive
                                    // after this one.
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    // A virtual device has no hardware to report water temperature
                                    // back. The outlet temperature key is set to the new setpoint
                                    // so the simulated state shows it.
                                    if (isVirtual) {
                                        map.put("owater_int", setTemp);
                                    }
                                    map.put("comf_bath", 0 + "");
                                    map.put("bath_temp_set", setTemp);
                                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", entity.isControlable);
                                }
                                popUp.dismiss();
                            }
                        });
                    } else {
                        if (Integer.valueOf(setTemp) != entity.setBathTemp) {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            // The bath "send" marker is reset to 0 before the command goes out.
                            // The heating branch does the same with setHeatTempSend.
                            entity.setBathTempSend(0);
                            if (isVirtual) {
                                map.put("owater_int", setTemp);
                            }
                            map.put("bath_temp_set", setTemp);
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", entity.isControlable);
                        }
                    }


                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    String setTemp = "" + seekBar.getProgress();
                    if (Integer.valueOf(setTemp) != entity.setHeatTemp) {
                        // This reset happens before the energy-save check. It therefore also
                        // applies when the send is deferred to the dialog below, or dropped after
                        // a cancel.
                        entity.setHeatTempSend(0);
                        if (entity.isImmediatelyHeat) {
                            // While immediate heating is running, changing the heating setpoint
                            // with either energy-save mode active must first leave energy saving.
                            // The confirm button sends "ene_mode" = 0 and the new setpoint in one
                            // message.
                            if (entity.isEnergySaveSleep || entity.isEnergySaveOut) {
                                getCloseEnergySavePopUp().showPopupWindow();
                                getCloseEnergySavePopUp().tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("ene_mode", "0");
                                        map.put("heat_temp_set", setTemp);
                                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "closeEnergySavePopUp", entity.isControlable);
                                        getCloseEnergySavePopUp().dismiss();
                                    }
                                });
                                getCloseEnergySavePopUp().tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel moves the bar back to the device's heating
                                        // setpoint.
                                        seekBar.setProgress(entity.setHeatTemp);//取消时进度还原
                                        getCloseEnergySavePopUp().dismiss();
                                    }
                                });
                                // Returning here leaves sending to the dialog's confirm button.
                                // The delayed-send cancellation and the virtual "o_int" key below
                                // are skipped on this path.
                                return;
                            }
                        }


                        if (sendDataCountDown != null) {
                            sendDataCountDown.cancel();
                            sendDataCountDown = null;
                        }
                        if (isVirtual) {
                            map.put("o_int", setTemp);
                        }
                        map.put("heat_temp_set", setTemp);
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", entity.isControlable);
                    }
                }


            }
        });


        svWarmNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The key is sent as the inverse of the current state, so one handler both starts
                // and stops immediate heating.
                map.put("heat_imm", entity.isImmediatelyHeat ? "0" : "1");
                if (isVirtual) {
                    // Only a virtual device with no reservation and heating currently off also
                    // gets "heat_stat" = 1, which simulates the heater starting.
                    if (!entity.isReservation && !entity.isImmediatelyHeat) {
                        map.put("heat_stat", "1");
                    }
                }
                // When immediate heating is being turned off, "heat_stat" = 0 is applied to the
                // local UI first, through tempUpdateUi, before the command is sent.
                if (entity.isImmediatelyHeat) {
                    HashMap<String, Object> map_temp = new HashMap<>();
                    map_temp.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map_temp));
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svWarmNow", entity.isControlable);
            }
        });

        // The open-warning flag is set on this switch, and on energy-save-out, AI heat and elder
        // mode, before their listeners are attached. These switches get both an onWarning handler
        // and a plain click handler.
        svEnergySaveSleep.isShowOpenWarning = true;

        svEnergySaveSleep.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {
                if (isChecked == true) {
                    // Elder mode and energy saving are kept mutually exclusive. Switching energy
                    // saving on while elder mode is active also sends "elderMode" = 0 once the
                    // user confirms.
                    if (entity.isElderMode) {
                        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                        popUp.tvTitle.setText("温馨提示");
                        popUp.tvContent.setText("开启节能模式将退出" + tvElderMode.getText().toString() + "，是否确认开启？");
                        popUp.tvLeft.setText("取消");
                        popUp.tvRight.setText("开启");
                        popUp.showPopupWindow();
                        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popUp.dismiss();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("ene_mode", entity.isEnergySaveOut ? "0" : "2");
                                map.put("elderMode", "0");
                                // AI heat is switched off together with energy saving, except on
                                // the LH1i product key, which is never sent an "aiHeat" key here.
                                if (entity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                    map.put("aiHeat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                            }
                        });
                    } else {
                        if (entity.isAIHeat) {
                            HashMap<String, Object> map = new HashMap<>();
                            // For the sleep switch, "ene_mode" uses 2 for on and 0 for off. The
                            // out switch uses 1 for on, so the two modes share a single device key
                            // and cannot both be on.
                            map.put("ene_mode", entity.isEnergySaveSleep ? "0" : "2");
                            if (!Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                map.put("aiHeat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", entity.isControlable);
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("ene_mode", entity.isEnergySaveSleep ? "0" : "2");
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", entity.isControlable);
                        }
                    }
                }
            }
        });
        svEnergySaveSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // A plain click toggles against the current sleep state without the elder-mode or
                // AI-heat side effects handled in onWarning above.
                map.put("ene_mode", entity.isEnergySaveSleep ? "0" : "2");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", entity.isControlable);

            }
        });


        svEnergySaveOut.isShowOpenWarning = true;


        svEnergySaveOut.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {
                // No isChecked test here: the elder-mode confirmation is shown on every warning
                // from this switch.
                if (entity.isElderMode) {
                    NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                    popUp.tvTitle.setText("温馨提示");
                    popUp.tvContent.setText("开启节能模式将退出" + tvElderMode.getText().toString() + "，是否确认开启？");
                    popUp.tvLeft.setText("取消");
                    popUp.tvRight.setText("开启");
                    popUp.showPopupWindow();
                    popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popUp.dismiss();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("ene_mode", entity.isEnergySaveOut ? "0" : "1");
                            map.put("elderMode", "0");
                            // Immediate heating is requested only when out_temp is above the
                            // current bar value, and only if it is not already on. AI heat is
                            // cleared inside the same condition.
                            if (entity.out_temp > seekbar.getProgress()) {//out_temp 高于当前设置温度时才开启立即加热
                                if (!entity.isImmediatelyHeat) {
                                    map.put("heat_imm", "1");
                                }
                                if (entity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                    map.put("aiHeat", "0");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                        }
                    });
                } else {
                    // When out_temp is above the bar value, the decision is left to the
                    // open-energy-save-out dialog, and nothing is sent from here.
                    if (entity.out_temp > seekbar.getProgress()) {
                        getOpenEnergySaveOutPopUp().showPopupWindow();
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        if (entity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                            map.put("aiHeat", "0");
                        // The inverted check gives the same result as the other handlers: 1 turns
                        // out-mode on, 0 turns it off.
                        map.put("ene_mode", !entity.isEnergySaveOut ? "1" : "0");
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                    }
                }

            }
        });
        svEnergySaveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ene_mode", entity.isEnergySaveOut ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
            }
        });


        svComfortableBath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // Comfortable bath toggles against its current state. This is the same key the
                // bath-temperature dialog clears.
                map.put("comf_bath", entity.isComfortableBath ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower", entity.isControlable);
            }
        });
        svAiHeat.isShowOpenWarning = true;
        svAiHeat.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {

                // Switching AI heat on first goes through callCheckDeviceAddress. Switching it off
                // sends nothing from this warning handler.
                if (isChecked) {
                    callCheckDeviceAddress();
                }
            }
        });
        svAiHeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("aiHeat", entity.isAIHeat ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", entity.isControlable);
            }
        });

        svElderMode.isShowOpenWarning = true;
        // Elder mode warns on both opening and closing. Closing always sends "elderMode" = 0
        // without a dialog.
        svElderMode.isShowClostWarning = true;
        svElderMode.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {

                if (isChecked == true) {//长辈模式开启
                    // Turning elder mode on while either energy-save mode is active asks first. On
                    // confirm, energy saving ("ene_mode" = 0) and elder mode on are sent together.
                    if (entity.isEnergySaveSleep || entity.isEnergySaveOut) {
                        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                        popUp.tvTitle.setText("温馨提示");
                        // The dialog text reuses tvElderMode's label, so it always names the mode
                        // the same way the card does.
                        popUp.tvContent.setText("开启" + tvElderMode.getText().toString() + "将退出节能模式，是否确认开启？");
                        popUp.tvLeft.setText("取消");
                        popUp.tvRight.setText("开启");
                        popUp.showPopupWindow();
                        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popUp.dismiss();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("ene_mode", "0");
                                map.put("elderMode", "1");
                                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                            }
                        });
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("elderMode", "1");
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                    }

                } else {//关闭

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("elderMode", "0");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", entity.isControlable);
                }
            }
        });


        svFallWaterShower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // Waterfall bath and no-cold-water below are each sent as the inverse of their
                // current entity flag.
                map.put("wf_bath", entity.isWaterfallBath ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "wf_bath", entity.isControlable);
            }
        });
        svNoColdWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("the_hot", entity.isImmediatelyHot ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "the_hot", entity.isControlable);
            }
        });


        setTopSelect();
    }
}
