/*
 * Exposes the recipe favorite calls (listing, saving and cancelling) as suspend functions over the
 * RecipeApi service obtained through shareProvider. Each one wraps the service call in apiCall and
 * then catchError, and returns a NetResultData to the caller.
 */
package cn.aldevia.vatti.business.mine.collect.api

import cn.aldevia.vatti.base.net.core.AbstractNetRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.bean.recipes.PageBean
import cn.aldevia.vatti.bean.recipes.RecipeBean
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean
import retrofit2.http.Body

object RecipeApiRepository : AbstractNetRepository<RecipeApi>(RecipeApi::class.java) {
    suspend fun getMyRecipeFavorite(@Body bean: PageBean) : NetResultData<List<RecipeBean>> {
        return catchError { apiCall(shareProvider().getMyRecipeFavorite(bean)) }
    }
    suspend fun saveRecipeFavorite(@Body bean: RecipeFavoriteBean) : NetResultData<Any> {
        return catchError { apiCall(shareProvider().saveRecipeFavorite(bean)) }
    }
    /**
     * Cancelling sends only the recipe id, while saving takes a full RecipeFavoriteBean.
     */
    suspend fun cancelRecipeFavorite(@Body dto: RecipeCollReqDTO) : NetResultData<Any> {
        return catchError { apiCall(shareProvider().cancelRecipeFavorite(dto)) }
    }
}
