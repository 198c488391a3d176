/*
 * Converts DeviceOTACheckDTO to and from a JSON object with the keys firmwareType, devices,
 * accessKeyId, accessToken, timestamp and sign. fromJson first collects every recognised value
 * into locals. It then builds the object from firmwareType and devices, and only afterwards
 * assigns the other four properties onto the new instance. A bitmask records which of the two
 * defaulted constructor arguments appeared, and that decides between the plain constructor and a
 * default-filling one found by reflection and cached in constructorRef.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DeviceOTACheckDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOTACheckDTO>() {
  /**
   * The order of names fixes the indices that selectName returns, and the when branches in
   * fromJson depend on them; reordering here without renumbering those branches would route values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firmwareType", "devices",
      "accessKeyId", "accessToken", "timestamp", "sign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmwareType")

  private val mutableListOfDeviceOTADTOAdapter: JsonAdapter<MutableList<DeviceOTADTO>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeviceOTADTO::class.java),
      emptySet(), "devices")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<DeviceOTACheckDTO>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceOTACheckDTO" + ")"

  public override fun fromJson(reader: JsonReader): DeviceOTACheckDTO {
    var firmwareType: String? = null
    var devices: MutableList<DeviceOTADTO>? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags separate an explicit JSON null from an absent key, so a null in the input
    // overwrites the property while a missing key leaves the instance's own value untouched.
    var accessKeyId_set: Boolean = false
    var accessToken_set: Boolean = false
    var sign_set: Boolean = false
    // Each cleared bit marks a defaulted constructor parameter read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            firmwareType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // A JSON null for devices throws an error naming the key, whereas an absent devices
            // key only leaves bit 1 of mask0 set.
            devices = mutableListOfDeviceOTADTOAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("devices", "devices", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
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
            // timestamp gets no flag: a null here throws, and an absent key is handled after
            // construction by keeping the existing value.
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                "timestamp", reader)
        }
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
    val result: DeviceOTACheckDTO
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both firmwareType and devices were read;
    // the cast of devices below holds only then.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every defaulted parameter was present, call the constructor directly
      result = DeviceOTACheckDTO(
          firmwareType = firmwareType,
          devices = devices as MutableList<DeviceOTADTO>
      )
    } else {
      // Some parameters are missing, let the synthetic constructor apply the defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeviceOTACheckDTO> = this.constructorRef ?:
          DeviceOTACheckDTO::class.java.getDeclaredConstructor(String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default-argument constructor substitutes the default for each parameter whose
      // mask bit is still set; for example, JSON holding only devices gives mask0 0xfffffffd, so
      // bit 0 stays set and firmwareType takes its default.
      result = localConstructor.newInstance(
          firmwareType,
          devices,
          mask0,
          null
      )
    }
    // These four are assigned after construction because neither constructor shown takes them as
    // parameters.
    if (accessKeyId_set) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      result.accessToken = accessToken
    }
    result.timestamp = timestamp ?: result.timestamp
    if (sign_set) {
      result.sign = sign
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceOTACheckDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written on each call, and null values are passed to the writer, whose own
    // settings decide whether they appear.
    writer.beginObject()
    writer.name("firmwareType")
    nullableStringAdapter.toJson(writer, value_.firmwareType)
    writer.name("devices")
    mutableListOfDeviceOTADTOAdapter.toJson(writer, value_.devices)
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
