/*
 * Declares the Retrofit endpoint contract for recipe features. These cover recipe details and
 * lists, filter tags, search suggestions and history, home-page recommendations, favorites,
 * scores, custom recipes, cooking sessions and device lookups. Retrofit's create() turns the
 * interface into an implementation, where each method maps to one HTTP request and returns a
 * Flowable carrying the server's RespMsg envelope with a typed payload. Most calls POST a JSON
 * body that the caller builds, usually a loosely typed Map, so the field names the server expects
 * are fixed only by the callers. The interface keeps no state, so any ordering between calls, such
 * as starting a cooking session before sending next steps, is left to callers and the server.
 */
package cn.aldevia.vatti.http.service;

import io.reactivex.Flowable;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.SpecialRrpcRespone;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingFinishBean;
import cn.aldevia.vatti.bean.recipes.IngredientBean;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.bean.recipes.RecipeRecBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.bean.recipes.RequestSetRecipeBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenHomeWordBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every path starts with a slash, so Retrofit resolves it from the host of the configured base URL
 * and drops any path that base URL carries. Two prefixes are in use, cooker-master-app-api and
 * cooker-master-api/app, so moving an endpoint between them changes the server route it reaches.
 * With the RxJava 2 adapter, no request is sent until the Flowable is subscribed, and a non-2xx
 * reply arrives as an error rather than as a RespMsg. Two names are overloaded:
 * getRecipeDetail(String) does a GET with a path segment while getRecipeDetail(Map) POSTs
 * elsewhere, and getRecipeRecList() and getRecipeRecList(Map) hit different paths, so the argument
 * type picks the endpoint.
 */
public interface SmartRecipesService {
    /**
     * 根据菜谱id获取菜谱详情
     */
    @GET("/cooker-master-app-api/recipe/detail/{recipeId}")
    Flowable<RespMsg<SmartRecipesDetailBean>> getRecipeDetail(@Path("recipeId") String recipeId);

    //-----过滤部分-----
    /**
     * 获取分类列表
     */
    @POST("/cooker-master-api/app/category/list")
    Flowable<RespMsg<ArrayList<RecipeTagBean>>> getCategoryList(@Body Map<String, Object> obj);

    /**
     * 获取所有过滤器列表
     * 展示在菜谱过滤器中
     */
    @POST("/cooker-master-api/app/recipe/all/recommend/list")
    Flowable<RespMsg<ArrayList<RecipeTagBean>>> getAllFilterList(@Body Map<String, Object> obj);

    /**
     * 保存过滤器列表
     */
    @POST("/cooker-master-api/app/recipe/recommend/tag/save")
    Flowable<RespMsg<Object>> saveFilterList(@Body ArrayList<RecipeTagBean> obj);

    /**
     * 重置默认过滤器列表
     */
    @POST("/cooker-master-api/app/recipe/default/recommend/tag/reset")
    Flowable<RespMsg<ArrayList<RecipeTagBean>>> resetDefRecTagList(@Body Map<String, Object> obj);

    /**
     * 获取默认过滤显示的过滤器
     * 展示在菜谱首页
     */
    @POST("/cooker-master-api/app/recipe/default/recommend/list")
    Flowable<RespMsg<ArrayList<RecipeTagBean>>> getDefFilterList(@Body Map<String, Object> obj);

    /**
     * 删除分数
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/delete/score")
    Flowable<RespMsg<Object>> delRecipeScore(@Body Map<String, Object> obj);

    /**
     * 获取搜索过的历史列表
     */
    @POST("/cooker-master-api/app/associational/search/history/list")
    Flowable<RespMsg<ArrayList<String>>> getKitchenSearchHistoryList(@Body Map<String, Object> obj);

    /**
     * 获取热搜词列表
     */
    @POST("/cooker-master-api/app/associational/word/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenHotWordList(@Body Map<String, Object> obj);

    /**
     * 获取首页推荐词
     */
    @POST("/cooker-master-api/app/associational/homePage/dynamic/tips/words")
    Flowable<RespMsg<ArrayList<KitchenHomeWordBean>>> getKitchenHomeWordList(@Body Map<String, Object> obj);

    /**
     * 获取相关联想列表
     */
    @POST("/cooker-master-api/app/associational/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenSearchList(@Body Map<String, Object> obj);

    /**
     * 获取用户常用设备列表
     */
    @POST("/cooker-master-api/app/associational/device/list")
    Flowable<RespMsg<ArrayList<DeviceListBean.ListBean>>> getKitchenUserDevList(@Body Map<String, Object> obj);

    /**
     * 获取热度top10菜谱列表
     */
    @POST("/cooker-master-api/app/associational/heat/top10/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenTopRecipeList(@Body Map<String, Object> obj);

    /**
     * 获取收藏top10菜谱列表
     */
    @POST("/cooker-master-api/app/associational/favorite/top10/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenTopCollRecipeList(@Body Map<String, Object> obj);

    /**
     * 首页热门菜谱
     */
    @POST("/cooker-master-api/app/recipe/dishesSearch/top10")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenRecipeListTop10();

    /**
     * 获取首页专题推荐列表
     */
    @POST("/cooker-master-api/app/associational/homePage/special/recommend/list")
    Flowable<RespMsg<ArrayList<KitchenRecItemBean>>> getKitchenRecList();

    /**
     * 获取首页专题推荐的更多菜谱
     */
    @POST("/cooker-master-api/app/associational/homePage/more/special/recommend/list")
    Flowable<RespMsg<KitchenRecItemBean>> getKitchenRecMoreRecipeList(@Body Map<String, Object> obj);

    /**
     * 获取首页推荐菜谱
     */
    @POST("/cooker-master-api/app/associational/homePage/recommend/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenRecRecipeList(@Body Map<String, Object> obj);

    /**
     * 首页推荐菜谱列表
     */
    @POST("/cooker-master-api/app/associational/homePages/recommend/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeRecBean>>> getRecipeRecList(@Body Map<String, Object> obj);

    /**
     * 根据首页推荐词获取菜谱列表
     */
    @POST("/cooker-master-api/app/associational/homePage/dynamic/tips/words/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeDetailBean>>> getKitchenSearchListByTagBean(@Body Map<String, Object> obj);

    /**
     * 烹饪成功保存的所有数据
     */
    @POST("/cooker-master-api/app/recipe/recommend/cooking/record/save")
    Flowable<RespMsg<Object>> saveCookingRecord(@Body Map<String, Object> obj);

    /**
     * 清空搜索历史列表
     */
    @POST("/cooker-master-api/app/associational/search/history/clear")
    Flowable<RespMsg<Object>> clearSearchHistoryList(@Body Map<String, Object> obj);

    /**
     * 更新首页推荐列表
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/list/init")
    Flowable<RespMsg<Object>> setRecipeRecList(@Body RequestSetRecipeBean obj);

    /**
     * 获取离线烹饪列表数据
     */
    @POST("/cooker-master-api/app/associational/recommend/recipe/list/init")
    Flowable<RespMsg<CookRecipeListBean>> getCookingRecipeListNoDev(@Body RequestSetRecipeBean obj);

    /**
     * 获取烹饪record详情
     * 烹饪结束页数据
     */
    @POST("/cooker-master-api/app/recipe/recommend/cooking/record/detail")
    Flowable<RespMsg<CookingFinishBean>> getCookingRecordDetail(@Body Map<String, Object> obj);

    /**
     * 获取食材详情
     */
    @POST("/cooker-master-api/app/ingredients/detail")
    Flowable<RespMsg<IngredientBean>> getIngredientDetail(@Body Map<String, Object> obj);

    /**
     * 获取词典食材对应菜品
     */
    @POST("/cooker-master-api/app/ingredients/relatedRecipes")
    Flowable<RespMsg<List<RecipeDetailBean>>> getRecipeDetailByIngredient(@Body Map<String, Object> obj);

    /**
     * 获取烹饪菜谱列表详情
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/list/detail")
    Flowable<RespMsg<CookRecipeListBean>> getCookingRecipeList(@Body Map<String, Object> obj);

    /**
     * 保存待烹饪菜谱列表
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/list/save")
    Flowable<RespMsg<Object>> saveCookingWaitRecipeList(@Body Map<String, Object> obj);

    /**
     * 根据营养配比获取数据
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/list/nutrition/detail")
    Flowable<RespMsg<CookRecipeListBean>> getCookingWaitRecipeList(@Body Map<String, Object> obj);

    /**
     * 获取人数tag
     */
    @POST("/cooker-master-api/app/recipe/people/tag")
    Flowable<RespMsg<ArrayList<RecipeTagBean>>> getRecipePeopleTag(@Body Map<String, Object> obj);

    /**
     * 菜谱名称查询
     */
    @POST("/cooker-master-api/app/recipe/name")
    Flowable<RespMsg<HashMap>> getRecipeNameNew(@Body Map<String, Object> obj);

    /**
     * 获取自定义菜谱列表
     */
    @POST("/cooker-master-app-api/recipe/customize/list")
    Flowable<RespMsg<RecipesCustomizeListBean>> postRecipeCustomizeList(@Body Map<String, Object> obj);

    /**
     * 自定义菜谱详情
     * 云端详情
     */
    @POST("/cooker-master-app-api/recipe/customize/detail")
    Flowable<RespMsg<RecipesCustomizeListBean.PageListBean>> postRecipeCustomizeDetail(@Body Map<String, Object> obj);

    /**
     * 自定义菜谱新建
     */
    @POST("/cooker-master-app-api/recipe/customize/save")
    Flowable<RespMsg<HashMap>> postRecipeCustomizeNew(@Body RecipesCustomizeListBean.PageListBean obj);

    /**
     * 自定义菜谱修改
     */
    @POST("/cooker-master-app-api/recipe/customize/update")
    Flowable<RespMsg<Object>> postRecipeCustomizeUpDate(@Body RecipesCustomizeListBean.PageListBean obj);

    /**
     * 自定义菜谱删除
     */
    @POST("/cooker-master-app-api/recipe/customize/delete")
    Flowable<RespMsg<Object>> postRecipeCustomizeDelete(@Body Map<String, Object> obj);

    /**
     * 获取配备设备列表
     */
    @POST("/cooker-master-api/app/associational/recipe/device/list")
    Flowable<RespMsg<ArrayList<DeviceListBean.ListBean>>> getRecipeDevList(@Body Map<String, Object> obj);

    /**
     * 获取步骤上报的错误信息列表
     */
    @POST("/cooker-master-api/app/associational/data/push/list")
    Flowable<RespMsg<ArrayList<RecipeCookErrBean>>> getRecipeCookErrMsgList(@Body Map<String, Object> obj);

    /**
     * 开始烹饪
     */
    @POST("/cooker-master-api/app/recipe/cooking/start")
    Flowable<RespMsg<Object>> setRecipeCookStart(@Body Map<String, Object> obj);

    /**
     * 获取过程时长环节
     */
    @POST("/cooker-master-api/app/recipe/cooking/times")
    Flowable<RespMsg<RecipeCookInfoBean>> getRecipeCookTime(@Body Map<String, Object> obj);

    /**
     * 新增烹饪上报
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/add/cooking/heat")
    Flowable<RespMsg<Object>> setCookEnd(@Body Map<String, Object> obj);

    /**
     * 获取首页推荐数据
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeRecBean>>> getRecipeRecList();

    /**
     * 烹饪下一步
     */
    @POST("/cooker-master-api/app/recipe/cooking/next")
    Flowable<RespMsg<Object>> setRecipeCookNext(@Body Map<String, Object> obj);

    /**
     * 添加菜谱评分
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/add/score")
    Flowable<RespMsg<Object>> addRecipeScore(@Body Map<String, Object> obj);

    /**
     * 更换菜谱
     */
    @POST("/cooker-master-api/app/recipe/replace")
    Flowable<RespMsg<RecipeBean>> getRecipeRecReplace(@Body Map<String, Object> obj);

    /**
     * 收藏菜谱
     */
    @POST("/cooker-master-api/app/recipe/favorite")
    Flowable<RespMsg<Object>> saveRecipeFavorite(@Body RecipeFavoriteBean obj);

    /**
     * 取消收藏菜谱
     */
    @POST("/cooker-master-api/app/recipe/favorite/cancel")
    Flowable<RespMsg<Object>> cancelRecipeFavorite(@Body Map<String, Object> obj);

    /**
     * 获取我的收藏列表
     */
    @POST("/cooker-master-api/app/recipe/favorite/list")
    Flowable<RespMsg<ArrayList<RecipeBean>>> getMyRecipeFavorite(@Body PageBean obj);

    /**
     * 获取菜谱详情
     */
    @POST("/cooker-master-api/app/recipe/detail")
    Flowable<RespMsg<RecipeDetailBean>> getRecipeDetail(@Body Map<String, Object> obj);

    /**
     * 根据换一批替换的接口
     */
    @POST("/cooker-master-api/app/recipe/recommend/recipe/change")
    Flowable<RespMsg<ArrayList<RecipeRecBean>>> getRecipeRecListByChange(@Body ArrayList<String> obj);

    /**
     * 云端获取今日推荐菜谱
     */
    @POST("/cooker-master-api/app/associational/today/recommend/list")
    Flowable<RespMsg<ArrayList<RecipeBean>>> getRecipeDayRecList();

    /**
     * 分页获取菜谱列表
     */
    @POST("/cooker-master-api/app/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeBean>>> getRecipeList(@Body PageBean obj);

    // -----SSR菜谱-----
    @POST("/cooker-master-api/app/ssr/recipe/list")
    Flowable<RespMsg<ArrayList<RecipeBean>>> getSSRRecipeList(@Body PageBean obj);

    /**
     * This is the detail counterpart of getSSRRecipeList. It POSTs a caller-built map to the
     * ssr/recipe/detail route and parses the reply into the same RecipeDetailBean that
     * getRecipeDetail(Map) returns, so code that reads a detail accepts either result without
     * another type. The list call's PageBean fixes the request shape at compile time, but this map
     * carries no declared keys. Whatever identifier the server needs must be put in by the caller,
     * and a wrong or missing key surfaces only in the server's reply or as an error from the
     * Flowable, never as a compile error.
     */
    @POST("/cooker-master-api/app/ssr/recipe/detail")
    Flowable<RespMsg<RecipeDetailBean>> getSSRRecipeDetail(@Body Map<String, Object> obj);

    @POST("/cooker-master-api/app/recipe/weight/detail")
    Flowable<RespMsg<SmartRecipesDetailWeightBean>> getVmenuRecipeDetailWeight(@Body Map<String, Object> obj);

    /**
     * This device-list lookup returns the same result type as getKitchenUserDevList and
     * getRecipeDevList, a list of DeviceListBean.ListBean, so the same list handling can take its
     * output. It differs from them only in its route, associational/qx01/device/list, and in its
     * parameter name. Because the body is a plain Map<String, Object>, a request map built for one
     * of those other device-list calls also compiles here. Whether this route accepts the same
     * keys is decided by the server alone, so a mismatch appears only at run time, in the reply or
     * as a failed Flowable.
     */
    @POST("/cooker-master-api/app/associational/qx01/device/list")
    Flowable<RespMsg<ArrayList<DeviceListBean.ListBean>>> getVmenuSupperCookDevList(@Body Map<String, Object> requestBody);

    /**
     * Sends a caller-built map to recipe/device/rrpc and parses the reply into SpecialRrpcRespone,
     * whose name must be written exactly as declared wherever it is referenced. Each subscription
     * issues a fresh POST, so retrying or resubscribing repeats the request and any effect it has
     * on the server side. The Flowable emits at most one RespMsg and then completes, so its
     * completion marks the end of that single HTTP exchange and nothing more. Like the other calls
     * here, any grouping of this request with the device lists or recipe details above is arranged
     * by its callers.
     */
    @POST("/cooker-master-api/app/recipe/device/rrpc")
    Flowable<RespMsg<SpecialRrpcRespone>> postDeviceRrpcForVMenu(@Body Map<String, Object> requestBody);
}
