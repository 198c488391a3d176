/*
 * Lookup tables that turn the string codes of a steam, bake, stew and fry appliance into display
 * labels and adjustable limits. getMode folds a sub-mode code into one of four parent codes, the
 * same codes that getModeName names and that getCookModelInfo switches on before it picks the
 * sub-mode. getCookModelInfo and getCookHelperInfo each build a new ItemInfo holding temperature,
 * time and gear ranges with defaults, while getChildModeName and getDeviceLocalRecipeName return
 * labels. Nothing is stored between calls, so the methods can run in any order, and three of them
 * change some results by product key.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import android.text.TextUtils;

import cn.aldevia.vatti.Const;

/**
 * Declares no fields of its own; every method is static, so callers use the tables without
 * creating an instance, and no lookup can affect another.
 */
public class DeviceF95Info {

    /**
     * 根据子模式获取所属模式 1蒸 2烤 3炖 4炸
     */
    public static String getMode(String mode){
        // An empty or null code returns "1" before the switch is reached, because switching on a
        // null String throws NullPointerException.
        if(TextUtils.isEmpty(mode)){
            return "1";
        }else{
            // Sub-modes 1 to 3 and 15 fold into parent 1, 4 to 14 into parent 2, 16 and 18 to 20
            // into parent 3, and 17, 21 and 22 into parent 4. For example "17" returns "4" and
            // "15" returns "1".
            switch (mode){
                case "1":
                    return "1";
                case "2":
                    return "1";
                case "3":
                    return "1";
                case "4":
                    return "2";
                case "5":
                    return "2";
                case "6":
                    return "2";
                case "7":
                    return "2";
                case "8":
                    return "2";
                case "9":
                    return "2";
                case "10":
                    return "2";
                case "11":
                    return "2";
                case "12":
                    return "2";
                case "13":
                    return "2";
                case "14":
                    return "2";
                case "15":
                    return "1";
                case "16":
                    return "3";
                case "17":
                    return "4";
                case "18":
                    return "3";
                case "19":
                    return "3";
                case "20":
                    return "3";
                case "21":
                    return "4";
                case "22":
                    return "4";
            }
        }
        // Any code outside 1 to 22, such as "23" or "0", falls out of the switch and is treated as
        // parent mode 1, the same as an empty input.
        return "1";
    }

    /**
     * 获取设备模式名称 1蒸 2烤 3炖 4炸
     */
    public static String getModeName(String mode,String productKey){
        // Starts as the mode-1 label, so any code other than "2", "3" or "4" still gets a name,
        // and the switch only overwrites it on a match. Unlike getMode there is no empty check, so
        // callers must pass a non-null mode or the switch throws NullPointerException.
        String modeName = "蒸";
        switch (mode){
            case "1":
                modeName =  "蒸";
                break;
            case "2":
                modeName =  "烤";
                break;
            case "3":
                modeName =  "炖";
                break;
            case "4":
                modeName =  "炸";
                break;
        }
        return modeName;
    }

    /**
     * 获取设备子模式名称，未知子模式按低温蒸处理
     */
    public static String getChildModeName(String childMode,String productKey){
        // The default label covers code "1" and every code not listed, so unknown sub-modes read
        // as low-temperature steaming. "23" is handled by getCookModelInfo but has no case here,
        // so it also shows this label. A null childMode throws NullPointerException at the switch.
        String name = "低温蒸";
        // Codes 2 to 22 each have their own label and line up with getMode's table. For example
        // "17" is 空气炸 here and folds there to parent 4, which getModeName calls 炸.
        switch (childMode){
            case "2":
                name = "标准蒸";
                break;
            case "3":
                name = "高温蒸";
                break;
            case "4":
                name = "经典烤";
                break;
            case "5":
                name = "3D烤";
                break;
            case "6":
                name = "上风烤";
                break;
            case "7":
                name = "下风烤";
                break;
            case "8":
                name = "上烧烤";
                break;
            case "9":
                name = "鲜味烧烤";
                break;
            case "10":
                name = "果蔬烘焙";
                break;
            case "11":
                name = "下烘烤";
                break;
            case "12":
                name = "分控";
                break;
            case "13":
                name = "嫩烤";
                break;
            case "14":
                name = "脆烤";
                break;
            case "15":
                name = "多菜蒸";
                break;
            case "16":
                name = "炖";
                break;
            case "17":
                name = "空气炸";
                break;
            case "18":
                name = "熬粥";
                break;
            case "19":
                name = "炖汤";
                break;
            case "20":
                name = "炖肉";
                break;
            case "21":
                name = "根茎";
                break;
            case "22":
                name = "肉类";
                break;
        }
        return name;
    }

    /**
     * Builds the preset for one helper function, chosen by recipeId "1" to "10". Every preset pins
     * temperature by giving min, max and default one value, and sets all gear fields to 0. Only
     * time may have a range. An unknown id returns an ItemInfo with only mode set, an empty name
     * and description, and every number 0 except step. recipeId must be non-null: mode is assigned
     * first, and then the switch on a null String throws NullPointerException.
     */
    public static ItemInfo getCookHelperInfo(String recipeId,String productKey){
        ItemInfo itemInfo = new ItemInfo();
        // In results of this method, mode holds the helper preset id, not a parent cooking-mode
        // code, and childMode is never assigned.
        itemInfo.mode = recipeId;
        switch (recipeId){
            case "1":
                itemInfo.modelName = "保温";//保温锁鲜
                itemInfo.modelDesc = "恒温锁鲜";
                // Preset 1 fixes even its time: the range is 8 to 8, counted in hours because
                // isHour is set, so no field of this preset is adjustable.
                itemInfo.upTempMin = 60;
                itemInfo.upTempMax = 60;
                itemInfo.upTempDefault = 60;
                itemInfo.downTempMin = 60;
                itemInfo.downTempMax = 60;
                itemInfo.downTempDefault = 60;
                itemInfo.timeMin = 8;
                itemInfo.timeMax = 8;
                itemInfo.timeDefault = 8;
                itemInfo.isHour = true;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                break;
            case "2":
                itemInfo.modelName = "黄油软化";//黄油软化
                itemInfo.modelDesc = "高效软化";
                itemInfo.upTempMin = 30;
                itemInfo.upTempMax = 30;
                itemInfo.upTempDefault = 30;
                itemInfo.downTempMin = 30;
                itemInfo.downTempMax = 30;
                itemInfo.downTempDefault = 30;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                break;
            case "3":
                itemInfo.modelName = "解冻";
                itemInfo.modelDesc = "均匀解冻";
                itemInfo.upTempMin = 58;
                itemInfo.upTempMax = 58;
                itemInfo.upTempDefault = 58;
                itemInfo.downTempMin = 58;
                itemInfo.downTempMax = 58;
                itemInfo.downTempDefault = 58;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                // Only presets 3, 4, 5, 9 and 10 set icon resource ids. Presets 1, 2, 6, 7 and 8
                // leave both icon fields at 0, the int default.
                itemInfo.unSelectIcon = R.mipmap.icon_i23019_helper3;
                itemInfo.selectIcon = R.mipmap.icon_i23019_helper3_select;
                break;
            case "4":
                itemInfo.modelName = "发酵";
                itemInfo.modelDesc = "精准发酵";
                itemInfo.upTempMin = 38;
                itemInfo.upTempMax = 38;
                itemInfo.upTempDefault = 38;
                itemInfo.downTempMin = 38;
                itemInfo.downTempMax = 38;
                itemInfo.downTempDefault = 38;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                itemInfo.unSelectIcon = R.mipmap.icon_i23019_helper4;
                itemInfo.selectIcon = R.mipmap.icon_i23019_helper4_select;
                break;
            case "5":
                itemInfo.modelName = "酸奶";
                itemInfo.modelDesc = "醇正发酵";
                itemInfo.upTempMin = 38;
                itemInfo.upTempMax = 38;
                itemInfo.upTempDefault = 38;
                itemInfo.downTempMin = 38;
                itemInfo.downTempMax = 38;
                itemInfo.downTempDefault = 38;
                // Time runs 6 to 10 with default 8, read as hours because isHour is set a few
                // lines below.
                itemInfo.timeMin = 6;
                itemInfo.timeMax = 10;
                itemInfo.timeDefault = 8;
                itemInfo.isHour = true;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                itemInfo.unSelectIcon = R.mipmap.icon_i23019_helper5;
                itemInfo.selectIcon = R.mipmap.icon_i23019_helper5_select;
                break;
            case "6":
                itemInfo.modelName = "肉干";
                itemInfo.modelDesc = "肉类风干";
                itemInfo.upTempMin = 140;
                itemInfo.upTempMax = 140;
                itemInfo.upTempDefault = 140;
                itemInfo.downTempMin = 140;
                itemInfo.downTempMax = 140;
                itemInfo.downTempDefault = 140;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                break;
            case "7":
                itemInfo.modelName = "果干";
                itemInfo.modelDesc = "水果风干";
                itemInfo.upTempMin = 70;
                itemInfo.upTempMax = 70;
                itemInfo.upTempDefault = 70;
                itemInfo.downTempMin = 70;
                itemInfo.downTempMax = 70;
                itemInfo.downTempDefault = 70;
                itemInfo.timeMin = 1;
                // With isHour set, this preset allows 1 to 5 hours, default 3.
                itemInfo.timeMax = 5;
                itemInfo.timeDefault = 3;
                itemInfo.isHour = true;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                break;
            case "8":
                itemInfo.modelName = "复脆";
                itemInfo.modelDesc = "回味复脆";
                itemInfo.upTempMin = 180;
                itemInfo.upTempMax = 180;
                itemInfo.upTempDefault = 180;
                itemInfo.downTempMin = 180;
                itemInfo.downTempMax = 180;
                itemInfo.downTempDefault = 180;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                // The default of 5 sits near the bottom of the 1 to 120 range. Six of the nine
                // presets with an adjustable time use 30 instead.
                itemInfo.timeDefault = 5;
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                break;
            case "9":
                itemInfo.modelName = "加热速冻";
                itemInfo.modelDesc = "速冻食品烹饪";
                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 100;
                itemInfo.upTempDefault = 100;
                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 100;
                itemInfo.downTempDefault = 100;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                // Product keys ProductKey_F902, ProductKey_QL02 and ProductKey_QD02 lower this
                // default from 30 to 20, and the range stays 1 to 120. Any other key,
                // ProductKey_F903 included, keeps 30.
                if(Const.Vatti.Vcoo.ProductKey_F902.equals(productKey) ||
                        Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey) ||
                        Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)){
                    itemInfo.timeDefault = 20;
                }
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                itemInfo.unSelectIcon = R.mipmap.icon_i23019_helper9;
                itemInfo.selectIcon = R.mipmap.icon_i23019_helper9_select;
                break;
            case "10":
                itemInfo.modelName = "米饭";
                itemInfo.modelDesc = "aaa";
                itemInfo.upTempMin = 100;
                itemInfo.upTempMax = 100;
                itemInfo.upTempDefault = 100;
                itemInfo.downTempMin = 100;
                itemInfo.downTempMax = 100;
                itemInfo.downTempDefault = 100;
                itemInfo.timeMin = 1;
                itemInfo.timeMax = 120;
                itemInfo.timeDefault = 30;
                // The same three keys raise the default from 30 to 40 here. ProductKey_F903 is
                // again not among them, although getCookModelInfo and getDeviceLocalRecipeName do
                // list it.
                if(Const.Vatti.Vcoo.ProductKey_F902.equals(productKey) ||
                        Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey) ||
                        Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)){
                    itemInfo.timeDefault = 40;
                }
                itemInfo.gearMin = 0;
                itemInfo.gearMax = 0;
                itemInfo.gearDefault = 0;
                itemInfo.unSelectIcon = R.mipmap.icon_i23019_helper10;
                itemInfo.selectIcon = R.mipmap.icon_i23019_helper10_select;
                break;
        }
        // Each call creates a new object, so a caller can change the returned fields without
        // affecting later lookups.
        return itemInfo;
    }

    /**
     * @param mode 1蒸 2烤 3炖 4炸
     */
    public static ItemInfo getCookModelInfo(String mode, String childMode, String productKey){
        // Picks limits first by parent mode, then by sub-mode. Neither code is copied into the
        // result, and the name, description and icons keep their field defaults. A pair with no
        // matching case, such as mode "3" with child "18", or an unknown mode, returns every range
        // at 0 with step 1. mode must be non-null, and so must childMode whenever mode is "1" to
        // "4".
        ItemInfo itemInfo = new ItemInfo();
        switch (mode){
            //蒸
            case "1":
                switch (childMode){
                    //标准蒸
                    case "2":
                        itemInfo.upTempMin = 50;
                        itemInfo.upTempMax = 100;
                        itemInfo.upTempDefault = 100;
                        itemInfo.downTempMin = 50;
                        itemInfo.downTempMax = 100;
                        itemInfo.downTempDefault = 100;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 30;
                        itemInfo.gearMin = 1;
                        itemInfo.gearMax = 3;
                        itemInfo.gearDefault = 2;
                        break;
                    //高温蒸
                    case "3":
                        // High-temperature steaming starts at 101, just above standard steaming's
                        // maximum of 100, so the two sub-modes share no temperature value.
                        itemInfo.upTempMin = 101;
                        itemInfo.upTempMax = 120;
                        itemInfo.upTempDefault = 110;
                        itemInfo.downTempMin = 101;
                        itemInfo.downTempMax = 120;
                        itemInfo.downTempDefault = 110;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 30;
                        itemInfo.gearMin = 1;
                        itemInfo.gearMax = 3;
                        itemInfo.gearDefault = 2;
                        break;
                    // getChildModeName has no label for sub-mode "23", but getMode's fallback maps
                    // it to parent 1, so it lands in this steam branch. Both temperatures are
                    // fixed at 100 and the gear at 3, so only time can change, default 20.
                    case "23":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 100;
                        itemInfo.upTempDefault = 100;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 100;
                        itemInfo.downTempDefault = 100;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 20;
                        itemInfo.gearMin = 3;
                        itemInfo.gearMax = 3;
                        itemInfo.gearDefault = 3;
                        break;
                    //低温蒸，其余子模式同样按低温蒸处理
                    default:
                        // Reached by child "1" and by steam codes without their own case, such as
                        // "15". The gear is pinned at 1, while temperature may range from 50 to 90
                        // with default 60.
                        itemInfo.upTempMin = 50;
                        itemInfo.upTempMax = 90;
                        itemInfo.upTempDefault = 60;
                        itemInfo.downTempMin = 50;
                        itemInfo.downTempMax = 90;
                        itemInfo.downTempDefault = 60;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 15;
                        itemInfo.gearMin = 1;
                        itemInfo.gearMax = 1;
                        itemInfo.gearDefault = 1;
                        break;
                }
                break;
            //烤
            case "2":
                // Bake sub-modes 4 to 12 set only temperature and time, so their gear min, max and
                // default stay 0. Only 13 and 14 give a gear range of 1 to 3. The top temperature
                // is 200 for 4 to 6, 13 and 14, and 230 for 7 to 10 and 12. Any other child under
                // mode "2" returns zero ranges.
                switch (childMode){
                    case "4":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 160;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 160;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 20;
                        break;
                    case "5":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 180;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 180;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 20;
                        break;
                    case "6":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 180;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 180;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 30;
                        break;
                    case "7":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 230;
                        itemInfo.upTempDefault = 200;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 230;
                        itemInfo.downTempDefault = 200;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 15;
                        break;
                    case "8":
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
                    case "9":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 230;
                        itemInfo.upTempDefault = 180;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 230;
                        itemInfo.downTempDefault = 180;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 15;
                        break;
                    case "10":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 230;
                        itemInfo.upTempDefault = 150;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 230;
                        itemInfo.downTempDefault = 150;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 15;
                        break;
                    case "11":
                        // Sub-mode 11 is the only bake entry with a minimum of 50 and a maximum of
                        // 150, and its default sits at that maximum.
                        itemInfo.upTempMin = 50;
                        itemInfo.upTempMax = 150;
                        itemInfo.upTempDefault = 150;
                        itemInfo.downTempMin = 50;
                        itemInfo.downTempMax = 150;
                        itemInfo.downTempDefault = 150;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 25;
                        break;
                    case "12":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 230;
                        itemInfo.upTempDefault = 160;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 230;
                        itemInfo.downTempDefault = 160;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 30;
                        break;
                    case "13":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 160;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 160;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 20;
                        itemInfo.gearMin = 1;
                        itemInfo.gearMax = 3;
                        itemInfo.gearDefault = 2;
                        break;
                    case "14":
                        itemInfo.upTempMin = 100;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 200;
                        itemInfo.downTempMin = 100;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 200;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 20;
                        itemInfo.gearMin = 1;
                        itemInfo.gearMax = 3;
                        itemInfo.gearDefault = 2;
                        break;
                }
                break;
            //炖
            case "3":
                // Only sub-mode 16 has limits under the stew mode. "18", "19" and "20", which
                // getMode also folds into parent 3, fall through and return zero ranges.
                switch (childMode){
                    case "16":
                        itemInfo.upTempMin = 130;
                        itemInfo.upTempMax = 180;
                        itemInfo.upTempDefault = 160;
                        // For keys ProductKey_F902, ProductKey_F903, ProductKey_QL02 and
                        // ProductKey_QD02 the default moves from 160 to the 180 maximum. The same
                        // test repeats for the second temperature, so within this case the two
                        // defaults always match.
                        if(Const.Vatti.Vcoo.ProductKey_F902.equals(productKey) ||
                                Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)||
                                Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)||
                                Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)){
                            itemInfo.upTempDefault = 180;
                        }
                        itemInfo.downTempMin = 130;
                        itemInfo.downTempMax = 180;
                        itemInfo.downTempDefault = 160;
                        if(Const.Vatti.Vcoo.ProductKey_F902.equals(productKey) ||
                                Const.Vatti.Vcoo.ProductKey_F903.equals(productKey)||
                                Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey)||
                                Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey)){
                            itemInfo.downTempDefault = 180;
                        }
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 60;
                        itemInfo.step = 1;
                        break;
                }
                break;
            //炸
            case "4":
                // Only air frying, child "17", has limits under this mode. Fry sub-modes "21" and
                // "22" return zero ranges. Temperature is pinned at 200 and only time varies,
                // default 22.
                switch (childMode){
                    //空气炸
                    case "17":
                        itemInfo.upTempMin = 200;
                        itemInfo.upTempMax = 200;
                        itemInfo.upTempDefault = 200;
                        itemInfo.downTempMin = 200;
                        itemInfo.downTempMax = 200;
                        itemInfo.downTempDefault = 200;
                        itemInfo.timeMin = 1;
                        itemInfo.timeMax = 120;
                        itemInfo.timeDefault = 22;
                        break;
                }
                break;
        }
        return itemInfo;
    }

    /**
     * 获取本地食谱名称
     */
    public static String getDeviceLocalRecipeName(String productKey,String recipeId){
        // Stays empty, and is returned as-is, for a null or empty id and for any id outside 1 to
        // 63, since both tables cover exactly that span.
        String str = "";
        // Keys ProductKey_F902, ProductKey_QL02, ProductKey_QD02 and ProductKey_F903 use the
        // second table, and every other key, including null, uses the first. The tables differ at
        // several ids. For example "4" gives 干贝豆腐蒸蛋 in the first table and 虾仁蒸日本豆腐 in the second.
        // The second table also puts two extra dishes at "6" and "7", so "8" is 南瓜蒸排骨 in the first
        // and 香芋扣肉 in the second.
        if(!(Const.Vatti.Vcoo.ProductKey_F902.equals(productKey) ||
                Const.Vatti.Vcoo.ProductKey_QL02.equals(productKey) ||
                Const.Vatti.Vcoo.ProductKey_QD02.equals(productKey) ||
                Const.Vatti.Vcoo.ProductKey_F903.equals(productKey))){
            // TextUtils.isEmpty guards the switch, which would throw NullPointerException on a
            // null id.
            if (!TextUtils.isEmpty(recipeId)) {
                switch (recipeId) {
                    case "1":
                        return "自制包点";
                    case "2":
                        return "五谷丰登";
                    case "3":
                        return "蒸水蛋";
                    case "4":
                        return "干贝豆腐蒸蛋";
                    case "5":
                        return "蒸酿豆腐";
                    case "6":
                        return "香芋扣肉";
                    case "7":
                        return "南乳猪蹄";
                    case "8":
                        return "南瓜蒸排骨";
                    case "9":
                        return "橄榄菜肉饼";
                    case "10":
                        return "五香粉蒸肉";
                    case "11":
                        return "清蒸狮子头";
                    case "12":
                        return "香菇蒸鸡";
                    case "13":
                        return "白切鸡";
                    case "14":
                        return "萝卜牛腩";
                    case "15":
                        return "黑椒牛仔骨";
                    case "16":
                        return "清蒸蟹";
                    case "17":
                        return "剁椒鱼头";
                    case "18":
                        return "清蒸鲈鱼";
                    case "19":
                        return "清蒸鳕鱼排";
                    case "20":
                        return "清蒸蒜蓉开背虾";
                    case "21":
                        return "蒜蓉粉丝蒸扇贝";
                    case "22":
                        return "香菇蒸鹌鹑蛋";
                    case "23":
                        return "蒜蓉娃娃菜";
                    case "24":
                        return "蜜汁蒸南瓜";
                    case "25":
                        return "南瓜羹";
                    case "26":
                        return "苹果泥";
                    case "27":
                        return "双皮奶";
                    case "28":
                        return "蔓越莓蒸蛋糕";
                    case "29":
                        return "香菇糯米烧卖";
                    case "30":
                        return "红豆玉米发糕";
                    case "31":
                        return "蔓越莓软欧包";
                    case "32":
                        return "戚风蛋糕";
                    case "33":
                        return "纸杯蛋糕";
                    case "34":
                        return "葡式蛋挞";
                    case "35":
                        return "黄油曲奇";
                    case "36":
                        return "迷你桃酥";
                    case "37":
                        return "牛奶吐司";
                    case "38":
                        return "手指小饼干";
                    case "39":
                        return "肉松蛋糕卷";
                    case "40":
                        return "巧克力甜甜圈";
                    case "41":
                        return "芝心披萨";
                    case "42":
                        return "蘑菇培根披萨";
                    case "43":
                        return "椒盐芝麻酥";
                    case "44":
                        return "黑椒培根";
                    case "45":
                        return "烤酿尖椒";
                    case "46":
                        return "韩式烤花腩";
                    case "47":
                        return "时蔬烤肉串";
                    case "48":
                        return "黑椒烤肋排";
                    case "49":
                        return "烤鸡软骨";
                    case "50":
                        return "脆皮烧鸡";
                    case "51":
                        return "奥尔良烤翅";
                    case "52":
                        return "蜜汁琵琶腿";
                    case "53":
                        return "香烤牛肉串";
                    case "54":
                        return "金针菇烤牛肉卷";
                    case "55":
                        return "紫苏烤鱼";
                    case "56":
                        return "蒜蓉烤大虾";
                    case "57":
                        return "香辣烤鱿鱼";
                    case "58":
                        return "脆烤多春鱼";
                    case "59":
                        return "法式焗烤扇贝";
                    case "60":
                        return "鲜蔬柠香秋刀鱼";
                    case "61":
                        return "蒜蓉烤茄子";
                    case "62":
                        return "鲜烤杏鲍菇";
                    case "63":
                        return "蜜汁烤玉米";
                }
            }
        }else{
            // This table is read only for the four keys above, and the same id may name a
            // different dish in the first table.
            if (!TextUtils.isEmpty(recipeId)) {
                switch (recipeId) {
                    case "1":
                        return "自制包点";
                    case "2":
                        return "五谷丰登";
                    case "3":
                        return "蒸水蛋";
                    case "4":
                        return "虾仁蒸日本豆腐";
                    case "5":
                        return "蒸酿豆腐";
                    case "6":
                        return "桑拿鸡薄片";
                    case "7":
                        return "桑拿鱼薄片";
                    case "8":
                        return "香芋扣肉";
                    case "9":
                        return "南乳猪蹄";
                    case "10":
                        return "南瓜蒸排骨";
                    case "11":
                        return "五香粉蒸肉";
                    case "12":
                        return "清蒸狮子头";
                    case "13":
                        return "香菇蒸鸡";
                    case "14":
                        return "萝卜牛腩";
                    case "15":
                        return "盐水鸭";
                    case "16":
                        return "清蒸蟹";
                    case "17":
                        return "剁椒鱼头";
                    case "18":
                        return "清蒸鱼";
                    case "19":
                        return "清蒸鳕鱼排";
                    case "20":
                        return "清蒸蒜蓉开背虾";
                    case "21":
                        return "蒜蓉粉丝蒸扇贝";
                    case "22":
                        return "蒜蓉金针菇";
                    case "23":
                        return "蒜蓉娃娃菜";
                    case "24":
                        return "蜜汁蒸南瓜";
                    case "25":
                        return "南瓜羹";
                    case "26":
                        return "苹果泥";
                    case "27":
                        return "双皮奶";
                    case "28":
                        return "蔓越莓蒸蛋糕";
                    case "29":
                        return "椰汁冰糖炖燕窝";
                    case "30":
                        return "红豆玉米发糕";
                    case "31":
                        return "蔓越莓软欧包";
                    case "32":
                        return "戚风蛋糕";
                    case "33":
                        return "纸杯蛋糕";
                    case "34":
                        return "葡式蛋挞";
                    case "35":
                        return "黄油曲奇";
                    case "36":
                        return "迷你桃酥";
                    case "37":
                        return "牛奶吐司";
                    case "38":
                        return "手指小饼干";
                    case "39":
                        return "肉松蛋糕卷";
                    case "40":
                        return "巧克力甜甜圈";
                    case "41":
                        return "芝心披萨";
                    case "42":
                        return "蘑菇培根披萨";
                    case "43":
                        return "椒盐芝麻酥";
                    case "44":
                        return "烤脱脂五花肉";
                    case "45":
                        return "韩式烤花腩";
                    case "46":
                        return "时蔬烤肉串";
                    case "47":
                        return "黑椒烤肋排";
                    case "48":
                        return "南乳叉烧烤排骨";
                    case "49":
                        return "脆皮烧鸡";
                    case "50":
                        return "新奥尔良烤翅";
                    case "51":
                        return "蜜汁琵琶腿";
                    case "52":
                        return "香烤牛肉串";
                    case "53":
                        return "金针菇烤牛肉卷";
                    case "54":
                        return "烤生蚝";
                    case "55":
                        return "柠檬烤鱼";
                    case "56":
                        return "蒜蓉烤大虾";
                    case "57":
                        return "香辣烤鱿鱼";
                    case "58":
                        return "脆烤多春鱼";
                    case "59":
                        return "法式焗烤扇贝";
                    case "60":
                        return "鲜蔬柠香秋刀鱼";
                    case "61":
                        return "蒜蓉烤茄子";
                    case "62":
                        return "香烤红薯";
                    case "63":
                        return "蜜汁烤玉米";
                }
            }
        }
        // Reached only when the id is empty or no case matched, since every match returns at once.
        return str;
    }

    /**
     * Mutable holder filled by getCookHelperInfo and getCookModelInfo. The numeric triples follow
     * a min, max, default pattern, and every preset in this file keeps the default within min and
     * max.
     */
    public static class ItemInfo{
        /**
         * Assigned only by getCookHelperInfo, where it holds the helper preset id.
         */
        public String mode;
        public String childMode;
        public String modelName = ""; // 食谱名称
        public String modelDesc = ""; // 食谱副标题
        /**
         * Every preset here gives upTemp and downTemp identical min, max and default values.
         */
        public int upTempMin, upTempMax ,upTempDefault;
        public int downTempMin, downTempMax ,downTempDefault;
        //加热时长
        public int timeMin, timeMax, timeDefault;
        /**
         * Set to true only by helper presets 1, 5 and 7, and everything built by getCookModelInfo
         * leaves it false.
         */
        public boolean isHour = false; //时长单位是否为小时
        /**
         * Every ItemInfo built in this file ends with step 1, the value it starts with. The stew
         * case is the only place that assigns it.
         */
        public int step = 1;
        //档位
        public int gearMin, gearMax, gearDefault;
        //食谱是否选择
        public boolean isSelect;

        /**
         * Resource ids taken from R.mipmap. They stay 0 unless a helper preset sets them, and
         * getCookModelInfo never does.
         */
        public int unSelectIcon ;
        public int selectIcon ;
    }
}
