/*
 * Maps each request type to either a ready-built task in response.task or an error in
 * response.exception. handleOperationRequest is the entry point: it switches on the type, lets one
 * handler fill the response, and reports whether anything was filled. Each handler reads its
 * arguments from the request, either the single object cast to the type that handler expects or a
 * named param, and takes a listener typed for the result that task delivers. Cloud session open
 * and close share one handler that differs only in a flag.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudGetTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudGetTicketTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudProbeTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudSessionTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudSetTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreSubscribeCombineTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetClientInfoTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetTicketTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Makes the task of each operation on a device that connects to the SDK itself. Pairing, local
 * sessions and the local data point requests are not supported for such devices (400105); the
 * cloud serves their data points.
 */
public class XLinkCoreOperationHandlerInterceptor implements OperationHandlerInterceptor {

    @Override
    public boolean handleOperationRequest(int type, OperationRequest request, OperationResponse response) {
        // The REQUEST_TYPE_* constants come from OperationHandlerInterceptor; a type not listed
        // falls to default and gets the same 400105 error as the refused ones, so the code alone
        // does not tell an unknown type from a refused one.
        switch (type) {
            case REQUEST_TYPE_GET_CLIENT_INFO:
                handleGetClientInfo(request, response);
                break;
            case REQUEST_TYPE_PAIR_DEVICE:
                handlePairingDevice(request, response);
                break;
            case REQUEST_TYPE_LOCAL_SET_DPS:
                handleLocalSetDataPoint(request, response);
                break;
            case REQUEST_TYPE_LOCAL_GET_DPS:
                handleLocalGetDataPoint(request, response);
                break;
            case REQUEST_TYPE_LOCAL_PROBE_DPS:
                handleLocalProbeDataPoint(request, response);
                break;
            case REQUEST_TYPE_LOCAL_OPEN_SESSION:
                handleLocalOpenSession(request, response);
                break;
            case REQUEST_TYPE_LOCAL_GET_TICKET:
                handleLocalGetTicket(request, response);
                break;
            case REQUEST_TYPE_CLOUD_SET_DPS:
                handleCloudSetDataPoint(request, response);
                break;
            case REQUEST_TYPE_CLOUD_GET_DPS:
                handleCloudGetDataPoint(request, response);
                break;
            case REQUEST_TYPE_CLOUD_PROBE_DPS:
                handleCloudProbeDataPoint(request, response);
                break;
            case REQUEST_TYPE_CLOUD_OPEN_SESSION:
                // Open and close reach the same private handler; true builds an open-session task
                // and false a close-session task.
                handleCloudSession(request, response, true);
                break;
            case REQUEST_TYPE_CLOUD_CLOSE_SESSION:
                handleCloudSession(request, response, false);
                break;
            case REQUEST_TYPE_CLOUD_GET_TICKET:
                handleCloudGetTicket(request, response);
                break;
            case REQUEST_TYPE_CLOUD_SUBSCRIBE_DEVICE:
                handleCloudSubscribeDevice(request, response);
                break;
            default:
                response.exception = new XLinkCoreException("action not supported", 400105);
                break;
        }
        // True once a handler set either a task or an exception, so a refusal still counts as
        // handled; false only when neither field was filled.
        return response.task != null || response.exception != null;
    }

    /**
     * The single object must be a String client address, or the cast throws ClassCastException;
     * the listener expects one XLinkCoreDevice.
     */
    public void handleGetClientInfo(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkLocalGetClientInfoTask.newBuilder()
                .setClientAddress((String) request.getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }

    public void handlePairingDevice(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        // response.task stays null; the exception alone makes handleOperationRequest return true.
        response.exception = new XLinkCoreException("action not supported", 400105);
    }

    public void handleLocalSetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.exception = new XLinkCoreException("action not supported", 400105);
    }

    public void handleLocalGetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.exception = new XLinkCoreException("action not supported", 400105);
    }

    public void handleLocalProbeDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.exception = new XLinkCoreException("action not supported", 400105);
    }

    public void handleLocalOpenSession(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.exception = new XLinkCoreException("action not supported", 400105);
    }

    /**
     * Getting a ticket over the local network is built as a task, unlike the other local requests;
     * the listener receives the ticket as a byte array.
     */
    public void handleLocalGetTicket(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkLocalGetTicketTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(byte[].class))
                .build();
    }

    /**
     * The single object is cast to List<XLinkDataPoint> unchecked, so a list of the wrong element
     * type is not caught here; the listener is told of the device, not of the points.
     */
    public void handleCloudSetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkCloudSetTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setDataPoints((List<XLinkDataPoint>) request.getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }

    /**
     * No points are selected; the listener receives the list of data points the cloud returns.
     */
    public void handleCloudGetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkCloudGetTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))
                .build();
    }

    /**
     * The single object is an int[] of data point indexes; template mode is on only when
     * request.arg equals 1, so arg 0 or 2 both leave it off.
     */
    public void handleCloudProbeDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkCloudProbeTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setDpIndexs((int[]) request.getSingleObject())
                .setDpTemplate(request.arg == 1)
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))
                .build();
    }

    /**
     * Same shape as the local ticket request but through the cloud; the ticket arrives as a byte
     * array.
     */
    public void handleCloudGetTicket(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkCloudGetTicketTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(byte[].class))
                .build();
    }

    /**
     * The ticket comes from the request's params under KEY_TICKET, not from the single object, and
     * is cast to byte[].
     */
    public void handleCloudSubscribeDevice(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        response.task = XLinkCoreSubscribeCombineTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setTicket((byte[]) request.getParam(OperationRequest.KEY_TICKET))
                .setListener(request.getSingleTypeTaskListener(XLinkCoreSubscribeResult.class))
                .build();
    }

    /**
     * Private and reached only through the open and close cases of the switch.
     */
    private void handleCloudSession(@NotNull OperationRequest request, @NotNull OperationResponse response, boolean open) {
        response.task = XLinkCloudSessionTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setOpen(open)
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }
}
