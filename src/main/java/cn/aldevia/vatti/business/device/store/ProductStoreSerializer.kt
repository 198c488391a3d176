/*
 * Converts the product store protobuf entity to and from the byte streams that a DataStore
 * persists.
 */
package cn.aldevia.vatti.business.device.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import cn.aldevia.vatti.app.ProductStoreEntity
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ProductStoreSerializer : Serializer<ProductStoreEntity> {

    /**
     * DataStore returns this empty instance when nothing has been written yet.
     */
    override val defaultValue: ProductStoreEntity = ProductStoreEntity.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ProductStoreEntity {
        try {
            return ProductStoreEntity.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A CorruptionException tells DataStore that the stored file is unreadable, so its
            // corruption handling applies instead of a raw protobuf error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: ProductStoreEntity, output: OutputStream) {
        t.writeTo(output)
    }
}
