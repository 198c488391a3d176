package cn.aldevia.vatti.business.device.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so BindDevDTO() builds an empty instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BindDevDTO(
    var pk: String? = null,
    var dn: String? = null,
    ):Parcelable
