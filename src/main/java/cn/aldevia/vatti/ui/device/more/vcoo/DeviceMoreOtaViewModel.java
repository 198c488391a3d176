/*
 * Sends signed device-status requests and OTA requests for the OTA screen, and hands each
 * successful payload back to the owning DeviceMoreOtaActivity. Each method builds an Rx call,
 * shows the activity's noDismissdialogLoad on subscribe, and runs on the Android main thread. In
 * onNext it checks the response code before calling one of the activity's setters, dialogs or
 * toasts. Device status goes through the default Retrofit client and counts code 200 as success,
 * while every OTA call goes to Const.URL.OTA_URL and counts 2000 as success. The view model keeps
 * no results of its own.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaProgressDetailBean;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenBaseCookViewModel;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.OtaService;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.List;
import java.util.TreeMap;

public class DeviceMoreOtaViewModel extends KitchenBaseCookViewModel {

    private SmartRecipesService smartRecipesService;
    private DeviceService deviceService;
    private OtaService otaService;

    /**
     * Held as the concrete activity type so the callbacks can reach its screen-specific setters
     * and its noDismissdialogLoad consumer.
     */
    private DeviceMoreOtaActivity activity;

    public DeviceMoreOtaViewModel(DeviceMoreOtaActivity activity, CookCallBack cookCallBack) {
        super(activity, cookCallBack);
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The OTA service is built against its own base URL, unlike the smart-recipe and device
        // services, which use the default client.
        otaService = new RetrofitManager(Const.URL.OTA_URL).getDefaultClient(OtaService.class);
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    }

    /**
     * Fetches the device's property points and passes them to activity.updateDeviceData; isShow
     * only decides whether the loading dialog is raised when the call is subscribed.
     */
    public void getDeviceData(String mDeviceId, boolean isShow) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getToken());
        map.put("deviceId", mDeviceId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed after the other four keys are in the map and before "sign" is
        // added, so it never covers itself; the TreeMap iterates keys in sorted order, so
        // getMD5Sign sees them in a fixed order.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        // isShow 为 false 时不显示加载框
        deviceService.postDevicePropertyStatus(map).
                doOnSubscribe(isShow ? activity.noDismissdialogLoad : result -> {
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<List<VcooDeviceDataPoint>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(RespMsg<List<VcooDeviceDataPoint>> listRespMsg) {
                        // The try also wraps super.onNext, so an exception from the base handling
                        // or from updateDeviceData is only printed and never reaches onError.
                        try {
                            super.onNext(listRespMsg);
                            // Only code 200 forwards the data point list; any other code leaves
                            // the activity untouched here.
                            if (listRespMsg.code == 200) {
                                activity.updateDeviceData(listRespMsg.data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Both flags are passed through unchanged to activity.setOtaDetail; only code 2000 reaches it,
     * and other codes are ignored here.
     */
    public void postOtaProgressDetail(OtaCheckUpdateParams.DevicesBean deviceBean, boolean isSingle, boolean isUpgrade) {
        otaService.postOtaProgressDetail(deviceBean)
                .doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<OtaProgressDetailBean>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<OtaProgressDetailBean> resp) {
                        if (resp.code == 2000) {
                            activity.setOtaDetail(resp.data, isSingle, isUpgrade);
                        }
                    }
                });
    }

    /**
     * Starts an upgrade: 2000 hands the result to setUpdateAgain, 7022 opens the OTA update
     * dialog, and any other code shows the server's message as a centre toast.
     */
    public void postOtaUpdate(OtaCheckUpdateParams.DevicesBean deviceBean) {
        otaService.postOtaUpdate(deviceBean)
                .doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<OtaUpdateBean>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<OtaUpdateBean> resp) {
                        if (resp.code == 2000) {
                            try {
                                activity.setUpdateAgain(resp.data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (resp.code == 7022) {
                            // 7022 is singled out from other failures, so it shows the update
                            // dialog instead of the server message.
                            activity.showOtaUpdateDialog();
                        } else {
                            activity.showCustomCenterToast(resp.message);
                        }
                    }
                });
    }

    /**
     * Handles the response exactly as postOtaUpdate does, including the 7022 dialog, and also
     * routes success to setUpdateAgain.
     */
    public void postOtaUpdateAgain(OtaCheckUpdateParams.DevicesBean deviceBean) {
        otaService.postOtaUpdateAgain(deviceBean)
                .doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<OtaUpdateBean>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<OtaUpdateBean> respMsg) {
                        if (respMsg.code == 2000) {
                            try {
                                activity.setUpdateAgain(respMsg.data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (respMsg.code == 7022) {
                            activity.showOtaUpdateDialog();
                        } else {
                            activity.showCustomCenterToast(respMsg.message);
                        }
                    }
                });
    }

    /**
     * Checks for new versions; isWiFi only chooses which activity setter gets the device list,
     * setWifiData when true and setMcuData when false.
     */
    public void postOtaVersionCheck(OtaCheckUpdateParams otaCheckUpdateParams, boolean isWiFi) {
        otaService.postOtaVersionCheck(otaCheckUpdateParams)
                .doOnSubscribe(activity.noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> resp) {
                        if (resp.code == 2000) {
                            try {
                                // A null or empty list on code 2000 calls neither setter, so the
                                // activity keeps whatever it showed before.
                                if (resp.data != null && resp.data.size() > 0) {
                                    if (isWiFi) {
                                        activity.setWifiData(resp.data);
                                    } else {
                                        activity.setMcuData(resp.data);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure inside either setter is shown to the user as a toast
                                // with the exception message rather than being only logged.
                                activity.showCustomCenterToast(e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
