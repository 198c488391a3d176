/*
 * Converts DevicePageRequestDTO to and from a JSON object with the keys familyId, currentPage,
 * pageSize, accessKeyId, accessToken, timestamp and sign. fromJson collects the values and builds
 * the object from the three required constructor arguments. It then assigns the other four
 * properties onto the instance, keeping the instance's own value for any key that was absent. No
 * parameter has a default here, so there is no bitmask and no reflective constructor.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DevicePageRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DevicePageRequestDTO>() {
  /**
   * The indices 0 to 6 that selectName returns follow this order and must stay in step with the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId", "currentPage",
      "pageSize", "accessKeyId", "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "DevicePageRequestDTO" + ")"

  public override fun fromJson(reader: JsonReader): DevicePageRequestDTO {
    var familyId: String? = null
    var currentPage: Int? = null
    var pageSize: Int? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // The flags tell an explicit null, which overwrites the property, apart from a missing key,
    // which leaves it as constructed.
    var accessKeyId_set: Boolean = false
    var accessToken_set: Boolean = false
    var sign_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // For the three required values, a JSON null throws here, while an absent key throws
            // later at the constructor call.
            familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
                "familyId", reader)
        }
        1 -> {
            currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
                "currentPage", reader)
        }
        2 -> {
            pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                "pageSize", reader)
        }
        3 -> {
            accessKeyId = nullableStringAdapter.fromJson(reader)
            accessKeyId_set = true
        }
        4 -> {
            accessToken = nullableStringAdapter.fromJson(reader)
            accessToken_set = true
        }
        5 -> {
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                "timestamp", reader)
        }
        6 -> {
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
    // A missing familyId, currentPage or pageSize fails with missingProperty naming the key, so a
    // returned result always carries all three.
    val result = DevicePageRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
    if (accessKeyId_set) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      result.accessToken = accessToken
    }
    // A missing timestamp keeps the value the instance already holds; a null one has already
    // thrown while reading.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_set) {
      result.sign = sign
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: DevicePageRequestDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, and null values are passed to the writer, whose settings
    // decide their output.
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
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
