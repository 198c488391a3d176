/*
 * Converts FamilyWeatherDTO to and from JSON objects for Moshi. Reading walks the object's keys,
 * stores each matched value in a local variable, and clears one bit of an int mask per key seen.
 * Once the object ends, the mask decides which constructor to call: the plain one when all 17 keys
 * appeared, otherwise a reflective constructor that fills in defaults. Writing emits all 17 keys
 * in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class FamilyWeatherDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamilyWeatherDTO>() {
  /**
   * The position of each name here is the case number matched in fromJson, so the order must stay
   * in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cloud", "dew", "feelsLike",
      "humidity", "icon", "obsTime", "precip", "pressure", "temp", "text", "vis", "wind360",
      "windDir", "windScale", "windSpeed", "areaCode", "areaName")

  /**
   * A single nullable String adapter serves every field, because all properties share the same
   * type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cloud")

  @Volatile
  private var constructorRef: Constructor<FamilyWeatherDTO>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FamilyWeatherDTO").append(')') }

  /**
   * Duplicate keys overwrite the earlier value, and their bit is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): FamilyWeatherDTO {
    var cloud: String? = null
    var dew: String? = null
    var feelsLike: String? = null
    var humidity: String? = null
    var icon: String? = null
    var obsTime: String? = null
    var precip: String? = null
    var pressure: String? = null
    var temp: String? = null
    var text: String? = null
    var vis: String? = null
    var wind360: String? = null
    var windDir: String? = null
    var windScale: String? = null
    var windSpeed: String? = null
    var areaCode: String? = null
    var areaName: String? = null
    // Starts with every bit set; bit n stands for the property at options index n and is cleared
    // once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cloud = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so a null value counts as given
          // rather than defaulted.
          mask0 = mask0 and (0x1.inv().toInt())
        }
        1 -> {
          dew = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv().toInt())
        }
        2 -> {
          feelsLike = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv().toInt())
        }
        3 -> {
          humidity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv().toInt())
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv().toInt())
        }
        5 -> {
          obsTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv().toInt())
        }
        6 -> {
          precip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv().toInt())
        }
        7 -> {
          pressure = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv().toInt())
        }
        8 -> {
          temp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv().toInt())
        }
        9 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv().toInt())
        }
        10 -> {
          vis = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv().toInt())
        }
        11 -> {
          wind360 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x800.inv().toInt())
        }
        12 -> {
          windDir = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000.inv().toInt())
        }
        13 -> {
          windScale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv().toInt())
        }
        14 -> {
          windSpeed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv().toInt())
        }
        15 -> {
          areaCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000.inv().toInt())
        }
        16 -> {
          areaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the options list are consumed and ignored, so extra server fields never
          // cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffe0000 only when all 17 low bits are cleared, meaning every key was
    // present. For example, if only "cloud" and "temp" arrive, bits 0x1 and 0x100 are cleared,
    // other low bits stay set, and control goes to the reflective branch.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FamilyWeatherDTO(
          cloud,
          dew,
          feelsLike,
          humidity,
          icon,
          obsTime,
          precip,
          pressure,
          temp,
          text,
          vis,
          wind360,
          windDir,
          windScale,
          windSpeed,
          areaCode,
          areaName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FamilyWeatherDTO::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          DefaultConstructorMarker::class.java).also {
        // Another thread may also miss the cache and do its own lookup; whichever write lands last
        // is kept, and the later calls reuse it.
        this.constructorRef = it
      }
      // The defaults constructor receives mask0 as well; set bits tell it to use the property
      // default, which is null for every field. A trailing null fills the marker parameter.
      return localConstructor.newInstance(
          cloud,
          dew,
          feelsLike,
          humidity,
          icon,
          obsTime,
          precip,
          pressure,
          temp,
          text,
          vis,
          wind360,
          windDir,
          windScale,
          windSpeed,
          areaCode,
          areaName,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are always written in the same order, whatever order they arrived in.
   */
  override fun toJson(writer: JsonWriter, value: FamilyWeatherDTO?) {
    // A null object can't be written here; the message points to nullSafe(), which handles a null
    // before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cloud")
    // A null property value goes through the nullable adapter; whether the key then appears with a
    // null value depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.cloud)
    writer.name("dew")
    nullableStringAdapter.toJson(writer, value.dew)
    writer.name("feelsLike")
    nullableStringAdapter.toJson(writer, value.feelsLike)
    writer.name("humidity")
    nullableStringAdapter.toJson(writer, value.humidity)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("obsTime")
    nullableStringAdapter.toJson(writer, value.obsTime)
    writer.name("precip")
    nullableStringAdapter.toJson(writer, value.precip)
    writer.name("pressure")
    nullableStringAdapter.toJson(writer, value.pressure)
    writer.name("temp")
    nullableStringAdapter.toJson(writer, value.temp)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("vis")
    nullableStringAdapter.toJson(writer, value.vis)
    writer.name("wind360")
    nullableStringAdapter.toJson(writer, value.wind360)
    writer.name("windDir")
    nullableStringAdapter.toJson(writer, value.windDir)
    writer.name("windScale")
    nullableStringAdapter.toJson(writer, value.windScale)
    writer.name("windSpeed")
    nullableStringAdapter.toJson(writer, value.windSpeed)
    writer.name("areaCode")
    nullableStringAdapter.toJson(writer, value.areaCode)
    writer.name("areaName")
    nullableStringAdapter.toJson(writer, value.areaName)
    // Closes the object begun above, so each call writes one complete JSON object.
    writer.endObject()
  }
}
