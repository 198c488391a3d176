/*
 * Converts LoginWechatResponseDTO to and from JSON. It maps wechatNickname, wechatSex and
 * wechatImg to the keys wchatNickname, wchatSex and wchatHeadimgurl, alongside accessToken and
 * phone. fromJson reads keys in any order into locals, clearing one mask bit per key seen. It then
 * calls the constructor directly, or, if any key was absent, a reflective constructor cached in
 * constructorRef that receives the mask so absent properties take their declared defaults. The
 * string properties share one nullable adapter, while wechatSex uses a non-null Int adapter.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginWechatResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWechatResponseDTO>() {

  /**
   * The position of each key is both the index selectName returns and the bit fromJson clears: 0
   * for accessToken through 4 for wchatHeadimgurl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "phone",
      "wchatNickname", "wchatSex", "wchatHeadimgurl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "wechatSex")

  @Volatile
  private var constructorRef: Constructor<LoginWechatResponseDTO>? = null

  /**
   * 44 is 21 characters of prefix, plus 22 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginWechatResponseDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginWechatResponseDTO {
    var accessToken: String? = null
    var phone: String? = null
    var wechatNickname: String? = null
    // Typed Int? to match the direct constructor call's !! below; it never becomes null, since a
    // JSON null for wchatSex throws instead.
    var wechatSex: Int? = 0
    var wechatImg: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          wechatNickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // An explicit null throws through Util.unexpectedNull, naming both the property and the
          // JSON key, while an absent key leaves 0 here with bit 3 still set.
          wechatSex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wechatSex",
              "wchatSex", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          wechatImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning all five keys were present. For
    // example, JSON without wchatSex and wchatHeadimgurl gives 0xFFFFFFF8, so the reflective path
    // runs and the defaults 0 and null apply.
    return if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LoginWechatResponseDTO(
          accessToken = accessToken,
          phone = phone,
          wechatNickname = wechatNickname,
          wechatSex = wechatSex!!,
          wechatImg = wechatImg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginWechatResponseDTO> = this.constructorRef ?:
          LoginWechatResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the looked-up parameter types in declaration order: the five values, then
      // mask0, then null for the marker parameter.
      localConstructor.newInstance(
          accessToken,
          phone,
          wechatNickname,
          wechatSex,
          wechatImg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginWechatResponseDTO?) {
    // Null values are rejected; wrapping with nullSafe() is the way to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in the same order and under the same JSON names that fromJson reads.
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("wchatNickname")
    nullableStringAdapter.toJson(writer, value_.wechatNickname)
    writer.name("wchatSex")
    intAdapter.toJson(writer, value_.wechatSex)
    writer.name("wchatHeadimgurl")
    nullableStringAdapter.toJson(writer, value_.wechatImg)
    writer.endObject()
  }
}
