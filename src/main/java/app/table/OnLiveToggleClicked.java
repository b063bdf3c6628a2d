/*
 * An action that records the live toggle's new checked value. Two instances are equal exactly when
 * isChecked matches, and the hash follows Boolean.hashCode, so equal actions hash alike.
 */
package app.table;

import app.update.state.Action;

public final class OnLiveToggleClicked extends TableAction implements Action {
    public final boolean isChecked;

    public OnLiveToggleClicked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnLiveToggleClicked)) {
            return false;
        }
        OnLiveToggleClicked other = (OnLiveToggleClicked) obj;
        return this.isChecked == other.isChecked;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public String toString() {
        return "OnLiveToggleClicked(isChecked=" + this.isChecked + ")";
    }
}
