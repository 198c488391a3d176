/*
 * Reads and writes ControllPactDTO as a JSON object of eleven keys, seven nullable integers and
 * four nullable strings. fromJson fills one local per key and leaves absent keys null. It then
 * passes all eleven values to the constructor by position, so the argument order must follow the
 * constructor's parameter order. toJson emits the keys in the same order as options. There is no
 * mask or default handling, so a missing key and an explicit null both produce null.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ControllPactDTOJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ControllPactDTO>() {
  /**
   * Index order matters because selectName's result picks the when branch; for example, "rangeMax"
   * gives 8.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("activeValue", "bitValue", "closeValue", "objModel", "objType", "pact",
      "rangeDefault", "rangeDesc", "rangeMax", "rangeMin", "rangeUnit")

  /**
   * Uses the boxed Integer type so a JSON null reads as null; a value that is not a whole number
   * in Int range fails inside this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "activeValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "objModel")

  /**
   * 37 = 21 characters of prefix + 15 of "ControllPactDTO" + 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ControllPactDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): ControllPactDTO {
    var activeValue: Int? = null
    var bitValue: Int? = null
    var closeValue: Int? = null
    var objModel: String? = null
    var objType: Int? = null
    var pact: String? = null
    var rangeDefault: Int? = null
    var rangeDesc: String? = null
    var rangeMax: Int? = null
    var rangeMin: Int? = null
    var rangeUnit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> activeValue = nullableIntAdapter.fromJson(reader)
        1 -> bitValue = nullableIntAdapter.fromJson(reader)
        2 -> closeValue = nullableIntAdapter.fromJson(reader)
        3 -> objModel = nullableStringAdapter.fromJson(reader)
        4 -> objType = nullableIntAdapter.fromJson(reader)
        5 -> pact = nullableStringAdapter.fromJson(reader)
        6 -> rangeDefault = nullableIntAdapter.fromJson(reader)
        7 -> rangeDesc = nullableStringAdapter.fromJson(reader)
        8 -> rangeMax = nullableIntAdapter.fromJson(reader)
        9 -> rangeMin = nullableIntAdapter.fromJson(reader)
        10 -> rangeUnit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so swapping two Int values here would still compile and would
    // assign them to the wrong fields.
    return ControllPactDTO(
      activeValue,
      bitValue,
      closeValue,
      objModel,
      objType,
      pact,
      rangeDefault,
      rangeDesc,
      rangeMax,
      rangeMin,
      rangeUnit
    )
  }

  /**
   * Throws on a null DTO; wrap this adapter with nullSafe() where null must be written.
   */
  override fun toJson(writer: JsonWriter, value_: ControllPactDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeValue")
    nullableIntAdapter.toJson(writer, value_.activeValue)
    writer.name("bitValue")
    nullableIntAdapter.toJson(writer, value_.bitValue)
    writer.name("closeValue")
    nullableIntAdapter.toJson(writer, value_.closeValue)
    writer.name("objModel")
    nullableStringAdapter.toJson(writer, value_.objModel)
    writer.name("objType")
    nullableIntAdapter.toJson(writer, value_.objType)
    writer.name("pact")
    nullableStringAdapter.toJson(writer, value_.pact)
    writer.name("rangeDefault")
    nullableIntAdapter.toJson(writer, value_.rangeDefault)
    writer.name("rangeDesc")
    nullableStringAdapter.toJson(writer, value_.rangeDesc)
    writer.name("rangeMax")
    nullableIntAdapter.toJson(writer, value_.rangeMax)
    writer.name("rangeMin")
    nullableIntAdapter.toJson(writer, value_.rangeMin)
    writer.name("rangeUnit")
    nullableStringAdapter.toJson(writer, value_.rangeUnit)
    writer.endObject()
  }
}
