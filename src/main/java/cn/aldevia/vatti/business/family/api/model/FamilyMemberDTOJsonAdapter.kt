/*
 * Converts JSON objects to FamilyMemberDTO and back for Moshi; all five of its string properties
 * are nullable with null defaults. fromJson records which keys appeared in a bitmask. When all
 * five appeared it calls the primary constructor; otherwise it calls the cached synthetic
 * default-argument constructor, so absent properties take their defaults. toJson always writes all
 * five keys.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyMemberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyMemberDTO>() {
 private val options: JsonReader.Options = JsonReader.Options.of("userId", 
      "nickName", 
      "role", 
      "phone", 
      "picUrl")

  /**
   * One adapter serves all five fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<FamilyMemberDTO>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FamilyMemberDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): FamilyMemberDTO {
    var userId: String? = null
    var nickName: String? = null
    var role: String? = null
    var phone: String? = null
    var picUrl: String? = null
    // Each known key clears its own bit: userId bit 0, nickName bit 1, role bit 2, phone bit 3,
    // picUrl bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // userId
            userId = nullableStringAdapter.fromJson(reader)
            // A JSON null still clears the bit, so the null is passed as an explicit value rather
            // than as the default.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // nickName
            nickName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // role
            role = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // phone
            phone = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // picUrl
            picUrl = nullableStringAdapter.fromJson(reader)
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
    // All five present gives -1 with its low five bits cleared, which is 0xffffffe0.
    return if (mask0 == 0xffffffe0.toInt()) {
      FamilyMemberDTO(
        userId = userId,
        nickName = nickName,
        role = role,
        phone = phone,
        picUrl = picUrl
      )
    } else {
      // Example: with only userId and role present, mask0 is 0xfffffffa, so nickName, phone and
      // picUrl fall back to their defaults; only the low five bits name parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FamilyMemberDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup runs on the first object with a missing key and is reused afterwards.
              this.constructorRef = it
            }
      localConstructor.newInstance(
          userId,
          nickName,
          role,
          phone,
          picUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FamilyMemberDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("picUrl")
    nullableStringAdapter.toJson(writer, value_.picUrl)
    writer.endObject()
  }
}
