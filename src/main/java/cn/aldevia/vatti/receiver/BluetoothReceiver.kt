/*
 * Listens for system Bluetooth broadcasts once register has been called, and routes each action to
 * a handler. Adapter on/off changes are the only ones passed on to the app, as a BluetoothEvent
 * posted on LiveBus; headset connection, bond and discovery-finished broadcasts are only logged.
 * The receiver is registered on the application context, so it keeps receiving for the life of the
 * process and is never unregistered here.
 */
package cn.aldevia.vatti.receiver

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.BluetoothEvent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class BluetoothReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Each call registers a new receiver instance, so calling it twice delivers every
         * broadcast twice and posts duplicate BluetoothEvents.
         */
        fun register(context: Context) {
            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)         // 系统蓝牙开关状态
            filter.addAction(BluetoothDevice.ACTION_FOUND)                  // 扫描到设备
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)     // 设备配对状态回调
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)      // 系统连接状态回调
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)      // 系统连接状态回调
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)

            context.applicationContext.registerReceiver(BluetoothReceiver(), filter)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast is first handed to the analytics SDK's receiver hook, before any
        // dispatch on the action.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Some registered actions have no branch here, such as the adapter connection change and
        // the ACL connect and disconnect broadcasts; they fall to the empty else and are dropped.
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                handleBluetoothStateChange(context, intent)
            }

            BluetoothDevice.ACTION_FOUND -> {
                handleDeviceFound(intent)
            }

            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {       // 配对回调
                handleBound(intent)
            }
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                handleConnectStateChange(context, intent)
            }
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                LogUtils.d("搜索完成")
            }
            else -> {
            }
        }
    }

    private fun handleBluetoothStateChange(context: Context, intent: Intent) {
        // ERROR is the default when the extra is missing, and it matches no branch, like the
        // TURNING_ON and TURNING_OFF states, so only a finished off or on change posts an event.
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                LiveBus.post(BluetoothEvent(false))
            }
            BluetoothAdapter.STATE_ON -> {
                LiveBus.post(BluetoothEvent(true))
            }
        }
    }

    private fun handleBound(intent: Intent) {
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MAX_VALUE)
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

        // The device extra is dereferenced with !!, so a bond broadcast without it throws inside
        // onReceive.
        LogUtils.d("配对回调 state=$state, mac=${device!!.address}")
    }

    private fun handleConnectStateChange(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        // A missing state extra yields Int.MIN_VALUE, which matches none of the four profile
        // states, so nothing is logged; a missing device extra has already thrown at the !! above.
        val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, Int.MIN_VALUE)
        when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                LogUtils.d("state change:${device.address} -> disconnect")
            }
            BluetoothProfile.STATE_CONNECTING -> {
                LogUtils.d("state change:${device.address} -> connecting")
            }
            BluetoothProfile.STATE_CONNECTED -> {
                LogUtils.d("state change:${device.address} -> connected")
            }
            BluetoothProfile.STATE_DISCONNECTING -> {
                LogUtils.d("state change:${device.address} -> disconnecting")
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun handleDeviceFound(intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
        device!!.bondState
    }
}
