/*
 * A City with empty pinyin, so its section is "#".
 */
package com.zaaach.citypicker.model;

/**
 * 热门城市
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
