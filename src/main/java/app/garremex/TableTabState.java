/*
 * Immutable state of the table tab: loading flag, optional error, standings list and promotion and
 * relegation counts. The mask constructor builds a default instance. Copy produces a changed
 * instance field by field. Equals, hashCode and toString cover every field.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import app.state.StringFormat;
import kotlin.collections.CollectionsKt;
import errors.ErrorType;
import hashing.HashCombiner;

import java.util.List;

public final class TableTabState {
    public final boolean isLoading;
    public final ErrorType error;
    public final List standings;
    public final int promotionCount;
    public final int relegationCount;

    static {
        // Mask 30 is binary 11110, giving isLoading false, a null error, an empty standings list
        // and zero counts; the instance built here is not stored.
        new TableTabState(30);
    }

    public TableTabState(int i) {
        // Bit 1 sets isLoading and bit 4 supplies an empty list; without bit 4 a null standings
        // list reaches the not-null check. Error is always null and both counts are zero.
        this((i & 1) != 0, null, (i & 4) != 0 ? CollectionsKt.emptyList() : null, 0, 0);
    }

    public TableTabState(boolean isLoading, ErrorType error, List standings, int promotionCount, int relegationCount) {
        ObjectHelpers.checkParameterNotNull("standings", standings);
        this.isLoading = isLoading;
        this.error = error;
        this.standings = standings;
        this.promotionCount = promotionCount;
        this.relegationCount = relegationCount;
    }

    // Set bits in i keep the instance's value; isLoading is otherwise reset to false.
    public static TableTabState copy(TableTabState instance, ErrorType error, List standings, int promotionCount, int relegationCount, int i) {
        // For example, mask 2|4 keeps the old error and standings, takes the passed counts and
        // sets isLoading to false.
        return new TableTabState((i & 1) != 0 ? instance.isLoading : false, (i & 2) != 0 ? instance.error : error, (i & 4) != 0 ? instance.standings : standings, (i & 8) != 0 ? instance.promotionCount : promotionCount, (i & 16) != 0 ? instance.relegationCount : relegationCount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableTabState)) {
            return false;
        }
        TableTabState other = (TableTabState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        // Errors are compared by reference rather than with equals.
        if (error != other.error) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(standings, other.standings)) {
            return false;
        }
        if (promotionCount != other.promotionCount) {
            return false;
        }
        return relegationCount == other.relegationCount;
    }

    @Override
    public final int hashCode() {
        // The loading hash is multiplied by 31 up front, and the error hash is added before the
        // next multiply; relegationCount's hash is added last with no further multiply.
        int result = Boolean.hashCode(isLoading) * 31;
        int hashCode = (error == null ? 0 : error.hashCode());
        result = (result + hashCode) * 31;
        result = HashCombiner.hashList(standings, result, 31);
        result = HashCombiner.hashInt(promotionCount, result, 31);
        return Integer.hashCode(relegationCount) + result;
    }

    @Override
    public final String toString() {
        return StringFormat.appendField(new StringBuilder("TableTabState(isLoading=").append(isLoading).append(", error=").append(error)
                .append(", standings=").append(standings).append(", promotionCount=").append(promotionCount).append(", relegationCount="), relegationCount,
                ")");
    }
}
