/*
 * Holds the app's fixed values as static fields in nested holder classes, plus a few stateless
 * helper methods under Vatti. Each holder of addresses builds its strings from SERVER when that
 * holder class is first used, so later changes to SERVER do not reach values already built; Url in
 * turn copies its OTA address from ApiUrls. Product keys are literal strings in Vcoo, and
 * ProductKeys gives them model-based names or adds pk_ strings of its own, so several names can
 * hold one value. The helpers format counts, test local paths and compare version names, share no
 * state and can be called in any order.
 */
package cn.aldevia.vatti;

import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * App-wide constants: the server addresses, the app's access key and signing secret, event names
 * and the product keys of the appliances.
 */
public final class Const {

    /**
     * The host every base URL below is built on; the system property "vatti.server" overrides it.
     */
    public static String SERVER = System.getProperty("vatti.server", "http://127.0.0.1:8080");

    /**
     * Access key of the app, sent as accessKeyId with every signed request.
     */
    public static final String ACCESS_KEY_ID = "vatti-app-access-key-id";
    /**
     * These two fields hold the same string as ACCESS_KEY_ID. All three are compile-time
     * constants, so Java inlines the value into every class that reads them, and changing the
     * literal above means rebuilding those classes.
     */
    public static final String ACCESS_KEY = ACCESS_KEY_ID;
    public static final String accessKeyId = ACCESS_KEY_ID;

    /**
     * Secret appended to the sorted parameters before they are hashed into the sign.
     */
    public static final String APP_ACCESS_KEY_SECRET = "vatti-app-access-key-secret";
    /**
     * Seven more names for the signing secret follow, all equal to APP_ACCESS_KEY_SECRET, so
     * whichever name a caller uses, the sign is computed from the one value.
     */
    public static final String ACCESS_KEY_SECRET = APP_ACCESS_KEY_SECRET;
    public static final String SIGN_SECRET = APP_ACCESS_KEY_SECRET;
    public static final String SIGN_KEY = APP_ACCESS_KEY_SECRET;
    public static final String SECRET_KEY = APP_ACCESS_KEY_SECRET;
    public static final String APP_SECRET = APP_ACCESS_KEY_SECRET;
    public static final String accessSecret = APP_ACCESS_KEY_SECRET;
    public static final String accessKeySecret = APP_ACCESS_KEY_SECRET;

    /**
     * Kept private and reached only through getCorpId, unlike the public constants around it.
     */
    private static final String CORP_ID = "vatti-corp-id";

    /**
     * Company id of the app on the IoT platform, sent with the platform's account requests.
     */
    public static String getCorpId() {
        return CORP_ID;
    }

    /**
     * Addresses of the v5 services.
     */
    public static final class URL {
        /** Base URL of the REST API; Retrofit needs the trailing slash. */
        public static String BASE = SERVER + "/";
        /** Host of the web pages and JSON files shown in the app. */
        public static String BASE_NFC_URL = SERVER;
        /** Base URL of the OTA service. */
        public static String OTA_URL = SERVER + "/";
        /** WebSocket of the voice assistant. */
        public static String VOICE_URL = SERVER.replaceFirst("^http", "ws") + "/voice";
        /** Prefix of the activity links that the QR scanner opens as web pages. */
        public static String ACTIVITY_URL = SERVER + "/activity";
        /** Model whose user guide is shown when a device has no model of its own. */
        public static final String HELP_CENTER_A6 = "A6";
    }

    /**
     * Addresses of the legacy services.
     */
    public static final class ApiUrls {
        /**
         * Four names for one value: the bare host with no trailing slash, so anything appended to
         * them needs its own leading slash. The OTA entries below already end in one.
         */
        public static String BASE_URL = SERVER;
        public static String WEB_BASE_URL = SERVER;
        public static String WEB_HOST = SERVER;
        public static String H5_URL = SERVER;
        /**
         * Ends in a slash, like URL.BASE. OTA_URL on the next line copies it, which works because
         * static fields initialise in the order they are written.
         */
        public static String OTA_BASE_URL = SERVER + "/";
        public static String OTA_URL = OTA_BASE_URL;
        /**
         * The help-centre JSON and the two legal pages are fixed paths under SERVER, so pointing
         * SERVER elsewhere moves all three together.
         */
        public static String HELP_CENTER = SERVER + "/json/help-center.json";
        public static String userAgreementUrl = SERVER + "/html/user-agreement.html";
        public static String privacyPolicyUrl = SERVER + "/html/privacy-policy.html";
    }

    /**
     * None of the address fields is final, so any of them can be reassigned after it is first
     * built.
     */
    public static final class Url {
        /**
         * Copies ApiUrls.OTA_BASE_URL when this class is first used, and reading that field loads
         * ApiUrls first. Afterwards the two are separate fields, so reassigning one does not
         * change the other.
         */
        public static String OTA_BASE_URL = ApiUrls.OTA_BASE_URL;
    }

    public static final class Event {
        public static final String EVENT_VCOO_DEVICE_LIST_FROM_ALI_PLACEHOLDER_UNUSED = "Event_Vcoo_Device_List_From_Ali";
    }

    /**
     * Groups the appliance product keys with the static helpers below. It keeps no state of its
     * own.
     */
    public static final class Vatti {

        /**
         * One constant per model. Each value is vcoo_ followed by the rest of the field name in
         * lower case, e.g. ProductKey_Hood_J6018H holds vcoo_hood_j6018h.
         */
        public static final class Vcoo {
            /**
             * Named with a ProductId_ prefix, unlike the entries below, yet built the same way.
             * ProductKeys refers to it under two names.
             */
            public static final String ProductId_Cooker_8351BZ = "vcoo_cooker_8351bz";
            public static final String ProductKey_13ZH6i = "vcoo_13zh6i";
            public static final String ProductKey_16TH61i = "vcoo_16th61i";
            public static final String ProductKey_16TH6i = "vcoo_16th6i";
            public static final String ProductKey_16ZH6i = "vcoo_16zh6i";
            public static final String ProductKey_18QC1i = "vcoo_18qc1i";
            public static final String ProductKey_18TH61i = "vcoo_18th61i";
            public static final String ProductKey_18TH6i = "vcoo_18th6i";
            public static final String ProductKey_18ZH6i = "vcoo_18zh6i";
            public static final String ProductKey_60Y9 = "vcoo_60y9";
            public static final String ProductKey_A6 = "vcoo_a6";
            public static final String ProductKey_A6S = "vcoo_a6s";
            public static final String ProductKey_B12B5 = "vcoo_b12b5";
            public static final String ProductKey_B5 = "vcoo_b5";
            public static final String ProductKey_B7S = "vcoo_b7s";
            public static final String ProductKey_B8 = "vcoo_b8";
            public static final String ProductKey_BC1i = "vcoo_bc1i";
            public static final String ProductKey_BC2i = "vcoo_bc2i";
            public static final String ProductKey_BH03i = "vcoo_bh03i";
            public static final String ProductKey_BP01i = "vcoo_bp01i";
            public static final String ProductKey_C3B = "vcoo_c3b";
            public static final String ProductKey_C5T = "vcoo_c5t";
            public static final String ProductKey_C5T1 = "vcoo_c5t1";
            public static final String ProductKey_CV60 = "vcoo_cv60";
            public static final String ProductKey_Cooker_8601BZ = "vcoo_cooker_8601bz";
            public static final String ProductKey_Cooker_TEST = "vcoo_cooker_test";
            public static final String ProductKey_DDE60 = "vcoo_dde60";
            public static final String ProductKey_DDF50_BH04i = "vcoo_ddf50_bh04i";
            public static final String ProductKey_DDF50_DDF60_i14270 = "vcoo_ddf50_ddf60_i14270";
            public static final String ProductKey_DDF60_BH03i = "vcoo_ddf60_bh03i";
            public static final String ProductKey_DDF60_BH04i = "vcoo_ddf60_bh04i";
            public static final String ProductKey_DR21 = "vcoo_dr21";
            public static final String ProductKey_E12003 = "vcoo_e12003";
            public static final String ProductKey_E12004 = "vcoo_e12004";
            public static final String ProductKey_E5 = "vcoo_e5";
            public static final String ProductKey_F12iD6 = "vcoo_f12id6";
            public static final String ProductKey_F20 = "vcoo_f20";
            public static final String ProductKey_F50 = "vcoo_f50";
            public static final String ProductKey_F50_YP07i = "vcoo_f50_yp07i";
            public static final String ProductKey_F60_YP07i = "vcoo_f60_yp07i";
            public static final String ProductKey_F80_YP07i = "vcoo_f80_yp07i";
            public static final String ProductKey_F901 = "vcoo_f901";
            public static final String ProductKey_F901W = "vcoo_f901w";
            public static final String ProductKey_F902 = "vcoo_f902";
            public static final String ProductKey_F903 = "vcoo_f903";
            public static final String ProductKey_FA01 = "vcoo_fa01";
            public static final String ProductKey_G01 = "vcoo_g01";
            public static final String ProductKey_G03 = "vcoo_g03";
            public static final String ProductKey_G05 = "vcoo_g05";
            public static final String ProductKey_GH4i = "vcoo_gh4i";
            public static final String ProductKey_GW8i = "vcoo_gw8i";
            public static final String ProductKey_H1B = "vcoo_h1b";
            public static final String ProductKey_H1B1 = "vcoo_h1b1";
            public static final String ProductKey_HDKR001 = "vcoo_hdkr001";
            public static final String ProductKey_Hood_E6090H = "vcoo_hood_e6090h";
            public static final String ProductKey_Hood_E6090HS = "vcoo_hood_e6090hs";
            public static final String ProductKey_Hood_E6090HSW = "vcoo_hood_e6090hsw";
            public static final String ProductKey_Hood_E6090J = "vcoo_hood_e6090j";
            public static final String ProductKey_Hood_J6018H = "vcoo_hood_j6018h";
            public static final String ProductKey_Hood_J6019HS = "vcoo_hood_j6019hs";
            public static final String ProductKey_Hood_J6052H = "vcoo_hood_j6052h";
            public static final String ProductKey_Hood_J6052HS = "vcoo_hood_j6052hs";
            public static final String ProductKey_Hood_J6058H = "vcoo_hood_j6058h";
            public static final String ProductKey_Hood_J6080ZS = "vcoo_hood_j6080zs";
            public static final String ProductKey_Hood_J6210HS = "vcoo_hood_j6210hs";
            public static final String ProductKey_Hood_J659AH = "vcoo_hood_j659ah";
            public static final String ProductKey_Hood_XT500 = "vcoo_hood_xt500";
            public static final String ProductKey_Hood_i11S17 = "vcoo_hood_i11s17";
            public static final String ProductKey_I12070 = "vcoo_i12070";
            public static final String ProductKey_I12071 = "vcoo_i12071";
            public static final String ProductKey_JH61i = "vcoo_jh61i";
            public static final String ProductKey_JH7i = "vcoo_jh7i";
            public static final String ProductKey_JSST01 = "vcoo_jsst01";
            public static final String ProductKey_JW6i = "vcoo_jw6i";
            public static final String ProductKey_JW6iW = "vcoo_jw6iw";
            public static final String ProductKey_JWV12_A2 = "vcoo_jwv12_a2";
            public static final String ProductKey_JZT_U24F01 = "vcoo_jzt_u24f01";
            public static final String ProductKey_L1P20_24_13E6 = "vcoo_l1p20_24_13e6";
            public static final String ProductKey_LC1i = "vcoo_lc1i";
            public static final String ProductKey_LG1i = "vcoo_lg1i";
            public static final String ProductKey_LH1i = "vcoo_lh1i";
            public static final String ProductKey_P7 = "vcoo_p7";
            public static final String ProductKey_PM08 = "vcoo_pm08";
            public static final String ProductKey_PY08 = "vcoo_py08";
            public static final String ProductKey_PY09 = "vcoo_py09";
            public static final String ProductKey_PY12 = "vcoo_py12";
            public static final String ProductKey_PY55 = "vcoo_py55";
            public static final String ProductKey_PYD16 = "vcoo_pyd16";
            public static final String ProductKey_PYD65 = "vcoo_pyd65";
            public static final String ProductKey_QC1i = "vcoo_qc1i";
            public static final String ProductKey_QD02 = "vcoo_qd02";
            public static final String ProductKey_QL02 = "vcoo_ql02";
            public static final String ProductKey_QX01 = "vcoo_qx01";
            public static final String ProductKey_RO_27A5 = "vcoo_ro_27a5";
            public static final String ProductKey_RO_28A3 = "vcoo_ro_28a3";
            public static final String ProductKey_S1000_PRO = "vcoo_s1000_pro";
            public static final String ProductKey_S1100 = "vcoo_s1100";
            public static final String ProductKey_S600 = "vcoo_s600";
            public static final String ProductKey_S800 = "vcoo_s800";
            public static final String ProductKey_SJ10 = "vcoo_sj10";
            public static final String ProductKey_SJ60 = "vcoo_sj60";
            public static final String ProductKey_SJ61 = "vcoo_sj61";
            public static final String ProductKey_SJ61_V2 = "vcoo_sj61_v2";
            public static final String ProductKey_SJ62 = "vcoo_sj62";
            public static final String ProductKey_SJ63 = "vcoo_sj63";
            public static final String ProductKey_SJ65 = "vcoo_sj65";
            public static final String ProductKey_SJ7_16 = "vcoo_sj7_16";
            public static final String ProductKey_SS62 = "vcoo_ss62";
            public static final String ProductKey_SS8i = "vcoo_ss8i";
            public static final String ProductKey_ST10 = "vcoo_st10";
            public static final String ProductKey_ST4_16 = "vcoo_st4_16";
            public static final String ProductKey_ST61 = "vcoo_st61";
            public static final String ProductKey_ST62 = "vcoo_st62";
            public static final String ProductKey_SteamedMachine_I23011 = "vcoo_steamedmachine_i23011";
            public static final String ProductKey_SteamedMachine_I23016 = "vcoo_steamedmachine_i23016";
            public static final String ProductKey_SteamedMachine_YA03 = "vcoo_steamedmachine_ya03";
            public static final String ProductKey_SteamedMachine_YA05 = "vcoo_steamedmachine_ya05";
            public static final String ProductKey_SteamedMachine_YA06 = "vcoo_steamedmachine_ya06";
            public static final String ProductKey_TC1i = "vcoo_tc1i";
            public static final String ProductKey_TE5i = "vcoo_te5i";
            public static final String ProductKey_TH7i = "vcoo_th7i";
            public static final String ProductKey_TW7i = "vcoo_tw7i";
            public static final String ProductKey_V12A6 = "vcoo_v12a6";
            public static final String ProductKey_V12A7 = "vcoo_v12a7";
            public static final String ProductKey_V17_Pro = "vcoo_v17_pro";
            public static final String ProductKey_V18 = "vcoo_v18";
            public static final String ProductKey_V50 = "vcoo_v50";
            public static final String ProductKey_VB50 = "vcoo_vb50";
            public static final String ProductKey_W1217 = "vcoo_w1217";
            public static final String ProductKey_YH05i = "vcoo_yh05i";
            public static final String ProductKey_ZC3i = "vcoo_zc3i";
            public static final String ProductKey_ZH7i = "vcoo_zh7i";
            public static final String ProductKey_ZH8i = "vcoo_zh8i";
            public static final String ProductKey_i120201S = "vcoo_i120201s";
            public static final String ProductKey_i12037 = "vcoo_i12037";
            public static final String ProductKey_i12052 = "vcoo_i12052";
            public static final String ProductKey_i12057 = "vcoo_i12057";
            public static final String ProductKey_i120707175S = "vcoo_i120707175s";
            public static final String ProductKey_i12070Z = "vcoo_i12070z";
            public static final String ProductKey_i12071Z = "vcoo_i12071z";
            public static final String ProductKey_i12075 = "vcoo_i12075";
            public static final String ProductKey_i12151 = "vcoo_i12151";
            public static final String ProductKey_i12151_13 = "vcoo_i12151_13";
            public static final String ProductKey_i12152 = "vcoo_i12152";
            public static final String ProductKey_i12152_13 = "vcoo_i12152_13";
            public static final String ProductKey_i12153 = "vcoo_i12153";
            public static final String ProductKey_i12153_13 = "vcoo_i12153_13";
            public static final String ProductKey_i12161 = "vcoo_i12161";
            public static final String ProductKey_i12162 = "vcoo_i12162";
            public static final String ProductKey_i12163_i12164 = "vcoo_i12163_i12164";
            public static final String ProductKey_i12165 = "vcoo_i12165";
            public static final String ProductKey_i12166 = "vcoo_i12166";
            public static final String ProductKey_i12251 = "vcoo_i12251";
            public static final String ProductKey_i12253S = "vcoo_i12253s";
            public static final String ProductKey_i12253_54 = "vcoo_i12253_54";
            public static final String ProductKey_i12262 = "vcoo_i12262";
            public static final String ProductKey_i12265 = "vcoo_i12265";
            public static final String ProductKey_i12266 = "vcoo_i12266";
            public static final String ProductKey_i12267 = "vcoo_i12267";
            public static final String ProductKey_i12268 = "vcoo_i12268";
            public static final String ProductKey_i12571A_i12572A = "vcoo_i12571a_i12572a";
            public static final String ProductKey_i12571B = "vcoo_i12571b";
            public static final String ProductKey_i12571M = "vcoo_i12571m";
            public static final String ProductKey_i12571_i12572 = "vcoo_i12571_i12572";
            public static final String ProductKey_i14029 = "vcoo_i14029";
            public static final String ProductKey_i14140 = "vcoo_i14140";
            public static final String ProductKey_i14240 = "vcoo_i14240";
            public static final String ProductKey_i14241 = "vcoo_i14241";
            public static final String ProductKey_i14242 = "vcoo_i14242";
            public static final String ProductKey_i14243 = "vcoo_i14243";
            public static final String ProductKey_i14245 = "vcoo_i14245";
            public static final String ProductKey_i16201 = "vcoo_i16201";
            public static final String ProductKey_i16202 = "vcoo_i16202";
            public static final String ProductKey_i16211 = "vcoo_i16211";
            public static final String ProductKey_i16301 = "vcoo_i16301";
            public static final String ProductKey_i16302 = "vcoo_i16302";
            public static final String ProductKey_i23019 = "vcoo_i23019";
            public static final String ProductKey_i23020 = "vcoo_i23020";
            public static final String ProductKey_i23021 = "vcoo_i23021";
            public static final String ProductKey_i23025 = "vcoo_i23025";
            public static final String ProductKey_i23026 = "vcoo_i23026";
            public static final String ProductKey_i23027 = "vcoo_i23027";
            public static final String ProductKey_i23028 = "vcoo_i23028";
            public static final String ProductKey_i23030 = "vcoo_i23030";
            public static final String ProductKey_i23031 = "vcoo_i23031";
            public static final String ProductKey_iD3 = "vcoo_id3";
            public static final String ProductKey_t5 = "vcoo_t5";
        }

        /**
         * Product keys as the device pages compare them; a model name points at its key in Vcoo,
         * the rest are keys of their own.
         */
        public static final class ProductKeys {
            /**
             * A6 and A6_V2_1 hold the same string, as do A6_2 and A6_V2_2, so a check against
             * either name of a pair matches the same key. Because equal constants can't both be
             * case labels of one switch, Java rejects such a switch at compile time.
             */
            public static final String A6 = Vcoo.ProductKey_A6;
            public static final String A6_2 = Vcoo.ProductKey_E5;
            public static final String A6_V2_1 = Vcoo.ProductKey_A6;
            public static final String A6_V2_2 = Vcoo.ProductKey_E5;
            /**
             * The numbered names list the keys one family covers. A7 and A7_1 both name V12A7,
             * while A7_2 to A7_4 add V12A6, iD3 and B5.
             */
            public static final String A7 = Vcoo.ProductKey_V12A7;
            public static final String A7_1 = Vcoo.ProductKey_V12A7;
            public static final String A7_2 = Vcoo.ProductKey_V12A6;
            public static final String A7_3 = Vcoo.ProductKey_iD3;
            public static final String A7_4 = Vcoo.ProductKey_B5;
            public static final String BC1I = Vcoo.ProductKey_BC1i;
            public static final String BF8601BZ = Vcoo.ProductKey_Cooker_8601BZ;
            /**
             * Values starting with pk_ have no counterpart in Vcoo. Every Vcoo value starts with
             * vcoo_, so no Vcoo key ever equals one of these.
             */
            public static final String BURNER_POWER_PRODUCT = "pk_burner_power_product";
            public static final String BURNER_PW_PRODUCT = "pk_burner_pw_product";
            /**
             * BZ8351 and COOK_8351BZ point at the same Vcoo entry, as do BF8601BZ above and
             * COOK_BF8601BZ below.
             */
            public static final String BZ8351 = Vcoo.ProductId_Cooker_8351BZ;
            public static final String CONTROL_CMD_PRODUCT_1 = "pk_control_cmd_product_1";
            public static final String CONTROL_CMD_PRODUCT_2 = "pk_control_cmd_product_2";
            public static final String COOK_8351BZ = Vcoo.ProductId_Cooker_8351BZ;
            public static final String COOK_BF8601BZ = Vcoo.ProductKey_Cooker_8601BZ;
            public static final String DDE60 = Vcoo.ProductKey_DDE60;
            /**
             * EWH_60Y9 and Y9_60 share one key, as do DDE60 and EWH_DDE60, and KR001 and WHA_KR001
             * further down.
             */
            public static final String EWH_60Y9 = Vcoo.ProductKey_60Y9;
            public static final String EWH_DDE60 = Vcoo.ProductKey_DDE60;
            public static final String FOOD_JSST01 = Vcoo.ProductKey_JSST01;
            /**
             * G01H and G01H_1 are equal. G01H_2 and G01H_3 extend the set to the G03 and G05 keys.
             */
            public static final String G01H = Vcoo.ProductKey_G01;
            public static final String G01H_1 = Vcoo.ProductKey_G01;
            public static final String G01H_2 = Vcoo.ProductKey_G03;
            public static final String G01H_3 = Vcoo.ProductKey_G05;
            /**
             * H1B_NEW and H1B_NEW_1 are equal, and H1B_NEW_2 adds the C5T key.
             */
            public static final String H1B_NEW = Vcoo.ProductKey_H1B;
            public static final String H1B_NEW_1 = Vcoo.ProductKey_H1B;
            public static final String H1B_NEW_2 = Vcoo.ProductKey_C5T;
            /**
             * HOOD_J6018H, J6018H and MAGIC_SERIES_FIRST all equal ProductKey_Hood_J6018H.
             * J6018H_2 and J6018H_3, by contrast, are separate pk_ strings, not Vcoo keys.
             */
            public static final String HOOD_J6018H = Vcoo.ProductKey_Hood_J6018H;
            public static final String HOOD_J659AH = Vcoo.ProductKey_Hood_J659AH;
            /**
             * HOOD_SERIES_1 to HOOD_SERIES_7 each name a different hood key. Code that treats the
             * series as one group therefore has to check all seven.
             */
            public static final String HOOD_SERIES_1 = Vcoo.ProductKey_Hood_J6052H;
            public static final String HOOD_SERIES_2 = Vcoo.ProductKey_Hood_J6019HS;
            public static final String HOOD_SERIES_3 = Vcoo.ProductKey_Hood_J6210HS;
            public static final String HOOD_SERIES_4 = Vcoo.ProductKey_Hood_E6090J;
            public static final String HOOD_SERIES_5 = Vcoo.ProductKey_Hood_J6058H;
            public static final String HOOD_SERIES_6 = Vcoo.ProductKey_Hood_i11S17;
            public static final String HOOD_SERIES_7 = Vcoo.ProductKey_Hood_J6052HS;
            public static final String INSTRUCTIONS_EXCLUDED = "pk_instructions_excluded";
            public static final String J6018H = Vcoo.ProductKey_Hood_J6018H;
            public static final String J6018H_2 = "pk_j6018h_2";
            public static final String J6018H_3 = "pk_j6018h_3";
            public static final String J659AH = Vcoo.ProductKey_Hood_J659AH;
            public static final String JSST01 = Vcoo.ProductKey_JSST01;
            public static final String KR001 = Vcoo.ProductKey_HDKR001;
            public static final String LIGHT_WIND_PRODUCT_1 = "pk_light_wind_product_1";
            public static final String LIGHT_WIND_PRODUCT_2 = "pk_light_wind_product_2";
            public static final String LIGHT_WIND_PRODUCT_3 = "pk_light_wind_product_3";
            /**
             * The four MAGIC_SERIES names point at four different Vcoo entries: a hood, a steamed
             * machine, a cooker and V12A7.
             */
            public static final String MAGIC_SERIES_FIRST = Vcoo.ProductKey_Hood_J6018H;
            public static final String MAGIC_SERIES_FOURTH = Vcoo.ProductKey_V12A7;
            public static final String MAGIC_SERIES_SECOND = Vcoo.ProductKey_SteamedMachine_YA05;
            public static final String MAGIC_SERIES_THIRD = Vcoo.ProductKey_Cooker_8601BZ;
            public static final String MODE_POWER_PRODUCT_1 = "pk_mode_power_product_1";
            public static final String MODE_POWER_PRODUCT_2 = "pk_mode_power_product_2";
            public static final String MODE_POWER_PRODUCT_3 = "pk_mode_power_product_3";
            /**
             * PM08 and PM08_1 are equal, and PM08_2 adds the PY08 key.
             */
            public static final String PM08 = Vcoo.ProductKey_PM08;
            public static final String PM08_1 = Vcoo.ProductKey_PM08;
            public static final String PM08_2 = Vcoo.ProductKey_PY08;
            public static final String POWER_MODE_PRODUCT = "pk_power_mode_product";
            public static final String POWER_ONLY_PRODUCT_1 = "pk_power_only_product_1";
            public static final String POWER_ONLY_PRODUCT_2 = "pk_power_only_product_2";
            public static final String POWER_ONLY_PRODUCT_3 = "pk_power_only_product_3";
            public static final String POWER_ONLY_PRODUCT_4 = "pk_power_only_product_4";
            public static final String POWER_ONLY_PRODUCT_5 = "pk_power_only_product_5";
            public static final String POWER_ONLY_PRODUCT_6 = "pk_power_only_product_6";
            public static final String POWER_ONLY_PRODUCT_7 = "pk_power_only_product_7";
            public static final String POWER_ONLY_PRODUCT_8 = "pk_power_only_product_8";
            public static final String POWER_ONLY_PRODUCT_9 = "pk_power_only_product_9";
            public static final String PRODUCT_LONG_GUIDE = "pk_product_long_guide";
            public static final String PRODUCT_OWN_IMAGE = "pk_product_own_image";
            public static final String PRODUCT_PAIR_MAIN = "pk_product_pair_main";
            public static final String PRODUCT_PAIR_SECONDARY = "pk_product_pair_secondary";
            public static final String PRODUCT_SERIES_ALT_GUIDE = "pk_product_series_alt_guide";
            public static final String PRODUCT_SERIES_BASE = "pk_product_series_base";
            public static final String PRODUCT_SERIES_VARIANT = "pk_product_series_variant";
            public static final String PRODUCT_SHARED_IMAGE = "pk_product_shared_image";
            public static final String PRODUCT_SHARED_IMAGE_ALT = "pk_product_shared_image_alt";
            public static final String PRODUCT_SHORT_GUIDE = "pk_product_short_guide";
            public static final String QR_BIND_KEY_PRIMARY = "pk_qr_bind_key_primary";
            public static final String QR_BIND_KEY_SECONDARY = "pk_qr_bind_key_secondary";
            public static final String WHA_KR001 = Vcoo.ProductKey_HDKR001;
            public static final String Y9_60 = Vcoo.ProductKey_60Y9;
            /**
             * YA03 and YA03_1 both hold the YA03 key, and YA03_2 adds I23011. YA05 and YA05_1
             * likewise repeat YA05, with YA05_2 and YA05_3 adding I23016 and YA06.
             */
            public static final String YA03 = Vcoo.ProductKey_SteamedMachine_YA03;
            public static final String YA03_1 = Vcoo.ProductKey_SteamedMachine_YA03;
            public static final String YA03_2 = Vcoo.ProductKey_SteamedMachine_I23011;
            public static final String YA05 = Vcoo.ProductKey_SteamedMachine_YA05;
            public static final String YA05_1 = Vcoo.ProductKey_SteamedMachine_YA05;
            public static final String YA05_2 = Vcoo.ProductKey_SteamedMachine_I23016;
            public static final String YA05_3 = Vcoo.ProductKey_SteamedMachine_YA06;
            /**
             * ZH7I and ZH7I_1 are equal. ZH7I_2 to ZH7I_5 add the JH7i, ZH8i, I12070 and I12071
             * keys.
             */
            public static final String ZH7I = Vcoo.ProductKey_ZH7i;
            public static final String ZH7I_1 = Vcoo.ProductKey_ZH7i;
            public static final String ZH7I_2 = Vcoo.ProductKey_JH7i;
            public static final String ZH7I_3 = Vcoo.ProductKey_ZH8i;
            public static final String ZH7I_4 = Vcoo.ProductKey_I12070;
            public static final String ZH7I_5 = Vcoo.ProductKey_I12071;
            /**
             * Each value from here on is pk_ plus the field name in lower case, and no two of them
             * are equal. Adding a field whose lower-cased name repeats an existing one would
             * create a second name for the same key.
             */
            public static final String productKeyB = "pk_productkeyb";
            public static final String productKeyC = "pk_productkeyc";
            public static final String productKeyD = "pk_productkeyd";
            public static final String productKeyE = "pk_productkeye";
            public static final String productKeyE1 = "pk_productkeye1";
            public static final String productKeyF = "pk_productkeyf";
            public static final String productKeyF0 = "pk_productkeyf0";
            public static final String productKeyG = "pk_productkeyg";
            public static final String productKeyG0 = "pk_productkeyg0";
            public static final String productKeyH = "pk_productkeyh";
            public static final String productKeyI = "pk_productkeyi";
            public static final String productKeyJ = "pk_productkeyj";
            public static final String productKeyK = "pk_productkeyk";
            public static final String productKeyL = "pk_productkeyl";
            public static final String productKeyM = "pk_productkeym";
            public static final String productKeyN = "pk_productkeyn";
            public static final String productKeyO = "pk_productkeyo";
            public static final String productKeyP = "pk_productkeyp";
            public static final String productKeyQ = "pk_productkeyq";
            public static final String productKeyQ1 = "pk_productkeyq1";
            public static final String productKeyR = "pk_productkeyr";
            public static final String productKeyR1 = "pk_productkeyr1";
            public static final String productKeyS = "pk_productkeys";
            public static final String productKeyT = "pk_productkeyt";
            public static final String productKeyU = "pk_productkeyu";
            public static final String productKeyUpperA = "pk_productkeyuppera";
            public static final String productKeyUpperA0 = "pk_productkeyuppera0";
            public static final String productKeyUpperB0 = "pk_productkeyupperb0";
            public static final String productKeyUpperC = "pk_productkeyupperc";
            public static final String productKeyUpperC0 = "pk_productkeyupperc0";
            public static final String productKeyUpperD = "pk_productkeyupperd";
            public static final String productKeyUpperD0 = "pk_productkeyupperd0";
            public static final String productKeyUpperE = "pk_productkeyuppere";
            public static final String productKeyUpperE0 = "pk_productkeyuppere0";
            public static final String productKeyUpperF0 = "pk_productkeyupperf0";
            public static final String productKeyUpperG = "pk_productkeyupperg";
            public static final String productKeyUpperG0 = "pk_productkeyupperg0";
            public static final String productKeyUpperH = "pk_productkeyupperh";
            public static final String productKeyUpperH0 = "pk_productkeyupperh0";
            public static final String productKeyUpperI0 = "pk_productkeyupperi0";
            public static final String productKeyUpperJ = "pk_productkeyupperj";
            public static final String productKeyUpperX0 = "pk_productkeyupperx0";
            public static final String productKeyV = "pk_productkeyv";
            public static final String productKeyX = "pk_productkeyx";
            public static final String productKeyY = "pk_productkeyy";
            public static final String productKeyZ = "pk_productkeyz";
        }

        /**
         * Shows a count as it is up to 9999 and in units of ten thousand ("1.2万") above; an empty
         * or unreadable value shows as "0".
         */
        public static String formatCount(String count) {
            // TextUtils.isEmpty catches null and the empty string. A blank string such as two
            // spaces passes here, becomes empty after trim, and is then rejected by the BigDecimal
            // constructor.
            if (TextUtils.isEmpty(count)) {
                return "0";
            }
            try {
                // BigDecimal keeps decimals exact and also accepts exponent forms such as 1.5E+4.
                // Anything that is not a number throws NumberFormatException, which is caught
                // below.
                BigDecimal value = new BigDecimal(count.trim());
                // Values below 10000, including negatives, are shown in full.
                if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                    // stripTrailingZeros drops trailing zeros, and toPlainString avoids exponent
                    // notation. So "120.50" becomes "120.5", and "100" stays "100" rather than
                    // 1E+2.
                    return value.stripTrailingZeros().toPlainString();
                }
                // Divides to one decimal place and truncates toward zero. For example, 12345
                // becomes 1.2345, cut to 1.2 and shown as 1.2万; 10000 becomes 1.0, stripped to 1
                // and shown as 1万; 99999 becomes 9.9 and is never rounded up to 10.
                return value.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
            } catch (NumberFormatException e) {
                // Reached for any string BigDecimal cannot parse, such as "12a", so a malformed
                // count displays the same as an empty one.
                return "0";
            }
        }

        /**
         * Only forwards, so it gives the same result as formatCount for every input.
         */
        public static String formatCollectCount(String count) {
            return formatCount(count);
        }

        /**
         * True for a local path whose file is gone; web addresses and empty paths are not files.
         */
        public static boolean isFileNoExists(String path) {
            // The prefix check is case-sensitive and covers only http and https. Any other
            // non-empty string goes on to the File check below.
            if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
                return false;
            }
            // File.exists is also true for a directory, so a path naming an existing directory
            // counts as present and gives false.
            return !new File(path).exists();
        }

        /**
         * True when the version name {@code latest} is higher than {@code current}, comparing the
         * dot-separated numbers one by one ("5.10.0" is higher than "5.9.3").
         */
        public static boolean compareVersions(String current, String latest) {
            // String.split takes a regex, so the dot is escaped. split also drops trailing empty
            // parts, so "5.1." compares like "5.1". A null argument throws NullPointerException
            // here.
            String[] a = current.split("\\.");
            String[] b = latest.split("\\.");
            // Runs to the length of the longer array and treats a missing part as 0. So "5.1"
            // against "5.1.0" finds no difference and returns false.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                // Each side is parsed separately by parseVersionPart, so "5.1a" and "5.1" compare
                // as equal.
                int x = i < a.length ? parseVersionPart(a[i]) : 0;
                int y = i < b.length ? parseVersionPart(b[i]) : 0;
                // The first differing part decides the result. For "5.9.3" against "5.10.0", the
                // parts 9 and 10 differ at index 1 and 10 > 9 gives true; later parts are never
                // read.
                if (x != y) {
                    return y > x;
                }
            }
            // Equal versions give false, so true means that latest is strictly higher.
            return false;
        }

        /**
         * Forwards with the same argument order, current first and latest second.
         */
        public static boolean isNewerVersion(String current, String latest) {
            return compareVersions(current, latest);
        }

        /**
         * Keeps the leading digits of a part and drops everything from the first non-digit on. So
         * "3-beta" gives 3, and "rc1" gives 0 because no digit leads.
         */
        private static int parseVersionPart(String part) {
            String digits = part.replaceAll("[^0-9].*$", "");
            // An empty result counts as 0 without reaching Integer.parseInt, which would throw on
            // an empty string.
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    /**
     * The private constructor stops instances from being created. Every member is static and is
     * reached through the class names.
     */
    private Const() {
    }
}
