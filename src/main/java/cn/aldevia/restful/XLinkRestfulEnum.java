package cn.aldevia.restful;

/**
 * Enums of the REST API; each carries the value it has on the wire (getValue), which the Gson
 * adapters of ApplicationEnumJsonAdapter read and write.
 */
public class XLinkRestfulEnum {

    /**
     * Authority a user has on a device: read, write or both.
     */
    public enum DeviceAuthority {
        /**
         * The values equal the constant names, but the wire still uses getValue(), not name().
         */
        R("R"),
        W("W"),
        RW("RW");

        /**
         * Set once per constant. getValue() is what the adapters use, never name() or ordinal().
         */
        private final String mValue;

        DeviceAuthority(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Sort order of a query.
     */
    public enum Sort {
        ;

        private final String mValue;

        Sort(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Where a user account came from.
     */
    public enum UserSource {
        /**
         * The numbers have gaps (there is no 1, 3 or 7 to 9), so ordinal() differs from
         * getValue(). WEIBO has ordinal 2 but value 5, so always map by getValue().
         */
        ANDROID(2),
        QQ(4),
        WEIBO(5),
        WEIXIN(6),
        OTHER(10);

        private final int mValue;

        UserSource(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * State of a user account.
     */
    public enum UserStatus {
        ;

        private final int mValue;

        UserStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Language of a user.
     */
    public enum LocalLang {
        ;

        private final String mValue;

        LocalLang(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Operating system of a client.
     */
    public enum OperateSystem {
        ;

        private final String mValue;

        OperateSystem(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a user message.
     */
    public enum MessageType {
        ;

        private final int mValue;

        MessageType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * How a message is delivered.
     */
    public enum MessageInformType {
        ;

        private final int mValue;

        MessageInformType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * How a device is shared: to an account or by QR code.
     */
    public enum ShareMode {
        /**
         * The wire values are lower case and differ from name(): QR_CODE is sent as "qrcode".
         */
        ACCOUNT("account"),
        QR_CODE("qrcode");

        private final String mValue;

        ShareMode(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * State of a device share invitation.
     */
    public enum ShareStatus {
        /**
         * Each status goes on the wire as its lower-case string, for example OVERTIME as
         * "overtime", never as an ordinal.
         */
        PENDING("pending"),
        ACCEPT("accept"),
        DENY("deny"),
        OVERTIME("overtime"),
        CANCEL("cancel"),
        INVALID("invalid"),
        UNSUBSCRIBED("unsubscribed");

        private final String mValue;

        ShareStatus(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Role of a user on a subscribed device; 0 is its administrator.
     */
    public enum DeviceSubscribeRole {
        /**
         * Value 0 is ADMIN, so a role sent as 0 means administrator, not "unset".
         */
        ADMIN(0),
        USER(1);

        private final int mValue;

        DeviceSubscribeRole(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * How a user came to subscribe a device.
     */
    public enum SubscribeSource {
        /**
         * Only UNKNOWN(0) is defined, so any other number on the wire has no constant here.
         */
        UNKNOWN(0);

        private final int mValue;

        SubscribeSource(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Value type of a data point as the cloud names it.
     */
    public enum DataPointType {
        /**
         * No type has the value 2, so ordinal and value part ways after BOOLEAN. SHORT has ordinal
         * 1 but value 3, and U_INT has ordinal 7 but value 9.
         */
        BOOLEAN(1),
        SHORT(3),
        INT(4),
        FLOAT(5),
        STRING(6),
        BYTE_ARRAY(7),
        U_SHORT(8),
        U_INT(9);

        private final int mValue;

        DataPointType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Who created a data point.
     */
    public enum CreatorType {
        ;

        private final int mValue;

        CreatorType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Where a data point value comes from.
     */
    public enum DataPointSource {
        /**
         * As with SubscribeSource, only the value 0 has a constant.
         */
        UNKNOWN(0);

        private final int mValue;

        DataPointSource(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Owner kind of a resource.
     */
    public enum OwnerType {
        ;

        private final int mValue;

        OwnerType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a notification.
     */
    public enum NotifyType {
        ;

        private final int mValue;

        NotifyType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a broadcast message.
     */
    public enum BroadcastMessageType {
        ;

        private final int mValue;

        BroadcastMessageType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Action of a broadcast message.
     */
    public enum BroadcastActionType {
        ;

        private final int mValue;

        BroadcastActionType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * OAuth version of a third-party login.
     */
    public enum OauthVersion {
        ;

        private final String mValue;

        OauthVersion(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a home.
     */
    public enum HomeType {
        ;

        private final int mValue;

        HomeType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Role of a user in a home.
     */
    public enum HomeUserType {
        ;

        private final int mValue;

        HomeUserType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * State of a home invitation.
     */
    public enum InvitationStatus {
        ;

        private final int mValue;

        InvitationStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a home inbox message.
     */
    public enum InboxMessageType {
        ;

        private final int mValue;

        InboxMessageType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Who created a home inbox message.
     */
    public enum MessageCreatorType {
        ;

        private final int mValue;

        MessageCreatorType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Kind of a home invitation.
     */
    public enum InvitationType {
        ;

        private final int mValue;

        InvitationType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Role of a user in a plugin.
     */
    public enum PluginRole {
        ;

        private final int mValue;

        PluginRole(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Time step of a data statistic.
     */
    public enum StatisticFineness {
        ;

        private final int mValue;

        StatisticFineness(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Aggregation of a data statistic.
     */
    public enum StatisticMode {
        ;

        private final int mValue;

        StatisticMode(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * What opening a push message does.
     */
    public enum PushMessageOpenType {
        ;

        private final String mValue;

        PushMessageOpenType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * How a push message is shown.
     */
    public enum PushMessageNotifyType {
        ;

        private final String mValue;

        PushMessageNotifyType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * This class is only a namespace for the nested enums and is never instantiated.
     */
    private XLinkRestfulEnum() {
    }
}
