package cn.aldevia.vatti.ui.device.info.whf_bc1i;

import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new.DeviceInfoWaterHeaterGAS_H1BNewActivity;

/**
 * BC1i/TC1i 壁挂炉控制页：与 H1B（新版）共用页面与逻辑，节能外出/睡眠等按产品区分的功能由父类按 productKey 显示
 */
public class DeviceInfoWaterHeaterGAS_BC1iActivity extends DeviceInfoWaterHeaterGAS_H1BNewActivity {
}
