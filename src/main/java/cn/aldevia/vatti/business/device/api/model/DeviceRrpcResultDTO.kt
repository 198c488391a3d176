/*
 * Carries a nullable message and rrpcCode, readable by Moshi and Java serialization.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceRrpcResultDTO(var message: String? = null,
                               var rrpcCode: String? = null) : Serializable
