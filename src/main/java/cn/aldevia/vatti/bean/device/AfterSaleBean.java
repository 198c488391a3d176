/*
 * Builds the after-sale settings list for a KR001 device from the data points it reports.
 * getAfterSaleKR001Data fills a list with 25 AfterSaleBean entries in a fixed order. Each entry
 * links a data point key (dataPointStr) to a label, unit, slider bounds and default. Its current
 * value comes from VcooPointCodeKR001.getData, and the default is used when the point is missing,
 * empty or not an integer. Twenty-four entries are numeric sliders using curValue, min and max,
 * while the pb_state entry is an on/off switch using isOpen and isDefaultOpen. Passing an existing
 * list reuses it, so the returned reference can be the caller's own list.
 */
package cn.aldevia.vatti.bean.device;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.device.vcoo.wha_kr001.VcooPointCodeKR001;

import java.util.ArrayList;

/**
 * @Description 售后设置-bean
 * 
 */
public class AfterSaleBean {

    /**
     * Label text for the setting; every entry built here also spells out its default inside this
     * text, so changing defaultValue without editing the label leaves the two out of step.
     */
    public String name;//名称
    /**
     * Upper slider bound; together with min it is only assigned for numeric entries and stays 0
     * for the pb_state switch.
     */
    public int max;//seekbar最大值
    public int min;//seekbar最小值
    /**
     * Never assigned inside getAfterSaleKR001Data, so beans built there hold 0 here.
     */
    public int seekBarValue;//到底seekbar上的值是多少
    public String unit;//单位
    /**
     * Fallback for this setting, kept alongside curValue; curValue equals it whenever the device
     * value was missing or could not be parsed.
     */
    public int defaultValue;//默认值
    /**
     * Device value as parsed, or defaultValue on fallback; it is not clamped to min..max here,
     * e.g. a reported "70" for heatpump_temp gives 70 even though max is 60.
     */
    public int curValue;//当前值
    /**
     * Key handed to VcooPointCodeKR001.getData to fetch this setting's value from the data point
     * list.
     */
    public String dataPointStr;
    /**
     * When true the row is a switch driven by isOpen; only pb_state sets it, and its numeric
     * fields remain at 0.
     */
    public boolean isBooleanView;
    /**
     * Switch state: true when the point parses to exactly 1, and also when no usable value exists,
     * since the fallback is open.
     */
    public boolean isOpen;
    /**
     * Default switch position, set only on the pb_state entry.
     */
    public boolean isDefaultOpen;

    //显示KR001的数据
    public static ArrayList<AfterSaleBean> getAfterSaleKR001Data(ArrayList<AfterSaleBean> list, ArrayList<VcooDeviceDataPoint> dataPoints) {

        // A null list gets a fresh ArrayList; otherwise the given list is cleared and refilled in
        // place, so earlier contents are discarded and the same object is returned.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        // Every numeric entry follows the same steps: set label and key, read the point, parse it
        // with Integer.parseInt, then set default, bounds and unit before appending. Example:
        // getData returning "50" gives curValue 50; a null dataPoints, or null or "" from getData
        // (TextUtils.isEmpty), gives 55; "50.5" throws NumberFormatException, prints the trace and
        // gives 55.
        AfterSaleBean bean1 = new AfterSaleBean();
        bean1.name = "热泵温度设定值，默认：55";
        bean1.isBooleanView = false;
        bean1.dataPointStr = "heatpump_temp";
        // The null check on dataPoints runs first so getData is never given a null list; getData
        // is then called a second time inside the try to fetch the same string for parsing.
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "heatpump_temp"))) {
            try {
                bean1.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, "heatpump_temp"));
            } catch (Exception e) {
                // The catch takes any Exception, so any failure while reading or parsing, not only
                // a malformed number, lands on the default.
                bean1.curValue = 55;
                e.printStackTrace();
            }
        } else {
            bean1.curValue = 55;
        }
        bean1.defaultValue = 55;
        // Slider spans 35 to 60 with the default 55 inside it; the device value is stored without
        // checking it against these bounds.
        bean1.min = 35;
        bean1.max = 60;
        bean1.unit = "℃";
        list.add(bean1);

        AfterSaleBean bean2 = new AfterSaleBean();
        bean2.name = "电热水温设定值，默认：75";
        bean2.isBooleanView = false;
        bean2.dataPointStr = "eleheat_temp";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "eleheat_temp"))) {
            try {
                // From here on the parse reads through dataPointStr, which holds the same string
                // as the literal in the emptiness check, so a renamed key must be changed in both
                // places.
                bean2.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean2.dataPointStr));
            } catch (Exception e) {
                bean2.curValue = 75;
                e.printStackTrace();
            }
        } else {
            bean2.curValue = 75;
        }
        bean2.defaultValue = 75;
        // Range 60..75 puts the default 75 at the very top of the slider.
        bean2.min = 60;
        bean2.max = 75;
        bean2.unit = "℃";
        list.add(bean2);

        AfterSaleBean bean3 = new AfterSaleBean();
        bean3.name = "电热水温控制回差，默认：2";
        bean3.isBooleanView = false;
        bean3.dataPointStr = "eleheat_td";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "eleheat_td"))) {
            try {
                bean3.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean3.dataPointStr));
            } catch (Exception e) {
                bean3.curValue = 2;
                e.printStackTrace();
            }
        } else {
            bean3.curValue = 2;
        }
        bean3.defaultValue = 2;
        // eleheat_td and heatpump_td share the same 1..10 range and differ only in their defaults,
        // 2 and 5.
        bean3.min = 1;
        bean3.max = 10;
        bean3.unit = "℃";
        list.add(bean3);

        AfterSaleBean bean4 = new AfterSaleBean();
        bean4.name = "热泵水温控制温差，默认：5";
        bean4.isBooleanView = false;
        bean4.dataPointStr = "heatpump_td";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "heatpump_td"))) {
            try {
                bean4.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean4.dataPointStr));
            } catch (Exception e) {
                bean4.curValue = 5;
                e.printStackTrace();
            }
        } else {
            bean4.curValue = 5;
        }
        bean4.defaultValue = 5;
        bean4.min = 1;
        bean4.max = 10;
        bean4.unit = "℃";
        list.add(bean4);

        AfterSaleBean bean5 = new AfterSaleBean();
        bean5.name = "热泵水温传感器校正值，默认：0";
        bean5.isBooleanView = false;
        bean5.dataPointStr = "heatpump_adval";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "heatpump_adval"))) {
            try {
                bean5.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean5.dataPointStr));
            } catch (Exception e) {
                bean5.curValue = 0;
                e.printStackTrace();
            }
        } else {
            bean5.curValue = 0;
        }
        bean5.defaultValue = 0;
        // Signed range -10..10 centred on the default 0, giving 21 integer positions, so the
        // slider must accept negative values.
        bean5.min = -10;
        bean5.max = 10;
        bean5.unit = "℃";
        list.add(bean5);

        AfterSaleBean bean6 = new AfterSaleBean();
        bean6.name = "智能模式环境温度基准值，默认：20";
        bean6.isBooleanView = false;
        bean6.dataPointStr = "entemp_baseval";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "entemp_baseval"))) {
            try {
                bean6.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean6.dataPointStr));
            } catch (Exception e) {
                bean6.curValue = 20;
                e.printStackTrace();
            }
        } else {
            bean6.curValue = 20;
        }
        bean6.defaultValue = 20;
        bean6.min = 5;
        bean6.max = 25;
        bean6.unit = "℃";
        list.add(bean6);

        AfterSaleBean bean7 = new AfterSaleBean();
        bean7.name = "自动停用热泵加热的环境低温值，默认：-7";
        bean7.isBooleanView = false;
        bean7.dataPointStr = "entemp_lowtemp";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "entemp_lowtemp"))) {
            try {
                bean7.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean7.dataPointStr));
            } catch (Exception e) {
                bean7.curValue = -7;
                e.printStackTrace();
            }
        } else {
            bean7.curValue = -7;
        }
        bean7.defaultValue = -7;
        // Range -30..10 with default -7; negative device strings such as "-12" parse normally with
        // Integer.parseInt.
        bean7.min = -30;
        bean7.max = 10;
        bean7.unit = "℃";
        list.add(bean7);

        AfterSaleBean bean8 = new AfterSaleBean();
        bean8.name = "电加热保护时间，默认：60";
        bean8.isBooleanView = false;
        bean8.dataPointStr = "eleheat_prottime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "eleheat_prottime"))) {
            try {
                bean8.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean8.dataPointStr));
            } catch (Exception e) {
                bean8.curValue = 60;
                e.printStackTrace();
            }
        } else {
            bean8.curValue = 60;
        }
        bean8.defaultValue = 60;
        bean8.min = 0;
        // Unit changes from ℃ to seconds for this entry; the range is 0..240 with default 60.
        bean8.max = 240;
        bean8.unit = "s";
        list.add(bean8);

        AfterSaleBean bean9 = new AfterSaleBean();
        bean9.name = "压缩机保护时间，默认：3";
        bean9.isBooleanView = false;
        bean9.dataPointStr = "comp_prottime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "comp_prottime"))) {
            try {
                bean9.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean9.dataPointStr));
            } catch (Exception e) {
                bean9.curValue = 3;
                e.printStackTrace();
            }
        } else {
            bean9.curValue = 3;
        }
        bean9.defaultValue = 3;
        bean9.min = 0;
        bean9.max = 20;
        // Minutes; comp_prottime accepts 0..20 with default 3.
        bean9.unit = "min";
        list.add(bean9);

        AfterSaleBean bean10 = new AfterSaleBean();
        bean10.name = "启动化霜的盘管温度，默认：-3";
        bean10.isBooleanView = false;
        bean10.dataPointStr = "start_coiltemp";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "start_coiltemp"))) {
            try {
                bean10.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean10.dataPointStr));
            } catch (Exception e) {
                bean10.curValue = -3;
                e.printStackTrace();
            }
        } else {
            bean10.curValue = -3;
        }
        bean10.defaultValue = -3;
        // Range -30..30, with the default -3 just below zero.
        bean10.min = -30;
        bean10.max = 30;
        bean10.unit = "℃";
        list.add(bean10);

        AfterSaleBean bean11 = new AfterSaleBean();
        bean11.name = "终止化霜的盘管温度，默认：10";
        bean11.isBooleanView = false;
        bean11.dataPointStr = "stop_coiltemp";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "stop_coiltemp"))) {
            try {
                bean11.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean11.dataPointStr));
            } catch (Exception e) {
                bean11.curValue = 10;
                e.printStackTrace();
            }
        } else {
            bean11.curValue = 10;
        }
        bean11.defaultValue = 10;
        bean11.min = 0;
        bean11.max = 50;
        bean11.unit = "℃";
        list.add(bean11);

        AfterSaleBean bean12 = new AfterSaleBean();
        bean12.name = "盘管温度传感器正常时启动化霜的周期，默认：45";
        bean12.isBooleanView = false;
        bean12.dataPointStr = "coiltemp_runcycle";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "coiltemp_runcycle"))) {
            try {
                bean12.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean12.dataPointStr));
            } catch (Exception e) {
                bean12.curValue = 45;
                e.printStackTrace();
            }
        } else {
            bean12.curValue = 45;
        }
        bean12.defaultValue = 45;
        bean12.min = 15;
        // coiltemp_runcycle and coiltemp_errcycle share the 15..99 minute range and differ only in
        // default, 45 versus 55.
        bean12.max = 99;
        bean12.unit = "min";
        list.add(bean12);

        AfterSaleBean bean13 = new AfterSaleBean();
        bean13.name = "盘管温度传感器故障后启动化霜的周期，默认：55";
        bean13.isBooleanView = false;
        bean13.dataPointStr = "coiltemp_errcycle";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "coiltemp_errcycle"))) {
            try {
                bean13.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean13.dataPointStr));
            } catch (Exception e) {
                bean13.curValue = 55;
                e.printStackTrace();
            }
        } else {
            bean13.curValue = 55;
        }
        bean13.defaultValue = 55;
        bean13.min = 15;
        bean13.max = 99;
        bean13.unit = "min";
        list.add(bean13);

        AfterSaleBean bean14 = new AfterSaleBean();
        bean14.name = "最长的化霜时间，默认：10";
        bean14.isBooleanView = false;
        bean14.dataPointStr = "defrost_maxtime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "defrost_maxtime"))) {
            try {
                bean14.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean14.dataPointStr));
            } catch (Exception e) {
                bean14.curValue = 10;
                e.printStackTrace();
            }
        } else {
            bean14.curValue = 10;
        }
        bean14.defaultValue = 10;
        bean14.min = 0;
        // min 0 lets defrost_maxtime be set to zero minutes.
        bean14.max = 99;
        bean14.unit = "min";
        list.add(bean14);

        AfterSaleBean bean15 = new AfterSaleBean();
        bean15.name = "允许化霜的环境温度，默认：20";
        bean15.isBooleanView = false;
        bean15.dataPointStr = "defrost_entemp";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "defrost_entemp"))) {
            try {
                bean15.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean15.dataPointStr));
            } catch (Exception e) {
                bean15.curValue = 20;
                e.printStackTrace();
            }
        } else {
            bean15.curValue = 20;
        }
        bean15.defaultValue = 20;
        bean15.min = 0;
        bean15.max = 99;
        bean15.unit = "℃";
        list.add(bean15);

        AfterSaleBean bean16 = new AfterSaleBean();
        // The only switch entry: min, max, unit, curValue and defaultValue are never set, so they
        // stay at 0 or null.
        bean16.name = "化霜时是否运行压力平衡时序，默认：启用";
        bean16.dataPointStr = "pb_state";
        bean16.isBooleanView = true;
        bean16.isDefaultOpen = true;
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "pb_state"))) {
            try {
                // Only the integer 1 counts as open: "1" gives true, "0" or "2" gives false, and
                // unparsable text falls back to true, the same as a missing point.
                bean16.isOpen = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean16.dataPointStr)) == 1;
            } catch (Exception e) {
                bean16.isOpen = true;
                e.printStackTrace();
            }
        } else {
            // A missing point defaults to open, matching isDefaultOpen.
            bean16.isOpen = true;
        }
        list.add(bean16);

        AfterSaleBean bean17 = new AfterSaleBean();
        bean17.name = "蒸发器风机提前压缩机开启时间，默认：5";
        bean17.isBooleanView = false;
        bean17.dataPointStr = "fan_advtime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "fan_advtime"))) {
            try {
                bean17.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean17.dataPointStr));
            } catch (Exception e) {
                bean17.curValue = 5;
                e.printStackTrace();
            }
        } else {
            bean17.curValue = 5;
        }
        bean17.defaultValue = 5;
        bean17.min = 0;
        // fan_advtime and fan_lagtime both allow 0..240 seconds with default 5.
        bean17.max = 240;
        bean17.unit = "s";
        list.add(bean17);

        AfterSaleBean bean18 = new AfterSaleBean();
        bean18.name = "蒸发器风机滞后压缩机关闭时间，默认：5";
        bean18.isBooleanView = false;
        bean18.dataPointStr = "fan_lagtime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "fan_lagtime"))) {
            try {
                bean18.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean18.dataPointStr));
            } catch (Exception e) {
                bean18.curValue = 5;
                e.printStackTrace();
            }
        } else {
            bean18.curValue = 5;
        }
        bean18.defaultValue = 5;
        bean18.min = 0;
        bean18.max = 240;
        bean18.unit = "s";
        list.add(bean18);

        AfterSaleBean bean19 = new AfterSaleBean();
        bean19.name = "关闭风机的盘管温度进入值，默认：20";
        bean19.isBooleanView = false;
        bean19.dataPointStr = "clfan_coiltempin";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "clfan_coiltempin"))) {
            try {
                bean19.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean19.dataPointStr));
            } catch (Exception e) {
                bean19.curValue = 20;
                e.printStackTrace();
            }
        } else {
            bean19.curValue = 20;
        }
        bean19.defaultValue = 20;
        // clfan_coiltempin and clfan_coiltempout share the range 8..20; their defaults are 20, at
        // the top, and 15.
        bean19.min = 8;
        bean19.max = 20;
        bean19.unit = "℃";
        list.add(bean19);

        AfterSaleBean bean20 = new AfterSaleBean();
        bean20.name = "关闭风机的盘管温度退出值，默认：15";
        bean20.isBooleanView = false;
        bean20.dataPointStr = "clfan_coiltempout";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "clfan_coiltempout"))) {
            try {
                bean20.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean20.dataPointStr));
            } catch (Exception e) {
                bean20.curValue = 15;
                e.printStackTrace();
            }
        } else {
            bean20.curValue = 15;
        }
        bean20.defaultValue = 15;
        bean20.min = 8;
        bean20.max = 20;
        bean20.unit = "℃";
        list.add(bean20);

        AfterSaleBean bean21 = new AfterSaleBean();
        bean21.name = "一级排气保护进入值，默认：105";
        bean21.isBooleanView = false;
        bean21.dataPointStr = "prottemp_lv1";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "prottemp_lv1"))) {
            try {
                bean21.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean21.dataPointStr));
            } catch (Exception e) {
                bean21.curValue = 105;
                e.printStackTrace();
            }
        } else {
            bean21.curValue = 105;
        }
        bean21.defaultValue = 105;
        bean21.min = 50;
        bean21.max = 110;
        // The three entries prottemp_lv1, prottemp_out and prottemp_lv2 carry an empty unit string
        // rather than ℃.
        bean21.unit = "";
        list.add(bean21);

        AfterSaleBean bean22 = new AfterSaleBean();
        bean22.name = "排气保护退出值，默认：85";
        bean22.isBooleanView = false;
        bean22.dataPointStr = "prottemp_out";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "prottemp_out"))) {
            try {
                bean22.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean22.dataPointStr));
            } catch (Exception e) {
                bean22.curValue = 85;
                e.printStackTrace();
            }
        } else {
            bean22.curValue = 85;
        }
        bean22.defaultValue = 85;
        // Narrow range 80..90 with the default 85 in the middle.
        bean22.min = 80;
        bean22.max = 90;
        bean22.unit = "";
        list.add(bean22);

        AfterSaleBean bean23 = new AfterSaleBean();
        bean23.name = "二级排气保护进入值，默认：115";
        bean23.isBooleanView = false;
        bean23.dataPointStr = "prottemp_lv2";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "prottemp_lv2"))) {
            try {
                bean23.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean23.dataPointStr));
            } catch (Exception e) {
                bean23.curValue = 115;
                e.printStackTrace();
            }
        } else {
            bean23.curValue = 115;
        }
        bean23.defaultValue = 115;
        // Range 105..120 overlaps the top of prottemp_lv1's 50..110; no ordering between lv1, out
        // and lv2 values is checked here.
        bean23.min = 105;
        bean23.max = 120;
        bean23.unit = "";
        list.add(bean23);

        AfterSaleBean bean24 = new AfterSaleBean();
        bean24.name = "保护期间风机停止时间，默认：3";
        bean24.isBooleanView = false;
        bean24.dataPointStr = "fanprot_stoptime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "fanprot_stoptime"))) {
            try {
                bean24.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean24.dataPointStr));
            } catch (Exception e) {
                bean24.curValue = 3;
                e.printStackTrace();
            }
        } else {
            bean24.curValue = 3;
        }
        bean24.defaultValue = 3;
        // fanprot_stoptime and fanprot_runtime both take 1..10 minutes, with defaults 3 and 2.
        bean24.min = 1;
        bean24.max = 10;
        bean24.unit = "min";
        list.add(bean24);

        AfterSaleBean bean25 = new AfterSaleBean();
        bean25.name = "保护期间风机运行时间，默认：2";
        bean25.isBooleanView = false;
        bean25.dataPointStr = "fanprot_runtime";
        if (dataPoints != null && !TextUtils.isEmpty(VcooPointCodeKR001.getData(dataPoints, "fanprot_runtime"))) {
            try {
                bean25.curValue = Integer.parseInt(VcooPointCodeKR001.getData(dataPoints, bean25.dataPointStr));
            } catch (Exception e) {
                bean25.curValue = 2;
                e.printStackTrace();
            }
        } else {
            bean25.curValue = 2;
        }
        bean25.defaultValue = 2;
        bean25.min = 1;
        bean25.max = 10;
        bean25.unit = "min";
        list.add(bean25);

        // The 25 beans keep their insertion order, so each position always holds the same setting,
        // e.g. index 15 is pb_state; reordering the add calls changes what every later index
        // refers to.
        return list;
    }
}
