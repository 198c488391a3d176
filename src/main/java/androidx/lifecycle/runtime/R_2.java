/*
 * Holds one view ID constant, view_tree_lifecycle_owner, inside a non-instantiable nested class.
 */
package androidx.lifecycle.runtime;

public final class R_2 {
    private R_2() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f0a0c06;

        private id() {
        }
    }
}
