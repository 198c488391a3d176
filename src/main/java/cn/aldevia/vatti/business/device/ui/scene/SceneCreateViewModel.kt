/*
 * Loads the devices that can serve as a scene's condition and action, tracks which one of each is
 * chosen, and saves or deletes the scene through the scene service. The usual entry is
 * getUserSceneDetail. It reads a saved user scene by id, takes its sceneId and chosen devices, and
 * then always calls getSceneDetail. getSceneDetail rebuilds startList and endList from the scene's
 * device lists and marks or defaults the selections. For scene 204 with a condition device,
 * endList is filled instead by getNFCDevOrderKeys with one entry per order key. Every reply is
 * handled on the main thread and reported to the activity through refreshName or refreshData.
 */
package cn.aldevia.vatti.business.device.ui.scene

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import cn.belreren.base.net.rx.RetrofitManager
import cn.belreren.base.util.SharedPreferencesUtils
import cn.belreren.base.util.SysUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.bean.RespMsg
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.business.device.api.model.OrderKeyResponseDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailListResponseDTO
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding
import cn.aldevia.vatti.http.service.DeviceService
import cn.aldevia.vatti.http.service.SenceService
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.TreeMap

/**
 * Holds the activity for the whole request lifetime. Each subscriber gets the activity's loading
 * dialog, and results are pushed back by calling activity methods rather than through observable
 * state.
 */
class SceneCreateViewModel(private val activity: SceneCreateActivity) : ViewModel() {
    private val senceService: SenceService = RetrofitManager().getDefaultClient(SenceService::class.java)
    private val deviceService: DeviceService = RetrofitManager().getDefaultClient(DeviceService::class.java)
    /**
     * Set only by a code-200 reply in getSceneDetail. It is then read with non-null assertions in
     * the same callback.
     */
    var detailBean: ScenesDetailListResponseDTO? = null
        private set
    /**
     * startList holds condition devices with checkStatus 0. endList holds action devices with
     * checkStatus 0, or the entries built from order keys. Both are cleared before every refill.
     */
    val startList = ArrayList<DeviceListBean.ListBean>()
    val endList = ArrayList<DeviceListBean.ListBean>()
    var sceneId: String? = null//场景id
    var id: String? = null//场景详情id


    /**
     * The chosen condition device, matched against list entries by deviceId. It keeps its value
     * across reloads, so a reply only marks the matching entry rather than replacing the choice.
     */
    var conditionDevicesBean: DeviceListBean.ListBean? = null//前面
    var executionDevices: DeviceListBean.ListBean? = null//后面

    var userDetailBean: ScenesDetailResponseDTO? = null
        private set

    /**
     * Returns without a request when sceneId is empty, so callers must set sceneId (directly or
     * through getUserSceneDetail) first.
     */
    fun getSceneDetail(isHome: Boolean) {
        // 204暗码门锁
        if (TextUtils.isEmpty(sceneId)) {
            return
        }
        // TreeMap keeps the request keys in sorted order.
        val parameters = TreeMap<String, Any?>()
        parameters["accessToken"] = SharedPreferencesUtils.getString("login", "token")
        parameters["sceneId"] = sceneId
        parameters["familyId"] = AppStoreRepository.getFamilyId()

        senceService.getSceneDetailList(parameters)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                CustomDisposableForDatabinding<RespMsg<ScenesDetailListResponseDTO>>(activity, activity.noDismissdialogLoad) {
                override fun onNext(bean: RespMsg<ScenesDetailListResponseDTO>) {
                    super.onNext(bean)
                    // Any other code leaves detailBean, both lists and the selections untouched.
                    if (bean.code == 200) {
                        detailBean = bean.data
                        startList.clear()
                        endList.clear()
                        // Only entries with checkStatus 0 enter startList. Example: [A(1), B(0),
                        // C(0)] with no prior choice gives startList [B, C], and B becomes
                        // selected.
                        if (detailBean!!.conditionDeviceList != null && detailBean!!.conditionDeviceList.size > 0) {
                            for (deviceBean in detailBean!!.conditionDeviceList) {
                                if (deviceBean.checkStatus == 0) {
                                    startList.add(deviceBean)
                                }
                            }
                            if (conditionDevicesBean != null) {
                                // The match is searched over the full condition list, so an entry
                                // with a non-zero checkStatus can still be marked selected even
                                // though it is not in startList.
                                for (deviceBean in detailBean?.conditionDeviceList!!) {
                                    if (conditionDevicesBean?.deviceId == deviceBean?.deviceId) {
                                        deviceBean.isSelect = true
                                        break
                                    }
                                }
                            } else if (!startList.isNullOrEmpty()) {
                                conditionDevicesBean = startList[0]
                                conditionDevicesBean?.isSelect = true
                            }
                        }
                        // The guard at the top ensures sceneId is non-empty here. When it parses
                        // to 204 and a condition device is chosen, the action list from this reply
                        // is ignored.
                        if (conditionDevicesBean != null && (sceneId!!.toInt() == 204)) {
                            // getNFCDevOrderKeys clears endList synchronously, so the refreshData
                            // call below first runs with an empty endList. It runs again when the
                            // order keys arrive.
                            getNFCDevOrderKeys(conditionDevicesBean!!)
                        } else {
                            if (detailBean!!.actionDeviceList != null && detailBean!!.actionDeviceList.size > 0) {
                                for (deviceBean in detailBean!!.actionDeviceList) {
                                    if (deviceBean.checkStatus == 0) {
                                        endList.add(deviceBean)
                                    }
                                }
                                // Same rule as for conditions: mark the existing choice by
                                // deviceId, or default to the first eligible action device.
                                if (executionDevices != null) {
                                    for (deviceBean in detailBean!!.actionDeviceList) {
                                        if (executionDevices?.deviceId == deviceBean?.deviceId) {
                                            deviceBean.isSelect = true
                                            break
                                        }
                                    }
                                } else if (endList.isNotEmpty()) {
                                    executionDevices = endList[0]
                                    executionDevices?.isSelect = true
                                }
                            }
                        }
                        // Called after every code-200 reply, including the 204 path.
                        activity.refreshData()
                    }

                }
            })

    }

    /**
     * With no user scene id, it falls straight through to the scene detail load. Otherwise the
     * user scene is loaded first, and its sceneId drives the following getSceneDetail.
     */
    fun getUserSceneDetail(isHome: Boolean) {
        if (TextUtils.isEmpty(id)) {
            getSceneDetail(isHome)
            return
        }
        val parameters = TreeMap<String, Any?>()
        parameters["accessToken"] = SharedPreferencesUtils.getString("login", "token")
        parameters["id"] = id
        parameters["familyId"] = AppStoreRepository.getFamilyId()

        senceService.getUserSceneDetailList(parameters)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                CustomDisposableForDatabinding<RespMsg<ScenesDetailResponseDTO>>(activity, activity.noDismissdialogLoad) {
                override fun onNext(bean: RespMsg<ScenesDetailResponseDTO>) {
                    super.onNext(bean)
                    if (bean.code == 200 && null != bean.data) {
                        startList.clear()
                        endList.clear()
                        userDetailBean = bean.data
                        // sceneId is overwritten here before the getSceneDetail call below reads
                        // it.
                        sceneId = bean.data!!.sceneId
                        conditionDevicesBean = bean.data!!.conditionDevice
                        if (conditionDevicesBean != null) {
                            // Devices returned for a user scene carry their identifier in id.
                            // Copying it to deviceId lets the matching here, in getSceneDetail and
                            // in saveScene use one field.
                            conditionDevicesBean?.deviceId = conditionDevicesBean?.id
                        }
                        executionDevices = bean.data!!.executionDevice
                        if (executionDevices != null) {
                            executionDevices?.deviceId = executionDevices?.id
                        }
                        // Unlike getSceneDetail, no default selection is made here. Lists built
                        // here are cleared and rebuilt when the following getSceneDetail gets a
                        // code-200 reply, while the chosen devices set above carry over.
                        if ((bean.data!!.conditionDeviceList != null) && bean.data!!.conditionDeviceList!!.size > 0) {
                            if (conditionDevicesBean != null) {
                                for (listBean in bean.data!!.conditionDeviceList!!) {
                                    if (conditionDevicesBean?.deviceId == listBean.deviceId) {
                                        listBean.isSelect = true
                                        break
                                    }
                                }
                            }
                            for (deviceBean in bean.data!!.conditionDeviceList!!) {
                                if (deviceBean.checkStatus == 0) {
                                    startList.add(deviceBean)
                                }
                            }
                        }
                        if (bean.data!!.actionDeviceList != null && bean.data!!.actionDeviceList!!.size > 0) {
                            if (executionDevices != null) {
                                for (listBean in bean.data!!.actionDeviceList!!) {
                                    if (executionDevices?.deviceId == listBean.deviceId) {
                                        listBean.isSelect = true
                                        break
                                    }
                                }
                            }
                            for (deviceBean in bean.data!!.actionDeviceList!!) {
                                if (deviceBean.checkStatus == 0) {
                                    endList.add(deviceBean)
                                }
                            }
                        }
                        // Only the name is refreshed here; the device lists are shown after
                        // getSceneDetail answers.
                        activity.refreshName()
                    }
                    // 无论结果如何都再加载场景详情
                    getSceneDetail(isHome)
                }

                // A failed user scene load still falls through, so the screen can load the scene's
                // device lists.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    getSceneDetail(isHome)
                }
            })

    }


    /**
     * 获取设备的OrderKey列表，填入执行设备列表
     */
    fun getNFCDevOrderKeys(devBean: DeviceListBean.ListBean) {
        // Cleared before the request is sent, so any earlier action devices are gone even if the
        // request fails.
        endList.clear()
        var parameters = TreeMap<String, Any?>()
        parameters["accessToken"] = SharedPreferencesUtils.getString("login", "token")
        parameters["sceneSysId"] = sceneId
        parameters["timestamp"] = SysUtils.getTime()
        parameters["accessKeyId"] = Const.ACCESS_KEY_ID
        // When the sign is computed, the map holds accessToken, sceneSysId, timestamp and
        // accessKeyId. productId is added afterwards, so it is not part of what the sign is
        // computed over.
        parameters["sign"] = SysUtils.getMD5Sign(parameters, Const.APP_ACCESS_KEY_SECRET)
        parameters["productId"] = devBean.productId
        deviceService.getNFCDevOrderKeys(parameters)
            .doOnSubscribe(activity.noDismissdialogLoad)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                CustomDisposableForDatabinding<RespMsg<List<OrderKeyResponseDTO>>>(activity, activity.noDismissdialogLoad) {
                override fun onNext(bean: RespMsg<List<OrderKeyResponseDTO>>) {
                    super.onNext(bean)
                    if (200 == bean.code) {
                        // Each order key becomes a new list entry that borrows deviceName, sn and
                        // productId from the condition device. Its nickname comes from the key,
                        // and status is fixed at 1. Example: three keys give three endList
                        // entries. A null data list leaves endList empty, but refreshData still
                        // runs.
                        bean.data?.apply {
                            for (key in this) {
                                var bean = DeviceListBean.ListBean()
                                bean.nickname = key.getAppExplan()
                                bean.deviceName = devBean.deviceName
                                bean.key = key
                                bean.sn = devBean.sn
                                bean.productId = devBean.productId
                                bean.status = 1
                                endList.add(bean)
                            }

                        }
                        activity.refreshData()
                    }
                }
            })
    }

    //保存场景
    fun saveScene(isEdit: Boolean) {
        // The token comes from APP.getToken() here rather than from shared preferences as in the
        // loads. id is sent only for an existing user scene. Each device id is sent only when that
        // device is chosen.
        val parameters = TreeMap<String, Any?>()
        parameters["accessToken"] = APP.getToken()
        parameters["familyId"] = AppStoreRepository.getFamilyId()
        parameters["sceneId"] = sceneId
        if (!TextUtils.isEmpty(id)) {
            parameters["id"] = id
        }
        if (conditionDevicesBean != null) {
            parameters["conditionDeviceId"] = conditionDevicesBean?.deviceId
        }
        if (executionDevices != null) {
            parameters["executionDeviceId"] = executionDevices?.deviceId
        }
        if (isEdit) {
            // sceneStatus is sent only when editing; a new scene omits it.
            parameters["sceneStatus"] = 1
        }
        senceService.saveSceneDetail(parameters)
            .doOnSubscribe(activity.noDismissdialogLoad)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                CustomDisposableForDatabinding<RespMsg<Any>>(activity, activity.noDismissdialogLoad) {
                override fun onNext(bean: RespMsg<Any>) {
                    super.onNext(bean)
                    if (bean.code == 200) {
                        // Posts on the "UPDATE_SENCE" channel so its observers can reload scenes.
                        // The toast text depends on isEdit.
                        LiveEventBus.get<Boolean?>("UPDATE_SENCE").post(true)
                        if (isEdit) {
                            activity.showCustomCenterToast(R.string.preset_hint)
                        } else {
                            activity.showCustomCenterToast(R.string.str_toast_scene_perform)
                        }
                        // Closes every open activity except those of HomeActivity, then finishes
                        // this screen as well.
                        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                        activity.finish()
                    }
                }
            })

    }

    /**
     * 删除场景
     */
    fun deleteSystemScene() {
        // Sends only the token and the user scene id, so it relies on id having been set for this
        // scene. On success it broadcasts the same update event and closes the screen.
        val parameters = TreeMap<String, Any?>()
        parameters["accessToken"] = APP.getToken()
        parameters["id"] = id
        senceService.delScene(parameters)
            .doOnSubscribe(activity.noDismissdialogLoad)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                CustomDisposableForDatabinding<RespMsg<Any>>(activity, activity.noDismissdialogLoad) {
                override fun onNext(bean: RespMsg<Any>) {
                    super.onNext(bean)
                    if (bean.code == 200) {
                        LiveEventBus.get<Boolean?>("UPDATE_SENCE").post(true)
                        activity.finish()
                    }
                }
            })
    }
}
