/*
 * Wraps a ConsumerDialog and works as an RxJava transformer. apply shows the dialog when the
 * request is subscribed and dismisses it once the request completes, errors or is disposed,
 * posting both steps to the main thread. show, dismiss and isShowing act on the same dialog
 * directly.
 */
package cn.belreren.base.wedget;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 请求加载框：compose 到请求上，订阅时显示加载框，结束（完成、出错或取消）时关闭
 */
public class LoadingHelper implements ObservableTransformer {

    private final ConsumerDialog dialog;

    public LoadingHelper(Context context) {
        dialog = new ConsumerDialog(context);
    }

    public void show() {
        dialog.showDialog();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Raw types let one helper compose onto an Observable of any element type.
     */
    @Override
    public ObservableSource apply(Observable upstream) {
        // 请求可能在任意线程订阅，加载框的显示与关闭都切回主线程
        return upstream
                .doOnSubscribe(disposable -> AndroidSchedulers.mainThread().scheduleDirect(this::show))
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(this::dismiss));
    }
}
