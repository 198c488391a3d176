package cn.aldevia.vatti.base.ui.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks one picture from the album or takes one with the camera, and hands back its file path
 * (null when cancelled). Started from [fragment] when one is given, else from the activity.
 */
object PictureSelectorHelper {

    fun selectPicture(activity: FragmentActivity, fragment: Fragment? = null, onResult: (String?) -> Unit) {
        selector(activity, fragment).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .forResult(callback(onResult))
    }

    fun takePhoto(activity: FragmentActivity, fragment: Fragment? = null, onResult: (String?) -> Unit) {
        selector(activity, fragment).openCamera(SelectMimeType.ofImage())
            .forResult(callback(onResult))
    }

    /**
     * With a fragment the selector is bound to the fragment, otherwise to the activity.
     */
    private fun selector(activity: FragmentActivity, fragment: Fragment?): PictureSelector =
        if (fragment != null) PictureSelector.create(fragment) else PictureSelector.create(activity)

    private fun callback(onResult: (String?) -> Unit) = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first item's availablePath is passed on; a null or empty result gives null,
            // the same as a cancel.
            onResult(result?.firstOrNull()?.availablePath)
        }

        override fun onCancel() {
            onResult(null)
        }
    }
}
