/*
 * Lists the entries of an about screen, each pairing a string resource for its label with a
 * drawable resource for its icon. getEntries returns them in declaration order as a Kotlin
 * EnumEntries list built once from values().
 */
package cn.aldevia.vatti.business.mine.ui.enums;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cn.aldevia.vatti.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AboutType {
    Argument(R.string.about_argument, R.drawable.ic_about_argument),
    Privacy(R.string.protocol_privacy, R.drawable.ic_about_privacy),
    CameraPrivacy(R.string.about_camera_privacy, R.drawable.ic_about_camera_privacy),
    Upgrade(R.string.about_upgrade, R.drawable.ic_about_upgrade),
    OAT(R.string.about_oat_title, R.drawable.ic_about_oat),
    Engineer(R.string.about_engineer, R.drawable.ic_about_engineer);

    private static final EnumEntries<AboutType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final int iconRes;

    /**
     * Resource ids are plain ints; the annotations only let Android lint check that a string id
     * comes first and a drawable id second.
     */
    AboutType(@StringRes int nameRes, @DrawableRes int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public static EnumEntries<AboutType> getEntries() {
        return $ENTRIES;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
