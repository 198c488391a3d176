/*
 * Holds integer resource identifiers for layout attributes, view IDs and a style, plus two
 * styleable arrays with index constants. Each index constant is a position in one specific array,
 * so the same number selects different attributes depending on the array it is used with.
 */
package androidx.coordinatorlayout;

public final class R_2 {
    /**
     * Private constructor; only static members are used.
     */
    private R_2() {
    }

    /**
     * Attribute identifiers, each reused as an entry in one of the styleable arrays.
     */
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f040253;
        public static final int keylines = 0x7f04043e;
        public static final int layout_anchor = 0x7f040450;
        public static final int layout_anchorGravity = 0x7f040451;
        public static final int layout_behavior = 0x7f040452;
        public static final int layout_dodgeInsetEdges = 0x7f040483;
        public static final int layout_insetEdge = 0x7f040490;
        public static final int layout_keyline = 0x7f040491;
        public static final int statusBarBackground = 0x7f04079f;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 0x7f0a00b9;
        public static final int end = 0x7f0a027d;
        public static final int left = 0x7f0a04af;
        public static final int none = 0x7f0a060f;
        public static final int right = 0x7f0a06c2;
        public static final int start = 0x7f0a07f0;
        public static final int top = 0x7f0a08a0;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 0x7f1404fe;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Two entries: index 0 holds the value of attr.keylines and index 1 that of
         * attr.statusBarBackground, matching the index constants below.
         */
        public static final int[] CoordinatorLayout = new int[]{0x7f04043e, 0x7f04079f};
        /**
         * Layout indexes start again at zero because they refer to CoordinatorLayout_Layout, not
         * CoordinatorLayout; index 0 there is the platform entry 0x010100b3.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        /**
         * Example: index 1 selects 0x7f040450, equal to attr.layout_anchor, and index 6 selects
         * 0x7f040491, attr.layout_keyline.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00000006;
        /**
         * Same value 0 as the gravity index, but used against the CoordinatorLayout array, where
         * position 0 is keylines.
         */
        public static final int CoordinatorLayout_keylines = 0x00000000;
        public static final int CoordinatorLayout_statusBarBackground = 0x00000001;
        public static final int[] CoordinatorLayout_Layout = new int[]{0x010100b3, 0x7f040450, 0x7f040451, 0x7f040452, 0x7f040483, 0x7f040490, 0x7f040491};

        private styleable() {
        }
    }
}
