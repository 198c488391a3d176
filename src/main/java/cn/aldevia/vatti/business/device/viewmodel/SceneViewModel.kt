/*
 * Runs scene network requests for the current family on the view model's coroutine scope and
 * publishes results through LiveData fields that the UI observes. Each request method reads the
 * family id from AppStoreRepository and stops silently when that id is null or blank. On failure
 * the response goes to netError, which comes from BaseViewModel, and the success field is not set.
 * listScenes merges two concurrent requests into one ScenesCache, and saveUserDevScene calls
 * listScenes after each save so the list is fetched again.
 */
package cn.aldevia.vatti.business.device.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.device.api.SceneApiRepository
import cn.aldevia.vatti.business.device.api.model.BindDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.DelDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.DevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.SaveDevSceneRequestDTO
import cn.aldevia.vatti.business.device.api.model.ScenesCache
import cn.aldevia.vatti.business.device.api.model.ScenesDetailResponseDTO
import cn.aldevia.vatti.business.device.store.ScenesStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SceneViewModel : BaseViewModel() {

    /**
     * Both bindUserDevScene and getUserSceneDetailList post here, so an observer cannot tell which
     * call produced a value.
     */
    val sceneDetail = MutableLiveData<ScenesDetailResponseDTO>()
    /**
     * Only delUserDevScene posts here, and it always posts null, so this field works as a
     * completion signal.
     */
    val sendIdData = MutableLiveData<String>()
    val scenesResult = MutableLiveData<ScenesCache?>()
    val saveResult = MutableLiveData<Boolean>()

    /**
     * 读取缓存场景
     */
    fun cacheScenes(familyId: String? = AppStoreRepository.familyId): ScenesCache? {
        // Unlike listScenes, this passes a null or blank id to the store unchanged.
        return ScenesStoreRepository.findCacheScenes(familyId)
    }

    /**
     * 获取家庭场景列表和推荐场景
     */
    fun listScenes(familyId: String? = AppStoreRepository.familyId) {
        if (familyId.isNullOrBlank()) return
        viewModelScope.launch {

            var error: NetResultData<*>? = null
            // Both async blocks add to this single cache object, and each one fills its own list.
            val scenesCache = ScenesCache(familyId)
            // Both requests run at the same time. If both fail, error holds whichever response was
            // assigned last.
            listOf(
                async {
                    SceneApiRepository.listScenes(familyId).run {
                        if (this.isSuccess()) {
                            if (this.data?.isNotEmpty() == true) {
                                scenesCache.scenesArray.addAll(this.data!!)
                            }
                        } else {
                            error = this
                        }
                    }
                },
                async {
                    SceneApiRepository.listRecommend(familyId).run {
                        if (this.isSuccess()) {
                            if (this.data?.isNotEmpty() == true) {
                                scenesCache.recommendArray.addAll(this.data!!)
                            }
                        } else {
                            error = this
                        }
                    }
                }
            ).forEach { it.await() }

            // This is posted even when a request failed, so the UI still gets the list from
            // whichever request succeeded.
            scenesResult.postValue(scenesCache)

            // The cache is stored only when both requests succeed. A failure on either side leaves
            // the previously stored cache as it was.
            if (error != null) {
                netError.postValue(error!!)
            } else {
                ScenesStoreRepository.addScenesCache(familyId, scenesCache)
            }
        }
    }

    /**
     *  绑定设备自带的场景
     */
    fun bindUserDevScene(deviceId: String) {
        // This runs on the IO dispatcher, which is why every result is delivered with postValue
        // instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.familyId
            if (familyId.isNullOrBlank()) return@launch

            val build = BindDevSceneRequestDTO(deviceId, familyId)

            SceneApiRepository
                .bindUserDevScene(build)
                .run login@{
                    if (!this.isSuccess()) {
                        netError.postValue(this)
                        return@login
                    }

                    sceneDetail.postValue(this.data)
                }
        }
    }

    /**
     * 删除设备场景
     */
    fun delUserDevScene(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.familyId
            if (familyId.isNullOrBlank()) return@launch

            val build = DelDevSceneRequestDTO(id)

            SceneApiRepository
                .delUserDevScene(build)
                .run login@{
                    if (!this.isSuccess()) {
                        netError.postValue(this)
                        return@login
                    }

                    // The deleted scene's id is not posted back. Observers only learn that the
                    // delete succeeded.
                    sendIdData.postValue(null)
                }
        }
    }

    /**
     *  设备自带场景详情
     */
    fun getUserSceneDetailList(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.familyId
            if (familyId.isNullOrBlank()) return@launch

            // Unlike bindUserDevScene, this request is built the same way but fetches the existing
            // scene details instead of binding new ones.
            val build = DevSceneRequestDTO(deviceId, familyId)

            SceneApiRepository
                .getUserSceneDetailList(build)
                .run login@{
                    if (!this.isSuccess()) {
                        netError.postValue(this)
                        return@login
                    }

                    sceneDetail.postValue(this.data)
                }
        }
    }

    /**
     * 更新设备自带的场景
     */
    fun saveUserDevScene(bean: SaveDevSceneRequestDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val familyId = AppStoreRepository.familyId
            if (familyId.isNullOrBlank()) return@launch

            bean.run {
                SceneApiRepository
                    .saveUserDevScene(this)
                    .run {
                        // saveResult gets the success flag before netError is posted. listScenes
                        // runs whatever the outcome, so the list reloads even after a failed save.
                        // listScenes launches its own coroutine, so this code does not wait for
                        // the reload to finish.
                        saveResult.postValue(this.isSuccess())
                        listScenes()
                        if (!this.isSuccess()) {
                            netError.postValue(this)
                            return@launch
                        }
                    }
            }
        }
    }
}
