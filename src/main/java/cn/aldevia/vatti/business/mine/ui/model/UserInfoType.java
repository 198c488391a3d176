/*
 * Enumerates the seven profile items, each carrying the string resource of its title; getEntries
 * returns them in declaration order, Avatar first and Address last.
 */
package cn.aldevia.vatti.business.mine.ui.model;

import androidx.annotation.StringRes;

import cn.aldevia.vatti.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserInfoType {
    /**
     * 头像、昵称、性别、生日、手机、微信、地址
     */
    Avatar(R.string.mine_avatar),
    NickName(R.string.mine_nickname),
    Gender(R.string.mine_gender),
    Birthday(R.string.mine_birthday),
    Mobile(R.string.mine_mobile),
    Wechat(R.string.mine_wechat),
    Address(R.string.mine_address);

    private static final EnumEntries<UserInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Android string resource id fixed at construction; callers resolve it through a Context to
     * get the displayed text.
     */
    private final int titleRes;

    UserInfoType(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries<UserInfoType> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
