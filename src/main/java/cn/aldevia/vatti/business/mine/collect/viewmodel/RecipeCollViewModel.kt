/*
 * Loads the user's favorited recipes page by page, and adds or removes single favorites through
 * RecipeApiRepository, with every network call on the IO dispatcher. loadMore fetches the page at
 * currentPage, filtered by selectType unless it is ALL, and posts it through newData with a flag
 * marking the first page. It then moves to the next page, or marks the end when a page comes back
 * short. refresh resets the paging state and bumps loadGen so that a fetch started before it drops
 * its result. Favorite changes set the bean's isFavorite flag on success and broadcast the bean on
 * the event bus in every case.
 */
package cn.aldevia.vatti.business.mine.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.bean.recipes.PageBean
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean
import cn.aldevia.vatti.business.lives.viewmodel.UserActionViewModel
import cn.aldevia.vatti.business.mine.collect.api.RecipeApiRepository
import cn.aldevia.vatti.business.mine.collect.api.RecipeCollReqDTO
import cn.aldevia.vatti.business.mine.collect.model.CollRefreshData
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * desc: 厨房获取收藏列表
 */
class RecipeCollViewModel : UserActionViewModel() {

    /**
     * Set once a short page arrives; after that loadMore posts an empty, non-first result without
     * a request until refresh clears it.
     */
    @Volatile
    private var isEnd: Boolean = false
    private val pageSize: Int = 20
    private var currentPage = 1
    /**
     * Only one load runs at a time: the compareAndSet in loadMore lets a single caller through.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Generation counter: each load captures it, and a mismatch after the request means refresh
     * ran in the meantime.
     */
    @Volatile
    private var loadGen = 0
    private var selectType = MyRecipeMore.ALL

    private val isEndTips = MutableLiveData<Boolean>()

    val newData = MutableLiveData<CollRefreshData<RecipeDetailBean>>()


    val cancelColl = MutableLiveData<RecipeDetailBean>()

    val addColl = MutableLiveData<RecipeDetailBean>()




    fun cancelRecipeFavorite(bean: RecipeDetailBean) {
        viewModelScope.launch(Dispatchers.IO) {

            val data = RecipeApiRepository.cancelRecipeFavorite(RecipeCollReqDTO(bean.id))
            if (data.isSuccess()) {

                cancelColl.postValue(bean)
                bean.isFavorite = 0
            } else {
                netError.postValue(data)
            }
            // Posted on success and failure alike, so on failure listeners get the bean with its
            // isFavorite unchanged.
            LiveEventBus.get<RecipeDetailBean>("VMENU_UPDATE_RECIPE_COLL").post(bean)


       }





    }


    fun isEndTips() = isEndTips

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            // A call made while another load holds the flag simply returns and is not queued.
            if (!isLoading.compareAndSet(false, true)) return@launch
            val gen = loadGen

            if (isEnd) {
                newData.postValue(CollRefreshData(false, arrayListOf()))
                isLoading.set(false)
                return@launch
            }

            val pageReqDTO = PageBean()
            pageReqDTO.currentPage = currentPage
            pageReqDTO.pageSize = pageSize
            if (selectType != MyRecipeMore.ALL) {
                pageReqDTO.recipeType = selectType.code.toString()
            }

            val data = RecipeApiRepository.getMyRecipeFavorite(pageReqDTO)
            // The result is stale, so it is dropped without touching paging state; refresh has
            // already cleared isLoading.
            if (gen != loadGen) return@launch
            if (data.isSuccess()) {
                val list = ArrayList<RecipeDetailBean>()

                data.data?.let {
                    if (it.isNotEmpty()) {
                        list.addAll(it.map {
                            val bean = it.toRecipeDetailBean()
                            bean.isFavorite = 1
                            bean
                        })
                    }
                }

                // The flag is true only for page 1, so observers can replace the list rather than
                // append to it.
                newData.postValue(CollRefreshData(currentPage == 1, list))
                // With pageSize 20, a full page of 20 advances currentPage to 2, while a page of
                // 7, or an empty one, ends paging and posts the end tip.
                if (list.isEmpty() || list.size < pageSize) {
                    isEnd = true
                    isEndTips().postValue(true)
                } else {
                    currentPage += 1
                }

            } else {
                netError.postValue(data)
            }
            isLoading.set(false)
        }
    }

    /**
     * A null selectType keeps the previous filter.
     */
    fun refresh(selectType: MyRecipeMore?) {
        if (selectType != null) {
            this.selectType = selectType
        }
        // Resetting here lets loadMore fetch page 1 again even after the end was reached; a
        // load already running for the previous state is superseded and its result discarded.
        loadGen += 1
        isLoading.set(false)
        this.isEnd = false
        this.currentPage = 1
        loadMore()
    }

    fun saveRecipeFavorite(bean: RecipeDetailBean) {

        viewModelScope.launch(Dispatchers.IO) {

            val recipeFavoriteBean = RecipeFavoriteBean()
            recipeFavoriteBean.image = bean.image
            // The request identifies the recipe by its id converted to Long.
            recipeFavoriteBean.recipeId = bean.id.toLong()
            recipeFavoriteBean.name = bean.name
            recipeFavoriteBean.recipeType = bean.recipeType
            recipeFavoriteBean.time = bean.time

            val data = RecipeApiRepository.saveRecipeFavorite(recipeFavoriteBean)
            if (data.isSuccess()) {
                addColl.postValue(bean)
                bean.isFavorite = 1
            } else {
                netError.postValue(data)
            }

            LiveEventBus.get<RecipeDetailBean>("VMENU_UPDATE_RECIPE_COLL").post(bean)


        }
    }
}
