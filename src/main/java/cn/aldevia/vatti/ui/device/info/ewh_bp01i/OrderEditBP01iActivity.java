package cn.aldevia.vatti.ui.device.info.ewh_bp01i;

import cn.aldevia.vatti.ui.device.info.ewh_dde60.OrderEditDDE60Activity;

/**
 * BP01i 预约编辑：与 DDE60 相同的预约数据点（order1-5、order_w1-5、order_switch、setTemp）与页面，
 * 由 OrderSettingBP01iActivity 以同样的 extras（isEdit、json）打开
 */
public class OrderEditBP01iActivity extends OrderEditDDE60Activity {
}
