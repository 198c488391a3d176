/*
 * Converts OrderKeyResponseDTO to and from JSON with Moshi, using five delegate adapters built
 * once from the Moshi instance. fromJson keeps each recognised key in a nullable local and passes
 * all sixteen locals positionally to the constructor, so any absent key reaches it as null. There
 * is no presence mask and no reflective constructor. toJson writes the same sixteen keys in the
 * same order as options.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [OrderKeyResponseDTO].
 */
public class OrderKeyResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderKeyResponseDTO>() {
    /**
     * Each name's position is its branch number in fromJson, from id at 0 to selValue at 15, and
     * keys match only when spelled exactly as here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "orderKey",
        "orderExplan", "appExplan", "activeContent", "closeContent", "remark", "isShow",
        "showOder", "createUserId", "deleted", "requireOpen", "appendControlls", "controllPact",
        "selValue")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null; the Int adapter
     * below is boxed the same way, so no property in this class rejects null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "isShow")

    /**
     * Built from a parameterized MutableList type so each array element is read with the
     * AppendControllDTO adapter.
     */
    private val nullableMutableListOfAppendControllDTOAdapter:
            JsonAdapter<MutableList<AppendControllDTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        AppendControllDTO::class.java), emptySet(), "appendControlls")

    private val nullableControllPactDTOAdapter: JsonAdapter<ControllPactDTO?> =
        moshi.adapter(ControllPactDTO::class.java, emptySet(), "controllPact")

    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("OrderKeyResponseDTO").append(')') }

    /**
     * No key is required: an empty object passes null for all sixteen parameters, and a repeated
     * key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): OrderKeyResponseDTO {
        var id: Long? = null
        var productId: String? = null
        var orderKey: String? = null
        var orderExplan: String? = null
        var appExplan: String? = null
        var activeContent: String? = null
        var closeContent: String? = null
        var remark: String? = null
        var isShow: Int? = null
        var showOder: Int? = null
        var createUserId: String? = null
        var deleted: Int? = null
        var requireOpen: Int? = null
        var appendControlls: MutableList<AppendControllDTO>? = null
        var controllPact: ControllPactDTO? = null
        var selValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skips the whole value of the unknown key, including nested objects or
                    // arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> orderKey = nullableStringAdapter.fromJson(reader)
                3 -> orderExplan = nullableStringAdapter.fromJson(reader)
                4 -> appExplan = nullableStringAdapter.fromJson(reader)
                5 -> activeContent = nullableStringAdapter.fromJson(reader)
                6 -> closeContent = nullableStringAdapter.fromJson(reader)
                7 -> remark = nullableStringAdapter.fromJson(reader)
                8 -> isShow = nullableIntAdapter.fromJson(reader)
                9 -> showOder = nullableIntAdapter.fromJson(reader)
                10 -> createUserId = nullableStringAdapter.fromJson(reader)
                11 -> deleted = nullableIntAdapter.fromJson(reader)
                12 -> requireOpen = nullableIntAdapter.fromJson(reader)
                // A JSON null yields a null list, while an empty array yields an empty list.
                13 -> appendControlls = nullableMutableListOfAppendControllDTOAdapter.fromJson(reader)
                14 -> controllPact = nullableControllPactDTOAdapter.fromJson(reader)
                15 -> selValue = nullableIntAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameters;
        // swapping two same-typed ones, such as productId and orderKey, would still compile but
        // mix the values.
        return OrderKeyResponseDTO(
            id,
            productId,
            orderKey,
            orderExplan,
            appExplan,
            activeContent,
            closeContent,
            remark,
            isShow,
            showOder,
            createUserId,
            deleted,
            requireOpen,
            appendControlls,
            controllPact,
            selValue,
        )
    }

    /**
     * Every property is written under its key, null or not; a null DTO throws, and callers must
     * wrap the adapter with nullSafe to write null.
     */
    public override fun toJson(writer: JsonWriter, value_: OrderKeyResponseDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("orderKey")
        nullableStringAdapter.toJson(writer, value_.orderKey)
        writer.name("orderExplan")
        nullableStringAdapter.toJson(writer, value_.orderExplan)
        writer.name("appExplan")
        nullableStringAdapter.toJson(writer, value_.appExplan)
        writer.name("activeContent")
        nullableStringAdapter.toJson(writer, value_.activeContent)
        writer.name("closeContent")
        nullableStringAdapter.toJson(writer, value_.closeContent)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("isShow")
        nullableIntAdapter.toJson(writer, value_.isShow)
        writer.name("showOder")
        nullableIntAdapter.toJson(writer, value_.showOder)
        writer.name("createUserId")
        nullableStringAdapter.toJson(writer, value_.createUserId)
        writer.name("deleted")
        nullableIntAdapter.toJson(writer, value_.deleted)
        writer.name("requireOpen")
        nullableIntAdapter.toJson(writer, value_.requireOpen)
        writer.name("appendControlls")
        nullableMutableListOfAppendControllDTOAdapter.toJson(writer, value_.appendControlls)
        writer.name("controllPact")
        nullableControllPactDTOAdapter.toJson(writer, value_.controllPact)
        writer.name("selValue")
        nullableIntAdapter.toJson(writer, value_.selValue)
        writer.endObject()
    }
}
