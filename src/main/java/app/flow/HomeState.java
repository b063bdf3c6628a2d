/*
 * Immutable home screen state: a loading flag, an optional error, two boolean flags, the selected
 * user option and the list of widget data. copy rebuilds a state from an old one, a set of
 * replacement values and a bit mask. equals and hashCode compare all six fields. user and
 * widgetDataList go through ObjectHelpers.checkParameterNotNull in both the constructor and copy,
 * while error may be null.
 */
package app.flow;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import errors.ErrorType;
import app.user.FilterOption;
import hashing.HashCombiner;
import app.update.state.HomeScreenState;

import java.util.List;

public final class HomeState implements HomeScreenState {
    public final boolean isLoading;
    public final ErrorType error;
    public final boolean isContosoIdEnabled;
    public final FilterOption user;
    public final List widgetDataList;
    public final boolean isWscEnabled;

    public HomeState(boolean z, ErrorType errorType, boolean z2, FilterOption filterOption, List list, boolean z4) {
        ObjectHelpers.checkParameterNotNull("user", filterOption);
        ObjectHelpers.checkParameterNotNull("widgetDataList", list);
        this.isLoading = z;
        this.error = errorType;
        this.isContosoIdEnabled = z2;
        this.user = filterOption;
        this.widgetDataList = list;
        this.isWscEnabled = z4;
    }

    /**
     * Each set bit keeps the old field and each clear bit takes the argument: 1 isLoading, 2
     * error, 4 the third field, 8 user, 16 widgetDataList, 32 isWscEnabled. E.g. mask 62 with z
     * true keeps everything except isLoading, which gives a loading copy of the same state.
     */
    public static HomeState copy(HomeState homeState, boolean z, ErrorType errorType, boolean z2, FilterOption filterOption, List list, boolean z4, int mask) {
        if ((mask & 1) != 0) {
            z = homeState.isLoading;
        }
        if ((mask & 2) != 0) {
            errorType = homeState.error;
        }
        if ((mask & 4) != 0) {
            z2 = homeState.isContosoIdEnabled;
        }
        if ((mask & 8) != 0) {
            filterOption = homeState.user;
        }
        if ((mask & 16) != 0) {
            list = homeState.widgetDataList;
        }
        if ((mask & 32) != 0) {
            z4 = homeState.isWscEnabled;
        }
        // Throws NullPointerException if homeState is null, before any new state is built.
        homeState.getClass();
        // Checked again because an argument taken when bit 8 or 16 is clear may be null.
        ObjectHelpers.checkParameterNotNull("user", filterOption);
        ObjectHelpers.checkParameterNotNull("widgetDataList", list);
        return new HomeState(z, errorType, z2, filterOption, list, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        boolean z = homeState.isLoading;
        boolean z2 = this.isLoading;
        if (z2 != z) {
            return false;
        }
        // error is compared by identity, not with equals.
        if (this.error != homeState.error) {
            return false;
        }
        if (this.isContosoIdEnabled != homeState.isContosoIdEnabled) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.user, homeState.user)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.widgetDataList, homeState.widgetDataList)) {
            return false;
        }
        return this.isWscEnabled == homeState.isWscEnabled;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        // Combines the fields in declaration order with factor 31 through ArgCheck.hashBoolean and
        // HashCombiner.combine. user's hash is taken directly, which relies on the constructor's
        // check, and a null error counts as 0.
        return Boolean.hashCode(this.isWscEnabled) + HashCombiner.combine(this.widgetDataList, (this.user.hashCode() + ArgCheck.hashBoolean(this.isContosoIdEnabled, (iHashCode + (errorType == null ? 0 : errorType.hashCode())) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HomeState(isLoading=" + this.isLoading + ", error=" + this.error + ", isContosoIdEnabled=" + this.isContosoIdEnabled + ", user=" + this.user + ", widgetDataList=" + this.widgetDataList + ", isWscEnabled=" + this.isWscEnabled + ")";
    }
}
