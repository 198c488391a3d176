/*
 * Singleton repository for image uploads and food or recipe recognition from photos. The avatar,
 * feedback and food-ide uploads all go through one private helper that differs only in the target
 * subPath. Recognition either sends a request object or posts the image itself. One recipe call
 * uses shareStreamingProvider() and returns the raw body, while the others use shareProvider() and
 * return NetResultData through apiCall and catchError.
 */
package cn.aldevia.vatti.business.mine.api

import cn.aldevia.vatti.base.net.core.AbstractUploadNetRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO
import cn.aldevia.vatti.business.mine.api.model.FoodIdeReqDTO
import cn.aldevia.vatti.business.mine.api.model.UploadFileResponseDTO
import cn.aldevia.vatti.business.mine.api.model.UserInfoDTO
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

object UploadApiRepository : AbstractUploadNetRepository<UploadApi>(UploadApi::class.java) {
    /**
     * 上传文件
     */
    private suspend fun uploadFile(subPath: String, file: File): NetResultData<UploadFileResponseDTO> {
        // The file is always labelled image/jpeg, whatever its real format, and is sent under the
        // part name "subFile"; the subPath form field picks the server folder.
        return catchError {
            val requestFile = file.asRequestBody("image/jpeg".toMediaType())
            val body = MultipartBody.Part.createFormData("subFile", file.name, requestFile)
            val map = HashMap<String, Any>()
            map["subPath"] = subPath
            apiCall(shareProvider().uploadFile(map, body))
        }
    }

    /**
     * 上传用户头像
     */
    suspend fun uploadAvatar(dto: UserInfoDTO, file: File): NetResultData<UploadFileResponseDTO> {
        // The folder includes the user's phone, so phone "x" uploads to "/user/x/".
        return uploadFile("/user/${dto.phone}/", file)
    }

    /**
     * 上传反馈图片
     */
    suspend fun uploadFeedbackImg(file: File): NetResultData<UploadFileResponseDTO> {
        return uploadFile("/feedback/", file)
    }

    /**
     * 上传食材识别图片
     */
    suspend fun uploadFoodIde(file: File): NetResultData<UploadFileResponseDTO> {
        return uploadFile("/user/food_ide/", file)
    }

    /**
     * 食材识别
     */
    suspend fun foodIdentification(foodIdeReqDTO: FoodIdeReqDTO): NetResultData<List<FoodIdeDTO>> {
        return catchError {
            apiCall(shareProvider().foodIdentification(foodIdeReqDTO))
        }
    }

    /**
     * 图片识别食谱，采用流式返回
     */
    suspend fun foodRecipeRec(file: File): ResponseBody? {
        // This call skips catchError and apiCall: the caller gets the streamed ResponseBody to
        // read and close itself, and any exception while building or sending the request is
        // printed and turned into null.
        return try {
            val requestFile = file.asRequestBody("image/jpeg".toMediaType())
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            shareStreamingProvider().foodRecipeRec(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 图片识别食谱，推荐完整食谱
     */
    suspend fun foodRecipeRecommend(file: File): NetResultData<List<RecipeDetailBean>> {
        // Same "image" part as foodRecipeRec, but sent through the regular provider and parsed
        // into a complete list of recipes.
        return catchError {
            val requestFile = file.asRequestBody("image/jpeg".toMediaType())
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            apiCall(shareProvider().foodRecipeRecommend(body))
        }
    }
}
