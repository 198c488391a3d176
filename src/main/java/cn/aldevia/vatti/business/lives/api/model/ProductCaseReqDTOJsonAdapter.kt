/*
 * Converts ProductCaseReqDTO to and from JSON objects with Moshi, using one sub-adapter per field
 * type. fromJson reads each known name into a local and records in two bit masks which optional
 * fields appeared. It then builds the object through either the primary constructor or a cached
 * synthetic default-argument constructor, and afterwards assigns only the body properties that
 * were present. toJson writes all eight names in a fixed order. The cached constructor is the only
 * state shared between calls.
 */
package cn.aldevia.vatti.business.lives.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * @说明: ProductCaseReqDTO 的 JSON 适配器
 */
@Suppress("DuplicatedCode")
class ProductCaseReqDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCaseReqDTO>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, so the order here
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode",
            "currentPage",
            "pageSize",
            "familyId",
            "accessKeyId",
            "accessToken",
            "timestamp",
            "sign")
    /**
     * Adapters are obtained from the given Moshi once, at construction, and reused for every read
     * and write.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                    emptySet(), "categoryCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "currentPage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "familyId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ProductCaseReqDTO>? = null

    override fun fromJson(reader: JsonReader): ProductCaseReqDTO {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var categoryCode: List<String>? = null
        var currentPage: Int? = null
        var pageSize: Int? = null
        var familyId: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Bit 3 stands for familyId; a set bit asks the synthetic constructor to use the declared
        // default, so reading familyId clears it.
        var mask0 = -1
        // Bits 0x1, 0x2 and 0x4 mark that accessKeyId, accessToken and sign appeared, even when
        // their JSON value was null.
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    categoryCode = nullableMutableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    currentPage = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required Int fails here, while a missing key
                    // fails later at construction.
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage",
                                "currentPage",
                                reader)
                    }
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize",
                                "pageSize",
                                reader)
                    }
                }
                3 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x1
                }
                5 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x2
                }
                6 -> {
                    // As with the Ints, an explicit null is rejected; if the key is absent, the
                    // instance keeps its own value.
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                7 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x4
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra fields and their values are consumed so they do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the familyId branch changes mask0, so it equals 0xfffffff7 exactly when familyId
        // was present and the primary constructor can take every value directly.
        val instance: ProductCaseReqDTO = (if (mask0 == 0xfffffff7.toInt()) {
            ProductCaseReqDTO(
                    currentPage = currentPage ?:
                    throw Util.missingProperty("currentPage", "currentPage", reader),
                    pageSize = pageSize ?:
                    throw Util.missingProperty("pageSize", "pageSize", reader),
                    categoryCode = categoryCode,
                    familyId = familyId)
        } else {
            // The synthetic constructor takes the four parameters, the int mask and a marker; with
            // mask0 still -1, familyId takes its declared default.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProductCaseReqDTO> =
                    constructorRef
                            ?: ProductCaseReqDTO::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    categoryCode,
                    currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                    pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                    familyId,
                    mask0,
                    null)
        }).apply {
            // Body properties keep whatever the constructor gave them unless their key was read,
            // so an absent key never overwrites them with null.
            if ((mask1 and 0x1) != 0) this.accessKeyId = accessKeyId
            if ((mask1 and 0x2) != 0) this.accessToken = accessToken
            // A null timestamp was already rejected during reading, so a non-null local means the
            // key was present.
            this.timestamp = timestamp ?: this.timestamp
            if ((mask1 and 0x4) != 0) this.sign = sign
        }
        return instance
    }

    /**
     * Values must be non-null; callers that need to write null wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ProductCaseReqDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        nullableMutableListOfStringAdapter.toJson(writer, value.categoryCode)
        writer.name("currentPage")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }

    /**
     * 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for the type
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductCaseReqDTO").append(')')
    }
}
