/*
 * Describes a trigger condition of type 2 that repeats at a period chosen by a repeat type (hour,
 * day, week, month or year, codes 0 to 4) and a repeat value. putJson writes and generateInstance
 * reads the two fields under the same keys, and equality compares both fields. The hash code packs
 * the type into the upper bits and the value into the lower bits.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;
import org.jetbrains.annotations.NotNull;

/**
 * 联动条件，重复触发条件
 */
public class XLinkRepeatCondition extends AbsTriggerCondition<XLinkRepeatCondition> {

    /**
     * 重复类型--每小时
     */
    public static final int REPEAT_TYPE_PER_HOUR = 0;

    /**
     * 重复类型--每天
     */
    public static final int REPEAT_TYPE_PER_DAY = 1;

    /**
     * 重复类型--每周
     */
    public static final int REPEAT_TYPE_PER_WEEK = 2;

    /**
     * 重复类型--每月
     */
    public static final int REPEAT_TYPE_PER_MONTH = 3;

    /**
     * 重复类型--每年
     */
    public static final int REPEAT_TYPE_PER_YEAR = 4;
    /**
     * 重复值
     */
    private int mRepeatValue;
    /**
     * Expected to be one of the REPEAT_TYPE_ constants, though neither the constructor nor the
     * setter checks this.
     */
    private int mRepeatType;

    /**
     * Private, so outside code must give both fields; generateInstance uses this constructor and
     * then fills the fields from JSON.
     */
    private XLinkRepeatCondition() {

    }

    public XLinkRepeatCondition(int repeatValue, int repeatType) {
        mRepeatValue = repeatValue;
        mRepeatType = repeatType;
    }

    @Override
    public int getConditionType() {
        return 2;
    }


    public int getRepeatType() {
        return mRepeatType;
    }

    public XLinkRepeatCondition setRepeatType(int repeatType) {
        mRepeatType = repeatType;
        return this;
    }

    public int getRepeatValue() {
        return mRepeatValue;
    }

    public XLinkRepeatCondition setRepeatValue(int values) {
        mRepeatValue = values;
        return this;
    }

    @Override
    public int generateHashCode(int oldHashCode) {
        // The type goes into the upper 16 bits and the value is ORed into the low bits. For
        // example, an old code of 0 with type 1 and value 5 gives 65536 | 5 = 65541. A value of
        // 65536 or more reaches into the bits used by the type.
        oldHashCode = oldHashCode | (mRepeatType << 16);
        oldHashCode = oldHashCode | mRepeatValue;
        return oldHashCode;
    }

    @Override
    public void copy(@NotNull XLinkRepeatCondition dstObj, @NotNull XLinkRepeatCondition srcObj, boolean isDeep) {
        // isDeep is ignored because both fields are primitives.
        dstObj.mRepeatType = srcObj.mRepeatType;
        dstObj.mRepeatValue = srcObj.mRepeatValue;
    }

    @NotNull
    @Override
    public XLinkRepeatCondition generateInstance(JSONObject srcJson) {
        XLinkRepeatCondition dstModel = new XLinkRepeatCondition();
        if (srcJson != null) {
            // Both keys are read with getInt, so neither is treated as optional, unlike
            // last_trigger_time in the delay condition.
            dstModel.mRepeatValue = srcJson.getInt("repeat_value");
            dstModel.mRepeatType = srcJson.getInt("repeat_type");
        }
        return dstModel;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkRepeatCondition another) {
        return another.mRepeatValue == mRepeatValue && another.mRepeatType == mRepeatType;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        // The keys match those read in generateInstance, so a written condition reads back with
        // the same value and type.
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()))
                .put("repeat_value", StringUtil.wrapEmptyString(mRepeatValue))
                .put("repeat_type", StringUtil.wrapEmptyString(mRepeatType));
    }
}
