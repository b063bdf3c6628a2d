/*
 * An AdsTrigger that lists explicit page positions instead of a repeating interval. The list is
 * stored as given, so equality and hashing follow its own order and contents.
 */
package app.config;

import ads.AdsTrigger;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class FixedPagesIndex extends AdsTrigger {

    @NotNull
    public final List<Integer> pageIndexes;

    public FixedPagesIndex(@NotNull final List pageIndexes) {
        // Runs the helper's null check on the list before storing it.
        ObjectHelpers.checkParameterNotNull("pageIndexes", pageIndexes);
        this.pageIndexes = pageIndexes;
    }

    public final boolean equals(@Nullable final Object obj) {
        if (this != obj) {
            if (obj instanceof FixedPagesIndex) {
                final FixedPagesIndex other = (FixedPagesIndex) obj;
                if (ObjectHelpers.equalsNullable(pageIndexes, other.pageIndexes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses List.hashCode, so [2, 5] gives 31 * (31 * 1 + 2) + 5 = 1028, while [5, 2] gives
        // 1118.
        return pageIndexes.hashCode();
    }

    @NotNull
    public final String toString() {
        return HashCombiner.appendList(
            new StringBuilder("FixedPagesIndex(pageIndexes="), pageIndexes, ')'
        );
    }

}
