/*
 * Builds new LinkedHashSet copies of a set with one element removed, several added, or one added.
 * The input is left untouched, its iteration order is kept, and new elements are placed after the
 * existing ones.
 */
package app.util.sets;

import app.checks.ObjectHelpers;

import app.ui.buttons.UiHelpers;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

public abstract class SetOperationsKt extends UiHelpers {
    public static LinkedHashSet minus(Set set, Object obj) {
        ObjectHelpers.checkParameterNotNull("<this>", set);
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        // Only the first element equal to obj is left out.
        boolean removed = false;
        for (Object element : set) {
            boolean keep = true;
            if (!removed && ObjectHelpers.equalsNullable(element, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        ObjectHelpers.checkParameterNotNull("<this>", set);
        ObjectHelpers.checkParameterNotNull("elements", iterable);
        Integer elementCount = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // When the added elements form a Collection, the exact total is known: a set of 3 plus a
        // list of 2 is sized for 5. For any other Iterable the size is guessed as twice the set,
        // so 3 gives 6.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(elementCount != null ? set.size() + elementCount.intValue() : set.size() * 2));
        linkedHashSet.addAll(set);
        // Elements that are already present are skipped by the set, so duplicates keep their first
        // position.
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        ObjectHelpers.checkParameterNotNull("<this>", set);
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If obj is already in the set, add changes nothing, and the result equals a plain copy.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
