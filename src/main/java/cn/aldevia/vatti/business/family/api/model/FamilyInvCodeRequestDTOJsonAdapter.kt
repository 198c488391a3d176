/*
 * Maps FamilyInvCodeRequestDTO to a flat JSON object holding inviteCode plus accessKeyId,
 * accessToken, timestamp and sign. Reading requires inviteCode, rejects null for inviteCode or
 * timestamp and drops unknown keys. Writing emits the same five keys in the order of the options
 * list.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyInvCodeRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyInvCodeRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inviteCode",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inviteCode")

  /**
   * One nullable adapter serves accessKeyId, accessToken and sign. inviteCode and timestamp go
   * through the non-null adapter, so a JSON null for either of them is an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  /**
   * 45 = 21 for the prefix + 23 for the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FamilyInvCodeRequestDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): FamilyInvCodeRequestDTO {
    var inviteCode: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, it is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode",
            "inviteCode", reader)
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
          // skipName must come first, because a -1 from selectName leaves the unmatched name
          // unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing inviteCode is only detected here, after the whole object has been read. A null
    // inviteCode already failed inside the loop.
    return FamilyInvCodeRequestDTO(
        inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode",
            reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * Every key is written, including the nullable ones. Whether a null value actually appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FamilyInvCodeRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inviteCode")
    stringAdapter.toJson(writer, value_.inviteCode)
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
