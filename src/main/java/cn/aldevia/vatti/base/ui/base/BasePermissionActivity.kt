/*
 * Gates features behind runtime permissions, Bluetooth readiness and notification access,
 * reporting each outcome to a Boolean callback or a dialog. A Bluetooth check queues callbacks in
 * bleCallbackArray, shows a rationale and requests the permissions through XXPermissions. It then
 * asks to enable the adapter and location services and settles every queued callback with true or
 * false. Other permissions go through one pending PermissionRequest, whose denial dialog either
 * retries or sends the user to app settings. Permissions denied permanently are recorded in
 * AppStoreRepository, so later checks skip the system prompt and show the settings dialog, and
 * onStart re-checks when the user returns from settings.
 */
package cn.aldevia.vatti.base.ui.base

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.utils.BleTools
import cn.aldevia.vatti.base.utils.PermissionUtils
import cn.aldevia.vatti.utils.VcooNotificationUtils

abstract class BasePermissionActivity : BaseActivity() {
    /**
     * Registered in onCreate; a RESULT_OK from the enable-Bluetooth screen continues to the
     * location check. Being lateinit, any use before onCreate throws.
     */
    private lateinit var openLaunch: ActivityResultLauncher<Intent>

    /**
     * Set just before sending the user to app settings, and read and reset once in onStart, so
     * only a return from settings triggers the re-check.
     */
    private var isGoSettings = false
    /**
     * At most one generic permission request is pending; replacing it with a different request
     * first settles the old one with false.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * A non-empty list means a Bluetooth check is already running. Null entries are allowed and
     * are skipped when the list is settled.
     */
    private val bleCallbackArray = mutableListOf<((Boolean) -> Unit)?>()
    /**
     * Registered as a property initializer so it exists before the activity starts. The result
     * code is ignored and location state is read again, so backing out of settings with location
     * on still counts as success.
     */
    private val locationLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (BleTools.isLocationEnable(this)) {
            onBluetoothEnable()
        } else {
            showToast(getString(R.string.ble_location_invalid))
            onBluetoothDisable()
        }
    }

    /**
     * The adapter is checked before location, so a missing adapter is handled first and location
     * is only asked for once Bluetooth is on.
     */
    private fun checkBluetoothState() {
        if (!BleTools.isBLTOpen(this)) {
            openBluetooth()
        } else if (!BleTools.isLocationEnable(this)) {
            openLocation()
        } else {
            onBluetoothEnable()
        }
    }

    /**
     * The request is cleared before its callback runs, so a callback that starts a new request is
     * not wiped out afterwards. Nulling the callback on the object stops the same request from
     * firing twice. With nothing pending it does nothing.
     */
    private fun handleRequest(checkResult: Boolean) {
        val callback = permissionRequest?.callback
        permissionRequest?.callback = null
        permissionRequest = null
        callback?.invoke(checkResult)
    }

    /**
     * The location wording replaces the Bluetooth wording whenever fine location is missing.
     * Cancel fails every queued callback; confirm opens app settings, and onStart re-checks on
     * return.
     */
    private fun onBluetoothDenied() {
        var tipsTitle = getString(R.string.permission_name_format, getString(R.string.permission_ble))
        var tipsContent = getString(R.string.ble_permission_tips)

        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            tipsTitle = getString(R.string.permission_name_format, getString(R.string.permission_location))
            tipsContent = getString(R.string.permission_required_default, getString(R.string.permission_alert_location))
        }

        TipsDialog.Builder(this)
            .title(tipsTitle)
            .content(tipsContent)
            .rightText(getString(R.string.confirm))
            .leftText(getString(R.string.cancel))
            .leftClick {
                onBluetoothDisable()
            }
            .rightClick {
                isGoSettings = true
                PermissionUtils.goToSetting(this@BasePermissionActivity)
            }
            .create()
            .show()
    }

    private fun onBluetoothDisable() {
        try {
            // Iterating a copy lets a callback add to the list without breaking the loop; an
            // exception from a callback ends the loop and is only printed.
            bleCallbackArray.toList().forEach { it?.invoke(false) }
            bleCallbackArray.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBluetoothEnable() {
        try {
            bleCallbackArray.toList().forEach { it?.invoke(true) }
            bleCallbackArray.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called after the adapter enable step; success still has to pass the location check before
     * callbacks get true.
     */
    private fun onBluetoothOpen(open: Boolean) {
        if (open) {
            if (!BleTools.isLocationEnable(this)) {
                openLocation()
            } else {
                onBluetoothEnable()
            }
        } else {
            onBluetoothDisable()
        }
    }

    /**
     * Cancel only closes the dialog, and confirm hands off to VcooNotificationUtils; nothing is
     * reported back to the caller.
     */
    private fun onNotificationDenied() {
        val tipsTitle = getString(R.string.permission_notification_not_enable)
        val tipsContent = getString(R.string.permission_notification_required)
        TipsDialog.Builder(this)
            .title(tipsTitle)
            .content(tipsContent)
            .rightText(getString(R.string.confirm))
            .leftText(getString(R.string.cancel))
            .rightClick {
                VcooNotificationUtils.setNotifyUseable(this)
            }
            .create()
            .show()
    }

    /**
     * The lint warning is suppressed because the enable intent is only launched after
     * hasBluetoothPermission has passed.
     */
    @SuppressLint("MissingPermission")
    private fun openBluetooth() {
        // An adapter that is already on skips the system enable prompt.
        if (BleTools.isEnable()) {
            onBluetoothOpen(true)
        } else if (BleTools.hasBluetoothPermission(this)) {
            try {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                openLaunch.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without the permission, all queued callbacks are settled with false.
            onBluetoothOpen(false)
        }
    }

    /**
     * Cancelling this dialog resolves queued callbacks with false; otherwise they are resolved
     * when the user returns from location settings.
     */
    private fun openLocation() {
        TipsDialog.Builder(this)
            .title(getString(R.string.ble_be_prepare))
            .content(getString(R.string.ble_location_check_message))
            .leftClick {
                onBluetoothDisable()
            }
            .rightClick {
                // The outcome is handled by locationLaunch, which reads the location state again.
                locationLaunch.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .create()
            .show()
    }

    /**
     * If any Bluetooth permission is on record as permanently denied, the system prompt is
     * skipped, and the denied dialog offers the settings route instead.
     */
    private fun requireBluetoothPermission() {
        val permissions = PermissionUtils.getBlePermissions()
        val permissionSet = AppStoreRepository.deniedSet()
        permissions.forEach {
            if (permissionSet.contains(it)) {
                onBluetoothDenied()
                return
            }
        }
        // Only a full grant moves on to the adapter and location checks. Granted permissions are
        // removed from the denied record, so a grant made in settings clears stale entries.
        XXPermissions.with(this).permission(permissions).request(object: OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                if (never) {
                    AppStoreRepository.addDenied(permissions)
                }
                onBluetoothDenied()
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                AppStoreRepository.removeDenied(permissions)
                if (allGranted) {
                    checkBluetoothState()
                }
            }

        })
    }

    /**
     * Does nothing without a pending request, which keeps the later non-null assertions valid
     * while the dialog is built.
     */
    private fun showDeniedDialog() {
        if (permissionRequest == null) return

        TipsDialog.Builder(this)
            .title(permissionRequest!!.tipsTitle)
            .content(permissionRequest!!.tipsContent)
            .rightText(getString(R.string.confirm))
            .leftText(getString(R.string.cancel))
            .leftClick {
                handleRequest(false)
            }
            .rightClick {
                // If any requested permission is on record as permanently denied, the system
                // prompt would not appear. The user is sent to settings instead, and checkResume
                // lets onStart finish the request.
                val permissionSet = AppStoreRepository.deniedSet()
                permissionRequest!!.permissions.forEach {
                    if (permissionSet.contains(it)) {
                        isGoSettings = true
                        permissionRequest?.checkResume = true
                        PermissionUtils.goToSetting(this)
                        return@rightClick
                    }
                }
                // The same object is passed back, so checkPermission retries it without failing it
                // first.
                checkPermission(permissionRequest!!)
            }
            .create()
            .show()
    }

    /**
     * A rationale dialog shown before the system prompt: confirm passes true and cancel passes
     * false.
     */
    private fun showPermissionTips(title: String, content: String, callback: (Boolean) -> Unit) {
        TipsDialog.Builder(this)
            .title(title)
            .content(content)
            .rightClick {
                callback(true)
            }
            .leftClick {
                callback(false)
            }
            .create()
            .show()
    }

    /**
     * Already granted means an immediate true with no dialog. Otherwise the rationale is shown
     * first, and only confirming it leads to the system request.
     */
    fun checkAlbumPermission(callback: ((Boolean) -> Unit)?) {
        val permissions = PermissionUtils.getAlbumPermissions()
        if (XXPermissions.isGranted(this, permissions)) {
            callback?.invoke(true)
            return
        }
        val title = getString(R.string.permission_name_format, getString(R.string.permission_album))
        // The tips are formatted with an empty argument for the rationale. The version filled with
        // the alert name at 241 becomes the denied-dialog text.
        val tips = getString(R.string.permission_request_album_tips, "")
        showPermissionTips(title, tips) {
            if (it) {
                val permissionTips = getString(R.string.permission_request_album_tips, getString(R.string.permission_alert_photo))
                checkPermission(permissions, title, permissionTips, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Callbacks from calls made while a check runs are queued and settled together with the first
     * one, without starting a second flow.
     */
    fun checkBluetooth(callback: ((Boolean) -> Unit)?) {
        if (bleCallbackArray.isNotEmpty()) {
            // A bluetooth check is already running; just queue the callback
            bleCallbackArray.add(callback)
        } else {
            // The callback is added before any asynchronous step, so calls arriving meanwhile take
            // the queue-only branch above.
            bleCallbackArray.add(callback)
            if (BleTools.hasBluetoothPermission(this)) {
                checkBluetoothState()
            } else {
                // The title names both location and Bluetooth by default and narrows to Bluetooth
                // alone when fine location is already granted.
                var title = getString(R.string.permission_name_format, getString(R.string.permission_location_ble))
                val content = getString(R.string.permission_required_default, "")
                if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    title = getString(R.string.permission_name_format, getString(R.string.permission_ble))
                }
                showPermissionTips(title, content) {
                    if (it) {
                        requireBluetoothPermission()
                    } else {
                        onBluetoothDisable()
                    }
                }
            }
        }
    }

    fun checkCameraPermission(callback: ((Boolean) -> Unit)?) {
        val permissions = listOf(Manifest.permission.CAMERA)
        if (XXPermissions.isGranted(this, permissions)) {
            callback?.invoke(true)
            return
        }
        val title = getString(R.string.permission_name_format, getString(R.string.permission_camera))
        val tips = getString(R.string.permission_request_camera_tips, "")
        showPermissionTips(title, tips) {
            if (it) {
                val permissionTips = getString(R.string.permission_request_camera_tips, getString(R.string.permission_alert_camera))
                checkPermission(permissions, title, permissionTips, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    fun checkLocationPermission(callback: ((Boolean) -> Unit)?) {
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (XXPermissions.isGranted(this, permissions)) {
            callback?.invoke(true)
            return
        }
        val title = getString(R.string.permission_name_format, getString(R.string.permission_location))
        val tips = getString(R.string.permission_required_default, "")
        showPermissionTips(title, tips) {
            if (it) {
                val permissionTips = getString(R.string.permission_required_default, getString(R.string.permission_alert_location))
                checkPermission(permissions, title, permissionTips, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Has no callback and does nothing when notifications are already on. On API 33 and above it
     * requests the runtime permission unless it is recorded as permanently denied; in that case it
     * returns silently.
     */
    fun checkNotification() {
        if (!VcooNotificationUtils.isNotifyEnabled(this.getApp())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = PermissionUtils.getNotificationPermissions()
                val permissionSet = AppStoreRepository.deniedSet()
                permissions.forEach {
                    if (permissionSet.contains(it)) {
                        return
                    }
                }

                XXPermissions.with(this).permission(permissions).request(object: OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            AppStoreRepository.addDenied(permissions)
                        }
                        onNotificationDenied()
                    }

                    // A grant needs no follow-up here, so this is empty.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }
                })
            } else {
                // Below API 33 there is no runtime permission to request, so the user is pointed
                // to the notification settings.
                onNotificationDenied()
            }
        }
    }

    fun checkPermission(permissions: List<String>, tipsTitle: String, tipsContent: String, callback: ((Boolean) -> Unit)?) {
        checkPermission(PermissionRequest(permissions, tipsTitle, tipsContent, callback))
    }

    /**
     * Uses the album title with storage-specific tips; otherwise the same flow as
     * checkAlbumPermission.
     */
    fun checkStoragePermission(callback: ((Boolean) -> Unit)?) {
        val permissions = PermissionUtils.getStoragePermissions()
        if (XXPermissions.isGranted(this, permissions)) {
            callback?.invoke(true)
            return
        }
        val title = getString(R.string.permission_name_format, getString(R.string.permission_album))
        val tips = getString(R.string.permission_request_storage_tips, "")
        showPermissionTips(title, tips) {
            if (it) {
                val permissionTips = getString(R.string.permission_request_storage_tips, getString(R.string.permission_alert_photo))
                checkPermission(permissions, title, permissionTips, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered during onCreate because launchers must be registered before the activity
        // reaches STARTED.
        openLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBluetoothOpen(it.resultCode == Activity.RESULT_OK)
        }
    }

    override fun onStart() {
        super.onStart()

        // The flag is reset before the checks run, so a later onStart without a trip to settings
        // does not repeat them.
        if (isGoSettings) {
            isGoSettings = false
            // Pending bluetooth callbacks are settled on return from settings: the adapter and
            // location checks run if the permission is now held, otherwise the denied dialog is
            // shown again.
            if (bleCallbackArray.isNotEmpty()) {
                if (BleTools.hasBluetoothPermission(this)) {
                    checkBluetoothState()
                } else {
                    onBluetoothDenied()
                }
            }

            if (permissionRequest?.callback != null && permissionRequest?.checkResume == true) {
                // The pending request's own permissions are tested; if they are still missing the
                // request goes back through checkPermission.
                if (XXPermissions.isGranted(this, permissionRequest!!.permissions)) {
                    handleRequest(true)
                } else {
                    checkPermission(permissionRequest!!)
                }
            }
        }
    }

    /**
     * Used for new requests and for retries from showDeniedDialog and onStart.
     */
    private fun checkPermission(permissionRequest: PermissionRequest) {
        // A different request fails the current one with false. The comparison uses data-class
        // equality, so a new request with the same permissions, texts, callback and checkResume
        // counts as the same. The old one is then replaced without being failed.
        if (permissionRequest != this.permissionRequest) {
            handleRequest(false)
        }
        this.permissionRequest = permissionRequest

        // Permissions that are already held resolve the request at once, with no system prompt.
        if (XXPermissions.isGranted(this, permissionRequest.permissions)) {
            handleRequest(true)
        } else {
            XXPermissions.with(this).permission(permissionRequest.permissions).request(object: OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) {
                        AppStoreRepository.addDenied(permissions)
                    }
                    // Every denial shows the dialog, which can retry or open settings; only its
                    // cancel button settles the request with false.
                    showDeniedDialog()
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant leaves the request pending rather than resolving it.
                    if (allGranted) {
                        handleRequest(true)
                    }
                }

            })
        }
    }

    /**
     * checkResume marks a request whose user was sent to settings, so that onStart resolves it on
     * return. callback is mutable so handleRequest can null it after the one call.
     */
    data class PermissionRequest(
        val permissions: List<String>,
        val tipsTitle: String,
        val tipsContent: String,
        var callback: ((Boolean) -> Unit)?,
        var checkResume: Boolean = false
    )
}
