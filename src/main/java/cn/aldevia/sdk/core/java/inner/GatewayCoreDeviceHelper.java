/*
 * Gateway-aware variant of CoreDeviceHelper that decodes gateway device info, sub-device, ticket,
 * category and trigger packets into model objects. It keeps per-tag gateway data in the
 * XLinkGatewayDeviceManager singleton: a device type keyed by tag, links from sub-devices to
 * gateways, and hardware state. Parsing has side effects. parseDeviceInfo records hardware state,
 * and also the device type when extended info is present. parseSubDevicePacket links the parsed
 * devices to the gateway tag. getDeviceTypeByDevTag and the lookup methods therefore see only what
 * earlier parse or put calls stored, and removeDeviceAllCache clears the three per-tag records
 * together.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoListWithIDFrame;
import cn.aldevia.sdk.core.java.model.gateway.CategoryGetResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryInfo;
import cn.aldevia.sdk.core.java.model.gateway.DeviceGatewayInfoResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.DeviceIdentifier;
import cn.aldevia.sdk.core.java.model.gateway.SubDeviceTicketInfo;
import cn.aldevia.sdk.core.java.model.gateway.TriggerGetResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerInfoFrame;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreSubDeviceTicketResult;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatewayCoreDeviceHelper extends CoreDeviceHelper {

    private static final String TAG = "GatewayCoreDeviceHelper";

    /**
     * @param devTag 设备标识
     * @return 2 for a sub device, 1 for a gateway device, otherwise 0
     */
    public static int getDeviceTypeByDevTag(String devTag) {
        // A type cached by putDeviceType or parseDeviceInfo takes precedence over the device
        // record, even if the record now says otherwise.
        Integer devType = XLinkGatewayDeviceManager.getInstance().get(devTag);
        if (devType != null) {
            return devType;
        }
        // Falls back to the device list. A nonzero gateway id is checked first, so a device that
        // has one and also reports isGatewayDevice is classed as 2.
        XLinkCoreDevice device = XLinkDeviceManager.getInstance().getDevice(devTag);
        if (device != null && device.getGatewayId() != 0) {
            return 2;
        }
        if (device != null && device.isGatewayDevice()) {
            return 1;
        }
        // 0 also covers a tag unknown to both managers.
        return 0;
    }


    /**
     * 根据子设备devTag获取该子设备对应网关的devTag
     *
     * @param subDevTag 子设备的devTag
     * @return 返回该子设备对应的网关的devTag，如果在本地没有记录关系则返回null
     */
    public static String getGatewayDevTagBySubDevTag(String subDevTag) {
        return XLinkGatewayDeviceManager.getInstance().getGatewayDevTag(subDevTag);
    }

    /**
     * @param devTag 子设备的deTag
     * @return 返回子设备保存在本地缓存中的物理状态
     */
    public static byte getSubDeviceHardwareState(@NotNull String devTag) {
        return XLinkGatewayDeviceManager.getInstance().getSubDeviceHardwareState(devTag);
    }

    /**
     * @param gatewayTag        网关的devTag
     * @param storageCollection 返回的结果存储集合，非空
     */
    public static void getSubDeviceTagsFromGatewayTags(String gatewayTag, @NotNull Collection<String> storageCollection) {
        XLinkGatewayDeviceManager.getInstance().getSubDeviceTagsFromGateway(gatewayTag, storageCollection);
    }

    /**
     * Reads the communication flag (second byte); anything other than 0 or 1 counts as 0.
     */
    public static byte getSupportedFlag4Communication(byte[] supportedFlagArr) {
        byte b = 0;
        // Null or one-byte arrays give 0 rather than failing.
        if (supportedFlagArr != null && supportedFlagArr.length >= 2) {
            b = supportedFlagArr[1];
        }
        if (b != 0x00 && b != 0x01) {
            b = 0;
        }
        return b;
    }

    @NotNull
    public static XLinkCoreDevice parseDeviceInfo(@NotNull DeviceGatewayInfoResponsePacket responsePacket) {
        // The bound byte packs two values; for 0x21 the bind state is 1 (bound) and the hardware
        // state is 2.
        byte protocol = responsePacket.bound;
        // low nibble: bind state, high nibble: hardware state
        byte bindState = (byte) (0xff & (protocol & 0x0f));
        // Masking with 0xff before the shift stops sign extension: byte 0xF1 becomes 241, which
        // shifts to 15; without the mask the int -15 shifts to 0x0FFFFFFF and casts to 0xFF.
        byte hardwareState = (byte) ((0xff & protocol) >>> 4);
        XLinkCoreDevice xLinkCoreDevice = new XLinkCoreDevice();
        xLinkCoreDevice.setBound(bindState != 0);
        xLinkCoreDevice.setMac(responsePacket.mac);
        xLinkCoreDevice.setProductId(StringUtil.getStringEmptyDefault(responsePacket.pid));
        xLinkCoreDevice.setProtocolVersion(responsePacket.protocolVersion);
        xLinkCoreDevice.setMaxKeyExchangeParamLength(ByteUtil.byteToShort(responsePacket.keyExchangeMaxPParamLength.packetValue));
        xLinkCoreDevice.setSuppertedEncryptType(responsePacket.encryptionMethod.packetValue[0]);
        xLinkCoreDevice.setDHType(responsePacket.keyExchangeMethod.packetValue[0]);
        // Hardware state is cached for every parsed packet, whether or not extendedInfo is
        // present.
        XLinkGatewayDeviceManager.getInstance().putSubDeviceHardwareState(xLinkCoreDevice.getDeviceTag(), hardwareState);
        if (responsePacket.extendedInfo != null) {
            xLinkCoreDevice.setDeviceId(responsePacket.extendedInfo.deviceId);
            // Device type codes 1 and 2 pass through and anything else becomes 0, matching the
            // values getDeviceTypeByDevTag returns.
            switch (responsePacket.extendedInfo.deviceType) {
                case 0x01:
                    xLinkCoreDevice.setDeviceType(1);
                    break;
                case 0x02:
                    xLinkCoreDevice.setDeviceType(2);
                    break;
                default:
                    xLinkCoreDevice.setDeviceType(0);
                    break;
            }
            // Only packets with extendedInfo cache a type. Otherwise the model gets type 0 but
            // nothing is cached, so getDeviceTypeByDevTag falls back to the device record.
            putDeviceType(xLinkCoreDevice.getDeviceTag(), xLinkCoreDevice.getDeviceType());
        } else {
            xLinkCoreDevice.setDeviceType(0);
        }
        TLVFrameNewPacket supportFlags = responsePacket.supportFlags;
        if (supportFlags != null) {
            xLinkCoreDevice.setSupportedFlag(supportFlags.packetValue);
        }
        return xLinkCoreDevice;
    }

    @NotNull
    public static List<XLinkCoreDevice> parseSubDevicePacket(@NotNull String devTag, List<DeviceGatewayInfoResponsePacket> packets) {
        // Null or empty input returns an immutable empty list and records no gateway links.
        if (packets == null || packets.size() <= 0) {
            return Collections.emptyList();
        }
        List<XLinkCoreDevice> result = new ArrayList<>();
        for (DeviceGatewayInfoResponsePacket packet : packets) {
            result.add(GatewayCoreDeviceHelper.parseDeviceInfo(packet));
        }
        // All parsed devices, including those whose packet lacked extendedInfo, go to
        // putSubDevicesMapGateway in one call after parsing, with devTag as the gateway.
        XLinkGatewayDeviceManager.getInstance().putSubDevicesMapGateway(result, devTag);
        return result;
    }

    @NotNull
    public static List<XLinkCoreSubDeviceTicketResult> parseSubDeviceTicketPacket(@NotNull List<SubDeviceTicketInfo> infos) {
        List<XLinkCoreSubDeviceTicketResult> result = new ArrayList<>();
        // Null entries and entries without deviceInfo are skipped rather than failing; the list
        // itself must be non-null.
        for (SubDeviceTicketInfo item : infos) {
            if (item != null && item.deviceInfo != null) {
                result.add(new XLinkCoreSubDeviceTicketResult(item.deviceInfo.mac, StringUtil.getStringEmptyDefault(item.deviceInfo.pid), item.ticket));
            }
        }
        return result;
    }

    @NotNull
    public static List<XLinkCategory> parseXLinkCategoryPacket(@NotNull CategoryGetResponsePacket packet) {
        if (packet.categories == null || packet.categories.size() <= 0) {
            return Collections.emptyList();
        }
        // Keyed by category id, so a repeated id keeps only the last category, and the returned
        // list follows HashMap order rather than packet order.
        Map<Integer, XLinkCategory> map = new HashMap<>();
        for (CategoryInfo item : packet.categories) {
            // Child ids come from the packed byte array through ByteUtil.byteToIntArray and are
            // boxed into a list.
            int[] array = ByteUtil.byteToIntArray(item.childrenCategoryIdArray);
            List<Integer> childList = new ArrayList<>(array.length);
            for (int i : array) {
                childList.add(i);
            }
            XLinkCategory xLinkCategory = new XLinkCategory()
                    .setCategoryId(item.categoryId)
                    .setName(StringUtil.getStringEmptyDefault(item.name))
                    .setExtendData(item.extendData)
                    .setParentCategoryId(item.parentCategoryId)
                    .setType(item.categoryType)
                    .setChildrenCategoryId(childList);
            map.put(xLinkCategory.getCategoryId(), xLinkCategory);
        }
        //将分类ID与设备 进行关联
        if (packet.devFramesFrame != null && packet.devFramesFrame.deviceFrames != null && packet.devFramesFrame.deviceFrames.size() > 0) {
            for (CategoryDeviceInfoListWithIDFrame frame : packet.devFramesFrame.deviceFrames) {
                XLinkCategory category = map.get(frame.categoryId);
                if (category != null) {
                    HashMap<String, String> deviceMacPidMap = new HashMap<>();
                    for (DeviceIdentifier deviceIdentifier : frame.devices) {
                        // Macs are keyed as hex strings, so two identifiers with the same mac keep
                        // the last pid; frame.devices must be non-null here.
                        deviceMacPidMap.put(ByteUtil.bytesToHex(deviceIdentifier.mac), StringUtil.getStringEmptyDefault(deviceIdentifier.pid));
                    }
                    category.setDeviceMacPidMap(deviceMacPidMap);
                }
            }
        }
        return new ArrayList<>(map.values());
    }

    @NotNull
    public static List<XLinkTrigger> parseXLinkTriggerPacket(@NotNull TriggerGetResponsePacket packet) {
        if (packet.triggerArray == null || packet.triggerArray.size() <= 0) {
            return Collections.emptyList();
        }
        List<XLinkTrigger> result = new ArrayList<>();
        for (TriggerInfoFrame item : packet.triggerArray) {
            XLinkTrigger xLinkTrigger = new XLinkTrigger(item.triggerId, item.isEnable(), StringUtil.getStringEmptyDefault(item.name), item.extendData);
            // Conditions and actions are converted in separate try blocks. A failure in one prints
            // its stack trace and leaves that part unset, and the trigger is still added with the
            // other part.
            try {
                xLinkTrigger.setConditions(XLinkTriggerUtil.optionFramesToConditions(item.conditions));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                xLinkTrigger.setActions(XLinkTriggerUtil.optionFramsToActions(item.actions));
            } catch (Exception e) {
                e.printStackTrace();
            }
            result.add(xLinkTrigger);
        }
        return result;
    }

    /**
     * Writes the same per-tag type map that getDeviceTypeByDevTag reads first and removeDeviceType
     * clears.
     */
    public static void putDeviceType(String subDevTag, int deviceType) {
        XLinkGatewayDeviceManager.getInstance().put(subDevTag, deviceType);
    }

    /**
     * 存储子设备的物理状态
     */
    public static void putSubDeviceHardwareState(@NotNull String devTag, byte hardwareState) {
        XLinkGatewayDeviceManager.getInstance().putSubDeviceHardwareState(devTag, hardwareState);
    }

    /**
     * 保存本地子设备的关联网关关系
     *
     * @param subDevTag  子设备的devTag
     * @param gatewayTag 子设备网关的devTag
     */
    public static void putSubDeviceTagMapGateway(@NotNull String subDevTag, @NotNull String gatewayTag) {
        XLinkGatewayDeviceManager.getInstance().putSubDeviceTagMapGateway(subDevTag, gatewayTag);
    }

    /**
     * 保存本地子设备的关联网关关系
     *
     * @param subDevTags 子设备的devTag
     * @param gatewayTag 子设备网关的devTag
     */
    public static void putSubDeviceTagsMapGateway(@NotNull Collection<String> subDevTags, @NotNull String gatewayTag) {
        XLinkGatewayDeviceManager.getInstance().putSubDeviceTagsMapGateway(subDevTags, gatewayTag);
    }

    public static void putSubDevicesMapGateway(@NotNull Collection<XLinkCoreDevice> subDevs, @NotNull String gatewayTag) {
        XLinkGatewayDeviceManager.getInstance().putSubDevicesMapGateway(subDevs, gatewayTag);
    }


    /**
     * @param devTag 设备标识
     */
    public static void removeDeviceAllCache(@NotNull String devTag) {
        // Clears the three per-tag records: the cached device type, the gateway relationship and
        // the hardware state.
        XLog.d(TAG, "remove device cache :" + devTag);
        removeDeviceType(devTag);
        removeDeviceRelationship(devTag);
        removeDeviceHardwareState(devTag);
    }

    /**
     * 移除设备物理状态
     */
    public static void removeDeviceHardwareState(@NotNull String subDevTag) {
        XLinkGatewayDeviceManager.getInstance().removeDeviceHardwareState(subDevTag);
    }

    /**
     * 移除设备局域网关联关系
     *
     * @param devTag 设备标识
     */
    public static void removeDeviceRelationship(@NotNull String devTag) {
        XLinkGatewayDeviceManager.getInstance().removeDeviceRelationship(devTag);
    }

    public static void removeDeviceType(String devTag) {
        // Removes the type entry written by putDeviceType, so getDeviceTypeByDevTag falls back to
        // the device record.
        XLinkGatewayDeviceManager.getInstance().removeByKey(devTag);
    }
}
