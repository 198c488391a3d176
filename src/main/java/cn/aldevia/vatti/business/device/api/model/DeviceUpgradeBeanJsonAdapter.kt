/*
 * Reads and writes DeviceUpgradeBean as a JSON object with "mcu" and "wifi" members, passing each
 * member's value to the Moshi adapter for its own type. fromJson records in a bit mask which
 * members appeared, then chooses between the plain constructor and a Kotlin defaults constructor
 * found by reflection. That constructor is cached in a field shared by every call on this adapter.
 * toJson writes both members in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class DeviceUpgradeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceUpgradeBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mcu", "wifi")

  private val nullableDeviceVerMCUDTOAdapter: JsonAdapter<DeviceVerMCUDTO?> =
      moshi.adapter(DeviceVerMCUDTO::class.java, emptySet(), "mcu")

  private val nullableDeviceVerWiFiDTOAdapter: JsonAdapter<DeviceVerWiFiDTO?> =
      moshi.adapter(DeviceVerWiFiDTO::class.java, emptySet(), "wifi")

  @Volatile
  private var constructorRef: Constructor<DeviceUpgradeBean>? = null

  override fun fromJson(reader: JsonReader): DeviceUpgradeBean {
    var mcu: DeviceVerMCUDTO? = null
    var wifi: DeviceVerWiFiDTO? = null
    // Starts with every bit set. Bit 0 stands for mcu and bit 1 for wifi, and a bit still set at
    // the end means that member was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mcu = nullableDeviceVerMCUDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          wifi = nullableDeviceVerWiFiDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc, so every argument is known. Example: if only "mcu" is
    // present, the mask stays at 0xfffffffe, and the defaults constructor supplies wifi's default
    // value.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Single-loop constructor optimization
      DeviceUpgradeBean(mcu, wifi)
    } else {
      // Looked up once and kept in constructorRef. Two threads racing here may both look it up,
      // and either result is kept.
      val localConstructor: Constructor<DeviceUpgradeBean> = this.constructorRef ?:
          DeviceUpgradeBean::class.java.getDeclaredConstructor(DeviceVerMCUDTO::class.java,
          DeviceVerWiFiDTO::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          mcu,
          wifi,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeviceUpgradeBean?) {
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

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceUpgradeBean").append(')') }
}
