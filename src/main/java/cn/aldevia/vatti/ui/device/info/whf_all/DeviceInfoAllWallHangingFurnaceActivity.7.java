package cn.aldevia.vatti.ui.device.info.whf_all;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.p_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 壁挂炉设备信息页
 */
public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {
    ConstraintLayout clTop;
    LinearLayout llSelect;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    View viewTop;
    ShapeView spvIsOnline;
    //运行状态信号
    LinearLayout llSignal;
    ImageView ivWindFanSignal;
    ImageView ivFireSignal;
    ImageView ivWaterSignal;
    //故障码代码&电源打开关闭
    TextView tvErrorHint;
    LinearLayout llPower;
    TextView tvPower;

    //有舒适沐浴的机型提示
    ConstraintLayout clComfortableBath;
    //预约洗浴
    CardView cvOrderBath;
    TextView tvOrderBathHint;
    //锅炉图片
    ImageView ivDeviceInfoH5;
    ImageView ivWaterPumpSignal;

    //头部设置界面
    CardView cvSeekBar;
    IndicatorSeekBar seekbar;
    TextView tvDeviceTaskStatus;
    TextView tvDeviceTitle;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    LinearLayout clWorking;

    CardView cvOrder;
    TextView tvOrderHint;
    TextView tvOrderItem;

    //节能外出相关
    SwitchView svEnergySaveOut;
    CardView cvEnergySaveOut;
    TextView tvEnergySaveOutTemp;
    //节能睡眠相关
    SwitchView svEnergySaveSleep;
    CardView cvEnergySaveSleep;
    //AI健康 暖
    CardView cvAiHeat;
    SwitchView svAiHeat;
    private NormalMsgDialog openEnergySaveOutPopUp;
    private NormalMsgDialog closeEnergySavePopUp;
    //极暖
    CardView cvWarmNow;
    SwitchView svWarmNow;
    //老人舒适
    CardView cvElderMode;
    SwitchView svElderMode;
    //有舒适沐浴的机型
    SwitchView svComfortableBath;

    ImageView ivGif;

    ImageView ivBg;

    ImageView ivShape;

    ImageView ivTransport;

    NestedScrollView nsv;

    //下面是零冷水相关的配置
    CardView cvNoColdWater;
    SwitchView svNoColdWater;
    CardView cvFallWaterShower;
    SwitchView svFallWaterShower;

    private DevicePointsWallHanggingFuenaceEntity mEntity;

    private DeviceListBean.ListBean deviceListBean;
    private boolean errorChange;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private String changeName;

    /**
     * Runs on the main thread because it replaces the shared data point list and then redraws
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || !TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the very list already held, clearing it first would also
                // empty the source, so the reference is kept as is. Otherwise a clone is copied
                // in, so later changes to the event's list do not reach this screen.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection) entity.data.clone());
                }
                // Redraws only for events flagged isTempRefresh; other matching events leave the
                // list untouched.
                updateUI();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_info;
    }

    /**
     * Redraws the whole screen from mEntity. The order is: online dot, data decode, switch states,
     * then exactly one of these branches: general fault, bath fault, bath on, bath off, heating
     * fault, heating on (split by heat_stat), or heating off. Each branch sets every card it cares
     * about, because views keep whatever state the previous refresh left.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Stops before touching any view when this check fails, so nothing below runs.
        if (!a_2.p(mContext)) {
            return;
        }
        // A real device uses the live deviceStatus when one has arrived. Before that it falls back
        // to the status from the device list. Only status 1 counts as online.
        if (!isVirtual) {
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = (deviceStatus.status == 1);
            }
        } else {
            //虚拟设备展示为在线
            isOnline = true;
        }
        // Colours are ARGB: opaque green for online, opaque light grey for offline. The dot is
        // painted even when no data points exist yet.
        spvIsOnline.b(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // With no data points there is nothing to decode, so the screen keeps its current layout
        // apart from the online dot.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // Must run before any mEntity flag is read below. The product key is passed because
        // decoding depends on the model.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // When offline, nothing past the online dot is updated, so the last drawn state stays on
        // screen.
        if (isOnline) {
            // Fault handling and seek bar correction run only on the first data set, or on every
            // refresh for a virtual device. Later refreshes keep the user's seek bar position.
            if (isVirtual || isFirstGetData) {
                //首次获取数据或虚拟设备时处理故障码并校正进度条
                treatError();
                checkSeekBarProgress();
            }
            setTopSelect();
            setCircleView();
//            设置开关选中状态
            svEnergySaveOut.setOpened(mEntity.isEnergySaveOut);
            svEnergySaveSleep.setOpened(mEntity.isEnergySaveSleep);
            svAiHeat.setOpened(mEntity.isAIHeat);
            svWarmNow.setOpened(mEntity.isImmediatelyHeat);
            svElderMode.setOpened(mEntity.isElderMode);
//            设置控件显示隐藏
            clWorking.setVisibility(View.VISIBLE);
            tvErrorHint.setVisibility(View.GONE);
            llPower.setVisibility(View.VISIBLE);
            svComfortableBath.setOpened(mEntity.isComfortableBath);
            // The energy saving out, energy saving sleep and AI heat cards are usable only while
            // isImmediatelyHeat is set. Otherwise they are dimmed to half alpha and disabled, even
            // though the branches below may still show them.
            if (mEntity.isImmediatelyHeat) {
                cvEnergySaveOut.setAlpha(1f);
                cvEnergySaveSleep.setAlpha(1f);
                cvAiHeat.setAlpha(1f);
                svEnergySaveOut.setEnabled(true);
                svEnergySaveSleep.setEnabled(true);
                svAiHeat.setEnabled(true);
            } else {
                cvEnergySaveOut.setAlpha(0.5f);
                cvEnergySaveSleep.setAlpha(0.5f);
                cvAiHeat.setAlpha(0.5f);
                svEnergySaveOut.setEnabled(false);
                svEnergySaveSleep.setEnabled(false);
                svAiHeat.setEnabled(false);
            }
            // A general fault outranks the bath/heating split. Every control card, the signals and
            // the mode selector are hidden, and the power row is hidden too, so no command can be
            // sent from here.
            if (mEntity.isError) {
//                故障码
                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                cvOrder.setVisibility(View.GONE);
                cvOrderBath.setVisibility(View.GONE);
                clComfortableBath.setVisibility(View.GONE);
                cvAiHeat.setVisibility(View.GONE);
                cvSeekBar.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                llSignal.setVisibility(View.GONE);
                llSelect.setVisibility(View.GONE);
                cvWarmNow.setVisibility(View.GONE);
                cvEnergySaveSleep.setVisibility(View.GONE);
                cvEnergySaveOut.setVisibility(View.GONE);
                cvElderMode.setVisibility(View.GONE);
                cvNoColdWater.setVisibility(View.GONE);
                cvFallWaterShower.setVisibility(View.GONE);
                tvDeviceTitle.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                tvDeviceTaskStatus.setText("");
                // Dark status bar icons suit the white background used by the fault, off and idle
                // states. The heating and bath "on" states call initImmersionBar instead.
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                // The label is set to "关机" even though the row is hidden right after, so it reads
                // correctly if a later refresh shows the row again.
                tvPower.setText("关机");
                llPower.setVisibility(View.GONE);
            } else {
                if (mEntity.isBathModel) {
                    //沐浴模式下的故障
                    if (mEntity.isBathError) {
                        ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                        cvOrder.setVisibility(View.GONE);
                        cvOrderBath.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        tvErrorHint.setVisibility(View.VISIBLE);
                        llSignal.setVisibility(View.GONE);
                        llSelect.setVisibility(View.VISIBLE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvNoColdWater.setVisibility(View.GONE);
                        cvFallWaterShower.setVisibility(View.GONE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTaskStatus.setText("");
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                        tvPower.setText("关机");
                        llPower.setVisibility(View.GONE);
                        // Only this branch repaints the top bar and scroll view white, swaps in
                        // the error background, and stops the transport animation. Other branches
                        // do not restore these views.
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.bg_error_vatti);
                        // clearAnimation comes before hiding the view so the animation does not
                        // keep running on an invisible view.
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        // Compares the previous fault list with the newly decoded one by their
                        // JSON text. errorChange is raised only when the text differs. This must
                        // run before the field is replaced on the next line, or both sides would
                        // be the same list. On the first fault the field is still null, so
                        // errorChange is not raised here.
                        if (deviceErrorMessages != null) {
                            String newString = p_2.i(deviceErrorMessages);
                            String oldString = GsonUtils.toJson(mEntity.deviceErrorMessages);
                            if (!newString.equals(oldString)) {
                                errorChange = true;
                            }
                        }
                        // The field now holds the entity's current list. It may be null or empty,
                        // and in that case no error view is built.
                        deviceErrorMessages = mEntity.deviceErrorMessages;
                        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                            setErrorView();
                        }
                    } else if (mEntity.isPower) {
                        //电源
                        ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.VISIBLE);
                        tvPower.setText("关机");
                        tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                        //有舒适沐浴的机型
                        if (Const.Vatti.Vcoo.ProductKey_i16202.equals(deviceListBean.productKey)) {
                            clComfortableBath.setVisibility(View.VISIBLE);
                        }
                        cvSeekBar.setVisibility(View.VISIBLE);
                        // Bath reservation, zero cold water and waterfall bath cards are shown
                        // only for LH1i.
                        if (Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                            cvOrderBath.setVisibility(View.VISIBLE);
                            cvNoColdWater.setVisibility(View.VISIBLE);
                            cvFallWaterShower.setVisibility(View.VISIBLE);
                        }
                        //显示电源开关
                        llPower.setVisibility(View.VISIBLE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        //零冷水
                        svNoColdWater.setOpened(mEntity.isImmediatelyHot);
                        //瀑布浴开关
                        svFallWaterShower.setOpened(mEntity.isWaterfallBath);
                        // The range is rebuilt on every refresh, but the thumb is moved only when
                        // the maximum changes. For example, switching from the heating range to
                        // the bath range resets the progress to setBathTemp. Refreshes within the
                        // same range leave a user drag in place.
                        boolean isNeedResetProgress = false;
                        if (seekbar.getMax() != mEntity.maxBathTemp) {
                            isNeedResetProgress = true;
                        }
                        seekbar.setMinShowText(mEntity.minBathTemp);
                        // setMin comes before setMax so the seek bar never holds a minimum above
                        // its maximum.
                        seekbar.setMin(mEntity.minBathTemp);
                        seekbar.setMax(mEntity.maxBathTemp);
                        //设置刻度数
                        seekbar.setTickCount(mEntity.maxBathTemp - mEntity.minBathTemp + 1);
                        if (isNeedResetProgress) {
                            seekbar.setProgress(mEntity.setBathTemp);
                        }
                        if (isVirtual || isFirstGetData) {
                            checkSeekBarProgress();
                        }
                        tvDeviceTitle.setTextSize(14);
                        tvDeviceTitle.setText("设置温度");
                        tvDeviceTaskStatus.setText("");

                        // Status text priority: zero cold water running, then zero cold water
                        // finished, then water flow heating. If none of these apply, the text is
                        // blank.
                        if (mEntity.isWaterFlowRunning || mEntity.isImmediatelyHotRunning || mEntity.isImmediatelyHotFinish) {
                            tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                            if (mEntity.isImmediatelyHotRunning) {
                                tvDeviceTaskStatus.setText("零冷水任务进行中");
                            } else if (mEntity.isImmediatelyHotFinish) {
                                tvDeviceTaskStatus.setText("零冷水任务已完成");
                            } else {
                                tvDeviceTaskStatus.setText("用水加热中");
                            }
                        } else {
                            tvDeviceTaskStatus.setText("");
                        }
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.gray_D1D5E7));

                        // The number and the unit get different sizes. For setBathTemp 45, "45℃"
                        // has characters 0 to 2 ("45") at 144 px and character 2 to 3 ("℃") at 48
                        // px. AbsoluteSizeSpan with one argument takes pixels.
                        String temp = mEntity.setBathTemp + "℃";
                        SpannableString textSpan = new SpannableString(temp);
                        textSpan.setSpan(new AbsoluteSizeSpan(144), 0, ("" + mEntity.setBathTemp).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textSpan.setSpan(new AbsoluteSizeSpan(48), ("" + mEntity.setBathTemp).length(), temp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.white));
                        tvDeviceCenterText.setText(textSpan);
                        initImmersionBar();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                        // Each running flag picks the on or off icon for its signal, so the icons
                        // always match the latest data.
                        ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.icon_signal_on : R.mipmap.icon_signal_off);
                        ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.icon_wind_on : R.mipmap.icon_wind_off);
                        ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_on : R.mipmap.icon_fire_off);
                        ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.icon_water_on : R.mipmap.icon_water_off);
                        tvErrorHint.setVisibility(View.GONE);
                        // The hint is reset to orange first. It turns white only when some
                        // reservation slot is open, so "已关闭预约" and "未设定" stay orange.
                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.orange_FF7D13));
                        // Reservation hint rules: no slots shows "未设定". One slot shows its own
                        // text when open, otherwise "已关闭预约". Several slots count the open ones:
                        // more than one shows "多时段", exactly one shows that slot's text, and none
                        // shows "已关闭预约".
                        if (mEntity.isReservation) {
                            if (mEntity.setBathOrderTimes.size() >= 1) {
                                if (mEntity.setBathOrderTimes.size() == 1) {
                                    if (mEntity.setBathOrderTimes.get(0).isOpen) {
                                        DevicePointsWallHanggingFuenaceEntity.OrderTimeBath data = mEntity.setBathOrderTimes.get(0);
                                        tvOrderBathHint.setText(data.mOrderTimeStr);
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        tvOrderBathHint.setText("已关闭预约");
                                    }
                                } else {
                                    int number = 0;
                                    DevicePointsWallHanggingFuenaceEntity.OrderTimeBath data = null;
                                    // data ends up as the last open slot. It is read only when
                                    // exactly one slot is open, so it is never null at that point.
                                    for (DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderTime : mEntity.setBathOrderTimes) {
                                        if (orderTime.isOpen) {
                                            number = number + 1;
                                            data = orderTime;
                                        }
                                    }
                                    if (number > 1) {
                                        tvOrderBathHint.setText("多时段");
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else if (number == 1) {
                                        tvOrderBathHint.setText(data.mOrderTimeStr);
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        tvOrderBathHint.setText("已关闭预约");
                                    }
                                }
                            } else {
                                tvOrderBathHint.setText("未设定");
                            }
                        } else {
                            // This path follows the same slot rules as the isReservation path
                            // above. The hint does not depend on isReservation.
                            if (mEntity.setBathOrderTimes.size() >= 1) {
                                int number = 0;
                                if (mEntity.setBathOrderTimes.size() == 1) {
                                    if (mEntity.setBathOrderTimes.get(0).isOpen) {
                                        DevicePointsWallHanggingFuenaceEntity.OrderTimeBath data = mEntity.setBathOrderTimes.get(0);
                                        tvOrderBathHint.setText(data.mOrderTimeStr);
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        tvOrderBathHint.setText("已关闭预约");
                                    }
                                } else {
                                    DevicePointsWallHanggingFuenaceEntity.OrderTimeBath data = null;
                                    for (DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderTime : mEntity.setBathOrderTimes) {
                                        if (orderTime.isOpen) {
                                            number = number + 1;
                                            data = orderTime;
                                        }
                                    }
                                    if (number > 1) {
                                        tvOrderBathHint.setText("多时段");
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else if (number == 1) {
                                        tvOrderBathHint.setText(data.mOrderTimeStr);
                                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        tvOrderBathHint.setText("已关闭预约");
                                    }
                                }
                            } else {
                                tvOrderBathHint.setText("未设定");
                            }
                        }
                    } else {
//                        关机状态
                        llPower.setVisibility(View.VISIBLE);
                        // In the off state the power row offers "开机", and every function card is
                        // hidden.
                        tvPower.setText("开机");
                        cvOrder.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        tvDeviceTaskStatus.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);

                        cvOrderBath.setVisibility(View.GONE);
                        cvNoColdWater.setVisibility(View.GONE);
                        cvFallWaterShower.setVisibility(View.GONE);
                        tvDeviceCenterText.setText("已关机");
                        tvDeviceTitle.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.black_28282E));
                        ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                        // Confirmation dialogs for energy saving no longer apply once the device
                        // is off, so any dialog still showing is dismissed.
                        if (closeEnergySavePopUp != null && closeEnergySavePopUp.isShowing()) {
                            closeEnergySavePopUp.dismiss();
                        }
                        if (openEnergySaveOutPopUp != null && openEnergySaveOutPopUp.isShowing()) {
                            openEnergySaveOutPopUp.dismiss();
                        }
                    }
                } else {
                    // A heating mode fault hides all cards but keeps the mode selector, like the
                    // bath fault. It does not change the backgrounds, and it does not touch
                    // errorChange or the stored fault list.
                    if (mEntity.isHeatError) {
                        //故障码
                        ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                        cvOrder.setVisibility(View.GONE);
                        cvOrderBath.setVisibility(View.GONE);
                        cvNoColdWater.setVisibility(View.GONE);
                        cvFallWaterShower.setVisibility(View.GONE);
                        clComfortableBath.setVisibility(View.GONE);
                        cvAiHeat.setVisibility(View.GONE);
                        cvSeekBar.setVisibility(View.GONE);
                        tvErrorHint.setVisibility(View.VISIBLE);
                        llSignal.setVisibility(View.GONE);
                        llSelect.setVisibility(View.VISIBLE);
                        cvWarmNow.setVisibility(View.GONE);
                        cvEnergySaveSleep.setVisibility(View.GONE);
                        cvEnergySaveOut.setVisibility(View.GONE);
                        cvElderMode.setVisibility(View.GONE);
                        tvDeviceTitle.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceBottomText.setText("");
                        tvDeviceTaskStatus.setText("");
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                        tvPower.setText("关机");
                        llPower.setVisibility(View.GONE);
                    } else {
                        if (mEntity.isPower) {
                            // Bath-only cards are hidden in heating mode so they do not carry over
                            // from an earlier bath mode refresh.
                            cvOrderBath.setVisibility(View.GONE);
                            cvNoColdWater.setVisibility(View.GONE);
                            cvFallWaterShower.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                            llPower.setVisibility(View.VISIBLE);
                            tvPower.setText("关机");
                            tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                            // These four models show the AI heat card. This code never hides it in
                            // the heating "on" branch, so it stays visible until another branch
                            // hides it.
                            if (Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_QC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_18QC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                                cvAiHeat.setVisibility(View.VISIBLE);
                            }
                            // LG1i also shows the elder mode card along with AI heat.
                            if (Const.Vatti.Vcoo.ProductKey_LG1i.equals(deviceListBean.productKey)) {
                                cvElderMode.setVisibility(View.VISIBLE);
                                cvAiHeat.setVisibility(View.VISIBLE);
                            }

                            clComfortableBath.setVisibility(View.GONE);
                            tvOrderItem.setText("预约供暖");
                            tvDeviceTaskStatus.setVisibility(View.GONE);
                            tvDeviceBottomText.setText("");

                            // Same range logic as bath mode, using the heating limits. The thumb
                            // jumps to setHeatTemp only when the maximum differs from the current
                            // one.
                            boolean isNeedResetSeekBarProgress = false;
                            if (seekbar.getMax() != mEntity.maxHeatTemp) {
                                //如果seekbar刻度范围错误，更新范围
                                isNeedResetSeekBarProgress = true;
                            }
                            seekbar.setMinShowText(mEntity.minHeatTemp);
                            seekbar.setMin(mEntity.minHeatTemp);
                            seekbar.setMax(mEntity.maxHeatTemp);
                            // 设置刻度数
                            seekbar.setTickCount(mEntity.maxHeatTemp - mEntity.minHeatTemp + 1);
                            if (isNeedResetSeekBarProgress) {
                                seekbar.setProgress(mEntity.setHeatTemp);
                            }
                            if (isVirtual || isFirstGetData) {
                                checkSeekBarProgress();
                            }

                            // The heating reservation hint follows the same colour and slot rules
                            // as the bath hint, using setHeatOrderTimes and tvOrderHint.
                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.orange_FF7D13));
                            if (mEntity.isReservation) {
                                if (mEntity.setHeatOrderTimes.size() >= 1) {
                                    if (mEntity.setHeatOrderTimes.size() == 1) {
                                        if (mEntity.setHeatOrderTimes.get(0).isOpen) {
                                            DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat data = mEntity.setHeatOrderTimes.get(0);
                                            tvOrderHint.setText(data.mOrderTimeStr);
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else {
                                            tvOrderHint.setText("已关闭预约");
                                        }
                                    } else {
                                        int number = 0;
                                        DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat data = null;
                                        for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderTime : mEntity.setHeatOrderTimes) {
                                            if (orderTime.isOpen) {
                                                number = number + 1;
                                                data = orderTime;
                                            }
                                        }
                                        if (number > 1) {
                                            tvOrderHint.setText("多时段");
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else if (number == 1) {
                                            tvOrderHint.setText(data.mOrderTimeStr);
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else {
                                            tvOrderHint.setText("已关闭预约");
                                        }
                                    }
                                } else {
                                    tvOrderHint.setText("未设定");
                                }
                            } else {
                                if (mEntity.setHeatOrderTimes.size() >= 1) {
                                    int number = 0;
                                    if (mEntity.setHeatOrderTimes.size() == 1) {
                                        if (mEntity.setHeatOrderTimes.get(0).isOpen) {
                                            DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat data = mEntity.setHeatOrderTimes.get(0);
                                            tvOrderHint.setText(data.mOrderTimeStr);
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else {
                                            tvOrderHint.setText("已关闭预约");
                                        }
                                    } else {
                                        DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat data = null;
                                        for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderTime : mEntity.setHeatOrderTimes) {
                                            if (orderTime.isOpen) {
                                                number = number + 1;
                                                data = orderTime;
                                            }
                                        }
                                        if (number > 1) {
                                            tvOrderHint.setText("多时段");
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else if (number == 1) {
                                            tvOrderHint.setText(data.mOrderTimeStr);
                                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.white));
                                        } else {
                                            tvOrderHint.setText("已关闭预约");
                                        }
                                    }
                                } else {
                                    tvOrderHint.setText("未设定");
                                }
                            }

                            // heat_stat 0 means heating is closed: the cards stay usable but the
                            // centre reads "供暖已关闭". heat_stat 1 shows the heating target
                            // temperature. Any other value shows the reservation summary.
                            if (mEntity.heat_stat == 0) {
                                cvEnergySaveOut.setVisibility(View.VISIBLE);
                                cvEnergySaveSleep.setVisibility(View.VISIBLE);
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvWarmNow.setVisibility(View.VISIBLE);
                                cvOrder.setVisibility(View.VISIBLE);
                                tvDeviceCenterText.setText("供暖已关闭");
                                tvDeviceTitle.setText("");
                                // Size 32 here and size 14 in the heating branch. Switching states
                                // always sets the size again, so neither one carries over.
                                tvDeviceTitle.setTextSize(32);
                                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.black_28282E));
                                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                            } else if (mEntity.heat_stat == 1) {
                                cvEnergySaveOut.setVisibility(View.VISIBLE);
                                cvEnergySaveSleep.setVisibility(View.VISIBLE);
                                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                                initImmersionBar();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvWarmNow.setVisibility(View.VISIBLE);
                                cvOrder.setVisibility(View.VISIBLE);
                                tvDeviceTaskStatus.setVisibility(View.VISIBLE);
                                tvDeviceTaskStatus.setText("供暖加热中");
                                // Same split sizing as bath mode. For setHeatTemp 55, "55" is 144
                                // px and "℃" is 48 px.
                                String temp = mEntity.setHeatTemp + "℃";
                                SpannableString textSpan = new SpannableString(temp);
                                textSpan.setSpan(new AbsoluteSizeSpan(144), 0, ("" + mEntity.setHeatTemp).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpan.setSpan(new AbsoluteSizeSpan(48), ("" + mEntity.setHeatTemp).length(), temp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.white));
                                tvDeviceCenterText.setText(textSpan);
                                cvWarmNow.setVisibility(View.VISIBLE);
                                tvOrderItem.setText("预约供暖");
                                tvDeviceTitle.setText("设置温度");
                                tvDeviceTitle.setTextSize(14);
                                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.gray_D1D5E7));
                            } else {
//                                显示预约信息
                                cvEnergySaveOut.setVisibility(View.VISIBLE);
                                cvEnergySaveSleep.setVisibility(View.VISIBLE);
                                cvWarmNow.setVisibility(View.VISIBLE);
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvOrder.setVisibility(View.VISIBLE);
                                tvDeviceTitle.setText("");

                                // Builds the centre text from "供暖已关闭", a space, the reserved times
                                // and the reminder text, with sizes converted from dp to pixels
                                // for this screen. curHeatOrderTimes is printed through its own
                                // toString.
                                SpannableStringBuilder spanOrderText = SpanUtils.p(tvDeviceCenterText).a("供暖已关闭").h(ScreenUtils.INSTANCE.dp2px(mContext, 32)).c(" ")
                                        .h(ScreenUtils.INSTANCE.dp2px(mContext, 20)).c("已预约" + mEntity.curHeatOrderTimes.toString()).h(ScreenUtils.INSTANCE.dp2px(mContext, 16))
                                        .a(mEntity.heatTimeRemindStrNew).h(ScreenUtils.INSTANCE.dp2px(mContext, 16)).f();
                                tvDeviceCenterText.setText(spanOrderText);
                                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.white));
                                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                            }
                            // Signal icons are refreshed in every heating "on" sub-state,
                            // including closed and reserved.
                            ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.icon_signal_on : R.mipmap.icon_signal_off);
                            ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.icon_wind_on : R.mipmap.icon_wind_off);
                            ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_on : R.mipmap.icon_fire_off);
                            ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.icon_water_on : R.mipmap.icon_water_off);
                        } else {
                            // Heating off is handled like bath off, except that the elder mode
                            // card is also hidden here.
                            llPower.setVisibility(View.VISIBLE);
                            tvPower.setText("开机");
                            cvOrder.setVisibility(View.GONE);
                            cvOrderBath.setVisibility(View.GONE);
                            cvNoColdWater.setVisibility(View.GONE);
                            cvFallWaterShower.setVisibility(View.GONE);
                            cvSeekBar.setVisibility(View.GONE);
                            cvEnergySaveOut.setVisibility(View.GONE);
                            cvEnergySaveSleep.setVisibility(View.GONE);
                            tvDeviceTaskStatus.setVisibility(View.GONE);
                            clComfortableBath.setVisibility(View.GONE);
                            cvWarmNow.setVisibility(View.GONE);
                            cvAiHeat.setVisibility(View.GONE);
                            cvElderMode.setVisibility(View.GONE);
                            tvDeviceCenterText.setText("已关机");
                            tvDeviceTitle.setText("");
                            tvDeviceBottomText.setText("");
                            tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.black_28282E));
                            ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                            if (closeEnergySavePopUp != null && closeEnergySavePopUp.isShowing()) {
                                closeEnergySavePopUp.dismiss();
                            }
                            if (openEnergySaveOutPopUp != null && openEnergySaveOutPopUp.isShowing()) {
                                openEnergySaveOutPopUp.dismiss();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only keeps the new name. Nothing is redrawn here, so a reader of changeName picks it up
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // The tag is compared on the event's own field, so an event with a null tag would throw
        // here.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // The cast assumes this tag always carries a String payload. Any other payload type
            // throws ClassCastException.
            changeName = (String) entity.data;
        }
    }

}
