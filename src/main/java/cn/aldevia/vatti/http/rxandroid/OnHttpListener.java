/*
 * Callback interface that reports the success or failure of three device HTTP operations as
 * booleans.
 */
package cn.aldevia.vatti.http.rxandroid;

public interface OnHttpListener {

    void isGetDeviceDataSuccess(boolean success);

    void isGetDeviceStatusSuccess(boolean success);

    void isSendDataSuccess(boolean success);
}
