/*
 * Same create body as ScenesSystemUserCreateDetailBean, except that conditionDevices holds
 * elements of a nested type with no fields.
 */
package cn.aldevia.vatti.bean.scenes;

import java.util.List;

public class ScenesSystemUserCreateDetailBeanNoCondition {

    public String templateId;
    public String familyId;
    public String name;
    public String accessToken;
    public String accessKeyId;
    public String sign;
    public String timestamp;
    public int status;
    public int sysType;
    public List<ScenesSystemModelDetailBean.ExecutionDevicesBean> executionDevices;
    public List<ConditionDevicesBean> conditionDevices;


    /**
     * Carries no data of its own, so list elements hold nothing.
     */
    public static class ConditionDevicesBean {
    }
}
