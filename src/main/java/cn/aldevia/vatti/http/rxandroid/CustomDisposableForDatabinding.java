/*
 * Subscribes to RxJava streams on behalf of a BaseActivity. It turns failures and non-success
 * response codes into toasts, account resets, login redirects or an EventBus event. Each instance
 * registers itself with the SubscriberUtils singleton when built, and each callback first
 * dismisses the optional ConsumerDialog. onError sorts exceptions inside a runOnUiThread runnable.
 * onNext posts its toasts to the UI thread but handles codes 1003, 4030 and 6001 directly on the
 * calling thread.
 */
package cn.aldevia.vatti.http.rxandroid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.NetWorkUtils;
import cn.belreren.base.util.SubscriberUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.ConsumerDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.base.BaseActivity;
import cn.aldevia.vatti.bean.BaseRespMsg;
import cn.aldevia.vatti.business.account.AccountManager;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * databinding 专用
 */
public class CustomDisposableForDatabinding<T> extends DisposableSubscriber<T> {
    /**
     * Every constructor casts the given Context to BaseActivity, so passing any other Context
     * throws ClassCastException at construction.
     */
    private BaseActivity mContext = null;
    /**
     * Gates only the last onNext fallback, which toasts the server's own message; coded toasts and
     * onError toasts ignore it.
     */
    private boolean isShowToast = true;
    private ConsumerDialog dialog = null;
    private SubscriberUtils subcribers;
    private String TAG = "CustomDisposableForJava";

    public CustomDisposableForDatabinding(Context mContext) {
        this.mContext = (BaseActivity) mContext;
        this.subcribers = SubscriberUtils.Companion.getInstance();
        this.subcribers.addSubscriber(this);
    }

    public CustomDisposableForDatabinding(Context context, ConsumerDialog dialog) {
        mContext = (BaseActivity) context;
        this.dialog = dialog;
        this.subcribers = SubscriberUtils.Companion.getInstance();
        this.subcribers.addSubscriber(this);
    }

    public CustomDisposableForDatabinding(Context context, ConsumerDialog dialog, boolean isShowToast) {
        mContext = (BaseActivity) context;
        this.dialog = dialog;
        this.subcribers = SubscriberUtils.Companion.getInstance();
        this.subcribers.addSubscriber(this);
        this.isShowToast = isShowToast;
    }

    @Override
    public void onComplete() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dispose();
    }

    @Override
    public void onError(final Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mContext != null) {
            Log.e(TAG, "onError:" + mContext.getClass().toString() + ":" + e.toString());
        }
        if (mContext == null) {
            return;
        }

        // The toasts run through runOnUiThread, so onError can be called from a background thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                // Skips all toasts if ActivityUtils reports that the activity is no longer alive
                // when the runnable runs.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Network availability is checked before the exception type, so any failure while
                // offline shows please_check_wifi whatever its cause.
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    mContext.showCustomCenterToast(R.string.please_check_wifi);
                } else if (e instanceof ConnectException) {
                    mContext.showCustomCenterToast(R.string.server_disconnect);
                } else if (e instanceof HttpException) {
                    try {
                        // Reads the HTTP error body as a BaseRespMsg. A body that cannot be read
                        // or is not valid JSON falls to the catch and shows http_resp_3. A parsed
                        // message that neither triggers login nor equals "无数据" shows no toast.
                        String errStr = ((HttpException) e).response().errorBody().string();
                        BaseRespMsg baseRespMsg = new Gson().fromJson(errStr, BaseRespMsg.class);
                        if (baseRespMsg != null) {
                            // A 401 status or a "请重新登陆" message sends the user to login. A null
                            // message only matches on the 401 status.
                            if ((baseRespMsg.message != null && baseRespMsg.message.contains("请重新登陆")) || ((HttpException) e).code() == 401) {//token过期
                                LoginActivity.Companion.start(mContext);
                            } else if ("无数据".equals(baseRespMsg.message)) {//无数据
                                return;
                            }
                        }
                    } catch (JsonSyntaxException | IOException e1) {
                        mContext.showCustomCenterToast(R.string.http_resp_3);
                    }
                } else if (e instanceof SocketTimeoutException) {//连接超时
                    mContext.showCustomCenterToast(R.string.time_out);
                } else if (e instanceof SocketException) {//断网
                    mContext.showCustomCenterToast(R.string.network_disconnect);
                } else if (e != null) {
                    StringWriter sw = new StringWriter();
                    PrintWriter writer = new PrintWriter(sw);
                    e.printStackTrace(writer);
                }
                StringWriter sw = new StringWriter();
                PrintWriter writer = new PrintWriter(sw);
                e.printStackTrace(writer);
            }
        });
    }


    @Override
    public void onNext(final T t) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.e(TAG, "onNext:" + mContext.getClass().toString() + ":" + GsonUtils.toJson(t));
        // This cast requires every emitted item to be a BaseRespMsg; any other T throws
        // ClassCastException here.
        BaseRespMsg baseRespMsg = (BaseRespMsg) t;
        // Code 2000 returns before anything is posted, so it reaches neither the UI runnable nor
        // the account handling below.
        if (baseRespMsg.code == 2000) { //不处理该异常
            return;
        }
        if (baseRespMsg.code == 200) { //200 成功，不处理
        } else {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseRespMsg baseRespMsg = (BaseRespMsg) t;
                    // Branch order sets precedence. Any 5xx code shows the generic message with no
                    // code. Listed codes show it with the code appended; for example, 404 gives
                    // the message followed by "(404)". Only unlisted codes reach the message
                    // fallback.
                    if (baseRespMsg.code >= 500 && baseRespMsg.code <= 599) {
                        mContext.showCustomCenterToast("服务器异常，请稍后再试");//服务器异常
                    } else if (baseRespMsg.code == 400 || baseRespMsg.code == 401 || baseRespMsg.code == 402
                            || baseRespMsg.code == 403 || baseRespMsg.code == 404 || baseRespMsg.code == 405 || baseRespMsg.code == 1046
                            || baseRespMsg.code == 2000 || baseRespMsg.code == 2001 || baseRespMsg.code == 2003 || baseRespMsg.code == 2004 || baseRespMsg.code == 2005 || baseRespMsg.code == 2006 || baseRespMsg.code == 2007 || baseRespMsg.code == 2018 || baseRespMsg.code == 5001
                            || baseRespMsg.code == 5003 || baseRespMsg.code == 5004 || baseRespMsg.code == 7004 || baseRespMsg.code == 7005 || baseRespMsg.code == 7007) {
                        mContext.showCustomCenterToast("服务器异常，请稍后再试" + "(" + baseRespMsg.code + ")");
                    } else if (baseRespMsg.code == 3050 || baseRespMsg.code == 3051) {
                        mContext.showCustomCenterToast("MAC地址未匹配到对应设备" + "(" + baseRespMsg.code + ")");
                    } else if (baseRespMsg.code == 1023) {
                        // Toasts and logs out inside the UI runnable, unlike 1003 and 4030 below.
                        mContext.showCustomCenterToast("该用户尚未注册" + "(" + baseRespMsg.code + ")");
                        //清登录信息
                        AccountManager.INSTANCE.clearData();
                        LoginActivity.Companion.start(mContext);
                    } else if (!TextUtils.isEmpty(baseRespMsg.message) && SysUtils.isForeground(mContext) && isShowToast) {
                        mContext.showCustomCenterToast(baseRespMsg.message);


                    }
                    Log.e(TAG, "onNext:" + mContext.getClass().toString() + ":" + GsonUtils.toJson(t));
                }
            });
            // Runs on the calling thread right after the runnable is posted, so the account is
            // cleared and login started without waiting for that runnable. Codes 1003, 4030 and
            // 6001 are unlisted, so they also reach the message fallback there.
            if (baseRespMsg.code == 1003 || baseRespMsg.code == 4030) {
                AccountManager.INSTANCE.clearData();
                LoginActivity.Companion.start(mContext);
            } else if (baseRespMsg.code == 6001) {//发送家庭已删除事件
                // Posts a VcooEventDeleteFamilyEntity to the default EventBus.
                EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));
            }
        }
    }
}
