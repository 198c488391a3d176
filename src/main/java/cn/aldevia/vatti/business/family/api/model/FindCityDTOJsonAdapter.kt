/*
 * Converts FindCityDTO to and from a JSON object with Moshi. fromJson reads each known key into a
 * local. It builds the object from lng and lat, and only then assigns the four mutable fields, so
 * a key absent from the JSON keeps whatever value the new object already holds. toJson writes all
 * six names in one fixed order. The three child adapters are fetched from Moshi once and reused on
 * every call.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [FindCityDTO].
 */
public class FindCityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FindCityDTO>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below must follow this order; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lng")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * The capacity of 33 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 11 for "FindCityDTO" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FindCityDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): FindCityDTO {
    var lng: Double? = null
    var lat: Double? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags separate an explicit JSON null, which is applied, from an absent key, which
    // leaves the object's own value untouched.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    // A key that appears twice overwrites its earlier local, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lng
          lng = doubleAdapter.fromJson(reader) ?: throw
              // lng and lat are required, and they can fail in two ways: an explicit null fails
              // here, and a missing key fails after endObject.
              Util.unexpectedNull("lng", "lng", reader)
        }
        1 -> {
          // lat
          lat = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lat", "lat", reader)
        }
        2 -> {
          // accessKeyId
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        3 -> {
          // accessToken
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        4 -> {
          // timestamp
          timestamp = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        5 -> {
          // sign
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = FindCityDTO(
        lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
    return result.apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // timestamp needs no flag, because a JSON null was already rejected when it was read; a null
      // local can only mean the key was absent, and the constructed value stays.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * Nullable fields go through nullableStringAdapter, so a null value reaches the writer as a JSON
   * null, not as an error.
   */
  public override fun toJson(writer: JsonWriter, value_: FindCityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
