/*
 * Reads and writes SaveFamilyEnvDevRequestDTO as a JSON object. fromJson collects up to nine keys
 * into locals and builds the object from the five required ones by name. It then assigns
 * accessKeyId, accessToken, timestamp and sign after construction. A required key that is missing
 * or explicitly null stops parsing with an exception built by Util. toJson writes every key in the
 * same order as options.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [SaveFamilyEnvDevRequestDTO].
 */
public class SaveFamilyEnvDevRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveFamilyEnvDevRequestDTO>() {
  /**
   * Indexes 0 to 4 are the constructor parameters and 5 to 8 are the fields assigned after
   * construction; reordering this list without reordering the when branches would read values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId", "productId",
      "productKey", "deviceName", "keyId", "accessKeyId", "accessToken", "timestamp", "sign")

  /**
   * This one String adapter serves all four String parameters and timestamp, even though it is
   * requested under the name familyId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "keyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  /**
   * 48 is 21 for "GeneratedJsonAdapter(", plus 26 for "SaveFamilyEnvDevRequestDTO", plus 1 for
   * ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SaveFamilyEnvDevRequestDTO").append(')') }

  public override fun fromJson(reader: JsonReader): SaveFamilyEnvDevRequestDTO {
    var familyId: String? = null
    var productId: String? = null
    var productKey: String? = null
    var deviceName: String? = null
    // keyId is boxed so that null can mean "not seen yet"; it stays null until a number is read.
    var keyId: Int? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // Each flag is set whenever its key is present, even with a null value. So "accessToken": null
    // clears the field, while leaving the key out keeps the object's default.
    var accessKeyId_set = false
    var accessToken_set = false
    var sign_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // familyId
          familyId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("familyId", "familyId", reader)
        }
        1 -> {
          // productId
          productId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productId", "productId", reader)
        }
        2 -> {
          // productKey
          productKey = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productKey", "productKey", reader)
        }
        3 -> {
          // deviceName
          deviceName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceName", "deviceName", reader)
        }
        4 -> {
          // keyId
          keyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyId", "keyId", reader)
        }
        5 -> {
          // accessKeyId
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_set = true
        }
        6 -> {
          // accessToken
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_set = true
        }
        7 -> {
          // timestamp
          timestamp = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        8 -> {
          // sign
          sign = nullableStringAdapter.fromJson(reader)
          sign_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, so an unknown key
          // never stops the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments tie each local to its parameter. For example, a body lacking "keyId" gets
    // through the loop and fails here with missingProperty for keyId.
    val result = SaveFamilyEnvDevRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productKey = productKey ?: throw Util.missingProperty("productKey", "productKey", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
        keyId = keyId ?: throw Util.missingProperty("keyId", "keyId", reader)
    )
    return result.apply {
      if (accessKeyId_set) {
        this.accessKeyId = accessKeyId
      }
      if (accessToken_set) {
        this.accessToken = accessToken
      }
      // A JSON null for timestamp already threw when read, so null here only means the key was
      // absent, and the value set at construction is kept.
      this.timestamp = timestamp ?: this.timestamp
      if (sign_set) {
        this.sign = sign
      }
    }
  }

  /**
   * timestamp is written through the non-null stringAdapter, while the three nullable fields use
   * nullableStringAdapter and may be written as null.
   */
  public override fun toJson(writer: JsonWriter, value_: SaveFamilyEnvDevRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productKey")
    stringAdapter.toJson(writer, value_.productKey)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("keyId")
    intAdapter.toJson(writer, value_.keyId)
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
