/*
 * Enumerates the "more" sections of the life tab, each pairing a numeric code with the string
 * resource for its label.
 */
package cn.aldevia.vatti.business.lives.model;

import cn.aldevia.vatti.R;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LiveMore {

    Community(1, R.string.str_live_more_community),

    Product(2, R.string.str_live_more_product),

    Guide(4, R.string.str_live_more_guide);

    LiveMore(int code, @StringRes int nameRes) {
        this.code = code;
        this.nameRes = nameRes;
    }

    /**
     * The codes are 1, 2 and 4, not ordinal positions: Guide has ordinal 2 but code 4, so match
     * incoming codes against getCode.
     */
    private final int code;

    private final int nameRes;

    public final int getCode() {
        return this.code;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
