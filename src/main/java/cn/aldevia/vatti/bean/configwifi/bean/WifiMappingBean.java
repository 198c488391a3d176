package cn.aldevia.vatti.bean.configwifi.bean;

import java.io.Serializable;

public class WifiMappingBean implements Serializable {
//    APP发送跟风机，设备返回
    public String allocId;
    public String jsonPvDataId;
//    风机固件下载结果 true-成功 false-失败
    public boolean firmwareResult;
//    风机Profile下载结果 true-成功 false-失败
    public boolean profileResult;
//    旧版本MAC
    public String oldDeviceMac;
//    新版本MAC，没有给空
    public String newDeviceMac;
//   产品id
    public String productId;
    public String phoneMac;

}
