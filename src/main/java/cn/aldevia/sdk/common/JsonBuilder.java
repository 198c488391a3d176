package cn.aldevia.sdk.common;

import cn.aldevia.sdk.common.json.JSONObject;

/**
 * Chained building of a JSONObject.
 */
public class JsonBuilder {
    private final JSONObject mJson = new JSONObject();

    public static JsonBuilder newJsonBuilder() {
        return new JsonBuilder();
    }

    /**
     * A null value goes straight to JSONObject.put, unlike putNotNull, which leaves the key out.
     */
    public JsonBuilder put(String key, Object value) {
        mJson.put(key, value);
        return this;
    }

    /**
     * Puts the value only when it is not null.
     */
    public JsonBuilder putNotNull(String key, Object value) {
        if (value != null) {
            mJson.put(key, value);
        }
        return this;
    }

    /**
     * Puts the bytes as upper-case hex text; null gives "".
     */
    public JsonBuilder putBytesToHex(String key, byte[] value) {
        mJson.put(key, ByteUtil.bytesToHex(value));
        return this;
    }

    /**
     * Unlike putBytesToHex, a null array leaves the key out instead of putting "".
     */
    public JsonBuilder putNotNullBytesToHex(String key, byte[] value) {
        if (value != null) {
            putBytesToHex(key, value);
        }
        return this;
    }

    /**
     * Returns the builder's own object, so later puts through this builder still change it.
     */
    public JSONObject toJsonObj() {
        return mJson;
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}
