/*
 * Converts AppendControllDTO to and from a JSON object keyed orderKey and value, using a nullable
 * string adapter and a boxed-int adapter taken from the Moshi instance. fromJson keeps each
 * recognised key in a local, skips other keys, and passes both locals positionally to the
 * constructor. toJson writes both keys every time, null values included.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppendControllDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppendControllDTO>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderKey", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderKey")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

  /**
   * Capacity 39 is the exact output length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppendControllDTO").append(')') }

  override fun fromJson(reader: JsonReader): AppendControllDTO {
    var orderKey: String? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderKey = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          value = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppendControllDTO(
        orderKey,
        value
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppendControllDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderKey")
    nullableStringAdapter.toJson(writer, value_.orderKey)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
