/*
 * Provides fixed cooking-parameter limits per mode code and turns device recipe codes into display
 * names. getCookModelInfo builds a fresh ItemInfo whose temperature, time and gear ranges depend
 * on the mode string and, for a few modes, on the product key. getDeviceLocalRecipeName first
 * tries the child-mode code, then splits a packed numeric cookType into a category byte and an
 * index byte and passes the index to one of five private name tables. Every method is static and
 * there is no shared mutable state, so calls can come in any order.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.LogUtils;

/**
 * Holder for the static lookups; it keeps no instance state.
 */
public class DeviceQX01Info {
    /**
     * Mutable value object returned by getCookModelInfo and filled field by field there. Callers
     * read the min, max and default triples as the allowed range and starting value for each
     * setting.
     */
    public static class ItemInfo {
        /**
         * Only isHour has an explicit initializer here; isSelect also starts false as the boolean
         * default.
         */
        public boolean isSelect, isHour = false;
        public String mode, childMode;
        /**
         * Only step is initialized to 1; every other int in this declaration starts at 0 until a
         * mode case sets it.
         */
        public int upTempMin, upTempMax,  downTempMin, downTempMax, timeMin, timeMax, step = 1;
        /**
         * The gear fields stay 0 for modes that never assign them, so 0 to 0 means a mode with no
         * gear setting.
         */
        public int upTempDefault, downTempDefault, timeDefault, gearMin, gearMax, gearDefault;
        public int unSelectIcon, selectIcon;
        public String modelName = "";
        public String modelDesc = "";
    }

    /**
     * A null mode makes the String switch throw NullPointerException. An unlisted mode falls
     * through every case and returns an ItemInfo whose ranges are all 0. Up and down temperatures
     * always get identical limits in every case. isHourPlus is not read in this method.
     */
    public static ItemInfo getCookModelInfo(String mode, String productKey, boolean isHourPlus) {
        ItemInfo info = new ItemInfo();
        // Each case writes a complete temperature and time triple. Only modes 2, 3, 13, 14, 23 and
        // 25 also set a gear range.
        switch (mode) {
            case "2":
                info.upTempMin = 50;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 50;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            case "3":
                info.upTempMin = 101;
                info.upTempMax = 150;
                info.upTempDefault = 110;
                info.downTempMin = 101;
                info.downTempMax = 150;
                info.downTempDefault = 110;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            // Modes 4, 5 and 6 share the 100 to 230 range and the 1 to 120 time range. They differ
            // only in default temperature, 160 for mode 4 and 180 for modes 5 and 6.
            case "4":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 160;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 160;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;
            case "5":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 180;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 180;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;
            case "6":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 180;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 180;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;
            case "7":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 180;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 180;
                // The product-key check runs after the generic 100 to 230 values, so it replaces
                // them. With ProductKey_PYD65 the range narrows to 180 to 230 and the default
                // stays 180. Any other key, including null, keeps the wider range because equals
                // is called on the constant.
                if (Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)) {
                    info.upTempMin = 180;
                    info.upTempMax = 230;
                    info.upTempDefault = 180;
                    info.downTempMin = 180;
                    info.downTempMax = 230;
                    info.downTempDefault = 180;
                }
                // The time limits are set after the product-key branch, so they apply to both key
                // variants.
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                break;
            case "8":
                info.upTempMin = 180;
                info.upTempMax = 230;
                info.upTempDefault = 210;
                info.downTempMin = 180;
                info.downTempMax = 230;
                info.downTempDefault = 210;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                // The override comes after the shared default of 15, so ProductKey_PYD65 gets a
                // default time of 20 while all temperature and time limits stay the same.
                if (Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)) {
                    info.timeDefault = 20;
                }
                break;
            // Min, max and default are equal, which fixes the temperature at 60. Only the time can
            // change, from 1 to 240, the longest time range in this table.
            case "9":
                info.upTempMin = 60;
                info.upTempMax = 60;
                info.upTempDefault = 60;
                info.downTempMin = 60;
                info.downTempMax = 60;
                info.downTempDefault = 60;
                info.timeMin = 1;
                info.timeMax = 240;
                info.timeDefault = 60;

                break;
            // Temperature is fixed at 100 with no gear; only the time varies, from 1 to 120 with a
            // default of 15.
            case "10":
                info.upTempMin = 100;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 100;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                break;
            case "12":
                // Only ProductKey_QX01 gets adjustable values here. Any other key, or null, takes
                // the else branch, where temperature and time are both fixed.
                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                    info.upTempMin = 50;
                    info.upTempMax = 120;
                    info.upTempDefault = 100;
                    info.downTempMin = 50;
                    info.downTempMax = 120;
                    info.downTempDefault = 100;
                    info.timeMin = 1;
                    info.timeMax = 120;
                    info.timeDefault = 20;
                } else {
                    info.upTempMin = 100;
                    info.upTempMax = 100;
                    info.upTempDefault = 100;
                    info.downTempMin = 100;
                    info.downTempMax = 100;
                    info.downTempDefault = 100;
                    // Time min, max and default are all 30, so the time cannot be changed for
                    // non-QX01 keys in this mode.
                    info.timeMin = 30;
                    info.timeMax = 30;
                    info.timeDefault = 30;
                }
                break;
            case "13":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 160;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 160;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            case "14":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 200;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 200;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            // This range tops out at 180, lower than the 230 used by most oven-range modes, and
            // the default time is 60 rather than 20.
            case "16":
                info.upTempMin = 130;
                info.upTempMax = 180;
                info.upTempDefault = 180;
                info.downTempMin = 130;
                info.downTempMax = 180;
                info.downTempDefault = 180;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 60;
                break;
            case "17":
                info.upTempMin = 180;
                info.upTempMax = 230;
                info.upTempDefault = 230;
                info.downTempMin = 180;
                info.downTempMax = 230;
                info.downTempDefault = 230;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                break;
            case "23":
                info.upTempMin = 100;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 100;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 45;
                info.timeDefault = 15;

                // Gear min, max and default are all 3, which locks the gear at 3. Time is also
                // capped at 45 instead of 120.
                info.gearMin = 3;
                info.gearMax = 3;
                info.gearDefault = 3;
                break;
            case "25":
                info.upTempMin = 50;
                info.upTempMax = 110;
                info.upTempDefault = 100;
                info.downTempMin = 50;
                info.downTempMax = 110;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;

                // The gear is locked at 2, and the temperature range of 50 to 110 sits between
                // those of modes 2 and 3.
                info.gearMin = 2;
                info.gearMax = 2;
                info.gearDefault = 2;
                break;
            case "32":
                info.upTempMin = 160;
                info.upTempMax = 230;
                info.upTempDefault = 180;
                info.downTempMin = 160;
                info.downTempMax = 230;
                info.downTempDefault = 180;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;
        }

        // The object is new on every call, so callers can change it without affecting later
        // lookups.
        return info;
    }

    /**
     * The index comes from the low byte of cookType when the category byte is 2. Indexes 1 and 2
     * share one name, and so do indexes 3 and 4. Anything else returns an empty string.
     */
    private static String getCRecipeName(int cookType) {
        switch (cookType) {
            case 1:
            case 2:
                return "多菜同蒸";
            case 3:
            case 4:
                return "蒸烤同烹";
        }
        return "";
    }

    /**
     * Used for category byte 6. Valid indexes run from 1 to 29; any other index returns an empty
     * string, which the caller passes straight through.
     */
    private static String getHRecipeName(int cookType) {
        switch (cookType) {
            case 1:
                return "蒸玉米";
            case 2:
                return "手工馒头";
            case 3:
                return "手工饺子";
            case 4:
                return "蒸水蛋";
            case 5:
                return "虾仁蒸蛋";
            case 6:
                return "干贝豆腐蒸蛋";
            case 7:
                return "牛奶炖蛋";
            case 8:
                return "豉汁蒸排骨";
            case 9:
                return "香芋扣肉";
            case 10:
                return "萝卜牛腩";
            case 11:
                return "香菇蒸鸡";
            case 12:
                return "桑拿鸡薄片";
            case 13:
                return "清蒸蟹";
            case 14:
                return "清蒸鲈鱼";
            case 15:
                return "清蒸蒜蓉开背虾";
            case 16:
                return "蒜蓉粉丝蒸扇贝";
            case 17:
                return "桑拿鱼薄片";
            case 18:
                return "清蒸西兰花";
            case 19:
                return "蒜蓉娃娃菜";
            case 20:
                return "蒸贝贝南瓜";
            case 21:
                return "五谷丰登";
            case 22:
                return "南瓜羹";
            case 23:
                return "蓝莓山药泥";
            case 24:
                return "苹果泥";
            case 25:
                return "广式芋头糕";
            case 26:
                return "蔓越莓蒸蛋糕";
            case 27:
                return "木瓜炖雪蛤";
            case 28:
                return "百合炖雪梨";
            case 29:
                return "钵仔糕";
        }
        return "";
    }

    /**
     * Used for category byte 5, with indexes 1 to 10; any other index gives an empty string.
     */
    private static String getFRecipeName(int cookType) {
        switch (cookType) {
            case 1:
                return "蒸速冻";
            case 2:
                return "蒸玉米";
            case 3:
                return "蒸红薯";
            case 4:
                return "蒸南瓜";
            case 5:
                return "蒸水蛋";
            case 6:
                return "水煮蛋";
            case 7:
                return "蒸米糕";
            case 8:
                return "蒸娃娃菜";
            case 9:
                return "熟食复热";
            case 10:
                return "蒸米饭";
        }
        return "";
    }

    /**
     * Used for category byte 10, which has the largest table, indexes 1 to 39. An index outside
     * that range gives an empty string.
     */
    private static String getPRecipeName(int cookType) {
        switch (cookType) {
            case 1:
                return "蔓越莓曲奇";
            case 2:
                return "迷你桃酥";
            case 3:
                return "手指小饼干";
            case 4:
                return "蔓越莓软欧包";
            case 5:
                return "牛奶吐司";
            case 6:
                return "巴斯克芝士蛋糕";
            case 7:
                return "纸杯蛋糕";
            case 8:
                return "蘑菇培根披萨";
            case 9:
                return "广式月饼";
            case 10:
                return "纽约大曲奇";
            case 11:
                return "玛格丽特饼干";
            case 12:
                return "旺仔小馒头";
            case 13:
                return "焦糖杏仁糯米船";
            case 14:
                return "鸡腿面包";
            case 15:
                return "戚风蛋糕";
            case 16:
                return "蔓越莓司康";
            case 17:
                return "葡式蛋挞";
            case 18:
                return "黑椒烤肋排";
            case 19:
                return "日式烤鸡肉串";
            case 20:
                return "迷迭香烤羊排";
            case 21:
                return "菠萝牛肉串";
            case 22:
                return "新奥尔良烤翅";
            case 23:
                return "牛肉干";
            case 24:
                return "香烤黄花鱼";
            case 25:
                return "蒜蓉烤大虾";
            case 26:
                return "烤生蚝";
            case 27:
                return "香烤红薯";
            case 28:
                return "蒜香烤南瓜";
            case 29:
                return "太子参麦冬瘦肉汤";
            case 30:
                return "清炖羊肉";
            case 31:
                return "萝卜焖排骨";
            case 32:
                return "皮蛋瘦肉粥";
            case 33:
                return "炸薯条";
            case 34:
                return "法式烤薯角";
            case 35:
                return "炸鸡米花";
            case 36:
                return "面包糠炸鸡块";
            case 37:
                return "酥炸凤尾虾";
            case 38:
                return "干炸响铃";
            case 39:
                return "吉列猪排";
        }
        return "";
    }

    /**
     * Used for category byte 7. The names overlap with getLRecipeNameByMode, but the numbering
     * differs: index 4 matches child-mode "109" and index 5 matches "108".
     */
    private static String getLRecipeName(int cookType) {
        switch (cookType) {
            case 1:
                return "解冻";
            case 2:
                return "发酵";
            case 3:
                return "酸奶";
            case 4:
                return "米饭";
            case 5:
                return "加热速冻";
        }
        return "";
    }

    /**
     * Matches the child-mode string exactly, with no numeric parsing, so "0102" or " 102" fall to
     * the default empty string. A null argument would throw in the switch, but the only caller
     * checks for empty first.
     */
    private static String getLRecipeNameByMode(String cookType) {
        switch (cookType) {
            case "102":
                return "解冻";
            case "103":
                return "发酵";
            case "104":
                return "酸奶";
            case "108":
                return "加热速冻";
            case "109":
                return "米饭";
            default:
                return "";
        }
    }

    /**
     * The child mode takes priority. cookType is decoded only when childMode is empty or has no
     * entry in the child-mode table. An empty result means neither path found a name.
     */
    public static String getDeviceLocalRecipeName(String productKey, String cookType, String childMode){
        String result = "";
        if (!TextUtils.isEmpty(childMode)) {
            result = getLRecipeNameByMode(childMode);
        }
        // Checking result rather than childMode lets an unmapped child mode such as "101" still
        // fall back to decoding cookType.
        if (TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(cookType)) {
                // high byte selects the recipe category, low byte the recipe index
                short code = Short.valueOf(cookType);
                // Short.valueOf parses a decimal string and throws NumberFormatException for
                // non-numeric text or values outside -32768 to 32767. For example, "1538" is
                // 0x0602, so mainCmd is 6 and subCmd is 2, which selects the second entry of
                // getHRecipeName. The & 0xFF mask cancels sign extension: "-1" gives mainCmd 255
                // and subCmd 255, which match no case.
                short mainCmd = (short) ((code >> 8) & 0xFF);
                short subCmd = (short) (code & 0xFF);
                // Logs the decoded pair at error level on every lookup that reaches this point,
                // including lookups whose category byte matches no table.
                LogUtils.INSTANCE.e("getDeviceLocalRecipeName type=" + mainCmd + " index=" +subCmd);
                // Only the category bytes 2, 5, 6, 7 and 10 are handled. Any other value leaves
                // result as the empty string assigned at the start.
                switch (mainCmd) {
                    case 5:
                        result = getFRecipeName(subCmd);
                        break;
                    case 6:
                        result = getHRecipeName(subCmd);
                        break;
                    case 7:
                        result = getLRecipeName(subCmd);
                        break;
                    case 10:
                        result = getPRecipeName(subCmd);
                        break;
                    case 2:
                        result = getCRecipeName(subCmd);
                        break;
                }
            }
        }
        // May be an empty string, but never null. An empty string means no name was found, or both
        // inputs were empty.
        return result;
    }
}
