/*
 * Converts JSON objects to FamilyModifyNameDTO and back for Moshi. fromJson requires familyId and
 * name and builds the object through its ordinary constructor, because neither parameter has a
 * default. It then applies accessKeyId, accessToken, timestamp and sign, which the class takes
 * from its parent type. toJson writes all six keys in a fixed order, with timestamp going through
 * the non-null adapter.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyModifyNameDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyModifyNameDTO>() {
 /**
  * The index of each name is what selectName returns, and the when branches in fromJson match on
  * those indexes.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("familyId", 
      "name", 
      "accessKeyId", 
      "accessToken", 
      "timestamp", 
      "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "familyId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  /**
   * 41 is 21 for "GeneratedJsonAdapter(" plus 19 for the type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FamilyModifyNameDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyModifyNameDTO {
    var familyId: String? = null
    var name: String? = null
    var accessKeyId: String? = null
    // Each flag marks that its key appeared, even with a JSON null value, so a present null sets
    // the property to null while an absent key leaves the value set at construction.
    var shouldAssignAccessKeyId = false
    var accessToken: String? = null
    var shouldAssignAccessToken = false
    var timestamp: String? = null
    var sign: String? = null
    var shouldAssignSign = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // familyId
            familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
                "familyId", reader)
        }
        1 -> {
            // name
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            // accessKeyId
            accessKeyId = nullableStringAdapter.fromJson(reader)
            shouldAssignAccessKeyId = true
        }
        3 -> {
            // accessToken
            accessToken = nullableStringAdapter.fromJson(reader)
            shouldAssignAccessToken = true
        }
        4 -> {
            // timestamp
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                "timestamp", reader)
        }
        5 -> {
            // sign
            sign = nullableStringAdapter.fromJson(reader)
            shouldAssignSign = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflection is needed: both constructor parameters are required, so either both
    // are known or missingProperty throws.
    val result = FamilyModifyNameDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
    result.apply {
      if (shouldAssignAccessKeyId) {
        this.accessKeyId = accessKeyId
      }
      if (shouldAssignAccessToken) {
        this.accessToken = accessToken
      }
      // timestamp is null only when its key was absent, because a JSON null threw while reading,
      // so the constructed value is kept.
      this.timestamp = timestamp ?: this.timestamp
      if (shouldAssignSign) {
        this.sign = sign
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FamilyModifyNameDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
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
