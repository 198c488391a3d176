/*
 * Maps the numeric string codes used for recipes, cooking modes, sub-modes and helper functions to
 * display text and to the limits and defaults a settings screen can use. getMode turns a recipe
 * code into a mode code in the "1"–"4" range that getModeName labels. getDeviceLocalRecipeName,
 * getModeName and getChildModeName return plain strings. getCookModelInfo and getCookHelperInfo
 * each build a fresh ItemInfo with temperature, time and gear bounds. Most results depend on the
 * product key: the i23025, i23026, i23027, i23028, i23031 and FA01 keys pick one set of tables,
 * and the F901, F901W, F902, F903, JZT_U24F01, QL02 and QD02 keys pick another. Any other key,
 * including null, falls through to a general table. Every method is static and keeps no state
 * between calls, so calls may come in any order.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import cn.aldevia.vatti.Const;

/**
 * Holds only static lookup methods and the nested ItemInfo value type, so it is used without
 * creating an instance. All codes are compared as strings with String.equals semantics inside
 * switch statements, so "01" and "1" are different codes, and surrounding spaces prevent a match.
 */
public class Devicei23019Info {

    /**
     * Groups recipe codes 1 to 22 into four mode codes. For example, "7" lands in the "4"–"14"
     * group and yields "2", and "21" yields "4". The result is always one of "1", "2", "3" or "4",
     * which are exactly the codes getModeName labels, so the two can be chained without a
     * fallback.
     */
    public static String getMode(String recipes) {
        // TextUtils.isEmpty is true for both null and "", so this guard also stops the string
        // switch below from throwing NullPointerException on a null recipe code.
        if (TextUtils.isEmpty(recipes)) return "1";
        String mode = "1";
        // Codes are not grouped in order: "15" maps to mode "1" beside "1"–"3", "16" and "18"–"20"
        // map to "3", and "17" sits with "21" and "22" under "4". When adding a recipe code, place
        // it by its intended mode rather than by its neighbours.
        switch (recipes) {
            case "1":
            case "2":
            case "3":
            case "15":
                mode = "1";
                break;
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
                mode = "2";
                break;
            case "16":
            case "18":
            case "19":
            case "20":
                mode = "3";
                break;
            case "17":
            case "21":
            case "22":
                mode = "4";
                break;
        }
        // Any code not listed, such as "0", "23" or "abc", leaves the initial "1", so unknown
        // recipes are reported as mode "1" rather than rejected.
        return mode;
    }

    /**
     * 获取设备本地菜谱名称
     *
     * @param modelId 菜谱编号
     */
    public static String getDeviceLocalRecipeName(String productKey, String modelId) {
        // Returns "" for a null or empty id before either switch runs, because switching on a null
        // String would throw NullPointerException.
        if (TextUtils.isEmpty(modelId)) {
            return "";
        }

        // Stays "" when the id has no case in the selected table, so callers get an empty name,
        // not null, for unknown ids such as "0" or "72".
        String recipeName = "";
        // Each constant is the receiver of equals, so a null productKey simply fails every
        // comparison and drops to the second table instead of throwing.
        if (Const.Vatti.Vcoo.ProductKey_i23025.equals(productKey)
                || Const.Vatti.Vcoo.ProductKey_i23026.equals(productKey)
                || Const.Vatti.Vcoo.ProductKey_i23027.equals(productKey)
                || Const.Vatti.Vcoo.ProductKey_i23028.equals(productKey)
                || Const.Vatti.Vcoo.ProductKey_i23031.equals(productKey)
                || Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
            // Covers ids "1" to "71", like the fallback table below, but the same id can name a
            // different dish. Ids 1–3, 5, 14, 16–21, 23–28, 30–43, 56–61 and 63–71 agree, while 4,
            // 6–13, 15, 22, 29, 44–55 and 62 differ. For example, "8" gives 香芋扣肉 here but 南瓜蒸排骨 in
            // the fallback table, where 香芋扣肉 is id "6". Edit the two tables separately.
            switch (modelId) {
                case "1":
                    recipeName = "自制包点";
                    break;
                case "2":
                    recipeName = "五谷丰登";
                    break;
                case "3":
                    recipeName = "蒸水蛋";
                    break;
                case "4":
                    recipeName = "虾仁蒸日本豆腐";
                    break;
                case "5":
                    recipeName = "蒸酿豆腐";
                    break;
                // Ids "6" and "7" are the two entries that push this table's 香芋扣肉 through 香菇蒸鸡 run
                // two positions later than in the fallback table. 香芋扣肉 is "8" here and "6" there.
                case "6":
                    recipeName = "桑拿鸡薄片";
                    break;
                case "7":
                    recipeName = "桑拿鱼薄片";
                    break;
                case "8":
                    recipeName = "香芋扣肉";
                    break;
                case "9":
                    recipeName = "南乳猪蹄";
                    break;
                case "10":
                    recipeName = "南瓜蒸排骨";
                    break;
                case "11":
                    recipeName = "五香粉蒸肉";
                    break;
                case "12":
                    recipeName = "清蒸狮子头";
                    break;
                case "13":
                    recipeName = "香菇蒸鸡";
                    break;
                case "14":
                    recipeName = "萝卜牛腩";
                    break;
                case "15":
                    recipeName = "盐水鸭";
                    break;
                case "16":
                    recipeName = "清蒸蟹";
                    break;
                case "17":
                    recipeName = "剁椒鱼头";
                    break;
                case "18":
                    recipeName = "清蒸鲈鱼";
                    break;
                case "19":
                    recipeName = "清蒸鳕鱼排";
                    break;
                case "20":
                    recipeName = "清蒸蒜蓉开背虾";
                    break;
                case "21":
                    recipeName = "蒜蓉粉丝蒸扇贝";
                    break;
                case "22":
                    recipeName = "蒜蓉金针菇";
                    break;
                case "23":
                    recipeName = "蒜蓉娃娃菜";
                    break;
                case "24":
                    recipeName = "蜜汁蒸南瓜";
                    break;
                case "25":
                    recipeName = "南瓜羹";
                    break;
                case "26":
                    recipeName = "苹果泥";
                    break;
                case "27":
                    recipeName = "双皮奶";
                    break;
                case "28":
                    recipeName = "蔓越莓蒸蛋糕";
                    break;
                case "29":
                    recipeName = "椰汁冰糖炖燕窝";
                    break;
                case "30":
                    recipeName = "红豆玉米发糕";
                    break;
                case "31":
                    recipeName = "蔓越莓软欧包";
                    break;
                case "32":
                    recipeName = "戚风蛋糕";
                    break;
                case "33":
                    recipeName = "纸杯蛋糕";
                    break;
                case "34":
                    recipeName = "葡式蛋挞";
                    break;
                case "35":
                    recipeName = "黄油曲奇";
                    break;
                case "36":
                    recipeName = "迷你桃酥";
                    break;
                case "37":
                    recipeName = "牛奶吐司";
                    break;
                case "38":
                    recipeName = "手指小饼干";
                    break;
                case "39":
                    recipeName = "肉松蛋糕卷";
                    break;
                case "40":
                    recipeName = "巧克力甜甜圈";
                    break;
                case "41":
                    recipeName = "芝心披萨";
                    break;
                case "42":
                    recipeName = "蘑菇培根披萨";
                    break;
                case "43":
                    recipeName = "椒盐芝麻酥";
                    break;
                // From "44" to "54" this table runs one position off the fallback table: 韩式烤花腩 is
                // "45" here and "46" there, and 脆皮烧鸡 is "49" here and "50" there.
                case "44":
                    recipeName = "烤脱脂五花肉";
                    break;
                case "45":
                    recipeName = "韩式烤花腩";
                    break;
                case "46":
                    recipeName = "时蔬烤肉串";
                    break;
                case "47":
                    recipeName = "黑椒烤肋排";
                    break;
                case "48":
                    recipeName = "南乳叉烧烤排骨";
                    break;
                case "49":
                    recipeName = "脆皮烧鸡";
                    break;
                case "50":
                    recipeName = "新奥尔良烤翅";
                    break;
                case "51":
                    recipeName = "蜜汁琵琶腿";
                    break;
                case "52":
                    recipeName = "香烤牛肉串";
                    break;
                case "53":
                    recipeName = "金针菇烤牛肉卷";
                    break;
                case "54":
                    recipeName = "烤生蚝";
                    break;
                case "55":
                    recipeName = "柠檬烤鱼";
                    break;
                case "56":
                    recipeName = "蒜蓉烤大虾";
                    break;
                case "57":
                    recipeName = "香辣烤鱿鱼";
                    break;
                case "58":
                    recipeName = "脆烤多春鱼";
                    break;
                case "59":
                    recipeName = "法式焗烤扇贝";
                    break;
                case "60":
                    recipeName = "鲜蔬柠香秋刀鱼";
                    break;
                case "61":
                    recipeName = "蒜蓉烤茄子";
                    break;
                case "62":
                    recipeName = "香烤红薯";
                    break;
                case "63":
                    recipeName = "蜜汁烤玉米";
                    break;
                case "64":
                    recipeName = "锡纸焗花螺";
                    break;
                case "65":
                    recipeName = "盐焗鸡";
                    break;
                case "66":
                    recipeName = "天麻核桃炖瘦肉";
                    break;
                case "67":
                    recipeName = "花旗参炖乌鸡汤";
                    break;
                case "68":
                    recipeName = "小鸡炖蘑菇";
                    break;
                case "69":
                    recipeName = "炸鸡米花";
                    break;
                case "70":
                    recipeName = "炸薯条";
                    break;
                case "71":
                    recipeName = "酥炸凤尾虾";
                    break;
            }
            // Returns inside the product-key branch so the fallback switch below never overwrites
            // a name chosen for these keys. For an unknown id this is still "".
            return recipeName;
        }

        // Used for every product key outside the six-key group, including null and unrecognised
        // keys.
        switch (modelId) {
            case "1":
                recipeName = "自制包点";
                break;
            case "2":
                recipeName = "五谷丰登";
                break;
            case "3":
                recipeName = "蒸水蛋";
                break;
            case "4":
                // Differs from the six-key table at this id. The same divergence recurs at "9",
                // "13", "15", "22", "29", "44", "45", "49", "55" and "62", where this table has
                // dishes the other lacks.
                recipeName = "干贝豆腐蒸蛋";
                break;
            case "5":
                recipeName = "蒸酿豆腐";
                break;
            case "6":
                recipeName = "香芋扣肉";
                break;
            case "7":
                recipeName = "南乳猪蹄";
                break;
            case "8":
                recipeName = "南瓜蒸排骨";
                break;
            case "9":
                recipeName = "橄榄菜肉饼";
                break;
            case "10":
                recipeName = "五香粉蒸肉";
                break;
            case "11":
                recipeName = "清蒸狮子头";
                break;
            case "12":
                recipeName = "香菇蒸鸡";
                break;
            case "13":
                recipeName = "白切鸡";
                break;
            case "14":
                recipeName = "萝卜牛腩";
                break;
            case "15":
                recipeName = "黑椒牛仔骨";
                break;
            case "16":
                recipeName = "清蒸蟹";
                break;
            case "17":
                recipeName = "剁椒鱼头";
                break;
            case "18":
                recipeName = "清蒸鲈鱼";
                break;
            case "19":
                recipeName = "清蒸鳕鱼排";
                break;
            case "20":
                recipeName = "清蒸蒜蓉开背虾";
                break;
            case "21":
                recipeName = "蒜蓉粉丝蒸扇贝";
                break;
            case "22":
                recipeName = "香菇蒸鹌鹑蛋";
                break;
            case "23":
                recipeName = "蒜蓉娃娃菜";
                break;
            case "24":
                recipeName = "蜜汁蒸南瓜";
                break;
            case "25":
                recipeName = "南瓜羹";
                break;
            case "26":
                recipeName = "苹果泥";
                break;
            case "27":
                recipeName = "双皮奶";
                break;
            case "28":
                recipeName = "蔓越莓蒸蛋糕";
                break;
            case "29":
                recipeName = "香菇糯米烧卖";
                break;
            case "30":
                recipeName = "红豆玉米发糕";
                break;
            case "31":
                recipeName = "蔓越莓软欧包";
                break;
            case "32":
                recipeName = "戚风蛋糕";
                break;
            case "33":
                recipeName = "纸杯蛋糕";
                break;
            case "34":
                recipeName = "葡式蛋挞";
                break;
            case "35":
                recipeName = "黄油曲奇";
                break;
            case "36":
                recipeName = "迷你桃酥";
                break;
            case "37":
                recipeName = "牛奶吐司";
                break;
            case "38":
                recipeName = "手指小饼干";
                break;
            case "39":
                recipeName = "肉松蛋糕卷";
                break;
            case "40":
                recipeName = "巧克力甜甜圈";
                break;
            case "41":
                recipeName = "芝心披萨";
                break;
            case "42":
                recipeName = "蘑菇培根披萨";
                break;
            case "43":
                recipeName = "椒盐芝麻酥";
                break;
            case "44":
                recipeName = "黑椒培根";
                break;
            case "45":
                recipeName = "烤酿尖椒";
                break;
            case "46":
                recipeName = "韩式烤花腩";
                break;
            case "47":
                recipeName = "时蔬烤肉串";
                break;
            case "48":
                recipeName = "黑椒烤肋排";
                break;
            case "49":
                recipeName = "烤鸡软骨";
                break;
            case "50":
                recipeName = "脆皮烧鸡";
                break;
            case "51":
                recipeName = "奥尔良烤翅";
                break;
            case "52":
                recipeName = "蜜汁琵琶腿";
                break;
            case "53":
                recipeName = "香烤牛肉串";
                break;
            case "54":
                recipeName = "金针菇烤牛肉卷";
                break;
            case "55":
                recipeName = "紫苏烤鱼";
                break;
            case "56":
                recipeName = "蒜蓉烤大虾";
                break;
            case "57":
                recipeName = "香辣烤鱿鱼";
                break;
            case "58":
                recipeName = "脆烤多春鱼";
                break;
            case "59":
                recipeName = "法式焗烤扇贝";
                break;
            case "60":
                recipeName = "鲜蔬柠香秋刀鱼";
                break;
            case "61":
                recipeName = "蒜蓉烤茄子";
                break;
            case "62":
                recipeName = "鲜烤杏鲍菇";
                break;
            case "63":
                recipeName = "蜜汁烤玉米";
                break;
            case "64":
                recipeName = "锡纸焗花螺";
                break;
            case "65":
                recipeName = "盐焗鸡";
                break;
            case "66":
                recipeName = "天麻核桃炖瘦肉";
                break;
            case "67":
                recipeName = "花旗参炖乌鸡汤";
                break;
            case "68":
                recipeName = "小鸡炖蘑菇";
                break;
            case "69":
                recipeName = "炸鸡米花";
                break;
            case "70":
                recipeName = "炸薯条";
                break;
            case "71":
                recipeName = "酥炸凤尾虾";
                break;
        }
        // Returns "" when the id has no case in this table.
        return recipeName;
    }

    /**
     * Maps the four mode codes to single-character labels. "1" gives 蒸, "2" gives 烤, "3" gives 炖
     * and "4" gives 炸, matching the comments that open each mode block in getCookModelInfo.
     */
    public static String getModeName(String mode, String product) {
        String modeName = "蒸";
        // There is no empty check here, so a null mode throws NullPointerException from the string
        // switch. Callers that take the mode from getMode are covered, because getMode never
        // returns null.
        switch (mode) {
            case "1":
                modeName = "蒸";
                break;
            case "2":
                modeName = "烤";
                break;
            case "3":
                modeName = "炖";
                break;
            case "4":
                modeName = "炸";
                break;
        }
        // An unlisted code such as "5" or "" keeps the initial 蒸, so it shows the same label as
        // mode "1".
        return modeName;
    }

    /**
     * Maps sub-mode codes to labels. These are the childMode values getCookModelInfo switches on
     * within each mode. For example, childMode "13" under mode "2" gets both the 嫩烤 label here and
     * the 100–230 range there.
     */
    public static String getChildModeName(String mode, String product) {
        String childModeName = "低温蒸";
        // A null mode throws NullPointerException here, just as in getModeName, because there is
        // no empty check.
        switch (mode) {
            case "1":
                childModeName = "低温蒸";
                break;
            case "2":
                childModeName = "标准蒸";
                break;
            case "3":
                childModeName = "高温蒸";
                break;
            case "4":
                childModeName = "经典烤";
                break;
            case "5":
                childModeName = "3D烤";
                break;
            case "6":
                childModeName = "上风烤";
                break;
            case "7":
                childModeName = "下风烤";
                break;
            case "8":
                childModeName = "上烧烤";
                break;
            case "9":
                childModeName = "鲜味烧烤";
                break;
            case "10":
                childModeName = "果蔬烘焙";
                break;
            case "11":
                childModeName = "下烘烤";
                break;
            case "12":
                childModeName = "分控";
                break;
            case "13":
                childModeName = "嫩烤";
                break;
            case "14":
                childModeName = "脆烤";
                break;
            case "15":
                childModeName = "多菜蒸";
                break;
            case "16":
                childModeName = "炖";
                break;
            case "17":
                childModeName = "空气炸";
                break;
            case "18":
                childModeName = "熬粥";
                break;
            case "19":
                childModeName = "炖汤";
                break;
            case "20":
                childModeName = "炖肉";
                break;
            case "21":
                childModeName = "根茎";
                break;
            case "22":
                childModeName = "肉类";
                break;
            // Codes in the 200s sit apart from the 1–22 cooking sub-modes. Only "201", "202" and
            // "204" are listed, so "203" gets the default label.
            case "201":
                childModeName = "清洁";
                break;
            case "202":
                childModeName = "烘干";
                break;
            case "204":
                childModeName = "保温";
                break;
        }
        // Any unlisted code, for example "0" or "203", returns the initial 低温蒸, the same text as
        // code "1".
        return childModeName;
    }

    /**
     * Returns temperature, time and gear bounds for one mode and sub-mode pair. The product key
     * first picks one of three tables: the general table for keys outside both named groups, the
     * i23025/i23026/i23027/i23028/i23031/FA01 table, or the
     * F901/F901W/F902/F903/JZT_U24F01/QL02/QD02 table. Inside each table, mode selects a block and
     * childMode selects the values. The resulting ItemInfo has mode and childMode left null, and
     * only the numeric fields are filled.
     */
    public static ItemInfo getCookModelInfo(String mode, String childMode, String productKey) {
        // A new ItemInfo starts with every int at 0 except step, which is 1. Any mode or childMode
        // pair that matches no case is returned with zero bounds. Callers can detect an
        // unsupported pair by timeMax being 0.
        ItemInfo info = new ItemInfo();
        // The outer test is true when the key is none of the seven F901-group keys. Because each
        // comparison is written as constant.equals(productKey), a null key satisfies every
        // negation and reaches the general table.
        if (!Const.Vatti.Vcoo.ProductKey_F901.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_F901W.equals(productKey)
                && !Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)) {
            // Splits the remaining keys again: keys outside the six-key group, including null and
            // any QX01 key, use the first switch, and the six-key group uses the else block.
            if (!Const.Vatti.Vcoo.ProductKey_i23025.equals(productKey)
                    && !Const.Vatti.Vcoo.ProductKey_i23026.equals(productKey)
                    && !Const.Vatti.Vcoo.ProductKey_i23027.equals(productKey)
                    && !Const.Vatti.Vcoo.ProductKey_i23028.equals(productKey)
                    && !Const.Vatti.Vcoo.ProductKey_i23031.equals(productKey)
                    && !Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                // The general table. A null mode or null childMode throws NullPointerException at
                // the switch, and an unlisted mode such as "5" skips every block and returns
                // all-zero bounds.
                switch (mode) {
                    case "1":
                        //蒸
                        switch (childMode) {
                            // Gives 91–100 with a default of 100, time 1–120 with a default of 20,
                            // and gear 1–3 with a default of 2. The six-key and seven-key tables
                            // use 50–100 for this childMode, so only keys outside those groups get
                            // the 91 lower bound.
                            case "2":
                                info.upTempMin = 91;
                                info.upTempMax = 100;
                                info.upTempDefault = 100;
                                info.downTempMin = 91;
                                info.downTempMax = 100;
                                info.downTempDefault = 100;
                                // QX01 only widens the lower bound, so for that key the range
                                // becomes 50–100 and the default stays 100, matching the other
                                // tables.
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.upTempMin = 50;
                                    info.downTempMin = 50;
                                }
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 20;
                                info.gearMin = 1;
                                info.gearMax = 3;
                                info.gearDefault = 2;
                                break;
                            // Gives 101–120 with a default of 120, a 30-minute default time, and
                            // gear 1–3. The range starts one degree above childMode "2"'s maximum,
                            // so the two sub-modes do not overlap.
                            case "3":
                                info.upTempMin = 101;
                                info.upTempMax = 120;
                                info.upTempDefault = 120;
                                info.downTempMin = 101;
                                info.downTempMax = 120;
                                info.downTempDefault = 120;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 30;
                                // For QX01 the range becomes 101–150, but the temperature default
                                // stays 120, inside the new range, while the default time drops
                                // from 30 to 20.
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.upTempMax = 150;
                                    info.downTempMax = 150;
                                    info.timeDefault = 20;
                                }
                                info.gearMin = 1;
                                info.gearMax = 3;
                                info.gearDefault = 2;
                                break;
                            // Fixes temperature at 100 and gear at 3, because min, max and default
                            // are all the same, and it caps time at 60 instead of 120. The same
                            // values appear in all three tables.
                            case "23":
                                info.upTempMin = 100;
                                info.upTempMax = 100;
                                info.upTempDefault = 100;
                                info.downTempMin = 100;
                                info.downTempMax = 100;
                                info.downTempDefault = 100;
                                info.timeMin = 1;
                                info.timeMax = 60;
                                info.timeDefault = 15;
                                info.gearMin = 3;
                                info.gearMax = 3;
                                info.gearDefault = 3;
                                break;
                            // Leaves every field at its ItemInfo default, so the caller gets zero
                            // ranges with step 1. Any screen using this result has to handle zero
                            // bounds for multi-dish steaming.
                            case "15":
                                //多菜蒸不设置参数
                                break;
                            // Catches every other childMode under mode "1", including "1" itself
                            // and unknown codes, and gives 50–90 with a default of 60, time 1–120
                            // with a default of 15, and a single gear. For example, ("1", "99",
                            // key) returns these same values instead of zeros, which only happens
                            // under mode "1".
                            default:
                                info.upTempMin = 50;
                                info.upTempMax = 90;
                                info.upTempDefault = 60;
                                info.downTempMin = 50;
                                info.downTempMax = 90;
                                info.downTempDefault = 60;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                info.gearMin = 1;
                                info.gearMax = 1;
                                info.gearDefault = 1;
                                break;
                        }
                        break;
                    case "2":
                        //烤
                        switch (childMode) {
                            // Baking sub-modes "6", "10", "11", "12", "8", "9", "4", "5" and "7"
                            // set no gear fields, so gearMin, gearMax and gearDefault stay 0. Only
                            // "13" and "14" below get gear 1–3.
                            case "6":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 30;
                                break;
                            case "10":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 150;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 150;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                break;
                            case "11":
                                info.upTempMin = 50;
                                info.upTempMax = 150;
                                info.upTempDefault = 150;
                                info.downTempMin = 50;
                                info.downTempMax = 150;
                                info.downTempDefault = 150;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 25;
                                break;
                            case "12":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 160;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 160;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 30;
                                break;
                            // Sets gear 1–3 with a default of 2, in addition to temperature and
                            // time, unlike most baking sub-modes.
                            case "13":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                // For QX01 only the defaults change, from 180 to 160. The 100–230
                                // range is unchanged.
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.upTempDefault = 160;
                                    info.downTempDefault = 160;
                                }
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 20;
                                info.gearMin = 1;
                                info.gearMax = 3;
                                info.gearDefault = 2;
                                break;
                            // Has a 13-minute default time, the shortest baking default in this
                            // table. QX01 raises it to 20 below.
                            case "14":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 200;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 200;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 13;
                                // The override runs after timeDefault is set to 13, so the order
                                // matters. Moving this test above the plain assignment would let
                                // 13 overwrite the QX01 value.
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.timeDefault = 20;
                                }
                                info.gearMin = 1;
                                info.gearMax = 3;
                                info.gearDefault = 2;
                                break;
                            case "8":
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
                            case "9":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                break;
                            // Defaults to 160 degrees and 18 minutes. QX01 raises only the time to
                            // 20.
                            case "4":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 160;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 160;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 18;
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.timeDefault = 20;
                                }
                                break;
                            // Defaults to 180 degrees and 25 minutes. QX01 again raises only the
                            // time default, to 20, and leaves the temperatures alone.
                            case "5":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 25;
                                if (Const.Vatti.Vcoo.ProductKey_QX01.equals(productKey)) {
                                    info.timeDefault = 20;
                                }
                                break;
                            case "7":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 200;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 200;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                break;
                        }
                        break;
                    case "3":
                        //炖
                        switch (childMode) {
                            // Sets only the time fields, 1–120 with a default of 60, and leaves
                            // all temperature fields at 0. A caller that shows a temperature
                            // picker for this sub-mode would see a 0–0 range. The same holds for
                            // "19" and "20" below.
                            case "18":
                                //熬粥
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 60;
                                info.step = 1;
                                break;
                            // The only stew sub-mode in this table with a temperature range,
                            // 130–180 with a default of 180. It keeps the usual 1–120 time range
                            // with a 60-minute default.
                            case "24":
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
                            case "19":
                                //炖汤
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 45;
                                info.step = 1;
                                break;
                            case "20":
                                //炖肉
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 50;
                                info.step = 1;
                                break;
                        }
                        break;
                    case "4":
                        //炸
                        switch (childMode) {
                            // Mode "4" accepts "17", "21" and "22" here, all with 200–230 and time
                            // 1–120. Only the defaults differ: "17" starts at 230 and 20 minutes,
                            // "21" at 200 and 25, and "22" at 200 and 20.
                            case "17":
                                info.upTempMin = 200;
                                info.upTempMax = 230;
                                info.upTempDefault = 230;
                                info.downTempMin = 200;
                                info.downTempMax = 230;
                                info.downTempDefault = 230;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 20;
                                break;
                            case "21":
                                info.upTempMin = 200;
                                info.upTempMax = 230;
                                info.upTempDefault = 200;
                                info.downTempMin = 200;
                                info.downTempMax = 230;
                                info.downTempDefault = 200;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 25;
                                break;
                            case "22":
                                info.upTempMin = 200;
                                info.upTempMax = 230;
                                info.upTempDefault = 200;
                                info.downTempMin = 200;
                                info.downTempMax = 230;
                                info.downTempDefault = 200;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 20;
                                break;
                        }
                        break;
                }
            } else {
                // The table for the six-key group. As in the general table, a null mode or
                // childMode throws at the switch, and an unlisted pair returns zeros.
                switch (mode) {
                    case "1":
                        //蒸
                        switch (childMode) {
                            // Allows up to 150 with a default of 110 and a 20-minute time default.
                            // The general table stops at 120 with a default of 120, and the
                            // seven-key table stops at 120 with a default of 110.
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
                            // Spans 50–100 with a default of 100, so it overlaps nothing from
                            // childMode "3", which starts at 101.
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
                            case "15":
                                //多菜蒸不设置参数
                                break;
                            case "23":
                                info.upTempMin = 100;
                                info.upTempMax = 100;
                                info.upTempDefault = 100;
                                info.downTempMin = 100;
                                info.downTempMax = 100;
                                info.downTempDefault = 100;
                                info.timeMin = 1;
                                info.timeMax = 60;
                                info.timeDefault = 15;
                                info.gearMin = 3;
                                info.gearMax = 3;
                                info.gearDefault = 3;
                                break;
                            // Under mode "1" this table also accepts the stew sub-modes "18", "19"
                            // and "20", with narrower time ranges (40–90, 45–90, 30–70) and no
                            // temperatures. The same codes under mode "3" below add temperature
                            // defaults, so the mode passed in decides whether temperatures are
                            // filled.
                            case "18":
                                //熬粥
                                info.timeMin = 40;
                                info.timeMax = 90;
                                info.timeDefault = 60;
                                info.step = 1;
                                break;
                            case "19":
                                //炖汤
                                info.timeMin = 45;
                                info.timeMax = 90;
                                info.timeDefault = 45;
                                info.step = 1;
                                break;
                            case "20":
                                //炖肉
                                info.timeMin = 30;
                                info.timeMax = 70;
                                info.timeDefault = 50;
                                info.step = 1;
                                break;
                            // Same fallback as the general table: 50–90 with a default of 60, time
                            // 1–120 with a default of 15, and gear 1. It is reached by childMode
                            // "1" and by any code not listed above.
                            default:
                                info.upTempMin = 50;
                                info.upTempMax = 90;
                                info.upTempDefault = 60;
                                info.downTempMin = 50;
                                info.downTempMax = 90;
                                info.downTempDefault = 60;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                info.gearMin = 1;
                                info.gearMax = 1;
                                info.gearDefault = 1;
                                break;
                        }
                        break;
                    case "2":
                        //烤
                        switch (childMode) {
                            case "6":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 30;
                                break;
                            case "10":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 150;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 150;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                break;
                            case "11":
                                info.upTempMin = 50;
                                info.upTempMax = 150;
                                info.upTempDefault = 150;
                                info.downTempMin = 50;
                                info.downTempMax = 150;
                                info.downTempDefault = 150;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 25;
                                break;
                            case "12":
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
                                // For i23027 this lowers the default time to 13, the general
                                // table's plain value. The other five keys in the group keep 20.
                                if (Const.Vatti.Vcoo.ProductKey_i23027.equals(productKey)) {
                                    info.timeDefault = 13;
                                }
                                break;
                            case "8":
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
                            case "9":
                                info.upTempMin = 100;
                                info.upTempMax = 230;
                                info.upTempDefault = 180;
                                info.downTempMin = 100;
                                info.downTempMax = 230;
                                info.downTempDefault = 180;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 15;
                                break;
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
                            case "7":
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
                        }
                        break;
                    case "3":
                        //炖
                        switch (childMode) {
                            // Unlike the general table, these stew entries set temperature
                            // defaults without setting temperature min or max. For childMode "18"
                            // the defaults are 180 upper and 220 lower while both ranges stay 0–0,
                            // so the defaults fall outside the stored bounds.
                            case "18":
                                //熬粥
                                info.timeMin = 40;
                                info.timeMax = 90;
                                info.timeDefault = 60;
                                // FA01 widens the time range to 1–120 while keeping the default of
                                // 60. Other keys in the group keep 40–90. The same widening
                                // applies to "19" and "20" below.
                                if (Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                                    info.timeMin = 1;
                                    info.timeMax = 120;
                                }
                                info.step = 1;
                                // Upper and lower defaults differ here: 180 and 220. Code that
                                // assumes the two are always equal would show the wrong lower
                                // value for this sub-mode and for "20", which uses 130 and 220.
                                info.upTempDefault = 180;
                                info.downTempDefault = 220;
                                break;
                            case "19":
                                //炖汤
                                info.timeMin = 45;
                                info.timeMax = 90;
                                info.timeDefault = 45;
                                if (Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                                    info.timeMin = 1;
                                    info.timeMax = 120;
                                }
                                info.step = 1;
                                info.upTempDefault = 160;
                                info.downTempDefault = 160;
                                break;
                            case "20":
                                //炖肉
                                info.timeMin = 30;
                                info.timeMax = 70;
                                info.timeDefault = 50;
                                if (Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                                    info.timeMin = 1;
                                    info.timeMax = 120;
                                }
                                info.step = 1;
                                info.upTempDefault = 130;
                                info.downTempDefault = 220;
                                break;
                        }
                        break;
                    case "4":
                        //炸
                        switch (childMode) {
                            // Both fry sub-modes share one set of values: 200–230 with a default
                            // of 230, and 20 minutes. There is no case for "17", so ("4", "17")
                            // returns zero bounds for these keys although the general table
                            // supports it.
                            case "21":
                            case "22":
                                info.upTempMin = 200;
                                info.upTempMax = 230;
                                info.upTempDefault = 230;
                                info.downTempMin = 200;
                                info.downTempMax = 230;
                                info.downTempDefault = 230;
                                info.timeMin = 1;
                                info.timeMax = 120;
                                info.timeDefault = 20;
                                break;
                        }
                        break;
                }
            }
        } else {
            // The table for the seven F901-group keys. Mode "1" matches the six-key table's
            // steaming entries except that the default times are 30 instead of 20. Mode "3" and
            // mode "4" each handle a single sub-mode.
            switch (mode) {
                case "1":
                    //蒸
                    switch (childMode) {
                        // Spans 101–120 with a default of 110. Compared with the six-key table's
                        // 101–150 this caps high-temperature steaming 30 degrees lower.
                        case "3":
                            info.upTempMin = 101;
                            info.upTempMax = 120;
                            info.upTempDefault = 110;
                            info.downTempMin = 101;
                            info.downTempMax = 120;
                            info.downTempDefault = 110;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 30;
                            info.gearMin = 1;
                            info.gearMax = 3;
                            info.gearDefault = 2;
                            break;
                        case "2":
                            info.upTempMin = 50;
                            info.upTempMax = 100;
                            info.upTempDefault = 100;
                            info.downTempMin = 50;
                            info.downTempMax = 100;
                            info.downTempDefault = 100;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 30;
                            info.gearMin = 1;
                            info.gearMax = 3;
                            info.gearDefault = 2;
                            break;
                        case "15":
                            //多菜蒸不设置参数
                            break;
                        case "23":
                            info.upTempMin = 100;
                            info.upTempMax = 100;
                            info.upTempDefault = 100;
                            info.downTempMin = 100;
                            info.downTempMax = 100;
                            info.downTempDefault = 100;
                            info.timeMin = 1;
                            info.timeMax = 60;
                            info.timeDefault = 15;
                            info.gearMin = 3;
                            info.gearMax = 3;
                            info.gearDefault = 3;
                            break;
                        default:
                            info.upTempMin = 50;
                            info.upTempMax = 90;
                            info.upTempDefault = 60;
                            info.downTempMin = 50;
                            info.downTempMax = 90;
                            info.downTempDefault = 60;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 15;
                            info.gearMin = 1;
                            info.gearMax = 1;
                            info.gearDefault = 1;
                            break;
                    }
                    break;
                case "2":
                    //烤
                    switch (childMode) {
                        // Several baking sub-modes here ("6", "13", "14", "4", "5") stop at 200
                        // instead of 230. "10", "11", "12", "8", "9" and "7" keep 230, so the cap
                        // must be checked per sub-mode.
                        case "6":
                            info.upTempMin = 100;
                            info.upTempMax = 200;
                            info.upTempDefault = 180;
                            info.downTempMin = 100;
                            info.downTempMax = 200;
                            info.downTempDefault = 180;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 30;
                            break;
                        case "10":
                            info.upTempMin = 100;
                            info.upTempMax = 230;
                            info.upTempDefault = 150;
                            info.downTempMin = 100;
                            info.downTempMax = 230;
                            info.downTempDefault = 150;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 15;
                            break;
                        case "11":
                            info.upTempMin = 50;
                            info.upTempMax = 150;
                            info.upTempDefault = 150;
                            info.downTempMin = 50;
                            info.downTempMax = 150;
                            info.downTempDefault = 150;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 25;
                            break;
                        case "12":
                            info.upTempMin = 100;
                            info.upTempMax = 230;
                            info.upTempDefault = 160;
                            info.downTempMin = 100;
                            info.downTempMax = 230;
                            info.downTempDefault = 160;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 30;
                            break;
                        case "13":
                            info.upTempMin = 100;
                            info.upTempMax = 200;
                            info.upTempDefault = 160;
                            info.downTempMin = 100;
                            info.downTempMax = 200;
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
                            info.upTempMax = 200;
                            info.upTempDefault = 200;
                            info.downTempMin = 100;
                            info.downTempMax = 200;
                            info.downTempDefault = 200;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 20;
                            info.gearMin = 1;
                            info.gearMax = 3;
                            info.gearDefault = 2;
                            break;
                        case "8":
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
                        case "9":
                            info.upTempMin = 100;
                            info.upTempMax = 230;
                            info.upTempDefault = 180;
                            info.downTempMin = 100;
                            info.downTempMax = 230;
                            info.downTempDefault = 180;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 15;
                            break;
                        case "4":
                            info.upTempMin = 100;
                            info.upTempMax = 200;
                            info.upTempDefault = 160;
                            info.downTempMin = 100;
                            info.downTempMax = 200;
                            info.downTempDefault = 160;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 20;
                            break;
                        case "5":
                            info.upTempMin = 100;
                            info.upTempMax = 200;
                            info.upTempDefault = 180;
                            info.downTempMin = 100;
                            info.downTempMax = 200;
                            info.downTempDefault = 180;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 20;
                            break;
                        case "7":
                            info.upTempMin = 100;
                            info.upTempMax = 230;
                            info.upTempDefault = 200;
                            info.downTempMin = 100;
                            info.downTempMax = 230;
                            info.downTempDefault = 200;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 15;
                            break;
                    }
                    break;
                case "3":
                    //炖
                    switch (childMode) {
                        // Stewing for these keys accepts only childMode "16", with 130–180 and a
                        // default of 160, and 1–120 minutes with a default of 60. The
                        // "18"/"19"/"20" codes used elsewhere return zeros here.
                        case "16":
                            info.upTempMin = 130;
                            info.upTempMax = 180;
                            info.upTempDefault = 160;
                            info.downTempMin = 130;
                            info.downTempMax = 180;
                            info.downTempDefault = 160;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 60;
                            info.step = 1;
                            break;
                    }
                    break;
                case "4":
                    //炸
                    switch (childMode) {
                        // Pins both temperatures at 200, because min, max and default are equal,
                        // and defaults the time to 22 minutes. No other fry sub-mode is accepted
                        // for these keys.
                        case "17":
                            info.upTempMin = 200;
                            info.upTempMax = 200;
                            info.upTempDefault = 200;
                            info.downTempMin = 200;
                            info.downTempMax = 200;
                            info.downTempDefault = 200;
                            info.timeMin = 1;
                            info.timeMax = 120;
                            info.timeDefault = 22;
                            break;
                    }
                    break;
            }
        }
        // The same object is returned whether or not any case matched. An unsupported pair is
        // signalled only by its zero fields, not by null.
        return info;
    }

    /**
     * Builds the preset for one helper function such as keep-warm, thawing or proofing. Each case
     * fixes the temperature, because min, max and default are identical, and sets the time limits,
     * name and description text. Only some cases add icons. A few product keys change the default
     * time. The mode code is copied into the result, so the caller can send it back unchanged.
     */
    public static ItemInfo getCookHelperInfo(String mode, String productKey) {
        ItemInfo info = new ItemInfo();
        // Set before the switch, so even an unrecognised code comes back with its mode and empty
        // name and description strings, and with zero bounds.
        info.mode = mode;
        // A null mode throws NullPointerException here, after info.mode has already been assigned.
        // Codes "1", "2", "6", "7" and "8" have no 100-series alias, while "3"–"5", "9" and "10"
        // also answer to "102"–"104", "108" and "109".
        switch (mode) {
            case "1":
                //保温
                info.modelName = "保温";
                info.modelDesc = "恒温锁鲜";
                info.upTempMin = 60;
                info.upTempMax = 60;
                info.upTempDefault = 60;
                info.downTempMin = 60;
                info.downTempMax = 60;
                info.downTempDefault = 60;
                info.timeMin = 8;
                info.timeMax = 8;
                info.timeDefault = 8;
                // One of three helper cases that set isHour. Its time numbers are a count of
                // hours, not the minutes used by the 1–120 ranges elsewhere.
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "2":
                //黄油
                info.modelName = "黄油软化";
                info.modelDesc = "高效软化";
                info.upTempMin = 30;
                info.upTempMax = 30;
                info.upTempDefault = 30;
                info.downTempMin = 30;
                info.downTempMax = 30;
                info.downTempDefault = 30;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            // "3" and "102" share this case, so both codes produce identical presets. The mode
            // field still holds whichever code was passed in.
            case "3":
            case "102":
                //解冻
                info.modelName = "解冻";
                info.modelDesc = "均匀解冻";
                info.upTempMin = 58;
                info.upTempMax = 58;
                info.upTempDefault = 58;
                info.downTempMin = 58;
                info.downTempMax = 58;
                info.downTempDefault = 58;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                // Icons are set only for thawing, proofing, yogurt, heat-frozen and rice.
                // Keep-warm, butter, jerky, dried fruit and re-crisp leave both icon fields at 0,
                // which is not a usable resource id, so a list showing icons must handle that
                // value.
                info.unSelectIcon = R.mipmap.icon_i23019_helper3;
                info.selectIcon = R.mipmap.icon_i23019_helper3_select;
                break;
            case "4":
            case "103":
                //发酵
                info.modelName = "发酵";
                info.modelDesc = "精准发酵";
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                // The proofing default becomes 40 for every key in both named groups. Any other
                // key, including null, keeps 30. The 1–120 range is the same for all keys.
                if (Const.Vatti.Vcoo.ProductKey_F901.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F901W.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23025.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23026.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23027.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23028.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23031.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                    info.timeDefault = 40;
                }
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                info.unSelectIcon = R.mipmap.icon_i23019_helper4;
                info.selectIcon = R.mipmap.icon_i23019_helper4_select;
                break;
            case "5":
            case "104":
                //酸奶
                info.modelName = "酸奶";
                info.modelDesc = "醇正发酵";
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                // Allows 6–10 with a default of 8 and isHour set, so the yogurt time is chosen in
                // whole units from 6 to 10, not from 1 to 120.
                info.timeMin = 6;
                info.timeMax = 10;
                info.timeDefault = 8;
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                info.unSelectIcon = R.mipmap.icon_i23019_helper5;
                info.selectIcon = R.mipmap.icon_i23019_helper5_select;
                break;
            case "6":
                //肉干
                info.modelName = "肉干";
                info.modelDesc = "肉类风干";
                info.upTempMin = 140;
                info.upTempMax = 140;
                info.upTempDefault = 140;
                info.downTempMin = 140;
                info.downTempMax = 140;
                info.downTempDefault = 140;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "7":
                //果干
                info.modelName = "果干";
                info.modelDesc = "水果风干";
                info.upTempMin = 70;
                info.upTempMax = 70;
                info.upTempDefault = 70;
                info.downTempMin = 70;
                info.downTempMax = 70;
                info.downTempDefault = 70;
                info.timeMin = 1;
                // Allows 1–5 with a default of 3 and isHour set, the third and last hour-based
                // helper.
                info.timeMax = 5;
                info.timeDefault = 3;
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "8":
                //复脆
                info.modelName = "复脆";
                info.modelDesc = "回味复脆";
                info.upTempMin = 180;
                info.upTempMax = 180;
                info.upTempDefault = 180;
                info.downTempMin = 180;
                info.downTempMax = 180;
                info.downTempDefault = 180;
                info.timeMin = 1;
                info.timeMax = 120;
                // Keeps the usual 1–120 range but defaults to 5, the shortest helper default.
                info.timeDefault = 5;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "9":
            case "108":
                //加热速冻
                info.modelName = "加热速冻";
                info.modelDesc = "速冻食品烹饪";
                info.upTempMin = 100;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 100;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                // Lowers the default to 20 for the five i23-series keys and the F902, QL02 and
                // QD02 keys. FA01 is handled by the separate test below, and other F901-group keys
                // keep 30.
                if (Const.Vatti.Vcoo.ProductKey_i23025.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23026.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23027.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23028.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_i23031.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)) {
                    info.timeDefault = 20;
                }
                // This is a separate if rather than an else-if, so it runs after the test above.
                // FA01 is not in that list, so the result is 15 for FA01.
                if (Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                    info.timeDefault = 15;
                }
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                info.unSelectIcon = R.mipmap.icon_i23019_helper9;
                info.selectIcon = R.mipmap.icon_i23019_helper9_select;
                break;
            case "10":
            case "109":
                //米饭
                info.modelName = "米饭";
                info.modelDesc = "aaa";
                info.upTempMin = 100;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 100;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                // F902, QL02 and QD02 get a 40-minute default and FA01 gets 36. Every other key
                // keeps 30. The else-if means one key can trigger only one override.
                if (Const.Vatti.Vcoo.ProductKey_F902.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)
                        || Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)) {
                    info.timeDefault = 40;
                } else if (Const.Vatti.Vcoo.ProductKey_FA01.equals(productKey)) {
                    info.timeDefault = 36;
                }
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                info.unSelectIcon = R.mipmap.icon_i23019_helper10;
                info.selectIcon = R.mipmap.icon_i23019_helper10_select;
                break;
        }
        // Returns the filled preset. Bounds are zero and both strings are "" when the mode code
        // matched no case.
        return info;
    }

    /**
     * Plain mutable holder filled by getCookModelInfo and getCookHelperInfo. All fields are
     * public, and every call creates a new instance. Unset ints stay 0, so readers must treat a
     * 0–0 range as "not configurable" and not as a real limit.
     */
    public static class ItemInfo {
        /**
         * The upper-temperature bounds. Within one case the default lies between min and max
         * whenever all three are set. The six-key stew entries set only the default.
         */
        public int upTempMin;
        public int upTempMax;
        public int upTempDefault;
        /**
         * The lower-temperature bounds. They equal the upper values in every case except the
         * six-key stew entries, where the lower default can be 220 while the upper is 130 or 180.
         */
        public int downTempMin;
        public int downTempMax;
        public int downTempDefault;
        /**
         * Time bounds in minutes, or in hours when isHour is true. Most cooking entries use 1–120.
         * Entries with min equal to max, such as keep-warm's 8, offer a single duration.
         */
        public int timeMin;
        public int timeMax;
        public int timeDefault;
        /**
         * Gear bounds. These are 1–3 for several steaming and baking sub-modes, fixed at 1 or 3
         * for others, and 0 for every helper preset and for sub-modes that set none.
         */
        public int gearMin;
        public int gearMax;
        public int gearDefault;
        /**
         * Set true only by helper codes 1, 5 and 7, whose time ranges (8, 6–10, 1–5) are far
         * smaller than the 1–120 used elsewhere. Check this flag before interpreting timeMin,
         * timeMax or timeDefault.
         */
        public boolean isHour = false;
        /**
         * Starts at 1. The stew entries in getCookModelInfo assign 1 again, so no path in this
         * class produces any other step value.
         */
        public int step = 1;
        /**
         * Android drawable resource ids for the unselected and selected helper icons. They are 0
         * unless getCookHelperInfo matched thawing, proofing, yogurt, heat-frozen or rice.
         */
        public int unSelectIcon;
        public int selectIcon;
        /**
         * Display name and short description. Only getCookHelperInfo fills them, and they stay ""
         * for unmatched helper codes and for every result of getCookModelInfo.
         */
        public String modelName = "";
        public String modelDesc = "";
        /**
         * The helper code exactly as passed to getCookHelperInfo, including 100-series aliases
         * such as "102". It is null in results from getCookModelInfo.
         */
        public String mode;
        /**
         * No method in this class assigns it, so it is null unless a caller sets it after the
         * lookup.
         */
        public String childMode;
        /**
         * Starts false. No method here changes it, so any selected state comes from code that
         * holds the returned object.
         */
        public boolean isSelect;
    }
}
