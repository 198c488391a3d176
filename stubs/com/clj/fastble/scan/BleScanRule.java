// Stand-in for FastBle (com.clj.fastble), which no registry serves:
// how long a scan runs.
package com.clj.fastble.scan;

/**
 * Keeps only the timeout; FastBle's rule also filters scans.
 */
public class BleScanRule {
    private final long mScanTimeOut;

    private BleScanRule(Builder builder) {
        mScanTimeOut = builder.scanTimeOut;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private long scanTimeOut = 10000;

        public Builder setScanTimeOut(long timeOut) {
            scanTimeOut = timeOut;
            return this;
        }

        public BleScanRule build() {
            return new BleScanRule(this);
        }
    }
}
