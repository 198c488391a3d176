/*
 * Converts FoodIdeDTO to and from JSON with Moshi. fromJson reads the seven constructor properties
 * and four further request fields into locals, and bits in mask0 record which constructor
 * properties appeared. When all seven appeared, the primary constructor is called directly.
 * Otherwise a reflected defaults constructor, cached in constructorRef, fills the missing ones
 * with the data class defaults. accessKeyId, accessToken, timestamp and sign are then assigned on
 * the built object, and toJson writes all eleven keys in the same order as options.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class FoodIdeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodIdeDTO>() {
  /**
   * Positions 0 to 6 match the constructor properties and positions 7 to 10 the fields assigned
   * later, and each position is a when branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "efficacy", "id",
      "image", "name", "nutritionList", "isEmpty", "accessKeyId", "accessToken", "timestamp",
      "sign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Built from a parameterized List<String> type so each element is decoded as a string.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "nutritionList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEmpty")

  /**
   * This separate non-null adapter is used only for timestamp.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<FoodIdeDTO>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FoodIdeDTO").append(')') }

  override fun fromJson(reader: JsonReader): FoodIdeDTO {
    var description: String? = null
    var efficacy: String? = null
    var id: Long? = null
    var image: String? = null
    var name: String? = null
    var nutritionList: List<String>? = null
    // isEmpty starts as null rather than false because it only reaches the constructor when its
    // key was present. An explicit JSON null therefore gives isEmpty = null, while an absent key
    // gives the default false.
    var isEmpty: Boolean? = null
    var accessKeyId: String? = null
    // These flags keep absent keys from overwriting accessKeyId, accessToken and sign with null.
    var accessKeyId_isSet = false
    var accessToken: String? = null
    var accessToken_isSet = false
    var timestamp: String? = null
    var sign: String? = null
    var sign_isSet = false
    // Bits 0x1 to 0x40 stand for description, efficacy, id, image, name, nutritionList and
    // isEmpty, in constructor order, and each read clears one bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          efficacy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          nutritionList = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          isEmpty = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_isSet = true
        }
        8 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_isSet = true
        }
        // A missing timestamp key is allowed, but an explicit null aborts parsing with a
        // JsonDataException that names timestamp.
        9 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        10 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_isSet = true
        }
        -1 -> {
          // Unknown keys come back as -1, and both the name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffff80 is -1 with the seven low bits cleared, meaning every constructor key
    // was seen. Example: JSON with every key except isEmpty leaves 0x40 set, so mask0 is
    // 0xffffffc0, the defaults path runs and isEmpty becomes false.
    val result = if (mask0 == 0xffffff80.toInt()) {
      FoodIdeDTO(
          description = description,
          efficacy = efficacy,
          id = id,
          image = image,
          name = name,
          nutritionList = nutritionList,
          isEmpty = isEmpty
      )
    } else {
      // the synthetic defaults constructor is looked up once and cached
      val localConstructor: Constructor<FoodIdeDTO> = this.constructorRef ?:
          FoodIdeDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaObjectType, String::class.java, String::class.java, List::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          description,
          efficacy,
          id,
          image,
          name,
          nutritionList,
          isEmpty,
          mask0,
          null
      )
    }
    if (accessKeyId_isSet) {
      result.accessKeyId = accessKeyId
    }
    if (accessToken_isSet) {
      result.accessToken = accessToken
    }
    // Keeps the built object's timestamp when the key was absent.
    result.timestamp = timestamp ?: result.timestamp
    if (sign_isSet) {
      result.sign = sign
    }
    return result
  }

  /**
   * Keys are written in a fixed order, and null properties go through the writer's null handling,
   * so whether they appear depends on serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: FoodIdeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("efficacy")
    nullableStringAdapter.toJson(writer, value_.efficacy)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nutritionList")
    nullableMutableListOfStringAdapter.toJson(writer, value_.nutritionList)
    writer.name("isEmpty")
    nullableBooleanAdapter.toJson(writer, value_.isEmpty)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("timestamp")
    // value_.timestamp is typed non-null, so the non-null stringAdapter writes it.
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
