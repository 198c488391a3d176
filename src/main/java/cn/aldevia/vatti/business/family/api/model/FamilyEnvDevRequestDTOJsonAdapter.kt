/*
 * Converts FamilyEnvDevRequestDTO to and from JSON with Moshi. Only familyId and keyId go through
 * the constructor; accessKeyId, accessToken, timestamp and sign are properties from
 * BaseRequestParam that are assigned on the built object afterwards. fromJson therefore reads the
 * whole object first, then constructs, then applies each extra field only if its key appeared.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyEnvDevRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamilyEnvDevRequestDTO>() {
  /**
   * Indexes 2 to 5 are the request properties that come from BaseRequestParam.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId", "keyId",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "keyId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FamilyEnvDevRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyEnvDevRequestDTO {
    var familyId: String? = null
    var keyId: Int? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key from an explicit null. Only a present key, even one with a
    // null value, overwrites what the new object already holds.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For the required keys, a null value throws unexpectedNull here, and an absent key throws
        // missingProperty at construction below.
        0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        1 -> keyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyId", "keyId",
            reader)
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        3 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        // timestamp is non-null, so it needs no flag: a null local can only mean the key was
        // absent.
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        5 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
      }
    }
    reader.endObject()
    return FamilyEnvDevRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        keyId = keyId ?: throw Util.missingProperty("keyId", "keyId", reader)
    ).apply {
        if (accessKeyId_set) {
                this.accessKeyId = accessKeyId
        }
        if (accessToken_set) {
                this.accessToken = accessToken
        }
        // An absent timestamp keeps the value the object received during construction.
        this.timestamp = timestamp ?: this.timestamp
        if (sign_set) {
                this.sign = sign
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: FamilyEnvDevRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("keyId")
    intAdapter.toJson(writer, value_.keyId)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("timestamp")
    // timestamp uses the non-null adapter because the property cannot hold null.
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
