package cn.aldevia.vatti.http;

import android.app.Dialog;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import cn.aldevia.vatti.R;
import cn.belreren.base.wedget.ConsumerDialog;
import cn.belreren.base.wedget.LoadingHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of the pages' Rx requests. Subclasses read the answer in onNext (after calling
 * super); when the request ends, the loading view the page handed in (a dialog, a LoadingHelper or
 * a pull-to-refresh layout; other objects are only kept) is closed, and a failed request shows a
 * toast.
 */
public class ApiObserver<T> implements Observer<T> {

    protected final Context context;
    private final Object loading;
    protected Disposable disposable;

    /**
     * Without a loading view nothing is closed on finish, but a failure still shows a toast.
     */
    public ApiObserver(Context context) {
        this(context, null);
    }

    public ApiObserver(Context context, Object loading) {
        this.context = context;
        this.loading = loading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so subclasses can dispose of the request.
        disposable = d;
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The loading view is closed before the toast, so a failed request does not leave it
        // showing.
        closeLoading();
        // When connected the server is blamed with server_disconnect; otherwise please_check_wifi
        // asks the user to check Wi-Fi.
        ToastUtils.showShort(NetworkUtils.isConnected() ? R.string.server_disconnect : R.string.please_check_wifi);
    }

    @Override
    public void onComplete() {
        // onNext closes nothing, so the loading view closes only on complete or error; a stream
        // that never ends keeps it showing.
        closeLoading();
    }

    private void closeLoading() {
        // Checked in this order; a loading object of any other type, or null, is left untouched.
        if (loading instanceof Dialog) {
            ((Dialog) loading).dismiss();
        } else if (loading instanceof ConsumerDialog) {
            ((ConsumerDialog) loading).dismiss();
        } else if (loading instanceof LoadingHelper) {
            ((LoadingHelper) loading).dismiss();
        } else if (loading instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) loading).setRefreshing(false);
        }
    }
}
