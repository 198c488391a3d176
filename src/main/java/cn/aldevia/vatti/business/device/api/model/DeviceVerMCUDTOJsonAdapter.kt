/*
 * Converts DeviceVerMCUDTO to and from a JSON object whose fwVer, hwVer and sn string members all
 * go through one String adapter. fromJson starts every field at null, fills those it finds in any
 * order, skips unknown names and calls the constructor directly. As a result, absent members end
 * up null rather than causing an error. toJson throws on a null value and otherwise writes all
 * three members in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceVerMCUDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceVerMCUDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fwVer", "hwVer",
      "sn")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fwVer")

  override fun fromJson(reader: JsonReader): DeviceVerMCUDTO {
    var fwVer: String? = null
    var hwVer: String? = null
    var snvar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fwVer = stringAdapter.fromJson(reader)
        1 -> hwVer = stringAdapter.fromJson(reader)
        2 -> snvar = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceVerMCUDTO(fwVer, hwVer, snvar)
  }

  override fun toJson(writer: JsonWriter, value_: DeviceVerMCUDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fwVer")
    stringAdapter.toJson(writer, value_.fwVer)
    writer.name("hwVer")
    stringAdapter.toJson(writer, value_.hwVer)
    writer.name("sn")
    stringAdapter.toJson(writer, value_.sn)
    writer.endObject()
  }

  /**
   * A capacity of 37 is the exact length: 21 characters of prefix, 15 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeviceVerMCUDTO").append(')') }
}
