package cn.aldevia.sdk.common.data;

import java.util.Iterator;
import java.util.Map;

/**
 * As TraversalAction, with the iterator so the entry can be removed during the traversal.
 */
public interface TraversalIteratorAction<K, V> {
    /**
     * it.remove drops the current entry without telling the store's listeners.
     */
    boolean doAction(Iterator<Map.Entry<K, V>> it, K key, V value);
}
