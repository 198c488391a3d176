/*
 * Base for trigger conditions whose hashCode is only the condition type shifted left 28 bits, so
 * type 1 gives 268435456.
 */
package cn.aldevia.sdk.core.model;

@SuppressWarnings("unused")
abstract class AbsTriggerCondition<T extends XLinkTransmittable> extends AbsTransmitModel<T> implements XLinkTriggerCondition<T> {

    public AbsTriggerCondition() {}

    @Override
    public int hashCode() {
        return getConditionType() << 28;
    }

}
