/*
 * Reports connectivity changes to a listener after they settle. Each broadcast records whether a
 * network is connected or connecting and then starts or restarts a two-second timer. The latest
 * state is passed on only when that timer finishes. The first finish after construction is never
 * reported, and later reports go out only while the activity is alive and in the foreground.
 */
package cn.aldevia.vatti.utils.vcoo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;

import cn.belreren.base.util.SysUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetWorkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Last known state; it stays unchanged if reading the active network throws.
     */
    private boolean isConnected = false;
    private Activity activity;
    /**
     * Cleared by the first timer finish, whether or not that finish reported anything.
     */
    private boolean isFirstLoad;   //是否是第一次加载

    public NetWorkBroadcastReceiver(Activity activity) {
        this.activity = activity;
        isFirstLoad = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to the analytics SDK's auto-tracking before it is processed here.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Exception e) {
        }

        // If no listener is set when a broadcast arrives, no timer is created or restarted.
        if (netConnectedListener != null) {
            if (countDownTimer == null) {
                // Finishes two seconds after its latest start; the one-second ticks are ignored.
                countDownTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        //防crash
                        if (ActivityUtils.isActivityAlive(activity) && SysUtils.isForeground(activity)) {
                            if (!isFirstLoad) {
                                netConnectedListener.netContent(isConnected);
                            }
                        }
                        isFirstLoad = false;
                    }
                };
                countDownTimer.start();
            } else {
                // Restarting debounces bursts: broadcasts at 0 s and 1.5 s give one report at 3.5
                // s, carrying the state read at 1.5 s.
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }

    private CountDownTimer countDownTimer;
    private NetConnectedListener netConnectedListener;

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    public interface NetConnectedListener {
        void netContent(boolean isConnected);
    }
}
