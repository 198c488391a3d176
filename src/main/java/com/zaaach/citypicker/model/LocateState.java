package com.zaaach.citypicker.model;

/**
 * 定位状态
 */
public class LocateState {
    /**
     * Three distinct codes for the location item's state.
     */
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}
