/*
 * appStoreEntity builds a message from an empty builder and copy edits one through its toBuilder;
 * both run the block on a Dsl and return a new message, leaving the original untouched.
 */
package cn.aldevia.vatti.app

@kotlin.jvm.JvmName("_initializeappStoreEntity")
public inline fun appStoreEntity(block: cn.aldevia.vatti.app.AppStoreEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.AppStoreEntity =
  cn.aldevia.vatti.app.AppStoreEntityKt.Dsl._create(cn.aldevia.vatti.app.AppStoreEntity.newBuilder())
    .apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun cn.aldevia.vatti.app.AppStoreEntity.copy(block: cn.aldevia.vatti.app.AppStoreEntityKt.Dsl.() -> kotlin.Unit): cn.aldevia.vatti.app.AppStoreEntity =
  cn.aldevia.vatti.app.AppStoreEntityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
