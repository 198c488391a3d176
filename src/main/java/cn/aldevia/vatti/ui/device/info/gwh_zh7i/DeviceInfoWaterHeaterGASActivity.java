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


}
