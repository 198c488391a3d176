/*
 * Converts UserCheckDTO to and from JSON with Moshi. fromJson collects the five known keys into
 * locals and constructs the object from verificationCode alone. It then assigns accessKeyId,
 * accessToken, timestamp and sign to mutable properties inherited from BaseRequestParam. No
 * default-argument handling is needed, because the only constructor parameter has no default, so a
 * missing verificationCode fails. toJson writes the same five keys in a fixed order.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserCheckDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCheckDTO>() {
  /**
   * selectName returns the position of a matched key in this list, or -1 for an unknown key, which
   * is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verificationCode",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "verificationCode")

  /**
   * accessKeyId, accessToken and sign share this nullable adapter; verificationCode and timestamp
   * use the non-null one, which throws on a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserCheckDTO").append(')') }

  override fun fromJson(reader: JsonReader): UserCheckDTO {
    var verificationCode: String? = null
    var accessKeyId: String? = null
    var accessKeyId_set: Boolean = false
    var accessToken: String? = null
    var accessToken_set: Boolean = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // verificationCode
            verificationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "verificationCode", "verificationCode", reader)
        }
        1 -> {
            // accessKeyId
            accessKeyId = nullableStringAdapter.fromJson(reader)
            accessKeyId_set = true
        }
        2 -> {
            // accessToken
            accessToken = nullableStringAdapter.fromJson(reader)
            accessToken_set = true
        }
        3 -> {
            // timestamp
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "timestamp", "timestamp", reader)
        }
        4 -> {
            // sign
            sign = nullableStringAdapter.fromJson(reader)
            sign_set = true
        }
        -1 -> {
            // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UserCheckDTO(
        verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode",
        "verificationCode", reader)
    )
    // Each _set flag lets an explicit null clear the property, while an absent key leaves whatever
    // value the object was created with.
    if (accessKeyId_set) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      result.accessToken = accessToken
    }
    // Example: without a timestamp key the value set at construction stays; with "timestamp":"x"
    // it becomes x.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_set) {
      result.sign = sign
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserCheckDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationCode")
    stringAdapter.toJson(writer, value_.verificationCode)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
