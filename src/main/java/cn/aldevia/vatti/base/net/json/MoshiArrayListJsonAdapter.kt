package cn.aldevia.vatti.base.net.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Reads and writes fields declared as ArrayList, which Moshi's own collection adapters (List,
 * Collection, Set) do not cover.
 */
class MoshiArrayListJsonAdapter<T>(private val elementAdapter: JsonAdapter<T>) : JsonAdapter<ArrayList<T>>() {

    override fun fromJson(reader: JsonReader): ArrayList<T>? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val result = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            result.add(elementAdapter.fromJson(reader) as T)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: ArrayList<T>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginArray()
        for (element in value) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    companion object {
        @JvmField
        val FACTORY = Factory { type: Type, annotations: Set<Annotation>, moshi: Moshi ->
            if (annotations.isNotEmpty() || Types.getRawType(type) != ArrayList::class.java) {
                null
            } else {
                val elementType = Types.collectionElementType(type, ArrayList::class.java)
                // A raw ArrayList (JsonUtils.format takes the runtime class) writes each element by its own class.
                MoshiArrayListJsonAdapter(moshi.adapter<Any?>(if (elementType is TypeVariable<*>) Any::class.java else elementType)).nullSafe()
            }
        }
    }
}
