/*
 * Converts FamilyTokenDTO to and from a JSON object with one "token" key. toJson passes the token,
 * null included, to the writer. fromJson skips unknown keys and records in a bit mask whether
 * "token" appeared. That mask picks either the plain constructor or a cached reflective one that
 * lets the default apply.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [FamilyTokenDTO].
 */
public class FamilyTokenDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyTokenDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<FamilyTokenDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FamilyTokenDTO").append(')') }

  override fun toJson(writer: JsonWriter, value_: FamilyTokenDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FamilyTokenDTO? {
    var token: String? = null
    // Bit 0 stands for token, and reading the key clears it, so an object without "token" leaves
    // mask0 at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffffe only when "token" was read, so for example {"token":null} is built
    // directly with a null token.
    if (mask0 == 0xfffffffe.toInt()) {
      return FamilyTokenDTO(
        token = token,
      )
    }
    val localConstructor: Constructor<FamilyTokenDTO> = this.constructorRef ?:
        FamilyTokenDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // With bit 0 still set, the synthetic constructor uses the declared default for token; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
      token,
      mask0,
      null
    )
  }
}
