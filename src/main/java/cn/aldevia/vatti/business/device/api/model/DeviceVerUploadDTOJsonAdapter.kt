/*
 * Converts DeviceVerUploadDTO to and from a JSON object whose mcu and wifi members are passed to
 * the DeviceVerMCUDTO and DeviceVerWiFiDTO adapters. fromJson reads the members in any order and
 * skips names outside the options list. It builds the object with its plain constructor, since
 * neither property has a default, so absent members become null. toJson rejects a null value with
 * NullPointerException and writes mcu, then wifi.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceVerUploadDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceVerUploadDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mcu", "wifi")

  private val nullableDeviceVerMCUDTOAdapter: JsonAdapter<DeviceVerMCUDTO?> =
      moshi.adapter(DeviceVerMCUDTO::class.java, emptySet(), "mcu")

  private val nullableDeviceVerWiFiDTOAdapter: JsonAdapter<DeviceVerWiFiDTO?> =
      moshi.adapter(DeviceVerWiFiDTO::class.java, emptySet(), "wifi")

  override fun fromJson(reader: JsonReader): DeviceVerUploadDTO {
    var mcu: DeviceVerMCUDTO? = null
    var wifi: DeviceVerWiFiDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key replaces the earlier value, and a JSON null here yields a null property.
        0 -> mcu = nullableDeviceVerMCUDTOAdapter.fromJson(reader)
        1 -> wifi = nullableDeviceVerWiFiDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceVerUploadDTO(mcu, wifi)
  }

  override fun toJson(writer: JsonWriter, value_: DeviceVerUploadDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mcu")
    nullableDeviceVerMCUDTOAdapter.toJson(writer, value_.mcu)
    writer.name("wifi")
    nullableDeviceVerWiFiDTOAdapter.toJson(writer, value_.wifi)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeviceVerUploadDTO").append(')') }
}
