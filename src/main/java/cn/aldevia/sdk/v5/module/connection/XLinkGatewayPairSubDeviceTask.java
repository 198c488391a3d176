/*
 * Pairs a sub-device with a gateway, using a cloud or local lower-level task chosen by the parent
 * send policy. The constructor captures the target sub-device. Both paths send errors to setError.
 * On success, both set this task's result to that same target instead of the XLinkCoreDevice that
 * the inner task returns.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudPairDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalPairDeviceTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkGatewayWithTargetDeviceSendPolicyTask;
import org.jetbrains.annotations.NotNull;

public class XLinkGatewayPairSubDeviceTask extends XLinkGatewayWithTargetDeviceSendPolicyTask<XDevice> {
  private static final String TAG = "XLinkGatewayPairSubDeviceTask";

  public static final class Builder extends XLinkGatewayWithTargetDeviceSendPolicyTask.Builder<XLinkGatewayPairSubDeviceTask, Builder, XDevice> {
    /**
     * Private, so builders come only from newBuilder.
     */
    private Builder() {
    }

    @Override
    public XLinkGatewayPairSubDeviceTask build() {
      return new XLinkGatewayPairSubDeviceTask(this);
    }
  }

  /**
   * Passed as the target to both inner pair tasks and returned as this task's result.
   */
  private XDevice mSubDevice;

  public XLinkGatewayPairSubDeviceTask(Builder builder) {
    super(builder);
    this.mSubDevice = builder.getTargetDevice();
    setTaskName(TAG);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @NotNull
  @Override
  public Task doCloud(@NotNull XLinkCoreDevice device) {
    return XLinkGatewayCloudPairDeviceTask.newBuilder()
        .setCoreDevice(device)
        .setTargetDevice(mSubDevice)
        .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
          @Override
          public void onError(Task<XLinkCoreDevice> task, Throwable e) {
            setError(e);
          }

          @Override
          public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice result) {
            // The inner result is ignored, and callers receive the XDevice object they supplied.
            setResult(mSubDevice);
          }
        })
        .build();
  }

  @NotNull
  @Override
  public Task doLocal(@NotNull XLinkCoreDevice device) {
    return XLinkGatewayLocalPairDeviceTask.newBuilder()
        .setCoreDevice(device)
        .setTargetDevice(mSubDevice)
        .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
          @Override
          public void onError(Task<XLinkCoreDevice> task, Throwable e) {
            setError(e);
          }

          @Override
          public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice result) {
            // Same success handling as the cloud path, so the caller sees one result whichever
            // path the policy chose.
            setResult(mSubDevice);
          }
        })
        .build();
  }
}
