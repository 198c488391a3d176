/*
 * Turns recipe cooking steps into device control commands for a cooker with left and right
 * cavities, sends them to the cloud device-control endpoints, and reads the device's online
 * status. startCook builds an ordered list of command maps, with an optional power-on map followed
 * by one map holding every segment. sendDataForSpecialIsControlable sends only the head of that
 * list. Each acknowledged response removes the head and hands the rest to sendDataForSpecial,
 * which repeats this until the list is empty. All send paths report to the one listener slot set
 * through setOnHttpListenerListener, so whichever listener is installed when a response arrives
 * receives it. Every request is a sorted TreeMap that is signed with the app secret before it is
 * posted.
 */
package cn.aldevia.vatti.ui.vmenu;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * ViewModel shared by the cooking screens. The host activity supplies the UI hooks, and the
 * optional CookCallBack is used only when multi-segment cooking starts.
 */
public class BaseCookViewModel extends ViewModel {

    private static final String TAG = BaseCookViewModel.class.getSimpleName();

    /**
     * Host screen, used for toasts, the noDismissdialogLoad loading hook, the isVirtual flag,
     * intent extras and navigation through readyGo.
     */
    protected BaseDatabindActivity activity;

    /**
     * Online flag. Only getDeviceDataType (from the response status) and setOnline write it, and
     * the send methods here never read it because they rely on their isControlable argument
     * instead.
     */
    private boolean isOnline;//上下线

    /**
     * Client for the VMenu RRPC endpoint. Each special send rebuilds it if it is null.
     */
    protected SmartRecipesService smartRecipesService;

    protected DeviceService deviceService;

    /**
     * Single listener slot shared by every request. A new setOnHttpListenerListener call replaces
     * it, so any later response is delivered to the newest listener, not to the one that was
     * current when the request was made.
     */
    private OnHttpListener mOnHttpListener;

    /**
     * May be null. Only startCookWork's success path calls it.
     */
    private CookCallBack callBack;

    /**
     * 多段烹饪 先复位右侧状态，发送成功后延迟开始烹饪
     */
    public void startCookWork(ArrayList<VcooDeviceDataPoint> data, CookingStepBean bean, DevicePointsQX01Entity entity, DeviceListBean.ListBean bean1) {
        // Resets only the right-side keys (devMode_r and cState_r set to 0), whatever seat the
        // step uses. LinkedHashMap keeps this key order in the JSON.
        Map<String, String> controlMap = new LinkedHashMap<>();
        controlMap.put("devMode_r", "0");
        controlMap.put("cState_r", "0");

        // Installs a listener that starts the delayed cook only when the reset is acknowledged. A
        // failed or skipped send never reaches startCookDelayed.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (isSuccess) {
                    if (callBack != null)
                        callBack.startCookDelayed(bean);
                }
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }
        });
        // Uses the single-command variant. If entity.isControlable is false, or the device id is
        // empty or "0", nothing is sent and the listener never fires. "checkIsRunning" only
        // appears in the log.
        sendDataForSpecialIsControlable(data, bean1.deviceId, bean1.model, BLJSON.toJSONString(controlMap), "checkIsRunning", entity.isControlable);

    }

    /**
     * Builds both service clients from RetrofitManager. deviceService carries the plain control
     * and status calls, and smartRecipesService carries the VMenu RRPC calls.
     */
    public BaseCookViewModel(BaseDatabindActivity activity, CookCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        RetrofitManager retrofitManager = new RetrofitManager();
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        smartRecipesService = retrofitManager.getDefaultClient(SmartRecipesService.class);
    }


    /**
     * 开始烹饪
     */
    public void startCook(ArrayList<VcooDeviceDataPoint> data, CookingStepBean bean, DevicePointsQX01Entity entity, DeviceListBean.ListBean bean1) {
        // Uses only the first CookNumsBean, so getCookNums() must not be empty, otherwise get(0)
        // throws IndexOutOfBoundsException.
        SmartRecipesDetailWeightBean.CookNumsBean cookNums = bean.getCookNums().get(0);
        // With no segments the user sees a toast and nothing is sent.
        if (cookNums.cookNum.size() < 1) {
            ToastUtils.INSTANCE.showToast(activity, "请至少设置1段烹饪模式");
            return;
        }
        Map<String, String> controlMap = new LinkedHashMap<>();
        Map<String, Object> controlMap1 = new LinkedHashMap<>();
        Map<String, Object> controlMap2 = new LinkedHashMap<>();

        // Writes "0" into blank gears on the caller's own bean objects, so the change stays on the
        // bean after this call.
        for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean gearBean : cookNums.cookNum) {
            if (TextUtils.isEmpty(gearBean.gear)) {
                gearBean.gear = "0";
            }
        }

        // Ordered command list. Each map becomes one request, sent one after another by the
        // special send methods.
        ArrayList<LinkedHashMap<String, Object>> mapList = new ArrayList<>();
        // Seat 5 selects the right-side keys with suffix _r, and every other seat selects the
        // left-side _l keys. stopCook treats seat 3 as left.
        boolean isRight = bean.getSeat() == 5;

        boolean isPowerStat = entity.isPower;

        // When the device is off, a separate powerStat=1 map is queued first, so power-on is sent
        // before the cooking parameters. devMode is also put into controlMap2 at this point.
        // Re-putting it later keeps its first position in the LinkedHashMap.
        if (!isPowerStat) {
            controlMap1.put("powerStat", "1");
            controlMap2.put(isRight ? "devMode_r" : "devMode_l", "1");
            // The cast works because controlMap1 was created as a LinkedHashMap.
            mapList.add((LinkedHashMap<String, Object>) controlMap1);
        }

        String recipeId = String.valueOf(bean.getRecipeId());
        // segSum is the segment count as a string, for example two segments give "2".
        String segSum = String.valueOf(cookNums.cookNum.size());
        // Example: one right-seat segment builds recipeId_r, segSum_r="1", cMode_s1_r,
        // cTempUp_s1_r, cTempDown_s1_r, cTime_s1_r and cGear_s1_r, then cState_r="16" and
        // devMode_r="1". With more than three segments no branch matches, so only the power-on
        // map, if any, is queued.
        if (cookNums.cookNum.size() == 1) {
            controlMap2.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);//菜谱ID
            controlMap2.put(isRight ? "segSum_r" : "segSum_l", segSum);//使用段数
            controlMap2.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNums.cookNum.get(0).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNums.cookNum.get(0).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNums.cookNum.get(0).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNums.cookNum.get(0).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNums.cookNum.get(0).gear);//功率档位
            controlMap2.put(isRight ? "cState_r" : "cState_l", "16");//本级控制 16:开始
            controlMap2.put(isRight ? "devMode_r" : "devMode_l", "1");//工作模式
            mapList.add((LinkedHashMap<String, Object>) controlMap2);

        } else if (cookNums.cookNum.size() == 2) {
            controlMap2.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);//菜谱ID
            controlMap2.put(isRight ? "segSum_r" : "segSum_l", segSum);//使用段数
            controlMap2.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNums.cookNum.get(0).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNums.cookNum.get(0).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNums.cookNum.get(0).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNums.cookNum.get(0).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNums.cookNum.get(0).gear);//功率档位

            controlMap2.put(isRight ? "cMode_s2_r" : "cMode_s2_l", cookNums.cookNum.get(1).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s2_r" : "cTempUp_s2_l", cookNums.cookNum.get(1).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s2_r" : "cTempDown_s2_l", cookNums.cookNum.get(1).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s2_r" : "cTime_s2_l", cookNums.cookNum.get(1).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s2_r" : "cGear_s2_l", cookNums.cookNum.get(1).gear);//功率档位
            controlMap2.put(isRight ? "cState_r" : "cState_l", "16");//本级控制 16:开始
            controlMap2.put(isRight ? "devMode_r" : "devMode_l", "1");//工作模式
            mapList.add((LinkedHashMap<String, Object>) controlMap2);

        } else if (cookNums.cookNum.size() == 3) {
            controlMap2.put(isRight ? "recipeId_r" : "recipeId_l", recipeId);//菜谱ID
            controlMap2.put(isRight ? "segSum_r" : "segSum_l", segSum);//使用段数
            controlMap2.put(isRight ? "cMode_s1_r" : "cMode_s1_l", cookNums.cookNum.get(0).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s1_r" : "cTempUp_s1_l", cookNums.cookNum.get(0).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s1_r" : "cTempDown_s1_l", cookNums.cookNum.get(0).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s1_r" : "cTime_s1_l", cookNums.cookNum.get(0).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s1_r" : "cGear_s1_l", cookNums.cookNum.get(0).gear);//功率档位

            controlMap2.put(isRight ? "cMode_s2_r" : "cMode_s2_l", cookNums.cookNum.get(1).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s2_r" : "cTempUp_s2_l", cookNums.cookNum.get(1).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s2_r" : "cTempDown_s2_l", cookNums.cookNum.get(1).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s2_r" : "cTime_s2_l", cookNums.cookNum.get(1).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s2_r" : "cGear_s2_l", cookNums.cookNum.get(1).gear);//功率档位

            controlMap2.put(isRight ? "cMode_s3_r" : "cMode_s3_l", cookNums.cookNum.get(2).submode);//子模式
            controlMap2.put(isRight ? "cTempUp_s3_r" : "cTempUp_s3_l", cookNums.cookNum.get(2).upTemp);//上温度
            controlMap2.put(isRight ? "cTempDown_s3_r" : "cTempDown_s3_l", cookNums.cookNum.get(2).downTemp);//下温度
            controlMap2.put(isRight ? "cTime_s3_r" : "cTime_s3_l", cookNums.cookNum.get(2).time);//烹饪时间
            controlMap2.put(isRight ? "cGear_s3_r" : "cGear_s3_l", cookNums.cookNum.get(2).gear);//功率档位
            controlMap2.put(isRight ? "cState_r" : "cState_l", "16");//本级控制 16:开始
            controlMap2.put(isRight ? "devMode_r" : "devMode_l", "1");//工作模式
            mapList.add((LinkedHashMap<String, Object>) controlMap2);

        }
        // For a virtual device the send uses whichever listener is already installed. The code
        // then goes straight to the product's info screen without waiting for the response.
        if (activity.isVirtual) {//虚拟设备
            sendDataForSpecialIsControlable(data, bean1.deviceId, bean1.model, mapList, "多段烹饪", entity.isControlable);
            Bundle bundle1 = activity.getIntent().getExtras();
            // Passes the data points to the next screen as Gson JSON in the current intent's
            // extras.
            bundle1.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(data));
            // productKey selects the product entry whose info class is opened.
            VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(bean1.productKey);
            activity.readyGo(product.getInfoClass(), bundle1);
        } else {
            // Installs a no-op listener, so results of the queued commands do nothing. An earlier
            // listener, such as the one from startCookWork, is not triggered by them.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }
            });
            // The list is consumed as responses arrive. mapList loses its head on each
            // acknowledged reply.
            sendDataForSpecialIsControlable(data, bean1.deviceId, bean1.model, mapList, "多段烹饪", entity.isControlable);

        }
    }

    /**
     * 停止烹饪
     */
    public void stopCook(ArrayList<VcooDeviceDataPoint> data, List<CookingStepBean> cookingStepBeanList, int i, DevicePointsQX01Entity entity, DeviceListBean.ListBean bean) {
        //结束本级工作
        boolean rTogether = false;
        // Walks step indices from i down to 0 inclusive and marks a side if any of those steps
        // used it. Example: seats [3,5,3] with i=1 check index 1 (seat 5) and index 0 (seat 3), so
        // both sides stop. A negative i sends nothing, and i at or beyond the list size throws.
        boolean lTogether = false;
        for (; i >= 0; i--) {
            int seat = cookingStepBeanList.get(i).getSeat();
            if (seat == 3) {
                lTogether = true;
            } else if (seat == 5) {
                rTogether = true;
            }
        }
        // Sets the state of each marked side to 0 in one command.
        Map<String, String> controlMap = new LinkedHashMap<>();
        if (rTogether) {
            controlMap.put("cState_r", "0");
        }
        if (lTogether) {
            controlMap.put("cState_l", "0");
        }
        if (rTogether || lTogether) {
            // Goes through the plain control path, which refreshes points when it fails.
            sendDataIsControlable(data, bean.deviceId, JSON.toJSONString(controlMap), "powerSwitch", entity.isControlable);
        }

    }

    /**
     * Same as the full version with no event tag.
     */
    public void getDeviceDataType(String deviceId, boolean isLoading) {
        getDeviceDataType(deviceId, isLoading, null);
    }


    /**
     * 获取设备数据信息
     */
    public void getDeviceDataType(String deviceId, boolean isLoading, String eventTag) {
        // Virtual devices skip the request, so isOnline keeps its value and the listener is not
        // called.
        if (activity.isVirtual) {
            return;
        }
        Log.e(TAG, activity.getClass().getSimpleName() + " getDeviceDataType:" + deviceId);
        // A TreeMap keeps the keys sorted. The sign is computed over the entries already present
        // and then added, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", APP.getToken());
        params.put("deviceId", deviceId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postDeviceDetail(params)
                .doOnSubscribe(isLoading ? activity.noDismissdialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<VcooDevicePointCode>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<VcooDevicePointCode> codeRespMsg) {
                        try {
                            super.onNext(codeRespMsg);
                            // On code 200 the status sets isOnline, the listener gets true, and
                            // eventTag (possibly null) is posted on the device-status LiveEventBus
                            // channel. Any other code reports false.
                            if (codeRespMsg.code == 200) {
                                // status 1 为在线
                                isOnline = codeRespMsg.data.status == 1 ? true : false;
                                if (mOnHttpListener != null)
                                    mOnHttpListener.isGetDeviceStatusSuccess(true);

                                LiveEventBus.get("VMENU_SHOW_DEV_STATUS").post(eventTag);
                            } else {
                                if (mOnHttpListener != null)
                                    mOnHttpListener.isGetDeviceStatusSuccess(false);
                            }
                        } catch (Exception e) {
                            // An exception thrown here, for example from null data, is only
                            // printed, and the listener gets no call.
                            e.printStackTrace();
                        }
                    }
                });

    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Sends rctrl_flag=2 with isControlable forced to true. This runs when the user agrees in the
     * permission dialog raised by sendDataIsControlable.
     */
    public void sendDataAgreeRCTRL(ArrayList<VcooDeviceDataPoint> data, String deviceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("rctrl_flag", "2");
        sendDataIsControlable(data, deviceId, JSON.toJSONString(map), "agreeRCTRL", true);
    }

    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    public void setOnHttpListenerListener(OnHttpListener httpListener) {
        this.mOnHttpListener = httpListener;
    }

    /**
     * After this, late responses reach no listener.
     */
    public void removeOnHttpListener() {
        this.mOnHttpListener = null;
    }

    /**
     * 准备数据，发送列表中的第一条指令
     */
    public void sendDataForSpecialIsControlable(ArrayList<VcooDeviceDataPoint> data, @Nullable String deviceId, String model, ArrayList<LinkedHashMap<String, Object>> messageContent, String location, boolean isControlable) {
        // A null or empty list counts as done, and the listener gets true at once.
        if (messageContent == null || messageContent.size() == 0) {
            if (mOnHttpListener != null)
                mOnHttpListener.isSendDataSuccess(true);
            return;
        }
        // Only the head command is serialised here. The rest wait for the acknowledgement chain.
        String params = GsonUtils.toJson(messageContent.get(0));
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + params);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, params);
        }
        ArrayList<VcooDeviceDataPoint> newData = new ArrayList<>();
        if (data != null) {
            ArrayList<VcooDeviceDataPoint> copiedData = GsonUtils.fromJson(GsonUtils.toJson(data), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
            newData.addAll(data);
        }
        // When the device cannot be controlled, an offline toast is shown and the list stays
        // untouched, with no listener call.
        if (!isControlable) {
            activity.showCustomCenterToast(R.string.txt_device_offline);
            return;
        }
        // An empty or "0" device id only drops the head. Nothing is sent, the remaining commands
        // stay queued, and the listener is not called.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            // Unlike the plain path, this request also carries familyId, model and split="true".
            // timeout is sent as the string "5000".
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
            treeMap.put("accessToken", APP.getToken());
            treeMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            treeMap.put("messageContent", params);
            treeMap.put("timeout", "5000");
            treeMap.put("model", model);
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("split", "true");
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
            // 日志中不输出令牌
            TreeMap<String, Object> logMap = new TreeMap<>(treeMap);
            logMap.remove("accessToken");
            Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logMap));
            Log.e(TAG, "location:" + location);

            if (smartRecipesService == null)
                smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
            smartRecipesService.postDeviceRrpcForVMenu(treeMap)
                    .doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<SpecialRrpcRespone> respMsg) {

                            try {
                                super.onNext(respMsg);

                                int code = respMsg.code;
                                // An outer code of 2000 is the acknowledged case. Inner 200
                                // reports true, inner 2000 reports false with a toast, and other
                                // inner codes report nothing. In every one of these cases the head
                                // is removed and sendDataForSpecial continues. Example: two
                                // commands that both return inner 200 report true, true, then true
                                // again when the list empties.
                                if (code == 2000) {
                                    if (respMsg.data.result.code == 200) {
                                        if (mOnHttpListener != null)
                                            mOnHttpListener.isSendDataSuccess(true);
                                    } else if (respMsg.data.result.code == 2000) {
                                        if (mOnHttpListener != null)
                                            mOnHttpListener.isSendDataSuccess(false);
                                        ToastUtils.INSTANCE.showToast(activity, respMsg.message);

                                    }
                                    messageContent.remove(0);
                                    sendDataForSpecial(data, deviceId, model, messageContent, "");
                                } else {
                                    if (mOnHttpListener != null)
                                        mOnHttpListener.isSendDataSuccess(false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            messageContent.remove(0);
        }

    }

    /**
     * 给设备发送控制指令 可控制
     */
    public void sendDataIsControlable(ArrayList<VcooDeviceDataPoint> data, @Nullable String deviceId, String messageContent, String location, boolean isControlable) {
        // Defaults refreshPoints to true, so a failed send reposts the data points.
        sendDataIsControlable(data, deviceId, messageContent, location, isControlable, true);
    }


    /**
     * 准备数据，逐条发送列表中的指令
     */
    public void sendDataForSpecial(ArrayList<VcooDeviceDataPoint> data, @Nullable String deviceId, String model, ArrayList<LinkedHashMap<String, Object>> messageContent, String location) {
        // The end of the chain. When the last command has been removed, the listener gets a final
        // true.
        if (messageContent == null || messageContent.size() == 0) {
            if (mOnHttpListener != null)
                mOnHttpListener.isSendDataSuccess(true);
            return;
        }
        String params = GsonUtils.toJson(messageContent.get(0));
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + params);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, params);
        }
        // Unlike the entry method, this one has no controllable check. It relies on the caller
        // having passed that check.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
            treeMap.put("accessToken", APP.getToken());
            treeMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            treeMap.put("messageContent", params);
            treeMap.put("timeout", "5000");
            treeMap.put("model", model);
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("split", "true");
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
            // 日志中不输出令牌
            TreeMap<String, Object> logMap = new TreeMap<>(treeMap);
            logMap.remove("accessToken");
            Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logMap));
            Log.e(TAG, "location:" + location);

            if (smartRecipesService == null)
                smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
            // Same request shape as the entry method, except that the log location is "" in
            // recursive calls.
            smartRecipesService.postDeviceRrpcForVMenu(treeMap)
                    .doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<SpecialRrpcRespone> respMsg) {

                            try {
                                super.onNext(respMsg);

                                int code = respMsg.code;
                                // Follows the same rules as the entry method's response. Every
                                // outer-2000 reply removes the head and recurses, so one listener
                                // may get several calls per list.
                                if (code == 2000) {
                                    if (respMsg.data.result.code == 200) {
                                        if (mOnHttpListener != null)
                                            mOnHttpListener.isSendDataSuccess(true);
                                    } else if (respMsg.data.result.code == 2000) {
                                        if (mOnHttpListener != null)
                                            mOnHttpListener.isSendDataSuccess(false);
                                        ToastUtils.INSTANCE.showToast(activity, respMsg.message);

                                    }
                                    messageContent.remove(0);
                                    sendDataForSpecial(data, deviceId, model, messageContent, "");
                                } else {
                                    if (mOnHttpListener != null)
                                        mOnHttpListener.isSendDataSuccess(false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // With no usable device id, each call drops one command and recurses. Example: id "0"
            // with two commands removes both and then reports true without any request.
            messageContent.remove(0);
            sendDataForSpecial(data, deviceId, model, messageContent, "");
        }

    }

    /**
     * 准备数据
     *
     * @param refreshPoints  未控制成功之后，是否回刷属性值
     */
    public void sendDataIsControlable(ArrayList<VcooDeviceDataPoint> dataPoints, @Nullable String deviceId, String messageContent, String location, boolean isControlable, boolean refreshPoints) {
        // The JSON "{}" holds no fields, so the call returns with no request, toast or callback.
        if (messageContent.equals("{}")) {
            return;
        }
        // Developer phones also show the raw command in a dialog sized to 80% of the screen width.
        if (APP.isVcooDeveloperPhone()) {
            BaseDialog baseDialog = new BaseDialog(activity, R.layout.dialog_onclick);
            baseDialog.show();
            TextView content = baseDialog.findViewById(R.id.content);
            baseDialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            content.setText(messageContent);
        }

        Log.e(TAG, " sendData messageContent:" + messageContent);
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(activity, messageContent);
        }
        // newDataPoints is a deep copy made through a Gson round trip before sending, so refresh
        // events carry that snapshot. Null input gives an empty list.
        ArrayList<VcooDeviceDataPoint> pointList = new ArrayList<>();
        ArrayList<VcooDeviceDataPoint> newDataPoints;
        if (dataPoints != null) {
            String tempData = GsonUtils.toJson(dataPoints);
            newDataPoints = GsonUtils.fromJson(tempData, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
            pointList.addAll(dataPoints);
        } else {
            newDataPoints = new ArrayList<>();
        }
        // When the device cannot be controlled, the snapshot is reposted only if refreshPoints is
        // set, and the offline toast is shown in both cases.
        if (!isControlable) {
            if (refreshPoints) {
                EventBus.getDefault().post(new VcooEventDataPointEntity(newDataPoints, "Vcoo_Event_Points_Refresh", true, deviceId));
            }

            activity.showCustomCenterToast(R.string.txt_device_offline);
            return;
        }
        ArrayList<VcooDeviceDataPoint> newDataPoints1 = newDataPoints;
        // This path sends no familyId, model or split. An empty device id is sent as "0" instead
        // of being skipped.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", APP.getToken());
        treeMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
        treeMap.put("messageContent", messageContent);
        treeMap.put("timeout", "5000");
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
        // 日志中不输出令牌
        TreeMap<String, Object> logMap = new TreeMap<>(treeMap);
        logMap.remove("accessToken");
        Log.e(TAG, " sendData:" + GsonUtils.toJson(logMap));
        Log.e(TAG, "location:" + location);

        deviceService.postDeviceRrpc(treeMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad, false) {
                    @Override
                    public void onError(Throwable e) {
                        // A transport error always reposts the snapshot, whatever refreshPoints
                        // was.
                        super.onError(e);
                        VcooEventDataPointEntity mEvent = new VcooEventDataPointEntity(newDataPoints1, "Vcoo_Event_Points_Refresh", true, deviceId);
                        EventBus.getDefault().post(mEvent);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);

                            // On NOPERMISSION, nothing more happens unless APP.useRCTRL is set. In
                            // that case a dialog asks for consent, agreeing sends
                            // sendDataAgreeRCTRL, and the original command is not resent. The
                            // listener is not called on either branch.
                            if (respMsg.code == NetResultCode.NOPERMISSION.getCode()) {
                                if (!APP.useRCTRL) {
                                    return;
                                }
                                DialogUtils.AgreeRCTRLCallBack callBack = new DialogUtils.AgreeRCTRLCallBack() {
                                    @Override
                                    public void agree() {
                                        sendDataAgreeRCTRL(dataPoints, deviceId);
                                    }
                                };
                                DialogUtils.showRCTRLDialog(activity, deviceId, callBack).show();
                                return;
                            }
                            // Code 200 reports true. Any other code shows the server message,
                            // reposts the snapshot and reports false.
                            if (respMsg.code == 200) {
                                if (mOnHttpListener != null)
                                    mOnHttpListener.isSendDataSuccess(true);
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                                VcooEventDataPointEntity mEvent = new VcooEventDataPointEntity(newDataPoints1, "Vcoo_Event_Points_Refresh", true, deviceId);
                                EventBus.getDefault().post(mEvent);
                                if (mOnHttpListener != null)
                                    mOnHttpListener.isSendDataSuccess(false);
                            }
                        } catch (Exception e) {
                            // If handling the response throws, the snapshot is still reposted, but
                            // the listener gets no call.
                            VcooEventDataPointEntity mEvent = new VcooEventDataPointEntity(newDataPoints1, "Vcoo_Event_Points_Refresh", true, deviceId);
                            EventBus.getDefault().post(mEvent);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 准备数据，发送单条指令
     */
    public void sendDataForSpecialIsControlable(ArrayList<VcooDeviceDataPoint> data, @Nullable String deviceId, String model, String messageContent, String location, boolean isControlable) {
        // An empty JSON object means there is nothing to send, and the listener gets no call.
        if (messageContent.equals("{}")) {
            return;
        }
        Log.e(TAG, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        ArrayList<VcooDeviceDataPoint> newData = new ArrayList<>();
        if (data != null) {
            ArrayList<VcooDeviceDataPoint> copiedData = GsonUtils.fromJson(GsonUtils.toJson(data), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
            newData.addAll(data);
        }
        // Uses ToastUtils for the offline message instead of the activity's centred toast used by
        // the list variant.
        if (!isControlable) {
            ToastUtils.INSTANCE.showToast(activity, R.string.txt_device_offline);
            return;
        }
        // An empty or "0" device id means no request is made and no callback is fired.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
            treeMap.put("accessToken", APP.getToken());
            treeMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
            treeMap.put("messageContent", messageContent);
            treeMap.put("timeout", "5000");
            treeMap.put("model", model);
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("split", "true");
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
            // 日志中不输出令牌
            TreeMap<String, Object> logMap = new TreeMap<>(treeMap);
            logMap.remove("accessToken");
            Log.e(TAG, activity.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logMap));
            Log.e(TAG, "location:" + location);

            if (smartRecipesService == null)
                smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
            smartRecipesService.postDeviceRrpcForVMenu(treeMap)
                    .doOnSubscribe(activity.noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SpecialRrpcRespone>>(activity, activity.noDismissdialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RespMsg<SpecialRrpcRespone> respMsg) {
                            try {
                                super.onNext(respMsg);
                                // Under outer code 2000, an inner code of 200 or 0 reports true,
                                // an inner 2000 reports false with a toast, and any other inner
                                // code reports nothing. Any other outer code reports false.
                                if (respMsg.code == 2000) {
                                    SpecialRrpcRespone result = respMsg.data;
                                    if (result.result.code != 200 && result.result.code != 0) {
                                        if (result.result.code == 2000) {
                                            if (mOnHttpListener != null)
                                                mOnHttpListener.isSendDataSuccess(false);
                                            ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                                        }
                                    } else {
                                        if (mOnHttpListener != null)
                                            mOnHttpListener.isSendDataSuccess(true);
                                    }
                                } else {
                                    if (mOnHttpListener != null)
                                        mOnHttpListener.isSendDataSuccess(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Implemented by the host screen. startCookDelayed receives the step whose right-side reset in
     * startCookWork was acknowledged.
     */
    public interface CookCallBack {
        void startCookDelayed(CookingStepBean bean);
    }
}
