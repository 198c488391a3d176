/*
 * Holds the app's integer resource identifiers as public static final int constants, grouped by
 * resource kind into the nested classes anim, array, attr, color, dimen, drawable, id and mipmap,
 * so other code can name a resource by a field instead of by a string. Nothing is computed and no
 * method runs. Each value is a literal, so the compiler copies it into every class that reads it,
 * and a reader built against an old value keeps that number until it is itself recompiled. Every
 * value fits the Android layout 0xPPTTEEEE: package byte 0x7f, a type byte shared by all fields of
 * one nested class, and a 16-bit entry index. All fields are bare ints, so the compiler does not
 * stop an ID of one kind from being passed where another kind is expected.
 */
package cn.aldevia.vatti;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. It only serves as the outer name through which the nested classes are reached, as
 * in R_2.drawable.ic_def.
 */
public final class R_2 {
	/**
	 * This empty private constructor stops the compiler from supplying a default public one.
	 * Nothing inside the class calls it.
	 */
	private R_2() {
	}

	/**
	 * Holds animation IDs. Every field here starts with 0x7f01, so the type byte is 0x01 and only
	 * the low 16 bits tell two animations apart.
	 */
	public static final class anim {
		/**
		 * Same non-instantiable pattern as the outer class; the nested class only groups
		 * constants.
		 */
		private anim() {
		}

		/**
		 * This is entry 0x000c. The entries listed in this class run from 0x000c to 0x0088 with
		 * gaps between them. A neighbouring animation's ID therefore cannot be reached by adding
		 * to or subtracting from this one.
		 */
		public static final int activity_hide_anim = 0x7f01000c;

		/**
		 * The value is 0x7f01000d, one above activity_hide_anim. In this nested class the entry
		 * index rises as the names go on alphabetically. That is only what these values show;
		 * nothing in the code enforces it.
		 */
		public static final int activity_show_anim = 0x7f01000d;

		/**
		 * anim_alpha_in is 0x10 and anim_alpha_out is 0x11, so the two are consecutive. The entry
		 * before them, activity_show_anim at 0x0d, is three lower, because 0x0e and 0x0f are not
		 * listed here.
		 */
		public static final int anim_alpha_in = 0x7f010010;

		public static final int anim_alpha_out = 0x7f010011;

		/**
		 * anim_welcome is 0x12 and the next listed entry, pick_slide_bottom_to_top, is 0x47. The
		 * numbering skips the 52 values 0x13 to 0x46 at this point.
		 */
		public static final int anim_welcome = 0x7f010012;

		/**
		 * pick_slide_bottom_to_top (0x47) and pick_slide_top_to_bottom (0x48) are both plain ints.
		 * Swapping one for the other, or passing an ID from another nested class, still compiles,
		 * so a mix-up only shows at run time.
		 */
		public static final int pick_slide_bottom_to_top = 0x7f010047;

		public static final int pick_slide_top_to_bottom = 0x7f010048;

		/**
		 * pop_hide_anim is 0x4d and pop_show_anim is 0x4e. These are two separate resources;
		 * neither constant refers back to the other.
		 */
		public static final int pop_hide_anim = 0x7f01004d;

		public static final int pop_show_anim = 0x7f01004e;

		/**
		 * rotate_anim is 0x76, directly below the slide run that starts at 0x77.
		 */
		public static final int rotate_anim = 0x7f010076;

		/**
		 * This starts an unbroken run of twelve slide_* IDs, from 0x7f010077 to 0x7f010082.
		 * slide_in_bottom is the lowest of them.
		 */
		public static final int slide_in_bottom = 0x7f010077;

		/**
		 * slide_in_from_bottom (0x78) and slide_in_bottom (0x77) look alike but are different
		 * resources with different IDs. They are not aliases of each other.
		 */
		public static final int slide_in_from_bottom = 0x7f010078;

		public static final int slide_in_from_left = 0x7f010079;

		/**
		 * slide_in_from_right is 0x7a and slide_in_right is 0x7c. The two are not interchangeable,
		 * even though both names end in right.
		 */
		public static final int slide_in_from_right = 0x7f01007a;

		public static final int slide_in_left = 0x7f01007b;

		public static final int slide_in_right = 0x7f01007c;

		/**
		 * slide_out_left is 0x7d and slide_out_to_left is 0x80. These are again distinct entries
		 * whose names differ only by the word to.
		 */
		public static final int slide_out_left = 0x7f01007d;

		public static final int slide_out_right = 0x7f01007e;

		public static final int slide_out_to_bottom = 0x7f01007f;

		public static final int slide_out_to_left = 0x7f010080;

		public static final int slide_out_to_right = 0x7f010081;

		/**
		 * slide_out_top is 0x82 and closes the slide run. The next listed entry, zoom_in, is 0x87.
		 */
		public static final int slide_out_top = 0x7f010082;

		/**
		 * zoom_in (0x87) and zoom_out (0x88) are the two highest animation entries in this class.
		 */
		public static final int zoom_in = 0x7f010087;

		public static final int zoom_out = 0x7f010088;
	}
	/**
	 * Holds the IDs of array resources, all with type byte 0x03. The elements of each array are
	 * not stored here; they must be loaded at run time through the ID.
	 */
	public static final class array {
		/**
		 * The private constructor keeps this constant holder from being instantiated.
		 */
		private array() {
		}

		/**
		 * a6_clean_order is entry 0x0000. The listed entries then jump from 0x0002
		 * (cancel_account_tips) to 0x0005 (color_bmi).
		 */
		public static final int a6_clean_order = 0x7f030000;

		public static final int bmi_label = 0x7f030001;

		public static final int cancel_account_tips = 0x7f030002;

		/**
		 * color_bmi is an array ID with type byte 0x03, not a color ID. Color IDs live in the
		 * color class with type byte 0x06. Both are ints, so the compiler does not catch a swap
		 * between them.
		 */
		public static final int color_bmi = 0x7f030005;

		public static final int day_options = 0x7f030006;

		public static final int door_auto_options = 0x7f030007;

		public static final int door_mode_options = 0x7f030008;

		public static final int door_param_options = 0x7f030009;

		/**
		 * dr21_temperature is 0x0a. The next listed entry, guide_subtitle_array, is 0x0c, so 0x0b
		 * is skipped.
		 */
		public static final int dr21_temperature = 0x7f03000a;

		/**
		 * guide_subtitle_array (0x0c) and guide_title_array (0x0d) are two separate array
		 * resources, each with its own ID.
		 */
		public static final int guide_subtitle_array = 0x7f03000c;

		public static final int guide_title_array = 0x7f03000d;

		/**
		 * The five hood_* arrays, hood_five, hood_four, hood_pm08, hood_py12 and hood_pyd55, take
		 * the unbroken entries 0x0e to 0x12.
		 */
		public static final int hood_five = 0x7f03000e;

		public static final int hood_four = 0x7f03000f;

		public static final int hood_pm08 = 0x7f030010;

		public static final int hood_py12 = 0x7f030011;

		public static final int hood_pyd55 = 0x7f030012;

		/**
		 * kr001_temperature (0x13) and zh7i_temperature (0x14) are adjacent, while
		 * dr21_temperature sits apart at 0x0a. The three *_temperature arrays do not form one
		 * block.
		 */
		public static final int kr001_temperature = 0x7f030013;

		public static final int zh7i_temperature = 0x7f030014;
	}
	/**
	 * Holds attribute IDs with type byte 0x04. Each value identifies an attribute, not any value
	 * that a layout sets for it.
	 */
	public static final class attr {
		private attr() {
		}

		/**
		 * align is entry 0x033, the lowest attribute entry listed here.
		 */
		public static final int align = 0x7f040033;

		/**
		 * animDirection is 0x3a and animTime is 0x3b. These are attribute IDs, separate from the
		 * animation IDs in the anim class (type byte 0x01).
		 */
		public static final int animDirection = 0x7f04003a;

		public static final int animTime = 0x7f04003b;

		public static final int antiAlias = 0x7f040042;

		/**
		 * arcColor1, arcColor2 and arcColor3 take 0x45 to 0x47. arcColors, at 0x48, is a separate
		 * attribute and not a container of the other three.
		 */
		public static final int arcColor1 = 0x7f040045;

		public static final int arcColor2 = 0x7f040046;

		public static final int arcColor3 = 0x7f040047;

		public static final int arcColors = 0x7f040048;

		public static final int arcWidth = 0x7f04004b;

		public static final int barColor = 0x7f0400b7;

		/**
		 * bgArcColor (0xca), bgArcWidth (0xcb) and bgColor (0xcc) are consecutive. hi_bgColor is a
		 * different attribute, at 0x38c.
		 */
		public static final int bgArcColor = 0x7f0400ca;

		public static final int bgArcWidth = 0x7f0400cb;

		public static final int bgColor = 0x7f0400cc;

		/**
		 * borderColor (0x0d8) and border_color (0x0dd) are two distinct attributes whose names
		 * differ only in style. A value keyed under one is not found under the other.
		 */
		public static final int borderColor = 0x7f0400d8;

		/**
		 * borderSize (0x0db) and border_width (0x0de) are likewise separate attributes, not two
		 * spellings of one.
		 */
		public static final int borderSize = 0x7f0400db;

		public static final int border_color = 0x7f0400dd;

		public static final int border_width = 0x7f0400de;

		/**
		 * canLeftSwipe is 0x155 and canRightSwipe is 0x156.
		 */
		public static final int canLeftSwipe = 0x7f040155;

		public static final int canRightSwipe = 0x7f040156;

		public static final int circleRadius = 0x7f0401c3;

		/**
		 * color_checked, color_tick, color_unchecked and color_unchecked_stroke take the unbroken
		 * entries 0x22f to 0x232.
		 */
		public static final int color_checked = 0x7f04022f;

		public static final int color_tick = 0x7f040230;

		public static final int color_unchecked = 0x7f040231;

		public static final int color_unchecked_stroke = 0x7f040232;

		public static final int contentNumber = 0x7f040244;

		/**
		 * contentShowMode (0x24d) and contentView (0x24e) are adjacent. contentNumber sits below
		 * them at 0x244.
		 */
		public static final int contentShowMode = 0x7f04024d;

		public static final int contentView = 0x7f04024e;

		/**
		 * corner_radius (0x260) and corner_size (0x261) are separate. The per-corner attributes
		 * such as leftTop_corner_radius (0x4a2) are further distinct IDs again.
		 */
		public static final int corner_radius = 0x7f040260;

		public static final int corner_size = 0x7f040261;

		/**
		 * This starts an unbroken block of twelve cp_* attributes, from cp_animation at 0x288 to
		 * cp_startAngle at 0x293.
		 */
		public static final int cp_animation = 0x7f040288;

		public static final int cp_backgroundColor = 0x7f040289;

		public static final int cp_clip = 0x7f04028a;

		/**
		 * cp_duration is 0x28b and the unprefixed duration is 0x2f9. They are different
		 * attributes, so each must be read by its own ID.
		 */
		public static final int cp_duration = 0x7f04028b;

		public static final int cp_endAngle = 0x7f04028c;

		public static final int cp_icon = 0x7f04028d;

		public static final int cp_iconBackground = 0x7f04028e;

		/**
		 * cp_progress is 0x28f and donut_progress is 0x2d3. The two prefixed families do not share
		 * IDs.
		 */
		public static final int cp_progress = 0x7f04028f;

		public static final int cp_progressColor = 0x7f040290;

		public static final int cp_progressWidth = 0x7f040291;

		public static final int cp_round = 0x7f040292;

		/**
		 * cp_startAngle is 0x293 and startAngle is 0x78d. The names share a suffix, but the
		 * attributes are separate.
		 */
		public static final int cp_startAngle = 0x7f040293;

		/**
		 * cursorColor (0x296) and cursorDuration (0x297) are followed by cursorHeight at 0x299 and
		 * cursorWidth at 0x29a. Entry 0x298 is not listed here.
		 */
		public static final int cursorColor = 0x7f040296;

		public static final int cursorDuration = 0x7f040297;

		public static final int cursorHeight = 0x7f040299;

		public static final int cursorWidth = 0x7f04029a;

		public static final int divisionLineColor = 0x7f0402c4;

		public static final int divisionLineSize = 0x7f0402c5;

		/**
		 * This starts an unbroken block of 22 donut_* attributes, from 0x2c7 to 0x2dc.
		 */
		public static final int donut_background_color = 0x7f0402c7;

		public static final int donut_circle_starting_degree = 0x7f0402c8;

		public static final int donut_clockWise = 0x7f0402c9;

		public static final int donut_finished_color = 0x7f0402ca;

		public static final int donut_finished_end_color = 0x7f0402cb;

		public static final int donut_finished_stroke_width = 0x7f0402cc;

		public static final int donut_inner_bottom_text = 0x7f0402cd;

		/**
		 * donut_inner_bottom_text_color (0x2ce) and donut_text_color (0x2d9) are different
		 * attributes. The same holds for the matching _text_size pair at 0x2cf and 0x2da.
		 */
		public static final int donut_inner_bottom_text_color = 0x7f0402ce;

		public static final int donut_inner_bottom_text_size = 0x7f0402cf;

		public static final int donut_inner_drawable = 0x7f0402d0;

		public static final int donut_max = 0x7f0402d1;

		public static final int donut_prefix_text = 0x7f0402d2;

		public static final int donut_progress = 0x7f0402d3;

		/**
		 * donut_round is 0x2d4 and cp_round is 0x292. id.round, 0x7f0a06ed, has the same short
		 * name but type byte 0x0a, so it is a view ID and not an attribute.
		 */
		public static final int donut_round = 0x7f0402d4;

		public static final int donut_show_text = 0x7f0402d5;

		public static final int donut_suffix_text = 0x7f0402d6;

		/**
		 * donut_sweep is 0x2d7 and sweepAngle is 0x7bd. They are separate attributes with
		 * unrelated entry numbers.
		 */
		public static final int donut_sweep = 0x7f0402d7;

		public static final int donut_text = 0x7f0402d8;

		public static final int donut_text_color = 0x7f0402d9;

		public static final int donut_text_size = 0x7f0402da;

		public static final int donut_unfinished_color = 0x7f0402db;

		/**
		 * donut_unfinished_stroke_width is 0x2dc and ends the donut block. stroke_width, at 0x7a9,
		 * is an unrelated attribute.
		 */
		public static final int donut_unfinished_stroke_width = 0x7f0402dc;

		public static final int duration = 0x7f0402f9;

		/**
		 * ellipsize is 0x302 and maxLines is 0x50e. Attributes related to text are spread across
		 * the range rather than grouped.
		 */
		public static final int ellipsize = 0x7f040302;

		public static final int fraction = 0x7f04037b;

		/**
		 * hasShadow is 0x385 and shadowColor is 0x6dd. Related names do not guarantee nearby IDs.
		 */
		public static final int hasShadow = 0x7f040385;

		/**
		 * hi_bgColor is 0x38c and hi_indicatorColor is 0x38d.
		 */
		public static final int hi_bgColor = 0x7f04038c;

		public static final int hi_indicatorColor = 0x7f04038d;

		/**
		 * hint (0x397), hintColor (0x399) and hintSize (0x39b) are spaced two apart, so stepping
		 * by one from hint would not reach hintColor.
		 */
		public static final int hint = 0x7f040397;

		public static final int hintColor = 0x7f040399;

		public static final int hintSize = 0x7f04039b;

		/**
		 * inputBoxSquare, inputBoxStyle and inputRegex are consecutive, at 0x3e2 to 0x3e4.
		 * regexType, at 0x5d8, is a different attribute.
		 */
		public static final int inputBoxSquare = 0x7f0403e2;

		public static final int inputBoxStyle = 0x7f0403e3;

		public static final int inputRegex = 0x7f0403e4;

		/**
		 * isMyEnable is 0x3eb and isOpened is 0x3ec.
		 */
		public static final int isMyEnable = 0x7f0403eb;

		public static final int isOpened = 0x7f0403ec;

		/**
		 * leftBottom_corner_radius is 0x4a0 and leftTop_corner_radius is 0x4a2. leftMenuView
		 * (0x4a1) sits between them, so the two corner attributes are not adjacent.
		 */
		public static final int leftBottom_corner_radius = 0x7f0404a0;

		public static final int leftMenuView = 0x7f0404a1;

		public static final int leftTop_corner_radius = 0x7f0404a2;

		/**
		 * maxLines is 0x50e and maxValue is 0x510, with 0x50f not listed between them.
		 */
		public static final int maxLines = 0x7f04050e;

		public static final int maxValue = 0x7f040510;

		/**
		 * offColor is 0x576 and offColorDark is 0x577.
		 */
		public static final int offColor = 0x7f040576;

		public static final int offColorDark = 0x7f040577;

		public static final int precision = 0x7f0405b3;

		/**
		 * primaryColor is 0x5bb and primaryColorDark is 0x5bc. color.colorPrimary (0x7f0600ec) has
		 * type byte 0x06, so it is a color ID and not this attribute.
		 */
		public static final int primaryColor = 0x7f0405bb;

		public static final int primaryColorDark = 0x7f0405bc;

		public static final int ratioAspect = 0x7f0405d2;

		public static final int regexType = 0x7f0405d8;

		/**
		 * rightBottom_corner_radius, rightMenuView and rightTop_corner_radius take 0x5e7 to 0x5e9.
		 * They mirror the layout of the left-side triple at 0x4a0 to 0x4a2.
		 */
		public static final int rightBottom_corner_radius = 0x7f0405e7;

		public static final int rightMenuView = 0x7f0405e8;

		public static final int rightTop_corner_radius = 0x7f0405e9;

		public static final int shadowColor = 0x7f0406dd;

		/**
		 * spaceSize is 0x73f.
		 */
		public static final int spaceSize = 0x7f04073f;

		public static final int startAngle = 0x7f04078d;

		public static final int stroke_width = 0x7f0407a9;

		public static final int sweepAngle = 0x7f0407bd;

		/**
		 * textColor (0x80f), textOffsetPercentInRadius (0x81d), textSize (0x822) and textStyle
		 * (0x824) are not adjacent to one another.
		 */
		public static final int textColor = 0x7f04080f;

		public static final int textOffsetPercentInRadius = 0x7f04081d;

		public static final int textSize = 0x7f040822;

		public static final int textStyle = 0x7f040824;

		/**
		 * type is 0x883. A field may carry this simple name because it is always reached as
		 * attr.type.
		 */
		public static final int type = 0x7f040883;

		/**
		 * underlineFocusColor is 0x894 and underlineNormalColor is 0x895.
		 */
		public static final int underlineFocusColor = 0x7f040894;

		public static final int underlineNormalColor = 0x7f040895;

		/**
		 * unit, unitColor and unitSize are consecutive, at 0x896 to 0x898.
		 */
		public static final int unit = 0x7f040896;

		public static final int unitColor = 0x7f040897;

		public static final int unitSize = 0x7f040898;

		/**
		 * value, valueColor and valueSize take 0x8a0 to 0x8a2. valueSize is the highest attribute
		 * entry listed.
		 */
		public static final int value = 0x7f0408a0;

		public static final int valueColor = 0x7f0408a1;

		public static final int valueSize = 0x7f0408a2;
	}
	/**
	 * Holds color resource IDs with type byte 0x06. Each value identifies a color resource and is
	 * not itself a color. It must be resolved before it can be drawn with.
	 */
	public static final class color {
		private color() {
		}

		/**
		 * Black and Black10 through Black90 take the unbroken entries 0x001 to 0x007. Lower-case
		 * black, at 0x03f, is a separate field, because Java names are case-sensitive.
		 */
		public static final int Black = 0x7f060001;

		public static final int Black10 = 0x7f060002;

		/**
		 * Black30 is 0x003 and black_30 is 0x041. They are two distinct color resources whose
		 * names differ only in case and an underscore.
		 */
		public static final int Black30 = 0x7f060003;

		/**
		 * Black50 is 0x004 and black_50 is 0x043. This is the same kind of near-duplicate naming,
		 * with distinct IDs.
		 */
		public static final int Black50 = 0x7f060004;

		public static final int Black60 = 0x7f060005;

		public static final int Black70 = 0x7f060006;

		public static final int Black90 = 0x7f060007;

		/**
		 * Blue is 0x008 and Blue2 is 0x009.
		 */
		public static final int Blue = 0x7f060008;

		public static final int Blue2 = 0x7f060009;

		/**
		 * Hint is 0x00e and colorTextHint is 0x0fa. These are separate color resources.
		 */
		public static final int Hint = 0x7f06000e;

		public static final int Line = 0x7f06000f;

		/**
		 * Red (0x011), colorRed (0x0f0), colorErrorRed (0x0c9) and colorTextRed (0x0fb) are four
		 * distinct IDs.
		 */
		public static final int Red = 0x7f060011;

		/**
		 * Text through Text_List take 0x012 to 0x018 in one unbroken run.
		 */
		public static final int Text = 0x7f060012;

		public static final int TextDark = 0x7f060013;

		public static final int TextDarkAlpha = 0x7f060014;

		public static final int TextDarkV2 = 0x7f060015;

		public static final int TextLight = 0x7f060016;

		public static final int Text_8C = 0x7f060017;

		public static final int Text_List = 0x7f060018;

		/**
		 * White is 0x01a and lower-case white is 0x4c5. The two differ only by the case of the
		 * first letter.
		 */
		public static final int White = 0x7f06001a;

		/**
		 * background is 0x039 and colorBackground is 0x0af.
		 */
		public static final int background = 0x7f060039;

		public static final int black = 0x7f06003f;

		public static final int black_30 = 0x7f060041;

		public static final int black_50 = 0x7f060043;

		public static final int blue40A9FF = 0x7f060047;

		public static final int blue5FB7FF = 0x7f060048;

		/**
		 * colorAccent, colorAppTheme and colorAppThemeTrans are consecutive, at 0x0aa to 0x0ac.
		 */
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

		/**
		 * colorPrimary, colorPrimary30 and colorPrimaryDark take 0x0ec to 0x0ee.
		 */
		public static final int colorPrimary = 0x7f0600ec;

		public static final int colorPrimary30 = 0x7f0600ed;

		public static final int colorPrimaryDark = 0x7f0600ee;

		public static final int colorQing = 0x7f0600ef;

		public static final int colorRed = 0x7f0600f0;

		/**
		 * colorShadow10, colorShadow16 and colorShadow24 are consecutive, at 0x0f1 to 0x0f3.
		 */
		public static final int colorShadow10 = 0x7f0600f1;

		public static final int colorShadow16 = 0x7f0600f2;

		public static final int colorShadow24 = 0x7f0600f3;

		public static final int colorStatusOrange = 0x7f0600f4;

		/**
		 * colorTabCheck is 0x0f5 and colorTabUncheck is 0x0f6.
		 */
		public static final int colorTabCheck = 0x7f0600f5;

		public static final int colorTabUncheck = 0x7f0600f6;

		/**
		 * colorTextBlack, colorTextGray, colorTextGreen, colorTextHint and colorTextRed take the
		 * unbroken entries 0x0f7 to 0x0fb.
		 */
		public static final int colorTextBlack = 0x7f0600f7;

		public static final int colorTextGray = 0x7f0600f8;

		public static final int colorTextGreen = 0x7f0600f9;

		public static final int colorTextHint = 0x7f0600fa;

		public static final int colorTextRed = 0x7f0600fb;

		/**
		 * colorTheme is 0x0fc, while theme and theme_10 are 0x496 and 0x497. These are three
		 * separate color resources.
		 */
		public static final int colorTheme = 0x7f0600fc;

		/**
		 * color_00bead holds the resource ID 0x7f0600fd. Code that needs the color itself has to
		 * resolve it through this ID and must not use the int as a color.
		 */
		public static final int color_00bead = 0x7f0600fd;

		public static final int color_1400bead = 0x7f0600fe;

		public static final int color_147786A3 = 0x7f0600ff;

		public static final int color_18D0B4 = 0x7f060100;

		public static final int color_1a00bead = 0x7f060101;

		public static final int color_1a7786a3 = 0x7f060102;

		public static final int color_29849ca9 = 0x7f060103;

		/**
		 * color_333333_88 is 0x105. The run of color_ entries skips 0x104 just before it.
		 */
		public static final int color_333333_88 = 0x7f060105;

		public static final int color_34A5FF = 0x7f060106;

		public static final int color_4D00BEAD = 0x7f060107;

		public static final int color_5d6b85 = 0x7f060108;

		public static final int color_667786a3 = 0x7f060109;

		/**
		 * color_8f_00 is 0x10b, so entry 0x10a is skipped after color_667786a3 at 0x109.
		 */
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

		/**
		 * color_black_button_text is 0x11b and color_black_button_text2 is 0x11c.
		 */
		public static final int color_black_button_text = 0x7f06011b;

		public static final int color_black_button_text2 = 0x7f06011c;

		public static final int color_f6fffe = 0x7f06011d;

		public static final int color_ffffff_80 = 0x7f06011e;

		/**
		 * color_jianbian_1 is 0x11f and color_jianbian_2 is 0x120.
		 */
		public static final int color_jianbian_1 = 0x7f06011f;

		public static final int color_jianbian_2 = 0x7f060120;

		/**
		 * color.dialog_bg is 0x7f060164, while drawable.dialog_bg is 0x7f08016b. The same simple
		 * name refers to two resources of different kinds, so always qualify it with its nested
		 * class.
		 */
		public static final int dialog_bg = 0x7f060164;

		/**
		 * f7f7f7 is a field name like any other. Its value is the resource ID 0x7f060175.
		 */
		public static final int f7f7f7 = 0x7f060175;

		/**
		 * gray_e8 is 0x178 and gray_f0 is 0x179.
		 */
		public static final int gray_e8 = 0x7f060178;

		public static final int gray_f0 = 0x7f060179;

		/**
		 * green is 0x17a and green_00DDBC_10 is 0x17c, so 0x17b is not listed.
		 */
		public static final int green = 0x7f06017a;

		public static final int green_00DDBC_10 = 0x7f06017c;

		/**
		 * orange is 0x427, a large jump from 0x17c. Entry numbers say nothing about how closely
		 * two colors are related.
		 */
		public static final int orange = 0x7f060427;

		public static final int pb_ya03 = 0x7f060428;

		/**
		 * ps_color_grey is 0x462 and ps_color_white is 0x46a.
		 */
		public static final int ps_color_grey = 0x7f060462;

		public static final int ps_color_white = 0x7f06046a;

		public static final int purple = 0x7f06046b;

		public static final int redFF8788 = 0x7f06046d;

		/**
		 * This starts an unbroken run of twelve selector_* IDs, from 0x47d to 0x488. They sit in
		 * the color class, so they carry the color type byte 0x06.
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

		/**
		 * textGlod, textGray, textGreen, textGreenA6 and textRedA6 take 0x491 to 0x495. textGray
		 * is separate from colorTextGray at 0x0f8.
		 */
		public static final int textGlod = 0x7f060491;

		public static final int textGray = 0x7f060492;

		public static final int textGreen = 0x7f060493;

		public static final int textGreenA6 = 0x7f060494;

		public static final int textRedA6 = 0x7f060495;

		public static final int theme = 0x7f060496;

		public static final int theme_10 = 0x7f060497;

		/**
		 * tip_caveat is 0x498, and transparent follows at 0x49b.
		 */
		public static final int tip_caveat = 0x7f060498;

		public static final int transparent = 0x7f06049b;

		/**
		 * violet is 0x4bf. white, at 0x4c5, is the highest color entry in this class.
		 */
		public static final int violet = 0x7f0604bf;

		public static final int white = 0x7f0604c5;
	}
	/**
	 * Holds dimension resource IDs with type byte 0x07. Each value is an identifier, not a size in
	 * pixels or dp: 0x7f0700d2 is not a height. The size has to be resolved from the ID.
	 */
	public static final class dimen {
		private dimen() {
		}

		/**
		 * ActionBarHeight is entry 0x000 and toolbar_height is 0x405. The two are separate
		 * resources despite their similar purpose names.
		 */
		public static final int ActionBarHeight = 0x7f070000;

		/**
		 * dialog_btn_height is 0x0d2 and divider_height is 0x0d5.
		 */
		public static final int dialog_btn_height = 0x7f0700d2;

		public static final int divider_height = 0x7f0700d5;

		/**
		 * qr_view_top is 0x3e0 and qr_view_w is 0x3e1.
		 */
		public static final int qr_view_top = 0x7f0703e0;

		public static final int qr_view_w = 0x7f0703e1;

		/**
		 * single_button_height, single_button_margin and single_button_width are consecutive, at
		 * 0x3f7 to 0x3f9.
		 */
		public static final int single_button_height = 0x7f0703f7;

		public static final int single_button_margin = 0x7f0703f8;

		public static final int single_button_width = 0x7f0703f9;

		public static final int toolbar_height = 0x7f070405;
	}
	/**
	 * Holds drawable IDs with type byte 0x08; this is the largest group in the file. From ic_flash
	 * onward the fields are written one per line without blank lines, which changes layout only
	 * and not meaning.
	 */
	public static final class drawable {
		/**
		 * ali_loading_bg is 0x094 and ali_login_bg is 0x095, the lowest drawable entries listed.
		 */
		public static final int ali_loading_bg = 0x7f080094;

		public static final int ali_login_bg = 0x7f080095;

		/**
		 * bg_device_status_divider, bg_device_status_msg and bg_device_status_warn are
		 * consecutive, at 0x0a5 to 0x0a7.
		 */
		public static final int bg_device_status_divider = 0x7f0800a5;

		public static final int bg_device_status_msg = 0x7f0800a6;

		public static final int bg_device_status_warn = 0x7f0800a7;

		/**
		 * bg_green_pop_up is 0x0a8 and bg_red_pop_up is 0x0b2. Paired names do not imply adjacent
		 * IDs.
		 */
		public static final int bg_green_pop_up = 0x7f0800a8;

		public static final int bg_health_bmi = 0x7f0800a9;

		public static final int bg_health_item = 0x7f0800aa;

		public static final int bg_health_tag = 0x7f0800ab;

		public static final int bg_health_tag_selected = 0x7f0800ac;

		public static final int bg_health_tag_unselect = 0x7f0800ad;

		/**
		 * bg_play1_v3, bg_play2_v3 and bg_play3_v3 take 0x0ae to 0x0b0.
		 */
		public static final int bg_play1_v3 = 0x7f0800ae;

		public static final int bg_play2_v3 = 0x7f0800af;

		public static final int bg_play3_v3 = 0x7f0800b0;

		/**
		 * bg_recommend_label is 0x0b1 and recommend_label_bg is 0x55d. The same words in swapped
		 * order name two different drawables.
		 */
		public static final int bg_recommend_label = 0x7f0800b1;

		public static final int bg_red_pop_up = 0x7f0800b2;

		public static final int bg_search_product_top = 0x7f0800b3;

		/**
		 * ble_search_anim is a drawable ID with type byte 0x08. Despite its name, it is not an
		 * entry of the anim class.
		 */
		public static final int ble_search_anim = 0x7f0800b9;

		/**
		 * The nine button_black* drawables run from 0x0c2 to 0x0ca without a break. Each _8dp or 2
		 * variant is a separate resource.
		 */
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

		/**
		 * card_black_10 through card_white_16 take 0x0ce to 0x0d5. The trailing numbers are part
		 * of the names and are not entry offsets.
		 */
		public static final int card_black_10 = 0x7f0800ce;

		public static final int card_black_18 = 0x7f0800cf;

		public static final int card_gray_10 = 0x7f0800d0;

		public static final int card_gray_18 = 0x7f0800d1;

		public static final int card_info_bg = 0x7f0800d2;

		public static final int card_text_gray = 0x7f0800d3;

		public static final int card_warn_bg = 0x7f0800d4;

		public static final int card_white_16 = 0x7f0800d5;

		/**
		 * This starts an unbroken run of fifteen cb_* drawables, from cb_bake_stand at 0x10e to
		 * cb_zero_cold at 0x11c.
		 */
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
		 * For each ctr_X pair listed, the _off ID is exactly one below the _on ID; for example,
		 * ctr_bake_stand_off is 0x144 and ctr_bake_stand_on is 0x145. Nothing in this class
		 * enforces that, so toggling by adding or subtracting 1 would tie code to the current
		 * numbering.
		 */
		public static final int ctr_bake_stand_off = 0x7f080144;

		public static final int ctr_bake_stand_on = 0x7f080145;

		public static final int ctr_constant_suction_off = 0x7f080146;

		public static final int ctr_constant_suction_on = 0x7f080147;

		public static final int ctr_cron_task_off = 0x7f080148;

		public static final int ctr_cron_task_on = 0x7f080149;

		/**
		 * ctr_end is 0x14a. It sits between ctr_cron_task_on (0x149) and ctr_fresh_air_off
		 * (0x14b), so the ctr_ block is not made up of pairs alone.
		 */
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
		 * drawable.dialog_bg is 0x16b. dialog_bg_inset_16 (0x16c) and dialog_bg_inset_40 (0x16d)
		 * are separate drawables, not parameters of it.
		 */
		public static final int dialog_bg = 0x7f08016b;

		public static final int dialog_bg_inset_16 = 0x7f08016c;

		public static final int dialog_bg_inset_40 = 0x7f08016d;

		/**
		 * divider_center is 0x16e and divider_center_vertical is 0x16f.
		 */
		public static final int divider_center = 0x7f08016e;

		public static final int divider_center_vertical = 0x7f08016f;

		/**
		 * drawable_cook_temp_seek, drawable_video_bottom_bg, drawable_video_seek and
		 * drawable_video_volume take 0x170 to 0x173.
		 */
		public static final int drawable_cook_temp_seek = 0x7f080170;

		public static final int drawable_video_bottom_bg = 0x7f080171;

		public static final int drawable_video_seek = 0x7f080172;

		public static final int drawable_video_volume = 0x7f080173;

		/**
		 * edittext_cursor is 0x174. The next listed entry, fade_app_theme, is 0x1c7, so 82 values
		 * are skipped between them.
		 */
		public static final int edittext_cursor = 0x7f080174;

		public static final int fade_app_theme = 0x7f0801c7;

		public static final int home_device_bg = 0x7f0801d0;

		public static final int home_tips_bg = 0x7f0801d1;

		/**
		 * The six ic_about_* drawables are consecutive, at 0x1d2 to 0x1d7.
		 */
		public static final int ic_about_argument = 0x7f0801d2;

		public static final int ic_about_camera = 0x7f0801d3;

		public static final int ic_about_engineer = 0x7f0801d4;

		public static final int ic_about_ota = 0x7f0801d5;

		public static final int ic_about_privacy = 0x7f0801d6;

		public static final int ic_about_upgrade = 0x7f0801d7;

		/**
		 * ic_add_right is 0x1d9, so entry 0x1d8 is skipped after ic_about_upgrade.
		 */
		public static final int ic_add_right = 0x7f0801d9;

		/**
		 * ic_ai_help_selected is 0x1da and ic_ai_help_unselected is 0x1db.
		 */
		public static final int ic_ai_help_selected = 0x7f0801da;

		public static final int ic_ai_help_unselected = 0x7f0801db;

		public static final int ic_arrow_down = 0x7f0801dd;

		public static final int ic_arrow_gray_size6 = 0x7f0801de;

		/**
		 * ic_arrow_right (0x1df), drawable.icon_arrow_right (0x341) and mipmap.icon_arrow_right
		 * (0x7f1000aa) are three different resources with similar names.
		 */
		public static final int ic_arrow_right = 0x7f0801df;

		public static final int ic_arrow_right_black = 0x7f0801e0;

		public static final int ic_arrow_right_green = 0x7f0801e1;

		public static final int ic_arrow_size4 = 0x7f0801e2;

		public static final int ic_arrow_white = 0x7f0801e3;

		/**
		 * ic_back_black is 0x1e6 and ic_back_white is 0x1e7.
		 */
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

		/**
		 * The ic_checkbox* drawables run from 0x1f7 to 0x1fb. ic_checked follows at 0x1fc as a
		 * separate resource.
		 */
		public static final int ic_checkbox = 0x7f0801f7;

		public static final int ic_checkbox_checked = 0x7f0801f8;

		public static final int ic_checkbox_fill = 0x7f0801f9;

		public static final int ic_checkbox_uncheck = 0x7f0801fa;

		public static final int ic_checkbox_uncheck_fill = 0x7f0801fb;

		public static final int ic_checked = 0x7f0801fc;

		public static final int ic_clear_cache = 0x7f0801ff;

		public static final int ic_clear_text = 0x7f080200;

		/**
		 * ic_close is 0x202 and ic_close_banner is 0x203. icon_login_close, icon_page_close and
		 * ic_w_close are still other drawables.
		 */
		public static final int ic_close = 0x7f080202;

		public static final int ic_close_banner = 0x7f080203;

		/**
		 * ic_collect_check, ic_collect_check_20, ic_collect_unecheck and ic_collect_unecheck_20
		 * take 0x204 to 0x207. The names are used exactly as spelled.
		 */
		public static final int ic_collect_check = 0x7f080204;

		public static final int ic_collect_check_20 = 0x7f080205;

		public static final int ic_collect_unecheck = 0x7f080206;

		public static final int ic_collect_unecheck_20 = 0x7f080207;

		/**
		 * ic_collection_no is 0x208 and ic_collection_yes is 0x209.
		 */
		public static final int ic_collection_no = 0x7f080208;

		public static final int ic_collection_yes = 0x7f080209;

		public static final int ic_cook_left = 0x7f08020a;

		public static final int ic_cook_right = 0x7f08020b;

		/**
		 * drawable.ic_def is 0x7f08020c and mipmap.ic_def is 0x7f10003f. If both nested classes
		 * were imported with static on-demand imports, an unqualified ic_def would be ambiguous
		 * and fail to compile.
		 */
		public static final int ic_def = 0x7f08020c;

		/**
		 * ic_delete through ic_destroy_account take 0x20d to 0x211, five consecutive entries.
		 */
		public static final int ic_delete = 0x7f08020d;

		public static final int ic_delete_device = 0x7f08020e;

		public static final int ic_delete_img = 0x7f08020f;

		public static final int ic_delete_success = 0x7f080210;

		public static final int ic_destroy_account = 0x7f080211;

		public static final int ic_device_empty = 0x7f080212;

		public static final int ic_device_search = 0x7f080213;

		/**
		 * ic_family_add is 0x217 and ic_family_manage is 0x218.
		 */
		public static final int ic_family_add = 0x7f080217;

		public static final int ic_family_manage = 0x7f080218;

		public static final int ic_fff6ea_linear_bg = 0x7f080219;

        /**
         * ic_flash, ic_flash_disable and ic_flash_enable are consecutive, at 0x21a to 0x21c.
         */
        public static final int ic_flash=0x7f08021a;
        public static final int ic_flash_disable=0x7f08021b;
        public static final int ic_flash_enable=0x7f08021c;
        /**
         * ic_flashlight_close is 0x21d and ic_flashlight_open is 0x21e. These are separate from
         * the ic_flash trio.
         */
        public static final int ic_flashlight_close=0x7f08021d;
        public static final int ic_flashlight_open=0x7f08021e;
        /**
         * ic_gallery is 0x21f. The next listed entry, ic_kitchen_all, is 0x241, so 33 values are
         * skipped.
         */
        public static final int ic_gallery=0x7f08021f;
        /**
         * ic_kitchen_all, ic_kitchen_coll and ic_kitchen_un_coll take 0x241 to 0x243.
         * mipmap.ic_kitchen_rec_type_all is a different resource.
         */
        public static final int ic_kitchen_all=0x7f080241;
        public static final int ic_kitchen_coll=0x7f080242;
        public static final int ic_kitchen_un_coll=0x7f080243;
        /**
         * ic_like_checked, its _20 form, ic_like_uncheck and its _20 form take 0x246 to 0x249.
         * This is the same base, _20, other, other_20 order as the collect group.
         */
        public static final int ic_like_checked=0x7f080246;
        public static final int ic_like_checked_20=0x7f080247;
        public static final int ic_like_uncheck=0x7f080248;
        public static final int ic_like_uncheck_20=0x7f080249;
        public static final int ic_login_wechat=0x7f08024a;
        /**
         * ic_message, ic_message_arr, ic_message_sys and ic_message_unread are consecutive, at
         * 0x254 to 0x257.
         */
        public static final int ic_message=0x7f080254;
        public static final int ic_message_arr=0x7f080255;
        public static final int ic_message_sys=0x7f080256;
        public static final int ic_message_unread=0x7f080257;
        /**
         * The nine ic_mine_* drawables run from 0x258 to 0x260. mipmap.ic_mine_ai_token_new is a
         * separate resource from ic_mine_ai_token here.
         */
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
        /**
         * ic_more_down is 0x262. The next listed entry, ic_not_disturb, is 0x2e8, a gap of 133
         * values.
         */
        public static final int ic_more_down=0x7f080262;
        public static final int ic_not_disturb=0x7f0802e8;
        /**
         * ic_ota_fail is 0x2e9 and ic_ota_successful is 0x2ea. ota_fail_bg and ota_successful_bg
         * are other drawables, at 0x4e2 and 0x4e3.
         */
        public static final int ic_ota_fail=0x7f0802e9;
        public static final int ic_ota_successful=0x7f0802ea;
        public static final int ic_overview_add=0x7f0802eb;
        public static final int ic_overview_ring=0x7f0802ec;
        public static final int ic_phone_arrow=0x7f0802ed;
        public static final int ic_phone_clear=0x7f0802ee;
        public static final int ic_photo_top=0x7f0802ef;
        public static final int ic_pick_picture=0x7f0802f0;
        /**
         * ic_power_triangle is 0x2f2, so 0x2f1 is skipped after ic_pick_picture. mipmap.ic_power
         * is a different resource.
         */
        public static final int ic_power_triangle=0x7f0802f2;
        public static final int ic_remind_v=0x7f0802f3;
        /**
         * ic_resize_large is 0x2f4 and ic_resize_small is 0x2f5.
         */
        public static final int ic_resize_large=0x7f0802f4;
        public static final int ic_resize_small=0x7f0802f5;
        /**
         * ic_scan_black is 0x2f6 and ic_scan_green is 0x2f7. drawable.icon_scan, at 0x3d9, is
         * separate.
         */
        public static final int ic_scan_black=0x7f0802f6;
        public static final int ic_scan_green=0x7f0802f7;
        public static final int ic_scan_help=0x7f0802f8;
        public static final int ic_scene_search=0x7f0802f9;
        public static final int ic_scene_temp=0x7f0802fa;
        public static final int ic_scenes_recommend=0x7f0802fb;
        public static final int ic_scroll_left=0x7f0802fc;
        public static final int ic_seach_recipe=0x7f0802fd;
        /**
         * ic_sel_add through ic_sel_thumb take 0x2ff to 0x303, so 0x2fe is skipped before them.
         */
        public static final int ic_sel_add=0x7f0802ff;
        public static final int ic_sel_item=0x7f080300;
        public static final int ic_sel_sub=0x7f080301;
        public static final int ic_sel_temp_seek=0x7f080302;
        public static final int ic_sel_thumb=0x7f080303;
        /**
         * The nine ic_service_* drawables run from 0x304 to 0x30c. ic_service_reapir keeps its
         * spelling as written.
         */
        public static final int ic_service_charge=0x7f080304;
        public static final int ic_service_clean=0x7f080305;
        public static final int ic_service_contact=0x7f080306;
        public static final int ic_service_guide=0x7f080307;
        public static final int ic_service_install=0x7f080308;
        public static final int ic_service_manual=0x7f080309;
        public static final int ic_service_progress=0x7f08030a;
        public static final int ic_service_reapir=0x7f08030b;
        public static final int ic_service_warranty=0x7f08030c;
        /**
         * The five ic_share_* drawables are consecutive, at 0x30d to 0x311.
         */
        public static final int ic_share_douyin=0x7f08030d;
        public static final int ic_share_pyq=0x7f08030e;
        public static final int ic_share_weibo=0x7f08030f;
        public static final int ic_share_weixin=0x7f080310;
        public static final int ic_share_xhs=0x7f080311;
        /**
         * ic_shutdown_delay is 0x312 and ic_shutdown_now is 0x313.
         */
        public static final int ic_shutdown_delay=0x7f080312;
        public static final int ic_shutdown_now=0x7f080313;
        public static final int ic_support_list=0x7f080314;
        /**
         * drawable ic_switch_off_white is 0x7f080315, and the mipmap field of the same name is
         * 0x7f100063. The two are different resources under one simple name.
         */
        public static final int ic_switch_off_white=0x7f080315;
        /**
         * drawable ic_switch_on_green is 0x7f080316, while mipmap.ic_switch_on_green is
         * 0x7f100065.
         */
        public static final int ic_switch_on_green=0x7f080316;
        /**
         * The ic_tab_* pairs run from 0x317 to 0x31e. The live pair uses the suffix _unselected,
         * while the other three use _unselect, so the names do not follow one pattern.
         */
        public static final int ic_tab_device_selected=0x7f080317;
        public static final int ic_tab_device_unselect=0x7f080318;
        public static final int ic_tab_kitchen_selected=0x7f080319;
        public static final int ic_tab_kitchen_unselect=0x7f08031a;
        public static final int ic_tab_live_selected=0x7f08031b;
        public static final int ic_tab_live_unselected=0x7f08031c;
        public static final int ic_tab_mine_selected=0x7f08031d;
        public static final int ic_tab_mine_unselect=0x7f08031e;
        /**
         * ic_temp_up, ic_temp_up_disable and ic_temp_up_enable take 0x31f to 0x321.
         */
        public static final int ic_temp_up=0x7f08031f;
        public static final int ic_temp_up_disable=0x7f080320;
        public static final int ic_temp_up_enable=0x7f080321;
        public static final int ic_unsel_item=0x7f080323;
        /**
         * drawable ic_vmenu_add is 0x7f080324, while mipmap.ic_vmenu_add is 0x7f100067.
         */
        public static final int ic_vmenu_add=0x7f080324;
        /**
         * The nine ic_vmenu_recipe_* drawables run from 0x325 to 0x32d. The mipmap class has its
         * own recipe_add, recipe_del and recipe_hot with different IDs.
         */
        public static final int ic_vmenu_recipe_add=0x7f080325;
        public static final int ic_vmenu_recipe_del=0x7f080326;
        public static final int ic_vmenu_recipe_heat=0x7f080327;
        public static final int ic_vmenu_recipe_hot=0x7f080328;
        public static final int ic_vmenu_recipe_nur=0x7f080329;
        public static final int ic_vmenu_recipe_scene=0x7f08032a;
        public static final int ic_vmenu_recipe_series=0x7f08032b;
        public static final int ic_vmenu_recipe_time=0x7f08032c;
        public static final int ic_vmenu_recipe_type=0x7f08032d;
        /**
         * ic_w_close is 0x336. ic_watched and ic_watched_20 follow at 0x338 and 0x339, so 0x337 is
         * skipped.
         */
        public static final int ic_w_close=0x7f080336;
        public static final int ic_watched=0x7f080338;
        public static final int ic_watched_20=0x7f080339;
        public static final int ic_wechat_share=0x7f08033a;
        /**
         * The six ic_write_nfc* drawables are consecutive, at 0x33b to 0x340.
         */
        public static final int ic_write_nfc=0x7f08033b;
        public static final int ic_write_nfc_bg=0x7f08033c;
        public static final int ic_write_nfc_fail=0x7f08033d;
        public static final int ic_write_nfc_status_fail=0x7f08033e;
        public static final int ic_write_nfc_status_success=0x7f08033f;
        public static final int ic_write_nfc_success=0x7f080340;
        public static final int icon_arrow_right=0x7f080341;
        /**
         * The icon_device_g01_* drawables come in groups of suffixes 0, 1 and 2 per feature, with
         * consecutive IDs inside each group: cooker is 0x343 to 0x345.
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
        /**
         * icon_device_g01_ventilation0 is 0x352 and ventilation2 is 0x353, with no ventilation1.
         * The numeric suffix is therefore not an offset from the 0 variant.
         */
        public static final int icon_device_g01_ventilation0=0x7f080352;
        public static final int icon_device_g01_ventilation2=0x7f080353;
        /**
         * icon_device_hoods_constant_wisdom0 to wisdom2 and wisdom2_green take 0x354 to 0x357. The
         * shutdown and wash groups after it follow the same shape.
         */
        public static final int icon_device_hoods_constant_wisdom0=0x7f080354;
        public static final int icon_device_hoods_constant_wisdom1=0x7f080355;
        public static final int icon_device_hoods_constant_wisdom2=0x7f080356;
        public static final int icon_device_hoods_constant_wisdom2_green=0x7f080357;
        public static final int icon_device_hoods_shutdown0=0x7f080358;
        public static final int icon_device_hoods_shutdown1=0x7f080359;
        public static final int icon_device_hoods_shutdown2=0x7f08035a;
        public static final int icon_device_hoods_shutdown2_green=0x7f08035b;
        /**
         * icon_device_hoods_ventilation0 is 0x35c and ventilation1 is 0x35d. Unlike its
         * neighbours, this group has no 2 or 2_green form.
         */
        public static final int icon_device_hoods_ventilation0=0x7f08035c;
        public static final int icon_device_hoods_ventilation1=0x7f08035d;
        public static final int icon_device_hoods_wash0=0x7f08035e;
        public static final int icon_device_hoods_wash1=0x7f08035f;
        public static final int icon_device_hoods_wash2=0x7f080360;
        public static final int icon_device_hoods_wash2_green=0x7f080361;
        /**
         * icon_device_ya03_baking0 is 0x362 and baking1 is 0x363.
         */
        public static final int icon_device_ya03_baking0=0x7f080362;
        public static final int icon_device_ya03_baking1=0x7f080363;
        /**
         * The child_model IDs follow string order, not numeric order. child_model_1 is 0x364, _10
         * is 0x365, _11 is 0x366, _17 is 0x367 and _2 is 0x368, so adding n to child_model_1 does
         * not reach child_model_(n+1). Models 12 to 14 are in the mipmap class instead.
         */
        public static final int icon_device_ya03_child_model_1=0x7f080364;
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
        /**
         * icon_device_ya03_custom0 to custom2 take 0x370 to 0x372, and the helper group follows at
         * 0x373 to 0x375.
         */
        public static final int icon_device_ya03_custom0=0x7f080370;
        public static final int icon_device_ya03_custom1=0x7f080371;
        public static final int icon_device_ya03_custom2=0x7f080372;
        public static final int icon_device_ya03_helper0=0x7f080373;
        public static final int icon_device_ya03_helper1=0x7f080374;
        public static final int icon_device_ya03_helper2=0x7f080375;
        /**
         * icon_device_ya03_light0 to light2 and light2_green are consecutive, at 0x376 to 0x379.
         */
        public static final int icon_device_ya03_light0=0x7f080376;
        public static final int icon_device_ya03_light1=0x7f080377;
        public static final int icon_device_ya03_light2=0x7f080378;
        public static final int icon_device_ya03_light2_green=0x7f080379;
        public static final int icon_device_ya03_smart0=0x7f08037a;
        public static final int icon_device_ya03_smart1=0x7f08037b;
        public static final int icon_device_ya03_smart2=0x7f08037c;
        public static final int icon_device_ya03_wash0=0x7f08037d;
        public static final int icon_device_ya03_wash1=0x7f08037e;
        /**
         * icon_dialog_error is 0x37f and icon_dialog_ok is 0x380.
         */
        public static final int icon_dialog_error=0x7f08037f;
        public static final int icon_dialog_ok=0x7f080380;
        /**
         * icon_dian_blue_1, icon_dian_blue_2 and icon_dian_blue_3 take 0x381 to 0x383.
         */
        public static final int icon_dian_blue_1=0x7f080381;
        public static final int icon_dian_blue_2=0x7f080382;
        public static final int icon_dian_blue_3=0x7f080383;
        public static final int icon_empty_bg=0x7f080385;
        public static final int icon_empty_bg2=0x7f080386;
        /**
         * icon_eye_close is 0x387 and icon_eye_open is 0x388.
         */
        public static final int icon_eye_close=0x7f080387;
        public static final int icon_eye_open=0x7f080388;
        /**
         * icon_firmware_upgrade has no numeric suffix, and its variants 2, 3 and 4 follow at 0x38a
         * to 0x38c.
         */
        public static final int icon_firmware_upgrade=0x7f080389;
        public static final int icon_firmware_upgrade2=0x7f08038a;
        public static final int icon_firmware_upgrade3=0x7f08038b;
        public static final int icon_firmware_upgrade4=0x7f08038c;
        /**
         * drawable icon_food_cooking_tips is 0x7f08038d, while mipmap.icon_food_cooking_tips is
         * 0x7f100152.
         */
        public static final int icon_food_cooking_tips=0x7f08038d;
        /**
         * The six icon_green_* drawables run from 0x38e to 0x393. icon_green_check and
         * icon_green_refresh also exist in mipmap with other IDs.
         */
        public static final int icon_green_check=0x7f08038e;
        public static final int icon_green_ok=0x7f08038f;
        public static final int icon_green_refresh=0x7f080390;
        public static final int icon_green_running=0x7f080391;
        public static final int icon_green_time_out=0x7f080392;
        public static final int icon_green_wait=0x7f080393;
        /**
         * In this block each icon_hood_newN_select is one above icon_hood_newN; for example, new1
         * is 0x394 and new1_select is 0x395. This holds for N = 1 to 4 in these values.
         */
        public static final int icon_hood_new1=0x7f080394;
        public static final int icon_hood_new1_select=0x7f080395;
        public static final int icon_hood_new2=0x7f080396;
        public static final int icon_hood_new2_select=0x7f080397;
        public static final int icon_hood_new3=0x7f080398;
        public static final int icon_hood_new3_select=0x7f080399;
        public static final int icon_hood_new4=0x7f08039a;
        public static final int icon_hood_new4_select=0x7f08039b;
        /**
         * The icon_i23019_mode_bake IDs follow string order: bake1 is 0x39c, bake10 is 0x39d,
         * bake11 is 0x39e, bake12 is 0x39f and bake2 is 0x3a1. No bake6 or bake7 is listed.
         */
        public static final int icon_i23019_mode_bake1=0x7f08039c;
        public static final int icon_i23019_mode_bake10=0x7f08039d;
        public static final int icon_i23019_mode_bake11=0x7f08039e;
        public static final int icon_i23019_mode_bake12=0x7f08039f;
        /**
         * icon_i23019_mode_bake12_select, at 0x3a0, is the only _select form among the i23019 bake
         * icons.
         */
        public static final int icon_i23019_mode_bake12_select=0x7f0803a0;
        public static final int icon_i23019_mode_bake2=0x7f0803a1;
        public static final int icon_i23019_mode_bake3=0x7f0803a2;
        public static final int icon_i23019_mode_bake4=0x7f0803a3;
        public static final int icon_i23019_mode_bake5=0x7f0803a4;
        public static final int icon_i23019_mode_bake8=0x7f0803a5;
        public static final int icon_i23019_mode_bake9=0x7f0803a6;
        /**
         * icon_i23019_mode_fry1 and fry1_select are 0x3a7 and 0x3a8, and fry2 with its select form
         * follows at 0x3a9 and 0x3aa.
         */
        public static final int icon_i23019_mode_fry1=0x7f0803a7;
        public static final int icon_i23019_mode_fry1_select=0x7f0803a8;
        public static final int icon_i23019_mode_fry2=0x7f0803a9;
        public static final int icon_i23019_mode_fry2_select=0x7f0803aa;
        /**
         * icon_i23019_mode_steam1 to steam4 take 0x3ab to 0x3ae and have no _select forms, unlike
         * the fry and stew groups.
         */
        public static final int icon_i23019_mode_steam1=0x7f0803ab;
        public static final int icon_i23019_mode_steam2=0x7f0803ac;
        public static final int icon_i23019_mode_steam3=0x7f0803ad;
        public static final int icon_i23019_mode_steam4=0x7f0803ae;
        /**
         * Each icon_i23019_mode_stew1 to stew3 is followed directly by its _select form, from
         * 0x3af to 0x3b4.
         */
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
        /**
         * icon_play_play is 0x3bb and icon_play_suspend is 0x3bc.
         */
        public static final int icon_play_play=0x7f0803bb;
        public static final int icon_play_suspend=0x7f0803bc;
        public static final int icon_popup_bg1=0x7f0803bd;
        /**
         * In the icon_py08_mode_steam block, each _select is one above its base, from 0x3be to
         * 0x3c5.
         */
        public static final int icon_py08_mode_steam1=0x7f0803be;
        public static final int icon_py08_mode_steam1_select=0x7f0803bf;
        public static final int icon_py08_mode_steam2=0x7f0803c0;
        public static final int icon_py08_mode_steam2_select=0x7f0803c1;
        public static final int icon_py08_mode_steam3=0x7f0803c2;
        public static final int icon_py08_mode_steam3_select=0x7f0803c3;
        public static final int icon_py08_mode_steam4=0x7f0803c4;
        public static final int icon_py08_mode_steam4_select=0x7f0803c5;
        /**
         * icon_py55_icon1, icon3, icon4 and icon5 with their _select forms take 0x3c6 to 0x3cd.
         * There is no icon2, so the suffix cannot be turned into an offset.
         */
        public static final int icon_py55_icon1=0x7f0803c6;
        public static final int icon_py55_icon1_select=0x7f0803c7;
        public static final int icon_py55_icon3=0x7f0803c8;
        public static final int icon_py55_icon3_select=0x7f0803c9;
        public static final int icon_py55_icon4=0x7f0803ca;
        public static final int icon_py55_icon4_select=0x7f0803cb;
        public static final int icon_py55_icon5=0x7f0803cc;
        public static final int icon_py55_icon5_select=0x7f0803cd;
        /**
         * icon_qx01_mode_bake3 (0x3ce) is followed by bake3_select (0x3cf).
         * icon_qx01_mode_stew1_select (0x3d0) and icon_qx01_select (0x3d1) have no base form
         * listed.
         */
        public static final int icon_qx01_mode_bake3=0x7f0803ce;
        public static final int icon_qx01_mode_bake3_select=0x7f0803cf;
        public static final int icon_qx01_mode_stew1_select=0x7f0803d0;
        public static final int icon_qx01_select=0x7f0803d1;
        /**
         * icon_recipe, icon_recipe_down, icon_recipe_up and icon_recipe_up_while take 0x3d2 to
         * 0x3d5.
         */
        public static final int icon_recipe=0x7f0803d2;
        public static final int icon_recipe_down=0x7f0803d3;
        public static final int icon_recipe_up=0x7f0803d4;
        public static final int icon_recipe_up_while=0x7f0803d5;
        /**
         * icon_red_error_run, icon_red_fail and icon_red_pause are consecutive, at 0x3d6 to 0x3d8.
         */
        public static final int icon_red_error_run=0x7f0803d6;
        public static final int icon_red_fail=0x7f0803d7;
        public static final int icon_red_pause=0x7f0803d8;
        public static final int icon_scan=0x7f0803d9;
        public static final int icon_search_no_data=0x7f0803da;
        /**
         * icon_select_icon_00 to icon_select_icon_11 run from 0x3db to 0x3e6 without a break. In
         * the current values, 0x7f0803db plus 5 gives 0x7f0803e0, which is icon_select_icon_05;
         * nothing in this class guarantees that the run stays unbroken.
         */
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
        /**
         * icon_steam_gear_steam1 to steam3 take 0x3e8 to 0x3ea, and icon_steam_gear_water1 follows
         * at 0x3eb.
         */
        public static final int icon_steam_gear_steam1=0x7f0803e8;
        public static final int icon_steam_gear_steam2=0x7f0803e9;
        public static final int icon_steam_gear_steam3=0x7f0803ea;
        public static final int icon_steam_gear_water1=0x7f0803eb;
        /**
         * icon_steam_mode_more is 0x3ec and icon_steam_mode_move is 0x3ed.
         */
        public static final int icon_steam_mode_more=0x7f0803ec;
        public static final int icon_steam_mode_move=0x7f0803ed;
        public static final int icon_tip=0x7f0803ee;
        public static final int icon_v18_problem=0x7f0803ef;
        /**
         * In the ya05 bake group the offset from base to _select is not constant. bake1 is 0x3f0
         * and bake1_select is 0x3f5, five apart, while bake10 is 0x3f1 and bake10_select is 0x3f2,
         * one apart, because the IDs follow string order.
         */
        public static final int icon_ya05_mode_bake1=0x7f0803f0;
        public static final int icon_ya05_mode_bake10=0x7f0803f1;
        public static final int icon_ya05_mode_bake10_select=0x7f0803f2;
        public static final int icon_ya05_mode_bake11=0x7f0803f3;
        public static final int icon_ya05_mode_bake11_select=0x7f0803f4;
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
        /**
         * For icon_ya05_mode_steam1 to steam4, each _select is one above its base, from 0x406 to
         * 0x40d.
         */
        public static final int icon_ya05_mode_steam1=0x7f080406;
        public static final int icon_ya05_mode_steam1_select=0x7f080407;
        public static final int icon_ya05_mode_steam2=0x7f080408;
        public static final int icon_ya05_mode_steam2_select=0x7f080409;
        public static final int icon_ya05_mode_steam3=0x7f08040a;
        public static final int icon_ya05_mode_steam3_select=0x7f08040b;
        public static final int icon_ya05_mode_steam4=0x7f08040c;
        public static final int icon_ya05_mode_steam4_select=0x7f08040d;
        /**
         * icon_ya05_more_steam is 0x40e and its _select form is 0x40f.
         */
        public static final int icon_ya05_more_steam=0x7f08040e;
        public static final int icon_ya05_more_steam_select=0x7f08040f;
        /**
         * icon_ya05_right_select, at 0x410, has no unselected counterpart in this class.
         */
        public static final int icon_ya05_right_select=0x7f080410;
        /**
         * icon_ya05_select_icon_00 to icon_ya05_select_icon_11 run from 0x411 to 0x41c. Each sits
         * 0x36 (54) above the icon_select_icon_ entry with the same number; for example, 0x3db +
         * 0x36 = 0x411.
         */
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
        public static final int img_empty_wifi=0x7f08041d;
        /**
         * img_place_recipe and its _15, _25, _45 and _50dp forms take 0x41e to 0x422. The suffixes
         * are part of the names, not entry offsets.
         */
        public static final int img_place_recipe=0x7f08041e;
        public static final int img_place_recipe_15=0x7f08041f;
        public static final int img_place_recipe_25=0x7f080420;
        public static final int img_place_recipe_45=0x7f080421;
        public static final int img_place_recipe_50dp=0x7f080422;
        /**
         * input_bg is 0x425 and input_bg_8dp is 0x426.
         */
        public static final int input_bg=0x7f080425;
        public static final int input_bg_8dp=0x7f080426;
        /**
         * live_banner_bottom, live_product_try_gray and live_product_try_green are consecutive, at
         * 0x429 to 0x42b.
         */
        public static final int live_banner_bottom=0x7f080429;
        public static final int live_product_try_gray=0x7f08042a;
        public static final int live_product_try_green=0x7f08042b;
        /**
         * loading_anim is a drawable ID (0x42d), not an anim entry. loading_bg and loading_icon
         * follow it, and id.loading, 0x7f0a0562, is a view ID.
         */
        public static final int loading_anim=0x7f08042d;
        public static final int loading_bg=0x7f08042e;
        public static final int loading_icon=0x7f08042f;
        /**
         * mine_help_bg is 0x492, which comes after loading_icon at 0x42f with 98 values skipped.
         */
        public static final int mine_help_bg=0x7f080492;
        /**
         * ota_fail_bg is 0x4e2 and ota_successful_bg is 0x4e3.
         */
        public static final int ota_fail_bg=0x7f0804e2;
        public static final int ota_successful_bg=0x7f0804e3;
        public static final int picker_bg=0x7f0804e9;
        public static final int pop_window_bg=0x7f0804ee;
        /**
         * progress_bake through progress_style take 0x4f0 to 0x4f5 as six separate drawables.
         */
        public static final int progress_bake=0x7f0804f0;
        public static final int progress_bake_2=0x7f0804f1;
        public static final int progress_bar_blue=0x7f0804f2;
        public static final int progress_bar_ota=0x7f0804f3;
        public static final int progress_download=0x7f0804f4;
        public static final int progress_style=0x7f0804f5;
        /**
         * ps_image_placeholder is 0x522.
         */
        public static final int ps_image_placeholder=0x7f080522;
        public static final int recommend_label_bg=0x7f08055d;
        public static final int recommend_line=0x7f08055e;
        /**
         * scan_choose_bg is 0x563, and scene_bg (0x578) and scroll_bar (0x579) follow after a gap.
         */
        public static final int scan_choose_bg=0x7f080563;
        public static final int scene_bg=0x7f080578;
        public static final int scroll_bar=0x7f080579;
        public static final int select_cooker_temp_seek_thumb=0x7f08057a;
        /**
         * select_hood_new_air1 to air4 take 0x57b to 0x57e. These differ from the icon_hood_new1
         * to 4 drawables, which are at 0x394 to 0x39b.
         */
        public static final int select_hood_new_air1=0x7f08057b;
        public static final int select_hood_new_air2=0x7f08057c;
        public static final int select_hood_new_air3=0x7f08057d;
        public static final int select_hood_new_air4=0x7f08057e;
        /**
         * select_hood_title_tv, select_hood_top, select_icon, select_icon_bg and
         * select_icon_bg_ya05 run from 0x57f to 0x583.
         */
        public static final int select_hood_title_tv=0x7f08057f;
        public static final int select_hood_top=0x7f080580;
        public static final int select_icon=0x7f080581;
        public static final int select_icon_bg=0x7f080582;
        public static final int select_icon_bg_ya05=0x7f080583;
        /**
         * select_icon_jsst01_mode0 to mode4 take 0x584 to 0x588, and select_icon_jsst01_mode_bg
         * follows at 0x589.
         */
        public static final int select_icon_jsst01_mode0=0x7f080584;
        public static final int select_icon_jsst01_mode1=0x7f080585;
        public static final int select_icon_jsst01_mode2=0x7f080586;
        public static final int select_icon_jsst01_mode3=0x7f080587;
        public static final int select_icon_jsst01_mode4=0x7f080588;
        public static final int select_icon_jsst01_mode_bg=0x7f080589;
        /**
         * select_icon_py55_mode1, at 0x58a, is the highest drawable entry listed.
         */
        public static final int select_icon_py55_mode1=0x7f08058a;
	}

    /**
     * Holds view IDs, all with type byte 0x0a. The first fields are written in hex and later ones
     * in decimal, but both give the same 0x7f0a prefix. Each is a compile-time constant, so it can
     * serve as a switch case label; two fields with equal values would clash there at compile
     * time.
     */
    public static final class id {
        /*** xml中的标识符 **/
        public static final int cl_reset_nfc_data = 0x7f0a017f;
        /**
         * cl_ro is 0x180, directly after cl_reset_nfc_data at 0x17f. From here, the cl_* IDs run
         * without a break up to cl_write_result at 0x1a4, 37 fields in all.
         */
        public static final int cl_ro = 0x7f0a0180;
        /**
         * cl_root is 0x181. ll_root (0x52f), rl_root (0x6db), sl_root (0x7b7) and rootView (0x6e9)
         * are all different view IDs.
         */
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
         * click_view is 0x1a7 and click_view2 is 0x1a8, so 0x1a5 and 0x1a6 are skipped after the
         * cl_ run.
         */
        public static final int click_view = 0x7f0a01a7;
        public static final int click_view2 = 0x7f0a01a8;

        /**
         * connectBox is 0x1b4 and singleBox is 2131363763, that is 0x7f0a07b3.
         */
        public static final int connectBox = 0x7f0a01b4;
        /**
         * constraintLayout and its suffixes 2, 4, 6, 7, 8 and 9 take the unbroken entries 0x1b6 to
         * 0x1bc. Because the suffixes skip 3 and 5, they are not offsets from constraintLayout.
         */
        public static final int constraintLayout = 0x7f0a01b6;
        public static final int constraintLayout2 = 0x7f0a01b7;
        public static final int constraintLayout4 = 0x7f0a01b8;
        public static final int constraintLayout6 = 0x7f0a01b9;
        public static final int constraintLayout7 = 0x7f0a01ba;
        public static final int constraintLayout8 = 0x7f0a01bb;
        public static final int constraintLayout9 = 0x7f0a01bc;

        /**
         * content is 0x1c0. tv_content, 2131364140 (0x7f0a092c), is a different view ID.
         */
        public static final int content = 0x7f0a01c0;
        /**
         * count is 0x1ca. tv_count and tv_count_down are other IDs, at 0x7f0a0937 and 0x7f0a0938.
         */
        public static final int count = 0x7f0a01ca;

        public static final int cp_bmi = 0x7f0a01ce;

        public static final int current = 0x7f0a01db;
        /**
         * This starts an unbroken run of 78 cv_* IDs, from cv_ai_heat at 0x1e0 to cv_water_sub at
         * 0x22d.
         */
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
        /**
         * cv_power (0x211) and cv_power_on (0x212) are separate views. iv_power and iv_power_on
         * elsewhere are separate again.
         */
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
         * day is 0x233, hour is 0x32f, min is 0x5a0, month is 0x5a9 and second is 0x77f. Their
         * entry order follows the names, not the size of the time unit.
         */
        public static final int day = 0x7f0a0233;

        public static final int dishWasherView = 0x7f0a0252;
        /**
         * divider1 is 0x255 and divider2 is 0x256. divider_f to divider_type follow at 0x257 to
         * 0x25a.
         */
        public static final int divider1 = 0x7f0a0255;
        public static final int divider2 = 0x7f0a0256;
        public static final int divider_f = 0x7f0a0257;
        public static final int divider_invite = 0x7f0a0258;
        public static final int divider_suggestion = 0x7f0a0259;
        public static final int divider_type = 0x7f0a025a;

        /**
         * duration_image_tip is 0x267 and duration_progressbar is 0x268.
         */
        public static final int duration_image_tip = 0x7f0a0267;
        public static final int duration_progressbar = 0x7f0a0268;

        /**
         * The edit_* IDs (edit_deviceName 0x26e, edit_password 0x271, edit_phone 0x272) are
         * distinct from et_device_name (0x290), et_password (0x295) and et_phone (0x296).
         */
        public static final int edit_deviceName = 0x7f0a026e;
        public static final int edit_homeName = 0x7f0a026f;

        public static final int edit_password = 0x7f0a0271;
        public static final int edit_phone = 0x7f0a0272;

        public static final int edit_search = 0x7f0a0274;

        public static final int edit_wifiName = 0x7f0a0276;
        /**
         * end is 0x27d. Its counterpart start is written in decimal as 2131363824, which is
         * 0x7f0a07f0.
         */
        public static final int end = 0x7f0a027d;

        public static final int english = 0x7f0a0282;

        public static final int et_cookbook_name = 0x7f0a0286;
        /**
         * et_dAngle1a to et_dAngle3a, et_dParm1a to et_dParm3a and et_dTime1a to et_dTime3a form
         * one unbroken block of nine, from 0x287 to 0x28f.
         */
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
         * finder_shadow is 0x2e2 and fireplace_view is 0x2e4, with 0x2e3 skipped.
         */
        public static final int finder_shadow = 0x7f0a02e2;
        public static final int fireplace_view = 0x7f0a02e4;
        public static final int flush_btn = 0x7f0a02fc;
        public static final int fm_center_progress_container = 0x7f0a02fd;
        public static final int fm_image_show_origin_container = 0x7f0a02fe;
        public static final int food_view = 0x7f0a0302;
        /**
         * fragmen_fragment is 0x306 and fragment_container is 0x307. The first name is used
         * exactly as spelled.
         */
        public static final int fragmen_fragment = 0x7f0a0306;
        public static final int fragment_container = 0x7f0a0307;
        public static final int fullscreen = 0x7f0a030b;
        public static final int fullscreen_video_container = 0x7f0a030d;
        public static final int furnace_view = 0x7f0a030e;
        public static final int fv_name = 0x7f0a030f;
        public static final int gl1 = 0x7f0a0314;
        /**
         * group_history, group_hot and group_settings are consecutive, at 0x31b to 0x31d.
         */
        public static final int group_history = 0x7f0a031b;
        public static final int group_hot = 0x7f0a031c;
        public static final int group_settings = 0x7f0a031d;
        /**
         * guide_line is 0x320, and guideline1 and guideline2 are 0x321 and 0x322. The underscore
         * makes guide_line a different field.
         */
        public static final int guide_line = 0x7f0a0320;
        public static final int guideline1 = 0x7f0a0321;
        public static final int guideline2 = 0x7f0a0322;
        /**
         * hIndicator is 0x323, indicator is 0x355 and magic_indicator is 0x57a. These are three
         * unrelated view IDs.
         */
        public static final int hIndicator = 0x7f0a0323;
        public static final int hoodView = 0x7f0a032c;
        public static final int hour = 0x7f0a032f;
        public static final int icon_right = 0x7f0a0339;
        /**
         * imageView through imageView6 take 0x33f to 0x344 in string order. imageView11 (0x340)
         * comes before imageView2 (0x341), so the suffix is not a position.
         */
        public static final int imageView = 0x7f0a033f;
        public static final int imageView11 = 0x7f0a0340;
        public static final int imageView2 = 0x7f0a0341;
        public static final int imageView2_off = 0x7f0a0342;
        public static final int imageView4 = 0x7f0a0343;
        public static final int imageView6 = 0x7f0a0344;
        /**
         * imgCloseButton (0x34c), ivClose (0x363) and iv_close (0x3b3) are three separate view
         * IDs.
         */
        public static final int imgCloseButton = 0x7f0a034c;
        public static final int img_download = 0x7f0a034e;

        public static final int indicator = 0x7f0a0355;
        public static final int input_bar = 0x7f0a0359;

        public static final int integrated_view = 0x7f0a035a;

        /**
         * iv1 is 0x361 and iv2 is 0x362, while iv_1 and iv_2 are 0x36b and 0x36c. An underscore
         * alone separates distinct IDs.
         */
        public static final int iv1 = 0x7f0a0361;
        public static final int iv2 = 0x7f0a0362;
        public static final int ivClose = 0x7f0a0363;
        /**
         * ivTorch is 0x36a, six above ivClose at 0x363.
         */
        public static final int ivTorch = 0x7f0a036a;

        public static final int iv_1 = 0x7f0a036b;
        public static final int iv_2 = 0x7f0a036c;
        public static final int iv_90circle = 0x7f0a036d;
        public static final int iv_add = 0x7f0a036e;
        public static final int iv_advertisement = 0x7f0a036f;
        public static final int iv_ai_heat = 0x7f0a0370;
        public static final int iv_ai_study = 0x7f0a0371;
        public static final int iv_air = 0x7f0a0372;
        public static final int iv_air_now = 0x7f0a0373;
        /**
         * iv_arr, iv_arrow and the iv_arrow_right* IDs run from 0x374 to 0x38f without a break.
         */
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
        /**
         * iv_back is 0x392, and tv_back is 2131364078, that is 0x7f0a08ee.
         */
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
        /**
         * iv_close is 0x3b3, followed by iv_close_banner through iv_close_warning_off up to 0x3b9.
         */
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
        /**
         * iv_device_connect_status is 0x3d1 and iv_device_connect_to_wifi is 0x3d2. The matching
         * tv_ IDs are 2131364211 and 2131364212.
         */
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
        /**
         * iv_linkage is 0x417 and iv_lock is 0x419, so 0x418 is skipped.
         */
        public static final int iv_linkage = 0x7f0a0417;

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
        /**
         * iv_mode0 to iv_mode4 take 0x424 to 0x428, so in these values iv_modeN equals 0x7f0a0424
         * + N. ll_mode0 to ll_mode4 follow the same pattern from 0x50c.
         */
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
        /**
         * iv_new_air1 to iv_new_air4 take 0x42f to 0x432.
         */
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
        public static final int iv_photo_album = 0x7f0a043f;
        public static final int iv_photo_top = 0x7f0a0440;
        public static final int iv_pic = 0x7f0a0441;
        public static final int iv_pick_photo = 0x7f0a0442;
        public static final int iv_point_move = 0x7f0a0446;
        public static final int iv_position = 0x7f0a0447;
        public static final int iv_pot_dev = 0x7f0a0448;
        /**
         * iv_powe_cookr is 0x449 and is used exactly as spelled.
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
        public static final int iv_reduce = 0x7f0a0454;
        public static final int iv_remark = 0x7f0a0455;
        /**
         * iv_reservationAdd is 0x456 and iv_reservation_add is 0x457. The names differ only in
         * style, but the IDs point to different views.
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

    /**
     * iv_run_cook is 0x45f. It is still inside the id class, even though the indentation changes
     * from here on.
     */
    public static final int iv_run_cook = 0x7f0a045f;

    /**
     * iv_rush1 to iv_rush3 take 0x460 to 0x462, and iv_rush_question follows at 0x463.
     */
    public static final int iv_rush1 = 0x7f0a0460;

    public static final int iv_rush2 = 0x7f0a0461;

    public static final int iv_rush3 = 0x7f0a0462;

    public static final int iv_rush_question = 0x7f0a0463;

    public static final int iv_scan = 0x7f0a0464;

    public static final int iv_scene_icon = 0x7f0a0465;

    public static final int iv_search_sure = 0x7f0a0466;

    public static final int iv_sel = 0x7f0a0467;

    public static final int iv_select = 0x7f0a0468;

    /**
     * iv_select_mode0 to iv_select_mode2 are 0x469 to 0x46b, separate from iv_mode0 to iv_mode4.
     */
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

    /**
     * iv_start is 0x476 and iv_startSmall is 0x477.
     */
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

    /**
     * iv_temp_down is 0x480 and iv_temp_up is 0x483, with the mode icons between them.
     */
    public static final int iv_temp_down = 0x7f0a0480;

    public static final int iv_temp_mode = 0x7f0a0481;

    public static final int iv_temp_mode_v2 = 0x7f0a0482;

    public static final int iv_temp_up = 0x7f0a0483;

    public static final int iv_thermostatic = 0x7f0a0484;

    /**
     * iv_time is 0x486, so 0x485 is skipped after iv_thermostatic.
     */
    public static final int iv_time = 0x7f0a0486;

    public static final int iv_tips = 0x7f0a0487;

    public static final int iv_tipsHead = 0x7f0a0488;

    /**
     * iv_top is 0x48a, and iv_top_1 to iv_top_3 take 0x48b to 0x48d.
     */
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

    /**
     * label_age, label_height and label_weight are consecutive, at 0x4a2 to 0x4a4.
     */
    public static final int label_age = 0x7f0a04a2;

    public static final int label_height = 0x7f0a04a3;

    public static final int label_weight = 0x7f0a04a4;

    /**
     * layout_bottom is 0x4a9 and layout_top is 0x4ae.
     */
    public static final int layout_bottom = 0x7f0a04a9;

    public static final int layout_top = 0x7f0a04ae;

    /**
     * left is 0x4af and right is 0x6c2. They are two independent view IDs, not a pair with a fixed
     * offset.
     */
    public static final int left = 0x7f0a04af;

    public static final int line = 0x7f0a04b4;

    /**
     * linearLayout through linearLayout6 take the unbroken entries 0x4b8 to 0x4be.
     */
    public static final int linearLayout = 0x7f0a04b8;

    public static final int linearLayout1 = 0x7f0a04b9;

    public static final int linearLayout2 = 0x7f0a04ba;

    public static final int linearLayout3 = 0x7f0a04bb;

    public static final int linearLayout4 = 0x7f0a04bc;

    public static final int linearLayout5 = 0x7f0a04bd;

    public static final int linearLayout6 = 0x7f0a04be;

    /**
     * ll, ll1 and ll2 are 0x4c4 to 0x4c6, ahead of the ll_ entries.
     */
    public static final int ll = 0x7f0a04c4;

    public static final int ll1 = 0x7f0a04c5;

    public static final int ll2 = 0x7f0a04c6;

    public static final int ll_add = 0x7f0a04c7;

    /**
     * ll_auto_excute is 0x4c8 and is used exactly as spelled, as is ll_onekey_excute at 0x519.
     */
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

    /**
     * ll_cancel_cook_helper is 0x4d3 and its _ver form is 0x4d4. ll_cancel_order and
     * ll_cancel_order_ver follow at 0x4d5 and 0x4d6.
     */
    public static final int ll_cancel_cook_helper = 0x7f0a04d3;

    public static final int ll_cancel_cook_helper_ver = 0x7f0a04d4;

    public static final int ll_cancel_order = 0x7f0a04d5;

    public static final int ll_cancel_order_ver = 0x7f0a04d6;

    public static final int ll_ch4 = 0x7f0a04d7;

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

    /**
     * ll_mode0 to ll_mode4 take 0x50c to 0x510, and ll_mode_father follows at 0x511.
     */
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

    /**
     * ll_picker2 is 0x523 and ll_power is 0x525, so 0x524 is skipped.
     */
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

    /**
     * loading is a view ID (0x7f0a0562). drawable.loading_anim and drawable.loading_icon carry the
     * drawable type byte instead.
     */
    public static final int loading = 0x7f0a0562;

    public static final int lock_screen = 0x7f0a0566;

    /**
     * ly_bmi_label is 0x568, tv_bmi_label is 2131364088 (0x7f0a08f8), and array.bmi_label is
     * 0x7f030001. These are three IDs of different kinds.
     */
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

    /**
     * min is 0x5a0. The field is reached as id.min, so it does not clash with Math.min.
     */
    public static final int min = 0x7f0a05a0;

    public static final int mobile = 0x7f0a05a2;

    public static final int month = 0x7f0a05a9;

    public static final int name = 0x7f0a0600;

    /**
     * none is 0x60f and nonnull is 0x610.
     */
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

    /**
     * packer_endTime_hour (0x63a) and packer_endTime_minute (0x63b) are separate views, as are the
     * start-time pair at 0x63e and 0x63f.
     */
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

    /**
     * pb_bar is 0x64d, pb_pre_heat is 0x64f and pb_update is 0x650.
     */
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

    /**
     * progress (0x66f), progressBar (0x670) and progress_bar (0x671) are three distinct view IDs
     * whose names differ only in style.
     */
    public static final int progress = 0x7f0a066f;

    public static final int progressBar = 0x7f0a0670;

    public static final int progress_bar = 0x7f0a0671;

    /**
     * pv, pv1 and pv2 take 0x685 to 0x687, while pv_1 to pv_3 take 0x688 to 0x68a.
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

    /**
     * pv_packer_end_hour is 0x695 and pv_packer_hour_end is 0x699. The words are swapped, and so
     * are the views.
     */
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

    /**
     * pv_packer_temperature, its _down and its _up form take 0x6a4 to 0x6a6. pv_packer_temp_down
     * and pv_packer_temp_up are other views, at 0x6a2 and 0x6a3.
     */
    public static final int pv_packer_temperature = 0x7f0a06a4;

    public static final int pv_packer_temperature_down = 0x7f0a06a5;

    public static final int pv_packer_temperature_up = 0x7f0a06a6;

    public static final int pv_packer_time = 0x7f0a06a7;

    public static final int pv_packer_time2 = 0x7f0a06a8;

    public static final int pv_packer_time_str = 0x7f0a06a9;

    public static final int pv_women_temp = 0x7f0a06aa;

    public static final int radiogroup = 0x7f0a06ad;

    /**
     * rb_dev through rb_uat are six consecutive IDs, from 0x6af to 0x6b4.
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

    /**
     * rl1, rl2 and rl3 are 0x6cb to 0x6cd.
     */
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

    /**
     * rv is 0x6f6 and rv1 is 0x6f7. The rv_* IDs then run on, with gaps such as 0x6fa and 0x70c
     * skipped.
     */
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

    /**
     * rv_list_1 to rv_list_3 take 0x71f to 0x721.
     */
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

    /**
     * rv_nutrition_1 to rv_nutrition_3 take 0x729 to 0x72b, and the rv_nutrition_bg* IDs follow up
     * to 0x72e.
     */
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

    /**
     * rv_type is 0x744 and rv_week is 0x746, so 0x745 is skipped.
     */
    public static final int rv_type = 0x7f0a0744;

    public static final int rv_week = 0x7f0a0746;

    public static final int rv_word = 0x7f0a0747;

    public static final int sb_check = 0x7f0a0754;

    /**
     * sb_gear is 0x755 and sb_gear_5 is 0x756.
     */
    public static final int sb_gear = 0x7f0a0755;

    public static final int sb_gear_5 = 0x7f0a0756;

    public static final int scan_area = 0x7f0a075a;

    public static final int scan_bg = 0x7f0a075b;

    public static final int scroll_content = 0x7f0a0771;

    public static final int scroll_view = 0x7f0a0772;

    public static final int searchView = 0x7f0a0774;

    public static final int second = 0x7f0a077f;

    /**
     * seekBar (0x780) and seekbar (0x784) differ only in the case of one letter and are different
     * views. seek_temp, at 0x783, sits between them.
     */
    public static final int seekBar = 0x7f0a0780;

    public static final int seek_temp = 0x7f0a0783;

    public static final int seekbar = 0x7f0a0784;

    public static final int singleBox = 0x7f0a07b3;

    public static final int sl_bottom = 0x7f0a07b6;

    public static final int sl_root = 0x7f0a07b7;

    public static final int small_close = 0x7f0a07b9;

    public static final int sp_bottom = 0x7f0a07c2;

    public static final int sp_days = 0x7f0a07c3;

    public static final int sp_exhaustMode = 0x7f0a07c4;

    public static final int sp_search = 0x7f0a07c5;

    /**
     * spinner_asr_format through spinner_tts_sample_rate take 0x7cc to 0x7d0.
     */
    public static final int spinner_asr_format = 0x7f0a07cc;

    public static final int spinner_asr_sample_rate = 0x7f0a07cd;

    public static final int spinner_device = 0x7f0a07ce;

    public static final int spinner_tts_format = 0x7f0a07cf;

    public static final int spinner_tts_sample_rate = 0x7f0a07d0;

    /**
     * The spv_* IDs from spv_bathtub_point (0x7d7) to spv_waterHeating (0x7df) are consecutive.
     */
    public static final int spv_bathtub_point = 0x7f0a07d7;

    public static final int spv_immediate = 0x7f0a07d8;

    public static final int spv_isOnline = 0x7f0a07d9;

    public static final int spv_name = 0x7f0a07da;

    public static final int spv_order1 = 0x7f0a07db;

    public static final int spv_order2 = 0x7f0a07dc;

    public static final int spv_order_heat_point = 0x7f0a07dd;

    public static final int spv_order_point = 0x7f0a07de;

    public static final int spv_waterHeating = 0x7f0a07df;

    /**
     * This is the first decimal value. 2131363851 − 0x7f0a0000 (2131361792) = 2059 = 0x80b, so
     * surfaceView is 0x7f0a080b, in the same id type as the hex entries.
     */
    public static final int surfaceView = 2131363851;

    /**
     * surface_container is 2131363852, that is 0x7f0a080c, one above surfaceView.
     */
    public static final int surface_container = 2131363852;

    /**
     * sv is 2131363857, that is 0x7f0a0811.
     */
    public static final int sv = 2131363857;

    /**
     * The sv_* IDs run from 2131363858 to 2131363891 (0x812 to 0x833) without a break, 34 fields
     * in all.
     */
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

    /**
     * sv_light (2131363878), sv_light_hood, sv_light_rgb and sv_light_steam are four consecutive,
     * separate views.
     */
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

    /**
     * sw_auto to sw_rn take 2131363892 to 2131363899, eight consecutive IDs (0x834 to 0x83b).
     */
    public static final int sw_auto = 2131363892;

    public static final int sw_disturb = 2131363893;

    public static final int sw_enable = 2131363894;

    public static final int sw_layout = 2131363895;

    public static final int sw_push = 2131363896;

    public static final int sw_refresh = 2131363897;

    public static final int sw_remind = 2131363898;

    public static final int sw_rn = 2131363899;

    /**
     * swipe is 2131363901, so 2131363900 is skipped after sw_rn.
     */
    public static final int swipe = 2131363901;

    public static final int swipe2 = 2131363902;

    /**
     * swipeMenu is 2131363903 and swipe_layout1 is 2131363905, with one value skipped between
     * them.
     */
    public static final int swipeMenu = 2131363903;

    public static final int swipe_layout1 = 2131363905;

    public static final int swipe_layout2 = 2131363906;

    /**
     * switch_ogg_wrap is 2131363910 and switch_opus_wrap is 2131363911.
     */
    public static final int switch_ogg_wrap = 2131363910;

    public static final int switch_opus_wrap = 2131363911;

    /**
     * spv_waterLife is 2131363808 = 0x7f0a07e0, one above spv_waterHeating at 0x7f0a07df. It is
     * declared out of numeric order, which does not affect its value.
     */
    public static final int spv_waterLife = 2131363808;

    /**
     * srl_classics_arrow to srl_classics_update take 2131363813 to 2131363817, that is 0x7e5 to
     * 0x7e9.
     */
    public static final int srl_classics_arrow = 2131363813;

    public static final int srl_classics_center = 2131363814;

    public static final int srl_classics_progress = 2131363815;

    public static final int srl_classics_title = 2131363816;

    public static final int srl_classics_update = 2131363817;

    public static final int srl_main = 2131363818;

    public static final int srl_recipe = 2131363819;

    /**
     * srv_cookbook_mode is 2131363821, that is 0x7f0a07ed.
     */
    public static final int srv_cookbook_mode = 2131363821;

    /**
     * start is 2131363824 = 0x7f0a07f0. Its counterpart end is 0x7f0a027d.
     */
    public static final int start = 2131363824;

    /**
     * steamingMachineView is 2131363838 and steamingMachineView_off is 2131363839.
     */
    public static final int steamingMachineView = 2131363838;

    public static final int steamingMachineView_off = 2131363839;

    public static final int stoveView = 2131363841;

    public static final int str1 = 2131363842;

    public static final int subtitle_top = 2131363846;

    /**
     * text is 2131363929 = 0x7f0a0859. tv and title are other views.
     */
    public static final int text = 2131363929;

    /**
     * textView13 to textView24 take 2131363937 to 2131363944 without a break. The suffixes skip
     * 14, 15, 20 and 23, so they are not offsets.
     */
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

    /**
     * tips_disturb to tips_search are consecutive, at 2131363964 to 2131363968.
     */
    public static final int tips_disturb = 2131363964;

    public static final int tips_perfect = 2131363965;

    public static final int tips_product = 2131363966;

    public static final int tips_scan = 2131363967;

    public static final int tips_search = 2131363968;

    /**
     * title is 2131363969 = 0x7f0a0881. title_disturb follows at 2131363974, skipping four values.
     */
    public static final int title = 2131363969;

    public static final int title_disturb = 2131363974;

    public static final int title_download = 2131363975;

    public static final int title_family = 2131363976;

    public static final int title_help = 2131363977;

    public static final int title_home = 2131363978;

    public static final int title_img = 2131363979;

    public static final int title_info = 2131363980;

    /**
     * title_mobile is 2131363981 and title_service is 2131363984, so two values are skipped.
     */
    public static final int title_mobile = 2131363981;

    public static final int title_service = 2131363984;

    public static final int title_share = 2131363985;

    public static final int title_suggestion = 2131363986;

    public static final int title_text = 2131363988;

    public static final int title_top = 2131363989;

    public static final int title_type = 2131363990;

    public static final int title_verify = 2131363991;

    public static final int tl_custom = 2131363993;

    /**
     * toolbar is 2131363996 = 0x7f0a089c.
     */
    public static final int toolbar = 2131363996;

    public static final int top2bottom = 2131364001;

    public static final int total = 2131364005;

    /**
     * tv is 2131364018 = 0x7f0a08b2. tv1 to tv6 follow at 2131364019 to 2131364024.
     */
    public static final int tv = 2131364018;

    public static final int tv1 = 2131364019;

    public static final int tv2 = 2131364020;

    public static final int tv3 = 2131364021;

    public static final int tv4 = 2131364022;

    public static final int tv5 = 2131364023;

    public static final int tv6 = 2131364024;

    /**
     * tvContent (2131364027) and tvTitle (2131364028) are distinct from tv_content (2131364140).
     */
    public static final int tvContent = 2131364027;

    public static final int tvTitle = 2131364028;

    /**
     * tv_1 is 2131364029 and tv_2 is 2131364030. These are separate from tv1 and tv2.
     */
    public static final int tv_1 = 2131364029;

    public static final int tv_2 = 2131364030;

    /**
     * tv_CH4 is 2131364031 and tv_CO is 2131364032. ll_ch4 and ll_co are 0x4d7 and 0x4da.
     */
    public static final int tv_CH4 = 2131364031;

    public static final int tv_CO = 2131364032;

    /**
     * tv_FireCount through tv_VentilatorTotalTime take 2131364033 to 2131364038.
     */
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

    /**
     * tv_audio_file, tv_audio_file2 and tv_audio_file_opus are 2131364070 to 2131364072.
     * tv_auto_air follows at 2131364075, skipping two values.
     */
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

    /**
     * tv_cancel is 2131364100, and tv_cancel_account to tv_cancel_search follow up to 2131364104.
     */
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

    /**
     * tv_collect is 2131364128 and tv_collection is 2131364129.
     */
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

    /**
     * tv_cook_state_left, tv_cook_state_right, tv_cook_title_left and tv_cook_title_right are
     * 2131364155 to 2131364158.
     */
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

    /**
     * tv_current is 2131364174 and tv_custom_recipe is 2131364177, so two values are skipped.
     */
    public static final int tv_current = 2131364174;

    public static final int tv_custom_recipe = 2131364177;

    public static final int tv_custom_recipe_hint = 2131364178;

    public static final int tv_customize = 2131364179;

    public static final int tv_cut_power = 2131364180;

    public static final int tv_cut_power_and_gas = 2131364181;

    /**
     * tv_date is 2131364183, one value past tv_cut_power_and_gas at 2131364181.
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

    /**
     * tv_desc_mode0 to tv_desc_mode2 take 2131364198 to 2131364200.
     */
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

    /**
     * tv_display is 2131364228 and tv_down is 2131364230.
     */
    public static final int tv_display = 2131364228;

    public static final int tv_down = 2131364230;

    public static final int tv_downSpeed = 2131364231;

    public static final int tv_download = 2131364232;

    public static final int tv_drift = 2131364233;

    public static final int tv_drift1 = 2131364234;

    public static final int tv_drift2 = 2131364235;

    /**
     * tv_drt_status_hint is 2131364236 and is used exactly as spelled. tv_dry_status_close_hint is
     * a different view, at 2131364237.
     */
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

    /**
     * tv_elecCurrent is 2131364248 and tv_elecTotal is 2131364249.
     */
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

    public static final int tv_filter = 2131364278;

    public static final int tv_filter_dec = 2131364279;

    public static final int tv_filter_title = 2131364280;

    public static final int tv_find = 2131364281;

    public static final int tv_finish = 2131364282;

    public static final int tv_finish_disinfect_str = 2131364283;

    public static final int tv_finish_str = 2131364284;

    /**
     * tv_fold is 2131364285 and tv_food is 2131364289, so three values are skipped.
     */
    public static final int tv_fold = 2131364285;

    public static final int tv_food = 2131364289;

    public static final int tv_foodList_accessories = 2131364290;

    public static final int tv_food_main = 2131364291;

    public static final int tv_food_rec = 2131364292;

    public static final int tv_food_type = 2131364293;

    public static final int tv_foresee = 2131364294;

    public static final int tv_foresee1 = 2131364295;

    public static final int tv_found = 2131364296;

    /**
     * tv_gasCurrent (2131364297), tv_gasTotal (2131364298) and tv_gas_total (2131364299) are three
     * views. The last two differ only in naming style.
     */
    public static final int tv_gasCurrent = 2131364297;

    public static final int tv_gasTotal = 2131364298;

    public static final int tv_gas_total = 2131364299;

    /**
     * tv_gear and tv_gear1 to tv_gear6 are seven consecutive IDs, from 2131364300 to 2131364306.
     */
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

    /**
     * tv_hint1, tv_hint1_level1, tv_hint1_level2, tv_hint2 and tv_hint3 are 2131364327 to
     * 2131364331. tv_hint_1 and tv_hint_2 follow as other views.
     */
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

    /**
     * tv_hot and tv_hot_1 to tv_hot_3 are 2131364345 to 2131364348. tv_hot_tip_1 to tv_hot_tip_3
     * follow at 2131364350 to 2131364352.
     */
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

    /**
     * tv_item_ai_heat to tv_item_warm take 2131364364 to 2131364368.
     */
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
     * tv_left is 2131364374 = 0x7f0a0a16, the highest view ID listed. Its counterpart right is
     * 0x7f0a06c2.
     */
    public static final int tv_left = 2131364374;
    }

    /**
     * Holds mipmap IDs with type byte 0x10. Several simple names here, such as ic_def,
     * ic_switch_on_green and icon_green_check, also exist in drawable with different IDs, so the
     * nested class must always be named.
     */
    public static final class mipmap {
        //gif图
        public static final int gif_jtts01_mode3=0x7f100025;
        /**
         * gif_mode_air_fry to gif_mode_stew take 0x026 to 0x02d, directly after gif_jtts01_mode3
         * at 0x025.
         */
        public static final int gif_mode_air_fry=0x7f100026;
        public static final int gif_mode_baking=0x7f100027;
        public static final int gif_mode_clean=0x7f100028;
        public static final int gif_mode_descaling=0x7f100029;
        public static final int gif_mode_dry=0x7f10002a;
        public static final int gif_mode_keep_warm=0x7f10002b;
        public static final int gif_mode_steam=0x7f10002c;
        public static final int gif_mode_stew=0x7f10002d;
        /**
         * gif_water_heater_blue, gif_water_heater_orange and gif_water_heater_red take 0x02e to
         * 0x030.
         */
        public static final int gif_water_heater_blue=0x7f10002e;
        public static final int gif_water_heater_orange=0x7f10002f;
        public static final int gif_water_heater_red=0x7f100030;

        /**
         * gif_wifi_connect_fail1 is 0x031 and gif_wifi_connecting1 is 0x032.
         */
        public static final int gif_wifi_connect_fail1=0x7f100031;
        public static final int gif_wifi_connecting1=0x7f100032;

        public static final int home_bottom_bg=0x7f100033;
        /**
         * ic_act_bg is 0x034 and ic_arrow_left_white is 0x036, so 0x035 is skipped.
         */
        public static final int ic_act_bg=0x7f100034;
        public static final int ic_arrow_left_white=0x7f100036;
        public static final int ic_arrow_right_green_1=0x7f100037;
        /**
         * ic_capacity_increase is 0x038 and ic_capacity_increase_gh4i is 0x039.
         * id.iv_capacity_increase is a view ID, 0x7f0a03a4.
         */
        public static final int ic_capacity_increase=0x7f100038;
        public static final int ic_capacity_increase_gh4i=0x7f100039;

        /**
         * ic_check_no_green is 0x03a and ic_check_yes_green is 0x03b.
         */
        public static final int ic_check_no_green=0x7f10003a;

        public static final int ic_check_yes_green=0x7f10003b;
        public static final int ic_classics_header=0x7f10003c;

        /**
         * ic_cook_finish is 0x03d and ic_cook_finish_close is 0x03e.
         */
        public static final int ic_cook_finish=0x7f10003d;
        public static final int ic_cook_finish_close=0x7f10003e;
        /**
         * mipmap ic_def is 0x7f10003f, while drawable.ic_def is 0x7f08020c. They are two resources
         * with one simple name.
         */
        public static final int ic_def=0x7f10003f;

        public static final int ic_device_add=0x7f100040;
        /**
         * ic_dialog_bg is 0x041. drawable.dialog_bg and color.dialog_bg are further resources with
         * similar names but other type bytes.
         */
        public static final int ic_dialog_bg=0x7f100041;
        /**
         * The seven ic_empty_* mipmaps run from 0x042 to 0x048 without a break.
         */
        public static final int ic_empty_get_data_fail=0x7f100042;
        public static final int ic_empty_no_connect=0x7f100043;
        public static final int ic_empty_no_data=0x7f100044;
        public static final int ic_empty_no_dev_1=0x7f100045;
        public static final int ic_empty_no_message=0x7f100046;
        public static final int ic_empty_no_search_data=0x7f100047;
        public static final int ic_empty_no_search_recipe=0x7f100048;



        /**
         * ic_hw_guide is 0x04b, so 0x049 and 0x04a are skipped after ic_empty_no_search_recipe.
         */
        public static final int ic_hw_guide=0x7f10004b;
        /**
         * ic_hw_name_l is 0x04c and ic_hw_name_r is 0x04d.
         */
        public static final int ic_hw_name_l=0x7f10004c;
        public static final int ic_hw_name_r=0x7f10004d;
        /**
         * ic_kitchen_rec_type_all to ic_kitchen_rec_type_stove take 0x04e to 0x051.
         */
        public static final int ic_kitchen_rec_type_all=0x7f10004e;
        public static final int ic_kitchen_rec_type_my_coll=0x7f10004f;
        public static final int ic_kitchen_rec_type_steam=0x7f100050;
        public static final int ic_kitchen_rec_type_stove=0x7f100051;
        /**
         * ic_launcher, ic_launcher_logo and ic_launcher_round are consecutive, at 0x052 to 0x054.
         */
        public static final int ic_launcher=0x7f100052;
        public static final int ic_launcher_logo=0x7f100053;
        public static final int ic_launcher_round=0x7f100054;
        /**
         * ic_mine_ai_token_new is 0x055. It is separate from drawable.ic_mine_ai_token,
         * 0x7f08025a.
         */
        public static final int ic_mine_ai_token_new=0x7f100055;

        /**
         * ic_power, ic_power_gray and ic_power_green take 0x056 to 0x058. The space before = in
         * ic_power_green has no effect.
         */
        public static final int ic_power=0x7f100056;
        public static final int ic_power_gray=0x7f100057;
        public static final int ic_power_green =0x7f100058;
        /**
         * ic_program_pause, ic_program_start and ic_program_stop are 0x059 to 0x05b.
         */
        public static final int ic_program_pause=0x7f100059;

        public static final int ic_program_start=0x7f10005a;
        public static final int ic_program_stop=0x7f10005b;
        public static final int ic_recipe_detail_up1=0x7f10005c;
        /**
         * ic_scene_diswasher to ic_scene_stove take 0x05d to 0x060. Names are used exactly as
         * spelled.
         */
        public static final int ic_scene_diswasher=0x7f10005d;

        public static final int ic_scene_gwash =0x7f10005e;
        public static final int ic_scene_hood =0x7f10005f;
        public static final int ic_scene_stove =0x7f100060;
        /**
         * ic_switch_no to ic_switch_on_green run from 0x061 to 0x065. ic_switch_off_white (0x063)
         * and ic_switch_on_green (0x065) also exist in drawable with different IDs.
         */
        public static final int ic_switch_no=0x7f100061;
        public static final int ic_switch_off=0x7f100062;
        public static final int ic_switch_off_white=0x7f100063;
        public static final int ic_switch_on_gray=0x7f100064;
        public static final int ic_switch_on_green=0x7f100065;
        public static final int ic_top_tip=0x7f100066;
        /**
         * mipmap ic_vmenu_add is 0x067, while drawable.ic_vmenu_add is 0x7f080324.
         */
        public static final int ic_vmenu_add=0x7f100067;
        /**
         * ic_vmenu_arr_down is 0x068 and ic_vmenu_arr_up is 0x069.
         */
        public static final int ic_vmenu_arr_down=0x7f100068;
        public static final int ic_vmenu_arr_up=0x7f100069;
        /**
         * ic_vmenu_change_line is 0x06a and ic_vmenu_change_sq is 0x06b.
         */
        public static final int ic_vmenu_change_line=0x7f10006a;
        public static final int ic_vmenu_change_sq=0x7f10006b;
        public static final int ic_vmenu_cook_menu=0x7f10006c;
        public static final int ic_vmenu_filter=0x7f10006d;
        public static final int ic_vmenu_filter_item_close=0x7f10006e;
        /**
         * ic_vmenu_food_down is 0x06f and ic_vmenu_food_up is 0x070.
         */
        public static final int ic_vmenu_food_down=0x7f10006f;
        public static final int ic_vmenu_food_up=0x7f100070;
        public static final int ic_vmenu_help_1=0x7f100071;
        public static final int ic_vmenu_help_del1=0x7f100072;
        public static final int ic_vmenu_help_warn1=0x7f100073;
        public static final int ic_vmenu_hot=0x7f100074;
        public static final int ic_vmenu_list=0x7f100075;
        public static final int ic_vmenu_main=0x7f100076;
        /**
         * ic_vmenu_menu_sel is 0x077 and ic_vmenu_menu_unsel is 0x078.
         */
        public static final int ic_vmenu_menu_sel=0x7f100077;
        public static final int ic_vmenu_menu_unsel=0x7f100078;
        /**
         * ic_vmenu_recipe_add, ic_vmenu_recipe_del and ic_vmenu_recipe_hot here are 0x079 to
         * 0x07b. They are not the drawable fields of the same names.
         */
        public static final int ic_vmenu_recipe_add=0x7f100079;
        public static final int ic_vmenu_recipe_del=0x7f10007a;
        public static final int ic_vmenu_recipe_hot=0x7f10007b;
        public static final int ic_vmenu_recipe_refresh=0x7f10007c;
        /**
         * ic_vmenu_recipe_step_down is 0x07d and ic_vmenu_recipe_step_up is 0x07e.
         */
        public static final int ic_vmenu_recipe_step_down=0x7f10007d;
        public static final int ic_vmenu_recipe_step_up=0x7f10007e;
        public static final int ic_vmenu_search_delete=0x7f10007f;
        /**
         * ic_vmenu_share_bg_1 to ic_vmenu_share_bg_3 take 0x080 to 0x082. The other
         * ic_vmenu_share_* mipmaps continue without a break up to 0x096.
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
        /**
         * ic_vmenu_time is 0x097 and ic_wifi_help is 0x098.
         */
        public static final int ic_vmenu_time=0x7f100097;
        public static final int ic_wifi_help=0x7f100098;

        /**
         * icon_2000w (0x099) and icon_3200w (0x09a) come before icon_add (0x09b), in line with the
         * names' string order.
         */
        public static final int icon_2000w=0x7f100099;
        public static final int icon_3200w=0x7f10009a;
        public static final int icon_add=0x7f10009b;
        public static final int icon_add_device_scan=0x7f10009c;
        public static final int icon_add_gray2=0x7f10009d;
        public static final int icon_add_orange=0x7f10009e;
        public static final int icon_ai_heat=0x7f10009f;
        /**
         * icon_ai_study_gray and its _v2 and _v3 forms are 0x0a0 to 0x0a2.
         */
        public static final int icon_ai_study_gray=0x7f1000a0;
        public static final int icon_ai_study_gray_v2=0x7f1000a1;
        public static final int icon_ai_study_gray_v3=0x7f1000a2;
        public static final int icon_allday_bath_gray=0x7f1000a3;
        /**
         * The three icon_ambient_lighting_* mipmaps are consecutive, at 0x0a4 to 0x0a6.
         */
        public static final int icon_ambient_lighting_all_time_open=0x7f1000a4;
        public static final int icon_ambient_lighting_auto=0x7f1000a5;
        public static final int icon_ambient_lighting_close=0x7f1000a6;
        public static final int icon_antifreeze=0x7f1000a7;
        public static final int icon_arrow_down=0x7f1000a8;
        public static final int icon_arrow_down_gray=0x7f1000a9;
        public static final int icon_arrow_right=0x7f1000aa;
        /**
         * In the icon_attach_* block, each _02 is one above its _01; for example, auto_01 is 0x0ab
         * and auto_02 is 0x0ac. This holds for every pair through timesaving (0x0c9 and 0x0ca).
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
         * icon_attach_standard has no _01 suffix, unlike its neighbours. It is 0x0c5, and
         * icon_attach_standard_02 follows at 0x0c6.
         */
        public static final int icon_attach_standard=0x7f1000c5;
        public static final int icon_attach_standard_02=0x7f1000c6;
        public static final int icon_attach_strength_01=0x7f1000c7;
        public static final int icon_attach_strength_02=0x7f1000c8;
        public static final int icon_attach_timesaving_01=0x7f1000c9;
        public static final int icon_attach_timesaving_02=0x7f1000ca;
        /**
         * icon_auto, icon_auto_clean_orange and icon_auto_un are 0x0cb to 0x0cd.
         */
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
        /**
         * The eleven icon_category_* mipmaps run from 0x0d7 to 0x0e1 without a break.
         */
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
        /**
         * icon_clean_device_gray is 0x0e6 and its _v2 form is 0x0e7.
         */
        public static final int icon_clean_device_gray=0x7f1000e6;
        public static final int icon_clean_device_gray_v2=0x7f1000e7;
        public static final int icon_clean_orange=0x7f1000e8;
        public static final int icon_clean_program=0x7f1000e9;
        public static final int icon_clean_thumb=0x7f1000ea;
        public static final int icon_close_red=0x7f1000eb;

        /**
         * icon_comfortable_bath and the four icon_comfortable_bath_mode_gray variants take 0x0ec
         * to 0x0f0.
         */
        public static final int icon_comfortable_bath=0x7f1000ec;
        public static final int icon_comfortable_bath_mode_gray=0x7f1000ed;
        public static final int icon_comfortable_bath_mode_gray_dr21=0x7f1000ee;
        public static final int icon_comfortable_bath_mode_gray_v2=0x7f1000ef;
        public static final int icon_comfortable_bath_mode_gray_v3=0x7f1000f0;
        public static final int icon_cook_assist_orange=0x7f1000f1;
        public static final int icon_cook_helper_orange=0x7f1000f2;
        public static final int icon_cook_mode_config_orange=0x7f1000f3;
        public static final int icon_cook_mode_orange=0x7f1000f4;
        /**
         * icon_cook_pan1 is 0x0f5 and icon_cook_pan2 is 0x0f6.
         */
        public static final int icon_cook_pan1=0x7f1000f5;
        public static final int icon_cook_pan2=0x7f1000f6;
        /**
         * icon_cooking_next (0x0f7) comes before icon_cooking_previous (0x0f8), so entry order
         * does not match step order.
         */
        public static final int icon_cooking_next=0x7f1000f7;
        public static final int icon_cooking_previous=0x7f1000f8;
        /**
         * icon_cooking_speech_tip_off is 0x0f9 and icon_cooking_speech_tip_on is 0x0fa.
         */
        public static final int icon_cooking_speech_tip_off=0x7f1000f9;
        public static final int icon_cooking_speech_tip_on=0x7f1000fa;
        public static final int icon_custom_recipe_orange=0x7f1000fb;
        public static final int icon_custom_recipe_orange_v2=0x7f1000fc;
        public static final int icon_cut_power_and_gas=0x7f1000fd;
        public static final int icon_cut_power_gray=0x7f1000fe;
        /**
         * icon_deivce_hood_delay_shutdown_gray is 0x0ff and its _green form is 0x100. The names
         * are used exactly as spelled.
         */
        public static final int icon_deivce_hood_delay_shutdown_gray=0x7f1000ff;
        public static final int icon_deivce_hood_delay_shutdown_green=0x7f100100;
        public static final int icon_delay_cook_orange=0x7f100101;
        public static final int icon_delete_gray=0x7f100102;
        public static final int icon_delete_green2=0x7f100103;
        /**
         * The icon_device_* mipmaps mostly come in _00, _01 and _02 triples with consecutive IDs;
         * bathtub is 0x104 to 0x106.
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
        /**
         * icon_device_order_00 and _01 are 0x12d and 0x12e, and the program pair follows at 0x12f
         * and 0x130. These groups have no _02.
         */
        public static final int icon_device_order_00=0x7f10012d;
        public static final int icon_device_order_01=0x7f10012e;
        public static final int icon_device_program_00=0x7f10012f;
        public static final int icon_device_program_01=0x7f100130;
        public static final int icon_device_saving_00=0x7f100131;
        public static final int icon_device_saving_01=0x7f100132;
        public static final int icon_device_saving_02=0x7f100133;
        /**
         * icon_device_timing_01 to _03 take 0x134 to 0x136. This group starts at _01, not at _00.
         */
        public static final int icon_device_timing_01=0x7f100134;
        public static final int icon_device_timing_02=0x7f100135;
        public static final int icon_device_timing_03=0x7f100136;
        public static final int icon_device_warning=0x7f100137;
        public static final int icon_device_waterfall_00=0x7f100138;
        public static final int icon_device_waterfall_01=0x7f100139;
        public static final int icon_device_waterfall_02=0x7f10013a;
        /**
         * icon_device_ya03_child_model_12 to _14 are mipmaps, at 0x13b to 0x13d. The rest of that
         * series is in drawable, so one series spans two type bytes.
         */
        public static final int icon_device_ya03_child_model_12=0x7f10013b;
        public static final int icon_device_ya03_child_model_13=0x7f10013c;
        public static final int icon_device_ya03_child_model_14=0x7f10013d;
        public static final int icon_dry_clean_i23019=0x7f10013e;
        public static final int icon_dry_clean_ya05=0x7f10013f;
        /**
         * icon_eco_signal0 is 0x140 and icon_eco_signal1 is 0x141, one apart.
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
        /**
         * For the fire signals, each 1 variant is three above the matching 0 variant. For example,
         * icon_fire_signal0 is 0x14c and icon_fire_signal1 is 0x14f, because the _dr21 and _v2
         * forms sit between them.
         */
        public static final int icon_fire_signal0=0x7f10014c;
        public static final int icon_fire_signal0_dr21=0x7f10014d;
        public static final int icon_fire_signal0_v2=0x7f10014e;
        public static final int icon_fire_signal1=0x7f10014f;
        public static final int icon_fire_signal1_dr21=0x7f100150;
        public static final int icon_fire_signal1_v2=0x7f100151;
        /**
         * mipmap icon_food_cooking_tips is 0x152, while drawable.icon_food_cooking_tips is
         * 0x7f08038d.
         */
        public static final int icon_food_cooking_tips=0x7f100152;
        public static final int icon_gas_charge_save=0x7f100153;
        public static final int icon_get_custom_recipe_orange=0x7f100154;
        /**
         * mipmap icon_green_check is 0x155, while drawable.icon_green_check is 0x7f08038e.
         */
        public static final int icon_green_check=0x7f100155;
        public static final int icon_green_clock=0x7f100156;
        public static final int icon_green_password=0x7f100157;
        /**
         * mipmap icon_green_refresh is 0x158 and icon_green_wifi follows at 0x159.
         * drawable.icon_green_refresh is 0x7f080390.
         */
        public static final int icon_green_refresh=0x7f100158;
        public static final int icon_green_wifi =0x7f100159;
        /**
         * icon_half_heat is 0x15a and icon_half_heat_gray is 0x15b.
         */
        public static final int icon_half_heat=0x7f10015a;
        public static final int icon_half_heat_gray=0x7f10015b;
        public static final int icon_high_temp_kill=0x7f10015c;
        public static final int icon_hint=0x7f10015d;
        /**
         * icon_hood_clean_finish is 0x15e, and the icon_hood_clean_step* mipmaps run from 0x15f to
         * 0x169. Step 3 has no _green_v2, so step1 has four variants and step3 only three.
         */
        public static final int icon_hood_clean_finish=0x7f10015e;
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
        /**
         * The icon_hood_gear_circle* variants take 0x16a to 0x171, with a plain, gray, green and
         * orange form for both sizes.
         */
        public static final int icon_hood_gear_circle=0x7f10016a;
        public static final int icon_hood_gear_circle_gray=0x7f10016b;
        public static final int icon_hood_gear_circle_green =0x7f10016c;
        public static final int icon_hood_gear_circle_orange =0x7f10016d;
        public static final int icon_hood_gear_circle_small=0x7f10016e;
        public static final int icon_hood_gear_circle_small_gray=0x7f10016f;
        public static final int icon_hood_gear_circle_small_green=0x7f100170;
        public static final int icon_hood_gear_circle_small_orange =0x7f100171;
        public static final int icon_hood_help_gray=0x7f100172;
        public static final int icon_hood_program_clean =0x7f100173;
        /**
         * icon_hood_stand_by is 0x174 and icon_hood_stand_by_green is 0x175.
         */
        public static final int icon_hood_stand_by=0x7f100174;
        public static final int icon_hood_stand_by_green=0x7f100175;
        /**
         * In the icon_i23019_helper* block, each _select is one above its base. The order is
         * helper10, 3, 4, 5, 9, so helper10 is 0x176 and helper3 is 0x178.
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

        /**
         * icon_item_program_noselect is 0x182 and icon_item_program_select is 0x183.
         */
        public static final int icon_item_program_noselect=0x7f100182;
        public static final int icon_item_program_select=0x7f100183;
        /**
         * For icon_jsst01_disinfect and mode_0 to mode_4, each _yes is one above its _no, from
         * 0x184 to 0x18f.
         */
        public static final int icon_jsst01_disinfect_no=0x7f100184;
        public static final int icon_jsst01_disinfect_yes=0x7f100185;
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
        /**
         * icon_jsst01_purify_add_water, icon_jsst01_purify_mode and icon_jsst01_purify_no are
         * 0x190 to 0x192. The last is the highest mipmap entry listed.
         */
        public static final int icon_jsst01_purify_add_water=0x7f100190;
        public static final int icon_jsst01_purify_mode=0x7f100191;
        public static final int icon_jsst01_purify_no=0x7f100192;
    }
}
