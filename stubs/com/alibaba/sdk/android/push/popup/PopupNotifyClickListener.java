// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), a vendor SDK that no registry serves:
// told when a vendor-channel notice was opened.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
