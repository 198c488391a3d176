package cn.aldevia.sdk.common.data;

/**
 * Picks values: true when the value matches.
 */
public interface Filterable<V> {
    /**
     * Given only stored values, which are never null.
     */
    boolean isMatch(V value);
}
