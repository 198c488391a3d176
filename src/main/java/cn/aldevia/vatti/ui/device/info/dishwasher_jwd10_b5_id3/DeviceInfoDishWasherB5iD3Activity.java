package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10_b5_id3;

import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a7.DeviceInfoDishWasherA7ForVcooActivity;

/**
 * B5 / iD3 洗碗机控制页：与 A7 洗碗机页相同的面板与点位（B5 的点位是 A7 的子集）
 */
public class DeviceInfoDishWasherB5iD3Activity extends DeviceInfoDishWasherA7ForVcooActivity {
}
