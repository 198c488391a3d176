/*
 * Converts WebOperateDTO to and from JSON for Moshi, mapping likeFlag and collectFlag to the
 * isLiked and isCollected keys. fromJson accepts keys in any order and skips unknown ones. It also
 * records in a bitmask which defaulted parameters were present, then chooses between the plain
 * constructor and the synthetic default-argument constructor. That synthetic constructor is found
 * by reflection once and cached. toJson writes all seven keys through the same per-type adapters
 * and rejects a null value.
 */
package cn.aldevia.vatti.business.web.model

import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WebOperateDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebOperateDTO>() {
  /**
   * This order fixes the indexes selectName returns in fromJson, so reordering it without updating
   * the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "type", "isLiked",
      "isCollected", "likeCount", "collectCount", "visitorCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "targetId")

  private val nullableLiveCategoryAdapter: JsonAdapter<LiveCategory?> =
      moshi.adapter(LiveCategory::class.java, emptySet(), "type")

  /**
   * One Int adapter serves all five Int properties, and the "likeFlag" name only labels it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likeFlag")

  /**
   * Volatile, so a constructor looked up on one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<WebOperateDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WebOperateDTO").append(')') }

  override fun fromJson(reader: JsonReader): WebOperateDTO {
    var targetId: String? = null
    var type: LiveCategory? = null
    var likeFlag: Int? = null
    var collectFlag: Int? = null
    var likeCount: Int? = null
    var collectCount: Int? = null
    var visitorCount: Int? = null
    // Starts with every bit set. Bits 2 to 5 stand for likeFlag, collectFlag, likeCount and
    // collectCount, the parameters with defaults, and each bit is cleared when its key is read,
    // even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetId = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableLiveCategoryAdapter.fromJson(reader)
        2 -> {
          likeFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          collectFlag = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          collectCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        // targetId, type and visitorCount have no default, so reading them touches no bit, and a
        // missing key just leaves null.
        6 -> visitorCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 (0x3C) cleared, meaning all four defaulted keys appeared.
    // A body with only isLiked leaves the mask at 0xfffffffb, so the synthetic constructor is used
    // and the still-set bits 3 to 5 make it apply those defaults.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WebOperateDTO(
          targetId = targetId,
          type = type,
          likeFlag = likeFlag,
          collectFlag = collectFlag,
          likeCount = likeCount,
          collectCount = collectCount,
          visitorCount = visitorCount
      )
    }
    // There are unset parameters with default values, use the synthetic constructor with a bitmask
    val constructorRef = this.constructorRef ?:
        WebOperateDTO::class.java.getDeclaredConstructor(String::class.java,
        LiveCategory::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The mask goes in as the int after the seven values, followed by a null marker, matching the
    // signature looked up above. Adding or reordering WebOperateDTO parameters means changing both
    // the lookup and this call.
    return constructorRef.newInstance(
        targetId,
        type,
        likeFlag,
        collectFlag,
        likeCount,
        collectCount,
        visitorCount,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebOperateDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value_.targetId)
    writer.name("type")
    nullableLiveCategoryAdapter.toJson(writer, value_.type)
    writer.name("isLiked")
    nullableIntAdapter.toJson(writer, value_.likeFlag)
    writer.name("isCollected")
    nullableIntAdapter.toJson(writer, value_.collectFlag)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("collectCount")
    nullableIntAdapter.toJson(writer, value_.collectCount)
    writer.name("visitorCount")
    nullableIntAdapter.toJson(writer, value_.visitorCount)
    writer.endObject()
  }
}
