package cn.aldevia.vatti;

/**
 * Holds Android resource identifiers as compile-time int constants. Because they are static final
 * primitives, javac copies each value into every class that reads it, so changing a value here has
 * no effect on already compiled callers until they are rebuilt too.
 */
public final class R_2 {

    /**
     * Each identifier follows the Android packed layout 0xPPTTEEEE: PP is the package, TT the
     * resource type and EEEE the entry index. Every constant in this class shares the prefix
     * 0x7f08, so they all belong to one package and one type; only the low four hex digits differ.
     */
    public static final class drawable {
        /**
         * Worked example: 0x7f08021a splits into package 0x7f, type 0x08 and entry 0x021a, which
         * is entry 538 in decimal. The resource table resolves the whole int, so none of the three
         * parts may be edited on its own.
         */
        public static final int ic_flash=0x7f08021a;
        public static final int ic_flash_disable=0x7f08021b;
        public static final int ic_flash_enable=0x7f08021c;
        public static final int ic_flashlight_close=0x7f08021d;
        public static final int ic_flashlight_open=0x7f08021e;
        public static final int ic_gallery=0x7f08021f;
        /**
         * Entry indices are ascending but need not be contiguous. Here the value jumps from
         * 0x7f08021f to 0x7f080241, so code must never work out one identifier by adding an offset
         * to another.
         */
        public static final int ic_kitchen_all=0x7f080241;
        public static final int ic_kitchen_coll=0x7f080242;
        public static final int ic_kitchen_un_coll=0x7f080243;
        public static final int ic_like_checked=0x7f080246;
        public static final int ic_like_checked_20=0x7f080247;
        public static final int ic_like_uncheck=0x7f080248;
        public static final int ic_like_uncheck_20=0x7f080249;
        public static final int ic_login_wechat=0x7f08024a;
        public static final int ic_message=0x7f080254;
        public static final int ic_message_arr=0x7f080255;
        public static final int ic_message_sys=0x7f080256;
        public static final int ic_message_unread=0x7f080257;
        public static final int ic_mine_about=0x7f080258;
        public static final int ic_mine_ai=0x7f080259;
        public static final int ic_mine_ai_token=0x7f08025a;
        public static final int ic_mine_collect=0x7f08025b;
        public static final int ic_mine_family=0x7f08025c;
        public static final int ic_mine_health=0x7f08025d;
        public static final int ic_mine_setting=0x7f08025e;
        public static final int ic_mine_share=0x7f08025f;
        public static final int ic_mine_suggest=0x7f080260;
        public static final int ic_mine_top_arrow=0x7f080261;
        public static final int ic_more_down=0x7f080262;
        /**
         * Another jump, from 0x7f080262 to 0x7f0802e8, shows again that neighbouring names do not
         * imply neighbouring values.
         */
        public static final int ic_not_disturb=0x7f0802e8;
        public static final int ic_ota_fail=0x7f0802e9;
        public static final int ic_ota_successful=0x7f0802ea;
        public static final int ic_overview_add=0x7f0802eb;
        public static final int ic_overview_ring=0x7f0802ec;
        public static final int ic_phone_arrow=0x7f0802ed;
        public static final int ic_phone_clear=0x7f0802ee;
        public static final int ic_photo_top=0x7f0802ef;
        public static final int ic_pick_picture=0x7f0802f0;
        public static final int ic_power_triangle=0x7f0802f2;
        public static final int ic_remind_v=0x7f0802f3;
        public static final int ic_resize_large=0x7f0802f4;
        public static final int ic_resize_small=0x7f0802f5;
        public static final int ic_scan_black=0x7f0802f6;
        public static final int ic_scan_green=0x7f0802f7;
        public static final int ic_scan_help=0x7f0802f8;
        public static final int ic_scene_search=0x7f0802f9;
        public static final int ic_scene_temp=0x7f0802fa;
        public static final int ic_scenes_recommend=0x7f0802fb;
        public static final int ic_scroll_left=0x7f0802fc;
        public static final int ic_seach_recipe=0x7f0802fd;
        public static final int ic_sel_add=0x7f0802ff;
        public static final int ic_sel_item=0x7f080300;
        public static final int ic_sel_sub=0x7f080301;
        public static final int ic_sel_temp_seek=0x7f080302;
        public static final int ic_sel_thumb=0x7f080303;
        public static final int ic_service_charge=0x7f080304;
        public static final int ic_service_clean=0x7f080305;
        public static final int ic_service_contact=0x7f080306;
        public static final int ic_service_guide=0x7f080307;
        public static final int ic_service_install=0x7f080308;
        public static final int ic_service_manual=0x7f080309;
        public static final int ic_service_progress=0x7f08030a;
        public static final int ic_service_reapir=0x7f08030b;
        public static final int ic_service_warranty=0x7f08030c;
        public static final int ic_share_douyin=0x7f08030d;
        public static final int ic_share_pyq=0x7f08030e;
        public static final int ic_share_weibo=0x7f08030f;
        public static final int ic_share_weixin=0x7f080310;
        public static final int ic_share_xhs=0x7f080311;
        public static final int ic_shutdown_delay=0x7f080312;
        public static final int ic_shutdown_now=0x7f080313;
        public static final int ic_support_list=0x7f080314;
        public static final int ic_switch_off_white=0x7f080315;
        public static final int ic_switch_on_green=0x7f080316;
        public static final int ic_tab_device_selected=0x7f080317;
        public static final int ic_tab_device_unselect=0x7f080318;
        public static final int ic_tab_kitchen_selected=0x7f080319;
        public static final int ic_tab_kitchen_unselect=0x7f08031a;
        public static final int ic_tab_live_selected=0x7f08031b;
        public static final int ic_tab_live_unselected=0x7f08031c;
        public static final int ic_tab_mine_selected=0x7f08031d;
        public static final int ic_tab_mine_unselect=0x7f08031e;
        public static final int ic_temp_up=0x7f08031f;
        public static final int ic_temp_up_disable=0x7f080320;
        public static final int ic_temp_up_enable=0x7f080321;
        public static final int ic_unsel_item=0x7f080323;
        public static final int ic_vmenu_add=0x7f080324;
        public static final int ic_vmenu_recipe_add=0x7f080325;
        public static final int ic_vmenu_recipe_del=0x7f080326;
        public static final int ic_vmenu_recipe_heat=0x7f080327;
        public static final int ic_vmenu_recipe_hot=0x7f080328;
        public static final int ic_vmenu_recipe_nur=0x7f080329;
        public static final int ic_vmenu_recipe_scene=0x7f08032a;
        public static final int ic_vmenu_recipe_series=0x7f08032b;
        public static final int ic_vmenu_recipe_time=0x7f08032c;
        public static final int ic_vmenu_recipe_type=0x7f08032d;
        public static final int ic_w_close=0x7f080336;
        public static final int ic_watched=0x7f080338;
        public static final int ic_watched_20=0x7f080339;
        public static final int ic_wechat_share=0x7f08033a;
        public static final int ic_write_nfc=0x7f08033b;
        public static final int ic_write_nfc_bg=0x7f08033c;
        public static final int ic_write_nfc_fail=0x7f08033d;
        public static final int ic_write_nfc_status_fail=0x7f08033e;
        public static final int ic_write_nfc_status_success=0x7f08033f;
        public static final int ic_write_nfc_success=0x7f080340;
        public static final int icon_arrow_right=0x7f080341;
        /**
         * Names with numeric suffixes such as _0, _1 and _2 are separate constants with their own
         * values. Any lookup by suffix has to map each name explicitly rather than compute the
         * next value.
         */
        public static final int icon_device_g01_cooker_0=0x7f080343;
        public static final int icon_device_g01_cooker_1=0x7f080344;
        public static final int icon_device_g01_cooker_2=0x7f080345;
        public static final int icon_device_g01_disinfect0=0x7f080346;
        public static final int icon_device_g01_disinfect1=0x7f080347;
        public static final int icon_device_g01_disinfect2=0x7f080348;
        public static final int icon_device_g01_drying0=0x7f080349;
        public static final int icon_device_g01_drying1=0x7f08034a;
        public static final int icon_device_g01_drying2=0x7f08034b;
        public static final int icon_device_g01_hood_0=0x7f08034c;
        public static final int icon_device_g01_hood_1=0x7f08034d;
        public static final int icon_device_g01_hood_2=0x7f08034e;
        public static final int icon_device_g01_light0=0x7f08034f;
        public static final int icon_device_g01_light1=0x7f080350;
        public static final int icon_device_g01_light2=0x7f080351;
        public static final int icon_device_g01_ventilation0=0x7f080352;
        public static final int icon_device_g01_ventilation2=0x7f080353;
        public static final int icon_device_hoods_constant_wisdom0=0x7f080354;
        public static final int icon_device_hoods_constant_wisdom1=0x7f080355;
        public static final int icon_device_hoods_constant_wisdom2=0x7f080356;
        public static final int icon_device_hoods_constant_wisdom2_green=0x7f080357;
        public static final int icon_device_hoods_shutdown0=0x7f080358;
        public static final int icon_device_hoods_shutdown1=0x7f080359;
        public static final int icon_device_hoods_shutdown2=0x7f08035a;
        public static final int icon_device_hoods_shutdown2_green=0x7f08035b;
        public static final int icon_device_hoods_ventilation0=0x7f08035c;
        public static final int icon_device_hoods_ventilation1=0x7f08035d;
        public static final int icon_device_hoods_wash0=0x7f08035e;
        public static final int icon_device_hoods_wash1=0x7f08035f;
        public static final int icon_device_hoods_wash2=0x7f080360;
        public static final int icon_device_hoods_wash2_green=0x7f080361;
        public static final int icon_device_ya03_baking0=0x7f080362;
        public static final int icon_device_ya03_baking1=0x7f080363;
        public static final int icon_device_ya03_child_model_1=0x7f080364;
        /**
         * Entries are ordered by name as strings, not by numeric suffix, so _10, _11 and _17 sort
         * before _2. Do not assume the value order matches the number in the name.
         */
        public static final int icon_device_ya03_child_model_10=0x7f080365;
        public static final int icon_device_ya03_child_model_11=0x7f080366;
        public static final int icon_device_ya03_child_model_17=0x7f080367;
        public static final int icon_device_ya03_child_model_2=0x7f080368;
        public static final int icon_device_ya03_child_model_3=0x7f080369;
        public static final int icon_device_ya03_child_model_4=0x7f08036a;
        public static final int icon_device_ya03_child_model_5=0x7f08036b;
        public static final int icon_device_ya03_child_model_6=0x7f08036c;
        public static final int icon_device_ya03_child_model_7=0x7f08036d;
        public static final int icon_device_ya03_child_model_8=0x7f08036e;
        public static final int icon_device_ya03_child_model_9=0x7f08036f;
        public static final int icon_device_ya03_custom0=0x7f080370;
        public static final int icon_device_ya03_custom1=0x7f080371;
        public static final int icon_device_ya03_custom2=0x7f080372;
        public static final int icon_device_ya03_helper0=0x7f080373;
        public static final int icon_device_ya03_helper1=0x7f080374;
        public static final int icon_device_ya03_helper2=0x7f080375;
        public static final int icon_device_ya03_light0=0x7f080376;
        public static final int icon_device_ya03_light1=0x7f080377;
        public static final int icon_device_ya03_light2=0x7f080378;
        public static final int icon_device_ya03_light2_green=0x7f080379;
        public static final int icon_device_ya03_smart0=0x7f08037a;
        public static final int icon_device_ya03_smart1=0x7f08037b;
        public static final int icon_device_ya03_smart2=0x7f08037c;
        public static final int icon_device_ya03_wash0=0x7f08037d;
        public static final int icon_device_ya03_wash1=0x7f08037e;
        public static final int icon_dialog_error=0x7f08037f;
        public static final int icon_dialog_ok=0x7f080380;
        public static final int icon_dian_blue_1=0x7f080381;
        public static final int icon_dian_blue_2=0x7f080382;
        public static final int icon_dian_blue_3=0x7f080383;
        public static final int icon_empty_bg=0x7f080385;
        public static final int icon_empty_bg2=0x7f080386;
        public static final int icon_eye_close=0x7f080387;
        public static final int icon_eye_open=0x7f080388;
        public static final int icon_firmware_upgrade=0x7f080389;
        public static final int icon_firmware_upgrade2=0x7f08038a;
        public static final int icon_firmware_upgrade3=0x7f08038b;
        public static final int icon_firmware_upgrade4=0x7f08038c;
        public static final int icon_food_cooking_tips=0x7f08038d;
        public static final int icon_green_check=0x7f08038e;
        public static final int icon_green_ok=0x7f08038f;
        public static final int icon_green_refresh=0x7f080390;
        public static final int icon_green_running=0x7f080391;
        public static final int icon_green_time_out=0x7f080392;
        public static final int icon_green_wait=0x7f080393;
        public static final int icon_hood_new1=0x7f080394;
        public static final int icon_hood_new1_select=0x7f080395;
        public static final int icon_hood_new2=0x7f080396;
        public static final int icon_hood_new2_select=0x7f080397;
        public static final int icon_hood_new3=0x7f080398;
        public static final int icon_hood_new3_select=0x7f080399;
        public static final int icon_hood_new4=0x7f08039a;
        public static final int icon_hood_new4_select=0x7f08039b;
        public static final int icon_i23019_mode_bake1=0x7f08039c;
        public static final int icon_i23019_mode_bake10=0x7f08039d;
        public static final int icon_i23019_mode_bake11=0x7f08039e;
        public static final int icon_i23019_mode_bake12=0x7f08039f;
        /**
         * A _select variant gets its own identifier, placed right after its base name in this
         * ordering. Code that switches between the normal and the selected state must reference
         * both constants.
         */
        public static final int icon_i23019_mode_bake12_select=0x7f0803a0;
        public static final int icon_i23019_mode_bake2=0x7f0803a1;
        public static final int icon_i23019_mode_bake3=0x7f0803a2;
        public static final int icon_i23019_mode_bake4=0x7f0803a3;
        public static final int icon_i23019_mode_bake5=0x7f0803a4;
        public static final int icon_i23019_mode_bake8=0x7f0803a5;
        public static final int icon_i23019_mode_bake9=0x7f0803a6;
        public static final int icon_i23019_mode_fry1=0x7f0803a7;
        public static final int icon_i23019_mode_fry1_select=0x7f0803a8;
        public static final int icon_i23019_mode_fry2=0x7f0803a9;
        public static final int icon_i23019_mode_fry2_select=0x7f0803aa;
        public static final int icon_i23019_mode_steam1=0x7f0803ab;
        public static final int icon_i23019_mode_steam2=0x7f0803ac;
        public static final int icon_i23019_mode_steam3=0x7f0803ad;
        public static final int icon_i23019_mode_steam4=0x7f0803ae;
        public static final int icon_i23019_mode_stew1=0x7f0803af;
        public static final int icon_i23019_mode_stew1_select=0x7f0803b0;
        public static final int icon_i23019_mode_stew2=0x7f0803b1;
        public static final int icon_i23019_mode_stew2_select=0x7f0803b2;
        public static final int icon_i23019_mode_stew3=0x7f0803b3;
        public static final int icon_i23019_mode_stew3_select=0x7f0803b4;
        public static final int icon_login_close=0x7f0803b5;
        public static final int icon_menu_play_01=0x7f0803b6;
        public static final int icon_message_eye_gray=0x7f0803b7;
        public static final int icon_no_message=0x7f0803b8;
        public static final int icon_occupation_map=0x7f0803b9;
        public static final int icon_page_close=0x7f0803ba;
        public static final int icon_play_play=0x7f0803bb;
        public static final int icon_play_suspend=0x7f0803bc;
        public static final int icon_popup_bg1=0x7f0803bd;
        public static final int icon_py08_mode_steam1=0x7f0803be;
        public static final int icon_py08_mode_steam1_select=0x7f0803bf;
        public static final int icon_py08_mode_steam2=0x7f0803c0;
        public static final int icon_py08_mode_steam2_select=0x7f0803c1;
        public static final int icon_py08_mode_steam3=0x7f0803c2;
        public static final int icon_py08_mode_steam3_select=0x7f0803c3;
        public static final int icon_py08_mode_steam4=0x7f0803c4;
        public static final int icon_py08_mode_steam4_select=0x7f0803c5;
        public static final int icon_py55_icon1=0x7f0803c6;
        public static final int icon_py55_icon1_select=0x7f0803c7;
        public static final int icon_py55_icon3=0x7f0803c8;
        public static final int icon_py55_icon3_select=0x7f0803c9;
        public static final int icon_py55_icon4=0x7f0803ca;
        public static final int icon_py55_icon4_select=0x7f0803cb;
        public static final int icon_py55_icon5=0x7f0803cc;
        public static final int icon_py55_icon5_select=0x7f0803cd;
        public static final int icon_qx01_mode_bake3=0x7f0803ce;
        public static final int icon_qx01_mode_bake3_select=0x7f0803cf;
        public static final int icon_qx01_mode_stew1_select=0x7f0803d0;
        public static final int icon_qx01_select=0x7f0803d1;
        public static final int icon_recipe=0x7f0803d2;
        public static final int icon_recipe_down=0x7f0803d3;
        public static final int icon_recipe_up=0x7f0803d4;
        public static final int icon_recipe_up_while=0x7f0803d5;
        public static final int icon_red_error_run=0x7f0803d6;
        public static final int icon_red_fail=0x7f0803d7;
        public static final int icon_red_pause=0x7f0803d8;
        public static final int icon_scan=0x7f0803d9;
        public static final int icon_search_no_data=0x7f0803da;
        public static final int icon_select_icon_00=0x7f0803db;
        public static final int icon_select_icon_01=0x7f0803dc;
        public static final int icon_select_icon_02=0x7f0803dd;
        public static final int icon_select_icon_03=0x7f0803de;
        public static final int icon_select_icon_04=0x7f0803df;
        public static final int icon_select_icon_05=0x7f0803e0;
        public static final int icon_select_icon_06=0x7f0803e1;
        public static final int icon_select_icon_07=0x7f0803e2;
        public static final int icon_select_icon_08=0x7f0803e3;
        public static final int icon_select_icon_09=0x7f0803e4;
        public static final int icon_select_icon_10=0x7f0803e5;
        public static final int icon_select_icon_11=0x7f0803e6;
        public static final int icon_smart_delay=0x7f0803e7;
        public static final int icon_steam_gear_steam1=0x7f0803e8;
        public static final int icon_steam_gear_steam2=0x7f0803e9;
        public static final int icon_steam_gear_steam3=0x7f0803ea;
        public static final int icon_steam_gear_water1=0x7f0803eb;
        public static final int icon_steam_mode_more=0x7f0803ec;
        public static final int icon_steam_mode_move=0x7f0803ed;
        public static final int icon_tip=0x7f0803ee;
        public static final int icon_v18_problem=0x7f0803ef;
        public static final int icon_ya05_mode_bake1=0x7f0803f0;
        public static final int icon_ya05_mode_bake10=0x7f0803f1;
        public static final int icon_ya05_mode_bake10_select=0x7f0803f2;
        public static final int icon_ya05_mode_bake11=0x7f0803f3;
        public static final int icon_ya05_mode_bake11_select=0x7f0803f4;
        /**
         * As with the other sorted entries, bake1_select comes after bake11_select because the
         * ordering compares names character by character.
         */
        public static final int icon_ya05_mode_bake1_select=0x7f0803f5;
        public static final int icon_ya05_mode_bake2=0x7f0803f6;
        public static final int icon_ya05_mode_bake2_select=0x7f0803f7;
        public static final int icon_ya05_mode_bake3=0x7f0803f8;
        public static final int icon_ya05_mode_bake3_select=0x7f0803f9;
        public static final int icon_ya05_mode_bake4=0x7f0803fa;
        public static final int icon_ya05_mode_bake4_select=0x7f0803fb;
        public static final int icon_ya05_mode_bake5=0x7f0803fc;
        public static final int icon_ya05_mode_bake5_select=0x7f0803fd;
        public static final int icon_ya05_mode_bake6=0x7f0803fe;
        public static final int icon_ya05_mode_bake6_select=0x7f0803ff;
        public static final int icon_ya05_mode_bake7=0x7f080400;
        public static final int icon_ya05_mode_bake7_select=0x7f080401;
        public static final int icon_ya05_mode_bake8=0x7f080402;
        public static final int icon_ya05_mode_bake8_select=0x7f080403;
        public static final int icon_ya05_mode_bake9=0x7f080404;
        public static final int icon_ya05_mode_bake9_select=0x7f080405;
        public static final int icon_ya05_mode_steam1=0x7f080406;
        public static final int icon_ya05_mode_steam1_select=0x7f080407;
        public static final int icon_ya05_mode_steam2=0x7f080408;
        public static final int icon_ya05_mode_steam2_select=0x7f080409;
        public static final int icon_ya05_mode_steam3=0x7f08040a;
        public static final int icon_ya05_mode_steam3_select=0x7f08040b;
        public static final int icon_ya05_mode_steam4=0x7f08040c;
        public static final int icon_ya05_mode_steam4_select=0x7f08040d;
        public static final int icon_ya05_more_steam=0x7f08040e;
        public static final int icon_ya05_more_steam_select=0x7f08040f;
        public static final int icon_ya05_right_select=0x7f080410;
        public static final int icon_ya05_select_icon_00=0x7f080411;
        public static final int icon_ya05_select_icon_01=0x7f080412;
        public static final int icon_ya05_select_icon_02=0x7f080413;
        public static final int icon_ya05_select_icon_03=0x7f080414;
        public static final int icon_ya05_select_icon_04=0x7f080415;
        public static final int icon_ya05_select_icon_05=0x7f080416;
        public static final int icon_ya05_select_icon_06=0x7f080417;
        public static final int icon_ya05_select_icon_07=0x7f080418;
        public static final int icon_ya05_select_icon_08=0x7f080419;
        public static final int icon_ya05_select_icon_09=0x7f08041a;
        public static final int icon_ya05_select_icon_10=0x7f08041b;
        public static final int icon_ya05_select_icon_11=0x7f08041c;
        /**
         * The constants are plain ints with no type information attached, so passing one where
         * another resource kind is expected compiles without error and only fails when it is
         * resolved at run time.
         */
        public static final int img_empty_wifi=0x7f08041d;
        public static final int img_place_recipe=0x7f08041e;
        public static final int img_place_recipe_15=0x7f08041f;
        public static final int img_place_recipe_25=0x7f080420;
        public static final int img_place_recipe_45=0x7f080421;
        public static final int img_place_recipe_50dp=0x7f080422;
        public static final int input_bg=0x7f080425;
        public static final int input_bg_8dp=0x7f080426;
        public static final int live_banner_bottom=0x7f080429;
        public static final int live_product_try_gray=0x7f08042a;
        public static final int live_product_try_green=0x7f08042b;
        public static final int loading_anim=0x7f08042d;
        public static final int loading_bg=0x7f08042e;
        public static final int loading_icon=0x7f08042f;
        public static final int mine_help_bg=0x7f080492;
        public static final int ota_fail_bg=0x7f0804e2;
        public static final int ota_successful_bg=0x7f0804e3;
        public static final int picker_bg=0x7f0804e9;
        public static final int pop_window_bg=0x7f0804ee;
        public static final int progress_bake=0x7f0804f0;
        public static final int progress_bake_2=0x7f0804f1;
        public static final int progress_bar_blue=0x7f0804f2;
        public static final int progress_bar_ota=0x7f0804f3;
        public static final int progress_download=0x7f0804f4;
        public static final int progress_style=0x7f0804f5;
        public static final int ps_image_placeholder=0x7f080522;
        public static final int recommend_label_bg=0x7f08055d;
        public static final int recommend_line=0x7f08055e;
        public static final int scan_choose_bg=0x7f080563;
        public static final int scene_bg=0x7f080578;
        public static final int scroll_bar=0x7f080579;
        public static final int select_cooker_temp_seek_thumb=0x7f08057a;
        public static final int select_hood_new_air1=0x7f08057b;
        public static final int select_hood_new_air2=0x7f08057c;
        public static final int select_hood_new_air3=0x7f08057d;
        public static final int select_hood_new_air4=0x7f08057e;
        public static final int select_hood_title_tv=0x7f08057f;
        public static final int select_hood_top=0x7f080580;
        public static final int select_icon=0x7f080581;
        public static final int select_icon_bg=0x7f080582;
        public static final int select_icon_bg_ya05=0x7f080583;
        public static final int select_icon_jsst01_mode0=0x7f080584;
        public static final int select_icon_jsst01_mode1=0x7f080585;
        public static final int select_icon_jsst01_mode2=0x7f080586;
        public static final int select_icon_jsst01_mode3=0x7f080587;
        public static final int select_icon_jsst01_mode4=0x7f080588;
        public static final int select_icon_jsst01_mode_bg=0x7f080589;
        /**
         * The set of names here is what callers compile against. Renaming or removing a constant
         * breaks every caller that refers to it, while changing only its value silently breaks
         * callers that were compiled against the old value.
         */
        public static final int select_icon_py55_mode1=0x7f08058a;
    }
}
