/*
 * Converts DeviceShadowAttr objects to and from JSON objects with ten optional keys, handing each
 * value to a Moshi adapter that the constructor builds once per value type. fromJson walks the
 * object's names and matches each one against the options table by index. It stores the decoded
 * value and clears one bit in mask0 for each key it sees. When all ten keys appeared, it calls the
 * constructor directly; otherwise it calls the defaults constructor found by reflection and cached
 * in constructorRef, passing the mask so that missing parameters take their declared defaults.
 * toJson writes the ten keys in the same order.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrLevel
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceValueType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceShadowAttrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceShadowAttr>() {
  /**
   * The order of these names fixes the indexes that selectName returns below, and index i matches
   * bit (1 shl i) in mask0, so a reordering must change both.
   */
  private val options: Options = Options.of("attr", "attrValue", "color", "desc", "attrDesc",
      "type", "controlProtocol", "ctlStatus", "disabled", "level")

  private val nullableDeviceAttrTypeAdapter: JsonAdapter<DeviceAttrType?> =
      moshi.adapter(DeviceAttrType::class.java, emptySet(), "attr")

  /**
   * One Int? adapter is shared by the attrValue, ctlStatus and disabled keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attrValue")

  /**
   * One String? adapter is shared by the color, desc and attrDesc keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val nullableDeviceValueTypeAdapter: JsonAdapter<DeviceValueType?> =
      moshi.adapter(DeviceValueType::class.java, emptySet(), "type")

  private val nullableDeviceCtrDTOAdapter: JsonAdapter<DeviceCtrDTO?> =
      moshi.adapter(DeviceCtrDTO::class.java, emptySet(), "controlProtocol")

  private val nullableDeviceAttrLevelAdapter: JsonAdapter<DeviceAttrLevel?> =
      moshi.adapter(DeviceAttrLevel::class.java, emptySet(), "level")

  /**
   * Volatile makes a constructor looked up by one thread visible to other threads; if two threads
   * race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceShadowAttr>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceShadowAttr" + ")"

  override fun fromJson(reader: JsonReader): DeviceShadowAttr? {
    var attr: DeviceAttrType? = null
    var attrValue: Int? = null
    var color: String? = null
    var desc: String? = null
    var attrDesc: String? = null
    var type: DeviceValueType? = null
    var controlProtocol: DeviceCtrDTO? = null
    var ctlStatus: Int? = null
    var disabled: Int? = null
    var level: DeviceAttrLevel? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set among
    // the low ten means that property was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option's index, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attr = nullableDeviceAttrTypeAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default while an absent key keeps it.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          attrValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          attrDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          type = nullableDeviceValueTypeAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          controlProtocol = nullableDeviceCtrDTOAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          ctlStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          disabled = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          level = nullableDeviceAttrLevelAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is the mask with only the low ten bits cleared, which means every key was
    // present; if only "level" is missing, bit 9 (512) stays set, mask0 is 0xfffffe00, and the
    // reflective path is taken.
    if (mask0 == 0xfffffc00.toInt()) {
      return DeviceShadowAttr(
          attr = attr,
          attrValue = attrValue,
          color = color,
          desc = desc,
          attrDesc = attrDesc,
          type = type,
          controlProtocol = controlProtocol,
          ctlStatus = ctlStatus,
          disabled = disabled,
          level = level
      )
    } else {
      // The defaults constructor takes the ten values followed by an int mask and a marker
      // parameter; it is looked up once and then reused.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeviceShadowAttr> = this.constructorRef ?:
          DeviceShadowAttr::class.java.getDeclaredConstructor(DeviceAttrType::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, DeviceValueType::class.java, DeviceCtrDTO::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, DeviceAttrLevel::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The constructor substitutes the default for each parameter whose bit in mask0 is still
      // set, and the final null fills the marker slot.
      return localConstructor.newInstance(
          attr,
          attrValue,
          color,
          desc,
          attrDesc,
          type,
          controlProtocol,
          ctlStatus,
          disabled,
          level,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DeviceShadowAttr?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("attr")
    nullableDeviceAttrTypeAdapter.toJson(writer, value.attr)
    writer.name("attrValue")
    nullableIntAdapter.toJson(writer, value.attrValue)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value.desc)
    writer.name("attrDesc")
    nullableStringAdapter.toJson(writer, value.attrDesc)
    writer.name("type")
    nullableDeviceValueTypeAdapter.toJson(writer, value.type)
    writer.name("controlProtocol")
    nullableDeviceCtrDTOAdapter.toJson(writer, value.controlProtocol)
    writer.name("ctlStatus")
    nullableIntAdapter.toJson(writer, value.ctlStatus)
    writer.name("disabled")
    nullableIntAdapter.toJson(writer, value.disabled)
    writer.name("level")
    nullableDeviceAttrLevelAdapter.toJson(writer, value.level)
    writer.endObject()
  }
}
