/*
 * Lists service entries, each pairing a string resource for its title with a drawable resource for
 * its icon. getEntries returns them in declaration order as a Kotlin EnumEntries list built once
 * from values(), so reordering the constants reorders anything built from that list.
 */
package cn.aldevia.vatti.business.mine.ui.enums;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cn.aldevia.vatti.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MineServiceItem {
    Installation(R.string.home_service_installation, R.drawable.ic_mine_service_installation),
    Repair(R.string.home_service_repair, R.drawable.ic_mine_service_repair),
    ProgressQuery(R.string.home_service_progress, R.drawable.ic_mine_service_progress),
    Manual(R.string.home_service_manual, R.drawable.ic_mine_service_manual),
    ProductGuide(R.string.home_service_product_guide, R.drawable.ic_mine_service_product_guide),
    WarrantyCard(R.string.home_service_warranty, R.drawable.ic_mine_service_warranty),
    Charges(R.string.home_service_charges, R.drawable.ic_mine_service_charges),
    ContactService(R.string.home_service_contact, R.drawable.ic_mine_service_contact);

    private static final EnumEntries<MineServiceItem> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes;
    private final int icon;

    /**
     * The annotations let Android lint check that the first argument is a string id and the second
     * a drawable id; both are stored as plain ints.
     */
    MineServiceItem(@StringRes int titleRes, @DrawableRes int icon) {
        this.titleRes = titleRes;
        this.icon = icon;
    }

    public static EnumEntries<MineServiceItem> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getIcon() {
        return icon;
    }
}
