package cn.aldevia.sdk.core.model;

/**
 * An action a gateway trigger runs; the type is 1 for data points, 2 for a category, 3 for
 * linked triggers.
 */
public interface XLinkTriggerAction<T> extends XLinkTransmittable<T> {
    /**
     * XLinkTriggerLinkageAction returns 3 here.
     */
    int getActionType();
}
