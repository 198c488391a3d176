package cn.aldevia.vatti;

/**
 * Holds Android resource IDs as compile-time int constants. Javac copies such constants into every
 * class that reads them, so a changed value only takes effect in callers that are recompiled. Each
 * ID must match the one the app's compiled resource table gives the same name, or lookups return
 * the wrong resource or fail.
 */
public final class R_2 {
	/**
	 * The private constructor keeps this holder of static constants from being instantiated.
	 */
	private R_2() {
	}

	/**
	 * Every ID here shares the type byte 0x01 in the standard 0xPPTTEEEE layout. For example,
	 * 0x7f01000c splits into package 0x7f, type 0x01 and entry 0x000c.
	 */
	public static final class anim {
		private anim() {
		}

		/**
		 * Entry numbers are not consecutive, so the next ID cannot be worked out from its
		 * neighbour. Each value has to be copied exactly from the resource table.
		 */
		public static final int activity_hide_anim = 0x7f01000c;

		public static final int activity_show_anim = 0x7f01000d;

		public static final int anim_alpha_in = 0x7f010010;

		public static final int anim_alpha_out = 0x7f010011;

		public static final int anim_welcome = 0x7f010012;

		public static final int pick_slide_bottom_to_top = 0x7f010047;

		public static final int pick_slide_top_to_bottom = 0x7f010048;

		public static final int pop_hide_anim = 0x7f01004d;

		public static final int pop_show_anim = 0x7f01004e;

		public static final int rotate_anim = 0x7f010076;

		public static final int slide_in_bottom = 0x7f010077;

		public static final int slide_in_from_bottom = 0x7f010078;

		public static final int slide_in_from_left = 0x7f010079;

		public static final int slide_in_from_right = 0x7f01007a;

		public static final int slide_in_left = 0x7f01007b;

		public static final int slide_in_right = 0x7f01007c;

		public static final int slide_out_left = 0x7f01007d;

		public static final int slide_out_right = 0x7f01007e;

		public static final int slide_out_to_bottom = 0x7f01007f;

		public static final int slide_out_to_left = 0x7f010080;

		public static final int slide_out_to_right = 0x7f010081;

		public static final int slide_out_top = 0x7f010082;

		public static final int zoom_in = 0x7f010087;

		public static final int zoom_out = 0x7f010088;
	}
	/**
	 * Array resource IDs share the type byte 0x03. For example, 0x7f030005 is entry 0x0005 of that
	 * type.
	 */
	public static final class array {
		private array() {
		}

		/**
		 * These IDs name array resources, not Java arrays. The contents must be fetched through
		 * the platform's Resources lookup.
		 */
		public static final int a6_clean_order = 0x7f030000;

		public static final int bmi_label = 0x7f030001;

		public static final int cancel_account_tips = 0x7f030002;

		public static final int color_bmi = 0x7f030005;

		public static final int day_options = 0x7f030006;

		public static final int door_auto_options = 0x7f030007;

		public static final int door_mode_options = 0x7f030008;

		public static final int door_param_options = 0x7f030009;

		public static final int dr21_temperature = 0x7f03000a;

		public static final int guide_subtitle_array = 0x7f03000c;

		public static final int guide_title_array = 0x7f03000d;

		public static final int hood_five = 0x7f03000e;

		public static final int hood_four = 0x7f03000f;

		public static final int hood_pm08 = 0x7f030010;

		public static final int hood_py12 = 0x7f030011;

		public static final int hood_pyd55 = 0x7f030012;

		public static final int kr001_temperature = 0x7f030013;

		public static final int zh7i_temperature = 0x7f030014;
	}
	/**
	 * Attribute IDs share the type byte 0x04. They identify custom view attributes, which are read
	 * from a styled-attributes lookup by ID.
	 */
	public static final class attr {
		private attr() {
		}

		public static final int align = 0x7f040033;

		public static final int animDirection = 0x7f04003a;

		public static final int animTime = 0x7f04003b;

		public static final int antiAlias = 0x7f040042;

		public static final int arcColor1 = 0x7f040045;

		public static final int arcColor2 = 0x7f040046;

		public static final int arcColor3 = 0x7f040047;

		public static final int arcColors = 0x7f040048;

		public static final int arcWidth = 0x7f04004b;

		public static final int barColor = 0x7f0400b7;

		public static final int bgArcColor = 0x7f0400ca;

		public static final int bgArcWidth = 0x7f0400cb;

		public static final int bgColor = 0x7f0400cc;

		public static final int borderColor = 0x7f0400d8;

		public static final int borderSize = 0x7f0400db;

		/**
		 * This name differs from borderColor only in its spelling, yet it has its own ID
		 * (0x7f0400dd against 0x7f0400d8). Code that reads one attribute does not see a value set
		 * on the other.
		 */
		public static final int border_color = 0x7f0400dd;

		/**
		 * This ID is separate from borderSize, so each name must be read with its own constant.
		 */
		public static final int border_width = 0x7f0400de;

		public static final int canLeftSwipe = 0x7f040155;

		public static final int canRightSwipe = 0x7f040156;

		public static final int circleRadius = 0x7f0401c3;

		public static final int color_checked = 0x7f04022f;

		public static final int color_tick = 0x7f040230;

		public static final int color_unchecked = 0x7f040231;

		public static final int color_unchecked_stroke = 0x7f040232;

		public static final int contentNumber = 0x7f040244;

		public static final int contentShowMode = 0x7f04024d;

		public static final int contentView = 0x7f04024e;

		public static final int corner_radius = 0x7f040260;

		public static final int corner_size = 0x7f040261;

		public static final int cp_animation = 0x7f040288;

		public static final int cp_backgroundColor = 0x7f040289;

		public static final int cp_clip = 0x7f04028a;

		public static final int cp_duration = 0x7f04028b;

		public static final int cp_endAngle = 0x7f04028c;

		public static final int cp_icon = 0x7f04028d;

		public static final int cp_iconBackground = 0x7f04028e;

		public static final int cp_progress = 0x7f04028f;

		public static final int cp_progressColor = 0x7f040290;

		public static final int cp_progressWidth = 0x7f040291;

		public static final int cp_round = 0x7f040292;

		public static final int cp_startAngle = 0x7f040293;

		public static final int cursorColor = 0x7f040296;

		public static final int cursorDuration = 0x7f040297;

		public static final int cursorHeight = 0x7f040299;

		public static final int cursorWidth = 0x7f04029a;

		public static final int divisionLineColor = 0x7f0402c4;

		public static final int divisionLineSize = 0x7f0402c5;

		public static final int donut_background_color = 0x7f0402c7;

		public static final int donut_circle_starting_degree = 0x7f0402c8;

		public static final int donut_clockWise = 0x7f0402c9;

		public static final int donut_finished_color = 0x7f0402ca;

		public static final int donut_finished_end_color = 0x7f0402cb;

		public static final int donut_finished_stroke_width = 0x7f0402cc;

		public static final int donut_inner_bottom_text = 0x7f0402cd;

		public static final int donut_inner_bottom_text_color = 0x7f0402ce;

		public static final int donut_inner_bottom_text_size = 0x7f0402cf;

		public static final int donut_inner_drawable = 0x7f0402d0;

		public static final int donut_max = 0x7f0402d1;

		public static final int donut_prefix_text = 0x7f0402d2;

		public static final int donut_progress = 0x7f0402d3;

		public static final int donut_round = 0x7f0402d4;

		public static final int donut_show_text = 0x7f0402d5;

		public static final int donut_suffix_text = 0x7f0402d6;

		public static final int donut_sweep = 0x7f0402d7;

		public static final int donut_text = 0x7f0402d8;

		public static final int donut_text_color = 0x7f0402d9;

		public static final int donut_text_size = 0x7f0402da;

		public static final int donut_unfinished_color = 0x7f0402db;

		public static final int donut_unfinished_stroke_width = 0x7f0402dc;

		public static final int duration = 0x7f0402f9;

		public static final int ellipsize = 0x7f040302;

		public static final int fraction = 0x7f04037b;

		public static final int hasShadow = 0x7f040385;

		public static final int hi_bgColor = 0x7f04038c;

		public static final int hi_indicatorColor = 0x7f04038d;

		public static final int hint = 0x7f040397;

		public static final int hintColor = 0x7f040399;

		public static final int hintSize = 0x7f04039b;

		public static final int inputBoxSquare = 0x7f0403e2;

		public static final int inputBoxStyle = 0x7f0403e3;

		public static final int inputRegex = 0x7f0403e4;

		public static final int isMyEnable = 0x7f0403eb;

		public static final int isOpened = 0x7f0403ec;

		public static final int leftBottom_corner_radius = 0x7f0404a0;

		public static final int leftMenuView = 0x7f0404a1;

		public static final int leftTop_corner_radius = 0x7f0404a2;

		public static final int maxLines = 0x7f04050e;

		public static final int maxValue = 0x7f040510;

		public static final int offColor = 0x7f040576;

		public static final int offColorDark = 0x7f040577;

		public static final int precision = 0x7f0405b3;

		public static final int primaryColor = 0x7f0405bb;

		public static final int primaryColorDark = 0x7f0405bc;

		public static final int ratioAspect = 0x7f0405d2;

		public static final int regexType = 0x7f0405d8;

		public static final int rightBottom_corner_radius = 0x7f0405e7;

		public static final int rightMenuView = 0x7f0405e8;

		public static final int rightTop_corner_radius = 0x7f0405e9;

		public static final int shadowColor = 0x7f0406dd;

		public static final int spaceSize = 0x7f04073f;

		public static final int startAngle = 0x7f04078d;

		public static final int stroke_width = 0x7f0407a9;

		public static final int sweepAngle = 0x7f0407bd;

		public static final int textColor = 0x7f04080f;

		public static final int textOffsetPercentInRadius = 0x7f04081d;

		public static final int textSize = 0x7f040822;

		public static final int textStyle = 0x7f040824;

		public static final int type = 0x7f040883;

		public static final int underlineFocusColor = 0x7f040894;

		public static final int underlineNormalColor = 0x7f040895;

		public static final int unit = 0x7f040896;

		public static final int unitColor = 0x7f040897;

		public static final int unitSize = 0x7f040898;

		public static final int value = 0x7f0408a0;

		public static final int valueColor = 0x7f0408a1;

		public static final int valueSize = 0x7f0408a2;
	}
	/**
	 * Color IDs share the type byte 0x06. An ID is a handle, not an ARGB value, so it must be
	 * resolved before it is used for painting.
	 */
	public static final class color {
		private color() {
		}

		/**
		 * Black (0x7f060001) and black (0x7f06003f) are separate entries with separate IDs. Java
		 * names are case-sensitive, so picking one does not pick the other.
		 */
		public static final int Black = 0x7f060001;

		public static final int Black10 = 0x7f060002;

		public static final int Black30 = 0x7f060003;

		public static final int Black50 = 0x7f060004;

		public static final int Black60 = 0x7f060005;

		public static final int Black70 = 0x7f060006;

		public static final int Black90 = 0x7f060007;

		public static final int Blue = 0x7f060008;

		public static final int Blue2 = 0x7f060009;

		public static final int Hint = 0x7f06000e;

		public static final int Line = 0x7f06000f;

		public static final int Red = 0x7f060011;

		public static final int Text = 0x7f060012;

		public static final int TextDark = 0x7f060013;

		public static final int TextDarkAlpha = 0x7f060014;

		public static final int TextDarkV2 = 0x7f060015;

		public static final int TextLight = 0x7f060016;

		public static final int Text_8C = 0x7f060017;

		public static final int Text_List = 0x7f060018;

		/**
		 * White (0x7f06001a) and white (0x7f0604c5) are separate entries in the same
		 * case-sensitive way.
		 */
		public static final int White = 0x7f06001a;

		public static final int background = 0x7f060039;

		public static final int black = 0x7f06003f;

		public static final int black_30 = 0x7f060041;

		public static final int black_50 = 0x7f060043;

		public static final int blue40A9FF = 0x7f060047;

		public static final int blue5FB7FF = 0x7f060048;

		public static final int colorAccent = 0x7f0600aa;

		public static final int colorAppTheme = 0x7f0600ab;

		public static final int colorAppThemeTrans = 0x7f0600ac;

		public static final int colorBackground = 0x7f0600af;

		public static final int colorDarkGray = 0x7f0600bd;

		public static final int colorDivider = 0x7f0600be;

		public static final int colorEnvDivider = 0x7f0600c8;

		public static final int colorErrorRed = 0x7f0600c9;

		public static final int colorGray = 0x7f0600e6;

		public static final int colorLightAppTheme = 0x7f0600e7;

		public static final int colorOffline = 0x7f0600e9;

		public static final int colorOnPrimary = 0x7f0600ea;

		public static final int colorOrange = 0x7f0600eb;

		public static final int colorPrimary = 0x7f0600ec;

		public static final int colorPrimary30 = 0x7f0600ed;

		public static final int colorPrimaryDark = 0x7f0600ee;

		public static final int colorQing = 0x7f0600ef;

		public static final int colorRed = 0x7f0600f0;

		public static final int colorShadow10 = 0x7f0600f1;

		public static final int colorShadow16 = 0x7f0600f2;

		public static final int colorShadow24 = 0x7f0600f3;

		public static final int colorStatusOrange = 0x7f0600f4;

		public static final int colorTabCheck = 0x7f0600f5;

		public static final int colorTabUncheck = 0x7f0600f6;

		public static final int colorTextBlack = 0x7f0600f7;

		public static final int colorTextGray = 0x7f0600f8;

		public static final int colorTextGreen = 0x7f0600f9;

		public static final int colorTextHint = 0x7f0600fa;

		public static final int colorTextRed = 0x7f0600fb;

		public static final int colorTheme = 0x7f0600fc;

		/**
		 * The hex digits in names like this one are part of the name only. The color they resolve
		 * to comes from the resource table, not from the spelling of the name.
		 */
		public static final int color_00bead = 0x7f0600fd;

		public static final int color_1400bead = 0x7f0600fe;

		public static final int color_147786A3 = 0x7f0600ff;

		public static final int color_18D0B4 = 0x7f060100;

		public static final int color_1a00bead = 0x7f060101;

		public static final int color_1a7786a3 = 0x7f060102;

		public static final int color_29849ca9 = 0x7f060103;

		public static final int color_333333_88 = 0x7f060105;

		public static final int color_34A5FF = 0x7f060106;

		public static final int color_4D00BEAD = 0x7f060107;

		public static final int color_5d6b85 = 0x7f060108;

		public static final int color_667786a3 = 0x7f060109;

		public static final int color_8f_00 = 0x7f06010b;

		public static final int color_919191 = 0x7f06010c;

		public static final int color_997786a3 = 0x7f06010d;

		public static final int color_999999 = 0x7f06010e;

		public static final int color_D1D1D1 = 0x7f060110;

		public static final int color_DC9D5D = 0x7f060111;

		public static final int color_DFEDF5_30 = 0x7f060112;

		public static final int color_E9E9E9 = 0x7f060113;

		public static final int color_F0F2F5 = 0x7f060115;

		public static final int color_F1F3F6 = 0x7f060116;

		public static final int color_F4F5F8 = 0x7f060117;

		public static final int color_FF5154 = 0x7f06011a;

		public static final int color_black_button_text = 0x7f06011b;

		public static final int color_black_button_text2 = 0x7f06011c;

		public static final int color_f6fffe = 0x7f06011d;

		public static final int color_ffffff_80 = 0x7f06011e;

		public static final int color_jianbian_1 = 0x7f06011f;

		public static final int color_jianbian_2 = 0x7f060120;

		public static final int dialog_bg = 0x7f060164;

		public static final int f7f7f7 = 0x7f060175;

		public static final int gray_e8 = 0x7f060178;

		public static final int gray_f0 = 0x7f060179;

		public static final int green = 0x7f06017a;

		public static final int green_00DDBC_10 = 0x7f06017c;

		public static final int orange = 0x7f060427;

		public static final int pb_ya03 = 0x7f060428;

		public static final int ps_color_grey = 0x7f060462;

		public static final int ps_color_white = 0x7f06046a;

		public static final int purple = 0x7f06046b;

		public static final int redFF8788 = 0x7f06046d;

		/**
		 * Names starting with selector_ may stand for state-dependent color lists. They can need a
		 * color-state-list lookup rather than a single color lookup.
		 */
		public static final int selector_item_cook_step_70 = 0x7f06047d;

		public static final int selector_item_cook_step_90 = 0x7f06047e;

		public static final int selector_item_filter_tx = 0x7f06047f;

		public static final int selector_item_filter_tx_k = 0x7f060480;

		public static final int selector_item_no_bg_tx = 0x7f060481;

		public static final int selector_item_sel = 0x7f060482;

		public static final int selector_item_them = 0x7f060483;

		public static final int selector_item_tx = 0x7f060484;

		public static final int selector_item_tx_gray = 0x7f060485;

		public static final int selector_item_tx_k = 0x7f060486;

		public static final int selector_tick_marks_gray = 0x7f060487;

		public static final int selector_tx_them_black = 0x7f060488;

		public static final int textGlod = 0x7f060491;

		public static final int textGray = 0x7f060492;

		public static final int textGreen = 0x7f060493;

		public static final int textGreenA6 = 0x7f060494;

		public static final int textRedA6 = 0x7f060495;

		public static final int theme = 0x7f060496;

		public static final int theme_10 = 0x7f060497;

		public static final int tip_caveat = 0x7f060498;

		public static final int transparent = 0x7f06049b;

		public static final int violet = 0x7f0604bf;

		public static final int white = 0x7f0604c5;
	}
	/**
	 * Dimension IDs share the type byte 0x07. The size in pixels depends on the device when it is
	 * resolved, so it should not be cached across configuration changes.
	 */
	public static final class dimen {
		private dimen() {
		}

		public static final int ActionBarHeight = 0x7f070000;

		public static final int dialog_btn_height = 0x7f0700d2;

		public static final int divider_height = 0x7f0700d5;

		public static final int qr_view_top = 0x7f0703e0;

		public static final int qr_view_w = 0x7f0703e1;

		public static final int single_button_height = 0x7f0703f7;

		public static final int single_button_margin = 0x7f0703f8;

		public static final int single_button_width = 0x7f0703f9;

		public static final int toolbar_height = 0x7f070405;
	}
	/**
	 * Drawable IDs share the type byte 0x08. For example, 0x7f080094 is entry 0x0094 of that type.
	 * Unlike the other nested classes, this one declares no constructor, so Java gives it an
	 * implicit public no-argument constructor.
	 */
	public static final class drawable {
		public static final int ali_loading_bg = 0x7f080094;

		public static final int ali_login_bg = 0x7f080095;

		public static final int bg_device_status_divider = 0x7f0800a5;

		public static final int bg_device_status_msg = 0x7f0800a6;

		public static final int bg_device_status_warn = 0x7f0800a7;

		public static final int bg_green_pop_up = 0x7f0800a8;

		public static final int bg_health_bmi = 0x7f0800a9;

		public static final int bg_health_item = 0x7f0800aa;

		public static final int bg_health_tag = 0x7f0800ab;

		public static final int bg_health_tag_selected = 0x7f0800ac;

		public static final int bg_health_tag_unselect = 0x7f0800ad;

		public static final int bg_play1_v3 = 0x7f0800ae;

		public static final int bg_play2_v3 = 0x7f0800af;

		public static final int bg_play3_v3 = 0x7f0800b0;

		public static final int bg_recommend_label = 0x7f0800b1;

		public static final int bg_red_pop_up = 0x7f0800b2;

		public static final int bg_search_product_top = 0x7f0800b3;

		public static final int ble_search_anim = 0x7f0800b9;

		public static final int button_black = 0x7f0800c2;

		public static final int button_black2 = 0x7f0800c3;

		public static final int button_black_8dp = 0x7f0800c4;

		public static final int button_black_disable = 0x7f0800c5;

		public static final int button_black_disable2 = 0x7f0800c6;

		public static final int button_black_disable_8dp = 0x7f0800c7;

		public static final int button_black_normal = 0x7f0800c8;

		public static final int button_black_normal_8dp = 0x7f0800c9;

		public static final int button_black_ripple = 0x7f0800ca;

		public static final int button_gray_normal = 0x7f0800cb;

		public static final int button_green_27dp = 0x7f0800cc;

		public static final int button_white_normal = 0x7f0800cd;

		public static final int card_black_10 = 0x7f0800ce;

		public static final int card_black_18 = 0x7f0800cf;

		public static final int card_gray_10 = 0x7f0800d0;

		public static final int card_gray_18 = 0x7f0800d1;

		public static final int card_info_bg = 0x7f0800d2;

		public static final int card_text_gray = 0x7f0800d3;

		public static final int card_warn_bg = 0x7f0800d4;

		public static final int card_white_16 = 0x7f0800d5;

		public static final int cb_bake_stand = 0x7f08010e;

		public static final int cb_constant_suction = 0x7f08010f;

		public static final int cb_cron_task = 0x7f080110;

		public static final int cb_fresh_air = 0x7f080111;

		public static final int cb_like = 0x7f080112;

		public static final int cb_order_task = 0x7f080113;

		public static final int cb_pause = 0x7f080114;

		public static final int cb_power = 0x7f080115;

		public static final int cb_steam_stand = 0x7f080116;

		public static final int cb_stir_fry = 0x7f080117;

		public static final int cb_wash_power = 0x7f080118;

		public static final int cb_wash_smart = 0x7f080119;

		public static final int cb_wash_stand = 0x7f08011a;

		public static final int cb_wash_waterfall = 0x7f08011b;

		public static final int cb_zero_cold = 0x7f08011c;

		public static final int community_label = 0x7f080137;

		/**
		 * The _off and _on drawables come in pairs with adjacent IDs. Even so, code should pick
		 * each one by name rather than by adding 1, because the numbering is not guaranteed to
		 * stay the same.
		 */
		public static final int ctr_bake_stand_off = 0x7f080144;

		public static final int ctr_bake_stand_on = 0x7f080145;

		public static final int ctr_constant_suction_off = 0x7f080146;

		public static final int ctr_constant_suction_on = 0x7f080147;

		public static final int ctr_cron_task_off = 0x7f080148;

		public static final int ctr_cron_task_on = 0x7f080149;

		public static final int ctr_end = 0x7f08014a;

		public static final int ctr_fresh_air_off = 0x7f08014b;

		public static final int ctr_fresh_air_on = 0x7f08014c;

		public static final int ctr_order_task_off = 0x7f08014d;

		public static final int ctr_order_task_on = 0x7f08014e;

		public static final int ctr_pause_off = 0x7f08014f;

		public static final int ctr_pause_on = 0x7f080150;

		public static final int ctr_power_off = 0x7f080151;

		public static final int ctr_power_on = 0x7f080152;

		public static final int ctr_steam_stand_off = 0x7f080153;

		public static final int ctr_steam_stand_on = 0x7f080154;

		public static final int ctr_stir_fry_off = 0x7f080155;

		public static final int ctr_stir_fry_on = 0x7f080156;

		public static final int ctr_wash_power_off = 0x7f080157;

		public static final int ctr_wash_power_on = 0x7f080158;

		public static final int ctr_wash_smart_off = 0x7f080159;

		public static final int ctr_wash_smart_on = 0x7f08015a;

		public static final int ctr_wash_stand_off = 0x7f08015b;

		public static final int ctr_wash_stand_on = 0x7f08015c;

		public static final int ctr_wash_waterfall_off = 0x7f08015d;

		public static final int ctr_wash_waterfall_on = 0x7f08015e;

		public static final int ctr_zero_cold_off = 0x7f08015f;

		public static final int ctr_zero_cold_on = 0x7f080160;

		public static final int device_list_bg = 0x7f08016a;

		/**
		 * dialog_bg also exists in the color class (0x7f060164). The two are different resources
		 * with different IDs, so the nested class name decides which one is meant.
		 */
		public static final int dialog_bg = 0x7f08016b;

		public static final int dialog_bg_inset_16 = 0x7f08016c;

		public static final int dialog_bg_inset_40 = 0x7f08016d;

		public static final int divider_center = 0x7f08016e;

		public static final int divider_center_vertical = 0x7f08016f;

		public static final int drawable_cook_temp_seek = 0x7f080170;

		public static final int drawable_video_bottom_bg = 0x7f080171;

		public static final int drawable_video_seek = 0x7f080172;

		public static final int drawable_video_volume = 0x7f080173;

		public static final int edittext_cursor = 0x7f080174;

		public static final int fade_app_theme = 0x7f0801c7;

		public static final int home_device_bg = 0x7f0801d0;

		public static final int home_tips_bg = 0x7f0801d1;

		public static final int ic_about_argument = 0x7f0801d2;

		public static final int ic_about_camera = 0x7f0801d3;

		public static final int ic_about_engineer = 0x7f0801d4;

		public static final int ic_about_ota = 0x7f0801d5;

		public static final int ic_about_privacy = 0x7f0801d6;

		public static final int ic_about_upgrade = 0x7f0801d7;

		public static final int ic_add_right = 0x7f0801d9;

		public static final int ic_ai_help_selected = 0x7f0801da;

		public static final int ic_ai_help_unselected = 0x7f0801db;

		public static final int ic_arrow_down = 0x7f0801dd;

		public static final int ic_arrow_gray_size6 = 0x7f0801de;

		public static final int ic_arrow_right = 0x7f0801df;

		public static final int ic_arrow_right_black = 0x7f0801e0;

		public static final int ic_arrow_right_green = 0x7f0801e1;

		public static final int ic_arrow_size4 = 0x7f0801e2;

		public static final int ic_arrow_white = 0x7f0801e3;

		public static final int ic_back_black = 0x7f0801e6;

		public static final int ic_back_white = 0x7f0801e7;

		public static final int ic_bind_phone = 0x7f0801e8;

		public static final int ic_bind_wechat = 0x7f0801e9;

		public static final int ic_bmi_help = 0x7f0801ea;

		public static final int ic_capture = 0x7f0801f1;

		public static final int ic_card_info = 0x7f0801f2;

		public static final int ic_card_warn = 0x7f0801f3;

		public static final int ic_change = 0x7f0801f4;

		public static final int ic_check = 0x7f0801f5;

		public static final int ic_check_gray = 0x7f0801f6;

		public static final int ic_checkbox = 0x7f0801f7;

		public static final int ic_checkbox_checked = 0x7f0801f8;

		public static final int ic_checkbox_fill = 0x7f0801f9;

		public static final int ic_checkbox_uncheck = 0x7f0801fa;

		public static final int ic_checkbox_uncheck_fill = 0x7f0801fb;

		public static final int ic_checked = 0x7f0801fc;

		public static final int ic_clear_cache = 0x7f0801ff;

		public static final int ic_clear_text = 0x7f080200;

		public static final int ic_close = 0x7f080202;

		public static final int ic_close_banner = 0x7f080203;

		public static final int ic_collect_check = 0x7f080204;

		public static final int ic_collect_check_20 = 0x7f080205;

		public static final int ic_collect_unecheck = 0x7f080206;

		public static final int ic_collect_unecheck_20 = 0x7f080207;

		public static final int ic_collection_no = 0x7f080208;

		public static final int ic_collection_yes = 0x7f080209;

		public static final int ic_cook_left = 0x7f08020a;

		public static final int ic_cook_right = 0x7f08020b;

		public static final int ic_def = 0x7f08020c;

		public static final int ic_delete = 0x7f08020d;

		public static final int ic_delete_device = 0x7f08020e;

		public static final int ic_delete_img = 0x7f08020f;

		public static final int ic_delete_success = 0x7f080210;

		public static final int ic_destroy_account = 0x7f080211;

		public static final int ic_device_empty = 0x7f080212;

		public static final int ic_device_search = 0x7f080213;

		public static final int ic_family_add = 0x7f080217;

		public static final int ic_family_manage = 0x7f080218;

		public static final int ic_fff6ea_linear_bg = 0x7f080219;
	}
}
