/*
 * Collects resource ids into one holder of nested constant classes, so library code such as the
 * view bindings refers to Resources2.layout or Resources2.id instead of naming R directly. Six
 * groups (color, dimen, drawable, id, layout, string) copy their values from fields of R, while
 * anim, attr, style, styleable and xml hold literal ints. The outer class and every nested class
 * have private constructors, so none can be created from outside and callers only read the static
 * fields.
 */
package cn.belreren.base;

import cn.aldevia.vatti.R;

/**
 * All resource file ids are saved systematically and are used when resources need to be introduced anywhere in the library
 */
public final class Resources2 {


    /**
     * Private so the holder cannot be created; it exists only for its nested static fields.
     */
    private Resources2() {
    }

    /**
     * Animation ids written as fixed numbers instead of reads of R, so these values stay the same
     * whatever R holds.
     */
    public static final class anim {
        public static final int dialog_enter_anim = 2130772014;
        public static final int dialog_exit_anim = 2130772015;

        private anim() {
        }
    }

    /**
     * Attribute ids; degree holds the same literal that styleable.LeanTextView lists as its only
     * entry, so the two must change together.
     */
    public static final class attr {
        public static final int degree = 2130969265;

        private attr() {
        }
    }

    /**
     * Colour ids copied from R.color under identical names; a colour removed or renamed in R makes
     * this class fail to compile until the matching line here is changed.
     */
    public static final class color {
        public static final int act_bg = R.color.act_bg;
        public static final int black_10 = R.color.black_10;
        public static final int black_40 = R.color.black_40;
        public static final int black_60 = R.color.black_60;
        public static final int black_70 = R.color.black_70;
        public static final int black_90 = R.color.black_90;
        public static final int colorAppTheme = R.color.colorAppTheme;
        public static final int colorLoading = R.color.colorLoading;
        public static final int color_18D0B4 = R.color.color_18D0B4;
        public static final int color_2cbe9e = R.color.color_2cbe9e;
        public static final int color_8C8C8C = R.color.color_8C8C8C;
        public static final int color_BFBFBF = R.color.color_BFBFBF;
        public static final int color_DC9D5D = R.color.color_DC9D5D;
        public static final int color_EDEDED = R.color.color_EDEDED;
        public static final int color_F5F5F5 = R.color.color_F5F5F5;
        public static final int color_FAFAFA = R.color.color_FAFAFA;
        public static final int green_00DDBC = R.color.green_00DDBC;
        public static final int green_18D0B4 = R.color.green_18D0B4;
        public static final int green_D9FDF8 = R.color.green_D9FDF8;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;

        private color() {
        }
    }

    /**
     * Dimension ids copied from R.dimen with the same dp_ and sp_ names; entries are ordered as
     * text, not by number, so dp_100 sits between dp_10 and dp_11.
     */
    public static final class dimen {
        public static final int dp_10 = R.dimen.dp_10;
        public static final int dp_100 = R.dimen.dp_100;
        public static final int dp_11 = R.dimen.dp_11;
        public static final int dp_13 = R.dimen.dp_13;
        public static final int dp_14 = R.dimen.dp_14;
        public static final int dp_15 = R.dimen.dp_15;
        public static final int dp_155 = R.dimen.dp_155;
        public static final int dp_16 = R.dimen.dp_16;
        public static final int dp_200 = R.dimen.dp_200;
        public static final int dp_22 = R.dimen.dp_22;
        public static final int dp_240 = R.dimen.dp_240;
        public static final int dp_29 = R.dimen.dp_29;
        public static final int dp_3 = R.dimen.dp_3;
        public static final int dp_31 = R.dimen.dp_31;
        public static final int dp_32 = R.dimen.dp_32;
        public static final int dp_369 = R.dimen.dp_369;
        public static final int dp_38 = R.dimen.dp_38;
        public static final int dp_4 = R.dimen.dp_4;
        public static final int dp_400 = R.dimen.dp_400;
        public static final int dp_44 = R.dimen.dp_44;
        public static final int dp_440 = R.dimen.dp_440;
        public static final int dp_46 = R.dimen.dp_46;
        public static final int dp_47 = R.dimen.dp_47;
        public static final int dp_52 = R.dimen.dp_52;
        public static final int dp_54 = R.dimen.dp_54;
        public static final int dp_56 = R.dimen.dp_56;
        public static final int dp_58 = R.dimen.dp_58;
        public static final int dp_6 = R.dimen.dp_6;
        public static final int dp_60 = R.dimen.dp_60;
        public static final int dp_62 = R.dimen.dp_62;
        public static final int dp_63 = R.dimen.dp_63;
        public static final int dp_66 = R.dimen.dp_66;
        public static final int dp_69 = R.dimen.dp_69;
        public static final int dp_70 = R.dimen.dp_70;
        public static final int dp_72 = R.dimen.dp_72;
        public static final int dp_77 = R.dimen.dp_77;
        public static final int dp_80 = R.dimen.dp_80;
        public static final int dp_82 = R.dimen.dp_82;
        public static final int dp_9 = R.dimen.dp_9;
        public static final int dp_94 = R.dimen.dp_94;
        public static final int dp_96 = R.dimen.dp_96;
        public static final int sp_10 = R.dimen.sp_10;
        public static final int sp_12 = R.dimen.sp_12;
        public static final int sp_14 = R.dimen.sp_14;
        public static final int sp_16 = R.dimen.sp_16;

        private dimen() {
        }
    }

    /**
     * Drawable ids read from R.drawable under the same names.
     */
    public static final class drawable {
        public static final int bg_toast = R.drawable.bg_toast;
        public static final int ic_placeholder=  R.drawable.ic_placeholder;
        public static final int ic_warning = R.drawable.ic_warning;
        public static final int img_tx_nor = R.drawable.img_tx_nor;

        private drawable() {
        }
    }

    /**
     * View ids the binding classes look up: iv_bad_network and tv_tip for LayoutBlankBinding,
     * iv_toast_image and toast_text for LayoutToastViewBinding, and toast_text again for
     * LayoutToastViewTextBinding.
     */
    public static final class id {
        public static final int iv_bad_network = R.id.iv_bad_network;
        public static final int iv_toast_image = R.id.iv_toast_image;
        public static final int toast_text = R.id.toast_text;
        public static final int tv_tip = R.id.tv_tip;

        private id() {
        }
    }

    /**
     * Layout ids; layout_blank, layout_toast_view and layout_toast_view_text are the ones the
     * three binding classes inflate.
     */
    public static final class layout {
        public static final int layout_blank = R.layout.layout_blank;
        public static final int layout_loading = R.layout.layout_loading;
        public static final int layout_toast_view = R.layout.layout_toast_view;
        public static final int layout_toast_view_text = R.layout.layout_toast_view_text;

        private layout() {
        }
    }

    public static final class string {
        /**
         * The only entry whose name differs from its source: app_name reads R.string.app_name_2,
         * so code asking for Resources2.string.app_name gets that string.
         */
        public static final int app_name = R.string.app_name_2;
        public static final int dialog_cancel = R.string.dialog_cancel;
        public static final int dialog_select_hint = R.string.dialog_select_hint;
        public static final int network_busyness = R.string.network_busyness;
        public static final int network_connect_time_out = R.string.network_connect_time_out;
        public static final int network_exception = R.string.network_exception;
        public static final int network_gson_exception = R.string.network_gson_exception;
        public static final int not_data = R.string.not_data;

        private string() {
        }
    }

    /**
     * Style ids held as literal numbers, like anim, rather than reads of R.
     */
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
     * LeanTextView_degree is an index into the LeanTextView array: index 0 picks its single
     * element, which equals attr.degree, so the index, the array and attr.degree have to stay in
     * step.
     */
    public static final class styleable {
        public static final int LeanTextView_degree = 0;
        public static final int[] LeanTextView = new int[]{2130969265};

        private styleable() {
        }
    }

    /**
     * Id of the XML resource named file_provider_paths, also kept as a literal.
     */
    public static final class xml {
        public static final int file_provider_paths = 2132148226;

        private xml() {
        }
    }
}
