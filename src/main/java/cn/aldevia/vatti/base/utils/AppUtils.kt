/*
 * Reads the running app's label, version name, package name and launcher icon from PackageManager,
 * always looking up the context's own package. The three string getters catch any exception, print
 * it and return a fallback value instead of throwing. The icon getter turns the resolved drawable
 * into a Bitmap.
 */
package cn.aldevia.vatti.base.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import cn.aldevia.vatti.R

object AppUtils {

    /**
     * Resolves the label through the labelRes resource id in applicationInfo and returns an empty
     * string when applicationInfo is null. A labelRes of 0 (label given as plain text) makes
     * getString throw, and that lands in the app_name fallback below, just like a failed package
     * lookup.
     */
    fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName, 0
            )
            val labelRes = packageInfo.applicationInfo?.labelRes ?: return ""
            return context.resources.getString(labelRes)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return context.getString(R.string.app_name)
    }

    /**
     * A null versionName is mapped to an empty string, the same result as a failed lookup.
     */
    fun getAppVersion(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName, 0
            )
            return packageInfo.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * A BitmapDrawable icon is returned directly; any other drawable, such as an adaptive or vector
     * icon, is drawn into a new bitmap.
     */
    fun getBitmap(context: Context): Bitmap {
        val applicationIcon:
                Drawable?
        var applicationInfo: ApplicationInfo? //应用信息
        var pm: PackageManager? = null
        try {
            pm = context.applicationContext.packageManager
            applicationInfo = pm.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            applicationInfo = null
        }
        // getApplicationIcon reads the icon from the ApplicationInfo, so both pm and
        // applicationInfo must have been set by the try block above.
        applicationIcon = pm!!.getApplicationIcon(applicationInfo!!) //获得应用程序图标
        //返回图标Bitmap
        return applicationIcon.toBitmap()
    }

    /**
     * Returns the name reported by PackageInfo for context.packageName, or an empty string if the
     * lookup throws.
     */
    fun getPackageName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName, 0
            )
            return packageInfo.packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
