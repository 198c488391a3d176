package cn.aldevia.restful;

/**
 * Enums of the plugin APIs; each carries its numeric value on the wire (getValue), which
 * PluginEnumJsonAdapter reads and writes.
 */
public class XLinkRestfulPluginEnum {

    /**
     * Who a feedback came from.
     */
    public enum IdentitySource {
        ;

        /**
         * Set once per constant. The wire uses this number, not ordinal().
         */
        private final int mValue;

        IdentitySource(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Processing state of a feedback.
     */
    public enum ProcessedStatus {
        ;

        private final int mValue;

        ProcessedStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * This class is only a namespace for the nested enums and is never instantiated.
     */
    private XLinkRestfulPluginEnum() {
    }
}
