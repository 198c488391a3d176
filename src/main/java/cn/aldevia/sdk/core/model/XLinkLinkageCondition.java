/*
 * Describes a trigger condition of type 4 that ties one device, given by MAC address and product
 * id, to a test of a data point against one target value or a closed range. Fluent methods such as
 * equal or inRange set the compare method and the value together, and setters allow each field to
 * be set alone. The compare method byte decides how the two values are read; only METHOD_IN_RANGE
 * uses the right value. putJson and generateInstance use the same snake_case keys, and the hash
 * code uses only the device fields while isFieldEquals compares all five fields.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.util.XLinkTriggerUtil;
import org.jetbrains.annotations.NotNull;

/**
 * 联动条件，一个条件一个设备
 */
public class XLinkLinkageCondition extends AbsTriggerCondition<XLinkLinkageCondition> {

    private String mDeviceMac;
    private String mDevicePid;
    /**
     * 对比方法：
     * <ul>
     * <li>{@link #METHOD_EQUAL} 与目标值相同
     * <li>{@link #METHOD_NOT_EQUAL} 与目标值不同
     * <li>{@link #METHOD_GREATER_THAN} 大于目标值
     * <li>{@link #METHOD_LESS_THAN} 小于目标值
     * <li>{@link #METHOD_GREATER_EQUAL} 大于等于目标值
     * <li>{@link #METHOD_LESS_EQUAL} 小于等于目标值
     * <li>{@link #METHOD_IN_RANGE} 在区间[value1,value2]内
     * </ul>
     */
    private byte mCompareMethod;
    /**
     * 当对比方法为{@link #METHOD_EQUAL},{@link #METHOD_NOT_EQUAL},{@link #METHOD_GREATER_THAN},{@link #METHOD_LESS_THAN},
     * {@link #METHOD_GREATER_EQUAL},{@link #METHOD_LESS_EQUAL}时的目标值，区间对比时为区间左值
     */
    private XLinkDataPoint mLeftValue;
    /**
     * 仅用于区间对比，当对比方法为{@link #METHOD_IN_RANGE}时的区间右值
     */
    private XLinkDataPoint mRightValue;

    private XLinkLinkageCondition() {

    }

    /**
     * 联动条件，一个条件绑定一个设备
     *
     * @param deviceMac mac地址
     * @param devicePid pid
     */
    public XLinkLinkageCondition(String deviceMac, String devicePid) {
        mDeviceMac = deviceMac;
        mDevicePid = devicePid;
    }

    @Override
    public int getConditionType() {
        return 4;

    }

    /**
     * 与目标值相同
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition equal(XLinkDataPoint value) {
        // The single-value methods leave mRightValue as it was, so a right value from an earlier
        // inRange call stays, is still written as data_point2, and still counts in isFieldEquals.
        mLeftValue = value;
        mCompareMethod = METHOD_EQUAL;
        return this;
    }

    /**
     * 与目标值不同
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition notEqual(XLinkDataPoint value) {
        mLeftValue = value;
        mCompareMethod = METHOD_NOT_EQUAL;
        return this;
    }

    /**
     * 大于目标值
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition greaterThan(XLinkDataPoint value) {
        mLeftValue = value;
        mCompareMethod = METHOD_GREATER_THAN;
        return this;
    }

    /**
     * 小于目标值
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition lessThan(XLinkDataPoint value) {
        mLeftValue = value;
        mCompareMethod = METHOD_LESS_THAN;
        return this;
    }

    /**
     * 大于等于目标值
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition greaterEqual(XLinkDataPoint value) {
        mLeftValue = value;
        mCompareMethod = METHOD_GREATER_EQUAL;
        return this;
    }

    /**
     * 小于等于目标值
     *
     * @param value 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition lessEqual(XLinkDataPoint value) {
        mLeftValue = value;
        mCompareMethod = METHOD_LESS_EQUAL;
        return this;
    }

    /**
     * 在区间[value1,value2]内
     *
     * @param value1 目标值
     * @param value2 目标值
     * @return XLinkLinkageCondition 当前对象
     */
    public XLinkLinkageCondition inRange(XLinkDataPoint value1, XLinkDataPoint value2) {
        // The bounds are stored in the order given, with value1 as the left bound and value2 as
        // the right; their order is not checked.
        mLeftValue = value1;
        mRightValue = value2;
        mCompareMethod = METHOD_IN_RANGE;
        return this;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public String getDevicePid() {
        return mDevicePid;
    }

    public byte getCompareMethod() {
        return mCompareMethod;
    }

    public XLinkDataPoint getLeftValue() {
        return mLeftValue;
    }

    public XLinkDataPoint getRightValue() {
        return mRightValue;
    }

    /**
     * 获取值，等同于{@link #getLeftValue()}
     *
     * @return XlinkDataPoint 数据点
     */
    public XLinkDataPoint getValue() {
        // Returns the same object as getLeftValue, so under METHOD_IN_RANGE it gives only the
        // lower bound.
        return mLeftValue;
    }

    public XLinkLinkageCondition setDeviceMac(String deviceMac) {
        mDeviceMac = deviceMac;
        return this;
    }

    public XLinkLinkageCondition setDevicePid(String devicePid) {
        mDevicePid = devicePid;
        return this;
    }

    /**
     * Any byte is accepted; only 0 to 6 have named METHOD_ constants.
     */
    public XLinkLinkageCondition setCompareMethod(byte compareMethod) {
        mCompareMethod = compareMethod;
        return this;
    }

    public XLinkLinkageCondition setLeftValue(XLinkDataPoint leftValue) {
        mLeftValue = leftValue;
        return this;
    }

    public XLinkLinkageCondition setRightValue(XLinkDataPoint rightValue) {
        mRightValue = rightValue;
        return this;
    }

    @Override
    public int generateHashCode(int oldHashCode) {
        // The string hashes are added with int arithmetic, which wraps on overflow. A null MAC or
        // pid adds 0, so a null field and a field whose string hashes to 0 give the same result.
        oldHashCode = oldHashCode + (mDeviceMac != null ? mDeviceMac.hashCode() : 0);
        oldHashCode = oldHashCode + (mDevicePid != null ? mDevicePid.hashCode() : 0);
        return oldHashCode;
    }

    @Override
    public void copy(@NotNull XLinkLinkageCondition dstObj, @NotNull XLinkLinkageCondition srcObj, boolean isDeep) {
        // All fields are first assigned by reference. With isDeep set, each non-null data point is
        // then replaced by its clone, so the two objects no longer share XLinkDataPoint instances.
        dstObj.mDeviceMac = srcObj.mDeviceMac;
        dstObj.mDevicePid = srcObj.mDevicePid;
        dstObj.mCompareMethod = srcObj.mCompareMethod;
        dstObj.mLeftValue = srcObj.mLeftValue;
        dstObj.mRightValue = srcObj.mRightValue;
        if (isDeep) {
            if (srcObj.mLeftValue != null) {
                dstObj.mLeftValue = (XLinkDataPoint) srcObj.mLeftValue.clone();
            }
            if (srcObj.mRightValue != null) {
                dstObj.mRightValue = (XLinkDataPoint) srcObj.mRightValue.clone();
            }
        }
    }

    @NotNull
    @Override
    public XLinkLinkageCondition generateInstance(JSONObject srcJson) {
        XLinkLinkageCondition dstModel = new XLinkLinkageCondition();
        if (srcJson != null) {
            // The MAC, pid and compare method are read with getString. The compare method is
            // parsed with Byte.valueOf, for example "6" gives METHOD_IN_RANGE, while a non-numeric
            // or out-of-range string throws NumberFormatException.
            dstModel.mDeviceMac = srcJson.getString("device_mac_address");
            dstModel.mDevicePid = srcJson.getString("product_id");
            dstModel.mCompareMethod = Byte.valueOf(srcJson.getString("linkage_condition_type"));
            // Both data points are optional; when a key is absent, optJSONObject yields null and
            // the field stays null.
            JSONObject leftObj = srcJson.optJSONObject("data_point1");
            JSONObject rightObj = srcJson.optJSONObject("data_point2");
            if (leftObj != null) {
                // The nested object is turned back into text and parsed again by XLinkModelHelper
                // into an XLinkDataPoint.
                dstModel.mLeftValue = XLinkModelHelper.createModelFromJsonNullDefault(XLinkDataPoint.class, leftObj.toString());
            }
            if (rightObj != null) {
                dstModel.mRightValue = XLinkModelHelper.createModelFromJsonNullDefault(XLinkDataPoint.class, rightObj.toString());
            }
        }
        return dstModel;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkLinkageCondition another) {
        // Unlike generateHashCode, this compares the compare method and both data points as well,
        // so conditions with equal hash codes can still differ.
        return StringUtil.equals(another.mDeviceMac, mDeviceMac) &&
                StringUtil.equals(another.mDevicePid, mDevicePid) &&
                another.mCompareMethod == mCompareMethod &&
                CommonUtil.isObjEquals(another.mLeftValue, mLeftValue) &&
                CommonUtil.isObjEquals(another.mRightValue, mRightValue);
    }

    /**
     * 与目标值相同
     */
    public static final byte METHOD_EQUAL = 4;
    /**
     * 与目标值不同
     */
    public static final byte METHOD_NOT_EQUAL = 5;
    /**
     * 大于目标值
     */
    public static final byte METHOD_GREATER_THAN = 0;
    /**
     * 小于目标值
     */
    public static final byte METHOD_LESS_THAN = 2;
    /**
     * 大于等于目标值
     */
    public static final byte METHOD_GREATER_EQUAL = 1;
    /**
     * 小于等于目标值
     */
    public static final byte METHOD_LESS_EQUAL = 3;
    /**
     * 在区间[value1,value2]内
     */
    public static final byte METHOD_IN_RANGE = 6;

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        // The compare method byte is written under "linkage_condition_type", the key that
        // generateInstance parses with Byte.valueOf.
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()))
                .put("device_mac_address", StringUtil.wrapEmptyString(mDeviceMac))
                .put("product_id", StringUtil.wrapEmptyString(mDevicePid))
                .put("linkage_condition_type", StringUtil.wrapEmptyString(mCompareMethod));
        // A null value is written as an empty object, so data_point1 and data_point2 are always
        // present. On reading back, optJSONObject then returns that empty object instead of null,
        // and "{}" is passed to XLinkModelHelper rather than the field being left null.
        JSONObject leftObj = new JSONObject();
        JSONObject rightObj = new JSONObject();
        leftObj = mLeftValue == null ? leftObj : XLinkTriggerUtil.convertDp2SimpleJsonObject(mLeftValue);
        rightObj = mRightValue == null ? rightObj : XLinkTriggerUtil.convertDp2SimpleJsonObject(mRightValue);
        builder
                .put("data_point1", leftObj)
                .put("data_point2", rightObj);
    }
}
