package cn.aldevia.vatti.utils.adapter;

import java.util.List;

/**
 * The app's load-more list adapter: {@link com.dorrodor.utils.LoadMoreAdapter} with a
 * constructor that starts with no data.
 */
public class LoadMoreAdapter<T> extends com.dorrodor.utils.LoadMoreAdapter<T> {

    public LoadMoreAdapter(int layoutResId) {
        // Passes null as the data; how the superclass treats that is up to it.
        super(layoutResId, null);
    }

    public LoadMoreAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
