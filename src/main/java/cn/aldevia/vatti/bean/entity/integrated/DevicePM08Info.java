/*
 * Maps the numeric string codes of a cooking mode and sub-mode to Chinese display labels, and
 * builds the temperature, time and gear limits for a chosen mode on a given product.
 * getCookModelInfo is the entry point. It compares the product id with the PM08 key, then with the
 * PY08 and PY09 keys, and hands the mode code to one of two private tables. Each table creates a
 * fresh ItemInfo and fills its min, max and default fields. The name and code helpers are
 * independent static lookups that share no state, so the methods can be called in any order.
 */
package cn.aldevia.vatti.bean.entity.integrated;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;

public class DevicePM08Info {
    /**
     * Unknown codes do not fail: "1" and any code outside "2" to "17" both fall to the default
     * label 低温蒸, so a bad code shows that label instead of an error. A null argument throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static String getChildModeName(String childMode){
        switch (childMode){
            case "2":{
                return "标准蒸";
            }
            case "3":{
                return "高温蒸";
            }
            case "4":{
                return "经典烘焙";
            }
            case "5":{
                return "3D烘焙";
            }
            case "6":{
                return "上风烧烤";
            }
            case "7":{
                return "披萨烘焙";
            }
            case "8":{
                return "完全烧烤";
            }
            case "9":{
                return "鲜味烧烤";
            }
            case "10":{
                return "果蔬烘焙";
            }
            case "11":{
                return "西式烘焙";
            }
            case "12":{
                return "上下分控";
            }
            case "13":{
                return "蒸汽嫩烤";
            }
            case "14":{
                return "蒸汽脆烤";
            }
            case "15":{
                return "多菜蒸";
            }
            case "16":{
                return "炖";
            }
            case "17":{
                return "空气炸";
            }
            case "1":
            default:{
                return "低温蒸";
            }
        }
    }

    /**
     * Top-level label lookup with four known codes. As in getChildModeName, "1" and any unmatched
     * code both yield 蒸, and a null code throws NullPointerException.
     */
    public static String getModeName(String mode){
        switch (mode) {
            case "2": {
                return "烤";
            }
            case "3": {
                return "炖";
            }
            case "4": {
                return "空气炸";
            }
            case "1":
            default: {
                return "蒸";
            }
        }
    }

    /**
     * Collapses a mode code into two groups: "2", "3" and "4" all become "2", while "1" and every
     * other code become "1". For example getMode("4") returns "2", even though getModeName gives
     * "4" and "2" different labels, so the original code cannot be recovered from the result.
     */
    public static String getMode(String mode){
        switch (mode){
            case "2":
            case "3":
            case "4":{
                return "2";
            }
            case "1":
            default:{
                return "1";
            }
        }
    }

    /**
     * Chooses the limits table by product id, compared with equals on productEntity.productId, so
     * a null entity or null id throws NullPointerException. PM08 goes to pm08CookModelInfo, while
     * PY08 and PY09 share py08CookModelInfo, and the result is never null.
     */
    public static ItemInfo getCookModelInfo(String mode,String childMode, VcooDeviceTypeList.ProductEntity productEntity){
        ItemInfo info;
        if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            info = pm08CookModelInfo(mode, childMode, productEntity);
        } else if(productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
            info = py08CookModelInfo(mode, childMode, productEntity);
        }else {
            // unknown product: empty settings
            info = new ItemInfo();
        }
        // For an unknown product every int field is 0, so each range is 0 to 0 and isHour is
        // false.
        return info;
    }

    /**
     * Limits for the PM08 table, chosen by mode code. Each case builds a new ItemInfo, so a caller
     * can edit the result without affecting later calls. Where min equals max, as for temperature
     * in modes "2" to "5", the value is fixed and the user can only accept the default.
     */
    private static ItemInfo pm08CookModelInfo(String mode,String childMode, VcooDeviceTypeList.ProductEntity productEntity){
        ItemInfo info;
        switch (mode) {
            case "1": {
                info = new ItemInfo();
                // In every case of both tables the upper and lower temperature fields get
                // identical numbers; for this mode that is 50 to 100 with default 100.
                info.upTempMin = 50;
                info.upTempMax = 100;
                info.upTempDefault = 100;
                info.downTempMin = 50;
                info.downTempMax = 100;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                // Mode "1" is the only case that sets a gear range (1 to 3, default 2); in every
                // other case the gear fields stay 0.
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            }
            case "2": {
                info = new ItemInfo();
                // Temperature is fixed at 38 while time stays adjustable from 1 to 120 with
                // default 20; py08CookModelInfo fixes the time as well for this mode.
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                break;
            }
            case "3": {
                info = new ItemInfo();
                info.upTempMin = 58;
                info.upTempMax = 58;
                info.upTempDefault = 58;
                info.downTempMin = 58;
                info.downTempMax = 58;
                info.downTempDefault = 58;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 30;
                break;
            }
            case "4": {
                info = new ItemInfo();
                // Case "4" checks the product id again. A PM08 id gives a fixed 60 degrees for
                // exactly 8, while PY08 or PY09 gives 1 to 10 with default 4.
                if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
                    info.upTempMin = 60;
                    info.upTempMax = 60;
                    info.upTempDefault = 60;
                    info.downTempMin = 60;
                    info.downTempMax = 60;
                    info.downTempDefault = 60;
                    info.timeMin = 8;
                    info.timeMax = 8;
                    info.timeDefault = 8;
                    // With isHour set, timeMin, timeMax and timeDefault count hours, so this mode
                    // offers exactly 8 hours.
                    info.isHour = true;
                }else  if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
                    info.upTempMin = 60;
                    info.upTempMax = 60;
                    info.upTempDefault = 60;
                    info.downTempMin = 60;
                    info.downTempMax = 60;
                    info.downTempDefault = 60;
                    info.timeMin = 1;
                    info.timeMax = 10;
                    info.timeDefault = 4;
                    info.isHour = true;
                }
                break;
            }
            case "5":{
                info = new ItemInfo();
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 1;
                info.timeMax = 10;
                info.timeDefault = 8;
                // Mode "5" also counts in hours: 38 degrees fixed, 1 to 10 hours, default 8.
                info.isHour = true;
                break;
            }
            // Modes "6" to "9" share an adjustable range from 100 up to 230 (200 for mode "9") and
            // differ mainly in defaults. For example, mode "8" starts at 200 for 15, and mode "6"
            // starts at 180 for 30.
            case "6": {
                info = new ItemInfo();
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
            }
            case "7":{
                info = new ItemInfo();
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
            }
            case "8": {
                info = new ItemInfo();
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
            case "9": {
                info = new ItemInfo();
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
            }
            // Mode codes outside "1" to "9" get an all-zero ItemInfo, the same result as an
            // unknown product.
            default:{
                info = new ItemInfo();
                break;
            }
        }
        return info;
    }

    /**
     * Same mode codes and structure as pm08CookModelInfo with different numbers. Mode "1" reaches
     * 120 instead of 100, and modes "2" to "5" fix the time with min equal to max; for example,
     * mode "2" is exactly 38 degrees for 20.
     */
    private static ItemInfo py08CookModelInfo(String mode,String childMode, VcooDeviceTypeList.ProductEntity productEntity){
        ItemInfo info;
        switch (mode) {
            case "1": {
                info = new ItemInfo();
                info.upTempMin = 50;
                info.upTempMax = 120;
                info.upTempDefault = 100;
                info.downTempMin = 50;
                info.downTempMax = 120;
                info.downTempDefault = 100;
                info.timeMin = 1;
                info.timeMax = 120;
                info.timeDefault = 20;
                info.gearMin = 1;
                info.gearMax = 3;
                info.gearDefault = 2;
                break;
            }
            case "2": {
                info = new ItemInfo();
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 20;
                info.timeMax = 20;
                info.timeDefault = 20;
                break;
            }
            case "3": {
                info = new ItemInfo();
                info.upTempMin = 58;
                info.upTempMax = 58;
                info.upTempDefault = 58;
                info.downTempMin = 58;
                info.downTempMax = 58;
                info.downTempDefault = 58;
                info.timeMin = 30;
                info.timeMax = 30;
                info.timeDefault = 30;
                break;
            }
            case "4": {
                info = new ItemInfo();
                if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
                    info.upTempMin = 60;
                    info.upTempMax = 60;
                    info.upTempDefault = 60;
                    info.downTempMin = 60;
                    info.downTempMax = 60;
                    info.downTempDefault = 60;
                    info.timeMin = 8;
                    info.timeMax = 8;
                    info.timeDefault = 8;
                    info.isHour = true;
                }else  if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
                    info.upTempMin = 60;
                    info.upTempMax = 60;
                    info.upTempDefault = 60;
                    info.downTempMin = 60;
                    info.downTempMax = 60;
                    info.downTempDefault = 60;
                    // For PY08 and PY09 this table gives a fixed 4 hours, whereas
                    // pm08CookModelInfo offers 1 to 10 hours for the same products.
                    info.timeMin = 4;
                    info.timeMax = 4;
                    info.timeDefault = 4;
                    info.isHour = true;
                }
                break;
            }
            case "5":{
                info = new ItemInfo();
                info.upTempMin = 38;
                info.upTempMax = 38;
                info.upTempDefault = 38;
                info.downTempMin = 38;
                info.downTempMax = 38;
                info.downTempDefault = 38;
                info.timeMin = 8;
                info.timeMax = 8;
                info.timeDefault = 8;
                info.isHour = true;
                break;
            }
            case "6": {
                info = new ItemInfo();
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
            }
            case "7":{
                info = new ItemInfo();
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
            }
            case "8": {
                info = new ItemInfo();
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
            case "9": {
                info = new ItemInfo();
                // Mode "9" caps at 180 here, so the default 180 is also the maximum;
                // pm08CookModelInfo allows up to 200.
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
            }
            default:{
                info = new ItemInfo();
                break;
            }
        }
        return info;
    }

    /**
     * Settings bundle filled by the two tables. modelName and modelDesc start as empty strings
     * rather than null, while mode and childMode stay null unless a caller sets them, since the
     * tables never do.
     */
    public static class ItemInfo{
        public boolean isSelect;
        public String modelName = "";
        public String modelDesc = "";
        public String mode;
        public String childMode;
        public boolean isHour = false;   //是否显示小时

        public int upTempMin;
        public int upTempMax;
        public int upTempDefault; //默认值
        public int downTempMin;
        public int downTempMax;
        public int downTempDefault;
        public int timeMin;
        public int timeMax;
        public int timeDefault;
        public int gearMin;
        public int gearMax;
        public int gearDefault;
    }
}
