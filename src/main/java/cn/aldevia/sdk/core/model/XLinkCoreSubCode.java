/*
 * Carries a sub-code byte array with its expiry time, MAC address and product id, and renders them
 * as a JSON-style string through JsonBuilder, with the sub-code written as hex.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.JsonBuilder;

public class XLinkCoreSubCode {
    /**
     * Fields start as an empty array and empty strings rather than null, so toString works before
     * any setter runs; a setter given null stores null.
     */
    private byte[] subCode = ByteUtil.EMPTY_BYTES;
    private int expiredTime;
    private String macAddress = "";
    private String productId = "";

    public int getExpiredTime() {
        return expiredTime;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getProductId() {
        return productId;
    }

    public byte[] getSubCode() {
        return subCode;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubCode(byte[] subCode) {
        this.subCode = subCode;
    }

    @Override
    public String toString() {
        return new JsonBuilder()
                .putBytesToHex("subCode", subCode)
                .put("expiredTime", expiredTime)
                .put("macAddress", macAddress)
                .put("productId", productId)
                .toString();
    }
}
