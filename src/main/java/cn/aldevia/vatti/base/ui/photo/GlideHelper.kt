package cn.aldevia.vatti.base.ui.photo

import android.content.Context
import android.widget.ImageView
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.bumptech.glide.Glide

/**
 * Image loading of the v5 pages.
 */
object GlideHelper {

    /**
     * Loads [url]; with [placeholder] a neutral picture shows while loading and on failure.
     */
    @JvmOverloads
    fun loadPic(context: Context, url: String?, imageView: ImageView, placeholder: Boolean = true) {
        val request = Glide.with(context).load(url)
        if (placeholder) {
            // The same picture stands in while loading and when the load fails, a null url
            // included.
            request.placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    /**
     * A user's picture, cut to a circle.
     */
    fun loadAvatar(context: Context, url: String?, imageView: ImageView) {
        // circleCrop applies only to the loaded picture; the placeholder and error drawables are
        // shown uncropped.
        Glide.with(context).load(url).circleCrop()
            .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
            .into(imageView)
    }

    /**
     * The product picture of a device, or the default device picture.
     */
    fun loadDevicePic(context: Context, device: DeviceDetailDTO, imageView: ImageView) {
        // A missing or failing picUrl leaves the default device picture in place.
        Glide.with(context).load(device.picUrl)
            .placeholder(R.drawable.device_default_asset).error(R.drawable.device_default_asset)
            .into(imageView)
    }
}
