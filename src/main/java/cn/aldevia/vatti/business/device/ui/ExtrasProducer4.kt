/*
 * Supplies CreationExtras for a ViewModel lookup: the caller's producer first, then the owner's
 * default extras, then Empty.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ExtrasProducer4(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result must be CreationExtras, or the cast throws.
        extrasProducer?.invoke()?.let {
            return it as CreationExtras
        }
        // Reached only when there is no producer or it returned null, so the lazy owner is
        // resolved here.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
