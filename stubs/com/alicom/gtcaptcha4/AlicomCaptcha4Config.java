// Stand-in for the Aliyun captcha SDK (com.alicom.gtcaptcha4), a vendor SDK that no registry
// serves: the captcha dialog's settings.
package com.alicom.gtcaptcha4;

public class AlicomCaptcha4Config {
    public final boolean debug;
    public final String language;
    public final int timeOut;
    public final boolean canceledOnTouchOutside;

    private AlicomCaptcha4Config(Builder builder) {
        debug = builder.debug;
        language = builder.language;
        timeOut = builder.timeOut;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
    }

    public static class Builder {
        private boolean debug;
        private String language;
        private int timeOut = 10000;
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public AlicomCaptcha4Config build() {
            return new AlicomCaptcha4Config(this);
        }
    }
}
