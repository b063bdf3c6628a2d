/*
 * Immutable HomeScreenState holding a loading flag, an optional error, an account-id flag, the
 * user, environment-dialog visibility, and a current and an optional selected environment.
 * copy$default derives a new state from an old one under a bit mask. equals, hashCode and toString
 * all cover the seven fields. user and currentEnvironment are required, while error and
 * selectedEnvironment may be null.
 */
package app.more;

import app.catalog.model.Environment;
import app.checks.ObjectHelpers;
import errors.ErrorType;
import app.blaze.ArgCheck;
import app.update.state.HomeScreenState;
import app.user.FilterOption;

public final class MoreState implements HomeScreenState {
    public final boolean isLoading;
    public final ErrorType error;
    public final boolean isAccountIdEnabled;
    public final FilterOption user;
    public final boolean showEnvironmentDialog;
    public final Environment currentEnvironment;
    public final Environment selectedEnvironment;

    /**
     * Parameters follow field order, and only user and currentEnvironment are checked.
     */
    public MoreState(boolean z, ErrorType errorType, boolean z2, FilterOption filterOption, boolean z3, Environment environment, Environment environment2) {
        ObjectHelpers.checkParameterNotNull("user", filterOption);
        ObjectHelpers.checkParameterNotNull("currentEnvironment", environment);
        this.isLoading = z;
        this.error = errorType;
        this.isAccountIdEnabled = z2;
        this.user = filterOption;
        this.showEnvironmentDialog = z3;
        this.currentEnvironment = environment;
        this.selectedEnvironment = environment2;
    }

    // Each set bit of i keeps the current value of the matching field; the error is kept only when bit 2 is set.
    public static MoreState copy$default(MoreState moreState, boolean z, boolean z2, FilterOption filterOption, boolean z3, Environment environment, Environment environment2, int i) {
        boolean isLoading = (i & 1) != 0 ? moreState.isLoading : z;
        // There is no error parameter, so clearing bit 2 resets error to null. Example: i = 126
        // (every bit but 1) with z = true gives isLoading true with every other field, error
        // included, kept. i = 125 keeps everything except the error, which becomes null.
        ErrorType errorType = (i & 2) != 0 ? moreState.error : null;
        boolean isAccountIdEnabled = (i & 4) != 0 ? moreState.isAccountIdEnabled : z2;
        FilterOption user = (i & 8) != 0 ? moreState.user : filterOption;
        boolean showEnvironmentDialog = (i & 16) != 0 ? moreState.showEnvironmentDialog : z3;
        Environment currentEnvironment = (i & 32) != 0 ? moreState.currentEnvironment : environment;
        Environment selectedEnvironment = (i & 64) != 0 ? moreState.selectedEnvironment : environment2;
        // The checks run on the values actually chosen, so a null user passed with bit 8 clear
        // meets this check before the constructor runs.
        ObjectHelpers.checkParameterNotNull("user", user);
        ObjectHelpers.checkParameterNotNull("currentEnvironment", currentEnvironment);
        return new MoreState(isLoading, errorType, isAccountIdEnabled, user, showEnvironmentDialog, currentEnvironment, selectedEnvironment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreState)) {
            return false;
        }
        MoreState moreState = (MoreState) obj;
        // error and both environments are compared by reference; user goes through equalsNullable.
        if (this.isLoading != moreState.isLoading || this.error != moreState.error || this.isAccountIdEnabled != moreState.isAccountIdEnabled || !ObjectHelpers.equalsNullable(this.user, moreState.user) || this.showEnvironmentDialog != moreState.showEnvironmentDialog || this.currentEnvironment != moreState.currentEnvironment || this.selectedEnvironment != moreState.selectedEnvironment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error or a null selectedEnvironment contributes 0. Booleans are folded in with
        // ArgCheck.combineBoolean using the same 31 multiplier.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        int hashCode2 = (hashCode + (errorType == null ? 0 : errorType.hashCode())) * 31;
        int hashCode3 = ArgCheck.combineBoolean(this.isAccountIdEnabled, hashCode2, 31);
        int hashCode4 = (this.user.hashCode() + hashCode3) * 31;
        int hashCode5 = ArgCheck.combineBoolean(this.showEnvironmentDialog, hashCode4, 31);
        int hashCode6 = (this.currentEnvironment.hashCode() + hashCode5) * 31;
        Environment environment = this.selectedEnvironment;
        return hashCode6 + (environment != null ? environment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoreState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isAccountIdEnabled=");
        sb.append(this.isAccountIdEnabled);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", showEnvironmentDialog=");
        sb.append(this.showEnvironmentDialog);
        sb.append(", currentEnvironment=");
        sb.append(this.currentEnvironment);
        sb.append(", selectedEnvironment=");
        sb.append(this.selectedEnvironment);
        sb.append(")");
        return sb.toString();
    }
}
