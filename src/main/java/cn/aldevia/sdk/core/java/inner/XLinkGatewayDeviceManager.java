/*
 * Keeps two tables for device tags: the gateway tag each tag belongs to, and a hardware state byte
 * per tag. Writers and the reverse scan lock on the table they touch, while the two single-key
 * getters read without a lock. Many tags can point at one gateway, so getSubDeviceTagsFromGateway
 * finds them by scanning all entries. Null arguments make the methods throw
 * IllegalArgumentException through reportNullArgument, whose index picks the parameter and method
 * named in the message.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.data.AbsManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class XLinkGatewayDeviceManager extends AbsManager<String, Integer> {
    private static final String TAG = "XLinkGatewayDeviceManager";
    /**
     * Tag to gateway tag; many keys can share one gateway, and a key belongs to at most one
     * gateway, since a later put overwrites it.
     */
    private final Map<String, String> mSubDeviceMapGateway = new HashMap<>(32);
    /**
     * Hardware state per tag; a missing tag reads as 0.
     */
    private final Map<String, Byte> mSubDeviceMapHardwareState = new HashMap<>(32);

    public static XLinkGatewayDeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A null tag gives null without a lookup, as does an unknown tag.
     */
    public String getGatewayDevTag(String devTag) {
        return devTag != null ? mSubDeviceMapGateway.get(devTag) : null;
    }

    /**
     * A null tag throws (index 2). A missing entry returns 0, so a caller cannot tell an unknown
     * tag from a stored 0.
     */
    public byte getSubDeviceHardwareState(String subDevTag) {
        if (subDevTag == null) {
            reportNullArgument(2);
        }
        Byte hwState = mSubDeviceMapHardwareState.get(subDevTag);
        return hwState != null ? hwState : (byte) 0;
    }

    /**
     * Appends matching keys to the caller's collection without clearing it; a null collection
     * throws before the gateway check. For example, with {a to G, b to G, c to H} and gatewayTag
     * G, a and b are added in HashMap order, and an empty gatewayTag adds nothing.
     */
    public void getSubDeviceTagsFromGateway(String gatewayTag, Collection<String> storageCollection) {
        if (storageCollection == null) {
            reportNullArgument(10);
        }
        if (StringUtil.isEmpty(gatewayTag)) {
            return;
        }
        synchronized (mSubDeviceMapGateway) {
            for (Map.Entry<String, String> entry : mSubDeviceMapGateway.entrySet()) {
                if (gatewayTag.equals(entry.getValue())) {
                    storageCollection.add(entry.getKey());
                }
            }
        }
    }

    public void putSubDeviceHardwareState(String subDevTag, byte hwState) {
        if (subDevTag == null) {
            reportNullArgument(0);
        }
        synchronized (mSubDeviceMapHardwareState) {
            mSubDeviceMapHardwareState.put(subDevTag, hwState);
        }
    }

    public void putSubDeviceTagMapGateway(String subDeviceTag, String gatewayTag) {
        if (subDeviceTag == null) {
            reportNullArgument(3);
        }
        if (gatewayTag == null) {
            reportNullArgument(4);
        }
        synchronized (mSubDeviceMapGateway) {
            mSubDeviceMapGateway.put(subDeviceTag, gatewayTag);
        }
    }

    /**
     * The lock is held for the whole loop, so a concurrent scan never sees part of a batch.
     */
    public void putSubDeviceTagsMapGateway(Collection<String> subDeviceTags, String gatewayTag) {
        if (subDeviceTags == null) {
            reportNullArgument(5);
        }
        if (gatewayTag == null) {
            reportNullArgument(6);
        }
        synchronized (mSubDeviceMapGateway) {
            for (String subDevTag : subDeviceTags) {
                mSubDeviceMapGateway.put(subDevTag, gatewayTag);
            }
        }
    }

    /**
     * Null devices are skipped; each other device is keyed by its getDeviceTag value.
     */
    public void putSubDevicesMapGateway(Collection<XLinkCoreDevice> subDevices, String gatewayTag) {
        if (subDevices == null) {
            reportNullArgument(7);
        }
        if (gatewayTag == null) {
            reportNullArgument(8);
        }
        synchronized (mSubDeviceMapGateway) {
            for (XLinkCoreDevice coreDevice : subDevices) {
                if (coreDevice != null) {
                    mSubDeviceMapGateway.put(coreDevice.getDeviceTag(), gatewayTag);
                }
            }
        }
    }

    public void removeDeviceHardwareState(String subDevTag) {
        if (subDevTag == null) {
            reportNullArgument(1);
        }
        synchronized (mSubDeviceMapHardwareState) {
            mSubDeviceMapHardwareState.remove(subDevTag);
        }
    }

    /**
     * Only the gateway relation is removed; the hardware state for the tag stays until
     * removeDeviceHardwareState.
     */
    public void removeDeviceRelationship(String subDevTag) {
        if (subDevTag == null) {
            reportNullArgument(9);
        }
        synchronized (mSubDeviceMapGateway) {
            mSubDeviceMapGateway.remove(subDevTag);
        }
    }

    private XLinkGatewayDeviceManager() {
    }

    private static void reportNullArgument(int i) {
        String format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[3];
        // Picks the parameter name; indexes with no case (0, 2 and 9) fall to "devTag".
        switch (i) {
            case 1:
            case 3:
                args[0] = "subDevTag";
                break;
            case 4:
            case 6:
            case 8:
                args[0] = "gatewayTag";
                break;
            case 5:
                args[0] = "subDevTags";
                break;
            case 7:
                args[0] = "subDevs";
                break;
            case 10:
                args[0] = "storageCollection";
                break;
            default:
                args[0] = "devTag";
                break;
        }
        args[1] = "cn/aldevia/sdk/core/java/inner/XLinkGatewayDeviceManager";
        // Picks the method name; index 0 has no case and falls to putSubDeviceHardwareState.
        switch (i) {
            case 1:
                args[2] = "removeDeviceHardwareState";
                break;
            case 2:
                args[2] = "getSubDeviceHardwareState";
                break;
            case 3:
            case 4:
                args[2] = "putSubDeviceTagMapGateway";
                break;
            case 5:
            case 6:
                args[2] = "putSubDeviceTagsMapGateway";
                break;
            case 7:
            case 8:
                args[2] = "putSubDevicesMapGateway";
                break;
            case 9:
                args[2] = "removeDeviceRelationship";
                break;
            case 10:
                args[2] = "getSubDeviceTagsFromGateway";
                break;
            default:
                args[2] = "putSubDeviceHardwareState";
                break;
        }
        throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * Keeping the instance in a nested class defers construction until getInstance first reads
     * Holder.INSTANCE.
     */
    public static final class Holder {
        private static final XLinkGatewayDeviceManager INSTANCE = new XLinkGatewayDeviceManager();

        private Holder() {
        }
    }
}
