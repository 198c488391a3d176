/*
 * Converts UploadFileResponseDTO to and from a JSON object holding md5Str and url, both nullable
 * strings. fromJson skips unknown keys and clears one mask bit for each known key. When both keys
 * appeared it constructs the object directly. Otherwise it calls a cached reflective constructor
 * that fills the absent keys from their declared defaults. toJson writes md5Str, then url.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UploadFileResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadFileResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("md5Str", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "md5Str")

  /**
   * Resolved only when a key is missing and reused on later decodes.
   */
  @Volatile
  private var constructorRef: Constructor<UploadFileResponseDTO>? = null

  override fun toString(): String {
    // 43 = 21 prefix characters + 21 for the type name + 1 parenthesis.
    val sb = StringBuilder(43)
    return sb.append("GeneratedJsonAdapter(").append("UploadFileResponseDTO").append(
        ')').toString()
  }

  override fun fromJson(reader: JsonReader): UploadFileResponseDTO? {
    var md5Str: String? = null
    var url: String? = null
    // Bit 0 tracks md5Str and bit 1 tracks url; a cleared bit means the key was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          md5Str = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present.
    if (mask == 0xfffffffc.toInt()) {
      return UploadFileResponseDTO(
          md5Str = md5Str,
          url = url
      )
    } else {
      // Example: JSON with only url leaves the mask at 0xfffffffe, so md5Str falls back to its
      // null default.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          UploadFileResponseDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          md5Str,
          url,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadFileResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("md5Str")
    nullableStringAdapter.toJson(writer, value_.md5Str)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
