/*
 * Base for trigger actions whose hashCode is just the action type shifted left 30 bits.
 */
package cn.aldevia.sdk.core.model;

@SuppressWarnings("unused")
abstract class AbsTriggerAction<T extends XLinkTransmittable> extends AbsTransmitModel<T> implements XLinkTriggerAction<T> {

    public AbsTriggerAction() {}

    @Override
    public int hashCode() {
        return getActionType() << 30;
    }

}
