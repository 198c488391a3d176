/*
 * Request body for one user action on a live target, built from a target id and three enum values,
 * plus the accessKeyId, accessToken, timestamp and sign fields inherited from BaseRequestParam.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionStatus
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveUserActionReqDTO(
    var targetId: String,
    var type: LiveCategory,
    var status: UserActionStatus,
    var actionType: UserActionType
) : BaseRequestParam()
