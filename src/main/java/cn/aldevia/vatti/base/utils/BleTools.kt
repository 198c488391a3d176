/*
 * Helpers around the device Bluetooth adapter: listing and finding bonded devices, removing a
 * bond, checking adapter, location-provider and permission state, and enabling Bluetooth. The
 * shared manager and adapter are resolved lazily from AppHolder's context on first use, and
 * getBoundDevice, getBoundDevices and isEnable go through them. openBluetooth, isBLTOpen and
 * isLocationEnable instead fetch system services from the context passed in. Permission checks
 * delegate to XXPermissions.
 */
package cn.aldevia.vatti.base.utils

import com.hjq.permissions.XXPermissions
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import cn.aldevia.vatti.app.AppHolder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object BleTools {


    /**
     * True only on API levels below 30 (Android 11).
     */
    fun canRemoveBound(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    /**
     * Does a linear scan of the bonded list using case-sensitive string equality, so mac must
     * match the BluetoothDevice.address form: uppercase and colon-separated. Returns null when
     * nothing matches or no adapter exists.
     */
    fun getBoundDevice(mac: String): android.bluetooth.BluetoothDevice? {
        getBoundDevices().forEach {
            if (it.address == mac) return it
        }
        return null
    }

    val manager: BluetoothManager by lazy {
        AppHolder.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * Null on devices without Bluetooth; getBoundDevices and isEnable both handle that case.
     */
    val adapter by lazy {
        manager.adapter
    }

    @SuppressLint("MissingPermission")
    fun getBoundDevices(): MutableList<android.bluetooth.BluetoothDevice> {
        // Copies the bonded set into a fresh mutable list that callers may change. An empty set is
        // used when there is no adapter, so the result is then an empty list.
        return (adapter?.bondedDevices ?: HashSet<android.bluetooth.BluetoothDevice>()).run {
            val tmp = mutableListOf<android.bluetooth.BluetoothDevice>()
            forEach {
                tmp.add(it)
            }
            tmp
        }
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun unpairDevice(device: android.bluetooth.BluetoothDevice): Boolean {
        // removeBond is not public SDK API, so it is looked up by reflection. The declared
        // reflective exceptions propagate to the caller, and the returned Boolean is whatever the
        // hidden method returns.
        val m: Method = BluetoothDevice::class.java.getMethod("removeBond")
        return m.invoke(device) as Boolean
    }

    fun isEnable(): Boolean {
        if (adapter == null) return false
        // Checks both isEnabled and STATE_ON, so the adapter counts as enabled only when it is
        // fully on.
        return adapter!!.isEnabled && adapter!!.state == BluetoothAdapter.STATE_ON
    }

    fun isLocationEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either the GPS provider or the network provider being on is enough.
        return gps || network
    }

    @SuppressLint("MissingPermission")
    fun openBluetooth(context: Context): Boolean {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        // Returns false without trying when the device lacks BLE support or has no adapter;
        // otherwise it returns the result of adapter.enable().
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && adapter != null) adapter.enable() else false
    }

    /**
     * Unlike isEnable, this uses the passed context and only the adapter's isEnabled flag. A
     * missing service or adapter yields false.
     */
    fun isBLTOpen(context: Context): Boolean {
        val btmanager: BluetoothManager? =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (btmanager != null) {
            val btadapt = btmanager.adapter
            if (btadapt != null && btadapt.isEnabled) {
                return true
            }
        }
        return false
    }

    fun hasBluetoothPermission(context: Context) = XXPermissions.isGranted(context, PermissionUtils.blePermissions)

    /**
     * Checks fine location alone, separately from the permission set used by
     * hasBluetoothPermission.
     */
    fun hasLocationPermission(context: Context) =
        XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    //提示开启GPS
    fun tipsOpenGPS() {
        // The GPS check and toast run only on Android 9 (API 28) and later; on older versions the
        // call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager =
                AppHolder.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gpsEnabled) {
                Toast.makeText(AppHolder.context, "请开启GPS！", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
