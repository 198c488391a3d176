package cn.aldevia.vatti;

/**
 * Generated resource class. It holds the mipmap resource identifiers, which
 * are constant integer ids for images.
 */
public final class R_2 {
    /**
     * Every id here shares the high two bytes 0x7f10. Under the Android resource id layout, that
     * is package byte 0x7f and type byte 0x10, with the entry index in the low 16 bits. For
     * example, gif_mode_air_fry = 0x7f100026 is entry 0x0026, which is 38. Keep all mipmap ids in
     * the 0x7f10 range so they cannot collide with ids of other resource types.
     */
    public static final class mipmap {
        //gif图
        public static final int gif_jtts01_mode3=0x7f100025;
        /**
         * These are static final int constants initialised with literals, so Java inlines their
         * values into any class that reads them. If a value changes here, every class that uses it
         * must be recompiled, or it will keep the old id.
         */
        public static final int gif_mode_air_fry=0x7f100026;
        public static final int gif_mode_baking=0x7f100027;
        public static final int gif_mode_clean=0x7f100028;
        public static final int gif_mode_descaling=0x7f100029;
        public static final int gif_mode_dry=0x7f10002a;
        public static final int gif_mode_keep_warm=0x7f10002b;
        public static final int gif_mode_steam=0x7f10002c;
        public static final int gif_mode_stew=0x7f10002d;
        public static final int gif_water_heater_blue=0x7f10002e;
        public static final int gif_water_heater_orange=0x7f10002f;
        /**
         * The three water heater ids run 0x7f10002e to 0x7f100030, one apart, in name order.
         * Callers should still refer to each by name, not by adding an offset to a base id,
         * because the sequence is not gap-free further down.
         */
        public static final int gif_water_heater_red=0x7f100030;

        /**
         * The numbering continues straight on from the entry above (0x7f100030 to 0x7f100031). The
         * blank line only groups the source and has no effect on the values.
         */
        public static final int gif_wifi_connect_fail1=0x7f100031;
        public static final int gif_wifi_connecting1=0x7f100032;

        public static final int home_bottom_bg=0x7f100033;
        public static final int ic_act_bg=0x7f100034;
        /**
         * The value jumps from 0x7f100034 on the line above to 0x7f100036 here, skipping
         * 0x7f100035. Any code that loops or indexes over ids by arithmetic would hit an id not
         * declared in this class. Look ids up by name instead.
         */
        public static final int ic_arrow_left_white=0x7f100036;
        public static final int ic_arrow_right_green_1=0x7f100037;
        public static final int ic_capacity_increase=0x7f100038;
        public static final int ic_capacity_increase_gh4i=0x7f100039;

        public static final int ic_check_no_green=0x7f10003a;

        public static final int ic_check_yes_green=0x7f10003b;
        public static final int ic_classics_header=0x7f10003c;

        public static final int ic_cook_finish=0x7f10003d;
        public static final int ic_cook_finish_close=0x7f10003e;
        public static final int ic_def=0x7f10003f;

        public static final int ic_device_add=0x7f100040;
        public static final int ic_dialog_bg=0x7f100041;
        public static final int ic_empty_get_data_fail=0x7f100042;
        public static final int ic_empty_no_connect=0x7f100043;
        public static final int ic_empty_no_data=0x7f100044;
        public static final int ic_empty_no_dev_1=0x7f100045;
        public static final int ic_empty_no_message=0x7f100046;
        public static final int ic_empty_no_search_data=0x7f100047;
        public static final int ic_empty_no_search_recipe=0x7f100048;



        /**
         * The value jumps from 0x7f100048 to 0x7f10004b, so 0x7f100049 and 0x7f10004a do not
         * appear in this class. As with the earlier jump, neighbouring names are not guaranteed to
         * be consecutive ids.
         */
        public static final int ic_hw_guide=0x7f10004b;
        public static final int ic_hw_name_l=0x7f10004c;
        public static final int ic_hw_name_r=0x7f10004d;
        public static final int ic_kitchen_rec_type_all=0x7f10004e;
        public static final int ic_kitchen_rec_type_my_coll=0x7f10004f;
        public static final int ic_kitchen_rec_type_steam=0x7f100050;
        public static final int ic_kitchen_rec_type_stove=0x7f100051;
        /**
         * ic_launcher, ic_launcher_logo and ic_launcher_round are ordinary entries here, and their
         * ids follow the same 0x7f1000xx sequence as the rest. Nothing in this class gives them
         * special treatment.
         */
        public static final int ic_launcher=0x7f100052;
        public static final int ic_launcher_logo=0x7f100053;
        public static final int ic_launcher_round=0x7f100054;
        public static final int ic_mine_ai_token_new=0x7f100055;

        public static final int ic_power=0x7f100056;
        public static final int ic_power_gray=0x7f100057;
        /**
         * The space before '=' is only whitespace. The field name is ic_power_green and the value
         * is 0x7f100058, just like the neighbouring declarations.
         */
        public static final int ic_power_green =0x7f100058;
        public static final int ic_program_pause=0x7f100059;

        public static final int ic_program_start=0x7f10005a;
        public static final int ic_program_stop=0x7f10005b;
        public static final int ic_recipe_detail_up1=0x7f10005c;
        public static final int ic_scene_diswasher=0x7f10005d;

        /**
         * The three scene ids on this and the next two lines also have a space before '='. The
         * names are exactly ic_scene_gwash, ic_scene_hood and ic_scene_stove.
         */
        public static final int ic_scene_gwash =0x7f10005e;
        public static final int ic_scene_hood =0x7f10005f;
        public static final int ic_scene_stove =0x7f100060;
        public static final int ic_switch_no=0x7f100061;
        public static final int ic_switch_off=0x7f100062;
        public static final int ic_switch_off_white=0x7f100063;
        public static final int ic_switch_on_gray=0x7f100064;
        public static final int ic_switch_on_green=0x7f100065;
        public static final int ic_top_tip=0x7f100066;
        public static final int ic_vmenu_add=0x7f100067;
        public static final int ic_vmenu_arr_down=0x7f100068;
        public static final int ic_vmenu_arr_up=0x7f100069;
        public static final int ic_vmenu_change_line=0x7f10006a;
        public static final int ic_vmenu_change_sq=0x7f10006b;
        public static final int ic_vmenu_cook_menu=0x7f10006c;
        public static final int ic_vmenu_filter=0x7f10006d;
        public static final int ic_vmenu_filter_item_close=0x7f10006e;
        public static final int ic_vmenu_food_down=0x7f10006f;
        public static final int ic_vmenu_food_up=0x7f100070;
        public static final int ic_vmenu_help_1=0x7f100071;
        public static final int ic_vmenu_help_del1=0x7f100072;
        public static final int ic_vmenu_help_warn1=0x7f100073;
        public static final int ic_vmenu_hot=0x7f100074;
        public static final int ic_vmenu_list=0x7f100075;
        public static final int ic_vmenu_main=0x7f100076;
        public static final int ic_vmenu_menu_sel=0x7f100077;
        public static final int ic_vmenu_menu_unsel=0x7f100078;
        public static final int ic_vmenu_recipe_add=0x7f100079;
        public static final int ic_vmenu_recipe_del=0x7f10007a;
        public static final int ic_vmenu_recipe_hot=0x7f10007b;
        public static final int ic_vmenu_recipe_refresh=0x7f10007c;
        public static final int ic_vmenu_recipe_step_down=0x7f10007d;
        public static final int ic_vmenu_recipe_step_up=0x7f10007e;
        public static final int ic_vmenu_search_delete=0x7f10007f;
        /**
         * The share images are numbered by a trailing _1, _2 or _3 in the name, but the ids are
         * assigned in plain name order, not grouped by that suffix. For example,
         * ic_vmenu_share_bg_1 to _3 are 0x7f100080 to 0x7f100082, while ic_vmenu_share_top_1 to _3
         * are 0x7f100094 to 0x7f100096. Don't derive one id from another through the suffix.
         */
        public static final int ic_vmenu_share_bg_1=0x7f100080;
        public static final int ic_vmenu_share_bg_2=0x7f100081;
        public static final int ic_vmenu_share_bg_3=0x7f100082;
        public static final int ic_vmenu_share_bot_2_3=0x7f100083;
        public static final int ic_vmenu_share_bot_3=0x7f100084;
        public static final int ic_vmenu_share_center_2=0x7f100085;
        public static final int ic_vmenu_share_center_3=0x7f100086;
        public static final int ic_vmenu_share_change_2=0x7f100087;
        public static final int ic_vmenu_share_change_3=0x7f100088;
        public static final int ic_vmenu_share_content_3=0x7f100089;
        public static final int ic_vmenu_share_finish_2=0x7f10008a;
        public static final int ic_vmenu_share_finish_3=0x7f10008b;
        public static final int ic_vmenu_share_hot_1=0x7f10008c;
        public static final int ic_vmenu_share_logo_1=0x7f10008d;
        public static final int ic_vmenu_share_logo_2=0x7f10008e;
        public static final int ic_vmenu_share_logo_3=0x7f10008f;
        public static final int ic_vmenu_share_nur_2=0x7f100090;
        public static final int ic_vmenu_share_nur_3=0x7f100091;
        public static final int ic_vmenu_share_share_2=0x7f100092;
        public static final int ic_vmenu_share_share_3=0x7f100093;
        public static final int ic_vmenu_share_top_1=0x7f100094;
        public static final int ic_vmenu_share_top_2=0x7f100095;
        public static final int ic_vmenu_share_top_3=0x7f100096;
        public static final int ic_vmenu_time=0x7f100097;
        public static final int ic_wifi_help=0x7f100098;

        /**
         * The icon_ group starts at 0x7f100099, right after ic_wifi_help at 0x7f100098. The blank
         * line above does not affect numbering.
         */
        public static final int icon_2000w=0x7f100099;
        public static final int icon_3200w=0x7f10009a;
        public static final int icon_add=0x7f10009b;
        public static final int icon_add_device_scan=0x7f10009c;
        public static final int icon_add_gray2=0x7f10009d;
        public static final int icon_add_orange=0x7f10009e;
        public static final int icon_ai_heat=0x7f10009f;
        public static final int icon_ai_study_gray=0x7f1000a0;
        public static final int icon_ai_study_gray_v2=0x7f1000a1;
        public static final int icon_ai_study_gray_v3=0x7f1000a2;
        public static final int icon_allday_bath_gray=0x7f1000a3;
        public static final int icon_ambient_lighting_all_time_open=0x7f1000a4;
        public static final int icon_ambient_lighting_auto=0x7f1000a5;
        public static final int icon_ambient_lighting_close=0x7f1000a6;
        public static final int icon_antifreeze=0x7f1000a7;
        public static final int icon_arrow_down=0x7f1000a8;
        public static final int icon_arrow_down_gray=0x7f1000a9;
        public static final int icon_arrow_right=0x7f1000aa;
        /**
         * The attach icons come in _01 and _02 pairs with ids one apart, such as 0x7f1000ab and
         * 0x7f1000ac. icon_attach_standard has no _01 suffix, so its partner is
         * icon_attach_standard_02. A name-based lookup built from a suffix pattern would not find
         * an icon_attach_standard_01 in this class.
         */
        public static final int icon_attach_auto_01=0x7f1000ab;
        public static final int icon_attach_auto_02=0x7f1000ac;
        public static final int icon_attach_cool_01=0x7f1000ad;
        public static final int icon_attach_cool_02=0x7f1000ae;
        public static final int icon_attach_custom_01=0x7f1000af;
        public static final int icon_attach_custom_02=0x7f1000b0;
        public static final int icon_attach_disinfect_01=0x7f1000b1;
        public static final int icon_attach_disinfect_02=0x7f1000b2;
        public static final int icon_attach_dry_01=0x7f1000b3;
        public static final int icon_attach_dry_02=0x7f1000b4;
        public static final int icon_attach_eco_01=0x7f1000b5;
        public static final int icon_attach_eco_02=0x7f1000b6;
        public static final int icon_attach_fast_01=0x7f1000b7;
        public static final int icon_attach_fast_02=0x7f1000b8;
        public static final int icon_attach_few_01=0x7f1000b9;
        public static final int icon_attach_few_02=0x7f1000ba;
        public static final int icon_attach_hot_01=0x7f1000bb;
        public static final int icon_attach_hot_02=0x7f1000bc;
        public static final int icon_attach_night_01=0x7f1000bd;
        public static final int icon_attach_night_02=0x7f1000be;
        public static final int icon_attach_pressure_01=0x7f1000bf;
        public static final int icon_attach_pressure_02=0x7f1000c0;
        public static final int icon_attach_rinse_01=0x7f1000c1;
        public static final int icon_attach_rinse_02=0x7f1000c2;
        public static final int icon_attach_soft_01=0x7f1000c3;
        public static final int icon_attach_soft_02=0x7f1000c4;
        /**
         * This entry's name has no numeric suffix, unlike the other attach pairs. It still sits
         * directly before icon_attach_standard_02, at 0x7f1000c5 and 0x7f1000c6.
         */
        public static final int icon_attach_standard=0x7f1000c5;
        public static final int icon_attach_standard_02=0x7f1000c6;
        public static final int icon_attach_strength_01=0x7f1000c7;
        public static final int icon_attach_strength_02=0x7f1000c8;
        public static final int icon_attach_timesaving_01=0x7f1000c9;
        public static final int icon_attach_timesaving_02=0x7f1000ca;
        public static final int icon_auto=0x7f1000cb;
        public static final int icon_auto_clean_orange=0x7f1000cc;
        public static final int icon_auto_un=0x7f1000cd;
        public static final int icon_baby_bath_mode_gray=0x7f1000ce;
        public static final int icon_bacteriostat_v2=0x7f1000cf;
        public static final int icon_bath_mode_eco_gray_dr21=0x7f1000d0;
        public static final int icon_bath_mode_eco_gray_small=0x7f1000d1;
        public static final int icon_bath_mode_eco_gray_small_v2=0x7f1000d2;
        public static final int icon_bath_program_gray_v2=0x7f1000d3;
        public static final int icon_bathtub_gray=0x7f1000d4;
        public static final int icon_cancel_gray=0x7f1000d5;
        public static final int icon_cancel_ordering=0x7f1000d6;
        public static final int icon_category_ek=0x7f1000d7;
        public static final int icon_category_fk=0x7f1000d8;
        public static final int icon_category_gsk=0x7f1000d9;
        public static final int icon_category_hxxt=0x7f1000da;
        public static final int icon_category_mnxt=0x7f1000db;
        public static final int icon_category_nfm=0x7f1000dc;
        public static final int icon_category_pfk=0x7f1000dd;
        public static final int icon_category_sjxt=0x7f1000de;
        public static final int icon_category_wgk=0x7f1000df;
        public static final int icon_category_xhxt=0x7f1000e0;
        public static final int icon_category_xnxg=0x7f1000e1;
        public static final int icon_change_l=0x7f1000e2;
        public static final int icon_check=0x7f1000e3;
        public static final int icon_circle_cancel_red=0x7f1000e4;
        public static final int icon_circle_check_orange=0x7f1000e5;
        public static final int icon_clean_device_gray=0x7f1000e6;
        public static final int icon_clean_device_gray_v2=0x7f1000e7;
        public static final int icon_clean_orange=0x7f1000e8;
        public static final int icon_clean_program=0x7f1000e9;
        public static final int icon_clean_thumb=0x7f1000ea;
        public static final int icon_close_red=0x7f1000eb;

        public static final int icon_comfortable_bath=0x7f1000ec;
        public static final int icon_comfortable_bath_mode_gray=0x7f1000ed;
        public static final int icon_comfortable_bath_mode_gray_dr21=0x7f1000ee;
        public static final int icon_comfortable_bath_mode_gray_v2=0x7f1000ef;
        public static final int icon_comfortable_bath_mode_gray_v3=0x7f1000f0;
        public static final int icon_cook_assist_orange=0x7f1000f1;
        public static final int icon_cook_helper_orange=0x7f1000f2;
        public static final int icon_cook_mode_config_orange=0x7f1000f3;
        public static final int icon_cook_mode_orange=0x7f1000f4;
        public static final int icon_cook_pan1=0x7f1000f5;
        public static final int icon_cook_pan2=0x7f1000f6;
        public static final int icon_cooking_next=0x7f1000f7;
        public static final int icon_cooking_previous=0x7f1000f8;
        public static final int icon_cooking_speech_tip_off=0x7f1000f9;
        public static final int icon_cooking_speech_tip_on=0x7f1000fa;
        public static final int icon_custom_recipe_orange=0x7f1000fb;
        public static final int icon_custom_recipe_orange_v2=0x7f1000fc;
        public static final int icon_cut_power_and_gas=0x7f1000fd;
        public static final int icon_cut_power_gray=0x7f1000fe;
        public static final int icon_deivce_hood_delay_shutdown_gray=0x7f1000ff;
        public static final int icon_deivce_hood_delay_shutdown_green=0x7f100100;
        public static final int icon_delay_cook_orange=0x7f100101;
        public static final int icon_delete_gray=0x7f100102;
        public static final int icon_delete_green2=0x7f100103;
        /**
         * The device state icons use two-digit suffixes such as _00, _01 and _02, and the sets
         * have different sizes. order and program have _00 and _01 only, while timing runs from
         * _01 to _03 with no _00. Check that a suffix exists before building a name from a
         * counter.
         */
        public static final int icon_device_bathtub_00=0x7f100104;
        public static final int icon_device_bathtub_01=0x7f100105;
        public static final int icon_device_bathtub_02=0x7f100106;
        public static final int icon_device_comfort_00=0x7f100107;
        public static final int icon_device_comfort_01=0x7f100108;
        public static final int icon_device_comfort_02=0x7f100109;
        public static final int icon_device_cookbook=0x7f10010a;
        public static final int icon_device_cookbook_01=0x7f10010b;
        public static final int icon_device_ctem_01=0x7f10010c;
        public static final int icon_device_ctem_02=0x7f10010d;
        public static final int icon_device_ctem_03=0x7f10010e;
        public static final int icon_device_filter_zh8i_black=0x7f10010f;
        public static final int icon_device_hood_cancel=0x7f100110;
        public static final int icon_device_hood_cancel_gray=0x7f100111;
        public static final int icon_device_hood_cancel_gray_v2=0x7f100112;
        public static final int icon_device_hoods_air_gray=0x7f100113;
        public static final int icon_device_hoods_auto_wash_gray=0x7f100114;
        public static final int icon_device_hoods_constant_wisdom_gray=0x7f100115;
        public static final int icon_device_hoods_constant_wisdom_green=0x7f100116;
        public static final int icon_device_hoods_light_gray=0x7f100117;
        public static final int icon_device_hoods_light_green=0x7f100118;
        public static final int icon_device_hoods_light_rgb=0x7f100119;
        public static final int icon_device_hoods_lock_gray=0x7f10011a;
        public static final int icon_device_hoods_surf_wash_gray=0x7f10011b;
        public static final int icon_device_hoods_ventilation_gray=0x7f10011c;
        public static final int icon_device_hoods_ventilation_gray_set=0x7f10011d;
        public static final int icon_device_hoods_ventilation_green=0x7f10011e;
        public static final int icon_device_hoods_wash_gray=0x7f10011f;
        public static final int icon_device_hoods_wash_green=0x7f100120;
        public static final int icon_device_info_h5_black=0x7f100121;
        public static final int icon_device_info_h5_white=0x7f100122;
        public static final int icon_device_instant_00=0x7f100123;
        public static final int icon_device_instant_01=0x7f100124;
        public static final int icon_device_instant_02=0x7f100125;
        public static final int icon_device_linkage_gray=0x7f100126;
        public static final int icon_device_memory_00=0x7f100127;
        public static final int icon_device_memory_01=0x7f100128;
        public static final int icon_device_memory_02=0x7f100129;
        public static final int icon_device_middle_00=0x7f10012a;
        public static final int icon_device_middle_01=0x7f10012b;
        public static final int icon_device_middle_02=0x7f10012c;
        public static final int icon_device_order_00=0x7f10012d;
        public static final int icon_device_order_01=0x7f10012e;
        public static final int icon_device_program_00=0x7f10012f;
        public static final int icon_device_program_01=0x7f100130;
        public static final int icon_device_saving_00=0x7f100131;
        public static final int icon_device_saving_01=0x7f100132;
        public static final int icon_device_saving_02=0x7f100133;
        /**
         * The timing set starts at _01, not _00, unlike the bathtub, comfort and saving sets above
         * it.
         */
        public static final int icon_device_timing_01=0x7f100134;
        public static final int icon_device_timing_02=0x7f100135;
        public static final int icon_device_timing_03=0x7f100136;
        public static final int icon_device_warning=0x7f100137;
        public static final int icon_device_waterfall_00=0x7f100138;
        public static final int icon_device_waterfall_01=0x7f100139;
        public static final int icon_device_waterfall_02=0x7f10013a;
        public static final int icon_device_ya03_child_model_12=0x7f10013b;
        public static final int icon_device_ya03_child_model_13=0x7f10013c;
        public static final int icon_device_ya03_child_model_14=0x7f10013d;
        public static final int icon_dry_clean_i23019=0x7f10013e;
        public static final int icon_dry_clean_ya05=0x7f10013f;
        /**
         * The signal icons on this and the next line end in 0 and 1 with no underscore. The fire
         * signal icons below add _dr21 and _v2 variants, each also in 0 and 1 forms.
         */
        public static final int icon_eco_signal0=0x7f100140;
        public static final int icon_eco_signal1=0x7f100141;
        public static final int icon_elder_mode=0x7f100142;
        public static final int icon_empty_custom_recipe_i23019=0x7f100143;
        public static final int icon_empty_custom_recipe_ya05=0x7f100144;
        public static final int icon_energy_save_out=0x7f100145;
        public static final int icon_energy_save_sleep=0x7f100146;
        public static final int icon_fall_water_shower=0x7f100147;
        public static final int icon_fall_water_shower_dr21=0x7f100148;
        public static final int icon_filter_element_sad_red=0x7f100149;
        public static final int icon_filter_element_smile_blue=0x7f10014a;
        public static final int icon_filter_element_smile_green=0x7f10014b;
        public static final int icon_fire_signal0=0x7f10014c;
        public static final int icon_fire_signal0_dr21=0x7f10014d;
        public static final int icon_fire_signal0_v2=0x7f10014e;
        public static final int icon_fire_signal1=0x7f10014f;
        public static final int icon_fire_signal1_dr21=0x7f100150;
        public static final int icon_fire_signal1_v2=0x7f100151;
        public static final int icon_food_cooking_tips=0x7f100152;
        public static final int icon_gas_charge_save=0x7f100153;
        public static final int icon_get_custom_recipe_orange=0x7f100154;
        public static final int icon_green_check=0x7f100155;
        public static final int icon_green_clock=0x7f100156;
        public static final int icon_green_password=0x7f100157;
        public static final int icon_green_refresh=0x7f100158;
        /**
         * The space before '=' is whitespace only. The name is icon_green_wifi and the id is
         * 0x7f100159.
         */
        public static final int icon_green_wifi =0x7f100159;
        public static final int icon_half_heat=0x7f10015a;
        public static final int icon_half_heat_gray=0x7f10015b;
        public static final int icon_high_temp_kill=0x7f10015c;
        public static final int icon_hint=0x7f10015d;
        public static final int icon_hood_clean_finish=0x7f10015e;
        /**
         * Hood clean steps 1 and 2 each have a plain, _green, _green_v2 and _green_v3 form. Step 3
         * has only plain, _green and _green_v3, with no _green_v2. Code that picks a variant by
         * step number must handle this difference.
         */
        public static final int icon_hood_clean_step1=0x7f10015f;
        public static final int icon_hood_clean_step1_green=0x7f100160;
        public static final int icon_hood_clean_step1_green_v2=0x7f100161;
        public static final int icon_hood_clean_step1_green_v3=0x7f100162;
        public static final int icon_hood_clean_step2=0x7f100163;
        public static final int icon_hood_clean_step2_green=0x7f100164;
        public static final int icon_hood_clean_step2_green_v2=0x7f100165;
        public static final int icon_hood_clean_step2_green_v3=0x7f100166;
        public static final int icon_hood_clean_step3=0x7f100167;
        public static final int icon_hood_clean_step3_green=0x7f100168;
        public static final int icon_hood_clean_step3_green_v3=0x7f100169;
        public static final int icon_hood_gear_circle=0x7f10016a;
        public static final int icon_hood_gear_circle_gray=0x7f10016b;
        /**
         * Several gear-circle names, and icon_hood_program_clean below, have a space before '='.
         * The names do not include the space.
         */
        public static final int icon_hood_gear_circle_green =0x7f10016c;
        public static final int icon_hood_gear_circle_orange =0x7f10016d;
        public static final int icon_hood_gear_circle_small=0x7f10016e;
        public static final int icon_hood_gear_circle_small_gray=0x7f10016f;
        public static final int icon_hood_gear_circle_small_green=0x7f100170;
        public static final int icon_hood_gear_circle_small_orange =0x7f100171;
        public static final int icon_hood_help_gray=0x7f100172;
        public static final int icon_hood_program_clean =0x7f100173;
        public static final int icon_hood_stand_by=0x7f100174;
        public static final int icon_hood_stand_by_green=0x7f100175;
        /**
         * The helper icons go in plain and _select pairs with ids one apart. The numbers in the
         * names (10, 3, 4, 5, 9) are not sequential, and the pairs are ordered by name, so
         * helper10 comes before helper3.
         */
        public static final int icon_i23019_helper10=0x7f100176;
        public static final int icon_i23019_helper10_select=0x7f100177;
        public static final int icon_i23019_helper3=0x7f100178;
        public static final int icon_i23019_helper3_select=0x7f100179;
        public static final int icon_i23019_helper4=0x7f10017a;
        public static final int icon_i23019_helper4_select=0x7f10017b;
        public static final int icon_i23019_helper5=0x7f10017c;
        public static final int icon_i23019_helper5_select=0x7f10017d;
        public static final int icon_i23019_helper9=0x7f10017e;
        public static final int icon_i23019_helper9_select=0x7f10017f;
        public static final int icon_img_loading=0x7f100180;

        public static final int icon_input_box_clear=0x7f100181;

        public static final int icon_item_program_noselect=0x7f100182;
        public static final int icon_item_program_select=0x7f100183;
        public static final int icon_jsst01_disinfect_no=0x7f100184;
        public static final int icon_jsst01_disinfect_yes=0x7f100185;
        /**
         * The mode icons for numbers 0 to 4 each have a _no and _yes form. In every pair, _no is
         * the even id and _yes the odd id that follows, for example 0x7f100186 and 0x7f100187.
         * This holds only within the range shown here.
         */
        public static final int icon_jsst01_mode_0_no=0x7f100186;
        public static final int icon_jsst01_mode_0_yes=0x7f100187;
        public static final int icon_jsst01_mode_1_no=0x7f100188;
        public static final int icon_jsst01_mode_1_yes=0x7f100189;
        public static final int icon_jsst01_mode_2_no=0x7f10018a;
        public static final int icon_jsst01_mode_2_yes=0x7f10018b;
        public static final int icon_jsst01_mode_3_no=0x7f10018c;
        public static final int icon_jsst01_mode_3_yes=0x7f10018d;
        public static final int icon_jsst01_mode_4_no=0x7f10018e;
        public static final int icon_jsst01_mode_4_yes=0x7f10018f;
        public static final int icon_jsst01_purify_add_water=0x7f100190;
        public static final int icon_jsst01_purify_mode=0x7f100191;
        /**
         * This is the last and highest id in the class, 0x7f100192. The purify entries before it
         * do not come in _no/_yes pairs.
         */
        public static final int icon_jsst01_purify_no=0x7f100192;

    }
}
