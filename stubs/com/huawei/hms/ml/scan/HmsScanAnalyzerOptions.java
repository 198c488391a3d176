// Stand-in for HMS Scan Kit (com.huawei.hms), a vendor SDK that no registry serves:
// options for decoding a picture.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final boolean photoMode;
    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(Creator creator) {
        photoMode = creator.photoMode;
        scanTypes = creator.scanTypes;
    }

    public static class Creator {
        private boolean photoMode;
        private int[] scanTypes = {HmsScanBase.ALL_SCAN_TYPE};

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
