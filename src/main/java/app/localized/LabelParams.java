/*
 * Wraps the text of a label widget as a value object. The constructor checks the label for null,
 * equality compares only the label, and the hash code and the string form both come from it.
 */
package app.localized;

import app.checks.ObjectHelpers;

import app.ui.common.UiHelpers;

import hashing.HashCombiner;

public final class LabelParams extends UiHelpers {

    public final String label;

    public LabelParams(String label) {
        // hashCode below calls label.hashCode() with no null test, so it relies on this check.
        ObjectHelpers.checkParameterNotNull("label", label);

        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelParams)) {
            return false;
        }

        LabelParams _other = (LabelParams) other;

        if (!ObjectHelpers.equalsNullable(this.label, _other.label)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("Params(label="), this.label, ")");
    }

    /** The label (emitNonEmptyLabel reads it as text). */
    public final String getText() {
        return label;
    }
}
