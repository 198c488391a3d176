/*
 * Converts LiveTryNewDTO to and from JSON with Moshi, reading and writing every field by its JSON
 * name. fromJson walks the object key by key, matches each name against options and decodes the
 * value with one of the cached per-type adapters. It then builds the DTO. toJson writes the same
 * seventeen keys in a fixed order. Four keys, isLiked, isCollected, likeCount and collectCount,
 * are not constructor parameters, so they are applied to the built object afterwards.
 */
package cn.aldevia.vatti.business.lives.api.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveTryStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * <p>
 * LiveTryNewDTO 的 JSON 适配器
 * </p>
 */
internal class LiveTryNewDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveTryNewDTO>() {
  /**
   * Each name's position here is the number selectName returns, so the when branches in fromJson
   * depend on this order. A new key must be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "actionType", "type", "thumbUrl", "jumpUrl", "activeStatus", "endTime", "startTime",
      "visitorCount", "trialNumber", "createDatetime", "updateDatetime", "isLiked", "isCollected",
      "likeCount", "collectCount")

  /**
   * This single adapter decodes every nullable String field, not just id. Likewise,
   * nullableIntAdapter serves visitorCount and the four like/collect keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> =
      moshi.adapter<LiveBannerType?>(LiveBannerType::class.java, emptySet(), "actionType")

  private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> =
      moshi.adapter<LiveContentType?>(LiveContentType::class.java, emptySet(), "type")

  private val nullableLiveTryStatusAdapter: JsonAdapter<LiveTryStatus?> =
      moshi.adapter<LiveTryStatus?>(LiveTryStatus::class.java, emptySet(), "activeStatus")

  /**
   * javaObjectType requests the boxed Long, so a JSON null decodes to null instead of being
   * rejected as a primitive. The Int adapter below does the same.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "endTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "visitorCount")

  /**
   * The capacity of 35 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 13 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LiveTryNewDTO").append(')') }

  /**
   * Unlisted keys are discarded. For a repeated key, the later value overwrites the earlier one,
   * since each branch just assigns.
   */
  override fun fromJson(reader: JsonReader): LiveTryNewDTO {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var actionType: LiveBannerType? = null
    var type: LiveContentType? = null
    var thumbUrl: String? = null
    var jumpUrl: String? = null
    var activeStatus: LiveTryStatus? = null
    var endTime: Long? = null
    var startTime: Long? = null
    var visitorCount: Int? = null
    var trialNumber: String? = null
    var createDatetime: String? = null
    var updateDatetime: String? = null
    var isLiked: Int? = null
    var isCollected: Int? = null
    var likeCount: Int? = null
    var collectCount: Int? = null
    // These flags separate an absent key from one present with an explicit null. Only a key that
    // appeared causes its property to be assigned, so an absent key leaves whatever value the
    // DTO's construction produced.
    var isLiked_set = false
    var isCollected_set = false
    var likeCount_set = false
    var collectCount_set = false
    while (reader.hasNext()) {
      // For example, {"title":"A","isLiked":1} yields index 1 and then 13, which sets title,
      // isLiked and isLiked_set.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
        3 -> type = nullableLiveContentTypeAdapter.fromJson(reader)
        4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        5 -> jumpUrl = nullableStringAdapter.fromJson(reader)
        6 -> activeStatus = nullableLiveTryStatusAdapter.fromJson(reader)
        7 -> endTime = nullableLongAdapter.fromJson(reader)
        8 -> startTime = nullableLongAdapter.fromJson(reader)
        9 -> visitorCount = nullableIntAdapter.fromJson(reader)
        10 -> trialNumber = nullableStringAdapter.fromJson(reader)
        11 -> createDatetime = nullableStringAdapter.fromJson(reader)
        12 -> updateDatetime = nullableStringAdapter.fromJson(reader)
        13 -> {
          isLiked = nullableIntAdapter.fromJson(reader)
          isLiked_set = true
        }
        14 -> {
          isCollected = nullableIntAdapter.fromJson(reader)
          isCollected_set = true
        }
        15 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          likeCount_set = true
        }
        16 -> {
          collectCount = nullableIntAdapter.fromJson(reader)
          collectCount_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the value whatever its shape, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Runs after the loop so the reader has consumed the closing brace before the adapter returns.
    reader.endObject()
    // Every constructor parameter is nullable, so missing keys simply yield nulls here and no
    // required-field check takes place.
    val result = LiveTryNewDTO(
        id = id,
        title = title,
        actionType = actionType,
        type = type,
        thumbUrl = thumbUrl,
        jumpUrl = jumpUrl,
        activeStatus = activeStatus,
        endTime = endTime,
        startTime = startTime,
        visitorCount = visitorCount,
        trialNumber = trialNumber,
        createDatetime = createDatetime,
        updateDatetime = updateDatetime
    )
    // JSON isLiked and isCollected land in likeFlag and collectFlag, so the JSON keys and Kotlin
    // property names differ for these two.
    if (isLiked_set) {
      result.likeFlag = isLiked
    }
    if (isCollected_set) {
      result.collectFlag = isCollected
    }
    if (likeCount_set) {
      result.likeCount = likeCount
    }
    if (collectCount_set) {
      result.collectCount = collectCount
    }
    return result
  }

  /**
   * A null reaches this method only when the adapter is not wrapped by nullSafe(), which is why
   * null is rejected here instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: LiveTryNewDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and each value passes through its nullable
    // adapter. Whether a null value appears in the output follows the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("actionType")
    nullableLiveBannerTypeAdapter.toJson(writer, value_.actionType)
    writer.name("type")
    nullableLiveContentTypeAdapter.toJson(writer, value_.type)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, value_.thumbUrl)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value_.jumpUrl)
    writer.name("activeStatus")
    nullableLiveTryStatusAdapter.toJson(writer, value_.activeStatus)
    writer.name("endTime")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("visitorCount")
    nullableIntAdapter.toJson(writer, value_.visitorCount)
    writer.name("trialNumber")
    nullableStringAdapter.toJson(writer, value_.trialNumber)
    writer.name("createDatetime")
    nullableStringAdapter.toJson(writer, value_.createDatetime)
    writer.name("updateDatetime")
    nullableStringAdapter.toJson(writer, value_.updateDatetime)
    // likeFlag and collectFlag are written under isLiked and isCollected, the same names fromJson
    // reads, so a JSON round trip keeps them.
    writer.name("isLiked")
    nullableIntAdapter.toJson(writer, value_.likeFlag)
    writer.name("isCollected")
    nullableIntAdapter.toJson(writer, value_.collectFlag)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("collectCount")
    nullableIntAdapter.toJson(writer, value_.collectCount)
    writer.endObject()
  }
}
