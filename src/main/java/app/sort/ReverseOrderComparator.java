/*
 * Orders Comparable values descending by swapping the compareTo arguments. instance is the shared
 * object, and reversed returns the natural comparator.
 */
package app.sort;

import app.checks.ObjectHelpers;

import java.util.Comparator;

/**
 * Reverse sorter for types that implement the `Comparable` interface.
 */
public final class ReverseOrderComparator
		implements Comparator {

	public static final ReverseOrderComparator instance = new ReverseOrderComparator();

	@Override
	public final int compare(Object first, Object second) {
		Comparable a = (Comparable) first;
		Comparable b = (Comparable) second;
		ObjectHelpers.checkParameterNotNull("a", a);
		ObjectHelpers.checkParameterNotNull("b", b);
		// Arguments are swapped: compare(1, 2) returns 2.compareTo(1), which is positive, so
		// larger values sort first.
		return b.compareTo(a);
	}

	@Override
	public final Comparator reversed() {
		// Two reversals give back this same instance.
		return NaturalOrderComparator.instance;
	}
}
