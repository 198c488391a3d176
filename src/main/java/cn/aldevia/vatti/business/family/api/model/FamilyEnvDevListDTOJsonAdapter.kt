/*
 * Converts FamilyEnvDevListDTO to and from JSON with Moshi, treating id as required and the other
 * four keys as optional. fromJson collects values into locals and tracks in a bit mask which
 * optional keys appeared. When all four are present it calls the constructor directly; otherwise
 * it calls a cached reflective constructor that takes the mask, so absent keys get their declared
 * defaults. toJson always writes all five keys in order.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyEnvDevListDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamilyEnvDevListDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "envName",
      "checkedProductKey", "checkedDeviceName", "deviceList")

  /**
   * This is a primitive adapter, so a JSON null for id is rejected rather than decoded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "envName")

  /**
   * The list type is built at runtime so that each element is decoded with the DeviceDetailDTO
   * adapter.
   */
  private val nullableMutableListOfDeviceDetailDTOAdapter: JsonAdapter<MutableList<DeviceDetailDTO>?>
      =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeviceDetailDTO::class.java),
      emptySet(), "deviceList")

  @Volatile
  private var constructorRef: Constructor<FamilyEnvDevListDTO>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FamilyEnvDevListDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyEnvDevListDTO {
    var envName: String? = null
    var checkedProductKey: String? = null
    var checkedDeviceName: String? = null
    var deviceList: MutableList<DeviceDetailDTO>? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask = -1
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id has no default, so it never touches the mask. An explicit null throws here, while a
          // missing id throws later at construction.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          envName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          checkedProductKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          checkedDeviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          deviceList = nullableMutableListOfDeviceDetailDTOAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // This value clears only bits 1 to 4 (0x1E), one for each defaulted property; bit 0 matches id
    // and stays set. Example: a body with only id and envName leaves the inverse of 0x2, so the
    // defaults constructor runs and the other three properties get their declared null.
    return if (mask == 0b1111_1111_1111_1111_1111_1111_1110_0001.toInt()) {
      FamilyEnvDevListDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          envName = envName,
          checkedProductKey = checkedProductKey,
          checkedDeviceName = checkedDeviceName,
          deviceList = deviceList
      )
    } else {
      // The signature is the primitive id, three Strings and the list, followed by the mask int
      // and the marker.
      val localConstructor = this.constructorRef ?:
      FamilyEnvDevListDTO::class.java.
          getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          envName,
          checkedProductKey,
          checkedDeviceName,
          deviceList,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FamilyEnvDevListDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("envName")
    nullableStringAdapter.toJson(writer, value_.envName)
    writer.name("checkedProductKey")
    nullableStringAdapter.toJson(writer, value_.checkedProductKey)
    writer.name("checkedDeviceName")
    nullableStringAdapter.toJson(writer, value_.checkedDeviceName)
    writer.name("deviceList")
    nullableMutableListOfDeviceDetailDTOAdapter.toJson(writer, value_.deviceList)
    writer.endObject()
  }
}
