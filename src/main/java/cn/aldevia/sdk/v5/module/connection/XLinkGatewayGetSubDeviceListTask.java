/*
 * Fetches a gateway's sub-device list over either the local link or the cloud, depending on which
 * of doLocal and doCloud the parent send-policy task calls. Each method builds a lower-level list
 * task for the given gateway device and returns it without starting it. The task's listener copies
 * the outcome into this task: an error goes to setError and the list goes to setResult, with a
 * debug log in both cases.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudGetDeviceListTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetDeviceListTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

public class XLinkGatewayGetSubDeviceListTask extends XLinkGatewaySendPolicyTask<List<XLinkCoreDevice>> {
  private static final String TAG = "XLinkGatewayGetSubDeviceListTask";

  public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayGetSubDeviceListTask, Builder, List<XLinkCoreDevice>> {
    /**
     * Private, so builders come only from newBuilder.
     */
    private Builder() {
    }

    @Override
    public XLinkGatewayGetSubDeviceListTask build() {
      return new XLinkGatewayGetSubDeviceListTask(this);
    }
  }

  public XLinkGatewayGetSubDeviceListTask(Builder builder) {
    super(builder);
    setTaskName(TAG);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @NotNull
  @Override
  public Task doLocal(@NotNull XLinkCoreDevice device) {
    // The listener bridges the inner task to this one, so this task finishes exactly when the
    // inner local task reports.
    Task task = XLinkGatewayLocalGetDeviceListTask.newBuilder()
        .setCoreDevice(device)
        .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
          @Override
          public void onError(Task<List<XLinkCoreDevice>> task, Throwable e) {
            XLog.d(TAG, "getSubDevicesLocal onFail:" + e.getMessage());
            setError(e);
          }

          @Override
          public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
            // Logs the full list contents through Arrays.toString on the list's array.
            XLog.d(TAG, "getSubDevicesLocal success: result = " + "[" + Arrays.toString(result.toArray()) + "]");
            setResult(result);
          }
        })
        .build();
    return task;
  }

  @NotNull
  @Override
  public Task doCloud(@NotNull XLinkCoreDevice device) {
    // Mirrors doLocal but uses the cloud list task, so both paths give this task the same result
    // type.
    Task task = XLinkGatewayCloudGetDeviceListTask.newBuilder()
        .setCoreDevice(device)
        .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
          @Override
          public void onError(Task<List<XLinkCoreDevice>> task, Throwable e) {
            XLog.d(TAG, "getSubDevicesCloud onFail:" + e.getMessage());
            setError(e);
          }

          @Override
          public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
            XLog.d(TAG, "getSubDevicesCloud success: result = " + "[" + Arrays.toString(result.toArray()) + "]");
            setResult(result);
          }
        })
        .build();
    return task;
  }
}
