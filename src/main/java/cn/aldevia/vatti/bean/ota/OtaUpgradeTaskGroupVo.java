/*
 * Groups upgrade tasks into separate MCU and Wi-Fi lists; either list may be null.
 */
package cn.aldevia.vatti.bean.ota;

import java.util.List;

public class OtaUpgradeTaskGroupVo {
    public List<OtaUpgradeTaskBean> mcu;
    public List<OtaUpgradeTaskBean> wifi;
}
