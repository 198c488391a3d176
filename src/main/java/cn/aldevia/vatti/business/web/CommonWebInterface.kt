/*
 * Bridges a web page's JavaScript calls into the hosting WebViewActivity: captcha results, adding
 * devices, NFC popups, titles, dialing, location, file downloads, in-app navigation and saving
 * Base64 images to the gallery. WebView runs each @JavascriptInterface method on a background
 * thread, so most methods post their work to the UI thread, and slow work moves to lifecycleScope
 * coroutines on Dispatchers.IO. Saving an image below Android 10 is split in two steps: saveImage
 * may park the data in pendingBase64Data and request permission, and handlePermissionResult must
 * then be called with the outcome to finish or drop the save.
 */
package cn.aldevia.vatti.business.web

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.belreren.base.util.GsonUtils
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.web.WebGoToBean
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.DeviceDetailRequestDTO
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenSearchBean
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity
import cn.aldevia.vatti.business.lives.ui.LiveDetailActivity
import cn.aldevia.vatti.business.mine.ui.CustomCameraActivity
import cn.aldevia.vatti.business.mine.ui.FeedbackActivity
import cn.aldevia.vatti.business.mine.ui.model.MineOther
import cn.aldevia.vatti.http.download.DownLoadObserver
import cn.aldevia.vatti.http.download.DownloadInfo
import cn.aldevia.vatti.http.download.DownloadManager

import com.blankj.utilcode.util.ActivityUtils

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one piece of mutable state, pendingBase64Data, which is shared only by saveImage and
 * handlePermissionResult; it is open so subclasses can add more bridge methods for a particular
 * page.
 */
open class CommonWebInterface(
    val activity: WebViewActivity
) : WebInterface {
    /**
     * Supplies the fixed name "android" that this interface reports through WebInterface.
     */
    override fun name(): String = "android"

    /**
     * 验证成功回调
     */
    @JavascriptInterface
    fun captchaSuccess(result: String) {
        LogUtils.d("验证成功: $result")
        // A successful captcha closes the hosting page, while captchaError below only logs and
        // leaves the page open so the user can retry.
        activity.finish()
    }

    /**
     * 验证失败回调
     */
    @JavascriptInterface
    fun captchaError(error: String) {
        LogUtils.e("验证错误: $error")
    }


    /**
     * H5 添加设备
     */
    @JavascriptInterface
    fun addDevice(): String {
        // Bridge calls arrive off the main thread, so the device check is posted to the UI thread
        // and the empty string returns to JavaScript at once, before that check has run.
        activity.runOnUiThread {
            // Nothing happens unless this activity is on top, so a page that is still scripting
            // while another screen covers it cannot start the add-device flow.
            if (activity.isTopActivity()) {
                activity.checkDeviceType()
            }
        }
        return ""
    }

    /**
     * H5 按产品添加设备
     */
    @JavascriptInterface
    fun addDevice(productId: String) {
        activity.runOnUiThread {
            if (activity.isTopActivity()) {
                // Same top-activity guard as the no-argument version, but the flow is limited to
                // the given productId.
                activity.searchProduct(productId)
            }
        }
    }

    /**
     * 退出页面
     */
    @JavascriptInterface
    fun exitPage() {
        activity.finish()
    }

    /**
     * 设置NFC数据并弹窗显示
     */
    @JavascriptInterface
    fun setNFCData(
        hydrozoneCount: String?,
        deviceDisturbance: String?,
        errorKey: String?
    ) {
        activity.runOnUiThread {
            // The three nullable strings are passed on unchanged, so showNFCPop is responsible for
            // handling null values.
            activity.showNFCPop(hydrozoneCount, deviceDisturbance, errorKey)
        }
    }

    /**
     * 跳转到首页
     */
    @JavascriptInterface
    fun goHomeScene() {
        activity.runOnUiThread { activity.readyGo(HomeActivity::class.java) }
    }

    /**
     * H5设置标题
     */
    @JavascriptInterface
    fun setTitle(title: String?) {
        // A null or blank title is ignored and the current title stays, so a page cannot clear the
        // title bar.
        title ?: return
        if (title.isBlank()) {
            return
        }
        activity.runOnUiThread {
            activity.tvTitle?.text = title
        }
    }

    /**
     * 通话
     * @param phone 手机号
     */
    @JavascriptInterface
    fun call(phone: String) {
        activity.runOnUiThread {
            // The activity may be finishing by the time the posted block runs, so it is checked
            // again on the main thread before starting the dialer.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return@runOnUiThread
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // press call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            activity.startActivity(intent)
        }
    }

    /**
     * GPS定位
     */
    @JavascriptInterface
    fun doLocation() {
        activity.runOnUiThread {
            LocationHelper.requestUpdates()
        }
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    fun downloadFile(url: String) {
        // The download only starts when checkStoragePermission reports granted; on denial nothing
        // happens and the page gets no feedback.
        activity.checkStoragePermission { granted ->
            if (granted) {
                DownloadManager.getInstance().download(url, object : DownLoadObserver() {
                    override fun onComplete() {
                        ToastUtils.showToast(activity, R.string.file_download_success)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(activity, R.string.file_download_failed)
                    }

                    // Progress updates are ignored; the user is told only about completion or
                    // failure.
                    override fun _onNext(downloadInfo: DownloadInfo) {

                    }
                })
            }
        }
    }

    /**
     * 跳转问题反馈界面
     */
    @JavascriptInterface
    fun goProblemFeedBack() {
        activity.runOnUiThread { activity.readyGo(FeedbackActivity::class.java) }
    }

    /**
     * 跳转页面
     */
    @JavascriptInterface
    fun goTo(webGoToStr: String?) {
        activity.runOnUiThread {
            // The JSON is parsed on the main thread, and App3rdType.parseType picks the branch:
            // App, FoodIde, Food and Cooking are handled here, and every other type goes to
            // ThirdJumper with the bean's url.
            val bean = GsonUtils.fromJson(webGoToStr, WebGoToBean::class.java)
            val appType = App3rdType.parseType(bean.type)
            if (appType == App3rdType.App) {
                // Inside a live-detail page an App target is opened by url through ThirdJumper;
                // everywhere else it opens the recipe detail screen using the bean's recipeId,
                // type and showTip.
                if (activity is LiveDetailActivity) {
                    ThirdJumper.jumpApp(activity, bean.url, appType)
                } else {
                    val data = Bundle()
                    data.putString("DATA_RECIPE_ID", bean.recipeId)
                    data.putInt("DATA_TYPE", bean.recipeType.toInt())
                    data.putBoolean("SHOW_TIP", bean.showTip)
                    RecipeDetailActivity.startActivity(activity, data)
                }
            } else if (appType == App3rdType.FoodIde) {
                Bundle().apply {
                    // The camera screen gets a string resource id from MineOther.RECIPE under the
                    // "dataType" key.
                    putInt("dataType", MineOther.RECIPE.titleRes)
                }.let { CustomCameraActivity.start(activity, it) }
            } else if (appType == App3rdType.Food) {
                val data = Bundle()
                val searchBean = KitchenSearchBean()
                // The bean's name is used as the search text for the recipe list, and the bottom
                // bar is hidden.
                searchBean.searchContent = bean.name
                data.putSerializable("DATA_SEARCH", searchBean)
                data.putBoolean("DATA_SHOW_BOTTOM", false)
                data.putInt("DATA_TYPE", 9)
                KitchenRecRecipeActivity.startActivity(activity, data)
            } else if (appType == App3rdType.Cooking) {
                // If deviceId is empty the call does nothing.
                if (!TextUtils.isEmpty(bean.deviceId)) {
                    // The device detail is fetched on IO, and the code only switches to Main to
                    // select the device when the request succeeds with data; a failed request is
                    // silent.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        val data = DeviceApiRepository.getDeviceDetail(
                            DeviceDetailRequestDTO(bean.deviceId)
                        )
                        if (data.isSuccess && data.data != null) {
                            withContext(Dispatchers.Main) {
                                ProductTools.selectDevice(activity,
                                    data.data!!, null, false)
                            }
                        }
                    }
                }
            } else {
                ThirdJumper.jumpApp(activity, bean.url, appType)
            }
        }
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    fun saveImage(base64Data: String) {
        // Below Android 10 the write permission has to be held. When it is missing, the data is
        // stored and request code 1001 is raised; only one image can wait, so a second call before
        // the result replaces the first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10 以下版本需要检查并请求存储权限
            activity.runOnUiThread {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 保存待处理的数据，等权限授予后再处理
                    pendingBase64Data = base64Data
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1001
                    )
                    return@runOnUiThread
                }
                // 权限已授予，直接保存
                saveBase64ImageToAlbum(base64Data)
            }
        } else {
            // Android 10+ 使用 MediaStore API 不需要权限
            saveBase64ImageToAlbum(base64Data)
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the save is cancelled if the activity is
     * destroyed. Each outcome ends in exactly one toast.
     */
    private fun saveBase64ImageToAlbum(base64Data: String) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 处理 Base64 数据（去除前缀）
                val pureBase64 = if (base64Data.contains(",")) {
                    // Strips a data-URL prefix, for example "data:image/png;base64,iVBOR..."
                    // becomes "iVBOR...". Only the piece after the first comma is kept.
                    base64Data.split(",")[1]
                } else {
                    base64Data
                }

                // 解码成字节数组
                val imageBytes = Base64.decode(pureBase64, Base64.DEFAULT)

                // 将字节数组转换成 Bitmap
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                // decodeByteArray returns null for bytes that are not a decodable image, which
                // leads to the failure toast.
                if (bitmap != null) {
                    // 创建图片文件名
                    val timeStamp =
                        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    // The name is fourteen timestamp digits plus ".png", so two saves within the
                    // same second get the same display name.
                    val fileName = "$timeStamp.png"

                    // The SDK branch is checked again here because handlePermissionResult reaches
                    // this method without going through saveImage.
                    var saveSuccess = false

                    // 根据 Android 版本采用不同的存储策略
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+ 使用 MediaStore API
                        saveSuccess = saveImageToMediaStoreQ(bitmap, fileName)
                    } else {
                        // Android 10 以下使用传统方式
                        saveSuccess = saveImageLegacy(bitmap, fileName)
                    }

                    // 回收 bitmap
                    bitmap.recycle()

                    // The toasts are shown on the main dispatcher because this block runs on IO.
                    if (saveSuccess) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(activity, R.string.save_image_success)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(activity, R.string.save_image_failed)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(activity, R.string.save_image_failed)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including an IllegalArgumentException from Base64.decode on
                // malformed input, is logged and turned into the failure toast.
                LogUtils.e("saveImage error: ${e.message}")
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(activity, R.string.save_image_failed)
                }
            }
        }
    }

    // 保存待处理的数据，等待权限申请结果
    private var pendingBase64Data: String? = null

    // Android 10+ 使用 MediaStore API 保存图片
    private fun saveImageToMediaStoreQ(bitmap: Bitmap, fileName: String): Boolean {
        // Creates a MediaStore row under Pictures with a PNG MIME type, then writes the bitmap
        // into it; the quality value 100 has no effect on PNG, which is lossless.
        return try {
            val resolver = activity.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            // 插入图片到媒体库
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // True is returned whenever insert yields a Uri; the results of openOutputStream and
            // compress are not checked.
            uri?.let {
                // 写入图片数据
                resolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                return true
            }
            // A null Uri from insert means no row was created, so the save counts as failed.
            false
        } catch (e: Exception) {
            LogUtils.e("saveImageToMediaStoreQ error: ${e.message}")
            false
        }
    }

    // Android 10 以下使用传统方式保存图片
    private fun saveImageLegacy(bitmap: Bitmap, fileName: String): Boolean {
        // Writes the PNG directly into the public Pictures directory, then registers it with the
        // media library and asks the scanner to index it so it shows in gallery apps.
        return try {
            // 获取公共图片目录
            val imagesDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), fileName
            )

            // 确保目录存在
            val parentDir = imagesDir.parentFile
            // The Pictures directory may not exist on a fresh device, so it is created before the
            // file is opened.
            if (!parentDir?.exists()!!) {
                parentDir?.mkdirs()
            }

            // 写入文件
            val fos = FileOutputStream(imagesDir)
            // The stream is closed by hand rather than with use, so an exception from compress
            // skips close and falls through to the catch.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            // 将图片添加到媒体库
            android.provider.MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                imagesDir.absolutePath,
                imagesDir.name,
                null
            )

            // 通知媒体扫描器
            activity.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    data = Uri.fromFile(imagesDir)
                }
            )
            true
        } catch (e: Exception) {
            // Any I/O or security exception, including a missing permission, becomes false so the
            // caller shows the failure toast.
            LogUtils.e("saveImageLegacy error: ${e.message}")
            false
        }
    }


    // 处理存储权限申请结果
    fun handlePermissionResult(granted: Boolean) {
        // Must be called with the outcome of request 1001. On grant it saves the waiting image
        // once and clears it; with nothing waiting, a grant does nothing.
        if (granted) {
            // 权限授予后，如果有待处理的数据，则执行保存操作
            pendingBase64Data?.let { base64Data ->
                saveBase64ImageToAlbum(base64Data)
                pendingBase64Data = null
            }
        } else {
            // 权限被拒绝
            if (!granted) {
                // On denial the waiting image is dropped and the user sees the same failure toast
                // as for a failed save.
                ToastUtils.showToast(activity, R.string.save_image_failed)
                pendingBase64Data = null
            }
        }
    }
}
