/*
 * Converts JSON objects to and from UserHealthTagDTO with Moshi, using four delegate adapters that
 * are built once in the constructor. fromJson records in mask0 which of the first nine keys it has
 * seen. If any of them is missing, it builds the object through a constructor that is looked up by
 * reflection and cached in constructorRef, so Kotlin fills in the defaults for the missing
 * parameters. toJson writes all ten keys in a fixed order and rejects a null value.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UserHealthTagDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserHealthTagDTO>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id", "image",
            "name", "nickName", "selectType", "showType", "sort", "tagList", "userTagList")

    /**
     * One String? adapter is shared by all five string keys, not only createTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "selectType")

    /**
     * Because tagList is typed Any, its value comes back as whatever structure Moshi's built-in
     * object adapter builds: maps, lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "tagList")

    private val nullableMutableListOfUserTagItemDTOAdapter: JsonAdapter<List<UserTagItemDTO>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            UserTagItemDTO::class.java), emptySet(), "userTagList")

    /**
     * This is volatile so that a constructor cached by one thread is visible to the others; two
     * first calls that race may both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<UserHealthTagDTO>? = null

    /**
     * The capacity of 38 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 16 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UserHealthTagDTO").append(')') }

    override fun fromJson(reader: JsonReader): UserHealthTagDTO {
        var createTime: String? = null
        var id: String? = null
        var `image`: String? = null
        var name: String? = null
        var nickName: String? = null
        var selectType: Int? = null
        var showType: Int? = null
        var sort: Int? = null
        var tagList: Any? = null
        var userTagList: List<UserTagItemDTO>? = null
        // mask0 starts with every bit set, and reading key k (0 to 8) clears bit k. A key that is
        // present but holds JSON null still clears its bit, so null is passed rather than the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000002.inv()
                }
                2 -> {
                    `image` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000004.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000008.inv()
                }
                4 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000010.inv()
                }
                5 -> {
                    selectType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000020.inv()
                }
                6 -> {
                    showType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000040.inv()
                }
                7 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000080.inv()
                }
                8 -> {
                    tagList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000100.inv()
                }
                9 -> {
                    // userTagList clears no bit, so this key never affects which constructor runs,
                    // and its value (or null) is passed exactly as read.
                    userTagList = nullableMutableListOfUserTagItemDTOAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If all nine keys arrive, mask0 is 0xfffffe00 and the plain constructor runs. If only
        // "sort" is missing, bit 7 stays set, mask0 becomes 0xfffffe80 and the reflective path
        // runs instead.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with default values are present, so we can use the primary constructor
            return UserHealthTagDTO(
                createTime = createTime,
                id = id,
                image = `image`,
                name = name,
                nickName = nickName,
                selectType = selectType,
                showType = showType,
                sort = sort,
                tagList = tagList,
                userTagList = userTagList
            )
        } else {
            // Reflectively invoke the synthetic constructor that has been generated by Kotlin
            // If this is the first time the synthetic constructor needs to be created, get it from the reflection API
            val localConstructor: Constructor<UserHealthTagDTO> = this.constructorRef ?:
                    UserHealthTagDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must follow the lookup's parameter types: ten values, then mask0 to
            // mark which defaults apply, then null in the marker slot.
            return localConstructor.newInstance(
                    createTime,// 0: createTime
                    id,// 1: id
                    `image`,// 2: image
                    name,// 3: name
                    nickName,// 4: nickName
                    selectType,// 5: selectType
                    showType,// 6: showType
                    sort,// 7: sort
                    tagList,// 8: tagList
                    userTagList,// 9: userTagList
                    mask0,// $mask
                    null// DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: UserHealthTagDTO?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its property is null. Whether each name/null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, `value`.createTime)

        writer.name("id")
        nullableStringAdapter.toJson(writer, `value`.id)

        writer.name("image")
        nullableStringAdapter.toJson(writer, `value`.`image`)

        writer.name("name")
        nullableStringAdapter.toJson(writer, `value`.name)

        writer.name("nickName")
        nullableStringAdapter.toJson(writer, `value`.nickName)

        writer.name("selectType")
        nullableIntAdapter.toJson(writer, `value`.selectType)

        writer.name("showType")
        nullableIntAdapter.toJson(writer, `value`.showType)

        writer.name("sort")
        nullableIntAdapter.toJson(writer, `value`.sort)

        writer.name("tagList")
        nullableAnyAdapter.toJson(writer, `value`.tagList)

        writer.name("userTagList")
        nullableMutableListOfUserTagItemDTOAdapter.toJson(writer, `value`.userTagList)

        writer.endObject()
    }
}
