/*
 * Keeps at most one pending client-info request per client address, keyed by address in a
 * concurrent map. requestClientInfo starts a request through the SDK operation handler only when
 * the local MQTT broker reports the client connected, and it cancels any task it replaces. The
 * listener removes the entry on success and notifies XLinkCoreDeviceManager. On most errors it
 * waits and requests again while the client stays connected and stop has not been called.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.XLinkOperationHandlerAdapter;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client Info Helper
 */
public final class ClientInfoHelper {

    private static final String TAG = "ClientInfoHelper";
    private Map<String, Task> tasks = new ConcurrentHashMap<>();
    /**
     * Set by stop and cleared by start; only the retry in ClientInfoTaskListener.onError checks
     * it.
     */
    private boolean stopped = false;

    private ClientInfoHelper() {
    }

    public static ClientInfoHelper getInstance() {
        return Holder.getInstance();
    }

    public void start() {
        stopped = false;
    }

    public void stop() {
        stopped = true;
        // Every tracked task is cancelled before the map is cleared, so none keeps running
        // untracked.
        for (Task task : tasks.values()) {
            if (task != null) {
                task.cancel();
            }
        }
        tasks.clear();
    }

    public boolean hasClientInfo(String clientAddress) {
        if (!StringUtil.isEmpty(clientAddress)) {
            // True means a request is still pending, because entries are removed on success, on
            // cancel and on most errors.
            return tasks.containsKey(clientAddress);
        }
        return false;
    }

    public boolean requestClientInfo(String clientAddress) {
        Task task = obtainClientInfo(clientAddress);
        if (task != null) {
            // put returns the task previously stored for this address, and that task is cancelled
            // so only the new one stays active.
            Task oldTask = tasks.put(clientAddress, task);
            if (oldTask != null) {
                oldTask.cancel();
            }
            return true;
        }
        return false;
    }

    public void cancelClientInfo(String clientAddress) {
        Task oldTask = tasks.get(clientAddress);
        if (oldTask != null) {
            oldTask.cancel();
            tasks.remove(clientAddress);
        }
    }

    private Task obtainClientInfo(String clientAddress) {
        XLinkOperationHandlerAdapter operationHandler = XLinkCoreSDK.getInstance().getOperationHandler();
        if (operationHandler != null && XLinkLocalMqttBroker.getInstance().isClientConnected(clientAddress)) {
            XLog.d(TAG, "obtain client info for:" + clientAddress);
            ClientInfoTaskListener taskListener = new ClientInfoTaskListener(clientAddress);
            // Operation 1 carries the address as its single object together with the listener that
            // receives the result, and the response carries the task.
            OperationResponse response = operationHandler.handleOperationRequest(1,
                    OperationRequest.obtain().setTaskListener(taskListener).setSingleObject(clientAddress));
            Task result = response.task;
            // The task is read before recycle so that the reference is kept after the response is
            // handed back.
            response.recycle();
            return result;
        }
        return null;
    }

    public static class Holder {
        private static final ClientInfoHelper instance = new ClientInfoHelper();

        public static ClientInfoHelper getInstance() {
            return instance;
        }

        private Holder() {
        }
    }

    public static class ClientInfoTaskListener extends TaskListenerAdapter<XLinkCoreDevice> implements Filterable<String> {
        String clientAddress;

        public ClientInfoTaskListener(String clientAddress) {
            this.clientAddress = clientAddress;
        }

        @Override
        public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice result) {
            XLog.d(TAG, "success get [ip:port] = " + clientAddress + " \ndeviceInfo = " + result);
            // Removing the entry makes hasClientInfo return false once the info arrives; cancel is
            // called on the already finished task.
            ClientInfoHelper.getInstance().cancelClientInfo(clientAddress);
            XLinkCoreDeviceManager.getInstance().notifyClientInfoObtained(clientAddress, result);
        }

        @Override
        public void onError(Task<XLinkCoreDevice> task, Throwable throwable) {
            XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(throwable);
            int errorCode = exception.getErrorCode();
            // Error code 400207 is only logged and code 300102 is ignored; in both cases the entry
            // stays in the map.
            if (errorCode == 400207) {
                XLog.w(TAG, exception, "try get client info fail cause topic publish fail");
            } else if (errorCode != 300102) {
                ClientInfoHelper.getInstance().tasks.remove(clientAddress);
                try {
                    // Waits 500 ms on the thread that delivered the error before retrying; an
                    // interrupt is printed and the retry still goes ahead.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 客户端仍在线且未停止时重新获取
                if (XLinkLocalMqttBroker.getInstance().isClientConnected(clientAddress) && !ClientInfoHelper.getInstance().stopped) {
                    ClientInfoHelper.getInstance().requestClientInfo(clientAddress);
                    XLog.d(TAG, "[ip:port] = " + clientAddress + ",client for getting device fail and try restart getting again");
                } else {
                    XLog.d(TAG, "[ip:port] = " + clientAddress + ",client not exist and do nothing");
                    ClientInfoHelper.getInstance().cancelClientInfo(clientAddress);
                }
            }
        }

        @Override
        public boolean isMatch(String data) {
            // Matches on the exact address string; a null argument gives false.
            return clientAddress.equals(data);
        }
    }
}
