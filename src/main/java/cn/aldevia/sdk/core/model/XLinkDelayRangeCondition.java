/*
 * Defines a delay range trigger condition, type code 3, with lower and upper amounts sharing one
 * TimeUnit. Both bounds are converted to seconds when written to JSON, and generateInstance reads
 * them back as seconds, the default unit of the private constructor. copy and isFieldEquals treat
 * the unit as part of the state, and isFieldEquals compares in seconds when the units differ.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

/**
 * 延迟区间条件。
 */

public class XLinkDelayRangeCondition extends AbsTriggerCondition<XLinkDelayRangeCondition> {

    private int mFrom;
    private int mTo;
    /**
     * Never null: the constructor and setTimeUnit map null to SECONDS, and getTimeUnit is
     * annotated NotNull on that basis.
     */
    private TimeUnit mTimeUnit = TimeUnit.SECONDS;

    private XLinkDelayRangeCondition() {
    }

    public XLinkDelayRangeCondition(int from, int to, TimeUnit timeUnit) {
        mFrom = from;
        mTo = to;
        mTimeUnit = timeUnit == null ? TimeUnit.SECONDS : timeUnit;
    }

    @Override
    public int getConditionType() {
        return 3;
    }

    @Override
    public int generateHashCode(int seed) {
        // Uses the raw amounts and not the unit: from 1 to 2 gives seed | 0x8002 whatever the
        // unit.
        return seed | mFrom << 15 | mTo;
    }

    public int getFrom() {
        return mFrom;
    }

    @NotNull
    public TimeUnit getTimeUnit() {
        return mTimeUnit;
    }

    public int getTo() {
        return mTo;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()));
        // 统一使用秒做为单位
        long minInSeconds = CommonUtil.convertTime2Seconds(mFrom, mTimeUnit);
        long maxInSeconds = CommonUtil.convertTime2Seconds(mTo, mTimeUnit);
        builder.put("from", StringUtil.wrapEmptyString(minInSeconds))
                .put("to", StringUtil.wrapEmptyString(maxInSeconds));
    }

    public XLinkDelayRangeCondition setFrom(int from) {
        mFrom = from;
        return this;
    }

    public XLinkDelayRangeCondition setTimeUnit(TimeUnit timeUnit) {
        mTimeUnit = timeUnit == null ? TimeUnit.SECONDS : timeUnit;
        return this;
    }

    public XLinkDelayRangeCondition setTo(int to) {
        mTo = to;
        return this;
    }

    @Override
    public void copy(@NotNull XLinkDelayRangeCondition target, @NotNull XLinkDelayRangeCondition source, boolean forClone) {
        target.mFrom = source.mFrom;
        target.mTo = source.mTo;
        target.mTimeUnit = source.mTimeUnit;
    }

    @NotNull
    @Override
    public XLinkDelayRangeCondition generateInstance(JSONObject conditionJson) {
        // Rebuilt bounds are taken as seconds because this constructor leaves mTimeUnit at
        // SECONDS, matching what putJson wrote; a null JSON object gives zero for both.
        XLinkDelayRangeCondition condition = new XLinkDelayRangeCondition();
        if (conditionJson != null) {
            condition.mFrom = conditionJson.getInt("from");
            condition.mTo = conditionJson.getInt("to");
        }
        return condition;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkDelayRangeCondition comparator) {
        boolean isEquals;
        // Both bounds must match; with different units each side converts, so 1 to 5 MINUTES
        // equals 60 to 300 SECONDS.
        if (comparator.mTimeUnit == mTimeUnit) {
            isEquals = comparator.mFrom == mFrom
                    && comparator.mTo == mTo;
        } else {
            long ourFromInSeconds = CommonUtil.convertTime2Seconds(mFrom, mTimeUnit);
            long ourToInSeconds = CommonUtil.convertTime2Seconds(mTo, mTimeUnit);
            long otherFromInSeconds = CommonUtil.convertTime2Seconds(comparator.mFrom, comparator.mTimeUnit);
            long otherToInSeconds = CommonUtil.convertTime2Seconds(comparator.mTo, comparator.mTimeUnit);
            isEquals = ourFromInSeconds == otherFromInSeconds && ourToInSeconds == otherToInSeconds;
        }
        return isEquals;
    }

}
