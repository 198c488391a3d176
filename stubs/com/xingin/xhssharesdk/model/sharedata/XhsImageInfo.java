// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), a vendor SDK that no registry serves:
// the images of a note.
package com.xingin.xhssharesdk.model.sharedata;

import java.util.List;

public class XhsImageInfo {
    private final List<XhsImageResourceBean> imageResourceList;

    public XhsImageInfo(List<XhsImageResourceBean> imageResourceList) {
        this.imageResourceList = imageResourceList;
    }

    public List<XhsImageResourceBean> getImageResourceList() {
        return imageResourceList;
    }
}
