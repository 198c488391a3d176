/*
 * Converts FirmwareDescDTO to and from JSON with one key per property. fromJson records in a bit
 * mask which of the four keys were present; when all were, it calls the primary constructor
 * directly, otherwise it calls the Kotlin defaults constructor by reflection so missing properties
 * take their declared defaults. toJson always writes all four keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_PROJECTION")
public class FirmwareDescDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FirmwareDescDTO>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FirmwareDescDTO").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("firmwareType", "firmwareName",
      "firmwareDesc", "firmwareVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firmwareType")

  /**
   * Caches the defaults constructor after its first lookup; Volatile makes the cached value
   * visible to other threads, and concurrent first calls at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FirmwareDescDTO>? = null

  public override fun fromJson(reader: JsonReader): FirmwareDescDTO {
    var firmwareType: String? = null
    var firmwareName: String? = null
    var firmwareDesc: String? = null
    var firmwareVersion: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // firmwareType
          firmwareType = nullableStringAdapter.fromJson(reader)
          // Bit n is cleared when option n is read; the other three branches do the same for bits
          // 1 to 3.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // firmwareName
          firmwareName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // firmwareDesc
          firmwareDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // firmwareVersion
          firmwareVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were present, even if some of
    // their values were null.
    if (mask0 == -16) {
      return FirmwareDescDTO(
        firmwareType = firmwareType,
        firmwareName = firmwareName,
        firmwareDesc = firmwareDesc,
        firmwareVersion = firmwareVersion
      )
    } else {
      // Example: if only firmwareType and firmwareVersion were present, mask0 is -1 with bits 0
      // and 3 cleared, which is -10, so firmwareName and firmwareDesc take their defaults of null.
      val localConstructor: Constructor<FirmwareDescDTO> = this.constructorRef ?:
          FirmwareDescDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the shape of the defaults constructor: the four values, the mask telling
      // which of them to replace with defaults, and a null marker argument.
      return localConstructor.newInstance(
          firmwareType,
          firmwareName,
          firmwareDesc,
          firmwareVersion,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FirmwareDescDTO?) {
    // A null DTO is rejected outright; callers needing nullable values must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firmwareType")
    nullableStringAdapter.toJson(writer, value_.firmwareType)
    writer.name("firmwareName")
    nullableStringAdapter.toJson(writer, value_.firmwareName)
    writer.name("firmwareDesc")
    nullableStringAdapter.toJson(writer, value_.firmwareDesc)
    writer.name("firmwareVersion")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.endObject()
  }
}
