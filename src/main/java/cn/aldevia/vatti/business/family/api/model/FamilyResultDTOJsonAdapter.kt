/*
 * Converts FamilyResultDTO to and from JSON objects with five keys. toJson hands every key and its
 * value, nulls included, to the writer in a fixed order. fromJson reads keys in any order into
 * locals and clears one bit per key seen. When all five keys appear it calls the plain
 * constructor; otherwise a cached reflective constructor lets the Kotlin defaults fill the absent
 * fields.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [FamilyResultDTO].
 */
public class FamilyResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyResultDTO>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "familyId", "name", "role",
      "area")

  /**
   * One shared adapter reads and writes all four String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFamilyAreaDTOAdapter: JsonAdapter<FamilyAreaDTO?> =
      moshi.adapter(FamilyAreaDTO::class.java, emptySet(), "area")

  @Volatile
  private var constructorRef: Constructor<FamilyResultDTO>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FamilyResultDTO").append(')') }

  override fun toJson(writer: JsonWriter, value_: FamilyResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("familyId")
    nullableStringAdapter.toJson(writer, value_.familyId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("area")
    nullableFamilyAreaDTOAdapter.toJson(writer, value_.area)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FamilyResultDTO? {
    var id: String? = null
    var familyId: String? = null
    var name: String? = null
    var role: String? = null
    var area: FamilyAreaDTO? = null
    // mask0 starts with every bit set, and each key found clears its own bit (id is bit 0 through
    // area bit 4); a bit left set tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          familyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          area = nullableFamilyAreaDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so all five keys were present; for example, a
    // body without "area" leaves bit 4 set and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      return FamilyResultDTO(
        id = id,
        familyId = familyId,
        name = name,
        role = role,
        area = area,
      )
    }
    // The parameter list names the synthetic default constructor: the five properties, isSelect,
    // an int bit mask and a DefaultConstructorMarker.
    val localConstructor: Constructor<FamilyResultDTO> = this.constructorRef ?:
        FamilyResultDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, FamilyAreaDTO::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
    // isSelect is passed as false, but its bit 5 is still set in mask0, so the constructor applies
    // the declared default; null fills the marker slot.
    return localConstructor.newInstance(
      id,
      familyId,
      name,
      role,
      area,
      false,
      mask0,
      null
    )
  }
}
