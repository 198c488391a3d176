package cn.aldevia.sdk.v5.module.gateway;

/**
 * What to do with the devices of a gateway's category: add, remove, or read the list.
 */
public enum HandleDeviceCategoryAction {
    /**
     * SYNC_LIST only reads; ADD and REMOVE change which devices the category holds.
     */
    ADD, REMOVE, SYNC_LIST
}
