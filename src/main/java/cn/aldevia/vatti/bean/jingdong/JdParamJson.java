/*
 * Holds one activityReq object, whose nested ActivityReqBean type declares no fields.
 */
package cn.aldevia.vatti.bean.jingdong;

public class JdParamJson {
    /**
     * activityReq : {}
     */

    public ActivityReqBean activityReq;


    public static class ActivityReqBean {
    }
}
