/*
 * Defines the base contract for device configurators: subclasses implement starting a
 * configuration with Wi-Fi info and password, cancelling, reporting cancellation and setting a
 * timeout. The base class only stores one result listener, set and read through final methods so
 * subclasses cannot override them; subclasses are expected to fetch it with
 * getOnDeviceConfigureListener, which may return null when none was set.
 */
package cn.aldevia.vatti.utils.wifi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

import java.util.concurrent.TimeUnit;

public abstract class XLinkDeviceConfiguratorV2 {

    private OnDeviceConfigureListener mConfigureListener;

    public interface OnDeviceConfigureListener {
        void onConfigureResult(boolean success, String messageOrReason);
    }

    public final void setOnConfigureListener(OnDeviceConfigureListener configureListener) {
        mConfigureListener = configureListener;
    }

    @Nullable
    public final OnDeviceConfigureListener getOnDeviceConfigureListener() {
        return mConfigureListener;
    }

    /**
     * 开始配置
     *
     * @param wifiInfo Wifi 信息
     * @param password Wifi 密码
     */
    public abstract void configure(@NonNull VcooWifiInfo wifiInfo, String password);

    /**
     * 取消配置
     */
    public abstract void cancel();

    /**
     * 判断是否已经取消配置
     */
    public abstract boolean isCanceled();

    /**
     * 设置配置超时
     */
    public abstract void setConfigureTimeout(int timeout, @NonNull TimeUnit unit);

}
