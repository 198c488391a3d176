/*
 * Obtains one sub-device's ticket bytes from its gateway, either locally or from the cloud. The
 * constructor copies the builder's target device into mSubDevice. doLocal and doCloud each build a
 * lower-level task that asks only for that device's ticket. Both completion handlers pass the raw
 * ticket list to setTaskResult. That method parses it and looks for the entry whose MAC and
 * product id match the target. A matching non-empty ticket becomes the result, and every other
 * outcome becomes an error carrying code 400316.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudGetSubDeviceTicketTask;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetSubDeviceTicketTask;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceTicketInfo;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreSubDeviceTicketResult;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewayWithTargetDeviceSendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 从网关或者平台获取子设备的ticket
 */
public class XLinkGatewayGetSubDeviceTicketTask extends XLinkGatewayWithTargetDeviceSendPolicyTask<byte[]> {
  private static final String TAG = "XLinkGatewayGetSubDeviceTicketTask";

  /**
   * Set once in the constructor and read by doLocal, doCloud and setTaskResult.
   */
  private XLinkCoreDevice mSubDevice;

  public static final class Builder extends XLinkGatewayWithTargetDeviceSendPolicyTask.Builder<XLinkGatewayGetSubDeviceTicketTask, Builder, byte[]> {
    private Builder() {
    }

    @Override
    public XLinkGatewayGetSubDeviceTicketTask build() {
      return new XLinkGatewayGetSubDeviceTicketTask(this);
    }
  }

  public XLinkGatewayGetSubDeviceTicketTask(Builder builder) {
    super(builder);
    mSubDevice = builder.getTargetDevice();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Parses the list before the size check, then takes the first entry matching the target and
   * returns, ignoring later entries. Example: if entries A and B come back and only B matches with
   * a non-empty ticket, B's ticket is the result. If B's ticket were empty, the task would fail
   * instead.
   */
  private void setTaskResult(List<SubDeviceTicketInfo> result, int errorCode) {
    List<XLinkCoreSubDeviceTicketResult> subDevicesTicketList = GatewayCoreDeviceHelper.parseSubDeviceTicketPacket(result);
    // Checks the raw list, not the parsed one. If parsing a non-empty list yields no match, the
    // loop finds nothing and the same error is raised below.
    if (result.size() == 0) {
      setError(new XLinkCoreException("get ticket success but result is null", errorCode));
      return;
    }
    for (XLinkCoreSubDeviceTicketResult subDeviceTicket : subDevicesTicketList) {
      // Arrays.equals compares the MAC bytes by content, whereas == on arrays would compare
      // references.
      if (Arrays.equals(subDeviceTicket.getMac(), mSubDevice.getMac()) &&
          subDeviceTicket.getPid().equals(mSubDevice.getProductId())) {
        // A match with an empty ticket fails with the given error code.
        if (!CommonUtil.isEmpty(subDeviceTicket.getTicket())) {
          setResult(CommonUtil.emptyByteArrayIfNull(subDeviceTicket.getTicket()));
        } else {
          setError(new XLinkCoreException("get ticket success but ticket is empty", errorCode));
        }
        return;
      }
    }
    // No entry matched both the MAC and the product id.
    setError(new XLinkCoreException("get ticket success but result is null", errorCode));
  }

  @NotNull
  @Override
  public Task doLocal(@NotNull XLinkCoreDevice device) {
    // The singleton list limits the request to this one sub-device.
    Task task = XLinkGatewayLocalGetSubDeviceTicketTask.newBuilder()
        .setTargetDevices(Collections.singletonList(mSubDevice))
        .setCoreDevice(device)
        .setListener(new TaskListenerAdapter<List<SubDeviceTicketInfo>>() {
          @Override
          public void onError(Task<List<SubDeviceTicketInfo>> task, Throwable e) {
            setError(e);
          }

          @Override
          public void onComplete(Task<List<SubDeviceTicketInfo>> task, List<SubDeviceTicketInfo> result) {
            // The local and cloud paths both use 400316 as the code for a missing or empty ticket.
            setTaskResult(result, 400316);
          }
        })
        .build();
    return task;
  }

  @NotNull
  @Override
  public Task doCloud(@NotNull XLinkCoreDevice device) {
    Task task = XLinkGatewayCloudGetSubDeviceTicketTask.newBuilder()
        .setTargetDevices(Collections.singletonList(mSubDevice))
        .setCoreDevice(device)
        .setListener(new TaskListenerAdapter<List<SubDeviceTicketInfo>>() {
          @Override
          public void onError(Task<List<SubDeviceTicketInfo>> task, Throwable e) {
            setError(e);
          }

          @Override
          public void onComplete(Task<List<SubDeviceTicketInfo>> task, List<SubDeviceTicketInfo> result) {
            setTaskResult(result, 400316);
          }
        })
        .build();
    return task;
  }
}
