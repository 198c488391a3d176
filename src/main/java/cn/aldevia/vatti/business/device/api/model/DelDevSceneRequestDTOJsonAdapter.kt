/*
 * Reads and writes DelDevSceneRequestDTO. The required id goes through the constructor, while
 * accessKeyId, accessToken, timestamp and sign are assigned afterwards on the new instance.
 * fromJson records which nullable keys appeared using _set flags, so only keys present in the JSON
 * overwrite the values the instance already holds. toJson writes all five keys in options order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DelDevSceneRequestDTOJsonAdapter(
  moshi: Moshi,
): JsonAdapter<DelDevSceneRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "accessKeyId", "accessToken",
      "timestamp", "sign")

  /**
   * This is a non-null adapter for id and timestamp, but it still returns null for a JSON null,
   * which the callers below turn into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "accessKeyId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DelDevSceneRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): DelDevSceneRequestDTO {
    var id: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null

    // The flags separate an absent key from one sent as null: only a present key, even one with a
    // null value, replaces the instance's current value.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id is present but null, this throws unexpectedNull; if id is absent entirely,
        // missingProperty catches it after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        3 -> timestamp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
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
    return DelDevSceneRequestDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // timestamp has no flag: when absent it keeps the instance's existing value, and a present
      // null has already thrown in the loop.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * A null DTO throws; nullSafe() is required to emit null.
   */
  override fun toJson(writer: JsonWriter, value_: DelDevSceneRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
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
