/*
 * Bottom-aligned dialog that offers an app update. It shows the version and release notes, and
 * starts a foreground download service when the user taps upgrade. It then follows the download
 * through three LiveEventBus channels and hands the finished APK to the system installer. The
 * observers are registered forever in onCreate and removed in onDetachedFromWindow, so the channel
 * keys and types must match in both places. Status events pass through
 * updateProgress(DownloadProgress), which hops to the main thread before the Int overload swaps
 * the buttons for the progress bar. The companion decides whether the dialog should be shown at
 * all.
 */
package cn.aldevia.vatti.business.mine.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.FileTools
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO
import cn.aldevia.vatti.business.mine.ui.model.DownloadProgress
import cn.aldevia.vatti.business.mine.ui.model.DownloadStatus
import cn.aldevia.vatti.databinding.DialogAppUpgradeBinding
import cn.aldevia.vatti.httpserver.DownloadForegroundService
import cn.belreren.base.util.SysUtils
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.LazyThreadSafetyMode

class AppUpgradeDialog(context: Context, private val info: AppVersionInfoDTO) :
    BaseDialog(context, gravity = Gravity.BOTTOM) {

    /**
     * Inflated once, on first access. The unsynchronized lazy relies on every access coming from
     * the main thread, where createView, the click listeners and the Main-dispatched coroutine all
     * run.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogAppUpgradeBinding.inflate(layoutInflater)
    }

    /**
     * Null values are dropped. A value of 42 becomes Downloading/42 and shows "42%".
     */
    var progressObserver: Observer<Int> = Observer<Int> {
        it?.let {
            updateProgress(DownloadProgress(DownloadStatus.Downloading, it))
        }
    }

    /**
     * The Boolean payload is never read, so any event on the finish channel counts as a completed
     * download at 100.
     */
    var finishObserver: Observer<Boolean> = Observer<Boolean> {
        updateProgress(DownloadProgress(DownloadStatus.Finish, 100))
    }

    /**
     * Shows the service's message, or a fallback string when it is null. It then restores the
     * buttons so the user can retry, and "Not now" comes back only for cancellable versions.
     */
    var failObserver: Observer<String> = Observer<String> {
        ToastUtils.showToast(context, it ?: context.getString(R.string.fail_to_update))
        showUpgradeButtons()
    }

    private fun showUpgradeButtons() {
        binding.tvUpgrade.visibility = View.VISIBLE
        binding.tvNotNow.visibility = if (info.isCancellable) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
        binding.progress.visibility = View.GONE
    }

    override fun createView(inflater: LayoutInflater): View {
        // Returning the lazy binding's root makes this the point where the layout is first
        // inflated.
        return binding.root
    }

    override fun initUI(view: View) {
        binding.tvNotNow.apply {
            addClickScale()
            setOnClickListener {
                //记录本次取消的时间点
                AppStoreRepository.updateTipsTime()
                dismiss()
            }
        }
        binding.tvUpgrade.apply {
            addClickScale()
            setOnClickListener {
                startDownload()
            }
        }
        binding.tvNotNow.visibility = if (info.isCancellable) View.VISIBLE else View.GONE
        binding.tvTitle.text = context.getString(R.string.update_title, info.version)
        // Release notes arrive separated by semicolons, and each ";" becomes a line break, so
        // "a;b" shows as two lines. Null notes leave the text empty.
        binding.tvContent.text = info.outerUpgradeContent?.replace(";", "\n")
    }

    private fun startDownload() {
        val fileUrl = info.fileUrl
        // A missing or blank URL stops here, before any service is started.
        if (fileUrl.isNullOrBlank()) {
            ToastUtils.showToast(context, R.string.fail_to_update)
            return
        }
        val intent = Intent(context, DownloadForegroundService::class.java)
        // The service reads this action and the "url" and "save_path" extras. The same save path
        // is later passed to the installer, so both must resolve to the same file.
        intent.action = "download_start"
        intent.putExtra("url", info.fileUrl)
        intent.putExtra("save_path", FileTools.updateApkPath())
        // From API 26, a service that must run as a foreground service is started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
        // Shows 0% at once, hiding the buttons before the first progress event arrives.
        updateProgress(0)
    }

    private fun updateProgress(progress: DownloadProgress) {
        // Runs in the app-wide scope rather than one owned by the dialog, and always switches to
        // Main before touching views.
        AppHolder.appScope.launch(Dispatchers.Main) {
            when (progress.status) {
                DownloadStatus.Downloading -> {
                    LogUtils.d("Downloading.....")
                    updateProgress(progress.progress)
                }
                DownloadStatus.Finish -> {
                    LogUtils.d("Finish....." + progress.progress)
                    binding.tvStatus.setText(R.string.download_complete)
                    updateProgress(progress.progress)
                    // The dialog is dismissed before installation starts. A clearConfig value of
                    // exactly 1 also clears all cache.
                    dismiss()
                    AppUtils.installApp(File(FileTools.updateApkPath()))
                    if (info.clearConfig == 1) {
                        SysUtils.clearAllCache(context)
                    }
                }
                DownloadStatus.Failed -> {
                    LogUtils.d("Failed.....")
                    ToastUtils.showToast(context, R.string.fail_to_update)
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only cancellable versions are explicitly made dismissible by back press and outside
        // touch. Otherwise whatever BaseDialog set stays in effect.
        if (info.isCancellable) {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        // observeForever has no lifecycle owner, so these observers stay registered until
        // onDetachedFromWindow removes them.
        LiveEventBus.get("download_progress", Int::class.java).observeForever(progressObserver)
        LiveEventBus.get("download_finish", Boolean::class.java)
            .observeForever(finishObserver)
        LiveEventBus.get("download_fail", String::class.java).observeForever(failObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            LiveEventBus.get("download_progress", Int::class.java)
                .removeObserver(progressObserver)
            LiveEventBus.get("download_finish", Boolean::class.java)
                .removeObserver(finishObserver)
            LiveEventBus.get("download_fail", String::class.java)
                .removeObserver(failObserver)
        } catch (e: IllegalArgumentException) {
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(progress: Int) {
        // INVISIBLE keeps the buttons' space in the layout, so swapping them for the progress
        // views does not shift the content.
        binding.tvUpgrade.visibility = View.INVISIBLE
        binding.tvNotNow.visibility = View.INVISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvProgress.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        binding.tvProgress.text = progress.toString() + "%"
        binding.progress.progress = progress
    }

    companion object {

        /**
         * 检查当前版本是否需要弹窗提醒
         *
         * 1. 有新的版本
         * 2. 新版本为强制更新
         * 3. 新版本是可取消更新类型：判断用户是否点击过【Not now】
         *
         * @param info version info of the new app
         */
        fun canShowDialog(info: AppVersionInfoDTO): Boolean {
            //有新版本
            if (!info.hasUpdate) {
                return false
            }
            //强制更新
            if (info.forceUpdate) {
                //强制更新不可取消
                if (!info.isCancellable) {
                    return true
                }
                // A forced but cancellable update is shown only when the repository allows it,
                // based on the time stored when "Not now" was tapped.
                return AppStoreRepository.canTipsUpdate()
            }
            // An available update that is not forced never opens the dialog.
            return false
        }
    }
}
