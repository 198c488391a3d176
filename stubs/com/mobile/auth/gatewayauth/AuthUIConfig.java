// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// the look of the auth page, kept by setting name.
package com.mobile.auth.gatewayauth;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In this stub, each setting is kept as the raw argument list of its builder setter, keyed by the
 * setter's name, and is read back only through get(String). The SDK's class instead keeps each
 * setting in a typed field with its own getter.
 */
public class AuthUIConfig {
    private final Map<String, List<Object>> values;

    private AuthUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
    }

    /** The arguments last given to the named setter, or null. */
    public List<Object> get(String setter) {
        return values.get(setter);
    }

    public static class Builder {
        private final Map<String, List<Object>> values = new HashMap<>();

        private Builder put(String setter, Object... args) {
            values.put(setter, Arrays.asList(args));
            return this;
        }

        public Builder setAppPrivacyColor(int base, int color) {
            return put("setAppPrivacyColor", base, color);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", name, url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", name, url);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("setVendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("setVendorPrivacySuffix", suffix);
        }

        public Builder setPrivacyBefore(String text) {
            return put("setPrivacyBefore", text);
        }

        public Builder setLightColor(boolean light) {
            return put("setLightColor", light);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("setSloganHidden", hidden);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return put("setSwitchAccHidden", hidden);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setNumberSizeDp(int size) {
            return put("setNumberSizeDp", size);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnTextSizeDp(int size) {
            return put("setLogBtnTextSizeDp", size);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("setLogBtnTextColor", color);
        }

        public Builder setStatusBarUIFlag(int flag) {
            return put("setStatusBarUIFlag", flag);
        }

        public Builder setStatusBarColor(int color) {
            return put("setStatusBarColor", color);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("setAuthPageActIn", enterAnim, exitAnim);
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("setAuthPageActOut", enterAnim, exitAnim);
        }

        public Builder setLoadingImgPath(String path) {
            return put("setLoadingImgPath", path);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return put("setLogBtnBackgroundPath", path);
        }

        public Builder setScreenOrientation(int orientation) {
            return put("setScreenOrientation", orientation);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("setPrivacyOffsetY", offsetY);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnHeight(int height) {
            return put("setLogBtnHeight", height);
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return put("setLogBtnToastHidden", hidden);
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            return put("setLogBtnMarginLeftAndRight", margin);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return put("setCheckboxHidden", hidden);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("setUncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return put("setCheckedImgPath", path);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("setNavHidden", hidden);
        }

        public Builder setWebNavColor(int color) {
            return put("setWebNavColor", color);
        }

        public Builder setWebNavTextColor(int color) {
            return put("setWebNavTextColor", color);
        }

        public Builder setPageBackgroundPath(String path) {
            return put("setPageBackgroundPath", path);
        }

        public Builder setLoadingBackgroundPath(String path) {
            return put("setLoadingBackgroundPath", path);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
