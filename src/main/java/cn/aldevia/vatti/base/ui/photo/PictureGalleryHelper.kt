/*
 * Wraps each URL as remote LocalMedia and opens the selector's preview screen, which loads the
 * pictures through the shared Glide engine.
 */
package cn.aldevia.vatti.base.ui.photo

import android.content.Context
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Full-screen preview of a list of web pictures, opened at [index].
 */
class PictureGalleryHelper(private val context: Context, private val urls: List<String>, private val index: Int) {

    fun show(@Suppress("UNUSED_PARAMETER") view: View) {
        val media = ArrayList(urls.map { LocalMedia.generateHttpAsLocalMedia(it) })
        // A negative index is raised to 0, while an index past the end is passed on unchanged.
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(index.coerceAtLeast(0), false, media)
    }
}
