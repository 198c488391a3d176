/*
 * Lists four favorite categories, each pairing a numeric code from 1 to 4 with a string resource
 * id for its label.
 */
package cn.aldevia.vatti.business.mine.collect.model;

import cn.aldevia.vatti.R;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyCollMore {
    RECIPE(1, R.string.str_my_coll_more_recipe),
    Product(2, R.string.str_my_coll_more_product),
    Recommend(3, R.string.str_my_coll_more_recommend),
    Guide(4, R.string.str_my_coll_more_guide);

    /**
     * Built once from values(), so getEntries returns one shared read-only list instead of copying
     * the array on each call.
     */
    private static final EnumEntries<MyCollMore> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int nameRes;

    MyCollMore(int code, @StringRes int nameRes) {
        this.code = code;
        this.nameRes = nameRes;
    }

    public static EnumEntries<MyCollMore> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public final int getNameRes() {
        return nameRes;
    }
}
