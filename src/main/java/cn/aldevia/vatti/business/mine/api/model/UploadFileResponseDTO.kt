/*
 * Result of a file upload: MD5 text and URL, both nullable.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileResponseDTO(
        var md5Str: String? = null,
        var url: String? = null
)
