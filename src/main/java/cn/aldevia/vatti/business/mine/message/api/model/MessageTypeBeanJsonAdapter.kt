/*
 * Converts a MessageTypeBean to and from a JSON object with the keys titile, content, image and
 * count. fromJson matches each key to its position in options. It reads strings through a nullable
 * String adapter and numbers through an Int adapter, then builds the bean. toJson writes the same
 * four keys in the same fixed order.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageTypeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MessageTypeBean>() {
  /**
   * The position of each name here is the branch number used in fromJson's when, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titile", "content",
      "image", "count")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titile")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "image")


  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MessageTypeBean").append(')') }


  override fun fromJson(reader: JsonReader): MessageTypeBean {
    reader.beginObject()
    var titile: String? = null
    var content: String? = null
    var image: Int? = null
    var count: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> titile = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        // A JSON null for image or count throws a JsonDataException naming the key, while titile
        // and content accept null.
        2 -> image = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image", "image", reader)
        3 -> count = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("count", "count", reader)
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local at null, so image and count throw
    // missingProperty and titile and content stay null. If a key appears twice, the later value
    // overwrites the earlier one.
    return MessageTypeBean(
        titile,
        content,
        image ?: throw Util.missingProperty("image", "image", reader),
        count ?: throw Util.missingProperty("count", "count", reader)
    )
  }


  override fun toJson(writer: JsonWriter, bean: MessageTypeBean?) {
    if (bean == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titile")
    nullableStringAdapter.toJson(writer, bean.titile)
    writer.name("content")
    nullableStringAdapter.toJson(writer, bean.content)
    writer.name("image")
    intAdapter.toJson(writer, bean.image)
    writer.name("count")
    intAdapter.toJson(writer, bean.count)
    writer.endObject()
  }
}
