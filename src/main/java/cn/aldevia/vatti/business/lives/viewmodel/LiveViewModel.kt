/*
 * Loads the data for one screen on IO coroutines and publishes it with postValue. refreshBanner
 * fetches banners, compares them with the cached copy through JsonUtils.format, and posts and
 * caches them only when they differ. refreshData runs the trial and usage requests at the same
 * time and waits for both. It then reports any failure to netError and still posts three content
 * sections.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.net.model.PageRequestParam
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.LiveBannerDTO
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTryNewDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.model.LiveCategory
import cn.aldevia.vatti.business.lives.model.LiveUIContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LiveViewModel: BaseViewModel() {

    /**
     * Gets no new value when a refresh returns banners whose formatted text matches the cache.
     */
    val bannerArray = MutableLiveData<List<LiveBannerDTO>>()
    val contentArray = MutableLiveData<List<LiveUIContent>>()

    fun refreshBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            val bannerData = LiveApiRepository.listBanner()
            if (bannerData.isSuccess) {
                // A null or empty data field gives an empty list, so a successful empty reply
                // still replaces a non-empty cache.
                val bannerArray = arrayListOf<LiveBannerDTO>().apply {
                    if (bannerData.data.isNullOrEmpty().not()) {
                        addAll(bannerData.data!!)
                    }
                }

                // Only publish and cache when the banners differ from the cached ones
                val currentBanner = AppStoreRepository.liveBannerCache()
                if (JsonUtils.format(currentBanner) != JsonUtils.format(bannerArray)) {
                    bannerArray.let { this@LiveViewModel.bannerArray.postValue(it) }
                    AppStoreRepository.updateLiveBanner(bannerArray)
                }
            } else {
                // On failure the banner LiveData and the cache are left as they were.
                netError.postValue(bannerData)
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both async blocks write this, so if both requests fail, the error from the later
            // assignment is the one reported.
            var errorData: NetResultData<*>? = null

            val tryArray = arrayListOf<LiveTryNewDTO>()
            val skillArray = arrayListOf<LiveSkillsDTO>()

            // Both requests start before either is awaited, so they overlap, and the sections are
            // built only after both finish.
            listOf(
                async {
                    val tryData = LiveApiRepository.listTrial(PageRequestParam(1, 10))
                    if (tryData.isSuccess) {
                        tryData.data?.let {
                            if (it.list.isNullOrEmpty().not()) {
                                tryArray.addAll(it.list!!)
                            }
                        }
                    } else {
                        errorData = tryData
                    }
                },
                async {
                    val familyId = AppStoreRepository.getFamilyId()
                    // Needs a stored family id, because the !! throws when getFamilyId returns
                    // null; it asks for page 1 with 4 items.
                    val caseData = LiveApiRepository.listUsage(ProductCaseReqDTO(null, currentPage = 1, pageSize = 4, familyId = familyId!!))
                    if (caseData.isSuccess) {
                        caseData.data?.let {
                            if (it.list.isNullOrEmpty().not()) {
                                skillArray.addAll(it.list!!)
                            }
                        }
                    } else {
                        errorData = caseData
                    }
                }
            ).forEach { it.await() }

            // A failure does not stop the content post, and the failed section goes out with an
            // empty list.
            errorData?.let { netError.postValue(it) }

            // The sections are always posted in the order TryNew, Skills, More, and More carries
            // no data here.
            listOf(
                LiveUIContent(category = LiveCategory.TryNew, data = tryArray),
                LiveUIContent(category = LiveCategory.Skills, data = skillArray),
                LiveUIContent(category = LiveCategory.More)
            ).let {list ->
                contentArray.postValue(list)
            }
        }
    }

}
