/*
 * Converts DeviceSnBean to and from JSON using the keys "array" and "sn". It hands the list to a
 * Moshi adapter for a parameterized MutableList of DeviceDetailDTO and the serial to a nullable
 * string adapter. Both properties are nullable and have no defaults here, so a missing key and an
 * explicit null both produce null. toJson writes the two keys in the same order as the options
 * table.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceSnBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceSnBean>() {
  private val options: Options = Options.of("array", "sn")

  /**
   * Types.newParameterizedType keeps the element type, so each list entry is decoded as a
   * DeviceDetailDTO rather than as a generic map.
   */
  private val nullableMutableListOfDeviceDetailDTOAdapter:
      JsonAdapter<MutableList<DeviceDetailDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      DeviceDetailDTO::class.java), emptySet(), "array")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sn")

  override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceSnBean" + ")"

  override fun fromJson(reader: JsonReader): DeviceSnBean? {
    var array: MutableList<DeviceDetailDTO>? = null
    var sn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped, and a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          array = nullableMutableListOfDeviceDetailDTOAdapter.fromJson(reader)
        }
        1 -> {
          sn = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return DeviceSnBean(
        array = array,
        sn = sn
    )
  }

  /**
   * A null value throws; wrap this adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: DeviceSnBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("array")
    nullableMutableListOfDeviceDetailDTOAdapter.toJson(writer, value.array)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value.sn)
    writer.endObject()
  }
}
