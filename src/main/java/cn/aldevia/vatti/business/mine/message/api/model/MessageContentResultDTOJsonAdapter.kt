/*
 * Converts MessageContentResultDTO to and from JSON. The nested deviceInfo object is handed to
 * whatever adapter the Moshi instance supplies for DeviceDetailDTO. fromJson gathers the six keys
 * into locals, builds the object with its no-argument constructor, and then copies over only the
 * keys that appeared. toJson writes all six keys in a fixed order. MessageInfoResultDTO holds this
 * type in its msgContent field.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.internal.Util

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageContentResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageContentResultDTO>() {
  /**
   * The when branches in fromJson depend on this order: id is 0, and so on through actionType at
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "familyId",
      "familyName", "msgContent", "deviceInfo", "actionType")

  /**
   * One nullable String adapter serves id, familyId, familyName and msgContent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This adapter is resolved once from the Moshi instance, and every nested device object read or
   * written by this class goes through it.
   */
  private val nullableDeviceDetailDTOAdapter: JsonAdapter<DeviceDetailDTO?> =
      moshi.adapter(DeviceDetailDTO::class.java, emptySet(), "deviceInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "actionType")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MessageContentResultDTO").append(')') }

  override fun fromJson(reader: JsonReader): MessageContentResultDTO {
    // Each _set flag records that its key appeared. An explicit null therefore clears the object's
    // starting value, while an absent key leaves it in place.
    var id: String? = null
    var id_set = false
    var familyId: String? = null
    var familyId_set = false
    var familyName: String? = null
    var familyName_set = false
    var msgContent: String? = null
    var msgContent_set = false
    var deviceInfo: DeviceDetailDTO? = null
    var deviceInfo_set = false
    var actionType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          familyId = nullableStringAdapter.fromJson(reader)
          familyId_set = true
        }
        2 -> {
          familyName = nullableStringAdapter.fromJson(reader)
          familyName_set = true
        }
        3 -> {
          msgContent = nullableStringAdapter.fromJson(reader)
          msgContent_set = true
        }
        4 -> {
          deviceInfo = nullableDeviceDetailDTOAdapter.fromJson(reader)
          deviceInfo_set = true
        }
        // actionType is a non-null Int, so a JSON null fails here instead of being stored.
        5 -> actionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "actionType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after the whole JSON object is read, so the order of keys in the
    // input does not matter.
    val result = MessageContentResultDTO()
    if (id_set) {
      result.id = id
    }
    if (familyId_set) {
      result.familyId = familyId
    }
    if (familyName_set) {
      result.familyName = familyName
    }
    if (msgContent_set) {
      result.msgContent = msgContent
    }
    if (deviceInfo_set) {
      result.deviceInfo = deviceInfo
    }
    // An absent actionType keeps the constructor's value. For example,
    // {"id":"7","deviceInfo":null} sets id to "7" and deviceInfo to null, and leaves familyId,
    // familyName, msgContent and actionType as the constructor made them.
    result.actionType = actionType ?: result.actionType
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageContentResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("familyId")
    nullableStringAdapter.toJson(writer, value_.familyId)
    writer.name("familyName")
    nullableStringAdapter.toJson(writer, value_.familyName)
    writer.name("msgContent")
    nullableStringAdapter.toJson(writer, value_.msgContent)
    writer.name("deviceInfo")
    nullableDeviceDetailDTOAdapter.toJson(writer, value_.deviceInfo)
    writer.name("actionType")
    intAdapter.toJson(writer, value_.actionType)
    writer.endObject()
  }
}
