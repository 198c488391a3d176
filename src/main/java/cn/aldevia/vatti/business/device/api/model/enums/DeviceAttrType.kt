package cn.aldevia.vatti.business.device.api.model.enums

import androidx.annotation.DrawableRes

/**
 * 设备属性 sdk数据返回的 key
 * */

enum class DeviceAttrType (
    val valueName: String,
    val isControl: Boolean,
    @DrawableRes val drawableRes: Int? = null
) {
    State("state", false),
    WorkMode("workMode", false),
    HeaterTemp("heaterTemp", true),


    /**
     * drawableRes stays null for entries declared without it.
     */
    ZeroCold("zeroCold", true, 2131231003),
    StirFry("wear254", true, 2131230999),
    ConstantSuction("wear255", true, 2131230991),
    FreshAir("freshAir", true, 2131230993),
    WashSmart("func_1", true, 2131231001),
    WashPower("func_2", true, 2131231000),
    WashStand("func_3", true, 2131231002),

    CtrEnd("endBtn", true, 2131231049),
    CtrPause("pluseBtn", true, 2131230996),

    Progress("progress", true),
    SteamStand("stdSteam", true, 2131230998),
    BakeStand("stdBake", true, 2131230990),

    OrderTask("orderTask", true, 2131230995),
    CronTask("cronTask", true, 2131230992),

    PowerState("powerState", true, 2131230997),
    ;

    companion object {

        /**
         * Returns the first entry whose valueName equals value exactly (case-sensitive); null when
         * no entry matches, including for an empty string. Entries are scanned in declaration
         * order, so a duplicated valueName would resolve to the earlier entry.
         */
        fun parseValue(value: String): DeviceAttrType? {
            for (item in DeviceAttrType.entries) {
                if (item.valueName == value) return item
            }
            return null
        }
    }


}
