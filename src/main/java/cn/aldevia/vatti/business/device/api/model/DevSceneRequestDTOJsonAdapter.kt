/*
 * Reads and writes DevSceneRequestDTO. id and familyId must be present and non-null, and both go
 * to the constructor. accessKeyId, accessToken, timestamp and sign are assigned on the built
 * instance. Presence flags make the nullable keys overwrite only when they appear, and timestamp
 * keeps the instance's value when absent. toJson writes all six keys in options order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DevSceneRequestDTOJsonAdapter(
  moshi: Moshi,
): JsonAdapter<DevSceneRequestDTO>() {
  /**
   * Indices 0–5 select the branches below, with the base-class keys following the two constructor
   * keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "familyId", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "accessKeyId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DevSceneRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): DevSceneRequestDTO {
    var id: String? = null
    var familyId: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null

    // Example: {"id":"a","familyId":"f","sign":null} sets only sign_set, so sign becomes null
    // while accessKeyId and accessToken keep whatever the new instance started with.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // familyId follows the same rule as id: a present null throws here, and an absent key
        // throws at construction.
        1 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        3 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        4 -> timestamp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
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
    // Both required values are checked before construction; when both are absent, the missing id
    // is reported first.
    return DevSceneRequestDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // An absent timestamp falls back to the instance's current value instead of null.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * A null DTO throws; otherwise the six keys are written in options order, with id and familyId
   * always non-null.
   */
  override fun toJson(writer: JsonWriter, value_: DevSceneRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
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
