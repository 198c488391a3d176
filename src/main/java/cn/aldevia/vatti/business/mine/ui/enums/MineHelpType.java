/*
 * Lists help topics, each carrying only a string resource for its title. getEntries returns them
 * in declaration order as a Kotlin EnumEntries list built once from values().
 */
package cn.aldevia.vatti.business.mine.ui.enums;

import androidx.annotation.StringRes;

import cn.aldevia.vatti.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MineHelpType {
    Device(R.string.help_device),
    WifiPair(R.string.help_wifi_pair),
    Family(R.string.help_family),
    Other(R.string.help_other);

    private static final EnumEntries<MineHelpType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes;

    MineHelpType(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries<MineHelpType> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
