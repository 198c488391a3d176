package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.CleanRemind;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.HotWaterWarningDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgImgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV3;
import cn.aldevia.vatti.dialog.vcoo.SelectTempModePopup;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import cn.belreren.base.util.LogUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.utils.Log;
import java.util.HashMap;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.bean.device.ModeUploadData;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import androidx.annotation.NonNull;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.listener.OnPageChangeListener;
import java.util.Map;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import razerdp.basepopup.BasePopupWindow;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.gyf.immersionbar.ImmersionBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import android.os.Bundle;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import com.blankj.utilcode.util.ClickUtils;
import java.util.Collection;

/**
 * Device detail screen for the gas water heater. It holds the view references and dialogs, and it
 * signs the requests that query and change the filter-cycle and lock reminders for the current
 * device.
 */
public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity{

    Banner banner;
    private NormalMsgDialog bathPopup;
    private NormalMsgDialog bathtubPopup;

//更换滤网弹窗
    private NormalMsgDialog changeFilterPopUpLevel1;
    private NormalMsgDialog changeFilterPopUpLevel2;
    private NormalMsgDialog changeFilterPopUpLevel3;

    private String changeName;
    ConstraintLayout clHighTempKill;
    ConstraintLayout clStep;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    LinearLayout clWorking;
    private NormalMsgDialog cleanDeivceCancelDialog;
    private NormalMsgDialog cleanDeivcePoweroffDialog;
    private CountDownTimer cleanFinishTimer;
    private NormalMsgDialog comfortableBathDialog;
    private NormalMsgDialog comfortableBathOverWaterDialog;
    private NormalMsgDialog comfortableBathToTempModeDialog;
    CardView cvAiStudy;
    CardView cvBathtub;
    CardView cvCapacityIncrease;
    CardView cvChangeL;
    CardView cvCleanDevice;
    CardView cvCutPowerAndGas;
    CardView cvEco;
    CardView cvEcoV2;
    CardView cvFallWaterShower;
    CardView cvHighTempKill;
    CardView cvNoColdWater;
    CardView cvOrder;
    CardView cvPointMove;
    CardView cvProgram;
    CardView cvSeekBar;
    CardView cvStrontiumRichWater;
    CardView cvTempMode;
    CardView cvTempModeV2;
    CardView cvThermostatic;
    CardView cvUvKill;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private DeviceListBean.ListBean deviceListBean;
    private boolean errorChange;
    private NormalMsgDialog errorPopup;
    private NormalMsgDialog fallWaterCloseSPAOpenDialog;
    private NormalMsgDialog fallWaterDialog;
    private NormalMsgDialog fallWaterOpenSPAOpenDialog;
    private NormalMsgImgDialog freezeDialog;
    private HotWaterWarningDialog hotWaterWarningDialog;
    ImageView imageView2;
    ImageView ivAdd;
    ImageView ivAiStudy;
    ImageView ivArrowRightBathMode;
    ImageView ivArrowRightBathtubMode;
    ImageView ivArrowRightChangeL;
    ImageView ivArrowRightHighTempKill;
    ImageView ivArrowRightOrder;
    ImageView ivArrowRightTempMode;
    ImageView ivArrowRightTempModeV2;
    ImageView ivBathMode;
    ImageView ivBathtubMode;
    ImageView ivBg;
    ImageView ivCapacityIncrease;
    ImageView ivChangeL;
    ImageView ivCleanDevice;
    ImageView ivCloseWarning;
    ImageView ivCutPowerAndGas;
    ImageView ivDeviceFilter;
    ImageView ivEco;
    ImageView ivEcoSignal;
    ImageView ivEcoV2;
    ImageView ivFallWaterShower;
    ImageView ivFireSignal;
    ImageView ivGif;
    ImageView ivHighTempKill;
    ImageView ivNoColdWater;
    ImageView ivOrder;
    ImageView ivPointMove;
    ImageView ivPower;
    ImageView ivReduce;
    ImageView ivShape;
    ImageView ivStrontiumRichWater;
    ImageView ivTempMode;
    ImageView ivTempModeV2;
    ImageView ivTransport;
    ImageView ivUvKill;
    ImageView ivWaterFilterSignal;
    ImageView ivWaterPumpSignal;
    ImageView ivWaterSignal;
    ImageView ivWindFanSignal;
    private NormalMsgDialog kichenCleanModeDialog;
    private NormalMsgDialog kichenCleanModeTempModeDialog;
    LinearLayout llBottom;
    LinearLayout llCleanCountDown;
    ConstraintLayout llMain;
    LinearLayout llPower;
    LinearLayout llSignal;
    private NormalMsgDialog lowWaterPressureDialog;
    private NormalMsgDialog highTempDialog;
    private NormalMsgDialog highTempUnlockDialog;
    private Animation mAnimation;
    private DevicePointsZH7iEntity mEntity;
    MagicIndicator magicIndicator;
    NestedScrollView nsv;
    private VcooDeviceTypeList.ProductEntity productEntity;
    IndicatorSeekBar seekbar;
    private SelectProgramPopupV3 selectBathtubPopUp;//浴缸联动
    private SelectProgramPopupV2 selectLPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private SelectTempModePopup selectTempModePopup;//控温档位
    private CountDownTimer sendDataCountDown;
    ShapeView spvIsOnline;
    SwitchView svAiStudy;
    SwitchView svCapacityIncrease;
    SwitchView svCleanDevice;
    SwitchView svCutPowerAndGas;
    SwitchView svEco;
    SwitchView svEcoV2;
    SwitchView svFallWaterShower;
    SwitchView svNoColdWater;
    SwitchView svPointMove;
    SwitchView svStrontiumRichWater;
    SwitchView svUvKill;
    private NormalMsgDialog tempModeDialog;
    private NormalMsgDialog tempPopup;
    TextView tvAiStudy;
    TextView tvBack;
    TextView tvBathMode;
    TextView tvBathModeHint;
    TextView tvBathtubMode;
    TextView tvBathtubModeHint;
    TextView tvCapacityIncrease;
    TextView tvChangeL;
    TextView tvChangeLHint;
    TextView tvCleanDevice;
    TextView tvCleanHint;
    TextView tvCleanTime;
    TextView tvCutPowerAndGas;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceTaskStatus;
    TextView tvDeviceTitle;
    TextView tvEco;
    TextView tvEcoV2;
    TextView tvErrorHint;
    TextView tvFallWaterShower;
    TextView tvHighTempHint;
    TextView tvHighTempKill;
    TextView tvHighTempKillHint;
    TextView tvItem;
    TextView tvNoColdWater;
    TextView tvOrderHint;
    TextView tvPointMove;
    TextView tvPower;
    TextView tvQuitHighTempKill;
    TextView tvRight;
    TextView tvStep1;
    TextView tvStep2;
    TextView tvStep3;
    TextView tvStrontiumRichWater;
    TextView tvTempMode;
    TextView tvTempModeHint;
    TextView tvTempModeHintV2;
    TextView tvTempModeV2;
    TextView tvThermostaticHint;
    TextView tvTitle;
    TextView tvUvKill;
    private NormalMsgDialog uvKillNotUse30DayDialog;
    View viewStep2;
    View viewStep3;
    View viewTop;
    private NormalMsgDialog zh7iCleanDialog;
    private NormalMsgDialog zh7iCleanDialogV2;
    /**
     * One service client per activity instance, shared by every request made in this class.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    /**
     * Starts false and tracks whether cleaning has completed.
     */
    private boolean isCleanFinish = false; // 判断是否清洁完成
    int mode = 0;
    private boolean isHaveZeroColdWater = false;

    /**
     * These static accessors hand out the activity's private fields to code that has only an
     * instance reference. They return the field as it is, so the value may still be null before it
     * is assigned.
     */
    public static NormalMsgDialog getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.changeFilterPopUpLevel1;
    }

    public static NormalMsgDialog getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.changeFilterPopUpLevel2;
    }

    public static NormalMsgDialog getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.changeFilterPopUpLevel3;
    }

    public static NormalMsgDialog getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.cleanDeivceCancelDialog;
    }

    public static NormalMsgDialog getCleanDeivcePoweroffDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.cleanDeivcePoweroffDialog;
    }

    public static NormalMsgDialog getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.comfortableBathDialog;
    }

    public static NormalMsgDialog getComfortableBathToTempModeDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.comfortableBathToTempModeDialog;
    }

    /**
     * Returns the raw list, not a copy, so changes made through it change the activity's own list.
     */
    public static ArrayList getDeviceErrorMessages(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.deviceErrorMessages;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.deviceListBean;
    }

    public static DeviceService getDeviceService(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.deviceService;
    }

    public static NormalMsgDialog getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.fallWaterCloseSPAOpenDialog;
    }

    public static NormalMsgDialog getFallWaterDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.fallWaterDialog;
    }

    public static NormalMsgDialog getFallWaterOpenSPAOpenDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.fallWaterOpenSPAOpenDialog;
    }

    public static NormalMsgImgDialog getFreezeDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.freezeDialog;
    }

    public static HotWaterWarningDialog getHotWaterWarningDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.hotWaterWarningDialog;
    }

    public static NormalMsgDialog getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.kichenCleanModeDialog;
    }

    public static NormalMsgDialog getKichenCleanModeTempModeDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.kichenCleanModeTempModeDialog;
    }

    public static DevicePointsZH7iEntity getEntity(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.mEntity;
    }

    public static VcooDeviceTypeList.ProductEntity getProductEntity(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.productEntity;
    }

    public static SelectProgramPopupV3 getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.selectBathtubPopUp;
    }

    public static SelectProgramPopupV2 getSelectLPopUp(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.selectLPopUp;
    }

    public static SelectProgramPopupV2 getSelectProgramPopUp(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.selectProgramPopUp;
    }

    public static SelectTempModePopup getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.selectTempModePopup;
    }

    public static CountDownTimer getSendDataCountDown(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.sendDataCountDown;
    }

    public static NormalMsgDialog getTempModeDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.tempModeDialog;
    }

    public static NormalMsgDialog getUvKillNotUse30DayDialog(DeviceInfoWaterHeaterGASActivity activity) {
        return activity.uvKillNotUse30DayDialog;
    }

    /**
     * Posts a clean-status change for one filter cycle key ("CTO1" or "CTO2"); getType is
     * forwarded unchanged as the "type" parameter. A null cto throws here, because equals is
     * called on it.
     */
    private void changeCleanStatus(int getType, String cto) {
        if (cto.equals("CTO1")) {
            // The status change is posted only once the CTO1 counter has reached 240; below that
            // nothing is sent and no request is made.
            if (mEntity.cto1 >= 240) {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", APP.getToken());
                params.put("type", getType);
                params.put("cycleKey", cto);
                params.put("productKey", deviceListBean.productKey);
                params.put("deviceName", deviceListBean.deviceName);
                params.put("timestamp", SysUtils.getTime());
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                // The sign is computed over the TreeMap after every other entry is in, so it
                // covers the parameters in sorted key order; adding a parameter after this line
                // leaves it outside the signature.
                params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                deviceService.postChangeY9CleanStatus(params)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<Object> o) {
                                // Any exception while handling the reply, including from
                                // super.onNext, is caught and printed, so a bad reply never
                                // reaches the caller.
                                try {
                                    super.onNext(o);
                                    // The response code is read but not acted on; the request is
                                    // sent without any follow-up in the UI beyond what the base
                                    // subscriber does.
                                    int code = o.code;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
        // Not an else-branch, but a cto value cannot equal both strings, so at most one request
        // goes out per call; any other value sends nothing.
        if (cto.equals("CTO2")) {
            // Same rule as CTO1: a CTO2 status change is sent only when the CTO2 counter is at
            // least 240.
            if (mEntity.cto2 >= 240) {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", APP.getToken());
                params.put("type", getType);
                params.put("cycleKey", cto);
                params.put("productKey", deviceListBean.productKey);
                params.put("deviceName", deviceListBean.deviceName);
                params.put("timestamp", SysUtils.getTime());
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
                deviceService.postChangeY9CleanStatus(params)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<Object> o) {
                                try {
                                    super.onNext(o);
                                    int code = o.code;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    /**
     * 热水器锁键状态
     */
    private void changeFreezeStatus(int getType) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("type", getType);
        params.put("cycleKey", "err_lock");
        // Unlike the CTO calls, this request carries a fixed nextCycle of "3" together with the
        // "err_lock" cycle key.
        params.put("nextCycle", "3");
        params.put("productKey", deviceListBean.productKey);
        params.put("deviceName", deviceListBean.deviceName);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postChangeY9CleanStatus(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        try {
                            super.onNext(o);
                            int code = o.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 更换滤网查询是否要更换
     */
    private void checkChangeFilter(String status) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("productKey", deviceListBean.productKey);
        params.put("deviceName", deviceListBean.deviceName);
        params.put("cycleKey", status);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postCheckY9CleanRemind(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<CleanRemind> o) {
                        try {
                            super.onNext(o);
                            // data can be null on a 200 reply; dereferencing it then throws, and
                            // the catch below swallows that, so no dialog appears.
                            CleanRemind cleanRemind = o.data;
                            int code = o.code;
                            if (code == 200) {
                                if (cleanRemind.noticeState == 1) {
                                    // The GW8i product key picks a dialog per cycle key: level 2
                                    // for CTO1 and level 3 for CTO2. Any other cycle key on GW8i
                                    // shows no dialog.
                                    if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)){
                                        if ("CTO1".equals(status)){
                                            getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();//显示弹框
                                        }else if("CTO2".equals(status)){
                                            getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();//显示弹框
                                        }
                                    }else {
                                        getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).tvContent.setText("检测到热水器滤芯需要更换啦，为了您的健康用水，请及时查看并预约更换。");
                                        getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();//显示弹框
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks the "err_lock" reminder and shows the freeze dialog. It returns without a request
     * when the device name is empty or the entity already reports an error.
     */
    private void checkFreeze() {
        if (TextUtils.isEmpty(deviceListBean.deviceName))
            return;
        if (mEntity.isError)
            return;

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("productKey", deviceListBean.productKey);
        params.put("deviceName", deviceListBean.deviceName);
        params.put("cycleKey", "err_lock");
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postCheckY9CleanRemind(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<CleanRemind> o) {
                        try {
                            super.onNext(o);
                            CleanRemind cleanRemind = o.data;
                            int code = o.code;
                            if (code == 200) {
                                if (cleanRemind.noticeState == 1) {
                                    // The isShowing check keeps repeated checks from opening the
                                    // same dialog again while it is still shown.
                                    if (!getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                                        getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();//显示弹框
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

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
        deviceService.postCheckY9CleanRemind(params).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomDisposableForJava<RespMsg<CleanRemind>>(mContext, dialogLoad) {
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
                                        getDeviceService(DeviceInfoWaterHeaterGASActivity.this).postChangeY9CleanStatus(params).subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext, DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {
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
                                        getDeviceService(DeviceInfoWaterHeaterGASActivity.this).postChangeY9CleanStatus(params).subscribeOn(AndroidSchedulers.mainThread())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext, DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {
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
            return Integer.valueOf(seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 55;
    }

    private void getTempModeData(boolean isShowPopup) {
        // Virtual devices have no server-side mode data, so nothing is requested and the hints
        // stay as they are.
        if(isVirtual) return;

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceId", deviceListBean.deviceId);
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed over every parameter put so far, so it must be the last entry
        // added. TreeMap keeps the keys sorted, which gives the signing helper a fixed order.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        deviceService.postDeviceCustomDataDetail(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceListBean.ListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceListBean.ListBean> listBeanRespMsg) {
                        try {
                            super.onNext(listBeanRespMsg);
                            // On a non-200 code only the first hint is reset. The popup's mode
                            // data is not updated.
                            if(listBeanRespMsg.code == 200){
                                ArrayList<ModeData> tempModeList = new ArrayList<>();
                                ModeData data1 = new ModeData();
                                data1.index = 1;
                                data1.name = "模式一";
                                ModeData data2 = new ModeData();
                                data2.index = 2;
                                data2.name = "模式二";
                                ModeData data3 = new ModeData();
                                data3.index = 3;
                                data3.name = "模式三";
                                ModeData data4 = new ModeData();
                                data4.index = 4;
                                data4.name = "模式四";
                                tempModeList.add(data1);
                                tempModeList.add(data2);
                                tempModeList.add(data3);
                                tempModeList.add(data4);
                                // An empty modeTemperature on the server means the device's
                                // current mode and temperature are pushed up as the initial mode
                                // list.
                                if(TextUtils.isEmpty(listBeanRespMsg.data.modeTemperature)){//本地数据同步到寻址端
                                    // A tempMode of 0 counts as no local mode. Then nothing is
                                    // uploaded, and the popup is left with an empty rrpc and a
                                    // greyed confirm button.
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode != 0){
                                        LinkedHashMap<String, String> rrpcData = new LinkedHashMap<>();
                                        rrpcData.put("heater_temp", "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                                        String rrpcStr = GsonUtils.toJson(rrpcData);
                                        // Only tempMode values 1 to 4 mark a slot as selected. Any
                                        // other non-zero value still uploads all four slots as
                                        // placeholders.
                                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 4){
                                            data4.isSelect = true;
                                            data4.name = "模式四";
                                            data4.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data4.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data4.name);
                                            tvTempModeHintV2.setText(data4.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 3){
                                            data3.isSelect = true;
                                            data3.name = "模式三";
                                            data3.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data3.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data3.name);
                                            tvTempModeHintV2.setText(data3.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 2){
                                            data2.isSelect = true;
                                            data2.name = "模式二";
                                            data2.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data2.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data2.name);
                                            tvTempModeHintV2.setText(data2.name);
                                        }else if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == 1){
                                            data1.isSelect = true;
                                            data1.name = "模式一";
                                            data1.desc = "设置温度" + getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "℃ ";
                                            data1.rrpc = rrpcStr;
                                            tvTempModeHint.setText(data1.name);
                                            tvTempModeHintV2.setText(data1.name);
                                        }

                                        // Fill unset modes with placeholders and build the upload list
                                        List<ModeUploadData> uploadDataList = new ArrayList<>();
                                        try {
                                            ModeUploadData uploadData;
                                            for (ModeData modeData : tempModeList) {
                                                // A mode with no rrpc gets a placeholder whose
                                                // heater_temp is empty and whose tempMode is its own
                                                // index. The shown desc then reads "--°C". The
                                                // selected mode's rrpc carries only heater_temp.
                                                if(TextUtils.isEmpty(modeData.rrpc)){
                                                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                                    map.put("heater_temp", "");
                                                    map.put("tempMode", "" + modeData.index);
                                                    String str = GsonUtils.toJson(map);
                                                    modeData.rrpc = str;
                                                    modeData.desc = "设置温度--°C";
                                                }
                                                uploadData = new ModeUploadData();
                                                uploadData.index = modeData.index;
                                                uploadData.name = modeData.name;
                                                uploadData.desc = modeData.desc;
                                                uploadData.rrpc = modeData.rrpc;
                                                uploadDataList.add(uploadData);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        //上传数据
                                        if(uploadDataList.size() > 0){
                                            DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
                                            TreeMap<String, Object> map = new TreeMap<>();
                                            map.put("id", getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId);
                                            // The whole four-entry list is serialized as one JSON
                                            // string under modeTemperature. On the next load it is
                                            // parsed back through the server branch.
                                            map.put("modeTemperature", GsonUtils.toJson(uploadDataList));
                                            map.put("accessToken", APP.getToken());
                                            map.put("timestamp", SysUtils.getTime());
                                            map.put("accessKeyId", Const.ACCESS_KEY_ID);
                                            // As in the fetch, sign must be added after all other
                                            // keys.
                                            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
                                            deviceService.postDeviceCustomDataModify(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(DeviceInfoWaterHeaterGASActivity.this.mContext,
                                                    DeviceInfoWaterHeaterGASActivity.this.dialogLoad) {

                                                @Override
                                                public void onNext(RespMsg<Object> modify) {
                                                    try {
                                                        super.onNext(modify);
                                                        // The modify result code is read but does not change
                                                        // anything on screen.
                                                        int code = modify.code;
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                    }else{
                                        tvTempModeHint.setText("未设定");
                                        tvTempModeHintV2.setText("未设定");
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).rrpc = "";
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setBackgroundResource(R.drawable.rectangle_99dfdfdf_round25);
                                        getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setTextColor(DeviceInfoWaterHeaterGASActivity.this.mContext.getResources().getColor(R.color.txt_99_white));
                                    }
                                }else{
                                    // The server's JSON overrides the four default slots by index.
                                    // The selected slot is the one whose index matches the
                                    // entity's tempMode.
                                    Type type = new TypeToken<ArrayList<ModeData>>(){}.getType();
                                    try {
                                        ArrayList<ModeData> list = GsonUtils.fromJson(listBeanRespMsg.data.modeTemperature, type);
                                        for (ModeData modeData : list) {
                                            // Each entry's index must be 1 to 4. Any other value
                                            // throws here, the catch below ends the loop, and
                                            // entries after it are not applied.
                                            ModeData data = tempModeList.get(modeData.index - 1);
                                            data.name = modeData.name;
                                            data.desc = modeData.desc;
                                            data.rrpc = modeData.rrpc;
                                            if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode == modeData.index){
                                                data.isSelect = true;
                                                tvTempModeHint.setText(data.name);
                                                tvTempModeHintV2.setText(data.name);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // The confirm button gets its active style only on this
                                    // branch, where server-side mode data already exists.
                                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setBackgroundResource(R.drawable.temp_select_sure_selector);
                                    getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).tvSure.setTextColor(DeviceInfoWaterHeaterGASActivity.this.mContext.getResources().getColor(R.color.txt_029CF5));
                                }

                                getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).setModeData(tempModeList);
                                if(isShowPopup){
                                    // The guard keeps the popup from being shown again while it is
                                    // already open.
                                    if(!getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).isShowing())   getSelectTempModePopup(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                                }
                            }else{
                                tvTempModeHint.setText("未设定");
                            }

                            // This recheck runs after both the 200 and the non-200 paths. It is
                            // skipped when an exception reaches the outer catch.
                            invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);

                        }catch (Exception e){
                            e.printStackTrace();
                            // The exception message is shown as a toast only in develop builds.
                            // The hint falls back to "未设定" in every build.
                            if(APP.isDevelop()) ToastUtils.INSTANCE.showToast(DeviceInfoWaterHeaterGASActivity.this.getContext(), e.getMessage());
                            tvTempModeHint.setText("未设定");
                        }
                    }

                });
    }

    /**
     * These static forwarders let code outside this class call its private methods on a given
     * instance.
     */
    public static void invokePowerSwitch(DeviceInfoWaterHeaterGASActivity target) { target.powerSwitch(); }
    public static void invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity target) { target.checkSeekBarProgress(); }
    public static int invokeGetSeekBarSetTemp(DeviceInfoWaterHeaterGASActivity target) { return target.getSeekBarSetTemp(); }
    public static void invokeChangeCleanStatus(DeviceInfoWaterHeaterGASActivity target, int cleanStatus) { target.changeCleanStatus(cleanStatus); }
    public static void invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity target, int cleanStatus, String data) { target.changeCleanStatus(cleanStatus, data); }
    public static void invokeChangeFreezeStatus(DeviceInfoWaterHeaterGASActivity target, int freezeStatus) { target.changeFreezeStatus(freezeStatus); }
    public static void invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity target, HashMap sendObj, String rrpc) { target.checkIsSpecialMode(sendObj, rrpc); }
    public static void invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity target, int status) { target.setErrMessage(status); }
    public static void invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity target, String sendData, int value) { target.startCountDownSendSeekBarData(sendData, value); }

    private void powerSwitch() {
        //发送rrpc
        HashMap<String, String> sendObj = new HashMap<>();
        // Products in this list never take the power-and-gas-cut exit path.
        if( (!Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) )
                && !Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                && !Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)){
            // When power-and-gas cut is active, pressing power only sends exit_sta with powerStat
            // 1. It clears bit 4 of func_swit1, since the negation of a true flag is false, and
            // returns without the normal power toggle.
            if(mEntity.isCutPowerAndGasStatus && mEntity.isCutPowerAndGas){
                sendObj.put("exit_sta", "1");
                sendObj.put("powerStat", "1");
                String func_swit1 = VcooPointCodeZH7i.getData(dataPointList, "func_swit1");
                func_swit1 = DataPointUtil.updateByteBit(func_swit1, !mEntity.isCutPowerAndGas, 4);
                sendObj.put("func_swit1", func_swit1);
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "exit_sta", mEntity.isControlable);
                return;
            }
        }
        // isPower true means the device is on, so this branch turns it off.
        if(mEntity.isPower) {//设备关闭
            // While self-cleaning, turning off is not sent directly. A dialog is shown instead and
            // the method returns, so no command goes out.
            if(Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1 && mEntity.isCleanDevice){//自清洁
                //弹窗
                cleanDeivcePoweroffDialog.showPopupWindow();
                return;
            }else if(Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey) && mEntity.isCleanDevice){
                //弹窗
                cleanDeivcePoweroffDialog.showPopupWindow();
                return;
            }else if(mEntity.isCleanDevice){//自清洁
                // E12004 reuses the cancel dialog with shutdown wording. Other products use the
                // power-off dialog.
                if(Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)){
                    cleanDeivceCancelDialog.tvContent.setText("热水器正在进行自清洁工作，确定要退出并关机吗？");
                    cleanDeivceCancelDialog.tvRight.setText("退出并关机");
                    cleanDeivceCancelDialog.showPopupWindow();
                }else{
                    cleanDeivcePoweroffDialog.showPopupWindow();
                }
                return;
            }else if(mEntity.isImmediatelyHot){//速热
                // Quick heating is cleared by writing bit 8 of func_switch to false, the negation
                // of the true flag, in the same command as the power-off.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                func_switch = DataPointUtil.updateByteBit(func_switch, !mEntity.isImmediatelyHot, 8);
                sendObj.put("func_switch", func_switch);
            }

            // func_switch is read again from the data points. When high-temp unlock also applies,
            // the value put at 280 replaces the one put at 272, so that command does not include
            // the bit 8 change.
            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
            // Above 50°C, toggling power resets the target to 42. When high-temp unlock is on, bit
            // 2 is also cleared.
            if(mEntity.setTemp > 50) {//高温解锁
                sendObj.put("heater_temp", "42");
                if(mEntity.isHighTempUnlock){
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    sendObj.put("func_switch", func_switch);
                }

                int bathMode = mEntity.bathMode;
                // Only the active bath mode's preset (1 baby, 2 women, 3 man, 4 old man) is
                // lowered to 42 with it.
                if(bathMode == 1 || bathMode == 2 || bathMode == 3 || bathMode == 4){
                    if(bathMode == 1){
                        sendObj.put("babyTemp", "42");
                    }
                    if(mEntity.bathMode == 2){
                        sendObj.put("womenTemp", "42");
                    }
                    if(mEntity.bathMode == 3){
                        sendObj.put("manTemp", "42");
                    }
                    if(mEntity.bathMode == 4){
                        sendObj.put("oldManTemp", "42");
                    }
                }
            }
            sendObj.put("powerStat", "0");
            // The third argument names the key this command is tracked by. isControlable is passed
            // through so the send can be gated on it.
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "powerStat", mEntity.isControlable);

            // The seek bar is rechecked after the off command, likely to follow the forced 42°C.
            // Turning the device on does not recheck it here.
            checkSeekBarProgress();
        }else {//设备开启
            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
            // Turning on applies the same over-50 reset to 42 and bit 2 clear, but leaves the bath
            // mode presets unchanged.
            if(mEntity.setTemp > 50) {//高温解锁
                sendObj.put("heater_temp", "42");
                if(mEntity.isHighTempUnlock){
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    sendObj.put("func_switch", func_switch);
                }
            }
            sendObj.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(sendObj), "powerStat", mEntity.isControlable);
        }
    }

    /**
     * Picks one of three mutually exclusive looks, checked in order: error, then powered and not
     * cut off, then everything else. The banner and indicator are hidden first so that only the
     * error branch can show them again.
     */
    private void setCircleView() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        if (mEntity.isError) {
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivShape.setVisibility(View.INVISIBLE);
            ivBg.setVisibility(View.VISIBLE);
            ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);
            // Compares the old and new error lists by their JSON form. When they differ,
            // errorChange makes setErrorView rebuild the banner adapter. When the old list is
            // null, only the adapter-null check in setErrorView triggers the first build.
            if (deviceErrorMessages != null && !GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                errorChange = true;
            }
            // The field takes the entity's list reference itself, so edits made later in
            // setErrorView also apply to mEntity.deviceErrorMessages.
            this.deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            return;
        }
        else if (mEntity.isPower && !mEntity.isCutPowerAndGasStatus) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // Clears the list in place rather than setting it to null. The next error state is
            // then compared against an empty list, so a returning error always counts as changed.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
            ivBg.setVisibility(View.VISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivTransport.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.VISIBLE);
            // Temperature bands pick the artwork. Above 50 (or an after-clean warning) gets one
            // set, 40 to 50 inclusive gets the middle set, and below 40 gets the low set. For
            // example, setTemp 45 uses the middle set.
            if (mEntity.setTemp > 50  || mEntity.isAfterCleanWarning) {
                ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_red, ivGif);
            } else {
                if (mEntity.setTemp <= 50 && mEntity.setTemp >= 40) {
                    ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                    ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                    ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
                } else {
                    ivBg.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_bg);
                    ivShape.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_shape);
                    ivTransport.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_transport);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_blue, ivGif);
                }
            }

            // These product checks run after the temperature bands and overwrite their images, so
            // cleaning and after-clean states take priority over temperature.
            if ((Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1)
                    || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)) {
                if (mEntity.isCleanDevice) {
                    ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                    ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                    ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
                }
            }
            if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                // For this product list, isCleanDevice wins over isAfterCleanWarning because it is
                // checked first.
                if (mEntity.isCleanDevice) {
                    ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                    ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                    ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
                } else if (mEntity.isAfterCleanWarning) {
                    ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                    ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                    ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                    GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_red, ivGif);
                }
            }

            // The rotation period in milliseconds defaults to 2500. High-temperature kill sets
            // 5000 for htb 0 and for any unknown htb value, and 2500 for htb 1.
            int duration = 2500;
            if (mEntity.isHighTempKill) {
                switch (mEntity.htb) {
                    case 0:
                        duration = 5000;
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivBg.setVisibility(View.VISIBLE);
                        ivShape.setVisibility(View.INVISIBLE);
                        ivTransport.setVisibility(View.VISIBLE);
                        ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport);
                        ivGif.setVisibility(View.INVISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_water_heater_gas_iv_bg);
                        // Converts 15 into pixels with the utility's size conversion and insets
                        // the background image by that amount. Nothing in this method resets the
                        // padding when leaving this state.
                        int p = SizeUtils.dp2px(15.0F);
                        ivBg.setPadding(p,p,p,p);
                        if (mAnimation != null) {
                            // An existing animation with a different period is dropped so that it
                            // can be rebuilt with the new one further down.
                            if (mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                        }
                        break;
                    case 1:
                        duration = 2500;
                        ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                        ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                        ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                        GlideUtils.loadCircleGif(mContext, R.mipmap.ic_device_info_water_heater_gas_iv_gif, ivGif);
                        break;
                    default:
                        duration = 5000;
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivBg.setVisibility(View.VISIBLE);
                        ivShape.setVisibility(View.INVISIBLE);
                        ivTransport.setVisibility(View.VISIBLE);
                        ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport);
                        ivGif.setVisibility(View.INVISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_water_heater_gas_iv_bg);
                        p = SizeUtils.dp2px(15.0F);
                        ivBg.setPadding(p,p,p,p);
                        if (mAnimation != null) {
                            if (mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                        }
                        break;
                }
            }
            // Immediate-hot halves whatever period was chosen. For example, 2500 becomes 1250 and
            // 5000 becomes 2500.
            if (mEntity.isImmediatelyHot) {
                duration = duration / 2;
                if (mAnimation != null) {
                    // The animation is only recreated when the period actually changes. Otherwise
                    // the running rotation keeps going without a visible restart on every refresh.
                    if (mAnimation.getDuration() != duration) {
                        ivTransport.clearAnimation();
                        mAnimation = null;
                    }
                }
            } else {
                if (mAnimation != null) {
                    if (mAnimation.getDuration() != duration) {
                        ivTransport.clearAnimation();
                        mAnimation = null;
                    }
                }
            }

            // Builds an endless linear 360-degree spin around the view's centre.
            if (mAnimation == null) {
                mAnimation = new RotateAnimation(0f, 360f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
                mAnimation.setDuration(duration);
                mAnimation.setFillAfter(true);
                mAnimation.setRepeatMode(Animation.RESTART);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);
            }

            // Starts the spin only when nothing is attached, so a refresh with the same period
            // never restarts it.
            if (ivTransport.getAnimation() == null) {
                ivTransport.startAnimation(mAnimation);
            }
        }
        else {
            // Off or cut-off state: static image, no rotation, no gif.
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivBg.setVisibility(View.INVISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivShape.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_shape);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Colours the whole message with one colour. It then makes the range from position to position
     * + lenght clickable and colours it with a second colour; tapping that range opens the dialer.
     * An out-of-range span or index throws, and the catch swallows it, leaving the hint text
     * unchanged.
     */
    private void setErrMessage(int position) {
        try {
            String content = deviceErrorMessages.get(position).message;
            SpannableString errMsg = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.Black70));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAppTheme));
            errMsg.setSpan(foregroundColorSpan1, 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = deviceErrorMessages.get(position).position;
            int end = deviceErrorMessages.get(position).position + deviceErrorMessages.get(position).lenght;
            ClickableSpan clickableSpan =
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000\u2013000\u20130000")));
                        }
                    };
            errMsg.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            errMsg.setSpan(foregroundColorSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
            tvErrorHint.setText(errMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 用于热水表错误列表的显示 ，多个轮播图，跟状态显示合并
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // For these two products, error code 6 gets its message replaced, and its link start moved
        // to 19; the link length is kept from the original message.
        if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey)) {
            try {
                for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages) {
                    if (deviceErrorMessage.code.equals("6")) {
                        deviceErrorMessage.message = "请触按舒适浴键并重启产品，若仍报警，请拨打售后电话通知售后人员维修";
                        deviceErrorMessage.position = 19;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The page indicator is hidden for a single error, since there is nothing to swipe
        // between.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }

        // The adapter, listener and navigator are rebuilt only on the first call or when the error
        // list changed. Each rebuild adds another page listener without removing the previous one.
        if (errorChange || banner.getAdapter() == null) {
            if (banner!=null) banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With one page, onPageSelected may never fire, so the hint is set from the
                    // scroll callback instead.
                    if (getDeviceErrorMessages(DeviceInfoWaterHeaterGASActivity.this).size() == 1) {
                        invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity.this, position);
                        updateUI();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Ignores positions beyond the current list, which can happen if the list
                    // shrank after the adapter was built.
                    if (position > getDeviceErrorMessages(DeviceInfoWaterHeaterGASActivity.this).size() - 1) return;
                    invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity.this, position);
                    updateUI();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            // Sets the single message immediately, without waiting for any page callback.
            if (deviceErrorMessages.size() == 1) {
                setErrMessage(0);
            }
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // The circle count follows the list size at build time. It changes only on the next
            // rebuild.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }


    /**
     * Shows the water volume picker. On confirm, it sends {"tLevel": selected value}, and only
     * when something was selected.
     */
    private void showSelectL() {
        selectLPopUp.pleaseSelectModeStr.setText("请选择用水量");
        selectLPopUp.setPopupGravity(Gravity.BOTTOM);
        selectLPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the send, so it closes even when nothing was
                // selected.
                getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                if (!TextUtils.isEmpty(getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                    Map<String, String> val = new LinkedHashMap<>();
                    val.put("tLevel", getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, JSON.toJSONString(val), "showSelectProgram", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                }
            }
        });
        try {
            // The options come from the entity's tank-volume check. Any exception there is caught,
            // and the popup is then not shown.
            ArrayList<ProgramData> programData = mEntity.checkWaterTankVolume();
            selectLPopUp.setProgramData(programData);
            // Avoids showing the popup a second time when it is already open.
            if (!selectLPopUp.isShowing()) {
                selectLPopUp.showPopupWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the program list for the current product key, wires the confirm button and shows the
     * popup. Requires deviceListBean, mEntity and selectProgramPopUp to be set before it runs,
     * since all three are dereferenced without checks. A product key that matches no branch gets
     * an empty list and a confirm handler that sends only an empty map.
     */
    private void showSelectProgram() {
        if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");
        } else {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择卫浴模式");
        }
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        //确定按钮
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // LinkedHashMap keeps insertion order, so the JSON sent later lists keys in the order
            // they were put. A later put of the same key, such as func_switch, replaces the
            // earlier value.
            LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
            // An empty selection sends nothing and only closes the popup. This also guards the
            // sendData.equals calls further down, which would throw on null.
            if (TextUtils.isEmpty(getSelectProgramPopUp(this).sendData)) {
                getSelectProgramPopUp(this).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The && binds tighter than ||, so the uiVersion test applies only to ZH7i; every
            // other key in this list matches regardless of uiVersion.
            if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_JH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12052.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12151.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12152.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12153.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_GH4i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12161.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12162.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_TE5i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_TW7i.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ZH7i.equals(getDeviceListBean(this).productKey) && mEntity.uiVersion == 1
                    || Const.Vatti.Vcoo.ProductKey_W1217.equals(getDeviceListBean(this).productKey)) {

                // func_switch is a bit field read as a string from the data points. Each
                // updateByteBit call returns a new value, so each result must be reassigned and
                // put back into the map for the change to be sent.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                boolean isStudyBath;

                // "-1" is the comfort-bath entry. When a temperature mode is active, most models
                // first ask the user to leave it, and only the i1215x keys skip the dialog and
                // clear tempMode inline.
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (mEntity.tempMode > 0) {
                        // For the keys listed here the dialog is skipped and tempMode is cleared
                        // in the same command below.
                        if (!Const.Vatti.Vcoo.ProductKey_i12151.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12151_13.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12152.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12152_13.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12153.equals(getDeviceListBean(this).productKey)
                                && !Const.Vatti.Vcoo.ProductKey_i12153_13.equals(getDeviceListBean(this).productKey)) {
                            // The confirm action of the dialog sends its own complete command,
                            // separate from map: it clears tempMode and bathMode and sets bit 4.
                            // Nothing from map is sent on this path.
                            getComfortableBathToTempModeDialog(this).tvRight.setOnClickListener(v1 -> {
                                Map<String, String> data = new HashMap<>();
                                data.put("tempMode", "0");
                                if (!mEntity.isComfortableBath) {
                                    data.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                    // Integer.valueOf throws NumberFormatException if softTemp is
                                    // missing or not numeric, and the throw aborts this click
                                    // before anything is sent.
                                    mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                    invokeCheckSeekBarProgress(this);
                                }
                                data.put("bathMode", "0");
                                data.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 4));
                                sendDataIsControlable(getDeviceListBean(this).deviceId, GsonUtils.toJson(data), "svFallWaterShower", mEntity.isControlable);
                                getComfortableBathToTempModeDialog(this).dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            });
                            getComfortableBathToTempModeDialog(this).showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            // Return so the shared send at the end does not also fire; the
                            // dialog's listener sends the command instead.
                            return;
                        }
                        map.put("tempMode", "0");
                    }
                    // Only when comfort bath is not already on are the temperature and the local
                    // setTemp moved to softTemp; re-selecting comfort bath keeps the current
                    // temperature.
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    // Bit mask 4 is the comfort-bath flag in this code. "-1" sets it, and every
                    // other choice clears it when it was on.
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 4);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else if ("-2".equals(getSelectProgramPopUp(this).sendData)) {//常规
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else {
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    boolean isZH8i = Const.Vatti.Vcoo.ProductKey_ZH8i.equals(getDeviceListBean(this).productKey);
                    switch (getSelectProgramPopUp(this).sendData) {
                        case "1"://宝宝浴
                            // A stored preset above 50 is treated as unset and replaced by a
                            // default, which is then also written back. For example, babyTemp 60
                            // on ZH8i sends heater_temp 42 and babyTemp 42; on other keys it sends
                            // 39. A value of exactly 50 is kept.
                            map.put("heater_temp", (mEntity.babyTemp > 50 ? (isZH8i ? 42 : 39) : mEntity.babyTemp) + "");
                            if (mEntity.babyTemp > 50) {
                                map.put("babyTemp", isZH8i ? "42" : "39");
                            }
                            isStudyBath = true;
                            break;
                        case "2"://美肤浴
                            map.put("heater_temp", (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "");
                            if (mEntity.womenTemp > 50) {
                                map.put("womenTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "3"://畅爽浴
                            map.put("heater_temp", (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "");
                            // Mode 3 also sets bit mask 32, the same bit the waterfall check below
                            // clears when leaving mode 3.
                            func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                            map.put("func_switch", func_switch);
                            if (mEntity.manTemp > 50) {
                                map.put("manTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "4"://养生浴
                            map.put("heater_temp", (mEntity.oldManTemp > 50 ? (isZH8i ? 39 : 40) : mEntity.oldManTemp) + "");
                            if (mEntity.oldManTemp > 50) {
                                map.put("oldManTemp", isZH8i ? "39" : "40");
                            }
                            isStudyBath = true;
                            break;
                        //厨房洗
                        case "8":
                            map.put("heater_temp", 38 + "");
                        default:
                            isStudyBath = false;
                            break;
                    }
                    // Every numbered program in this group sets bit mask 8, including "8" and
                    // unknown values. The check near the end may clear it again for non-preset
                    // programs.
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 8);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                }

                // This clears bit 32 when leaving mode 3, but only when waterfall was turned on by
                // that mode (it is on now and oldIsWaterFallBath was off), so a waterfall the user
                // enabled separately survives.
                if (mEntity.bathMode == 3 && !getSelectProgramPopUp(this).sendData.equals("3") && mEntity.isWaterfallBath && !mEntity.oldIsWaterFallBath) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 32);
                    map.put("func_switch", func_switch);
                }

                // Any program change clears bit mask 2 while high-temperature unlock is on.
                if (mEntity.isHighTempUnlock) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    map.put("func_switch", func_switch);
                }

                // Leaving a preset mode (1–4) for a non-preset one while instant hot is on clears
                // bit 8. The result is put in the map, but func_switch itself is not reassigned.
                if (!isStudyBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4) && mEntity.isImmediatelyHot) {
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 8));
                }

            } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(getDeviceListBean(this).productKey)) {//gw8i

                // GW8i follows the same flow as the group above, with fixed defaults
                // (39/42/42/40), no tempMode step in the -1 path without a dialog, and no bit 8
                // set for numbered programs.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                boolean isStudyBath;

                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (mEntity.tempMode > 0) {
                        // GW8i always shows the exit-temperature-mode dialog when tempMode > 0;
                        // there is no model exception here.
                        getComfortableBathToTempModeDialog(this).tvRight.setOnClickListener(v1 -> {
                            Map<String, String> data = new HashMap<>();
                            data.put("tempMode", "0");
                            if (!mEntity.isComfortableBath) {
                                data.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                                invokeCheckSeekBarProgress(this);
                            }
                            data.put("bathMode", "0");
                            data.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 4));
                            sendDataIsControlable(getDeviceListBean(this).deviceId, GsonUtils.toJson(data), "svFallWaterShower", mEntity.isControlable);
                            getComfortableBathToTempModeDialog(this).dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        getComfortableBathToTempModeDialog(this).showPopupWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 4);
                    map.put("func_switch", func_switch);
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else if ("-2".equals(getSelectProgramPopUp(this).sendData)) {//常规
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    map.put("bathMode", "0");
                    isStudyBath = false;
                } else {
                    if (mEntity.isComfortableBath) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                        map.put("func_switch", func_switch);
                    }
                    switch (getSelectProgramPopUp(this).sendData) {
                        case "1"://宝宝浴
                            map.put("heater_temp", (mEntity.babyTemp > 50 ? 39 : mEntity.babyTemp) + "");
                            if (mEntity.babyTemp > 50) {
                                map.put("babyTemp", 39 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "2"://美肤浴
                            map.put("heater_temp", (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "");
                            if (mEntity.womenTemp > 50) {
                                map.put("womenTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "3"://畅爽浴
                            map.put("heater_temp", (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "");
                            func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                            map.put("func_switch", func_switch);
                            if (mEntity.manTemp > 50) {
                                map.put("manTemp", 42 + "");
                            }
                            isStudyBath = true;
                            break;
                        case "4"://养生浴
                            map.put("heater_temp", (mEntity.oldManTemp > 50 ? 40 : mEntity.oldManTemp) + "");
                            if (mEntity.oldManTemp > 50) {
                                map.put("oldManTemp", 40 + "");
                            }
                            isStudyBath = true;
                            break;
                        //厨房洗
                        case "8":
                            map.put("heater_temp", 38 + "");
                        default:
                            isStudyBath = false;
                            break;
                    }
                    map.put("func_switch", func_switch);
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                }

                if (mEntity.bathMode == 3 && !getSelectProgramPopUp(this).sendData.equals("3") && mEntity.isWaterfallBath && !mEntity.oldIsWaterFallBath) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 32);
                    map.put("func_switch", func_switch);
                }

                if (mEntity.isHighTempUnlock) {
                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                    map.put("func_switch", func_switch);
                }

                if (!isStudyBath && (mEntity.bathMode == 1 || mEntity.bathMode == 2 || mEntity.bathMode == 3 || mEntity.bathMode == 4) && mEntity.isImmediatelyHot) {
                    // Unlike the group above, this re-puts the unchanged func_switch, so bit 8 is
                    // not cleared for GW8i.
                    map.put("func_switch", func_switch);
                }

            } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(this).productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(this).productKey)) {
                // For i12251/SJ60 the selection maps to specBath rather than bathMode, and
                // heater_temp is clamped into 38–42 when it falls outside. For example, setTemp 45
                // sends 42 and setTemp 36 sends 38.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");

                if (mEntity.setTemp < 38) {
                    map.put("heater_temp", "38");
                } else if (mEntity.setTemp > 42) {
                    map.put("heater_temp", "42");
                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }
                }
                // This repeats the bit-2 clear unconditionally of the range, so the unlock is
                // dropped even when the temperature is already in range.
                if (mEntity.isHighTempUnlock)
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 2));

                if (!mEntity.isWaterfallBath) {
                    // func_switch is re-read from the data points here, which discards the bit-2
                    // change in the local copy. The map's func_switch is overwritten with only bit
                    // 32 set, so the bit-2 clear is not sent when waterfall is off.
                    func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                    map.put("func_switch", func_switch);
                }

                // Only the "1" entry turns special bath on; any other choice sends specBath "0".
                map.put("specBath", "1".equals(getSelectProgramPopUp(this).sendData) ? "1" : "0");

            } else if (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(this).productKey)) {
                // Same clamp and waterfall handling as the i12251 branch, but the choice is sent
                // as bathMode.
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                if (mEntity.setTemp < 38) {
                    map.put("heater_temp", "38");
                } else if (mEntity.setTemp > 42) {
                    map.put("heater_temp", "42");
                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }
                }
                if (mEntity.isHighTempUnlock) {
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 2));
                }

                if (!mEntity.isWaterfallBath) {
                    func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                    map.put("func_switch", func_switch);
                }

                map.put("bathMode", getSelectProgramPopUp(this).sendData);

            } else if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120201S.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ63.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST61.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SS62.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(getDeviceListBean(this).productKey)) {
                // Only massage programs "6" and "7" touch temperature and switches; other choices
                // send bathMode alone.
                if ("6".equals(getSelectProgramPopUp(this).sendData) || "7".equals(getSelectProgramPopUp(this).sendData)) {
                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                    if (mEntity.setTemp < 38) {
                        map.put("heater_temp", "38");
                    } else if (mEntity.setTemp > 42) {
                        map.put("heater_temp", "42");
                        if (mEntity.isHighTempUnlock) {
                            func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                            map.put("func_switch", func_switch);
                        }
                    }

                    if (mEntity.isHighTempUnlock) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                        map.put("func_switch", func_switch);
                    }

                    // Only "6" forces waterfall (bit 32) on; "7" does not.
                    if (!mEntity.isWaterfallBath && getSelectProgramPopUp(this).sendData.equals("6")) {
                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 32);
                        map.put("func_switch", func_switch);
                    }

                    // On i120707175S, pressure massage "7" clears bit 32 instead.
                    if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(getDeviceListBean(this).productKey) && getSelectProgramPopUp(this).sendData.equals("7")) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 32));
                    }
                }
                map.put("bathMode", getSelectProgramPopUp(this).sendData);

            } else if (Const.Vatti.Vcoo.ProductKey_ST10.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ10.equals(getDeviceListBean(this).productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12003.equals(getDeviceListBean(this).productKey)) {
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                // ST10/SJ10/E12003 have no exit dialog for comfort bath; the command itself always
                // clears tempMode, either below or inside the kitchen-wash confirm.
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, true, 4));
                    map.put("bathMode", "0");
                } else {
                    if (mEntity.isComfortableBath) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 4));
                    }
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                    if ("8".equals(getSelectProgramPopUp(this).sendData)) {
                        map.put("heater_temp", "38");
                    }
                }
                // 温度模式下开启厨房洗需先确认退出温度模式
                if (mEntity.tempMode > 0 && "8".equals(getSelectProgramPopUp(this).sendData)) {
                    // The popup is closed before the confirm dialog opens. Cancel only closes the
                    // dialog, so the selection is dropped without sending anything.
                    getSelectProgramPopUp(this).dismiss();
                    map.put("tempMode", "0");
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.isShowBottom = true;
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvContent.setText("开启厨房洗将退出温度模式，确定要开启吗？");
                    dialog.tvLeft.setText("取消");
                    dialog.tvRight.setText("确定");
                    dialog.showPopupWindow();
                    dialog.tvRight.setOnClickListener(v1 -> {
                        // The lambda captures map, which by now already holds tempMode "0". The
                        // send happens only on confirm, and the hint text is reset locally at the
                        // same time.
                        sendDataIsControlable(getDeviceListBean(this).deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
                        dialog.dismiss();
                        tvTempModeHint.setText("未设定");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reached only when no confirmation is needed; tempMode "0" is sent with every
                // other selection from this group.
                map.put("tempMode", "0");

            } else if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(getDeviceListBean(this).productKey)) {
                String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                if ("-1".equals(getSelectProgramPopUp(this).sendData)) {//舒适浴
                    if (!mEntity.isComfortableBath) {
                        map.put("heater_temp", VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        mEntity.setTemp = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "softTemp"));
                        invokeCheckSeekBarProgress(this);
                    }
                    map.put("func_switch", DataPointUtil.updateByteBit(func_switch, true, 4));
                    map.put("bathMode", "0");
                } else {
                    if (mEntity.isComfortableBath) {
                        map.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 4));
                    }
                    // Plain mode "0" restores normalTemp only when it is positive; otherwise the
                    // device keeps its current temperature.
                    if ("0".equals(getSelectProgramPopUp(this).sendData) && mEntity.normalTemp > 0) {
                        map.put("heater_temp", "" + mEntity.normalTemp);
                    }
                    map.put("bathMode", getSelectProgramPopUp(this).sendData);
                    if ("8".equals(getSelectProgramPopUp(this).sendData)) {
                        map.put("heater_temp", "38");
                    }
                }
            }

            // Shared send for all branches that did not return early. setTemp may have changed
            // above, so the seek bar is re-checked after sending.
            getSelectProgramPopUp(this).dismiss();
            sendDataIsControlable(getDeviceListBean(this).deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
            invokeCheckSeekBarProgress(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each ProgramData's sendValue is what the confirm handler receives as sendData, so these
        // values must match the cases handled above.
        ArrayList<ProgramData> arrayList = new ArrayList<>();
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            // "-2" is marked selected only when neither comfort bath nor a numbered mode is
            // active, so at most one entry is highlighted in the normal case.
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            // These descriptions apply the same above-50 fallback, but with their own defaults (42
            // here for the baby preset, 39 for wellness). They can differ from what the confirm
            // handler sends, for example 39 for the baby preset on non-ZH8i models.
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃，并开启零冷水";
            programData.icon = R.mipmap.icon_baby_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃，并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_8;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃，并开启零冷水及瀑布浴";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃，并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_5;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            // Selection for this model follows isSpecBath, matching the specBath value the confirm
            // branch sends.
            programData.isSelect = !mEntity.isSpecBath;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isSpecBath;
            programData.sendValue = "1";
            programData.name = "SPA按摩浴";
            programData.desc = "智能控温控水功能";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_6;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12052.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1
                || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)) {
            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
            // Only JH61i in this group offers the comfort-bath entry.
            if (Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)) {
                programData = new ProgramData();
                programData.isSelect = mEntity.isComfortableBath;
                programData.sendValue = "-1";
                programData.name = "舒适浴";
                programData.desc = "智能控温功能";
                programData.icon = R.mipmap.icon_comfortable_bath_mode_gray;
                programData.selectColor = R.color.colorAppTheme;
                arrayList.add(programData);
            }
            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.icon_baby_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "柔肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_8;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃、并开启零冷水及瀑布浴";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_5;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)
        ) {
            ProgramData programData;
            programData = new ProgramData();
            // These models use "0" for the plain entry, which the confirm handler treats as a
            // numbered program: bit 8 is set and bathMode 0 is sent.
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)) {

            ProgramData programData;

            programData = new ProgramData();
            // Any bathMode other than 6 counts as plain for highlighting.
            programData.isSelect = mEntity.bathMode != 6;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 6;
            programData.sendValue = "6";
            programData.name = "按摩浴";
            programData.desc = "智能控温控水功能";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_3;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            // This overrides the title set at the top of the method for these keys. The keys
            // i12571*, SJ65 and SJ61_V2 send from the massage branch above but get no list here,
            // so their popup shows no entries.
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode != 6 && mEntity.bathMode != 7;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 6;
            programData.sendValue = "6";
            programData.name = "SPA按摩浴";
            programData.desc = "智能控温控水功能";
            if (Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)) {
                programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_7;
            } else {
                programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_6;
            }
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            // Pressure massage is offered only on i120707175S, matching the "7" handling in the
            // confirm branch.
            if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)) {
                programData = new ProgramData();
                programData.isSelect = mEntity.bathMode == 7;
                programData.sendValue = "7";
                programData.name = "压力按摩浴";
                programData.desc = "智能控制水压";
                programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_7;
                programData.selectColor = R.color.colorAppTheme;
                arrayList.add(programData);
            }

        } else if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "0";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray_v2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12162.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        } else if (Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
            selectProgramPopUp.pleaseSelectModeStr.setText("请选择洗浴模式");

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温为" + (mEntity.babyTemp > 50 ? 39 : mEntity.babyTemp) + "℃";
            programData.icon = R.mipmap.icon_baby_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃，并开启过滤";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_8;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温为" + (mEntity.oldManTemp > 50 ? 40 : mEntity.oldManTemp) + "℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_5;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray_v2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 8;
            programData.sendValue = "8";
            programData.name = "厨房洗";
            programData.desc = "恒温38℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.icon_baby_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_8;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃、并开启零冷水及瀑布浴";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃、并开启零冷水";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_5;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

        } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {

            ProgramData programData;
            programData = new ProgramData();
            programData.isSelect = !mEntity.isComfortableBath && mEntity.bathMode == 0;
            programData.sendValue = "-2";
            programData.name = "常规";
            programData.desc = "自主调节用水温度";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_4;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 1;
            programData.sendValue = "1";
            programData.name = "宝宝浴";
            programData.desc = "水温设为" + (mEntity.babyTemp > 50 ? 42 : mEntity.babyTemp) + "℃";
            programData.icon = R.mipmap.icon_baby_bath_mode_gray;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 2;
            programData.sendValue = "2";
            programData.name = "美肤浴";
            programData.desc = "水温设为" + (mEntity.womenTemp > 50 ? 42 : mEntity.womenTemp) + "℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_8;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 3;
            programData.sendValue = "3";
            programData.name = "畅爽浴";
            programData.desc = "水温设为" + (mEntity.manTemp > 50 ? 42 : mEntity.manTemp) + "℃，并开启瀑布浴";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_2;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.bathMode == 4;
            programData.sendValue = "4";
            programData.name = "养生浴";
            programData.desc = "水温设为" + (mEntity.oldManTemp > 50 ? 39 : mEntity.oldManTemp) + "℃";
            programData.icon = R.mipmap.ic_device_info_water_heater_gas_icon_5;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);

            programData = new ProgramData();
            programData.isSelect = mEntity.isComfortableBath;
            programData.sendValue = "-1";
            programData.name = "舒适浴";
            programData.desc = "智能控温功能";
            programData.icon = R.mipmap.icon_comfortable_bath_mode_gray_v3;
            programData.selectColor = R.color.colorAppTheme;
            arrayList.add(programData);
        }

        // setProgramData is given the new list on every call. The popup is shown only when not
        // already visible, so calling again refreshes an open popup instead of opening a second
        // one.
        selectProgramPopUp.setProgramData(arrayList);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }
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
                                    readyGo(DeviceInfoWaterHeaterGASActivity.class, getIntent().getExtras());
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
                                    readyGo(DeviceInfoWaterHeaterGASActivity.class, getIntent().getExtras());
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
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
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
                                hashMap.put("heater_temp", seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
                                // Confirming a manual temperature always exits the temperature
                                // mode.
                                hashMap.put("tempMode", "0");
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                    seekbarProgress = seekBar.getTickTextByPosition(seekBar.getThumbPosOnTick());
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
                                hashMap.put("heater_temp", seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
                                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "showTempMode", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                                    hashMap.put("heater_temp", seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
                                    hashMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                                    hashMap.put("heater_temp", seekbar.getTickTextByPosition(seekbar.getThumbPosOnTick()));
                                    hashMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock && Integer.valueOf(seekbarProgress) > 50 && DeviceInfoWaterHeaterGASActivity.this.highTempUnlockDialog != null && !DeviceInfoWaterHeaterGASActivity.this.highTempUnlockDialog.isShowing()) {
                        DeviceInfoWaterHeaterGASActivity.this.highTempUnlockDialog.showPopupWindow();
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

                        sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                }
            }
        });
        svNoColdWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 8 of func_switch is zero cold water.
                hashMap.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isImmediatelyHot, 8));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svNoColdWater", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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

                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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

                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svEco", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svEcoV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isEco, 8));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svEcoV2", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svCutPowerAndGas", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svCapacityIncrease", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svAiStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 32 of func_swit1 is AI study.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList,"func_swit1"), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isAiStudy, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svCutPowerAndGas", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
            }
        });
        svStrontiumRichWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 128 of func_swit1 is strontium-rich water.
                hashMap.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isStrontiumRichWater, 128) + "");
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

            }
        });
        svUvKill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Bit 2 of func_swit2 is UV sterilisation.
                hashMap.put("func_swit2", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2")), !getEntity(DeviceInfoWaterHeaterGASActivity.this).isUvKill, 2) + "");
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(hashMap), "svPointMove", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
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

    @Override
    public void initView() {
        {
            viewTop = findViewById(R.id.view_top);
            tvBack = (TextView) findViewById(R.id.tv_back);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            ivDeviceFilter = (ImageView) findViewById(R.id.iv_deviceFilter);
            spvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
            tvRight = (TextView) findViewById(R.id.tv_right);
            clTop = (ConstraintLayout) findViewById(R.id.cl_top);
            imageView2 = (ImageView) findViewById(R.id.imageView2);
            ivCloseWarning = (ImageView) findViewById(R.id.iv_closeWarning);
            clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
            ivBg = (ImageView) findViewById(R.id.iv_bg);
            ivShape = (ImageView) findViewById(R.id.iv_shape);
            ivTransport = (ImageView) findViewById(R.id.iv_transport);
            ivGif = (ImageView) findViewById(R.id.iv_gif);
            tvDeviceTitle = (TextView) findViewById(R.id.tv_deviceTitle);
            tvDeviceCenterText = (TextView) findViewById(R.id.tv_deviceCenterText);
            tvDeviceBottomText = (TextView) findViewById(R.id.tv_deviceBottomText);
            tvDeviceTaskStatus = (TextView) findViewById(R.id.tv_deviceTaskStatus);
            banner = (Banner) findViewById(R.id.banner);
            magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
            ivWaterPumpSignal = (ImageView) findViewById(R.id.iv_waterPumpSignal);
            ivWindFanSignal = (ImageView) findViewById(R.id.iv_windFanSignal);
            ivFireSignal = (ImageView) findViewById(R.id.iv_fireSignal);
            ivWaterSignal = (ImageView) findViewById(R.id.iv_waterSignal);
            ivWaterFilterSignal = (ImageView) findViewById(R.id.iv_waterFilterSignal);
            llSignal = (LinearLayout) findViewById(R.id.ll_signal);
            ivReduce = (ImageView) findViewById(R.id.tv_decrease);
            ivAdd = (ImageView) findViewById(R.id.tv_increase);
            seekbar = (IndicatorSeekBar) findViewById(R.id.seekbar);
            cvSeekBar = (CardView) findViewById(R.id.cv_seekBar);
            ivNoColdWater = (ImageView) findViewById(R.id.iv_noColdWater);
            tvNoColdWater = (TextView) findViewById(R.id.tv_noColdWater);
            svNoColdWater = (SwitchView) findViewById(R.id.sv_noColdWater);
            cvNoColdWater = (CardView) findViewById(R.id.cv_noColdWater);
            ivFallWaterShower = (ImageView) findViewById(R.id.iv_fallWaterShower);
            tvFallWaterShower = (TextView) findViewById(R.id.tv_fallWaterShower);
            svFallWaterShower = (SwitchView) findViewById(R.id.sv_fallWaterShower);
            cvFallWaterShower = (CardView) findViewById(R.id.cv_fallWaterShower);
            ivPointMove = (ImageView) findViewById(R.id.iv_pointMove);
            tvPointMove = (TextView) findViewById(R.id.tv_pointMove);
            svPointMove = (SwitchView) findViewById(R.id.sv_pointMove);
            cvPointMove = (CardView) findViewById(R.id.cv_pointMove);
            ivChangeL = (ImageView) findViewById(R.id.iv_changeL);
            tvChangeL = (TextView) findViewById(R.id.tv_changeL);
            tvChangeLHint = (TextView) findViewById(R.id.tv_changeLHint);
            ivArrowRightChangeL = (ImageView) findViewById(R.id.iv_arrow_right_changeL);
            cvChangeL = (CardView) findViewById(R.id.cv_changeL);
            ivBathMode = (ImageView) findViewById(R.id.iv_bathMode);
            tvBathMode = (TextView) findViewById(R.id.tv_bathMode);
            tvBathModeHint = (TextView) findViewById(R.id.tv_bathModeHint);
            ivArrowRightBathMode = (ImageView) findViewById(R.id.iv_arrow_right_bathMode);
            cvProgram = (CardView) findViewById(R.id.cv_program);
            ivOrder = (ImageView) findViewById(R.id.iv_order);
            tvItem = (TextView) findViewById(R.id.tv_item);
            tvOrderHint = (TextView) findViewById(R.id.tv_orderHint);
            tvThermostaticHint = (TextView) findViewById(R.id.tv_thermostaticHint);
            ivArrowRightOrder = (ImageView) findViewById(R.id.iv_arrow_right_order);
            cvOrder = (CardView) findViewById(R.id.cv_order);
            cvThermostatic = (CardView) findViewById(R.id.cv_thermostatic);
            clWorking = (LinearLayout) findViewById(R.id.cl_working);
            tvErrorHint = (TextView) findViewById(R.id.tv_errorHint);
            ivPower = (ImageView) findViewById(R.id.iv_power);
            tvPower = (TextView) findViewById(R.id.tv_power);
            llPower = (LinearLayout) findViewById(R.id.ll_power);
            llMain = (ConstraintLayout) findViewById(R.id.ll_main);
            ivCleanDevice = (ImageView) findViewById(R.id.iv_cleanDevice);
            svCleanDevice = (SwitchView) findViewById(R.id.sv_cleanDevice);
            cvCleanDevice = (CardView) findViewById(R.id.cv_cleanDevice);
            nsv = (NestedScrollView) findViewById(R.id.nsv);
            tvCleanTime = (TextView) findViewById(R.id.tv_cleanTime);
            llCleanCountDown = (LinearLayout) findViewById(R.id.ll_cleanCountDown);
            llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
            ivEco = (ImageView) findViewById(R.id.iv_eco);
            tvEco = (TextView) findViewById(R.id.tv_eco);
            svEco = (SwitchView) findViewById(R.id.sv_eco);
            cvEco = (CardView) findViewById(R.id.cv_eco);
            ivCapacityIncrease = (ImageView) findViewById(R.id.iv_capacityIncrease);
            tvCapacityIncrease = (TextView) findViewById(R.id.tv_capacityIncrease);
            svCapacityIncrease = (SwitchView) findViewById(R.id.sv_capacityIncrease);
            cvCapacityIncrease = (CardView) findViewById(R.id.cv_capacityIncrease);
            ivCutPowerAndGas = (ImageView) findViewById(R.id.iv_cutPowerAndGas);
            tvCutPowerAndGas = (TextView) findViewById(R.id.tv_cutPowerAndGas);
            svCutPowerAndGas = (SwitchView) findViewById(R.id.sv_cutPowerAndGas);
            cvCutPowerAndGas = (CardView) findViewById(R.id.cv_cutPowerAndGas);
            ivTempMode = (ImageView) findViewById(R.id.iv_tempMode);
            tvTempMode = (TextView) findViewById(R.id.tv_tempMode);
            tvTempModeHint = (TextView) findViewById(R.id.tv_tempModeHint);
            ivArrowRightTempMode = (ImageView) findViewById(R.id.iv_arrow_right_tempMode);
            cvTempMode = (CardView) findViewById(R.id.cv_tempMode);
            ivAiStudy = (ImageView) findViewById(R.id.iv_aiStudy);
            tvAiStudy = (TextView) findViewById(R.id.tv_aiStudy);
            svAiStudy = (SwitchView) findViewById(R.id.sv_aiStudy);
            cvAiStudy = (CardView) findViewById(R.id.cv_aiStudy);
            tvCleanDevice = (TextView) findViewById(R.id.tv_cleanDevice);
            tvCleanHint = (TextView) findViewById(R.id.tv_cleanHint);
            ivEcoSignal = (ImageView) findViewById(R.id.iv_ecoSignal);
            ivStrontiumRichWater = (ImageView) findViewById(R.id.iv_strontiumRichWater);
            tvStrontiumRichWater = (TextView) findViewById(R.id.tv_strontiumRichWater);
            svStrontiumRichWater = (SwitchView) findViewById(R.id.sv_strontiumRichWater);
            cvStrontiumRichWater = (CardView) findViewById(R.id.cv_strontiumRichWater);
            ivHighTempKill = (ImageView) findViewById(R.id.iv_highTempKill);
            tvHighTempKill = (TextView) findViewById(R.id.tv_highTempKill);
            tvHighTempKillHint = (TextView) findViewById(R.id.tv_highTempKillHint);
            ivArrowRightHighTempKill = (ImageView) findViewById(R.id.iv_arrow_right_highTempKill);
            cvHighTempKill = (CardView) findViewById(R.id.cv_highTempKill);
            tvStep1 = (TextView) findViewById(R.id.tv_step1);
            tvStep2 = (TextView) findViewById(R.id.tv_step2);
            tvStep3 = (TextView) findViewById(R.id.tv_step3);
            viewStep2 = findViewById(R.id.view_step2);
            viewStep3 = findViewById(R.id.view_step3);
            clStep = (ConstraintLayout) findViewById(R.id.cl_step);
            tvHighTempHint = (TextView) findViewById(R.id.tv_highTempHint);
            tvQuitHighTempKill = (TextView) findViewById(R.id.tv_quitHighTempKill);
            clHighTempKill = (ConstraintLayout) findViewById(R.id.cl_highTempKill);
            ivUvKill = (ImageView) findViewById(R.id.iv_uvKill);
            tvUvKill = (TextView) findViewById(R.id.tv_uvKill);
            svUvKill = (SwitchView) findViewById(R.id.sv_uvKill);
            cvUvKill = (CardView) findViewById(R.id.cv_uvKill);
            cvTempModeV2 = (CardView) findViewById(R.id.cv_tempModeV2);
            cvEcoV2 = (CardView) findViewById(R.id.cv_ecoV2);
            ivEcoV2 = (ImageView) findViewById(R.id.iv_ecoV2);
            tvEcoV2 = (TextView) findViewById(R.id.tv_ecoV2);
            svEcoV2 = (SwitchView) findViewById(R.id.sv_ecoV2);
            ivTempModeV2 = (ImageView) findViewById(R.id.iv_tempModeV2);
            tvTempModeV2 = (TextView) findViewById(R.id.tv_tempModeV2);
            tvTempModeHintV2 = (TextView) findViewById(R.id.tv_tempModeHintV2);
            ivArrowRightTempModeV2 = (ImageView) findViewById(R.id.iv_arrow_right_tempModeV2);
            ivBathtubMode = (ImageView) findViewById(R.id.iv_bathtubMode);
            tvBathtubMode = (TextView) findViewById(R.id.tv_bathtubMode);
            tvBathtubModeHint = (TextView) findViewById(R.id.tv_bathtubModeHint);
            ivArrowRightBathtubMode = (ImageView) findViewById(R.id.iv_arrow_right_bathtubMode);
            cvBathtub = (CardView) findViewById(R.id.cv_bathtub);
        }
        {
            ivReduce.setOnClickListener(this::onViewClicked);
            ivAdd.setOnClickListener(this::onViewClicked);
            cvThermostatic.setOnClickListener(this::onViewClicked);
            cvOrder.setOnClickListener(this::onViewClicked);
            llPower.setOnClickListener(this::onViewClicked);
            tvRight.setOnClickListener(this::onViewClicked);
            tvPointMove.setOnClickListener(this::onViewClicked);
            cvProgram.setOnClickListener(this::onViewClicked);
            cvChangeL.setOnClickListener(this::onViewClicked);
            ivDeviceFilter.setOnClickListener(this::onViewClicked);
            cvTempMode.setOnClickListener(this::onViewClicked);
            cvTempModeV2.setOnClickListener(this::onViewClicked);
            tvCutPowerAndGas.setOnClickListener(this::onViewClicked);
            tvAiStudy.setOnClickListener(this::onViewClicked);
            tvStrontiumRichWater.setOnClickListener(this::onViewClicked);
            tvQuitHighTempKill.setOnClickListener(this::onViewClicked);
            cvHighTempKill.setOnClickListener(this::onViewClicked);
            tvUvKill.setOnClickListener(this::onViewClicked);
            tvNoColdWater.setOnClickListener(this::onViewClicked);
            cvBathtub.setOnClickListener(this::onViewClicked);
            tvCapacityIncrease.setOnClickListener(this::onViewClicked);
        }

        // Feature cards start hidden, so a card only appears after later code decides it applies
        // to this product.
        cvTempMode.setVisibility(View.GONE);
        cvTempModeV2.setVisibility(View.GONE);
        cvChangeL.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvEco.setVisibility(View.GONE);
        cvEcoV2.setVisibility(View.GONE);
        cvCutPowerAndGas.setVisibility(View.GONE);
        cvCleanDevice.setVisibility(View.GONE);
        cvCapacityIncrease.setVisibility(View.GONE);

        // The device record arrives as JSON in the intent. An empty or missing extra leaves
        // deviceListBean as it was.
        String extra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(extra)) {
            deviceListBean = GsonUtils.fromJson(extra, DeviceListBean.ListBean.class);
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsZH7iEntity();
        // A virtual device has no real state or device record, so it is marked online, loaded with
        // sample data points, and given a record with device id "0" and the product key from the
        // passed product entity.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeZH7i.setVirtualData());
            dataPointList = mEntity.dataPointList;

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            // The virtual branch reads productEntity, so the product entity extra must be present
            // whenever isVirtual is set.
            deviceListBean.productKey = productEntity.productId;
        }
        // Everything from here on reads deviceListBean.productKey. It must be set, either from the
        // device info extra or from the virtual branch above.
        mEntity.pKey = deviceListBean.productKey;
        // For the products listed, pKey is set again to the same product key.
        if (Const.Vatti.Vcoo.ProductKey_JH7i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST4_16.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ7_16.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            mEntity.pKey = deviceListBean.productKey;
        }
        // Only this product shows the filter signal and filter entry icons.
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
            ivWaterFilterSignal.setVisibility(View.VISIBLE);
            ivDeviceFilter.setVisibility(View.VISIBLE);
        }

        // These products hide the water pump signal icon.
        if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12163_i12164.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)) {
            ivWaterPumpSignal.setVisibility(View.GONE);
        }
        // For these products the eco card is moved to the slot held by the cut-power-and-gas card,
        // and that card loses its compound drawables.
        if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)) {
            // The index is read before cvEco is removed. If cvEco came before this card, removing
            // it shifts the card down one place, so cvEco lands just after where the card was.
            int index = clWorking.indexOfChild(cvCutPowerAndGas);
            clWorking.removeView(cvEco);
            clWorking.addView(cvEco, index);
            tvCutPowerAndGas.setCompoundDrawables(null, null, null, null);
        }
        if (Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)) {
            // This only changes the drawable on the no-cold-water label for one product. The icon
            // image is set separately below.
            tvNoColdWater.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_cold_water_gray, 0);
        }
        // Every product in this list uses the automatic no-cold-water icon in place of the layout
        // default.
        if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JW6iW.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST4_16.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_I12070.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_I12071.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12075.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS8i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ7_16.equals(deviceListBean.productKey)
        ) {
            ivNoColdWater.setImageResource(R.mipmap.iv_auto_cold_water_gray);
        }
        // Only the first branch that matches runs, so a product key is given exactly one of these
        // icon and text sets.
        if (Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12162.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12165.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12166.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12267.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12268.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12163_i12164.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
            ivAiStudy.setImageResource(R.mipmap.iv_auto_cold_water_gray_v2);
        } else if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)) {

            ivAiStudy.setImageResource(R.mipmap.dev_jh_cold_unselected_v2);
            ivCleanDevice.setImageResource(R.mipmap.ic_zh7i_sjxh);
            ivEco.setImageResource(R.mipmap.iv_eco_gray);
            tvEco.setText("节能洗");
            ivEcoV2.setImageResource(R.mipmap.iv_eco_gray);
            tvEcoV2.setText("节能洗");
        } else if (Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
            ivCleanDevice.setImageResource(R.mipmap.ic_zh7i_sjxh);
            ivCapacityIncrease.setImageResource(R.mipmap.ic_jr);
        }
        // These products rename the AI study switch label.
        if (Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            tvAiStudy.setText("自动零冷水");
        }
        // ZC3i and TE5i also get a different bath mode icon inside this branch.
        if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            tvBathMode.setText("洗浴模式");
            if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
                ivBathMode.setImageResource(R.mipmap.dev_auto_cold_unselected_v2);
            }
        }
        // These products share the bath mode label with the block above but keep the layout's bath
        // mode icon.
        if (Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            tvBathMode.setText("洗浴模式");
        }

        // The warning dialog can be closed by tapping outside it, and the dismiss listener below
        // runs on that path as well.
        hotWaterWarningDialog = new HotWaterWarningDialog(mContext);
        hotWaterWarningDialog.setOutSideDismiss(true);
        hotWaterWarningDialog.llUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // func_switch is a bit field. Only bit 2 is changed, and the rest of the current
                // value is kept.
                HashMap map = new HashMap<>();
                String funcSwitch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                // The unlock state is the opposite of the cached flag, so each tap toggles it.
                boolean highTempUnlock = !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock;
                String code = "func_switch";
                // bit 2 of func_switch toggles the high temperature unlock
                map.put(code, DataPointUtil.updateByteBit(funcSwitch, highTempUnlock, 2));
                // The temperature comes from the seek bar's current position, not from the cached
                // entity value.
                int setTemp = invokeGetSeekBarSetTemp(DeviceInfoWaterHeaterGASActivity.this);
                map.put("heater_temp", setTemp + "");
                // Clears the temperature-sent marker only when the chosen temperature differs from
                // the cached one, so an unchanged value keeps its previous state.
                if (Integer.valueOf(setTemp + "") != getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp) {
                    getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(0);
                }
                // The cache is updated before the seek bar check below, so the bar is redrawn from
                // the new temperature rather than the old one.
                getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = setTemp;
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                // Runs after heater_temp is in the map so the special-mode check can add or change
                // keys before the command is serialized.
                invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity.this, map, setTemp + "");
                // One command carries both the toggled func_switch and heater_temp, so the unlock
                // and the temperature reach the device together.
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "llUnLock", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getHotWaterWarningDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        hotWaterWarningDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the warning dialog redraws the bar only when the cached temperature is
                // 50 or lower. Higher values are left as they are.
                if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 50) {
                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                }
                // Seeking is always turned back on when this dialog closes, whichever button
                // closed it.
                seekbar.setUserSeekAble(true);
            }
        });
        //程序
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        selectLPopUp = new SelectProgramPopupV2(mContext);
        selectBathtubPopUp = new SelectProgramPopupV3(mContext);
        selectTempModePopup = new SelectTempModePopup(mContext);
        //滤芯更换
        changeFilterPopUpLevel1 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel1.isShowBottom = true;
        changeFilterPopUpLevel1.tvTitle.setText("温馨提示");
        changeFilterPopUpLevel1.tvContent.setText("检测到热水器滤芯需要更换啦，为了您的健康用水，请及时查看并预约更换。");
        changeFilterPopUpLevel1.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel1.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 goes with the seven-day snooze label on this button.
                invokeChangeCleanStatus(DeviceInfoWaterHeaterGASActivity.this, 1);
                getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel1.tvRight.setText("查看详情");
        changeFilterPopUpLevel1.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // The current intent extras are reused and extended, so the detail screen gets the
                // original keys plus the product, data points and device record.
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                // Data points are passed as JSON so the detail screen opens with the state this
                // screen last held.
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });

        comfortableBathDialog = new NormalMsgDialog(mContext);
        comfortableBathDialog.isShowBottom = true;
        comfortableBathDialog.tvTitle.setText("温馨提示");
        comfortableBathDialog.tvContent.setText("手动调节洗浴温度将退出舒适浴模式，确定要继续调节温度吗？");
        comfortableBathDialog.tvLeft.setText("取消");
        comfortableBathDialog.tvRight.setText("确定");
        // Whichever way this dialog is closed, the bar goes back to the device's temperature and
        // seeking is turned back on. The same applies to the temperature mode and kitchen wash
        // dialogs below.
        comfortableBathDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });

        tempModeDialog = new NormalMsgDialog(mContext);
        tempModeDialog.isShowBottom = true;
        tempModeDialog.tvTitle.setText("温馨提示");
        tempModeDialog.tvContent.setText("手动调节洗浴温度将退出温度模式，确定要继续调节温度吗？");
        tempModeDialog.tvLeft.setText("取消");
        tempModeDialog.tvRight.setText("确定");
        tempModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });


        // No buttons are wired here. Its actions must be attached where the dialog is shown.
        comfortableBathToTempModeDialog = new NormalMsgDialog(mContext);
        comfortableBathToTempModeDialog.isShowBottom = true;
        comfortableBathToTempModeDialog.tvTitle.setText("温馨提示");
        comfortableBathToTempModeDialog.tvContent.setText("切换舒适浴将退出选择的温度模式，确定要切换成舒适浴吗？");
        comfortableBathToTempModeDialog.tvLeft.setText("取消");
        comfortableBathToTempModeDialog.tvRight.setText("确定");

        // An information-only dialog. The left button is hidden and only the acknowledgement
        // remains.
        bathtubPopup = new NormalMsgDialog(mContext);
        bathtubPopup.isShowBottom = true;
        bathtubPopup.tvTitle.setText("温馨提示");
        bathtubPopup.tvContent.setText("浴缸水量已达到指定水量，请及时关闭水龙头");
        bathtubPopup.tvLeft.setVisibility(View.GONE);
        bathtubPopup.tvRight.setText("好的");

        // Confirming sets bathMode to 0 and clears the func_switch bit passed as 32, leaving the
        // other bits as they are.
        fallWaterDialog = new NormalMsgDialog(mContext);
        fallWaterDialog.isShowBottom = true;
        fallWaterDialog.tvTitle.setText("温馨提示");
        fallWaterDialog.tvContent.setText("关闭瀑布浴将退出畅爽浴模式，\n确认要关闭吗？");
        fallWaterDialog.tvLeft.setText("取消");
        fallWaterDialog.tvRight.setText("确定");
        fallWaterDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("bathMode", "0");
                // The bit is changed on the latest func_switch read from dataPointList at click
                // time, not on a value captured when the dialog was built.
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });


        tempPopup = new NormalMsgDialog(mContext);
        tempPopup.isShowBottom = true;
        tempPopup.tvTitle.setText("温馨提示");
        tempPopup.tvContent.setText("超出该模式的温度范围了。");
        tempPopup.tvLeft.setVisibility(View.GONE);

        bathPopup = new NormalMsgDialog(mContext);
        bathPopup.isShowBottom = true;
        bathPopup.tvTitle.setText("温馨提示");
        bathPopup.tvContent.setText("零冷水进行中，不支持开启浴缸洗功能。");
        bathPopup.tvLeft.setVisibility(View.GONE);

        errorPopup = new NormalMsgDialog(mContext);
        errorPopup.isShowBottom = true;
        errorPopup.tvTitle.setText("温馨提示");
        errorPopup.tvContent.setText("尊敬的用户，安泉燃气热水器养生浴持续用水已超20分钟，为了您和家人的安全健康用水，请注意沐浴时长，并及时查看用水情况。");
        errorPopup.tvRight.setText("知道了");
        errorPopup.tvLeft.setVisibility(View.GONE);

        fallWaterCloseSPAOpenDialog = new NormalMsgDialog(mContext);
        fallWaterCloseSPAOpenDialog.isShowBottom = true;
        fallWaterCloseSPAOpenDialog.tvTitle.setText("温馨提示");
        fallWaterCloseSPAOpenDialog.tvContent.setText("关闭瀑布浴将退出SPA按摩浴模式，\n确认要关闭吗？");
        fallWaterCloseSPAOpenDialog.tvLeft.setText("取消");
        fallWaterCloseSPAOpenDialog.tvRight.setText("确定");
        fallWaterCloseSPAOpenDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                // For these two products the special bath point is reset. All others reset
                // bathMode.
                if (Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                        Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                ){
                    map.put("specBath", "0");
                }else {
                    map.put("bathMode", "0");
                }
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        fallWaterOpenSPAOpenDialog = new NormalMsgDialog(mContext);
        fallWaterOpenSPAOpenDialog.isShowBottom = true;
        fallWaterOpenSPAOpenDialog.tvTitle.setText("温馨提示");
        fallWaterOpenSPAOpenDialog.tvContent.setText("开启瀑布浴将退出压力按摩浴，\n确定要开启吗？");
        fallWaterOpenSPAOpenDialog.tvLeft.setText("取消");
        fallWaterOpenSPAOpenDialog.tvRight.setText("确定");
        // Opening the waterfall bath sets the same bit that the close dialogs clear, and also
        // resets bathMode.
        fallWaterOpenSPAOpenDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("bathMode", "0");
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterOpenSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        freezeDialog = new NormalMsgImgDialog(mContext);
        freezeDialog.isShowBottom = true;
        freezeDialog.tvTitle.setText("低温预警");
        freezeDialog.tvContent.setText("设备内水温已低于0℃，请关闭进水阀并排清设备内存水，以防冻裂漏水。");
        freezeDialog.tvLeft.setText("三天内不提示");
        freezeDialog.tvRight.setText("查看详情");
        freezeDialog.ivIcon.setImageResource(R.mipmap.ic_freeze_tip);
        // The guide page is keyed by the device's productId, not by its product key.
        freezeDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = Const.URL.BASE_NFC_URL + "/app/anti-freezing?id=" + getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productId;
                Bundle fireKillGuide = new Bundle();
                fireKillGuide.putString("url", url);
                readyGo(WebViewActivityV2.class, fireKillGuide);
                getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();

            }
        });
        freezeDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // Status 3 goes with the three-day snooze label on this button.
                invokeChangeFreezeStatus(DeviceInfoWaterHeaterGASActivity.this, 3);
            }
        });


        cleanDeivceCancelDialog = new NormalMsgDialog(mContext);
        cleanDeivceCancelDialog.isShowBottom = true;
        cleanDeivceCancelDialog.tvTitle.setText("温馨提示");
        cleanDeivceCancelDialog.tvContent.setText("热水器正在进行自清洁工作，确定要退出吗？");
        cleanDeivceCancelDialog.tvLeft.setText("取消");
        cleanDeivceCancelDialog.tvRight.setText("退出自清洁");
        cleanDeivceCancelDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自清洁
                Map map = new HashMap();
                // func_swit1 is read as an integer, its bit 1 is cleared, and it is sent back as a
                // decimal string. A non-numeric stored value makes Integer.valueOf throw.
                map.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")).intValue(), false, 1) + "");

                // A virtual device has no firmware to update run_state, so the bit passed as 64 is
                // cleared locally so the simulated state also leaves cleaning.
                if (isVirtual) {
                    map.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")).intValue(), false, 64) + "");
                }
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "cleanDeivceCancelDialog", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });


        //退出并关机

        cleanDeivcePoweroffDialog = new NormalMsgDialog(mContext);
        cleanDeivcePoweroffDialog.isShowBottom = true;
        cleanDeivcePoweroffDialog.tvTitle.setText("温馨提示");
        cleanDeivcePoweroffDialog.tvContent.setText("热水器正在进行全水路自清洁工作，确定要退出并关机吗？");
        cleanDeivcePoweroffDialog.tvLeft.setText("取消");
        cleanDeivcePoweroffDialog.tvRight.setText("退出并关机");
        cleanDeivcePoweroffDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自清洁
                Map map = new HashMap();
                // Same clean stop as the cancel dialog, plus powerStat 0 in the same command so
                // the device stops cleaning and powers off together.
                map.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")).intValue(), false, 1) + "");
                map.put("powerStat", "0");
                if (isVirtual) {
                    map.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")).intValue(), false, 64) + "");
                }
                // This sends with the same tag as the cancel dialog, so anything keyed on that tag
                // handles both the same way.
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "cleanDeivceCancelDialog", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getCleanDeivcePoweroffDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        // The low and high water volume dialogs are information only, with just the
        // acknowledgement button.
        lowWaterPressureDialog = new NormalMsgDialog(mContext);
        lowWaterPressureDialog.isShowBottom = true;
        lowWaterPressureDialog.tvTitle.setText("温馨提示");
        lowWaterPressureDialog.tvContent.setText("当前水量低于按摩浴功能的适用范围，请调节水阀，提高当前水量后再使用该功能");
        lowWaterPressureDialog.tvLeft.setVisibility(View.GONE);
        lowWaterPressureDialog.tvRight.setText("好的");


        comfortableBathOverWaterDialog = new NormalMsgDialog(mContext);
        comfortableBathOverWaterDialog.isShowBottom = true;
        comfortableBathOverWaterDialog.tvTitle.setText("温馨提示");
        comfortableBathOverWaterDialog.tvContent.setText("当前水量高于按摩浴功能的适用范围，请调节水阀，降低当前水量后再使用该功能");
        comfortableBathOverWaterDialog.tvLeft.setVisibility(View.GONE);
        comfortableBathOverWaterDialog.tvRight.setText("好的");

        uvKillNotUse30DayDialog = new NormalMsgDialog(mContext);
        uvKillNotUse30DayDialog.isShowBottom = true;
        uvKillNotUse30DayDialog.tvTitle.setText("温馨提示");
        uvKillNotUse30DayDialog.tvContent.setText("检测到您连续30天未使用UV杀菌功能，建议使用UV杀菌功能");
        uvKillNotUse30DayDialog.tvLeft.setText("暂不开启");
        uvKillNotUse30DayDialog.tvRight.setText("开启杀菌");
        // Enabling goes through the UV switch's own click handling instead of sending a command
        // here, so its checks and command building stay in one place.
        uvKillNotUse30DayDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUvKillNotUse30DayDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                svUvKill.performClick();
            }
        });

        // Title and content are not set here. They must be filled in before the dialog is shown.
        zh7iCleanDialog = new NormalMsgDialog(mContext);
        zh7iCleanDialog.isShowBottom = true;
        zh7iCleanDialog.tvLeft.setText("7天内不提示");
        zh7iCleanDialog.tvRight.setText("开启自清洁");

        zh7iCleanDialogV2 = new NormalMsgDialog(mContext);
        zh7iCleanDialogV2.isShowBottom = true;
        zh7iCleanDialogV2.tvLeft.setText("7天内不提示");
        zh7iCleanDialogV2.tvRight.setText("开启自清洁");

        kichenCleanModeDialog = new NormalMsgDialog(mContext);
        kichenCleanModeDialog.isShowBottom = true;
        kichenCleanModeDialog.tvTitle.setText("温馨提示");
        kichenCleanModeDialog.tvContent.setText("手动调节洗浴温度将退出厨房洗模式，确定要继续调节温度吗？");
        kichenCleanModeDialog.tvLeft.setText("取消");
        kichenCleanModeDialog.tvRight.setText("确定");
        kichenCleanModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });

        kichenCleanModeTempModeDialog = new NormalMsgDialog(mContext);
        kichenCleanModeTempModeDialog.isShowBottom = true;
        kichenCleanModeTempModeDialog.tvTitle.setText("温馨提示");
        kichenCleanModeTempModeDialog.tvContent.setText("开启温度模式调节洗浴温度将退出厨房洗模式，确定要开启吗？");
        kichenCleanModeTempModeDialog.tvLeft.setText("取消");
        kichenCleanModeTempModeDialog.tvRight.setText("确定");
        kichenCleanModeTempModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });
        // 更换一级滤芯
        changeFilterPopUpLevel2 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel2.tvTitle.setText("温馨提示");
        changeFilterPopUpLevel2.isShowBottom = true;
        changeFilterPopUpLevel2.tvContent.setText("检测到热水器需要更换一级滤芯啦，为了您的健康用水，建议预约更换。");
        changeFilterPopUpLevel2.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel2.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument names which filter the snooze applies to, so the level-two
                // and level-three snoozes are stored apart.
                invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity.this, 1, "CTO1");
                getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel2.tvRight.setText("查看详情");
        changeFilterPopUpLevel2.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });

        //更换2级滤芯
        changeFilterPopUpLevel3 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel3.isShowBottom = true;
        changeFilterPopUpLevel3.tvTitle.setText("温馨提示");

        changeFilterPopUpLevel3.tvContent.setText("检测到热水器需要更换二级滤芯啦，为了您的健康用水，建议预约更换。");

        changeFilterPopUpLevel3.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel3.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity.this, 1, "CTO2");
                getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel3.tvRight.setText("查看详情");
        changeFilterPopUpLevel3.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // The same hand-off to the detail screen is used by all three filter dialogs.
                // getExtras assumes the starting intent carried extras.
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });
    }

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

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The intent extras are refreshed with the current product, data points and device on
        // every click, so each screen opened below gets up to date state.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        getIntent().putExtras(extras);
        // While offline, clicks are only tracked and then ignored.
        if(!isOnline){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The more screen also receives the pending name change.
        if(view.getId() == R.id.tv_right){
            if(isOnline) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Handled before the fault check, so the filter screen stays reachable in a fault state.
        // ZH8i has its own screen; other products open a web page using the product id and token.
        if(view.getId() == R.id.tv_whole_house_filter){
            if(Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)){
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }else{
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                extras.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" +
                        deviceListBean.productId + "&" + "token=" + APP.getToken());
                readyGo(WebViewActivityV2.class, extras);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // In a fault state every control except power only shows the fault handling, so the user
        // can still switch the device off.
        if(mEntity.isError){
            if(view.getId() == R.id.ll_power){// 因为处于故障模式下，也能关闭
                powerSwitch(); // 电源开关
            }else{
                treatError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_ai_study: {
                FunctionDescPopUpV2 popUpV2 = new FunctionDescPopUpV2(mContext);
                popUpV2.ivIcon.setImageResource(R.mipmap.icon_ai_study_gray);
                if (ivAiStudy.getDrawable() != null) {
                    popUpV2.ivIcon.setImageDrawable(ivAiStudy.getDrawable());
                }
                popUpV2.tvTitle.setText(tvAiStudy.getText().toString());
                popUpV2.tvCancel.setText("知道了");

                if (Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                        Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                    popUpV2.tvDesc.setText("开启该功能后，将记录并学习用户的使用习惯，自动调节用户洗浴温度或开启常用洗浴模式。");
                } else {
                    popUpV2.tvDesc.setText("启动该功能后，将记录并学习用户的使用习惯，自动开启零冷水");
                }
                popUpV2.showPopupWindow();
                break;
            }
            case R.id.tv_increase:
                // The handler runs at once, debounced per key: a second tap within 1000 ms does
                // nothing.
                new ClickUtils.OnDebouncingClickListener(false, 1000) {
                    @SensorsDataInstrumented
                    @Override
                    public void onDebouncingClick(View v) {
                        // The seek bar maximum is the first limit checked. In bath modes 6 and 7
                        // it carries the massage bath maximum, so the user is told why the value
                        // will not rise.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > seekbar.getMax()){
                            if(6 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode
                                    || 7 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode){
                                ToastUtils.INSTANCE.showToast(getContext(), "按摩浴模式下，最高温度为42℃");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // 60 is the absolute upper limit whatever the seek bar allows.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 60){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // On these product keys the special bath caps the temperature at 42, and
                        // on the next pair bath mode 6 does the same. A tap at the cap is dropped
                        // without any message.
                        if((Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 42){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp >= 42){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Changing the temperature during comfortable bath needs confirmation. The
                        // isShowing check stops a second tap from showing the dialog again and
                        // replacing its listeners.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath
                                && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                            HashMap<String, Object> dataMap = new HashMap<>();
                            // Seeking is turned off while the dialog is open. Cancelling with the
                            // left button restores the seek bar state through
                            // invokeCheckSeekBarProgress.
                            seekbar.setUserSeekAble(false);
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Rises above 50 with high temperature still locked also set
                                    // bit 2 of func_switch in the same command, so the device is
                                    // unlocked together with the new temperature.
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                        dataMap.put("func_switch",func_switch); // 给设备发送高温解锁指令
                                    }
                                    // Bit 4 of func_switch is always cleared when the user
                                    // confirms, so the comfortable bath state ends with the same
                                    // command that changes the temperature.
                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);

                                    // Above 50 the setpoint moves in steps of 5, so 50 becomes 55
                                    // and 55 becomes 60. Every other value moves by one, for
                                    // example 48 becomes 49.
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // In temporary mode a confirmed change also sends tempMode 0, so manual
                        // adjustment leaves temporary mode.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode > 0){
                            // 临时模式下的出水温度
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            seekbar.setUserSeekAble(false);
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                            && !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                        dataMap.put("func_switch",func_switch); // 给设备发送高温解锁指令
                                    }

                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("tempMode", "0");
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + "");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Bath mode 8 sends the next step directly as desTemp and sends bathMode
                        // 0, leaving that mode. Unlike the other dialogs it does not touch setTemp
                        // locally.
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8
                                && !getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()){
                            HashMap<String, Object> dataMap = new HashMap<>();
                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();

                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Same stepping as the increase path: 50 becomes 55, 55
                                    // becomes 60, anything else goes up by one.
                                    int desTemp = (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp != 50
                                            ? (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55 ? 60
                                            : (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1)) : 55);
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Bit 2 follows the target: set above 50, cleared below 50,
                                    // and left as it is at exactly 50.
                                    if (desTemp > 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                    } else if(desTemp < 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                    }

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("heater_temp", desTemp+"");
                                    dataMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // 首次高温解锁
                        if(!getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp + 1 > 50
                                && DeviceInfoWaterHeaterGASActivity.this.highTempDialog != null
                                && !DeviceInfoWaterHeaterGASActivity.this.highTempDialog.isShowing()) {
                            // A pending countdown is cancelled here so a deferred value does not
                            // reach the device while the unlock dialog is showing.
                            if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                            DeviceInfoWaterHeaterGASActivity.this.highTempDialog.showPopupWindow();
                            seekbar.setUserSeekAble(false);
                            seekbar.setProgress(94);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // A pending value from an earlier tap that has not been sent yet takes
                        // priority over setTemp, so quick repeated taps add up instead of all
                        // starting from the last reported value.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend() > 0)
                            getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend();
                        // Same stepping as the dialog paths: 49 becomes 50, 50 becomes 55, 55
                        // becomes 60. The earlier check on values of 60 or more keeps this from
                        // going above 60.
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 50) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                        else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 60;
                        else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp++;
                        // The new value is stored as pending before the countdown starts, so the
                        // next tap continues from it even before the device reports back.
                        getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                        // Sending is deferred through the countdown helper rather than sent at
                        // once, so several taps in a row can end up as one command. Dialog paths
                        // cancel this countdown so it does not send an older value after theirs.
                        invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity.this,
                                "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend(), 0);
                        invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }.onClick(view);

                break;
            case R.id.tv_decrease:
                new ClickUtils.OnDebouncingClickListener(false, 1000) {
                    @SensorsDataInstrumented
                    @Override
                    public void onDebouncingClick(View v) {
                        // Mirrors the increase checks: first the seek bar minimum (the massage
                        // bath minimum in modes 6 and 7), then the absolute floor of 35, then a
                        // floor of 38 on the listed product and mode combinations.
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp - 1 < seekbar.getMin()){
                            if(6 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode
                                    || 7 == getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode){
                                ToastUtils.INSTANCE.showToast(getContext(), "按摩浴模式下，最低温度为38℃");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 35){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).isSpecBath
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 38){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if((Const.Vatti.Vcoo.ProductKey_i12070Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey))
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 6
                                && getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 38){
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isComfortableBath
                                && !getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()) {
                            HashMap<String, Object> dataMap = new HashMap<>();
                            seekbar.setUserSeekAble(false);
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    // Going down while high temperature is still locked clears bit
                                    // 2. The temporary mode path below tests the opposite flag, so
                                    // the two paths do not behave the same here.
                                    if(!getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                        dataMap.put("func_switch", func_switch);
                                    }
                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);

                                    // Stepping down mirrors stepping up: 60 becomes 55, 55 becomes
                                    // 50, anything else goes down by one.
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;
                                    else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;
                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp+"");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getComfortableBathDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).tempMode > 0){
                            // 临时模式下的出水温度
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            seekbar.setUserSeekAble(false);
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvLeft.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    if(getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this) != null) {
                                        getSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this).cancel();
                                        setSendDataCountDown(DeviceInfoWaterHeaterGASActivity.this, null);
                                    }
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if(getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock) {
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                        dataMap.put("func_switch",func_switch);
                                    }
                                    if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;}
                                    else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;}
                                    else {getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;}

                                    dataMap.put("heater_temp", getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp+"");
                                    dataMap.put("tempMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getTempModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).bathMode == 8
                                && !getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).isShowing()){
                            HashMap<String, Object> dataMap = new HashMap<>();
                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).showPopupWindow();

                            getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Stepping down: 60 becomes 55, 55 becomes 50, anything else
                                    // goes down by one. For example 51 gives 50, which leaves bit
                                    // 2 unchanged.
                                    int desTemp = (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp != 60
                                            ? (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55 ? 50
                                            : (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp - 1)) : 55);
                                    String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                                    if (desTemp > 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, true, 2);
                                    } else if(desTemp < 50){
                                        func_switch = DataPointUtil.updateByteBit(func_switch, false, 2);
                                    }

                                    func_switch = DataPointUtil.updateByteBit(func_switch, false, 4);
                                    dataMap.put("func_switch",func_switch);
                                    dataMap.put("heater_temp", desTemp+"");
                                    dataMap.put("bathMode", "0");
                                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                            "onSeeking", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                                    getKichenCleanModeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if(getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend() > 0) {
                            LogUtil.e("tempSend:"+getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend());
                            getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend();
                        }
                        if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 60) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 55;
                        else if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp == 55) getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = 50;
                        else getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp--;
                        getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp);
                        invokeStartCountDownSendSeekBarData(DeviceInfoWaterHeaterGASActivity.this,
                                "" + getEntity(DeviceInfoWaterHeaterGASActivity.this).getTempSend(), 0);
                        invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }.onClick(view);

                break;
            case R.id.cv_bathtub: {
                // While immediately hot is on, the bathtub selection is replaced by a notice that
                // closes itself after 5.
                if (mEntity.isImmediatelyHot) {
                    bathPopup.setCountDownDissmiss(true, "知道了", 5);
                    bathPopup.showPopupWindow();
                    break;
                }
                selectBathtubPopUp.pleaseSelectModeStr.setText("请选择浴缸水量");
                selectBathtubPopUp.setPopupGravity(80);
                selectBathtubPopUp.showPopupWindow();
                ArrayList<ProgramData> bathtubData = mEntity.checkWaterBathtub();
                selectBathtubPopUp.setProgramData(bathtubData);
                selectBathtubPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        try {
                            boolean selected = false;
                            // If more than one entry is selected, the last one wins. If none is
                            // selected, sendData is an empty string.
                            for (ProgramData programData : getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).mDatas) {
                                if (programData.isSelect) {
                                    getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData = programData.sendValue;
                                    selected = true;
                                }
                            }
                            if (!selected) {
                                getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData = "";
                            }
                            getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                            String func_switch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                            LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
                            // 未选择水量时清除浴缸位，选择 1 或 2 时置位并下发水量
                            if (TextUtils.isEmpty(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                dataMap.put("func_switch", DataPointUtil.updateByteBit(func_switch, false, 16));
                            } else if ("1".equals(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                String bathSwitch = DataPointUtil.updateByteBit(func_switch, true, 16);
                                dataMap.put("bath_switch", getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                                dataMap.put("func_switch", bathSwitch);
                            } else if ("2".equals(getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                                String bathSwitch = DataPointUtil.updateByteBit(func_switch, true, 16);
                                dataMap.put("bath_switch", getSelectBathtubPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                                dataMap.put("func_switch", bathSwitch);
                            }
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, JSON.toJSONString(dataMap),
                                    "showSelectProgram", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            }
            case R.id.cv_change_l:
                showSelectL();
                break;
            case R.id.cv_temp_mode:
            case R.id.cv_temp_mode_v2:
                showTempMode();
                break;
            case R.id.iv_overtemp_sterilization:
                if (Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvContent.setText("开启高温抑菌功能后，可对热水器及家庭热水管道进行高温抑菌处理，请根据提示进行开关水操作，点击“了解并开启”进入高温抑菌模式。");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("了解并开启");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();

                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            normalMsgDialog.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<>();
                            // func_swit2 is parsed as an integer. A missing or non-numeric value
                            // throws here, inside the click handler.
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, true, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });
                } else {
                    FunctionDescPopUpV2 popUpV2 = new FunctionDescPopUpV2(mContext);
                    popUpV2.ivIcon.setImageResource(R.mipmap.icon_high_temp_kill);
                    popUpV2.tvBack.setVisibility(View.VISIBLE);
                    popUpV2.tvTitle.setText("高温抑菌");
                    popUpV2.tvCancel.setText("知道了");
                    popUpV2.tvDesc.setText("开启高温抑菌功能后，可对热水器及家庭热水管道进行高温抑菌处理，请根据提示进行开关水操作，点击“开始”进入高温抑菌模式。");
                    popUpV2.showPopupWindow();
                    popUpV2.tvCancel.setText("开始");
                    popUpV2.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            popUpV2.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<>();
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, true, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                break;
            case R.id.iv_cold_water_circle_switch: {
                FunctionDescPopUpV2 sterilizationPopup = new FunctionDescPopUpV2(mContext);
                sterilizationPopup.ivIcon.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_icon);
                sterilizationPopup.tvTitle.setText("点动循环");
                sterilizationPopup.tvCancel.setText("知道了");
                sterilizationPopup.tvDesc.setText("检测4s内有两次开关水，即触发一次热水器水路循环预热");
                sterilizationPopup.showPopupWindow();
                break;
            }
            case R.id.ll_power:
                powerSwitch();
                break;
            case R.id.tv_bath_material:
                showSelectProgram();
                break;
            case R.id.tv_reservation: // 预约
                readyGo(DeviceMoreReservationZH7iActivity.class, extras);
                break;
            case R.id.tv_thermostatic:
                readyGo(DeviceMoreThermostaticZH7iActivity.class, extras);
                break;
            case R.id.tv_whole_house_filter:
                if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
                    readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
                } else {
                    extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    extras.putString("url", Const.URL.BASE_NFC_URL + "/app/product?id=" +
                            deviceListBean.productId + "&token=" + APP.getToken());
                    readyGo(WebViewActivityV2.class, extras);
                }
                break;
            case R.id.iv_pulse_soaking: {
                FunctionDescPopUpV2 builder = new FunctionDescPopUpV2(mContext);
                builder.ivIcon.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_icon_2);
                builder.tvTitle.setText("富锶水");
                builder.tvCancel.setText("知道了");
                builder.tvDesc.setText("富锶水功能开启后，矿物滤芯在过水后持续释放一定量的锶元素，锶微量元素具有抗细胞氧化、改善肤质的功效");
                builder.showPopupWindow();
                break;
            }
            case R.id.tv_no_cold_water:
                // The description only opens when the label shows its right drawable.
                if (tvNoColdWater.getCompoundDrawables()[2] != null) {
                    FunctionDescPopUpV2 builder1 = new FunctionDescPopUpV2(mContext);
                    builder1.ivIcon.setImageDrawable(ivNoColdWater.getDrawable());
                    builder1.tvTitle.setText(tvNoColdWater.getText().toString());
                    builder1.tvCancel.setText("知道了");
                    builder1.tvDesc.setText("指热水器对管道内的冷水提前循环预热，实现全屋热水即开即用。");
                    builder1.showPopupWindow();
                }

                break;
            case R.id.tv_capacity_increase: {
                FunctionDescPopUpV2 lockPopup = new FunctionDescPopUpV2(mContext);
                if (Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
                    lockPopup.ivIcon.setImageResource(R.mipmap.ic_capacity_increase_gh4i);
                } else {
                    lockPopup.ivIcon.setImageResource(R.mipmap.ic_capacity_increase);
                }
                // This line always sets the same icon, whatever the branch above chose.
                lockPopup.ivIcon.setImageResource(R.mipmap.ic_capacity_increase);
                lockPopup.tvTitle.setText(R.string.str_device_info_water_heater_gas_tv_title);
                lockPopup.tvCancel.setText("知道了");
                lockPopup.tvDesc.setText(R.string.str_device_info_water_heater_gas_tv_desc);
                lockPopup.showPopupWindow();
                break;
            }
            case R.id.tv_cut_power_and_gas: {
                FunctionDescPopUpV2 cutOffPopup = new FunctionDescPopUpV2(mContext);
                cutOffPopup.ivIcon.setImageResource(R.mipmap.icon_cut_power_and_gas);
                cutOffPopup.tvTitle.setText("气电双断");
                cutOffPopup.tvCancel.setText("知道了");
                cutOffPopup.tvDesc.setText("开启该功能时，当用户关闭热水龙头后，热水器5分钟未使用将进入断开燃气与电源状态");
                cutOffPopup.showPopupWindow();
                break;
            }
            case R.id.view_device_info_water_heater_gas: {
                FunctionDescPopUpV2 uvPopup = new FunctionDescPopUpV2(mContext);
                uvPopup.ivIcon.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_icon_3);
                uvPopup.tvTitle.setText("UV杀菌");
                uvPopup.tvCancel.setText("知道了");
                uvPopup.tvDesc.setText("启动该功能后，当热水器工作时，UV紫外线灯打开，360°无死角照射净化水质。");
                uvPopup.showPopupWindow();
                break;
            }
            case R.id.tv_back:
                // htb 2 ends high temperature sterilization at once without asking. Any other
                // state asks first. Both paths clear bit 1 of func_swit2 and set htb to 0 locally
                // so the screen updates before the device reports.
                if (mEntity.htb == 2) {
                    // The finish timer is cancelled first so it cannot act after the user has
                    // already left sterilization.
                    if (cleanFinishTimer != null) {
                        cleanFinishTimer.cancel();
                        cleanFinishTimer = null;
                    }
                    HashMap<String, Object> dataMap = new HashMap<String, Object>();
                    int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                    dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, false, 1));
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "高温抑菌");

                    HashMap<String, Object> dataMapAlert = new HashMap<String, Object>();
                    dataMapAlert.put("htb", "0");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(dataMapAlert));
                } else {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvContent.setText("高温抑菌未完成，是否确认退出？");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("退出");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();

                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            normalMsgDialog.dismiss();
                            HashMap<String, Object> dataMap = new HashMap<String, Object>();
                            int func_swit2 = Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit2"));
                            dataMap.put("func_swit2", "" + DataPointUtil.updateByteBit(func_swit2, false, 1));
                            sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMap),
                                    "高温抑菌", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);

                            HashMap<String, Object> dataMapAlert = new HashMap<>();
                            dataMapAlert.put("htb", "0");
                            tempUpdateUi(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(dataMapAlert));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });

                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventEntity) { // 状态更新
        // Events only count if they carry the refresh tag and this device's id. An empty id is
        // ignored.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) || TextUtils.isEmpty(eventEntity.deviceId)
                || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if(eventEntity.isTempRefresh){
            // When the event holds this same list there is nothing to copy. Otherwise the list is
            // refilled in place with a clone, because clearing it first would empty the source if
            // both shared contents.
            if(dataPointList == eventEntity.data){
                dataPointList = eventEntity.data;
            }else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventEntity.data.clone());
            }

            // The UI is only redrawn for temporary refresh events.
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // When this check fails, the method returns before any view or field is touched, so the
        // screen keeps whatever the previous update drew.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (!isVirtual) {
            // Without a live status push, the online state falls back to the status in the device
            // list entry. Only a status of exactly 1 counts as online.
            boolean data = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
            isOnline = data;
        } else {
            isOnline = true;
        }
        // The online dot is coloured before the data point check below, so it still updates when
        // no data points have arrived yet.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // With a null or empty point list, only the online dot changes. mEntity keeps its previous
        // values and no card is touched.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList);
        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.Black50));
        if (isOnline) {
            // These checks run only on a virtual device or on the first data of the session, so
            // repeated pushes do not reset the seekbar or reload the temperature modes.
            if (isVirtual || isFirstGetData) {
                treatError();
                checkSeekBarProgress();
                if (mEntity.tempMode > 0) {
                    getTempModeData(false);
                }
            }
            // isResetUI is a one-shot flag. It is cleared before the seekbar is resynced, so the
            // resync happens once per request.
            if (isResetUI) {
                isResetUI = false;
                checkSeekBarProgress();
            }
            if (mEntity.isFreezeWarning) {
                checkFreeze();
            }
            // Filter reminder thresholds differ by model. ZH8i checks CTO1 at 60 or more and CTO2
            // at 120 or more. GW8i checks both at 240 or more. Other models check CTO1 at 120 or
            // more.
            if (isFirstGetData && Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
                LogUtil.e(deviceListBean.deviceId + ":CTO1:" + mEntity.cto1 + "  CTO2:" + mEntity.cto2);
                //滤芯
                if (mEntity.cto1 >= 60) {
                    // The reminder is requested only while the filter popup exists and is hidden,
                    // so two counters over their thresholds do not stack two popups.
                    if (changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                        checkChangeFilter("CTO1");
                    }
                }
                if (mEntity.cto2 >= 120) {
                    if (changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                        checkChangeFilter("CTO2");
                    }
                }
            }
            // The else below belongs to this GW8i test, not to the ZH8i test above. A ZH8i device
            // therefore also reaches the CTO1 at 120 or more check in that else branch.
            if (isFirstGetData && Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                LogUtil.e(deviceListBean.deviceId + ":CTO1:" + mEntity.cto1 + "  CTO2:" + mEntity.cto2);

                //滤芯
                if (mEntity.cto1 >= 240) {
                    if (changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                        checkChangeFilter("CTO1");
                    }
                }
                if (mEntity.cto2 >= 240) {
                    if (changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                        checkChangeFilter("CTO2");
                    }
                }
            } else if (isFirstGetData) {
                LogUtil.e(deviceListBean.deviceId + ":CTO1:" + mEntity.cto1);
                //滤芯
                if (mEntity.cto1 >= 120) {
                    if (changeFilterPopUpLevel1 != null && !changeFilterPopUpLevel1.isShowing()) {
                        checkChangeFilter("CTO1");
                    }
                }
            }

            // Clean reminders are skipped while the device reports an error. They are only
            // considered on the first data, and only when clean reminders are enabled on the
            // device.
            if (isFirstGetData && mEntity.isCleanDeviceOpenRemind) {
                if (mEntity.isNotUse1Year && !mEntity.isError) {
                    if (zh7iCleanDialogV2 != null && !zh7iCleanDialogV2.isShowing()) {
                        checkZH7iCleanRemind("warn_state");
                    }
                }
                if (mEntity.isNotUse7Day && !mEntity.isError) {
                    if (zh7iCleanDialog != null && !zh7iCleanDialog.isShowing()) {
                        checkZH7iCleanRemind("warn_state");
                    }
                }
            }

            // These popups are evaluated only on the first data after opening, so a condition that
            // persists does not pop up again on every push.
            if (isFirstGetData) {
                //水压低提醒弹窗
                if (mEntity.isLowWaterPressure && !lowWaterPressureDialog.isShowing()) {
                    lowWaterPressureDialog.showPopupWindow();
                }
                //舒适泡出水提醒
                if (mEntity.isComfortableBathOverWater && !comfortableBathOverWaterDialog.isShowing() && Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)) {
                    comfortableBathOverWaterDialog.showPopupWindow();
                }
                //紫外线杀菌30天未使用弹窗提醒
                if (mEntity.isPower && mEntity.isUvKillNotUse30Day && mEntity.isUvKillRemind) {
                    if (uvKillNotUse30DayDialog != null && !uvKillNotUse30DayDialog.isShowing()) {
                        uvKillNotUse30DayDialog.showPopupWindow();
                    }
                }
            }

            // These resets run before the state branches. Each branch then shows only what it
            // needs, and hint text from an earlier state does not linger.
            clWorking.setVisibility(View.VISIBLE);
            tvErrorHint.setVisibility(View.GONE);
            tvDeviceTaskStatus.setVisibility(View.GONE);
            llCleanCountDown.setVisibility(View.GONE);
            cvAiStudy.setVisibility(View.GONE);
            clHighTempKill.setVisibility(View.GONE);
            tvHighTempKillHint.setText("");

            // The cancel and power-off dialogs are tied to a running clean. Once the device
            // reports cleaning off, any of them still showing is dismissed.
            if (!mEntity.isCleanDevice) {
                if (cleanDeivceCancelDialog != null && cleanDeivceCancelDialog.isShowing()) {
                    if (!mEntity.isCleanDevice) {
                        cleanDeivceCancelDialog.dismiss();
                    }
                }
                if (cleanDeivcePoweroffDialog != null && cleanDeivcePoweroffDialog.isShowing()) {
                    if (!mEntity.isCleanDevice) {
                        cleanDeivcePoweroffDialog.dismiss();
                    }
                }
            }
            setCircleView();
            // The state branches have a fixed priority: error first, then gas and power cut, then
            // powered on, then off. An error hides every function card even if the device is also
            // powered.
            if (mEntity.isError) { // 如果机器故障
                cvProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvNoColdWater.setVisibility(View.GONE);
                cvFallWaterShower.setVisibility(View.GONE);
                cvThermostatic.setVisibility(View.GONE);
                cvPointMove.setVisibility(View.GONE);
                cvChangeL.setVisibility(View.GONE);
                cvCleanDevice.setVisibility(View.GONE);
                cvTempMode.setVisibility(View.GONE);
                cvTempModeV2.setVisibility(View.GONE);
                cvEco.setVisibility(View.GONE);
                cvCapacityIncrease.setVisibility(View.GONE);
                cvEcoV2.setVisibility(View.GONE);
                cvCutPowerAndGas.setVisibility(View.GONE);
                cvAiStudy.setVisibility(View.GONE);
                cvStrontiumRichWater.setVisibility(View.GONE);
                cvHighTempKill.setVisibility(View.GONE);
                cvUvKill.setVisibility(View.GONE);
                cvBathtub.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                clWorking.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llSignal.setVisibility(View.GONE);
                clHighTempKill.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceTaskStatus.setText("");

                // In the error state the status bar switches to dark font, and the back and right
                // icons change, to match the error layout.
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                llPower.setVisibility(View.GONE);
                tvPower.setText("关机");
            } else if (mEntity.isCutPowerAndGasStatus) {
                llBottom.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                // On these models the power button reads "关机" even while gas and power are cut. On
                // all other models it reads "开机".
                if (Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)) {
                    tvPower.setText("关机");
                } else {
                    tvPower.setText("开机");
                }
                cvBathtub.setVisibility(View.GONE);
                cvNoColdWater.setVisibility(View.GONE);
                cvFallWaterShower.setVisibility(View.GONE);
                cvThermostatic.setVisibility(View.GONE);
                cvPointMove.setVisibility(View.GONE);
                llSignal.setVisibility(View.GONE);
                cvChangeL.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvCleanDevice.setVisibility(View.GONE);
                cvTempMode.setVisibility(View.GONE);
                cvTempModeV2.setVisibility(View.GONE);
                cvEco.setVisibility(View.GONE);
                cvCapacityIncrease.setVisibility(View.GONE);
                cvEcoV2.setVisibility(View.GONE);
                cvAiStudy.setVisibility(View.GONE);
                cvStrontiumRichWater.setVisibility(View.GONE);
                cvHighTempKill.setVisibility(View.GONE);
                cvUvKill.setVisibility(View.GONE);

                tvDeviceTitle.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceTaskStatus.setText("");
                svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                llSignal.setVisibility(View.VISIBLE);
                cvCutPowerAndGas.setVisibility(View.VISIBLE);
                tvDeviceCenterText.setText("气电双断");
                tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                tvDeviceTaskStatus.setText("热水器已断开燃气与电源");
                // This list selects one pair of pump icons and must be kept in step with the pump
                // icon list used in the powered-on branch. The fire icon and water icon lists
                // below follow the same rule.
                if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12267.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12268.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? R.mipmap.ic_device_info_water_heater_gas_4 : R.mipmap.ic_device_info_water_heater_gas_2
                    );
                } else {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? R.mipmap.ic_device_info_water_heater_gas_3 : R.mipmap.ic_device_info_water_heater_gas
                    );
                }
                if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_signal1_v2 : R.mipmap.icon_fire_signal0_v2);
                } else {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_signal1 : R.mipmap.icon_fire_signal0);
                }
                // On these two models the pump icon is hidden in the cut state, and the water-flow
                // icon is driven instead.
                if (Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)) {
                    ivWaterPumpSignal.setVisibility(View.GONE);
                    ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.ic_device_info_water_heater_gas_iv_water_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_water_signal);
                }
                if (Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)) {
                    ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.ic_device_info_water_heater_gas_iv_water_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_water_signal);
                }
                ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.ic_device_info_water_heater_gas_iv_wind_fan_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_wind_fan_signal);
            } else if (mEntity.isPower) {//是否开机
                // The GW8i bathtub card shows the target volume for the selected bath slot. The
                // stored value is in units of ten litres, for example 15 becomes "150升". If
                // bath_switch is neither "1" nor "2", the previous text stays.
                if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                    if (mEntity.isBathtub) {
                        tvBathtubModeHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                        if ("1".equals(mEntity.bath_switch)) {
                            tvBathtubModeHint.setText(mEntity.bath_water_1 * 10 + "升");
                        } else if ("2".equals(mEntity.bath_switch)) {
                            tvBathtubModeHint.setText(mEntity.bath_water_2 * 10 + "升");
                        }
                    } else {
                        tvBathtubModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                        tvBathtubModeHint.setText("未设定");
                    }
                    cvBathtub.setVisibility(View.VISIBLE);
                } else if (Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
                    cvCapacityIncrease.setVisibility(View.VISIBLE);
                }
                // These cards are shown by default. The per-model branches below then hide or add
                // cards, so a later setVisibility call overrides these defaults.
                cvSeekBar.setVisibility(View.VISIBLE);
                cvNoColdWater.setVisibility(View.VISIBLE);
                cvFallWaterShower.setVisibility(View.VISIBLE);
                llSignal.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);

                cvPointMove.setVisibility(View.VISIBLE);
                cvOrder.setVisibility(View.VISIBLE);

                llPower.setVisibility(View.VISIBLE);
                clWorking.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);

                svStrontiumRichWater.setOpened(mEntity.isStrontiumRichWater);
                svCleanDevice.setOpened(mEntity.isCleanDevice);
                svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                svAiStudy.setOpened(mEntity.isAiStudy);
                svEco.setOpened(mEntity.isEco);
                svEcoV2.setOpened(mEntity.isEco);
                svUvKill.setOpened(mEntity.isUvKill);

                tvDeviceTaskStatus.setText("");
                // The temperature mode hint is highlighted only when a mode is set, meaning
                // tempMode is greater than 0.
                if (mEntity.tempMode > 0) {
                    tvTempModeHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                } else {
                    tvTempModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                }

                // This fires when htb drops from 1 to 0 while no water is flowing, which means
                // high-temperature sterilising was stopped for lack of flow. The dialog closes
                // itself after a countdown of 3.
                if (mEntity.htbOld == 1 && mEntity.htb == 0 && !mEntity.isWaterFlowRunning) {
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.isShowBottom = true;
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvContent.setText("未检测到水流，高温抑菌终止");
                    dialog.tvLeft.setVisibility(View.GONE);
                    dialog.tvRight.setText("好的");
                    dialog.setCountDownDissmiss(true, "好的", 3);
                    dialog.showPopupWindow();
                }

                if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        // On ZH8i, bathMode codes 1 to 4 map to named baths and any other code
                        // shows "常规". The comfortable-bath flag takes precedence over bathMode.
                        switch (mEntity.bathMode) {
                            case 1:
                                tvBathModeHint.setText("宝宝浴");
                                break;
                            case 2:
                                tvBathModeHint.setText("美肤浴");
                                break;
                            case 3:
                                tvBathModeHint.setText("畅爽浴");
                                break;
                            case 4:
                                tvBathModeHint.setText("养生浴");
                                break;
                            default:
                                tvBathModeHint.setText("常规");
                                break;
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        switch (mEntity.bathMode) {
                            case 1:
                                tvBathModeHint.setText("宝宝浴");
                                break;
                            case 2:
                                tvBathModeHint.setText("柔肤浴");
                                break;
                            case 3:
                                tvBathModeHint.setText("畅爽浴");
                                break;
                            case 4:
                                tvBathModeHint.setText("养生浴");
                                break;
                            default:
                                tvBathModeHint.setText("常规");
                                break;
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    // SJ60 shares this branch but hides the program card again right after it is
                    // shown.
                    if (Const.Vatti.Vcoo.ProductKey_SJ60.equals(deviceListBean.productKey)) {
                        cvProgram.setVisibility(View.GONE);
                    }
                    if (mEntity.isSpecBath) {
                        tvBathModeHint.setText("SPA按摩浴");
                        // The range is read before it changes. Progress is forced to setTemp only
                        // on the switch into the 38–42 range, so a temperature the user is
                        // dragging is not overwritten on every push.
                        boolean isChangeTemp = seekbar.getMax() != 42;
                        seekbar.setmShowTickTextsArrayTop(false);
                        seekbar.setMinShowText(38);
                        seekbar.setMin(38);
                        seekbar.setMax(42);
                        seekbar.setTickCount(5);
                        if (isChangeTemp) {
                            seekbar.setProgress(mEntity.setTemp);
                        }
                    } else {
                        tvBathModeHint.setText("常规");
                        seekbar.setmShowTickTextsArrayTop(true);
                        // The switch back to the 0–100 range with 18 ticks happens only when the
                        // bar is not already in that range, and checkSeekBarProgress then resyncs
                        // the thumb.
                        if (seekbar.getMax() != 100) {
                            seekbar.setMin(0);
                            seekbar.setMax(100);
                            seekbar.setTickCount(18);
                            checkSeekBarProgress();
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12052.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvChangeL.setVisibility(View.VISIBLE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        tvBathModeHint.setText("常规");
                    }
                    // An exception while reading the tank volume list is only logged. In that case
                    // the volume hint keeps its previous text.
                    try {
                        for (ProgramData item : mEntity.checkWaterTankVolume()) {
                            if (item.isSelect) {
                                tvChangeLHint.setText(item.name);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1) {
                    cvProgram.setVisibility(View.VISIBLE);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    switch (mEntity.bathMode) {
                        case 1:
                            tvBathModeHint.setText("宝宝浴");
                            break;
                        case 2:
                            tvBathModeHint.setText("柔肤浴");
                            break;
                        case 3:
                            tvBathModeHint.setText("畅爽浴");
                            break;
                        case 4:
                            tvBathModeHint.setText("养生浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);
                    svEco.setOpened(mEntity.isEco);

                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        tvBathModeHint.setText("常规");
                    }
                    // The temperature mode hint reads the popup's own list. tempMode 0 clears
                    // every selection, so a mode cleared on the device also appears unselected in
                    // the popup. A null list shows "未设定".
                    ArrayList<ModeData> datas = selectTempModePopup.mDatas;
                    if (datas != null) {
                        try {
                            if (mEntity.tempMode == 0) {
                                tvTempModeHint.setText("未设定");
                                for (ModeData item : selectTempModePopup.mDatas) {
                                    item.isSelect = false;
                                }
                            } else {
                                for (ModeData item : datas) {
                                    if (item.isSelect) {
                                        tvTempModeHint.setText(item.name);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvTempModeHint.setText("未设定");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)) {
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    switch (mEntity.bathMode) {
                        case 1:
                            tvBathModeHint.setText("宝宝浴");
                            break;
                        case 2:
                            tvBathModeHint.setText("柔肤浴");
                            break;
                        case 3:
                            tvBathModeHint.setText("畅爽浴");
                            break;
                        case 4:
                            tvBathModeHint.setText("养生浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    // On i12070Z and i12071Z, only bathMode 6 selects the 38–42 massage range.
                    if (mEntity.bathMode == 6) {
                        tvBathModeHint.setText("按摩浴");
                        boolean isChangeTemp = seekbar.getMax() != 42;
                        seekbar.setmShowTickTextsArrayTop(false);
                        seekbar.setMinShowText(38);
                        seekbar.setMin(38);
                        seekbar.setMax(42);
                        seekbar.setTickCount(5);
                        if (isChangeTemp) {
                            seekbar.setProgress(mEntity.setTemp);
                        }
                    } else {
                        tvBathModeHint.setText("常规");
                        seekbar.setmShowTickTextsArrayTop(true);
                        if (seekbar.getMax() != 100) {
                            seekbar.setMin(0);
                            seekbar.setMax(100);
                            seekbar.setTickCount(18);
                            checkSeekBarProgress();
                        }
                    }
                    ArrayList<ModeData> datas = selectTempModePopup.mDatas;
                    if (datas != null) {
                        try {
                            if (mEntity.tempMode == 0) {
                                tvTempModeHint.setText("未设定");
                                for (ModeData item : selectTempModePopup.mDatas) {
                                    item.isSelect = false;
                                }
                            } else {
                                for (ModeData item : datas) {
                                    if (item.isSelect) {
                                        tvTempModeHint.setText(item.name);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvTempModeHint.setText("未设定");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    svAiStudy.setOpened(mEntity.isAiStudy);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    // While the device is cleaning, the AI-learning and gas-and-power-cut cards
                    // are hidden, even though the lines above just showed them.
                    if (mEntity.isCleanDevice) {
                        cvAiStudy.setVisibility(View.GONE);
                        cvCutPowerAndGas.setVisibility(View.GONE);
                    }
                    switch (mEntity.bathMode) {
                        case 6:
                            tvBathModeHint.setText("SPA按摩浴");
                            break;
                        case 7:
                            tvBathModeHint.setText("压力按摩浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                    // bathMode 6 and 7 both limit the temperature to 38–42 with 5 ticks. Any other
                    // mode restores 0–100.
                    if (mEntity.bathMode == 6 || mEntity.bathMode == 7) {
                        boolean isChangeTemp = seekbar.getMax() != 42;
                        seekbar.setmShowTickTextsArrayTop(false);
                        seekbar.setMinShowText(38);
                        seekbar.setMin(38);
                        seekbar.setMax(42);
                        seekbar.setTickCount(5);
                        if (isChangeTemp) {
                            seekbar.setProgress(mEntity.setTemp);
                        }
                    } else {
                        seekbar.setmShowTickTextsArrayTop(true);
                        if (seekbar.getMax() != 100) {
                            seekbar.setMin(0);
                            seekbar.setMax(100);
                            seekbar.setTickCount(18);
                            checkSeekBarProgress();
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvTempModeV2.setVisibility(View.GONE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvProgram.setVisibility(View.GONE);
                    cvCleanDevice.setVisibility(View.GONE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.GONE);
                    cvEcoV2.setVisibility(View.VISIBLE);
                    svEcoV2.setOpened(mEntity.isEco);
                    svAiStudy.setOpened(mEntity.isAiStudy);
                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    if (mEntity.isCleanDevice) {
                        cvAiStudy.setVisibility(View.GONE);
                        cvCutPowerAndGas.setVisibility(View.GONE);
                    }
                    switch (mEntity.bathMode) {
                        case 6:
                            tvBathModeHint.setText("SPA按摩浴");
                            break;
                        case 7:
                            tvBathModeHint.setText("压力按摩浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                    if (mEntity.bathMode == 6 || mEntity.bathMode == 7) {
                        boolean isChangeTemp = seekbar.getMax() != 42;
                        seekbar.setmShowTickTextsArrayTop(false);
                        seekbar.setMinShowText(38);
                        seekbar.setMin(38);
                        seekbar.setMax(42);
                        seekbar.setTickCount(5);
                        if (isChangeTemp) {
                            seekbar.setProgress(mEntity.setTemp);
                        }
                    } else {
                        seekbar.setmShowTickTextsArrayTop(true);
                        if (seekbar.getMax() != 100) {
                            seekbar.setMin(0);
                            seekbar.setMax(100);
                            seekbar.setTickCount(18);
                            checkSeekBarProgress();
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    cvTempMode.setVisibility(View.GONE);
                    cvTempModeV2.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.GONE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.GONE);
                    cvEcoV2.setVisibility(View.VISIBLE);
                    svEcoV2.setOpened(mEntity.isEco);
                    svAiStudy.setOpened(mEntity.isAiStudy);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    if (mEntity.isCleanDevice) {
                        cvAiStudy.setVisibility(View.GONE);
                        cvCutPowerAndGas.setVisibility(View.GONE);
                    }
                    switch (mEntity.bathMode) {
                        case 6:
                            tvBathModeHint.setText("SPA按摩浴");
                            break;
                        case 7:
                            tvBathModeHint.setText("压力按摩浴");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                    if (mEntity.bathMode == 6 || mEntity.bathMode == 7) {
                        boolean isChangeTemp = seekbar.getMax() != 42;
                        seekbar.setmShowTickTextsArrayTop(false);
                        seekbar.setMinShowText(38);
                        seekbar.setMin(38);
                        seekbar.setMax(42);
                        seekbar.setTickCount(5);
                        if (isChangeTemp) {
                            seekbar.setProgress(mEntity.setTemp);
                        }
                    } else {
                        seekbar.setmShowTickTextsArrayTop(true);
                        if (seekbar.getMax() != 100) {
                            seekbar.setMin(0);
                            seekbar.setMax(100);
                            seekbar.setTickCount(18);
                            checkSeekBarProgress();
                        }
                    }
                    // This model group writes the temperature mode hint to the V2 text view,
                    // matching the V2 card shown above.
                    ArrayList<ModeData> datas = selectTempModePopup.mDatas;
                    if (datas != null) {
                        try {
                            if (mEntity.tempMode == 0) {
                                tvTempModeHintV2.setText("未设定");
                                for (ModeData item : selectTempModePopup.mDatas) {
                                    item.isSelect = false;
                                }
                            } else {
                                for (ModeData item : datas) {
                                    if (item.isSelect) {
                                        tvTempModeHintV2.setText(item.name);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvTempModeHintV2.setText("未设定");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    cvTempMode.setVisibility(View.GONE);
                    cvTempModeV2.setVisibility(View.GONE);
                    cvAiStudy.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.GONE);
                    cvEco.setVisibility(View.GONE);
                    cvEcoV2.setVisibility(View.GONE);
                    cvBathtub.setVisibility(View.VISIBLE);
                    svAiStudy.setOpened(mEntity.isAiStudy);
                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    if (mEntity.isCleanDevice) {
                        cvAiStudy.setVisibility(View.GONE);
                        cvCutPowerAndGas.setVisibility(View.GONE);
                    }
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        switch (mEntity.bathMode) {
                            case 1:
                                tvBathModeHint.setText("宝宝浴");
                                break;
                            case 2:
                                tvBathModeHint.setText("美肤浴");
                                break;
                            case 3:
                                tvBathModeHint.setText("畅爽浴");
                                break;
                            case 4:
                                tvBathModeHint.setText("养生浴");
                                break;
                            default:
                                tvBathModeHint.setText("常规");
                                break;
                        }
                    }
                    // The bathtub popup shows only when the remaining water is the string "0", the
                    // bathtub is set and a water change is flagged. Its auto-dismiss count is 60.
                    // The isShowing check keeps it from being reopened on every push.
                    if ("0".equals(mEntity.remain_water)) {
                        if (mEntity.isBathtub && mEntity.isChangeWater && !bathtubPopup.isShowing()) {
                            bathtubPopup.setCountDownDissmiss(true, "好的", 60);
                            bathtubPopup.showPopupWindow();
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);
                    svEco.setOpened(mEntity.isEco);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else if (mEntity.bathMode != 8) {
                        tvBathModeHint.setText("常规");
                    } else {
                        tvBathModeHint.setText("厨房洗");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvHighTempKill.setVisibility(View.VISIBLE);
                    cvStrontiumRichWater.setVisibility(View.VISIBLE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else if (mEntity.bathMode != 8) {
                        tvBathModeHint.setText("常规");
                    } else {
                        tvBathModeHint.setText("厨房洗");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.GONE);
                    cvNoColdWater.setVisibility(View.VISIBLE);
                    cvFallWaterShower.setVisibility(View.VISIBLE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    cvStrontiumRichWater.setVisibility(View.VISIBLE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else if (mEntity.bathMode != 8) {
                        tvBathModeHint.setText("常规");
                    } else {
                        tvBathModeHint.setText("厨房洗");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12162.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    svAiStudy.setOpened(mEntity.isAiStudy);
                    svEco.setOpened(mEntity.isEco);
                    svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                    svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        tvBathModeHint.setText("常规");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvHighTempKill.setVisibility(View.VISIBLE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    if (mEntity.isComfortableBath) {
                        tvBathModeHint.setText("舒适浴");
                    } else {
                        switch (mEntity.bathMode) {
                            case 8:
                                tvBathModeHint.setText("厨房洗");
                                break;
                            case 1:
                                tvBathModeHint.setText("宝宝浴");
                                break;
                            case 2:
                                tvBathModeHint.setText("美肤浴");
                                break;
                            case 3:
                                tvBathModeHint.setText("畅爽浴");
                                break;
                            case 4:
                                tvBathModeHint.setText("养生浴");
                                break;
                            default:
                                tvBathModeHint.setText("常规");
                                break;
                        }
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)) {
                    cvProgram.setVisibility(View.VISIBLE);
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    switch (mEntity.bathMode) {
                        case 1:
                            tvBathModeHint.setText("宝宝浴");
                            break;
                        case 2:
                            tvBathModeHint.setText("美肤浴");
                            break;
                        case 3:
                            tvBathModeHint.setText("畅爽浴");
                            break;
                        case 4:
                            tvBathModeHint.setText("养生浴");
                            break;
                        case 8:
                            tvBathModeHint.setText("厨房洗");
                            break;
                        default:
                            tvBathModeHint.setText("常规");
                            break;
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12165.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12166.equals(deviceListBean.productKey)) {
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);
                } else if (Const.Vatti.Vcoo.ProductKey_i12267.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12268.equals(deviceListBean.productKey)) {
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                } else if (Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey)) {
                    cvTempMode.setVisibility(View.GONE);
                    cvEco.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.VISIBLE);
                    cvOrder.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    // A hardware version above 2 replaces the UV card with the clean card. Version
                    // 2 or below does the opposite.
                    if (mEntity.hwVer > 2) {
                        cvUvKill.setVisibility(View.GONE);
                        cvCleanDevice.setVisibility(View.VISIBLE);
                    } else {
                        cvUvKill.setVisibility(View.VISIBLE);
                        cvCleanDevice.setVisibility(View.GONE);
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_i12163_i12164.equals(deviceListBean.productKey)) {
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvAiStudy.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);

                    cvProgram.setVisibility(View.GONE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    ArrayList<ModeData> datas = selectTempModePopup.mDatas;
                    if (datas != null) {
                        try {
                            if (mEntity.tempMode == 0) {
                                tvTempModeHint.setText("未设定");
                                for (ModeData item : selectTempModePopup.mDatas) {
                                    item.isSelect = false;
                                }
                            } else {
                                for (ModeData item : datas) {
                                    if (item.isSelect) {
                                        tvTempModeHint.setText(item.name);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvTempModeHint.setText("未设定");
                    }
                } else if (Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey)) {
                    cvPointMove.setVisibility(View.GONE);
                    cvNoColdWater.setVisibility(View.GONE);
                    cvFallWaterShower.setVisibility(View.GONE);
                    cvPointMove.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    cvTempMode.setVisibility(View.VISIBLE);
                    cvTempModeV2.setVisibility(View.GONE);
                    cvProgram.setVisibility(View.VISIBLE);
                    cvEco.setVisibility(View.VISIBLE);
                    svEco.setOpened(mEntity.isEco);
                    if (mEntity.isComfortableBath) {
                        // On E12003 the comfortable-bath flag shows the generic "洗浴模式" label.
                        tvBathModeHint.setText("洗浴模式");
                    } else if (mEntity.bathMode != 8) {
                        tvBathModeHint.setText("常规");
                    } else {
                        tvBathModeHint.setText("厨房洗");
                    }
                }
                tvDeviceTitle.setText("设置温度");
                tvDeviceBottomText.setText("进水温度：" + mEntity.curWaterInTemp + "℃");

                // The number and the ℃ sign are sized separately. For example, setTemp 45 gives
                // "45℃": characters 0–2 are drawn at 144 px and character 2–3 at 48 px.
                String s = mEntity.setTemp + "℃";
                SpannableString spannableString = new SpannableString(s);
                AbsoluteSizeSpan sp1 = new AbsoluteSizeSpan(144);
                AbsoluteSizeSpan sp2 = new AbsoluteSizeSpan(48);
                spannableString.setSpan(sp1, 0, (mEntity.setTemp + "").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(sp2, (mEntity.setTemp + "").length(), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                tvDeviceCenterText.setText(spannableString);

                // With exactly one enabled order, its time string is shown. Otherwise the enabled
                // orders are counted: more than one shows "多时段", one shows that order's time, and
                // none shows "未设定".
                if (mEntity.setOrderTimes.size() == 1 && mEntity.setOrderTimes.get(0).isOpen) {
                    DevicePointsZH7iEntity.OrderTime orderTime = mEntity.setOrderTimes.get(0);
                    tvOrderHint.setText(orderTime.mOrderTimeStr);
                    tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                } else {
                    int aBoolean = 0;
                    DevicePointsZH7iEntity.OrderTime itemOrderTime = null;
                    try {
                        for (DevicePointsZH7iEntity.OrderTime item : mEntity.setOrderTimes) {
                            if (item.isOpen) {
                                aBoolean++;
                                itemOrderTime = item;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (aBoolean > 1) {
                        tvOrderHint.setText("多时段");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                    } else if (aBoolean == 1) {
                        tvOrderHint.setText(itemOrderTime.mOrderTimeStr);
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                    } else {
                        tvOrderHint.setText("未设定");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                    }
                }
                if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                    // The thermostatic hint is updated only on GW8i with fwVer above 22. On other
                    // devices it keeps its layout text.
                    if (mEntity.fwVer > 22) {
                        boolean isOpen = false;
                        try {
                            for (DevicePointsZH7iEntity.OrderTime item : mEntity.allThermostaticTimes) {
                                if (item.isOpen) {
                                    isOpen = true;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isOpen) {
                            tvThermostaticHint.setText("已开启");
                            tvThermostaticHint.setTextColor(mContext.getResources().getColor(R.color.Black90));
                        } else {
                            tvThermostaticHint.setText("未开启");
                            tvThermostaticHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                        }
                    }
                }
                svNoColdWater.setOpened(mEntity.isImmediatelyHot);
                svFallWaterShower.setOpened(mEntity.isWaterfallBath);
                svPointMove.setOpened(mEntity.isPointMove);

                // The "finished" text is written after the "running" text, so it wins when the
                // device reports both. When neither is set, the status line is hidden.
                if (mEntity.isImmediatelyHotRunning) {
                    tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                    tvDeviceTaskStatus.setText("零冷水任务进行中");
                }
                if (mEntity.isImmediatelyHotFinish) {
                    tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                    tvDeviceTaskStatus.setText("零冷水任务已完成");
                }
                if (!mEntity.isImmediatelyHotFinish && !mEntity.isImmediatelyHotRunning) {
                    tvDeviceTaskStatus.setVisibility(View.GONE);
                }

                // The ZH7i clean view runs after the generic cards and overrides them. It hides
                // every function card and shows the clean countdown panel instead.
                if (Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1) {
                    cvProgram.setVisibility(View.VISIBLE);
                    if (mEntity.isCleanDevice) {
                        // isHaveZeroColdWater is set to true in several places but never set back
                        // to false in this class. Once set, it keeps the pump icon visible for
                        // every later update.
                        isHaveZeroColdWater = true;
                        ivWaterPumpSignal.setVisibility(View.VISIBLE);
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        llCleanCountDown.setVisibility(View.VISIBLE);
                        cvNoColdWater.setVisibility(View.GONE);
                        cvFallWaterShower.setVisibility(View.GONE);
                        cvPointMove.setVisibility(View.GONE);
                        cvChangeL.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvProgram.setVisibility(View.GONE);
                        cvBathtub.setVisibility(View.GONE);
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.Black90));
                        tvDeviceTitle.setText("升温中");
                        tvDeviceCenterText.setText("自清洁");
                        tvDeviceBottomText.setText("");
                        // The prefix "全屋水路温度" is 6 characters long, which is why 6 is the split
                        // offset. For example, curTemp 65 puts "65" at 6–8 in 72 px, with the
                        // prefix and ℃ in 48 px.
                        String cTime = "全屋水路温度" + mEntity.curTemp + "℃";
                        SpannableString cTimeSpan = new SpannableString(cTime);
                        AbsoluteSizeSpan cTimeSpan1 = new AbsoluteSizeSpan(48);
                        AbsoluteSizeSpan cTimeSpan2 = new AbsoluteSizeSpan(72);
                        AbsoluteSizeSpan cTimeSpan3 = new AbsoluteSizeSpan(48);
                        cTimeSpan.setSpan(cTimeSpan1, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        cTimeSpan.setSpan(cTimeSpan2, 6, (mEntity.curTemp + "").length() + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        cTimeSpan.setSpan(cTimeSpan3, (mEntity.curTemp + "").length() + 6, cTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvCleanTime.setText(cTimeSpan);
                        if (mEntity.isCleanStart) {
                            tvDeviceTitle.setText("运行中");
                            // The remaining clean time arrives in seconds and is split into whole
                            // minutes and leftover seconds. For example, 125 gives l = 2 ("02")
                            // and l1 = 5.
                            long l = mEntity.cleanRemindTime / 60;
                            long l1 = mEntity.cleanRemindTime % 60;

                            String cTime2 = String.format("%02d", l) + "分";
                            SpannableString cTimeSpan22 = new SpannableString(cTime2);
                            cTimeSpan22.setSpan(new AbsoluteSizeSpan(72), 0, String.format("%02d", l).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            cTimeSpan22.setSpan(new AbsoluteSizeSpan(48), String.format("%02d", l).length(), String.format("%02d", l).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            cTimeSpan22.setSpan(new AbsoluteSizeSpan(72), String.format("%02d", l).length() + 1, String.format("%02d", l).length() + 1 + String.format("%02d", l1).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            cTimeSpan22.setSpan(new AbsoluteSizeSpan(48), String.format("%02d", l).length() + 1 + String.format("%02d", l1).length(), String.format("%02d", l).length() + 1 + String.format("%02d", l1).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvCleanTime.setText(cTimeSpan22);

                            tvCleanHint.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                        }

                    } else if (mEntity.isAfterCleanWarning) {
                        isHaveZeroColdWater = true;
                        ivWaterPumpSignal.setVisibility(View.VISIBLE);
                        tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("注意高温");
                        // The high-temperature warning after cleaning has two texts, depending on
                        // whether the device reports that the clean has finished.
                        if (mEntity.isCleanFinish) {
                            tvDeviceTaskStatus.setText("自清洁完成后，水路温度较高，注意用水安全");
                            tvCleanHint.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                        } else {
                            tvDeviceTaskStatus.setText("水路温度较高，注意用水安全");
                        }
                    }
                }
                if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                    if (Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                        cvAiStudy.setVisibility(View.VISIBLE);
                    }
                    cvCleanDevice.setVisibility(View.VISIBLE);
                    // i12571B, i12571A_i12572A and SJ65 never show the program card in this group.
                    // The i12253 variants and the TH models also hide it further down.
                    if (!Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                            && !Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                            && !Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)) {
                        cvProgram.setVisibility(View.VISIBLE);
                    } else {
                        cvProgram.setVisibility(View.GONE);
                    }

                    svCleanDevice.setOpened(mEntity.isCleanDevice);
                    if (Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)) {
                        cvProgram.setVisibility(View.GONE);
                        cvEco.setVisibility(View.VISIBLE);
                        svEco.setOpened(mEntity.isEco);
                    }
                    if (Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                            || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)) {
                        cvProgram.setVisibility(View.GONE);
                    }
                    // During a clean, all bathing cards are hidden so that no setting can be
                    // changed while the water path is hot.
                    if (mEntity.isCleanDevice) {
                        if (Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                            cvAiStudy.setVisibility(View.GONE);
                        }
                        isHaveZeroColdWater = true;
                        ivWaterPumpSignal.setVisibility(View.VISIBLE);
                        cvBathtub.setVisibility(View.GONE);
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        llCleanCountDown.setVisibility(View.VISIBLE);
                        cvNoColdWater.setVisibility(View.GONE);
                        cvEco.setVisibility(View.GONE);
                        cvEcoV2.setVisibility(View.GONE);
                        cvFallWaterShower.setVisibility(View.GONE);
                        cvPointMove.setVisibility(View.GONE);
                        cvChangeL.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvProgram.setVisibility(View.GONE);
                        cvStrontiumRichWater.setVisibility(View.GONE);
                        cvTempModeV2.setVisibility(View.GONE);
                        cvCapacityIncrease.setVisibility(View.GONE);
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.Black90));
                        tvDeviceTitle.setText("升温中");
                        tvDeviceCenterText.setText("自清洁");
                        tvDeviceBottomText.setText("循环水温：" + mEntity.curTemp + "℃");
                        tvDeviceTaskStatus.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                        if (mEntity.isCleanStart) {
                            tvDeviceTitle.setText("运行中");
                            long l = mEntity.cleanRemindTime / 60;
                            // Integer addition happens before string concatenation, so this is a
                            // whole number plus one. For example, 125 s gives 2 + 1 = "3分钟", and
                            // exactly 120 s also gives "3分钟".
                            String cTime = l + 1 + "分钟";
                            tvDeviceBottomText.setText("剩余时间约：" + cTime);
                            tvCleanHint.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                            tvDeviceTaskStatus.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                        }
                    } else if (mEntity.isAfterCleanWarning) {
                        isHaveZeroColdWater = true;
                        ivWaterPumpSignal.setVisibility(View.VISIBLE);
                        tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("注意高温");
                        tvDeviceTaskStatus.setText("水路温度较高，注意用水安全");
                        tvCleanHint.setText("自清洁功能运行中，请注意高温，不要打开水龙头。");
                    }
                }
                // The high-temperature sterilising view replaces the working panel and signal row.
                // It is applied after the clean views, so it wins over them.
                if (mEntity.isHighTempKill) {
                    clWorking.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    clHighTempKill.setVisibility(View.VISIBLE);
                    tvDeviceBottomText.setText("");
                    llSignal.setVisibility(View.GONE);
                    tvQuitHighTempKill.setText("退出");
                    //1高温杀菌，0等待进水，2高温结束
                    if (mEntity.htb == 0) {
                        // The title subtracts 60 from the device countdown. For example, countdown
                        // 90 shows "30秒".
                        tvDeviceTitle.setText("剩余时间：" + (mEntity.countdown - 60) + "秒");
                        tvDeviceCenterText.setText("请打开水龙头");
                        tvStep2.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step3);
                        tvStep3.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step3);
                        tvStep2.setTextColor(mContext.getResources().getColor(R.color.Black70));
                        tvStep3.setTextColor(mContext.getResources().getColor(R.color.Black70));
                        viewStep2.setBackgroundColor(Color.parseColor("#E2F5F2"));
                        viewStep3.setBackgroundColor(Color.parseColor("#E2F5F2"));
                        tvHighTempHint.setText("高温抑菌已准备就绪，请在1分钟内打开热水，注意烫伤哦");
                        // Below 62, this dialog is created and shown on every update that matches,
                        // with a 3-count auto-dismiss.
                        if (mEntity.countdown < 62) {
                            NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                            dialog.isShowBottom = true;
                            dialog.tvTitle.setText("温馨提示");
                            dialog.tvContent.setText("未检测到水流，高温抑菌终止");
                            dialog.tvLeft.setVisibility(View.GONE);
                            dialog.tvRight.setText("好的");
                            dialog.setCountDownDissmiss(true, "好的", 3);
                            dialog.showPopupWindow();
                        }
                        // Entering the waiting or running stage stops the finish countdown, so a
                        // finish timer left from an earlier cycle cannot fire during a new one.
                        isCleanFinish = false;
                        if (cleanFinishTimer != null) {
                            cleanFinishTimer.cancel();
                        }
                    } else if (mEntity.htb == 1) {
                        tvDeviceTitle.setText("剩余时间" + mEntity.countdown + "秒");
                        tvDeviceCenterText.setText("高温抑菌中");
                        tvStep2.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step2);
                        tvStep3.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step3);
                        tvStep2.setTextColor(mContext.getResources().getColor(R.color.white));
                        tvStep3.setTextColor(mContext.getResources().getColor(R.color.Black70));
                        viewStep2.setBackgroundColor(mContext.getResources().getColor(R.color.colorAppTheme));
                        viewStep3.setBackgroundColor(Color.parseColor("#E2F5F2"));
                        tvHighTempHint.setText("1、高温抑菌过程中请勿关闭水阀\n2、高温抑菌过程持续2分钟，请注意烫伤");

                        isCleanFinish = false;
                        if (cleanFinishTimer != null) {
                            cleanFinishTimer.cancel();
                        }
                    } else {
                        // Any htb value other than 0 or 1 is treated as finished and starts the
                        // finish countdown.
                        startCleanFinishCountDown();
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("已完成");
                        tvStep2.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step2);
                        tvStep3.setBackgroundResource(R.drawable.ic_device_info_water_heater_gas_tv_step2);
                        tvStep2.setTextColor(mContext.getResources().getColor(R.color.white));
                        tvStep3.setTextColor(mContext.getResources().getColor(R.color.white));
                        viewStep2.setBackgroundColor(mContext.getResources().getColor(R.color.colorAppTheme));
                        viewStep3.setBackgroundColor(mContext.getResources().getColor(R.color.colorAppTheme));
                        tvHighTempHint.setText("高温抑菌已完成，请关闭水龙头");
                    }
                }

                // This negated list must stay the complement of the list used for the pump icons
                // in the cut state. Otherwise the same model would show different pump icons in
                // the two states.
                if (!Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12267.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12268.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                        && !Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? R.mipmap.ic_device_info_water_heater_gas_3 : R.mipmap.ic_device_info_water_heater_gas
                    );
                } else {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? R.mipmap.ic_device_info_water_heater_gas_4 : R.mipmap.ic_device_info_water_heater_gas_2
                    );
                }
                // The order of these three checks matters. A hidden zero-cold-water card hides the
                // pump icon, a visible card sets the flag, and the flag then shows the icon again,
                // so the flag overrides the hide.
                if (cvNoColdWater.getVisibility() == View.GONE) {
                    ivWaterPumpSignal.setVisibility(View.GONE);
                }
                if (cvNoColdWater.getVisibility() == View.VISIBLE) {
                    isHaveZeroColdWater = true;
                }
                if (isHaveZeroColdWater) {
                    ivWaterPumpSignal.setVisibility(View.VISIBLE);
                }
                // The ECO models hide the pump icon after the flag check, so on these models the
                // ECO icon takes its place regardless of the flag.
                if (Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey)) {
                    ivWaterPumpSignal.setVisibility(View.GONE);
                    ivEcoSignal.setVisibility(View.VISIBLE);
                    ivEcoSignal.setImageResource(mEntity.isEco ? R.mipmap.icon_eco_signal1 : R.mipmap.icon_eco_signal0);
                }
                if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)) {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_signal1_v2 : R.mipmap.icon_fire_signal0_v2);
                } else {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_signal1 : R.mipmap.icon_fire_signal0);

                }
                ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.ic_device_info_water_heater_gas_iv_wind_fan_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_wind_fan_signal);
                ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.ic_device_info_water_heater_gas_iv_water_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_water_signal);

                // The filter icon lights only for bathMode 2.
                ivWaterFilterSignal.setImageResource(mEntity.bathMode == 2 ? R.mipmap.ic_device_info_water_heater_gas_iv_water_filter_signal_2 : R.mipmap.ic_device_info_water_heater_gas_iv_water_filter_signal);

                tvErrorHint.setVisibility(View.GONE);

                // Error and power-on share the "关机" label. The off state uses "开机".
                tvPower.setText("关机");
            } else {//关机状态
                cvBathtub.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                llPower.setVisibility(View.VISIBLE);
                tvPower.setText("开机");
                cvNoColdWater.setVisibility(View.GONE);
                cvFallWaterShower.setVisibility(View.GONE);
                cvThermostatic.setVisibility(View.GONE);
                cvPointMove.setVisibility(View.GONE);
                llSignal.setVisibility(View.GONE);
                cvChangeL.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                cvProgram.setVisibility(View.GONE);
                cvCleanDevice.setVisibility(View.GONE);
                cvTempMode.setVisibility(View.GONE);
                cvTempModeV2.setVisibility(View.GONE);
                cvEco.setVisibility(View.GONE);
                cvCapacityIncrease.setVisibility(View.GONE);
                cvEcoV2.setVisibility(View.GONE);
                cvAiStudy.setVisibility(View.GONE);
                cvCutPowerAndGas.setVisibility(View.GONE);
                cvStrontiumRichWater.setVisibility(View.GONE);
                cvHighTempKill.setVisibility(View.GONE);
                cvUvKill.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceTaskStatus.setText("");
                svCutPowerAndGas.setOpened(mEntity.isCutPowerAndGas);
                svCapacityIncrease.setOpened(mEntity.isCapacityIncrease);
                // While powered off, a reported gas and power cut still shows its card and
                // message. Otherwise the centre text reads "已关机".
                if (mEntity.isCutPowerAndGasStatus) {
                    llSignal.setVisibility(View.VISIBLE);
                    cvCutPowerAndGas.setVisibility(View.VISIBLE);
                    tvDeviceCenterText.setText("气电双断");
                    tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                    tvDeviceTaskStatus.setText("热水器已断开燃气与电源");
                } else {
                    tvDeviceCenterText.setText("已关机");
                }
            }
        }
    }


    /**
     * A name change from the event bus is only stored here. It is not applied to the title by this
     * method, and tags other than the device name change are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity data) {
        if (data.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) data.data;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas;
    }

    /**
     * Sends one clean-status request per filter counter over its threshold: CTO1 at 60 or more,
     * CTO2 at 120 or more. Neither request is sent when both are below. The response code is read
     * but not acted on.
     */
    private void changeCleanStatus(int type) {
        if (mEntity.cto1 >= 60) {
            // A TreeMap keeps the keys in sorted order for the signature. The sign entry must be
            // put last, because it is computed over all the other entries.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("type", type);
            map.put("cycleKey", "CTO1");
            map.put("productKey", deviceListBean.productKey);
            map.put("deviceName", deviceListBean.deviceName);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

            deviceService.postChangeY9CleanStatus(map)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            try {
                                super.onNext(objectRespMsg);
                                int code = objectRespMsg.code;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

        if (mEntity.cto2 >= 120) {
            // The CTO2 request is independent of the CTO1 request. Both can be in flight at once,
            // each with its own timestamp and signature.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", APP.getToken());
            map.put("type", type);
            map.put("cycleKey", "CTO2");
            map.put("productKey", deviceListBean.productKey);
            map.put("deviceName", deviceListBean.deviceName);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

            deviceService.postChangeY9CleanStatus(map)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            try {
                                super.onNext(objectRespMsg);
                                int code = objectRespMsg.code;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }
    }
}
