// Stand-in for HMS Scan Kit (com.huawei.hms), a vendor SDK that no registry serves:
// receives the codes the scan view found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
