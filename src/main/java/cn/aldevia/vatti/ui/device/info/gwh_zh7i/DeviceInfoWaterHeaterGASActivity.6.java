package cn.aldevia.vatti.ui.device.info.gwh_zh7i;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.dialog.vcoo.HotWaterWarningDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectTempModePopup;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    private HotWaterWarningDialog hotWaterWarningDialog;
    IndicatorSeekBar seekbar;
    private SelectTempModePopup selectTempModePopup;
    TextView tvQuitHighTempKill;
    TextView tvRight;
    TextView tvTempModeHint;
    TextView tvTempModeHintV2;
    TextView tvTitle;
    private boolean isCleanFinish = false;

    private NormalMsgDialog comfortableBathDialog;
    private void showTempMode()
    {
        selectTempModePopup.pleaseSelectModeStr.setText("请选择温度模式");
        selectTempModePopup.setPopupGravity(Gravity.BOTTOM);
        selectTempModePopup.tvSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                try
                {
                    // An empty rrpc means the chosen mode carries no parameters. Only when nothing
                    // is selected (negative position) is tempMode "0" sent; either way the hint
                    // shows the unset state and nothing else is sent.
                    if (TextUtils.isEmpty(getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).rrpc))
                    {
                        if (getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion < 0)
                        {
                            Map map = new HashMap();
                            {
                                map.put("tempMode", "0");
                                // 设置温度模式
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map),"selectPostion<0",
                                        getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            }
                        }

                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                        tvTempModeHint.setText("未设置");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A selectPostion of 0 means nothing was chosen explicitly in this session;
                    // fall back to whichever item the list already marks as selected.
                    if (getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion == 0)
                    {
                        try
                        {
                            for (int i = 0; i < getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).mDatas.size(); i++)
                            {
                                if (getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).mDatas.get(i).isSelect)
                                {
                                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion = i + 1;
                                    break;
                                }
                            }
                        }
                        catch (Exception e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                    // selectPostion is 1-based here: 0 was resolved above to the first item
                    // flagged isSelect plus one, so mDatas.get(selectPostion - 1) picks that item.
                    // If no item is flagged, selectPostion stays 0 and get(-1) throws, which the
                    // outer catch swallows without sending anything.
                    ModeData modeData = getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).mDatas.get(getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion - 1);
                    // rrpc is a JSON object of string values; the command payload is built on top
                    // of it, so any keys it carries are sent along with tempMode and func_switch.
                    Map<String, String> map = GsonUtils.fromJson(getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).rrpc, new TypeToken<Map<String, String>>()
                    {
                    }.getType());
                    // Without heater_temp there is no target to compare against the thresholds
                    // below, so the popup just closes and nothing is sent.
                    if (TextUtils.isEmpty(map.get("heater_temp")))
                    {
                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                    map.put("tempMode", getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).selectPostion + "");
                    // Throws NumberFormatException on a non-numeric heater_temp; the outer catch
                    // then abandons the whole send.
                    int setTemp = Integer.valueOf(map.get("heater_temp"));
                    String cfg = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    // Below 50 bit 2 of func_switch is cleared; at 50 and above the current value
                    // is kept as is. Note the checks below use strictly greater than 50, so
                    // exactly 50 needs no unlock and keeps bit 2 unchanged.
                    map.put("func_switch", setTemp < 50 ?
                            DataPointUtil.updateByteBit(cfg, false, 2) : cfg);

                    // Comfort bath is checked first, so its dialog wins over the high-temperature
                    // and bath mode checks; confirming it sends immediately without any further
                    // prompt.
                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath)
                    {
                        NormalMsgDialog comfortableBathDialog = new NormalMsgDialog(DeviceInfoWaterHeaterGASActivity.this.mContext);
                        comfortableBathDialog.isShowBottom = true;
                        comfortableBathDialog.tvTitle.setText("温馨提示");
                        comfortableBathDialog.tvContent.setText("开启温度模式调节洗浴温度将退出舒适浴模式，确定要开启吗？");
                        comfortableBathDialog.tvLeft.setText("取消");
                        comfortableBathDialog.tvRight.setText("确定");
                        comfortableBathDialog.tvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v)
                            {
                                String cfg = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                // Starts from the device's current func_switch, not the value put
                                // in the map above: sets bit 2 when the target is above 50 and
                                // high temperature is still locked, then always clears bit 4. For
                                // example a 55 target while locked yields bit 2 set, bit 4
                                // cleared.
                                String juli30 = DataPointUtil.updateByteBit(setTemp > 50 && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock
                                        ? DataPointUtil.updateByteBit(cfg, true, 2) : cfg, false, 4);
                                map.put("func_switch", juli30);

                                tvTempModeHint.setText(modeData.name);
                                tvTempModeHintV2.setText(modeData.name);
                                {
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                            GsonUtils.toJson(map),"showTempMode",
                                            getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                }
                                comfortableBathDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // Whether confirmed or cancelled, dismissing restores the seekbar check
                        // and re-enables dragging.
                        comfortableBathDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener()
                        {
                            @Override
                            public void onDismiss()
                            {
                                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                seekbar.setUserSeekAble(true);
                            }
                        });
                        comfortableBathDialog.showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A target above 50 while locked must go through a confirmation before
                    // anything is sent. In bath mode 8 the confirmation also resets bathMode to 0;
                    // otherwise the unlock dialog sets bit 2 of func_switch.
                    if (setTemp > 50 && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock)
                    {
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8)
                        {
                            // The dialog is shown before and again after the listener is attached;
                            // the listener is replaced each time, so only the latest map and mode
                            // are sent.
                            getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v)
                                {
                                    map.put("bathMode", "0");
                                    {
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                                GsonUtils.toJson(map),"showTempMode",
                                                getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                    }
                                    getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();

                                    tvTempModeHint.setText(modeData.name);
                                    tvTempModeHintV2.setText(modeData.name);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        else
                        {
                            HotWaterWarningDialog hotWaterWarningDialog = new HotWaterWarningDialog(DeviceInfoWaterHeaterGASActivity.this.mContext);
                            hotWaterWarningDialog.llUnLock.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v)
                                {
                                    // Re-read from the device state so the unlock only sets bit 2
                                    // on the current flags, overriding the value chosen at line
                                    // 101.
                                    String cfg = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    String juli31 = DataPointUtil.updateByteBit(cfg, true, 2);
                                    map.put("func_switch", juli31);
                                    {
                                        // 解锁高温
                                        sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                                GsonUtils.toJson(map),"showTempMode",
                                                getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                    }
                                    hotWaterWarningDialog.dismiss();

                                    tvTempModeHint.setText(modeData.name);
                                    tvTempModeHintV2.setText(modeData.name);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            hotWaterWarningDialog.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    // Bath mode 6 and 8 must be left before a temperature mode applies, so both
                    // confirmations send bathMode "0" together with the mode.
                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6)
                    {
                        NormalMsgDialog comfortableBathDialog = new NormalMsgDialog(DeviceInfoWaterHeaterGASActivity.this.mContext);
                        comfortableBathDialog.isShowBottom = true;
                        comfortableBathDialog.tvTitle.setText("温馨提示");
                        comfortableBathDialog.tvContent.setText("开启温度模式将退出按摩浴模式，确定要开启吗？");
                        comfortableBathDialog.tvLeft.setText("取消");
                        comfortableBathDialog.tvRight.setText("确定");
                        comfortableBathDialog.tvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v)
                            {
                                map.put("bathMode", "0");
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                        GsonUtils.toJson(map),"showTempMode",
                                        getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                comfortableBathDialog.dismiss();

                                tvTempModeHint.setText(modeData.name);
                                tvTempModeHintV2.setText(modeData.name);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        comfortableBathDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener()
                        {
                            @Override
                            public void onDismiss()
                            {
                                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                seekbar.setUserSeekAble(true);
                            }
                        });
                        comfortableBathDialog.showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8)
                    {
                        getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                        getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v)
                            {
                                map.put("bathMode", "0");
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                        GsonUtils.toJson(map),"showTempMode",
                                        getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                                getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();

                                tvTempModeHint.setText(modeData.name);
                                tvTempModeHintV2.setText(modeData.name);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // No conflicting mode: update both hints and send straight away.
                    tvTempModeHint.setText(modeData.name);
                    tvTempModeHintV2.setText(modeData.name);
                    {
                        sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId,
                                GsonUtils.toJson(map),"showTempMode",
                                getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Loads the mode list for the popup; the click handler reads mDatas and rrpc only after
        // this has filled them.
        getTempModeData(true);
    }

    private CountDownTimer cleanFinishTimer;

    private void startCleanFinishCountDown()
    {
        // Guards against restarting: a second call while isCleanFinish is true is ignored, so the
        // countdown runs once until setCleanFinish resets it.
        if (!isCleanFinish)
        {
            isCleanFinish = true;
            if (cleanFinishTimer != null)
            {
                cleanFinishTimer.cancel();
                cleanFinishTimer = null;
            }
            // 5 seconds with 1 second ticks.
            cleanFinishTimer = new CountDownTimer(1000 * 5, 1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    // Adding 1000 before dividing rounds the remaining time up, so 4,999 ms shows
                    // 5 seconds rather than 4.
                    tvQuitHighTempKill.setText("完成(" + (int) ((millisUntilFinished + 1000) / 1000) + "秒)");
                }

                @Override
                public void onFinish()
                {
                    setCleanFinish(DeviceInfoWaterHeaterGASActivity.this, false);
                    Map map = new HashMap();
                    map.put("htb", "0");

                    // Updates the UI locally with htb set to "0" rather than sending a command to
                    // the device.
                    tempUpdateUi(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map));
                }
            };
            cleanFinishTimer.start();
        }
    }
}
