/*
 * Converts UpdateDevSceneRequestDTO to and from JSON with Moshi. fromJson matches each name
 * against a fixed option table and collects values in local variables. It then builds the object
 * from the six constructor fields and afterwards copies in the four inherited request fields.
 * toJson writes all ten names in a fixed order. Required fields fail on an explicit null or when
 * absent, and unknown names are skipped.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDevSceneRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDevSceneRequestDTO>() {
  /**
   * Each name's position in this list is its branch number in fromJson's when, so reordering the
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("familyId",
      "sceneId", "conditionDeviceId", "executionDeviceId", "id", "sceneStatus", "accessKeyId",
      "accessToken", "timestamp", "sign")

  /**
   * Used for the five required strings and for timestamp, so a null result at any of those names
   * becomes an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "familyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sceneStatus")

  /**
   * Used only for accessKeyId, accessToken and sign, which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateDevSceneRequestDTO" + ")"

  override fun fromJson(reader: JsonReader): UpdateDevSceneRequestDTO {
    var familyId: String? = null
    var sceneId: String? = null
    var conditionDeviceId: String? = null
    var executionDeviceId: String? = null
    var id: String? = null
    var sceneStatus: Int? = null
    var accessKeyId: String? = null
    var accessToken: String? = null
    var timestamp: String? = null
    var sign: String? = null
    // These flags tell an absent key apart from one present as null: an explicit null still
    // overwrites the inherited property, while an absent key leaves it untouched.
    var accessKeyId_isSet = false
    var accessToken_isSet = false
    var sign_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
            "familyId", reader)
        1 -> sceneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sceneId",
            "sceneId", reader)
        2 -> conditionDeviceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conditionDeviceId", "conditionDeviceId", reader)
        3 -> executionDeviceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("executionDeviceId", "executionDeviceId", reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> sceneStatus = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sceneStatus", "sceneStatus", reader)
        6 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          accessKeyId_isSet = true
        }
        7 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          accessToken_isSet = true
        }
        // Unlike the other three inherited fields, timestamp is read as non-null, so a JSON null
        // here throws instead of being stored.
        8 -> timestamp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
        9 -> {
          sign = nullableStringAdapter.fromJson(reader)
          sign_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object has been consumed. For
    // example, JSON lacking sceneStatus fails with missingProperty even though every other field
    // parsed.
    return UpdateDevSceneRequestDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        sceneId = sceneId ?: throw Util.missingProperty("sceneId", "sceneId", reader),
        conditionDeviceId = conditionDeviceId ?: throw Util.missingProperty("conditionDeviceId",
            "conditionDeviceId", reader),
        executionDeviceId = executionDeviceId ?: throw Util.missingProperty("executionDeviceId",
            "executionDeviceId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sceneStatus = sceneStatus ?: throw Util.missingProperty("sceneStatus", "sceneStatus",
            reader)
    ).apply {
      // The inherited fields are not constructor parameters, so they are assigned after
      // construction.
      if (accessKeyId_isSet) {
          this.accessKeyId = accessKeyId
      }
      if (accessToken_isSet) {
          this.accessToken = accessToken
      }
      // timestamp needs no flag: a null can never be stored, so null here simply means absent, and
      // the property keeps its existing value.
      timestamp?.let {
          this.timestamp = it
      }
      if (sign_isSet) {
          this.sign = sign
      }
    }
  }

  /**
   * Names are written in the same order as options, and the six constructor fields come first.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateDevSceneRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("sceneId")
    stringAdapter.toJson(writer, value_.sceneId)
    writer.name("conditionDeviceId")
    stringAdapter.toJson(writer, value_.conditionDeviceId)
    writer.name("executionDeviceId")
    stringAdapter.toJson(writer, value_.executionDeviceId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sceneStatus")
    intAdapter.toJson(writer, value_.sceneStatus)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("timestamp")
    // timestamp goes through the non-null stringAdapter, while the other three inherited fields
    // use the nullable adapter.
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
