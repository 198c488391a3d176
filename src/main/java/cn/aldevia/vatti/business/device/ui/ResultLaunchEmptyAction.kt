/*
 * A single shared callback whose invocation has no effect.
 */
package cn.aldevia.vatti.business.device.ui

internal object ResultLaunchEmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing.
    }
}
