/*
 * Handles the reply to the engineering-password check. Every reply or error first goes through the
 * base observer and then closes the input dialog. A code of 200 with data true opens
 * EngineerSelectModeActivity with the listener's Bundle. A code of 200 with data false shows a
 * toast saying the code is wrong. Any other code does nothing here beyond what the base class
 * does.
 */
package cn.aldevia.vatti.ui.aftersale;

import cn.aldevia.vatti.R;
import android.content.Context;

import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;

class SubmitResponseObserver extends CustomDisposableForJava<RespMsg<Object>> {

    /**
     * Gives access to the activity, input dialog and Bundle captured when the submit button was
     * tapped.
     */
    final SubmitClickListener clickListener;

    SubmitResponseObserver(SubmitClickListener clickListener,
                           Context context, ConsumerDialog loadingHelper) {
        super(context, loadingHelper);
        this.clickListener = clickListener;
    }

    @Override
    public void onNext(RespMsg<Object> o) {
        try {
            // The base handling runs before the dialog is dismissed or the result is read.
            super.onNext(o);
            clickListener.dialog.dismiss();
            if (o.code == 200) {
                // data must be a non-null Boolean; if it is null or another type, the cast or
                // unboxing throws, the catch only prints the trace, and neither navigation nor
                // toast happens.
                if ((Boolean) o.data) {
                    clickListener.activity.readyGo(EngineerSelectModeActivity.class, clickListener.bundle);
                } else {
                    ToastUtils.INSTANCE.showToast(clickListener.activity, "您输入的工程码有误", R.drawable.ic_submit_response_observer_toast);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base error handling, the input dialog is closed, so no password prompt is left
        // open after a failed request.
        super.onError(e);
        clickListener.dialog.dismiss();
    }
}
