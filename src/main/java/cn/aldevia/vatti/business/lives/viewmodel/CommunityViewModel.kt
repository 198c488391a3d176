/*
 * Pages through community posts on the IO dispatcher and publishes each page to dataArray,
 * signalling the last page through isEndTips. loadMore fetches the current page and then advances
 * it, while refresh resets the page and the end flag before calling loadMore.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.aldevia.vatti.base.net.model.PageRequestParam
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.CommunityDTO

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityViewModel : UserActionViewModel() {

    @Volatile
    private var isEnd = false
    private val pageSize = 20
    private var currentPage = 1
    private val isLoading = AtomicBoolean(false)

    val isEndTips = MutableLiveData<Boolean>()
    val dataArray = MutableLiveData<List<CommunityDTO>>()

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only one request runs at a time, and a call made while another is loading returns at
            // once without being queued.
            if (!isLoading.compareAndSet(false, true)) {
                return@launch
            }

            if (isEnd) {
                dataArray.postValue(java.util.ArrayList())
                isLoading.set(false)
                return@launch
            }

            val param = PageRequestParam(currentPage, pageSize)

            val data = LiveApiRepository.listCommunity(param)

            if (data.isSuccess()) {
                val page = data.data
                val list = page?.list ?: ArrayList()
                dataArray.postValue(list)
                // With pageSize 20, a page of 20 advances currentPage, while a page of 13 marks
                // the end and leaves the page unchanged. A failed request also leaves the page
                // unchanged, so the next call asks for that page again.
                if (list.isEmpty() || list.size < pageSize) {
                    isEnd = true
                    isEndTips.postValue(true)
                } else {
                    currentPage++
                }
            } else {
                netError.postValue(data)
            }

            isLoading.set(false)
        }
    }


    fun refresh() {
        isEnd = false
        currentPage = 1

        loadMore()
    }
}
