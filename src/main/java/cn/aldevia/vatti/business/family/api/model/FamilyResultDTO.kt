/*
 * Holds one family entry as exchanged in JSON, with a nested area; isSelect and isAdmin are kept
 * out of JSON, and isAdmin is true only when role equals "admin".
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FamilyResultDTO(
    var id: String? = null,

    var familyId: String? = null,

    var name: String? = null,

    var role: String? = null,

    /**
     * 家庭区域
     */
    var area: FamilyAreaDTO? = null,

    /**
     * true：家庭被选中
     */
    @Json(ignore = true)
    var isSelect: Boolean = false,
) : Serializable {

    /**
     * 是否家庭的管理员
     */
    @Json(ignore = true)
    val isAdmin: Boolean
        get() = role == "admin"
}
