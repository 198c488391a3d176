package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import rxutil.RxSchedulers;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.utils.Log;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.HashMap;
import java.util.TreeMap;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    TextView tvTitle;
    TextView tvRight;
    SwitchView svCleanDevice;
    IndicatorSeekBar seekbar;

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsZH7iEntity mEntity;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    /**
     * Moves the temperature seek bar to match the device's current set temperature. Depending on
     * product and bath mode, the bar shows either the raw temperature or a percentage of a 35 to
     * 60+ curve.
     */
    private void checkSeekBarProgress() {
        // Does nothing when the device, the data point entity or the bar is not yet available.
        // This avoids a null dereference if it runs before any of them is set.
        if (deviceListBean == null || mEntity == null || seekbar == null) {
            LogUtil.e("DeviceInfoWaterHeaterGAS", "checkSeekBarProgress skipped: deviceListBean or mEntity or seekbar is null");
            return;
        }
        Log.e("checkSeekBarProgress", "heater_temp:" + mEntity.setTemp);
        // On i12251 and SJ60 in the special bath, the bar shows setTemp directly and returns
        // before any bathMode rule can rescale it.
        if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
            if (mEntity.isSpecBath) {
                seekbar.setProgress(mEntity.setTemp);
                return;
            }
        }
        // The i12070Z/i12071Z check here sits inside an "or" whose other half also tests bathMode
        // 6, so for mode 6 every product key takes the same direct setTemp path as mode 7.
        if (mEntity.bathMode == 6 && (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey))) {
            seekbar.setProgress(mEntity.setTemp);
        } else {
            if (mEntity.bathMode == 6 || mEntity.bathMode == 7) {
                seekbar.setProgress(mEntity.setTemp);
            } else {
                int heaterTempCurve = mEntity.setTemp;
                if (heaterTempCurve >= 55 && heaterTempCurve < 60) {
                    // 如果温度曲线在55~60之间，进度条设置在 94%
                    seekbar.setProgress(94);
                } else if (heaterTempCurve >= 60) {
                    // 如果温度曲线大于 60度，进度条设置在 100%
                    seekbar.setProgress(100);
                } else {
                    // Outside bath modes 6 and 7, setTemp maps onto the 0-100 bar with 35 as the
                    // zero point, at 5.75 percent per degree. For example, 40 gives (40 - 35) *
                    // 5.75 = 28.75 and 54 gives 109.25. Any value from 55 upward is pinned to 94
                    // or 100 by the branches above, and setTemp below 35 gives a negative
                    // progress.
                    seekbar.setProgress((float) ((heaterTempCurve - 35) * 5.75));
                }
            }
        }

    }

    private NormalMsgDialog tempPopup;

    /**
     * Asks the server whether a cleaning reminder should be shown for this device and cycleKey.
     * deviceListBean must be non-null because it is read without a check.
     */
    private void checkZH7iCleanRemind(String cycleKey) {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("productKey", deviceListBean.productKey);
        params.put("deviceName", deviceListBean.deviceName);
        params.put("cycleKey", cycleKey);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is an MD5 over every entry already in the TreeMap, which keeps the keys sorted.
        // Any parameter must be put before this line, or it will not be covered by the signature.
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postCheckY9CleanRemind(params).subscribeOn(RxSchedulers.ioMain())
                .observeOn(RxSchedulers.ioMain()).subscribe(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<CleanRemind> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200) {
                        CleanRemind cleanRemind = respMsg.data;
                        // Both dialogs get their title, but each one is shown only when its own
                        // flag is set. If both isNotUse1Year and isNotUse7Day are true, both
                        // popups are opened.
                        if (cleanRemind.noticeState == 1) {
                            getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).tvTitle.setText("温馨提示");
                            getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).tvTitle.setText("温馨提示");
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isNotUse1Year) {
                                getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).tvContent.setText("检测到您使用热水器已满一年，建议使用自清洁功能，进行全屋水路高温杀菌。");
                                getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                        TreeMap<String, Object> params = new TreeMap<>();
                                        params.put("accessToken", APP.getToken());
                                        // Choosing the left button reports type 1 for this
                                        // cycleKey and ignores the response. The dialog is
                                        // dismissed before the request is sent.
                                        params.put("type", 1);
                                        params.put("cycleKey", cycleKey);
                                        params.put("productKey", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey);
                                        params.put("deviceName", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceName);
                                        params.put("timestamp", SysUtils.getTime());
                                        params.put("accessKeyId", Const.ACCESS_KEY_ID);
                                        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                                        getDeviceService(DeviceInfoWaterHeaterGASActivity.this).postChangeY9CleanStatus(params).subscribeOn(RxSchedulers.ioMain())
                                                .observeOn(RxSchedulers.ioMain()).subscribe(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext, DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {
                                            @Override
                                            public void onNext(RespMsg<Object> respMsg) {
                                                try {
                                                    super.onNext(respMsg);
                                                    if (respMsg.code == 200) {
                                                        //成功后不做处理
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                        // The right button simulates a tap on the clean switch, so
                                        // the switch's own listener starts cleaning just as a user
                                        // tap would.
                                        svCleanDevice.performTouchEventClick(0, 0);//模拟switch按键被点击，触发回调
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            }
                            if (getEntity(DeviceInfoWaterHeaterGASActivity.this).isNotUse7Day) {
                                getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).tvContent.setText("检测到您连续7天未使用热水器，建议使用自清洁功能，进行全屋水路高温杀菌。");
                                getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                        TreeMap<String, Object> params = new TreeMap<>();
                                        params.put("accessToken", APP.getToken());
                                        params.put("type", 1);
                                        params.put("cycleKey", cycleKey);
                                        params.put("productKey", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey);
                                        params.put("deviceName", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceName);
                                        params.put("timestamp", SysUtils.getTime());
                                        params.put("accessKeyId", Const.ACCESS_KEY_ID);
                                        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                                        getDeviceService(DeviceInfoWaterHeaterGASActivity.this).postChangeY9CleanStatus(params).subscribeOn(RxSchedulers.ioMain())
                                                .observeOn(RxSchedulers.ioMain()).subscribe(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext, DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {
                                            @Override
                                            public void onNext(RespMsg<Object> respMsg) {
                                                try {
                                                    super.onNext(respMsg);
                                                    if (respMsg.code == 200) {
                                                        //成功后不做处理
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                        svCleanDevice.performTouchEventClick(0, 0);//模拟switch按键被点击，触发回调
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                                getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the dialogs is only printed, so the
                    // reminder is silently skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    private NormalMsgDialog zh7iCleanDialog;
    private NormalMsgDialog zh7iCleanDialogV2;

    /**
     * These static accessors let the anonymous listeners reach the private dialog fields. Either
     * dialog may be null until it is assigned elsewhere.
     */
    public static NormalMsgDialog getZh7iCleanDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.zh7iCleanDialog;
    }

    public static NormalMsgDialog getZh7iCleanDialogV2(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.zh7iCleanDialogV2;
    }

    private CountDownTimer sendDataCountDown;
    private boolean isCleanFinish = false;

    public static void setCleanFinish(DeviceInfoWaterHeaterGASActivity activity, boolean cleanFinish) {
        activity.isCleanFinish = cleanFinish;
    }

    public static void setSendDataCountDown(DeviceInfoWaterHeaterGASActivity activity, CountDownTimer countDownTimer) {
        activity.sendDataCountDown = countDownTimer;
    }

    /**
     * Puts the per-mode bath temperature key into keyValues for the listed heater models. It only
     * runs in bath modes 1-4 and never in comfortable bath. In any other mode, or for any other
     * product, keyValues stays unchanged.
     */
    private void checkIsSpecialMode(HashMap<String, String> keyValues, String value) {
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)
                || (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1)
                || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)) {
            //舒适洗模式不发送洗浴温度；其余四种模式下滑动滑块后直接发送洗浴温度
            if (!mEntity.isComfortableBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4)) {
                // value must be a decimal integer string, otherwise this throws
                // NumberFormatException even though temp is unused in this branch.
                int temp = Integer.valueOf(value);
                switch (mEntity.bathMode) {//当前工作模式
                    case 1://宝贝模式
                        keyValues.put("babyTemp", value);
                        break;
                    case 2://女士模式
                        keyValues.put("womenTemp", value);
                        break;
                    case 3://男士模式
                        keyValues.put("manTemp", value);
                        break;
                    case 4://老人模式
                        keyValues.put("oldManTemp", value);
                        break;
                }
            }

        } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            //舒适洗模式不发送洗浴温度；其余四种模式下滑动滑块后直接发送洗浴温度
            if (!mEntity.isComfortableBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4)) {
                // For GW8i, a value above the mode's cap is replaced by the cap (43 for baby, 48
                // for the others), and the limit popup is shown with a 5 second auto-dismiss.
                // tempPopup must already exist at this point.
                int temp = Integer.valueOf(value);
                switch (mEntity.bathMode) {//当前工作模式
                    case 1://宝贝模式
                        if (temp > 43) {
                            tempPopup.setCountDownDissmiss(true, "知道了", 5);
                            tempPopup.showPopupWindow();

                            //如何超出限制，设置成最大值
                            keyValues.put("babyTemp", "43");
                            // A clamped value also overwrites heater_temp, so the heater's set
                            // temperature matches the capped mode temperature. Values within the
                            // cap leave heater_temp as the caller set it.
                            keyValues.put("heater_temp", "43");//温度也需要一同发送
                        } else {
                            keyValues.put("babyTemp", value);
                        }
                        break;
                    case 2://女士模式
                        if (temp > 48) {
                            tempPopup.setCountDownDissmiss(true, "知道了", 5);
                            tempPopup.showPopupWindow();

                            //设置成48°最大值
                            keyValues.put("womenTemp", "48");
                            keyValues.put("heater_temp", "48");//温度也需要一同发送
                        } else {
                            keyValues.put("womenTemp", value);
                        }
                        break;
                    case 3://男士模式
                        if (temp > 48) {
                            tempPopup.setCountDownDissmiss(true, "知道了", 5);
                            tempPopup.showPopupWindow();

                            //设置成48°最大值
                            keyValues.put("manTemp", "48");
                            keyValues.put("heater_temp", "48");//温度也需要一同发送
                        } else {
                            keyValues.put("manTemp", value);
                        }
                        break;
                    case 4://老人模式
                        if (temp > 48) {
                            tempPopup.setCountDownDissmiss(true, "知道了", 5);
                            tempPopup.showPopupWindow();

                            //设置成48°最大值
                            keyValues.put("oldManTemp", "48");
                            keyValues.put("heater_temp", "48");//温度也需要一同发送
                        } else {
                            keyValues.put("oldManTemp", value);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reads the temperature to send from the seek bar. This is the reverse of
     * checkSeekBarProgress, and any change to which product and mode pairs show raw degrees should
     * be made in both methods.
     */
    private int getSeekBarSetTemp() {
        if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
            if (mEntity.isSpecBath) {
                return seekbar.getProgress();
            }
        }
        // GW8i always returns 55 here, whatever the bar shows. Only the i12251/SJ60 special bath
        // check above runs before this.
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            return 55;
        } else if (mEntity.bathMode == 5 && (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey))) {
            return seekbar.getProgress();
        } else if (mEntity.bathMode == 6 || mEntity.bathMode == 7) {
            return seekbar.getProgress();
        }
        try {
            // In every other case the value comes from the label of the tick nearest the thumb,
            // not from the raw progress. If that label does not parse as an integer, the catch
            // falls back to 55.
            return Integer.valueOf(seekbar.B(seekbar.getThumbPosOnTick()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 55;
    }
}
