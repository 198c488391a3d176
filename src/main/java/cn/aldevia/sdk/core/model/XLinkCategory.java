/*
 * Describes one category in a home, room or zone hierarchy: its id, type, parent id, child ids, a
 * MAC-to-product-id map of member devices, and opaque extend bytes. It also moves the category
 * between objects and JSON. putJson writes these fields under snake_case keys and generateInstance
 * reads the same keys back into a fresh instance, so the two must stay in step; for example, child
 * ids are read back as strings. copy and isFieldEquals serve the AbsTransmitModel base, and the
 * deprecated Builder is an older way to fill the same fields.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.common.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The children list and device map start null and are created only on demand, so callers must
 * handle null from their getters.
 */
public class XLinkCategory extends AbsTransmitModel<XLinkCategory> {
    /**
     * Values expected in mType, but setType and generateInstance accept any int without checking.
     */
    public static final int CATEGORY_TYPE_HOME = 1;
    public static final int CATEGORY_TYPE_ROOM = 2;
    public static final int CATEGORY_TYPE_UNKNOWN = 0;
    public static final int CATEGORY_TYPE_ZONE = 3;
    private static final String JSON_FIELD_CATEGORY_ID = "category_id";
    private static final String JSON_FIELD_CATEGORY_NAME = "category_name";
    private static final String JSON_FIELD_CATEGORY_TYPE = "category_type";
    private static final String JSON_FIELD_CHILD_CATEGORY_IDS = "child_category_ids";
    private static final String JSON_FIELD_DEVICES = "devices";
    private static final String JSON_FIELD_EXTEND_DATA = "extend_data";
    private static final String JSON_FIELD_PARENT_CATEGORY_ID = "parent_category_id";
    private int mCategoryId = 0;
    private List<Integer> mChildrenCategoryId = null;
    private Map<String, String> mDeviceMacPidMap;
    private byte[] mExtendData;
    private String mName = "";
    private int mParentCategoryId;
    private int mType = 0;

    @Deprecated
    public static class Builder {
        private int mCategoryId = 0;
        private List<Integer> mChildrenId;
        /**
         * Unlike the outer no-arg constructor, a Builder starts with an empty device map, and its
         * mName stays null unless setName is called.
         */
        private Map<String, String> mDeviceMacPidMap = new HashMap();
        private byte[] mExtendData;
        private String mName;
        private int mParentId;
        private int mType;

        public XLinkCategory build() {
            return new XLinkCategory(this);
        }

        public Builder setCategoryId(int id) {
            this.mCategoryId = id;
            return this;
        }

        public Builder setChildrenId(List<Integer> id) {
            this.mChildrenId = id;
            return this;
        }

        public Builder setDeviceMacPidMap(Map<String, String> map) {
            this.mDeviceMacPidMap = map;
            return this;
        }

        public Builder setExtendData(byte[] data) {
            this.mExtendData = data;
            return this;
        }

        public Builder setName(String name) {
            if (name == null) {
                this.mName = "";
            } else {
                this.mName = name;
            }
            return this;
        }

        public Builder setParentCategoryId(int id) {
            this.mParentId = id;
            return this;
        }

        public Builder setType(int type) {
            this.mType = type;
            return this;
        }
    }

    public XLinkCategory() {
    }

    @Deprecated
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Creates the map on first use; a second call with the same mac overwrites that mac's pid.
     */
    public XLinkCategory addDeviceMacPid(@NotNull String mac, @NotNull String pid) {
        if (this.mDeviceMacPidMap == null) {
            this.mDeviceMacPidMap = new HashMap();
        }
        this.mDeviceMacPidMap.put(mac, pid);
        return this;
    }

    /**
     * Returns whether the child id list exists afterwards. With forceCreate true it creates an
     * empty list when needed and so always returns true.
     */
    public boolean checkIfChildrenCategoryIdsExist(boolean forceCreate) {
        if (this.mChildrenCategoryId == null) {
            if (!forceCreate) {
                return false;
            }
            this.mChildrenCategoryId = new ArrayList();
        }
        return true;
    }

    public boolean checkIfDeviceMapExist(boolean forceCreate) {
        if (this.mDeviceMacPidMap == null) {
            if (!forceCreate) {
                return false;
            }
            this.mDeviceMacPidMap = new HashMap();
        }
        return true;
    }

    @Override
    public int generateHashCode(int sample) {
        // Combines only id, type and parent id. Example: id 5, type 2 and parent 0 shift 2 right
        // by 4, which gives 0, so the result is 5. Java uses only the low five bits of an int
        // shift count, so parent 28 shifts by 32, which acts as a shift of 0, giving 5|2 = 7.
        return this.mCategoryId | (this.mType >> (this.mParentCategoryId + 4));
    }

    public int getCategoryId() {
        return this.mCategoryId;
    }

    @Nullable
    public List<Integer> getChildrenCategoryId() {
        return this.mChildrenCategoryId;
    }

    @Nullable
    public Map<String, String> getDeviceMacPidMap() {
        return this.mDeviceMacPidMap;
    }

    @Nullable
    public byte[] getExtendData() {
        return this.mExtendData;
    }

    public String getName() {
        return this.mName;
    }

    public int getParentCategoryId() {
        return this.mParentCategoryId;
    }

    public int getType() {
        return this.mType;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        // Category id and parent id go through ByteUtil.unintToLong before writing and are read
        // back with ByteUtil.longSubLastInt. The name goes through wrapNullString, and the extend
        // bytes are written as hex.
        builder.put("category_id", StringUtil.wrapEmptyString(Long.valueOf(ByteUtil.unintToLong(this.mCategoryId)))).put("category_type", StringUtil.wrapEmptyString(Integer.valueOf(this.mType))).put(JSON_FIELD_PARENT_CATEGORY_ID, StringUtil.wrapEmptyString(Long.valueOf(ByteUtil.unintToLong(this.mParentCategoryId)))).putNotNull(JSON_FIELD_CATEGORY_NAME, StringUtil.wrapNullString(this.mName)).putNotNullBytesToHex(JSON_FIELD_EXTEND_DATA, this.mExtendData);
        // A null list writes no key at all, while an empty list writes an empty array; null
        // elements are dropped.
        if (this.mChildrenCategoryId != null) {
            JSONArray array = new JSONArray();
            for (Integer id : this.mChildrenCategoryId) {
                if (id != null) {
                    array.put(StringUtil.wrapEmptyString(Long.valueOf(ByteUtil.unintToLong(id.intValue()))));
                }
            }
            builder.put(JSON_FIELD_CHILD_CATEGORY_IDS, array);
        }
        // Each entry becomes an object with mac and product_id. Entries with a null pid are left
        // out, so they are lost on a JSON round trip.
        if (this.mDeviceMacPidMap != null) {
            JSONArray array2 = new JSONArray();
            for (Map.Entry<String, String> item : this.mDeviceMacPidMap.entrySet()) {
                if (item.getValue() != null) {
                    JSONObject jobject = new JSONObject();
                    jobject.put("mac", item.getKey());
                    jobject.put("product_id", item.getValue());
                    array2.put(jobject);
                }
            }
            builder.put(JSON_FIELD_DEVICES, array2);
        }
    }

    public XLinkCategory setCategoryId(int id) {
        this.mCategoryId = id;
        return this;
    }

    public XLinkCategory setChildrenCategoryId(@Nullable List<Integer> id) {
        this.mChildrenCategoryId = CommonUtil.filterColletionExceptNotNull(id);
        return this;
    }

    public XLinkCategory setDeviceMacPidMap(@Nullable Map<String, String> map) {
        this.mDeviceMacPidMap = CommonUtil.filterMapExceptNotNull(map);
        return this;
    }

    public XLinkCategory setExtendData(byte[] data) {
        this.mExtendData = data;
        return this;
    }

    /**
     * Accepts null, unlike Builder.setName, which turns null into an empty string.
     */
    public XLinkCategory setName(@Nullable String name) {
        this.mName = name;
        return this;
    }

    public XLinkCategory setParentCategoryId(int id) {
        this.mParentCategoryId = id;
        return this;
    }

    public XLinkCategory setType(int type) {
        this.mType = type;
        return this;
    }

    /**
     * A shallow copy shares the child list, device map and extend array with sample, so changing
     * one object's containers changes the other's. A deep copy gives target its own array,
     * ArrayList and HashMap. Their Integer and String elements are immutable, so copying one level
     * is enough.
     */
    @Override
    public void copy(@NotNull XLinkCategory target, @NotNull XLinkCategory sample, boolean isDeepCopy) {
        target.mCategoryId = sample.mCategoryId;
        target.mParentCategoryId = sample.mParentCategoryId;
        target.mType = sample.mType;
        target.mName = sample.mName;
        target.mChildrenCategoryId = sample.mChildrenCategoryId;
        target.mDeviceMacPidMap = sample.mDeviceMacPidMap;
        target.mExtendData = sample.mExtendData;
        if (isDeepCopy) {
            if (sample.mExtendData != null) {
                byte[] data = new byte[sample.mExtendData.length];
                System.arraycopy(sample.mExtendData, 0, data, 0, sample.mExtendData.length);
                target.mExtendData = data;
            }
            if (sample.mChildrenCategoryId != null) {
                target.mChildrenCategoryId = new ArrayList(sample.mChildrenCategoryId);
            }
            if (sample.mDeviceMacPidMap != null) {
                target.mDeviceMacPidMap = new HashMap(sample.mDeviceMacPidMap);
            }
        }
    }

    @Override
    @NotNull
    public XLinkCategory generateInstance(@Nullable JSONObject jData) {
        // A null jData yields a default instance: id 0, parent 0, type 0, an empty name and null
        // containers.
        XLinkCategory result = new XLinkCategory();
        if (jData != null) {
            result.mCategoryId = ByteUtil.longSubLastInt(jData.getLong("category_id"));
            result.mParentCategoryId = ByteUtil.longSubLastInt(jData.getLong(JSON_FIELD_PARENT_CATEGORY_ID));
            // A missing name becomes null here, not the empty default from the field initializer.
            result.mName = jData.optString(JSON_FIELD_CATEGORY_NAME, null);
            result.mType = jData.getInt("category_type");
            result.mExtendData = ByteUtil.hexToBytesNullDefault(jData.optString(JSON_FIELD_EXTEND_DATA, null));
            JSONArray jChildrenId = jData.optJSONArray(JSON_FIELD_CHILD_CATEGORY_IDS);
            JSONArray jDevices = jData.optJSONArray(JSON_FIELD_DEVICES);
            if (jChildrenId != null) {
                result.mChildrenCategoryId = new ArrayList(jChildrenId.length());
                // Each element must be a String holding a decimal number, or the cast or
                // Long.parseLong throws; null elements are skipped.
                Iterator it = jChildrenId.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (str != null) {
                        result.mChildrenCategoryId.add(Integer.valueOf(ByteUtil.longSubLastInt(Long.parseLong(str))));
                    }
                }
            }
            if (jDevices != null) {
                // Each device object is read with getString for both keys; a repeated mac keeps
                // the last product id seen.
                result.mDeviceMacPidMap = new HashMap();
                Iterator it2 = jDevices.iterator();
                while (it2.hasNext()) {
                    JSONObject obj = (JSONObject) it2.next();
                    result.mDeviceMacPidMap.put(obj.getString("mac"), obj.getString("product_id"));
                }
            }
        }
        return result;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkCategory comparator) {
        // All seven fields take part. Ids, type and parent are compared as plain ints, and the
        // rest go through the StringUtil and CommonUtil helpers.
        if (comparator.mCategoryId == this.mCategoryId && comparator.mType == this.mType && comparator.mParentCategoryId == this.mParentCategoryId && StringUtil.equals(comparator.mName, this.mName, true) && CommonUtil.isObjEquals(comparator.mExtendData, this.mExtendData) && CommonUtil.isObjEquals(comparator.mChildrenCategoryId, this.mChildrenCategoryId) && CommonUtil.isObjEquals(comparator.mDeviceMacPidMap, this.mDeviceMacPidMap)) {
            return true;
        }
        return false;
    }

    /**
     * Takes the builder's list, map and array by reference, so later changes to the objects handed
     * to the builder show in the built category.
     */
    public XLinkCategory(Builder builder) {
        this.mCategoryId = builder.mCategoryId;
        this.mName = builder.mName;
        this.mType = builder.mType;
        this.mParentCategoryId = builder.mParentId;
        this.mExtendData = builder.mExtendData;
        this.mChildrenCategoryId = builder.mChildrenId;
        this.mDeviceMacPidMap = builder.mDeviceMacPidMap;
    }
}
