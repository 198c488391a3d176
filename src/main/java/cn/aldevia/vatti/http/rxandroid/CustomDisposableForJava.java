/*
 * A shared RxJava subscriber for HTTP calls that ties each request to an Activity and an optional
 * ConsumerDialog, and registers itself with the SubscriberUtils singleton when it is constructed.
 * onNext, onError and onComplete each dismiss the dialog first. onNext reads the BaseRespMsg code:
 * 200 and 2000 return quietly, and any other code produces a toast on the UI thread, with some
 * codes also clearing the account and opening LoginActivity. Code 6001 posts a family-deleted
 * event on the EventBus. onError turns the network state and the exception type into a toast or a
 * login redirect, after checking that the Activity is still alive.
 */
package cn.aldevia.vatti.http.rxandroid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.NetWorkUtils;
import cn.belreren.base.util.SubscriberUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.BaseRespMsg;
import cn.aldevia.vatti.business.account.AccountManager;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;


/**
 * subscriber
 *
 */
public class CustomDisposableForJava<T> extends DisposableSubscriber<T> {

    /**
     * Set by casting the constructor's Context, so each constructor needs an Activity; any other
     * Context throws ClassCastException. Toasts, resource lookups and login navigation all go
     * through it.
     */
    private Activity mContext = null;
    /**
     * Null means there is no dialog to dismiss in any of the callbacks.
     */
    private ConsumerDialog dialog = null;
    /**
     * Shared registry; each constructor adds this subscriber to it before returning.
     */
    private SubscriberUtils subcribers = SubscriberUtils.Companion.getInstance();
    private String TAG="CustomDisposableForJava";

    /**
     * Has no dialog and keeps toasts on.
     */
    public CustomDisposableForJava(Context context) {
        mContext = (Activity) context;
        subcribers.addSubscriber(this);
    }

    /**
     * Static accessor; the anonymous Runnable in onError reads the Activity through it.
     */
    public static Activity getActivity(CustomDisposableForJava subcriber) {
        return subcriber.mContext;
    }

    /**
     * Gates only the fallback branch in onNext that shows the server's own message. The fixed-text
     * toasts and every toast in onError ignore it.
     */
    private boolean isShowToast = true;

    /**
     * Static entry point that lets the Runnable in onError reach the private toast helper.
     */
    public static void showToastSafely(CustomDisposableForJava subcriber, CharSequence text) {
        subcriber.showShortToast(text);
    }


    /**
     * @param text 显示内容，为空时不显示
     */
    private void showShortToast(final CharSequence text) {
        // Posting to the UI thread lets callers on worker threads toast. A null text is dropped
        // inside the runnable, so nothing is shown.
        mContext.runOnUiThread(() -> {
            if (text != null) {
                ToastUtils.INSTANCE.showToast(mContext, text.toString());
            }
        });
    }

    public CustomDisposableForJava(Context context, ConsumerDialog dialog) {
        mContext = (Activity) context;
        this.dialog = dialog;
        subcribers.addSubscriber(this);
    }

    /**
     * Passing false silences only the generic server-message toast in onNext.
     */
    public CustomDisposableForJava(Context context, ConsumerDialog dialog, boolean isShowToast) {
        mContext = (Activity) context;
        this.dialog = dialog;
        subcribers.addSubscriber(this);
        this.isShowToast = isShowToast;

    }

    /**
     * http请求完成之后处理
     */
    @Override
    public void onComplete() {
        if (null != dialog) {
            dialog.dismiss();
        }
        // Dispose runs after the dismiss, so the dialog closes even if disposing has side effects
        // upstream.
        dispose();
    }

    @Override
    public void onError(final Throwable e) {
        if (null != dialog) {
            dialog.dismiss();
        }


        if (null != mContext) {
            Log.e(TAG, "onError:" + mContext.getClass().toString() + ":" + e.toString());
        }

        // runOnUiThread needs an Activity, so a null context ends error handling here with nothing
        // logged.
        if(mContext==null)return;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These checks run again on the UI thread because the Activity may be finished
                // between the error and the runnable executing.
                if(getActivity(CustomDisposableForJava.this)==null){
                    return;
                }
                if (!(ActivityUtils.isActivityAlive(getActivity(CustomDisposableForJava.this)))) {
                    return;
                }
                // The offline check comes before any type test. For example, a
                // SocketTimeoutException while offline shows R.string.net, not connect_over.
                if (!NetWorkUtils.isNetworkAvailable(getActivity(CustomDisposableForJava.this))) {
                    showToastSafely(CustomDisposableForJava.this, getActivity(CustomDisposableForJava.this).getResources().getText(R.string.net));
                } else if (e instanceof ConnectException) {
                    // ConnectException is a subclass of SocketException, so it has to be tested
                    // before the SocketException branch, or the connect message would never
                    // appear.
                    showToastSafely(CustomDisposableForJava.this, getActivity(CustomDisposableForJava.this).getResources().getText(R.string.connect));
                } else if (e instanceof HttpException) {
                    try {
                        // Reading the error body can throw IOException, and parsing can throw
                        // JsonSyntaxException; both go to the catch below.
                        String eMessege = ((HttpException) e).response().errorBody().string();
                        BaseRespMsg json = new Gson().fromJson(eMessege, BaseRespMsg.class);
                        // && binds tighter than ||, so login opens when the message contains the
                        // re-login text, or when the status is 401 and the body parsed to a
                        // non-null object. Gson returns null for an empty body, so an empty 401
                        // opens nothing.
                        if (json != null && json.message != null && json.message.contains("请重新登陆") || json != null && ((HttpException) e).code() == 401) {
                            LoginActivity.Companion.start(getActivity(CustomDisposableForJava.this));
                        } else {
                            // The "no data" message returns silently. Any other parsed HTTP error
                            // also falls through without a toast.
                            if (json != null && "无数据".equals(json.message)) {
                                return;
                            }
                        }
                    } catch (JsonSyntaxException | IOException exception) {
                        // A body that cannot be read or parsed shows the json_error toast.
                        showToastSafely(CustomDisposableForJava.this, getActivity(CustomDisposableForJava.this).getResources().getText(R.string.json_error));
                    }

                } else if (e instanceof SocketTimeoutException) {
                    // SocketTimeoutException does not extend SocketException, so it is handled
                    // separately here.
                    showToastSafely(CustomDisposableForJava.this, getActivity(CustomDisposableForJava.this).getResources().getText(R.string.connect_over));
                } else if (e instanceof SocketException) {
                    showToastSafely(CustomDisposableForJava.this, getActivity(CustomDisposableForJava.this).getResources().getText(R.string.http_host_error));
                } else if (e != null) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    e.printStackTrace(pw);

                }

                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);

            }
        });


    }


    @Override
    public void onNext(final T t) {
        if (null != dialog) {
            dialog.dismiss();
        }

        // Precondition: T must be BaseRespMsg or a subclass, otherwise this cast throws
        // ClassCastException.
        BaseRespMsg baseResp = (BaseRespMsg) t;
        int code = baseResp.code;
        //如果该请求成功即不处理，返回实际数据
        if (code == 200) {
            // On success the method returns before any logging, toast or account handling.
            return;
         }

        //code 2000 不处理
        if (code==2000) {
            return;
        }

        // The code is effectively final, so the lambda can capture it for the UI-thread branch
        // chain.
        mContext.runOnUiThread(() -> {

            // The range is inclusive, so 500 and 599 both show the generic server error without
            // the code.
            if (code >= 500 && code <= 599) {
                showShortToast("服务器异常，请稍后再试");
            } else if (code ==400
                    || code ==401
                    || code ==402
                    || code ==403
                    || code ==404
                    || code ==405
                    || code ==1046
                    || code ==2000
                    || code ==2001
                    || code ==2003
                    || code ==2004
                    || code ==2005
                    || code ==2006
                    || code ==2007
                    || code ==2018
                    || code ==5001
                    || code ==5003
                    || code ==5004
                    || code ==7004
                    || code ==7005
                    || code ==7007) {
                // Each listed code shows the same text with the code appended, e.g. 404 gives
                // "服务器异常，请稍后再试(404)".
                showShortToast("服务器异常，请稍后再试(" + baseResp.code + ")");
            } else if (code ==3050
                    || code ==3051) {
                showShortToast("MAC地址未匹配到对应设备(" + baseResp.code + ")");
            } else if (code ==1023) {
                // Account data is cleared before the login screen opens, so that screen starts
                // without the old session.
                AccountManager.INSTANCE.clearData();
                showShortToast("该用户尚未注册(" + baseResp.code + ")");
                LoginActivity.Companion.start(mContext);
            } else {
                // The fallback toasts only if the message is non-empty, the app is in the
                // foreground, and isShowToast is true.
                if (!TextUtils.isEmpty(baseResp.message) && SysUtils.isForeground(mContext)&&isShowToast) {
                    showShortToast(baseResp.message);
                }
            }
            // Logs the Activity class and the full response JSON for every code that reaches the
            // UI branch.
            Log.e(TAG, "onNext:" + mContext.getClass().toString() + ":" + GsonUtils.toJson(t));
        });

        //试定义网页token不可用code拦截
        if (baseResp.code == 1003||baseResp.code == 4030) {
            AccountManager.INSTANCE.clearData();
            LoginActivity.Companion.start(mContext);
        }else if (baseResp.code == 6001){
            //家庭已被删除
            EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));
        }
    }


}
