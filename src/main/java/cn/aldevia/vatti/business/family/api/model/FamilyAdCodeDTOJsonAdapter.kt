/*
 * Converts FamilyAdCodeDTO to and from JSON using string adapters from the Moshi instance passed
 * in. fromJson collects each known field, checks the required ones, builds the object, then copies
 * the optional fields only when they were present. toJson writes the six properties in a fixed
 * order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FamilyAdCodeDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyAdCodeDTO>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for familyId through 5 for
   * sign.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId", "adcode",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FamilyAdCodeDTO").append(')') }

  public override fun fromJson(reader: JsonReader): FamilyAdCodeDTO {
    var familyId: String? = null
    var adcode: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key from an explicit null: only a key seen in the input
    // overwrites the value the constructor set.
    var accessKeyIdSet = false
    var accessTokenSet = false
    var signSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for familyId or adcode fails at once; a missing key fails later, after
        // endObject.
        0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        1 -> adcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adcode", "adcode",
            reader)
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyIdSet = true
        }
        3 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessTokenSet = true
        }
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        5 -> {
          sign = nullableStringAdapter.fromJson(reader)
          signSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (familyId == null) {
      throw Util.missingProperty("familyId", "familyId", reader)
    }
    if (adcode == null) {
      throw Util.missingProperty("adcode", "adcode", reader)
    }
    // Only familyId and adcode go through the constructor; the other four properties are set
    // afterwards on the built object.
    val result = FamilyAdCodeDTO(
      familyId = familyId,
      adcode = adcode
    )
    if (accessKeyIdSet) {
      result.accessKeyId = accessKeyId
    }
    if (accessTokenSet) {
      result.accessToken = accessToken
    }
    // A timestamp cannot be null in the JSON; when the key is absent, the object keeps whatever
    // timestamp the constructor gave it.
    result.timestamp = timestamp ?: result.timestamp
    if (signSet) {
      result.sign = sign
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: FamilyAdCodeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("adcode")
    stringAdapter.toJson(writer, value_.adcode)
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
