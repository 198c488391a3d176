package cn.aldevia.vatti.utils;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Count-down on a button such as "send the code again": the button is disabled and shows the
 * seconds left, then shows its end text and is enabled again. The count stops when the screen is
 * destroyed.
 */
public class RxJavaUtils {

    private Disposable countDown;

    public RxJavaUtils(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        });
    }

    /**
     * @param seconds length of the count
     * @param endText text shown when the count ends
     * @param format  text shown while counting, with the seconds left as its argument
     */
    public void startCountDown(TextView view, int seconds, String endText, String format) {
        // A new count replaces a running one, so two counts never write to the same view.
        cancel();
        view.setEnabled(false);
        // Emits 0 to seconds-1, the first at once and then one a second, so with 60 the text runs
        // 60 down to 1. With 0 it completes at once and shows endText; a negative value throws
        // here.
        countDown = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.setText(String.format(format, seconds - tick)),
                        error -> {
                            // An error ends the count like completion: endText is shown and the
                            // button is enabled again.
                            view.setText(endText);
                            view.setEnabled(true);
                        },
                        () -> {
                            view.setText(endText);
                            view.setEnabled(true);
                        });
    }

    public void startCountdown(TextView view, int seconds, String endText, String format) {
        startCountDown(view, seconds, endText, format);
    }

    /**
     * Disposing calls neither end handler, so after cancel the button keeps its last text and
     * stays disabled.
     */
    public void cancel() {
        if (countDown != null && !countDown.isDisposed()) {
            countDown.dispose();
        }
    }
}
