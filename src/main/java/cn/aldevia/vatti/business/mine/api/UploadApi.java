/*
 * Declares the file-upload and food-recognition calls as Retrofit suspend methods. uploadFile
 * sends one multipart request that combines the PartMap fields with a single file part. The
 * recognition calls post to root paths outside /api/app/v1. foodRecipeRec is @Streaming and
 * returns the raw ResponseBody, which is neither buffered nor parsed into NetResultData, so the
 * caller must read it incrementally and then close it.
 */
package cn.aldevia.vatti.business.mine.api;

import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO;
import cn.aldevia.vatti.business.mine.api.model.FoodIdeReqDTO;
import cn.aldevia.vatti.business.mine.api.model.UploadFileResponseDTO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;

/**
 * foodIdentification sends JSON and sets its Content-type header explicitly, while foodRecipeRec
 * and foodRecipeRecommend send the image as a multipart file part.
 */
public interface UploadApi {

    // 上传文件
    @Multipart
    @POST("/api/app/v1/file/uploadFile")
    Object uploadFile(@PartMap Map<String, Object> params, @Part MultipartBody.Part file, Continuation<? super NetResultData<UploadFileResponseDTO>> continuation);

    // 首页 食材识别
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/food_recipe_v2")
    Object foodIdentification(@Body FoodIdeReqDTO dto, Continuation<? super NetResultData<List<FoodIdeDTO>>> continuation);

    // 食材识别 >> 流式返回识别结果
    @Streaming
    @Multipart
    @POST("/food_recipe_rec")
    Object foodRecipeRec(@Part MultipartBody.Part file, Continuation<? super ResponseBody> continuation);

    // 食材识别 >> 推荐菜谱
    @Multipart
    @POST("/food_recipe_recommend")
    Object foodRecipeRecommend(@Part MultipartBody.Part file, Continuation<? super NetResultData<List<RecipeDetailBean>>> continuation);
}
