/*
 * Connects a device through the task framework and finishes at once if the device already has the
 * kind of connection the flags ask for. Otherwise it asks the device manager to connect and waits
 * for a state change. execute resolves the flags, which are either given, saved for the device's
 * tag, or a default, and stores them back in the manager under that tag. onStart registers a
 * listener that checks again each time the builder's device reports CONNECTED, and onStop removes
 * it. The builder holds the device and the flags, and static accessors let the inner listener read
 * them.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.util.DeviceHelper;

public class XLinkConnectDeviceTask extends XLinkTask<XDevice> {
  private static final String TAG = "XLinkConnectDeviceTask";
  /**
   * Sentinel meaning no flags were chosen, so connectDevice falls back to the saved flags or the
   * default.
   */
  private static final int UNSET_FLAGS = -1;

  /**
   * One listener instance per task, so onStop removes the same object that onStart added.
   */
  private final DeviceStateListenerImpl deviceStateListener = new DeviceStateListenerImpl();

  public static class Builder extends Task.Builder<XLinkConnectDeviceTask, Builder, XDevice> {
    private XDevice device;
    //连接类型 连接本地还是服务器等
    private int connectionFlags = UNSET_FLAGS;

    public Builder() {
      setTimeout(30000);
    }

    public static XDevice getDevice(Builder builder) {
      return builder.device;
    }

    public static int getConnectionFlags(Builder builder) {
      return builder.connectionFlags;
    }

    public Builder setConnectionFlags(int connectionFlags) {
      this.connectionFlags = connectionFlags;
      return this;
    }

    public Builder setXDevice(XDevice device) {
      // The device is first passed through DeviceHelper against the device manager, and whatever
      // that returns is what connectDevice and the listener later read.
      this.device = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
      return this;
    }

    @Override
    public XLinkConnectDeviceTask build() {
      return new XLinkConnectDeviceTask(this);
    }
  }

  /**
   * Lets the inner listener run connectDevice again. The flags it returns are discarded there.
   */
  public static int connectWithFlags(XLinkConnectDeviceTask task, int flags, XDevice device) {
    return task.connectDevice(flags, device);
  }

  @Override
  public void execute() throws Exception {
    // 默认设置为device的定义的连接方式
    Builder builder = (Builder) getBuilder();
    // Reads the builder's device without a null check. onStart reports error 400405 when the
    // builder has no device.
    int flags = connectDevice(Builder.getConnectionFlags(builder), Builder.getDevice(builder));
    // Saves the resolved flags, so a later task for the same tag with unset flags reuses them
    // instead of the default.
    XLinkDeviceManager.getInstance().setDeviceConnectionFlags(Builder.getDevice(builder).getDeviceTag(), flags);
  }

  @Override
  public void onStart(Task<XDevice> task) {
    super.onStart(task);
    if (Builder.getDevice((Builder) getBuilder()) == null) {
      setError(new XLinkCoreException(400405));
    }
    // Registered even after the 400405 error above. onStop removes it in either case.
    XLinkDeviceManager.getInstance().addDeviceStateListener(deviceStateListener);
  }

  @Override
  public void onStop(Task<XDevice> task, Task.Result<XDevice> result) {
    XLinkDeviceManager.getInstance().removeDeviceStateListener(deviceStateListener);
  }

  private XLinkConnectDeviceTask(Builder builder) {
    super(builder);
  }

  public static Task.Builder getTaskBuilder(XLinkConnectDeviceTask task) {
    return task.getBuilder();
  }

  /**
   * Returns the resolved flags on every path. On each path it either completes the task with
   * setResult(device) or asks the manager to connect. Example: flags unset and no saved entry
   * gives 12, which sets bits 4 and 8, so both local and cloud are requested. Both states must
   * then be CONNECTED, or a connect is requested with 12.
   */
  private int connectDevice(int flags, XDevice device) {
    // 1. 未指定连接方式时使用已保存的配置, 没有配置则默认进行全连接; 2. 选择了 local cloud, 根据选择的连接方式进行判断; 3. 不选择 local cloud, 就查看设备的连接状态
    if (flags == UNSET_FLAGS) {
      if (XLinkDeviceManager.getInstance().containsKey(device.getDeviceTag())) {
        flags = XLinkDeviceManager.getInstance().getDeviceConnectionFlag(device.getDeviceTag());
      } else {
        flags = 12;
      }
    }
    // Bit 4 or bit 1 requests local, and bit 8 or bit 2 requests cloud. For example, flags 1 is
    // local only and flags 10 is cloud only.
    boolean localConnected = (flags & 4) > 0 || (flags & 1) > 0;
    boolean cloudConnected = (flags & 8) > 0 || (flags & 2) > 0;
    XLog.d(TAG, null, device.getDeviceTag(), " requests to connect with localConnected=", localConnected, ",cloudConnected=", cloudConnected);
    // Flags with none of the four bits, such as 0, fall to the last branch, where only the overall
    // connection state counts.
    if (localConnected && cloudConnected) {
      // 要求双连接
      if (device.getCloudConnectionState() == XDevice.State.CONNECTED &&
          device.getLocalConnectionState() == XDevice.State.CONNECTED) {
        setResult(device);
        return flags;
      }
    } else if (localConnected) {
      // 要求局域网连接
      if (device.getLocalConnectionState() == XDevice.State.CONNECTED) {
        setResult(device);
        return flags;
      }
    } else if (cloudConnected) {
      // 要求云连接
      if (device.getCloudConnectionState() == XDevice.State.CONNECTED) {
        setResult(device);
        return flags;
      }
    } else {
      // 不关心状态, 不选择 local cloud, 就查看设备的连接状态
      if (device.getConnectionState() == XDevice.State.CONNECTED) {
        setResult(device);
        return flags;
      }
    }

    // No result is set on this path. The task completes later, when the listener sees CONNECTED
    // and this method runs again and now matches.
    XLinkDeviceManager.getInstance().connectDevice(device, flags);
    return flags;
  }

  public class DeviceStateListenerImpl implements XLinkDeviceStateListener {
    private DeviceStateListenerImpl() {
    }

    @Override
    public void onDeviceStateChanged(XDevice device, XDevice.State state) {
      Builder builder = (Builder) getTaskBuilder(XLinkConnectDeviceTask.this);
      // Ignores events whose device tag differs from the builder's device.
      if (Builder.getDevice(builder).getDeviceTag().equals(device.getDeviceTag())) {
        if (state == XDevice.State.CONNECTED) {
          // Passes the builder's original flags, not the resolved ones, so unset flags are
          // resolved again from the entry that execute saved.
          connectWithFlags(XLinkConnectDeviceTask.this, Builder.getConnectionFlags(builder), Builder.getDevice(builder));
        }
      }
    }

    @Override
    public void onDeviceChanged(XDevice device, XDevice.Event event) {

    }
  }
}
