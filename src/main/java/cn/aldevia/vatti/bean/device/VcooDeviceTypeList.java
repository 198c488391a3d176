/*
 * Builds an in-memory catalogue of supported appliance models and answers lookups against it. Each
 * row is a ProductEntity that pairs a product id with a connectivity module code, an icon
 * resource, a display name resolved from string resources, a detail screen class name, a type code
 * and flags. getProductList builds the whole catalogue from scratch on every call.
 * getDeviceEntity, setDeviceImageUrl, getProductMoSeriesList and getProductIdByProductType all
 * scan that fresh list by productId or type, while getProductVirtualList keeps a separate short
 * list of sample rows. Only the static constants are shared between calls, so a change made to a
 * returned entity is never seen by a later call.
 */
package cn.aldevia.vatti.bean.device;

import cn.aldevia.vatti.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.ui.device.info.cook_test.DeviceInfoSteamedMachineTestActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.DeviceInfoDishWasherA6ForVcooActivityV2;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7.DeviceInfoDishWasherV7ForVcooActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7.DeviceInfoDishWasherV12A7ForVcooActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7.DeviceInfoDishWasherV12A7ForVcooActivityTemp;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.DeviceInfoElectricWaterHeater60Y9Activity;
import cn.aldevia.vatti.ui.device.info.ewh_all.DeviceInfoElectricWaterHeaterActivity;
import cn.aldevia.vatti.ui.device.info.ewh_bp01i.DeviceInfoElectricWaterHeaterBP01iActivity;
import cn.aldevia.vatti.ui.device.info.ewh_dde60.DeviceInfoElectricWaterHeaterDDE60Activity;
import cn.aldevia.vatti.ui.device.info.ewh_yh05i.DeviceInfoElectricWaterHeaterYH05iActivityV2;
import cn.aldevia.vatti.ui.device.info.foodpurifier_jtts01.DeviceInfoJTTS01Activity;
import cn.aldevia.vatti.ui.device.info.gwh_dr21.DeviceInfoWaterHeaterGAS_DR21Activity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo.DeviceInfoWaterHeaterGAS_GH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceInfoWaterHeaterGASActivity;
import cn.aldevia.vatti.ui.device.info.hood_j6018h.DeviceInfoJ6018HActivity;
import cn.aldevia.vatti.ui.device.info.hood_j6052h.DeviceInfoAllHoodActivity;
import cn.aldevia.vatti.ui.device.info.hood_j659ah.DeviceInfoJ659AHActivity_Green;
import cn.aldevia.vatti.ui.device.info.hood_v1.DeviceInfoAllHoodV1Activity;
import cn.aldevia.vatti.ui.device.info.integrated_g01.DeviceInfoG01Activity;
import cn.aldevia.vatti.ui.device.info.integrated_pm08.DeviceInfoPM08Activity;
import cn.aldevia.vatti.ui.device.info.sbm_f95.DeviceInfoSteamedMachine_F95Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.DeviceInfoSteamedMachine_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23025.DeviceInfoSteamedMachine_i23025Activity;
import cn.aldevia.vatti.ui.device.info.sbm_py12.DeviceInfoSteamedMachine_PY12Activity;
import cn.aldevia.vatti.ui.device.info.sbm_py55.DeviceInfoSteamedMachine_PY55Activity;
import cn.aldevia.vatti.ui.device.info.sbm_pyd65.DeviceInfoSteamedMachine_PYD65Activity;
import cn.aldevia.vatti.ui.device.info.sbm_qx01.DeviceInfoSteamedMachine_QX01Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.DeviceInfoSteamedMachine_YA05Activity;
import cn.aldevia.vatti.ui.device.info.water_v18.DeviceInfoV18Activity;
import cn.aldevia.vatti.ui.device.info.wha_kr001.DeviceInfoWaterHeaterAirKR001Activity;
import cn.aldevia.vatti.ui.device.info.whf_all.DeviceInfoAllWallHangingFurnaceActivity;
import cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo.DeviceInfoWaterHeaterGAS_C3BForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo.DeviceInfoWaterHeaterGAS_H1BForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new.DeviceInfoWaterHeaterGAS_H1BNewActivity;
import cn.aldevia.vatti.ui.device.info.whf_i16302.DeviceInfoWallHangingFurnaceActivity;
import cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo.DeviceInfoWaterHeaterGAS_LE1BForVcooActivity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only static members are declared on the outer class, so no instance state is read; the catalogue
 * itself is the set of ProductEntity rows built by getProductList.
 */
public class VcooDeviceTypeList implements Serializable {
    /**
     * Short type codes for the productShortName field. The rows in getProductList pass the same
     * text as string literals instead of these constants, so changing a constant here does not
     * change any row. Comparisons must be made against the text, e.g.
     * entity.productShortName.equals(EWH) matches a row built with "EWH".
     */
    public static final String EWH = "EWH";               // 电热水器
    public static final String GH = "GH";                 // 燃气热水器
    public static final String AEWH = "AEWH";             // 空气能热水器
    /**
     * GHWH is the short name on each GUBEIMODULE row in getProductList, on both the
     * TYPE_WATER_HEATER ones and the TYPE_WALL_HUNG_STOVE ones.
     */
    public static final String GHWH = "GHWH";             // 燃气热水器 || 壁挂炉
    /**
     * Every row in getProductList that sets isCentralControl true carries RH. These include
     * TYPE_HOOD rows and some TYPE_STEAMING_AND_BAKING_MACHINE rows. The hood row that opens
     * DeviceInfoJ659AHActivity_Green carries RH but has the flag false.
     */
    public static final String RH = "RH";                 // 抽油烟机
    public static final String GFHF = "GFHF";
    public static final String GO = "GO";
    /**
     * In getProductList, IS is on exactly the six TYPE_INTEGRATED_KITCHEN_APPLIANCES rows, which
     * open either DeviceInfoG01Activity or DeviceInfoPM08Activity.
     */
    public static final String IS = "IS";                 // 集成烟灶
    public static final String GECS = "GECS";
    public static final String PFM = "PFM";              // 净食机
    public static final String GSBM = "GSBM";
    /**
     * Each ESBM row in getProductList is typed TYPE_STEAMING_AND_BAKING_MACHINE and has
     * isCentralControl false.
     */
    public static final String ESBM = "ESBM";             // 电蒸烤一体机
    public static final String SR = "SR";
    public static final String BR = "BR";
    public static final String ES = "ES";
    public static final String MO = "MO";
    /**
     * Five rows in getProductList carry DR, and all five are typed TYPE_DISHWASHER.
     */
    public static final String DR = "DR";                 // 洗碗机
    public static final String GS = "GS";                 // 灶具
    public static final String GSR = "GSR";
    public static final String EC = "EC";
    public static final String EO = "EO";


    /**
     * 获取支持双模组的列表
     *
     * @return 支持的List<Integer>是由ProductEntity中声明的常量定义
     */
        public static ArrayList<Integer> getHybirdModuel(ProductEntity productEntity) {
            // A new list is built on each call, so a caller may add to it or clear it without
            // changing what the next call returns.
            ArrayList<Integer> hybirdList = new ArrayList<>();
    
            // The match is exact, case-sensitive string equality on productId. A null
            // productEntity or a null productId throws NullPointerException here. Both branches
            // add GUBEIMODULE (3) before BEIYUMODULE (2), so a match returns [3, 2]. The same two
            // id literals appear in getProductList on the BEIYUMODULE rows that are built with
            // isHybirdModule true.
            if (productEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
                hybirdList.add(ProductEntity.GUBEIMODULE);
                hybirdList.add(ProductEntity.BEIYUMODULE);
            } else if (productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")) {
                hybirdList.add(ProductEntity.GUBEIMODULE);
                hybirdList.add(ProductEntity.BEIYUMODULE);
            }
            // Any id other than the two literals falls through both branches and returns an empty
            // list, never null.
            return hybirdList;
        }

    /**
     * One catalogue row. Its public mutable fields hold what the list and detail screens read, and
     * the constructors fill every field except picUrl and mRoomName. All fields are primitives or
     * Strings and the class is Serializable, so an instance can travel whole as a Serializable
     * extra.
     */
    public static class ProductEntity implements Serializable {
        /**
         * Connectivity module codes stored in wifiModule. Each code pairs with the *NAME string
         * that has the same prefix: 1 with VCOOMODULENAME, 2 with BEIYUMODULENAME, 3 with
         * GUBEIMODULENAME and 4 with HEERTAIMODULENAME. getHybirdModuel returns these int codes.
         */
        public static final int VCOOMODULE = 1;
        public static final String VCOOMODULENAME = "VT";
        public static final String VCOOMODULESTARTNAME = "VCOO";
        public static final int BEIYUMODULE = 2;
        public static final String BEIYUMODULENAME = "@RSC";
        public static final int GUBEIMODULE = 3;
        public static final String GUBEIMODULENAME = "BL";
        public static final int HEERTAIMODULE = 4;
        public static final String HEERTAIMODULENAME = "";

        /**
         * Category codes stored in type, which getProductIdByProductType matches with ==. They run
         * from 10001 to 10007. The getDeviceEntity placeholder uses 10000 and the virtual rows use
         * 0, so neither falls into any category.
         */
        public static final int TYPE_WATER_HEATER = 10001;       // 热水器
        public static final int TYPE_HOOD = 10002;            // 抽油烟机
        public static final int TYPE_WALL_HUNG_STOVE = 10003;  // 壁挂炉
        public static final int TYPE_DISHWASHER = 10004;       // 洗碗机
        public static final int TYPE_COOKER = 10005;           // 灶具
        public static final int TYPE_STEAMING_AND_BAKING_MACHINE = 10006;//蒸烤一体机
        public static final int TYPE_INTEGRATED_KITCHEN_APPLIANCES = 10007;//集成烟灶
        /**
         * These two belong to a separate small-number scheme. No row in getProductList stores 1 or
         * 2 in type, so they cannot be used in place of the 1000x codes above.
         */
        public static final int TYPE_STEAMING_AND_BAKING_MACHINE_TYPE = 1;//蒸烤一体机
        public static final int TYPE_COOKER_TYPE = 2;           // 灶具

        /**
         * Both constructors assign these from their arguments, so the false initialisers never
         * survive construction. In getProductList, isVcooDevice is true on each VCOOMODULE row and
         * false on every other row.
         */
        public boolean isVcooDevice = false;
        public boolean isCentralControl = false;

        /**
         * Holds -1 on the placeholder built by getDeviceEntity, 0 on rows from
         * getProductVirtualList, and one of the module codes 1 to 4 on rows from getProductList.
         */
        public int wifiModule;               // wifi模组
        /**
         * A mipmap resource id from R; setDeviceImageUrl passes it straight to
         * ImageView.setImageResource.
         */
        public int drawableId;               // 图片
        /**
         * Filled from the resolved string resource in getProductList, or from a literal in the
         * virtual list. mDeviceName starts as the same String and, being public, can be reassigned
         * on its own.
         */
        public String name;                  // 设备名称
        public String productId;             // 产品pid
        /**
         * Fully qualified class name of the detail screen, or null when none was given;
         * getInfoClass turns it back into a Class.
         */
        public String mInfoClassName;       // 控制界面类名
        /**
         * Set per row and not derived from the detail class, so getProductIdByProductType groups
         * rows by this value alone.
         */
        public int type;                     // 设备类型
        /**
         * No constructor assigns this field, so it stays null until a caller sets it;
         * setDeviceImageUrl never reads it.
         */
        public String picUrl;                // 设备图片
        public String mDeviceName;           // 设备名称
        /**
         * Both constructors also leave this null; it holds a value only after a caller assigns
         * one.
         */
        public String mRoomName;             // 所在房间名称，列表中显示在设备名称后
        /**
         * In getProductList this is true only on the two BEIYUMODULE rows whose literal ids
         * getHybirdModuel checks, so for those rows the flag and that method agree.
         */
        public boolean isHybirdModule;      // 是否支持双模组
        /**
         * Holds one of the short codes declared at the top of the outer class on catalogue rows,
         * and null on every row of getProductVirtualList.
         */
        public String productShortName;      //设备短名称

        /**
         * @param wifiModule         虚拟设备 0、VT 1、@RSC 2、BL 3
         * @param drawableId         图片资源drawableId
         * @param name               设备名称
         * @param productId          产品id
         * @param cls                可为空，导航到详情界面类名
         * @param type     设备类别    10001、10002、10003
         * @param isHybirdModule     是否支持多模组
         * @param productShortName   设备短名称（协议显示用）
         */
        public ProductEntity(@Nullable int wifiModule, int drawableId, String name, String productId,
                             Class cls, @Nullable int type, @Nullable boolean isHybirdModule, @Nullable String productShortName,
                             @Nullable boolean isVcooDevice, boolean isCentralControl) {
            // Stores each argument as given, with no null or range check. A row built with a null
            // productId would make the productId.equals calls in the lookups throw when they reach
            // that row.
            this.wifiModule = wifiModule;
            this.drawableId = drawableId;
            this.name = name;
            this.productId = productId;
            // A null cls leaves mInfoClassName null. getInfoClass then returns null after catching
            // the exception from Class.forName(null).
            this.mInfoClassName = cls != null ? cls.getName() : null;
            // mDeviceName starts as the same reference as name; reassigning either field later
            // does not change the other.
            this.mDeviceName = name;
            this.type = type;
            this.isHybirdModule = isHybirdModule;
            this.productShortName = productShortName;
            this.isVcooDevice = isVcooDevice;
            this.isCentralControl = isCentralControl;
        }

        /**
         * An entry whose detail screen is given by its class name; getInfoClass returns null
         * while that class is not in the app.
         */
        public ProductEntity(int wifiModule, int drawableId, String name, String productId,
                             String infoClassName, int type, boolean isHybirdModule, String productShortName,
                             boolean isVcooDevice, boolean isCentralControl) {
            // The (Class) cast is needed because a bare null would match both this constructor and
            // the Class one, and the call would not compile. Delegating this way reuses every
            // other assignment.
            this(wifiModule, drawableId, name, productId, (Class) null, type, isHybirdModule, productShortName,
                    isVcooDevice, isCentralControl);
            // Overwrites the null that the delegated call stored. The text is not checked here, so
            // a misspelled class name first surfaces at the first getInfoClass call.
            this.mInfoClassName = infoClassName;
        }

        /**
         * Resolves mInfoClassName on every call with Class.forName; the result is not cached. That
         * call also runs the class's static initialiser the first time the class loads. Callers
         * must check the result for null before using it, because both a null name and an unknown
         * name end there.
         */
        public Class<?> getInfoClass() {
            try {
                return Class.forName(mInfoClassName);
            } catch (Exception e) {
                // Catching Exception covers ClassNotFoundException for an unknown name and
                // NullPointerException for a null one. The stack trace goes to standard error and
                // no exception escapes to the caller.
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Looks up the catalogue row for a product id and falls back to a generic placeholder when no
     * row matches, so the result is never null.
     */
    public static ProductEntity getDeviceEntity(String pid) {
        // The placeholder has module -1, the generic device icon and name, no detail class, type
        // 10000 (outside the TYPE_ range) and every flag false. Asking it for its detail screen
        // gives null from getInfoClass.
        ProductEntity device = new ProductEntity(-1, R.mipmap.ic_vcoo_device_type_list_device, StringUtils.getString(R.string.str_vcoo_device_type_list_device),
                "", (Class) null, 10000, false, "", false,false);
        // Calls getProductList on every lookup, so each row is rebuilt and its name resource
        // resolved again, and the returned entity is never shared with another call.
        for (ProductEntity entity : getProductList()) {
            // The row's productId is the receiver, so a null pid matches nothing and the
            // placeholder comes back.
            if (entity.productId.equals(pid)) {
                // There is no break, so the scan runs to the end and the last matching row wins.
                // ProductKey_TH7i is listed on two rows with the same arguments, and this returns
                // the later one. setDeviceImageUrl stops at the first match and uses the earlier
                // one.
                device = entity;
            }
        }
        return device;
    }

    /**
     * Shows the bundled icon of the catalogue row whose productId equals pid. It uses drawableId,
     * not picUrl, and it consults only getProductList, never the virtual list.
     */
    public static void setDeviceImageUrl(String pid, ImageView imageView) {
        for (ProductEntity entity : getProductList()) {
            if (entity.productId.equals(pid)) {
                // imageView must be non-null once a row matches; a null view throws
                // NullPointerException here.
                imageView.setImageResource(entity.drawableId);
                // Stops at the first match. If pid matches no row, or pid is null, the loop ends
                // without touching the view, so the view keeps whatever image it already had.
                break;
            }
        }
    }

    /**
     * Returns a newly built ArrayList on each call, in the fixed order written below. The order
     * matters to the lookups. getDeviceEntity keeps the last row for a product id and
     * setDeviceImageUrl keeps the first. getProductIdByProductType returns ids in this order, and
     * includes an id once for each row that carries it.
     */
    public static ArrayList<ProductEntity> getProductList() {
        ArrayList<ProductEntity> deviceArrayList = new ArrayList<>();
        // Each row passes, in order: module code, icon, display name, product id, detail screen (a
        // Class, or its name as a String), type code, hybrid flag, short name, isVcooDevice and
        // isCentralControl. The display name is resolved through StringUtils.getString at call
        // time, so a locale change shows up on the next call.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12253_s), Const.Vatti.Vcoo.ProductKey_i12253S, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14140), Const.Vatti.Vcoo.ProductKey_i14140, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14245), Const.Vatti.Vcoo.ProductKey_i14245, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        // Most hood rows open DeviceInfoAllHoodActivity, but this one opens
        // DeviceInfoAllHoodV1Activity. Like most hood rows, it sets isCentralControl true.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6210_hs), Const.Vatti.Vcoo.ProductKey_Hood_J6210HS, DeviceInfoAllHoodV1Activity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        // Steaming rows fall into three groups by short name: RH rows with isCentralControl true,
        // GH rows that open PY-series screens, and ESBM rows. Several product ids share one
        // screen; for example JZT_U24F01, F903, F902, QL02, QD02, F901 and F901W all open
        // DeviceInfoSteamedMachine_F95Activity.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_jzt_u24_f01), Const.Vatti.Vcoo.ProductKey_JZT_U24F01, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj65), Const.Vatti.Vcoo.ProductKey_SJ65, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj61_v2), Const.Vatti.Vcoo.ProductKey_SJ61_V2, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_gh4i), Const.Vatti.Vcoo.ProductKey_GH4i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_gw8i), Const.Vatti.Vcoo.ProductKey_GW8i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_qx01), Const.Vatti.Vcoo.ProductKey_QX01, DeviceInfoSteamedMachine_QX01Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12571_m), Const.Vatti.Vcoo.ProductKey_i12571M, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12571_i12572), Const.Vatti.Vcoo.ProductKey_i12571_i12572, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12571_a_i12572_a), Const.Vatti.Vcoo.ProductKey_i12571A_i12572A, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12571_b), Const.Vatti.Vcoo.ProductKey_i12571B, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // The GH steaming rows share the pm08 icon. PYD16, F50 and PY55 all open
        // DeviceInfoSteamedMachine_PY55Activity.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_py12), Const.Vatti.Vcoo.ProductKey_PY12, DeviceInfoSteamedMachine_PY12Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_pyd16), Const.Vatti.Vcoo.ProductKey_PYD16, DeviceInfoSteamedMachine_PY55Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6080_zs), Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_e6090_hsw), Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_pyd65), Const.Vatti.Vcoo.ProductKey_PYD65, DeviceInfoSteamedMachine_PYD65Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_ddf50_ddf60_i14270), Const.Vatti.Vcoo.ProductKey_DDF50_DDF60_i14270, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_f903), Const.Vatti.Vcoo.ProductKey_F903, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_e12003), Const.Vatti.Vcoo.ProductKey_E12003, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_e12004), Const.Vatti.Vcoo.ProductKey_E12004, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // LH1i is the one row that opens DeviceInfoAllWallHangingFurnaceActivity; the other
        // wall-hanging ids below use DeviceInfoWallHangingFurnaceActivity.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_lh1i), Const.Vatti.Vcoo.ProductKey_LH1i, DeviceInfoAllWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_w1217), Const.Vatti.Vcoo.ProductKey_W1217, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12262), Const.Vatti.Vcoo.ProductKey_i12262, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_xt500), Const.Vatti.Vcoo.ProductKey_Hood_XT500, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        // A row that names its detail screen as a String compiles without importing that class,
        // and the name is resolved only in getInfoClass. The CV60, A6S and B8 rows each write out
        // this same name. A mistyped package in the text gives null from getInfoClass instead of a
        // build error.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_cv60), Const.Vatti.Vcoo.ProductKey_CV60, "cn.aldevia.vatti.ui.device.info.diswasher_all.DeviceInfoDishWasherAllForVcooActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_lg1i), Const.Vatti.Vcoo.ProductKey_LG1i, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12163_i12164), Const.Vatti.Vcoo.ProductKey_i12163_i12164, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_a6_s), Const.Vatti.Vcoo.ProductKey_A6S, "cn.aldevia.vatti.ui.device.info.diswasher_all.DeviceInfoDishWasherAllForVcooActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_b8), Const.Vatti.Vcoo.ProductKey_B8, "cn.aldevia.vatti.ui.device.info.diswasher_all.DeviceInfoDishWasherAllForVcooActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_f50), Const.Vatti.Vcoo.ProductKey_F50, DeviceInfoSteamedMachine_PY55Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_bh03i), Const.Vatti.Vcoo.ProductKey_BH03i, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_ddf60_bh03i), Const.Vatti.Vcoo.ProductKey_DDF60_BH03i, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_ddf50_bh04i), Const.Vatti.Vcoo.ProductKey_DDF50_BH04i, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_ddf60_bh04i), Const.Vatti.Vcoo.ProductKey_DDF60_BH04i, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        // These three rows share one name resource, str_vcoo_device_type_list_f50_yp07i, for the
        // F50, F60 and F80 ids. They show the same display name and differ only in productId.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_f50_yp07i), Const.Vatti.Vcoo.ProductKey_F50_YP07i,
                DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false,
                "EWH",true,false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_f50_yp07i), Const.Vatti.Vcoo.ProductKey_F60_YP07i,
                DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false,
                "EWH",true,false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_f50_yp07i), Const.Vatti.Vcoo.ProductKey_F80_YP07i,
                DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false,
                "EWH",true,false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14240), Const.Vatti.Vcoo.ProductKey_i14240, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14241), Const.Vatti.Vcoo.ProductKey_i14241, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14242), Const.Vatti.Vcoo.ProductKey_i14242, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14243), Const.Vatti.Vcoo.ProductKey_i14243, DeviceInfoElectricWaterHeaterActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj61), Const.Vatti.Vcoo.ProductKey_SJ61, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj62), Const.Vatti.Vcoo.ProductKey_SJ62, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj63), Const.Vatti.Vcoo.ProductKey_SJ63, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_st61), Const.Vatti.Vcoo.ProductKey_ST61, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_st62), Const.Vatti.Vcoo.ProductKey_ST62, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_ss62), Const.Vatti.Vcoo.ProductKey_SS62, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12265), Const.Vatti.Vcoo.ProductKey_i12265, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12266), Const.Vatti.Vcoo.ProductKey_i12266, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // B7S and JWV12_A2 open DeviceInfoDishWasherV12A7ForVcooActivityTemp. V12A7, F12iD6, V12A6
        // and B12B5 further down open DeviceInfoDishWasherV12A7ForVcooActivity.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_b7_s), Const.Vatti.Vcoo.ProductKey_B7S, DeviceInfoDishWasherV12A7ForVcooActivityTemp.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6052_hs), Const.Vatti.Vcoo.ProductKey_Hood_J6052HS, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_e6090_h), Const.Vatti.Vcoo.ProductKey_Hood_E6090H, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_e6090_hs), Const.Vatti.Vcoo.ProductKey_Hood_E6090HS, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12267), Const.Vatti.Vcoo.ProductKey_i12267, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12268), Const.Vatti.Vcoo.ProductKey_i12268, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12165), Const.Vatti.Vcoo.ProductKey_i12165, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12166), Const.Vatti.Vcoo.ProductKey_i12166, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_i11_s17), Const.Vatti.Vcoo.ProductKey_Hood_i11S17, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23025), Const.Vatti.Vcoo.ProductKey_i23025, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23026), Const.Vatti.Vcoo.ProductKey_i23026, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23027), Const.Vatti.Vcoo.ProductKey_i23027, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23028), Const.Vatti.Vcoo.ProductKey_i23028, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23031), Const.Vatti.Vcoo.ProductKey_i23031, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_fa01), Const.Vatti.Vcoo.ProductKey_FA01, DeviceInfoSteamedMachine_i23025Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_tw7i), Const.Vatti.Vcoo.ProductKey_TW7i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_te5i), Const.Vatti.Vcoo.ProductKey_TE5i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12161), Const.Vatti.Vcoo.ProductKey_i12161, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12162), Const.Vatti.Vcoo.ProductKey_i12162, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // ProductKey_TH7i is added here and again after ZC3i with identical arguments, so
        // getProductIdByProductType(TYPE_WATER_HEATER) returns this id twice.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_th7i), Const.Vatti.Vcoo.ProductKey_TH7i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_qc1i), Const.Vatti.Vcoo.ProductKey_QC1i, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_18_qc1i), Const.Vatti.Vcoo.ProductKey_18QC1i, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_jwv12_a2), Const.Vatti.Vcoo.ProductKey_JWV12_A2, DeviceInfoDishWasherV12A7ForVcooActivityTemp.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_zc3i), Const.Vatti.Vcoo.ProductKey_ZC3i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_th7i), Const.Vatti.Vcoo.ProductKey_TH7i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // i23030 carries ESBM and opens DeviceInfoSteamedMachine_i23019Activity. i23019, i23020,
        // i23021 and F20 further down open the same screen.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23030), Const.Vatti.Vcoo.ProductKey_i23030, DeviceInfoSteamedMachine_i23019Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_16_th6i), Const.Vatti.Vcoo.ProductKey_16TH6i,
                DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false,
                "GH",true,false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_18_th6i), Const.Vatti.Vcoo.ProductKey_18TH6i,
                DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false,
                "GH",true,false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_16_th61i), Const.Vatti.Vcoo.ProductKey_16TH61i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_18_th61i), Const.Vatti.Vcoo.ProductKey_18TH61i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // V17_Pro opens DeviceInfoV18Activity, which is shared with V18, RO_28A3, RO_27A5, S600,
        // S800, S1100, S1000_PRO, P7 and V50. Each of these rows is typed TYPE_WATER_HEATER and
        // carries short name GH.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_v17_pro), Const.Vatti.Vcoo.ProductKey_V17_Pro, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj10), Const.Vatti.Vcoo.ProductKey_SJ10, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_st10), Const.Vatti.Vcoo.ProductKey_ST10, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_lc1i), Const.Vatti.Vcoo.ProductKey_LC1i, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_py55), Const.Vatti.Vcoo.ProductKey_PY55, DeviceInfoSteamedMachine_PY55Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "GH", true, false));
        // These two BEIYUMODULE rows with literal product ids are the ones getHybirdModuel
        // recognises. They set isHybirdModule true and isVcooDevice false, and both open
        // DeviceInfoWaterHeaterGAS_GH8iForVcooActivity. If one literal is changed here but not in
        // getHybirdModuel, the flag and that method stop agreeing.
        deviceArrayList.add(new ProductEntity(ProductEntity.BEIYUMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_4, StringUtils.getString(R.string.str_vcoo_device_type_list_2), "169c56b63ecb07d1169c56b63ecb7601", DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, true, "GH", false, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.BEIYUMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_6, StringUtils.getString(R.string.str_vcoo_device_type_list_4), "1607d2b87dac1f411607d2b87dac9001", DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, true, "GH", false, false));
        // Each GUBEIMODULE row carries GHWH and isVcooDevice false. Some take the product id from
        // Const and some use a literal id. The C3B name resource is used on two of these rows, so
        // those two cannot be told apart by display name.
        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_2, StringUtils.getString(R.string.str_vcoo_device_type_list_c3_b), Const.Vatti.Vcoo.ProductKey_C3B, DeviceInfoWaterHeaterGAS_C3BForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GHWH", false, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_2, StringUtils.getString(R.string.str_vcoo_device_type_list_c3_b), "1607d2b86b451f411607d2b86b45ce01", DeviceInfoWaterHeaterGAS_C3BForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GHWH", false, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_8, StringUtils.getString(R.string.str_vcoo_device_type_list_3), "1607d2ba382d1f411607d2ba382d9c01", DeviceInfoWaterHeaterGAS_LE1BForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GHWH", false, false));

        // The H1B1 and C5T1 wall-hung rows come in pairs: one with a literal id and one with a
        // Const id, each pair sharing an icon and name. All four open
        // DeviceInfoWaterHeaterGAS_H1BForVcooActivity. They are the only TYPE_WALL_HUNG_STOVE
        // rows, so getProductIdByProductType(TYPE_WALL_HUNG_STOVE) returns exactly these four ids
        // in this order.
        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_5, StringUtils.getString(R.string.str_vcoo_device_type_list_h1_b1), "1607d2bac9ae1f411607d2bac9ae2a01", DeviceInfoWaterHeaterGAS_H1BForVcooActivity.class, ProductEntity.TYPE_WALL_HUNG_STOVE, false, "GHWH", false, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_5, StringUtils.getString(R.string.str_vcoo_device_type_list_h1_b1), Const.Vatti.Vcoo.ProductKey_H1B1, DeviceInfoWaterHeaterGAS_H1BForVcooActivity.class, ProductEntity.TYPE_WALL_HUNG_STOVE, false, "GHWH", false, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_3, StringUtils.getString(R.string.str_vcoo_device_type_list_c5_t1), "1607d2bbd16e1f411607d2bbd16eea01", DeviceInfoWaterHeaterGAS_H1BForVcooActivity.class, ProductEntity.TYPE_WALL_HUNG_STOVE, false, "GHWH", false, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.GUBEIMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_3, StringUtils.getString(R.string.str_vcoo_device_type_list_c5_t1), Const.Vatti.Vcoo.ProductKey_C5T1, DeviceInfoWaterHeaterGAS_H1BForVcooActivity.class, ProductEntity.TYPE_WALL_HUNG_STOVE, false, "GHWH", false, false));


        // This BEIYUMODULE dishwasher row keeps isHybirdModule false, and its literal id is
        // neither of the two that getHybirdModuel checks. It opens
        // DeviceInfoDishWasherV7ForVcooActivity.
        deviceArrayList.add(new ProductEntity(ProductEntity.BEIYUMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list_7, StringUtils.getString(R.string.str_vcoo_device_type_list_5), "1607d2b688d41f411607d2b688d47a01", DeviceInfoDishWasherV7ForVcooActivity.class, ProductEntity.TYPE_DISHWASHER, false, "DR", false, false));

        // A6 and the HEERTAIMODULE E5 row below both open DeviceInfoDishWasherA6ForVcooActivityV2;
        // they differ in module code and isVcooDevice.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_a6), Const.Vatti.Vcoo.ProductKey_A6, DeviceInfoDishWasherA6ForVcooActivityV2.class, ProductEntity.TYPE_DISHWASHER, false, "DR", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_steamed_machine_ya03), Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03, SteamedMachineYA03Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_steamed_machine_i23011, StringUtils.getString(R.string.str_vcoo_device_type_list_steamed_machine_i23011), Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011, SteamedMachineYA03Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        // The 8351BZ cooker reads its id from a ProductId_ constant rather than a ProductKey_ one,
        // and names its detail screen as a String.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list, StringUtils.getString(R.string.str_vcoo_device_type_list), Const.Vatti.Vcoo.ProductId_Cooker_8351BZ, "cn.aldevia.vatti.ui.device.info.cook_b8350bz.DeviceInfoCookerB8351BZActivity", ProductEntity.TYPE_COOKER, false, "GS", true, false));

        // The J659AH hood row takes its display name from
        // str_device_info_j659_ah_activity_default_nickname, outside the
        // str_vcoo_device_type_list_ set. It is the one TYPE_HOOD row with isCentralControl false.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_device_info_j659_ah_activity_default_nickname), Const.Vatti.Vcoo.ProductKey_Hood_J659AH, DeviceInfoJ659AHActivity_Green.class, ProductEntity.TYPE_HOOD, false, "RH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_g01), Const.Vatti.Vcoo.ProductKey_G01, DeviceInfoG01Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_g03, StringUtils.getString(R.string.str_vcoo_device_type_list_g03), Const.Vatti.Vcoo.ProductKey_G03, DeviceInfoG01Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_g05, StringUtils.getString(R.string.str_vcoo_device_type_list_g05), Const.Vatti.Vcoo.ProductKey_G05, DeviceInfoG01Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));

        // The only HEERTAIMODULE row in the catalogue. Like each other non-VCOOMODULE row, it sets
        // isVcooDevice false.
        deviceArrayList.add(new ProductEntity(ProductEntity.HEERTAIMODULE, R.mipmap.ic_vcoo_device_type_list_e5, StringUtils.getString(R.string.str_vcoo_device_type_list_e5), Const.Vatti.Vcoo.ProductKey_E5, DeviceInfoDishWasherA6ForVcooActivityV2.class, ProductEntity.TYPE_DISHWASHER, false, "DR", false, false));

        // JSST01 is typed TYPE_DISHWASHER and carries PFM, so
        // getProductIdByProductType(TYPE_DISHWASHER) returns its id along with the five DR rows.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jsst01, StringUtils.getString(R.string.str_vcoo_device_type_list_jsst01), Const.Vatti.Vcoo.ProductKey_JSST01, DeviceInfoJTTS01Activity.class, ProductEntity.TYPE_DISHWASHER, false, "PFM", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_hdkr001), Const.Vatti.Vcoo.ProductKey_HDKR001, DeviceInfoWaterHeaterAirKR001Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "AEWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_zh7i), Const.Vatti.Vcoo.ProductKey_ZH7i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_60_y9), Const.Vatti.Vcoo.ProductKey_60Y9, DeviceInfoElectricWaterHeater60Y9Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6018_h), Const.Vatti.Vcoo.ProductKey_Hood_J6018H, DeviceInfoJ6018HActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_steamed_machine_ya05), Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05, DeviceInfoSteamedMachine_YA05Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list, StringUtils.getString(R.string.str_vcoo_device_type_list_cooker_8601_bz), Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ, "cn.aldevia.vatti.ui.device.info.cook_bf8601bz.DeviceInfoCookerBF8601BZActivity", ProductEntity.TYPE_COOKER, false, "GS", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_jh7i), Const.Vatti.Vcoo.ProductKey_JH7i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12070), Const.Vatti.Vcoo.ProductKey_I12070, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12071), Const.Vatti.Vcoo.ProductKey_I12071, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));


        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_steamed_machine_ya06), Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06, DeviceInfoSteamedMachine_YA05Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_steamed_machine_i23016), Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016, DeviceInfoSteamedMachine_YA05Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_bp01i), Const.Vatti.Vcoo.ProductKey_BP01i, DeviceInfoElectricWaterHeaterBP01iActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        // H1B and C5T also appear as VCOOMODULE rows. They reuse the h1_b1 and c5_t1 name
        // resources of the GUBEIMODULE rows, but open DeviceInfoWaterHeaterGAS_H1BNewActivity and
        // are typed TYPE_WATER_HEATER. Lookups separate the two sets only through productId.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_h1_b1), Const.Vatti.Vcoo.ProductKey_H1B, DeviceInfoWaterHeaterGAS_H1BNewActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_c5_t1), Const.Vatti.Vcoo.ProductKey_C5T, DeviceInfoWaterHeaterGAS_H1BNewActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // PM08, PY08 and PY09 all open DeviceInfoPM08Activity, while G01, G03 and G05 above open
        // DeviceInfoG01Activity.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_pm08), Const.Vatti.Vcoo.ProductKey_PM08, DeviceInfoPM08Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_py08), Const.Vatti.Vcoo.ProductKey_PY08, DeviceInfoPM08Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_pm08, StringUtils.getString(R.string.str_vcoo_device_type_list_py09), Const.Vatti.Vcoo.ProductKey_PY09, DeviceInfoPM08Activity.class, ProductEntity.TYPE_INTEGRATED_KITCHEN_APPLIANCES, false, "IS", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_dde60), Const.Vatti.Vcoo.ProductKey_DDE60, DeviceInfoElectricWaterHeaterDDE60Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        // BC1i, TC1i and L1P20_24_13E6 each write out DeviceInfoWaterHeaterGAS_BC1iActivity as a
        // separate String literal, so a package rename must update all three.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_bc1i), Const.Vatti.Vcoo.ProductKey_BC1i, "cn.aldevia.vatti.ui.device.info.whf_bc1i.DeviceInfoWaterHeaterGAS_BC1iActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_zh8i), Const.Vatti.Vcoo.ProductKey_ZH8i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_yh05i), Const.Vatti.Vcoo.ProductKey_YH05i, DeviceInfoElectricWaterHeaterYH05iActivityV2.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        // iD3 and B5 name the same detail screen, with the String literal written out again on
        // each row.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_i_d3), Const.Vatti.Vcoo.ProductKey_iD3, "cn.aldevia.vatti.ui.device.info.dishwasher_jwd10_b5_id3.DeviceInfoDishWasherB5iD3Activity", ProductEntity.TYPE_DISHWASHER, false, "DR", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_b5), Const.Vatti.Vcoo.ProductKey_B5, "cn.aldevia.vatti.ui.device.info.dishwasher_jwd10_b5_id3.DeviceInfoDishWasherB5iD3Activity", ProductEntity.TYPE_DISHWASHER, false, "DR", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_jh61i), Const.Vatti.Vcoo.ProductKey_JH61i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_v18), Const.Vatti.Vcoo.ProductKey_V18, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_tc1i), Const.Vatti.Vcoo.ProductKey_TC1i, "cn.aldevia.vatti.ui.device.info.whf_bc1i.DeviceInfoWaterHeaterGAS_BC1iActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_ss8i), Const.Vatti.Vcoo.ProductKey_SS8i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12057), Const.Vatti.Vcoo.ProductKey_i12057, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        // i14029 shares DeviceInfoElectricWaterHeaterYH05iActivityV2 with the YH05i row above.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_i14140, StringUtils.getString(R.string.str_vcoo_device_type_list_i14029), Const.Vatti.Vcoo.ProductKey_i14029, DeviceInfoElectricWaterHeaterYH05iActivityV2.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12251), Const.Vatti.Vcoo.ProductKey_i12251, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12052), Const.Vatti.Vcoo.ProductKey_i12052, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12037), Const.Vatti.Vcoo.ProductKey_i12037, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));

        // i16211, i16301 and i16201 open DeviceInfoWaterHeaterGAS_H1BNewActivity, as the
        // VCOOMODULE H1B and C5T rows do.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i16211), Const.Vatti.Vcoo.ProductKey_i16211, DeviceInfoWaterHeaterGAS_H1BNewActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i16301), Const.Vatti.Vcoo.ProductKey_i16301, DeviceInfoWaterHeaterGAS_H1BNewActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i16201), Const.Vatti.Vcoo.ProductKey_i16201, DeviceInfoWaterHeaterGAS_H1BNewActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_jw6i), Const.Vatti.Vcoo.ProductKey_JW6i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_dr21), Const.Vatti.Vcoo.ProductKey_DR21, DeviceInfoWaterHeaterGAS_DR21Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12151), Const.Vatti.Vcoo.ProductKey_i12151, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12152), Const.Vatti.Vcoo.ProductKey_i12152, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12153), Const.Vatti.Vcoo.ProductKey_i12153, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12151_13), Const.Vatti.Vcoo.ProductKey_i12151_13, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12152_13), Const.Vatti.Vcoo.ProductKey_i12152_13, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12153_13), Const.Vatti.Vcoo.ProductKey_i12153_13, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_13_zh6i), Const.Vatti.Vcoo.ProductKey_13ZH6i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_16_zh6i), Const.Vatti.Vcoo.ProductKey_16ZH6i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_18_zh6i), Const.Vatti.Vcoo.ProductKey_18ZH6i, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_ro_28_a3), Const.Vatti.Vcoo.ProductKey_RO_28A3, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        // RO_27A5 reuses the str_vcoo_device_type_list_v18 name resource of the V18 row, so both
        // show the same display name.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_v18), Const.Vatti.Vcoo.ProductKey_RO_27A5, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_v12_a7), Const.Vatti.Vcoo.ProductKey_V12A7, DeviceInfoDishWasherV12A7ForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_f12i_d6), Const.Vatti.Vcoo.ProductKey_F12iD6, DeviceInfoDishWasherV12A7ForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_v12_a6), Const.Vatti.Vcoo.ProductKey_V12A6, DeviceInfoDishWasherV12A7ForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_b12_b5), Const.Vatti.Vcoo.ProductKey_B12B5, DeviceInfoDishWasherV12A7ForVcooActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12070_z), Const.Vatti.Vcoo.ProductKey_i12070Z, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12071_z), Const.Vatti.Vcoo.ProductKey_i12071Z, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23019), Const.Vatti.Vcoo.ProductKey_i23019, DeviceInfoSteamedMachine_i23019Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23020), Const.Vatti.Vcoo.ProductKey_i23020, DeviceInfoSteamedMachine_i23019Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12075), Const.Vatti.Vcoo.ProductKey_i12075, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i120707175_s), Const.Vatti.Vcoo.ProductKey_i120707175S, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i120201_s), Const.Vatti.Vcoo.ProductKey_i120201S, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_i23021), Const.Vatti.Vcoo.ProductKey_i23021, DeviceInfoSteamedMachine_i23019Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_l1_p20_24_13_e6), Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6, "cn.aldevia.vatti.ui.device.info.whf_bc1i.DeviceInfoWaterHeaterGAS_BC1iActivity", ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_st4_16), Const.Vatti.Vcoo.ProductKey_ST4_16, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj7_16), Const.Vatti.Vcoo.ProductKey_SJ7_16, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        // i16202, i16302, t5 and BC2i join QC1i, 18QC1i, LG1i and LC1i on
        // DeviceInfoWallHangingFurnaceActivity. All of them are typed TYPE_WATER_HEATER, so a
        // TYPE_WALL_HUNG_STOVE query does not return them.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i16202), Const.Vatti.Vcoo.ProductKey_i16202, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i16302), Const.Vatti.Vcoo.ProductKey_i16302, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_t5), Const.Vatti.Vcoo.ProductKey_t5, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_bc2i), Const.Vatti.Vcoo.ProductKey_BC2i, DeviceInfoWallHangingFurnaceActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6052_h), Const.Vatti.Vcoo.ProductKey_Hood_J6052H, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6019_hs), Const.Vatti.Vcoo.ProductKey_Hood_J6019HS, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_f902), Const.Vatti.Vcoo.ProductKey_F902, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_ql02), Const.Vatti.Vcoo.ProductKey_QL02, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_qd02), Const.Vatti.Vcoo.ProductKey_QD02, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_f901), Const.Vatti.Vcoo.ProductKey_F901, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_f901_w), Const.Vatti.Vcoo.ProductKey_F901W, DeviceInfoSteamedMachine_F95Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "RH", true, true));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_s600), Const.Vatti.Vcoo.ProductKey_S600, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_s800), Const.Vatti.Vcoo.ProductKey_S800, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_s1100), Const.Vatti.Vcoo.ProductKey_S1100, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_s1000_pro), Const.Vatti.Vcoo.ProductKey_S1000_PRO, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_jw6i_w), Const.Vatti.Vcoo.ProductKey_JW6iW, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_i12253_54), Const.Vatti.Vcoo.ProductKey_i12253_54, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_th7i, StringUtils.getString(R.string.str_vcoo_device_type_list_sj60), Const.Vatti.Vcoo.ProductKey_SJ60, DeviceInfoWaterHeaterGASActivity.class, ProductEntity.TYPE_WATER_HEATER, false, "EWH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_e6090_j), Const.Vatti.Vcoo.ProductKey_Hood_E6090J, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, StringUtils.getString(R.string.str_vcoo_device_type_list_hood_j6058_h), Const.Vatti.Vcoo.ProductKey_Hood_J6058H, DeviceInfoAllHoodActivity.class, ProductEntity.TYPE_HOOD, false, "RH", true, true));

        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01, StringUtils.getString(R.string.str_vcoo_device_type_list_f20), Const.Vatti.Vcoo.ProductKey_F20, DeviceInfoSteamedMachine_i23019Activity.class, ProductEntity.TYPE_STEAMING_AND_BAKING_MACHINE, false, "ESBM", true, false));
        // The cooker test row is typed TYPE_COOKER, so getProductIdByProductType(TYPE_COOKER)
        // returns three ids in this order: ProductId_Cooker_8351BZ, ProductKey_Cooker_8601BZ, then
        // ProductKey_Cooker_TEST.
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_device_array_list, StringUtils.getString(R.string.str_vcoo_device_type_list_cooker_test), Const.Vatti.Vcoo.ProductKey_Cooker_TEST, DeviceInfoSteamedMachineTestActivity.class, ProductEntity.TYPE_COOKER, false, "GS", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_p7), Const.Vatti.Vcoo.ProductKey_P7, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));
        deviceArrayList.add(new ProductEntity(ProductEntity.VCOOMODULE, R.mipmap.ic_vcoo_device_type_list_cv60, StringUtils.getString(R.string.str_vcoo_device_type_list_v50), Const.Vatti.Vcoo.ProductKey_V50, DeviceInfoV18Activity.class, ProductEntity.TYPE_WATER_HEATER, false, "GH", true, false));

        // The caller owns the returned list and its entities; this method keeps no reference to
        // either.
        return deviceArrayList;
    }

    /**
     * A short sample list with one row per appliance kind, built fresh on each call. Rows use
     * module 0, type 0 and a null short name. Their display names are fixed Chinese literals, not
     * string resources, so they do not follow the app locale. getDeviceEntity and
     * setDeviceImageUrl never see these rows, because they scan getProductList only.
     */
    public static ArrayList<ProductEntity> getProductVirtualList() {
        ArrayList<ProductEntity> deviceArrayList = new ArrayList<>();
        // Type 0 matches no TYPE_ code. The null short name means any caller reading
        // productShortName from these rows must handle null.
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_hood_j659_ah, "抽油烟机", Const.Vatti.Vcoo.ProductKey_Hood_J659AH, DeviceInfoJ659AHActivity_Green.class, 0, false, null, true, false));
        deviceArrayList.add(new ProductEntity(0      ,R.mipmap.ic_vcoo_device_type_list_steamed_machine_ya05,"蒸烤一体机"     ,Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05          , DeviceInfoSteamedMachine_YA05Activity.class,          0, false, null, true, false));
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_pm08, "集成灶", Const.Vatti.Vcoo.ProductKey_PM08, DeviceInfoPM08Activity.class, 0, false, null, true, false));
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_th7i                ,"壁挂炉"
                    , Const.Vatti.Vcoo.ProductKey_LC1i, DeviceInfoWallHangingFurnaceActivity.class, 0, false, null,true, false));
        // This dishwasher sample pairs the A6 id with the device_array_list_7 icon, but the A6 row
        // in getProductList uses cv60. setDeviceImageUrl for that id therefore shows cv60.
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_device_array_list_7                ,"洗碗机"
                , Const.Vatti.Vcoo.ProductKey_A6, DeviceInfoDishWasherA6ForVcooActivityV2.class, 0, false, null,true, false));
        // In the same way, this gas heater sample pairs ZH7i with device_array_list_6, while
        // getProductList gives ZH7i the th7i icon.
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_device_array_list_6              ,"燃气热水器"
                , Const.Vatti.Vcoo.ProductKey_ZH7i, DeviceInfoWaterHeaterGASActivity.class, 0, false, null,true, false));

        // Uses the same String-named cooker screen as the 8601BZ row in getProductList; it is
        // resolved only when getInfoClass runs.
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_device_array_list ,"燃气灶"
                , Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ, "cn.aldevia.vatti.ui.device.info.cook_bf8601bz.DeviceInfoCookerBF8601BZActivity", 0, false, null,true, false));
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_device_array_list_2 ,"净食机"
                , Const.Vatti.Vcoo.ProductKey_JSST01, DeviceInfoJTTS01Activity.class, 0, false, null,true, false));

        // The only sample row with isCentralControl true. It reuses the F901 id and
        // DeviceInfoSteamedMachine_F95Activity from the catalogue.
        deviceArrayList.add(new ProductEntity(0, R.mipmap.ic_vcoo_device_type_list_jzt_u24_f01      ,"集成烹饪中心"
                , Const.Vatti.Vcoo.ProductKey_F901, DeviceInfoSteamedMachine_F95Activity.class, 0, false, null,true, true));

        return deviceArrayList;
    }


    /**
     * A fixed selection of four entries looked up through getDeviceEntity, so each call rebuilds
     * getProductList four times. An id with no catalogue row is replaced by the placeholder, never
     * by null. The list therefore always has four elements, in this order: J6018H, YA05, 8601BZ,
     * V12A7.
     */
    public static ArrayList<ProductEntity> getProductMoSeriesList() {
        ArrayList<ProductEntity> deviceArrayList = new ArrayList<>();
        deviceArrayList.add(VcooDeviceTypeList.getDeviceEntity(Const.Vatti.Vcoo.ProductKey_Hood_J6018H));
        deviceArrayList.add(VcooDeviceTypeList.getDeviceEntity(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05));
        deviceArrayList.add(VcooDeviceTypeList.getDeviceEntity(Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ));
        deviceArrayList.add(VcooDeviceTypeList.getDeviceEntity(Const.Vatti.Vcoo.ProductKey_V12A7));
        return deviceArrayList;
    }

    /**
     * Collects the productId of every getProductList row whose type equals productType, in
     * catalogue order. An unlisted code such as 0 or 10008 gives an empty list, never null.
     */
    public static ArrayList<String> getProductIdByProductType(int productType) {
        ArrayList<String> productIdList = new ArrayList<>();
        for (ProductEntity productEntity : getProductList()) {
            // A plain int comparison. An id that sits on more than one row is added each time; for
            // example, ProductKey_TH7i comes back twice for TYPE_WATER_HEATER. For
            // TYPE_INTEGRATED_KITCHEN_APPLIANCES the result is the G01, G03, G05, PM08, PY08 and
            // PY09 ids, in that order.
            if (productEntity.type == productType) {
                productIdList.add(productEntity.productId);
            }
        }
        return productIdList;
    }
}
