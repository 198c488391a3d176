/*
 * Body for modifying a scene by sceneSysId, with a new status, condition and execution device
 * lists, and signing fields.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesSystemUserModifyDetailBean {


    public String sceneSysId;
    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;
    public int status;
    public List<ScenesSystemModelDetailBean.ConditionDevicesBean> conditionDevices;
    public List<ScenesSystemModelDetailBean.ExecutionDevicesBean> executionDevices;


}
