/*
 * Reads and writes FamilyInviteAcceptDTO as a single JSON object. fromJson walks the keys once,
 * then constructs the data class from familyId. It then assigns the four BaseRequestParam fields
 * on that instance, which places them outside the constructor and outside data-class equality.
 * toJson writes the same layout that fromJson reads.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyInviteAcceptDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyInviteAcceptDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("familyId",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  /**
   * 43 = 21-character prefix + 21-character class name + 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FamilyInviteAcceptDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): FamilyInviteAcceptDTO {
    var familyId: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for familyId throws at once and reports the reader's path. An absent
        // familyId is caught only after endObject.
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
    return FamilyInviteAcceptDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // Example: input without timestamp keeps the instance's own timestamp, while input with a
      // timestamp string replaces it.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: FamilyInviteAcceptDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, starting with familyId.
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
