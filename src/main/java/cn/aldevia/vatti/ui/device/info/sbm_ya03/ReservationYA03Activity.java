/*
 * Lets the user pick a start time on hour and minute wheels and books a delayed cooking run on the
 * device, sending the delay in minutes as aTime. Its inputs arrive as intent extras: a JSON map of
 * command parameters and the device data point entity, plus, for smart cooking, the device info,
 * the recipe bean, the weighted recipe bean and the chosen recipe index. Tapping the right
 * title-bar icon turns the pick into a time after now, moving it to the next day when it is
 * earlier, and hands it to setReservationTime, which checks it and, if a program is already
 * running, first asks to stop it. For smart cooking the recipe steps are sent one at a time, and
 * the send-result listener moves to the next step or retries; the reservation command goes out
 * only after the last step. Otherwise one step command is sent, followed by the reservation
 * command, and on success SteamedMachineYA03Activity is opened with isSuccess set.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessage;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ReservationYA03Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvTimeStr;
    PickerView pvHour;
    PickerView pvMinute;
    /**
     * Parsed from the DevicePointsYa03Entity extra and refreshed in updateUI. Its runStat decides
     * whether setReservationTime must first offer to stop the running program.
     */
    private DevicePointsYa03Entity mDevicePointsYa03Entity; //设备数据点实体类
    /**
     * Picked hour as a wheel index from 0 to 23. It is raised by 24 when the pick is earlier than
     * now, so it can reach 47 and still give a correct minute difference.
     */
    private int hour;
    private int minute;
    /**
     * Clock time read once in initView. Every delay is measured from this moment, not from the
     * time of the tap.
     */
    private int hourNow;
    private int minuteNow;
    /**
     * Set only in smart cook mode, and only when the device info extra is non-empty.
     */
    private DeviceListBean.ListBean deviceListBean;    // 设备数据类
    /**
     * Command parameters copied from the json extra. The reservation keys aSwitch, aTime and
     * runStat are added to it before the final command.
     */
    private LinkedHashMap<String, String> params;  // json

    /**
     * Created on first use and reused, so repeated taps do not build new popups.
     */
    private PopUpHoodMessage popUpHoodMessage;
    private boolean isSmartCook;
    private SmartRecipesDetailBean smartRecipesDetailBean;
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;
    /**
     * Index into cookNums that picks which weighted recipe variant's steps are sent; it defaults
     * to 0.
     */
    private int mMainChoose;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_ya03;
    }
    /**
     * 初始化参数，直接从上一个界面传数据过来
     */
    @Override
    public void initData() {
        // A fresh map is filled from the parsed extra, so the later puts, removes and clear act
        // only on this activity's own copy.
        params = new LinkedHashMap<>();
        LinkedHashMap<String,String> maps = (LinkedHashMap<String, String>) GsonUtils.fromJson(getIntent().getStringExtra("json"),LinkedHashMap.class);
        params.putAll(maps);
    }
    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tvTimeStr = findViewById(R.id.tv_time_str);
        pvHour = findViewById(R.id.pv_hour);
        pvMinute = findViewById(R.id.pv_minute);

        setTitle("预约");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_done,0);
        // The entity's runStat is read in setReservationTime, and updateUI feeds it the latest
        // data points.
        mDevicePointsYa03Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa03Entity"),DevicePointsYa03Entity.class);
        // The list that updateUI passes into mDevicePointsYa03Entity.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {}.getType());
        isSmartCook = getIntent().getBooleanExtra("isSmartCook", false);
        // Smart cook mode alone needs the device info and recipe data, because it sends each
        // recipe step itself.
        if (isSmartCook) {
            String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
            if  (!TextUtils.isEmpty(deviceInfo)) {
                deviceListBean = GsonUtils.fromJson(deviceInfo,DeviceListBean.ListBean.class);
            }
            smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
            smartRecipesDetailWeightBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesWeightJson"), SmartRecipesDetailWeightBean.class);
            mMainChoose = getIntent().getIntExtra("mMainChoose", 0);
        }
        // Hour labels "00" to "23" and minute labels "00" to "59". Each label's index equals its
        // value, so a wheel index can be used directly as hours or minutes.
        List<String> str = new ArrayList<>();
        List<String> minuteLabels = new ArrayList<>();
        for(int i=0; i<24; i++) {
            str.add(String.format("%02d", i));
        }
        for(int i=0; i<60; i++) {
            minuteLabels.add(String.format("%02d", i));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        hourNow = calendar.get(Calendar.HOUR_OF_DAY);
        minuteNow = calendar.get(Calendar.MINUTE);
        // Both wheels start on the current time, so confirming without a change gives a zero
        // delay, which setReservationTime rejects.
        pvHour.setData(str, hourNow);
        pvMinute.setData(minuteLabels,minuteNow);
        // These keep hour and minute in step while scrolling. The click handler still rereads both
        // wheel indexes before using them.
        pvHour.setOnPickListener((picker,  text, position) -> hour = position);
        pvMinute.setOnPickListener((picker, text, position) -> minute = position);

        tvRight.setOnClickListener(v -> {
            hour = pvHour.getValueIndex();
            minute = pvMinute.getValueIndex();
            // A pick at or after now stays on today; an earlier pick means tomorrow. Example: now
            // 22:30 and a pick of 01:15 gives 75 < 1350, so hour becomes 25 and the delay is 1515
            // - 1350 = 165 minutes.
            if ((hourNow*60+minuteNow)<=(hour*60+minute)) {
                setReservationTime();
            }
            else {
                // 所选时间早于当前时间，按次日处理
                hour += 24;
                setReservationTime();
            }
        });
        // Default send-result handler. It is in place when the stop command from the confirm
        // dialog is sent before any booking attempt has replaced it. On success in smart cook mode
        // it also sends the reservation keys, then closes the cooking setup screens and this one.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (!isSuccess) {
                    return;
                }
                if (isSmartCook) {
                    params.put("aSwitch", "1");
                    // Delay in minutes between the captured now and the picked time, which is
                    // already shifted by 24 hours if needed.
                    params.put("aTime", String.valueOf(((hour*60 + minute)-(hourNow*60+minuteNow))));
                    params.put("runStat", "1");
                    sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, GsonUtils.toJson(params), "setReservationTime");
                }
                // Closes the earlier YA03 setup screens so the user does not return into them.
                ActivityUtils.finishActivity(IntelligentCookingYA03Activity.class);
                ActivityUtils.finishActivity(CookbookModeYA03Activity.class);
                ActivityUtils.finishActivity(CustomizeCookbookYA03Activity.class);
                ActivityUtils.finishActivity(CustomizeEditCookbookYA03Activity.class);
                finish();
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Holds the devMode that the plain path takes out of params for the step command and puts back
     * for the reservation command. It stays empty when params has no devMode.
     */
    private String devMode = "";
    /**
     * 预约时间
     */
    private void setReservationTime() {
        // Each booking attempt starts sending recipe steps from the first one.
        curposition = 0;
        // A pick equal to now keeps the same-day branch, so the delay would be 0 minutes.
        if (hour == hourNow && minute == minuteNow) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        }
        // Delays over 12 hours are refused. Example: from 08:00, a pick of 20:00 gives 720 and is
        // accepted, while 20:01 gives 721 and is refused.
        if ((hour*60 + minute)-(hourNow*60+minuteNow)>720) {
            showShortToast("预约时间在12小时以内");
            return;
        }
        // While the device reports a running program, nothing is booked in this pass; the dialog
        // only offers to stop it, and the user must confirm the time again.
        if ("1".equals(mDevicePointsYa03Entity.runStat)) {
            if (popUpHoodMessage == null) {
                popUpHoodMessage = new PopUpHoodMessage(mContext);
            }
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.tvCheck.setText("确定");
            popUpHoodMessage.tvCancel.setText("取消");
            popUpHoodMessage.tvMessage.setText("您当前正在执行一个烹饪程序，确定要切换吗？");
            popUpHoodMessage.showPopupWindow();
            popUpHoodMessage.tvCancel.setOnClickListener(view -> popUpHoodMessage.dismiss());
            popUpHoodMessage.tvCheck.setOnClickListener(view -> {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("runStat", "0");
                // Sends runStat "0" to the device id held statically by
                // SteamedMachineYA03Activity. The reply reaches whichever send-result handler is
                // registered at that moment.
                sendData(SteamedMachineYA03Activity.deviceId, GsonUtils.toJson(map), "setRunStat");
                popUpHoodMessage.dismiss();
            });
            return;
        }
        // The shown time drops the next-day shift, for example hour 25 becomes "01".
        int hourSet = hour>=24?hour-24:hour;
        String hourStr = String.format("%02d", hourSet);
        String minuteStr = String.format("%02d", minute);
        ToastUtils.INSTANCE.showToast(getContext(), "即将在"+hourStr+":"+minuteStr+"开始工作");
        // For a virtual device the setup screens and this activity are closed right away. The code
        // below still runs and sends the commands.
        if (isVirtual) {
            ActivityUtils.finishActivity(IntelligentCookingYA03Activity.class);
            ActivityUtils.finishActivity(CookbookModeYA03Activity.class);
            ActivityUtils.finishActivity(CustomizeCookbookYA03Activity.class);
            ActivityUtils.finishActivity(CustomizeEditCookbookYA03Activity.class);
            ActivityUtils.finishActivity(RecipeDetailActivity.class);
            ActivityUtils.finishActivity(KitchenRecRecipeActivity.class);
            finish();
        }
        if (isSmartCook) {
            // Emits the recipe bean once when the chosen variant has steps. With no steps it
            // completes at once, so only the reservation command is sent.
            Observable.<SmartRecipesDetailBean>create(emitter -> {
                if (smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size() > 0) {
                    emitter.onNext(smartRecipesDetailBean);
                } else {
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<SmartRecipesDetailBean>() {
                        // 逐段发送菜谱步骤，失败时按次数重试
                        @Override
                        public void onNext(SmartRecipesDetailBean s) {
                            // curposition is zero-based. Each call sends at most the one step it
                            // points at.
                            if (curposition < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                // cTNum is the total step count and cTIndex is 1-based. Example:
                                // with 3 steps and curposition 0 they are "3" and "1".
                                map.put("cTNum", "" + smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size());
                                map.put("cTIndex", "" + (curposition + 1));
                                map.put("cMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).mode);
                                map.put("cSubMode", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).submode);
                                // Optional step fields are added only when non-empty, so the
                                // device gets just the settings the step defines.
                                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).upTemp)) {
                                    map.put("cUTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).upTemp);
                                }
                                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).downTemp)) {
                                    map.put("cDTemp", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).downTemp);
                                }
                                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).time)) {
                                    // The time string goes through an integer and back, so leading
                                    // zeros drop: "05" is sent as "5". A non-numeric time would
                                    // throw NumberFormatException here.
                                    map.put("cTime", "" + Integer.parseInt(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).time));
                                }
                                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).gear)) {
                                    map.put("cGear", smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(curposition).gear);
                                }
                                sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, GsonUtils.toJson(map), "startCook -onNext");
                            }
                            // A virtual device does not wait for a reply. It calls onNext again
                            // for each next step until the last one, then completes.
                            if (isVirtual) {
                                ToastUtils.INSTANCE.showToast(getContext(), "发送成功段数:" + curposition);
                                if (curposition + 1 == smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                                    onComplete();
                                } else {
                                    curposition++;
                                    onNext(s);
                                }
                                // Resetting to 1 after a success gives each step its own full
                                // retry budget.
                                retryTime = 1;
                            } else {
                                // Replaces the active send-result handler, so the device's reply
                                // to this step decides what happens next: success moves on, and
                                // failure resends the same step.
                                setOnHttpListenerListener(new OnHttpListener() {
                                    @Override
                                    public void isSendDataSuccess(boolean isSuccess) {
                                        if (isSuccess) {
                                            ToastUtils.INSTANCE.showToast(getContext(), "发送成功段数:" + curposition);
                                            if (curposition + 1 == smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size()) {
                                                onComplete();
                                            } else {
                                                curposition++;
                                                onNext(s);
                                            }
                                            retryTime = 1;
                                        } else {
                                            ToastUtils.INSTANCE.showToast(getContext(), "发送错误的--段数:" + curposition);
                                            // With retryTime starting at 1 and retryCount 3,
                                            // failures raise it to 2 and then 3, and each time the
                                            // step is resent. A third failure makes it 4 and gives
                                            // up, so a step is sent at most three times.
                                            if (++retryTime <= retryCount) {
                                                onNext(s);
                                            } else {
                                                // Gives up on the recipe; onError puts the device
                                                // back to standby.
                                                onError(null);
                                            }
                                        }
                                    }

                                    @Override
                                    public void isGetDeviceStatusSuccess(boolean isSuccess) {
                                    }

                                    @Override
                                    public void isGetDeviceDataSuccess(boolean isSuccess) {
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Puts the device back to not running and standby mode, so a partly
                            // sent recipe is not left active.
                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                            map.put("runStat", "0");
                            map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                            sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, GsonUtils.toJson(map), "startCook -onError");
                            ToastUtils.INSTANCE.showToast(getContext(), "发送菜谱失败");
                        }

                        @Override
                        public void onComplete() {
                            // Adds the reservation keys to the original params, so every key from
                            // the json extra is sent with them.
                            ReservationYA03Activity.this.params.put("id", smartRecipesDetailBean.id);
                            ReservationYA03Activity.this.params.put("aSwitch", "1");
                            ReservationYA03Activity.this.params.put("aTime", String.valueOf(((hour * 60 + minute) - (hourNow * 60 + minuteNow))));
                            ReservationYA03Activity.this.params.put("runStat", "1");
                            if (isVirtual) {
                                finish();
                            }
                            // The handler is registered before the send below, so the reply to the
                            // reservation command reaches it.
                            setOnHttpListenerListener(new OnHttpListener() {
                                @Override
                                public void isSendDataSuccess(boolean isSuccess) {
                                    if (isSuccess) {
                                        // Forwards this activity's original extras, plus
                                        // isSuccess, to the device screen.
                                        Bundle bundle = getIntent().getExtras();
                                        bundle.putBoolean("isSuccess", true);
                                        readyGo(SteamedMachineYA03Activity.class, bundle, -1);
                                        finish();
                                    } else {
                                        // If the reservation is refused, the device is put back to
                                        // standby, the same way as after a failed step.
                                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                        map.put("runStat", "0");
                                        map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                                        sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(map), "startCook -onError");
                                        ToastUtils.INSTANCE.showToast(getContext(), "发送菜谱预约失败");
                                    }
                                }

                                @Override
                                public void isGetDeviceStatusSuccess(boolean isSuccess) {
                                }

                                @Override
                                public void isGetDeviceDataSuccess(boolean isSuccess) {
                                }
                            });
                            sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, GsonUtils.toJson(params), "startCook -onComplete");
                        }
                    });
        } else {
            // The plain path sends a single step command, so one emission is enough.
            Observable.<Integer>create(emitter -> emitter.onNext(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            // devMode is taken out so the step command goes without it, and it is
                            // kept for the reservation command in onComplete.
                            if (ReservationYA03Activity.this.params.containsKey("devMode")) {
                                ReservationYA03Activity.this.devMode = ReservationYA03Activity.this.params.get("devMode");
                            }
                            ReservationYA03Activity.this.params.remove("devMode");
                            // cTNum and cTIndex go in first, describing a single step, and the
                            // params follow. A key repeated in params overwrites the value but
                            // keeps its first position.
                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                            map.put("cTNum", "1");
                            map.put("cTIndex", "1");
                            map.putAll(ReservationYA03Activity.this.params);
                            // On success of the step command onComplete sends the reservation; on
                            // failure there is only a toast and no reset.
                            sendData(SteamedMachineYA03Activity.deviceId, JSON.toJSONString(map), "setReservationTime");
                            setOnHttpListenerListener(new OnHttpListener() {
                                @Override
                                public void isSendDataSuccess(boolean isSuccess) {
                                    if (isSuccess) {
                                        onComplete();
                                    } else {
                                        ToastUtils.INSTANCE.showToast(getContext(), "发送菜谱预约失败");
                                    }
                                }

                                @Override
                                public void isGetDeviceStatusSuccess(boolean isSuccess) {
                                }

                                @Override
                                public void isGetDeviceDataSuccess(boolean isSuccess) {
                                }
                            });
                            // A virtual device goes straight to the reservation step without
                            // waiting for a reply.
                            if (isVirtual) {
                                onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LinkedHashMap<String, String> map = new LinkedHashMap<>();
                            map.put("runStat", "0");
                            map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                            sendData(SteamedMachineYA03Activity.deviceId, GsonUtils.toJson(map), "startCook -onError");
                            ToastUtils.INSTANCE.showToast(getContext(), "发送菜谱失败");
                        }

                        @Override
                        public void onComplete() {
                            // Clearing params makes the reservation command carry only id,
                            // devMode, aSwitch, aTime and runStat, without the step settings
                            // already sent.
                            params.clear();
                            // id is included only when the Id extra is non-empty.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("Id"))) {
                                ReservationYA03Activity.this.params.put("id", getIntent().getStringExtra("Id"));
                            }
                            ReservationYA03Activity.this.params.put("devMode", ReservationYA03Activity.this.devMode);
                            ReservationYA03Activity.this.params.put("aSwitch", "1");
                            ReservationYA03Activity.this.params.put("aTime", String.valueOf(((hour * 60 + minute) - (hourNow * 60 + minuteNow))));
                            ReservationYA03Activity.this.params.put("runStat", "1");
                            if (isVirtual) {
                                finish();
                            }
                            // Registered before the send below, so this handler gets the
                            // reservation reply. Success opens the device screen; failure resets
                            // the device to standby.
                            setOnHttpListenerListener(new OnHttpListener() {
                                @Override
                                public void isSendDataSuccess(boolean isSuccess) {
                                    if (isSuccess) {
                                        Bundle bundle = getIntent().getExtras();
                                        bundle.putBoolean("isSuccess", true);
                                        readyGo(SteamedMachineYA03Activity.class, bundle, -1);
                                        finish();
                                    } else {
                                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                                        map.put("runStat", "0");
                                        map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                                        sendData(SteamedMachineYA03Activity.deviceId, BLJSON.toJSONString(map), "startCook -onError");
                                        ToastUtils.INSTANCE.showToast(getContext(), "发送菜谱预约失败");
                                    }
                                }

                                @Override
                                public void isGetDeviceStatusSuccess(boolean isSuccess) {
                                }

                                @Override
                                public void isGetDeviceDataSuccess(boolean isSuccess) {
                                }
                            });
                            sendData(SteamedMachineYA03Activity.deviceId, GsonUtils.toJson(params), "startCook -onComplete");
                        }
                    });
        }
    }
    /**
     * Handles only status and data-point change events for the device in deviceListBean. A status
     * change reloads the device data, and a data-point change merges the new points. Any exception
     * during handling is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(final EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId)) {
                    return;
                }
                // Events for other devices are ignored.
                if (!event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus dataType = (AliPushDeviceStatus) event.data;
                    if (dataType.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataType = (AliPushDeviceDataPoint) event.data;
                    if (dataType.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(dataType);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // deviceListBean is set only in smart cook mode, so device data is fetched again on resume
        // only there.
        if (deviceListBean != null) {
            getDeviceData(deviceListBean.deviceId, true);
        }
    }
    @Override
    public void updateUI() {
        super.updateUI();
        if (dataPointList != null && dataPointList.size() != 0) {
            mDevicePointsYa03Entity.setData(dataPointList);
        }
    }
    /**
     * Zero-based index of the recipe step being sent. setReservationTime resets it to 0, and each
     * successful send moves it forward.
     */
    int curposition = 0;
    /**
     * retryTime counts the sends of the current step, starting at 1. A step is given up once
     * retryTime goes past retryCount.
     */
    int retryTime = 1;
    int retryCount = 3;
}
