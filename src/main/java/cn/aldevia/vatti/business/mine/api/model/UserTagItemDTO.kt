/*
 * Tag row model whose seven nullable properties come from JSON, while isTitle and subTitle are
 * ignored by Moshi and only drive list rendering through the MultiItemEntity itemType.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.chad.library.adapter.base.entity.MultiItemEntity

@JsonClass(generateAdapter = true)
class UserTagItemDTO(
    var id: String? = null,
    var name: String? = null,
    var recommendCategoryId: String? = null,
    var shows: Int? = null,
    var sort: Int? = null,
    var tagId: String? = null,
    var userId: String? = null,
    @Json(ignore = true) var isTitle: Boolean = false,
    @Json(ignore = true) var subTitle: String = "",
) : MultiItemEntity {
    /**
     * Title rows are view type 1, the title layout of HealthTagAdapter; every other row is 0.
     */
    @Json(ignore = true)
    override val itemType: Int
        get() = if (isTitle) 1 else 0

    /**
     * True only when shows is exactly 1; null or any other value counts as hidden.
     */
    @Json(ignore = true)
    val isShow: Boolean
        get() = shows == 1
}
