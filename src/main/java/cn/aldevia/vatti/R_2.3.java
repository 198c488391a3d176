package cn.aldevia.vatti;

/**
 * Holds a subset of the view ids, each copied with the value it has in the app's generated
 * resource table. A layout lookup such as findViewById only matches if the constant here equals
 * the id the resource compiler assigned. If these values are not updated when the layouts change,
 * lookups return null or reach the wrong view.
 */
public final class R_2 {

    /**
     * Every value shares the prefix 0x7f0a. In the Android resource id layout, 0x7f is the
     * application package byte and 0x0a is the type byte, so all entries belong to one resource
     * type. The low 16 bits are the entry index within that type. Changing only the low bits keeps
     * a value in this type. Changing the prefix points it at a different type or package.
     */
    public static final class id {
        /*** xml中的标识符 **/
        public static final int cl_reset_nfc_data = 0x7f0a017f;
        /**
         * Entries are listed in name order, and their values rise by one per name, so this table
         * follows the sorted order of the resource table. A new constant placed among these names
         * must take the value that the table gives it. Choosing the next free number by hand would
         * collide with an entry that is not listed here.
         */
        public static final int cl_ro = 0x7f0a0180;
        public static final int cl_root = 0x7f0a0181;
        public static final int cl_scene = 0x7f0a0182;
        public static final int cl_search = 0x7f0a0183;
        public static final int cl_search_ble = 0x7f0a0184;
        public static final int cl_search_data = 0x7f0a0185;
        public static final int cl_search_deivce = 0x7f0a0186;
        public static final int cl_search_history_data = 0x7f0a0187;
        public static final int cl_search_no_data = 0x7f0a0188;
        public static final int cl_search_view = 0x7f0a0189;
        public static final int cl_seek_bar_view = 0x7f0a018a;
        public static final int cl_start = 0x7f0a018b;
        public static final int cl_start_name = 0x7f0a018c;
        public static final int cl_start_top = 0x7f0a018d;
        public static final int cl_step = 0x7f0a018e;
        public static final int cl_system = 0x7f0a018f;
        public static final int cl_temp = 0x7f0a0190;
        public static final int cl_tip = 0x7f0a0191;
        public static final int cl_title = 0x7f0a0192;
        public static final int cl_title_bottom = 0x7f0a0193;
        public static final int cl_titlebar = 0x7f0a0194;
        public static final int cl_tool = 0x7f0a0195;
        public static final int cl_top = 0x7f0a0196;
        public static final int cl_tv_condition = 0x7f0a0197;
        public static final int cl_tv_response = 0x7f0a0198;
        public static final int cl_tv_show_normal = 0x7f0a0199;
        public static final int cl_tv_show_normal_off = 0x7f0a019a;
        public static final int cl_tv_show_preheat = 0x7f0a019b;
        public static final int cl_vpc = 0x7f0a019c;
        public static final int cl_warning = 0x7f0a019d;
        public static final int cl_warning_off = 0x7f0a019e;
        public static final int cl_water_tank = 0x7f0a019f;
        public static final int cl_wifi = 0x7f0a01a0;
        public static final int cl_working = 0x7f0a01a1;
        public static final int cl_working_finish = 0x7f0a01a2;
        public static final int cl_write = 0x7f0a01a3;
        public static final int cl_write_result = 0x7f0a01a4;
        /**
         * The values jump from 0x7f0a01a4 to 0x7f0a01a7. The two indices in between belong to ids
         * not declared in this class. Do not reuse them for new constants, since a lookup would
         * then reach whichever view the table holds at that index.
         */
        public static final int click_view = 0x7f0a01a7;
        public static final int click_view2 = 0x7f0a01a8;

        /**
         * Gap from 0x7f0a01a8 to 0x7f0a01b4. The skipped indices are ids not listed in this class,
         * so the numbering must stay as it is. Filling the gap by hand would shadow those entries.
         */
        public static final int connectBox = 0x7f0a01b4;
        /**
         * The numeric suffixes here skip 3 and 5, yet the values run without gaps from 0x7f0a01b6
         * to 0x7f0a01bc. A suffix is only part of the name and says nothing about the index. Match
         * a constant to its layout by the full name.
         */
        public static final int constraintLayout = 0x7f0a01b6;
        public static final int constraintLayout2 = 0x7f0a01b7;
        public static final int constraintLayout4 = 0x7f0a01b8;
        public static final int constraintLayout6 = 0x7f0a01b9;
        public static final int constraintLayout7 = 0x7f0a01ba;
        public static final int constraintLayout8 = 0x7f0a01bb;
        public static final int constraintLayout9 = 0x7f0a01bc;

        /**
         * Gap from 0x7f0a01bc to 0x7f0a01c0, and after this entry another jump to 0x7f0a01ca. The
         * intervening indices are held by ids that this class does not declare.
         */
        public static final int content = 0x7f0a01c0;
        public static final int count = 0x7f0a01ca;

        /**
         * Gap from 0x7f0a01ca to 0x7f0a01ce.
         */
        public static final int cp_bmi = 0x7f0a01ce;

        /**
         * Gap from 0x7f0a01ce to 0x7f0a01db. The cv_ block that follows is then contiguous from
         * 0x7f0a01e0 to 0x7f0a022d, so any constant added inside it must keep the one-step
         * sequence.
         */
        public static final int current = 0x7f0a01db;
        public static final int cv_ai_heat = 0x7f0a01e0;
        public static final int cv_ai_study = 0x7f0a01e1;
        public static final int cv_air = 0x7f0a01e2;
        public static final int cv_air_now = 0x7f0a01e3;
        public static final int cv_auto_air = 0x7f0a01e4;
        public static final int cv_bacteriostat = 0x7f0a01e5;
        public static final int cv_bathtub = 0x7f0a01e6;
        public static final int cv_bottom = 0x7f0a01e7;
        public static final int cv_capacity_increase = 0x7f0a01e8;
        public static final int cv_change_l = 0x7f0a01e9;
        public static final int cv_clean = 0x7f0a01ea;
        public static final int cv_clean_device = 0x7f0a01eb;
        public static final int cv_clean_program = 0x7f0a01ec;
        public static final int cv_collection = 0x7f0a01ed;
        public static final int cv_constant_wisdom = 0x7f0a01ee;
        public static final int cv_cook_assist = 0x7f0a01ef;
        public static final int cv_cook_helper = 0x7f0a01f0;
        public static final int cv_cook_mode = 0x7f0a01f1;
        public static final int cv_cook_mode_config = 0x7f0a01f2;
        public static final int cv_cost = 0x7f0a01f3;
        public static final int cv_custom_recipe = 0x7f0a01f4;
        public static final int cv_cut_power = 0x7f0a01f5;
        public static final int cv_cut_power_and_gas = 0x7f0a01f6;
        public static final int cv_delay_cook = 0x7f0a01f7;
        public static final int cv_dry_status_hint = 0x7f0a01f8;
        public static final int cv_duration = 0x7f0a01f9;
        public static final int cv_eco = 0x7f0a01fa;
        public static final int cv_eco_v2 = 0x7f0a01fb;
        public static final int cv_elder_mode = 0x7f0a01fc;
        public static final int cv_energy_save_out = 0x7f0a01fd;
        public static final int cv_energy_save_sleep = 0x7f0a01fe;
        public static final int cv_fall_water_shower = 0x7f0a01ff;
        public static final int cv_finish_count_down = 0x7f0a0200;
        public static final int cv_finish_disinfect = 0x7f0a0201;
        public static final int cv_finish_purify = 0x7f0a0202;
        public static final int cv_high_temp_kill = 0x7f0a0203;
        public static final int cv_hood = 0x7f0a0204;
        public static final int cv_hood_error = 0x7f0a0205;
        public static final int cv_hood_hint = 0x7f0a0206;
        public static final int cv_keep_warm = 0x7f0a0207;
        public static final int cv_light = 0x7f0a0208;
        public static final int cv_light_rgb = 0x7f0a0209;
        public static final int cv_linkage = 0x7f0a020a;
        public static final int cv_lock = 0x7f0a020b;
        public static final int cv_new_air = 0x7f0a020c;
        public static final int cv_no_cold_water = 0x7f0a020d;
        public static final int cv_order = 0x7f0a020e;
        public static final int cv_order_bath = 0x7f0a020f;
        public static final int cv_point_move = 0x7f0a0210;
        public static final int cv_power = 0x7f0a0211;
        public static final int cv_power_on = 0x7f0a0212;
        public static final int cv_program = 0x7f0a0213;
        public static final int cv_scenes_test = 0x7f0a0214;
        public static final int cv_seek_bar = 0x7f0a0215;
        public static final int cv_select_mode = 0x7f0a0216;
        public static final int cv_select_mode_disinfect = 0x7f0a0217;
        public static final int cv_set_nfc = 0x7f0a0218;
        public static final int cv_small_v_cook_help = 0x7f0a0219;
        public static final int cv_smart_recipe = 0x7f0a021a;
        public static final int cv_start = 0x7f0a021b;
        public static final int cv_start_disinfect = 0x7f0a021c;
        public static final int cv_strontium_rich_water = 0x7f0a021d;
        public static final int cv_switch = 0x7f0a021e;
        public static final int cv_switch2 = 0x7f0a021f;
        public static final int cv_temp_mode = 0x7f0a0220;
        public static final int cv_temp_mode_v2 = 0x7f0a0221;
        public static final int cv_thermostatic = 0x7f0a0222;
        public static final int cv_time = 0x7f0a0223;
        public static final int cv_tipsHead = 0x7f0a0224;
        public static final int cv_top = 0x7f0a0225;
        public static final int cv_uv_kill = 0x7f0a0226;
        public static final int cv_ventilation = 0x7f0a0227;
        public static final int cv_video_ready = 0x7f0a0228;
        public static final int cv_warm_now = 0x7f0a0229;
        public static final int cv_wash = 0x7f0a022a;
        public static final int cv_water = 0x7f0a022b;
        public static final int cv_water_add = 0x7f0a022c;
        public static final int cv_water_sub = 0x7f0a022d;

        /**
         * Gap from 0x7f0a022d to 0x7f0a0233.
         */
        public static final int day = 0x7f0a0233;

        /**
         * Gap from 0x7f0a0233 to 0x7f0a0252. The divider entries that follow run without gaps from
         * 0x7f0a0255.
         */
        public static final int dishWasherView = 0x7f0a0252;
        public static final int divider1 = 0x7f0a0255;
        public static final int divider2 = 0x7f0a0256;
        public static final int divider_f = 0x7f0a0257;
        public static final int divider_invite = 0x7f0a0258;
        public static final int divider_suggestion = 0x7f0a0259;
        public static final int divider_type = 0x7f0a025a;

        /**
         * Gap from 0x7f0a025a to 0x7f0a0267.
         */
        public static final int duration_image_tip = 0x7f0a0267;
        public static final int duration_progressbar = 0x7f0a0268;

        /**
         * Values from here to edit_wifiName skip single indices (0x7f0a0270, 0x7f0a0273,
         * 0x7f0a0275). Each skipped index belongs to an id that is not declared here.
         */
        public static final int edit_deviceName = 0x7f0a026e;
        public static final int edit_homeName = 0x7f0a026f;

        public static final int edit_password = 0x7f0a0271;
        public static final int edit_phone = 0x7f0a0272;

        public static final int edit_search = 0x7f0a0274;

        public static final int edit_wifiName = 0x7f0a0276;
        /**
         * Gap from 0x7f0a0276 to 0x7f0a027d, then a jump to 0x7f0a0282 for english.
         */
        public static final int end = 0x7f0a027d;

        public static final int english = 0x7f0a0282;

        /**
         * The et_ block runs without gaps from 0x7f0a0286 to 0x7f0a029f. The et_d* names with
         * suffixes 1a to 3a take consecutive values in name order, not grouped by number.
         */
        public static final int et_cookbook_name = 0x7f0a0286;
        public static final int et_dAngle1a = 0x7f0a0287;
        public static final int et_dAngle2a = 0x7f0a0288;
        public static final int et_dAngle3a = 0x7f0a0289;
        public static final int et_dParm1a = 0x7f0a028a;
        public static final int et_dParm2a = 0x7f0a028b;
        public static final int et_dParm3a = 0x7f0a028c;
        public static final int et_dTime1a = 0x7f0a028d;
        public static final int et_dTime2a = 0x7f0a028e;
        public static final int et_dTime3a = 0x7f0a028f;
        public static final int et_device_name = 0x7f0a0290;
        public static final int et_input = 0x7f0a0291;
        public static final int et_mac = 0x7f0a0292;
        public static final int et_mobile = 0x7f0a0293;
        public static final int et_name = 0x7f0a0294;
        public static final int et_password = 0x7f0a0295;
        public static final int et_phone = 0x7f0a0296;
        public static final int et_price = 0x7f0a0297;
        public static final int et_product = 0x7f0a0298;
        public static final int et_remark = 0x7f0a0299;
        public static final int et_rrpc = 0x7f0a029a;
        public static final int et_search = 0x7f0a029b;
        public static final int et_sn = 0x7f0a029c;
        public static final int et_suggestion = 0x7f0a029d;
        public static final int et_url = 0x7f0a029e;
        public static final int et_verify = 0x7f0a029f;
        /**
         * Gap from 0x7f0a029f to 0x7f0a02e2. From here to iv_run the values still rise with the
         * names, but with irregular gaps, so a new constant's value cannot be derived from its
         * neighbours alone.
         */
        public static final int finder_shadow = 0x7f0a02e2;
        public static final int fireplace_view = 0x7f0a02e4;
        public static final int flush_btn = 0x7f0a02fc;
        public static final int fm_center_progress_container = 0x7f0a02fd;
        public static final int fm_image_show_origin_container = 0x7f0a02fe;
        public static final int food_view = 0x7f0a0302;
        public static final int fragmen_fragment = 0x7f0a0306;
        public static final int fragment_container = 0x7f0a0307;
        public static final int fullscreen = 0x7f0a030b;
        public static final int fullscreen_video_container = 0x7f0a030d;
        public static final int furnace_view = 0x7f0a030e;
        public static final int fv_name = 0x7f0a030f;
        public static final int gl1 = 0x7f0a0314;
        public static final int group_history = 0x7f0a031b;
        public static final int group_hot = 0x7f0a031c;
        public static final int group_settings = 0x7f0a031d;
        public static final int guide_line = 0x7f0a0320;
        public static final int guideline1 = 0x7f0a0321;
        public static final int guideline2 = 0x7f0a0322;
        public static final int hIndicator = 0x7f0a0323;
        public static final int hoodView = 0x7f0a032c;
        public static final int hour = 0x7f0a032f;
        public static final int icon_right = 0x7f0a0339;
        /**
         * imageView11 has a lower value than imageView2 because the names are compared as text,
         * not as numbers. "1" sorts before "2", so imageView11 takes 0x7f0a0340 and imageView2
         * takes 0x7f0a0341.
         */
        public static final int imageView = 0x7f0a033f;
        public static final int imageView11 = 0x7f0a0340;
        public static final int imageView2 = 0x7f0a0341;
        public static final int imageView2_off = 0x7f0a0342;
        public static final int imageView4 = 0x7f0a0343;
        public static final int imageView6 = 0x7f0a0344;
        public static final int imgCloseButton = 0x7f0a034c;
        public static final int img_download = 0x7f0a034e;

        public static final int indicator = 0x7f0a0355;
        public static final int input_bar = 0x7f0a0359;

        public static final int integrated_view = 0x7f0a035a;

        /**
         * Capitalised names such as ivClose and ivTorch sort before iv_ because uppercase letters
         * come before the underscore in character order. As a result, these two come ahead of
         * iv_1.
         */
        public static final int iv1 = 0x7f0a0361;
        public static final int iv2 = 0x7f0a0362;
        public static final int ivClose = 0x7f0a0363;
        public static final int ivTorch = 0x7f0a036a;

        /**
         * The iv_ block starts at 0x7f0a036b and mostly steps by one. The skipped indices at
         * 0x7f0a0394, 0x7f0a03a1 and 0x7f0a03f1 belong to ids that are not listed here.
         */
        public static final int iv_1 = 0x7f0a036b;
        public static final int iv_2 = 0x7f0a036c;
        public static final int iv_90circle = 0x7f0a036d;
        public static final int iv_add = 0x7f0a036e;
        public static final int iv_advertisement = 0x7f0a036f;
        public static final int iv_ai_heat = 0x7f0a0370;
        public static final int iv_ai_study = 0x7f0a0371;
        public static final int iv_air = 0x7f0a0372;
        public static final int iv_air_now = 0x7f0a0373;
        public static final int iv_arr = 0x7f0a0374;
        public static final int iv_arrow = 0x7f0a0375;
        public static final int iv_arrow_right = 0x7f0a0376;
        public static final int iv_arrow_right_air = 0x7f0a0377;
        public static final int iv_arrow_right_air_auto_value = 0x7f0a0378;
        public static final int iv_arrow_right_auto_air = 0x7f0a0379;
        public static final int iv_arrow_right_bath_mode = 0x7f0a037a;
        public static final int iv_arrow_right_bathtub_mode = 0x7f0a037b;
        public static final int iv_arrow_right_change_l = 0x7f0a037c;
        public static final int iv_arrow_right_clean = 0x7f0a037d;
        public static final int iv_arrow_right_collection = 0x7f0a037e;
        public static final int iv_arrow_right_cook_assist = 0x7f0a037f;
        public static final int iv_arrow_right_cook_helper = 0x7f0a0380;
        public static final int iv_arrow_right_cook_mode = 0x7f0a0381;
        public static final int iv_arrow_right_cook_mode_config = 0x7f0a0382;
        public static final int iv_arrow_right_custom_recipe = 0x7f0a0383;
        public static final int iv_arrow_right_delay_cook = 0x7f0a0384;
        public static final int iv_arrow_right_device_name = 0x7f0a0385;
        public static final int iv_arrow_right_high_temp_kill = 0x7f0a0386;
        public static final int iv_arrow_right_order = 0x7f0a0387;
        public static final int iv_arrow_right_order_bath = 0x7f0a0388;
        public static final int iv_arrow_right_small_v_cook_help = 0x7f0a0389;
        public static final int iv_arrow_right_smart_recipe = 0x7f0a038a;
        public static final int iv_arrow_right_temp_mode = 0x7f0a038b;
        public static final int iv_arrow_right_temp_mode_v2 = 0x7f0a038c;
        public static final int iv_arrow_right_thermostatic = 0x7f0a038d;
        public static final int iv_arrow_right_ventilation = 0x7f0a038e;
        public static final int iv_arrow_right_wash = 0x7f0a038f;
        public static final int iv_auto_air = 0x7f0a0390;
        public static final int iv_avatar = 0x7f0a0391;
        public static final int iv_back = 0x7f0a0392;
        public static final int iv_bacteriostat = 0x7f0a0393;
        public static final int iv_banner = 0x7f0a0395;
        public static final int iv_bath_mode = 0x7f0a0396;
        public static final int iv_bathtub_mode = 0x7f0a0397;
        public static final int iv_bg = 0x7f0a0398;
        public static final int iv_bg_2 = 0x7f0a0399;
        public static final int iv_bg_content3 = 0x7f0a039a;
        public static final int iv_ble_scan = 0x7f0a039b;
        public static final int iv_bottom_center = 0x7f0a039c;
        public static final int iv_bottom_disinfect = 0x7f0a039d;
        public static final int iv_bottom_left = 0x7f0a039e;
        public static final int iv_bottom_purify = 0x7f0a039f;
        public static final int iv_bottom_right = 0x7f0a03a0;
        public static final int iv_cancel = 0x7f0a03a2;
        public static final int iv_cancel_ordering = 0x7f0a03a3;
        public static final int iv_capacity_increase = 0x7f0a03a4;
        public static final int iv_change_2 = 0x7f0a03a5;
        public static final int iv_change_3 = 0x7f0a03a6;
        public static final int iv_change_l = 0x7f0a03a7;
        public static final int iv_check = 0x7f0a03a8;
        public static final int iv_check1 = 0x7f0a03a9;
        public static final int iv_check2 = 0x7f0a03aa;
        public static final int iv_checked = 0x7f0a03ab;
        public static final int iv_circle_orange = 0x7f0a03ac;
        public static final int iv_clean = 0x7f0a03ad;
        public static final int iv_clean_device = 0x7f0a03ae;
        public static final int iv_clean_program = 0x7f0a03af;
        public static final int iv_clear = 0x7f0a03b0;
        public static final int iv_clear_input = 0x7f0a03b1;
        public static final int iv_clear_phone = 0x7f0a03b2;
        public static final int iv_close = 0x7f0a03b3;
        public static final int iv_close_banner = 0x7f0a03b4;
        public static final int iv_close_fire_left = 0x7f0a03b5;
        public static final int iv_close_fire_right = 0x7f0a03b6;
        public static final int iv_close_search = 0x7f0a03b7;
        public static final int iv_close_warning = 0x7f0a03b8;
        public static final int iv_close_warning_off = 0x7f0a03b9;
        public static final int iv_collect = 0x7f0a03ba;
        public static final int iv_collection = 0x7f0a03bb;
        public static final int iv_comfortable_bath = 0x7f0a03bc;
        public static final int iv_constant_wisdom = 0x7f0a03bd;
        public static final int iv_content_3 = 0x7f0a03be;
        public static final int iv_cookPlay = 0x7f0a03bf;
        public static final int iv_cook_assist = 0x7f0a03c0;
        public static final int iv_cook_helper = 0x7f0a03c1;
        public static final int iv_cook_left = 0x7f0a03c2;
        public static final int iv_cook_mode = 0x7f0a03c3;
        public static final int iv_cook_mode_config = 0x7f0a03c4;
        public static final int iv_cook_right = 0x7f0a03c5;
        public static final int iv_cooking = 0x7f0a03c6;
        public static final int iv_cooking_dev = 0x7f0a03c7;
        public static final int iv_custom = 0x7f0a03c8;
        public static final int iv_custom_recipe = 0x7f0a03c9;
        public static final int iv_cut_power = 0x7f0a03ca;
        public static final int iv_cut_power_and_gas = 0x7f0a03cb;
        public static final int iv_del = 0x7f0a03cc;
        public static final int iv_delay_cook = 0x7f0a03cd;
        public static final int iv_delete = 0x7f0a03ce;
        public static final int iv_dev = 0x7f0a03cf;
        public static final int iv_device = 0x7f0a03d0;
        public static final int iv_device_connect_status = 0x7f0a03d1;
        public static final int iv_device_connect_to_wifi = 0x7f0a03d2;
        public static final int iv_device_filter = 0x7f0a03d3;
        public static final int iv_device_info_h5 = 0x7f0a03d4;
        public static final int iv_disinfect = 0x7f0a03d5;
        public static final int iv_down = 0x7f0a03d6;
        public static final int iv_drift1 = 0x7f0a03d7;
        public static final int iv_drift2 = 0x7f0a03d8;
        public static final int iv_drift_question = 0x7f0a03d9;
        public static final int iv_drop = 0x7f0a03da;
        public static final int iv_drying = 0x7f0a03db;
        public static final int iv_drying1 = 0x7f0a03dc;
        public static final int iv_drying_question = 0x7f0a03dd;
        public static final int iv_eco = 0x7f0a03de;
        public static final int iv_eco_signal = 0x7f0a03df;
        public static final int iv_eco_v2 = 0x7f0a03e0;
        public static final int iv_elder_mode = 0x7f0a03e1;
        public static final int iv_empty = 0x7f0a03e2;
        public static final int iv_end = 0x7f0a03e3;
        public static final int iv_end_arr = 0x7f0a03e4;
        public static final int iv_end_name = 0x7f0a03e5;
        public static final int iv_end_status = 0x7f0a03e6;
        public static final int iv_energy_save_out = 0x7f0a03e7;
        public static final int iv_energy_save_sleep = 0x7f0a03e8;
        public static final int iv_error = 0x7f0a03e9;
        public static final int iv_eye = 0x7f0a03ea;
        public static final int iv_fall_water_shower = 0x7f0a03eb;
        public static final int iv_family = 0x7f0a03ec;
        public static final int iv_filter = 0x7f0a03ed;
        public static final int iv_finish_2 = 0x7f0a03ee;
        public static final int iv_finish_3 = 0x7f0a03ef;
        public static final int iv_fire_signal = 0x7f0a03f0;
        public static final int iv_food = 0x7f0a03f2;
        public static final int iv_foresee1 = 0x7f0a03f3;
        public static final int iv_foresee_question = 0x7f0a03f4;
        public static final int iv_gas_dev = 0x7f0a03f5;
        public static final int iv_gif = 0x7f0a03f6;
        public static final int iv_guide = 0x7f0a03f7;
        public static final int iv_head = 0x7f0a03f8;
        public static final int iv_health = 0x7f0a03f9;
        public static final int iv_help = 0x7f0a03fa;
        public static final int iv_help_ware = 0x7f0a03fb;
        public static final int iv_helper = 0x7f0a03fc;
        public static final int iv_hide_help = 0x7f0a03fd;
        public static final int iv_high_temp_kill = 0x7f0a03fe;
        public static final int iv_hood_clean = 0x7f0a03ff;
        public static final int iv_hood_light = 0x7f0a0400;
        public static final int iv_hood_power = 0x7f0a0401;
        public static final int iv_hood_smart_wind = 0x7f0a0402;
        public static final int iv_hood_strong_wind = 0x7f0a0403;
        public static final int iv_hot = 0x7f0a0404;
        public static final int iv_hot_1 = 0x7f0a0405;
        public static final int iv_hot_2 = 0x7f0a0406;
        public static final int iv_hot_3 = 0x7f0a0407;
        public static final int iv_icon = 0x7f0a0408;
        public static final int iv_icon1 = 0x7f0a0409;
        public static final int iv_icon2 = 0x7f0a040a;
        public static final int iv_icon3 = 0x7f0a040b;
        public static final int iv_icon_cooker = 0x7f0a040c;
        public static final int iv_icon_disinfect = 0x7f0a040d;
        public static final int iv_icon_hood = 0x7f0a040e;
        public static final int iv_image = 0x7f0a040f;
        public static final int iv_img = 0x7f0a0410;
        public static final int iv_keep_warm = 0x7f0a0411;
        public static final int iv_left = 0x7f0a0412;
        public static final int iv_level = 0x7f0a0413;
        public static final int iv_light = 0x7f0a0414;
        public static final int iv_light2 = 0x7f0a0415;
        public static final int iv_light_rgb = 0x7f0a0416;
        public static final int iv_linkage = 0x7f0a0417;

        /**
         * 0x7f0a0418 is skipped between iv_linkage and iv_lock. It belongs to an unlisted id, so
         * iv_lock must keep 0x7f0a0419.
         */
        public static final int iv_lock = 0x7f0a0419;
        public static final int iv_lock_screen = 0x7f0a041a;
        public static final int iv_logo = 0x7f0a041b;
        public static final int iv_logo1 = 0x7f0a041c;
        public static final int iv_logo_2 = 0x7f0a041d;
        public static final int iv_logo_3 = 0x7f0a041e;
        public static final int iv_logo_center = 0x7f0a041f;
        public static final int iv_main1 = 0x7f0a0420;
        public static final int iv_main2 = 0x7f0a0421;
        public static final int iv_main_question = 0x7f0a0422;
        public static final int iv_menu = 0x7f0a0423;
        public static final int iv_mode0 = 0x7f0a0424;
        public static final int iv_mode1 = 0x7f0a0425;
        public static final int iv_mode2 = 0x7f0a0426;
        public static final int iv_mode3 = 0x7f0a0427;
        public static final int iv_mode4 = 0x7f0a0428;
        public static final int iv_mode_more = 0x7f0a0429;
        public static final int iv_more = 0x7f0a042a;
        public static final int iv_more_disinfect = 0x7f0a042b;
        public static final int iv_more_mode = 0x7f0a042c;
        public static final int iv_move = 0x7f0a042d;
        public static final int iv_new = 0x7f0a042e;
        public static final int iv_new_air1 = 0x7f0a042f;
        public static final int iv_new_air2 = 0x7f0a0430;
        public static final int iv_new_air3 = 0x7f0a0431;
        public static final int iv_new_air4 = 0x7f0a0432;
        public static final int iv_next = 0x7f0a0433;
        public static final int iv_nfc = 0x7f0a0434;
        public static final int iv_nfc_phone = 0x7f0a0435;
        public static final int iv_no_cold_water = 0x7f0a0436;
        public static final int iv_not_show = 0x7f0a0437;
        public static final int iv_nutrition_open = 0x7f0a0438;
        public static final int iv_open = 0x7f0a0439;
        public static final int iv_open_water = 0x7f0a043a;
        public static final int iv_order = 0x7f0a043b;
        public static final int iv_order_bath = 0x7f0a043c;
        public static final int iv_people_count = 0x7f0a043d;
        /**
         * 0x7f0a043e is skipped before iv_photo_album.
         */
        public static final int iv_photo_album = 0x7f0a043f;
        public static final int iv_photo_top = 0x7f0a0440;
        public static final int iv_pic = 0x7f0a0441;
        public static final int iv_pick_photo = 0x7f0a0442;
        /**
         * Three indices, 0x7f0a0443 to 0x7f0a0445, are skipped after iv_pick_photo. iv_point_move
         * must stay at 0x7f0a0446.
         */
        public static final int iv_point_move = 0x7f0a0446;
        public static final int iv_position = 0x7f0a0447;
        public static final int iv_pot_dev = 0x7f0a0448;
        /**
         * The name is kept exactly as written, because the constant must match the layout id
         * character for character. Renaming it here alone would break the match with the layout.
         */
        public static final int iv_powe_cookr = 0x7f0a0449;
        public static final int iv_power = 0x7f0a044a;
        public static final int iv_power_on = 0x7f0a044b;
        public static final int iv_pre_center = 0x7f0a044c;
        public static final int iv_pre_image = 0x7f0a044d;
        public static final int iv_pre_pic = 0x7f0a044e;
        public static final int iv_previous = 0x7f0a044f;
        public static final int iv_product = 0x7f0a0450;
        public static final int iv_qrcode = 0x7f0a0451;
        public static final int iv_question = 0x7f0a0452;
        /**
         * 0x7f0a0453 is skipped between iv_question and iv_reduce.
         */
        public static final int iv_reduce = 0x7f0a0454;
        public static final int iv_remark = 0x7f0a0455;
        /**
         * iv_reservationAdd and iv_reservation_add are separate ids with separate values. Code
         * that uses one will not find a view declared with the other.
         */
        public static final int iv_reservationAdd = 0x7f0a0456;
        public static final int iv_reservation_add = 0x7f0a0457;
        public static final int iv_resize = 0x7f0a0458;
        public static final int iv_result_bg = 0x7f0a0459;
        public static final int iv_right = 0x7f0a045a;
        public static final int iv_right1 = 0x7f0a045b;
        public static final int iv_right2 = 0x7f0a045c;
        public static final int iv_right3 = 0x7f0a045d;
        public static final int iv_run = 0x7f0a045e;
    }
}
