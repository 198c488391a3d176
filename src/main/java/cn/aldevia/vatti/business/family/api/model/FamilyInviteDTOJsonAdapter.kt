/*
 * Converts JSON objects to FamilyInviteDTO and back for Moshi. fromJson reads each known key into
 * a local in one pass. It then builds the DTO through its plain three-argument constructor when
 * "source" was present. Otherwise it uses Kotlin's synthetic default-argument constructor, found
 * by reflection and cached in constructorRef, so that source takes its default. accessKeyId,
 * accessToken, timestamp and sign are then set on the built object as mutable properties, and
 * toJson writes all seven keys in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyInviteDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyInviteDTO>() {
 private val options: JsonReader.Options = JsonReader.Options.of("familyId", 
      "phone", 
      "source", 
      "accessKeyId", 
      "accessToken", 
      "timestamp", 
      "sign")

  /**
   * Serves familyId, phone and timestamp; a JSON null still comes back as null here, so each use
   * throws unexpectedNull on it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "familyId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "source")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessKeyId")

  /**
   * Cache for the reflective constructor; if two threads miss it at once, each looks up and stores
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FamilyInviteDTO>? = null

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FamilyInviteDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyInviteDTO {
    var familyId: String? = null
    var phone: String? = null
    // Starts at 0 rather than null so it can be passed to the default-argument constructor, which
    // ignores it while the source bit of mask0 is set.
    var source: Int? = 0
    var accessKeyId: String? = null
    // The shouldAssign flags tell an absent key from a JSON null, so only keys actually present
    // overwrite the object's values.
    var shouldAssignAccessKeyId = false
    var accessToken: String? = null
    var shouldAssignAccessToken = false
    var timestamp: String? = null
    var sign: String? = null
    var shouldAssignSign = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // familyId
            familyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyId",
                "familyId", reader)
        }
        1 -> {
            // phone
            phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        2 -> {
            // source
            source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                reader)
            // -1 and 0xfffffffb gives 0xfffffffb: clearing bit 2 (value 4), which stands for the
            // third constructor parameter, source, says its value was supplied.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // accessKeyId
            accessKeyId = nullableStringAdapter.fromJson(reader)
            shouldAssignAccessKeyId = true
        }
        4 -> {
            // accessToken
            accessToken = nullableStringAdapter.fromJson(reader)
            shouldAssignAccessToken = true
        }
        5 -> {
            // timestamp
            timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                "timestamp", reader)
        }
        6 -> {
            // sign
            sign = nullableStringAdapter.fromJson(reader)
            shouldAssignSign = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when source was read; a missing familyId or phone throws in either branch.
    val result = if (mask0 == 0xfffffffb.toInt()) {
      FamilyInviteDTO(
        familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        source = source!!
      )
    } else {
      // The parameters are the three constructor arguments, then the int mask, then the marker
      // type, which is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FamilyInviteDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      localConstructor.newInstance(
          familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          source,
          mask0,
          null
      )
    }
    result.apply {
      if (shouldAssignAccessKeyId) {
        this.accessKeyId = accessKeyId
      }
      if (shouldAssignAccessToken) {
        this.accessToken = accessToken
      }
      // A JSON null timestamp already threw while reading, so null here means the key was absent,
      // and the object's own timestamp is kept.
      this.timestamp = timestamp ?: this.timestamp
      if (shouldAssignSign) {
        this.sign = sign
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FamilyInviteDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("familyId")
    stringAdapter.toJson(writer, value_.familyId)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("source")
    intAdapter.toJson(writer, value_.source)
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
