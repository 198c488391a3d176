/*
 * Holds integer resource identifiers for card attributes, colors, dimensions and styles in
 * non-instantiable nested classes, plus a styleable array with index constants. The styleable
 * index constants are positions within the CardView array, so each one pairs with the attr
 * constant stored at that position.
 */
package androidx.cardview;

public final class R_2 {
    /**
     * Private constructor blocks instantiation; only the static nested classes are used.
     */
    private R_2() {
    }

    /**
     * Attribute identifiers; each value here also appears in styleable.CardView, which is what the
     * index constants point at.
     */
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f040157;
        public static final int cardCornerRadius = 0x7f040158;
        public static final int cardElevation = 0x7f040159;
        public static final int cardMaxElevation = 0x7f04015b;
        public static final int cardPreventCornerOverlap = 0x7f04015c;
        public static final int cardUseCompatPadding = 0x7f04015d;
        public static final int cardViewStyle = 0x7f04015e;
        public static final int contentPadding = 0x7f040245;
        public static final int contentPaddingBottom = 0x7f040246;
        public static final int contentPaddingLeft = 0x7f040248;
        public static final int contentPaddingRight = 0x7f040249;
        public static final int contentPaddingTop = 0x7f04024b;

        private attr() {
        }
    }

    /**
     * Color resource identifiers for card backgrounds and for the shadow start and end colors.
     */
    public static final class color {
        public static final int cardview_dark_background = 0x7f060054;
        public static final int cardview_light_background = 0x7f060055;
        public static final int cardview_shadow_end_color = 0x7f060056;
        public static final int cardview_shadow_start_color = 0x7f060057;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f07005f;
        public static final int cardview_default_elevation = 0x7f070060;
        public static final int cardview_default_radius = 0x7f070061;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f140018;
        public static final int CardView = 0x7f140133;
        public static final int CardView_Dark = 0x7f140134;
        public static final int CardView_Light = 0x7f140135;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Order matters: the index constants below are positions in this array, so inserting or
         * reordering entries shifts every lookup.
         */
        public static final int[] CardView = new int[]{0x0101013f, 0x01010140, 0x7f040157, 0x7f040158, 0x7f040159, 0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f040245, 0x7f040246, 0x7f040248, 0x7f040249, 0x7f04024b};
        /**
         * Index 1 is the second entry, 0x01010140; minWidth is index 0, so the two platform
         * entries lead the array.
         */
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        /**
         * For example, index 2 selects 0x7f040157, the same value as attr.cardBackgroundColor, and
         * index 3 selects 0x7f040158, attr.cardCornerRadius.
         */
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        /**
         * Index 12 is the last position, so the array holds thirteen entries.
         */
        public static final int CardView_contentPaddingTop = 0x0000000c;

        private styleable() {
        }
    }
}
