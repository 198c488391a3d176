/*
 * Holds a pass-through payload as a string with a type code (0 UTF-8, 1 JSON, 2 Base64) and an
 * optional cached byte form. The byte factory keeps the given bytes as that cache. setType and
 * setPayload clear it, so getPayloadBytes then encodes mData again through StringUtil.getBytes.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;

import java.util.Arrays;

public class XLinkPassThrough {

    public static final int TYPE_UTF8_STRING = 0;
    public static final int TYPE_JSON = 1;
    public static final int TYPE_BASE_64 = 2;
    public static final String[] TYPE_DESC = new String[]{"UTF-8", "JSON", "BASE-64"};
    public static final String TAG = "XLinkPassThrough";

    /**
     * -1 marks an unset type, for which checkIfDataValid returns false.
     */
    private int mType = -1;
    private byte[] mCacheData;

    private String mData;

    public int getType() {
        return mType;
    }

    public XLinkPassThrough setType(int type) {
        this.mType = type;
        notifyDataChanged();
        return this;
    }

    public static XLinkPassThrough createXLinkPassThroughFromByte(int type, byte[] data) {
        return new XLinkPassThrough(type, data);
    }

    private XLinkPassThrough(int type, byte[] data) {
        this.mType = type;
        this.mCacheData = data;

        try {
            // If the conversion throws, the error is only logged, so mData stays null while
            // mCacheData still holds the raw bytes.
            this.mData = StringUtil.getString(data);
        } catch (Exception e) {
            e.printStackTrace();
            XLog.e(TAG, "XlinkPassThrough parse bytes to String error");
        }
    }

    private void notifyDataChanged() {
        this.mCacheData = null;
    }

    public XLinkPassThrough() {

    }

    public byte[] getPayloadBytes() {
        if (mCacheData == null) {
            // With no cache, the bytes come from the current string, for example after setPayload.
            return StringUtil.getBytes(mData);
        }
        return mCacheData;
    }

    public String getPayload() {
        return mData;
    }

    public XLinkPassThrough setPayload(String data) {
        this.mData = data;
        notifyDataChanged();
        return this;
    }

    public boolean checkIfDataValid() {
        return getType() == TYPE_UTF8_STRING || getType() == TYPE_JSON || getType() == TYPE_BASE_64;
    }

    @Override
    public String toString() {
        String typeDesc = "";
        if (checkIfDataValid()) {
            // TYPE_DESC is indexed by type, and the validity check keeps that index within 0 to 2.
            typeDesc = ",typeDesc:" + TYPE_DESC[mType];
        }
        return "{ payloadType:" + mType + typeDesc + ", payload: " + mData + ", payloadBytes : " + Arrays.toString(mCacheData) + "}";
    }
}
