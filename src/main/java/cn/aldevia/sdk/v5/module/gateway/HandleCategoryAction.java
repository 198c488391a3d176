package cn.aldevia.sdk.v5.module.gateway;

/**
 * What to do with a gateway's device categories.
 */
public enum HandleCategoryAction {
    /**
     * GET only reads the categories; the other three change them.
     */
    ADD, REMOVE, UPDATE, GET
}
