/*
 * A CommonNavigator subclass that only hands the context to its parent and adds no behaviour of
 * its own.
 */
package cn.aldevia.vatti.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 首页场景页签的导航栏（MagicIndicator 的 CommonNavigator）
 */
public class MyHomeCommonNavigator extends CommonNavigator {

    public MyHomeCommonNavigator(Context context) {
        super(context);
    }
}
