/*
 * Converts LiveTagReqDTO to and from JSON, covering its own type and familyId plus the
 * accessKeyId, accessToken, timestamp and sign properties it inherits. fromJson first collects
 * every recognised key into locals, then builds the object from the two constructor fields, and
 * only afterwards assigns the inherited ones. This keeps the constructor defaults for any keys the
 * JSON leaves out. toJson writes all six names in a fixed order.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveTagReqDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LiveTagReqDTO>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LiveTagReqDTO").append(')')
    }

  /**
   * A key's position in this list is the index selectName returns, from 0 for type through 5 for
   * sign.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "familyId", "accessKeyId", "accessToken", "timestamp", "sign")

  private val liveCategoryAdapter: JsonAdapter<LiveCategory> = moshi.adapter(LiveCategory::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): LiveTagReqDTO {
    var type: LiveCategory? = null
    var familyId: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key apart from one sent as null, so that only a key actually
    // present overwrites the value set at construction.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field fails at once through unexpectedNull. A key that
          // never appears is caught after the loop by missingProperty.
          type = liveCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
              "familyId", reader)
        }
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        3 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        4 -> {
          // timestamp needs no flag because it cannot be read as null, so a null local can only
          // mean the key was absent.
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        5 -> {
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
    return LiveTagReqDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // When the JSON had no timestamp, the object keeps whatever timestamp it got on
      // construction.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LiveTagReqDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    liveCategoryAdapter.toJson(writer, value_.type)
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
