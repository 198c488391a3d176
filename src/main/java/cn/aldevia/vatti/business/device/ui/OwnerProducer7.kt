/*
 * Casts the inner producer's result to ViewModelStoreOwner; a null or other type makes the cast
 * throw.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
