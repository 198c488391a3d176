/*
 * Converts SaveDevSceneRequestDTO to and from JSON, covering its six constructor fields and four
 * more properties: accessKeyId, accessToken, timestamp and sign. fromJson tracks the six
 * constructor keys in a mask and uses it to choose between the primary constructor and a
 * reflective defaults constructor cached in constructorRef. The other four keys are held in locals
 * and assigned to the built object afterwards. toJson writes all ten keys in the order of options.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveDevSceneRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SaveDevSceneRequestDTO>() {

    /**
     * Indexes 0–5 are constructor parameters and 6–9 are properties assigned after construction;
     * the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "familyId",
        "sceneId",
        "conditionDeviceId",
        "executionDeviceId",
        "sceneStatus",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "sceneStatus"
    )

    /**
     * A non-null String adapter used only for timestamp, so a JSON null for that key makes
     * fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "timestamp"
    )

    @Volatile
    private var constructorRef: Constructor<SaveDevSceneRequestDTO>? = null


    override fun toString(): String = ("GeneratedJsonAdapter(SaveDevSceneRequestDTO)")


    override fun fromJson(reader: JsonReader): SaveDevSceneRequestDTO {
        reader.beginObject()
        var mask = -1

        var id: String? = null
        var familyId: String? = null
        var sceneId: String? = null
        var conditionDeviceId: String? = null
        var executionDeviceId: String? = null
        var sceneStatus: Int? = null

        // These flags let an explicit JSON null overwrite accessKeyId, accessToken or sign. An
        // absent key leaves whatever value the object got during construction.
        var accessKeyId: String? = null
        var accessKeyIdSet = false
        var accessToken: String? = null
        var accessTokenSet = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet = false

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    sceneId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    conditionDeviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    executionDeviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    sceneStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }

                7 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }

                // timestamp has no flag, because null is rejected here; an absent key is detected
                // later by timestamp still being null.
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "timestamp",
                                "timestamp",
                                reader
                            )
                }

                9 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is ~0x3F, meaning all six constructor keys were present. For example, a missing
        // sceneStatus leaves bit 0x20 set, so mask is -32 and the reflective path runs.
        val result = if (mask == -64) {
            SaveDevSceneRequestDTO(
                id,
                familyId,
                sceneId,
                conditionDeviceId,
                executionDeviceId,
                sceneStatus,
            )
        } else {
            // The cached constructor is read once into a local; on a miss it is looked up and
            // stored through also.
            val localConstructor: Constructor<SaveDevSceneRequestDTO> = constructorRef
                ?: SaveDevSceneRequestDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            // Parameters whose mask bit is still set take the defaults declared in
            // SaveDevSceneRequestDTO; null fills the marker slot.
            localConstructor.newInstance(
                id,
                familyId,
                sceneId,
                conditionDeviceId,
                executionDeviceId,
                sceneStatus,
                mask,
                null,
            )
        }.apply {
            // Runs after either branch, so both construction paths get the same handling for the
            // four non-constructor properties.
            if (accessKeyIdSet) this.accessKeyId = accessKeyId
            if (accessTokenSet) this.accessToken = accessToken
            // When the key was absent, the value set during construction is kept instead of being
            // cleared.
            this.timestamp = timestamp ?: this.timestamp
            if (signSet) this.sign = sign
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value: SaveDevSceneRequestDTO?) {
        // Only non-null values are accepted; nullable values need an adapter wrapped with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("sceneId")
        nullableStringAdapter.toJson(writer, value.sceneId)
        writer.name("conditionDeviceId")
        nullableStringAdapter.toJson(writer, value.conditionDeviceId)
        writer.name("executionDeviceId")
        nullableStringAdapter.toJson(writer, value.executionDeviceId)
        writer.name("sceneStatus")
        nullableIntAdapter.toJson(writer, value.sceneStatus)

        // The four non-constructor properties are written after the six constructor fields, in the
        // same order as options.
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
}
