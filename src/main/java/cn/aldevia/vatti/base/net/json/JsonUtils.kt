/*
 * Wraps Moshi to turn model objects, lists and maps into JSON strings and back. Every call builds
 * a new Moshi through buildMoshi, with EnumAdapter and the ArrayList factory registered, and asks
 * it for an adapter of the requested type. Failures are caught, logged through FileLog (except in
 * formatMap) and printed, and the call returns null, or an empty list in parseArray. copy is the
 * exception, because it unwraps those nulls with !!.
 */
package cn.aldevia.vatti.base.net.json

import cn.aldevia.vatti.base.utils.FileLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object JsonUtils {

    /**
     * Adapters added to the builder are consulted before Moshi's built-in ones, so the enum
     * mappings apply to every type these helpers handle. The instance is not cached, so each call
     * pays the cost of building it.
     */
    fun buildMoshi(): Moshi {
        return Moshi.Builder()
            .add(EnumAdapter())
            .add(MoshiArrayListJsonAdapter.FACTORY)
            .build()
    }

    /**
     * 拷贝对象
     */
    fun <T> copy(o: T, tClass: Class<T>): T {
        // Deep-copies by a JSON round trip. If format or parse fails, it returns null, and !! then
        // throws NullPointerException.
        return parse(format(o)!!, tClass)!!
    }

    fun format(o: Any?): String? {
        if (o != null) {
            return try {
                // Uses the object's runtime class, so the adapter matches the actual type rather
                // than the declared one.
                val type = o.javaClass
                buildMoshi().adapter(type)
                    .toJson(o)
            } catch (e: Exception) {
                //异常log
                FileLog.writeCrash("json object:$o")
                FileLog.writeCrash(e)
                e.printStackTrace()
                null
            }
        }
        return null
    }

    fun <T> formatArray(list: List<T>?, tClass: Class<T>): String? {
        try {
            // An empty list gives null rather than "[]", and formatMap does the same for an empty
            // map.
            if (list != null && list.isNotEmpty()) {
                return buildMoshi()
                    .adapter<List<T>>(Types.newParameterizedType(List::class.java, tClass))
                    .toJson(list)
            }
        } catch (e: Exception) {
            //异常log
            FileLog.writeCrash(e)
            e.printStackTrace()
        }

        return null
    }

    fun formatMap(map: Map<*, *>?): String? {
        try {
            if (!map.isNullOrEmpty()) {
                return buildMoshi().adapter(Map::class.java)
                    .toJson(map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> parse(s: String?, tClass: Class<T>): T? {
        if (!s.isNullOrBlank()) {
            return try {
                buildMoshi().adapter(tClass)
                    .fromJson(s)
            } catch (e: Exception) {
                //异常log
                FileLog.writeCrash(e)
                e.printStackTrace()
                null
            }
        }
        return null
    }

    fun <T> parseArray(s: String?, tClass: Class<T>): MutableList<T> {
        if (!s.isNullOrBlank()) {
            return try {
                // For the JSON literal null, fromJson returns null. The cast to MutableList then
                // throws, and the catch returns an empty list, so callers never receive null.
                buildMoshi()
                    .adapter<List<T>>(Types.newParameterizedType(MutableList::class.java, tClass))
                    .fromJson(s) as MutableList<T>
            } catch (e: Exception) {
                FileLog.writeCrash(e)
                e.printStackTrace()
                mutableListOf()
            }
        }
        return mutableListOf()
    }

    fun <T> parseMap(s: String?, tClass: Class<T>): Map<String, T>? {
        if (!s.isNullOrBlank()) {
            try {
                return buildMoshi().adapter<Map<String, T>>(
                    Types.newParameterizedType(
                        Map::class.java, String::class.java, tClass
                    )
                )
                    .fromJson(s)
            } catch (e: Exception) {
                FileLog.writeCrash(e)
                e.printStackTrace()
            }
        }
        return null
    }


}
