/*
 * Converts LoginWechatTokenDTO to and from a JSON object whose keys are snake_case (access_token,
 * expires_in, refresh_token) or plain (openid, scope, unionid). fromJson collects values into
 * locals in whatever order the keys arrive and clears one bit of mask0 per key seen. When all six
 * keys were present it calls the constructor directly. Otherwise it calls a reflectively found
 * constructor, cached in constructorRef, which uses the mask to fill absent properties with their
 * defaults. Five string properties share one nullable adapter, and expiresIn uses a Long adapter
 * whose null result is rejected.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginWechatTokenDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWechatTokenDTO>() {

  /**
   * Each key's index in this list equals both selectName's return value and its mask bit, from
   * access_token at 0 to unionid at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "openid", "refresh_token", "scope", "unionid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  @Volatile
  private var constructorRef: Constructor<LoginWechatTokenDTO>? = null

  /**
   * 41 is 21 + 19 + 1 characters, the length of the text built.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoginWechatTokenDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginWechatTokenDTO {
    var accessToken: String? = null
    // 0 here mirrors the declared default. When expires_in is absent, bit 1 stays set, so the
    // reflective constructor applies the default itself.
    var expiresIn: Long = 0
    var openid: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    var unionid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A JSON null for expires_in throws through Util.unexpectedNull rather than leaving the
          // Long unset.
          expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
              "expires_in", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          openid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          unionid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with bits 0 to 5 cleared. For example, JSON holding only access_token and
    // openid clears bits 0 and 2, leaving 0xFFFFFFFA, so the reflective branch runs and the other
    // four properties take their defaults.
    return if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LoginWechatTokenDTO(
          accessToken = accessToken,
          expiresIn = expiresIn,
          openid = openid,
          refreshToken = refreshToken,
          scope = scope,
          unionid = unionid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginWechatTokenDTO> = this.constructorRef ?:
          LoginWechatTokenDTO::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments match the looked-up parameter types: a String, a long, four Strings, then the
      // int mask and null for the marker parameter.
      localConstructor.newInstance(
          accessToken,
          expiresIn,
          openid,
          refreshToken,
          scope,
          unionid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginWechatTokenDTO?) {
    // A null value fails here; writing nullable values needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // expires_in is always written as a number because expiresIn is a non-null Long, while the
    // five string keys go through the nullable adapter.
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("openid")
    nullableStringAdapter.toJson(writer, value_.openid)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("unionid")
    nullableStringAdapter.toJson(writer, value_.unionid)
    writer.endObject()
  }
}
