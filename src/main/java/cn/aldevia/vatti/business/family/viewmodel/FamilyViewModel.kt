/*
 * Manages family data for the UI: it loads the family list, tracks the selected family and runs
 * family, member, invite, city and environment-device requests, each on an IO coroutine. Results
 * come back through the MutableLiveData fields below via postValue, and failed requests go to
 * netError. The selected family id and the family list are persisted in AppStoreRepository, and
 * checkFamily is where selection is settled. checkFamily then triggers refreshEnv and
 * refreshWeather and may broadcast FamilySelectEvent. Weather is kept in a companion cache shared
 * by every instance, so a stored result can be shown before the network reply arrives.
 */
package cn.aldevia.vatti.business.family.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.FamilyRefreshEvent
import cn.aldevia.vatti.bus.event.FamilySelectEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.family.CityRepository
import cn.aldevia.vatti.business.family.api.FamilyApiRepository
import cn.aldevia.vatti.business.family.api.model.FamilyAreaDTO
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO
import cn.aldevia.vatti.business.family.api.model.SaveFamilyEnvDevRequestDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

class FamilyViewModel : BaseViewModel() {

    companion object {
        //天气缓存
        private val weatherCache by lazy { AppStoreRepository.weatherCache }

        /**
         * Requires areaCode to be set, because the !! throws otherwise; refreshWeather fills it in
         * before calling this. The whole map is persisted again on each call.
         */
        private fun FamilyWeatherDTO.cacheWeather() {
            weatherCache[this.areaCode!!] = this
            AppStoreRepository.cacheWeather(weatherCache)
        }

        private fun findWeather(adcode: String?): FamilyWeatherDTO? {
            return weatherCache[adcode]
        }
    }

    //家庭array
    val familyArray = MutableLiveData<List<FamilyResultDTO>>()

    //当前选中的family
    val familySelect = MutableLiveData<FamilyResultDTO>()

    //邀请家庭成员结果
    val inviteResult = MutableLiveData<Boolean>()

    //邀请接受和拒绝的结果
    val acceptResult = MutableLiveData<Boolean>()

    //环境部件array
    val envArray = MutableLiveData<List<FamilyEnvDTO>>()

    //环境设备array
    val envDevArray = MutableLiveData<List<DeviceDetailDTO>>()

    //家庭成员
    val memberArray = MutableLiveData<List<FamilyMemberDTO>>()

    //修改结果，具体结果每个修改动作会有区分消息
    val modifyResult = MutableLiveData<Int?>()

    //天气结果，此处会缓存
    val weather = MutableLiveData<FamilyWeatherDTO?>()

    //选择城市结果
    val cityResult = MutableLiveData<LocatedCity>()

    //加入家庭成功后回调
    val joinResult = MutableLiveData<String>()

    //产生通用邀请token返回
    val familyTokenResult = MutableLiveData<String>()

    //家庭邀请消息返回
    val inviteArray = MutableLiveData<List<AliPushInviteMessage>>()

    /**
     * Settles which family is selected, persists the choice and fans out the dependent refreshes.
     * It is called from IO coroutines, so every LiveData update uses postValue.
     */
    private fun checkFamily(
        targetFamilyId: String?,
        result: List<FamilyResultDTO>
    ) {
        // An empty list changes nothing: selection, persisted data and observers are all left as
        // they were.
        if (result.isEmpty()) {
            return
        }
        // A null or blank target falls back to the stored id. For example, with target null,
        // stored "A" and list [B, A], A is selected and needNotify is false. With stored "C", B is
        // selected and needNotify is true.
        val safeTargetFamilyId = if (targetFamilyId.isNullOrBlank()) {
            AppStoreRepository.getFamilyId()
        } else {
            targetFamilyId
        }
        //默认选择上次选择的，若没有则选择第一个
        var familyId: String? = safeTargetFamilyId
        var selected: FamilyResultDTO? = result.firstOrNull { familyId == it?.familyId }
        val needNotify = selected == null
        if (needNotify) {
            selected = result.first()
            familyId = selected.familyId
        }
        // Only the chosen entry's flag is set here. Entries parsed from cache or network are
        // expected to start unselected.
        selected!!.isSelect = true
        //选中更新通知label
        AppStoreRepository.updateFamilyId(familyId ?: "")
        AppStoreRepository.updateFamily(result)

        //无区域且无定位时默认北京
        if (selected.area == null) {
            if (LocationHelper.getCacheLocation() == null) {
                selected.area =
                    FamilyAreaDTO(adcode = "110000", name = "北京")
            }
        }

        familySelect.postValue(selected)
        familyArray.postValue(result)
        //对应数据刷新
        refreshEnv(familyId!!)
        refreshWeather(selected)
        //全局广播
        if (needNotify) {
            LiveBus.post(FamilySelectEvent(selected))
        }

    }

    /**
     * Resolves the area in this order: the family's own area, then the fixed default when no
     * location is cached, then a server lookup by longitude and latitude. A lookup that returns no
     * area posts null weather.
     */
    fun refreshWeather(family: FamilyResultDTO) {
        //优先使用缓存
        viewModelScope.launch(Dispatchers.IO) {
            //家庭无区域时，使用定位
            val cacheLocation = LocationHelper.getCacheLocation()
            var area =
                family.area ?: if (cacheLocation == null) //若定位信息为空则固定北京
                    FamilyAreaDTO(adcode = "110000", name = "北京")
                else {
                    val result = FamilyApiRepository.findArea(
                        cacheLocation.longitude,
                        cacheLocation.latitude
                    )
                    result.data
                }
            if (area == null) {
                weather.postValue(null)
                return@launch
            }
            val findWeather = findWeather(area.adcode)
            // A cached hit is posted first, so observers may receive weather twice: the stored
            // value, then the fresh one.
            if (findWeather != null) {
                weather.postValue(findWeather)
            }
            //拉取结果若成功进行结果缓存
            val weatherResult = FamilyApiRepository.getWeather(area.adcode)
            if (weatherResult.isSuccess) {
                if (weatherResult.data != null) {
                    weatherResult.data?.areaCode = area.adcode
                    weatherResult.data?.areaName = area.name
                    weatherResult.data?.cacheWeather()
                }
                // On success this posts data even when it is null, which replaces any cached value
                // already shown. On failure the cached value stays visible.
                weather.postValue(weatherResult.data)
            } else {
                netError.postValue(weatherResult)
            }
        }
    }

    /**
     * With useCache true, the stored list is shown first and then replaced only if the network
     * list serialises differently. With useCache false, json stays null, so the network result is
     * always applied and FamilyRefreshEvent is broadcast at the end.
     */
    fun refreshFamilyInfo(selectId: String? = null, useCache: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            //先显示缓存
            var json: String? = null
            if (useCache) {
                json = AppStoreRepository.getFamilyInfo()
                if (!json.isNullOrBlank()) {
                    val array = JsonUtils.parseArray(json, FamilyResultDTO::class.java).toList()
                    checkFamily(selectId, array.toMutableList())
                }
            }

            //刷新数据
            val result = FamilyApiRepository.listFamily()
            //拉取结果若成功进行缓存
            if (result.isSuccess) {
                // Comparing the serialised result against the cached string skips a second
                // selection pass, with its env and weather refreshes, when nothing has changed.
                if (result.data != null && JsonUtils.format(result.data) != json) {
                    checkFamily(selectId, result.data!!)
                }
                // A user with no families gets one created automatically, named after their phone
                // number or the default name. createFamily runs in its own coroutine, so this
                // coroutine does not wait for it.
                if (result.data == null || result.data!!.isEmpty()) {
                    val phone = AppStoreRepository.getUserPhone()
                    if (TextUtils.isEmpty(phone)) {
                        createFamily("我")
                    } else {
                        createFamily(phone!!)
                    }

                }
            } else {
                netError.postValue(result)
            }
            //不使用缓存时通知刷新
            if (!useCache) {
                LiveBus.post(FamilyRefreshEvent())
            }
        }
    }

    fun refreshEnv(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.listEvn(familyId)
            if (result.isSuccess) {
                // A successful reply with null data is shown as an empty list.
                envArray.postValue(result?.data ?: ArrayList())
            } else {
                netError.postValue(result)
            }
        }
    }

    fun refreshMember(familyId: String?) {
        //没选中家庭直接为空
        if (familyId.isNullOrBlank()) {
            memberArray.postValue(ArrayList())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.listMember(familyId)
            if (result.isSuccess) {
                memberArray.postValue(result?.data ?: ArrayList())
            } else {
                netError.postValue(result)
            }
        }
    }

    fun refreshEnvDev(familyId: String, keyId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.listEnvDev(familyId, keyId)
            if (result.isSuccess) {
                //控制下选中
                if (result.data != null && result.data?.deviceList != null) {
                    // Only the first device whose name equals checkedDeviceName is marked, because
                    // of the break. A copy of the list is posted.
                    for (deviceBean in result.data!!.deviceList!!) {
                        if (deviceBean.deviceName.equals(result.data?.checkedDeviceName)) {
                            deviceBean.isSelect = true
                            break
                        }
                    }
                    envDevArray.postValue(result.data!!.deviceList!!.toMutableList())
                } else {
                    envDevArray.postValue(ArrayList())
                }
            } else {
                netError.postValue(result)
            }
        }
    }


    /**
     * Requires info to be present in array: first throws NoSuchElementException otherwise. Every
     * entry is unselected before the match is flagged, so exactly one family stays selected.
     */
    fun changeFamily(info: FamilyResultDTO, array: List<FamilyResultDTO>) {
        viewModelScope.launch(Dispatchers.IO) {
            val needRestoreList = ArrayList<FamilyResultDTO>()
            val selected = array.first { info?.familyId == it.familyId }
            //默认选择后，将其余的恢复
            array.forEach {
                needRestoreList.add(it)
                it.isSelect = false
            }
            selected.isSelect = true


            //切换选中家庭后，需要把label更新，告知后续查询
            AppStoreRepository.updateFamilyId(info.familyId ?: "")
            LiveBus.post(FamilyRefreshEvent())
            LiveBus.post(FamilySelectEvent(selected))
        }
    }

    fun modifyName(familyId: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.modifyName(familyId, name)
            if (result.isSuccess) {
                // modifyResult carries a string resource id that names the action that succeeded.
                // Failures post null alongside netError.
                modifyResult.postValue(R.string.family_modify_name_success)
            } else {
                modifyResult.postValue(null)
                netError.postValue(result)
            }
        }
    }

    fun deleteFamily(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.deleteFamily(familyId)
            if (result.isSuccess) {
                //清除选中家庭
                AppStoreRepository.updateFamilyId("")
                modifyResult.postValue(R.string.family_modify_name_delete)
            } else {
                modifyResult.postValue(null)
                netError.postValue(result)
            }
        }
    }

    fun deleteMember(familyId: String, userId: String, isDelete: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.deleteMember(familyId, userId)
            if (result.isSuccess) {
                //退出家庭时清除选中家庭
                if (!isDelete) {
                    AppStoreRepository.updateFamilyId("")
                }
                modifyResult.postValue(if (isDelete) R.string.family_delete_tip else R.string.family_modify_name_exit)
            } else {
                modifyResult.postValue(null)
                netError.postValue(result)
            }
        }
    }

    fun createFamily(familyName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.createFamily(familyName)
            if (result.isSuccess) {
                //创建后选中新家庭
                AppStoreRepository.updateFamilyId(result.data?.familyId ?: "")
                modifyResult.postValue(R.string.family_modify_name_create)
            } else {
                modifyResult.postValue(null)
                netError.postValue(result)
            }
        }
    }

    fun saveFamilyArea(familyId: String, adcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.saveFamilyArea(familyId, adcode)
            if (result.isSuccess) {
                // Only success is reported here. A failure goes to netError without resetting
                // modifyResult.
                modifyResult.postValue(R.string.family_modify_name_success)
            } else {
                netError.postValue(result)
            }
        }
    }

    fun inviteMember(familyId: String, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.inviteMember(familyId, phone)
            if (result.isSuccess) {
                // Both this result and acceptResult in acceptInvite are posted only as true.
                // Failures go to netError instead.
                inviteResult.postValue(true)
            } else {
                netError.postValue(result)
            }
        }
    }

    fun acceptInvite(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.acceptInvite(familyId)
            if (result.isSuccess) {
                acceptResult.postValue(true)
            } else {
                netError.postValue(result)
            }
        }
    }

    fun genCode(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.genCode(familyId)
            if (result.isSuccess) {
                if (result.data != null) {
                    // The token is posted as the string form of data. A successful reply with null
                    // data posts nothing.
                    familyTokenResult.postValue(result.data!!.toString())
                }
            } else {
                netError.postValue(result)
            }
        }
    }

    fun acceptCode(inviteCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.acceptCode(inviteCode)
            if (result.isSuccess) {
                //刷新家庭
                refreshFamilyInfo((result.data?.id), false)
                joinResult.postValue(result.message)
            } else {
                netError.postValue(result)
            }
        }
    }


    fun refreshHotCity() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null reply leaves the previously cached hot cities untouched.
            val result = FamilyApiRepository.listHotCity()?.data
            //拉取结果不为空时进行缓存
            if (result != null) {
                CityRepository.updateHotCities(result)
            }
        }
    }

    /**
     * Returns whatever CityRepository holds now, so results appear only after refreshHotCity has
     * finished at least once.
     */
    fun listHostCities(): List<HotCity> {
        return CityRepository.hotCities()
    }

    fun findArea(longitude: Double, latitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.findArea(longitude, latitude).data
            if (result != null) {
                // The area name is passed as both of the first two arguments. A failed lookup
                // posts nothing.
                cityResult.postValue(LocatedCity(result.name, result.name, result.adcode))
            }
        }
    }

    /**
     * After a successful save, the selection is updated locally instead of being reloaded.
     * envDevArray.value holds the last value set, and a value still pending from postValue is not
     * included.
     */
    fun saveEnvDev(params: SaveFamilyEnvDevRequestDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.saveEnvDev(params)
            if (result.isSuccess) {
                //控制下选中
                if (envDevArray.value != null) {
                    for (deviceBean in envDevArray.value!!) {
                        // This marks every device whose name matches, since continue does not stop
                        // the loop, and clears all the others. The same list instance is then
                        // posted again.
                        if (deviceBean.deviceName.equals(params.deviceName)) {
                            deviceBean.isSelect = true
                            continue
                        } else {
                            deviceBean.isSelect = false
                        }
                    }
                    envDevArray.postValue(envDevArray.value)
                } else {
                    envDevArray.postValue(ArrayList())
                }
            } else {
                netError.postValue(result)
            }
        }
    }

    /**
     * An accepted invite reloads families without the cache. needSwitch selects the joined family;
     * otherwise the stored id is kept. A rejected invite only posts acceptResult false.
     */
    fun handleInvite(familyId: String, accept: Boolean, needSwitch: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            val result =
                if (accept) FamilyApiRepository.acceptInvite(familyId) else FamilyApiRepository.rejectInvite(
                        familyId
                    )
            if (result.isSuccess) {
                //做自动切换流程
                if (accept) {
                    val switchId = if (needSwitch) familyId else AppStoreRepository.getFamilyId()
                    refreshFamilyInfo(switchId, false)
                }
                // acceptResult carries the accept flag, so observers can tell an accept from a
                // reject.
                acceptResult.postValue(accept)
            } else {
                netError.postValue(result)
            }

        }
    }

    fun getInvFamilyList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = FamilyApiRepository.getInvFamilyList()
            if (result.isSuccess) {
                // A successful reply with null data leaves inviteArray unchanged.
                if (result.data != null) {
                    inviteArray.postValue(result.data)
                }
            } else {
                netError.postValue(result)
            }
        }
    }

}
