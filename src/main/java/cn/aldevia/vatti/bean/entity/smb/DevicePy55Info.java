/*
 * Holds static lookup data for a cooking device: setting ranges with defaults for each mode code,
 * and a table from stage id to recipe display name. getCookModelInfo builds a fresh ItemInfo for a
 * mode, starts from Java's zero defaults, then fills the upTemp, downTemp, time and gear bounds,
 * and compares the product key with Const constants to pick other values for some models.
 * getDeviceLocalRecipeName uses the product key to choose one of two id-to-name tables and returns
 * the matching name, or an empty string. The methods share no state, keep no fields and need no
 * call order.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.Const;

/**
 * Static helpers only; nothing here is instantiated or cached, so each call builds its result from
 * scratch.
 */
public class DevicePy55Info {

    /**
     * Returns a new ItemInfo holding the value ranges for mode code mode on the device identified
     * by productKey. Only the codes "1" to "12" fill anything; any other code returns an ItemInfo
     * whose int bounds are all 0, with step 1, isHour false and empty name and description. A null
     * mode makes the string switch throw NullPointerException. A null or unknown productKey is
     * never equal to a constant, so it gets the general values.
     */
    public static ItemInfo getCookModelInfo(String mode, String productKey){
        // A new object per call, so callers may change the returned bounds without affecting later
        // lookups.
        ItemInfo itemInfo = new ItemInfo();
        // The string switch matches exactly, so "01" or " 1" fall through to the all-zero result
        // instead of mode "1".
        switch (mode){
            // Mode "1": the only product difference is the lower bound, 60 for ProductKey_PYD16
            // and 30 for every other key. The upper bound is 100 and the default 100 in both.
            case "1": {

                // Compared constant-first, so a null productKey selects the else branch instead of
                // throwing.
                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
                    itemInfo.upTempMin = 60;
                    itemInfo.upTempMax = 100;
                    itemInfo.upTempDefault = 100;

                    itemInfo.downTempMin = 60;
                    itemInfo.downTempMax = 100;
                    itemInfo.downTempDefault = 100;

                    itemInfo.timeMin = 1;
                    itemInfo.timeMax = 120;
                    itemInfo.timeDefault = 30;

                    itemInfo.gearMin = 1;
                    itemInfo.gearMax = 3;
                    itemInfo.gearDefault = 2;
                }else {

                    // General values for mode "1": any key other than ProductKey_PYD16 lands here,
                    // including null.
                    itemInfo.upTempMin = 30;
                    itemInfo.upTempMax = 100;
                    itemInfo.upTempDefault = 100;

                    itemInfo.downTempMin = 30;
                    itemInfo.downTempMax = 100;
                    itemInfo.downTempDefault = 100;

                    itemInfo.timeMin = 1;
                    itemInfo.timeMax = 120;
                    itemInfo.timeDefault = 30;

                    itemInfo.gearMin = 1;
                    itemInfo.gearMax = 3;
                    itemInfo.gearDefault = 2;
                }

                break;
            }
            // Mode "2": both branches share the 101 to 130 range and differ only in the default,
            // 120 for ProductKey_PYD16 and 110 for the others.
            case "2": {

                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
                    itemInfo.upTempMin = 101;
                    itemInfo.upTempMax = 130;
                    itemInfo.upTempDefault = 120;

                    itemInfo.downTempMin = 101;
                    itemInfo.downTempMax = 130;
                    itemInfo.downTempDefault = 120;

                    itemInfo.timeMin = 1;
                    itemInfo.timeMax = 120;
                    itemInfo.timeDefault = 30;

                    itemInfo.gearMin = 1;
                    itemInfo.gearMax = 3;
                    itemInfo.gearDefault = 2;
                }else {

                    // For any key other than ProductKey_PYD16, mode "2" defaults to 110 within 101
                    // to 130.
                    itemInfo.upTempMin = 101;
                    itemInfo.upTempMax = 130;
                    itemInfo.upTempDefault = 110;

                    itemInfo.downTempMin = 101;
                    itemInfo.downTempMax = 130;
                    itemInfo.downTempDefault = 110;

                    itemInfo.timeMin = 1;
                    itemInfo.timeMax = 120;
                    itemInfo.timeDefault = 30;

                    itemInfo.gearMin = 1;
                    itemInfo.gearMax = 3;
                    itemInfo.gearDefault = 2;
                }

                break;
            }
            // Mode "3" pins both upTemp and downTemp to 80 (min, max and default equal), so only
            // time and gear can vary. It is the same for every product key.
            case "3": {

                itemInfo.upTempMin = 80;
                itemInfo.upTempMax = 80;
                itemInfo.upTempDefault = 80;

                itemInfo.downTempMin = 80;
                itemInfo.downTempMax = 80;
                itemInfo.downTempDefault = 80;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;

                itemInfo.gearMin = 1;
                itemInfo.gearMax = 3;
                itemInfo.gearDefault = 2;

                break;
            }
            // Mode "4" fixes every temperature and time bound; only gear keeps a 1 to 3 range.
            case "4": {

                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 100;
                itemInfo.upTempDefault = 100;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 100;
                itemInfo.downTempDefault = 100;

                // Time is pinned at 60 for mode "4", so a picker built from these bounds offers
                // one value.
                itemInfo.timeMin = 60;
                itemInfo.timeMax = 60;
                itemInfo.timeDefault = 60;

                // Modes "1" to "4" are the only ones that set gear bounds. Modes "5" to "12" leave
                // gearMin, gearMax and gearDefault at 0.
                itemInfo.gearMin = 1;
                itemInfo.gearMax = 3;
                itemInfo.gearDefault = 2;

                break;
            }
            // Mode "5" covers 100 to 230 with default 180 and time default 20, with no
            // product-specific values. Gear stays 0.
            case "5": {

                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 230;
                itemInfo.upTempDefault = 180;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 230;
                itemInfo.downTempDefault = 180;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 20;

                break;
            }
            // Mode "6" matches mode "5" except the defaults, 160 and time 15.
            case "6": {

                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 230;
                itemInfo.upTempDefault = 160;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 230;
                itemInfo.downTempDefault = 160;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 15;

                break;
            }
            // Mode "7" first writes the general 100 to 230 range, then ProductKey_PYD65 narrows it
            // below.
            case "7": {

                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 230;
                itemInfo.upTempDefault = 180;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 230;
                itemInfo.downTempDefault = 180;

                // Must follow the general assignments: if moved above them, the 100 minimum would
                // overwrite this 180. For ProductKey_PYD65 the result is 180 to 230 with default
                // 180, so the default equals the minimum.
                if(Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)){
                    itemInfo.upTempMin = 180;
                    itemInfo.upTempMax = 230;
                    itemInfo.upTempDefault = 180;

                    itemInfo.downTempMin = 180;
                    itemInfo.downTempMax = 230;
                    itemInfo.downTempDefault = 180;
                }

                // Time bounds for mode "7" apply to all product keys, including ProductKey_PYD65.
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 15;

                break;
            }
            // Mode "8" starts from 180 to 230, default 210, time default 15, then applies two
            // product overrides in turn.
            case "8": {

                itemInfo.upTempMin = 180;
                itemInfo.upTempMax = 230;
                itemInfo.upTempDefault = 210;

                itemInfo.downTempMin = 180;
                itemInfo.downTempMax = 230;
                itemInfo.downTempDefault = 210;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 15;

                // Only the time default changes for ProductKey_PYD65, from 15 to 20; its
                // temperature range stays 180 to 230.
                if(Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)){
                    itemInfo.timeDefault = 20;
                }

                // For ProductKey_PYD16 only the minima drop to 100, giving 100 to 230 with default
                // still 210. The two key checks are independent ifs, but one key cannot equal both
                // constants unless they share a value.
                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
                    itemInfo.upTempMin = 100;
                    itemInfo.downTempMin = 100;
                }

                break;
            }
            // Mode "9" pins both temperatures at 60 and is the only mode whose timeMax reaches
            // 240.
            case "9": {
                itemInfo.upTempMin = 60;
                itemInfo.upTempMax = 60;
                itemInfo.upTempDefault = 60;

                itemInfo.downTempMin = 60;
                itemInfo.downTempMax = 60;
                itemInfo.downTempDefault = 60;

                itemInfo.timeMin = 1;
                // 240 is four times the 60 default, the widest time range among these modes.
                itemInfo.timeMax = 240;
                itemInfo.timeDefault = 60;

                break;
            }
            // Mode "10" fixes both temperatures at 100 and leaves time adjustable from 1 to 120,
            // default 15.
            case "10": {
                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 100;
                itemInfo.upTempDefault = 100;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 100;
                itemInfo.downTempDefault = 100;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 15;

                break;
            }
            // Mode "11": 100 to 180 with default at the maximum 180, time default 30 unless the
            // product overrides it below.
            case "11": {
                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 180;
                itemInfo.upTempDefault = 180;

                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 180;
                itemInfo.downTempDefault = 180;

                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;

                // Placed after the general time default so that ProductKey_PYD65 ends with 20
                // instead of 30.
                if(Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)){
                    itemInfo.timeDefault = 20;
                }

                break;
            }
            // Mode "12" has three outcomes: ProductKey_QX01 gets an adjustable 50 to 120 range,
            // and every other key gets temperature fixed at 100 with a fixed time that depends on
            // the key.
            case "12": {

                // ProductKey_QX01 is compared only in this mode; in all other modes it gets the
                // general values.
                if(Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)){
                    itemInfo.upTempMin = 50;
                    itemInfo.upTempMax = 120;
                    itemInfo.upTempDefault = 100;

                    itemInfo.downTempMin = 50;
                    itemInfo.downTempMax = 120;
                    itemInfo.downTempDefault = 100;

                    itemInfo.timeMin = 1;
                    itemInfo.timeMax = 120;
                    itemInfo.timeDefault = 20;

                }else {
                    // Non-QX01 keys: temperature fixed at 100, then the nested check fixes time at
                    // 15 for ProductKey_PYD16 or 30 otherwise. For example, a null key yields time
                    // 30 to 30 with default 30.
                    itemInfo.upTempMin = 100;
                    itemInfo.upTempMax = 100;
                    itemInfo.upTempDefault = 100;

                    itemInfo.downTempMin = 100;
                    itemInfo.downTempMax = 100;
                    itemInfo.downTempDefault = 100;

                    if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
                        itemInfo.timeMin = 15;
                        itemInfo.timeMax = 15;
                        itemInfo.timeDefault = 15;
                    }else {
                        itemInfo.timeMin = 30;
                        itemInfo.timeMax = 30;
                        itemInfo.timeDefault = 30;
                    }
                }

                break;
            }
        }

        // Reached for every mode code, including unmatched ones, so the method never returns null.
        return itemInfo;
    }

    /**
     * Value holder for one mode. getCookModelInfo fills only the int bounds; the mode, name, icon
     * and selection fields are left at their initial values there.
     */
    public static class ItemInfo{

        /**
         * Not set by getCookModelInfo: a lookup result has a null mode and childMode.
         */
        public String mode;
        public String childMode;
        /**
         * Initialised to empty strings instead of null, so code that reads them gets "" until
         * something assigns them.
         */
        public String modelName = "";
        public String modelDesc = "";
        /**
         * Left at 0 by getCookModelInfo.
         */
        public int unSelectIcon;
        public int selectIcon;

        /**
         * Paired min, max and default bounds. In every mode getCookModelInfo gives upTemp and
         * downTemp the same three values, and in every branch shown the default lies between min
         * and max.
         */
        public int upTempMin;
        public int upTempMax;
        public int upTempDefault;
        public int downTempMin;
        public int downTempMax;
        public int downTempDefault;
        /**
         * In modes "4" and "12" (non-QX01) min, max and default are equal, so the time is fixed
         * rather than a range.
         */
        public int timeMin;
        public int timeMax;
        public int timeDefault;
        /**
         * Remain 0 for modes "5" to "12" and for unknown modes, so min equals max equals 0 there.
         */
        public int gearMin;
        public int gearMax;
        public int gearDefault;

        /**
         * Always false in objects returned by getCookModelInfo, which never sets it.
         */
        public boolean isHour = false;
        /**
         * Defaults to 1 and is never changed by getCookModelInfo.
         */
        public int step = 1;

        /**
         * Starts false; nothing in this class sets it.
         */
        public boolean isSelect;
    }

    /**
     * Returns the display name for stageId under productKey, or "" when stageId is null or empty,
     * or not in the selected table. ProductKey_PYD65, ProductKey_PY12 and ProductKey_PYD16 use the
     * larger table; every other key, including null, uses the smaller one. Each id in the smaller
     * table also appears in the larger one with the same name, so the choice only matters for ids
     * such as "20" or "99", which resolve there and give "" otherwise.
     */
    public static String getDeviceLocalRecipeName(String productKey, String stageId){
        // Kept as "" so an id with no case, such as "16" or "29" in both tables, returns an empty
        // string rather than null.
        String recipeName = "";
        // TextUtils.isEmpty is true for both null and "", so this also guards the string switches
        // below against a null stageId.
        if(TextUtils.isEmpty(stageId)){
            return recipeName;
        }

        // PYD65, PY12 and PYD16 use the full recipe list, other products a reduced one
        if(!Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_PY12.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_PYD16.equals(productKey)){
            // Smaller table. Matching is exact string equality, so "012" or "12 " does not match
            // "12" and yields "".
            switch (stageId){
                case "12":
                    recipeName = "戚风蛋糕";
                    break;
                case "13":
                    recipeName = "蔓越莓蒸蛋糕";
                    break;
                case "14":
                    recipeName = "纸杯蛋糕";
                    break;
                case "15":
                    recipeName = "葡式蛋挞";
                    break;
                case "17":
                    recipeName = "迷你桃酥";
                    break;
                case "18":
                    recipeName = "牛奶吐司";
                    break;
                case "19":
                    recipeName = "手指小饼干";
                    break;
                case "22":
                    recipeName = "芝心披萨";
                    break;
                case "23":
                    recipeName = "蘑菇培根披萨";
                    break;
                case "24":
                    recipeName = "黄油曲奇";
                    break;
                case "25":
                    recipeName = "焦糖布丁";
                    break;
                case "26":
                    recipeName = "黑椒培根";
                    break;
                case "27":
                    recipeName = "烤酿尖椒";
                    break;
                case "28":
                    recipeName = "韩式烤花腩";
                    break;
                case "33":
                    recipeName = "香烤牛肉串";
                    break;
                case "35":
                    recipeName = "紫苏烤鱼";
                    break;
                case "36":
                    recipeName = "蒜蓉烤大虾";
                    break;
                case "37":
                    recipeName = "香烤辣鱿鱼";
                    break;
                case "38":
                    recipeName = "脆烤多春鱼";
                    break;
                case "39":
                    recipeName = "法式焗烤扇贝";
                    break;
                case "40":
                    recipeName = "鲜蔬柠香秋刀鱼";
                    break;
                case "41":
                    recipeName = "蒜蓉烤茄子";
                    break;
                case "42":
                    recipeName = "蜜汁烤玉米";
                    break;
                case "43":
                    recipeName = "五谷丰登";
                    break;
                case "44":
                    recipeName = "蒸酿豆腐";
                    break;
                case "45":
                    recipeName = "香芋扣肉";
                    break;
                case "48":
                    recipeName = "南瓜蒸排骨";
                    break;
                case "50":
                    recipeName = "橄榄菜肉饼";
                    break;
                case "51":
                    recipeName = "五香粉蒸肉";
                    break;
                case "52":
                    recipeName = "清蒸狮子头";
                    break;
                case "53":
                    recipeName = "香菇蒸鸡";
                    break;
                case "55":
                    recipeName = "萝卜牛腩";
                    break;
                case "57":
                    recipeName = "清蒸蟹";
                    break;
                case "58":
                    recipeName = "剁椒鱼头";
                    break;
                case "59":
                    recipeName = "清蒸鲈鱼";
                    break;
                case "60":
                    recipeName = "清蒸鳕鱼排";
                    break;
                case "61":
                    recipeName = "清蒸蒜蓉开背虾";
                    break;
                case "62":
                    recipeName = "家常双皮奶";
                    break;
                case "63":
                    recipeName = "香菇蒸鹌鹑蛋";
                    break;
                case "64":
                    recipeName = "蒜蓉娃娃菜";
                    break;
                case "65":
                    recipeName = "南瓜羹";
                    break;
                case "67":
                    recipeName = "香菇糯米烧麦";
                    break;
                case "68":
                    recipeName = "红豆玉米发糕";
                    break;
                case "69":
                    recipeName = "蔓越莓软欧包";
                    break;
                case "70":
                    recipeName = "时蔬烤肉串";
                    break;
                case "73":
                    recipeName = "米饭";
                    break;
                case "75":
                    recipeName = "蜜汁蒸南瓜";
                    break;
                case "76":
                    recipeName = "蒜蓉粉丝蒸扇贝";
                    break;
                case "85":
                    recipeName = "白切鸡";
                    break;
                case "90":
                    recipeName = "煎烤香茅鸡腿";
                    break;
                case "92":
                    recipeName = "脆皮乳鸽";
                    break;
                case "96":
                    recipeName = "佛跳墙";
                    break;
                case "97":
                    recipeName = "虾仁蒸蛋";
                    break;
                case "105":
                    recipeName = "面包糠炸鸡块";
                    break;
                case "106":
                    recipeName = "烤生蚝";
                    break;
                case "107":
                    recipeName = "姜葱蒸小鲍鱼";
                    break;
                case "109":
                    recipeName = "牛角包";
                    break;
                case "110":
                    recipeName = "蛋黄溶豆";
                    break;
                case "111":
                    recipeName = "芒果糯米糍";
                    break;
                case "112":
                    recipeName = "百合炖雪梨";
                    break;
                case "114":
                    recipeName = "卤烤排骨";
                    break;
                case "116":
                    recipeName = "香烤红薯";
                    break;
                case "117":
                    recipeName = "蒜蓉蒸金针菇";
                    break;
                case "122":
                    recipeName = "椒盐芝麻酥";
                    break;
                case "125":
                    recipeName = "烤五彩饭团";
                    break;
                case "135":
                    recipeName = "盐酥鸡";
                    break;
                case "136":
                    recipeName = "炸薯条";
                    break;
                case "137":
                    recipeName = "炸豆腐";
                    break;
                case "138":
                    recipeName = "发酵";
                    break;
                case "139":
                    recipeName = "解冻";
                    break;
                case "140":
                    recipeName = "酸奶";
                    break;
                case "142":
                    recipeName = "迷迭香烤薯角";
                    break;
                case "143":
                    recipeName = "新奥尔良鸡翅";
                    break;
            }
        }else {
            // Larger table for the three listed keys. It holds every id of the smaller table plus
            // more, e.g. "20", "30" to "32", "46", "66", "99" and "141".
            switch (stageId){
                case "12":
                    recipeName = "戚风蛋糕";
                    break;
                case "13":
                    recipeName = "蔓越莓蒸蛋糕";
                    break;
                case "14":
                    recipeName = "纸杯蛋糕";
                    break;
                case "15":
                    recipeName = "葡式蛋挞";
                    break;
                case "17":
                    recipeName = "迷你桃酥";
                    break;
                case "18":
                    recipeName = "牛奶吐司";
                    break;
                case "19":
                    recipeName = "手指小饼干";
                    break;
                // Ids "20" and "21" exist only in this table, so a key outside the three listed
                // ones gets "" for them.
                case "20":
                    recipeName = "肉松蛋糕卷";
                    break;
                case "21":
                    recipeName = "巧克力甜甜圈";
                    break;
                case "22":
                    recipeName = "芝心披萨";
                    break;
                case "23":
                    recipeName = "蘑菇培根披萨";
                    break;
                case "24":
                    recipeName = "黄油曲奇";
                    break;
                case "25":
                    recipeName = "焦糖布丁";
                    break;
                case "26":
                    recipeName = "黑椒培根";
                    break;
                case "27":
                    recipeName = "烤酿尖椒";
                    break;
                case "28":
                    recipeName = "韩式烤花腩";
                    break;
                case "30":
                    recipeName = "脆皮烧鸡";
                    break;
                case "31":
                    recipeName = "奥尔良烤翅";
                    break;
                case "32":
                    recipeName = "蜜汁琵琶腿";
                    break;
                case "33":
                    recipeName = "香烤牛肉串";
                    break;
                case "34":
                    recipeName = "金针菇烤牛肉卷";
                    break;
                case "35":
                    recipeName = "紫苏烤鱼";
                    break;
                case "36":
                    recipeName = "蒜蓉烤大虾";
                    break;
                case "37":
                    recipeName = "香烤辣鱿鱼";
                    break;
                case "38":
                    recipeName = "脆烤多春鱼";
                    break;
                case "39":
                    recipeName = "法式焗烤扇贝";
                    break;
                case "40":
                    recipeName = "鲜蔬柠香秋刀鱼";
                    break;
                case "41":
                    recipeName = "蒜蓉烤茄子";
                    break;
                case "42":
                    recipeName = "蜜汁烤玉米";
                    break;
                case "43":
                    recipeName = "五谷丰登";
                    break;
                case "44":
                    recipeName = "蒸酿豆腐";
                    break;
                case "45":
                    recipeName = "香芋扣肉";
                    break;
                case "46":
                    recipeName = "南乳猪蹄";
                    break;
                case "48":
                    recipeName = "南瓜蒸排骨";
                    break;
                case "50":
                    recipeName = "橄榄菜肉饼";
                    break;
                case "51":
                    recipeName = "五香粉蒸肉";
                    break;
                case "52":
                    recipeName = "清蒸狮子头";
                    break;
                case "53":
                    recipeName = "香菇蒸鸡";
                    break;
                case "54":
                    recipeName = "咖喱鸡翅";
                    break;
                case "55":
                    recipeName = "萝卜牛腩";
                    break;
                case "56":
                    recipeName = "黑椒牛仔骨";
                    break;
                case "57":
                    recipeName = "清蒸蟹";
                    break;
                case "58":
                    recipeName = "剁椒鱼头";
                    break;
                case "59":
                    recipeName = "清蒸鲈鱼";
                    break;
                case "60":
                    recipeName = "清蒸鳕鱼排";
                    break;
                case "61":
                    recipeName = "清蒸蒜蓉开背虾";
                    break;
                case "62":
                    recipeName = "家常双皮奶";
                    break;
                case "63":
                    recipeName = "香菇蒸鹌鹑蛋";
                    break;
                case "64":
                    recipeName = "蒜蓉娃娃菜";
                    break;
                case "65":
                    recipeName = "南瓜羹";
                    break;
                case "66":
                    recipeName = "苹果泥";
                    break;
                case "67":
                    recipeName = "香菇糯米烧麦";
                    break;
                case "68":
                    recipeName = "红豆玉米发糕";
                    break;
                case "69":
                    recipeName = "蔓越莓软欧包";
                    break;
                case "70":
                    recipeName = "时蔬烤肉串";
                    break;
                case "72":
                    recipeName = "速冻面点";
                    break;
                case "73":
                    recipeName = "米饭";
                    break;
                case "74":
                    recipeName = "鲜烤杏鲍菇";
                    break;
                case "75":
                    recipeName = "蜜汁蒸南瓜";
                    break;
                case "76":
                    recipeName = "蒜蓉粉丝蒸扇贝";
                    break;
                case "85":
                    recipeName = "白切鸡";
                    break;
                case "90":
                    recipeName = "煎烤香茅鸡腿";
                    break;
                case "91":
                    recipeName = "腊味合蒸";
                    break;
                case "92":
                    recipeName = "脆皮乳鸽";
                    break;
                case "94":
                    recipeName = "盐水鸭";
                    break;
                case "96":
                    recipeName = "佛跳墙";
                    break;
                case "97":
                    recipeName = "虾仁蒸蛋";
                    break;
                case "99":
                    recipeName = "绿豆鸽子汤";
                    break;
                case "100":
                    recipeName = "牛奶炖蛋";
                    break;
                case "103":
                    recipeName = "牛奶布丁";
                    break;
                case "104":
                    recipeName = "什锦菠萝焗饭";
                    break;
                case "105":
                    recipeName = "面包糠炸鸡块";
                    break;
                case "106":
                    recipeName = "烤生蚝";
                    break;
                case "107":
                    recipeName = "姜葱蒸小鲍鱼";
                    break;
                case "108":
                    recipeName = "木瓜炖雪蛤";
                    break;
                case "109":
                    recipeName = "牛角包";
                    break;
                case "110":
                    recipeName = "蛋黄溶豆";
                    break;
                case "111":
                    recipeName = "芒果糯米糍";
                    break;
                case "112":
                    recipeName = "百合炖雪梨";
                    break;
                case "113":
                    recipeName = "风味萝卜糕";
                    break;
                case "114":
                    recipeName = "卤烤排骨";
                    break;
                case "116":
                    recipeName = "香烤红薯";
                    break;
                case "117":
                    recipeName = "蒜蓉蒸金针菇";
                    break;
                case "118":
                    recipeName = "香烤蔬菜串";
                    break;
                case "119":
                    recipeName = "德式烤猪蹄";
                    break;
                case "120":
                    recipeName = "酱香烤肋排";
                    break;
                case "121":
                    recipeName = "蜜汁叉烧";
                    break;
                case "122":
                    recipeName = "椒盐芝麻酥";
                    break;
                case "124":
                    recipeName = "吉列猪排";
                    break;
                case "125":
                    recipeName = "烤五彩饭团";
                    break;
                case "126":
                    recipeName = "蒸水蛋";
                    break;
                case "127":
                    recipeName = "煎饺";
                    break;
                case "129":
                    recipeName = "烤牛羊排";
                    break;
                case "130":
                    recipeName = "时蔬烤秋刀鱼";
                    break;
                case "131":
                    recipeName = "欧式面包";
                    break;
                case "132":
                    recipeName = "香菇滑鸡";
                    break;
                case "133":
                    recipeName = "清蒸生蚝";
                    break;
                case "134":
                    recipeName = "蒸馒头";
                    break;
                case "135":
                    recipeName = "盐酥鸡";
                    break;
                case "136":
                    recipeName = "炸薯条";
                    break;
                case "137":
                    recipeName = "炸豆腐";
                    break;
                case "138":
                    recipeName = "发酵";
                    break;
                case "139":
                    recipeName = "解冻";
                    break;
                case "140":
                    recipeName = "酸奶";
                    break;
                case "141":
                    recipeName = "脆皮烤鸡";
                    break;
                case "142":
                    recipeName = "迷迭香烤薯角";
                    break;
                case "143":
                    recipeName = "新奥尔良鸡翅";
                    break;
            }
        }

        // Either a table hit or the initial "", never null.
        return recipeName;
    }
}
