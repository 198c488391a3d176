/*
 * Body for creating a user scene from a template within a family, with condition and execution
 * device lists typed from ScenesSystemModelDetailBean and signing fields.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesSystemUserCreateDetailBean {


    public String templateId;
    public String familyId;
    public String name;
    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;
    public List<ScenesSystemModelDetailBean.ConditionDevicesBean> conditionDevices;
    public List<ScenesSystemModelDetailBean.ExecutionDevicesBean> executionDevices;
    public int status;
    public int sysType;

}
