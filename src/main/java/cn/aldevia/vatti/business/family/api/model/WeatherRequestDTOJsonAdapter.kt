/*
 * Moshi adapter for WeatherRequestDTO. fromJson requires adcode to build the object, then copies
 * onto it any accessKeyId, accessToken, timestamp and sign it saw. Keys not listed in options are
 * skipped with their values. toJson writes all five keys in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [WeatherRequestDTO].
 */
public class WeatherRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherRequestDTO>() {
  /**
   * selectName returns the index into this list, from 0 for adcode to 4 for sign, and the when
   * branches below must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adcode", "accessKeyId",
      "accessToken", "timestamp", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adcode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  /**
   * 39 is 21 for "GeneratedJsonAdapter(", plus 17 for "WeatherRequestDTO", plus 1 for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WeatherRequestDTO").append(')') }

  public override fun fromJson(reader: JsonReader): WeatherRequestDTO {
    var adcode: String? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // For example, {"adcode":"x","sign":null} sets sign_set and clears sign, while {"adcode":"x"}
    // leaves sign as constructed.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for adcode throws at once, before the rest of the object is read.
        0 -> {
          // adcode
          adcode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("adcode", "adcode", reader)
        }
        1 -> {
          // accessKeyId
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        2 -> {
          // accessToken
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        3 -> {
          // timestamp
          timestamp = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        4 -> {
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
    // A body such as {"sign":"s"} reaches this point with adcode still null and fails with
    // missingProperty.
    val result = WeatherRequestDTO(
        adcode = adcode ?: throw Util.missingProperty("adcode", "adcode", reader)
    )
    return result.apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // A null timestamp was rejected while reading, so null here means the key was absent and the
      // constructed timestamp is kept.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * A null argument throws instead of writing JSON null; the nullable fields, by contrast, are
   * passed to the writer even when null.
   */
  public override fun toJson(writer: JsonWriter, value_: WeatherRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adcode")
    stringAdapter.toJson(writer, value_.adcode)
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
