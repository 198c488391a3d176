/*
 * Recipe type filters, each pairing a numeric code with a label string resource, returned in
 * declaration order by getEntries.
 */
package cn.aldevia.vatti.business.mine.collect.model;

import cn.aldevia.vatti.R;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyRecipeMore {
    /**
     * Codes differ from ordinals: ALL is ordinal 0 with code -1, and COOK is ordinal 2 with code
     * 0. Match entries by getCode, not by ordinal().
     */
    ALL(-1, R.string.str_ktichen_rec_view_model_rec_type_bean_list_2),
    STEAM(1, R.string.str_ktichen_rec_view_model_rec_type_bean_list_3),
    COOK(0, R.string.str_ktichen_rec_view_model_rec_type_bean_list);

    private static final EnumEntries<MyRecipeMore> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int nameRes;

    MyRecipeMore(int code, @StringRes int nameRes) {
        this.code = code;
        this.nameRes = nameRes;
    }

    public static EnumEntries<MyRecipeMore> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
    public final int getNameRes() {
        return nameRes;
    }
}
