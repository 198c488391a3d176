/*
 * A plain holder of a city's name, province, pinyin and code. getSection() derives the group
 * letter that the list uses for its grouping and index lookup.
 */
package com.zaaach.citypicker.model;

import android.text.TextUtils;

/**
 * 城市：名称、省份、拼音、行政区划代码
 */
public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    /**
     * 索引字母：拼音首字母大写，没有拼音时为 #
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        // Example: "beijing" gives "B". Empty pinyin, or pinyin starting with a digit, gives "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
