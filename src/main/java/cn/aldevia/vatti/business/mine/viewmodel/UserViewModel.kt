/*
 * Backs the user profile screens. Each public method launches an IO coroutine on viewModelScope,
 * calls a repository and publishes the result through one of the LiveData fields with postValue,
 * or through netError when the response fails. User data goes from the local cache to a server
 * refresh in syncUser, which also updates AccountManager. Several writes chain into reads:
 * modifyUser re-syncs the user and posts a bus event, modifyAvatar uploads and then calls
 * modifyUser with the returned URL, and saveTag reloads the tags. The toggle methods post the
 * earlier state back on failure so bound switches revert.
 */
package cn.aldevia.vatti.business.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.utils.FileTools
import cn.aldevia.vatti.base.utils.StringUtils
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.AppUpdateEvent
import cn.aldevia.vatti.bus.event.UserModifyEvent
import cn.aldevia.vatti.business.account.AccountManager
import cn.aldevia.vatti.business.family.api.FamilyApiRepository
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaDTO
import cn.aldevia.vatti.business.mine.api.UploadApiRepository
import cn.aldevia.vatti.business.mine.api.UserApiRepository
import cn.aldevia.vatti.business.mine.api.model.AiHelperDTO
import cn.aldevia.vatti.business.mine.api.model.UserHealthTagDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import cn.aldevia.vatti.business.mine.api.model.UserModifyDTO
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoDTO>()
    val disturbEnable = MutableLiveData<Boolean>()
    val tagInfo = MutableLiveData<List<UserHealthTagDTO>>()
    val aiHelper = MutableLiveData<AiHelperDTO>()
    val autoOta = MutableLiveData<FamilyAutoOtaDTO>()

    /**
     * Fetches the server user and, on success, gives the response data to AccountManager while
     * posting the result of copy() to userInfo. On failure the whole response goes to netError.
     */
    private suspend fun syncUser() {
        val response = UserApiRepository.getUserInfo()
        val info = response.data
        if (response.isSuccess) {
            val newUser = info?.copy()
            AccountManager.updateUserInfo(info!!)
            userInfo.postValue(newUser)
        } else {
            netError.postValue(response)
        }
    }


    /**
     * Posts the cached user first, if there is one, and then syncs with the server. With userCache
     * true, a cache hit ends there; for example, userCache true with an empty cache still calls
     * syncUser.
     */
    fun refreshUserInfo(userCache: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = AppStoreRepository.getUserInfo()
            if (info != null) userInfo.postValue(info)

            // A cached user is enough when the caller asks for the cache
            if (userCache && info != null) {
                return@launch
            }

            syncUser()
        }
    }


    fun modifyUser(info: UserModifyDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = UserApiRepository.modifyUser(info)
            if (response.isSuccess) {
                // Runs in the same coroutine, so UserModifyEvent is posted only after the
                // re-fetched user has been posted.
                syncUser()
                LiveBus.post(UserModifyEvent())
            } else {
                netError.postValue(response)
            }
        }
    }

    fun checkAppUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val info = UserApiRepository.checkAppVersion().data
            if (info != null) {
                LiveBus.post(AppUpdateEvent(info))
            }
        }
    }

    fun checkDisturb() {
        viewModelScope.launch(Dispatchers.IO) {
            // Missing data, or a null isEnable, reads as disabled.
            disturbEnable.postValue(UserApiRepository.getDisturbInfo().data?.isEnable ?: false)
        }
    }

    fun enableDisturb(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = UserApiRepository.changeDisturb(enable)
            if (response.isSuccess) {
                disturbEnable.postValue(enable)
            } else {
                // Posts the state from before the toggle so an observer can reset the switch.
                disturbEnable.postValue(!enable)
            }
        }
    }

    fun modifyAvatar(user: UserInfoDTO, src: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            // src is either a drawable resource id or a local file path
            val file = if (src is Int) {
                // A resource id is first copied to a file named with the first 8 characters of a
                // UUID, so the upload always gets a File.
                val name = "avatar-${StringUtils.genUUID().substring(0, 8)}.png"
                FileTools.copyResourceToFile(src, name)
            } else {
                File(src as String)
            }
            val response = UploadApiRepository.uploadAvatar(user, file)
            if (response.isSuccess) {
                // modifyUser launches its own coroutine, so the profile update runs apart from
                // this one.
                modifyUser(UserModifyDTO(picUrl = response.data!!.url!!))
            } else {
                netError.postValue(response)
            }
            // Runs after either outcome, so a file passed in by path is deleted too.
            file.delete()
        }
    }

    fun loadTag() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = UserApiRepository.listTag()
            if (response.isSuccess) {
                // Observers get an empty list when the data is null, while the cache receives the
                // raw data.
                tagInfo.postValue(response.data ?: arrayListOf())
                AppStoreRepository.updateHealthTag(response.data)
            } else {
                netError.postValue(response)
            }
        }
    }

    fun loadTagSync(): List<UserHealthTagDTO> {
        // Reads the cache on the calling thread, with no coroutine.
        return AppStoreRepository.getHealthTag()
    }

    fun saveTag(list: List<UserHealthTagDTO>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = UserApiRepository.saveTag(list)
            if (response.isSuccess) {
                loadTag()
            } else {
                // Restores observers to the cached tags, which drops the unsaved edits.
                tagInfo.postValue(AppStoreRepository.getHealthTag())
                netError.postValue(response)
            }
        }
    }

    fun getAiHelperInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = UserApiRepository.getAiHelperInfo()
            if (response.isSuccess) {
                aiHelper.postValue(response.data)
            } else {
                netError.postValue(response)
            }
        }
    }

    fun checkOtaAutoUpdate(param: FamilyAutoOtaDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = FamilyApiRepository.genSilentUpgrade(param)
            // Posted whatever the response status, so the value can be null.
            autoOta.postValue(response.data)
        }
    }

    fun enableOtaAutoUpdate(param: FamilyAutoOtaDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = FamilyApiRepository.saveSilentUpgrade(param)
            if (response.isSuccess) {
                autoOta.postValue(param)
            } else {
                // Revert the toggled state when saving failed
                param.state = if (param.state == 1) 0 else 1
                autoOta.postValue(param)
            }
        }
    }
}
