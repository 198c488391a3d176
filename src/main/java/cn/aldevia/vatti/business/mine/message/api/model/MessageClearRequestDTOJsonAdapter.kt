/*
 * Converts MessageClearRequestDTO to and from JSON. category is the only value passed to the
 * constructor, so it must be present in the input. The other four keys are applied afterwards as
 * property assignments, so keys absent from the input keep whatever values the new object starts
 * with. toJson always writes all five keys in the order category, accessKeyId, accessToken,
 * timestamp, sign.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageClearRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageClearRequestDTO>() {
  /**
   * selectName yields indices 0 to 4 in this order, and those indices choose the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category",
      "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MessageClearRequestDTO").append(')') }

  override fun fromJson(reader: JsonReader): MessageClearRequestDTO {
    // Each _set flag separates an absent key from one given as null. Only a key that appeared
    // overwrites the object's value, even when its value was null.
    var accessKeyId: String? = null
    var accessKeyId_set = false
    var accessToken: String? = null
    var accessToken_set = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_set = false
    var category: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // category rejects an explicit null here. If the key never appears, building the result
        // fails with a missing-property error instead.
        0 -> category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        // timestamp needs no _set flag because a null value is already rejected while reading.
        3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        4 -> {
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
    // The object is built only after the whole JSON object has been read, so the order of keys in
    // the input does not matter.
    val result = MessageClearRequestDTO(
        category ?: throw Util.missingProperty("category", "category", reader)
    )
    if (accessKeyId_set) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_set) {
      result.accessToken = accessToken
    }
    // When timestamp is absent, the constructed object's own value is kept. For example,
    // {"category":3,"sign":null} yields category 3 and sign null, and leaves accessKeyId,
    // accessToken and timestamp as the constructor set them.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_set) {
      result.sign = sign
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageClearRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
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
