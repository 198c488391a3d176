/*
 * Converts DeviceCache to and from a JSON object with the keys familyId and deviceArray. Each
 * value is handled by an adapter taken from the Moshi instance passed in. Reading fills two
 * nullable locals while it scans the object's names. It builds the DeviceCache only after
 * endObject and throws if either key was absent. Writing emits both keys every time, in a fixed
 * order.
 */
package cn.aldevia.vatti.business.device.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceCacheJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCache>() {
  /**
   * The order of these names sets the selectName results below: 0 is familyId, 1 is deviceArray,
   * and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId",
      "deviceArray")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val mutableListOfDeviceDetailDTOAdapter:
      JsonAdapter<MutableList<DeviceDetailDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DeviceDetailDTO::class.java), emptySet(), "deviceArray")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DeviceCache").append(')') }

  override fun fromJson(reader: JsonReader): DeviceCache {
    var familyId: String? = null
    var deviceArray: MutableList<DeviceDetailDTO>? = null
    reader.beginObject()
    // If a key appears twice, the last value read wins, because each branch overwrites its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once. A missing key fails only after the whole
        // object has been read.
        0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        1 -> deviceArray = mutableListOfDeviceDetailDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deviceArray", "deviceArray", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceCache(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        deviceArray = deviceArray ?: throw Util.missingProperty("deviceArray", "deviceArray",
            reader)
    )
  }

  /**
   * A null value is rejected here instead of writing JSON null, so callers that need null output
   * must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DeviceCache?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("deviceArray")
    mutableListOfDeviceDetailDTOAdapter.toJson(writer, value_.deviceArray)
    writer.endObject()
  }
}
