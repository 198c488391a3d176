/*
 * Converts BannerPropertyDTO to and from JSON, with order as the only required field. fromJson
 * reads order into a nullable local so it can tell a missing key from a present one. It fails via
 * unexpectedNull on a null result and via missingProperty on an absent key. The other four fields
 * may stay null, and unknown keys are skipped. toJson writes all five keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerPropertyDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerPropertyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imgUrl", "order", "type",
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This is a non-null Int adapter, shared by the reads and the writes of order.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val nullableBannerTypeAdapter: JsonAdapter<BannerType?> =
      moshi.adapter(BannerType::class.java, emptySet(), "type")

  /**
   * Capacity 39 is the length of GeneratedJsonAdapter(BannerPropertyDTO).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerPropertyDTO").append(')') }

  override fun fromJson(reader: JsonReader): BannerPropertyDTO {
    var id: String? = null
    var imgUrl: String? = null
    // Declared nullable so that, after the loop, a value that is still null means the order key
    // never appeared.
    var order: Int? = null
    var type: BannerType? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // A null result becomes an error naming the order field instead of being stored.
          order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        }
        3 -> {
          type = nullableBannerTypeAdapter.fromJson(reader)
        }
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a"} has no order key, so it reaches this point with order null and throws
    // missingProperty instead of building the object.
    return BannerPropertyDTO(
        id = id,
        imgUrl = imgUrl,
        order = order ?: throw Util.missingProperty("order", "order", reader),
        type = type,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerPropertyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("type")
    nullableBannerTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
