/*
 * Converts DeviceOTADTO to and from a JSON object whose seven keys match its seven constructor
 * parameters, each of which has a default. fromJson reads recognised keys into locals, clears one
 * bit of mask0 for each key seen and skips unknown keys. It then calls the constructor directly
 * when all seven were present; otherwise it hands the values and the mask to Kotlin's
 * default-argument constructor, which is found by reflection once and kept in constructorRef.
 * toJson writes the seven keys back in the order of the options list.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DeviceOTADTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceOTADTO>() {
  /**
   * Indices 0 to 6 here match the when branches and mask bits 0 to 6 in fromJson, so the order
   * must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceName",
      "productKey", "sn", "deviceMac", "confirmStatus", "upgrade")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmStatus")

  private val nullableDeviceVerUploadDTOAdapter: JsonAdapter<DeviceVerUploadDTO?> =
      moshi.adapter(DeviceVerUploadDTO::class.java, emptySet(), "upgrade")

  @Volatile
  private var constructorRef: Constructor<DeviceOTADTO>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceOTADTO" + ")"

  public override fun fromJson(reader: JsonReader): DeviceOTADTO {
    var deviceId: String? = null
    var deviceName: String? = null
    var productKey: String? = null
    var sn: String? = null
    var deviceMac: String? = null
    var confirmStatus: String? = null
    var upgrade: DeviceVerUploadDTO? = null
    // Each cleared bit marks a defaulted constructor parameter read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            deviceId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            deviceName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            productKey = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            sn = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            deviceMac = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            // confirmStatus is non-null: an explicit JSON null throws, while an absent key leaves
            // bit 5 set so the default "0" applies.
            confirmStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "confirmStatus", "confirmStatus", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            upgrade = nullableDeviceVerUploadDTOAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, so this branch runs only when every key
    // was present, which is also what lets confirmStatus be cast to String.
    if (mask0 == 0xffffff80.toInt()) {
      // Every defaulted parameter was present, call the constructor directly
      return DeviceOTADTO(
          deviceId = deviceId,
          deviceName = deviceName,
          productKey = productKey,
          sn = sn,
          deviceMac = deviceMac,
          confirmStatus = confirmStatus as String,
          upgrade = upgrade
      )
    } else {
      // Some parameters are missing, let the synthetic constructor apply the defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeviceOTADTO> = this.constructorRef ?:
          DeviceOTADTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          DeviceVerUploadDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each parameter whose bit is still set is replaced by its default; for example, JSON with
      // only deviceId and confirmStatus gives mask0 0xffffffde, so deviceName, productKey, sn,
      // deviceMac and upgrade take their null defaults and the nulls passed for them are ignored.
      return localConstructor.newInstance(
          deviceId,
          deviceName,
          productKey,
          sn,
          deviceMac,
          confirmStatus,
          upgrade,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceOTADTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written on each call, and null values are passed to the writer, whose own
    // settings decide whether they appear in the output.
    writer.beginObject()
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("productKey")
    nullableStringAdapter.toJson(writer, value_.productKey)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.name("deviceMac")
    nullableStringAdapter.toJson(writer, value_.deviceMac)
    writer.name("confirmStatus")
    stringAdapter.toJson(writer, value_.confirmStatus)
    writer.name("upgrade")
    nullableDeviceVerUploadDTOAdapter.toJson(writer, value_.upgrade)
    writer.endObject()
  }
}
