/*
 * Defines a delay trigger condition, type code 1, made of an amount and a TimeUnit. Serialization
 * converts the amount to seconds, and generateInstance reads that number back with the default
 * SECONDS unit. A condition rebuilt from its own JSON therefore keeps the same duration, though
 * its unit may differ. Equality and hashing also work from the amount in seconds when units
 * differ.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

/**
 * 延迟条件。
 */

public class XLinkDelayCondition extends AbsTriggerCondition<XLinkDelayCondition> {

    private int mDelay;
    /**
     * Never null: the constructor and setTimeUnit both replace null with SECONDS, so the
     * conversions below always receive a unit.
     */
    private TimeUnit mTimeUnit = TimeUnit.SECONDS;

    private XLinkDelayCondition() {
    }

    public XLinkDelayCondition(int delay, TimeUnit timeUnit) {
        mDelay = delay;
        mTimeUnit = timeUnit == null ? TimeUnit.SECONDS : timeUnit;
    }

    @Override
    public int getConditionType() {
        return 1;
    }

    @Override
    public int generateHashCode(int seed) {
        // Hashes the duration in seconds cast to int, so 2 MINUTES and 120 SECONDS give the same
        // value for the same seed, matching isFieldEquals.
        return seed | (int) CommonUtil.convertTime2Seconds(mDelay, mTimeUnit);
    }

    /**
     * 要延迟的时间。与 {@link #getTimeUnit()} 配合使用，比如 delay = 60, timeUnit = {@link TimeUnit#SECONDS} 代表延迟 60 秒
     * @return 要延迟的时间
     */
    public int getDelay() {
        return mDelay;
    }

    /**
     * 延迟的时间单位。与 {@link #getDelay()} 配合使用，比如 delay = 60, timeUnit = {@link TimeUnit#SECONDS} 代表延迟 60 秒
     * @return 延迟的时间单位
     */
    public TimeUnit getTimeUnit() {
        return mTimeUnit;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()));
        // 统一使用秒做为单位
        builder.put("delay", StringUtil.wrapEmptyString(CommonUtil.convertTime2Seconds(mDelay, mTimeUnit)));
    }

    public XLinkDelayCondition setDelay(int delay) {
        mDelay = delay;
        return this;
    }

    public XLinkDelayCondition setTimeUnit(TimeUnit timeUnit) {
        mTimeUnit = timeUnit == null ? TimeUnit.SECONDS : timeUnit;
        return this;
    }

    @Override
    public void copy(@NotNull XLinkDelayCondition target, @NotNull XLinkDelayCondition source, boolean forClone) {
        target.mDelay = source.mDelay;
        target.mTimeUnit = source.mTimeUnit;
    }

    @NotNull
    @Override
    public XLinkDelayCondition generateInstance(JSONObject conditionJson) {
        XLinkDelayCondition condition = new XLinkDelayCondition();
        if (conditionJson != null) {
            condition.mDelay = conditionJson.getInt("delay");
        }
        return condition;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkDelayCondition comparator) {
        boolean isEquals;
        // With the same unit the raw amounts are compared directly; otherwise both sides convert,
        // so 2 MINUTES against 120 SECONDS compares 120 with 120 and is equal.
        if (comparator.mTimeUnit == mTimeUnit) {
            isEquals =  comparator.mDelay == mDelay;
        } else {
            long ourDelayInSeconds = CommonUtil.convertTime2Seconds(mDelay, mTimeUnit);
            long otherDelayInSeconds = CommonUtil.convertTime2Seconds(comparator.mDelay, comparator.mTimeUnit);
            isEquals = ourDelayInSeconds == otherDelayInSeconds;
        }
        return isEquals;
    }

}
