/*
 * Reads and writes BannerDTO as a JSON object with six keys. It uses long, string and list
 * adapters fetched once from Moshi, and fields of the same type share one adapter. fromJson fills
 * six locals from whichever keys appear, leaves absent keys null, skips unknown keys, then builds
 * the object by name. toJson writes all six keys in a fixed order, nulls included. The properties
 * list is decoded element by element through the adapter Moshi supplies for BannerPropertyDTO.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerDTO>() {
  /**
   * The position in this list is the index selectName returns, matching when branches 0 to 5 in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("createTime", "createUserId", "id", "properties", "updateTime",
      "updateUserId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "createTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createUserId")

  /**
   * The adapter is requested as MutableList<BannerPropertyDTO> but held as List, so a decoded list
   * can be assigned straight to the properties field.
   */
  private val nullableMutableListOfBannerPropertyDTOAdapter:
      JsonAdapter<List<BannerPropertyDTO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BannerPropertyDTO::class.java),
      emptySet(), "properties")

  /**
   * Capacity 31 equals the length of GeneratedJsonAdapter(BannerDTO): 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerDTO").append(')') }

  override fun fromJson(reader: JsonReader): BannerDTO {
    var createTime: Long? = null
    var createUserId: String? = null
    var id: String? = null
    var properties: List<BannerPropertyDTO>? = null
    var updateTime: Long? = null
    var updateUserId: String? = null
    reader.beginObject()
    // If a key is repeated in the input, the later value overwrites the earlier one, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createTime = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          createUserId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          properties = nullableMutableListOfBannerPropertyDTOAdapter.fromJson(reader)
        }
        4 -> {
          updateTime = nullableLongAdapter.fromJson(reader)
        }
        5 -> {
          updateUserId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerDTO(
        createTime = createTime,
        createUserId = createUserId,
        id = id,
        properties = properties,
        updateTime = updateTime,
        updateUserId = updateUserId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createTime")
    nullableLongAdapter.toJson(writer, value_.createTime)
    writer.name("createUserId")
    nullableStringAdapter.toJson(writer, value_.createUserId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("properties")
    nullableMutableListOfBannerPropertyDTOAdapter.toJson(writer, value_.properties)
    writer.name("updateTime")
    nullableLongAdapter.toJson(writer, value_.updateTime)
    writer.name("updateUserId")
    nullableStringAdapter.toJson(writer, value_.updateUserId)
    writer.endObject()
  }
}
