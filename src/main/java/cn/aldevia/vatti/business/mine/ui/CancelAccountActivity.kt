/*
 * Hosts the account cancellation flow, beginning with CancelConfirmFragment, which later replaces
 * itself with the user verification step.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.base.ui.base.BaseFragmentActivity
import cn.aldevia.vatti.databinding.CancelAccountAcitivityBinding

class CancelAccountActivity : BaseFragmentActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CancelAccountAcitivityBinding.inflate(layoutInflater) }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The confirmation step is shown as soon as the activity is created.
        replace(CancelConfirmFragment())
    }
}
