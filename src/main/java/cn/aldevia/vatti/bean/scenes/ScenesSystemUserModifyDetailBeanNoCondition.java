/*
 * Modify body like ScenesSystemUserModifyDetailBean, but its conditionDevices list uses a nested
 * type with no fields.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesSystemUserModifyDetailBeanNoCondition {


    public String sceneSysId;
    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;
    public int status;
    public List<ScenesSystemModelDetailBean.ExecutionDevicesBean> executionDevices;
    public List<ConditionDevicesBean> conditionDevices;

    /**
     * Carries no data of its own.
     */
    public static class ConditionDevicesBean {
    }
}
