/*
 * Plain data holder with public fields: a numeric id, four string lists and one string id.
 */
package cn.aldevia.vatti.bean.engineer;

import java.util.List;

public class ProfileBean {
    public long allocId;
    public List<String> smartcook_license;
    public List<String> cook_license;
    public List<String> iot_license;
    public List<String> tsl_file;
    public String pvdataJsonId;
}
