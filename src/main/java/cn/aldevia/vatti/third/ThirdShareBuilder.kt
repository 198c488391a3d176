/*
 * Collects the title, description, link and image URL of a web-page share through chained setters,
 * then hands itself to the WeChat or Weibo helper chosen by the share type. Those helpers read the
 * fields back and call convertThumbData, which delivers thumbnail bytes through a callback, so the
 * actual send waits until the thumbnail is ready. The properties have private setters, so only
 * these builder methods and share change them.
 */
package cn.aldevia.vatti.third

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.utils.WxShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream

class ThirdShareBuilder(private val shareType: ThirdShareType) {
    var title: String? = null
        private set
    var description: String? = null
        private set
    var linkUrl: String? = null
        private set
    var picUrl: String? = null
        private set
    /**
     * Set only inside share: true for PengYouQuan, false for WeiXin, and left false for any other
     * type.
     */
    var isPyq = false
        private set

    companion object {

        fun buildShare(type: ThirdShareType): ThirdShareBuilder {
            return ThirdShareBuilder(type)
        }
    }

    private fun isSocial(isPyq: Boolean): ThirdShareBuilder {
        this.isPyq = isPyq
        return this
    }

    fun title(title: String?): ThirdShareBuilder {
        this.title = title
        return this
    }

    fun desc(description: String?): ThirdShareBuilder {
        this.description = description
        return this
    }

    fun link(linkUrl: String?): ThirdShareBuilder {
        this.linkUrl = linkUrl
        return this
    }

    fun imgUrl(picUrl: String?): ThirdShareBuilder {
        this.picUrl = picUrl
        return this
    }

    /**
     * Types other than WeiXin, PengYouQuan and Weibo reach the empty else and nothing is shared.
     */
    fun share(activity: Activity) {
        when (shareType) {
            ThirdShareType.WeiXin, ThirdShareType.PengYouQuan -> {
                isSocial(shareType == ThirdShareType.PengYouQuan)
                WechatHelper.share(activity, this)
            }

            ThirdShareType.Weibo -> {
                WeiboHelper.share(activity, this)
            }

            else -> {
            }
        }
    }

    /**
     * With an image URL, Glide loads it on the application context as a 200x200 center-cropped
     * bitmap and the callback runs only from onResourceReady, so a failed load invokes nothing;
     * with a null or blank URL the app icon is encoded at once and the callback runs before this
     * method returns.
     */
    fun convertThumbData(callback: (ByteArray) -> Unit) {
        if (!picUrl.isNullOrBlank()) {
            Glide.with(AppHolder.context).asBitmap().load(picUrl).override(200, 200).centerCrop()
                .into(object : CustomTarget<Bitmap?>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // Passing false stops this method from recycling the bitmap, since Glide
                        // still manages the resource it handed over.
                        val thumbData = bmpToByteArray(resource, false)
                        callback(thumbData)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            val bmp = BitmapFactory.decodeResource(AppHolder.context.resources, R.drawable.app_icon)
            val thumbData = WxShareUtils.bmpToByteArray(bmp, true)
            callback(thumbData)
        }
    }

    /**
     * Returns PNG bytes, re-encoded as JPEG at falling quality, from 95, until they fit in 32 KB.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // With needRecycle true the caller's bitmap is recycled right after the PNG encoding and
        // must not be used again.
        if (needRecycle) {
            bmp.recycle()
        }
        var result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each pass decodes the previous output and compresses it again at a lower quality, so
        // the loop ends when an encoding comes in under 32 KB or the quality reaches 0.
        var quality = 100
        // Worked case: a PNG already at or under 32 KB skips the loop and is returned as PNG,
        // while a larger one is tried at 95, 90, 85 and so on; after the twentieth pass, at
        // quality 0, the loop stops even if the result is still over 32 KB.
        while (result.size > 32 * 1024 && quality > 0) { // 超过32KB时以JPEG重新压缩
            quality -= 5
            val bitmap = BitmapFactory.decodeByteArray(result, 0, result.size)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            bitmap.recycle()
            result = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }
}
