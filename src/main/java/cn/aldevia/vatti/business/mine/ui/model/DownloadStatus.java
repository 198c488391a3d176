/*
 * Three download states, Downloading, Failed and Finish, with their Kotlin entries list built once
 * and returned by getEntries.
 */
package cn.aldevia.vatti.business.mine.ui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStatus {
    Downloading,
    Failed,
    Finish;

    private static final EnumEntries<DownloadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DownloadStatus> getEntries() {
        return $ENTRIES;
    }
}
