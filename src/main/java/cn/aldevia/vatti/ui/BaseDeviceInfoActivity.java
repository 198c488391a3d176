package cn.aldevia.vatti.ui;

import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

/**
 * 设备控制页基类：设备信息、数据点、在线状态、sendData* 指令与故障弹框都来自 BaseActivity，
 * 控制页的 Persenter 为 DevicePersenter
 */
public abstract class BaseDeviceInfoActivity extends BaseActivity<DevicePersenter> {
}
