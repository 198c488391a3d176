/*
 * Converts GoViewBean to and from a JSON object with the keys type and errCode. One nullable
 * String adapter handles both keys. fromJson reads the keys into locals and then builds the bean
 * from them. toJson writes both keys in a fixed order.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoViewBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoViewBean>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: type is 0 and errCode is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "errCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GoViewBean").append(')') }

  override fun fromJson(reader: JsonReader): GoViewBean {
    reader.beginObject()
    var type: String? = null
    var errCode: String? = null
    // A missing key and an explicit JSON null both leave the value null. If a key repeats, the
    // last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> errCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoViewBean(
        type,
        errCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoViewBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("errCode")
    nullableStringAdapter.toJson(writer, value_.errCode)
    writer.endObject()
  }
}
