/*
 * Wraps one arbitrary value returned from a remote call as a direct LoadResult success, outside
 * the Failure branch. Equality and hashing follow the wrapped value, with null hashing to 0.
 */
package api.result;

import app.checks.ObjectHelpers;
import app.state.StringFormat;

public final class RemoteSuccess extends LoadResult {
    public final Object value;

    public RemoteSuccess(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteSuccess)) return false;

        RemoteSuccess o = (RemoteSuccess) other;

        if (!ObjectHelpers.equalsNullable(this.value, o.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix builder, the value and a closing parenthesis go to
        // StringFormat.appendWithSuffix; the printed label is BlazeInternalRemoteResponseSuccess.
        return StringFormat.appendWithSuffix(
            new StringBuilder("BlazeInternalRemoteResponseSuccess(value="),
            value,
            ')'
        );
    }
}
