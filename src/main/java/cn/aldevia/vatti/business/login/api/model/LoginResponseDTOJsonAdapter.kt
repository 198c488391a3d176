/*
 * Converts LoginResponseDTO to and from a JSON object with the keys accessToken and phone, both
 * read and written through one nullable String adapter. fromJson records in a bit mask which keys
 * appeared. If both appeared, it builds the object with its plain constructor. If either was
 * missing, it uses a reflective constructor, cached in constructorRef, that also takes the mask.
 * toJson writes both keys in the same order fromJson knows them.
 */
package cn.aldevia.vatti.business.login.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseDTO>() {

  /**
   * Key order here fixes the indexes selectName returns: 0 for accessToken, 1 for phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  @Volatile
  private var constructorRef: Constructor<LoginResponseDTO>? = null

  /**
   * Capacity 38 is the length of the finished text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginResponseDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginResponseDTO {
    var accessToken: String? = null
    var phone: String? = null
    // Starts with all bits set, and each key read clears its bit (bit 0 accessToken, bit 1 phone);
    // a repeated key just overwrites the value and leaves its bit cleared.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both bits were cleared. For example, input holding only phone leaves the
    // mask at 0xFFFFFFFE, so the reflective path runs and bit 0 tells the constructor to use
    // accessToken's default.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      LoginResponseDTO(
          accessToken = accessToken,
          phone = phone
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginResponseDTO> = this.constructorRef ?:
          LoginResponseDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter types: the two values, then mask0, then null for
      // the marker parameter.
      localConstructor.newInstance(
          accessToken,
          phone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponseDTO?) {
    // Only non-null values are accepted; callers that need null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
