/*
 * Moshi adapter for AiHelperReqDTO. fromJson builds the object from serviceName alone, through a
 * default-aware constructor, and then copies on each inherited field found in the JSON. Fields
 * absent from the JSON keep whatever value the object already had. toJson writes all five keys in
 * a fixed order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AiHelperReqDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AiHelperReqDTO>() {
  /**
   * The order of these names fixes the indices 0 to 4 matched in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceName", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  @Volatile
  private var constructorRef: Constructor<AiHelperReqDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AiHelperReqDTO").append(')') }

  override fun fromJson(reader: JsonReader): AiHelperReqDTO {
    var serviceName: String? = null
    var accessKeyId: String? = null
    // The Set flags tell a key sent as null apart from a key not sent, so only keys that were sent
    // overwrite the object's values.
    var accessKeyIdSet = false
    var accessToken: String? = null
    var accessTokenSet = false
    var timestamp: String? = null
    var sign: String? = null
    var signSet = false
    // Bit 0 (value 1) marks serviceName as missing; clearing it gives -1 and -2 = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("serviceName", "serviceName", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyIdSet = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessTokenSet = true
        }
        // timestamp takes no null from JSON and has no Set flag. Its absence shows up only as
        // null, which is handled after construction.
        3 -> timestamp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
        4 -> {
          sign = nullableStringAdapter.fromJson(reader)
          signSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means serviceName was supplied, so the ordinary constructor is enough.
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST") // Will succeed because constructor is non-synthetic
      AiHelperReqDTO(
          serviceName = serviceName as String,
      )
    } else {
      // The synthetic constructor takes serviceName, the mask and a marker. With bit 0 set, it
      // substitutes "appV5AiSwitch" for the null serviceName. It is looked up once and cached.
      val localConstructor: Constructor<AiHelperReqDTO> = this.constructorRef ?:
          AiHelperReqDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          serviceName,
          mask0,
          null
      )
    }.apply {
          // Only fields present in the JSON overwrite the defaults
          if (accessKeyIdSet) this.accessKeyId = accessKeyId
          if (accessTokenSet) this.accessToken = accessToken
          // If the key was missing, the timestamp the object already held is kept.
          this.timestamp = timestamp ?: this.timestamp
          if (signSet) this.sign = sign
      }
  }

  override fun toJson(writer: JsonWriter, value: AiHelperReqDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceName")
    stringAdapter.toJson(writer, value.serviceName)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value.sign)
    writer.endObject()
  }
}
