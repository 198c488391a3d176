/*
 * Shows a full-screen back-camera preview with CameraX, lets the user take a photo (saved through
 * MediaStore) or pick one image from the gallery, and then opens RecipeIdeActivity or
 * FoodIdeActivity with the image's file path before finishing. onCreate reads the dataType extra,
 * registers the view-model observers, and builds the camera only after camera permission is
 * granted. Capture is ignored until the provider listener has created imageCapture. The flash
 * button flips a flag that drives both the icon and the torch on the bound Camera.
 */
package cn.aldevia.vatti.business.mine.ui


import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.photo.GlideEngine
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity
import cn.aldevia.vatti.business.mine.viewmodel.MineViewModel
import cn.aldevia.vatti.databinding.ActivityCustomCameraBinding
import cn.aldevia.vatti.utils.CustomCompressEngine
import cn.aldevia.vatti.utils.UriUtils

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class CustomCameraActivity : BasePermissionActivity() {
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Holds a string resource id taken from the intent. It is compared with R.string.str_food_help
     * to pick the next screen and is passed to getString for the results title.
     */
    private var dataType: Int? = null
    private val vmMine by viewModels<MineViewModel>()
    private lateinit var imageCapture: ImageCapture
    private var isFlashOn = false
    /**
     * Stays null until the provider listener binds the use cases, so toggleFlash uses safe calls.
     */
    private var camera: Camera? = null

    /**
     * Lazy with no locking, because it is only touched from onCreate and callbacks that run on the
     * main thread.
     */
    private val binding: ActivityCustomCameraBinding  by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomCameraBinding.inflate(layoutInflater)
    }

    private lateinit var preview: Preview


    /**
     * Creates and binds the Preview and ImageCapture use cases asynchronously. This must run only
     * after camera permission is granted.
     */
    private fun initCameraPreview() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so the lateinit fields are assigned on the UI
        // thread; until it runs, imageCapture is uninitialized and tapping capture does nothing.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            preview = Preview.Builder().build()

            imageCapture = ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) // 降低延迟
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Binding to this activity's lifecycle makes CameraX open and close the camera as the
            // activity starts and stops.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture
            )

            // Attaching the surface provider is what makes frames appear in previewView.
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        }, ContextCompat.getMainExecutor(this))
    }


    // 打开相册选择图片
    private fun openGallery() {
        // Opens the gallery for exactly one image and returns as soon as it is chosen, without a
        // camera tile or a preview step.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CustomCompressEngine())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .isDirectReturnSingle(true)
            .isDisplayCamera(false)
            .isPreviewImage(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // An empty result does nothing, so the screen stays open. Any dataType other
                    // than str_food_help, including the default 0, goes to RecipeIdeActivity.
                    if (result.isNotEmpty()) {
                        val path = result[0]!!.realPath
                        LogUtils.e("openGallery path=====$path")
                        if (dataType != R.string.str_food_help) {
                            RecipeIdeActivity.start(this@CustomCameraActivity, path!!)
                            finish()
                        } else {
                            FoodIdeActivity.start(this@CustomCameraActivity, path!!)
                            finish()
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun subscribe() {
        vmMine.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }
        // A null or empty result still opens KitchenRecRecipeActivity, with an empty list. The
        // title is the string for dataType, and DATA_TYPE is fixed at 12.
        vmMine.cameraRecipeResult.observe(this) {
            hideLoading()
            val bundle = Bundle()
            val list = ArrayList<RecipeDetailBean>()
            if (!it.isNullOrEmpty()) {
                list.addAll(it)
            }
            bundle.putSerializable("DATA_PIC_DATA", list)
            bundle.putString("DATA_TITLE", getString(dataType!!))
            bundle.putInt("DATA_TYPE", 12)
            KitchenRecRecipeActivity.startActivity(this,bundle)
            finish()
        }
    }

    private fun takePicture() {
        // Returns early until the provider listener has run, so taps during camera start-up are
        // ignored.
        if (!::imageCapture.isInitialized) return
        // Builds the file name from the current time down to the millisecond.
        val name = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
        ).format(System.currentTimeMillis())

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is set only on API 29 and above. Older versions save to MediaStore's
            // default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        // Callbacks run on the main executor, so starting an activity and calling finish happen on
        // the UI thread. On error the failure is only logged and the screen stays open.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(ex: ImageCaptureException) {
                    Log.e("CameraX", "拍照失败", ex)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Converts the saved content Uri to an absolute file path, which is what both
                    // destination screens are given.
                    val path = UriUtils.getFileAbsolutePath(this@CustomCameraActivity, output.savedUri)
                    LogUtils.e("openGallery path=====$path")
                    LogUtils.e(" dataType == R.string.str_food_help=====${dataType == R.string.str_food_help}")
                    if (dataType != R.string.str_food_help) {
                        RecipeIdeActivity.start(this@CustomCameraActivity, path!!)
                        finish()
                    } else {
                        FoodIdeActivity.start(this@CustomCameraActivity, path!!)
                        finish()
                    }
                }
            }
        )
    }

    private fun toggleFlash() {
        isFlashOn = !isFlashOn
        // 闪光灯开/关图标
        binding.btnFlash.setImageResource(
            if (isFlashOn) R.drawable.ic_flashlight_open
            else R.drawable.ic_flashlight_close
        )
        // If the camera is not bound yet, only the icon and the flag change and the torch is
        // untouched.
        camera?.cameraControl?.enableTorch(isFlashOn)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Falls back to 0 when the extra is missing.
        dataType = intent.getIntExtra("dataType", 0)
        subscribe()
        // If permission is denied, the preview stays blank and capture does nothing.
        checkCameraPermission {
            if (it) {
                initCameraPreview()
            }
        }

        binding.btnClose.setOnClickListener { finish() }
        binding.btnFlash.setOnClickListener { toggleFlash() }
        binding.btnCapture.setOnClickListener { takePicture() }
        binding.btnGallery.setOnClickListener {
            checkAlbumPermission {
                if (it) {
                    openGallery()
                }
            }
        }

        // Only the quick-recipe mode replaces the title and tip text. Every other mode keeps the
        // text from the layout.
        if (dataType == R.string.str_quick_recipe) {
            binding.tvTitle.text = getString(R.string.str_quick_recipe)
            binding.tvTip.text = getString(R.string.str_custom_camera_text)
        }
    }

    override fun viewBinding(): ViewBinding = binding

    override fun styleBar() {
        // Makes the status and navigation bars transparent and keeps the status-bar icons light
        // over the camera preview.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }
    }

    companion object {
        /**
         * Copies every extra from the bundle into the intent. The caller supplies the "dataType"
         * int that onCreate reads.
         */
        fun start(context: Context, data: Bundle) {
            val intent = Intent(context, CustomCameraActivity::class.java)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }
}
