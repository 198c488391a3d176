/*
 * Producer that always returns the fragment it was built with.
 */
package cn.aldevia.vatti.business.device.ui

import androidx.fragment.app.Fragment

class FragmentProducer11(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
