/*
 * Converts ConfigNetWorkDTO to and from a JSON object whose eight keys are all nullable strings.
 * fromJson walks the object once. It matches each key against options, stores the value in a local
 * and clears that key's bit in mask0. The mask then picks the constructor. The plain one is used
 * when every key was seen. Otherwise a reflected constructor takes the mask and lets Kotlin apply
 * the declared defaults for absent keys; it is cached in constructorRef after the first lookup.
 * toJson writes the eight keys back in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigNetWorkDTOJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ConfigNetWorkDTO>() {
  /**
   * selectName returns the index of the matching entry here, so this order must match the when
   * branches below: index 6 is sisid and 7 is ssid, while a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bindBeginTime", "bindEndTime",
      "configBeginTime", "configEndTime", "connectResult", "connectType", "sisid", "ssid")

  /**
   * One nullable String adapter serves all eight fields, so a JSON null is accepted for any key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "bindBeginTime")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
   * each simply does the lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigNetWorkDTO>? = null

  /**
   * Capacity 38 is exactly the length of "GeneratedJsonAdapter(ConfigNetWorkDTO)": 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ConfigNetWorkDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): ConfigNetWorkDTO {
    var bindBeginTime: String? = null
    var bindEndTime: String? = null
    var configBeginTime: String? = null
    var configEndTime: String? = null
    var connectResult: String? = null
    var connectType: String? = null
    var sisid: String? = null
    var ssid: String? = null
    // Starts with all 32 bits set. Each key read clears its bit, even when the value is JSON null,
    // so an explicit null overrides a default while a missing key keeps its bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bindBeginTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          bindEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          configBeginTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          configEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          connectResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          connectType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sisid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          ssid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0–7 are all cleared, so every one of the eight keys appeared and no
    // defaults are needed. Example: an object with only sisid and ssid leaves mask0 at 0xffffff3f,
    // so bits 0–5 stay set and the first six parameters take their defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      ConfigNetWorkDTO(
        bindBeginTime = bindBeginTime,
        bindEndTime = bindEndTime,
        configBeginTime = configBeginTime,
        configEndTime = configEndTime,
        connectResult = connectResult,
        connectType = connectType,
        sisid = sisid,
        ssid = ssid
      )
    } else {
      // The parameter list is the eight Strings plus the Int mask and the DefaultConstructorMarker
      // class, which matches the Kotlin defaults constructor; storing it in constructorRef lets
      // later calls skip the reflective lookup.
      val localConstructor: Constructor<ConfigNetWorkDTO> = this.constructorRef ?:
          ConfigNetWorkDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells that constructor which arguments to replace with defaults; the final null
      // fills the marker slot.
      localConstructor.newInstance(
        bindBeginTime,
        bindEndTime,
        configBeginTime,
        configEndTime,
        connectResult,
        connectType,
        sisid,
        ssid,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all eight names in options order, and the writer's serializeNulls setting decides
   * whether null values appear; a null DTO is rejected rather than written as null.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigNetWorkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bindBeginTime")
    nullableStringAdapter.toJson(writer, value_.bindBeginTime)
    writer.name("bindEndTime")
    nullableStringAdapter.toJson(writer, value_.bindEndTime)
    writer.name("configBeginTime")
    nullableStringAdapter.toJson(writer, value_.configBeginTime)
    writer.name("configEndTime")
    nullableStringAdapter.toJson(writer, value_.configEndTime)
    writer.name("connectResult")
    nullableStringAdapter.toJson(writer, value_.connectResult)
    writer.name("connectType")
    nullableStringAdapter.toJson(writer, value_.connectType)
    writer.name("sisid")
    nullableStringAdapter.toJson(writer, value_.sisid)
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.ssid)
    writer.endObject()
  }
}
