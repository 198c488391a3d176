/*
 * Converts RecipeCollReqDTO to and from a JSON object with the keys recipeId, accessKeyId,
 * accessToken, timestamp and sign. Writing emits all five keys in that fixed order. Reading
 * accepts the keys in any order and skips unknown ones. It builds the object from recipeId alone,
 * then copies in the other fields the JSON supplied.
 */
package cn.aldevia.vatti.business.mine.collect.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeCollReqDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeCollReqDTO>() {
  /**
   * selectName returns indices 0 to 4 in this order, so the branches in fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipeId", "accessKeyId",
      "accessToken", "timestamp", "sign")

  /**
   * Serves recipeId and timestamp; fromJson turns a JSON null for either into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  override fun toJson(writer: JsonWriter, value: RecipeCollReqDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipeId")
    stringAdapter.toJson(writer, value.recipeId)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value.sign)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RecipeCollReqDTO {
    var recipeId: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key apart from an explicit null. A missing key leaves the
    // property as the constructor set it, while a JSON null overwrites it.
    var accessKeyId_isSet = false
    var accessToken_isSet = false
    var sign_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId",
            "recipeId", reader)
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_isSet = true
        }
        2 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_isSet = true
        }
        3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        4 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only recipeId goes through the constructor, and a missing recipeId throws only after the
    // whole object has been read.
    val result = RecipeCollReqDTO(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipeId", reader)
    )
    if (accessKeyId_isSet) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_isSet) {
      result.accessToken = accessToken
    }
    // An absent timestamp keeps the value the constructed object already holds; a present one
    // cannot be null here because reading it throws on null.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_isSet) {
      result.sign = sign
    }
    return result
  }

  /**
   * The capacity 38 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RecipeCollReqDTO").append(')') }
}
