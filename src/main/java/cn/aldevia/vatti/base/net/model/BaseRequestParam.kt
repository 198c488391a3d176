/*
 * Holds the credential fields sent with each request and computes their sign. signObj serializes
 * the object to JSON, parses that back into a map and hashes the joined entries together with the
 * app secret. The defaults are read when an instance is constructed, so the token and timestamp
 * are the ones current at that moment.
 */
package cn.aldevia.vatti.base.net.model

import cn.aldevia.vatti.Const
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.utils.StringUtils
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class BaseRequestParam(
    var accessKeyId: String? = Const.ACCESS_KEY_ID,
    var accessToken: String? = AppStoreRepository.token,
    var timestamp: String = System.currentTimeMillis().toString(),
    var sign: String? = null,
) : Serializable {

    companion object {
        // Joins the non-null fields except "sign" as key=value&, appends the secret and hashes with MD5.
        private fun singObj(obj: BaseRequestParam): String {
            val temp = StringBuilder()
            val mapStr = JsonUtils.format(obj)!!
            val reqs = JsonUtils.parse(mapStr, Map::class.java)
            // Example: accessKeyId "a", accessToken null, timestamp "17" and sign "x" give
            // "accessKeyId=a&timestamp=17&" before the secret is appended. An old sign is skipped,
            // so calling signObj again hashes the same input.
            reqs?.entries?.forEach {
                if (!"${it.key}".isNullOrBlank() && "${it.key}" != "sign" && it.value != null) {
                    temp.append("${it.key}=${it.value}&")
                }
            }

            temp.append(Const.APP_ACCESS_KEY_SECRET)
            return StringUtils.md5(temp.toString())
        }
    }

    fun signObj() {
        val obj = this
        this.sign = singObj(obj)
    }
}
