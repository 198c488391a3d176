package cn.aldevia.vatti;

/**
 * Each constant is a compile-time constant, so javac copies its value into every class that reads
 * it. Editing a number here does not reach code that has already been compiled; those callers keep
 * the old value until they are recompiled. These values have to match the resource table built
 * with the app. A number that matches no entry fails only when a view is looked up at runtime, and
 * the compiler does not catch it.
 */
public final class R_2 {
  /**
   * Holds view ids only. Code that needs a view by id, such as a findViewById call, passes one of
   * these ints. Two fields here must never share a value, or one lookup would return the wrong
   * view.
   */
  public static final class id {
    /**
     * The value follows the usual Android 0xPPTTEEEE layout: package byte, then type byte, then a
     * 16-bit entry index. For example, 2131363851 is 0x7F0A080B, which is package 0x7F, type 0x0A,
     * entry 0x080B (2059). Every field in this class shares the 0x7F0A prefix, so only the low 16
     * bits differ.
     */
    public static final int surfaceView = 2131363851;

    public static final int surface_container = 2131363852;

    public static final int sv = 2131363857;

    public static final int sv_ai_heat = 2131363858;

    public static final int sv_ai_study = 2131363859;

    public static final int sv_air_auto = 2131363860;

    public static final int sv_air_now = 2131363861;

    public static final int sv_bacteriostat = 2131363862;

    public static final int sv_capacity_increase = 2131363863;

    public static final int sv_clean = 2131363864;

    public static final int sv_clean_device = 2131363865;

    public static final int sv_comfortable_bath = 2131363866;

    public static final int sv_constant_wisdom = 2131363867;

    public static final int sv_content = 2131363868;

    public static final int sv_cut_power = 2131363869;

    public static final int sv_cut_power_and_gas = 2131363870;

    public static final int sv_eco = 2131363871;

    public static final int sv_eco_v2 = 2131363872;

    public static final int sv_elder_mode = 2131363873;

    public static final int sv_energy_save_out = 2131363874;

    public static final int sv_energy_save_sleep = 2131363875;

    public static final int sv_fall_water_shower = 2131363876;

    public static final int sv_keep_warm = 2131363877;

    public static final int sv_light = 2131363878;

    public static final int sv_light_hood = 2131363879;

    public static final int sv_light_rgb = 2131363880;

    public static final int sv_light_steam = 2131363881;

    public static final int sv_linkage = 2131363882;

    public static final int sv_lock = 2131363883;

    public static final int sv_lock_screen = 2131363884;

    public static final int sv_no_cold_water = 2131363885;

    public static final int sv_point_move = 2131363886;

    public static final int sv_scenes = 2131363887;

    public static final int sv_strontium_rich_water = 2131363888;

    public static final int sv_uv_kill = 2131363889;

    public static final int sv_warm_now = 2131363890;

    public static final int sv_water_tank = 2131363891;

    public static final int sw_auto = 2131363892;

    public static final int sw_disturb = 2131363893;

    public static final int sw_enable = 2131363894;

    public static final int sw_layout = 2131363895;

    public static final int sw_push = 2131363896;

    public static final int sw_refresh = 2131363897;

    public static final int sw_remind = 2131363898;

    public static final int sw_rn = 2131363899;

    /**
     * The numbers are not contiguous. sw_rn is 2131363899 and swipe is 2131363901, so 2131363900
     * is not used in this class. Filling such a gap by hand could collide with an id the resource
     * table assigns elsewhere.
     */
    public static final int swipe = 2131363901;

    public static final int swipe2 = 2131363902;

    public static final int swipeMenu = 2131363903;

    public static final int swipe_layout1 = 2131363905;

    public static final int swipe_layout2 = 2131363906;

    /**
     * Another gap: swipe_layout2 ends at 2131363906 and this starts at 2131363910. Do not expect
     * that adding one to a neighbouring field gives a valid id.
     */
    public static final int switch_ogg_wrap = 2131363910;

    public static final int switch_opus_wrap = 2131363911;

    /**
     * Field order is not value order. spv_waterLife (2131363808) and the srl_, start,
     * steamingMachineView and stoveView ids after it are lower than surfaceView at the top. Code
     * that scans these fields in declaration order must not treat them as sorted.
     */
    public static final int spv_waterLife = 2131363808;

    public static final int srl_classics_arrow = 2131363813;

    public static final int srl_classics_center = 2131363814;

    public static final int srl_classics_progress = 2131363815;

    public static final int srl_classics_title = 2131363816;

    public static final int srl_classics_update = 2131363817;

    public static final int srl_main = 2131363818;

    public static final int srl_recipe = 2131363819;

    public static final int srv_cookbook_mode = 2131363821;

    /**
     * The name start is a plain field name, so it cannot clash with any framework member in this
     * nested class. Each name must still be unique inside id, because Java forbids two fields with
     * the same name in one class.
     */
    public static final int start = 2131363824;

    public static final int steamingMachineView = 2131363838;

    public static final int steamingMachineView_off = 2131363839;

    public static final int stoveView = 2131363841;

    public static final int str1 = 2131363842;

    public static final int subtitle_top = 2131363846;

    /**
     * From here the values rise again. text (2131363929) comes after switch_opus_wrap
     * (2131363911), and the numbers in between are not used in this class.
     */
    public static final int text = 2131363929;

    public static final int textView13 = 2131363937;

    public static final int textView16 = 2131363938;

    public static final int textView17 = 2131363939;

    public static final int textView18 = 2131363940;

    public static final int textView19 = 2131363941;

    public static final int textView21 = 2131363942;

    public static final int textView22 = 2131363943;

    public static final int textView24 = 2131363944;

    public static final int thumb = 2131363961;

    public static final int timepicker = 2131363963;

    public static final int tips_disturb = 2131363964;

    public static final int tips_perfect = 2131363965;

    public static final int tips_product = 2131363966;

    public static final int tips_scan = 2131363967;

    public static final int tips_search = 2131363968;

    public static final int title = 2131363969;

    public static final int title_disturb = 2131363974;

    public static final int title_download = 2131363975;

    public static final int title_family = 2131363976;

    public static final int title_help = 2131363977;

    public static final int title_home = 2131363978;

    public static final int title_img = 2131363979;

    public static final int title_info = 2131363980;

    public static final int title_mobile = 2131363981;

    public static final int title_service = 2131363984;

    public static final int title_share = 2131363985;

    public static final int title_suggestion = 2131363986;

    public static final int title_text = 2131363988;

    public static final int title_top = 2131363989;

    public static final int title_type = 2131363990;

    public static final int title_verify = 2131363991;

    public static final int tl_custom = 2131363993;

    public static final int toolbar = 2131363996;

    public static final int top2bottom = 2131364001;

    public static final int total = 2131364005;

    /**
     * The tv block runs almost in a single sequence from 2131364018 upward, one per field, so a
     * duplicate value would most likely show up here. Any new tv_ entry needs a value that is not
     * already used.
     */
    public static final int tv = 2131364018;

    public static final int tv1 = 2131364019;

    public static final int tv2 = 2131364020;

    public static final int tv3 = 2131364021;

    public static final int tv4 = 2131364022;

    public static final int tv5 = 2131364023;

    public static final int tv6 = 2131364024;

    public static final int tvContent = 2131364027;

    public static final int tvTitle = 2131364028;

    public static final int tv_1 = 2131364029;

    public static final int tv_2 = 2131364030;

    /**
     * tv_CH4 and tv_CO are mixed-case names. Field names are case-sensitive, so tv_CO and a tv_co
     * would be two separate fields. A caller must use the exact case given here.
     */
    public static final int tv_CH4 = 2131364031;

    public static final int tv_CO = 2131364032;

    public static final int tv_FireCount = 2131364033;

    public static final int tv_FireTime = 2131364034;

    public static final int tv_RecipeCount = 2131364035;

    public static final int tv_RecipeTime = 2131364036;

    public static final int tv_VentilatorCurrentTime = 2131364037;

    public static final int tv_VentilatorTotalTime = 2131364038;

    public static final int tv_actionType = 2131364039;

    public static final int tv_activation_condition_str = 2131364040;

    public static final int tv_add = 2131364041;

    public static final int tv_add_device = 2131364042;

    public static final int tv_add_mode = 2131364043;

    public static final int tv_add_order = 2131364044;

    public static final int tv_add_recipe = 2131364045;

    public static final int tv_add_save = 2131364046;

    public static final int tv_add_secret = 2131364047;

    public static final int tv_add_step = 2131364048;

    public static final int tv_add_wifi = 2131364049;

    public static final int tv_again = 2131364050;

    public static final int tv_age = 2131364051;

    public static final int tv_ai_study = 2131364052;

    public static final int tv_air = 2131364053;

    public static final int tv_air_auto = 2131364054;

    public static final int tv_air_auto_value = 2131364055;

    public static final int tv_air_data = 2131364056;

    public static final int tv_air_data_hint = 2131364057;

    public static final int tv_air_hint = 2131364058;

    public static final int tv_air_now = 2131364059;

    public static final int tv_album = 2131364060;

    public static final int tv_all = 2131364061;

    public static final int tv_app_hint = 2131364062;

    public static final int tv_app_program = 2131364063;

    public static final int tv_area = 2131364064;

    public static final int tv_argument = 2131364065;

    public static final int tv_asr_format_label = 2131364066;

    public static final int tv_asr_sample_rate_label = 2131364067;

    public static final int tv_assistant_message = 2131364068;

    public static final int tv_attach_hint = 2131364069;

    public static final int tv_audio_file = 2131364070;

    public static final int tv_audio_file2 = 2131364071;

    public static final int tv_audio_file_opus = 2131364072;

    public static final int tv_auto_air = 2131364075;

    public static final int tv_auto_air_hint = 2131364076;

    public static final int tv_auto_weight = 2131364077;

    public static final int tv_back = 2131364078;

    public static final int tv_bacteriostat = 2131364079;

    public static final int tv_bar = 2131364080;

    public static final int tv_bath_mode = 2131364081;

    public static final int tv_bath_mode_hint = 2131364082;

    public static final int tv_bathtub = 2131364083;

    public static final int tv_bathtub_mode = 2131364084;

    public static final int tv_bathtub_mode_hint = 2131364085;

    public static final int tv_ble_count = 2131364086;

    public static final int tv_bmi = 2131364087;

    public static final int tv_bmi_label = 2131364088;

    public static final int tv_bottom_center = 2131364089;

    public static final int tv_bottom_disinfect = 2131364090;

    public static final int tv_bottom_hint = 2131364091;

    public static final int tv_bottom_left = 2131364092;

    public static final int tv_bottom_purify = 2131364093;

    public static final int tv_bottom_right = 2131364094;

    public static final int tv_bottom_tip = 2131364095;

    public static final int tv_btn = 2131364096;

    public static final int tv_buy = 2131364097;

    public static final int tv_cache_size = 2131364098;

    public static final int tv_call = 2131364099;

    public static final int tv_cancel = 2131364100;

    public static final int tv_cancel_account = 2131364101;

    public static final int tv_cancel_hood = 2131364102;

    public static final int tv_cancel_ordering = 2131364103;

    public static final int tv_cancel_search = 2131364104;

    public static final int tv_capacity_increase = 2131364105;

    public static final int tv_category = 2131364106;

    public static final int tv_change = 2131364107;

    public static final int tv_change1 = 2131364108;

    public static final int tv_change2 = 2131364109;

    public static final int tv_change_env = 2131364110;

    public static final int tv_change_family = 2131364111;

    public static final int tv_change_l = 2131364112;

    public static final int tv_change_l_hint = 2131364113;

    public static final int tv_change_wifi = 2131364114;

    public static final int tv_charge_sum = 2131364115;

    public static final int tv_check = 2131364116;

    public static final int tv_check_ble = 2131364117;

    public static final int tv_choose = 2131364118;

    public static final int tv_choose_album = 2131364119;

    public static final int tv_clean = 2131364120;

    public static final int tv_clean_device = 2131364121;

    public static final int tv_clean_hint = 2131364122;

    public static final int tv_clean_program = 2131364123;

    public static final int tv_clean_time = 2131364124;

    public static final int tv_clear_cache = 2131364125;

    public static final int tv_close = 2131364126;

    public static final int tv_close_fire_hint = 2131364127;

    public static final int tv_collect = 2131364128;

    public static final int tv_collection = 2131364129;

    public static final int tv_collection_hint = 2131364130;

    public static final int tv_comfortable_bath = 2131364131;

    public static final int tv_config_hint = 2131364132;

    public static final int tv_config_time = 2131364133;

    public static final int tv_confirm = 2131364134;

    public static final int tv_connect = 2131364135;

    public static final int tv_connect_status = 2131364136;

    public static final int tv_connect_wifi = 2131364137;

    public static final int tv_constant_wisdom = 2131364138;

    public static final int tv_contemp = 2131364139;

    public static final int tv_content = 2131364140;

    public static final int tv_content_1 = 2131364141;

    public static final int tv_content_2 = 2131364142;

    public static final int tv_content_3 = 2131364143;

    public static final int tv_content_title = 2131364144;

    public static final int tv_continue_cook = 2131364145;

    public static final int tv_cook = 2131364146;

    public static final int tv_cook_assist = 2131364147;

    public static final int tv_cook_assist_hint = 2131364148;

    public static final int tv_cook_helper = 2131364149;

    public static final int tv_cook_helper_hint = 2131364150;

    public static final int tv_cook_mode = 2131364151;

    public static final int tv_cook_mode_config = 2131364152;

    public static final int tv_cook_mode_config_hint = 2131364153;

    public static final int tv_cook_mode_hint = 2131364154;

    public static final int tv_cook_state_left = 2131364155;

    public static final int tv_cook_state_right = 2131364156;

    public static final int tv_cook_title_left = 2131364157;

    public static final int tv_cook_title_right = 2131364158;

    public static final int tv_cook_ware = 2131364159;

    public static final int tv_cookbook = 2131364160;

    public static final int tv_cooker = 2131364161;

    public static final int tv_cooking = 2131364162;

    public static final int tv_cooking_title = 2131364163;

    public static final int tv_copy = 2131364164;

    public static final int tv_copyright = 2131364165;

    public static final int tv_cosy = 2131364166;

    public static final int tv_count = 2131364167;

    public static final int tv_count_down = 2131364168;

    public static final int tv_create = 2131364169;

    public static final int tv_creator = 2131364170;

    public static final int tv_cur_preheat_temp = 2131364171;

    public static final int tv_cur_temp = 2131364172;

    public static final int tv_cur_value = 2131364173;

    public static final int tv_current = 2131364174;

    /**
     * A gap sits between tv_current (2131364174) and this field (2131364177). The two values in
     * between are not used in this class.
     */
    public static final int tv_custom_recipe = 2131364177;

    public static final int tv_custom_recipe_hint = 2131364178;

    public static final int tv_customize = 2131364179;

    public static final int tv_cut_power = 2131364180;

    public static final int tv_cut_power_and_gas = 2131364181;

    /**
     * tv_cut_power_and_gas ends at 2131364181 and this is 2131364183, so 2131364182 is not used in
     * this class.
     */
    public static final int tv_date = 2131364183;

    public static final int tv_day = 2131364184;

    public static final int tv_dec = 2131364185;

    public static final int tv_del = 2131364186;

    public static final int tv_delay_cook = 2131364187;

    public static final int tv_delay_cook_hint = 2131364188;

    public static final int tv_delay_hood = 2131364189;

    public static final int tv_delete = 2131364190;

    public static final int tv_delete2 = 2131364191;

    public static final int tv_delete_device = 2131364192;

    public static final int tv_delete_tips = 2131364193;

    public static final int tv_deny = 2131364194;

    public static final int tv_des = 2131364195;

    public static final int tv_des_title = 2131364196;

    public static final int tv_desc = 2131364197;

    public static final int tv_desc_mode0 = 2131364198;

    public static final int tv_desc_mode1 = 2131364199;

    public static final int tv_desc_mode2 = 2131364200;

    public static final int tv_description = 2131364201;

    public static final int tv_detail = 2131364202;

    public static final int tv_dev = 2131364203;

    public static final int tv_dev_name = 2131364204;

    public static final int tv_device_bottom_hint_text = 2131364205;

    public static final int tv_device_bottom_text = 2131364206;

    public static final int tv_device_center_bottom_text = 2131364207;

    public static final int tv_device_center_text = 2131364208;

    public static final int tv_device_center_text_off = 2131364209;

    public static final int tv_device_center_top_text = 2131364210;

    public static final int tv_device_connect_status = 2131364211;

    public static final int tv_device_connect_to_wifi = 2131364212;

    public static final int tv_device_count = 2131364213;

    public static final int tv_device_data_point = 2131364214;

    public static final int tv_device_hint = 2131364215;

    public static final int tv_device_info = 2131364216;

    public static final int tv_device_label = 2131364217;

    public static final int tv_device_model = 2131364218;

    public static final int tv_device_name = 2131364219;

    public static final int tv_device_sn = 2131364220;

    public static final int tv_device_status = 2131364221;

    public static final int tv_device_status_hint = 2131364222;

    public static final int tv_device_task_status = 2131364223;

    public static final int tv_device_title = 2131364224;

    public static final int tv_device_top_text = 2131364225;

    public static final int tv_device_type = 2131364226;

    public static final int tv_disinfect = 2131364227;

    public static final int tv_display = 2131364228;

    /**
     * tv_display is 2131364228 and tv_down is 2131364230, so the value between them is not used in
     * this class.
     */
    public static final int tv_down = 2131364230;

    public static final int tv_downSpeed = 2131364231;

    public static final int tv_download = 2131364232;

    public static final int tv_drift = 2131364233;

    public static final int tv_drift1 = 2131364234;

    public static final int tv_drift2 = 2131364235;

    public static final int tv_drt_status_hint = 2131364236;

    public static final int tv_dry_status_close_hint = 2131364237;

    public static final int tv_drying = 2131364238;

    public static final int tv_drying1 = 2131364239;

    public static final int tv_duration = 2131364240;

    public static final int tv_duration_str = 2131364241;

    public static final int tv_eco = 2131364242;

    public static final int tv_eco_v2 = 2131364243;

    public static final int tv_edit = 2131364244;

    public static final int tv_edit_close = 2131364245;

    public static final int tv_edit_save = 2131364246;

    public static final int tv_elder_mode = 2131364247;

    public static final int tv_elecCurrent = 2131364248;

    public static final int tv_elecTotal = 2131364249;

    public static final int tv_electricity = 2131364250;

    public static final int tv_empty = 2131364251;

    public static final int tv_end = 2131364252;

    public static final int tv_end_content = 2131364253;

    public static final int tv_end_count = 2131364254;

    public static final int tv_end_name = 2131364255;

    public static final int tv_end_temp = 2131364256;

    public static final int tv_end_time = 2131364257;

    public static final int tv_end_tip = 2131364258;

    public static final int tv_end_tip2 = 2131364259;

    public static final int tv_energy_save_out = 2131364260;

    public static final int tv_energy_save_out_temp = 2131364261;

    public static final int tv_energy_save_sleep = 2131364262;

    public static final int tv_env = 2131364263;

    public static final int tv_errmsg = 2131364264;

    public static final int tv_error = 2131364265;

    public static final int tv_error_hint = 2131364266;

    public static final int tv_error_name = 2131364267;

    public static final int tv_error_title = 2131364268;

    public static final int tv_execute = 2131364269;

    public static final int tv_f = 2131364270;

    public static final int tv_fail_hint = 2131364271;

    public static final int tv_fail_hint_top = 2131364272;

    public static final int tv_fall_water_shower = 2131364273;

    public static final int tv_family = 2131364274;

    public static final int tv_family_manage = 2131364275;

    public static final int tv_family_name = 2131364276;

    /**
     * 2131364277 is skipped between tv_family_name and tv_filter.
     */
    public static final int tv_filter = 2131364278;

    public static final int tv_filter_dec = 2131364279;

    public static final int tv_filter_title = 2131364280;

    public static final int tv_find = 2131364281;

    public static final int tv_finish = 2131364282;

    public static final int tv_finish_disinfect_str = 2131364283;

    public static final int tv_finish_str = 2131364284;

    public static final int tv_fold = 2131364285;

    /**
     * tv_fold ends at 2131364285 and tv_food is 2131364289. Three values in between are not used
     * in this class.
     */
    public static final int tv_food = 2131364289;

    public static final int tv_foodList_accessories = 2131364290;

    public static final int tv_food_main = 2131364291;

    public static final int tv_food_rec = 2131364292;

    public static final int tv_food_type = 2131364293;

    public static final int tv_foresee = 2131364294;

    public static final int tv_foresee1 = 2131364295;

    public static final int tv_found = 2131364296;

    public static final int tv_gasCurrent = 2131364297;

    public static final int tv_gasTotal = 2131364298;

    public static final int tv_gas_total = 2131364299;

    public static final int tv_gear = 2131364300;

    public static final int tv_gear1 = 2131364301;

    public static final int tv_gear2 = 2131364302;

    public static final int tv_gear3 = 2131364303;

    public static final int tv_gear4 = 2131364304;

    public static final int tv_gear5 = 2131364305;

    public static final int tv_gear6 = 2131364306;

    public static final int tv_go = 2131364307;

    public static final int tv_go_config_wifi = 2131364308;

    public static final int tv_go_edit_tsl = 2131364309;

    public static final int tv_go_set = 2131364310;

    public static final int tv_guide = 2131364311;

    public static final int tv_hand = 2131364312;

    public static final int tv_has_foot = 2131364313;

    public static final int tv_has_foot_accessories = 2131364314;

    public static final int tv_health = 2131364315;

    public static final int tv_heat = 2131364316;

    public static final int tv_heat_diff = 2131364317;

    public static final int tv_heat_tip = 2131364318;

    public static final int tv_height = 2131364319;

    public static final int tv_help = 2131364320;

    public static final int tv_helper = 2131364321;

    public static final int tv_hide = 2131364322;

    public static final int tv_high_temp_hint = 2131364323;

    public static final int tv_high_temp_kill = 2131364324;

    public static final int tv_high_temp_kill_hint = 2131364325;

    public static final int tv_hint = 2131364326;

    public static final int tv_hint1 = 2131364327;

    public static final int tv_hint1_level1 = 2131364328;

    public static final int tv_hint1_level2 = 2131364329;

    public static final int tv_hint2 = 2131364330;

    public static final int tv_hint3 = 2131364331;

    public static final int tv_hint_1 = 2131364332;

    public static final int tv_hint_2 = 2131364333;

    public static final int tv_history = 2131364334;

    public static final int tv_hood = 2131364335;

    public static final int tv_hood_clean = 2131364336;

    public static final int tv_hood_error_content = 2131364337;

    public static final int tv_hood_error_title = 2131364338;

    public static final int tv_hood_gear_title = 2131364339;

    public static final int tv_hood_hint = 2131364340;

    public static final int tv_hood_light = 2131364341;

    public static final int tv_hood_power = 2131364342;

    public static final int tv_hood_smart_wind = 2131364343;

    public static final int tv_hood_strong_wind = 2131364344;

    public static final int tv_hot = 2131364345;

    public static final int tv_hot_1 = 2131364346;

    public static final int tv_hot_2 = 2131364347;

    public static final int tv_hot_3 = 2131364348;

    public static final int tv_hot_count = 2131364349;

    public static final int tv_hot_tip_1 = 2131364350;

    public static final int tv_hot_tip_2 = 2131364351;

    public static final int tv_hot_tip_3 = 2131364352;

    public static final int tv_hot_water_percent = 2131364353;

    public static final int tv_indicator = 2131364354;

    public static final int tv_info = 2131364355;

    public static final int tv_input_text = 2131364356;

    public static final int tv_instant = 2131364357;

    public static final int tv_invite = 2131364358;

    public static final int tv_invite2 = 2131364359;

    public static final int tv_ip = 2131364360;

    public static final int tv_item = 2131364361;

    public static final int tv_item2_bottom = 2131364362;

    public static final int tv_item2_top = 2131364363;

    public static final int tv_item_ai_heat = 2131364364;

    public static final int tv_item_energy_save_out = 2131364365;

    public static final int tv_item_energy_save_sleep = 2131364366;

    public static final int tv_item_status = 2131364367;

    public static final int tv_item_warm = 2131364368;

    public static final int tv_keep_warm = 2131364369;

    public static final int tv_know = 2131364370;

    public static final int tv_kw_cost = 2131364371;

    public static final int tv_label = 2131364372;

    public static final int tv_layers = 2131364373;

    /**
     * Last field shown. Its value, 2131364374, is the highest in this class, and each value here
     * is distinct.
     */
    public static final int tv_left = 2131364374;
  }
}
