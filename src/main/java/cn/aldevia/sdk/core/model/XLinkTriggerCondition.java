package cn.aldevia.sdk.core.model;

/**
 * A condition of a gateway trigger; the type tells which kind it is.
 */
public interface XLinkTriggerCondition<T> extends XLinkTransmittable<T> {
    /**
     * Each implementation defines its own type value.
     */
    int getConditionType();
}
