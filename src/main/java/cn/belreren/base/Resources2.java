package cn.belreren.base;

/**
 * All resource file ids are saved systematically and are used when resources need to be introduced anywhere in the library
 */
public final class Resources2 {


    /**
     * Holds only constants, so it is never instantiated.
     */
    private Resources2() {
    }

    /**
     * Each nested class mirrors one resource type, and its constants must equal the ids the app
     * build assigns. If resources are added or removed there, these fixed values no longer match
     * and lookups return the wrong resource or fail.
     */
    public static final class anim {
        public static final int dialog_enter_anim = 2130772014;
        public static final int dialog_exit_anim = 2130772015;

        private anim() {
        }
    }

    /**
     * The attribute id here must equal the entry inside styleable.LeanTextView below.
     */
    public static final class attr {
        public static final int degree = 2130969265;

        private attr() {
        }
    }

    /**
     * Names such as black_40 and color_18D0B4 are resource names only; the actual colour values
     * live in the resource files.
     */
    public static final class color {
        public static final int act_bg = 2131099702;
        public static final int black_10 = 2131099712;
        public static final int black_40 = 2131099714;
        public static final int black_60 = 2131099716;
        public static final int black_70 = 2131099717;
        public static final int black_90 = 2131099718;
        public static final int colorAppTheme = 2131099819;
        public static final int colorLoading = 2131099880;
        public static final int color_18D0B4 = 2131099904;
        public static final int color_2cbe9e = 2131099908;
        public static final int color_8C8C8C = 2131099914;
        public static final int color_BFBFBF = 2131099919;
        public static final int color_DC9D5D = 2131099921;
        public static final int color_EDEDED = 2131099924;
        public static final int color_F5F5F5 = 2131099928;
        public static final int color_FAFAFA = 2131099929;
        public static final int green_00DDBC = 2131100027;
        public static final int green_18D0B4 = 2131100029;
        public static final int green_D9FDF8 = 2131100030;
        public static final int transparent = 2131100827;
        public static final int white = 2131100869;

        private color() {
        }
    }

    /**
     * The number in each name is just part of the resource name. The dimension actually returned
     * comes from the resource files, and dp_52 follows dp_47 with one id skipped.
     */
    public static final class dimen {
        public static final int dp_10 = 2131165399;
        public static final int dp_100 = 2131165400;
        public static final int dp_11 = 2131165401;
        public static final int dp_13 = 2131165402;
        public static final int dp_14 = 2131165403;
        public static final int dp_15 = 2131165404;
        public static final int dp_155 = 2131165405;
        public static final int dp_16 = 2131165406;
        public static final int dp_200 = 2131165407;
        public static final int dp_22 = 2131165408;
        public static final int dp_240 = 2131165409;
        public static final int dp_29 = 2131165410;
        public static final int dp_3 = 2131165411;
        public static final int dp_31 = 2131165412;
        public static final int dp_32 = 2131165413;
        public static final int dp_369 = 2131165414;
        public static final int dp_38 = 2131165415;
        public static final int dp_4 = 2131165416;
        public static final int dp_400 = 2131165417;
        public static final int dp_44 = 2131165418;
        public static final int dp_440 = 2131165419;
        public static final int dp_46 = 2131165420;
        public static final int dp_47 = 2131165421;
        public static final int dp_52 = 2131165423;
        public static final int dp_54 = 2131165424;
        public static final int dp_56 = 2131165425;
        public static final int dp_58 = 2131165426;
        public static final int dp_6 = 2131165427;
        public static final int dp_60 = 2131165428;
        public static final int dp_62 = 2131165429;
        public static final int dp_63 = 2131165430;
        public static final int dp_66 = 2131165431;
        public static final int dp_69 = 2131165432;
        public static final int dp_70 = 2131165433;
        public static final int dp_72 = 2131165434;
        public static final int dp_77 = 2131165435;
        public static final int dp_80 = 2131165436;
        public static final int dp_82 = 2131165437;
        public static final int dp_9 = 2131165438;
        public static final int dp_94 = 2131165439;
        public static final int dp_96 = 2131165440;
        public static final int sp_10 = 2131166202;
        public static final int sp_12 = 2131166203;
        public static final int sp_14 = 2131166204;
        public static final int sp_16 = 2131166205;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_toast = 2131230900;
        public static final int ic_placeholder=  2131231473;
        public static final int ic_warning = 2131231543;
        public static final int img_tx_nor = 2131231779;

        private drawable() {
        }
    }

    /**
     * View ids looked up by the binding classes. A layout lacking one makes bind throw.
     */
    public static final class id {
        public static final int iv_bad_network = 2131362708;
        public static final int iv_toast_image = 2131362953;
        public static final int toast_text = 2131363994;
        public static final int tv_tip = 2131364661;

        private id() {
        }
    }

    /**
     * Layouts inflated by the matching binding classes, for example layout_blank by
     * LayoutBlankBinding.
     */
    public static final class layout {
        public static final int layout_blank = 2131558938;
        public static final int layout_loading = 2131558954;
        public static final int layout_toast_view = 2131558969;
        public static final int layout_toast_view_text = 2131558970;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951781;
        public static final int dialog_cancel = 2131952236;
        public static final int dialog_select_hint = 2131952252;
        public static final int network_busyness = 2131952696;
        public static final int network_connect_time_out = 2131952698;
        public static final int network_exception = 2131952702;
        public static final int network_gson_exception = 2131952703;
        public static final int not_data = 2131952719;

        private string() {
        }
    }

    public static final class style {
        public static final int CircularProgress = 2132017466;
        public static final int Dialog_FullScreen = 2132017474;
        public static final int base_dialog = 2132018438;
        public static final int dialog_default_animation = 2132018440;
        public static final int siv_rounded_r_16dp_style = 2132018453;

        private style() {
        }
    }

    /**
     * LeanTextView_degree is an index into the LeanTextView array, not a resource id. Index 0
     * holds the attr.degree id, so the array order must match the index.
     */
    public static final class styleable {
        public static final int LeanTextView_degree = 0;
        public static final int[] LeanTextView = new int[]{2130969265};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_provider_paths = 2132148226;

        private xml() {
        }
    }
}
