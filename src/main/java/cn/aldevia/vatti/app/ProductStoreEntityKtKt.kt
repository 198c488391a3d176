/*
 * Entry points for the ProductStoreEntity Dsl: productStoreEntity starts from an empty builder,
 * copy from this message's builder, and both run the block then build a new message.
 */
@file:kotlin.jvm.JvmName("ProductStoreEntityKtKt")

package cn.aldevia.vatti.app

@kotlin.jvm.JvmName("-initializeproductStoreEntity")
inline fun productStoreEntity(block: cn.aldevia.vatti.app.ProductStoreEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.ProductStoreEntity =
  cn.aldevia.vatti.app.ProductStoreEntityKt.Dsl._create(cn.aldevia.vatti.app.ProductStoreEntity.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the receiver's values, and the receiver itself is unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun cn.aldevia.vatti.app.ProductStoreEntity.copy(block: cn.aldevia.vatti.app.ProductStoreEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.ProductStoreEntity =
  cn.aldevia.vatti.app.ProductStoreEntityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
