/*
 * Routes device operations for sub devices through their gateway. Each handler first resolves a
 * gateway tag from the device tag; a null result means an ordinary device, and the superclass
 * handler runs. For a sub device, the gateway's inner device must exist and be locally connected.
 * Otherwise response.exception is set and no task is created. When the gateway is usable,
 * response.task becomes a gateway task that talks to the gateway and targets the sub device. The
 * data point operations also require the gateway's proxy communication flag, falling back to the
 * superclass when it is absent. Cloud ticket requests are always refused for sub devices.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetClientInfoTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalOpenSessionTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalProbeDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalSetDataPointTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayPairSubDeviceTask;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class XLinkGatewayOperationHandlerInterceptor extends XLinkCoreOperationHandlerInterceptor {

    private static final String TAG = "XLinkGatewayOperationHandlerInterceptor";

    @Override
    public void handleLocalOpenSession(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        // A non-null gateway tag is what marks the device as a sub device in every handler here.
        if (gatewayDevTag != null) {
            XLog.d(TAG, "device=" + devTag + " is sub device and try local session via gateway=" + gatewayDevTag);
            XLinkInnerDevice gatewayInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayInnerDevice != null && gatewayInnerDevice.isLocalConnected()) {
                // The gateway's inner device is the channel and the sub device is the target. The
                // listener is typed to the open-session result.
                response.task = XLinkGatewayLocalOpenSessionTask.newBuilder()
                        .setCoreDevice(gatewayInnerDevice)
                        .setTargetDevice(xLinkCoreDevice)
                        .setListener(request.getSingleTypeTaskListener(XLinkCoreOpenLocalSessionResult.class))
                        .build();
            } else {
                // Only the exception is set here, so the caller receives no task for an offline or
                // unknown gateway.
                response.exception = new XLinkCoreException("gateway not exist", 400405);
            }
        } else {
            super.handleLocalOpenSession(request, response);
        }
    }

    @Override
    public void handlePairingDevice(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        if (gatewayDevTag != null) {
            XLog.d(TAG, "device=" + devTag + " is sub device and try local pair via gateway=" + gatewayDevTag);
            XLinkInnerDevice gatewayInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            // The sub device is resolved before the gateway is checked. A missing sub device is
            // reported with getXDevice's exception even when the gateway is also offline.
            XDevice subDev = getXDevice(xLinkCoreDevice, response);
            if (subDev != null) {
                if (gatewayInnerDevice != null && gatewayInnerDevice.isLocalConnected()) {
                    response.task = XLinkGatewayPairSubDeviceTask.newBuilder()
                            .setXDevice(gatewayInnerDevice)
                            .setTargetDevice(subDev)
                            .setListener(request.getSingleTypeTaskListener(XDevice.class))
                            .build();
                } else {
                    // The sub device was found but its gateway is missing or not locally
                    // connected.
                    response.exception = new XLinkCoreException(400401);
                }
            }
        } else {
            super.handlePairingDevice(request, response);
        }
    }

    @Override
    public void handleCloudGetTicket(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        if (gatewayDevTag != null) {
            XLog.d(TAG, "sub device needn't get ticket for pairing just wait gateway local connected");
            // Sub devices get an exception without any cloud call; pairing for them goes through
            // handlePairingDevice once the gateway is local.
            response.exception = new XLinkCoreException("unsupport excetion", 400105);
        } else {
            super.handleCloudGetTicket(request, response);
        }
    }

    @Override
    public void handleLocalSetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayInnerDevice != null && gatewayInnerDevice.isLocalConnected()) {
                // Gateways without proxy support fall through to the base handler with the sub
                // device request unchanged.
                if (isGatewaySupportProxyCommunication(gatewayInnerDevice)) {
                    response.task = XLinkGatewayLocalSetDataPointTask.newBuilder()
                            .setCoreDevice(gatewayInnerDevice)
                            .setTargetDevice(xLinkCoreDevice)
                            .setDataPoints((List<XLinkDataPoint>) request.getSingleObject())
                            .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                            .build();
                } else {
                    super.handleLocalSetDataPoint(request, response);
                }
            } else {
                response.exception = new XLinkCoreException(400401);
            }
        } else {
            super.handleLocalSetDataPoint(request, response);
        }
    }

    @Override
    public void handleLocalGetDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayInnerDevice != null && gatewayInnerDevice.isLocalConnected()) {
                if (isGatewaySupportProxyCommunication(gatewayInnerDevice)) {
                    response.task = XLinkGatewayLocalGetDataPointTask.newBuilder()
                            .setCoreDevice(gatewayInnerDevice)
                            .setTargetDevice(xLinkCoreDevice)
                            .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))
                            .build();
                } else {
                    super.handleLocalGetDataPoint(request, response);
                }
            } else {
                response.exception = new XLinkCoreException(400401);
            }
        } else {
            super.handleLocalGetDataPoint(request, response);
        }
    }

    @Override
    public void handleLocalProbeDataPoint(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        String devTag = xLinkCoreDevice.getDeviceTag();
        String gatewayDevTag = GatewayCoreDeviceHelper.getGatewayDevTagBySubDevTag(devTag);
        if (gatewayDevTag != null) {
            XLinkInnerDevice gatewayInnerDevice = XLinkDeviceManager.getInstance().getInnerDevice(gatewayDevTag);
            if (gatewayInnerDevice != null && gatewayInnerDevice.isLocalConnected()) {
                if (isGatewaySupportProxyCommunication(gatewayInnerDevice)) {
                    response.task = XLinkGatewayLocalProbeDataPointTask.newBuilder()
                            .setCoreDevice(gatewayInnerDevice)
                            .setTargetDevice(xLinkCoreDevice)
                            .setDpIndexs((int[]) request.getSingleObject())
                            .setDpTemplate(request.arg == 1)
                            .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))
                            .build();
                } else {
                    super.handleLocalProbeDataPoint(request, response);
                }
            } else {
                response.exception = new XLinkCoreException(400401);
            }
        } else {
            super.handleLocalProbeDataPoint(request, response);
        }
    }

    @Override
    public void handleGetClientInfo(@NotNull OperationRequest request, @NotNull OperationResponse response) {
        // No sub device or gateway check is made: every client info request gets the gateway task,
        // and the single object must be the client address String.
        response.task = XLinkGatewayLocalGetClientInfoTask.newBuilder()
                .setClientAddress((String) request.getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }

    /**
     * Uses the core device directly when it is already an XDevice; otherwise looks it up by tag.
     * On a null result it sets exception 400405 on the response and returns null, so the caller
     * builds no task.
     */
    private XDevice getXDevice(XLinkCoreDevice xLinkCoreDevice, @NotNull OperationResponse response) {
        XDevice subDev;
        if (xLinkCoreDevice instanceof XDevice) {
            subDev = (XDevice) xLinkCoreDevice;
        } else {
            subDev = XLinkDeviceManager.getInstance().getDevice(xLinkCoreDevice.getDeviceTag());
        }

        if (subDev == null) {
            response.exception = new XLinkCoreException(400405);
        }

        return subDev;
    }

    private boolean isGatewaySupportProxyCommunication(@NotNull XLinkCoreDevice gatewayDevice) {
        boolean supported = false;
        // Reduces the gateway's supported flags to a communication value. Only 1 counts as proxy
        // support; 0, 2 or any other value returns false.
        int flag = GatewayCoreDeviceHelper.getSupportedFlag4Communication(gatewayDevice.getSupportedFlag());
        if (flag == 1) {
            supported = true;
        }
        return supported;
    }
}
