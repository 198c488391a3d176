package cn.aldevia.sdk.common.data;

/**
 * Called for each entry of a traversal; returning true stops it, false goes on.
 */
public interface TraversalAction<K, V> {
    /**
     * Runs without a lock, so the store may change during the traversal.
     */
    boolean doAction(K key, V value);
}
