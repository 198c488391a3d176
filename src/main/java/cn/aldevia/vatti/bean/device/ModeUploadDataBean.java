/*
 * Groups an id and signing strings with a list of mode temperature strings.
 */
package cn.aldevia.vatti.bean.device;

import java.util.ArrayList;

public class ModeUploadDataBean {

    public String accessKeyId;
    public String accessToken;
    public String id;
    public String sign;
    public String timestamp;
    public ArrayList<String> modeTemperatureList;

}
