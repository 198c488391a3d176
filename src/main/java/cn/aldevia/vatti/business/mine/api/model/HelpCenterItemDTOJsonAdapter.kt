/*
 * Maps HelpCenterItemDTO to and from a JSON object with question, link and name, all nullable
 * strings handled by one shared Moshi string adapter. fromJson skips unknown keys and clears one
 * mask bit for each known key it finds. When all three keys are present it calls the constructor
 * directly. Otherwise a reflectively found constructor that takes the mask fills the missing
 * values with their declared null defaults. toJson emits the three keys in the same order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HelpCenterItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HelpCenterItemDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question", "link", "name")

  /**
   * A single nullable string adapter serves all three keys, even though it is requested under the
   * name question.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "question")

  /**
   * Looked up lazily on the first incomplete object and kept for later decodes.
   */
  @Volatile
  private var constructorRef: Constructor<HelpCenterItemDTO>? = null

  override fun toString(): String {
    // 39 = 21 prefix characters + 17 for the type name + 1 parenthesis.
    val sb = StringBuilder(39)
    return sb.append("GeneratedJsonAdapter(").append("HelpCenterItemDTO").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): HelpCenterItemDTO? {
    var question: String? = null
    var link: String? = null
    var name: String? = null
    // Bit 0 tracks question, bit 1 link and bit 2 name; a cleared bit means the key was read, even
    // if its value was null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b100.inv()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared every key was read, so no defaults are needed.
    if (mask == 0xfffffff8.toInt()) {
      return HelpCenterItemDTO(
          question = question,
          link = link,
          name = name
      )
    } else {
      // Example: JSON with only link leaves the mask at 0xfffffffd. question and name take their
      // defaults, while link keeps the value read, even a JSON null.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          HelpCenterItemDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return constructorRef.newInstance(
          question,
          link,
          name,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HelpCenterItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
