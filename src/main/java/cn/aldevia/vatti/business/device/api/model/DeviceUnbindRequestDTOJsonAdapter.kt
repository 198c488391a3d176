/*
 * Converts DeviceUnbindRequestDTO to and from JSON, covering its two constructor properties and
 * four more that are set after construction. fromJson collects values while reading, then builds
 * the object from familyId and deviceIds and assigns the rest inside apply. familyId, deviceIds
 * and timestamp must not be null when present, and familyId and deviceIds must also be present. An
 * optional field whose key is absent keeps whatever value the object already had.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceUnbindRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceUnbindRequestDTO>() {
  /**
   * Indexes 0 and 1 are constructor parameters, while indexes 2 to 5 are properties assigned after
   * construction.
   */
  private val options: Options = Options.of("familyId", "deviceIds", "accessKeyId", "accessToken",
      "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deviceIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceUnbindRequestDTO" + ")"

  override fun fromJson(reader: JsonReader): DeviceUnbindRequestDTO {
    var familyId: String? = null
    var deviceIds: List<String>? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key apart from an explicit null, so that only keys actually
    // present in the JSON overwrite the object's values.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws at this point instead of being stored.
          familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
              "familyId", reader)
        }
        1 -> {
          deviceIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceIds", "deviceIds", reader)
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
          // timestamp is read with the non-null adapter, so a null value here also throws.
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        5 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
      }
    }
    reader.endObject()
    // A missing required key throws here, only after the whole object has been read.
    return DeviceUnbindRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        deviceIds = deviceIds ?: throw Util.missingProperty("deviceIds", "deviceIds", reader)
    ).apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // timestamp needs no flag because it cannot be null once read, and when the key is absent
      // the object's existing value stays.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * A null value throws; wrap this adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: DeviceUnbindRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value.familyId)
    writer.name("deviceIds")
    listOfStringAdapter.toJson(writer, value.deviceIds)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value.sign)
    writer.endObject()
  }
}
