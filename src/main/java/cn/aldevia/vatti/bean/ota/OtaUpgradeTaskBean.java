/*
 * Upgrade task with id, version, description and firmware info, plus a helper that picks a usable
 * download URL from the firmware's URL bucket.
 */
package cn.aldevia.vatti.bean.ota;

public class OtaUpgradeTaskBean {
    public String id;
    public String firmwareVersion;
    public String firmwareDesc;
    public OtaCheckUpdateBean.DevicesBean.FirmwareInfoBean firmwareInfo;
    
    public String getFirstDownloadUrl() {
        // Any null link in the chain, or an empty list, makes the method return null.
        if (firmwareInfo != null && firmwareInfo.downloadUrlBuckets != null && firmwareInfo.downloadUrlBuckets.shanghai != null && !firmwareInfo.downloadUrlBuckets.shanghai.isEmpty()) {
            // Returns the first entry that is neither null nor empty; for example, [null, u1, u2]
            // gives u1, and a list of only blank entries gives null.
            for (String url : firmwareInfo.downloadUrlBuckets.shanghai) {
                if (url != null && !url.isEmpty()) {
                    return url;
                }
            }
        }
        return null;
    }
}
