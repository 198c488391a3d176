/*
 * Response envelope with a single payload of type T and the inherited status fields.
 */
package cn.aldevia.vatti.bean;

public class RespMsg<T> extends BaseRespMsg {
    public T data;
}
