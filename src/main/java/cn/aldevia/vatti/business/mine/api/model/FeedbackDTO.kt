/*
 * A request body of five nullable properties, all null unless given, plus the BaseRequestParam
 * ones; @JsonClass has Moshi use FeedbackDTOJsonAdapter, which handles all nine.
 */
package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.mine.ui.enums.FeedbackType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackDTO(
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 详情
     */
    var content: String? = null,
    /**
     * 反馈类型
     */
    var type: FeedbackType?  = null,
    /**
     * 电话
     */
    var phone: String? = null,
    /**
     * 图片地址
     */
    var picUrl: MutableList<String>? = null,
) : BaseRequestParam()
