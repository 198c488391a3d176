/*
 * Reads and writes ProductSNResp as a JSON object of up to three string keys. fromJson records in
 * a three-bit mask which keys appeared. It calls the ordinary constructor when all three were
 * present and otherwise uses the reflective defaults constructor cached in constructorRef. toJson
 * always writes the three keys in the same order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class ProductSNRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSNResp>() {
    /**
     * Each key's index here is its when branch in fromJson and its mask bit (1 shl index).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
        "productKey", "sn")

    /**
     * One nullable String adapter is shared by all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productId")

    @Volatile
    private var constructorRef: Constructor<ProductSNResp>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductSNResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSNResp {
        reader.beginObject()
        var productId: String? = null
        var productKey: String? = null
        var sn: String? = null
        // Bit n stays set until key n is read, including when that key's value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    productKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read. Example: JSON holding
        // only sn leaves mask0 at -5, and the reflective path defaults productId and productKey.
        if (mask0 == -8) {
            return ProductSNResp(productId, productKey, sn)
        } else {
            // Looked up once and cached; the trailing int and marker are the parameters Kotlin
            // adds for default arguments.
            val localConstructor: Constructor<ProductSNResp> =
                this.constructorRef ?:
                    ProductSNResp::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            // Set bits in mask0 make the matching parameters use their defaults; the marker
            // argument is always null.
            return localConstructor.newInstance(productId, productKey, sn, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductSNResp?) {
        if (value_ == null) {
            // Writing null needs nullSafe() around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productKey")
        nullableStringAdapter.toJson(writer, value_.productKey)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.endObject()
    }
}
