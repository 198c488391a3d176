/*
 * Converts UnbindWechatRequestDTO to and from JSON with Moshi. fromJson reads the five known keys
 * into locals and builds the object from comfirm alone. It then copies accessKeyId, accessToken,
 * timestamp and sign onto the instance's mutable properties. A bitmask records which defaulted
 * constructor arguments were supplied. That mask picks between the plain constructor and the
 * reflective default-argument constructor, which is looked up once and cached. toJson writes all
 * five keys in a fixed order.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnbindWechatRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnbindWechatRequestDTO>() {
  /**
   * Key order here fixes the indices selectName returns: 0 for comfirm through 4 for sign, or -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comfirm", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "comfirm")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  /**
   * The cached default-argument constructor is read once into a local in fromJson, so concurrent
   * callers at worst each do the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UnbindWechatRequestDTO>? = null

  /**
   * A capacity of 44 is the exact length of the built text: 21 for the prefix, 22 for the class
   * name and 1 for the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UnbindWechatRequestDTO").append(')') }

  override fun fromJson(reader: JsonReader): UnbindWechatRequestDTO {
    var comfirm: Int? = 0
    var accessKeyId: String? = null
    var accessKeyId_set: Boolean = false
    var accessToken: String? = null
    var accessToken_set: Boolean = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_set: Boolean = false
    // A set bit means that constructor argument still needs its default; -1 marks every argument
    // as missing, and reading comfirm clears bit 0.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // comfirm
            comfirm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comfirm",
                "comfirm", reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            // accessKeyId
            accessKeyId = nullableStringAdapter.fromJson(reader)
            // The flag separates an absent key from an explicit null, so only a present key
            // overwrites the instance's value; accessToken and sign work the same way.
            accessKeyId_set = true
        }
        2 -> {
            // accessToken
            accessToken = nullableStringAdapter.fromJson(reader)
            accessToken_set = true
        }
        3 -> {
            // timestamp
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "timestamp", "timestamp", reader)
        }
        4 -> {
            // sign
            sign = nullableStringAdapter.fromJson(reader)
            sign_set = true
        }
        -1 -> {
            // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"comfirm":1} leaves the mask at 0xfffffffe, so the plain constructor runs; without
    // comfirm the mask stays -1, and the reflective path passes it so Kotlin applies comfirm's
    // declared default.
    val instance: UnbindWechatRequestDTO = if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UnbindWechatRequestDTO(comfirm as Int)
    } else {
      val localConstructor: Constructor<UnbindWechatRequestDTO>? = this.constructorRef
      if (localConstructor == null) {
        val constructor: Constructor<UnbindWechatRequestDTO> =
            UnbindWechatRequestDTO::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor.newInstance(comfirm, mask, null)
      } else {
        localConstructor.newInstance(comfirm, mask, null)
      }
    }
    if (accessKeyId_set) {
      instance.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      instance.accessToken = accessToken
    }
    // timestamp needs no flag because its adapter rejects null, so null here only means the key
    // was absent and the constructed value is kept.
    instance.timestamp = timestamp ?: instance.timestamp
    if (sign_set) {
      instance.sign = sign
    }
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: UnbindWechatRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comfirm")
    intAdapter.toJson(writer, value_.comfirm)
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
