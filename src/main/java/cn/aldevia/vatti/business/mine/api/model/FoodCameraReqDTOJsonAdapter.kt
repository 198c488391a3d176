/*
 * Converts FoodCameraReqDTO to and from JSON with Moshi. fromJson reads the six known keys into
 * locals and builds the object from mode and deviceName, then assigns accessKeyId, accessToken,
 * timestamp and sign as properties afterwards. The bits in mask0 record which constructor
 * arguments came from JSON. When one is missing, a reflected defaults constructor supplies the
 * class defaults, and that constructor is cached in constructorRef. toJson writes all six keys in
 * a fixed order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FoodCameraReqDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodCameraReqDTO>() {
  /**
   * Each name's position is its branch number in fromJson's when, so reordering this list changes
   * which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "deviceName", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mode")

  /**
   * This non-null adapter is used only for timestamp, and fromJson turns a JSON null there into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<FoodCameraReqDTO>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FoodCameraReqDTO").append(')') }

  override fun fromJson(reader: JsonReader): FoodCameraReqDTO {
    var mode: String? = null
    var deviceName: String? = null
    var accessKeyId: String? = null
    // The _isSet flags tell an absent key apart from a key sent as null, so only keys actually
    // present overwrite the property.
    var accessKeyId_isSet = false
    var accessToken: String? = null
    var accessToken_isSet = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_isSet = false
    // All bits start set, and reading a constructor parameter clears its bit: 0x1 for mode, 0x2
    // for deviceName.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_isSet = true
        }
        3 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_isSet = true
        }
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        5 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_isSet = true
        }
        -1 -> {
          // selectName gives -1 for unknown keys, and both the name and its value are skipped so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffc means both low bits were cleared, so every constructor argument came
    // from JSON. Example: with only mode present, mask0 is 0xfffffffe and bit 0x2 is still set, so
    // the defaults path supplies deviceName's declared default.
    val result = if (mask0 == 0xfffffffc.toInt()) {
      FoodCameraReqDTO(
          mode = mode,
          deviceName = deviceName
      )
    } else {
      // the synthetic defaults constructor is looked up once and cached
      val localConstructor: Constructor<FoodCameraReqDTO> = this.constructorRef ?:
          FoodCameraReqDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          mode,
          deviceName,
          mask0,
          null
      )
    }
    if (accessKeyId_isSet) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_isSet) {
      result.accessToken = accessToken
    }
    // An absent timestamp key keeps the value the object was built with, because a JSON null has
    // already thrown above.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_isSet) {
      result.sign = sign
    }
    return result
  }

  /**
   * Every key is emitted even when its value is null, and whether nulls appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FoodCameraReqDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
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
