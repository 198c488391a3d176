/*
 * App release record: version, download file, force and clear-config flags as ints, two upgrade
 * texts, a long creation time and remark lines.
 */
package cn.aldevia.vatti.bean.user;

import java.util.List;

public class AppVersionInfo {


    public String id;
    public String appClientType;
    public String appName;
    public String appId;
    public String version;
    public int isForce;
    public String fileName;
    public String fileUrl;
    public int clearConfig;
    public String interUpgradeContent;
    public String outerUpgradeContent;
    public String appClientTypeId;
    public long createTime;
    public List<String> remarks;

}
