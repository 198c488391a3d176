/*
 * Moshi adapter for NetResultPage with one type argument, decoding the list as a MutableList of
 * that type. Unlike the other adapters it keeps no mask and no cached constructor. The three page
 * counters are required and the list is optional, so fromJson collects values by name and then
 * calls the constructor positionally. toJson writes all four names.
 */
package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("unused")
class NetResultPageJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<NetResultPage<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "list",
            "pageSize", "totalRecords")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "currentPage")

    /**
     * The element type comes from types[0], so each list item is read with that type's adapter; a
     * JSON null list is kept as null.
     */
    private val nullableMutableListOfTNullableAnyAdapter: JsonAdapter<MutableList<T>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, types[0]), emptySet(), "list")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NetResultPage").append(')') }

    override fun fromJson(reader: JsonReader): NetResultPage<T> {
        var currentPage: Int? = null
        var list: MutableList<T>? = null
        var pageSize: Int? = null
        var totalRecords: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for currentPage, pageSize or totalRecords throws unexpectedNull here; a
                // name that never appears throws missingProperty after the loop instead.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                1 -> list = nullableMutableListOfTNullableAnyAdapter.fromJson(reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                3 -> totalRecords = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecords", "totalRecords", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional: currentPage, list, pageSize, totalRecords. An absent list
        // stays null.
        return NetResultPage(
            currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            list,
            pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            totalRecords ?: throw Util.missingProperty("totalRecords",
                    "totalRecords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetResultPage<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("list")
        // With a writer that skips nulls, a null list drops the list name from the output, while
        // the three counters are always written.
        nullableMutableListOfTNullableAnyAdapter.toJson(writer, value.list)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("totalRecords")
        intAdapter.toJson(writer, value.totalRecords)
        writer.endObject()
    }
}
