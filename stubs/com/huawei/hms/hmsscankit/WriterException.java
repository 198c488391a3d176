// Stand-in for HMS Scan Kit (com.huawei.hms), a vendor SDK that no registry serves:
// a code picture could not be made.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
