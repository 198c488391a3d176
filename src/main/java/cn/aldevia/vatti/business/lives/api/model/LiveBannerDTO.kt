/*
 * Holds seven banner fields as overriding properties and passes them to the LiveCommonDTO
 * constructor; visitorCount is passed by name because the parameters before it are left to their
 * defaults.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The generated equality, copy and parceling cover only these seven properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveBannerDTO(
        override var id: String?,
        override var title: String?,
        override var actionType: LiveBannerType?,
        override var type: LiveContentType?,
        override var thumbUrl: String?,
        override var jumpUrl: String?,
        override var visitorCount: Int?,
) : LiveCommonDTO(
        id,
        title,
        actionType,
        type,
        thumbUrl,
        jumpUrl,
        visitorCount = visitorCount,
)
