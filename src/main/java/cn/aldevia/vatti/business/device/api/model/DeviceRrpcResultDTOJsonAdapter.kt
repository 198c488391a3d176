/*
 * Reads and writes DeviceRrpcResultDTO as a JSON object with the keys message and rrpcCode, both
 * through one nullable String adapter from Moshi. fromJson notes in a bit mask which keys it saw.
 * It calls the primary constructor when both keys were present, and otherwise uses a cached
 * reflective constructor. toJson always writes both keys, null values included.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DeviceRrpcResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRrpcResultDTO>() {

  /**
   * Matched by position: index 0 is message and index 1 is rrpcCode in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "rrpcCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Looked up on first need and then reused; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceRrpcResultDTO>? = null

  override fun fromJson(reader: JsonReader): DeviceRrpcResultDTO {
    var message: String? = null
    var rrpcCode: String? = null
    reader.beginObject()
    // Bits still set mark absent fields: reading both keys clears bits 0 and 1, leaving -4;
    // reading only message leaves -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rrpcCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {  }
      }
    }
    reader.endObject()
    return if (mask0 == -4) {
      DeviceRrpcResultDTO(
          message = message,
          rrpcCode = rrpcCode
      )
    } else {
      // Some fields were absent: use the synthetic constructor so their defaults apply
      val localConstructor: Constructor<DeviceRrpcResultDTO> = this.constructorRef ?:
          DeviceRrpcResultDTO::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(message, rrpcCode, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceRrpcResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("rrpcCode")
    nullableStringAdapter.toJson(writer, value.rrpcCode)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"DeviceRrpcResultDTO"})"
  }
}
