/*
 * Request body holding one Int, comfirm, which defaults to 1, on top of BaseRequestParam.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnbindWechatRequestDTO(
    var comfirm:Int=1,
):BaseRequestParam()
