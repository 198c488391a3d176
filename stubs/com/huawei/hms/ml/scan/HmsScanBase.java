// Stand-in for HMS Scan Kit (com.huawei.hms), a vendor SDK that no registry serves:
// code type constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
}
