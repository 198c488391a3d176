/*
 * Holds a device's MAC bytes and product id and keeps the derived MAC string and device tag in
 * step with them. Equality and the hash use only the tag. setMacAddress takes either a hex string,
 * decoded to bytes, or any other string, stored as its raw bytes. isUTF8Byte records which case
 * applied, so updateMacAddress rebuilds the string the same way.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;

import java.io.Serializable;

public final class MacPidHelper implements Serializable {

    protected byte [] mMac;

    protected boolean isUTF8Byte = false;

    protected String mProductId = "";

    protected String mMacAddress = "";

    protected String mDeviceTag="";

    @Override
    public boolean equals(Object o) {
        // Only another MacPidHelper can be equal, and only when the two device tags match.
        if (CommonUtil.isClassEquals(MacPidHelper.class, o)) {
            return StringUtil.equals(getDeviceTag(), ((MacPidHelper) o).getDeviceTag());
        }
        return false;
    }

    public String getDeviceTag() {
        return mDeviceTag;
    }

    public byte[] getMac() {
        return mMac;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    public String getProductId() {
        return mProductId;
    }

    @Override
    public int hashCode() {
        return getDeviceTag().hashCode();
    }

    public void setMac(byte[] mac) {
        mMac = mac;
        updateMacAddress();
        // The tag is rebuilt after the address string because it is generated from mMacAddress.
        updateDeviceTag();
    }

    public void setMacAddress(String mac) {
        // A null or empty address leaves the current MAC unchanged.
        if (!StringUtil.isEmpty(mac)) {
            if (StringUtil.isHexByteStr(mac)) {
                isUTF8Byte = false;
                setMac(ByteUtil.hexToBytes(mac));
            } else {
                isUTF8Byte = true;
                setMac(StringUtil.getBytes(mac));
            }
        }
    }

    public void setProductId(String productId) {
        // A null or empty product id is ignored, and the previous id and tag remain.
        if (!StringUtil.isEmpty(productId)) {
            mProductId = productId;
            updateDeviceTag();
        }
    }

    public void updateDeviceTag() {
        mDeviceTag = CoreDeviceHelper.generateDeviceTag(mMacAddress, mProductId);
    }

    public void updateMacAddress() {
        if (!isUTF8Byte) {
            mMacAddress = ByteUtil.bytesToHex(mMac);
        } else {
            mMacAddress = StringUtil.getStringEmptyDefault(mMac);
        }
    }
}
