package status;

/**
 * The layouts that fragments show for a request's state. None are shown until an app sets
 * {@link Holder#provider}.
 */
public class StatusViews {

    public interface Provider {
        int getEmptyLayoutId();

        int getErrorLayoutId();

        int getLoadingLayoutId();

        int getNoNetworkLayoutId();
    }

    public static class Holder {
        /**
         * Null until an app assigns it, and shared by every reader, so readers have to allow for
         * null.
         */
        public static Provider provider;
    }
}
