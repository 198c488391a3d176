/*
 * Drives the detail screen of a wall-hung boiler that has a bath-water mode and a heating mode. It
 * turns the device's data points into views and the user's taps into JSON control commands.
 * initView binds the views, reads the device and product from the intent and builds mEntity;
 * initData hides every feature card and attaches the switch and seek-bar listeners, which need
 * those views and mEntity to exist. Each updateUI call re-parses dataPointList into mEntity, then
 * sets visibility, texts and the seek-bar range, and uses setCircleView and setErrorView for the
 * ring animation and the fault banner. EventBus pushes and onResume refresh the data, and every
 * command leaves through the inherited sendDataIsControlable together with mEntity.isControlable.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceAddress;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.dialog.vcoo.DeviceAddressAIPopup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import androidx.annotation.NonNull;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapterV2;
import cn.aldevia.vatti.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.listener.OnPageChangeListener;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import android.view.Gravity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import com.blankj.utilcode.util.ActivityUtils;
import java.util.List;
import butterknife.BindView;
import com.gyf.immersionbar.ImmersionBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeWHF;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import com.alibaba.fastjson.JSON;
import java.util.Map;
import org.greenrobot.eventbus.ThreadMode;
import razerdp.basepopup.BasePopupWindow;
import cn.aldevia.vatti.dialog.vcoo.FunctionDescPopUpV2;
import com.blankj.utilcode.util.ClickUtils;
import org.greenrobot.eventbus.Subscribe;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import com.blankj.utilcode.util.SpanUtils;
import java.util.Collection;

/**
 * Almost every field is a view reference bound by findViewById in initView. The rest is screen
 * state shared across the callbacks: the parsed device entity, the pending send timer, the ring
 * animation, the current fault list and the reusable confirmation dialogs.
 */
public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {
    MagicIndicator magicIndicator;
    VerticalViewPager viewpager;
    CardView cvAiHeat;
    CardView cvEnergySaveSleep;
    CardView cvEnergySaveOut;
    CardView cvFallWaterShower;
    CardView cvNoColdWater;
    CardView cvElderMode;
    CardView cvOrder;
    CardView cvOrderBath;
    CardView cvSeekBar;
    ShapeView spvIsOnline;
    /**
     * setCircleView layers the ring from ivBg (background), ivShape (static ring), ivTransport
     * (the layer that rotates) and ivGif (animated glow), switching their images and visibility
     * for each state.
     */
    ImageView ivShape, ivOrder, ivOrderBath, ivComfortableBath, ivAdd, ivReduce, ivBg;
    ImageView ivTransport, ivWarmNow;
    ConstraintLayout clComfortableBath;
    TextView tvLeftSelect, tvRightSelect;
    LinearLayout llSelect, llSignal, llPower, llEnergySaveOut;
    ConstraintLayout clTop, clWarning;
    ConstraintLayout llMain;
    CardView cvWarmNow;

    TextView tvBack;
    TextView tvTitle, tvRight;
    NestedScrollView nsv;
    TextView tvDeviceTitle, tvDeviceTaskStatus, tvDeviceBottomText, tvDeviceCenterText;
    TextView tvOrderItem, tvOrderBathItem, tvItemEnergySaveSleep, tvItemEnergySaveOut, tvEnergySaveOutTemp;
    TextView tvItemAiHeat, tvComfortableBath, tvItemWarm, tvNoColdWater;
    TextView tvPower, tvErrorHint, tvElderMode, tvOrderHint, tvOrderBathHint, tvFallWaterShower;
    View viewTop;
    ImageView ivArrowRightOrder, ivArrowRightOrderBath, ivDeviceInfoH5, ivFireSignal, ivWaterPumpSignal, ivWindFanSignal, ivWaterSignal, ivPower, ivCloseWarning, ivGif, imageView2;
    IndicatorSeekBar seekbar;
    Banner banner;
    /**
     * Built once, the first time treatCoWarning sees a gas warning code, and bound to the vertical
     * viewpager that scrolls the warning tip; later calls reuse it.
     */
    private BaseBannerAdapter baseBannerAdapter;
    SwitchView svAiHeat, svEnergySaveSleep, svEnergySaveOut, svFallWaterShower, svComfortableBath, svWarmNow, svNoColdWater, svElderMode;
    ImageView ivEnergySaveSleep, ivAiHeat, ivEnergySaveOut, ivFallWaterShower;

    ImageView ivNoColdWater, ivElderMode;
    LinearLayout clWorking;

    /**
     * Read from the intent in initView. It supplies the title fallback in onResume and the product
     * key of a virtual device, and it is forwarded to other screens in bundles.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Retrofit client created in initView; in this screen only checkDeviceAddress uses it.
     */
    private DeviceService deviceService;
    /**
     * Both dialogs are built once in initView and reused. Each heating adjustment that needs
     * closeEnergySavePopUp installs new tvRight/tvLeft listeners, so the most recent caller
     * decides which temperature is sent on confirm.
     */
    private NormalMsgDialog openEnergySaveOutPopUp, closeEnergySavePopUp;
    /**
     * Filled by onDeviceNameChange(EventBusEntity); onResume shows it as the title and copies it
     * into deviceListBean.nickname.
     */
    private String changeName;
    /**
     * Shared rotate animation for ivTransport, rebuilt lazily by setCircleView whenever it is
     * null; onPause cancels it and sets it back to null.
     */
    private Animation mAnimation;

    /**
     * At most one pending send timer; startCountDownSendSeekBarData and the manual paths cancel
     * any earlier one before they send.
     */
    private CountDownTimer sendDataCountDown;
    /**
     * Set when the stored fault list serialises to different JSON than the entity's list;
     * setErrorView then rebuilds the banner adapter and clears the flag.
     */
    private boolean errorChange;//当前状态是否变过
    /**
     * The fault list last handed to the banner. It is replaced by the reference in
     * mEntity.deviceErrorMessages, not copied.
     */
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    /**
     * Parsed device state. updateUI and the push handler rebuild it from dataPointList through
     * setData, and the step buttons and mode tabs also change its fields locally.
     */
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    /**
     * Device record decoded from the intent JSON, or created in initView for a virtual device with
     * deviceId "0".
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * While true, treatCoWarning leaves the gas warning bar as it is; the flag is reset to false
     * once errorCode is neither 0x11 nor 0x12.
     */
    private boolean isCloseWarning;

    /**
     * 获取地址
     */
    private void checkDeviceAddress() {
        // TreeMap keeps the parameters sorted by key, so the map handed to SysUtils.getMD5Sign
        // iterates in a fixed order. "sign" is put only after the signature has been computed, so
        // it is not part of the signed input.
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("deviceId", deviceListBean.deviceId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        LogUtil.e("getUserDevice" + GsonUtils.toJson(map));
        // dialogLoad is shown on subscribe and also passed to CustomDisposableForJava. Both
        // subscribing and observing run on the main thread, so the callbacks below may touch views
        // directly.
        deviceService.postDeviceAddressDetail(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceAddress>>(mContext, dialogLoad) {
                    // Only defers to the base handler; no address dialog is shown when the request
                    // fails, so AI heating stays off.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceAddress> addressRespMsg) {
                        super.onNext(addressRespMsg);
                        try {
                            // The address counts as missing when data is null or when any one of
                            // city, province and township is empty. In that case AI heating is not
                            // switched on; the dialog only offers to open the settings screen.
                            if (addressRespMsg.data == null ||
                                    TextUtils.isEmpty(addressRespMsg.data.city) ||
                                    TextUtils.isEmpty(addressRespMsg.data.province) ||
                                    TextUtils.isEmpty(addressRespMsg.data.township)) {
                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                normalMsgDialog.tvTitle.setText("温馨提示");
                                normalMsgDialog.tvContent.setText("AI智温需获取设备位置天气信息，请设置设备位置信息");
                                normalMsgDialog.tvLeft.setText("取消");
                                normalMsgDialog.tvRight.setText("去设置");
                                normalMsgDialog.isShowBottom = true;
                                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The settings screen gets the same three keys that
                                        // onViewClicked forwards (product entity, data point JSON,
                                        // device JSON), plus a flag asking it to open its address
                                        // popup.
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isShowDeviceAddressPopUp", true);
                                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        bundle.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
                                        bundle.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
                                        readyGo(DeviceMoreForVcooActivity.class, bundle);
                                    }
                                });
                                normalMsgDialog.showPopupWindow();
                            } else {
                                // The "do not remind" choice is stored per device under
                                // "DEVICE_INFO_ADDRESS_REMIND" followed by the deviceId, so for
                                // the virtual device "0" the key is "DEVICE_INFO_ADDRESS_REMIND0".
                                // The default false makes the popup appear the first time.
                                boolean isShowAddressPopUp = SharedPreferencesUtils.getBoolean("DEVICE_INFO", "DEVICE_INFO_ADDRESS_REMIND" + deviceListBean.deviceId, false);
                                if (!isShowAddressPopUp) {//获取到地址信息后弹窗
                                    DeviceAddressAIPopup deviceAddressAIPopup = new DeviceAddressAIPopup(mContext);
                                    deviceAddressAIPopup.showPopupWindow();
                                    // Address shown as province-city-township joined by hyphens.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(addressRespMsg.data.province + "-" + addressRespMsg.data.city + "-" + addressRespMsg.data.township);
                                    // Left button: change the address in the settings screen,
                                    // carrying the current address string in "addressStr".
                                    deviceAddressAIPopup.tvLeft.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("addressStr", stringBuilder.toString());
                                            bundle.putBoolean("isShowDeviceAddressPopUp", true);
                                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                            bundle.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
                                            bundle.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
                                            readyGo(DeviceMoreForVcooActivity.class, bundle);
                                            deviceAddressAIPopup.dismiss();
                                        }
                                    });
                                    // Right button: accept the current address and switch AI
                                    // heating on.
                                    deviceAddressAIPopup.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The choice is saved only when the checkbox is
                                            // ticked, so without it the popup returns on the next
                                            // switch-on.
                                            if (deviceAddressAIPopup.cbCheck.isChecked()) {//勾选了，以后不再弹窗
                                                SharedPreferencesUtils.putBoolean("DEVICE_INFO", "DEVICE_INFO_ADDRESS_REMIND" + deviceListBean.deviceId, true);
                                            }
                                            HashMap<String, String> sendMap = new HashMap<>();
                                            sendMap.put("aiHeat", "1");

                                            //开“AI智温”时，非LH1i机型同时将“节能睡眠”/“节能外出”调为关
                                            if (!Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                                                if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                                                    sendMap.put("ene_mode", "0");
                                                }
                                            }
                                            // Tagged "onSeeking"; the map holds one or two keys,
                                            // for example {"aiHeat":"1","ene_mode":"0"}.
                                            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "onSeeking", mEntity.isControlable);
                                            deviceAddressAIPopup.dismiss();
                                        }
                                    });
                                    // Two colour spans split at leftText.length(): the fixed
                                    // prompt in the dark text colour and the appended address in
                                    // blue.
                                    String leftText = "AI智温需获取设备位置天气信息，设备当前定位为：";
                                    String contentText = leftText + stringBuilder.toString();
                                    SpannableString spannableString = new SpannableString(contentText);
                                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.textColor_3D));
                                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_335ESZ));
                                    spannableString.setSpan(colorSpan1, 0, leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(colorSpan2, leftText.length(), contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    deviceAddressAIPopup.tvContent.setText(spannableString);
                                } else {//不再提醒时直接开启AI智温
                                    // The user opted out of the reminder, so the same command as
                                    // the popup's right button is sent without asking.
                                    HashMap<String, String> sendMap = new HashMap<>();
                                    sendMap.put("aiHeat", "1");
                                    if (!Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                                        if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                                            sendMap.put("ene_mode", "0");
                                        }
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "onSeeking", mEntity.isControlable);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown while building the dialogs is only printed, so
                            // the switch simply stays as the device reports it.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Moves the bar to the active mode's target: the bath temperature in bath mode, the heating
     * temperature otherwise. Callers use it after local changes, and the closeEnergySavePopUp
     * dismiss listener uses it to undo a drag the user cancelled.
     */
    private void checkSeekBarProgress() {
        if (mEntity.isBathModel) {
            seekbar.setProgress(mEntity.setBathTemp);
        } else {
            //升温模式
            seekbar.setProgress(mEntity.setHeatTemp);
        }
    }

    /**
     * 开关机
     */
    private void powerSwitch() {
        // Toggles from the current state: when mEntity.isPower is true it sends {"powerStat":"0"},
        // otherwise {"powerStat":"1"}, both tagged "powerStat".
        HashMap<String, String> sendMap = new HashMap<>();
        if (mEntity.isPower) {//关机
            sendMap.put("powerStat", "0");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "powerStat", mEntity.isControlable);
        } else {//开机
            sendMap.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "powerStat", mEntity.isControlable);
        }
    }


    /**
     * Chooses the ring visuals from power, fault and mode. Order of tests: powered off gives a
     * static ring; a global fault, or a fault of the current mode, gives the error background and
     * refreshes the fault banner; otherwise images follow the temperature band and the ring spins.
     * Each rotation takes 2500 ms, or 5000 ms in quick-heat state.
     */
    private void setCircleView() {
        //为true时不启动圆环转动
        boolean skipAnimation = false;
        // Banner and indicator are hidden first; only the fault branches bring them back through
        // setErrorView, so they disappear once the fault clears.
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        // Clears the 15 dp padding the quick-heat branch adds, so other states draw ivBg full
        // size.
        ivBg.setPadding(0, 0, 0, 0);
        if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // A global fault takes priority over mode-specific drawing; the ring is hidden and its
            // animation cleared.
            if (mEntity.isError) {
                clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                //有故障
                ivShape.setVisibility(View.INVISIBLE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                ivTransport.clearAnimation();
                ivTransport.setVisibility(View.INVISIBLE);
                ivGif.setVisibility(View.INVISIBLE);

                // A change is detected by comparing the JSON of the stored list with the JSON of
                // the new one. The first time deviceErrorMessages is null, so errorChange stays as
                // it is and setErrorView relies on the banner having no adapter yet.
                if (deviceErrorMessages != null && !com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
                deviceErrorMessages = mEntity.deviceErrorMessages;
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    setErrorView();
               }
            } else {
                // Without a fault the stored list is emptied in place; the next fault then
                // compares against "[]".
                if (deviceErrorMessages != null) {
                    deviceErrorMessages.clear();
                }
                ivBg.setVisibility(View.VISIBLE);
                ivShape.setVisibility(View.VISIBLE);
                ivTransport.setVisibility(View.VISIBLE);
                ivGif.setVisibility(View.VISIBLE);
                //无故障
                //圆环转一圈的毫秒数
                int duration;
                // Bath mode bands by setBathTemp: above 50 red, 40 to 50 orange, below 40 blue.
                // For example 45 gives the orange set and 51 the red set.
                if (mEntity.isBathModel) {
                    //沐浴模式
                    if (mEntity.isBathError) {
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);

                        if (deviceErrorMessages != null && !com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                            errorChange = true;
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;

                        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                            setErrorView();
                        }
                        skipAnimation = true;
                    } else {
                        if (mEntity.setBathTemp > 50) {
                            //温度档(>50)
                            ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                            ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                            ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_red, ivGif);
                        } else if (mEntity.setBathTemp <= 50 && mEntity.setBathTemp >= 40) {
                            //温度档>=40 (<=50)
                            ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                            ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                            ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
                        } else {
                            //<40
                            ivBg.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_bg);
                            ivShape.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_shape);
                            ivTransport.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_transport);
                            GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_blue, ivGif);
                        }
                    }
                    // Bath mode always spins at 2500 ms per turn; a bath fault suppresses the spin
                    // through skipAnimation.
                    duration = 2500;
                } else {
                    //采暖模式
                    if (mEntity.isHeatError) {
                        // In heating mode a heat fault draws the same error background as the
                        // global fault and refreshes the banner the same way.
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_bg);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        if (deviceErrorMessages != null && !com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                            errorChange = true;
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;
                        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                            setErrorView();
                        }
                        skipAnimation = true;
                        duration = 2500;
                    } else {
                        // heat_stat selects the ring state. Although default sits between the
                        // cases, Java still routes 0 and 2 to their own cases, so only other
                        // values (such as 1) reach default.
                        switch (mEntity.heat_stat) {
                        // Standby: static ring with no background, glow or spin.
                        case 0: //0:待机模式
                            //圆环平常状态
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.INVISIBLE);
                            ivShape.setVisibility(View.VISIBLE);
                            ivShape.setImageResource(R.drawable.ic_device_info_wall_hanging_furnace_iv_shape);
                            ivTransport.clearAnimation();
                            ivTransport.setVisibility(View.INVISIBLE);
                            ivGif.setVisibility(View.INVISIBLE);
                            skipAnimation = true;
                            duration = 2500;
                            break;
                        // Normal heating bands by setHeatTemp: above 60 red, 40 to 60 orange,
                        // below 40 blue. For example 60 is orange and 61 is red.
                        default: //1:正常模式
                            if (mEntity.setHeatTemp > 60) {
                                //温度档(>60)
                                ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg_2);
                                ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape_2);
                                ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_3);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_red, ivGif);
                            } else if (mEntity.setHeatTemp <= 60 && mEntity.setHeatTemp >= 40) {
                                //温度档>=40 (<=60)
                                ivBg.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_bg);
                                ivShape.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_shape);
                                ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport_2);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_orange, ivGif);
                            } else {
                                //<40
                                ivBg.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_bg);
                                ivShape.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_shape);
                                ivTransport.setImageResource(R.mipmap.ic_device_info_all_wall_hanging_furnace_iv_transport);
                                GlideUtils.loadCircleGif(mContext, R.mipmap.gif_water_heater_blue, ivGif);
                            }
                            duration = 2500;
                            break;
                        // Quick heat uses its own transport image over a padded background and
                        // spins half as fast.
                        case 2: //2:速热模式
                            //速热图标 圆环转速 5秒一圈
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.VISIBLE);
                            ivShape.setVisibility(View.INVISIBLE);
                            ivTransport.setVisibility(View.VISIBLE);
                            ivTransport.setImageResource(R.mipmap.ic_device_info_water_heater_gas_iv_transport);
                            ivGif.setVisibility(View.INVISIBLE);
                            ivBg.setImageResource(R.drawable.ic_device_info_water_heater_gas_iv_bg);
                            int padding = SizeUtils.dp2px(15f);
                            ivBg.setPadding(padding, padding, padding, padding);
                            //5秒一圈
                            duration = 5000;
                            // An existing animation with a different duration is discarded so that
                            // the block below builds a fresh one at 5000 ms.
                            if (mAnimation != null && mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                            break;
                    }
                    }
                }
                // Built only when absent: a full 0 to 360 degree turn around the view's centre,
                // linear, repeating forever, keeping its end state.
                if (mAnimation == null) {
                    mAnimation = new RotateAnimation(0, 360,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(duration);
                    mAnimation.setFillAfter(true);
                    mAnimation.setRepeatMode(Animation.RESTART);
                    mAnimation.setInterpolator(new LinearInterpolator());
                    mAnimation.setRepeatCount(Animation.INFINITE);
                }
                // Starts only when ivTransport is not already animating, so repeated updateUI
                // calls do not restart the spin. The start is delayed 300 ms, and the runnable
                // checks again because onPause may have set mAnimation to null in between.
                if (ivTransport.getAnimation() == null && !skipAnimation) {
                    mAnimation.setDuration(duration);
                    ivTransport.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ivTransport != null && DeviceInfoAllWallHangingFurnaceActivity.this.mAnimation != null) {
                                ivTransport.startAnimation(DeviceInfoAllWallHangingFurnaceActivity.this.mAnimation);
                            }
                        }
                    }, 300L);
                }
            }
        } else {
            // Powered off: static ring only, with the spin stopped.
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
     * Shows the fault banner for deviceErrorMessages and expects a non-empty list. The dots
     * indicator is hidden for one fault and shown for several; the second size check decides that
     * regardless of the first. The hint text is seeded with the only message when it is still
     * empty.
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // Seeds tvErrorHint with the plain message so the single-fault case has text before any
        // page callback runs.
        if (TextUtils.isEmpty(tvErrorHint.getText().toString()) && deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
            String errorStr = deviceErrorMessages.get(0).message;
            tvErrorHint.setText(errorStr);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        //数据一样 判断bannerAdapter是否空
        if (errorChange || banner.getAdapter() == null) {
            //有新的错误码 重新设置adapter
            if (banner != null) {
                banner.stop();
            }
            // The adapter is rebuilt only when the list changed or none is set yet; otherwise the
            // else branch keeps the current page. Each rebuild also adds another page listener and
            // a new CircleNavigator sized to the list.
            banner.setAdapter(new ErrorAdapterV2(deviceErrorMessages));
            banner.start();
            // The page callbacks keep the MagicIndicator in step with the banner and restyle
            // tvErrorHint for the page in view.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With a single fault, the styled text is applied while the page is scrolled.
                    // Each message ends with a tail of "lenght" characters: the text before it is
                    // grey, and the tail is coloured and clickable.
                    if (DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.size() == 1) {
                        String errorStr = DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).message;
                        tvErrorHint.setText(errorStr);
                        SpannableString spannableString = new SpannableString(errorStr);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
                        // Split point is message length minus lenght. For a 20-character message
                        // with lenght 8, characters 0 to 12 are grey and 12 to 20 are the link.
                        spannableString.setSpan(foregroundColorSpan, 0, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // ACTION_DIAL only opens the dialer with the fixed number filled
                                // in; the user still has to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                                getContext().startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan1, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spannableString);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageSelected(position);
                    // Guards against a page index past the end of the list before the message is
                    // read.
                    if (position > DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.size() - 1) {
                        return;
                    }
                    String errorStr = DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).message;
                    SpannableString spannableString = new SpannableString(errorStr);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    // With several faults the link tail uses a lighter blue than the single-fault
                    // case.
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(foregroundColorSpan, 0, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                            getContext().startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan1, errorStr.length() - DeviceInfoAllWallHangingFurnaceActivity.this.deviceErrorMessages.get(position).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spannableString);
                }
            });
            // One dot per fault; tapping a dot does nothing.
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // Cleared so that the next call with an unchanged list keeps the current adapter.
            errorChange = false;
        } else {
            // 数据没变化且adapter不为空时 保持当前位置
            if (banner != null) {
                // Setting the current item to itself keeps the banner on the page it is showing.
                banner.setCurrentItem(banner.getCurrentItem());
            }
        }
    }

    /**
     * The tab pair at the top: the left tab is bath mode and the right tab is heating, matching
     * what onViewClicked does with them. The active tab gets white text and the highlight
     * drawable, and the other gets grey text with no background.
     */
    private void setTopSelect() {
        if (mEntity.isPower) {
            llSelect.setVisibility(View.VISIBLE);
            if (mEntity.isBathModel) {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLeftSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
                tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_5d6b85));
                tvRightSelect.setBackgroundResource(0);
            } else {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_5d6b85));
                tvLeftSelect.setBackgroundResource(0);
                tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.white));
                tvRightSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
            }
        } else {
            // When powered off, the tabs stay visible only during a bath fault, so the user can
            // still switch between modes.
            if (mEntity.isBathError) {
                llSelect.setVisibility(View.VISIBLE);
                if (mEntity.isBathModel) {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvLeftSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.color_5d6b85));
                    tvRightSelect.setBackgroundResource(0);
                } else {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(R.color.color_5d6b85));
                    tvLeftSelect.setBackgroundResource(0);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvRightSelect.setBackgroundResource(R.drawable.ic_device_info_all_wall_hanging_furnace_tv_left_select);
                }
            } else {
                // INVISIBLE rather than GONE, so the space stays reserved and the layout below
                // does not move.
                llSelect.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 滑动停止后延时发送数据
     */
    private void startCountDownSendSeekBarData(final String sendData, int s) {
        // Sends a temperature after s seconds, replacing any earlier pending send. Every caller
        // here passes s = 0, so the countdown has zero length and the send happens without
        // waiting.
        if (sendDataCountDown != null) {
            sendDataCountDown.cancel();
            sendDataCountDown = null;
        }
        if (sendDataCountDown == null) {
            // The tick interval is irrelevant because onTick does nothing; only onFinish matters.
            sendDataCountDown = new CountDownTimer(1000L * s, 1000L) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // The mode is read when the timer finishes, not when it starts, so a mode tab
                    // tapped in between changes which key is sent.
                    if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isBathModel) {//沐浴模式
                        HashMap<String, String> map = new HashMap<>();
                        // A manual bath change also turns comfortable bath off in the same
                        // command, e.g. {"comf_bath":"0","bath_temp_set":"46"}.
                        if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isComfortableBath) {
                            map.put("comf_bath", "0");//舒适沐浴模式
                        }
                        map.put("bath_temp_set",sendData);//控制沐浴模式
                        // The pending send value is reset to 0 once the command is built.
                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTempSend(0);
                        // The virtual device also gets the value under owater_int (o_int in
                        // heating mode) so that its simulated readings follow the setting.
                        if (isVirtual) {
                            map.put("owater_int", sendData);//控制虚拟设备用
                        }
                        sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, GsonUtils.toJson(map),"onSeeking",DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("heat_temp_set", sendData);//控制采暖模式
                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTempSend(0);
                        if (isVirtual) {
                            map.put("o_int", sendData);//控制虚拟设备用
                        }
                        sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, GsonUtils.toJson(map),"onSeeking",DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                    }
                }
            }.start();
        }
    }

    /**
     * Shows a scrolling gas warning for errorCode 0x11 (CO tip) or 0x12 (CH tip) and hides it for
     * any other code. The warning tip list is built as a single entry.
     */
    private void treatCoWarning() {
        if (mEntity.errorCode == (byte) 0x11 || mEntity.errorCode == (byte) 0x12) {
            List<String> tipList = new ArrayList<>();
            String tipText = "";
            if (mEntity.errorCode == (byte) 0x11) {
                tipText = "当前CO浓度超标，请保持设备区域的空气流通！";
            } else if (mEntity.errorCode == (byte) 0x12) {
                tipText = "当前CH浓度超标，请保持设备区域的空气流通！";
            }
            tipList.add(tipText);
            // The adapter and viewpager are set up only on the first warning; later calls go
            // straight to the visibility check.
            if (baseBannerAdapter == null) {
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }
                baseBannerAdapter = new BaseBannerAdapter(mContext, tipList, viewpager) {
                    @Override
                    public View getView(Object o, int i) {
                        View inflate = View.inflate(DeviceInfoAllWallHangingFurnaceActivity.this.mContext, R.layout.item_banner_text_pro, null);
                        TextView textTips = inflate.findViewById(R.id.text_tips);
                        textTips.setText((String) getDataList().get(i));
                        return inflate;
                    }
                };

                // Vertical page transform; the pager cannot be swiped by hand and the adapter
                // plays on its own.
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                //禁止手动滑动
                viewpager.setNoScroll(true);
                //绑定Adapter
                viewpager.setAdapter(baseBannerAdapter);
                //开始轮播
                baseBannerAdapter.startPlayV2();

            }
            // While isCloseWarning is true the bar keeps its current visibility.
            if (isCloseWarning) return;
            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other code resets isCloseWarning so that a later warning is shown again.
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        }
    }

    /**
     * 处理故障
     */
    private boolean treatError() {
        // Returns false when neither a bath nor a heat fault is set, after closing any fault
        // popups that are showing. Returns true otherwise, even when there are no messages to
        // show. One message uses the single popup and two or more use the combined one.
        if (!mEntity.isBathError && !mEntity.isHeatError) {//无故障
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        // A fault flag without messages counts as a fault but shows nothing.
        if (mEntity.deviceErrorMessages == null || mEntity.deviceErrorMessages.size() <= 0) {
            return true;
        }
        // The single popup reads "壁挂炉出现" plus the title with newlines turned into colons; a title
        // "E1\nIgnition" becomes "E1:Ignition".
        if (mEntity.deviceErrorMessages.size() == 1) {
            mWarningOtherPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWarningOtherPopUp_green.dismiss();
                    // "查看详情" reopens this screen with the same extras, but only when another
                    // activity is on top.
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoAllWallHangingFurnaceActivity)) {
                        readyGo(DeviceInfoAllWallHangingFurnaceActivity.class, getIntent().getExtras());
                    }
                }
            });
            // An already showing popup is left alone. Its text and listener were refreshed above,
            // so a repeated fault updates it in place.
            if (!mWarningOtherPopUp_green.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                if (SysUtils.isForeground(this)) {
                    // A bath fault pops up only when isChangeError is also set, while a heat fault
                    // always pops up.
                    if (mEntity.isChangeError && mEntity.isBathError) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else if (mEntity.isHeatError) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    }
                } else {
                    // When this screen is in the background, the popup is anchored to the content
                    // view of whatever activity is on top.
                    if (mEntity.isChangeError && mEntity.isBathError) {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    } else if (mEntity.isHeatError) {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }

            }
        } else {
            //综合多个故障信息
            if (mEntity.deviceErrorMessages.size() > 2) {
                // More than two faults: the first two titles plus a "multiple faults" suffix.
                // Exactly two: both titles only.
                mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title + "、" + mEntity.deviceErrorMessages.get(1).title + "等多个故障。");
            } else {
                mWarningOtherMultiPopUp_green.tvMessage.setText("壁挂炉出现" + mEntity.deviceErrorMessages.get(0).title + "、" + mEntity.deviceErrorMessages.get(1).title);
            }
            mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mWarningOtherMultiPopUp_green.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoAllWallHangingFurnaceActivity)) {
                        readyGo(DeviceInfoAllWallHangingFurnaceActivity.class, getIntent().getExtras());
                    }
                }
            });
            mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
            // The combined popup shows whenever it is not already showing, with no bath/heat
            // condition, and follows the same foreground/background anchoring as the single popup.
            if (!mWarningOtherMultiPopUp_green.isShowing()) {
                if (SysUtils.isForeground(this)) {
                    mWarningOtherMultiPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        }

        return true;
    }

    /**
     * No presenter is used; requests go through deviceService and the inherited send helpers.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * One-time screen setup. Every feature card starts hidden and updateUI decides which to show;
     * the seek bar, the switches and their confirmation dialogs are wired here. The listeners read
     * mEntity when they fire, so they always act on the latest parsed state.
     */
    @Override
    public void initData() {


        // A virtual device already has data from initView, so it can be drawn at once.
        if (isVirtual) {
            updateUI();
        }

        tvPower.setText("开机");

        // All feature cards start hidden so that nothing unsuitable shows before the first
        // updateUI chooses them per mode and product.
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

        // Start value 30 until updateUI sets the real minimum for the active mode.
        seekbar.setMinShowText(30);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        checkSeekBarProgress();
        // Only onStopTrackingTouch sends anything, so dragging sends one command when the finger
        // lifts.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                // The mode is checked at release time, so the same bar sets either bath_temp_set
                // or heat_temp_set.
                if (mEntity.isBathModel) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Progress is turned into a string for the command and parsed back with
                    // Integer.valueOf for the comparison; the result is unboxed, so it compares
                    // values.
                    String setTemp = "" + seekBar.getProgress();
                    // With comfortable bath on, the new bath temperature goes out only after
                    // confirmation, together with comf_bath "0"; cancel puts the bar back to
                    // setBathTemp.
                    if (mEntity.isComfortableBath) {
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
                                seekBar.setProgress(mEntity.setBathTemp);
                                popUp.dismiss();
                            }
                        });
                        popUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing is sent when the bar ends at the current bath
                                // temperature, for example released back on 42 while setBathTemp
                                // is 42.
                                if (Integer.valueOf(setTemp) != mEntity.setBathTemp) {
                                    if (sendDataCountDown != null) {
                                        sendDataCountDown.cancel();
                                        sendDataCountDown = null;
                                    }
                                    if (isVirtual) {
                                        map.put("owater_int", setTemp);
                                    }
                                    map.put("comf_bath", 0 + "");
                                    map.put("bath_temp_set", setTemp);
                                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", mEntity.isControlable);
                                }
                                popUp.dismiss();
                            }
                        });
                    } else {
                        // Without comfortable bath the change is sent directly, after cancelling
                        // any pending timer send.
                        if (Integer.valueOf(setTemp) != mEntity.setBathTemp) {
                            if (sendDataCountDown != null) {
                                sendDataCountDown.cancel();
                                sendDataCountDown = null;
                            }
                            // The pending bath send value is reset before the direct send.
                            mEntity.setBathTempSend(0);
                            if (isVirtual) {
                                map.put("owater_int", setTemp);
                            }
                            map.put("bath_temp_set", setTemp);
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", mEntity.isControlable);
                        }
                    }


                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    String setTemp = "" + seekBar.getProgress();
                    // Heating mode sends only when the bar moved away from setHeatTemp.
                    if (Integer.valueOf(setTemp) != mEntity.setHeatTemp) {
                        // Reset before the possible energy-saving dialog, so the pending value is
                        // 0 whether or not the user confirms.
                        mEntity.setHeatTempSend(0);
                        // With immediate heating on and sleep or away saving active, a manual
                        // heating change asks first; confirm sends
                        // {"ene_mode":"0","heat_temp_set":<value>}.
                        if (mEntity.isImmediatelyHeat) {
                            if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                                closeEnergySavePopUp.showPopupWindow();
                                closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("ene_mode", "0");
                                        map.put("heat_temp_set", setTemp);
                                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "closeEnergySavePopUp", mEntity.isControlable);
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel puts the bar back; the dialog's dismiss listener
                                        // from initView also calls checkSeekBarProgress.
                                        seekBar.setProgress(mEntity.setHeatTemp);//取消时进度还原
                                        closeEnergySavePopUp.dismiss();
                                    }
                                });
                                // Returns so the direct send below does not go out before the user
                                // decides.
                                return;
                            }
                        }


                        // Any pending timer send is dropped so an older value cannot follow this
                        // one.
                        if (sendDataCountDown != null) {
                            sendDataCountDown.cancel();
                            sendDataCountDown = null;
                        }
                        if (isVirtual) {
                            map.put("o_int", setTemp);
                        }
                        map.put("heat_temp_set", setTemp);
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", mEntity.isControlable);
                    }
                }


            }
        });


        // Toggles immediate heating (heat_imm).
        svWarmNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The value is the opposite of the current state: "0" when on, "1" when off.
                map.put("heat_imm", mEntity.isImmediatelyHeat ? "0" : "1");
                // A virtual device with no reservation, being switched on, also gets heat_stat
                // "1", since there is no real device to change it.
                if (isVirtual) {
                    if (!mEntity.isReservation && !mEntity.isImmediatelyHeat) {
                        map.put("heat_stat", "1");
                    }
                }
                // When switching off, heat_stat "0" is first passed to tempUpdateUi, then the
                // heat_imm command is sent.
                if (mEntity.isImmediatelyHeat) {
                    HashMap<String, Object> map_temp = new HashMap<>();
                    map_temp.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map_temp));
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svWarmNow", mEntity.isControlable);
            }
        });

        // Sleep saving has a warning listener for switching on and a click listener that sends a
        // plain toggle. Sleep and away saving share the one ene_mode key: "2" sleep, "1" away, "0"
        // off.
        svEnergySaveSleep.isShowOpenWarning = true;

        // Acts only when isChecked is true. With elder mode on, the user must confirm, because
        // enabling saving also sends elderMode "0".
        svEnergySaveSleep.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {
                if (isChecked == true) {
                    if (mEntity.isElderMode) {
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
                                // The confirmed command carries ene_mode, elderMode "0" and, for
                                // products other than ProductKey_LH1i with AI heating on, aiHeat
                                // "0".
                                map.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "2");
                                map.put("elderMode", "0");
                                if (mEntity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                    map.put("aiHeat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                            }
                        });
                    } else {
                        // Without elder mode, AI heating is switched off in the same command,
                        // except for ProductKey_LH1i, where both may stay on.
                        if (mEntity.isAIHeat) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                            if (!Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                map.put("aiHeat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", mEntity.isControlable);
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", mEntity.isControlable);
                        }
                    }
                }
            }
        });
        // Plain toggle between "2" and "0" with no side effects.
        svEnergySaveSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ene_mode", mEntity.isEnergySaveSleep ? "0" : "2");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveSleep", mEntity.isControlable);

            }
        });


        // Away saving follows the same pattern as sleep saving, with ene_mode "1".
        svEnergySaveOut.isShowOpenWarning = true;


        svEnergySaveOut.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {
                // This listener does not test isChecked. With elder mode on it confirms first and
                // then also sends elderMode "0".
                if (mEntity.isElderMode) {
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
                            map.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                            map.put("elderMode", "0");
                            // Immediate heating and the AI-off are added only when the away
                            // temperature is above the bar's temperature; e.g. out_temp 20 with
                            // the bar at 18 adds them, while the bar at 25 does not.
                            if (mEntity.out_temp > seekbar.getProgress()) {//out_temp 高于当前设置温度时才开启立即加热
                                if (!mEntity.isImmediatelyHeat) {
                                    map.put("heat_imm", "1");
                                }
                                if (mEntity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                                    map.put("aiHeat", "0");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                        }
                    });
                } else {
                    // Without elder mode, an away temperature above the bar opens
                    // openEnergySaveOutPopUp for confirmation; otherwise the command goes out at
                    // once.
                    if (mEntity.out_temp > seekbar.getProgress()) {
                        openEnergySaveOutPopUp.showPopupWindow();
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        if (mEntity.isAIHeat && !Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey))
                            map.put("aiHeat", "0");
                        // The value is "1" when away saving is off and "0" when it is on.
                        map.put("ene_mode", !mEntity.isEnergySaveOut ? "1" : "0");
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                    }
                }

            }
        });
        // Plain toggle between "1" and "0" with no side effects.
        svEnergySaveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("ene_mode", mEntity.isEnergySaveOut ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
            }
        });


        // Toggles comf_bath between "1" and "0".
        svComfortableBath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("comf_bath", mEntity.isComfortableBath ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "cutPower", mEntity.isControlable);
            }
        });
        // AI heating is switched on only through checkDeviceAddress, which needs a complete device
        // address first; the click listener sends a plain toggle.
        svAiHeat.isShowOpenWarning = true;
        svAiHeat.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {

                // Only switching on triggers the address check; the false case does nothing here.
                if (isChecked) {
                    checkDeviceAddress();
                }
            }
        });
        // Sends aiHeat as the opposite of the current state.
        svAiHeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("aiHeat", mEntity.isAIHeat ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "onSeeking", mEntity.isControlable);
            }
        });

        // Elder mode warns both on opening and on closing.
        svElderMode.isShowOpenWarning = true;
        svElderMode.isShowClostWarning = true;
        svElderMode.setOnWarningListener(new SwitchView.OnWarningListener() {
            @Override
            public void onWarning(boolean isChecked) {

                if (isChecked == true) {//长辈模式开启
                    // Energy saving and elder mode exclude each other; enabling elder mode while
                    // saving is on asks first, then sends ene_mode "0" and elderMode "1" together.
                    if (mEntity.isEnergySaveSleep || mEntity.isEnergySaveOut) {
                        NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                        popUp.tvTitle.setText("温馨提示");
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
                                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                            }
                        });
                    } else {
                        // No saving active, so elder mode goes on directly.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("elderMode", "1");
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                    }

                } else {//关闭

                    // Turning elder mode off needs no confirmation.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("elderMode", "0");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svEnergySaveOut", mEntity.isControlable);
                }
            }
        });


        // Toggles waterfall bath (wf_bath) from the current state.
        svFallWaterShower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("wf_bath", mEntity.isWaterfallBath ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "wf_bath", mEntity.isControlable);
            }
        });
        // Toggles the_hot from mEntity.isImmediatelyHot.
        svNoColdWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("the_hot", mEntity.isImmediatelyHot ? "0" : "1");
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "the_hot", mEntity.isControlable);
            }
        });


        // Sets the tab appearance from the initial mEntity before any data has been parsed.
        setTopSelect();
    }

    /**
     * Same status bar setup as initData, plus a white navigation bar; updateUI calls this in the
     * bath-powered and heating states.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Binds every view and reads the device. For a virtual device it builds a local record and
     * seeds mEntity with VcooPointCodeWHF.setVirtualData(). It also builds the two reusable
     * energy-saving dialogs and, in develop builds, a title tap that sends a test fault.
     */
    @Override
    public void initView() {
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        viewpager = findViewById(R.id.viewpager);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        tvLeftSelect = findViewById(R.id.tv_left_select);
        tvRightSelect = findViewById(R.id.tv_right_select);
        llSelect = findViewById(R.id.ll_select);
        ivBg = findViewById(R.id.iv_bg);
        ivShape = findViewById(R.id.iv_shape);
        ivTransport = findViewById(R.id.iv_transport);
        ivGif = findViewById(R.id.iv_gif);
        tvDeviceTitle = findViewById(R.id.tv_device_title);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        tvDeviceTaskStatus = findViewById(R.id.tv_device_task_status);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterPumpSignal = findViewById(R.id.iv_water_pump_signal);
        ivWindFanSignal = findViewById(R.id.iv_wind_fan_signal);
        ivFireSignal = findViewById(R.id.iv_fire_signal);
        ivWaterSignal = findViewById(R.id.iv_water_signal);
        llSignal = findViewById(R.id.ll_signal);
        ivReduce = findViewById(R.id.tv_cut_down);
        ivAdd = findViewById(R.id.tv_add);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seekBar);
        ivOrder = findViewById(R.id.iv_order);
        tvOrderItem = findViewById(R.id.tv_order_item);
        tvOrderHint = findViewById(R.id.tv_order_hint);
        ivArrowRightOrder = findViewById(R.id.iv_arrow_right_order);
        cvOrder = findViewById(R.id.cv_order);
        ivWarmNow = findViewById(R.id.iv_warm_now);
        tvItemWarm = findViewById(R.id.tv_item_warm);
        svWarmNow = findViewById(R.id.sv_warm_now);
        cvWarmNow = findViewById(R.id.cv_warm_now);
        ivEnergySaveOut = findViewById(R.id.iv_energy_save_out);
        tvItemEnergySaveOut = findViewById(R.id.tv_item_energy_save_out);
        tvEnergySaveOutTemp = findViewById(R.id.tv_energy_save_out_temp);
        llEnergySaveOut = findViewById(R.id.ll_energy_save_out);
        svEnergySaveOut = findViewById(R.id.sv_energy_save_out);
        cvEnergySaveOut = findViewById(R.id.cv_energy_save_out);
        ivEnergySaveSleep = findViewById(R.id.iv_energy_save_sleep);
        tvItemEnergySaveSleep = findViewById(R.id.tv_item_energy_save_sleep);
        svEnergySaveSleep = findViewById(R.id.sv_energy_save_sleep);
        cvEnergySaveSleep = findViewById(R.id.cv_energy_save_sleep);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        nsv = findViewById(R.id.nsv);
        ivComfortableBath = findViewById(R.id.iv_comfortable_bath);
        tvComfortableBath = findViewById(R.id.tv_comfortable_bath);
        svComfortableBath = findViewById(R.id.sv_comfortable_bath);
        clComfortableBath = findViewById(R.id.cl_comfortable_bath);
        ivAiHeat = findViewById(R.id.iv_ai_heat);
        tvItemAiHeat = findViewById(R.id.tv_item_ai_heat);
        svAiHeat = findViewById(R.id.sv_ai_heat);
        cvAiHeat = findViewById(R.id.cv_ai_heat);
        ivElderMode = findViewById(R.id.iv_elder_mode);
        tvElderMode = findViewById(R.id.tv_elder_mode);
        svElderMode = findViewById(R.id.sv_elder_mode);
        cvElderMode = findViewById(R.id.cv_elder_mode);
        ivOrderBath = findViewById(R.id.iv_order_bath);
        tvOrderBathItem = findViewById(R.id.tv_order_bath_item);
        tvOrderBathHint = findViewById(R.id.tv_order_bath_hint);
        ivArrowRightOrderBath = findViewById(R.id.iv_arrow_right_order_bath);
        cvOrderBath = findViewById(R.id.cv_order_bath);
        ivNoColdWater = findViewById(R.id.iv_no_cold_water);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svNoColdWater = findViewById(R.id.sv_no_cold_water);
        cvNoColdWater = findViewById(R.id.cv_no_cold_water);
        ivFallWaterShower = findViewById(R.id.iv_fall_water_shower);
        tvFallWaterShower = findViewById(R.id.tv_fall_water_shower);
        svFallWaterShower = findViewById(R.id.sv_fall_water_shower);
        cvFallWaterShower = findViewById(R.id.cv_fall_water_shower);

        // Taps on these views all go to onViewClicked, which routes them by view id.
        findViewById(R.id.tv_cut_down).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order_bath).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_left_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right_select).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_item_energy_save_sleep).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_energy_save_out).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_item_ai_heat).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_elder_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_no_cold_water).setOnClickListener(this::onViewClicked);
        // Retrofit client used for the address lookup.
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        // Device record decoded from JSON only when the extra is present; otherwise deviceListBean
        // stays null unless the device is virtual.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = (DeviceListBean.ListBean) com.blankj.utilcode.util.GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        // Product entity passed as a Serializable extra; the virtual branch below reads its
        // productId.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        llSignal.setVisibility(View.GONE);
        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        // A virtual device is always online and gets a record with deviceId "0" and the product's
        // key.
        if (isVirtual) {
            isOnline = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.productKey = productEntity.productId;
            deviceListBean.deviceId = "0";
            // dataPointList is set to the entity's own list after seeding, so both names refer to
            // the same list.
            mEntity.setData(VcooPointCodeWHF.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }

        // Confirmation for heating changes while energy saving is on; the open paths attach the
        // button listeners.
        closeEnergySavePopUp = new NormalMsgDialog(mContext);
        closeEnergySavePopUp.tvTitle.setText("温馨提示");
        closeEnergySavePopUp.tvContent.setText("手动调节供暖温度将关闭节能模式\n确认关闭吗");
        closeEnergySavePopUp.tvLeft.setText("取消");
        closeEnergySavePopUp.tvRight.setText("关闭节能模式");

        // Any dismissal, confirm or cancel, re-syncs the bar with mEntity; after a confirm the bar
        // shows the old value until a push updates the entity.
        closeEnergySavePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DeviceInfoAllWallHangingFurnaceActivity.this.checkSeekBarProgress();
            }
        });

        openEnergySaveOutPopUp = new NormalMsgDialog(mContext);
        openEnergySaveOutPopUp.tvTitle.setText("温馨提示");
        openEnergySaveOutPopUp.tvContent.setText("节能预设温度高于当前设置温度,确认开启吗？（外出节能温度建议设置较低值）");
        openEnergySaveOutPopUp.tvLeft.setText("取消");
        openEnergySaveOutPopUp.tvRight.setText("开启外出节能");

        // Confirming away saving switches ene_mode, turns on immediate heating when it is off and
        // turns AI heating off when it is on, all in one command.
        openEnergySaveOutPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Map<String, Object> singleControl = new HashMap();
                // "1" when away saving is off, "0" when it is on.
                singleControl.put("ene_mode", DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isEnergySaveOut ? "0" : "1");
                if(!DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isImmediatelyHeat) {
                    singleControl.put("heat_imm", "1");
                }
                if(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isAIHeat) {
                    singleControl.put("aiHeat", "0");
                }
                sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(singleControl),
                        "svEnergySaveOut", DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                DeviceInfoAllWallHangingFurnaceActivity.this.openEnergySaveOutPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // In develop builds (APP.isDevelop()) tapping the title sends errCode "6", which lets the
        // fault screens be tried.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Map<String, Object> singleControl = new HashMap();
                    singleControl.put("errCode", "6");
                    sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(singleControl),
                            "llUnLock", DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Handles status and data point pushes for this device on the main thread. The other
     * EventBusEntity subscriber receives the same events and filters by its own tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // A status change for this device only triggers getDeviceDataType with false.
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (TextUtils.isEmpty(entity.deviceId))
                        return;
                    // Pushes for other devices are ignored.
                    if (!entity.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (!dataPoint.deviceId.equals(deviceListBean.deviceId)) return;
                    // The push is stored first, so the setData calls below parse a list that
                    // already contains it.
                    changeDataPointList(dataPoint);        //保存新的推送数据
                    AliPushDeviceDataPoint devicePush = (AliPushDeviceDataPoint) entity.data;
                    if (devicePush == null || devicePush.items == null)
                        return;
                    // The pushed items are round-tripped through fastjson into a HashMap just to
                    // list which keys changed.
                    final HashMap<String, Object> hashMap = JSON.parseObject(JSON.toJSONString(devicePush.items), HashMap.class);
                    //处理错误dp
                    for (String key : hashMap.keySet()) {
                        // Only these keys cause a redraw here; other pushed keys are stored but
                        // wait for the next updateUI.
                        if (key.equals("errCode")) {
                            treatError();
                        }
                        // A new target temperature re-parses the entity, moves the bar and redraws
                        // the screen.
                        if (key.equals("bath_temp_set")) {
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            checkSeekBarProgress();
                            updateUI();
                        }
                        //直接刷新
                        if (key.equals("heat_temp_set")) {
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            LogUtil.e("hashMap:" + hashMap.get(key).toString() + " " + mEntity.setHeatTemp + "  " + mEntity.setHeatTempSend + "  " + VcooPointCodeWHF.getData(dataPointList, "heat_temp_set"));
                            checkSeekBarProgress();
                            updateUI();
                        }
                        // A heat_stat change redraws without moving the bar; updateUI re-parses
                        // the entity itself.
                        if (key.equals("heat_stat")) {
                            updateUI();
                        }
                    }



                }
            }
        } catch (Exception e) {
            // Exceptions (for example a wrong data type or a null record) are printed and the push
            // is skipped.
            e.printStackTrace();
        }
    }

    /**
     * EventBus matches by parameter type, so despite its name this overload gets
     * VcooEventNoCanOnlineDialogEntity events; the "Event_Vcoo_No_Can_Online_Dialog" tag turns off
     * the inherited online dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity entity) {
        if (entity.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            canShowOnlineDialog = false;
        }
    }



    /**
     * The spin stops while the screen is hidden; with mAnimation null, setCircleView builds and
     * starts a new one on the next update.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mAnimation!=null){
            ivTransport.clearAnimation();
            mAnimation.cancel();
            mAnimation = null;
        }

    }

    /**
     * Sets the title and refreshes data each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume1");
        // Title priority: the device's show name, else the product's mDeviceName; a pending
        // changeName overrides both and is copied into nickname.
        if (deviceListBean !=null&&!TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            // An offline record (status other than 1) asks getDeviceDataType with true; an online
            // one draws from the data already held.
            if (deviceListBean.status != 1 ) {
                getDeviceDataType(deviceListBean.deviceId, true);
            }else{
                updateUI();
            }
            // A virtual device is drawn once more because it never receives real pushes.
            if (isVirtual) {
                updateUI();
            }
            // Data is requested on every resume, whatever the status.
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Routes taps by view id. The bundle for other screens is filled first. Offline devices ignore
     * every tap, and a fault lets through only power (other taps bring back the fault popup). The
     * mode tabs change the mode only on this screen and send nothing.
     */
    public void onViewClicked(View view) {
        // Reuses the intent's extras, adding the current product, data points and device JSON for
        // the next screen.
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

        // While a global fault is active only the power button works; any other tap calls
        // treatError to show the fault popup again.
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) powerSwitch();
            else treatError();

            return;
        }

        switch (view.getId()) {
            case R.id.tv_bath:
            case R.id.tv_left_select:
                // Switching tabs only changes mEntity.isBathModel locally; the bar moves to that
                // mode's target.
                mEntity.isBathModel = true;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tv_warm:
            case R.id.tv_right_select:
                mEntity.isBathModel = false;
                updateUI();
                checkSeekBarProgress();
                break;
            case R.id.tv_cut_down:
                // The step runs through ClickUtils' debouncing listener with a 1000 ms window,
                // called directly with this view.
                new ClickUtils.OnDebouncingClickListener(false, 1000) {
                    @Override
                    public void onDebouncingClick(View view) {
                        if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isBathModel) {
                            // At the minimum nothing happens, e.g. setBathTemp 35 with minBathTemp
                            // 35; at 36 it steps to 35 and "35" is sent.
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp <= DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.minBathTemp) return;

                            // With comfortable bath on, the step waits for confirmation;
                            // startCountDownSendSeekBarData then adds comf_bath "0" to the
                            // command.
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isComfortableBath) {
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
                                        // The entity is changed before the send, so the bar and
                                        // the command both use the new value.
                                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp--;
                                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getBathTempSend() + "", 0);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp--;
                                DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp);
                                DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getBathTempSend() + "", 0);
                            }
                        } else {
                            // Heating step stops at minHeatTemp.
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp <= DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.minHeatTemp) return;
                            // Immediate heating with energy saving asks first; confirm sends
                            // ene_mode "0" together with the decremented temperature.
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isImmediatelyHeat && (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isEnergySaveSleep || DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isEnergySaveOut)) {
                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.showPopupWindow();
                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("ene_mode", 0 + "");
                                        // The pre-decrement lowers setHeatTemp and sends the new
                                        // value, e.g. 45 becomes "44".
                                        stringStringHashMap.put("heat_temp_set", --DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp + "");
                                        sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, GsonUtils.toJson(stringStringHashMap), "closeEnergySavePopUp", DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.dismiss();
                                    }
                                });
                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seekbar.setProgress(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.dismiss();
                                    }
                                });
                                return;
                            }

                            // The normal path lowers the target by one degree and sends it at
                            // once.
                            DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp--;
                            DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp);
                            DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getHeatTempSend() + "", 0);
                        }
                        // Runs after every branch that did not return; after a dialog opens, the
                        // bar still shows the old value.
                        DeviceInfoAllWallHangingFurnaceActivity.this.checkSeekBarProgress();
                    }
                }.onClick(view);
                break;
            case R.id.tv_add:
                // Mirror of the decrease handler, bounded by maxBathTemp and maxHeatTemp.
                new ClickUtils.OnDebouncingClickListener(false, 1000) {
                    @Override
                    public void onDebouncingClick(View view) {
                        if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isBathModel) {
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp >= DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.maxBathTemp) return;

                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isComfortableBath) {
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
                                        // The pending send is cancelled before the new bath value
                                        // is queued.
                                        if (DeviceInfoAllWallHangingFurnaceActivity.this.sendDataCountDown != null) {
                                            DeviceInfoAllWallHangingFurnaceActivity.this.sendDataCountDown.cancel();
                                            DeviceInfoAllWallHangingFurnaceActivity.this.sendDataCountDown = null;
                                        }
                                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp++;
                                        DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getBathTempSend() + "", 0);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp++;
                                DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setBathTemp);
                                DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getBathTempSend() + "", 0);
                            }
                        } else {
                            // At maxHeatTemp nothing happens.
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp >= DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.maxHeatTemp) return;
                            if (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isImmediatelyHeat && (DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isEnergySaveSleep || DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isEnergySaveOut)) {
                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.showPopupWindow();

                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("ene_mode", 0 + "");
                                        // Pre-increment: 45 becomes "46" in the command.
                                        stringStringHashMap.put("heat_temp_set", ++DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp + "");
                                        sendDataIsControlable(DeviceInfoAllWallHangingFurnaceActivity.this.deviceListBean.deviceId, GsonUtils.toJson(stringStringHashMap), "closeEnergySavePopUp", DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.isControlable);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.dismiss();
                                    }
                                });
                                DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        seekbar.setProgress(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp);
                                        DeviceInfoAllWallHangingFurnaceActivity.this.closeEnergySavePopUp.dismiss();
                                    }
                                });
                                return;
                            }

                            DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp++;
                            DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTempSend(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.setHeatTemp);
                            DeviceInfoAllWallHangingFurnaceActivity.this.startCountDownSendSeekBarData(DeviceInfoAllWallHangingFurnaceActivity.this.mEntity.getHeatTempSend() + "", 0);
                        }
                        DeviceInfoAllWallHangingFurnaceActivity.this.checkSeekBarProgress();
                    }
                }.onClick(view);
                break;
            case R.id.ll_power:
                // In bath mode, or when the power label is not "关闭所有预约", the button toggles power.
                // Otherwise it cancels the heating schedule with timer, heat_en and heat_imm all
                // "0".
                if (mEntity.isBathModel || !"关闭所有预约".equals(tvPower.getText().toString())) powerSwitch();
                else {
                    //关闭所有预约
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("timer", "0");
                    stringStringHashMap.put("heat_en", "0");
                    stringStringHashMap.put("heat_imm", "0");

                    // heat_stat "0" is passed to tempUpdateUi before the command is sent.
                    HashMap<String, String> powerValueStringHashMap = new HashMap<>();
                    powerValueStringHashMap.put("heat_stat", "0");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(powerValueStringHashMap));
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(stringStringHashMap), "powerStat", mEntity.isControlable);
                }
                break;
            // Reservation screens get the same extras bundle as the settings screen.
            case R.id.tv_bath_reservation:
            case R.id.cv_order_bath:
                readyGo(DeviceMoreReservationForBathActivity.class, extras);
                break;
            case R.id.tv_warm_reservation:
            case R.id.cv_order:
                readyGo(DeviceMoreReservationForWarmActivity.class, extras);
                break;
            case R.id.tv_item_ai_heat:
                // The descriptions for AI heating, sleep saving and away saving open only while
                // immediate heating is on, the same condition under which updateUI enables those
                // cards.
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_1 = new FunctionDescPopUpV2(mContext);
                popUpV2_1.ivIcon.setImageResource(R.mipmap.ic_vcoo_adapter_item_ai);
                popUpV2_1.tvTitle.setText(tvItemAiHeat.getText().toString());
                popUpV2_1.tvDesc.setText("开启" + tvItemAiHeat.getText().toString() + "后，系统将结合设备所在地区气温自动调节供暖温度，并根据您日常使用记录持续优化AI供暖算法，达到最佳供暖效果\n" + "注：可在点击设备页右上角“...”设置设备地区信息");
                popUpV2_1.showPopupWindow();
                break;

            // The elder mode description opens without any condition and reuses the card's icon
            // and label.
            case R.id.tv_elder_mode:
                FunctionDescPopUpV2 popUpV2_2 = new FunctionDescPopUpV2(mContext);
                popUpV2_2.ivIcon.setImageDrawable(ivElderMode.getDrawable());
                popUpV2_2.tvTitle.setText(tvElderMode.getText().toString());
                popUpV2_2.tvDesc.setText("开启" + tvElderMode.getText().toString() + "功能后，设备端除电源开关、温度调节外，其他按键功能都不可用，关机、断电后仍保持关爱锁功能开启状态。app端所有功能不受影响");
                popUpV2_2.showPopupWindow();
                break;
            case R.id.tv_energy_save:
            case R.id.tv_item_energy_save_sleep:
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_7 = new FunctionDescPopUpV2(mContext);
                popUpV2_7.ivIcon.setImageResource(R.mipmap.icon_energy_save_sleep);
                popUpV2_7.tvTitle.setText("睡眠节能");
                popUpV2_7.tvDesc.setText("开启睡眠节能后，供暖温度将按照供暖温度值乘以百分比执行");
                popUpV2_7.showPopupWindow();
                break;
            case R.id.tv_energy_outgoing:
            case R.id.ll_energy_save_out:
                if (!mEntity.isImmediatelyHeat) return;

                FunctionDescPopUpV2 popUpV2_8 = new FunctionDescPopUpV2(mContext);
                popUpV2_8.ivIcon.setImageResource(R.mipmap.icon_energy_save_out);
                popUpV2_8.tvTitle.setText("外出节能");
                popUpV2_8.tvDesc.setText("开启外出节能后，供暖温度将按照您设定的温度执行");
                popUpV2_8.showPopupWindow();
                break;

            case R.id.tv_no_cold_water:
                // The description opens only when the label has a right-hand compound drawable
                // (index 2 in left, top, right, bottom order).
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

    /**
     * Applies a tagged data point refresh for this device when isTempRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the very list held here, nothing is copied; clearing it
                // first would empty both names.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection) entity.data.clone());
                }
                // Otherwise the items are copied into the existing list instance, so every holder
                // of that list sees them.
                updateUI();
            }
        }
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_info;
    }

    /**
     * Redraws the whole screen from dataPointList. It works out online state and the status dot,
     * stops early without data, re-parses mEntity, and then branches: global fault, bath mode
     * (fault, on, off) or heating mode (fault, on with heat_stat 0/1/other, off). Nothing below
     * the dot changes while offline.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Returns early when the activity is no longer alive, for example after a late push.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // A pushed deviceStatus takes priority over the record's status; 1 means online.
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
        // Status dot: opaque green when online, light grey when offline.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // Without data points only the dot is updated.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // Every redraw re-parses mEntity from the list.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (isOnline) {
            // On the first data, or for a virtual device, the fault popups and the bar are synced
            // too.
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
            // With immediate heating off, the energy-saving and AI cards are shown at half opacity
            // and their switches are disabled.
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
            // Global fault: every feature card and the tabs are hidden, the fault hint is shown
            // and the power row is removed.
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
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                tvPower.setText("关机");
                llPower.setVisibility(View.GONE);
            } else {
                // The bath branch handles a bath fault, then power on, then power off.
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
                        // A bath fault keeps the tabs visible so the user can move to heating
                        // mode.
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
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.drawable.bg_error_vatti);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        // Same JSON comparison as in setCircleView to decide whether the banner
                        // needs a new adapter.
                        if (deviceErrorMessages != null) {
                            String newString = com.blankj.utilcode.util.GsonUtils.toJson(deviceErrorMessages);
                            String oldString = GsonUtils.toJson(mEntity.deviceErrorMessages);
                            if (!newString.equals(oldString)) {
                                errorChange = true;
                            }
                        }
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
                            // Only the ProductKey_i16202 product shows the comfortable bath card.
                            clComfortableBath.setVisibility(View.VISIBLE);
                        }
                        cvSeekBar.setVisibility(View.VISIBLE);
                        // Only ProductKey_LH1i shows bath reservation, no-cold-water and waterfall
                        // bath.
                        if (Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                            cvOrderBath.setVisibility(View.VISIBLE);
                            cvNoColdWater.setVisibility(View.VISIBLE);
                            cvFallWaterShower.setVisibility(View.VISIBLE);
                        }
                        //显示电源开关
                        llPower.setVisibility(View.VISIBLE);
                        // Heating-only cards are hidden in bath mode.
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
                        // The bar jumps to setBathTemp only when its range changes, which happens
                        // when moving from heating to bath range.
                        boolean isNeedResetProgress = false;
                        if (seekbar.getMax() != mEntity.maxBathTemp) {
                            isNeedResetProgress = true;
                        }
                        // One tick per degree: max − min + 1, so a range of 35 to 60 gives 26
                        // ticks.
                        seekbar.setMinShowText(mEntity.minBathTemp);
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

                        // Task line priority: no-cold-water running, then no-cold-water finished,
                        // then water flow heating.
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

                        // Digits at 144 px and the ℃ sign at 48 px; for 45 the span covers 0 to 2
                        // large and 2 to 3 small.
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
                        ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.icon_signal_on : R.mipmap.icon_signal_off);
                        ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.icon_wind_on : R.mipmap.icon_wind_off);
                        ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_on : R.mipmap.icon_fire_off);
                        ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.icon_water_on : R.mipmap.icon_water_off);
                        tvErrorHint.setVisibility(View.GONE);
                        tvOrderBathHint.setTextColor(mContext.getResources().getColor(R.color.orange_FF7D13));
                        // The hint is derived the same way whether or not isReservation is set:
                        // one slot shows its time or "已关闭预约" if closed; several slots show "多时段"
                        // for more than one open, the one open time, or "已关闭预约"; no slots show
                        // "未设定".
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
                                    // Counts open slots and keeps the last open one; for three
                                    // slots with only the second open, that slot's time string is
                                    // shown.
                                    int number = 0;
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
                        } else {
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
                        // Bath mode powered off: only the power row stays and the centre shows
                        // "已关机".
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
                        // Open energy-saving dialogs are closed, since their actions would no
                        // longer apply.
                        if (closeEnergySavePopUp != null && closeEnergySavePopUp.isShowing()) {
                            closeEnergySavePopUp.dismiss();
                        }
                        if (openEnergySaveOutPopUp != null && openEnergySaveOutPopUp.isShowing()) {
                            openEnergySaveOutPopUp.dismiss();
                        }
                    }
                } else {
                    // Heating fault: like the global fault but with the tabs kept visible.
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
                        // Heating mode powered on: bath-only cards are hidden and the product
                        // decides the AI and elder mode cards.
                        if (mEntity.isPower) {
                            cvOrderBath.setVisibility(View.GONE);
                            cvNoColdWater.setVisibility(View.GONE);
                            cvFallWaterShower.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                            llPower.setVisibility(View.VISIBLE);
                            tvPower.setText("关机");
                            tvEnergySaveOutTemp.setText("节能温度：" + mEntity.out_temp + "℃");
                            // AI heating card for the LC1i, QC1i, 18QC1i and LH1i product keys.
                            if (Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_QC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_18QC1i.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_LH1i.equals(deviceListBean.productKey)) {
                                cvAiHeat.setVisibility(View.VISIBLE);
                            }
                            // ProductKey_LG1i shows both elder mode and AI heating.
                            if (Const.Vatti.Vcoo.ProductKey_LG1i.equals(deviceListBean.productKey)) {
                                cvElderMode.setVisibility(View.VISIBLE);
                                cvAiHeat.setVisibility(View.VISIBLE);
                            }

                            clComfortableBath.setVisibility(View.GONE);
                            tvOrderItem.setText("预约供暖");
                            tvDeviceTaskStatus.setVisibility(View.GONE);
                            tvDeviceBottomText.setText("");

                            // The bar range switches to the heating limits; the progress is reset
                            // only when the maximum differs from the current one.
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
                            // On the first data, or for a virtual device, the bar is also moved to
                            // the parsed target.
                            if (isVirtual || isFirstGetData) {
                                checkSeekBarProgress();
                            }

                            tvOrderHint.setTextColor(mContext.getResources().getColor(R.color.orange_FF7D13));
                            // Heating reservation hint, derived by the same rules as the bath hint
                            // above.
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

                            // heat_stat 0: heating off; the cards stay but the centre text reads
                            // "供暖已关闭".
                            if (mEntity.heat_stat == 0) {
                                cvEnergySaveOut.setVisibility(View.VISIBLE);
                                cvEnergySaveSleep.setVisibility(View.VISIBLE);
                                cvSeekBar.setVisibility(View.VISIBLE);
                                cvWarmNow.setVisibility(View.VISIBLE);
                                cvOrder.setVisibility(View.VISIBLE);
                                tvDeviceCenterText.setText("供暖已关闭");
                                tvDeviceTitle.setText("");
                                tvDeviceTitle.setTextSize(32);
                                tvDeviceTitle.setTextColor(mContext.getResources().getColor(R.color.black_28282E));
                                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                            } else if (mEntity.heat_stat == 1) {
                                // heat_stat 1: heating active; the centre shows the target
                                // temperature with the same 144/48 px split as bath mode.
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
                                // For 60 the text is "60℃", with characters 0 to 2 large and 2 to
                                // 3 small.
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

                                // Any other heat_stat shows the reservation: "供暖已关闭" at 32 dp, a
                                // blank line at 20 dp, then the reserved period and the reminder
                                // at 16 dp.
                                SpannableStringBuilder spanOrderText = SpanUtils.with(tvDeviceCenterText).append("供暖已关闭").setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 32)).appendLine(" ")
                                        .setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 20)).appendLine("已预约" + mEntity.curHeatOrderTimes.toString()).setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 16))
                                        .append(mEntity.heatTimeRemindStrNew).setFontSize(ScreenUtils.INSTANCE.dp2px(mContext, 16)).create();
                                tvDeviceCenterText.setText(spanOrderText);
                                tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.white));
                                ivDeviceInfoH5.setImageResource(R.drawable.bg_device_info);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_close_black, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_device_more_gray, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_0075DB));
                            }
                            // Signal icons follow the pump, fan, flame and water flow flags.
                            ivWaterPumpSignal.setImageResource(mEntity.isWaterPumpRunning ? R.mipmap.icon_signal_on : R.mipmap.icon_signal_off);
                            ivWindFanSignal.setImageResource(mEntity.isFanRunning ? R.mipmap.icon_wind_on : R.mipmap.icon_wind_off);
                            ivFireSignal.setImageResource(mEntity.isFireRunning ? R.mipmap.icon_fire_on : R.mipmap.icon_fire_off);
                            ivWaterSignal.setImageResource(mEntity.isWaterFlowRunning ? R.mipmap.icon_water_on : R.mipmap.icon_water_off);
                        } else {
                            // Heating mode powered off: every feature card is hidden and the
                            // centre shows "已关机".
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
                            // Open energy-saving dialogs are closed when the device is off.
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
     * Receives every EventBusEntity, like onDataOrStatusChange, but acts only on the name change
     * tag; the new name shows on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }
}
