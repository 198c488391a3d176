/*
 * Pages through usage-skill entries for an optional type filter and the current family, publishing
 * batches to newData, the end-of-list signal to isEndTips and failures to netError. Loads run on
 * the IO dispatcher one at a time under isLoading. refresh increments generation before it resets
 * the filter and page, so a fetch that started earlier sees a changed generation and drops its
 * response.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO
import cn.aldevia.vatti.business.lives.api.model.ProductCaseReqDTO
import cn.aldevia.vatti.business.lives.model.LiveRefreshData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductSkillViewModel : UserActionViewModel() {
    private var selectType: String? = null
    private val pageSize = 20
    @Volatile
    private var isEnd = false
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)
    private val generation = AtomicInteger(0)

    val isEndTips = MutableLiveData<Boolean>()
    val newData = MutableLiveData<LiveRefreshData<LiveSkillsDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoading.compareAndSet(false, true)) {
                return@launch
            }
            val gen = generation.get()
            if (isEnd) {
                newData.postValue(LiveRefreshData(false, arrayListOf()))
                isLoading.set(false)
                return@launch
            }
            // familyId must be non-null before any load gets this far, since the !! throws a
            // NullPointerException when it is null.
            val reqDto = ProductCaseReqDTO(selectType?.let { listOf(it) }, currentPage, pageSize, AppStoreRepository.familyId!!)
            val resp = LiveApiRepository.listUsage(reqDto)
            // Clearing isLoading here could release the flag held by the load that refresh
            // started, so this stale result is dropped and the flag is left alone.
            if (gen != generation.get()) {
                return@launch
            }
            if (resp.isSuccess()) {
                val items = resp.data?.list ?: arrayListOf()
                newData.postValue(LiveRefreshData(currentPage == 1, items))
                // A batch of 20 advances the page, while fewer items mark the end and post
                // isEndTips.
                if (items.isNotEmpty() && items.size >= pageSize) {
                    currentPage++
                } else {
                    isEnd = true
                    isEndTips.postValue(true)
                }
            } else {
                netError.postValue(resp)
            }
            isLoading.set(false)
        }
    }

    fun refresh(selectType: String?) {
        generation.incrementAndGet()
        this.selectType = selectType
        isEnd = false
        currentPage = 1
        isLoading.set(false)
        loadMore()
    }
}
