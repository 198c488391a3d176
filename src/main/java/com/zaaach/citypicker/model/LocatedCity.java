package com.zaaach.citypicker.model;

/**
 * 定位到的城市
 */
public class LocatedCity extends City {

    /**
     * A City built with empty pinyin, so its section is "#".
     */
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
