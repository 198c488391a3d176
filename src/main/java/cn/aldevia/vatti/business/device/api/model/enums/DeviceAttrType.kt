/*
 * Maps the device attribute keys returned by the SDK to entries that say whether the attribute is
 * a control and which drawable, if any, it shows; parseValue turns a raw key back into its entry.
 */
package cn.aldevia.vatti.business.device.api.model.enums

import cn.aldevia.vatti.R
import androidx.annotation.DrawableRes

/**
 * 设备属性 sdk数据返回的 key
 * */

enum class DeviceAttrType (
    val valueName: String,
    val isControl: Boolean,
    @DrawableRes val drawableRes: Int? = null
) {
    /**
     * State and WorkMode are the only entries with isControl false; entries given no drawable get
     * null.
     */
    State("state", false),
    WorkMode("workMode", false),
    HeaterTemp("heaterTemp", true),


    ZeroCold("zeroCold", true, R.drawable.cb_wash_waterfall),
    /**
     * Enum names and keys can differ, so lookups must match on valueName.
     */
    StirFry("wear254", true, R.drawable.cb_stir_fry),
    ConstantSuction("wear255", true, R.drawable.cb_constant_suction),
    FreshAir("freshAir", true, R.drawable.cb_fresh_air),
    WashSmart("func_1", true, R.drawable.cb_wash_smart),
    WashPower("func_2", true, R.drawable.cb_wash_power),
    WashStand("func_3", true, R.drawable.cb_wash_stand),

    CtrEnd("endBtn", true, R.drawable.ctr_cron_task_on),
    CtrPause("pluseBtn", true, R.drawable.cb_pause),

    Progress("progress", true),
    SteamStand("stdSteam", true, R.drawable.cb_steam_stand),
    BakeStand("stdBake", true, R.drawable.cb_bake_stand),

    OrderTask("orderTask", true, R.drawable.cb_order_task),
    CronTask("cronTask", true, R.drawable.cb_cron_task),

    PowerState("powerState", true, R.drawable.cb_power),
    ;

    companion object {

        /**
         * Linear, case-sensitive scan; "stdBake" gives BakeStand, while "StdBake" or an unknown
         * key gives null.
         */
        fun parseValue(value: String): DeviceAttrType? {
            for (item in DeviceAttrType.entries) {
                if (item.valueName == value) return item
            }
            return null
        }
    }


}
