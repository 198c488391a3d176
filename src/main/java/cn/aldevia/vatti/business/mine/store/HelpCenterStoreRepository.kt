/*
 * Keeps the help center list as a single JSON string field inside a protobuf entity stored with
 * Jetpack DataStore. cacheProduct converts the list to JSON and overwrites that field, and
 * helpCache reads the field and parses it again on each access. Both use runBlocking, so they
 * block the calling thread until DataStore finishes. The private serializer and the Context
 * delegate below define the file and how the entity is read and written.
 */
package cn.aldevia.vatti.business.mine.store

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.HelpCenterEntity
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 帮助中心缓存：服务器返回的帮助中心列表以 JSON 存在 HelpCenterEntity 中。
 */
object HelpCenterStoreRepository {

    /**
     * The dataStore delegate gives one DataStore per file, and it is fetched the first time this
     * object is used.
     */
    private val store = AppHolder.context.helpCenterStore

    /**
     * 缓存中的帮助中心列表，没有缓存时为空列表。
     */
    val helpCache: List<HelpCenterDTO>
        get() = JsonUtils.parseArray<HelpCenterDTO>(getHelpJson(), HelpCenterDTO::class.java)
            .filterNotNull()

    /**
     * 替换整个帮助中心缓存。
     */
    fun cacheProduct(array: List<HelpCenterDTO>) {
        runBlocking {
            // updateData is an atomic read, modify and write. toBuilder keeps any other fields of
            // the entity. A null result from format is stored as "".
            store.updateData {
                it.toBuilder()
                    .setHelpCenterJson(JsonUtils.format(array) ?: "")
                    .build()
            }
        }
    }

    fun getHelpJson(): String? {
        return runBlocking {
            // first() takes the current stored value and stops collecting.
            store.data.first().helpCenterJson
        }
    }
}

private object HelpCenterStoreSerializer : Serializer<HelpCenterEntity> {

    /**
     * DataStore returns this value when the file does not exist yet.
     */
    override val defaultValue: HelpCenterEntity = HelpCenterEntity.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): HelpCenterEntity {
        try {
            return HelpCenterEntity.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // DataStore recognises CorruptionException as a damaged file, as opposed to an
            // ordinary I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: HelpCenterEntity, output: OutputStream) {
        t.writeTo(output)
    }
}

/**
 * A single top-level delegate keeps one DataStore instance for this file, as DataStore expects.
 */
private val Context.helpCenterStore by dataStore<HelpCenterEntity>(
    fileName = "vatti_help_center_store.pb",
    serializer = HelpCenterStoreSerializer
)
