package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import eventbus.Subscribe;

import rxutil.RxSchedulers;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectTempModePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.ArrayList;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    ImageView ivWaterSignal;
    ImageView ivFireSignal;
    ImageView ivWindFanSignal;
    ImageView ivWaterFilterSignal;
    ImageView ivWaterPumpSignal;
    ImageView ivEcoSignal;
    TextView tvTitle;
    ShapeView spvIsOnline;
    View viewTop;
    TextView tvBack;
    TextView tvRight;
    IndicatorSeekBar seekbar;
    TextView tvErrorHint;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    TextView tvDeviceTaskStatus;
    TextView tvDeviceBottomText;
    TextView tvBathModeHint;
    TextView tvTempModeHint;
    TextView tvTempModeHintV2;
    TextView tvOrderHint;
    TextView tvThermostaticHint;
    TextView tvChangeLHint;
    TextView tvCleanHint;
    TextView tvBathtubModeHint;

    CardView cvProgram;
    CardView cvOrder;
    CardView cvSeekBar;
    CardView cvBathtub;
    CardView cvNoColdWater;
    CardView cvFallWaterShower;
    CardView cvThermostatic;
    CardView cvPointMove;
    CardView cvChangeL;
    CardView cvCleanDevice;
    CardView cvTempMode;
    CardView cvTempModeV2;
    CardView cvCutPowerAndGas;
    CardView cvAiStudy;
    CardView cvEco;
    CardView cvEcoV2;
    CardView cvStrontiumRichWater;
    CardView cvHighTempKill;
    CardView cvUvKill;
    CardView cvCapacityIncrease;
    SwitchView svEco;
    SwitchView svEcoV2;
    SwitchView svCutPowerAndGas;
    SwitchView svAiStudy;
    SwitchView svNoColdWater;
    SwitchView svFallWaterShower;
    SwitchView svPointMove;
    SwitchView svCleanDevice;
    SwitchView svStrontiumRichWater;
    SwitchView svUvKill;
    SwitchView svCapacityIncrease;

    LinearLayout llSignal;
    LinearLayout llPower;
    LinearLayout llBottom;
    LinearLayout clWorking;
    LinearLayout llCleanCountDown;
    ConstraintLayout clHighTempKill;
    TextView tvStep2;
    TextView tvStep3;
    View viewStep2;
    View viewStep3;
    TextView tvHighTempKillHint;
    TextView tvQuitHighTempKill;
    TextView tvCleanTime;
    TextView tvPower;
    TextView tvHighTempHint;

    private NormalMsgDialog zh7iCleanDialog;
    private NormalMsgDialog zh7iCleanDialogV2;
    private NormalMsgDialog cleanDeivceCancelDialog;
    private NormalMsgDialog cleanDeivcePoweroffDialog;
    private NormalMsgDialog comfortableBathOverWaterDialog;
    private NormalMsgDialog bathtubPopup;
    private NormalMsgDialog lowWaterPressureDialog;
    private NormalMsgDialog uvKillNotUse30DayDialog;
    private NormalMsgDialog changeFilterPopUpLevel1;
    private CountDownTimer cleanFinishTimer;
    private SelectTempModePopup selectTempModePopup;
    private DeviceListBean.ListBean deviceListBean;

    private String changeName;
    private boolean isCleanFinish = false;

    private DevicePointsZH7iEntity mEntity;
    private boolean isHaveZeroColdWater = false;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    @Override
    public void updateUI() {
        super.updateUI();
        // When this check fails, the method returns before any view or field is touched, so the
        // screen keeps whatever the previous update drew.
        if (!com.blankj.utilcode.util.a_2.p(mContext)) {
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
        spvIsOnline.b(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // With a null or empty point list, only the online dot changes. mEntity keeps its previous
        // values and no card is touched.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList);
        tvDeviceTitle.setTextColor(mContext.getResources().getColor(2131099652));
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
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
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
                            mEntity.isWaterPumpRunning ? 2131755652 : 2131755649
                    );
                } else {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? 2131755650 : 2131755647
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
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? 2131755345 : 2131755342);
                } else {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? 2131755343 : 2131755340);
                }
                // On these two models the pump icon is hidden in the cut state, and the water-flow
                // icon is driven instead.
                if (Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)) {
                    ivWaterPumpSignal.setVisibility(View.GONE);
                    ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? 2131755655 : 2131755653);
                }
                if (Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)) {
                    ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? 2131755655 : 2131755653);
                }
                ivWindFanSignal.setImageResource(mEntity.isFanRunning ? 2131755672 : 2131755670);
            } else if (mEntity.isPower) {//是否开机
                // The GW8i bathtub card shows the target volume for the selected bath slot. The
                // stored value is in units of ten litres, for example 15 becomes "150升". If
                // bath_switch is neither "1" nor "2", the previous text stays.
                if (Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                    if (mEntity.isBathtub) {
                        tvBathtubModeHint.setTextColor(mContext.getResources().getColor(2131099655));
                        if ("1".equals(mEntity.bath_switch)) {
                            tvBathtubModeHint.setText(mEntity.bath_water_1 * 10 + "升");
                        } else if ("2".equals(mEntity.bath_switch)) {
                            tvBathtubModeHint.setText(mEntity.bath_water_2 * 10 + "升");
                        }
                    } else {
                        tvBathtubModeHint.setTextColor(mContext.getResources().getColor(2131099651));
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
                    tvTempModeHint.setTextColor(mContext.getResources().getColor(2131099655));
                } else {
                    tvTempModeHint.setTextColor(mContext.getResources().getColor(2131099651));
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
                    tvOrderHint.setTextColor(mContext.getResources().getColor(2131099655));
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
                        tvOrderHint.setTextColor(mContext.getResources().getColor(2131099655));
                    } else if (aBoolean == 1) {
                        tvOrderHint.setText(itemOrderTime.mOrderTimeStr);
                        tvOrderHint.setTextColor(mContext.getResources().getColor(2131099655));
                    } else {
                        tvOrderHint.setText("未设定");
                        tvOrderHint.setTextColor(mContext.getResources().getColor(2131099651));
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
                            tvThermostaticHint.setTextColor(mContext.getResources().getColor(2131099655));
                        } else {
                            tvThermostaticHint.setText("未开启");
                            tvThermostaticHint.setTextColor(mContext.getResources().getColor(2131099651));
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
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(2131099655));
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
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(2131099655));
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
                        tvStep2.setBackgroundResource(2131232235);
                        tvStep3.setBackgroundResource(2131232235);
                        tvStep2.setTextColor(mContext.getResources().getColor(2131099654));
                        tvStep3.setTextColor(mContext.getResources().getColor(2131099654));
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
                        tvStep2.setBackgroundResource(2131232271);
                        tvStep3.setBackgroundResource(2131232235);
                        tvStep2.setTextColor(mContext.getResources().getColor(2131100869));
                        tvStep3.setTextColor(mContext.getResources().getColor(2131099654));
                        viewStep2.setBackgroundColor(mContext.getResources().getColor(2131099819));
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
                        tvStep2.setBackgroundResource(2131232271);
                        tvStep3.setBackgroundResource(2131232271);
                        tvStep2.setTextColor(mContext.getResources().getColor(2131100869));
                        tvStep3.setTextColor(mContext.getResources().getColor(2131100869));
                        viewStep2.setBackgroundColor(mContext.getResources().getColor(2131099819));
                        viewStep3.setBackgroundColor(mContext.getResources().getColor(2131099819));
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
                            mEntity.isWaterPumpRunning ? 2131755650 : 2131755647
                    );
                } else {
                    ivWaterPumpSignal.setImageResource(
                            mEntity.isWaterPumpRunning ? 2131755652 : 2131755649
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
                    ivEcoSignal.setImageResource(mEntity.isEco ? 2131755329 : 2131755328);
                }
                if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                        || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)) {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? 2131755345 : 2131755342);
                } else {
                    ivFireSignal.setImageResource(mEntity.isFireRunning ? 2131755343 : 2131755340);

                }
                ivWindFanSignal.setImageResource(mEntity.isFanRunning ? 2131755672 : 2131755670);
                ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? 2131755655 : 2131755653);

                // The filter icon lights only for bathMode 2.
                ivWaterFilterSignal.setImageResource(mEntity.bathMode == 2 ? 2131755636 : 2131755635);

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
        return 2131558484;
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
                    .subscribeOn(RxSchedulers.scheduler())
                    .observeOn(RxSchedulers.scheduler())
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
                    .subscribeOn(RxSchedulers.scheduler())
                    .observeOn(RxSchedulers.scheduler())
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
