/*
 * Returns the activity's view-model store on each call, which scopes view models to that activity.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class InvFamilyActivityStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
