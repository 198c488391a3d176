/*
 * Postal address record for a user with a contact name and phone; defaultStat is an int flag
 * rather than a boolean.
 */
package cn.aldevia.vatti.bean.user;

public class AddressInfo {

    public String country;
    public String city;
    public String userId;
    public String code;
    public String area;
    public String detail;
    public String province;
    public String id;
    public String name;
    public String phone;
    public int defaultStat;
}
