/*
 * Base fragment that takes a screen through permission prompts before album, camera or Bluetooth
 * use. Each check first shows an explanatory TipsDialog, then asks the system through
 * XXPermissions. A "do not ask again" denial records the permissions in AppStoreRepository and
 * leads to a dialog offering system settings. State carries across these asynchronous steps:
 * bleCallback holds the pending Bluetooth answer, permissionRequest holds the pending generic
 * request, and isGoSetting makes onStart re-check after a settings trip. The Bluetooth chain goes
 * from permission to adapter on to location services on before answering true.
 */
package cn.aldevia.vatti.base.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts

import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.utils.BleTools
import cn.aldevia.vatti.base.utils.PermissionUtils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

abstract class BasePermissionFragment : BaseFragment() {

    /**
     * Set just before opening system settings; onStart resets it, so the re-check runs only on the
     * first start after that trip.
     */
    private var isGoSetting = false
    /**
     * Pending Bluetooth answer; each checkBluetooth call replaces it, and onBluetoothDisable or
     * onBluetoothEnable clears it after invoking.
     */
    private var bleCallback: ((Boolean) -> Unit)? = null
    /**
     * The generic request in flight; handleRequest detaches its callback and clears this slot.
     */
    private var permissionRequest: PermissionRequest? = null


    /**
     * The result code is ignored: once the location settings screen closes, the current location
     * state alone decides the Bluetooth answer.
     */
    private val locationLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (BleTools.isLocationEnable(requireContext())) {
            onBluetoothEnable()
        } else {
            showToast(getString(R.string.base_ble_location_fail))
            onBluetoothDisable()
        }
    }

    /**
     * Only RESULT_OK from the system enable-Bluetooth prompt counts as switched on; any other code
     * answers false.
     */
    private val openLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onBluetoothOpen(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * As a data class, equality compares every field, including callback and checkResume.
     * checkResume becomes true only from the denied dialog's settings button, which tells onStart
     * to re-check this request.
     */
    data class PermissionRequest(
        val permissions: List<String>, val tipsTitle: String,
        val tipsContent: String, var callback: ((Boolean) -> Unit)?, var checkResume: Boolean = false
    )

    /**
     * 检查相册权限
     */
    fun checkAlbumPermission(callback: ((Boolean) -> Unit)?) {
        val albumPerm = PermissionUtils.albumPermissions
        if (XXPermissions.isGranted(requireContext(), albumPerm)) {
            callback?.invoke(true)
            return
        }
        val perm =
            getString(R.string.base_required_permissions, getString(R.string.base_permission_album))
        /**
         * The first prompt fills the tips template with an empty string; the storage wording goes
         * only into the tips later shown on denial.
         */
        val detail = getString(R.string.base_permission_tips, "")
        showPermissionTips(perm, detail) {
            if (it) {
                checkPermission(
                    albumPerm, perm, getString(
                        R.string.base_permission_tips,
                        getString(R.string.base_permission_storage)
                    ),
                    callback
                )
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * 检查蓝牙
     */
    fun checkBluetooth(bleCallback: ((Boolean) -> Unit)?) {
        // Stored before any dialog, so every branch below answers through onBluetoothEnable or
        // onBluetoothDisable.
        this.bleCallback = bleCallback
        if (BleTools.hasBluetoothPermission(requireContext())) {
            checkBluetoothState()
        } else {
            var perm =
                getString(
                    R.string.base_required_permissions,
                    getString(R.string.base_permission_ble)
                )
            val detail = getString(R.string.base_permission_ble_tips, "")
            // When fine location is already granted, the prompt title names the location
            // permission instead of Bluetooth.
            if (XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)) {
                perm = getString(
                    R.string.base_required_permissions,
                    getString(R.string.base_permission_location)
                )
            }
            showPermissionTips(perm, detail) {
                if (it) {
                    requireBluetoothPermission()
                } else {
                    onBluetoothDisable()
                }
            }
        }
    }

    /**
     * 检查相机权限
     */
    fun checkCameraPermission(callback: ((Boolean) -> Unit)?) {
        val cameraPerm = listOf(Permission.CAMERA)
        if (XXPermissions.isGranted(requireContext(), cameraPerm)) {
            callback?.invoke(true)
            return
        }
        val perm =
            getString(
                R.string.base_required_permissions,
                getString(R.string.base_permission_camera)
            )
        val detail = getString(R.string.base_permission_camera_tips, "")
        showPermissionTips(perm, detail) {
            if (it) {
                checkPermission(
                    cameraPerm, perm, getString(
                        R.string.base_permission_camera_tips,
                        getString(R.string.base_permission_camera_use)
                    ), callback
                )
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * 检查权限
     */
    fun checkPermission(
        permissions: List<String>,
        tipsTitle: String,
        tipsContent: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // checkResume starts false; only the denied dialog's settings path sets it.
        checkPermission(PermissionRequest(permissions, tipsTitle, tipsContent, callback, false))
    }

    override fun onStart() {
        super.onStart()
        if (isGoSetting) {
            isGoSetting = false
            // The Bluetooth re-check runs only while an answer is still pending.
            if (bleCallback != null) {
                if (BleTools.hasBluetoothPermission(requireContext())) {
                    checkBluetoothState()
                } else {
                    onBluetoothDenied()
                }
            }
            // On return from settings, a request that is fully granted now is answered true.
            // Otherwise it goes back through checkPermission with the same object, so the system
            // may be asked again.
            if (permissionRequest?.callback != null && permissionRequest?.checkResume == true) {
                if (XXPermissions.isGranted(requireContext(), permissionRequest!!.permissions)) {
                    handleRequest(true)
                } else {
                    checkPermission(permissionRequest!!)
                }
            }
        }
    }


    /**
     * 蓝牙权限
     */
    private fun requireBluetoothPermission() {
        val permissions = PermissionUtils.blePermissions
        // A permission recorded as permanently denied skips the system request entirely and goes
        // straight to the settings dialog in onBluetoothDenied.
        val denied = AppStoreRepository.deniedSet()
        for (p in permissions) {
            if (denied.contains(p)) {
                onBluetoothDenied()
                return
            }
        }
        XXPermissions
            .with(requireContext())
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Granted permissions leave the denied set, so later checks ask the system
                    // again instead of skipping to settings.
                    AppStoreRepository.removeDenied(permissions)
                    // With only some permissions granted, this branch leaves bleCallback
                    // unanswered.
                    if (allGranted) {
                        checkBluetoothState()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        AppStoreRepository.addDenied(permissions)
                    }
                    onBluetoothDenied()
                }
            })
    }

    private fun checkPermission(permissionRequest: PermissionRequest) {
        // A different request replaces the pending one, and the old callback is answered false
        // first. For example, a pending camera check gets false when an album check starts.
        // Re-passing the stored object, from onStart or the denied dialog, is equal and keeps the
        // callback. With nothing pending, handleRequest does nothing.
        if (permissionRequest != this.permissionRequest) {
            handleRequest(false)
        }
        this.permissionRequest = permissionRequest
        if (XXPermissions.isGranted(requireContext(), permissionRequest.permissions)) {
            handleRequest(true)
        } else {
            XXPermissions.with(requireContext())
                .permission(permissionRequest.permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // A partial grant leaves the request pending without an answer.
                        if (allGranted) {
                            handleRequest(true)
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        if (doNotAskAgain) {
                            AppStoreRepository.addDenied(permissions)
                        }
                        // The dialog reads its text from the stored permissionRequest set above.
                        showDeniedDialog()
                    }
                })
        }
    }

    private fun handleRequest(granted: Boolean) {
        // The callback is detached before it is invoked. A callback that starts a new check
        // therefore finds no pending request, and is not answered false a second time at the
        // supersede step.
        val callback = this.permissionRequest?.callback
        this.permissionRequest?.callback = null
        this.permissionRequest = null
        callback?.invoke(granted)
    }


    /**
     * Order matters: adapter first, then location services. Each missing step shows its own
     * prompt, and the result re-enters through onBluetoothOpen or locationLaunch.
     */
    private fun checkBluetoothState() {
        if (!BleTools.isBLTOpen(requireContext())) {
            openBluetooth()
            return
        }
        if (!BleTools.isLocationEnable(requireContext())) {
            openLocation()
            return
        }
        onBluetoothEnable()
    }

    /**
     * 蓝牙权限被拒绝
     */
    private fun onBluetoothDenied() {
        var tipsTitle = ""
        var tipsContent = ""
        // Without fine location the dialog uses Bluetooth-denied wording; with it granted, it uses
        // location wording.
        if (!XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)) {
            tipsTitle = getString(R.string.base_required_permissions, getString(R.string.base_permission_ble_denied))
            tipsContent = getString(R.string.base_permission_ble_tips,
                getString(R.string.base_permission_ble_use)
            )
        } else {
            tipsTitle =
                requireContext().getString(
                    R.string.base_required_permissions,
                    requireContext().getString(R.string.base_permission_location)
                )
            tipsContent = getString(
                R.string.base_permission_location_tips
            )
        }
        TipsDialog.Builder(requireContext())
            .title(tipsTitle)
            .content(tipsContent)
            .rightText(getString(R.string.base_permission_setting))
            .leftText(getString(R.string.base_cancel))
            .leftClick {
                onBluetoothDisable()
            }
            .rightClick {
                // onStart sees this flag on return and re-checks the Bluetooth permission.
                isGoSetting = true
                PermissionUtils.goToSetting(requireActivity())
            }
            .create().show()
    }

    /**
     * 权限被拒绝
     */
    private fun showDeniedDialog() {
        // Nothing is shown once the request has already been answered and cleared.
        if (permissionRequest == null) {
            return
        }
        TipsDialog.Builder(requireContext())
            .title(permissionRequest!!.tipsTitle)
            .content(permissionRequest!!.tipsContent)
            .rightText(getString(R.string.base_permission_setting))
            .leftText(getString(R.string.base_cancel))
            .leftClick {
                handleRequest(false)
            }
            .rightClick {
                // If any requested permission is recorded as permanently denied, only settings can
                // grant it, so the request is marked for the re-check in onStart. Otherwise the
                // system is asked again.
                val denied = AppStoreRepository.deniedSet()
                for (p in permissionRequest!!.permissions) {
                    if (denied.contains(p)) {
                        isGoSetting = true
                        permissionRequest?.checkResume = true
                        PermissionUtils.goToSetting(requireActivity())
                        return@rightClick
                    }
                }
                // Passing the same object keeps the callback, because the equality check in
                // checkPermission matches.
                checkPermission(permissionRequest!!)
            }
            .create().show()
    }

    private fun onBluetoothDisable() {
        bleCallback?.invoke(false)
        bleCallback = null
    }

    private fun onBluetoothEnable() {
        bleCallback?.invoke(true)
        bleCallback = null
    }

    private fun onBluetoothOpen(open: Boolean) {
        if (!open) {
            onBluetoothDisable()
            return
        }
        if (!BleTools.isLocationEnable(requireContext())) {
            openLocation()
            return
        }
        onBluetoothEnable()
    }

    @SuppressLint("MissingPermission")
    private fun openBluetooth() {
        // An adapter that is already on skips the system prompt and continues with the location
        // check.
        if (BleTools.isEnable()) {
            onBluetoothOpen(true)
            return
        }
        // Without Bluetooth permission the enable intent is not launched, and the answer is false.
        if (BleTools.hasBluetoothPermission(requireContext())) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            openLaunch.launch(intent)
        } else {
            onBluetoothOpen(false)
        }
    }

    /**
     * 权限请求提示
     */
    private fun showPermissionTips(title: String, content: String, callback: (Boolean) -> Unit) {
        // The right button means the user agrees to continue; the left button declines. Each calls
        // the callback once with that choice.
        TipsDialog.Builder(requireContext())
            .title(title)
            .content(content)
            .rightClick { callback.invoke(true) }
            .leftClick { callback.invoke(false) }
            .create().show()
    }

    /**
     * Declining this dialog answers the stored Bluetooth callback with false.
     */
    private fun openLocation() {
        TipsDialog.Builder(requireContext())
            .title(getString(R.string.base_location_title))
            .content(getString(R.string.base_ble_location))
            .leftClick {
                onBluetoothDisable()
            }
            .rightClick {
                // The result comes back through locationLaunch, which checks location state again.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                locationLaunch.launch(intent)
            }
            .create().show()
    }
}
