/*
 * Maps each kind of overview row to the layout resource that draws it, so a list can inflate the
 * right view from the enum constant alone.
 */
package cn.aldevia.vatti.business.device.ui.model;

import cn.aldevia.vatti.R;
import androidx.annotation.LayoutRes;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OverviewType {
    DeviceSmall(R.layout.layout_overview_type_device_small),
    DeviceLarge(R.layout.layout_overview_type_device_large),
    DeviceEmpty(R.layout.layout_overview_type_device_empty),
    DeviceVirtual(R.layout.layout_overview_type_device_virtual),
    Scenes(R.layout.layout_overview_type_scenes),
    RecommendScenes(R.layout.layout_overview_type_recommend_scenes),
    TitleFirst(R.layout.layout_overview_type_title_first),
    TitleStart(R.layout.layout_overview_type_title_start),
    TitleCenter(R.layout.layout_overview_type_title_center);

    /**
     * Built once from values(), in declaration order, and handed to Kotlin callers by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Layout resource id, fixed for each constant when it is constructed.
     */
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
