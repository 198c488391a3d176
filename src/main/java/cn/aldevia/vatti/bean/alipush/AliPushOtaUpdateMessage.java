/*
 * OTA update message nested as items, then upgrading, then one WifiBean each for wifi and mcu,
 * holding schedule, firmware and hardware versions and upgrade status.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushOtaUpdateMessage {

    public long gmtCreate;
    public String time;
    /**
     * A boxed Long, so a missing value stays null, while the primitive gmtCreate defaults to 0.
     */
    public Long timeLong;
    public String productKey;
    public String deviceId;
    public String deviceName;
    public String messageId;
    public ItemsBean items;

    public static class ItemsBean {

        public UpgradingBean upgrading;

        public static class UpgradingBean {

            public WifiBean wifi;
            /**
             * The mcu entry reuses WifiBean, so both parts have the same four fields.
             */
            public WifiBean mcu;

            public static class WifiBean {

                public String schedule;
                public String fwVer;
                public String upgradeStatus;
                public String hwVer;
            }
        }
    }
}
