/*
 * Response envelope whose payload is a list of T, with the inherited status fields.
 */
package cn.aldevia.vatti.bean;

import java.util.List;

public class RespListMsg<T> extends BaseRespMsg{
    public List<T> data;
}
