/*
 * Turns recipe cooking steps into device data-point commands and posts them to a remote device
 * endpoint, for the left or right cavity of a cooking appliance. startCook and startCookWork build
 * key/value maps from a CookingStepBean and hand them to the sendDataForSpecial family, which
 * sends one command per network round trip and chains the next command from the response handler.
 * sendData and sendDataIsControlable use a second endpoint: they can update local data points
 * first and post a refresh event, then restore the earlier snapshot if the request fails. All send
 * paths report through one shared OnHttpListener slot, so whoever set it last receives every
 * result. getDeviceDataType polls device status and stores the online flag.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.net.model.NetResultCode;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.SpecialRrpcRespone;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.RomUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A ViewModel that is built directly with a host activity and a callback. All Rx subscriptions
 * observe on the Android main thread and show their loading dialogs through that activity.
 */
public class KitchenBaseCookViewModel extends ViewModel {
    private static final String TAG = KitchenBaseCookViewModel.class.getSimpleName();
    /**
     * Client for the plain rrpc and device-detail endpoints, used by sendData,
     * sendDataIsControlable and getDeviceDataType.
     */
    protected DeviceService deviceService;
    /**
     * A single listener slot shared by every send and status method. Calling
     * setOnHttpListenerListener replaces the previous listener, so an earlier caller stops hearing
     * results once a later one registers.
     */
    private OnHttpListener mOnHttpListener;

    /**
     * Notified only from the listener that startCookWork installs, and only after that method's
     * command succeeds. It may be null, and each use checks for that.
     */
    private CookCallBack callBack;

    /**
     * 设备是否在线
     */
    private boolean isOnline;

    /**
     * Used for toasts, dialogs, loading hooks (noDismissdialogLoad, hideLoading), navigation and
     * the isVirtual flag. Every send method dereferences it, so it must not be null.
     */
    protected BaseDatabindActivity activity;


    /**
     * Client for the split rrpc endpoint. The special send methods rebuild it if it is null before
     * they use it.
     */
    protected SmartRecipesService smartRecipesService;


    /**
     * Lets the owner of this view model continue its cook flow once the stop-state command from
     * startCookWork has been acknowledged.
     */
    public interface CookCallBack {
        void startCookDelayed(CookingStepBean cookingStep);
    }

    /**
     * Builds both service clients immediately, so the view model can send commands as soon as it
     * is constructed.
     */
    public KitchenBaseCookViewModel(BaseDatabindActivity activity, CookCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        RetrofitManager instance = new RetrofitManager();
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        smartRecipesService = instance.getDefaultClient(SmartRecipesService.class);
    }


    /**
     * Sends devMode_r=0 and cState_r=0 to the right cavity as a single command. When the device
     * acknowledges it, the installed listener calls callBack.startCookDelayed with the same step.
     * A null data-point list, entity or device bean makes the method return without sending
     * anything or changing the listener.
     */
    public void startCookWork(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, CookingStepBean cookingStep, DevicePointsQX01Entity pointsQX01Entity, DeviceListBean.ListBean deviceListBean) {
        if (dataPointListGlobal == null || pointsQX01Entity == null || deviceListBean == null) return;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("devMode_r", "0");
        map.put("cState_r", "0");

        // Replaces whatever listener was registered before. From here on, every later send result
        // also goes to this anonymous listener until another one is set.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceStatusSuccess(boolean success) {

            }

            @Override
            public void isGetDeviceDataSuccess(boolean success) {

            }

            // Only success is acted on. A failure, or an error response that never calls the
            // listener, leaves the delayed cook unstarted.
            @Override
            public void isSendDataSuccess(boolean success) {
                if (success) {
                    if (callBack != null) callBack.startCookDelayed(cookingStep);
                }
            }
        });

        // The map is serialised with BLJSON and sent through the single-command special path. That
        // path treats an inner result code of 200 or 0 as success.
        sendDataForSpecialIsControlable(dataPointListGlobal, deviceListBean.deviceId, deviceListBean.model,
                BLJSON.toJSONString(map),
                "checkIsRunning", pointsQX01Entity.isControlable);
    }


    /**
     * 运行
     */
    public void startCook(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, CookingStepBean data, DevicePointsQX01Entity pointsQX01Entity, DeviceListBean.ListBean deviceListBean) {
        // When the device or its entity is missing, nothing is sent. The data bean itself is not
        // null-checked, and getCookNums() must contain at least one entry because get(0) is read
        // without a guard.
        if (dataPointListGlobal == null || pointsQX01Entity == null || deviceListBean == null) return;

        // Only the first cook-nums entry is used. The number of entries in its cookNum list
        // decides how many segments (one to three) are written.
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = data.getCookNums().get(0);
        // An empty segment list shows a toast and stops before any map is built or any command is
        // sent.
        if (cookNumsBean.cookNum.size() < 1) {
            ToastUtils.INSTANCE.showToast(activity, "请至少设置1段烹饪模式");
            return;
        }

        //开机
        LinkedHashMap<String, Object> mapPower = new LinkedHashMap<>();
        Map<String, Object> mapStart = new LinkedHashMap<>();
        LinkedHashMap<String, Object> mapGroup = new LinkedHashMap<>();

        //gear 可能为空，设置为档位0
        for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNum : cookNumsBean.cookNum) {
            // This changes the caller's bean in place. An empty or null gear becomes "0" here and
            // stays "0" after this call returns.
            if (TextUtils.isEmpty(cookNum.gear)) {
                cookNum.gear = "0";
            }
        }


        // The ordered list of commands. The special send path sends them one at a time, in list
        // order, and starts the next one only after the device answers the previous one.
        ArrayList<LinkedHashMap<String, Object>> cookNumParams = new ArrayList<>();

        //左腔为0，右腔为1
        boolean isRight = data.getSeat() == 5 ? true : false;

        //需要开一次HMI
        if (!pointsQX01Entity.isPower) {
            // When the device is off, the power-on command is queued before the group map, so it
            // reaches the device first. Because devMode is put into mapGroup here, the later put
            // for the same key keeps this first position, so devMode leads the JSON. When the
            // device is already on, devMode comes last instead.
            mapPower.put("powerStat", "1");
            mapGroup.put(isRight ? "devMode_r" : "devMode_l", "1");

            cookNumParams.add(mapPower);
        }


        // Both values are sent as strings. For example, a recipe id of 42 with two segments gives
        // recipeId "42" and segSum "2".
        String recipeId = String.valueOf(data.getRecipeId());
        String segSum = String.valueOf(cookNumsBean.cookNum.size());
        // Each branch writes the recipe id, the segment count, five keys per segment (mode, upper
        // temperature, lower temperature, time, gear), the cook state and the device mode. Every
        // key ends in _l or _r depending on the seat. A count above three matches no branch, so
        // only the power map, if any, is queued.
        if (cookNumsBean.cookNum.size() == 1) {
            //菜谱id：以左腔为例
            mapGroup.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);

            //菜谱段数：以左腔为例
            mapGroup.put(isRight ? "segSum_r" : "segSum_l", segSum);

            //第一段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNumsBean.cookNum.get(0).submode);
            //第一段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNumsBean.cookNum.get(0).upTemp);
            //第一段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNumsBean.cookNum.get(0).downTemp);
            //第一段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNumsBean.cookNum.get(0).time);
            //第一段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNumsBean.cookNum.get(0).gear);

            //烹饪状态：CStart = 0x10 ，是以左腔为例
            mapGroup.put(isRight ? "cState_r" : "cState_l", "16");

            // This put is repeated in every branch so that devMode is set even when the power step
            // above was skipped.
            mapGroup.put(isRight ? "devMode_r" : "devMode_l", "1");

            // Exactly one group map is queued. With the power map before it, the list holds two
            // commands, and they are sent in sequence.
            cookNumParams.add(mapGroup);

        } else if (cookNumsBean.cookNum.size() == 2) {
            //菜谱id：以左腔为例
            mapGroup.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);

            //菜谱段数：以左腔为例
            mapGroup.put(isRight ? "segSum_r" : "segSum_l", segSum);


            //第一段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNumsBean.cookNum.get(0).submode);
            //第一段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNumsBean.cookNum.get(0).upTemp);
            //第一段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNumsBean.cookNum.get(0).downTemp);
            //第一段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNumsBean.cookNum.get(0).time);
            //第一段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNumsBean.cookNum.get(0).gear);


            //第二段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s2_r" : "cMode_s2_l", cookNumsBean.cookNum.get(1).submode);
            //第二段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s2_r" : "cTempUp_s2_l", cookNumsBean.cookNum.get(1).upTemp);
            //第二段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s2_r" : "cTempDown_s2_l", cookNumsBean.cookNum.get(1).downTemp);
            //第二段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s2_r" : "cTime_s2_l", cookNumsBean.cookNum.get(1).time);
            //第二段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s2_r" : "cGear_s2_l", cookNumsBean.cookNum.get(1).gear);

            //烹饪状态：CStart = 0x10 ，是以左腔为例
            mapGroup.put(isRight ? "cState_r" : "cState_l", "16");

            mapGroup.put(isRight ? "devMode_r" : "devMode_l", "1");

            cookNumParams.add(mapGroup);

        } else if (cookNumsBean.cookNum.size() == 3) {
            //菜谱id：以左腔为例
            mapGroup.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);

            //菜谱段数：以左腔为例
            mapGroup.put(isRight ? "segSum_r" : "segSum_l", segSum);

            //第一段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNumsBean.cookNum.get(0).submode);
            //第一段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNumsBean.cookNum.get(0).upTemp);
            //第一段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNumsBean.cookNum.get(0).downTemp);
            //第一段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNumsBean.cookNum.get(0).time);
            //第一段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNumsBean.cookNum.get(0).gear);


            //第二段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s2_r" : "cMode_s2_l", cookNumsBean.cookNum.get(1).submode);
            //第二段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s2_r" : "cTempUp_s2_l", cookNumsBean.cookNum.get(1).upTemp);
            //第二段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s2_r" : "cTempDown_s2_l", cookNumsBean.cookNum.get(1).downTemp);
            //第二段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s2_r" : "cTime_s2_l", cookNumsBean.cookNum.get(1).time);
            //第二段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s2_r" : "cGear_s2_l", cookNumsBean.cookNum.get(1).gear);


            //第三段模式：以左腔为例
            mapGroup.put(isRight ? "cMode_s3_r" : "cMode_s3_l", cookNumsBean.cookNum.get(2).submode);
            //第三段上温度：以左腔为例
            mapGroup.put(isRight ? "cTempUp_s3_r" : "cTempUp_s3_l", cookNumsBean.cookNum.get(2).upTemp);
            //第三段下温度：以左腔为例
            mapGroup.put(isRight ? "cTempDown_s3_r" : "cTempDown_s3_l", cookNumsBean.cookNum.get(2).downTemp);
            //第三段时间：以左腔为例
            mapGroup.put(isRight ? "cTime_s3_r" : "cTime_s3_l", cookNumsBean.cookNum.get(2).time);
            //第三段档位：以左腔为例
            mapGroup.put(isRight ? "cGear_s3_r" : "cGear_s3_l", cookNumsBean.cookNum.get(2).gear);

            //烹饪状态：CStart = 0x10 ，是以左腔为例
            mapGroup.put(isRight ? "cState_r" : "cState_l", "16");

            mapGroup.put(isRight ? "devMode_r" : "devMode_l", "1");

            cookNumParams.add(mapGroup);
        }

        // In virtual mode the commands are still passed to the send path, and then the activity
        // moves on to the device's info screen. That screen receives the current data points,
        // serialised with Gson under the bundle key.
        if (activity.isVirtual) {
            sendDataForSpecialIsControlable(dataPointListGlobal, deviceListBean.deviceId, deviceListBean.model, cookNumParams, "多段烹饪", pointsQX01Entity.isControlable);
            // The extras bundle from the launching intent is reused and modified, so the target
            // screen gets every original extra plus the data points.
            Bundle bundle = activity.getIntent().getExtras();
            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointListGlobal));
            // The screen class is looked up from the device's product key through
            // VcooDeviceTypeList.
            VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
            activity.readyGo(deviceEntity.getInfoClass(), bundle);
        } else {
            sendDataForSpecialIsControlable(dataPointListGlobal, deviceListBean.deviceId, deviceListBean.model, cookNumParams, "多段烹饪", pointsQX01Entity.isControlable);
        }
    }


    /**
     * 停止
     */
    public void stopCook(ArrayList<VcooDeviceDataPoint> dataPointList, List<CookingStepBean> dataList, int addedSegmentCount, DevicePointsQX01Entity pointsQX01Entity, DeviceListBean.ListBean deviceListBean) {
        // Stops cooking for each cavity that appears in the steps. It scans indexes
        // addedSegmentCount down to 0, so dataList must hold at least addedSegmentCount + 1
        // entries. Seat 3 marks the left cavity, seat 5 marks the right, and any other seat value
        // is ignored.
        boolean hasLeft = false, hasRight = false;
        // Example: the seats are [3, 5] and addedSegmentCount is 1. Index 1 sets hasRight and
        // index 0 sets hasLeft, so both cavities get a stop command.
        for (int k = addedSegmentCount; k >= 0; k--) {
            CookingStepBean bean = dataList.get(k);

            int seat = bean.getSeat();

            switch (seat) {
                case 3: {
                    hasLeft = true;
                    break;
                }
                case 5: {
                    hasRight = true;
                    break;
                }
            }

        }
        // Insertion order puts the right key before the left. For the example above the message is
        // {"cState_r":"0","cState_l":"0"}.
        Map<String, Object> mapStop = new LinkedHashMap<>();
        if (hasRight) {
            mapStop.put("cState_r", "0");
        }
        if (hasLeft) {
            mapStop.put("cState_l", "0");
        }
        // When no step sits in seat 3 or 5, nothing is sent. The call uses the overload that posts
        // a refresh event if the device is not controllable.
        if (hasRight || hasLeft)
            sendDataIsControlable(dataPointList, deviceListBean.deviceId, JSON.toJSONString(mapStop), "powerSwitch", pointsQX01Entity.isControlable);
    }


    /**
     * 发送指令前先临时更新本地数据点并刷新UI
     */
    public void tempUpdateUi(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String value) {
        //临时更新的时间戳偏移：OPPO 机型 1500ms，其他 500ms
        final int delayMillis_time = RomUtils.isOppo() ? 1500 : 500;

        // The command JSON is parsed so that each key/value pair can be written into the local
        // data-point list. The timestamp passed with each point is the current time plus the delay
        // set above.
        HashMap jsonObject = JSON.parseObject(value, HashMap.class);
        Iterator it = jsonObject.entrySet().iterator();
        Map.Entry entry = null;
        while (it.hasNext()) {
            entry = (Map.Entry) it.next();

            // Numbers that fastjson prints with a trailing ".0" are rounded to whole-number
            // strings, so the local point matches the integer form used elsewhere. For example,
            // 180.0 becomes "180", while "1" or "abc" is used as it stands.
            if (("" + entry.getValue()).endsWith(".0")) {
                BaseVcooPointCode.changeDataPoint(dataPointListGlobal, (String) entry.getKey(), "" + Math.round(Double.parseDouble(entry.getValue() + "")), "tempUpdateUi临时更新UI", String.valueOf(System.currentTimeMillis() + delayMillis_time), true);
            } else {
                BaseVcooPointCode.changeDataPoint(dataPointListGlobal, (String) entry.getKey(), "" + entry.getValue(), "tempUpdateUi临时更新UI", String.valueOf(System.currentTimeMillis() + delayMillis_time), true);
            }
        }
        // Listeners are told to redraw from the list. An empty or null device id is reported as
        // "0", the same placeholder that sendData then treats as "don't send".
        org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointListGlobal, "Vcoo_Event_Points_Refresh", true, TextUtils.isEmpty(deviceId) ? "0" : deviceId));
    }

    /**
     * @param codeAndValue 点的编号和值
     */
    public void sendData(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String codeAndValue, String location) {
        /**
         * location : 方便跟踪Log
         * */
        if (codeAndValue.equals("{}")) return;

        // On flagged developer phones, the outgoing command text is also shown in a dialog at 80%
        // of the screen width.
        if (APP.isVcooDeveloperPhone()) {
            BaseDialog dialog = new BaseDialog(activity, R.layout.layout_base_dialog_location);
            dialog.show();
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            dialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            tv_title.setText(codeAndValue);
        }

        Log.e(TAG, activity.getClass().getSimpleName());
        Log.e(TAG, " sendData messageContent:" + codeAndValue);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, codeAndValue);
        }

        // Gson serialises the global list and parses it back into new objects. This snapshot is
        // taken before tempUpdateUi runs, so it holds the point values from before the optimistic
        // update. The failure paths below post it to refresh the UI back to those values.
        ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
        ArrayList<VcooDeviceDataPoint> sourceDataPointList = new ArrayList<>();
        if (dataPointListGlobal != null) {
            dataPointList = GsonUtils.fromJson(GsonUtils.toJson(dataPointListGlobal), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());

            sourceDataPointList.addAll(dataPointListGlobal);
        }


        try {
            // The UI is updated before the request is sent. A parse or update exception is only
            // printed, and sending continues.
            tempUpdateUi(dataPointListGlobal, deviceId, codeAndValue);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An empty id or the "0" placeholder ends the call after the local update, so no request
        // reaches the network.
        if (TextUtils.isEmpty(deviceId)) return;
        if ("0".equals(deviceId)) return;
        long currentTime = System.currentTimeMillis();


        // A TreeMap keeps the keys sorted. The sign is computed from the sorted entries and must
        // be put last, because it covers every entry added before it.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());//用户令牌签名
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);//设备ID
        params.put("messageContent", codeAndValue);//参数列表
        params.put("timeout", "5000");//超时时间
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名

        // A copy of the parameters without the access token is built only for logging.
        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        Log.e(TAG, " sendData:" + GsonUtils.toJson(logParams));
        Log.e(TAG, "location:" + location);
        // Captured in an effectively final variable so the anonymous subscriber can post the
        // pre-update snapshot on failure.
        ArrayList<VcooDeviceDataPoint> finalDataPointList = dataPointList;

        deviceService.postDeviceRrpc(params).doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(activity, activity.noDismissdialogLoad, false) {
                    // A network error hides the loading dialog and posts the snapshot. The
                    // listener is not called in this case.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.hideLoading();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            activity.hideLoading();
                            super.onNext(msg);
                            // A no-permission code shows the remote-control consent dialog only
                            // when APP.useRCTRL is on. Agreeing sends rctrl_flag through
                            // sendDataAgreeRCTRL. The original command is not resent.
                            if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) return;
                                DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                    }
                                }).show();
                            } else if (msg.code == 200) {
                                //这里写成功时的回调方法
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(true);
                                }
                            } else {
                                // Any code other than no-permission or 200 shows the server
                                // message, reverts the UI to the snapshot and reports failure.
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            // An exception while handling the response also reverts the UI to the
                            // snapshot.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 依次下发 paramsList 中的指令，每次下发第一条，全部下发完后回调成功
     */
    public void sendDataForSpecial(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String deviceModel, ArrayList
            <LinkedHashMap<String, Object>> paramsList, String location) {
        /**
         * location : 方便跟踪Log
         * */

        if (paramsList == null || paramsList.size() == 0) {
            // This branch finishes the chain: once the last command has been removed, the listener
            // gets success. A one-command list whose command returns result 200 therefore reports
            // success twice, once for the command and once here.
            if (mOnHttpListener != null) {
                mOnHttpListener.isSendDataSuccess(true);
            }
            return;
        }
        // Only the head of the list is sent. It is removed after the response, and the method then
        // calls itself with the shorter list.
        LinkedHashMap<String, Object> paramsMap = paramsList.get(0);

        String messageContent = GsonUtils.toJson(paramsMap);

        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, messageContent);
        }

        // With no real device id, each command is dropped in turn and the method recurses. The
        // list is emptied without any request, and the method ends in the success branch above.
        if (TextUtils.isEmpty(deviceId)) {
            paramsList.remove(0);
            sendDataForSpecial(dataPointListGlobal, deviceId, deviceModel, paramsList, "");
            return;
        }
        if ("0".equals(deviceId)) {
            paramsList.remove(0);
            sendDataForSpecial(dataPointListGlobal, deviceId, deviceModel, paramsList, "");
            return;
        }

        // These are the same signed parameters as the plain path, plus familyId, model and
        // split=true. The sign is still computed over the sorted map and put in last.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("accessToken", APP.getToken());
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);//设备编号码
        params.put("messageContent", messageContent);//命令明文
        params.put("timeout", "5000");//超时时间
        params.put("model", deviceModel);//设备型号
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("split", "true");
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名


        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logParams));
        Log.e(TAG, "location:" + location);

        // The client is created again if it is missing, so a view model whose service was cleared
        // can still send.
        if (smartRecipesService == null) {
            RetrofitManager instance = new RetrofitManager();
            smartRecipesService = instance.getDefaultClient(SmartRecipesService.class);
        }
        // Each command waits for the device's reply before the next one starts. This keeps, for
        // example, power-on ahead of the cook group.
        smartRecipesService.postDeviceRrpcForVMenu(params).doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                    // A network error calls only the base handler. The chain stops, the remaining
                    // commands stay in the list, and the listener is not told.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> msg) {
                        try {
                            super.onNext(msg);

                            // The no-permission dialog path returns without touching the list, so
                            // the chain stops at this command.
                            if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) return;
                                DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                    }
                                }).show();
                            } else if (msg.code == 2000) {
                                // The VMenu endpoint reports a handled request with outer code
                                // 2000 and puts the device's own answer in data.result.code. A
                                // result of 200 is success, and a result of 2000 reports failure
                                // with a toast. Any other result code reports nothing. In all
                                // three cases the chain moves on to the next command.
                                if (msg.data.result.code == 200) {
                                    //这里写成功时的回调方法
                                    if (mOnHttpListener != null) {
                                        mOnHttpListener.isSendDataSuccess(true);
                                    }
                                } else if (msg.data.result.code == 2000) {
                                    if (mOnHttpListener != null) {
                                        mOnHttpListener.isSendDataSuccess(false);
                                    }
                                    ToastUtils.INSTANCE.showToast(activity, msg.message);
                                }
                                // The head is removed before recursing. Without this, the same
                                // command would be sent again without end.
                                paramsList.remove(0);
                                sendDataForSpecial(dataPointListGlobal, deviceId, deviceModel, paramsList, "");
                            } else {
                                // Any other outer code reports failure and leaves the rest of the
                                // list unsent.
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 下发 paramsList 的第一条指令，设备响应后由 sendDataForSpecial 继续下发其余指令
     */
    public void sendDataForSpecialIsControlable(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String deviceModel, ArrayList
            <LinkedHashMap<String, Object>> paramsList, String location, boolean isControlable) {
        /**
         * location : 方便跟踪Log
         * */

        if (paramsList == null || paramsList.size() == 0) {
            // An empty or null list reports success at once, as the chained method does.
            if (mOnHttpListener != null) {
                mOnHttpListener.isSendDataSuccess(true);
            }
            return;
        }
        // Starts a chain: the first command is sent here, and sendDataForSpecial continues with
        // the rest after each device reply.
        LinkedHashMap<String, Object> paramsMap = paramsList.get(0);

        String messageContent = GsonUtils.toJson(paramsMap);

        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, messageContent);
        }

        // A Gson round-trip snapshot of the points is built here. It is not posted anywhere on
        // this path.
        ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
        ArrayList<VcooDeviceDataPoint> sourceDataPointList = new ArrayList<>();
        if (dataPointListGlobal != null) {
            dataPointList = GsonUtils.fromJson(GsonUtils.toJson(dataPointListGlobal), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());

            sourceDataPointList.addAll(dataPointListGlobal);
        }

        // A non-controllable device only gets the centre toast. The list is left untouched and the
        // listener is not called.
        if (!isControlable) {
            activity.showCustomCenterToast(R.string.mTip_vise_not_controlable);
            return;
        }

        // Unlike sendDataForSpecial, an empty id or "0" drops only the first command and stops.
        // The rest stays queued and the listener is not called.
        if (TextUtils.isEmpty(deviceId)) {
            paramsList.remove(0);
            return;
        }
        if ("0".equals(deviceId)) {
            paramsList.remove(0);
            return;
        }

        // Same signed parameter set as sendDataForSpecial, with the sign computed last over the
        // sorted entries.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("accessToken", APP.getToken());
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);//设备编号码
        params.put("messageContent", messageContent);//命令明文
        params.put("timeout", "5000");//超时时间
        params.put("model", deviceModel);//设备型号
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("split", "true");
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名


        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logParams));
        Log.e(TAG, "location:" + location);


        if (smartRecipesService == null) {
            RetrofitManager instance = new RetrofitManager();
            smartRecipesService = instance.getDefaultClient(SmartRecipesService.class);
        }
        // The response handling matches sendDataForSpecial. The reply to this first command hands
        // over to that method for the remaining ones.
        smartRecipesService.postDeviceRrpcForVMenu(params).doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                    // A network error calls only the base handler, so no later command is sent.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> msg) {
                        try {
                            super.onNext(msg);

                            if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) return;
                                DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                    }
                                }).show();
                            } else if (msg.code == 2000) {
                                // On outer code 2000, whatever the inner result, the head is
                                // removed and the chain continues through sendDataForSpecial.
                                if (msg.data.result.code == 200) {
                                    //这里写成功时的回调方法
                                    if (mOnHttpListener != null) {
                                        mOnHttpListener.isSendDataSuccess(true);
                                    }
                                } else if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                    if (!APP.useRCTRL) return;
                                    DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                        @Override
                                        public void agree() {
                                            sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                        }
                                    }).show();
                                } else if (msg.data.result.code == 2000) {

                                    if (mOnHttpListener != null) {
                                        mOnHttpListener.isSendDataSuccess(false);
                                    }
                                    ToastUtils.INSTANCE.showToast(activity, msg.message);
                                }
                                // From here on the queue is driven by sendDataForSpecial. That
                                // method keeps sending as long as deviceId is set and each reply
                                // has outer code 2000.
                                paramsList.remove(0);
                                sendDataForSpecial(dataPointListGlobal, deviceId, deviceModel, paramsList, "");
                            } else {
                                // Outer codes other than 2000 and no-permission report failure and
                                // end the chain.
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 以特殊 rrpc 方式下发单条指令
     */
    public void sendDataForSpecialIsControlable(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String deviceModel, String codeAndValue, String location, boolean isControlable) {
        /**
         * location : 方便跟踪Log
         * */
        if (codeAndValue.equals("{}")) return;

        // The caller's JSON string is sent unchanged. Callers build it with BLJSON, for example
        // {"devMode_r":"0","cState_r":"0"} from startCookWork. An empty object "{}" has already
        // returned above.
        String messageContent = codeAndValue;

        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);

        // A snapshot of the points is built here, but this path posts no refresh event.
        ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
        ArrayList<VcooDeviceDataPoint> sourceDataPointList = new ArrayList<>();
        if (dataPointListGlobal != null) {
            dataPointList = GsonUtils.fromJson(GsonUtils.toJson(dataPointListGlobal), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());

            sourceDataPointList.addAll(dataPointListGlobal);
        }

        // When the device is not controllable, a toast is shown and nothing is sent.
        if (!isControlable) {
            activity.showCustomCenterToast(R.string.mTip_vise_not_controlable);
            return;
        }

        // An empty id or "0" returns silently, with no request and no listener call.
        if (TextUtils.isEmpty(deviceId)) return;
        if ("0".equals(deviceId)) return;


        // Same signed, split-mode parameter set as the list version.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("accessToken", APP.getToken());
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);//设备编号码
        params.put("messageContent", messageContent);//命令明文
        params.put("timeout", "5000");//超时时间
        params.put("model", deviceModel);//设备型号
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("split", "true");
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名


        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logParams));
        Log.e(TAG, "location:" + location);

        if (smartRecipesService == null) {
            RetrofitManager instance = new RetrofitManager();
            smartRecipesService = instance.getDefaultClient(SmartRecipesService.class);
        }
        // A single request: nothing is chained after the reply.
        smartRecipesService.postDeviceRrpcForVMenu(params).doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) return;
                                DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                    }
                                }).show();
                            } else if (msg.code == 2000) {
                                // For outer code 2000, an inner result of 200 or 0 counts as
                                // success. An inner result of 2000 reports failure with a toast.
                                // Any other inner code reports nothing.
                                if (msg.data.result.code != 200 && msg.data.result.code != 0) {
                                    if (msg.data.result.code == 2000) {
                                        if (mOnHttpListener != null) {
                                            mOnHttpListener.isSendDataSuccess(false);
                                        }
                                        ToastUtils.INSTANCE.showToast(activity, msg.message);
                                    }
                                } else {
                                    //这里写成功时的回调方法
                                    if (mOnHttpListener != null) {
                                        mOnHttpListener.isSendDataSuccess(true);
                                    }
                                }
                            } else {
                                // Outer codes other than 2000 and no-permission report failure.
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * @param codeAndValue 点的编号和值
     */
    public void sendDataIsControlable(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String codeAndValue, String location, boolean isControlable) {
        // Defaults isNeedTip to true, so a non-controllable device also gets a refresh event with
        // the snapshot.
        sendDataIsControlable(dataPointListGlobal, deviceId, codeAndValue, location, isControlable, true);
    }


    /**
     * @param codeAndValue 点的编号和值
     */
    public void sendDataIsControlable(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, @Nullable String deviceId, String codeAndValue, String location, boolean isControlable, boolean isNeedTip) {
        /**
         * location : 方便跟踪Log
         * */
        if (codeAndValue.equals("{}")) return;

        // Unlike sendData, this path does no optimistic local update and does not check the device
        // id. An empty id is sent as "0".
        if (APP.isVcooDeveloperPhone()) {
            BaseDialog dialog = new BaseDialog(activity, R.layout.layout_base_dialog_location);
            dialog.show();
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            dialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            tv_title.setText(codeAndValue);
        }

        Log.e(TAG, " sendData messageContent:" + codeAndValue);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, codeAndValue);
        }

        // A Gson copy of the current points, posted by the failure and non-controllable paths to
        // redraw the UI from current values.
        ArrayList<VcooDeviceDataPoint> dataPointList = new ArrayList<>();
        ArrayList<VcooDeviceDataPoint> sourceDataPointList = new ArrayList<>();
        if (dataPointListGlobal != null) {
            dataPointList = GsonUtils.fromJson(GsonUtils.toJson(dataPointListGlobal), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());

            sourceDataPointList.addAll(dataPointListGlobal);
        }

        // When the device is not controllable, the toast always appears. The refresh event is
        // posted only when isNeedTip is true. Nothing is sent either way.
        if (!isControlable) {
            if (isNeedTip) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(dataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
            }

            activity.showCustomCenterToast(R.string.mTip_vise_not_controlable);
            return;
        }

        // Plain rrpc parameters without familyId, model or split. The sign is put last because it
        // is computed from the sorted entries before it.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());//用户令牌签名
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);//设备ID
        params.put("messageContent", codeAndValue);//参数列表
        params.put("timeout", "5000");//超时时间
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名

        TreeMap<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("accessToken");
        Log.e(TAG, " sendData:" + GsonUtils.toJson(logParams));
        Log.e(TAG, "location:" + location);
        ArrayList<VcooDeviceDataPoint> finalDataPointList = dataPointList;


        // The request goes through the plain device service. Success here is outer code 200, not
        // the 2000 used by the split endpoint.
        deviceService.postDeviceRrpc(params).doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad, false) {
                    // A network error posts the snapshot so that listeners redraw from it. The
                    // listener is not called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // A no-permission reply with remote control enabled offers the consent
                            // dialog. Agreeing leads back into this method through
                            // sendDataAgreeRCTRL.
                            if (msg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) return;
                                DialogUtils.showRCTRLDialog(activity, deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPointListGlobal, deviceId);
                                    }
                                }).show();
                            } else if (msg.code == 200) {

                                //这里写成功时的回调方法
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(true);
                                }
                            } else {
                                // Any other non-200 code shows the server message, posts the
                                // snapshot and reports failure.
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isSendDataSuccess(false);
                                }

                            }
                        } catch (Exception e) {
                            // An exception while handling the response also posts the snapshot so
                            // the UI redraws.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventDataPointEntity(finalDataPointList, "Vcoo_Event_Points_Refresh", true, deviceId));
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 同意远程控制后下发 rctrl_flag
     */
    public void sendDataAgreeRCTRL(ArrayList<VcooDeviceDataPoint> dataPointListGlobal, String deviceId) {
        // Sends {"rctrl_flag":"2"} with isControlable forced to true, so the consent reply is sent
        // even when the device is marked not controllable. The response goes to the shared
        // listener like any other command.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("rctrl_flag", "2");
        String codeAndValue = JSON.toJSONString(map);
        sendDataIsControlable(dataPointListGlobal, deviceId, codeAndValue, "agreeRCTRL", true);
    }

    /**
     * Fetches the device's detail record to refresh its online state. Virtual sessions return
     * before any request is made.
     */
    public void getDeviceDataType(String deviceId, boolean needShowLoading) {
        if (activity.isVirtual) return;
        Log.e(TAG, activity.getClass().getSimpleName() + " getDeviceDataType:" + deviceId);
        //调用详情接口查询该设备状态
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());//用户令牌签名
        params.put("deviceId", deviceId);//设备ID
        params.put("timestamp", SysUtils.getTime());//当前系统时间
        params.put("accessKeyId", Const.ACCESS_KEY_ID);//AppKey
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));//MD5签名

        // When loading is not wanted, a no-op subscription consumer replaces the activity's
        // loading hook.
        deviceService.postDeviceDetail(params)
                .doOnSubscribe(needShowLoading ? activity.noDismissdialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription t) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForDatabinding<RespMsg<VcooDevicePointCode>>(activity, activity.noDismissdialogLoad) {
                    // Errors fall through to the base subscriber. isOnline keeps its last value
                    // and the listener is not called.
                    @Override
                    public void onNext(RespMsg<VcooDevicePointCode> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Only status 1 counts as online. The raw status is still passed
                                // to the activity, so other values reach updateDeviceStatus
                                // unchanged.
                                isOnline = msg.data.status == 1;
                                activity.updateDeviceStatus(msg.data.status);
                                //这里写成功时的回调方法
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isGetDeviceStatusSuccess(true);
                                }
                                // The online flag is published after the listener runs.
                                // Subscribers to this LiveEventBus key get a Boolean.
                                LiveEventBus.get("VMENU_SHOW_DEV_STATUS").post(isOnline());
                            } else {
                                //这里写失败时的回调方法
                                if (mOnHttpListener != null) {
                                    mOnHttpListener.isGetDeviceStatusSuccess(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks only devices whose product key equals ProductKey_PYD16. For those, the current points
     * are loaded into a DevicePointsPy55Entity. Returns true only when that entity's isRCTRL flag
     * is false and the consent dialog has been shown, so callers can stop their own action. Every
     * other product returns false.
     */
    public boolean isRCTRL(ArrayList<VcooDeviceDataPoint> dataPointList, DeviceListBean.ListBean listBean) {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(listBean.productKey)) {
            DevicePointsPy55Entity pointsPy55Entity = new DevicePointsPy55Entity();
            pointsPy55Entity.setData(dataPointList);
            if (!pointsPy55Entity.isRCTRL) {
                DialogUtils.showRCTRLDialog(activity, listBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(dataPointList, listBean.deviceId);
                    }
                }).show();
                // The dialog is shown without waiting for an answer. Agreeing later sends
                // rctrl_flag for this device.
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the last value from getDeviceDataType or setOnline. It is false until one of them
     * runs.
     */
    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }


    /**
     * Replaces the single shared listener that every send and status method reports to.
     */
    public void setOnHttpListenerListener(OnHttpListener httpListener) {
        this.mOnHttpListener = httpListener;
    }

    /**
     * Clears the listener. Replies that are still pending then skip their listener calls, but
     * their toasts and refresh events still happen.
     */
    public void removeOnHttpListener() {
        this.mOnHttpListener = null;
    }

}
