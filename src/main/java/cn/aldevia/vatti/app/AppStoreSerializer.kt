/*
 * Lets a DataStore keep AppStoreEntity as protobuf bytes, parsing the stream on read and
 * serializing the message on write.
 */
package cn.aldevia.vatti.app

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object AppStoreSerializer : Serializer<AppStoreEntity> {

    /**
     * DataStore returns this empty message when no stored data exists yet.
     */
    override val defaultValue: AppStoreEntity = AppStoreEntity.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppStoreEntity {
        try {
            return AppStoreEntity.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets DataStore treat the file as
            // corrupt rather than surfacing a raw protobuf error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: AppStoreEntity, output: OutputStream) {
        t.writeTo(output)
    }
}
