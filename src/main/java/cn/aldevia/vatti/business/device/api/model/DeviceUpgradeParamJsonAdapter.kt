/*
 * Maps DeviceUpgradeParam to and from a JSON object with seven members. Six strings are read and
 * written through one shared nullable String adapter, and the nested upgrade object goes through
 * the DeviceUpgradeBean adapter. fromJson clears one mask bit for each member it meets. It then
 * either calls the constructor directly or passes the mask to the Kotlin defaults constructor,
 * which it finds by reflection and caches. toJson emits the members in the same order as the
 * options list.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class DeviceUpgradeParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceUpgradeParam>() {
  /**
   * The index in this list is what selectName returns, and the when branches and mask bits below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceName",
      "productKey", "sn", "deviceMac", "confirmStatus", "upgrade")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  private val nullableDeviceUpgradeBeanAdapter: JsonAdapter<DeviceUpgradeBean?> = moshi.adapter(DeviceUpgradeBean::class.java, emptySet(), "upgrade")

  @Volatile
  private var constructorRef: Constructor<DeviceUpgradeParam>? = null

  override fun fromJson(reader: JsonReader): DeviceUpgradeParam {
    var deviceId: String? = null
    var deviceName: String? = null
    var productKey: String? = null
    var sn: String? = null
    var deviceMac: String? = null
    var confirmStatus: String? = null
    var upgrade: DeviceUpgradeBean? = null
    // Bit n is cleared when the member at options index n is read, so bits 0 to 6 are used. A JSON
    // null still clears its bit and passes null explicitly, and a repeated member overwrites the
    // earlier value.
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
          confirmStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          upgrade = nullableDeviceUpgradeBeanAdapter.fromJson(reader)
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
    // Clearing all seven bits leaves 0xffffff80. Example: with only deviceId and sn present, the
    // mask is 0xfffffff6, so the other five parameters take their declared null defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      // Single-loop constructor optimization
      DeviceUpgradeParam(deviceId, deviceName, productKey, sn, deviceMac, confirmStatus, upgrade)
    } else {
      // The parameter types must match the constructor's declaration in order, with the Int mask
      // and the marker last. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<DeviceUpgradeParam> = this.constructorRef ?:
          DeviceUpgradeParam::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, DeviceUpgradeBean::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value_: DeviceUpgradeParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to the adapters too, so whether they appear in the output depends
    // on the writer's null-serialization setting.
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
    nullableStringAdapter.toJson(writer, value_.confirmStatus)
    writer.name("upgrade")
    nullableDeviceUpgradeBeanAdapter.toJson(writer, value_.upgrade)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeviceUpgradeParam").append(')') }
}
