/*
 * Describes a trigger condition of type 7 that holds a delay and the time it last fired, and
 * converts both to and from JSON. Equality and the hash code use only the delay, so two conditions
 * that differ only in last-trigger time compare equal.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;
import org.jetbrains.annotations.NotNull;

/**
 * 联动条件，延时触发
 */
public class XLinkDelayTriggerCondition extends AbsTriggerCondition<XLinkDelayTriggerCondition> {

    /**
     * 延时时间
     */
    private int mDelay;
    /**
     * 上次触发时间点
     */
    private int mLastTriggerTime;

    /**
     * Private, so outside code must supply a delay; generateInstance uses this constructor and
     * then fills the fields from JSON.
     */
    private XLinkDelayTriggerCondition() {
    }

    public XLinkDelayTriggerCondition(int delay) {
        mDelay = delay;
        mLastTriggerTime = 0;
    }

    @Override
    public int getConditionType() {
        return 7;
    }

    public int getDelay() {
        return mDelay;
    }

    public int getLastTriggerTime() {
        return mLastTriggerTime;
    }

    @Override
    public void putJson(@NotNull JsonBuilder builder) {
        // Each value goes through StringUtil.wrapEmptyString under the same keys that
        // generateInstance reads back.
        builder.put("type", StringUtil.wrapEmptyString(getConditionType()))
                .put("delay", StringUtil.wrapEmptyString(mDelay))
                .put("last_trigger_time", StringUtil.wrapEmptyString(mLastTriggerTime));
    }

    public XLinkDelayTriggerCondition setDelay(int delay) {
        mDelay = delay;
        return this;
    }


    public XLinkDelayTriggerCondition setLastTriggerTime(int time) {
        mLastTriggerTime = time;
        return this;
    }

    @Override
    public int generateHashCode(int oldHashCode) {
        // The delay is folded in with bitwise OR, for example old code 8 (1000) with delay 5
        // (0101) gives 13 (1101).
        oldHashCode = oldHashCode | mDelay;
        return oldHashCode;
    }

    @Override
    public void copy(@NotNull XLinkDelayTriggerCondition dstObj, @NotNull XLinkDelayTriggerCondition srcObj, boolean isDeep) {
        // isDeep is ignored here because both fields are primitives.
        dstObj.mDelay = srcObj.mDelay;
        dstObj.mLastTriggerTime = srcObj.mLastTriggerTime;
    }

    @NotNull
    @Override
    public XLinkDelayTriggerCondition generateInstance(JSONObject srcJson) {
        XLinkDelayTriggerCondition dstModel = new XLinkDelayTriggerCondition();
        if (srcJson != null) {
            // "delay" is required, while "last_trigger_time" is optional: it is read as a string
            // and parsed only when non-empty, otherwise it stays 0, and a non-numeric string makes
            // Integer.parseInt throw NumberFormatException.
            dstModel.mDelay = srcJson.getInt("delay");
            String lastTriggerTime = srcJson.optString("last_trigger_time");
            if(!StringUtil.isEmpty(lastTriggerTime)){
                dstModel.mLastTriggerTime = Integer.parseInt(lastTriggerTime);
            }
        }
        return dstModel;
    }

    @Override
    public boolean isFieldEquals(@NotNull XLinkDelayTriggerCondition another) {
        return another.mDelay == mDelay;
    }
}
