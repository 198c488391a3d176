/*
 * Converts AppVersionInfoDTO to and from JSON with Moshi, using one child adapter per field type
 * taken from the Moshi instance at construction. fromJson walks the object key by key and matches
 * each name against a fixed option table. It stores each value in a local and clears that field's
 * bit in a mask. When every field was present it calls the primary constructor. Otherwise it
 * passes the mask to the Kotlin defaults constructor, found by reflection once and cached, so
 * absent fields take the data class defaults. toJson writes all fourteen keys in declaration
 * order.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppVersionInfoDTO>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches and
     * mask bits in fromJson must follow the same order; for example, "version" is index 5 and bit
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "appName",
        "appClientTypeId", "appClientType", "version", "isForce", "clearConfig",
        "interUpgradeContent", "outerUpgradeContent", "fileUrl", "fileName", "createTime",
        "remarks")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isForce")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "createTime")

    /**
     * The list type is built as a parameterized type so the child adapter knows the elements are
     * strings.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "remarks")

    /**
     * Looked up on the first object with a missing key and reused afterwards; concurrent first
     * calls may each look it up, and whichever is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersionInfoDTO>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AppVersionInfoDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AppVersionInfoDTO {
        var id: String? = null
        var appId: String? = null
        var appName: String? = null
        var appClientTypeId: String? = null
        var appClientType: String? = null
        var version: String? = null
        // These starting values are placeholders: when a key is missing, its mask bit stays set
        // and the constructor ignores the value passed here.
        var isForce: Int? = 0
        var clearConfig: Int? = 0
        var interUpgradeContent: String? = null
        var outerUpgradeContent: String? = null
        var fileUrl: String? = null
        var fileName: String? = null
        var createTime: Long? = 0L
        var remarks: MutableList<String>? = null
        // All bits set means every parameter still uses its default; bit i belongs to option i.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped and the key has no effect.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field is set to null
                    // instead of taking its default.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    appClientTypeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    appClientType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    // A null isForce is rejected with Moshi's unexpected-null error because the
                    // field is a non-null Int; clearConfig and createTime are handled the same
                    // way.
                    isForce = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForce",
                        "isForce", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    clearConfig = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clearConfig", "clearConfig", reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    interUpgradeContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    outerUpgradeContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    fileUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime", "createTime", reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    remarks = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // Fourteen cleared bits leave only the upper eighteen set: -1 with 0x3fff removed is
        // 0xffffc000. The casts hold because a present Int or Long field was checked for null when
        // it was read.
        if (mask == 0xffffc000.toInt()) {
            // Every parameter was read, so the primary constructor can be called directly.
            return AppVersionInfoDTO(
                id = id,
                appId = appId,
                appName = appName,
                appClientTypeId = appClientTypeId,
                appClientType = appClientType,
                version = version,
                isForce = isForce as Int,
                clearConfig = clearConfig as Int,
                interUpgradeContent = interUpgradeContent,
                outerUpgradeContent = outerUpgradeContent,
                fileUrl = fileUrl,
                fileName = fileName,
                createTime = createTime as Long,
                remarks = remarks
            )
        }

        // Reflectively invoke the synthetic defaults constructor (for Kotlin when optional parameters are present)
        val localConstructor: Constructor<AppVersionInfoDTO> = this.constructorRef ?:
        AppVersionInfoDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                       // The signature mirrors the primary constructor, with primitive types for
                       // the Int and Long fields, followed by one Int mask and the marker type;
                       // any change to the data class parameters must be copied here.
                       this.constructorRef = it
                  }
        // The fourteen fields are passed first, then the mask, then null for the marker, and each
        // set bit selects that field's default. For JSON holding only version and fileUrl, bits
        // 0x20 and 0x400 are cleared, so the mask is 0xfffffbdf and the other twelve fields take
        // the data class defaults.
        return localConstructor.newInstance(
            id,
            appId,
            appName,
            appClientTypeId,
            appClientType,
            version,
            isForce,
            clearConfig,
            interUpgradeContent,
            outerUpgradeContent,
            fileUrl,
            fileName,
            createTime,
            remarks,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppVersionInfoDTO?): Unit {
        // Null values are refused here; wrapping this adapter with nullSafe() handles them before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written whether null or not; whether null values appear in the output
        // depends on the writer's serializeNulls setting. The derived flags marked as ignored are
        // not written.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("appClientTypeId")
        nullableStringAdapter.toJson(writer, value_.appClientTypeId)
        writer.name("appClientType")
        nullableStringAdapter.toJson(writer, value_.appClientType)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("isForce")
        intAdapter.toJson(writer, value_.isForce)
        writer.name("clearConfig")
        intAdapter.toJson(writer, value_.clearConfig)
        writer.name("interUpgradeContent")
        nullableStringAdapter.toJson(writer, value_.interUpgradeContent)
        writer.name("outerUpgradeContent")
        nullableStringAdapter.toJson(writer, value_.outerUpgradeContent)
        writer.name("fileUrl")
        nullableStringAdapter.toJson(writer, value_.fileUrl)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("remarks")
        nullableMutableListOfStringAdapter.toJson(writer, value_.remarks)
        writer.endObject()
    }
}
