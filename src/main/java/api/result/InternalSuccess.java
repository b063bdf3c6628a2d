/*
 * Wraps one arbitrary value as a successful outcome inside the BlazeError hierarchy. Two wrappers
 * are equal when their values match, and the hash is the value's own hash, or 0 when the value is
 * null.
 */
package api.result;

import app.checks.ObjectHelpers;
import app.state.StringFormat;

public final class InternalSuccess extends BlazeError {
    public final Object value;

    public InternalSuccess(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalSuccess)) return false;

        InternalSuccess o = (InternalSuccess) other;
        if (!ObjectHelpers.equalsNullable(this.value, o.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // StringFormat.appendWithSuffix receives the prefix builder, the value and a closing
        // parenthesis; the printed label is BlazeInternalSuccess.
        return StringFormat.appendWithSuffix(
            new StringBuilder("BlazeInternalSuccess(value="),
            value,
            ')'
        );
    }
}
