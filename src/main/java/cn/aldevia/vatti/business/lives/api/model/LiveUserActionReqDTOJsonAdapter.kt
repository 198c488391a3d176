/*
 * Reads and writes LiveUserActionReqDTO as a JSON object holding its four constructor properties
 * and the four inherited fields. The sub-adapters are fetched from Moshi once, in the constructor,
 * and both directions reuse them. fromJson gathers keys in any order into locals, then builds the
 * object from the required values and copies the inherited fields onto it. toJson writes all eight
 * keys in one fixed order, so fromJson can read its output back.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.internal.Util

import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionStatus
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON Adapter for LiveUserActionReqDTO
 * Handles serialization and deserialization of the data class
 */
class LiveUserActionReqDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveUserActionReqDTO>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson use the
     * same numbers: "status" is 2 and "sign" is 7. Reordering or inserting a name here means
     * renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "targetId",
        "type",
        "status",
        "actionType",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "targetId")
    private val liveCategoryAdapter: JsonAdapter<LiveCategory> =
        moshi.adapter(LiveCategory::class.java, emptySet(), "type")
    private val userActionStatusAdapter: JsonAdapter<UserActionStatus> =
        moshi.adapter(UserActionStatus::class.java, emptySet(), "status")
    private val userActionTypeAdapter: JsonAdapter<UserActionType> =
        moshi.adapter(UserActionType::class.java, emptySet(), "actionType")
    /**
     * Both string adapters come from the same lookup. The difference lies in the callers, which
     * throw on null after stringAdapter but keep null after this one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    /**
     * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveUserActionReqDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveUserActionReqDTO {
        var targetId: String? = null
        var type: LiveCategory? = null
        var status: UserActionStatus? = null
        var actionType: UserActionType? = null
        var accessKeyId: String? = null
        // The Set flags tell an absent key apart from one sent as JSON null. An explicit null then
        // clears an inherited field, while an absent key leaves the instance's own value in place.
        var accessKeyIdSet = false
        var accessToken: String? = null
        var accessTokenSet = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is not rejected; each occurrence reassigns the local, so the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> targetId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetId", "targetId", reader)
                1 -> type = liveCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> status = userActionStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> actionType = userActionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionType", "actionType", reader)
                4 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                5 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                // A JSON null timestamp throws here, yet a missing timestamp key is allowed; see
                // the fallback after construction.
                6 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                7 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values are checked only after the whole object has been consumed, so a missing
        // key throws missingProperty instead of returning a partial object.
        return LiveUserActionReqDTO(
            targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader)
        ).apply {
            // The inherited fields are not constructor parameters, so they are set on the new
            // instance.
            if (accessKeyIdSet) this.accessKeyId = accessKeyId
            if (accessTokenSet) this.accessToken = accessToken
            // timestamp can be null here only when its key was absent, because an explicit null
            // has already thrown. In that case the field is given its own current value and stays
            // unchanged.
            this.timestamp = timestamp ?: this@apply.timestamp
            if (signSet) this.sign = sign
        }
    }

    /**
     * A null top-level value is rejected; an adapter wrapped with nullSafe() handles null before
     * this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: LiveUserActionReqDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("type")
        liveCategoryAdapter.toJson(writer, value_.type)
        writer.name("status")
        userActionStatusAdapter.toJson(writer, value_.status)
        writer.name("actionType")
        userActionTypeAdapter.toJson(writer, value_.actionType)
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
