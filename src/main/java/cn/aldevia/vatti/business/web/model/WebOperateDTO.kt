/*
 * Holds a content item's like, collect and visitor state, with Moshi mapping the JSON keys isLiked
 * and isCollected onto likeFlag and collectFlag, and absent fields staying null.
 */
package cn.aldevia.vatti.business.web.model

import androidx.annotation.Keep

import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebOperateDTO(
    val targetId:String?,
    val type: LiveCategory?,
    @Json(name = "isLiked")
    var likeFlag:Int? = null,
    @Json(name = "isCollected")
    var collectFlag:Int? = null,
    var likeCount:Int? = null,
    var collectCount:Int? = null,
    var visitorCount:Int?)
