/*
 * Retrofit service for recipe favorites: save one, cancel one, and list a page of them. Each
 * method is a Kotlin suspend function seen from Java, so callers pass a Continuation and get the
 * decoded NetResultData back through it.
 */
package cn.aldevia.vatti.business.mine.collect.api;

import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths begin with a slash, so Retrofit resolves them against the host root rather than the
 * base URL's path.
 */
public interface RecipeApi {
    /**
     * 保存我的菜谱收藏
     */
    @POST("/cooker-master-api/app/recipe/favorite")
    Object saveRecipeFavorite( @Body RecipeFavoriteBean reqDto, Continuation<? super NetResultData<Object>> continuation);
    /**
     * 删除我的菜谱收藏（取消收藏）
     */
    @POST("/cooker-master-api/app/recipe/favorite/cancel")
    Object cancelRecipeFavorite( @Body RecipeCollReqDTO reqDto, Continuation<? super NetResultData<Object>> continuation);

    /**
     * 查看我的菜谱收藏
     */
    @POST("/cooker-master-api/app/recipe/favorite/list")
    Object getMyRecipeFavorite( @Body PageBean dto, Continuation<? super NetResultData<List<RecipeBean>>> continuation);

}
