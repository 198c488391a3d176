/*
 * Defines a trigger condition holding a single int value, with type code 5. It serializes to JSON,
 * rebuilds itself from JSON, and copies and compares its value through the AbsTriggerCondition
 * hooks.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;

public class XLinkDateCondition extends AbsTriggerCondition<XLinkDateCondition> {

    private int mWhen;

    /**
     * Used only by generateInstance, which fills the field afterwards from JSON.
     */
    private XLinkDateCondition() {
    }

    public XLinkDateCondition(int when) {
        mWhen = when;
    }

    @Override
    public int getConditionType() {
        return 5;
    }

    @Override
    public int generateHashCode(int seed) {
        // Combines by bitwise OR, so seed 0x100 and when 3 give 0x103; different values can give
        // the same hash, while equality is settled by isFieldEquals.
        return seed | mWhen;
    }

    public long getWhen() {
        return mWhen;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()));
        builder.put("when", StringUtil.wrapEmptyString(mWhen));
    }

    public XLinkDateCondition setWhen(int when) {
        mWhen = when;
        return this;
    }

    @Override
    public void copy(@NotNull XLinkDateCondition target, @NotNull XLinkDateCondition source, boolean forClone) {
        target.mWhen = source.mWhen;
    }

    @NotNull
    @Override
    public XLinkDateCondition generateInstance(JSONObject conditionJson) {
        XLinkDateCondition condition = new XLinkDateCondition();
        if (conditionJson != null) {
            condition.mWhen = conditionJson.getInt("when");
        }
        return condition;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkDateCondition comparator) {
        return comparator.mWhen == mWhen;
    }

}
