/*
 * OTA message whose upgrading field reuses the nested progress type from AliPushOtaUpdateMessage,
 * while items has its own type with status and user fields.
 */
package cn.aldevia.vatti.bean.alipush;

public class AliPushOtaOtherUpdateMessage {

    public String time;
    /**
     * A boxed Long, so it can be null, unlike a primitive.
     */
    public Long timeLong;
    public String deviceName;
    public String productKey;
    public String deviceId;

    public AliPushOtaUpdateMessage.ItemsBean.UpgradingBean upgrading;

    public ItemsBean items;

    public static class ItemsBean {

        public String status;
        public String userId;
        public String userPhone;

    }


}
