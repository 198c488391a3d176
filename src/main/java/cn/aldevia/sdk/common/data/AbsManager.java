/*
 * Keeps key/value entries in a concurrent map and calls every registered listener after each
 * change. Single changes trigger add, changed or remove; removeAllByValue and clear trigger one
 * batch remove. Listener calls run on the caller's thread after the map is updated, outside any
 * lock. The traversal and filter methods walk the live map without copying it.
 */
package cn.aldevia.sdk.common.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A thread-safe keyed store that tells its listeners of entries added, replaced and removed.
 * Subclasses may refuse values through accept. Null keys and values are not stored.
 */
public abstract class AbsManager<K, V> {
    /**
     * ConcurrentHashMap rejects null keys and values, which is why every keyed method checks for
     * null first.
     */
    private final Map<K, V> mMap = new ConcurrentHashMap<>();
    /**
     * Adding the same listener twice keeps one copy, and iterating a snapshot lets a listener
     * unregister during a callback.
     */
    private final CopyOnWriteArraySet<OnDataChangedListener<K, V>> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Whether the value may be stored; all values by default.
     */
    public boolean accept(V value) {
        return true;
    }

    public void registerDataChangedListener(OnDataChangedListener<K, V> listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void unregisterDataChangedListener(OnDataChangedListener<K, V> listener) {
        mListeners.remove(listener);
    }

    /**
     * Stores the value; the previous one of the key, or null. A refused value is not stored.
     */
    public V put(K key, V value) {
        // A refused or null entry returns null, just as a new key does.
        if (key == null || value == null || !accept(value)) {
            return null;
        }
        V old = mMap.put(key, value);
        for (OnDataChangedListener<K, V> l : mListeners) {
            // Replacing a value with an equal one still triggers onDataChanged, not an add.
            if (old == null) {
                l.onDataAdd(key, value);
            } else {
                l.onDataChanged(key, value);
            }
        }
        return old;
    }

    public V get(K key) {
        return key == null ? null : mMap.get(key);
    }

    public boolean containsKey(K key) {
        return key != null && mMap.containsKey(key);
    }

    public int size() {
        return mMap.size();
    }

    public Collection<V> getValues() {
        // Returns a copy, so later changes to the store don't show in it.
        return new ArrayList<>(mMap.values());
    }

    public V removeByKey(K key) {
        if (key == null) {
            return null;
        }
        V old = mMap.remove(key);
        // Listeners hear nothing when the key was absent.
        if (old != null) {
            for (OnDataChangedListener<K, V> l : mListeners) {
                l.onDataRemove(key, old);
            }
        }
        return old;
    }

    /**
     * Removes every entry holding the value and returns them.
     */
    public Collection<Map.Entry<K, V>> removeAllByValue(V value) {
        List<Map.Entry<K, V>> removed = new ArrayList<>();
        for (Map.Entry<K, V> e : mMap.entrySet()) {
            // The two-argument remove only succeeds if the entry still holds that value, so a
            // value replaced at the same moment survives. A null value matches nothing and returns
            // an empty list.
            if (e.getValue().equals(value) && mMap.remove(e.getKey(), e.getValue())) {
                removed.add(e);
            }
        }
        notifyBatchRemove(removed);
        return removed;
    }

    public void clear() {
        // A snapshot is taken before clearing, so listeners receive the removed entries.
        List<Map.Entry<K, V>> removed = new ArrayList<>(mMap.entrySet());
        mMap.clear();
        notifyBatchRemove(removed);
    }

    private void notifyBatchRemove(List<Map.Entry<K, V>> removed) {
        // An empty batch triggers no callback.
        if (!removed.isEmpty()) {
            for (OnDataChangedListener<K, V> l : mListeners) {
                l.onDataBatchRemove(removed);
            }
        }
    }

    public void traverseAllMap(TraversalAction<K, V> action) {
        for (Map.Entry<K, V> e : mMap.entrySet()) {
            if (action.doAction(e.getKey(), e.getValue())) {
                return;
            }
        }
    }

    /**
     * As traverseAllMap; removing through the iterator removes the entry without telling the
     * listeners.
     */
    public void traverseIteratorAllMap(TraversalIteratorAction<K, V> action) {
        Iterator<Map.Entry<K, V>> it = mMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> e = it.next();
            if (action.doAction(it, e.getKey(), e.getValue())) {
                return;
            }
        }
    }

    /**
     * "First" follows the concurrent map's iteration order, not insertion order.
     */
    public V filterFirstValueByValue(Filterable<V> filter) {
        for (V v : mMap.values()) {
            if (filter.isMatch(v)) {
                return v;
            }
        }
        return null;
    }

    public K filterFirstKeyByValue(Filterable<V> filter) {
        for (Map.Entry<K, V> e : mMap.entrySet()) {
            if (filter.isMatch(e.getValue())) {
                return e.getKey();
            }
        }
        return null;
    }

    public Collection<K> filterKeysByValue(Filterable<V> filter) {
        List<K> keys = new ArrayList<>();
        for (Map.Entry<K, V> e : mMap.entrySet()) {
            if (filter.isMatch(e.getValue())) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }

    public Collection<V> filterValues(Filterable<V> filter) {
        List<V> values = new ArrayList<>();
        for (V v : mMap.values()) {
            if (filter.isMatch(v)) {
                values.add(v);
            }
        }
        return values;
    }
}
