/*
 * Describes a user health tag as Moshi-mapped fields that default to null, except userTagList.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserHealthTagDTO (
    var createTime : String? = null,
    var id : String? = null,
    var image : String? = null,
    var name : String? = null,
    var nickName : String? = null,
    var selectType : Int? = null,
    var showType : Int? = null,
    var sort : Int? = null,
    var tagList : Any? = null,
    var userTagList : List<UserTagItemDTO>?
)
