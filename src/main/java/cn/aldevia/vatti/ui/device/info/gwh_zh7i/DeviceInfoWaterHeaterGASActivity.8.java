package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_GW8i;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_SJ60;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12070Z;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12071Z;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i120707175S;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12151;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12151_13;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12152;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12152_13;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12153;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12153_13;
import static cn.aldevia.vatti.Const.Vatti.Vcoo.ProductKey_i12251;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.utils.Log;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {
    View viewTop;

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvPower;

    CardView cvOrder;//预约热水
    CardView cvSeekBar;
    IndicatorSeekBar seekbar;
    SwitchView svFallWaterShower;//落水联动洗浴
    CardView cvNoColdWater;
    SwitchView svNoColdWater;
    CardView cvPointMove;
    SwitchView svPointMove;
    CardView cvThermostatic;
    CardView cvAiStudy;
    LinearLayout llSignal;
    CardView cvStrontiumRichWater;
    SwitchView svStrontiumRichWater;
    CardView cvHighTempKill;
    CardView cvUvKill;
    SwitchView svUvKill;
    CardView cvBathtub;
    CardView cvFallWaterShower;
    SwitchView svCleanDevice;
    SwitchView svEco;
    SwitchView svEcoV2;
    SwitchView svCutPowerAndGas;
    SwitchView svAiStudy;
    SwitchView svCapacityIncrease;

    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog comfortableBathDialog;//舒适洗浴模式 调节水温
    private NormalMsgDialog changeFilterPopUpLevel1;//更换滤芯提示
    private DevicePointsZH7iEntity mEntity;

    @Override
    public void initData() {
        if (isVirtual) {
            //虚拟设备，模拟初始值
            updateUI();
        }

        // Every optional card starts hidden. Later device-state updates decide which ones this
        // model shows.
        tvPower.setText("开机");//开关机文本
        cvOrder.setVisibility(View.GONE);//预约热水
        cvSeekBar.setVisibility(View.GONE);//调温
        cvNoColdWater.setVisibility(View.GONE);//零冷水
        cvFallWaterShower.setVisibility(View.GONE);//落水联动洗浴
        cvThermostatic.setVisibility(View.GONE);//恒温
        cvPointMove.setVisibility(View.GONE);//点动
        cvAiStudy.setVisibility(View.GONE);//AI+学习
        llSignal.setVisibility(View.GONE);
        cvStrontiumRichWater.setVisibility(View.GONE);//锶富水
        cvHighTempKill.setVisibility(View.GONE);//高温杀菌
        cvUvKill.setVisibility(View.GONE);//紫外线杀菌
        cvBathtub.setVisibility(View.GONE);//浴缸模式

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_black, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gd_ph, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_212121));

        // The seek bar's displayed range starts at 30.
        seekbar.setMinShowText(30);
        seekbar.R_3 = "℃";
        seekbar.S = "设置温度：";
        checkSeekBarProgress();
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            int oldProgress = 0;
            int oldTick = 0;

            @Override
            public void onSeeking(SeekParams seekParams) {
                Log.e("LLF", "" + seekParams.progress);
                // Any user drag clears tempSend.
                if (seekParams.fromUser) {
                    getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(0);
                }
                // Ticks without text cannot be parsed. Returning here also avoids a
                // NumberFormatException at the next line.
                if (seekParams.tickText == null)
                    return;

                int stObject = Integer.valueOf(seekParams.tickText);
                // On the i1215x products (both variants), dragging while a temperature mode is
                // active first asks for confirmation. Seeking is disabled while the dialog is up.
                // The comfortable-bath dialog check keeps the two prompts from stacking.
                if ((ProductKey_i12151.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12152.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12153.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12151_13.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12152_13.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12153_13.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                        && getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode > 0
                        && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()//舒适洗浴模式 调节水温
                        && seekParams.fromUser) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    DeviceInfoWaterHeaterGASActivity.this.seekbar.setUserSeekAble(false);
                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                        }
                    });
                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Compares the tick text captured during the drag, but sends the tick
                            // under the thumb at the time of the tap.
                            if (Integer.valueOf(seekParams.tickText) != getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp) {
                                if (getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                    getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                    setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                }
                                String swit = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                // Bit 2 of func_switch is set above 50 and cleared below 50. At
                                // exactly 50 it keeps its reported value.
                                if (Integer.valueOf(seekParams.tickText) > 50) {
                                    swit = DataPointUtil.updateByteBit(swit, true, 2);
                                } else if (Integer.valueOf(seekParams.tickText) < 50) {
                                    swit = DataPointUtil.updateByteBit(swit, false, 2);
                                }
                                hashMap.put("func_switch", swit);
                                hashMap.put("heater_temp", seekbar.B(seekbar.getThumbPosOnTick()));
                                // Confirming a manual temperature always exits the temperature
                                // mode.
                                hashMap.put("tempMode", "0");
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            }
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                        }
                    });
                } else {
                    // Records the last tick reached when no confirmation was needed.
                    oldTick = stObject;
                    oldProgress = seekParams.progress;
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // This map is also filled by the comfortable-bath and kitchen-clean confirm
                // listeners below. Each tap of their confirm buttons writes into the same map
                // before it is sent.
                HashMap<String, Object> hashMap = new HashMap<>();
                String seekbarProgress = "";
                // Choose which value is sent. Spec bath on i12251/SJ60 and bath modes 6 and 7 send
                // the raw seek bar progress. Every other case sends the value of the tick under
                // the thumb. The i12070Z/i12071Z branch gives the same result as the general
                // bathMode 6 branch after it.
                if ((ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey) ||
                        ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                        && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath) {
                    seekbarProgress = "" + seekBar.getProgress();
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                        && (ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                        || ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                ) {
                    seekbarProgress = "" + seekBar.getProgress();
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                        || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 7
                ) {
                    seekbarProgress = "" + seekBar.getProgress();
                } else {
                    seekbarProgress = seekBar.B(seekBar.getThumbPosOnTick());
                }

                // Nothing is sent when the released value equals the device's current setTemp. Any
                // pending send countdown is cancelled first, so a delayed send cannot overwrite
                // this one.
                if (Integer.valueOf(seekbarProgress) != getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp) {
                    if (getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                    }
                    //已选择温度模式，手动调温需确认
                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode != 0) {
                        NormalMsgDialog showTempMode = new NormalMsgDialog(mContext);
                        showTempMode.isShowBottom = true;
                        showTempMode.tvTitle.setText("温馨提示");
                        showTempMode.tvContent.setText("手动调节洗浴温度将退出选择的温度模式，确定要调节吗？");
                        showTempMode.tvLeft.setText("取消");
                        showTempMode.tvRight.setText("确定");
                        // Copied into a local so the confirm listener sends the value released
                        // here, not whatever the seek bar shows later.
                        String setTemp = seekbarProgress;
                        showTempMode.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("tempMode", "0");

                                String swit = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                // Bit 2 of func_switch is only cleared here, for values below 50.
                                // It is never set on this path.
                                if (Integer.valueOf(setTemp) < 50) {
                                    swit = DataPointUtil.updateByteBit(swit, false, 2);
                                }
                                hashMap.put("func_switch", swit);
                                hashMap.put("heater_temp", seekbar.B(seekbar.getThumbPosOnTick()));
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "showTempMode", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                showTempMode.dismiss();
                                //重置选择的
                                try {
                                    for (int i = 0; i < getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).mDatas.size(); i++) {
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).mDatas.get(i).isSelect = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).rrpc = "";
                                getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion = -1;
                            }
                        });

                        // Whether the user confirms or cancels, dismissing re-syncs the seek bar
                        // with the device state and re-enables seeking. Seeking was disabled at
                        // 249 while the dialog is open.
                        showTempMode.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                seekbar.setUserSeekAble(true);
                            }
                        });
                        showTempMode.showPopupWindow();
                        seekbar.setUserSeekAble(false);
                    } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {//舒适洗浴模式 弹窗
                        getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                        getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                            }
                        });
                        String setTemp = seekbarProgress;
                        getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Integer.valueOf(setTemp) != getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp) {
                                    if (getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String swit = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Bit 2 of func_switch follows the target temperature. It is
                                    // set above 50 and cleared below 50. At exactly 50 it is left
                                    // as reported.
                                    if (Integer.valueOf(setTemp) > 50) {
                                        swit = DataPointUtil.updateByteBit(swit, true, 2);
                                    } else if (Integer.valueOf(setTemp) < 50) {
                                        swit = DataPointUtil.updateByteBit(swit, false, 2);
                                    }
                                    // Bit 4 is always cleared when leaving comfortable bath.
                                    // bathMode is also reset to 0 in the same command.
                                    swit = DataPointUtil.updateByteBit(swit, false, 4);
                                    hashMap.put("func_switch", swit);
                                    hashMap.put("heater_temp", seekbar.B(seekbar.getThumbPosOnTick()));
                                    hashMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                }
                                getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                            }
                        });
                    } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8
                            && !getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {//厨房清洗模式 弹窗
                        getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                        String setTemp = seekbarProgress;
                        getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    String swit = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if (Integer.valueOf(setTemp) > 50) {
                                        swit = DataPointUtil.updateByteBit(swit, true, 2);
                                    } else if (Integer.valueOf(setTemp) < 50) {
                                        swit = DataPointUtil.updateByteBit(swit, false, 2);
                                    }
                                    // Same encoding as the comfortable-bath confirm. Bit 2 follows
                                    // the 50 threshold, bit 4 is cleared and bathMode is reset to
                                    // 0.
                                    swit = DataPointUtil.updateByteBit(swit, false, 4);
                                    hashMap.put("func_switch", swit);
                                    hashMap.put("heater_temp", seekbar.B(seekbar.getThumbPosOnTick()));
                                    hashMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                            }
                        });

                    } else if (!(ProductKey_GW8i.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey) && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath
                            && (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 1
                            || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 2
                            || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 3
                            || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 4)
                            && (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 1
                            && Integer.valueOf(seekbarProgress) > 43
                            || (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 2
                            || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 3
                            || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 4)
                            && Integer.valueOf(seekbarProgress) > 48))//MAX模式下超过该模式温度上限时直接下发，不弹高温解锁
                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock && Integer.valueOf(seekbarProgress) > 50 && getHighTempUnlockDialog(DeviceInfoWaterHeaterGASActivity.this) != null && !getHighTempUnlockDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                        getHighTempUnlockDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                        // Seeking stays locked until the unlock dialog re-enables it.
                        seekbar.setUserSeekAble(false);
                    } else {
                        String swit = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                        if (Integer.valueOf(seekbarProgress) < 50) {
                            swit = DataPointUtil.updateByteBit(swit, false, 2);
                        }
                        hashMap.put("func_switch", swit);
                        // tempSend is cleared before sending, as in onSeeking for user drags.
                        getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(0);
                        hashMap.put("heater_temp", seekbarProgress);
                        // May add further points to the map for special modes before it is sent.
                        invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity.this, hashMap, seekbarProgress);

                        sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                    }
                }
            }
        });
        svFallWaterShower.isShowClostWarning = true;
        svFallWaterShower.isShowOpenWarning = true;
        svFallWaterShower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 32 of func_switch is fall-water linked bathing. It is toggled against the
                // current isWaterfallBath state.
                hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isWaterfallBath, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svFallWaterShower.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpened) {
                // Closing fall-water linkage in bathMode 3, or in spa-type states (spec bath on
                // i12251/SJ60, bathMode 6), goes through a confirmation dialog. Opening it on
                // i120707175S in bathMode 7 does the same. Only the final branch sends the toggle
                // directly.
                if (!isOpened && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 3) {
                    getFallWaterDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                } else if ((ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey) ||
                        ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                        && !isOpened
                        && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath
                ) {
                    getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6 && !isOpened && (ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey) ||
                        ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))) {
                    getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6 && !isOpened) {
                    getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                } else if (ProductKey_i120707175S.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey) && isOpened && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 7) {
                    getFallWaterOpenSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isWaterfallBath, 32));
                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                }
            }
        });
        svNoColdWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 8 of func_switch is zero cold water.
                hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isImmediatelyHot, 8));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svNoColdWater", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svPointMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data points there is no func_switch to parse. The switch is reset to off
                // instead of sending.
                if (dataPointList == null || dataPointList.size() == 0) {
                    svPointMove.setOpened(false);
                    return;
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                // Here func_switch is parsed to an int, bit 128 is toggled, and the result is
                // turned back into a string.
                hashMap.put("func_switch", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_switch")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isPointMove, 128) + "");
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svCleanDevice.isShowClostWarning = true;
        svCleanDevice.isShowOpenWarning = true;
        svCleanDevice.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isOpened) {
                // Closing self-clean always asks for confirmation. Opening is refused while water
                // is flowing or while the after-clean temperature warning is active.
                if (isOpened == false) {//关闭自清洁，需要弹窗
                    getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity.this).tvContent.setText("热水器正在进行自清洁工作，确定要退出吗？");
                    getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setText("退出自清洁");
                    getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();

                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isWaterFlowRunning) {
                    ToastUtils.INSTANCE.showToast(getContext(), "请关闭水龙头，再启动全水路自清洁");
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isImmediatelyHot) {
                    // Starting self-clean while zero cold water is on needs confirmation, because
                    // the same command turns zero cold water off.
                    NormalMsgDialog ImmediatelyHotWarnDialog = new NormalMsgDialog(mContext);
                    ImmediatelyHotWarnDialog.tvTitle.setText("温馨提示");
                    ImmediatelyHotWarnDialog.tvContent.setText("开启全水路自清洁将关闭零冷水，确认要关闭零冷水吗？");
                    ImmediatelyHotWarnDialog.tvLeft.setText("取消");
                    ImmediatelyHotWarnDialog.tvRight.setText("确定");
                    ImmediatelyHotWarnDialog.showPopupWindow();
                    ImmediatelyHotWarnDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImmediatelyHotWarnDialog.dismiss();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // Bit 1 of func_swit1 is self-clean. It is toggled from the current
                            // isCleanDevice state.
                            hashMap.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isCleanDevice, 1) + "");
                            // For a virtual device, bit 64 of run_state is also set, so the
                            // simulated state reflects the running clean.
                            if (isVirtual) {
                                hashMap.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")), true, 64) + "");
                            }
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isImmediatelyHot) {//关闭零冷水
                                hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 8));
                            }
                            // Any MAX mode (bathMode 1-4) is reset to 0 together with starting
                            // self-clean.
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 1 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 2 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 3 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 4) {//关闭MAX模式
                                hashMap.put("bathMode", "0");
                            }

                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                        }
                    });
                } else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isAfterCleanWarning) {
                    ToastUtils.INSTANCE.showToast(getContext(), "水路温度过高，请稍后再启动全水路自清洁");
                } else {
                    NormalMsgDialog cleanDeviceWarnDialog = new NormalMsgDialog(mContext);
                    cleanDeviceWarnDialog.tvTitle.setText("温馨提示");
                    cleanDeviceWarnDialog.tvContent.setText("开启自清洁后，全屋水路将启动60℃高温杀菌（约15分钟），期间请勿打开热水龙头，以防烫伤。");
                    cleanDeviceWarnDialog.tvLeft.setText("取消");
                    cleanDeviceWarnDialog.tvRight.setText("了解并开启");
                    cleanDeviceWarnDialog.isShowBottom = true;
                    cleanDeviceWarnDialog.showPopupWindow();
                    cleanDeviceWarnDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cleanDeviceWarnDialog.dismiss();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isCleanDevice, 1) + "");
                            if (isVirtual) {
                                hashMap.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")), true, 64) + "");
                            }
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isImmediatelyHot) {
                                hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 8));//关闭零冷水
                            }
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 1 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 2 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 3 || getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 4) {//关闭MAX模式
                                hashMap.put("bathMode", "0");
                            }

                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                        }
                    });
                }
            }
        });
        svEco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // svEco and svEcoV2 both toggle bit 8 of func_swit1 from isEco. They differ only
                // in the tag passed to the send call.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isEco, 8));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svEco", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svEcoV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isEco, 8));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svEcoV2", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svCutPowerAndGas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 4 of func_swit1 is cut power and gas.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isCutPowerAndGas, 4));
                // A virtual device has no firmware to react. The matching dev_state bit is written
                // as well and the power state is refreshed locally.
                if(isVirtual){
                    hashMap.put("dev_state",DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList,"dev_state")),!getEntity(DeviceInfoWaterHeaterGASActivity.this).isCutPowerAndGas, 4)+"");
                    invokePowerSwitch(DeviceInfoWaterHeaterGASActivity.this);
                }
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svCutPowerAndGas", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svCapacityIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 4 of func_swit2. In virtual mode it also writes dev_state bit 4, the same
                // bit the cut-power-and-gas switch uses.
                hashMap.put("func_swit2", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit2"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isCapacityIncrease, 4));
                if(isVirtual){
                    hashMap.put("dev_state",DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList,"dev_state")),!getEntity(DeviceInfoWaterHeaterGASActivity.this).isCapacityIncrease, 4)+"");
                    invokePowerSwitch(DeviceInfoWaterHeaterGASActivity.this);
                }
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svCapacityIncrease", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svAiStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 32 of func_swit1 is AI study.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isAiStudy, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svCutPowerAndGas", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svStrontiumRichWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 128 of func_swit1 is strontium-rich water.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isStrontiumRichWater, 128) + "");
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

            }
        });
        svUvKill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 2 of func_swit2 is UV sterilisation.
                hashMap.put("func_swit2", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isUvKill, 2) + "");
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, p_2.i(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        // The filter reminder is shown only when the launching intent asks for it. The limits
        // depend on the product: GW8i uses 240 for both cto1 and cto2, other products use 60 for
        // cto1 and 120 for cto2. The CTO2 check runs only if the CTO1 dialog is not showing, so at
        // most one dialog opens.
        if (getIntent().getBooleanExtra("isShowCleanRemind", false)) {
            if (ProductKey_GW8i.equals(deviceListBean.productKey)) {
                if (mEntity.cto1 >= 240 && changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                    checkChangeFilter("CTO1");
                }
                if (mEntity.cto2 >= 240 && changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                    checkChangeFilter("CTO2");
                }
            } else {
                if (mEntity.cto1 >= 60 && changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                    checkChangeFilter("CTO1");
                }
                if (mEntity.cto2 >= 120 && changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                    checkChangeFilter("CTO2");
                }
            }

        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }
}
