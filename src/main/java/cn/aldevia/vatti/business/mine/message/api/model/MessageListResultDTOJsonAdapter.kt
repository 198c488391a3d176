/*
 * Converts JSON to and from MessageListResultDTO, one page of message entries with totals and
 * paging numbers. fromJson reads the four known keys into locals and skips all others. It then
 * builds the DTO with its no-argument constructor and overwrites only what the input supplied.
 * toJson writes all four keys.
 */
package cn.aldevia.vatti.business.mine.message.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MessageListResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageListResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalRecords", "currentPage", "pageSize", "list")

    /**
     * One adapter for all three counters; a JSON null for any of them fails the read in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "totalRecords")

    /**
     * Decodes the list value as an ArrayList of MessageInfoResultDTO, the type
     * MessageInfoResultDTOJsonAdapter reads and writes; it is obtained once from moshi here and
     * reused.
     */
    private val nullableArrayListOfMessageInfoResultDTOAdapter: JsonAdapter<ArrayList<MessageInfoResultDTO>?> = moshi.adapter<ArrayList<MessageInfoResultDTO>?>(Types.newParameterizedType(ArrayList::class.java, MessageInfoResultDTO::class.java), emptySet(), "list")

    override fun toString(): String {
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("MessageListResultDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MessageListResultDTO {
        reader.beginObject()
        var totalRecords: Int? = null
        var currentPage: Int? = null
        var pageSize: Int? = null
        var list: ArrayList<MessageInfoResultDTO>? = null
        // Lets a present "list": null replace the constructor's list with null, while an absent
        // key keeps it.
        var hasList = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // totalRecords, currentPage and pageSize may each be left out but never given
                    // as null.
                    val value_ = this.intAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("totalRecords",
                            "totalRecords", reader)
                        throw exceptionWithPath
                    }
                    totalRecords = value_
                    continue
                }
                1 -> {
                    val value_ = this.intAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("currentPage",
                            "currentPage", reader)
                        throw exceptionWithPath
                    }
                    currentPage = value_
                    continue
                }
                2 -> {
                    val value_ = this.intAdapter.fromJson(reader)
                    if (value_ == null) {
                        val exceptionWithPath = Util.unexpectedNull("pageSize",
                            "pageSize", reader)
                        throw exceptionWithPath
                    }
                    pageSize = value_
                    continue
                }
                3 -> {
                    list = this.nullableArrayListOfMessageInfoResultDTOAdapter.fromJson(reader)
                    hasList = 1
                    continue
                }
                -1 -> {
                    // selectName does not consume an unknown name, so skipName and skipValue
                    // together step over the whole pair.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        val result = MessageListResultDTO()

        // Absent counters keep their constructor values. Example: {"totalRecords":25,"list":[]}
        // sets totalRecords to 25 and an empty list, leaving currentPage and pageSize unchanged.
        result.totalRecords = totalRecords ?: result.totalRecords
        result.currentPage = currentPage ?: result.currentPage
        result.pageSize = pageSize ?: result.pageSize
        if (hasList == 1) {
            result.list = list
        }

        return result
    }

    override fun toJson(writer: JsonWriter, dto: MessageListResultDTO?) {
        // A null page is rejected; callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRecords")
        this.intAdapter.toJson(writer, dto.totalRecords)
        writer.name("currentPage")
        this.intAdapter.toJson(writer, dto.currentPage)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, dto.pageSize)
        writer.name("list")
        this.nullableArrayListOfMessageInfoResultDTOAdapter.toJson(writer, dto.list)
        writer.endObject()
    }
}
