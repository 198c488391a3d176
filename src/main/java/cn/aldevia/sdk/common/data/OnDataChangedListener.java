package cn.aldevia.sdk.common.data;

import java.util.Collection;
import java.util.Map;

/**
 * Told of the changes of an AbsManager's entries.
 */
public interface OnDataChangedListener<K, V> {
    void onDataAdd(K key, V value);

    void onDataRemove(K key, V value);

    void onDataChanged(K key, V value);

    void onDataBatchAdd(Collection<Map.Entry<K, V>> entries);

    /**
     * Called once per removeAllByValue or clear with all removed entries, never with an empty
     * collection.
     */
    void onDataBatchRemove(Collection<Map.Entry<K, V>> entries);
}
