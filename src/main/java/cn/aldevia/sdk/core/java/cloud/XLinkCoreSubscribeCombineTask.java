/*
 * Runs one subscribe attempt for a device, fetching a ticket first when none is cached, inside a
 * task that can retry until it times out. execute checks the device, cancels child tasks left from
 * an earlier attempt, then calls prepareSubscribe. That method either subscribes with the cached
 * ticket or submits a local get-ticket task whose completion starts the subscribe. The subscribe
 * child's result is copied into this task, and its device id is written to the device; child
 * errors other than cancellation become this task's error. The ticket field is kept across
 * attempts: it is stored after a successful fetch and cleared when a subscribe fails with code
 * 201603, so the next attempt fetches a new one.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetTicketTask;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.task.exception.CancellationException;

import java.util.Random;

public class XLinkCoreSubscribeCombineTask extends XLinkRetryUntilTimeoutTask<XLinkCoreSubscribeResult> {
    private static final String LOG_TAG = "XLinkCoreSubscribeCombineTask";
    private XLinkCoreDevice coreDevice;
    private byte[] ticket;
    private XLinkLocalGetTicketTask getTicketTask;
    private XLinkCoreSubscribeDeviceTask subscribeDeviceTask;
    /**
     * Drawn once in the constructor in the range 0 to 9999 and only exposed by getMsgId; the
     * subscribe packet carries the child task's own message id, not this one.
     */
    private int msgId;

    public XLinkCoreSubscribeCombineTask(Builder builder) {
        super(builder);
        coreDevice = Builder.coreDeviceOf(builder);
        ticket = Builder.ticketOf(builder);
        msgId = new Random().nextInt(10000);
        this.setTaskName("XLinkCoreSubscribeCombineTask");
    }

    @Override
    public void execute() throws Exception {
        // Without a device there is no MAC for the pairing lookup or the subscribe packet, so the
        // attempt fails at once with code 400405.
        if (coreDevice == null) {
            XLinkCoreException error = new XLinkCoreException("device is null", 400405);
            this.setError(error);
            return;
        }

        // Each call of execute starts a fresh attempt, so child tasks from a previous attempt are
        // cancelled first and only one child of each kind is live at a time.
        if (subscribeDeviceTask != null) {
            subscribeDeviceTask.cancel();
            subscribeDeviceTask = null;
        }

        if (getTicketTask != null) {
            getTicketTask.cancel();
            getTicketTask = null;
        }

        prepareSubscribe();
    }

    @Override
    public void onStop(Task<XLinkCoreSubscribeResult> task, Task.Result<XLinkCoreSubscribeResult> result) {
        super.onStop(task, result);
        if (subscribeDeviceTask != null) {
            subscribeDeviceTask.cancel();
            subscribeDeviceTask = null;
        }

        if (getTicketTask != null) {
            getTicketTask.cancel();
            getTicketTask = null;
        }
    }

    private void prepareSubscribe() {
        // A null or zero-length ticket counts as missing and goes through the fetch path.
        if (ticket != null && ticket.length > 0) {
            XLog.d(LOG_TAG, "ticket already get and try subscribe directly");
            doSubscribe(ticket);
        } else {
            XLog.d(LOG_TAG, "doGetTicket:");
            getTicketTask = XLinkLocalGetTicketTask.newBuilder()
                    .setCoreDevice(coreDevice)
                    .setListener(new TaskListenerAdapter<byte[]>() {
                        @Override
                        public void onComplete(Task<byte[]> task, byte[] result) {
                            // An empty ticket is not stored, so the cached ticket stays missing
                            // and the next attempt fetches again.
                            if (!ByteUtil.isEmpty(result)) {
                                XLog.d(LOG_TAG, "do get ticket success: " + ByteUtil.bytesToHex(result));
                                updateTicket(result);
                                doSubscribe(result);
                            } else {
                                XLog.d(LOG_TAG, "ticket is empty and try get ticket again");
                                XLinkCoreException exception = new XLinkCoreException("get ticket result emtpy",
                                        400101);
                                setError(exception);
                            }
                        }

                        @Override
                        public void onError(Task<byte[]> task, Throwable error) {
                            // Cancellation comes from execute or onStop cancelling this child, so
                            // it is not reported as a failure of the combined task.
                            if (!(error instanceof CancellationException)) {
                                setError(error);
                            }
                        }
                    }).build();
            // The child runs on this task's executor queue and execute returns without waiting;
            // the outcome arrives only through the listener above.
            getExecutor().getTaskQueue().submit(getTicketTask);
        }
    }

    /**
     * Passing null clears the cache so that prepareSubscribe fetches a new ticket on the next
     * attempt.
     */
    private byte[] updateTicket(byte[] newTicket) {
        ticket = newTicket;
        return ticket;
    }

    private void doSubscribe(byte[] ticket) {
        XLog.d(LOG_TAG, "doSubscribe: ticket=" + ByteUtil.bytesToHex(ticket) + " depTimeout=" + getDependenceTimeout());

        // The pairing session id and key are looked up by MAC address and sent inside the
        // subscribe packet.
        short pairingId = CoreDeviceHelper.getPairingSessionId(coreDevice.getMacAddress());
        byte[] pairingKey = CoreDeviceHelper.getPairingSessionKey(coreDevice.getMacAddress());

        subscribeDeviceTask = XLinkCoreSubscribeDeviceTask.newBuilder()
                .setTicket(ticket)
                .setCoreDevice(coreDevice)
                .setPairingId(pairingId)
                .setPairingKey(pairingKey)
                .setListener(new TaskListenerAdapter<XLinkCoreSubscribeResult>() {
                    @Override
                    public void onComplete(Task<XLinkCoreSubscribeResult> task, XLinkCoreSubscribeResult result) {
                        // A null result sets neither a result nor an error here.
                        if (result != null) {
                            coreDevice.setDeviceId(result.getDeviceId());
                            setResult(result);
                        }
                    }

                    @Override
                    public void onError(Task<XLinkCoreSubscribeResult> task, Throwable error) {
                        if (!(error instanceof CancellationException)) {
                            // Error 201603 drops the cached ticket so the retry fetches a new one;
                            // the error is still set below, so this attempt fails either way.
                            if (XLinkErrorCodeHelper.getErrorCodeFromException(error) == 201603) {
                                XLog.d(LOG_TAG, "ticket invalid or error, get ticket again and retry");
                                updateTicket(null);
                            }
                            XLog.d(LOG_TAG, "do subscribe device fail with cloud state: "
                                    + CloudMQTTClientManager.getInstance().getCMConnectionState());
                            setError(error);
                        }
                    }
                })
                .build();
        getExecutor().getTaskQueue().submit(subscribeDeviceTask);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends RetryUntilTimeoutTask.Builder<XLinkCoreSubscribeCombineTask, Builder, XLinkCoreSubscribeResult> {
        private XLinkCoreDevice coreDevice;
        private byte[] ticket;

        private static XLinkCoreDevice coreDeviceOf(Builder builder) {
            return builder.coreDevice;
        }

        private static byte[] ticketOf(Builder builder) {
            return builder.ticket;
        }

        /**
         * Both timeouts start at 0; callers can change them through the inherited setters before
         * build.
         */
        private Builder() {
            setTimeout(0);
            setTotalTimeout(0);
        }

        @Override
        public XLinkCoreSubscribeCombineTask build() {
            return new XLinkCoreSubscribeCombineTask(this);
        }

        public Builder setCoreDevice(XLinkCoreDevice device) {
            this.coreDevice = device;
            return this;
        }

        public Builder setTicket(byte[] ticket) {
            this.ticket = ticket;
            return this;
        }
    }


    public XLinkCoreDevice getCoreDevice() {
        return this.coreDevice;
    }

    public int getMsgId() {
        return msgId;
    }
}
