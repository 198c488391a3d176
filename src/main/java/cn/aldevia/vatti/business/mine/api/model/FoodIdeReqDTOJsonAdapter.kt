/*
 * Converts FoodIdeReqDTO to and from a JSON object with the keys image_url, accessKeyId,
 * accessToken, timestamp and sign, using Moshi. fromJson reads each known key into a local
 * variable. It then builds the object through a constructor that takes only image_url, and assigns
 * the other four values through setters afterwards. A bit mask records whether image_url was seen,
 * and that decides between the plain constructor and a reflective one that applies the declared
 * default. toJson writes the five keys in a fixed order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FoodIdeReqDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodIdeReqDTO>() {
  /**
   * Order matters here: selectName returns 0 to 4 by position in this list, and the when in
   * fromJson dispatches on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "accessKeyId",
      "accessToken", "timestamp", "sign")

  /**
   * Shared by the four optional string keys; only timestamp uses the non-null adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * Reflective constructor that takes a defaults mask. It is looked up on the first decode that
   * lacks image_url and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<FoodIdeReqDTO>? = null

  override fun toString(): String {
    // Capacity 35 fits the result exactly: 21 characters of prefix, 13 of type name and 1 closing
    // parenthesis.
    val sb = StringBuilder(35)
    return sb.append("GeneratedJsonAdapter(").append("FoodIdeReqDTO").append(
        ')').toString()
  }

  override fun fromJson(reader: JsonReader): FoodIdeReqDTO? {
    var image_url: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags let an explicit JSON null overwrite a property, while an absent key leaves
    // whatever value the constructed object already holds.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    // Starts as all ones. Bit 0 is cleared only when image_url is read, because image_url is the
    // only constructor parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image_url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        3 -> {
          // A JSON null for timestamp fails decoding, while an absent key keeps the object's own
          // timestamp further down.
          timestamp = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        4 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning image_url was present, so the ordinary
    // constructor can be called directly.
    if (mask == 0xfffffffe.toInt()) {
      val result = FoodIdeReqDTO(
          image_url = image_url
      )
      if (accessKeyId_set) {
        result.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        result.accessToken = accessToken
      }
      result.timestamp = timestamp ?: result.timestamp
      if (sign_set) {
        result.sign = sign
      }
      return result
    } else {
      // image_url was missing, so the mask-taking constructor applies the declared default for
      // each parameter whose mask bit is still set.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          FoodIdeReqDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val result = constructorRef.newInstance(
          image_url,
          mask,
          null
      )
      if (accessKeyId_set) {
        result.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        result.accessToken = accessToken
      }
      // timestamp needs no flag because a JSON null was already rejected; null here can only mean
      // the key was absent.
      result.timestamp = timestamp ?: result.timestamp
      if (sign_set) {
        result.sign = sign
      }
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: FoodIdeReqDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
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
