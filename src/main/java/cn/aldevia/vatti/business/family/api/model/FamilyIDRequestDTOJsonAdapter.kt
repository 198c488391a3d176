/*
 * Converts FamilyIDRequestDTO to and from a JSON object whose keys are familyId plus the four
 * BaseRequestParam fields. fromJson reads each key into a local first. It then builds the object
 * from familyId alone and assigns the other fields afterward, because only familyId is a
 * constructor parameter. toJson writes all five keys in a fixed order. Both directions share one
 * non-null String adapter and one nullable String adapter, both taken from the Moshi instance at
 * construction.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyIDRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyIDRequestDTO>() {
  /**
   * The order of these keys fixes the indexes that selectName returns: 0 for familyId through 4
   * for sign, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  /**
   * The capacity of 40 is the exact result length: 21 characters of prefix, 18 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FamilyIDRequestDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): FamilyIDRequestDTO {
    var familyId: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an explicit JSON null apart from an absent key. With {"sign":null}, sign is
    // set to null. If sign is left out, the value the base class already holds is kept.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        4 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FamilyIDRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // timestamp needs no flag, because a JSON null was already rejected in the loop. A null
      // local here can only mean the key was absent, so the existing base value is kept.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: FamilyIDRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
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
