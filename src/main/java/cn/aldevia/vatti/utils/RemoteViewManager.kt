/*
 * Ties a scan RemoteView to an activity or fragment lifecycle. One of the onCreate overloads
 * registers this observer and creates the view. After that, the lifecycle callbacks forward start,
 * resume, pause, stop and destroy to it. A null remoteView turns every forwarded call into
 * nothing.
 */
package cn.aldevia.vatti.utils

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.huawei.hms.hmsscankit.RemoteView

@Suppress("MemberVisibilityCanBePrivate")
class RemoteViewManager(
    val remoteView: RemoteView?,
) : DefaultLifecycleObserver {

    /**
     * Creation is forwarded directly here because this observer does not override onCreate. Call
     * it from the owner's onCreate so that later start and resume events reach a view that already
     * exists.
     */
    fun onCreate(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        lifecycle.addObserver(this)
        remoteView?.onCreate(savedInstanceState)
    }

    fun onCreate(activity: AppCompatActivity, savedInstanceState: Bundle?) {
        onCreate(activity.lifecycle, savedInstanceState)
    }

    fun onCreate(fragment: Fragment, savedInstanceState: Bundle?) {
        onCreate(fragment.lifecycle, savedInstanceState)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        remoteView?.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        remoteView?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        remoteView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        remoteView?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        remoteView?.onStop()
    }

}
