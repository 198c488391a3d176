/*
 * Defines a trigger condition for a range given by two ints, with type code 6. It writes both
 * bounds to JSON, reads them back in generateInstance, and copies and compares them field by
 * field.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;

public class XLinkDateRangeCondition extends AbsTriggerCondition<XLinkDateRangeCondition> {

    private int mFrom;
    private int mTo;

    private XLinkDateRangeCondition() {
    }

    public XLinkDateRangeCondition(int from, int to) {
        mFrom = from;
        mTo = to;
    }

    @Override
    public int getConditionType() {
        return 6;
    }

    @Override
    public int generateHashCode(int seed) {
        // Shift binds tighter than OR, so this is seed | (mFrom << 15) | mTo; for from 2 and to 5
        // with seed 0 the result is 0x10005. Bits of mTo above bit 14 can overlap those of mFrom.
        return seed | mFrom << 15 | mTo;
    }

    public int getFrom() {
        return mFrom;
    }

    public int getTo() {
        return mTo;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()));
        builder.put("from", StringUtil.wrapEmptyString(mFrom));
        builder.put("to", StringUtil.wrapEmptyString(mTo));
    }

    public XLinkDateRangeCondition setFrom(int from) {
        mFrom = from;
        return this;
    }

    public XLinkDateRangeCondition setTo(int to) {
        mTo = to;
        return this;
    }

    @Override
    public void copy(@NotNull XLinkDateRangeCondition target, @NotNull XLinkDateRangeCondition source, boolean forClone) {
        target.mFrom = source.mFrom;
        target.mTo = source.mTo;
    }

    @NotNull
    @Override
    public XLinkDateRangeCondition generateInstance(JSONObject conditionJson) {
        // A null JSON object yields a range with both bounds at zero; nothing here checks that
        // from is not greater than to.
        XLinkDateRangeCondition condition = new XLinkDateRangeCondition();
        if (conditionJson != null) {
            condition.mFrom = conditionJson.getInt("from");
            condition.mTo = conditionJson.getInt("to");;
        }
        return condition;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkDateRangeCondition comparator) {
        return comparator.mFrom == mFrom
                && comparator.mTo == mTo;
    }

}
