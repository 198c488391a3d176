/*
 * Converts LiveSkillsDTO to and from JSON with Moshi, and hands each property to a nullable
 * adapter obtained once at construction. fromJson gathers fields into locals by matching names
 * against the options table. It then builds the object through the primary constructor, or, when
 * categoryCode was absent, through a cached reflective constructor that lets the declared default
 * apply. toJson writes all twelve keys in a fixed order, using isLiked and isCollected for the two
 * flag properties.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.internal.Util

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class LiveSkillsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveSkillsDTO>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so inserting or reordering
   * names without renumbering the branches puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "actionType", "type", "thumbUrl", "jumpUrl", "isLiked", "isCollected", "collectCount",
      "likeCount", "visitorCount", "categoryCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableLiveBannerTypeAdapter: JsonAdapter<LiveBannerType?> =
      moshi.adapter<LiveBannerType?>(LiveBannerType::class.java, emptySet(), "actionType")

  private val nullableLiveContentTypeAdapter: JsonAdapter<LiveContentType?> =
      moshi.adapter<LiveContentType?>(LiveContentType::class.java, emptySet(), "type")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
   * failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "likeFlag")

  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "categoryCode")

  @Volatile
  private var constructorRef: Constructor<LiveSkillsDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LiveSkillsDTO").append(')') }

  override fun fromJson(reader: JsonReader): LiveSkillsDTO {
    var id: String? = null
    var title: String? = null
    var actionType: LiveBannerType? = null
    var type: LiveContentType? = null
    var thumbUrl: String? = null
    var jumpUrl: String? = null
    var likeFlag: Int? = null
    var collectFlag: Int? = null
    var collectCount: Int? = null
    var likeCount: Int? = null
    var visitorCount: Int? = null
    var categoryCode: List<String>? = null
    // A set bit i means constructor parameter i takes its default. All bits start set, and only
    // bit 11, for categoryCode, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index or -1. A repeated key overwrites the earlier value,
      // and an absent key leaves its local null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          actionType = nullableLiveBannerTypeAdapter.fromJson(reader)
        }
        3 -> {
          type = nullableLiveContentTypeAdapter.fromJson(reader)
        }
        4 -> {
          thumbUrl = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          jumpUrl = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          likeFlag = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          collectFlag = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          collectCount = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          visitorCount = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          categoryCode = nullableMutableListOfStringAdapter.fromJson(reader)
          // Clearing bit 11 turns -1 (0xffffffff) into 0xfffff7ff, which records that categoryCode
          // was given, even as JSON null.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Only this exact value means every argument is known. Otherwise categoryCode's default must
    // come from its declaration.
    if (mask0 == 0xfffff7ff.toInt()) {
      return LiveSkillsDTO(
          id = id,
          title = title,
          actionType = actionType,
          type = type,
          thumbUrl = thumbUrl,
          jumpUrl = jumpUrl,
          likeFlag = likeFlag,
          collectFlag = collectFlag,
          collectCount = collectCount,
          likeCount = likeCount,
          visitorCount = visitorCount,
          categoryCode = categoryCode
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<LiveSkillsDTO>? = this.constructorRef
      if (localConstructor == null) {
        // The twelve property types are followed by the Int mask and the marker type. This list
        // must track the data class constructor, or getDeclaredConstructor throws
        // NoSuchMethodException.
        localConstructor =
            LiveSkillsDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, LiveBannerType::class.java,
            LiveContentType::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructorRef = localConstructor
      }
      // With bit 11 still set, the null categoryCode passed here is ignored in favour of the
      // declared default.
      return localConstructor.newInstance(id, title, actionType, type, thumbUrl, jumpUrl,
          likeFlag, collectFlag, collectCount, likeCount, visitorCount,
          categoryCode, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveSkillsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A key is named even when its value is null. Whether it appears in the output depends on the
    // writer's serializeNulls setting.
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
    writer.name("isLiked")
    nullableIntAdapter.toJson(writer, value_.likeFlag)
    writer.name("isCollected")
    nullableIntAdapter.toJson(writer, value_.collectFlag)
    writer.name("collectCount")
    nullableIntAdapter.toJson(writer, value_.collectCount)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("visitorCount")
    nullableIntAdapter.toJson(writer, value_.visitorCount)
    writer.name("categoryCode")
    nullableMutableListOfStringAdapter.toJson(writer, value_.categoryCode)
    writer.endObject()
  }
}
