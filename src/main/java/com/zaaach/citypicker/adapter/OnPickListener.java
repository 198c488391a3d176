package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/**
 * 城市选择回调
 */
public interface OnPickListener {
    /**
     * 选中城市
     */
    void onPick(int position, City data);

    /**
     * 需要定位（打开时没有定位城市，或定位失败后点击重试）；定位结束后调用 CityPicker.locateComplete
     */
    void onLocate();

    /**
     * 未选择就关闭
     */
    void onCancel();
}
