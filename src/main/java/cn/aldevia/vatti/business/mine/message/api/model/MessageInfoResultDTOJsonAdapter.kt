/*
 * Converts between a JSON object and a MessageInfoResultDTO. fromJson walks the object's keys once
 * and matches each against options. It decodes each value with adapters that moshi supplies when
 * this adapter is built, and every call reuses them. Values land in locals and presence flags, and
 * only after endObject is the DTO created with its no-argument constructor and patched from them.
 * toJson writes all eight keys in a fixed order, nulls included.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageInfoResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageInfoResultDTO>() {
    /**
     * The key order fixes the indices that selectName returns: branch 0 is id, 3 is isRead and 7
     * is category. Inserting or reordering a name here means renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "msgTitle", "msgContent", "isRead", "createDatetime", "familyId", "familyName", "category")

    /**
     * Shared by id, msgTitle, familyId and familyName; the trailing name argument only labels
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableMessageContentResultDTOAdapter: JsonAdapter<MessageContentResultDTO?> = moshi.adapter<MessageContentResultDTO?>(MessageContentResultDTO::class.java, emptySet(), "msgContent")

    /**
     * Serves both isRead and category; fromJson rejects a JSON null from either instead of storing
     * it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "isRead")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "createDatetime")

    override fun toString(): String {
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("MessageInfoResultDTO").append(')').toString()
        return s
    }

    /**
     * Fields absent from the input keep the values the DTO's no-argument constructor gave them.
     * Example: {"msgTitle":null,"isRead":1} sets msgTitle to null and isRead to 1, and leaves id,
     * createDatetime and the rest at their constructor values.
     */
    override fun fromJson(reader: JsonReader): MessageInfoResultDTO {
        reader.beginObject()
        var id: String? = null
        var msgTitle: String? = null
        var msgContent: MessageContentResultDTO? = null
        var isRead: Int? = null
        var createDatetime: Long? = null
        var familyId: String? = null
        var familyName: String? = null
        var category: Int? = null
        // These flags tell "key present with null" apart from "key absent" for the nullable
        // fields, since the value locals alone would be null in both cases.
        var hasId = 0
        var hasMsgTitle = 0
        var hasMsgContent = 0
        var hasFamilyId = 0
        var hasFamilyName = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    hasId = 1
                    continue
                }
                1 -> {
                    msgTitle = this.nullableStringAdapter.fromJson(reader)
                    hasMsgTitle = 1
                    continue
                }
                2 -> {
                    msgContent = this.nullableMessageContentResultDTOAdapter.fromJson(reader)
                    hasMsgContent = 1
                    continue
                }
                3 -> {
                    val value_ = this.intAdapter.fromJson(reader)
                    // isRead may be absent but not null; a JSON null aborts the whole read with an
                    // exception naming the field and the reader path.
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("isRead", "isRead", reader)
                        throw exceptionWithPath
                    }
                    isRead = value_
                    continue
                }
                4 -> {
                    val value_ = this.longAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("createDatetime",
                            "createDatetime", reader)
                        throw exceptionWithPath
                    }
                    createDatetime = value_
                    continue
                }
                5 -> {
                    familyId = this.nullableStringAdapter.fromJson(reader)
                    hasFamilyId = 1
                    continue
                }
                6 -> {
                    familyName = this.nullableStringAdapter.fromJson(reader)
                    hasFamilyName = 1
                    continue
                }
                7 -> {
                    val value_ = this.intAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("category", "category", reader)
                        throw exceptionWithPath
                    }
                    category = value_
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        val result = MessageInfoResultDTO()

        if (hasId == 1) {
            result.id = id
        }
        if (hasMsgTitle == 1) {
            result.msgTitle = msgTitle
        }
        if (hasMsgContent == 1) {
            result.msgContent = msgContent
        }
        // For the non-null numeric fields, the elvis keeps the constructor value when the key was
        // absent; a present key always left a non-null value by this point.
        result.isRead = isRead ?: result.isRead
        result.createDatetime = createDatetime ?: result.createDatetime
        if (hasFamilyId == 1) {
            result.familyId = familyId
        }
        if (hasFamilyName == 1) {
            result.familyName = familyName
        }
        result.category = category ?: result.category

        return result
    }

    override fun toJson(writer: JsonWriter, dto: MessageInfoResultDTO?) {
        // A null DTO is refused here; a caller that may pass null has to wrap this adapter with
        // nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, dto.id)
        writer.name("msgTitle")
        this.nullableStringAdapter.toJson(writer, dto.msgTitle)
        writer.name("msgContent")
        this.nullableMessageContentResultDTOAdapter.toJson(writer, dto.msgContent)
        writer.name("isRead")
        this.intAdapter.toJson(writer, dto.isRead)
        writer.name("createDatetime")
        this.longAdapter.toJson(writer, dto.createDatetime)
        writer.name("familyId")
        this.nullableStringAdapter.toJson(writer, dto.familyId)
        writer.name("familyName")
        this.nullableStringAdapter.toJson(writer, dto.familyName)
        writer.name("category")
        this.intAdapter.toJson(writer, dto.category)
        writer.endObject()
    }
}
