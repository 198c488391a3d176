/*
 * Enumerates the three life-tab category blocks, TryNew, Skills and More in that order, each bound
 * to the layout resource that renders it.
 */
package cn.aldevia.vatti.business.lives.model;

import cn.aldevia.vatti.R;
import androidx.annotation.LayoutRes;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LiveCategory {

    TryNew(R.layout.layout_live_category_try_new),

    Skills(R.layout.layout_live_category_skills),

    More(R.layout.layout_live_category_more);

    LiveCategory(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    private final int layoutRes;

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Built once from values() when the class loads, so getEntries hands out one shared list
     * instead of a fresh array copy on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
