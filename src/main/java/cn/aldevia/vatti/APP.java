/*
 * Application class that starts app-wide helpers in onCreate and exposes static state for the
 * pages. The server environment, the login token and the after-sale mappings are mirrored between
 * static fields and SharedPreferences across three preference files. The family name field falls
 * back to its stored copy, while NFC and scan data, scene flags and the device list live only in
 * memory. onCreate must run first: until it does, instance is null, isDevelop returns false,
 * initSensorsSdk does nothing, and the static fields hold only their declared defaults. Many
 * getters and setters are aliases that delegate to one canonical method.
 */
package cn.aldevia.vatti;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.RadioButton;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.aldevia.vatti.dialog.vcoo.ChooseEnvironmentPopUp;
import cn.aldevia.vatti.app.AppHolder;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.app.ForegroundCheck;
import cn.aldevia.vatti.business.login.AliPushHelper;
import cn.belreren.base.app.BaseApplication;
import cn.belreren.base.util.SharedPreferencesUtils;

/**
 * The application: starts the app-wide helpers and keeps the state that the pages share (token,
 * family, server environment, NFC data, caches of the last server answers).
 */
public class APP extends BaseApplication {

    /**
     * Preference file names. Each key below is always read and written under the same file, so
     * moving a key to another file loses its stored value.
     */
    private static final String SP_LOGIN = "login";
    private static final String SP_USER = "user_info";
    private static final String SP_APP = "APP_INFO";

    /** Server environments, as picked in the environment popup of development builds. */
    public static final int URL_DEV = 1;
    /**
     * These values are stored as ints under the key environment, so renumbering them changes which
     * server an installed app picks on its next start.
     */
    public static final int URL_DEV2 = 2;
    public static final int URL_UAT = 3;
    public static final int URL_PROD = 4;
    public static final int URL_DEV_MICRO = 5;
    public static final int URL_SIT = 6;

    private static APP instance;

    /** The server environment in use; environment holds the same value. */
    public static int UrlType = URL_PROD;
    /**
     * Written together with UrlType by onCreate and setEnvironment; the isDevEnv, isTestEnv and
     * isPreEnv checks read only UrlType.
     */
    public static int environment = URL_PROD;

    /** Brand sent when the server is asked which product a pid belongs to. */
    public static final String OEM = "vcoo";

    /** Access token of the logged-in user; kept in step with the stored one. */
    public static String token;
    public static String familyName;
    public static String saleAfterMapping;

    /** Pid/sn/mac of the last NFC tag or QR code, read by the device page that handles it. */
    public static HashMap<String, String> nfcData;
    public static HashMap<String, String> nfcParams;
    public static HashMap<String, String> nfcHashMap;
    public static HashMap<String, String> nfcScanData;
    public static HashMap<String, String> scanDeviceInfo;
    public static HashMap<String, String> rrpcParams;
    /**
     * Unlike the maps above, this one is created when the class loads, so callers can put into it
     * without a null check.
     */
    public static HashMap<String, String> deviceParams = new HashMap<>();

    /** Ask the user to allow remote control when the device refuses a command. */
    public static boolean useRCTRL = true;
    public static boolean isVcooCloud = true;
    public static boolean aliPhoneLoginEnabled = true;
    public static boolean isFactoryMode;
    public static boolean isUseAssets;
    public static boolean cacheReactInstance;
    public static boolean isReLoad;
    public static boolean cleanSceneOpen;
    public static boolean typeThreeSceneActive;
    public static Object typeThreeScene;
    public static List<?> autoScenes;
    public static List<?> autoSceneList;
    public static String commVersion;
    public static String protocolVersion;
    public static String functionCode = "0";

    private static List<?> deviceList = new ArrayList<>();
    private static Object tempData;
    private static String currentDeviceId;
    private static boolean isInitSensorsSdk;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init(Const.URL.BASE);
        AppHolder.INSTANCE.init(this);
        ForegroundCheck.INSTANCE.init(this);
        AppStoreRepository.INSTANCE.init(this);
        AliPushHelper.INSTANCE.init(this);
        // A stored 0 is mapped to URL_PROD, so production is used until setEnvironment stores
        // another value.
        int env = SharedPreferencesUtils.getInt(SP_APP, "environment");
        UrlType = environment = env == 0 ? URL_PROD : env;
        // Loads the stored token into the field once at start; from then on setToken keeps the
        // field and storage in step.
        token = SharedPreferencesUtils.getString(SP_LOGIN, "token");
        saleAfterMapping = SharedPreferencesUtils.getString(SP_APP, "sale_after_mapping");
    }

    public static APP getInstance() {
        return instance;
    }

    /* ---------- account ---------- */

    public static String getToken() {
        // Reads storage rather than the token field, so it returns the value from the last
        // setToken even if the field was assigned directly.
        return SharedPreferencesUtils.getString(SP_LOGIN, "token");
    }

    public static void setToken(String accessToken) {
        // Null is turned into an empty string, so after this call the field is never null and the
        // stored value is never null.
        token = accessToken == null ? "" : accessToken;
        SharedPreferencesUtils.putString(SP_LOGIN, "token", token);
    }

    public static String getAccessToken() {
        return getToken();
    }

    public static void setAccessToken(String accessToken) {
        setToken(accessToken);
    }

    public static String getPhone() {
        return SharedPreferencesUtils.getString(SP_LOGIN, "phone");
    }

    public static void setPhone(String phone) {
        SharedPreferencesUtils.putString(SP_LOGIN, "phone", phone);
    }

    public static void setUserPhone(String phone) {
        setPhone(phone);
    }

    public static String getNickName() {
        return SharedPreferencesUtils.getString(SP_USER, "nick_name");
    }

    public static String getVoiceToken() {
        return SharedPreferencesUtils.getString(SP_APP, "voice_token");
    }

    public static void setVoiceToken(String voiceToken) {
        SharedPreferencesUtils.putString(SP_APP, "voice_token", voiceToken);
    }

    /* ---------- family ---------- */

    public static String getFamilyId() {
        return SharedPreferencesUtils.getString(SP_USER, "family_id");
    }

    /** The current family's name: the one set with the family id, else the stored one. */
    public static String getFamilyName() {
        // A null or empty field falls back to the stored name; a non-empty field wins even when
        // the stored name differs.
        return TextUtils.isEmpty(familyName) ? SharedPreferencesUtils.getString(SP_USER, "family_name") : familyName;
    }

    public static String getDefaultFamilyName() {
        return "我的家";
    }

    /* ---------- privacy and analytics ---------- */

    public static boolean isPrivacyAgreed() {
        return SharedPreferencesUtils.getBoolean(SP_APP, "privacy_agreed");
    }

    public static void setPrivacyAgreed(boolean agreed) {
        SharedPreferencesUtils.putBoolean(SP_APP, "privacy_agreed", agreed);
    }

    public static void setAgreePrivacy(boolean agreed) {
        setPrivacyAgreed(agreed);
    }

    public static void setAgreePrivacyAgreement(boolean agreed) {
        setPrivacyAgreed(agreed);
    }

    /**
     * Starts the analytics SDK once, after the user agreed to the privacy policy.
     */
    public static void initSensorsSdk() {
        // Returns without marking the SDK started when instance is still null, so a call after
        // onCreate can still start it; setIsInitSensorsSdk(false) allows another start.
        if (isInitSensorsSdk || instance == null) {
            return;
        }
        // The analytics server URL is Const.SERVER followed by /sa.
        SAConfigOptions options = new SAConfigOptions(Const.SERVER + "/sa");
        SensorsDataAPI.startWithConfigOptions(instance, options);
        isInitSensorsSdk = true;
    }

    public static void setIsInitSensorsSdk(boolean init) {
        isInitSensorsSdk = init;
    }

    /* ---------- server environment ---------- */

    /** A debuggable build: the environment popup and the debug views are open to it. */
    public static boolean isDevelop() {
        // Reads the debuggable flag of the installed package, so the result follows the build
        // type, not the chosen server environment. The four methods that follow all return this
        // same value.
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDevelop();
    }

    public static boolean isDebugMode() {
        return isDevelop();
    }

    public static boolean isShowModel() {
        return isDevelop();
    }

    public static boolean isVcooDeveloperPhone() {
        return isDevelop();
    }

    public static boolean isDevEnv() {
        // Three of the six environments count as development; isDevEnvironment and isDevMode
        // return the same result.
        return UrlType == URL_DEV || UrlType == URL_DEV2 || UrlType == URL_DEV_MICRO;
    }

    public static boolean isDevEnvironment() {
        return isDevEnv();
    }

    public static boolean isDevMode() {
        return isDevEnv();
    }

    public static boolean isRnDebugEnable() {
        // True only when the build is debuggable and a development server is chosen; for example,
        // a debug build with URL_SIT gives false.
        return isDevelop() && isDevEnv();
    }

    public static boolean isTestEnv() {
        return UrlType == URL_SIT;
    }

    public static boolean isTestEnvironment() {
        return isTestEnv();
    }

    public static boolean isTestMode() {
        return isTestEnv();
    }

    public static boolean isTest() {
        return isTestEnv();
    }

    public static boolean isTestEnabled() {
        return isTestEnv();
    }

    public static boolean isPreEnv() {
        return UrlType == URL_UAT;
    }

    public static boolean isPreviewMode() {
        return isPreEnv();
    }

    /** Stores the environment picked for the next start. */
    public static void setEnvironment(int urlType) {
        // Updates both fields at once, so checks such as isDevEnv change right away, and stores
        // the value that onCreate reads at the next start.
        UrlType = environment = urlType;
        SharedPreferencesUtils.putInt(SP_APP, "environment", urlType);
    }

    /**
     * The hidden picker of development builds: the checked server environment is kept for the
     * next start.
     */
    public static void showSelectEnvironmentPopUp(Context context) {
        ChooseEnvironmentPopUp popUp = new ChooseEnvironmentPopUp(context);
        // types and buttons are paired by index: URL_SIT goes with rbSit2 and URL_DEV_MICRO with
        // rbDevMicro. The two arrays must therefore be reordered together.
        int[] types = {URL_DEV, URL_DEV2, URL_SIT, URL_UAT, URL_PROD, URL_DEV_MICRO};
        RadioButton[] buttons = {popUp.rbDev, popUp.rbDev2, popUp.rbSit2, popUp.rbUat, popUp.rbProd, popUp.rbDevMicro};
        for (int i = 0; i < types.length; i++) {
            // Checks the button of the current UrlType; an UrlType outside the six values leaves
            // every button unchecked.
            buttons[i].setChecked(types[i] == UrlType);
        }
        popUp.tvSure.setOnClickListener(v -> {
            // If more than one button reads as checked, setEnvironment runs for each and the last
            // in array order wins. If none is checked, nothing is stored and the popup still
            // closes.
            for (int i = 0; i < types.length; i++) {
                if (buttons[i].isChecked()) {
                    setEnvironment(types[i]);
                }
            }
            popUp.dismiss();
        });
        popUp.showPopupWindow();
    }

    /* ---------- pairing ---------- */

    public static boolean isApEnabled() {
        return true;
    }

    public static boolean isDirectConnectEnabled() {
        return true;
    }

    public static String getLatitude() {
        return SharedPreferencesUtils.getString(SP_APP, "latitude");
    }

    public static void setLatitude(String latitude) {
        SharedPreferencesUtils.putString(SP_APP, "latitude", latitude);
    }

    public static void saveLatitude(String latitude) {
        setLatitude(latitude);
    }

    public static String getLongitude() {
        return SharedPreferencesUtils.getString(SP_APP, "longitude");
    }

    public static void setLongitude(String longitude) {
        SharedPreferencesUtils.putString(SP_APP, "longitude", longitude);
    }

    public static void saveLongitude(String longitude) {
        setLongitude(longitude);
    }

    /* ---------- caches ---------- */

    /** The product categories (with their models) as JSON, as the server last sent them. */
    public static String getProductCategoryJson() {
        // All six methods that follow go through this same product_categories key, so data written
        // by any of the setters is what getAllProduct returns.
        return SharedPreferencesUtils.getString(SP_APP, "product_categories");
    }

    public static void setProductCategoryJson(String json) {
        SharedPreferencesUtils.putString(SP_APP, "product_categories", json);
    }

    public static void saveProductCategoryJson(String json) {
        setProductCategoryJson(json);
    }

    public static void saveProductCategories(String json) {
        setProductCategoryJson(json);
    }

    public static String getProductCategoriesJson() {
        return getProductCategoryJson();
    }

    public static void setProductCategoriesJson(String json) {
        setProductCategoryJson(json);
    }

    public static String getAllProduct() {
        return getProductCategoryJson();
    }

    public static String getAdvertisementJson() {
        return SharedPreferencesUtils.getString(SP_APP, "advertisement");
    }

    public static void setAdvertisementJson(String json) {
        SharedPreferencesUtils.putString(SP_APP, "advertisement", json);
    }

    /** Wi-Fi module mappings still to be reported to the after-sale service, as JSON. */
    public static String getSaleAfterMapping() {
        // Returns the in-memory copy loaded in onCreate and updated by setSaleAfterMapping, not a
        // fresh read of storage.
        return saleAfterMapping;
    }

    public static void setSaleAfterMapping(String json) {
        saleAfterMapping = json;
        SharedPreferencesUtils.putString(SP_APP, "sale_after_mapping", json);
    }

    /** The devices of the current family as the device page last loaded them. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getDeviceList() {
        // Returns a new list on each call, so the caller can change it without touching the stored
        // one. The elements are shared and the cast is unchecked, so a wrong T fails only when an
        // element is used.
        return new ArrayList<>((List<T>) deviceList);
    }

    public static void setDeviceList(List<?> devices) {
        // Keeps the given list itself, not a copy, so later changes the caller makes to it show in
        // getDeviceList; null becomes an empty list.
        deviceList = devices == null ? new ArrayList<>() : devices;
    }

    public static String getCurrentDeviceId() {
        return currentDeviceId;
    }

    public static void setTempData(Object data) {
        tempData = data;
    }

    public static boolean isBluetoothTipRefused() {
        return SharedPreferencesUtils.getBoolean(SP_APP, "bluetooth_tip_refused");
    }

    public static void setBluetoothTipRefused(boolean refused) {
        SharedPreferencesUtils.putBoolean(SP_APP, "bluetooth_tip_refused", refused);
    }

    public static boolean isFirstVmenuHelp() {
        // Passes true as the default when nothing is stored, so the help counts as first until
        // setFirstVmenuHelp(false) is called.
        return SharedPreferencesUtils.getBoolean(SP_APP, "vmenu_help_first", true);
    }

    public static void setFirstVmenuHelp(boolean first) {
        SharedPreferencesUtils.putBoolean(SP_APP, "vmenu_help_first", first);
    }
}
