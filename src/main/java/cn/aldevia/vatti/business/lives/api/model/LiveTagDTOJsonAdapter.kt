/*
 * Converts LiveTagDTO to and from a JSON object with two optional string fields, aliasName and
 * productIdPrefix. Reading matches each key against a prebuilt options table, so fields may come
 * in any order and unknown keys are skipped. Writing always emits both names in a fixed order.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveTagDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LiveTagDTO>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LiveTagDTO").append(')')
    }

  /**
   * The order of keys here fixes the indexes that selectName returns in fromJson: 0 is aliasName
   * and 1 is productIdPrefix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aliasName",
      "productIdPrefix")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aliasName")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): LiveTagDTO {
    // A key absent from the JSON leaves its field null, and so does an explicit JSON null.
    var aliasName: String? = null
    var productIdPrefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aliasName = nullableStringAdapter.fromJson(reader)
        1 -> productIdPrefix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveTagDTO(
        aliasName = aliasName,
        productIdPrefix = productIdPrefix
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiveTagDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aliasName")
    nullableStringAdapter.toJson(writer, value_.aliasName)
    writer.name("productIdPrefix")
    nullableStringAdapter.toJson(writer, value_.productIdPrefix)
    writer.endObject()
  }
}
