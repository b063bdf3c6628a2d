/*
 * Orders Comparable values ascending by their own compareTo. instance is the shared object, and
 * reversed hands out the reverse comparator singleton.
 */
package app.sort;

import app.checks.ObjectHelpers;

import java.util.Comparator;

/**
 * Natural-order sorter for types that implement the `Comparable` interface.
 */
public final class NaturalOrderComparator
		implements Comparator {

	public static final NaturalOrderComparator instance = new NaturalOrderComparator();

	@Override
	public final int compare(Object first, Object second) {
		Comparable a = (Comparable) first;
		Comparable b = (Comparable) second;
		// Null arguments are rejected here before compareTo; a non-Comparable argument already
		// failed the cast above.
		ObjectHelpers.checkParameterNotNull("a", a);
		ObjectHelpers.checkParameterNotNull("b", b);
		return a.compareTo(b);
	}

	@Override
	public final Comparator reversed() {
		// Two reversals give back this same instance.
		return ReverseOrderComparator.instance;
	}
}
