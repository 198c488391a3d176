/*
 * Gives a lazy view-model lookup the activity's default factory, read fresh on each call.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class InvFamilyActivityFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
