package cn.aldevia.vatti;

/**
 * Generated resource identifiers. Holds a nested group of constant view-id values.
 */
public final class R_2 {
  /**
   * Each constant is the id of one view, matched against the android:id given in layout XML. The
   * top byte 0x7f is the app's package and the next byte 0x0a is the id resource type, so every
   * value here falls between 0x7f0a0000 and 0x7f0affff.
   */
  public static final class id {
    /**
     * Ids are assigned in ascending order of name. A value here must match the number compiled
     * into the resources table, or findViewById returns null or a different view.
     */
    public static final int iv_run_cook = 0x7f0a045f;

    public static final int iv_rush1 = 0x7f0a0460;

    public static final int iv_rush2 = 0x7f0a0461;

    public static final int iv_rush3 = 0x7f0a0462;

    public static final int iv_rush_question = 0x7f0a0463;

    public static final int iv_scan = 0x7f0a0464;

    public static final int iv_scene_icon = 0x7f0a0465;

    public static final int iv_search_sure = 0x7f0a0466;

    public static final int iv_sel = 0x7f0a0467;

    public static final int iv_select = 0x7f0a0468;

    public static final int iv_select_mode0 = 0x7f0a0469;

    public static final int iv_select_mode1 = 0x7f0a046a;

    public static final int iv_select_mode2 = 0x7f0a046b;

    public static final int iv_send_data_to_device = 0x7f0a046c;

    public static final int iv_shape = 0x7f0a046d;

    public static final int iv_share_2 = 0x7f0a046e;

    public static final int iv_share_3 = 0x7f0a046f;

    public static final int iv_share_bot_3 = 0x7f0a0470;

    public static final int iv_shutdown = 0x7f0a0471;

    public static final int iv_small_v_cook_help = 0x7f0a0472;

    public static final int iv_smart = 0x7f0a0473;

    public static final int iv_smart_recipe = 0x7f0a0474;

    public static final int iv_splash = 0x7f0a0475;

    public static final int iv_start = 0x7f0a0476;

    public static final int iv_startSmall = 0x7f0a0477;

    public static final int iv_start_disinfect = 0x7f0a0478;

    public static final int iv_start_name = 0x7f0a0479;

    public static final int iv_start_status = 0x7f0a047a;

    public static final int iv_state = 0x7f0a047b;

    public static final int iv_status = 0x7f0a047c;

    public static final int iv_steam_gear_steam = 0x7f0a047d;

    public static final int iv_strontium_rich_water = 0x7f0a047e;

    public static final int iv_switch = 0x7f0a047f;

    public static final int iv_temp_down = 0x7f0a0480;

    public static final int iv_temp_mode = 0x7f0a0481;

    public static final int iv_temp_mode_v2 = 0x7f0a0482;

    public static final int iv_temp_up = 0x7f0a0483;

    public static final int iv_thermostatic = 0x7f0a0484;

    /**
     * The numbers jump here. Values are not dense, so code must never derive one id from another
     * by adding an offset.
     */
    public static final int iv_time = 0x7f0a0486;

    public static final int iv_tips = 0x7f0a0487;

    public static final int iv_tipsHead = 0x7f0a0488;

    public static final int iv_top = 0x7f0a048a;

    public static final int iv_top_1 = 0x7f0a048b;

    public static final int iv_top_2 = 0x7f0a048c;

    public static final int iv_top_3 = 0x7f0a048d;

    public static final int iv_transport = 0x7f0a048e;

    public static final int iv_unlock = 0x7f0a048f;

    public static final int iv_up = 0x7f0a0490;

    public static final int iv_uv_kill = 0x7f0a0491;

    public static final int iv_ventilation = 0x7f0a0492;

    public static final int iv_ware = 0x7f0a0493;

    public static final int iv_warm_food = 0x7f0a0494;

    public static final int iv_warm_now = 0x7f0a0495;

    public static final int iv_wash = 0x7f0a0496;

    public static final int iv_water_filter_signal = 0x7f0a0497;

    public static final int iv_water_level = 0x7f0a0498;

    public static final int iv_water_pump_signal = 0x7f0a0499;

    public static final int iv_water_signal = 0x7f0a049a;

    public static final int iv_water_tank = 0x7f0a049b;

    public static final int iv_wechat = 0x7f0a049c;

    public static final int iv_weight = 0x7f0a049d;

    public static final int iv_wind_fan_signal = 0x7f0a049e;

    public static final int label_age = 0x7f0a04a2;

    public static final int label_height = 0x7f0a04a3;

    public static final int label_weight = 0x7f0a04a4;

    public static final int layout_bottom = 0x7f0a04a9;

    public static final int layout_top = 0x7f0a04ae;

    public static final int left = 0x7f0a04af;

    public static final int line = 0x7f0a04b4;

    public static final int linearLayout = 0x7f0a04b8;

    public static final int linearLayout1 = 0x7f0a04b9;

    public static final int linearLayout2 = 0x7f0a04ba;

    public static final int linearLayout3 = 0x7f0a04bb;

    public static final int linearLayout4 = 0x7f0a04bc;

    public static final int linearLayout5 = 0x7f0a04bd;

    public static final int linearLayout6 = 0x7f0a04be;

    /**
     * Short names like ll, ll1 and ll2 are distinct ids. Every layout that declares the same name
     * resolves to this same number.
     */
    public static final int ll = 0x7f0a04c4;

    public static final int ll1 = 0x7f0a04c5;

    public static final int ll2 = 0x7f0a04c6;

    public static final int ll_add = 0x7f0a04c7;

    public static final int ll_auto_excute = 0x7f0a04c8;

    public static final int ll_bar = 0x7f0a04c9;

    public static final int ll_bottom = 0x7f0a04ca;

    public static final int ll_bottom_cook_finish = 0x7f0a04cb;

    public static final int ll_bottom_hor = 0x7f0a04cc;

    public static final int ll_bottom_order = 0x7f0a04cd;

    public static final int ll_bottom_power = 0x7f0a04ce;

    public static final int ll_bottom_power_cook = 0x7f0a04cf;

    public static final int ll_bottom_ver = 0x7f0a04d0;

    public static final int ll_btn = 0x7f0a04d1;

    public static final int ll_cancel = 0x7f0a04d2;

    public static final int ll_cancel_cook_helper = 0x7f0a04d3;

    public static final int ll_cancel_cook_helper_ver = 0x7f0a04d4;

    public static final int ll_cancel_order = 0x7f0a04d5;

    public static final int ll_cancel_order_ver = 0x7f0a04d6;

    public static final int ll_ch4 = 0x7f0a04d7;

    /**
     * A view looked up with an id its inflated layout does not contain gives null. Callers must
     * check for it when a screen's layout lacks that view.
     */
    public static final int ll_check = 0x7f0a04d8;

    public static final int ll_clean_count_down = 0x7f0a04d9;

    public static final int ll_co = 0x7f0a04da;

    public static final int ll_constant_wisdom = 0x7f0a04db;

    public static final int ll_content = 0x7f0a04dc;

    public static final int ll_cook_btn = 0x7f0a04dd;

    public static final int ll_cook_finish = 0x7f0a04de;

    public static final int ll_cook_info = 0x7f0a04df;

    public static final int ll_cooker = 0x7f0a04e0;

    public static final int ll_customize = 0x7f0a04e1;

    public static final int ll_delay_shutdown = 0x7f0a04e2;

    public static final int ll_device_info = 0x7f0a04e3;

    public static final int ll_disable = 0x7f0a04e4;

    public static final int ll_disinfect = 0x7f0a04e5;

    public static final int ll_disinfect_icon = 0x7f0a04e6;

    public static final int ll_diy = 0x7f0a04e7;

    public static final int ll_drying = 0x7f0a04e8;

    public static final int ll_edit = 0x7f0a04e9;

    public static final int ll_empty = 0x7f0a04ea;

    public static final int ll_empty2 = 0x7f0a04eb;

    public static final int ll_enable = 0x7f0a04ec;

    public static final int ll_energy_save_out = 0x7f0a04ed;

    public static final int ll_filter = 0x7f0a04ee;

    public static final int ll_finish = 0x7f0a04ef;

    public static final int ll_foodList_accessories = 0x7f0a04f1;

    public static final int ll_foot = 0x7f0a04f2;

    public static final int ll_helper = 0x7f0a04f3;

    public static final int ll_hint = 0x7f0a04f4;

    public static final int ll_hood_clean = 0x7f0a04f5;

    public static final int ll_hood_light = 0x7f0a04f6;

    public static final int ll_hood_power = 0x7f0a04f7;

    public static final int ll_hood_smart_wind = 0x7f0a04f8;

    public static final int ll_hood_strong_wind = 0x7f0a04f9;

    public static final int ll_hot = 0x7f0a04fa;

    public static final int ll_hot_count = 0x7f0a04fb;

    public static final int ll_hot_water = 0x7f0a04fc;

    public static final int ll_icon = 0x7f0a04fd;

    public static final int ll_info = 0x7f0a04fe;

    public static final int ll_item = 0x7f0a04ff;

    public static final int ll_item1 = 0x7f0a0500;

    public static final int ll_item2 = 0x7f0a0501;

    public static final int ll_item3 = 0x7f0a0502;

    public static final int ll_item_left = 0x7f0a0503;

    public static final int ll_iv = 0x7f0a0504;

    public static final int ll_iv_disinfect = 0x7f0a0505;

    public static final int ll_light = 0x7f0a0506;

    public static final int ll_line = 0x7f0a0507;

    public static final int ll_lock = 0x7f0a0508;

    public static final int ll_main = 0x7f0a0509;

    public static final int ll_menu = 0x7f0a050a;

    public static final int ll_mode = 0x7f0a050b;

    public static final int ll_mode0 = 0x7f0a050c;

    public static final int ll_mode1 = 0x7f0a050d;

    public static final int ll_mode2 = 0x7f0a050e;

    public static final int ll_mode3 = 0x7f0a050f;

    public static final int ll_mode4 = 0x7f0a0510;

    public static final int ll_mode_father = 0x7f0a0511;

    public static final int ll_next = 0x7f0a0512;

    public static final int ll_nfc = 0x7f0a0513;

    public static final int ll_no_data = 0x7f0a0514;

    public static final int ll_no_data_history = 0x7f0a0515;

    public static final int ll_not_show_again = 0x7f0a0516;

    public static final int ll_nutrition = 0x7f0a0517;

    public static final int ll_nutrition_open = 0x7f0a0518;

    public static final int ll_onekey_excute = 0x7f0a0519;

    public static final int ll_order1 = 0x7f0a051a;

    public static final int ll_order2 = 0x7f0a051b;

    public static final int ll_order_cancel = 0x7f0a051c;

    public static final int ll_order_start = 0x7f0a051d;

    public static final int ll_ordering = 0x7f0a051e;

    public static final int ll_out_wear = 0x7f0a051f;

    public static final int ll_people = 0x7f0a0520;

    public static final int ll_picker = 0x7f0a0521;

    public static final int ll_picker1 = 0x7f0a0522;

    public static final int ll_picker2 = 0x7f0a0523;

    public static final int ll_power = 0x7f0a0525;

    public static final int ll_power_cook = 0x7f0a0526;

    public static final int ll_power_on = 0x7f0a0527;

    public static final int ll_power_ver = 0x7f0a0528;

    public static final int ll_purify_icon = 0x7f0a0529;

    public static final int ll_pv1 = 0x7f0a052a;

    public static final int ll_pv2 = 0x7f0a052b;

    public static final int ll_pv3 = 0x7f0a052c;

    public static final int ll_ready = 0x7f0a052d;

    public static final int ll_right = 0x7f0a052e;

    public static final int ll_root = 0x7f0a052f;

    public static final int ll_run = 0x7f0a0530;

    public static final int ll_run_cook = 0x7f0a0531;

    public static final int ll_scan = 0x7f0a0532;

    public static final int ll_search = 0x7f0a0533;

    public static final int ll_sel = 0x7f0a0534;

    public static final int ll_select = 0x7f0a0535;

    public static final int ll_set_temp = 0x7f0a0536;

    public static final int ll_share_for_pyq = 0x7f0a0537;

    public static final int ll_share_for_wx = 0x7f0a0538;

    public static final int ll_show = 0x7f0a0539;

    public static final int ll_shutdown = 0x7f0a053a;

    public static final int ll_signal = 0x7f0a053b;

    public static final int ll_smart = 0x7f0a053c;

    public static final int ll_smoke_clean = 0x7f0a053d;

    public static final int ll_state = 0x7f0a053e;

    public static final int ll_status = 0x7f0a053f;

    public static final int ll_steam_control = 0x7f0a0540;

    public static final int ll_steam_gear = 0x7f0a0541;

    public static final int ll_stem = 0x7f0a0542;

    public static final int ll_stove_select = 0x7f0a0543;

    public static final int ll_support = 0x7f0a0544;

    public static final int ll_sure = 0x7f0a0545;

    public static final int ll_tab_container = 0x7f0a0546;

    public static final int ll_time = 0x7f0a0547;

    public static final int ll_tips = 0x7f0a0548;

    public static final int ll_title = 0x7f0a0549;

    public static final int ll_title_middle = 0x7f0a054a;

    public static final int ll_title_top = 0x7f0a054b;

    public static final int ll_tool = 0x7f0a054c;

    public static final int ll_top = 0x7f0a054d;

    public static final int ll_top_left = 0x7f0a054e;

    public static final int ll_tv = 0x7f0a054f;

    public static final int ll_tv_disinfect = 0x7f0a0550;

    public static final int ll_type = 0x7f0a0551;

    public static final int ll_unlock = 0x7f0a0552;

    public static final int ll_v_tip = 0x7f0a0553;

    public static final int ll_ventilation = 0x7f0a0554;

    public static final int ll_view = 0x7f0a0555;

    public static final int ll_view1 = 0x7f0a0556;

    public static final int ll_view2 = 0x7f0a0557;

    public static final int ll_warm_food = 0x7f0a0558;

    public static final int ll_warn = 0x7f0a0559;

    public static final int ll_wash = 0x7f0a055a;

    public static final int ll_water_level = 0x7f0a055b;

    public static final int ll_water_quality = 0x7f0a055c;

    public static final int ll_work_data = 0x7f0a055d;

    public static final int loading = 0x7f0a0562;

    public static final int lock_screen = 0x7f0a0566;

    public static final int ly_bmi_label = 0x7f0a0568;

    public static final int ly_bottom = 0x7f0a0569;

    public static final int ly_collect = 0x7f0a056a;

    public static final int ly_contact = 0x7f0a056b;

    public static final int ly_container = 0x7f0a056c;

    public static final int ly_debug = 0x7f0a056d;

    public static final int ly_env = 0x7f0a056e;

    public static final int ly_family = 0x7f0a056f;

    public static final int ly_health = 0x7f0a0570;

    public static final int ly_img = 0x7f0a0571;

    public static final int ly_info = 0x7f0a0572;

    public static final int ly_member = 0x7f0a0573;

    public static final int ly_parent = 0x7f0a0574;

    public static final int ly_service = 0x7f0a0575;

    public static final int ly_suggestion = 0x7f0a0576;

    public static final int ly_type = 0x7f0a0577;

    public static final int mFrameLayout = 0x7f0a0579;

    public static final int magic_indicator = 0x7f0a057a;

    public static final int marquee = 0x7f0a057e;

    public static final int mi_tab = 0x7f0a059e;

    public static final int middle = 0x7f0a059f;

    public static final int min = 0x7f0a05a0;

    public static final int mobile = 0x7f0a05a2;

    public static final int month = 0x7f0a05a9;

    /**
     * The number here jumps from 0x7f0a05a9 to 0x7f0a0600, showing again that ids are sparse.
     */
    public static final int name = 0x7f0a0600;

    public static final int none = 0x7f0a060f;

    public static final int nonnull = 0x7f0a0610;

    public static final int nsv = 0x7f0a0617;

    public static final int nsv1 = 0x7f0a0618;

    public static final int nsv_content = 0x7f0a0619;

    public static final int nsv_data = 0x7f0a061a;

    public static final int nsv_help = 0x7f0a061b;

    public static final int oval = 0x7f0a0635;

    public static final int packer = 0x7f0a0638;

    public static final int packer_apm = 0x7f0a0639;

    public static final int packer_endTime_hour = 0x7f0a063a;

    public static final int packer_endTime_minute = 0x7f0a063b;

    public static final int packer_hour = 0x7f0a063c;

    public static final int packer_minute = 0x7f0a063d;

    public static final int packer_startTime_hour = 0x7f0a063e;

    public static final int packer_startTime_minute = 0x7f0a063f;

    public static final int packer_tempCount = 0x7f0a0640;

    public static final int packer_tempTime = 0x7f0a0641;

    public static final int pager = 0x7f0a0642;

    public static final int parent = 0x7f0a0645;

    public static final int password = 0x7f0a0649;

    public static final int pb_bar = 0x7f0a064d;

    public static final int pb_pre_heat = 0x7f0a064f;

    public static final int pb_update = 0x7f0a0650;

    public static final int pc_chart = 0x7f0a0652;

    public static final int please_select_mode_str = 0x7f0a065b;

    public static final int popuplayout = 0x7f0a0664;

    public static final int previewView = 0x7f0a066a;

    public static final int preview_layout = 0x7f0a066c;

    public static final int product_bg = 0x7f0a066d;

    public static final int product_top = 0x7f0a066e;

    public static final int progress = 0x7f0a066f;

    public static final int progressBar = 0x7f0a0670;

    public static final int progress_bar = 0x7f0a0671;

    /**
     * Ids such as pv, pv1 and pv_1 are separate constants with different values. They must not be
     * treated as interchangeable.
     */
    public static final int pv = 0x7f0a0685;

    public static final int pv1 = 0x7f0a0686;

    public static final int pv2 = 0x7f0a0687;

    public static final int pv_1 = 0x7f0a0688;

    public static final int pv_2 = 0x7f0a0689;

    public static final int pv_3 = 0x7f0a068a;

    public static final int pv_baby_temp = 0x7f0a068b;

    public static final int pv_hour = 0x7f0a068c;

    public static final int pv_man_temp = 0x7f0a068d;

    public static final int pv_minute = 0x7f0a068e;

    public static final int pv_old_man_temp = 0x7f0a068f;

    public static final int pv_packer_1 = 0x7f0a0690;

    public static final int pv_packer_2 = 0x7f0a0691;

    public static final int pv_packer_3 = 0x7f0a0692;

    public static final int pv_packer_day = 0x7f0a0693;

    public static final int pv_packer_duration = 0x7f0a0694;

    public static final int pv_packer_end_hour = 0x7f0a0695;

    public static final int pv_packer_end_min = 0x7f0a0696;

    public static final int pv_packer_gear = 0x7f0a0697;

    public static final int pv_packer_hour = 0x7f0a0698;

    public static final int pv_packer_hour_end = 0x7f0a0699;

    public static final int pv_packer_min = 0x7f0a069a;

    public static final int pv_packer_minute = 0x7f0a069b;

    public static final int pv_packer_minute_end = 0x7f0a069c;

    public static final int pv_packer_mode = 0x7f0a069d;

    public static final int pv_packer_month = 0x7f0a069e;

    public static final int pv_packer_set_temp = 0x7f0a069f;

    public static final int pv_packer_start_hour = 0x7f0a06a0;

    public static final int pv_packer_start_min = 0x7f0a06a1;

    public static final int pv_packer_temp_down = 0x7f0a06a2;

    public static final int pv_packer_temp_up = 0x7f0a06a3;

    public static final int pv_packer_temperature = 0x7f0a06a4;

    public static final int pv_packer_temperature_down = 0x7f0a06a5;

    public static final int pv_packer_temperature_up = 0x7f0a06a6;

    public static final int pv_packer_time = 0x7f0a06a7;

    public static final int pv_packer_time2 = 0x7f0a06a8;

    public static final int pv_packer_time_str = 0x7f0a06a9;

    public static final int pv_women_temp = 0x7f0a06aa;

    public static final int radiogroup = 0x7f0a06ad;

    /**
     * These radio-button ids are compared by value in checked-change callbacks. Reassigning one
     * would move which button a branch responds to.
     */
    public static final int rb_dev = 0x7f0a06af;

    public static final int rb_dev2 = 0x7f0a06b0;

    public static final int rb_dev_micro = 0x7f0a06b1;

    public static final int rb_prod = 0x7f0a06b2;

    public static final int rb_sit2 = 0x7f0a06b3;

    public static final int rb_uat = 0x7f0a06b4;

    public static final int relativeLayout = 0x7f0a06ba;

    public static final int right = 0x7f0a06c2;

    public static final int rim = 0x7f0a06c7;

    public static final int rim1 = 0x7f0a06c8;

    public static final int rl1 = 0x7f0a06cb;

    public static final int rl2 = 0x7f0a06cc;

    public static final int rl3 = 0x7f0a06cd;

    public static final int rl_circle = 0x7f0a06cf;

    public static final int rl_cooking = 0x7f0a06d0;

    public static final int rl_duration = 0x7f0a06d2;

    public static final int rl_help = 0x7f0a06d3;

    public static final int rl_icon = 0x7f0a06d4;

    public static final int rl_info = 0x7f0a06d5;

    public static final int rl_name = 0x7f0a06d6;

    public static final int rl_period = 0x7f0a06d7;

    public static final int rl_pic = 0x7f0a06d8;

    public static final int rl_remark = 0x7f0a06da;

    public static final int rl_root = 0x7f0a06db;

    public static final int rl_start_time = 0x7f0a06dc;

    public static final int rl_view = 0x7f0a06de;

    public static final int rl_wifi = 0x7f0a06df;

    public static final int rootView = 0x7f0a06e9;

    public static final int round = 0x7f0a06ed;

    public static final int rv = 0x7f0a06f6;

    public static final int rv1 = 0x7f0a06f7;

    public static final int rv_addition = 0x7f0a06f8;

    public static final int rv_app_function = 0x7f0a06f9;

    public static final int rv_auto = 0x7f0a06fb;

    public static final int rv_avatar = 0x7f0a06fc;

    public static final int rv_category = 0x7f0a06fd;

    public static final int rv_chat = 0x7f0a06fe;

    public static final int rv_child = 0x7f0a06ff;

    public static final int rv_content = 0x7f0a0700;

    public static final int rv_control = 0x7f0a0701;

    public static final int rv_cook_helper = 0x7f0a0702;

    public static final int rv_cook_mode = 0x7f0a0703;

    public static final int rv_cookbook = 0x7f0a0704;

    public static final int rv_day = 0x7f0a0705;

    public static final int rv_dev = 0x7f0a0706;

    public static final int rv_device = 0x7f0a0707;

    public static final int rv_device_action = 0x7f0a0708;

    public static final int rv_device_condition = 0x7f0a0709;

    public static final int rv_env = 0x7f0a070a;

    public static final int rv_family = 0x7f0a070b;

    public static final int rv_filter = 0x7f0a070d;

    public static final int rv_filter_content = 0x7f0a070e;

    public static final int rv_filter_list = 0x7f0a070f;

    public static final int rv_food_type = 0x7f0a0711;

    public static final int rv_foot = 0x7f0a0712;

    public static final int rv_foot_accessories = 0x7f0a0713;

    public static final int rv_foot_rec = 0x7f0a0714;

    public static final int rv_help = 0x7f0a0715;

    public static final int rv_history = 0x7f0a0716;

    public static final int rv_history_search = 0x7f0a0717;

    public static final int rv_hot = 0x7f0a0718;

    public static final int rv_icon = 0x7f0a0719;

    public static final int rv_img = 0x7f0a071b;

    public static final int rv_item_list = 0x7f0a071c;

    public static final int rv_label = 0x7f0a071d;

    public static final int rv_list = 0x7f0a071e;

    public static final int rv_list_1 = 0x7f0a071f;

    public static final int rv_list_2 = 0x7f0a0720;

    public static final int rv_list_3 = 0x7f0a0721;

    public static final int rv_main = 0x7f0a0722;

    public static final int rv_member = 0x7f0a0723;

    public static final int rv_menu_tip = 0x7f0a0724;

    public static final int rv_middle = 0x7f0a0725;

    public static final int rv_mode = 0x7f0a0726;

    public static final int rv_nur = 0x7f0a0727;

    public static final int rv_nutrition = 0x7f0a0728;

    public static final int rv_nutrition_1 = 0x7f0a0729;

    public static final int rv_nutrition_2 = 0x7f0a072a;

    public static final int rv_nutrition_3 = 0x7f0a072b;

    public static final int rv_nutrition_bg_2 = 0x7f0a072c;

    public static final int rv_nutrition_bg_3 = 0x7f0a072d;

    public static final int rv_nutrition_bg_b_2 = 0x7f0a072e;

    public static final int rv_onekey = 0x7f0a072f;

    public static final int rv_ota_list = 0x7f0a0730;

    public static final int rv_other = 0x7f0a0731;

    public static final int rv_people = 0x7f0a0732;

    public static final int rv_pic = 0x7f0a0733;

    public static final int rv_product = 0x7f0a0734;

    public static final int rv_ready = 0x7f0a0735;

    public static final int rv_recipe = 0x7f0a0736;

    public static final int rv_recipes = 0x7f0a0737;

    public static final int rv_scan = 0x7f0a0738;

    public static final int rv_search = 0x7f0a0739;

    public static final int rv_service = 0x7f0a073a;

    public static final int rv_status = 0x7f0a073b;

    public static final int rv_step = 0x7f0a073c;

    public static final int rv_system = 0x7f0a073d;

    public static final int rv_tag = 0x7f0a073e;

    public static final int rv_time = 0x7f0a073f;

    public static final int rv_title = 0x7f0a0740;

    public static final int rv_top = 0x7f0a0741;

    public static final int rv_type = 0x7f0a0744;

    public static final int rv_week = 0x7f0a0746;

    public static final int rv_word = 0x7f0a0747;

    public static final int sb_check = 0x7f0a0754;

    public static final int sb_gear = 0x7f0a0755;

    public static final int sb_gear_5 = 0x7f0a0756;

    public static final int scan_area = 0x7f0a075a;

    public static final int scan_bg = 0x7f0a075b;

    public static final int scroll_content = 0x7f0a0771;

    public static final int scroll_view = 0x7f0a0772;

    public static final int searchView = 0x7f0a0774;

    public static final int second = 0x7f0a077f;

    public static final int seekBar = 0x7f0a0780;

    public static final int seek_temp = 0x7f0a0783;

    public static final int seekbar = 0x7f0a0784;

    /**
     * Ids are ints and are not unique across different resource types. Only within the 0x7f0a type
     * does each constant name exactly one id.
     */
    public static final int singleBox = 0x7f0a07b3;

    public static final int sl_bottom = 0x7f0a07b6;

    public static final int sl_root = 0x7f0a07b7;

    public static final int small_close = 0x7f0a07b9;

    public static final int sp_bottom = 0x7f0a07c2;

    public static final int sp_days = 0x7f0a07c3;

    public static final int sp_exhaustMode = 0x7f0a07c4;

    public static final int sp_search = 0x7f0a07c5;

    public static final int spinner_asr_format = 0x7f0a07cc;

    public static final int spinner_asr_sample_rate = 0x7f0a07cd;

    public static final int spinner_device = 0x7f0a07ce;

    public static final int spinner_tts_format = 0x7f0a07cf;

    public static final int spinner_tts_sample_rate = 0x7f0a07d0;

    public static final int spv_bathtub_point = 0x7f0a07d7;

    public static final int spv_immediate = 0x7f0a07d8;

    public static final int spv_isOnline = 0x7f0a07d9;

    public static final int spv_name = 0x7f0a07da;

    public static final int spv_order1 = 0x7f0a07db;

    public static final int spv_order2 = 0x7f0a07dc;

    public static final int spv_order_heat_point = 0x7f0a07dd;

    public static final int spv_order_point = 0x7f0a07de;

    public static final int spv_waterHeating = 0x7f0a07df;
  }
}
