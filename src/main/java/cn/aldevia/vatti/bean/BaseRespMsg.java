/*
 * Response envelope fields that RespMsg and RespListMsg inherit.
 */
package cn.aldevia.vatti.bean;

public class BaseRespMsg {
    public int totalNum;
    public int total;
    public int code;
    public String logId;
    public String message;
}
