package cn.aldevia.vatti.ui.device.info.diswasher_all;

import cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7.DeviceInfoDishWasherV12A7ForVcooActivity;

/**
 * CV60 / A6S / B8 洗碗机控制页：与 V12A7 洗碗机页相同的面板、程序选择与点位
 */
public class DeviceInfoDishWasherAllForVcooActivity extends DeviceInfoDishWasherV12A7ForVcooActivity {
}
