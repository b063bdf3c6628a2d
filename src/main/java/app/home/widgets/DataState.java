/*
 * A widget state that wraps one value with value equality. Two states are equal when their values
 * are equal or both null. The hash is the value's hash, or 0 for null. It is one of the
 * ComponentsKt states a WidgetModel can report.
 */
package app.home.widgets;

import app.player.compose.ComponentsKt;
import app.checks.ObjectHelpers;

public final class DataState extends ComponentsKt {
    public final Object value;

    public DataState(final Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataState)) {
            return false;
        }
        final DataState dataState = (DataState)o;
        return ObjectHelpers.equalsNullable(this.value, dataState.value);
    }

    @Override
    public final int hashCode() {
        final Object value = this.value;
        int hashCode;
        if (value == null) {
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "Data(value=" + this.value + ")";
    }
}
