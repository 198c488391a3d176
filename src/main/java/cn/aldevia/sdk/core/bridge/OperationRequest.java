/*
 * Carries one operation's inputs (target device, keyed parameters, a single payload object and a
 * task listener), plus flags that control whether the request runs and whether it is logged. Spare
 * instances are kept in a static singly linked pool guarded by poolLock. obtain() pops the pool
 * head or builds a new object, and recycle() clears the fields and pushes the instance back while
 * fewer than 50 are held. Pooled instances leave obtain() with recycled set to true, so recycle()
 * on them returns at once unless setRequestRecycle(false) is called first. Setters return this so
 * calls can be chained.
 */
package cn.aldevia.sdk.core.bridge;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.TaskListener;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation请求对象
 **/

public class OperationRequest {
    /**
     * Keys used with putParam and getParam.
     */
    public static final String KEY_PINCODE = "KEY_PINCODE";
    public static final String KEY_TICKET = "KEY_TICKET";

    /**
     * Upper bound on pooled instances; once 50 are held, recycle() keeps no reference and the
     * object is left to the garbage collector.
     */
    private static final int POOL_SIZE = 50;

    /**
     * Guards pool and poolSize in both obtain() and recycle().
     */
    private static final Object poolLock = new Object();
    private static int poolSize = 0;
    /**
     * Head of the pool list, chained through nextInPool; null when the pool is empty.
     */
    private static OperationRequest pool = null;

    /**
     * 为true时recycle()不会将该对象放回对象池
     */
    private boolean recycled = false;
    /**
     * 请求是否不实际执行
     */
    public boolean isRequestNotExecute = false;

    /**
     * 是否取消打印请求日志
     */
    public boolean cancelDebugLog = false;
    /**
     * Extra integer argument set through setArg; recycle() does not reset it, so a reused instance
     * keeps the earlier value until it is set again.
     */
    public int arg = 0;

    private XLinkCoreDevice device;
    private Map<String, Object> params;
    private Object singleObject;
    private TaskListener listener;
    /**
     * Points to the next pooled instance; it is non-null only while this object sits in the pool.
     */
    private OperationRequest nextInPool;

    /**
     * Private so that callers get instances only through obtain().
     */
    private OperationRequest() {

    }

    /**
     * Pops the list head under the lock and detaches it by clearing nextInPool. It falls back to
     * allocation when the pool is empty.
     */
    public static OperationRequest obtain() {
        synchronized (poolLock) {
            OperationRequest instance = pool;
            if (instance != null) {
                pool = instance.nextInPool;
                instance.nextInPool = null;
                instance.recycled = true;
                poolSize--;
                return instance;
            }
        }
        // Pool empty: a fresh instance starts with recycled false, so its first recycle() does
        // clear and pool it.
        return new OperationRequest();
    }

    /**
     * Returns the same listener as getTaskListener through an unchecked cast; the class argument
     * only fixes the generic type and is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public <LR> TaskListener<List<LR>> getListTypeTaskListener(Class<LR> listElementClass) {
        return listener;
    }

    /**
     * Unchecked cast to the caller's type, so a mismatch surfaces as a ClassCastException where
     * the value is used. Returns null when nothing was ever put or the key is absent.
     */
    public <V> V getParam(String key) {
        return params == null ? null : (V) params.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSingleObject() {
        return (T) singleObject;

    }

    @SuppressWarnings("unchecked")
    public <R> TaskListener<R> getSingleTypeTaskListener(Class<R> singleTypeClass) {
        return listener;
    }

    public TaskListener getTaskListener() {
        return listener;
    }

    public XLinkCoreDevice getXLinkCoreDevice() {
        return device;
    }

    /**
     * The map is created lazily on the first put and then kept across recycling.
     */
    public OperationRequest putParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Resets the per-request fields and offers the instance back to the pool; the recycled flag
     * makes repeated calls no-ops.
     */
    public void recycle() {
        if (recycled) return;

        isRequestNotExecute = false;
        device = null;
        listener = null;
        singleObject = null;
        recycled = true;
        cancelDebugLog = false;
        // The map is cleared rather than dropped, so a reused instance keeps its HashMap.
        if (params != null) {
            params.clear();
        }

        // Pushes onto the list head while room remains; otherwise the instance is simply not kept.
        synchronized (poolLock) {
            if (poolSize < POOL_SIZE) {
                nextInPool = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    public OperationRequest setArg(int arg) {
        this.arg = arg;
        return this;
    }

    public OperationRequest setCancelDebugLog(boolean cancelDebugLog) {
        this.cancelDebugLog = cancelDebugLog;
        return this;
    }

    public OperationRequest setRequestNotExecute(boolean requestNotExecute) {
        isRequestNotExecute = requestNotExecute;
        return this;
    }

    /**
     * Sets the flag recycle() tests: true makes recycle() do nothing, false lets it clear and pool
     * the instance.
     */
    public OperationRequest setRequestRecycle(boolean recycle) {
        recycled = recycle;
        return this;
    }

    public OperationRequest setSingleObject(Object singleObject) {
        this.singleObject = singleObject;
        return this;
    }

    public OperationRequest setTaskListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    public OperationRequest setXLinkCoreDevice(XLinkCoreDevice device) {
        this.device = device;
        return this;
    }

    /**
     * Builds a JSON dump for logging. It includes the device tag, the listener's simple class
     * name, the flags and the params, and renders singleObject as a string array when it is a
     * Collection or array, otherwise as its String.valueOf.
     */
    @Override
    public String toString() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        if (device != null) {
            jsonBuilder.put("device", device.getDeviceTag());
        }
        if (listener != null) {
            jsonBuilder.put("listener", listener.getClass().getSimpleName());
        }
        jsonBuilder
                .put("isRequestNotExecute", isRequestNotExecute)
                .put("isRequestRecycle", recycled)
                .put("params", params);
        if (singleObject != null) {
            if (singleObject instanceof Collection<?>) {
                JSONArray jsonArray = new JSONArray();
                for (Object o : (((Collection<?>)singleObject))) {
                    jsonArray.put(String.valueOf(o));
                }
                jsonBuilder.put("object", jsonArray);
            }
            else if (singleObject.getClass().isArray()) {
                JSONArray jsonArray = new JSONArray();
                // Reflection also covers primitive arrays: int[]{1,2} becomes ["1","2"], and null
                // elements become "null".
                int length = Array.getLength(singleObject);
                for (int i=0; i<length; i++) {
                    jsonArray.put(String.valueOf(Array.get(singleObject, i)));
                }
                jsonBuilder.put("object", jsonArray);
            } else {
                jsonBuilder.put("object", String.valueOf(singleObject));
            }
        }
        return jsonBuilder.toString();
    }

}
