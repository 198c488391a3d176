/*
 * Reads and writes DeviceVersionInfo as a JSON object whose only recognised key, upload, is handed
 * to Moshi's adapter for DeviceVerUploadDTO. Other keys are skipped, and an absent upload leaves
 * the property null.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("REDUNDANT_PROJECTION")
public class DeviceVersionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceVersionInfo>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceVersionInfo").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("upload")

  /**
   * Resolved once at construction, so the Moshi instance must already be able to supply an adapter
   * for DeviceVerUploadDTO.
   */
  private val nullableDeviceVerUploadDTOAdapter: JsonAdapter<DeviceVerUploadDTO?> =
      moshi.adapter(DeviceVerUploadDTO::class.java, emptySet(), "upload")

  public override fun fromJson(reader: JsonReader): DeviceVersionInfo {
    var upload: DeviceVerUploadDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // upload
          upload = nullableDeviceVerUploadDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceVersionInfo(
      upload = upload
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceVersionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    // The nested object is written by the delegate adapter between this object's own braces.
    nullableDeviceVerUploadDTOAdapter.toJson(writer, value_.upload)
    writer.endObject()
  }
}
