package cn.aldevia.vatti.business.device.ui.model;

import androidx.annotation.LayoutRes;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Each constant carries the layout resource used to render that kind of overview row; the ordinal
 * order is the entries order returned by getEntries.
 */
public enum OverviewType {
    DeviceSmall(2131558710),
    DeviceLarge(2131558709),
    DeviceEmpty(2131558707),
    DeviceVirtual(2131558706),
    Scenes(2131559283),
    RecommendScenes(2131559284),
    TitleFirst(2131558714),
    TitleStart(2131558712),
    TitleCenter(2131558713);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int layoutRes;

    OverviewType(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
