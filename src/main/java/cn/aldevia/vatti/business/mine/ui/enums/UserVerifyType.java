/*
 * Declares three constants with no data; getEntries returns them in declaration order as a Kotlin
 * EnumEntries list.
 */
package cn.aldevia.vatti.business.mine.ui.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserVerifyType {
    BindPhone,
    BindWechat,
    CancelAccount;

    private static final EnumEntries<UserVerifyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserVerifyType> getEntries() {
        return $ENTRIES;
    }
}
