/*
 * Returns the ViewModelStore of the lazily held owner; reading value resolves that owner on first
 * use.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
