package app.util;

import app.checks.ObjectHelpers;

public abstract class ArraySearch {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Returns the index of value in the first size elements, or the bitwise inverse of its insertion point. */
    public static final int binarySearchInt(int size, int value, int[] array) {
        ObjectHelpers.checkParameterNotNull("array", array);
        // Only the first size elements are searched, and they must be sorted ascending; size 0
        // returns -1.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps mid correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Searching 5 in [1, 3, 7] ends with low 2 and returns -3; ~result gives back the
        // insertion point.
        return ~low;
    }

    /** Returns the index of value in the first size elements, or the bitwise inverse of its insertion point. */
    public static final int binarySearchLong(long[] array, int size, long value) {
        // Same contract as binarySearchInt, with the array passed first.
        ObjectHelpers.checkParameterNotNull("array", array);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
