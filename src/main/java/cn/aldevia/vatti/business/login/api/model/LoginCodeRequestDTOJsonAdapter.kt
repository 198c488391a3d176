/*
 * Converts LoginCodeRequestDTO to and from JSON for Moshi. fromJson reads each key into a local
 * and records in a bitmask which optional constructor parameters appeared. If all of them
 * appeared, it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. Four request fields that are not constructor
 * parameters are then assigned on the built instance. toJson writes every property under the same
 * names as the options list and throws on a null root value.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginCodeRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginCodeRequestDTO>() {
  /**
   * Names are matched by position: selectName returns the index into this list, so this order must
   * line up with the when branches in fromJson, and -1 means an unrecognized name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "smsCode", "smsType",
      "captchaId", "lotNumber", "captchaOutput", "passToken", "genTime", "accessKeyId", "accessToken",
      "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val phoneCodeAdapter: JsonAdapter<PhoneCode> =
      moshi.adapter(PhoneCode::class.java, emptySet(), "smsCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "smsType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "captchaId")

  /**
   * Caches the reflective defaults constructor. It is volatile so other threads see the stored
   * reference, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginCodeRequestDTO>? = null

  /**
   * Capacity 41 is exactly the length of the built string: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoginCodeRequestDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginCodeRequestDTO {
    var phone: String? = null
    var smsCode: PhoneCode? = null
    var smsType: Int? = null
    var captchaId: String? = null
    var lotNumber: String? = null
    var captchaOutput: String? = null
    var passToken: String? = null
    var genTime: String? = null
    var accessKeyId: String? = null
    var accessKeyId_set = false
    var accessToken: String? = null
    var accessToken_set = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_set = false
    // Each optional constructor parameter owns the bit at its parameter index. A set bit tells the
    // defaults constructor to use the declared default, and reading the key clears that bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for phone or smsCode fails here, while an absent key fails later
        // as a missing property.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)

        1 -> smsCode = phoneCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "smsCode", reader)

        2 -> {
          smsType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFFB.toInt()
        }
        3 -> {
          captchaId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFF7.toInt()
        }
        4 -> {
          lotNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFEF.toInt()
        }
        5 -> {
          captchaOutput = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFDF.toInt()
        }
        6 -> {
          passToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFFBF.toInt()
        }
        7 -> {
          genTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0XFFFFFF7F.toInt()
        }
        // The last four keys are not constructor parameters. The _set flags separate an explicit
        // null from an absent key, so only keys present in the JSON overwrite the instance.
        8 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        9 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        // Unlike the other extra fields, timestamp rejects an explicit null.
        10 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)

        11 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val resultInstance: LoginCodeRequestDTO
    // 0xFFFFFF03 means bits 2 through 7 are all cleared, so smsType through genTime were all read.
    // For example, reading only smsType leaves 0xFFFFFFFB, and the else branch runs.
    if (mask0 == 0XFFFFFF03.toInt()) {
      // Every optional parameter was read, so the primary constructor can be used directly.
      resultInstance = LoginCodeRequestDTO(
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          smsCode = smsCode ?: throw Util.missingProperty("smsCode", "smsCode", reader),
          smsType = smsType,
          captchaId = captchaId,
          lotNumber = lotNumber,
          captchaOutput = captchaOutput,
          passToken = passToken,
          genTime = genTime
      )
    } else {
      val localConstructor: Constructor<LoginCodeRequestDTO>? = constructorRef
      val result: Constructor<LoginCodeRequestDTO> = if (localConstructor == null) {
        // This matches the defaults constructor's signature: the eight declared parameters, then
        // the Int bitmask and the DefaultConstructorMarker.
        val constructorParams = arrayOf<Class<*>?>(
            String::class.java,
            PhoneCode::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        val localConstructor2 = LoginCodeRequestDTO::class.java.getDeclaredConstructor(*constructorParams)
        constructorRef = localConstructor2
        localConstructor2
      } else {
        localConstructor
      }
      // mask0 makes every unread optional parameter take its default, and the marker argument is
      // passed as null.
      resultInstance = result.newInstance(
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          smsCode ?: throw Util.missingProperty("smsCode", "smsCode", reader),
          smsType,
          captchaId,
          lotNumber,
          captchaOutput,
          passToken,
          genTime,
          mask0, /* DefaultConstructorMarker */null
      )
    }
    if (accessKeyId_set) {
      resultInstance.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      resultInstance.accessToken = accessToken
    }
    // An absent timestamp keeps whatever value the constructed instance already holds rather than
    // becoming null.
    resultInstance.timestamp = timestamp ?: resultInstance.timestamp
    if (sign_set) {
      resultInstance.sign = sign
    }
    return resultInstance
  }

  /**
   * Writes all twelve names in the same order as options, sending nullable values through the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: LoginCodeRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("smsCode")
    phoneCodeAdapter.toJson(writer, value_.smsCode)
    writer.name("smsType")
    nullableIntAdapter.toJson(writer, value_.smsType)
    writer.name("captchaId")
    nullableStringAdapter.toJson(writer, value_.captchaId)
    writer.name("lotNumber")
    nullableStringAdapter.toJson(writer, value_.lotNumber)
    writer.name("captchaOutput")
    nullableStringAdapter.toJson(writer, value_.captchaOutput)
    writer.name("passToken")
    nullableStringAdapter.toJson(writer, value_.passToken)
    writer.name("genTime")
    nullableStringAdapter.toJson(writer, value_.genTime)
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
