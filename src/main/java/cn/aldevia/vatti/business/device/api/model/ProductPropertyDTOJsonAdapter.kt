/*
 * Converts ProductPropertyDTO to and from a JSON object with Moshi. fromJson matches each key to
 * its position in options and hands the value to one of five shared child adapters. It also clears
 * that key's bit in a mask, and the mask then selects either the plain constructor or the
 * reflective defaults constructor cached in constructorRef. toJson writes all nineteen keys in one
 * fixed order. Building the adapter requires a Moshi instance that can supply every child adapter,
 * since they are all looked up eagerly in the field initializers.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 产品属性的 json 适配器
 * */
class ProductPropertyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductPropertyDTO>() {
    /**
     * Key order here is what fromJson depends on: selectName returns the index of the matched key,
     * each when branch is keyed by that index, and the key at index n clears bit 1 shl n.
     * Inserting or reordering a key therefore means renumbering the branches, the masks and the
     * -524288 check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "categoryId",
        "categoryName",
        "model",
        "productId",
        "productName",
        "netType",
        "paramsIntro",
        "paramsCount",
        "imgCount",
        "modifyTime",
        "modifyUser",
        "published",
        "version",
        "remark",
        "deleted",
        "paramsList",
        "subPageList",
        "imgList"
    )

    /**
     * One nullable String adapter serves all twelve string fields; the trailing name only
     * identifies the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boxed java.lang.Float is requested so that a JSON null can be kept as null; the adapter is
     * shared by paramsCount, imgCount, published and deleted, and a JSON number such as 3 is read
     * as 3.0f.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "paramsCount")

    /**
     * Building the parameterized List type lets Moshi pick the element adapter for
     * ProductParamDTO; the same pattern is used for the two list adapters below.
     */
    private val nullableMutableListOfProductParamDTOAdapter: JsonAdapter<List<ProductParamDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductParamDTO::class.java
            ), emptySet(), "paramsList"
        )

    private val nullableMutableListOfProductSubPageDTOAdapter: JsonAdapter<List<ProductSubPageDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductSubPageDTO::class.java
            ), emptySet(), "subPageList"
        )

    /**
     * With Any as the element type, images come back in Moshi's untyped form: maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableMutableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java,
            ), emptySet(), "imgList"
        )

    /**
     * Caches the reflective constructor after its first lookup; Volatile makes a stored value
     * visible to other threads, and two threads that both find it null each look it up and store
     * an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<ProductPropertyDTO>? = null

    /**
     * 40 is exactly the length of "GeneratedJsonAdapter(ProductPropertyDTO)", so the builder never
     * grows.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ProductPropertyDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductPropertyDTO {
        reader.beginObject()
        var id: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var model: String? = null
        var productId: String? = null
        var productName: String? = null
        var netType: String? = null
        var paramsIntro: String? = null
        var paramsCount: Float? = null
        var imgCount: Float? = null
        var modifyTime: String? = null
        var modifyUser: String? = null
        var published: Float? = null
        var version: String? = null
        var remark: String? = null
        var deleted: Float? = null
        var paramsList: List<ProductParamDTO>? = null
        var subPageList: List<ProductSubPageDTO>? = null
        var imgList: List<Any>? = null
        // All 32 bits start set; bit n stays set until key n is read and is cleared even when that
        // key's value is null, so an explicit null replaces the default while an absent key keeps
        // it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value so the loop moves on; extra server
                    // fields are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    netType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    paramsIntro = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    paramsCount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    imgCount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    modifyTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    modifyUser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    published = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    deleted = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    paramsList = nullableMutableListOfProductParamDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    subPageList = nullableMutableListOfProductSubPageDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    imgList = nullableMutableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        // Runs only after hasNext reports the object is exhausted, leaving the reader after the
        // closing brace.
        reader.endObject()
        // -524288 is -1 with the low 19 bits cleared, meaning every key was read, so no parameter
        // needs its default. Example: JSON with only id and model clears just bits 0 and 3, fails
        // this test and takes the reflective branch.
        if (mask0 == -524288) {
            return ProductPropertyDTO(
                id = id,
                categoryId = categoryId,
                categoryName = categoryName,
                model = model,
                productId = productId,
                productName = productName,
                netType = netType,
                paramsIntro = paramsIntro,
                paramsCount = paramsCount,
                imgCount = imgCount,
                modifyTime = modifyTime,
                modifyUser = modifyUser,
                published = published,
                version = version,
                remark = remark,
                deleted = deleted,
                paramsList = paramsList,
                subPageList = subPageList,
                imgList = imgList,
            )
        } else {
            // The parameter list is the 19 property types, then an int whose set bits mark
            // parameters that take their declared defaults, then a DefaultConstructorMarker. These
            // types must match the class's constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<ProductPropertyDTO> =
                this.constructorRef ?: ProductPropertyDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // Passing mask0 makes every parameter whose key was absent take its default, ignoring
            // the null held in that local; the marker argument is always null.
            return localConstructor.newInstance(
                id,
                categoryId,
                categoryName,
                model,
                productId,
                productName,
                netType,
                paramsIntro,
                paramsCount,
                imgCount,
                modifyTime,
                modifyUser,
                published,
                version,
                remark,
                deleted,
                paramsList,
                subPageList,
                imgList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductPropertyDTO?) {
        if (value_ == null) {
            // Null input is rejected; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order with null values included; whether a null entry
        // reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("netType")
        nullableStringAdapter.toJson(writer, value_.netType)
        writer.name("paramsIntro")
        nullableStringAdapter.toJson(writer, value_.paramsIntro)
        writer.name("paramsCount")
        nullableFloatAdapter.toJson(writer, value_.paramsCount)
        writer.name("imgCount")
        nullableFloatAdapter.toJson(writer, value_.imgCount)
        writer.name("modifyTime")
        nullableStringAdapter.toJson(writer, value_.modifyTime)
        writer.name("modifyUser")
        nullableStringAdapter.toJson(writer, value_.modifyUser)
        writer.name("published")
        nullableFloatAdapter.toJson(writer, value_.published)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("deleted")
        nullableFloatAdapter.toJson(writer, value_.deleted)
        writer.name("paramsList")
        nullableMutableListOfProductParamDTOAdapter.toJson(writer, value_.paramsList)
        writer.name("subPageList")
        nullableMutableListOfProductSubPageDTOAdapter.toJson(writer, value_.subPageList)
        writer.name("imgList")
        nullableMutableListOfAnyAdapter.toJson(writer, value_.imgList)
        writer.endObject()
    }
}
