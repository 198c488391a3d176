/*
 * Converts FamilyEnvDTO to and from JSON with Moshi, mapping eleven nullable keys onto constructor
 * parameters of the same names. fromJson reads keys in any order into locals and records in a bit
 * mask which ones appeared. It then builds the object with the plain constructor when every key
 * was seen, or else with a reflectively found defaults constructor that receives the mask. That
 * constructor is looked up once and cached in constructorRef, and toJson writes the same eleven
 * keys in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.family.api.model.enums.FamilyEnvType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyEnvDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamilyEnvDTO>() {
  /**
   * selectName returns the position of a name in this list, so the when branches and mask bits in
   * fromJson must follow this order: the name at index k owns bit 1 shl k.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attrKey", "attrValue",
      "deviceName", "envName", "unit", "level", "familyId", "keyId", "productId", "productKey",
      "deviceDetail")

  /**
   * One nullable String adapter serves all seven string keys; the last argument only labels the
   * property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attrKey")

  private val nullableFamilyEnvTypeAdapter: JsonAdapter<FamilyEnvType?> =
      moshi.adapter(FamilyEnvType::class.java, emptySet(), "envName")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing; level and keyId both
   * use this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableDeviceDetailDTOAdapter: JsonAdapter<DeviceDetailDTO?> =
      moshi.adapter(DeviceDetailDTO::class.java, emptySet(), "deviceDetail")

  /**
   * Volatile makes a constructor stored by one thread visible to later calls on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FamilyEnvDTO>? = null

  /**
   * Capacity 34 is the exact label length: 21 prefix characters, 12 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FamilyEnvDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyEnvDTO {
    var attrKey: String? = null
    var attrValue: String? = null
    var deviceName: String? = null
    var envName: FamilyEnvType? = null
    var unit: String? = null
    var level: Int? = null
    var familyId: String? = null
    var keyId: Int? = null
    var productId: String? = null
    var productKey: String? = null
    var deviceDetail: DeviceDetailDTO? = null
    // Each bit still set marks a property that was absent and takes its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, so its name and value are skipped and
      // unknown keys are ignored; a repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attrKey = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor instead of the default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          attrValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          envName = nullableFamilyEnvTypeAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          familyId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          keyId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          productKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          deviceDetail = nullableDeviceDetailDTOAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // 0x7ff covers bits 0 to 10, one per key, so only a body with all eleven keys matches.
    // Example: a body with only attrKey and level clears 0x1 and 0x20, which leaves the inverse of
    // 0x21 and takes the else branch.
    return if (mask == 0x7ff.inv()) {
      FamilyEnvDTO(
          attrKey = attrKey,
          attrValue = attrValue,
          deviceName = deviceName,
          envName = envName,
          unit = unit,
          level = level,
          familyId = familyId,
          keyId = keyId,
          productId = productId,
          productKey = productKey,
          deviceDetail = deviceDetail
      )
    } else {
      // The parameter list is the eleven property types, then a primitive int for the mask and the
      // marker type.
      val localConstructor = this.constructorRef ?:
      FamilyEnvDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, FamilyEnvType::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          DeviceDetailDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Absent keys pass null here, but their set mask bits make the constructor use the declared
      // defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
          attrKey,
          attrValue,
          deviceName,
          envName,
          unit,
          level,
          familyId,
          keyId,
          productId,
          productKey,
          deviceDetail,
          mask,
          null
      )
    }
  }

  /**
   * Null input is rejected; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FamilyEnvDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attrKey")
    nullableStringAdapter.toJson(writer, value_.attrKey)
    writer.name("attrValue")
    nullableStringAdapter.toJson(writer, value_.attrValue)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("envName")
    nullableFamilyEnvTypeAdapter.toJson(writer, value_.envName)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("familyId")
    nullableStringAdapter.toJson(writer, value_.familyId)
    writer.name("keyId")
    nullableIntAdapter.toJson(writer, value_.keyId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productKey")
    nullableStringAdapter.toJson(writer, value_.productKey)
    writer.name("deviceDetail")
    nullableDeviceDetailDTOAdapter.toJson(writer, value_.deviceDetail)
    writer.endObject()
  }
}
