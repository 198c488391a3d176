/*
 * Static lookup tables for one oven's cooking modes, keyed by numeric code strings. getMode folds
 * a child-mode code into one of four main-mode codes, and getModeName and getChildModeName turn
 * codes into display names. getCookModelInfo and getCookModelInfoI23016 take a main mode plus a
 * child mode and return an ItemInfo holding the upper and lower temperature, time and gear ranges
 * with their defaults; the two tables differ only in a few baking entries. getCookHelperInfo does
 * the same for the cooking-helper programs and adds a name, a description and sometimes icons. No
 * state is shared between calls, and each call builds a new ItemInfo.
 */
package cn.aldevia.vatti.bean.entity.smb;

import android.text.TextUtils;

import cn.aldevia.vatti.R;

/**
 * Every member is static and the class holds no instance data, so its methods can be called in any
 * order from any caller.
 */
public class DeviceYa05Info {

    // Maps a child mode to its main mode (1-蒸 2-烤 3-炖 4-空气炸)
    public static String getMode(String childMode) {
        // Null or empty input gives steam, the same as the default branch, so the result is always
        // one of "1", "2", "3" or "4" and never null.
        if (TextUtils.isEmpty(childMode)) {
            return "1";
        }
        // Worked example: "12" hits the bake group and returns "2", while "15" matches no case and
        // falls to default, returning "1". Codes "1", "2" and "15" have no case of their own and
        // reach steam through default, the same as an unknown code such as "99".
        switch (childMode) {
            case "16":
            case "18":
            case "19":
            case "20":
                return "3";
            case "17":
            case "21":
            case "22":
                return "4";
            case "3":
                return "1";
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
                return "2";
            default:
                return "1";
        }
    }

    /**
     * Turns a main-mode code, such as one from getMode, into its display name: 烤 bake, 炖 stew, 空气炸
     * air fry, and 蒸 steam for anything else. There is no empty check here, and mode must not be
     * null because a switch on a null String throws NullPointerException.
     */
    public static String getModeName(String mode) {
        switch (mode) {
            case "2":
                return "烤";
            case "3":
                return "炖";
            case "4":
                return "空气炸";
            // case "1" shares its body with default, so steam is both the name for code "1" and
            // the fallback; an empty string also lands here.
            case "1":
            default:
                return "蒸";
        }
    }

    /**
     * Display name for child-mode codes "1" to "17". Any other code returns 低温蒸, the same name as
     * code "1", and a null code throws NullPointerException at the switch.
     */
    public static String getChildModeName(String childMode) {
        switch (childMode) {
            case "1":
                return "低温蒸";
            case "2":
                return "标准蒸";
            case "3":
                return "高温蒸";
            case "4":
                return "经典烘焙";
            case "5":
                return "3D烘焙";
            case "6":
                return "上风烧烤";
            case "7":
                return "披萨烘焙";
            case "8":
                return "完全烧烤";
            case "9":
                return "鲜味烧烤";
            case "10":
                return "果蔬烘焙";
            case "11":
                return "西式烘焙";
            case "12":
                return "上下分控";
            case "13":
                return "蒸汽嫩烤";
            case "14":
                return "蒸汽脆烤";
            case "15":
                return "多菜蒸";
            case "16":
                return "炖";
            case "17":
                return "空气炸";
            default:
                return "低温蒸";
        }
    }

    /**
     * Builds the adjustable ranges for one cooking mode: upper and lower temperatures, time and
     * gear, each as a min, max and default. Fields a branch does not set stay at their Java
     * default of 0. The mode and childMode arguments are not copied into the result.
     */
    public static ItemInfo getCookModelInfo(String mode, String childMode) {
        ItemInfo info = new ItemInfo();
        // Only main modes "1", "2" and "4" have a case. Any other value, including stew "3" from
        // getMode, returns an ItemInfo with every numeric field 0. A null mode throws
        // NullPointerException, and so does a null childMode when mode is "1" or "2".
        switch (mode) {
            case "1"://蒸
                // Steam child modes. Each branch gives the upper and lower elements identical
                // ranges and defaults.
                switch (childMode) {
                    // The steam bands do not overlap: low 50–90, standard 91–100, high 101–120.
                    // Standard and high steam both allow gears 1 to 3 with a default of 2.
                    case "2"://标准蒸
                        info.upTempMin = 91;
                        info.upTempMax = 100;
                        info.upTempDefault = 100;
                        info.downTempMin = 91;
                        info.downTempMax = 100;
                        info.downTempDefault = 100;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 30;
                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    case "3"://高温蒸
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
                    // 多菜蒸 sets nothing, so every range comes back 0 even though it is a steam
                    // child mode.
                    case "15"://多菜蒸
                        break;
                    // default shares the low-temperature block. An unlisted child code under
                    // steam, e.g. "7", therefore gets temperature 50–90 with default 60, time
                    // 1–120 with default 15, and a single gear, 1–1.
                    case "1"://低温蒸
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
            case "2"://烤
                // Bake child modes. Only 13 and 14 set gear, so the other bake modes return
                // gearMin, gearMax and gearDefault of 0. Most use 100–230 with equal upper and
                // lower values.
                switch (childMode) {
                    case "5"://3D烘焙
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 180;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 180;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 25;
                        break;
                    case "6"://上风烧烤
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
                    case "7"://披萨烘焙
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
                    case "8"://完全烧烤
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
                    case "9"://鲜味烧烤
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
                    case "10"://果蔬烘焙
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
                    // 西式烘焙 is the one bake mode with a range of 50–150, and its default of 150
                    // sits at the top of that range.
                    case "11"://西式烘焙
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
                    case "12"://上下分控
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
                    // 蒸汽嫩烤 and 蒸汽脆烤 are the only bake modes given a gear range: 1–3 with a default
                    // of 2, the same as standard and high steam.
                    case "13"://蒸汽嫩烤
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 180;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 180;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 20;

                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    case "14"://蒸汽脆烤
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 200;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 200;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 13;

                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    case "4"://经典烘焙
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 160;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 160;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 18;
                        break;
                    // An unknown bake child code, including "1" to "3" or "15", leaves every field
                    // 0. Unlike steam, baking has no fallback block.
                    default:
                        break;
                }
                break;
            // Air fry sets only time, 1–120 with a default of 10. childMode is not read here, and
            // both temperatures and the gear stay 0.
            case "4"://空气炸
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 10;
                break;
        }
        return info;
    }

    /**
     * Same structure and zero fallbacks as getCookModelInfo, with three bake entries changed. 上下分控
     * (12) keeps 100–230 but defaults to upper 180, lower 160 and time 15. 蒸汽嫩烤 (13) and 蒸汽脆烤 (14)
     * cap both temperatures at 200 instead of 230. Editing a shared entry in one method does not
     * change the other.
     */
    public static ItemInfo getCookModelInfoI23016(String mode, String childMode) {
        ItemInfo info = new ItemInfo();
        switch (mode) {
            case "1"://蒸
                switch (childMode) {
                    case "2"://标准蒸
                        info.upTempMin = 91;
                        info.upTempMax = 100;
                        info.upTempDefault = 100;
                        info.downTempMin = 91;
                        info.downTempMax = 100;
                        info.downTempDefault = 100;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 30;
                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    case "3"://高温蒸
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
                    case "15"://多菜蒸
                        break;
                    case "1"://低温蒸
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
            case "2"://烤
                switch (childMode) {
                    case "5"://3D烘焙
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 180;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 180;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 25;
                        break;
                    case "6"://上风烧烤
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
                    case "7"://披萨烘焙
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
                    case "8"://完全烧烤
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
                    case "9"://鲜味烧烤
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
                    case "10"://果蔬烘焙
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
                    case "11"://西式烘焙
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
                    // Of all entries in both tables, only this one has different upper and lower
                    // defaults (180 against 160); both ranges are still 100–230.
                    case "12"://上下分控
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 180;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 160;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 15;
                        break;
                    case "13"://蒸汽嫩烤
                        info.upTempMin = 100;
                        info.upTempMax = 200;
                        info.upTempDefault = 180;
                        info.downTempMin = 100;
                        info.downTempMax = 200;
                        info.downTempDefault = 180;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 20;

                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    // The default of 200 equals the max of 200 here, so it sits at the top of the
                    // range, whereas the other table allows up to 230.
                    case "14"://蒸汽脆烤
                        info.upTempMin = 100;
                        info.upTempMax = 200;
                        info.upTempDefault = 200;
                        info.downTempMin = 100;
                        info.downTempMax = 200;
                        info.downTempDefault = 200;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 13;

                        info.gearMin = 1;
                        info.gearMax = 3;
                        info.gearDefault = 2;
                        break;
                    case "4"://经典烘焙
                        info.upTempMin = 100;
                        info.upTempMax = 230;
                        info.upTempDefault = 160;
                        info.downTempMin = 100;
                        info.downTempMax = 230;
                        info.downTempDefault = 160;
                        info.timeMin = 1;
                        info.timeMax = 120;
                        info.timeDefault = 18;
                        break;
                    default:
                        break;
                }
                break;
            case "4"://空气炸
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 10;
                break;
        }
        return info;
    }

    /**
     * Builds the settings for a cooking-helper program, codes 1 to 9 as listed below. Each listed
     * program fixes both temperatures at one value (min = max = default) and sets gear 0–0,
     * leaving time as the only possible adjustment. Unlike the cook-mode builders, it copies mode
     * into the result and fills in modelName and modelDesc.
     */
    public static ItemInfo getCookHelperInfo(String mode) {
        ItemInfo info = new ItemInfo();
        // mode is stored before the switch, so an unknown code still returns an ItemInfo carrying
        // that code, with an empty name and description and all ranges 0. A null mode is stored
        // and then throws NullPointerException at the switch.
        info.mode = mode;
        //烹饪助手 1-保温 2-黄油软化 3-解冻 4-发酵 5-酸奶6-肉干7-果干 8-复脆 9-速冻类加热
        switch (mode) {
            case "2":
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
            case "3":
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
                break;
            case "4":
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
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;

                // Only 发酵 and 酸奶 set icons. Every other program leaves unSelectIcon and selectIcon
                // at 0.
                info.unSelectIcon = R.mipmap.help_icon_13;
                info.selectIcon = R.mipmap.help_icon_13_s;
                break;
            case "5":
                info.modelName = "酸奶";
                info.modelDesc = "醇正发酵";
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 6;
                info.timeMax = 10;
                info.timeDefault = 8;
                // isHour makes this range 6–10 hours with a default of 8. Only 酸奶, 果干 and 保温 set
                // the flag; the other programs leave it false.
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;

                info.unSelectIcon = R.mipmap.help_icon_14;
                info.selectIcon = R.mipmap.help_icon_14_s;
                break;
            case "6":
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
                info.modelName = "果干";
                info.modelDesc = "水果风干";
                info.upTempMin = 70;
                info.upTempMax = 70;
                info.upTempDefault = 70;
                info.downTempMin = 70;
                info.downTempMax = 70;
                info.downTempDefault = 70;
                info.timeMin = 1;
                // This 1–5 range with a default of 3 is read as hours because isHour is set two
                // lines below.
                info.timeMax = 5;
                info.timeDefault = 3;
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "8":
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
                info.timeDefault = 5;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            case "9":
                info.modelName = "速冻类加热";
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
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
            // Although case "1" comes last, the switch has no default, so the order of the cases
            // does not change any result.
            case "1":
                info.modelName = "保温";
                info.modelDesc = "恒温锁鲜";
                info.upTempMin = 60;
                info.upTempMax = 60;
                info.upTempDefault = 60;
                info.downTempMin = 60;
                info.downTempMax = 60;
                info.downTempDefault = 60;
                // min, max and default are all 8 hours, so the keep-warm time has no room to
                // change, and the temperature is likewise fixed at 60.
                info.timeMin = 8;
                info.timeMax = 8;
                info.timeDefault = 8;
                info.isHour = true;
                info.gearMin = 0;
                info.gearMax = 0;
                info.gearDefault = 0;
                break;
        }
        return info;
    }

    /**
     * Mutable value object returned by every builder in this class, each call making a new one.
     * Int fields start at 0 and modelName and modelDesc at "", so anything a builder skips reads
     * as 0 or empty. The exceptions are mode and childMode, which start null.
     */
    public static class ItemInfo {
        public String mode;
        /**
         * No method in this class sets childMode; it stays null unless a caller assigns it.
         */
        public String childMode;
        /**
         * When true, timeMin, timeMax and timeDefault are read as hours. Only getCookHelperInfo
         * sets it.
         */
        public boolean isHour = false;
        public int upTempMin;
        public int upTempMax;
        public int upTempDefault;
        public int downTempMin;
        public int downTempMax;
        public int downTempDefault;
        public int timeMin;
        public int timeMax;
        public int timeDefault;
        /**
         * The gear fields stay 0 for every mode whose branch does not set a gear range, such as
         * most bake modes and air fry.
         */
        public int gearMin;
        public int gearMax;
        public int gearDefault;
        /**
         * No method in this class sets isSelect, and it starts false.
         */
        public boolean isSelect;
        public String modelName = "";
        public String modelDesc = "";
        /**
         * Drawable resource ids from R.mipmap. They are 0 unless getCookHelperInfo fills them,
         * which it does only for codes "4" and "5".
         */
        public int unSelectIcon;
        public int selectIcon;
    }
}
