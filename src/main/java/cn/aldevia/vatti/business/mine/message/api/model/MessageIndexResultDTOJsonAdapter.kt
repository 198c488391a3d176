/*
 * Converts MessageIndexResultDTO to and from JSON. The class holds two Int counts and two
 * MessageInfoResultDTO entries. Both entries go through one adapter taken from the Moshi instance.
 * fromJson reads into locals, builds the object with its no-argument constructor, and then applies
 * only what the input provided. toJson writes the four keys in a fixed order, and the adapter for
 * the entries serializes each nested message.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageIndexResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageIndexResultDTO>() {
  /**
   * selectName returns indices in this order, from sysMessageNoReadNum at 0 to familyLogNoReadNum
   * at 3, and those indices drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysMessageNoReadNum",
      "lastSysMessage", "lastFamilyLog", "familyLogNoReadNum")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sysMessageNoReadNum")

  /**
   * lastSysMessage and lastFamilyLog share this single adapter because both have the same type.
   */
  private val nullableMessageInfoResultDTOAdapter: JsonAdapter<MessageInfoResultDTO?> =
      moshi.adapter(MessageInfoResultDTO::class.java, emptySet(), "lastSysMessage")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MessageIndexResultDTO").append(')') }

  override fun fromJson(reader: JsonReader): MessageIndexResultDTO {
    // Both counts are non-null Ints. An explicit JSON null for either one fails with an
    // unexpected-null error.
    var sysMessageNoReadNum: Int? = null
    var lastSysMessage: MessageInfoResultDTO? = null
    var lastSysMessage_set = false
    var lastFamilyLog: MessageInfoResultDTO? = null
    var lastFamilyLog_set = false
    var familyLogNoReadNum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sysMessageNoReadNum = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sysMessageNoReadNum", "sysMessageNoReadNum", reader)
        1 -> {
          lastSysMessage = nullableMessageInfoResultDTOAdapter.fromJson(reader)
          lastSysMessage_set = true
        }
        2 -> {
          lastFamilyLog = nullableMessageInfoResultDTOAdapter.fromJson(reader)
          lastFamilyLog_set = true
        }
        3 -> familyLogNoReadNum = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("familyLogNoReadNum", "familyLogNoReadNum", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = MessageIndexResultDTO()
    // An absent count keeps the constructor's value instead of failing. For example,
    // {"familyLogNoReadNum":4} gives familyLogNoReadNum 4 and leaves sysMessageNoReadNum,
    // lastSysMessage and lastFamilyLog untouched.
    result.sysMessageNoReadNum = sysMessageNoReadNum ?: result.sysMessageNoReadNum
    // The two entries are assigned only when their key appeared. An explicit null replaces the
    // starting value, but an absent key does not.
    if (lastSysMessage_set) {
      result.lastSysMessage = lastSysMessage
    }
    if (lastFamilyLog_set) {
      result.lastFamilyLog = lastFamilyLog
    }
    result.familyLogNoReadNum = familyLogNoReadNum ?: result.familyLogNoReadNum
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageIndexResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysMessageNoReadNum")
    intAdapter.toJson(writer, value_.sysMessageNoReadNum)
    writer.name("lastSysMessage")
    nullableMessageInfoResultDTOAdapter.toJson(writer, value_.lastSysMessage)
    writer.name("lastFamilyLog")
    nullableMessageInfoResultDTOAdapter.toJson(writer, value_.lastFamilyLog)
    writer.name("familyLogNoReadNum")
    intAdapter.toJson(writer, value_.familyLogNoReadNum)
    writer.endObject()
  }
}
