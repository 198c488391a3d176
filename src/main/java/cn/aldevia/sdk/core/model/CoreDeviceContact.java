package cn.aldevia.sdk.core.model;

/**
 * Views of a device that the core and the device manager share.
 */
public class CoreDeviceContact {

    /**
     * Read access to the information the cloud keeps of a subscribed device.
     */
    public interface XLinkDeviceReader {
        /**
         * Implemented by XLinkCoreDevice; the device manager reads devices through this view.
         */
        int getDeviceId();

        String getMacAddress();

        String getProductId();

        boolean isActive();

        String getDeviceName();

        String getLastLogin();

        String getActiveDate();

        String getActiveCode();

        String getAuthorizeCode();

        String getMcuMod();

        String getMcuVersion();

        String getFirmwareMod();

        String getFirmwareVersion();

        /**
         * 0 means the user is the device's administrator.
         */
        int getRole();

        String getAuthority();

        String getSN();

        int getSubscriptionSource();

        String getSubscribedDate();

        String getSoftInitDate();

        boolean isGatewayDevice();

        int getGatewayId();
    }

    /**
     * Only a holder of nested types; never instantiated.
     */
    private CoreDeviceContact() {
    }
}
