/*
 * Converts ProductSubPageDTO to and from JSON with Moshi. fromJson reads name and content and
 * records in a bit mask which of them appeared. It calls the primary constructor when both keys
 * were seen and a reflected defaults constructor otherwise. toJson writes both keys in the same
 * order. The looked-up constructor is cached in a volatile field and reused across calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSubPageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSubPageDTO>() {
  @Volatile
  private var constructorRef: Constructor<ProductSubPageDTO>? = null

  /**
   * Capacity 39 is the exact result length: 21 for the prefix, 17 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductSubPageDTO").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("name", "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): ProductSubPageDTO {
    var name: String? = null
    var content: String? = null
    // A cleared bit marks a constructor property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, 0 for name and 1 for content, or -1 for any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen; with only name present,
    // mask0 is -2 and the defaults constructor runs instead.
    if (mask0 == -4) {
      return ProductSubPageDTO(
          name = name,
          content = content
      )
    }
    // Use the synthetic defaults constructor so missing properties get their default values
    val localConstructor: Constructor<ProductSubPageDTO> = this.constructorRef
        ?: ProductSubPageDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // mask0's set bits tell the constructor which parameters take their default, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        name,
        content,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductSubPageDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
