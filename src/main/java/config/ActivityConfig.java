package config;

import cn.aldevia.vatti.R;

/**
 * Defaults of the base activity's behaviour: status bar font, background, click inspection,
 * swipe-to-exit edges, exit toast and the layouts shown for each request state.
 */
public class ActivityConfig {

    /**
     * Public static fields that can be written from anywhere, so a change reaches every reader
     * after it.
     */
    public static class Defaults {
        /** Dark status bar text, for the app's light title bars. */
        public static boolean statusBarDarkFont = true;
        /** Paint the window white behind the content. */
        public static boolean resetActivityBackground = true;
        /** Enter and exit animations; 0 keeps the system's. */
        public static int activityAnimOpen = 0;
        public static int activityAnimClose = 0;
        /** Touches that come sooner than this after the previous one are dropped, in ms. */
        public static long clickInspectInterval = 200L;
        /** Share of the screen width from the left edge where a swipe to exit may start. */
        public static float leftMoveEdgeRatio = 0.1f;
        /** Share of the screen width a swipe must cover to close the screen. */
        public static float leftMoveExitRatio = 0.3f;
        /** Toast shown on the first back press when a second one exits. */
        public static int exitToastResId = R.string.base_exit;
        /**
         * One shared instance, so a change to its ids reaches every screen that reads
         * Defaults.statusLayouts.
         */
        public static StatusLayouts statusLayouts = new StatusLayouts();
    }

    /** Layouts shown while loading, on error, without network and with no data; 0 shows none. */
    public static class StatusLayouts {
        /**
         * All four ids start at 0, as int fields do, so a new StatusLayouts shows no layout for
         * any state.
         */
        public int loadingLayoutId;
        public int errorLayoutId;
        public int networkLayoutId;
        public int emptyLayoutId;

        public int loading() {
            return loadingLayoutId;
        }

        public int error() {
            return errorLayoutId;
        }

        public int network() {
            return networkLayoutId;
        }

        public int empty() {
            return emptyLayoutId;
        }
    }
}
