/*
 * Request body naming the recipe whose favorite is cancelled, serialized through a generated Moshi
 * adapter.
 */
package cn.aldevia.vatti.business.mine.collect.api

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCollReqDTO(
    var recipeId: String
) : BaseRequestParam()
