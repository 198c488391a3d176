package cn.aldevia.vatti.business.device.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's codegen looks for the adapter by the class name with a JsonAdapter suffix.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BootPageDTO(
    var url: String? = null,
    var text: String? = null,
    var sort: Int = 0,
) : Parcelable
