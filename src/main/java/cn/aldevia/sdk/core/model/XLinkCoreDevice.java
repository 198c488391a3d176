/*
 * Holds one device's state as a serializable bean whose setters return this for chaining. MAC and
 * product id live in a MacPidHelper, which also supplies the device tag and MAC text, while every
 * other field is a plain value. mergeWithCoreDevice folds in another instance field by field,
 * treating zero and null as unknown for most of the fields it copies so they do not overwrite
 * values this object already holds.
 */
package cn.aldevia.sdk.core.model;

import java.io.Serializable;

/**
 * A device as the core SDK knows it: its identity (MAC and product id, which make the device tag),
 * what it reported over the LAN (protocol version, encryption, key exchange) and what the cloud
 * keeps of it (id, name, versions, subscription).
 */
public class XLinkCoreDevice implements CoreDeviceContact.XLinkDeviceReader, Serializable {
    /**
     * Final and created with the object, so the MAC and product id setters always have a helper to
     * write into; getDeviceTag, getMac and getMacAddress read from it too.
     */
    private final MacPidHelper mMacPid = new MacPidHelper();

    private int mDeviceId;
    private String mDeviceName;
    private int mDeviceType;
    /**
     * mergeWithCoreDevice treats 0 here as unset and keeps the current value.
     */
    private byte mProtocolVersion;
    private boolean mBound;
    private boolean mIsOnline;
    private boolean mIsActive;
    private String mActiveDate;
    private String mActiveCode;
    private String mAuthorizeCode;
    private String mLastLogin;
    private String mMcuMod;
    private String mMcuVersion;
    private String mFirmwareMod;
    private String mFirmwareVersion;
    private String mSN;
    private int mRole;
    private String mAuthority;
    private int mSubscriptionSource;
    private String mSubscribedDate;
    private String mSoftInitDate;
    private boolean mIsGatewayDevice;
    private int mGatewayId;
    /**
     * mergeWithCoreDevice takes over another device's array by reference, so both objects then
     * share one array.
     */
    private byte[] mSupportedFlag;
    private byte mSuppertedEncryptType;
    private short mMaxKeyExchangeParamLength;
    private byte mDHType;

    /**
     * "[mac:pid]", or "" until both are known.
     */
    public String getDeviceTag() {
        return mMacPid.getDeviceTag();
    }

    public byte[] getMac() {
        return mMacPid.getMac();
    }

    /**
     * Replaces the MAC in the helper, which also changes the tag getDeviceTag builds from it.
     */
    public XLinkCoreDevice setMac(byte[] mac) {
        mMacPid.setMac(mac);
        return this;
    }

    @Override
    public String getMacAddress() {
        return mMacPid.getMacAddress();
    }

    /**
     * Hex text is kept as its bytes, other text as its UTF-8 bytes; empty text leaves the MAC as
     * it is.
     */
    public XLinkCoreDevice setMacAddress(String macAddress) {
        mMacPid.setMacAddress(macAddress);
        return this;
    }

    @Override
    public String getProductId() {
        return mMacPid.getProductId();
    }

    /**
     * Empty text leaves the product id as it is.
     */
    public XLinkCoreDevice setProductId(String productId) {
        mMacPid.setProductId(productId);
        return this;
    }

    @Override
    public int getDeviceId() {
        return mDeviceId;
    }

    /**
     * Sets the id directly, so unlike a merge it accepts 0.
     */
    public XLinkCoreDevice setDeviceId(int deviceId) {
        mDeviceId = deviceId;
        return this;
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    public XLinkCoreDevice setDeviceName(String deviceName) {
        mDeviceName = deviceName;
        return this;
    }

    public int getDeviceType() {
        return mDeviceType;
    }

    public XLinkCoreDevice setDeviceType(int deviceType) {
        mDeviceType = deviceType;
        return this;
    }

    public byte getProtocolVersion() {
        return mProtocolVersion;
    }

    public XLinkCoreDevice setProtocolVersion(byte protocolVersion) {
        mProtocolVersion = protocolVersion;
        return this;
    }

    public boolean isBound() {
        return mBound;
    }

    public XLinkCoreDevice setBound(boolean bound) {
        mBound = bound;
        return this;
    }

    /**
     * Not taken over by mergeWithCoreDevice; within this class only setIsOnline writes it.
     */
    public boolean isOnline() {
        return mIsOnline;
    }

    public XLinkCoreDevice setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
        return this;
    }

    @Override
    public boolean isActive() {
        return mIsActive;
    }

    public XLinkCoreDevice setIsActive(boolean isActive) {
        mIsActive = isActive;
        return this;
    }

    @Override
    public String getActiveDate() {
        return mActiveDate;
    }

    public XLinkCoreDevice setActiveDate(String activeDate) {
        mActiveDate = activeDate;
        return this;
    }

    @Override
    public String getActiveCode() {
        return mActiveCode;
    }

    public XLinkCoreDevice setActiveCode(String activeCode) {
        mActiveCode = activeCode;
        return this;
    }

    @Override
    public String getAuthorizeCode() {
        return mAuthorizeCode;
    }

    public XLinkCoreDevice setAuthorizeCode(String authorizeCode) {
        mAuthorizeCode = authorizeCode;
        return this;
    }

    @Override
    public String getLastLogin() {
        return mLastLogin;
    }

    public XLinkCoreDevice setLastLogin(String lastLogin) {
        mLastLogin = lastLogin;
        return this;
    }

    @Override
    public String getMcuMod() {
        return mMcuMod;
    }

    public XLinkCoreDevice setMcuMod(String mcuMod) {
        mMcuMod = mcuMod;
        return this;
    }

    @Override
    public String getMcuVersion() {
        return mMcuVersion;
    }

    public XLinkCoreDevice setMcuVersion(String mcuVersion) {
        mMcuVersion = mcuVersion;
        return this;
    }

    @Override
    public String getFirmwareMod() {
        return mFirmwareMod;
    }

    public XLinkCoreDevice setFirmwareMod(String firmwareMod) {
        mFirmwareMod = firmwareMod;
        return this;
    }

    @Override
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public XLinkCoreDevice setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
        return this;
    }

    @Override
    public String getSN() {
        return mSN;
    }

    public XLinkCoreDevice setSN(String sn) {
        mSN = sn;
        return this;
    }

    /**
     * The user's role on the device, 0 for its administrator.
     */
    @Override
    public int getRole() {
        return mRole;
    }

    public XLinkCoreDevice setRole(int role) {
        mRole = role;
        return this;
    }

    @Override
    public String getAuthority() {
        return mAuthority;
    }

    public XLinkCoreDevice setAuthority(String authority) {
        mAuthority = authority;
        return this;
    }

    @Override
    public int getSubscriptionSource() {
        return mSubscriptionSource;
    }

    public XLinkCoreDevice setSubscriptionSource(int subscriptionSource) {
        mSubscriptionSource = subscriptionSource;
        return this;
    }

    @Override
    public String getSubscribedDate() {
        return mSubscribedDate;
    }

    public XLinkCoreDevice setSubscribedDate(String subscribedDate) {
        mSubscribedDate = subscribedDate;
        return this;
    }

    @Override
    public String getSoftInitDate() {
        return mSoftInitDate;
    }

    public XLinkCoreDevice setSoftIniDate(String softInitDate) {
        mSoftInitDate = softInitDate;
        return this;
    }

    @Override
    public boolean isGatewayDevice() {
        return mIsGatewayDevice;
    }

    public XLinkCoreDevice setIsGatewayDevice(boolean isGatewayDevice) {
        mIsGatewayDevice = isGatewayDevice;
        return this;
    }

    @Override
    public int getGatewayId() {
        return mGatewayId;
    }

    public XLinkCoreDevice setGatewayId(int gatewayId) {
        mGatewayId = gatewayId;
        return this;
    }

    /**
     * Returns the stored array itself, not a copy, so writes to it change this device.
     */
    public byte[] getSupportedFlag() {
        return mSupportedFlag;
    }

    /**
     * Stores the caller's array as given; later changes the caller makes to it show here.
     */
    public XLinkCoreDevice setSupportedFlag(byte[] supportedFlag) {
        mSupportedFlag = supportedFlag;
        return this;
    }

    public byte getSuppertedEncryptType() {
        return mSuppertedEncryptType;
    }

    public XLinkCoreDevice setSuppertedEncryptType(byte encryptType) {
        mSuppertedEncryptType = encryptType;
        return this;
    }

    public short getMaxKeyExchangeParamLength() {
        return mMaxKeyExchangeParamLength;
    }

    public XLinkCoreDevice setMaxKeyExchangeParamLength(short length) {
        mMaxKeyExchangeParamLength = length;
        return this;
    }

    public byte getDHType() {
        return mDHType;
    }

    public XLinkCoreDevice setDHType(byte dhType) {
        mDHType = dhType;
        return this;
    }

    /**
     * Takes over what another view of the same device knows; empty MAC and product id, and a zero
     * device id, leave this device's own values.
     */
    public void mergeWithCoreDevice(XLinkCoreDevice device) {
        // Null or self is ignored: merging with itself would change nothing, and the null check
        // keeps the field reads below from failing.
        if (device == null || device == this) {
            return;
        }
        // Routed through the setters rather than the fields, so the helper's handling of empty
        // text applies. Fields not named in this method, such as mDeviceName, mIsOnline and the
        // version strings, are left as they are.
        setMacAddress(device.getMacAddress());
        setProductId(device.getProductId());
        // Zero means unknown: merging in a copy with id 0 keeps this device's id 1234, while a
        // copy with id 5678 replaces it.
        if (device.mDeviceId != 0) {
            mDeviceId = device.mDeviceId;
        }
        if (device.mProtocolVersion != 0) {
            mProtocolVersion = device.mProtocolVersion;
        }
        if (device.mDeviceType != 0) {
            mDeviceType = device.mDeviceType;
        }
        // Unlike the fields around it, mBound is always copied, so merging in a false value clears
        // this device's bound state.
        mBound = device.mBound;
        // null marks an unknown flag array; a non-null one, even empty, replaces this device's
        // array.
        if (device.mSupportedFlag != null) {
            mSupportedFlag = device.mSupportedFlag;
        }
        // As with the id, each of these three key exchange values is taken only when nonzero.
        if (device.mSuppertedEncryptType != 0) {
            mSuppertedEncryptType = device.mSuppertedEncryptType;
        }
        if (device.mMaxKeyExchangeParamLength != 0) {
            mMaxKeyExchangeParamLength = device.mMaxKeyExchangeParamLength;
        }
        if (device.mDHType != 0) {
            mDHType = device.mDHType;
        }
    }

    @Override
    public String toString() {
        // The tag stands in for MAC and product id; fields such as SN, authority and the codes are
        // left out of this text.
        return "XLinkCoreDevice{tag=" + getDeviceTag() + ", id=" + mDeviceId + ", name=" + mDeviceName
                + ", protocolVersion=" + mProtocolVersion + ", online=" + mIsOnline + "}";
    }
}
