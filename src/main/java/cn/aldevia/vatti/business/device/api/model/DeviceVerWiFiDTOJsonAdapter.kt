/*
 * Converts DeviceVerWiFiDTO to and from a JSON object with the keys SDK, fwVer, hwVer and mac.
 * fromJson collects each recognised value into a local, skips unknown keys and builds the DTO only
 * after the closing brace, so keys may come in any order and absent ones stay null. toJson writes
 * the four keys back in a fixed order through one shared nullable String adapter.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("REDUNDANT_PROJECTION")
public class DeviceVerWiFiDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceVerWiFiDTO>() {
  /**
   * The capacity 38 is the exact length of the result: 21 characters of prefix, 16 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeviceVerWiFiDTO").append(')') }

  /**
   * selectName returns the position of the key in this list, so this order must match the when
   * branches in fromJson; note the JSON key is SDK while the property is sdk.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SDK", "fwVer", "hwVer",
      "mac")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sdk")

  public override fun fromJson(reader: JsonReader): DeviceVerWiFiDTO {
    var sdk: String? = null
    var fwVer: String? = null
    var hwVer: String? = null
    var mac: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // sdk
          sdk = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // fwVer
          fwVer = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // hwVer
          hwVer = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // mac
          mac = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceVerWiFiDTO(
      sdk = sdk,
      fwVer = fwVer,
      hwVer = hwVer,
      mac = mac
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceVerWiFiDTO?) {
    // A null DTO is rejected outright; callers needing nullable values must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SDK")
    nullableStringAdapter.toJson(writer, value_.sdk)
    writer.name("fwVer")
    nullableStringAdapter.toJson(writer, value_.fwVer)
    writer.name("hwVer")
    nullableStringAdapter.toJson(writer, value_.hwVer)
    writer.name("mac")
    nullableStringAdapter.toJson(writer, value_.mac)
    writer.endObject()
  }
}
