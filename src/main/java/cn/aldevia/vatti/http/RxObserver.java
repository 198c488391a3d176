package cn.aldevia.vatti.http;

import com.blankj.utilcode.util.ToastUtils;

import cn.aldevia.vatti.R;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of the recipe data requests; a failure shows a toast unless hasToast says no.
 */
public class RxObserver<T> implements Observer<T> {

    /**
     * Override to return false to suppress the failure toast; a null return would throw when
     * unboxed in onError.
     */
    protected Boolean hasToast() {
        return Boolean.TRUE;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (hasToast()) {
            // Always server_disconnect here, whatever the network state.
            ToastUtils.showShort(R.string.server_disconnect);
        }
    }

    @Override
    public void onComplete() {
    }
}
