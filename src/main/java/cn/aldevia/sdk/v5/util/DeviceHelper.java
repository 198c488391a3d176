/*
 * Static helpers that keep device objects consistent with the device manager and with cloud list
 * responses. Lookups by device tag let callers reuse the instance already registered in the
 * manager instead of a fresh copy. The parse methods build that tag from MAC and product id, fetch
 * or create an XDevice, and fill it through the matching merge method. The merge methods copy
 * response fields onto an existing core device in place and do nothing when either argument is
 * null; mergeDeviceState combines two connection states into one.
 */
package cn.aldevia.sdk.v5.util;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.restful.api.app.HomeApi;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.model.CoreDeviceContact;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;

public class DeviceHelper extends CoreDeviceHelper {

    /**
     * Response keys for the gateway flag and gateway id; the same two names end
     * DEVICE_LIST_FILTER.
     */
    public final static String[] gatewayKeys = {"is_gateway_device", "gateway_id"};

    /**
     * The fields of the subscribed device list that mergeSubscribedDevice reads.
     */
    public static final String[] DEVICE_LIST_FILTER = {"id", "mac", "name", "product_id", "is_active",
            "is_online", "last_login", "active_date", "active_code", "authorize_code", "mcu_mod",
            "mcu_version", "firmware_mod", "firmware_version", "sn", "role", "authority", "source",
            "subscribe_date", "soft_init_date", "is_gateway_device", "gateway_id"};

    /**
     * Returns the manager's instance with the same tag when one is registered, otherwise the
     * argument itself; a null argument comes back as null.
     */
    public static XDevice getDeviceIfExistInDeviceMgr(XDevice device) {
        if (device != null) {
            XDevice originDevice = XLinkDeviceManager.getInstance().getDevice(device.getDeviceTag());
            if (originDevice != null) {
                return originDevice;
            }
        }
        return device;
    }

    /**
     * CONNECTED outranks CONNECTING, which outranks everything else; for example, (DISCONNECTED,
     * CONNECTING) gives CONNECTING and (CONNECTING, CONNECTED) gives CONNECTED. Any other pair,
     * including nulls, gives DISCONNECTED, and argument order does not matter.
     */
    public static XDevice.State mergeDeviceState(XDevice.State stateA, XDevice.State stateB) {
        // 有一个已连接则为已连接
        if (stateA == XDevice.State.CONNECTED || stateB == XDevice.State.CONNECTED) {
            return XDevice.State.CONNECTED;
        }

        // 有一个连接中，则为连接中
        if (stateA == XDevice.State.CONNECTING || stateB == XDevice.State.CONNECTING) {
            return XDevice.State.CONNECTING;
        }

        return XDevice.State.DISCONNECTED;
    }

    /**
     * Copies the home-list fields onto the device. Fields this response does not carry (activation
     * and authorize codes, SN, subscribe and init dates, gateway data) keep their earlier values.
     */
    public static void mergeHomeDevice(XLinkCoreDevice coreDevice, HomeApi.HomeDevicesResponse.Device device) {
        if (coreDevice == null || device == null) {
            return;
        }
        {
            coreDevice.setDeviceId(device.id);
            coreDevice.setMacAddress(device.mac);
            coreDevice.setIsActive(device.isActive);
            coreDevice.setDeviceName(device.name);
            coreDevice.setLastLogin(device.lastLogin);
            coreDevice.setActiveDate(device.activeDate);
            coreDevice.setIsOnline(device.isOnline);
        }
        {
            coreDevice.setMcuMod(device.mcuMod);
            // MCU and firmware versions are turned into text with String.valueOf before being
            // stored.
            coreDevice.setMcuVersion(String.valueOf(device.mcuVersion));
            coreDevice.setFirmwareMod(device.firmwareMod);
            coreDevice.setDeviceName(device.name);
            coreDevice.setFirmwareVersion(String.valueOf(device.firmwareVersion));
            coreDevice.setProductId(device.productId);
            // A missing role or source becomes 0, while a missing authority is stored as null.
            coreDevice.setRole((device.role == null) ? 0 : device.role.getValue());
            coreDevice.setAuthority(device.authority == null ? null : device.authority.getValue());
            coreDevice.setSubscriptionSource((device.source != null) ? device.source.getValue() : 0);
        }
    }

    /**
     * Updates the online state as well; use the three-argument form with false to keep it.
     */
    public static void mergeSubscribedDevice(XLinkCoreDevice coreDevice, DeviceApi.SubscribeDevicesResponse.Device device) {
        mergeSubscribedDevice(coreDevice, device, true);
    }

    // 更新时，不更新在线状态
    public static void mergeSubscribedDeviceWithoutOnlineState(XLinkCoreDevice coreDevice, CoreDeviceContact.XLinkDeviceReader reader) {
        // Takes every value from the reader as given, with no null defaults, and leaves the online
        // state untouched.
        if (coreDevice == null || reader == null) {
            return;
        }
        coreDevice.setDeviceId(reader.getDeviceId());
        coreDevice.setMacAddress(reader.getMacAddress());
        coreDevice.setIsActive(reader.isActive());
        coreDevice.setDeviceName(reader.getDeviceName());
        coreDevice.setLastLogin(reader.getLastLogin());
        coreDevice.setActiveDate(reader.getActiveDate());
        coreDevice.setActiveCode(reader.getActiveCode());
        coreDevice.setAuthorizeCode(reader.getAuthorizeCode());
        coreDevice.setMcuMod(reader.getMcuMod());
        coreDevice.setMcuVersion(reader.getMcuVersion());
        coreDevice.setFirmwareMod(reader.getFirmwareMod());
        coreDevice.setDeviceName(reader.getDeviceName());
        coreDevice.setFirmwareVersion(reader.getFirmwareVersion());
        coreDevice.setProductId(reader.getProductId());
        coreDevice.setRole((reader.getRole()));
        coreDevice.setAuthority(reader.getAuthority());
        coreDevice.setSN(reader.getSN());
        coreDevice.setSubscriptionSource(reader.getSubscriptionSource());
        coreDevice.setSubscribedDate(reader.getSubscribedDate());
        coreDevice.setSoftIniDate(reader.getSoftInitDate());
        coreDevice.setIsGatewayDevice(reader.isGatewayDevice());
        coreDevice.setGatewayId(reader.getGatewayId());
    }

    /**
     * Same field set as the reader-based merge, except that role, authority and source are mapped
     * from enums with null defaults, and isOnline is copied only when updateOnlineState is true.
     */
    public static void mergeSubscribedDevice(XLinkCoreDevice coreDevice, DeviceApi.SubscribeDevicesResponse.Device device, boolean updateOnlineState) {
        if (coreDevice == null || device == null) {
            return;
        }
        coreDevice.setDeviceId(device.id);
        coreDevice.setMacAddress(device.mac);
        coreDevice.setIsActive(device.isActive);
        coreDevice.setDeviceName(device.name);
        coreDevice.setLastLogin(device.lastLogin);
        coreDevice.setActiveDate(device.activeDate);
        coreDevice.setActiveCode(device.activeCode);
        coreDevice.setAuthorizeCode(device.authorizeCode);
        coreDevice.setMcuMod(device.mcuMod);
        coreDevice.setMcuVersion(device.mcuVersion);
        coreDevice.setFirmwareMod(device.firmwareMod);
        coreDevice.setDeviceName(device.name);
        coreDevice.setFirmwareVersion(device.firmwareVersion);
        coreDevice.setProductId(device.productId);
        // subscribe response
        coreDevice.setRole((device.role == null) ? 0 : device.role.getValue());
        coreDevice.setAuthority(device.authority == null ? null : device.authority.getValue());
        coreDevice.setSN(device.sn);
        coreDevice.setSubscriptionSource((device.source != null) ? device.source.getValue() : 0);
        coreDevice.setSubscribedDate(device.subscribeDate);
        coreDevice.setSoftIniDate(device.softInitDate);
        coreDevice.setIsGatewayDevice(device.isGatewayDevice);
        coreDevice.setGatewayId(device.gatewayId);
        // Online state is written last and only on request, so a caller can refresh the other
        // fields without changing the stored online flag.
        if (updateOnlineState) {
            coreDevice.setIsOnline(device.isOnline);
        }
    }

    public static XDevice parseHomeDevice(HomeApi.HomeDevicesResponse.Device device) {
        if (device == null) {
            return null;
        }
        // The tag comes from MAC and product id, so the same device in a later response maps to
        // the same registered object, which is updated in place rather than replaced.
        String deviceTag = CoreDeviceHelper.generateDeviceTag(device.mac, device.productId);
        XDevice ret = XLinkDeviceManager.getInstance().getDevice(deviceTag);
        // A device not yet in the manager gets a new XDevice, which this method does not register.
        if (ret == null) {
            ret = new XDevice();
        }
        mergeHomeDevice(ret, device);
        return ret;
    }

    public static XDevice parseSubscribeDevice(DeviceApi.SubscribeDevicesResponse.Device device) {
        if (device == null) {
            return null;
        }
        // Same lookup-or-create as parseHomeDevice, but filled by the subscribed-list merge, which
        // also updates the online state.
        String deviceTag = CoreDeviceHelper.generateDeviceTag(device.mac, device.productId);
        XDevice ret = XLinkDeviceManager.getInstance().getDevice(deviceTag);
        if (ret == null) {
            ret = new XDevice();
        }
        mergeSubscribedDevice(ret, device);
        return ret;
    }

}
