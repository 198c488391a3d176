/*
 * One page of device list results (current page, page size, total count, items), and the device
 * item type. Items are Serializable, so a whole item can be passed along as one object. Each item
 * carries the device's ids, names, online status, data points, upgrade state and plugin info. Its
 * getters choose a fallback id and a display name, and toUserTagBean wraps the item in a tag that
 * points back to it.
 */
package cn.aldevia.vatti.bean.device;

import android.text.TextUtils;

import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.database.entity.PlugInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DeviceListBean implements Serializable {
    /**
     * Item type codes 0, 1 and 2; itemTyppe defaults to 0, the same value as ItemType_DeivceView.
     */
    public static final int ItemType_DeivceView = 0;
    public static final int ItemType_AddView = 1;
    public static final int ItemType_VirtualView = 2;

    public int currentPage;
    public int pageSize;
    public int totalRecords;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        //智能设备ListBean
        public String picUrl;

        /**
         * Defaults to "0", which getDeviceId treats the same as empty and replaces with id.
         */
        public String deviceId = "0";
        public String productKey;
        public String productId;
        public String bindUserId;
        public String nickname;
        public Object key;
        public String model = "";
        public String snCode;
        public String sn;
        public String id;
        public boolean isVirtual;//用于区分虚拟设备
        public boolean isMcu;
        public String netType;
        public String categoryName;
        public String mac;
        public int inRepair = 0;
        public int checkStatus = 0;
        public String powerStat;
        public String categoryId;
        public long lastOnlineTime;
        public long createTime;
        public int onlineTime;
        public boolean isCheck;//控制是否编辑的时候的显示
        public boolean isSelect;//首页标题页面是否收起
        public int countMax = 24;
        public ArrayList<VcooDeviceDataPoint> propertyStatus;

        public ArrayList<String> energyTypeList;//能源类型
        public String modeTemperature;

        public String version;

        public int status;//0：离线  1：在线
        public String room;
        public String deviceName;

        public boolean isUpdate;
        public int curProgressValue;//mcu升级进度
        public int stopProgressValue;//mcu升级暂停
        /**
         * Starts as an empty list rather than null, so entries can be added without a null check
         * unless parsed data sets it otherwise.
         */
        public ArrayList<String> focusDataPoints = new ArrayList<>(); //关注数据点

        public int showGuide; //0是什么都不显示， 1是分享指引,2配网指引
        public OtaCheckUpdateBean.DevicesBean devicesBean; //核心主板升级对象
        public OtaCheckUpdateBean.DevicesBean devicesBeanDianKong;//电控核心主板升级对象
        public PlugInfoEntity appProductPlugins;//智能模式
        public int supportCookerMaster;//是否支持厨师大师
        public int useNfc;
        public int itemTyppe = 0;

        /**
         * Returns id when deviceId is null, empty or "0"; for example, deviceId "0" with id "123"
         * gives "123". The result can still be null if id is null.
         */
        public String getDeviceId() {
            if (TextUtils.isEmpty(deviceId) || deviceId.equals("0")) {
                return id;
            }
            return deviceId;
        }

        /**
         * Uses nickname when it has text; otherwise getShowName2 runs, finds nickname empty again
         * and moves on to productNickName and then model.
         */
        public String getShowName() {
            if (!TextUtils.isEmpty(nickname)) {
                return nickname;
            }
            return getShowName2();
        }

        // 昵称优先，其次产品昵称，最后型号
        public String getShowName2() {
            // Each step only replaces a null or empty value, so with nickname empty,
            // productNickName null and model "X1" the result is "X1"; because model defaults to
            // "", the result is empty rather than null unless model was set to null.
            String nickname1 = nickname;
            if (TextUtils.isEmpty(nickname)) {
                nickname1 = productNickName;
            }
            if (TextUtils.isEmpty(nickname1)) {
                nickname1 = model;
            }
            return nickname1;
        }

        public String productNickName; // 产品昵称
        /**
         * True when there is no plugin object or its id is null or empty, so a true result means
         * there is no plugin id to read.
         */
        public boolean isEmptyPlugInfoBean() {
            return appProductPlugins == null || TextUtils.isEmpty(appProductPlugins.getId());
        }

        /**
         * Builds a tag marked as a device, named by getShowName, with productId as its id rather
         * than the device id, and holding this item so the full device can be reached from the
         * tag.
         */
        public UserTagBean toUserTagBean(){
            UserTagBean userTagBean = new UserTagBean();
            userTagBean.setName(getShowName());
            userTagBean.setDev(true);
            userTagBean.setId(productId);
            userTagBean.setDevBean(this);
            return userTagBean;
        }

        public static class ItemsBean implements Serializable {
            public UploadBean upload;

            public static class UploadBean implements Serializable {
                public Mcu mcu;
                public WifiBean wifi;

                public static class Mcu implements Serializable {
                    public String fwVer;
                    public String hwVer;
                    /**
                     * Gson reads and writes this field under the JSON key sn.
                     */
                    @SerializedName("sn")
                    public String snX;
                }

                public static class WifiBean implements Serializable {
                    public String fwVer;
                    public String hwVer;
                    public String mac;
                    public String SDK;
                }
            }
        }


    }
}
