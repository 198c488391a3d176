/*
 * Static helpers for null-tolerant equality, three-way comparison of ints and longs, and argument
 * checks that return the checked value so they can be used inline.
 */
package app.util;

import functions.Equivalence;

public abstract class Preconditions {
    /**
     * One shared stateless instance, and getEquivalence always returns this same object.
     */
    public static final Equivalence DEFAULT_EQUIVALENCE = new ObjectEquivalence();

    public static Equivalence getEquivalence() {
        return DEFAULT_EQUIVALENCE;
    }

    public static boolean equal(Object a, Object b) {
        // The identity test makes equal(null, null) true, and a null a gives false without calling
        // equals.
        return a == b || (a != null && a.equals(b));
    }

    public static int compareInts(int left, int right) {
        // Returns only -1, 0 or 1, with no subtraction to overflow, so
        // compareInts(Integer.MIN_VALUE, 1) is -1.
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static int compareLongs(long left, long right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static final class ObjectEquivalence implements Equivalence {
        @Override
        public boolean test(Object a, Object b) {
            return Preconditions.equal(a, b);
        }
    }

    public static Object checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }

    public static int checkPositive(int val, String name) {
        // Zero counts as invalid, so checkPositive(0, "n") throws "n > 0 required but it was 0".
        if (val <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + val);
        }
        return val;
    }

    public static long checkPositiveLong(long val, String name) {
        if (val <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + val);
        }
        return val;
    }

}
