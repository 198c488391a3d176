/*
 * A name and value pair, both strings.
 */
package cn.aldevia.vatti.bean.device.virtual;

public class InfoBean {

    public String name;
    public String value;
}
