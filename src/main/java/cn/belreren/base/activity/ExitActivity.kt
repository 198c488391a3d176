/*
 * An activity that finishes itself as soon as it is created.
 */
package cn.belreren.base.activity

import android.os.Bundle

class ExitActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
