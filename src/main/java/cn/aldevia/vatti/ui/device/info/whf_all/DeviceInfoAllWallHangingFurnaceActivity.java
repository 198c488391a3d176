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

/**
 * Device detail screen for the wall-hanging furnace. Commands go through sendDataIsControlable
 * together with mEntity.isControlable, so every control path here depends on mEntity having been
 * filled before a user action.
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
    private BaseBannerAdapter baseBannerAdapter;
    SwitchView svAiHeat, svEnergySaveSleep, svEnergySaveOut, svFallWaterShower, svComfortableBath, svWarmNow, svNoColdWater, svElderMode;
    ImageView ivEnergySaveSleep, ivAiHeat, ivEnergySaveOut, ivFallWaterShower;

    ImageView ivNoColdWater, ivElderMode;
    LinearLayout clWorking;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceService deviceService;
    private NormalMsgDialog openEnergySaveOutPopUp, closeEnergySavePopUp;
    private String changeName;
    private Animation mAnimation;

    private CountDownTimer sendDataCountDown;
    private boolean errorChange;//当前状态是否变过
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    private DeviceListBean.ListBean deviceListBean;

    private boolean isCloseWarning;

    /**
     * 获取地址
     */
    private void checkDeviceAddress() {
        TreeMap map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("deviceId", deviceListBean.deviceId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed over the map as it stands, so every request field must be put
        // before this line; a field added after it would not be covered by the sign. A TreeMap
        // keeps the keys in sorted order for signing.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        LogUtil.e("getUserDevice" + GsonUtils.toJson(map));
        deviceService.postDeviceAddressDetail(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceAddress>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceAddress> addressRespMsg) {
                        super.onNext(addressRespMsg);
                        try {
                            // AI heat needs weather for the device location, so a missing
                            // province, city or township (null or empty) sends the user to set the
                            // address instead of turning the mode on.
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
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isShowDeviceAddressPopUp", true);
                                        // The same four extras are built in both address branches;
                                        // DeviceMoreForVcooActivity receives the product, data
                                        // points and device info as JSON strings, plus the flag
                                        // that opens its address popup.
                                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        bundle.putString("Key_Vcoo_Device_Data_Point", com.blankj.utilcode.util.GsonUtils.toJson(dataPointList));
                                        bundle.putString("Key_Vcoo_Device_Info", com.blankj.utilcode.util.GsonUtils.toJson(deviceListBean));
                                        readyGo(DeviceMoreForVcooActivity.class, bundle);
                                    }
                                });
                                normalMsgDialog.showPopupWindow();
                            } else {
                                // The "don't remind again" flag is stored per device by appending
                                // deviceId to the key, so one device's choice does not silence the
                                // popup for another.
                                boolean isShowAddressPopUp = SharedPreferencesUtils.getBoolean("DEVICE_INFO", "DEVICE_INFO_ADDRESS_REMIND" + deviceListBean.deviceId, false);
                                // First time with a valid address: show the address confirmation
                                // popup. The command is only sent when the user confirms with the
                                // right button.
                                if (!isShowAddressPopUp) {//获取到地址信息后弹窗
                                    DeviceAddressAIPopup deviceAddressAIPopup = new DeviceAddressAIPopup(mContext);
                                    deviceAddressAIPopup.showPopupWindow();
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Address text is joined as province-city-township, for
                                    // example "A-B-C". The same string is passed on as addressStr
                                    // when the user chooses to change it.
                                    stringBuilder.append(addressRespMsg.data.province + "-" + addressRespMsg.data.city + "-" + addressRespMsg.data.township);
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
                                    deviceAddressAIPopup.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The reminder is saved only when the user confirms
                                            // with the box ticked; cancelling or changing the
                                            // address leaves the popup enabled for next time.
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
                                            // The "onSeeking" tag is reused here for the AI heat
                                            // command; it is not a separate power or seek action.
                                            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "onSeeking", mEntity.isControlable);
                                            deviceAddressAIPopup.dismiss();
                                        }
                                    });
                                    String leftText = "AI智温需获取设备位置天气信息，设备当前定位为：";
                                    String contentText = leftText + stringBuilder.toString();
                                    SpannableString spannableString = new SpannableString(contentText);
                                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.textColor_3D));
                                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_335ESZ));
                                    // The two spans split the text exactly at leftText.length():
                                    // the fixed prompt gets the normal text colour and the address
                                    // suffix gets blue. Changing leftText moves the split with it.
                                    spannableString.setSpan(colorSpan1, 0, leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(colorSpan2, leftText.length(), contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    deviceAddressAIPopup.tvContent.setText(spannableString);
                                } else {//不再提醒时直接开启AI智温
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
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The seek bar shows one of two setpoints: the bath temperature in bath mode, otherwise the
     * heating temperature. It must be called again whenever isBathModel changes.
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
        // Toggles power according to the last known state in mEntity, so a stale entity sends the
        // opposite of what the device is doing. The value is "0" to switch off and "1" to switch
        // on.
        HashMap<String, String> sendMap = new HashMap<>();
        if (mEntity.isPower) {//关机
            sendMap.put("powerStat", "0");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "powerStat", mEntity.isControlable);
        } else {//开机
            sendMap.put("powerStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, com.blankj.utilcode.util.GsonUtils.toJson(sendMap), "powerStat", mEntity.isControlable);
        }
    }

}
