package cn.aldevia.sdk.v5.module.gateway;

/**
 * What to do with a gateway's linkage triggers.
 */
public enum HandleTriggerAction {
    /**
     * GET only reads; ADD, UPDATE and REMOVE edit the stored triggers.
     */
    ADD, UPDATE, REMOVE, TRIGGER, GET
}
