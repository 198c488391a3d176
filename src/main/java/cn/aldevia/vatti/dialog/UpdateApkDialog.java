/*
 * A dialog that downloads an APK from url when shown, shows percent progress, and offers an
 * install button once progress reaches 100%. show starts the download through the shared
 * DownloadManager with an observer. On each emission the observer updates the bar and text, and it
 * keeps the final DownloadInfo. It reports errors and completion in the status text. The install
 * button builds the file path from the download directory and that info's file name. Dismissing
 * cancels the download for the same url, so setUrl must come before show.
 */
package cn.aldevia.vatti.dialog;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.http.download.DownloadInfo;

import com.blankj.utilcode.util.AppUtils;
import com.dorrodor.dialog.BaseDialog;

import cn.aldevia.vatti.http.download.DownloadManager;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

public class UpdateApkDialog extends BaseDialog {
    private ProgressBar progressBar;
    private TextView statusText, percentText, installButton;
    /**
     * The key both for starting the download in show and for cancelling it on dismiss.
     */
    private String url;
    private DownloadInfo downloadInfo;

    public UpdateApkDialog() {
        setLayoutId(R.layout.dialog_update_apk);
    }

    public interface DownloadCompleteListener {
        void onComplete();
    }

    /**
     * Optional. Notified from the observer's onComplete, after the status text is set.
     */
    private DownloadCompleteListener listener;

    public void setListener(DownloadCompleteListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DownloadManager.getInstance().cancel(url);
    }

    @Override
    protected void initView() {
        super.initView();
        progressBar = mViewHolder.getView(R.id.progressBar);
        percentText = mViewHolder.getView(R.id.percent);
        statusText = mViewHolder.getView(R.id.statu);
        installButton = mViewHolder.getView(R.id.install);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadInfo is assigned only once progress reaches 100, so earlier taps do
                // nothing.
                if (downloadInfo != null) {
                    AppUtils.installApp(new File(DownloadManager.getInstance().getDownloadDir(), downloadInfo.getFileName()));
                }
            }
        });
    }

    @Override
    public void show(FragmentActivity activity) {
        // The dialog is shown before the download starts. The progressBar null check skips
        // emissions that arrive before the views are bound.
        super.show(activity);
        DownloadManager.getInstance().download(url, new DisposableObserver<DownloadInfo>() {
            @Override
            public void onNext(DownloadInfo info) {
                // Integer percent, multiplied as a long before dividing: 512 of 2048 gives 25.
                // Because it rounds down, 100 appears only when progress equals total. A total of
                // zero throws ArithmeticException.
                long next = info.getProgress() * 100L / info.getTotal();

                Log.e("DownloadManager", "next:" + info.getProgress() + "  " + info.getTotal() + " = " + (info.getTotal() - info.getProgress()));

                if (progressBar != null) {
                    progressBar.setProgress((int) next);
                    percentText.setText(next + "%");
                    // Reaching exactly 100 reveals the install button and keeps the info its click
                    // handler needs.
                    if (next == 100) {
                        downloadInfo = info;
                        installButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("DownloadManager", "error:" + t.getMessage());
                // Only the status text changes, and the progress and install views stay as they
                // were.
                statusText.setText(R.string.download_error_title);
            }

            @Override
            public void onComplete() {
                statusText.setText(R.string.download_success_title);
                Log.e("DownloadManager", "onComplete:");
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }
}
