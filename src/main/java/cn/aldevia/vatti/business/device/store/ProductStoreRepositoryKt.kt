/*
 * Declares the Context-scoped product DataStore, kept in a protobuf file and read through
 * ProductStoreSerializer.
 */
@file:JvmName("ProductStoreRepositoryKt")

package cn.aldevia.vatti.business.device.store

import android.content.Context
import androidx.datastore.dataStore
import cn.aldevia.vatti.app.ProductStoreEntity

val Context.productStore by dataStore<ProductStoreEntity>(
    fileName = "vatti_product_store.pb",
    serializer = ProductStoreSerializer
)
