package cn.aldevia.vatti.business.lives.model;

import androidx.annotation.LayoutRes;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Live section kinds. Each constant carries the layout resource used to render it.
 */
public enum LiveCategory {

    TryNew(2131558993),

    Skills(2131559006),

    More(2131558992);

    LiveCategory(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    private final int layoutRes;

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Built once from values(), so getEntries() returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
