/*
 * Two static lookup tables for a cooking appliance. getCookModelInfo turns a cooking-mode id
 * string, and for modes 7 and 12 also a product key, into a newly allocated ItemInfo holding min,
 * max and default values for upper heat, lower heat, time and, in some modes, gear.
 * getDeviceLocalRecipeName turns a recipe id into a Chinese display name, using one of two tables
 * depending on whether the product key matches ProductKey_PYD65. The two methods share no state
 * and can be called in any order; every answer comes from hard-coded values in the switch branches
 * below.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.Const;

/**
 * Holds no fields of its own, only static methods and the nested ItemInfo holder, so nothing needs
 * to be created or set up before calling the lookups.
 */
public class DevicePy12Info {

    /**
     *
     * 获取烹饪模式详细信息
     *
     * @param mode 烹饪模式id
     *
     * @return ItemInfo
     */
    public static ItemInfo getCookModelInfo(String mode, String productKey) {
        // A fresh object is built on every call, so a caller that changes the returned ranges does
        // not affect any other caller. If no case matches, every range field keeps Java's int
        // default of 0, step stays 1, isHour stays false and the name fields stay empty.
        ItemInfo info = new ItemInfo();
        // A switch on a String matches exact, case-sensitive text with no trimming, so "01" or "
        // 1" falls through every case to the all-zero result. There is no default branch, and a
        // null mode throws NullPointerException at this switch.
        switch (mode) {
            // Mode 1: both heaters run from 60 to 100 degrees with a default of 100. Time is 1 to
            // 120 minutes with a default of 30, and gear is 1 to 3 with a default of 2. In every
            // branch the upper and lower heat get identical values, and min ≤ default ≤ max holds.
            case "1":
                info.upTempMin = 60;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 60;
                info.downTempMax = 100;
                info.downTempDefault = 100;

                // Time values are in minutes, per the ItemInfo field docs. Nothing in this method
                // sets isHour, so a value such as 120 is read as 120 minutes, not hours.
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;

                // Only modes 1 to 4 assign the gear fields. For modes 5 to 12, gearMin, gearMax
                // and gearDefault stay at 0.
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            // Mode 2 starts at 101, one above mode 1's maximum of 100, so the temperature ranges
            // of modes 1 and 2 meet without overlapping. The default is 120 within 101 to 130.
            case "2":
                info.upTempMin = 101;
                info.upTempMax = 130;
                info.upTempDefault = 120;
                info.downTempMin = 101;
                info.downTempMax = 130;
                info.downTempDefault = 120;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            // Mode 3 fixes both heaters at 80 degrees: min, max and default are all 80. A range
            // picker built from these values therefore offers a single temperature, while time (1
            // to 120, default 30) and gear can still change.
            case "3":
                info.upTempMin = 80;
                info.upTempMax = 80;
                info.upTempDefault = 80;
                info.downTempMin = 80;
                info.downTempMax = 80;
                info.downTempDefault = 80;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;

            // Mode 4 fixes both the temperature (100) and the time (60 minutes, min = max =
            // default), so gear, 1 to 3 with a default of 2, is its only adjustable range.
            case "4":
                info.upTempMin = 100;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 100;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 60;
                info.timeMax = 60;
                info.timeDefault = 60;
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;

            // Mode 5: both heaters 100 to 230 with a default of 180, and time 1 to 120 with a
            // default of 20. This is the first branch with no gear assignments, so its gear fields
            // stay 0.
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

            // Mode 6 shares mode 5's 100 to 230 temperature span but defaults to 160 degrees and
            // 15 minutes.
            case "6":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 160;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 160;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                break;

            // Mode 7 first writes the generic 100 to 230 range with a default of 180, then may
            // narrow it for one product before the time fields are set.
            case "7":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 180;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 180;

                // The constant is on the left of equals, so a null productKey simply fails the
                // test and keeps the generic range. For PYD65 only the minimum rises, from 100 to
                // 180, giving 180 to 230 with a default of 180. The default therefore sits exactly
                // on the new minimum.
                if(Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)) {
                    info.upTempMin = 180;
                    info.upTempMax = 230;
                    info.upTempDefault = 180;
                    info.downTempMin = 180;
                    info.downTempMax = 230;
                    info.downTempDefault = 180;
                }

                // The time fields are set after the product-specific block and that block does not
                // touch them, so every product gets 1 to 120 minutes with a default of 15 in mode
                // 7.
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                break;

            // Mode 8 uses the same 100 to 230 span as modes 5 to 7, but with the highest default
            // in the table, 210 degrees, and a 15-minute default time.
            case "8":
                info.upTempMin = 100;
                info.upTempMax = 230;
                info.upTempDefault = 210;
                info.downTempMin = 100;
                info.downTempMax = 230;
                info.downTempDefault = 210;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 15;
                break;

            // Mode 9 fixes both heaters at 60 degrees, but its time runs from 1 to 240 with a
            // default of 60. That is the only timeMax above 120 in this switch, and isHour is not
            // set, so the 240 is still in minutes.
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

            // Mode 10 fixes both heaters at 100 degrees while leaving time adjustable from 1 to
            // 120 with a default of 15.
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

            // Mode 11 caps both heaters at 180 and puts the default on that cap (100 to 180,
            // default 180). Time is 1 to 120 minutes with a default of 20.
            case "11":
                info.upTempMin = 100;
                info.upTempMax = 180;
                info.upTempDefault = 180;
                info.downTempMin = 100;
                info.downTempMax = 180;
                info.downTempDefault = 180;

                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;


            // Mode 12 is the only case whose whole profile, temperature and time alike, depends on
            // the product key rather than just a narrowed range.
            case "12":
                // For QX01, the heaters run from 50 to 120 with a default of 100 and time is 1 to
                // 120 with a default of 20. This is the lowest temperature minimum in the table.
                if(Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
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
                    // Any other key, including null, which fails the equals test above, gets a
                    // fully fixed profile of 100 degrees for 15 minutes, with min = max = default
                    // for both temperature and time.
                    info.upTempMin = 100;
                    info.upTempMax = 100;
                    info.upTempDefault = 100;
                    info.downTempMin = 100;
                    info.downTempMax = 100;
                    info.downTempDefault = 100;
                    info.timeMin = 15;
                    info.timeMax = 15;
                    info.timeDefault = 15;
                }
                break;
        }

        // Never returns null: an unmatched mode yields an ItemInfo with zeroed ranges, which
        // callers must treat as "no data" themselves.
        return info;
    }


    /**
     * A plain mutable holder with public fields and no checks. The min ≤ default ≤ max order for
     * temperature, time and gear holds only because every branch of getCookModelInfo writes values
     * that satisfy it.
     */
    public static class ItemInfo {
        /**
         * 下火温度最小值(度)
         */
        public int downTempMin;
        /**
         * 下火温度最大值(度)
         */
        public int downTempMax;

        /**
         * 下火温度默认值(度)
         */
        public int downTempDefault;

        /**
         * 上火温度最小值(度)
         */
        public int upTempMin;
        /**
         * 上火温度最大值(度)
         */
        public int upTempMax;

        /**
         * 上火温度默认(度)
         */
        public int upTempDefault;

        /**
         * 时间最小值(分钟)
         */
        public int timeMin;
        /**
         * 时间最大值(分钟)
         */
        public int timeMax;

        /**
         * 时间默认值(分钟)
         */
        public int timeDefault;

        /**
         * Starts false, and nothing in this file sets it to true, so every ItemInfo returned by
         * getCookModelInfo reports its time fields in minutes.
         */
        public boolean isHour = false;//时间是否为小时

        /**
         * 是否选中
         */
        public boolean isSelect;

        /**
         * 模式
         */
        public String mode;

        /**
         * 选中时图标
         */
        public int selectIcon;

        /**
         * 未选中时图标
         */
        public int unSelectIcon;

        /**
         * Starts at 1, and getCookModelInfo never changes it, so each returned ItemInfo carries a
         * step of 1 whatever the mode.
         */
        public int step = 1;
        /**
         * 模式名称
         */
        public String modelName = "";

        /**
         * 模式描述
         */
        public String modelDesc = "";

        /**
         * 二级模式
         */
        public String childMode;

        /**
         * 挡位最小值
         */
        public int gearMin;

        /**
         * 挡位最大值
         */
        public int gearMax;

        /**
         * 挡位默认值
         */
        public int gearDefault;
    }


    /**
     *
     * 获取本地菜单名称
     *
     * @param recipeId 菜单id
     *
     * @return String
     */
    public static String getDeviceLocalRecipeName(String productKey, String recipeId) {
        // Starts empty, so an empty or unmatched id yields "" rather than null, and callers can
        // display or compare the result without a null check.
        String recipeName = "";
        // TextUtils.isEmpty is true for both null and "", so this early return also keeps a null
        // recipeId away from the switch below, where it would throw NullPointerException.
        if(TextUtils.isEmpty(recipeId))
            return recipeName;

        // Comparing against the constant keeps a null productKey from throwing; it takes the else
        // branch and uses the second table.
        if(Const.Vatti.Vcoo.ProductKey_PYD65.equals(productKey)) {
            // The PYD65 table. Ids are matched as exact strings, and the numbering has gaps, so an
            // id such as "16", "29", "47" or "49" matches nothing and returns the empty name.
            switch (recipeId) {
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
                // Ids 20 and 21 appear only in this table. For any other product key they return
                // the empty name.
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
                // Ids 30, 31, 32 and 34 exist only for PYD65; the other table has no entries for
                // them.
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
                // Id 40 is the one id present in both tables with different names; the other table
                // maps it to a different string at its own case "40".
                case "40":
                    recipeName = "时蔬柠香秋刀鱼";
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
                // Id 46 appears only in this table, so the same id on another product gives "".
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
                // Ids 54 and 56 are listed only in this table.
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
                // Id 66, and 72 and 74 just below, appear only for PYD65.
                case "66":
                    recipeName = "苹果泥";
                    break;
                case "67":
                    recipeName = "香菇糯米烧卖";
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
                    recipeName = "蒸米饭";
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
                // Ids 91, 94, 99, 100, 103, 104 and 108 appear only in this table, so the same ids
                // on another product produce "".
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
                // Ids 113, 118 to 121, 124, 126, 127 and 129 to 134 exist only in this table.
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
                    recipeName = "五彩烤饭团";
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
                // Id 141 is the largest id in either table and exists only for PYD65.
                case "141":
                    recipeName = "脆皮烤鸡";
                    break;
            }
        } else {
            // The fallback table for every product key other than PYD65, null included. Every id
            // it lists also appears in the PYD65 table with the same name, except id 40, whose
            // name differs.
            switch (recipeId) {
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
                // Same id as the PYD65 table's case "40" but a different name, so the text shown
                // for recipe 40 depends on the product key.
                case "40":
                    recipeName = "鲜蔬烤秋刀鱼";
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
                // Ids 54 and 56 are not listed here, so on these products they fall through to the
                // empty name.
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
                    recipeName = "香菇糯米烧卖";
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
                    recipeName = "蒸米饭";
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
                // The jump from 97 to 105 means ids 99, 100, 103 and 104, all named in the PYD65
                // table, return "" here.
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
                    recipeName = "五彩烤饭团";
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
                // The last entry of this table. Id 141, named for PYD65, has no case here and
                // returns the empty name.
                case "140":
                    recipeName = "酸奶";
                    break;
            }
        }

        // Returns either a matched name or the initial "", never null.
        return recipeName;
    }

}
