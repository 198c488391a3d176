/*
 * Retrofit interface for recipe favourites and recipe lists under the cooker-master-api paths,
 * which differ from the api/app paths of the other interfaces here. Each call returns an
 * Observable of RespMsg and is sent on subscribe.
 */
package cn.aldevia.vatti.http.api;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CollectionRecipes;
import cn.aldevia.vatti.bean.recipes.RecipesCancel;
import cn.aldevia.vatti.bean.recipes.RecipesListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Recipe lists and recipe favourites of the older recipe pages (classify list, my collections),
 * on the recipe favourite and list endpoints that SmartRecipesService also uses.
 */
public interface RecipesService {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/favorite/list")
    Observable<RespMsg<List<CollectionRecipes>>> getCollections(@Body Map<String, Object> params);

    /**
     * cancelCollection and cancelFavorite post to the same cancel path, each with a map body and
     * an Object result.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/favorite/cancel")
    Observable<RespMsg<Object>> cancelCollection(@Body Map<String, Object> params);

    /**
     * The batch cancel sends the list itself as a JSON array of RecipesCancel items, not a map.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/favorite/cancel/batch")
    Observable<RespMsg<Object>> cancelCollections(@Body List<RecipesCancel> recipes);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/favorite")
    Observable<RespMsg<Object>> addFavorite(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/favorite/cancel")
    Observable<RespMsg<Object>> cancelFavorite(@Body Map<String, Object> params);

    /**
     * getTypeTwoRecipeList posts to the ssr list path and getRecipeList to the plain list path;
     * both parse a List of RecipesListBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/ssr/recipe/list")
    Observable<RespMsg<List<RecipesListBean>>> getTypeTwoRecipeList(@Body Map<String, Object> params);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/cooker-master-api/app/recipe/list")
    Observable<RespMsg<List<RecipesListBean>>> getRecipeList(@Body Map<String, Object> params);
}
