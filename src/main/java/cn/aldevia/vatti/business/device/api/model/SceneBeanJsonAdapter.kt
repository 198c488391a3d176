/*
 * Converts SceneBean to and from JSON objects with four keys through Moshi. fromJson reads title
 * and content as nullable strings, while img and isSelect must be non-null. A mask records which
 * keys appeared, and it selects between the primary constructor and a reflective defaults
 * constructor cached in constructorRef. toJson writes all four keys in the order of options.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SceneBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SceneBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "img",
        "content",
        "isSelect"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "img"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isSelect"
    )

    @Volatile
    private var constructorRef: Constructor<SceneBean>? = null


    override fun toString(): String = ("GeneratedJsonAdapter(SceneBean)")


    override fun fromJson(reader: JsonReader): SceneBean {

        // This false, and the 0 given to img below, never reach SceneBean when their key is
        // absent: the bit stays set in mask, and the defaults constructor substitutes the declared
        // -1 and false.
        var isSelect: Boolean? = false
        reader.beginObject()
        var mask = -1

        var title: String? = null
        var img: Int? = 0
        var content: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // img and isSelect are non-null in SceneBean, so a JSON null for either throws
                    // instead of being stored.
                    img = intAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "img",
                                "img",
                                reader
                            )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isSelect = booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "isSelect",
                                "isSelect",
                                reader
                            )
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is ~0xF, meaning all four keys were read, so img and isSelect hold parsed values
        // here.
        if (mask == -16) {
            return SceneBean(
                title,
                img!!,
                content,
                isSelect!!
            )
        } else {
            // The primitive int and boolean parameter types mirror SceneBean's non-null img and
            // isSelect, followed by the int mask and the marker.
            val localConstructor: Constructor<SceneBean> = constructorRef
                ?: SceneBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // For example, {"title":"a"} clears only bit 0x1, so mask is -2, and SceneBean gets
            // img -1, content null and isSelect false from its declaration.
            return localConstructor.newInstance(title, img, content, isSelect, mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: SceneBean?) {
        // Only non-null values are accepted; nullable values need an adapter wrapped with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("img")
        intAdapter.toJson(writer, value.img)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value.isSelect)

        writer.endObject()
    }
}
