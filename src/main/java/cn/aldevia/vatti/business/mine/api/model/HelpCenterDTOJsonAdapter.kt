/*
 * Reads and writes HelpCenterDTO as a JSON object with the keys categoryId, category and list. The
 * item list is delegated to an adapter for HelpCenterItemDTO lists obtained from Moshi. fromJson
 * gathers each known key and marks it in a bit mask. It then calls the direct constructor when all
 * three keys were present, or a reflective mask-taking constructor otherwise. toJson writes the
 * three keys in a fixed order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class HelpCenterDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HelpCenterDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "category", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * Requested for the parameterized type MutableList<HelpCenterItemDTO>, so each array element
   * goes through Moshi's adapter for HelpCenterItemDTO.
   */
  private val nullableMutableListOfHelpCenterItemDTOAdapter: JsonAdapter<MutableList<HelpCenterItemDTO>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      HelpCenterItemDTO::class.java), emptySet(), "list")

  /**
   * Cached after the first decode that omits a key, so later decodes skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HelpCenterDTO>? = null

  override fun toString(): String {
    // 35 = 21 prefix characters + 13 for the type name + 1 parenthesis.
    val sb = StringBuilder(35)
    return sb.append("GeneratedJsonAdapter(").append("HelpCenterDTO").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): HelpCenterDTO? {
    // Typed Int? and seeded with 0. It reaches the constructor either after being read or with its
    // mask bit still set, and in the second case the constructor substitutes the default.
    var categoryId: Int? = 0
    var category: String? = null
    var list: MutableList<HelpCenterItemDTO>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for categoryId throws, because the property is a non-null Int.
          categoryId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryId", "categoryId", reader)
          // Each key clears its own bit: categoryId clears bit 0, category bit 1 and list bit 2.
          mask = mask and 0b1.inv()
        }
        1 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          list = nullableMutableListOfHelpCenterItemDTOAdapter.fromJson(reader)
          mask = mask and 0b100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present.
    if (mask == 0xfffffff8.toInt()) {
      return HelpCenterDTO(
          categoryId = categoryId as Int,
          category = category,
          list = list
      )
    } else {
      // Example: if only category is sent, the mask is 0xfffffffd. Bits 0 and 2 stay set, so the
      // constructor uses categoryId 0 and list null.
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          HelpCenterDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          categoryId,
          category,
          list,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HelpCenterDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("list")
    nullableMutableListOfHelpCenterItemDTOAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
